package com.melsafen.lfyyfw.backend;

/**
 * Part of the backend stand-in: the web pages the app shows (privacy policy, user agreement).
 */
final class Pages {
    private Pages() {
    }

    static String page(Backend backend, String path, String fragment) {
        switch (path) {
            case "/bzzhylfwweb/privacy.html":
                return html("隐私政策", "我们仅为办理养老补贴收集您的手机号、身份证、人脸照片和银行账户信息，并依法保护。");
            case "/bzzhylfwweb/agreement.html":
                return html("用户协议", "您在本应用中提交的申请信息应真实、准确，并由您本人或受托人办理。");
            default:
                return html("页面不存在", "");
        }
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><p>" + body + "</p></body></html>";
    }
}
