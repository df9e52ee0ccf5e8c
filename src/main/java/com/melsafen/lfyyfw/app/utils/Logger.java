/*
 * Thin wrappers over android.util.Log for each level, each gated by LOG_ENABLE. Because that flag
 * is a constant true, every call reaches Log.
 */
package com.melsafen.lfyyfw.app.utils;

import android.util.Log;

public class Logger {

    private static final boolean LOG_ENABLE = true; // 控制所有日志开关

    /** 信息日志 */
    public static void i(String TAG, String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        Log.i(TAG, msg);
    }

    /** 详细信息 */
    public static void v(String TAG, String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        Log.v(TAG, msg);
    }

    /** debug信息*/
    public static void d(String TAG, String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        Log.d(TAG, msg);
    }

    /** 警告信息*/
    public static void w(String TAG, String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        Log.w(TAG, msg);
    }

    /** 错误信息*/
    public static void e(String TAG, String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        Log.e(TAG, msg);
    }
}
