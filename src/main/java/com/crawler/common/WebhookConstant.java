/*
 * Holds webhook settings read once through WebhookProperties at class initialization: the alert
 * webhook, a DingTalk webhook that falls back to it, the app name and a debug flag.
 */
package com.crawler.common;

public class WebhookConstant {


    /**
     * 机器人 webhook
     */
    public final static String WEBHOOK = WebhookProperties.getProperty("webhook");

    /**
     * 机器人发钉钉
     */
    public final static String DTALK_WEBHOOK = WebhookProperties.getProperty("dtalk.webhook", WebhookProperties.getProperty("webhook"));


    /**
     * 应用名称
     */
    public final static String APP_NAME = WebhookProperties.getProperty("app.name", "爬虫科技");

    /**
     * Gates Notify.debug; "false" is passed as the default.
     */
    public final static Boolean DEBUG = WebhookProperties.getPropertyForBoolean("debug", "false");

}
