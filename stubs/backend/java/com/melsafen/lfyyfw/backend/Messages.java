package com.melsafen.lfyyfw.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melsafen.lfyyfw.mvp.model.entity.NotifyTipBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend stand-in: the messages sent to each user, by category (1 补贴消息, 2 认证消息).
 */
public final class Messages {
    static final class Message {
        String msgId;
        String userCode;
        int category;
        String title;
        String content;
        String time;
        boolean read;
        boolean received;
    }

    private final Backend backend;
    private final List<Message> messages = new ArrayList<>();

    Messages(Backend backend) {
        this.backend = backend;
        backend.on("getNotifyTips", Backend.Mode.PLAIN, false, call -> {
            NotifyTipBean tips = new NotifyTipBean();
            for (Message message : messages) {
                if (message.userCode.equals(call.user.code) && !message.read) {
                    if (message.category == 1) {
                        tips.setSubsidyNotifyCount(tips.getSubsidyNotifyCount() + 1);
                    } else {
                        tips.setAuthNotifyCount(tips.getAuthNotifyCount() + 1);
                    }
                }
            }
            tips.setShowNotifyFlag(tips.getSubsidyNotifyCount() + tips.getAuthNotifyCount() > 0 ? 1 : 0);
            return tips;
        }, "12100001");
        // a page of the user's messages of a category; the messages shown count as read
        backend.on("getUnreadMessagePageList", Backend.Mode.SIGNED, false, call -> {
            List<Message> mine = new ArrayList<>();
            for (Message message : messages) {
                if (message.userCode.equals(call.user.code) && message.category == call.integer("msgCategory", 1)) {
                    mine.add(0, message);
                }
            }
            int size = call.integer("pageSize", 10);
            int from = (call.integer("pageNum", 1) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + size, mine.size()); i++) {
                Message message = mine.get(i);
                message.read = true;
                JsonObject row = new JsonObject();
                row.addProperty("msgId", message.msgId);
                row.addProperty("title", message.title);
                row.addProperty("content", message.content);
                row.addProperty("time", message.time);
                list.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        }, "12100002");
        // the app's receipt of a pushed message
        backend.on("messageReceiveNotify", Backend.Mode.SIGNED, false, call -> {
            for (Message message : messages) {
                if (message.msgId.equals(call.string("msgId")) && message.userCode.equals(call.user.code)) {
                    message.received = true;
                    return new JsonObject();
                }
            }
            throw new Backend.Refusal(50001, "消息不存在");
        }, "12100003");
    }

    void reset() {
        messages.clear();
    }

    /** Sends a user a message of a category and answers its id, as the push would carry it. */
    public String send(String userCode, int category, String title) {
        synchronized (backend) {
            Message message = new Message();
            message.msgId = "M" + (messages.size() + 1);
            message.userCode = userCode;
            message.category = category;
            message.title = title;
            message.content = title + "，详情请在应用中查看。";
            message.time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
            messages.add(message);
            return message.msgId;
        }
    }

    /** Whether the app acknowledged receiving the pushed message. */
    public boolean received(String msgId) {
        synchronized (backend) {
            for (Message message : messages) {
                if (message.msgId.equals(msgId)) {
                    return message.received;
                }
            }
            return false;
        }
    }
}
