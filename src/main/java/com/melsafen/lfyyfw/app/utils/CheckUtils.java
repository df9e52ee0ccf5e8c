/*
 * Treats a string as a mobile number only if the whole string is exactly eleven digits; a null
 * argument throws.
 */
package com.melsafen.lfyyfw.app.utils;

public class CheckUtils {
    public static boolean isMobile(String mobile) {
        if (mobile.matches("\\d{11}")) {
            return true;
        } else {
            return false;
        }
    }
}
