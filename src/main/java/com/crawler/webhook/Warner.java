/*
 * Raises alerts through Notify's prefixed sender to WEBHOOK and skips them when WEBHOOK is null;
 * exceptions are logged locally before their message is sent.
 */
package com.crawler.webhook;

import com.crawler.common.WebhookConstant;

/**
 * 报警
 */
public class Warner extends Notify {

    public static void send(String message) {
        if (WebhookConstant.WEBHOOK != null) {
            send(message, WebhookConstant.WEBHOOK);
        }
    }

    public static void send(Exception exception) {
        LOGGER.error(exception.getMessage(),exception);
        send(exception.getMessage());
    }

}
