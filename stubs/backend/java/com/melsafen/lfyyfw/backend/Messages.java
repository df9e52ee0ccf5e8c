package com.melsafen.lfyyfw.backend;

import com.melsafen.lfyyfw.mvp.model.entity.NotifyTipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in: the messages sent to each user, by category (1 补贴消息, 2 认证消息).
 */
public final class Messages {
    static final class Message {
        String msgId;
        String userCode;
        int category;
        String title;
        boolean read;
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
            messages.add(message);
            return message.msgId;
        }
    }
}
