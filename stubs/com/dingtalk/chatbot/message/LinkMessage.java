// Stand-in for DingTalk's chatbot SDK, which no reachable registry serves.
package com.dingtalk.chatbot.message;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkMessage {

    private final String msgtype = "link";
    private final Map<String, String> link = new LinkedHashMap<>();

    public void setTitle(String title) {
        link.put("title", title);
    }

    public void setText(String text) {
        link.put("text", text);
    }

    public void setPicUrl(String picUrl) {
        link.put("picUrl", picUrl);
    }

    public void setMessageUrl(String messageUrl) {
        link.put("messageUrl", messageUrl);
    }
}
