package com.melsafen.lfyyfw.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in: the persons whose subsidy the users apply for. A person belongs to
 * the user who files for them; it is the user's own when its phone is the user's. Each step of an
 * application (1 phone, 10 card recognition, 2 basic info, 3 bank account, 4 contact, 5 submit)
 * fills the person; staff then approve or reject it. Card recognition answers from the card data
 * the backend was given for a picture (no recognition service is rebuilt).
 */
public final class Persons {
    /** Under review, rejected, approved (PersonInfoEntity.SelfPersonBean.status). */
    public static final int DRAFT = 0, REVIEWING = 1, REJECTED = 2, APPROVED = 3;

    private final Backend backend;
    /** By person number; each holds the fields of PersonInfoEntity.SelfPersonBean plus "owner". */
    final Map<String, JsonObject> persons = new LinkedHashMap<>();
    /** Card data by the SHA-256 of a card picture: side FRONT (name, sex, idNum) or BACK. */
    private final Map<String, JsonObject> cards = new HashMap<>();
    /** Identity forms (IdentityCheck2) by user code. */
    private final Map<String, JsonObject> identities = new HashMap<>();

    Persons(Backend backend) {
        this.backend = backend;
        backend.on("personQuery", Backend.Mode.SIGNED, false, this::personQuery, "300006");
        backend.on("query", Backend.Mode.SIGNED, false, this::query, "300002", "300006");
        backend.on("img", Backend.Mode.SIGNED, false, call -> {
            JsonObject person = target(call, call.string("pensonNo"), call.string("checkCode"));
            JsonObject answer = new JsonObject();
            copy(person, answer, "cardFrontImg", "cardBackImg");
            return answer;
        }, "300012");
        backend.on("submit", Backend.Mode.SIGNED, false, this::submit, "300001", "300002");
        backend.on("change", Backend.Mode.SIGNED, false, this::change, "300017");
        backend.on("manual", Backend.Mode.SIGNED, false, this::manual, "300025");
        backend.on("ocrCard", Backend.Mode.SIGNED, false, call -> {
            JsonObject card = recognise(call.string("imageBase64"), call.string("cardSide"));
            JsonObject answer = new JsonObject();
            copy(card, answer, "name", "idNum", "nation", "address");
            return answer;
        }, "300001");
        backend.on("getPageList", Backend.Mode.SIGNED, false, call -> {
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject person : handled(call.user)) {
                if (submitted(person) && isOwn(person, call.user) && (call.integer("status", 0) == 0 || call.integer("status", 0) == person.get("status").getAsInt())) {
                    own.add(person);
                }
            }
            JsonObject retData = new JsonObject();
            retData.add("list", page(own, call, "personNo", "name", "status"));
            JsonObject answer = new JsonObject();
            answer.add("retData", retData);
            return answer;
        }, "200001");
        backend.on("getOtherList", Backend.Mode.SIGNED, false, call -> {
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject person : handled(call.user)) {
                if (submitted(person) && !isOwn(person, call.user)) {
                    others.add(person);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("list", page(others, call, "personNo", "name", "status", "photo"));
            return answer;
        }, "300008");
        backend.on("getAuthList", Backend.Mode.SIGNED, false, call -> {
            JsonObject person = owned(call, call.string("personNo"));
            List<JsonObject> auths = new ArrayList<>();
            if (person.has("authInfos")) {
                for (JsonElement auth : person.getAsJsonArray("authInfos")) {
                    auths.add(0, auth.getAsJsonObject());
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("list", page(auths, call, "name", "authTime", "photo"));
            return answer;
        }, "300010");
        // true: the user has no application of their own, and one that names the user's phone as its
        // contact still lacks the face check
        backend.on("unauth", Backend.Mode.PLAIN, false, call -> {
            boolean lacking = false;
            for (JsonObject person : handled(call.user)) {
                if (isOwn(person, call.user)) {
                    return false;
                }
                lacking |= call.user.phone.equals(string(person, "contactsPhone")) && !faceDone(person);
            }
            return lacking;
        }, "300018");
        backend.on("singleUpload", Backend.Mode.SIGNED, false, call -> {
            if (call.upload == null) {
                throw new Backend.Refusal(30010, "请选择上传的文件");
            }
            String url = backend.keepFile(call.uploadName, call.upload);
            JsonObject answer = new JsonObject();
            answer.addProperty("fileUrl", url);
            answer.addProperty("fullPath", url);
            return answer;
        }, "210003");
    }

    void reset() {
        persons.clear();
        cards.clear();
        identities.clear();
    }

    /** Gives the backend the data printed on a card picture, as a recognition service would read it. */
    public void card(byte[] picture, String side, String name, String sex, String idNum) {
        synchronized (backend) {
            JsonObject card = new JsonObject();
            card.addProperty("side", side);
            card.addProperty("name", name);
            card.addProperty("sex", sex);
            card.addProperty("idNum", idNum);
            card.addProperty("nation", "汉");
            card.addProperty("address", "河北省霸州市");
            cards.put(sha256(picture), card);
        }
    }

    /** Adds a person for a user, as a filed application holds it; answers the person number. */
    public String add(String userCode, JsonObject fields) {
        synchronized (backend) {
            JsonObject person = create(userCode);
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                person.add(field.getKey(), field.getValue());
            }
            return person.get("personNo").getAsString();
        }
    }

    /** A person as the backend holds it. */
    public JsonObject person(String personNo) {
        synchronized (backend) {
            return persons.get(personNo).deepCopy();
        }
    }

    /** Staff's audit: approves or rejects a submitted application, and tells its user by message. */
    public void audit(String personNo, boolean approved, String verifyMsg) {
        synchronized (backend) {
            JsonObject person = persons.get(personNo);
            person.addProperty("status", approved ? APPROVED : REJECTED);
            person.addProperty("verifyMsg", verifyMsg);
            backend.messages.send(person.get("owner").getAsString(), 1,
                    person.get("name").getAsString() + "的高龄补贴申请" + (approved ? "审核通过" : "审核不通过"));
        }
    }

    /** The identity form a user submitted (IdentityCheck2), or null. */
    public JsonObject identity(String userCode) {
        synchronized (backend) {
            JsonObject identity = identities.get(userCode);
            return identity == null ? null : identity.deepCopy();
        }
    }

    /** The persons a user handles: those the user filed for, and those naming the user's phone as contact. */
    List<JsonObject> handled(Accounts.User user) {
        List<JsonObject> handled = new ArrayList<>();
        for (JsonObject person : persons.values()) {
            if (handles(user, person)) {
                handled.add(person);
            }
        }
        return handled;
    }

    private static boolean handles(Accounts.User user, JsonObject person) {
        return person.get("owner").getAsString().equals(user.code) || user.phone.equals(string(person, "contactsPhone"));
    }

    static boolean faceDone(JsonObject person) {
        return "Y".equals(string(person, "authInfosFlag")) || person.has("uploadPhoto");
    }

    /** Whether the person is this user's own application. */
    boolean isOwn(JsonObject person, Accounts.User user) {
        return person.get("owner").getAsString().equals(user.code) && isOwn(person);
    }

    /** Whether the person is its filer's own application (its phone is the filer's). */
    boolean isOwn(JsonObject person) {
        Accounts.User owner = backend.accounts.byCode(person.get("owner").getAsString());
        return owner != null && person.has("phone") && owner.phone.equals(person.get("phone").getAsString());
    }

    /** The person the call names, if the caller owns it. */
    JsonObject owned(Backend.Call call, String personNo) throws Backend.Refusal {
        JsonObject person = personNo == null ? null : persons.get(personNo);
        if (person == null || !handles(call.user, person)) {
            throw new Backend.Refusal(30001, "未查询到申请记录");
        }
        return person;
    }

    /** The person, or with a check code that check's copy of it. */
    JsonObject target(Backend.Call call, String personNo, String checkCode) throws Backend.Refusal {
        JsonObject person = owned(call, personNo);
        return checkCode == null || checkCode.isEmpty() ? person : backend.checks.data(person, checkCode);
    }

    /** The user's own person, or the one named, as PersonInfoEntity. */
    private Object personQuery(Backend.Call call) throws Backend.Refusal {
        String personNo = call.string("pensonNo");
        JsonObject answer = new JsonObject();
        JsonObject person = null;
        if (personNo == null || personNo.isEmpty()) {
            for (JsonObject candidate : handled(call.user)) {
                if (isOwn(candidate, call.user)) {
                    person = candidate;
                }
            }
        } else {
            person = owned(call, personNo);
        }
        if (person != null) {
            answer.add("selfPerson", person);
        }
        return answer;
    }

    /** 300002: a person (or a check's copy of it) as PersonInfoEntity; 300006: the user's identity state (QueryEntity). */
    private Object query(Backend.Call call) throws Backend.Refusal {
        JsonObject answer = new JsonObject();
        if ("300006".equals(call.command)) {
            answer.addProperty("status", identities.containsKey(call.user.code) ? 2 : 0);
        } else {
            answer.add("selfPerson", target(call, call.string("pensonNo"), call.string("checkCode")));
        }
        return answer;
    }

    /** 300001: one step of an application; 300002: the identity form (IdentityCheck2). */
    private Object submit(Backend.Call call) throws Backend.Refusal {
        if ("300002".equals(call.command)) {
            identities.put(call.user.code, call.body.deepCopy());
            return new JsonObject();
        }
        String personNo = call.string("personNo");
        JsonObject person = personNo == null || personNo.isEmpty() ? create(call.user.code) : owned(call, personNo);
        if (call.body.has("source")) {
            person.addProperty("souceType", call.string("source"));
        }
        int setp = call.integer("setp", 0);
        if (setp == 5) {
            if (!complete(person)) {
                throw new Backend.Refusal(30003, "请完成所有步骤后再提交");
            }
            person.addProperty("status", REVIEWING);
            person.remove("verifyMsg");
            return result(person, null);
        }
        return step(call, person, setp);
    }

    /**
     * Fills a person (or a check's copy) from one step of the request; answers SubmitInfoEntity. A
     * front card whose number another person already has answers that person's phone, which the app
     * offers to relate.
     */
    JsonObject step(Backend.Call call, JsonObject person, int setp) throws Backend.Refusal {
        switch (setp) {
            case 1: {
                JsonObject phone = request(call, "setpPhoneRequest");
                backend.accounts.checkCode(phone.get("phone").getAsString(), string(phone, "code"));
                person.add("phone", phone.get("phone"));
                return result(person, null);
            }
            case 10: {
                JsonObject ocr = request(call, "setpOcrRequest");
                String side = string(ocr, "cardSide");
                String image = string(ocr, "imageBase64");
                JsonObject card = recognise(image, side);
                if ("BACK".equals(side)) {
                    person.addProperty("cardBackImg", image);
                    return result(person, null);
                }
                person.addProperty("cardFrontImg", image);
                person.add("name", card.get("name"));
                person.add("sex", card.get("sex"));
                person.add("identityCard", card.get("idNum"));
                person.addProperty("age", age(card.get("idNum").getAsString()));
                for (JsonObject other : persons.values()) {
                    if (other != person && other.has("identityCard") && other.get("identityCard").equals(card.get("idNum"))
                            && !person.get("personNo").equals(other.get("personNo"))) {
                        call.message = "该身份证已有申请记录(联系电话" + string(other, "phone") + ")，是否关联到本次申请？";
                        return result(person, string(other, "phone"));
                    }
                }
                return result(person, null);
            }
            case 2: {
                JsonObject basic = request(call, "setpBasicRequest");
                if (!person.has("name")) {
                    throw new Backend.Refusal(30004, "请先上传身份证照片");
                }
                copy(basic, person, "address", "bussbh", "unitCode", "cityCode", "countyCode", "townCode");
                person.addProperty("unitCodeStr", backend.dicts.label("unit", string(basic, "unitCode")));
                person.addProperty("cityCodeStr", backend.dicts.areaName(string(basic, "cityCode")));
                person.addProperty("countyCodeStr", backend.dicts.areaName(string(basic, "countyCode")));
                person.addProperty("townCodeStr", backend.dicts.areaName(string(basic, "townCode")));
                return result(person, null);
            }
            case 3: {
                JsonObject account = request(call, "setpAccountRequest");
                account(person, account);
                return result(person, null);
            }
            case 4: {
                JsonObject contacts = request(call, "setpContactsRequest");
                contacts(person, contacts);
                return result(person, null);
            }
            default:
                throw new Backend.Refusal(30002, "未知的办理步骤");
        }
    }

    /** Whether every step of a person is done: phone, both card sides, face, bank account, contact. */
    static boolean complete(JsonObject person) {
        return !string(person, "phone").isEmpty() && !string(person, "name").isEmpty()
                && !"N".equals(string(person, "cardBackImg")) && !string(person, "cardBackImg").isEmpty()
                && faceDone(person)
                && !string(person, "bankAccount").isEmpty() && !string(person, "contactsName").isEmpty();
    }

    /** 变更: an approved application's phone (with its SMS code), bank account or contact. */
    private Object change(Backend.Call call) throws Backend.Refusal {
        JsonObject person = owned(call, call.string("personNo"));
        if (person.get("status").getAsInt() != APPROVED) {
            throw new Backend.Refusal(30005, "只有审核通过的申请可以变更");
        }
        switch (call.integer("setp", 0)) {
            case 1: {
                JsonObject phone = request(call, "setpPhoneRequest");
                backend.accounts.checkCode(string(phone, "phone"), string(phone, "code"));
                person.add("phone", phone.get("phone"));
                break;
            }
            case 3:
                account(person, request(call, "setpAccountRequest"));
                break;
            case 4:
                contacts(person, request(call, "setpContactsRequest"));
                break;
            default:
                throw new Backend.Refusal(30002, "未知的变更内容");
        }
        return new JsonObject();
    }

    /** 关联: the user takes over the earlier record of this card number in place of the new one. */
    private Object manual(Backend.Call call) throws Backend.Refusal {
        JsonObject fresh = owned(call, call.string("newPersonNo"));
        for (JsonObject old : persons.values()) {
            if (old != fresh && call.string("oldPersonNo").equals(string(old, "identityCard"))) {
                old.addProperty("owner", call.user.code);
                persons.remove(fresh.get("personNo").getAsString());
                return new JsonObject();
            }
        }
        throw new Backend.Refusal(30006, "未找到可关联的申请记录");
    }

    private void account(JsonObject person, JsonObject account) {
        copy(account, person, "bankAccount", "bankName", "bankImageFront", "czImageFront");
        person.addProperty("bankNameStr", backend.dicts.label("bank", string(account, "bankName")));
    }

    private void contacts(JsonObject person, JsonObject contacts) {
        copy(contacts, person, "contactsName", "contactsPhone", "contactsRelation", "contactsNote");
        person.addProperty("contactsRelationStr", backend.dicts.label("relation", string(contacts, "contactsRelation")));
    }

    /** The card data the backend holds for this picture and side; 60032 when it cannot read it. */
    private JsonObject recognise(String imageBase64, String side) throws Backend.Refusal {
        JsonObject card = null;
        try {
            card = cards.get(sha256(Base64.getMimeDecoder().decode(imageBase64)));
        } catch (IllegalArgumentException | NullPointerException e) {
            // not a picture: not recognised
        }
        if (card == null || !card.get("side").getAsString().equals(side)) {
            throw new Backend.Refusal(60032, "未能识别身份证" + ("BACK".equals(side) ? "反面" : "正面") + "信息，请重新上传清晰的照片");
        }
        return card;
    }

    /** Whether the application was submitted: the lists hold no draft. */
    private static boolean submitted(JsonObject person) {
        return person.get("status").getAsInt() != DRAFT;
    }

    private JsonObject create(String userCode) {
        JsonObject person = new JsonObject();
        String personNo = "P" + (1001 + persons.size());
        while (persons.containsKey(personNo)) {
            personNo = personNo + "1";
        }
        person.addProperty("personNo", personNo);
        person.addProperty("owner", userCode);
        person.addProperty("status", DRAFT);
        person.addProperty("cardBackImg", "N");
        person.addProperty("authInfosFlag", "N");
        persons.put(personNo, person);
        return person;
    }

    /** Adds a live-verification record (实人认证) to a person. */
    void addAuth(JsonObject person, String photo) {
        JsonArray auths = person.has("authInfos") ? person.getAsJsonArray("authInfos") : new JsonArray();
        JsonObject auth = new JsonObject();
        auth.addProperty("name", string(person, "name"));
        auth.addProperty("authTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        if (photo != null) {
            auth.addProperty("photo", photo);
            person.addProperty("photo", photo);
        }
        auths.add(auth);
        person.add("authInfos", auths);
        person.addProperty("authInfosFlag", "Y");
    }

    /** One page (pageNum from 1, pageSize) of rows with the given fields. */
    static JsonArray page(List<JsonObject> all, Backend.Call call, String... fields) {
        int size = call.integer("pageSize", 10);
        int from = (call.integer("pageNum", 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
            JsonObject row = new JsonObject();
            copy(all.get(i), row, fields);
            page.add(row);
        }
        return page;
    }

    private static JsonObject result(JsonObject person, String existingPhone) {
        JsonObject answer = new JsonObject();
        copy(person, answer, "personNo", "name", "sex", "age");
        if (person.has("identityCard")) {
            answer.add("idNum", person.get("identityCard"));
        }
        if (existingPhone != null) {
            answer.addProperty("phone", existingPhone);
        }
        return answer;
    }

    private static JsonObject request(Backend.Call call, String name) throws Backend.Refusal {
        JsonElement part = call.body.get(name);
        if (part == null || !part.isJsonObject()) {
            throw new Backend.Refusal(30007, "缺少办理内容");
        }
        return part.getAsJsonObject();
    }

    /** Age in whole years from the birth date in an 18-digit card number. */
    private static int age(String idNum) {
        Calendar now = Calendar.getInstance();
        int year = Integer.parseInt(idNum.substring(6, 10));
        int monthDay = Integer.parseInt(idNum.substring(10, 14));
        int age = now.get(Calendar.YEAR) - year;
        return (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < monthDay ? age - 1 : age;
    }

    static String string(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key) && !from.get(key).isJsonNull()) {
                to.add(key, from.get(key));
            }
        }
    }

    private static String sha256(byte[] bytes) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
