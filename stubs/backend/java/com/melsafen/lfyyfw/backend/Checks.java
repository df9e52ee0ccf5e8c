package com.melsafen.lfyyfw.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in: the periodic checks (核查). Each quarter is a check cycle; while its
 * check period lasts, every approved person gets a check, which the user carries out through the
 * same steps on a copy of the person's data (card, face, bank account to confirm anew) and submits;
 * staff then confirm or return it. Statuses: 0 待核查, 10 待确认, 11 已确认, 3 已退回.
 */
public final class Checks {
    static final class Check {
        String checkCode;
        String cycleCode;
        String personNo;
        String status = "0";
        String checkTime;
        String rejectReason;
        JsonObject data;
    }

    private final Backend backend;
    /** Cycle code to description, newest first; the first is the current cycle. */
    private final Map<String, String> cycles = new LinkedHashMap<>();
    private Date periodStart;
    private Date periodEnd;
    private final Map<String, Check> checks = new LinkedHashMap<>();

    Checks(Backend backend) {
        this.backend = backend;
        backend.on("getCheckCycleList", Backend.Mode.BARE, false, call -> {
            JsonArray data = new JsonArray();
            for (Map.Entry<String, String> cycle : cycles.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("checkCycleCode", cycle.getKey());
                item.addProperty("quarterDesc", cycle.getValue());
                data.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.add("data", data);
            return answer;
        }, "400001");
        backend.on("getWaitCheckList", Backend.Mode.PLAIN, false, this::waitList, "1300001");
        backend.on("getCheckHistoryList", Backend.Mode.PLAIN, false, call -> {
            String cycle = call.string("checkCycleCode");
            List<Check> found = new ArrayList<>();
            for (Check check : checks.values()) {
                if (check.cycleCode.equals(cycle) && handledBy(check, call.user)) {
                    found.add(check);
                }
            }
            return page(found, call);
        }, "1300003");
        backend.on("checkPerson", Backend.Mode.PLAIN, false, this::checkPerson, "1300004");
        reset();
    }

    /** Quarters of the current year and the last one before, the current one's check period open. */
    void reset() {
        checks.clear();
        cycles.clear();
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int quarter = now.get(Calendar.MONTH) / 3 + 1;
        for (int i = 0; i < 4; i++, quarter--) {
            if (quarter == 0) {
                quarter = 4;
                year--;
            }
            cycles.put(year + "Q" + quarter, year + "年第" + "一二三四".charAt(quarter - 1) + "季度");
        }
        Calendar start = Calendar.getInstance();
        start.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH) / 3 * 3, 1, 0, 0, 0);
        periodStart = start.getTime();
        start.add(Calendar.MONTH, 3);
        start.add(Calendar.SECOND, -1);
        periodEnd = start.getTime();
    }

    /** Ends the current check period (as of yesterday). */
    public void endPeriod() {
        synchronized (backend) {
            periodEnd = new Date(System.currentTimeMillis() - 24L * 3600 * 1000);
        }
    }

    /** The current check of a person, with its status. */
    public String status(String personNo) {
        synchronized (backend) {
            Check check = current(personNo);
            return check == null ? null : check.status;
        }
    }

    /** Staff confirm a submitted check (11) or return it with a reason (3). */
    public void decide(String personNo, boolean confirmed, String reason) {
        synchronized (backend) {
            Check check = current(personNo);
            check.status = confirmed ? "11" : "3";
            check.rejectReason = reason;
        }
    }

    /** The code of a person's check in the current cycle. */
    String checkCode(String personNo) throws Backend.Refusal {
        Check check = current(personNo);
        if (check == null) {
            throw new Backend.Refusal(40002, "未查询到核查记录");
        }
        return check.checkCode;
    }

    /** The copy of a person's data that a check works on. */
    JsonObject data(JsonObject person, String checkCode) throws Backend.Refusal {
        Check check = checks.get(checkCode);
        if (check == null || !check.personNo.equals(person.get("personNo").getAsString())) {
            throw new Backend.Refusal(40002, "未查询到核查记录");
        }
        return check.data;
    }

    private boolean open() {
        Date now = new Date();
        return !now.before(periodStart) && !now.after(periodEnd);
    }

    private String currentCycle() {
        return cycles.keySet().iterator().next();
    }

    private Check current(String personNo) {
        for (Check check : checks.values()) {
            if (check.personNo.equals(personNo) && check.cycleCode.equals(currentCycle())) {
                return check;
            }
        }
        return null;
    }

    private boolean handledBy(Check check, Accounts.User user) {
        return backend.persons.handled(user).contains(backend.persons.persons.get(check.personNo));
    }

    /** The user's checks of the current cycle with a status; a check is opened for each approved person. */
    private Object waitList(Backend.Call call) throws Backend.Refusal {
        if (!open()) {
            throw new Backend.Refusal(40001, "现在不是核查期！");
        }
        List<Check> found = new ArrayList<>();
        for (JsonObject person : backend.persons.handled(call.user)) {
            if (person.get("status").getAsInt() != Persons.APPROVED) {
                continue;
            }
            Check check = current(person.get("personNo").getAsString());
            if (check == null) {
                check = new Check();
                check.checkCode = "C" + (checks.size() + 1) + "-" + currentCycle();
                check.cycleCode = currentCycle();
                check.personNo = person.get("personNo").getAsString();
                // Everyone confirms the face anew; a person filed for by someone else also the card and account.
                check.data = person.deepCopy();
                check.data.addProperty("authInfosFlag", "N");
                check.data.remove("uploadPhoto");
                if (!backend.persons.isOwn(person)) {
                    check.data.addProperty("cardBackImg", "N");
                    for (String key : new String[]{"bankAccount", "bankName", "bankNameStr", "bankImageFront", "czImageFront"}) {
                        check.data.remove(key);
                    }
                }
                checks.put(check.checkCode, check);
            }
            if (check.status.equals(call.string("checkStatus"))) {
                found.add(check);
            }
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        call.message = cycles.get(currentCycle()) + "核查期：" + day.format(periodStart) + "至" + day.format(periodEnd);
        return page(found, call);
    }

    /** One step of a check, or its submit (5), on the check's copy of the person. */
    private Object checkPerson(Backend.Call call) throws Backend.Refusal {
        Check check = checks.get(call.string("checkCode"));
        if (check == null || !handledBy(check, call.user)) {
            throw new Backend.Refusal(40002, "未查询到核查记录");
        }
        if (!check.cycleCode.equals(currentCycle()) || !open()) {
            throw new Backend.Refusal(40001, "核查期已过，不能再进行核查了");
        }
        int setp = call.integer("setp", 0);
        if (setp != 5) {
            return backend.persons.step(call, check.data, setp);
        }
        if (!Persons.complete(check.data)) {
            throw new Backend.Refusal(30003, "请完成所有步骤后再提交");
        }
        check.status = "10";
        check.checkTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        JsonObject answer = new JsonObject();
        answer.addProperty("personNo", check.personNo);
        return answer;
    }

    /** GetOtherListEntity: a page of checks as rows. */
    private JsonObject page(List<Check> found, Backend.Call call) {
        int size = call.integer("pageSize", 8);
        int from = (call.integer("pageNum", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, found.size()); i++) {
            Check check = found.get(i);
            JsonObject person = backend.persons.persons.get(check.personNo);
            JsonObject row = new JsonObject();
            row.addProperty("checkCode", check.checkCode);
            row.addProperty("personNo", check.personNo);
            row.addProperty("checkStatus", check.status);
            Persons.copy(person, row, "name", "photo");
            row.addProperty("personType", backend.persons.isOwn(person) ? "1" : "2");
            row.addProperty("checkTime", check.checkTime);
            row.addProperty("rejectReason", check.rejectReason);
            row.addProperty("clickFlag", check.cycleCode.equals(currentCycle()) && open());
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }
}
