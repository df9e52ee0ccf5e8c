/*
 * Registers the account commands with the backend when built, each with its accepted licence ids,
 * and keeps users, SMS codes, tokens, traces and feedback in memory until reset. A user is created
 * the first time a phone signs in, coded from U10001 upward in order of creation. send stores a
 * random six-digit code for an eleven-digit phone. token either consumes a refresh token or checks
 * and then removes the SMS code, and issue maps fresh random access and refresh tokens to the
 * user. logout drops every token of that user. The public readers lock the backend object, the
 * same lock its request handling holds.
 */
package com.melsafen.lfyyfw.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in: users, SMS codes, tokens, sign-in visits and log out.
 */
public final class Accounts {
    /** A user of the app, known by phone number. */
    public static final class User {
        public final String code;
        public final String phone;

        User(String code, String phone) {
            this.code = code;
            this.phone = phone;
        }
    }

    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();
    private final List<String> traces = new ArrayList<>();
    private final List<String> feedbacks = new ArrayList<>();

    Accounts(Backend backend) {
        this.backend = backend;
        backend.on("send", Backend.Mode.SIGNED, true, this::send, "200002");
        backend.on("token", Backend.Mode.SIGNED, true, this::token, "10000001");
        backend.on("trace", Backend.Mode.PLAIN, true, call -> {
            traces.add(call.string("clientId"));
            return new JsonObject();
        }, "20000000");
        backend.on("getUserInfo", Backend.Mode.SIGNED, false, call -> {
            JsonObject info = new JsonObject();
            info.addProperty("userCode", call.user.code);
            info.addProperty("phone", call.user.phone);
            return info;
        }, "1000041");
        backend.on("sendFeedBack", Backend.Mode.PLAIN, false, call -> {
            String content = call.string("feedbackContent");
            if (content == null || content.trim().isEmpty()) {
                throw new Backend.Refusal(20004, "请输入反馈内容");
            }
            feedbacks.add(call.user.code + ": " + content);
            return true;
        }, "1000101");
        backend.on("logout", Backend.Mode.PLAIN, false, this::logout, "100003");
        // the client's sign-out status (0: signed out); the token ends with logout
        backend.on("loginOut", Backend.Mode.PLAIN, false, call -> {
            traces.add(call.string("clientId") + ":" + call.string("status"));
            return true;
        }, "100023");
    }

    void reset() {
        usersByPhone.clear();
        smsCodes.clear();
        tokens.clear();
        refreshTokens.clear();
        traces.clear();
        feedbacks.clear();
    }

    /** The code last sent by SMS to this phone, as the user reads it on the phone. */
    public String smsCode(String phone) {
        synchronized (backend) {
            return smsCodes.get(phone);
        }
    }

    /** The clients whose visits were traced. */
    public List<String> traces() {
        synchronized (backend) {
            return new ArrayList<>(traces);
        }
    }

    /** The feedback received, each as "user code: text". */
    public List<String> feedbacks() {
        synchronized (backend) {
            return new ArrayList<>(feedbacks);
        }
    }

    /** Signs a phone in as a login would, and answers what the login answers (tokens, user code, phone). */
    public JsonObject signIn(String phone) {
        synchronized (backend) {
            return issue(user(phone));
        }
    }

    User byToken(String token) {
        return tokens.get(token);
    }

    User byCode(String userCode) {
        for (User user : usersByPhone.values()) {
            if (user.code.equals(userCode)) {
                return user;
            }
        }
        return null;
    }

    /** Takes the SMS code sent to a phone; refuses a wrong or missing one. */
    void checkCode(String phone, String code) throws Backend.Refusal {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new Backend.Refusal(20002, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    User signedIn(String userCode) {
        for (User user : tokens.values()) {
            if (user.code.equals(userCode)) {
                return user;
            }
        }
        return null;
    }

    private Object send(Backend.Call call) throws Backend.Refusal {
        String phone = call.string("phone");
        if (phone == null || phone.length() != 11) {
            throw new Backend.Refusal(20001, "手机号格式不正确");
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return new JsonObject();
    }

    private Object token(Backend.Call call) throws Backend.Refusal {
        if ("refresh_token".equals(call.string("grant_type"))) {
            User user = refreshTokens.remove(call.string("refresh_token"));
            if (user == null) {
                throw new Backend.Refusal(20003, "登录已失效，请重新登录");
            }
            return issue(user);
        }
        String phone = call.string("username");
        checkCode(phone, call.string("password"));
        return issue(user(phone));
    }

    private Object logout(Backend.Call call) {
        tokens.values().removeIf(user -> user == call.user);
        refreshTokens.values().removeIf(user -> user == call.user);
        return true;
    }

    private User user(String phone) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User("U" + (10001 + usersByPhone.size()), phone);
            usersByPhone.put(phone, user);
        }
        return user;
    }

    private JsonObject issue(User user) {
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        tokens.put(token, user);
        refreshTokens.put(refreshToken, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("refresh_token", refreshToken);
        answer.addProperty("userCode", user.code);
        answer.addProperty("phone", user.phone);
        return answer;
    }
}
