/*
 * Sends DingTalk text messages prefixed with the app name. debug posts only when WEBHOOK is set
 * and DEBUG is true, and send reports failures only through the log.
 */
package com.crawler.webhook;

import com.crawler.common.WebhookConstant;
import com.dingtalk.chatbot.DingtalkChatbotClient;
import com.dingtalk.chatbot.message.TextMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Notify {

    public final static Logger LOGGER = LoggerFactory.getLogger(Notify.class);

    public static void debug(String message) {
        // The null check on WEBHOOK runs first and short-circuits before DEBUG is unboxed.
        if (WebhookConstant.WEBHOOK != null && WebhookConstant.DEBUG) {
            send(message, WebhookConstant.WEBHOOK);
        }
    }

    public static void send(String message, String webhook) {
        try {
            // For example, with app name 爬虫科技, the message "disk full" becomes 【爬虫科技】:disk full.
            message = "【" + WebhookConstant.APP_NAME + "】:" + message;

            TextMessage textMessage = new TextMessage(message);
            // 创建一个自定义机器人对象
            DingtalkChatbotClient client = new DingtalkChatbotClient();
            // 发送 文本消息 到钉钉
            client.send(webhook, textMessage);
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }

    }


}
