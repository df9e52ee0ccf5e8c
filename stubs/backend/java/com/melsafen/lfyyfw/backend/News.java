package com.melsafen.lfyyfw.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: its own published items — handling guides, notices, pension news and
 * policies — served in pages (Pages shows one of them as an H5 page).
 */
public final class News {
    /** The item lists by kind: guide, notice, news, policy. */
    final Map<String, List<JsonObject>> items = new LinkedHashMap<>();

    News(Backend backend) {
        add("guide", "高龄补贴申请办理指南", "高龄补贴资格年度核查指南", "银行账户变更办理指南", "联系人信息变更办理指南");
        add("notice", "关于开展高龄补贴季度核查的通知", "关于高龄补贴发放时间调整的通知", "关于系统升级维护的公告");
        add("news", "我市高龄补贴实现掌上办理", "养老服务中心新增助餐服务点", "敬老月系列活动圆满结束");
        add("policy", "高龄老人补贴发放管理办法", "养老服务补贴政策解读", "困难老人救助实施细则");
        backend.on("getWorkGuidList", Backend.Mode.PLAIN, true, call -> page(items.get("guide"), call), "12200005");
        backend.on("getNewsList", Backend.Mode.PLAIN, true,
                call -> page(items.get(call.integer("publishType", 1) == 2 ? "notice" : "news"), call), "12200001");
        backend.on("getRegulationList", Backend.Mode.PLAIN, true, call -> page(items.get("policy"), call), "12200003");
    }

    /** Four rounds of the subjects, newest first: enough for more than one page of ten. */
    private void add(String kind, String... subjects) {
        List<JsonObject> list = new ArrayList<>();
        int id = items.size() * 100;
        for (int round = 4; round >= 1; round--) {
            for (String subject : subjects) {
                JsonObject item = new JsonObject();
                item.addProperty("id", ++id);
                item.addProperty("title", subject + "（第" + round + "期）");
                item.addProperty("publishDate", String.format("2026-%02d-%02d", round * 3, subject.length()));
                item.addProperty("imagePath", "");
                item.addProperty("content", subject + "：请登录本应用查看并办理相关业务。");
                list.add(item);
            }
        }
        items.put(kind, list);
    }

    /** NewBean: one page of a list (pageNum from 1, pageSize). */
    private static JsonObject page(List<JsonObject> list, Backend.Call call) {
        int size = call.integer("pageSize", 10);
        int from = (call.integer("pageNum", 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, list.size()); i++) {
            page.add(list.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", page);
        return answer;
    }
}
