package com.melsafen.lfyyfw.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in: its reference data — the dictionaries (banks, units, relations),
 * the areas (city, town, village), the business settings and the identity form's lists.
 */
final class Dicts {
    private final Map<String, String[]> dicts = new LinkedHashMap<>();
    /** The area tree: each entry id, name, then its children. */
    private final JsonArray areas = new JsonArray();

    Dicts(Backend backend) {
        dicts.put("bank", new String[]{"中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "中国工商银行股份有限公司霸州支行"});
        dicts.put("unit", new String[]{"霸州市民政局", "霸州市财政局", "霸州市人民医院"});
        dicts.put("relation", new String[]{"配偶", "子女", "父母", "兄弟姐妹", "其他"});
        areas.add(area("1310", "霸州市",
                area("131001", "霸州镇", area("13100101", "城区社区"), area("13100102", "东关村")),
                area("131002", "南孟镇", area("13100201", "南孟村"), area("13100202", "北孟村")),
                area("131003", "信安镇")));

        backend.on("getDict", Backend.Mode.SIGNED, false, call -> {
            JsonObject answer = new JsonObject();
            JsonArray data = new JsonArray();
            String[] labels = dicts.get(call.string("dictType"));
            for (int i = 0; labels != null && i < labels.length; i++) {
                data.add(item(labels[i], String.valueOf(i)));
            }
            answer.add("data", data);
            return answer;
        }, "51000001");
        backend.on("getArea", Backend.Mode.BARE, false, call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.add("data", areas);
            return answer;
        }, "400001");
        backend.on("list", Backend.Mode.PLAIN, false, call -> {
            JsonObject answer = new JsonObject();
            answer.add("items", list(String.valueOf(call.string("distType"))));
            return answer;
        }, "300000", "300005");
    }

    /** The label of a dictionary value, e.g. the bank name of bank "1". */
    String label(String dictType, String value) {
        try {
            return dicts.get(dictType)[Integer.parseInt(value)];
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The name of an area id, at any level. */
    String areaName(String id) {
        return areaName(areas, id);
    }

    private static String areaName(JsonArray level, String id) {
        for (int i = 0; level != null && i < level.size(); i++) {
            JsonObject area = level.get(i).getAsJsonObject();
            if (area.get("id").getAsString().equals(id)) {
                return area.get("areaName").getAsString();
            }
            String name = areaName(area.getAsJsonArray("children"), id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /** ListEntity items: "" the business settings, "PersonType" three levels, "ZZMMType" one. */
    private static JsonArray list(String type) {
        JsonArray items = new JsonArray();
        switch (type) {
            case "":
                items.add(listItem("bussinessarea", 1310, "霸州市", 0, 1));
                items.add(listItem("bussinesstype", 1, "高龄补贴", 0, 1));
                break;
            case "PersonType":
                items.add(listItem(type, 1, "退役军人", 0, 1));
                items.add(listItem(type, 2, "其他优抚对象", 0, 1));
                items.add(listItem(type, 11, "退役士兵", 1, 2));
                items.add(listItem(type, 12, "退役军官", 1, 2));
                items.add(listItem(type, 21, "烈士遗属", 2, 2));
                items.add(listItem(type, 111, "义务兵", 11, 3));
                items.add(listItem(type, 112, "士官", 11, 3));
                break;
            case "ZZMMType":
                // the list's own heading first, then the choices
                items.add(listItem(type, 0, "政治面貌", 0, 0));
                items.add(listItem(type, 1, "中共党员", 0, 1));
                items.add(listItem(type, 2, "共青团员", 0, 1));
                items.add(listItem(type, 3, "群众", 0, 1));
                break;
            default:
                break;
        }
        return items;
    }

    private static JsonObject listItem(String type, int value, String label, int pId, int level) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("value", value);
        item.addProperty("label", label);
        item.addProperty("pId", pId);
        item.addProperty("level", level);
        return item;
    }

    private static JsonObject item(String label, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("label", label);
        item.addProperty("value", value);
        return item;
    }

    private static JsonObject area(String id, String name, JsonObject... children) {
        JsonObject area = new JsonObject();
        area.addProperty("id", id);
        area.addProperty("areaName", name);
        if (children.length > 0) {
            JsonArray list = new JsonArray();
            for (JsonObject child : children) {
                list.add(child);
            }
            area.add("children", list);
        }
        return area;
    }
}
