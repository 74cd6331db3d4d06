/*
 * Sends DingTalk robot messages, either plain text or link cards. The overloads without a webhook
 * argument target the configured DTALK_WEBHOOK and do nothing when it is null, while the overloads
 * taking a webhook post to whatever URL is given. Each call builds a fresh DingtalkChatbotClient,
 * and failures are logged instead of thrown.
 */
package com.crawler.webhook;

import com.crawler.common.WebhookConstant;
import com.dingtalk.chatbot.DingtalkChatbotClient;
import com.dingtalk.chatbot.message.LinkMessage;
import com.dingtalk.chatbot.message.TextMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Dtalk {

    public final static Logger LOGGER = LoggerFactory.getLogger(Dtalk.class);

    public static void send(String message) {
        // A null webhook drops the message without any log entry.
        if (WebhookConstant.DTALK_WEBHOOK != null) {
            send(message, WebhookConstant.DTALK_WEBHOOK);
        }
    }

    /**
     * Unlike Notify.send, the text goes out as given, without the app-name prefix.
     */
    public static void send(String message, String webhook) {
        try {
            TextMessage textMessage = new TextMessage(message);
            DingtalkChatbotClient client = new DingtalkChatbotClient();
            client.send(webhook, textMessage);
        } catch (Exception e) {
            // Every exception is swallowed after logging, so a failed send never reaches the
            // caller.
            LOGGER.error(e.getMessage(), e);
        }

    }

    public static void sentLinkMessage(String title, String text, String picUrl,
                                       String messageUrl) {
        if (WebhookConstant.DTALK_WEBHOOK != null) {
            sendLinkMessage(title, text, picUrl, messageUrl, WebhookConstant.DTALK_WEBHOOK);
        }
    }

    /**
     * Title, text, picUrl and messageUrl are copied onto the card without any checks.
     */
    public static void sendLinkMessage(String title, String text, String picUrl,
                                       String messageUrl, String webhook) {
        try {
            LinkMessage message = new LinkMessage();
            message.setTitle(title);
            message.setText(text);
            message.setPicUrl(picUrl);
            message.setMessageUrl(messageUrl);

            // 创建一个自定义机器人对象
            DingtalkChatbotClient client = new DingtalkChatbotClient();
            // 发送 消息 到钉钉
            client.send(webhook, message);
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }

    }


}
