package com.melsafen.lfyyfw.backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in: the face step. The backend issues a face order (faceId, orderNo) for
 * a person whose card photo it holds; the capture device reports its result against that order;
 * a passed check records a live verification. Where the check can't be done, a head photo uploaded
 * by hand completes the step. The Check variants work on a periodic check's copy of the person.
 */
final class Faces {
    private final Backend backend;
    /** Open face orders by orderNo: the person (or check copy) and the faceId issued. */
    private final Map<String, Object[]> orders = new HashMap<>();

    Faces(Backend backend) {
        this.backend = backend;
        backend.on("sign", Backend.Mode.SIGNED, false, call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("sign", UUID.randomUUID().toString());
            return answer;
        }, "300007");
        backend.on("facephoto", Backend.Mode.SIGNED, false, call -> order(person(call)), "300003");
        backend.on("facephotoCheck", Backend.Mode.PLAIN, false, call -> order(checkData(call)), "1300005");
        backend.on("verify", Backend.Mode.SIGNED, false, call -> verify(call, person(call)), "300004");
        backend.on("verifyCheckFace", Backend.Mode.PLAIN, false, call -> verify(call, checkData(call)), "1300006");
        backend.on("manualUpload", Backend.Mode.SIGNED, false, call -> upload(call, person(call)), "300026");
        backend.on("manualUploadCheck", Backend.Mode.PLAIN, false, call -> upload(call, checkData(call)), "1300007");
    }

    void reset() {
        orders.clear();
    }

    private JsonObject person(Backend.Call call) throws Backend.Refusal {
        return backend.persons.owned(call, call.string("personNo"));
    }

    private JsonObject checkData(Backend.Call call) throws Backend.Refusal {
        JsonObject person = person(call);
        return backend.checks.data(person, backend.checks.checkCode(person.get("personNo").getAsString()));
    }

    /** A face order for a person whose card photo the backend holds. */
    private JsonObject order(JsonObject person) throws Backend.Refusal {
        if (Persons.string(person, "cardFrontImg").isEmpty()) {
            throw new Backend.Refusal(30008, "未获取到您的身份证照片，无法进行人脸识别，请上传本人头像照片");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("faceId", UUID.randomUUID().toString());
        answer.addProperty("orderNo", UUID.randomUUID().toString());
        orders.put(answer.get("orderNo").getAsString(), new Object[]{person, answer.get("faceId").getAsString()});
        return answer;
    }

    /** The device's result for an order: a pass records a live verification. */
    private Object verify(Backend.Call call, JsonObject person) throws Backend.Refusal {
        Object[] order = orders.remove(String.valueOf(call.string("orderNo")));
        if (order == null || order[0] != person || !order[1].equals(call.string("faceId"))) {
            throw new Backend.Refusal(30009, "人脸识别订单无效，请重新认证");
        }
        if (!"0".equals(call.string("resultCode"))) {
            String reason = call.string("failMsg");
            throw new Backend.Refusal(30010, "人脸识别未通过" + (reason == null || reason.isEmpty() ? "" : "：" + reason) + "，请上传本人头像照片");
        }
        backend.persons.addAuth(person, null);
        return new JsonObject();
    }

    private Object upload(Backend.Call call, JsonObject person) throws Backend.Refusal {
        String photo = call.string("photo");
        if (photo == null || photo.isEmpty()) {
            throw new Backend.Refusal(30011, "请上传头像照片");
        }
        person.addProperty("uploadPhoto", photo);
        return new JsonObject();
    }
}
