/*
 * Loads webhook.properties from the classpath once, when the class is first initialized, and
 * serves its values through static lookups. If the file is absent, the set stays empty and every
 * lookup gives null or the supplied default.
 */
package com.crawler.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 读取调用方 classpath 中的 webhook.properties
 */
public class WebhookProperties {

    private final static Properties PROPERTIES = new Properties();

    static {
        try (InputStream in = WebhookProperties.class.getClassLoader().getResourceAsStream("webhook.properties")) {
            if (in != null) {
                // The file is read as UTF-8, so non-ASCII values keep their characters; the
                // InputStream overload of load would read them as ISO-8859-1.
                PROPERTIES.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // An unreadable file makes class initialization fail, and any later use of the class
            // then throws NoClassDefFoundError.
            throw new UncheckedIOException(e);
        }
    }

    public static String getProperty(String key) {
        return PROPERTIES.getProperty(key);
    }

    public static String getProperty(String key, String defaultValue) {
        return PROPERTIES.getProperty(key, defaultValue);
    }

    public static Boolean getPropertyForBoolean(String key, String defaultValue) {
        // Boolean.valueOf is true only for "true" in any letter case, so "yes" gives false, while
        // an absent key with default "true" gives true.
        return Boolean.valueOf(getProperty(key, defaultValue));
    }

}
