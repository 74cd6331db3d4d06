// Stand-in for DingTalk's chatbot SDK, which no reachable registry serves.
package com.dingtalk.chatbot.message;

import java.util.Collections;
import java.util.Map;

public class TextMessage {

    private final String msgtype = "text";
    private final Map<String, String> text;

    public TextMessage(String content) {
        text = Collections.singletonMap("content", content);
    }
}
