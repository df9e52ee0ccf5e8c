/*
 * Helpers for signed requests: a Base64 licence made of command id, user code and the current
 * time, a 32-character random nonce, and the sorted k=v&k=v string that gets signed.
 */
package com.melsafen.lfyyfw.app.utils;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {

    private static final String SYMBOLS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static final SecureRandom RANDOM = new SecureRandom();

    //生成licence：接口编号|用户编码|时间戳，base64
    public static String getLience(String commandId, String userCode) {
        String licence = commandId + "|" + userCode + "|" + System.currentTimeMillis();
        // NO_WRAP keeps the Base64 text on one line, and getBytes uses the platform's default
        // charset.
        return Base64.encodeToString(licence.getBytes(), Base64.NO_WRAP);
    }

    //32位随机字符串
    public static String generateNonceStr() {
        char[] nonceChars = new char[32];
        for (int i = 0; i < nonceChars.length; i++) {
            // Each character is drawn from the 62 symbols with SecureRandom.
            nonceChars[i] = SYMBOLS.charAt(RANDOM.nextInt(SYMBOLS.length()));
        }
        return new String(nonceChars);
    }

    //待签名字符串：参数名ASCII排序，去掉空值，k=v&k=v
    public static String formatSignParam(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts keys in String order and empty values are skipped, so {b=2, a=1,
        // c=""} gives a=1&b=2.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            String value = entry.getValue();
            if (value == null || value.length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(value);
        }
        return sb.toString();
    }
}
