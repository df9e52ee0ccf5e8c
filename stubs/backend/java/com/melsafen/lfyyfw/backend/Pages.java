package com.melsafen.lfyyfw.backend;

import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in: the web pages the app shows — the privacy policy, the user agreement,
 * and the H5 page of the published items (bzzhylfwweb/#/mobilePage/{guide,notice,news,policy}detail?id=N),
 * whose script picks the item named after the '#'.
 */
final class Pages {
    private Pages() {
    }

    static String page(Backend backend, String path) {
        switch (path) {
            case "/bzzhylfwweb/privacy.html":
                return html("隐私政策", "<p>我们仅为办理高龄补贴收集您的手机号、身份证、人脸照片和银行账户信息，并依法保护。</p>");
            case "/bzzhylfwweb/agreement.html":
                return html("用户协议", "<p>您在本应用中提交的申请信息应真实、准确，并由您本人或受托人办理。</p>");
            case "/bzzhylfwweb/":
                JsonObject items = new JsonObject();
                for (String kind : backend.news.items.keySet()) {
                    JsonObject byId = new JsonObject();
                    for (JsonObject item : backend.news.items.get(kind)) {
                        byId.add(item.get("id").getAsString(), item);
                    }
                    items.add(kind, byId);
                }
                return html("", "<h3 id=\"title\"></h3><p id=\"date\"></p><p id=\"content\"></p><script>"
                        + "var items=" + items + ";"
                        + "var m=location.hash.match(/mobilePage\\/(\\w+)detail\\?id=(\\d+)/);"
                        + "var item=m&&items[m[1]]&&items[m[1]][m[2]];"
                        + "if(item){document.title=item.title;document.getElementById('title').textContent=item.title;"
                        + "document.getElementById('date').textContent=item.publishDate;"
                        + "document.getElementById('content').textContent=item.content;}"
                        + "</script>");
            default:
                return html("页面不存在", "");
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + (title.isEmpty() ? "" : "<h3>" + title + "</h3>") + body + "</body></html>";
    }
}
