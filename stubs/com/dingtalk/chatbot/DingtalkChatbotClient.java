// Stand-in for DingTalk's chatbot SDK, which no reachable registry serves.
package com.dingtalk.chatbot;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DingtalkChatbotClient {

    public void send(String webhook, Object message) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(webhook).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new Gson().toJson(message).getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        if (status >= 400) {
            throw new IOException("webhook answered HTTP " + status);
        }
    }
}
