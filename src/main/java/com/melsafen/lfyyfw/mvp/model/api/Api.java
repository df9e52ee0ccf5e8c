/*
 * All values here are computed once, when the class first initializes. A failed read of the
 * settings file is rethrown unchecked, so it surfaces as ExceptionInInitializerError on first use
 * of Api.
 */
package com.melsafen.lfyyfw.mvp.model.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 接口地址: the backend's addresses, read from the settings shipped with the app (config.properties).
 */
public class Api {
    /**
     * Must stay above APP_DOMAIN: statics initialize in source order, and below it SETTINGS would
     * still be null when getProperty runs.
     */
    public static final Properties SETTINGS = load();

    /**
     * The page paths are appended with no separator, so app.domain needs a trailing slash.
     */
    public static final String APP_DOMAIN = SETTINGS.getProperty("app.domain");
    public static final String NEWS_DOMAIN = APP_DOMAIN;
    //隐私政策
    public static final String YINSIZHENGCE = APP_DOMAIN + "bzzhylfwweb/privacy.html";
    //用户协议
    public static final String USERAGREEMENT = APP_DOMAIN + "bzzhylfwweb/agreement.html";

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = Api.class.getClassLoader().getResourceAsStream("config.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return properties;
    }
}
