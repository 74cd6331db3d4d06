/*
 * Starts an in-process HTTP server on localhost port 48127 that records the body of every request
 * to /robot, then calls the webhook senders and compares the JSON they posted with the expected
 * text. The server runs for the whole class. All tests share one queue and each takes its head, so
 * a body one test leaves unread would be seen by the next.
 */
package com.crawler.webhook;

import com.sun.net.httpserver.HttpServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import static org.junit.Assert.assertEquals;

public class WebhookTest {

    /**
     * The receiver adds bodies on the server's own thread while the test thread polls them, hence
     * a concurrent queue.
     */
    private final static Queue<String> BODIES = new ConcurrentLinkedQueue<>();
    private static HttpServer server;

    @BeforeClass
    public static void startReceiver() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 48127), 0);
        server.createContext("/robot", exchange -> {
            BODIES.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends no response body, and status 200 stays below the 400 at which
            // the client throws.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stopReceiver() {
        server.stop(0);
    }

    private static String text(String content) {
        return "{\"msgtype\":\"text\",\"text\":{\"content\":\"" + content + "\"}}";
    }

    @Test
    public void dtalkSendsTextToFallbackWebhook() {
        Dtalk.send("hello");
        // poll gives null when nothing arrived, so this also fails if no request reached the
        // receiver.
        assertEquals(text("hello"), BODIES.poll());
    }

    @Test
    public void dtalkSendsLinkMessage() {
        Dtalk.sentLinkMessage("title", "text", "http://pic", "http://page");
        assertEquals("{\"msgtype\":\"link\",\"link\":{\"title\":\"title\",\"text\":\"text\","
                + "\"picUrl\":\"http://pic\",\"messageUrl\":\"http://page\"}}", BODIES.poll());
    }

    @Test
    public void warnerSendsPrefixedExceptionMessage() {
        Warner.send(new IllegalStateException("down"));
        // The expected content is the fixed prefix followed by the exception's message.
        assertEquals(text("【爬虫科技】:down"), BODIES.poll());
    }

    @Test
    public void notifyDebugSendsWhenDebugIsOn() {
        Notify.debug("step");
        assertEquals(text("【爬虫科技】:step"), BODIES.poll());
    }
}
