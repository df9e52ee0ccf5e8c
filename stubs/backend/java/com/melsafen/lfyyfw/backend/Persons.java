package com.melsafen.lfyyfw.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in: the persons whose subsidy the users apply for, each one the user's
 * own application or one the user handles for someone else.
 */
public final class Persons {
    private final Backend backend;
    /** By person number; each holds the fields of PersonInfoEntity.SelfPersonBean plus owner and self. */
    private final Map<String, JsonObject> persons = new LinkedHashMap<>();

    Persons(Backend backend) {
        this.backend = backend;
        backend.on("personQuery", Backend.Mode.SIGNED, false, this::personQuery, "300006");
        backend.on("query", Backend.Mode.SIGNED, false, this::query, "300002", "300006");
    }

    void reset() {
        persons.clear();
    }

    /** Adds a person for a user, as an application holds it; answers the person number. */
    public String add(String userCode, boolean self, JsonObject fields) {
        synchronized (backend) {
            String personNo = "P" + (1001 + persons.size());
            JsonObject person = fields.deepCopy();
            person.addProperty("personNo", personNo);
            person.addProperty("owner", userCode);
            person.addProperty("self", self);
            persons.put(personNo, person);
            return personNo;
        }
    }

    /** A person as the backend holds it. */
    public JsonObject person(String personNo) {
        synchronized (backend) {
            return persons.get(personNo).deepCopy();
        }
    }

    /** The user's own person, or the one named, as PersonInfoEntity. */
    private Object personQuery(Backend.Call call) throws Backend.Refusal {
        String personNo = call.string("pensonNo");
        JsonObject answer = new JsonObject();
        JsonObject person = personNo == null || personNo.isEmpty() ? own(call.user.code) : owned(call, personNo);
        if (person != null) {
            answer.add("selfPerson", person);
        }
        return answer;
    }

    /** 300006: the user's identity verification state (QueryEntity). */
    private Object query(Backend.Call call) throws Backend.Refusal {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", call.user.identityStatus);
        return answer;
    }

    private JsonObject own(String userCode) {
        for (JsonObject person : persons.values()) {
            if (person.get("owner").getAsString().equals(userCode) && person.get("self").getAsBoolean()) {
                return person;
            }
        }
        return null;
    }

    private JsonObject owned(Backend.Call call, String personNo) throws Backend.Refusal {
        JsonObject person = persons.get(personNo);
        if (person == null || !person.get("owner").getAsString().equals(call.user.code)) {
            throw new Backend.Refusal(30001, "未查询到申请记录");
        }
        return person;
    }
}
