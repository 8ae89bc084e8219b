package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import static erpserver.Store.blank;
import static erpserver.Store.now;
import static erpserver.Store.num;
import static erpserver.Store.str;

/**
 * The report server's detection endpoints (report/detect/...) with the pages its WebViews show
 * (GET damage/...), completing a car check, the plate region and VIN model lookups of the
 * evaluation form, and the three reports of the home screen's 报表 tab (总览, 采购, 销售).
 *
 * Tables (seed-report.json):
 * - detectBlocks {blockType wg 外观 | ns 内饰 | gj 骨架 | jd 机电, blockCode, blockName, blockX, blockY,
 *   blockWeight, blockHeight}: the areas of the car diagrams, in percent of the picture;
 *   detectParts {partType, partCode, partName, partBlockCode, partBlockName, partX, partY}: the parts in them.
 * - detectDamageDes: the damages a part can be given, as bean/PartDamage names them, plus partType and, for 机电,
 *   damagePartCode (the part they belong to); damageImage 1 means a photo is required, damageScore feeds the grade.
 * - detectVehicles {vehicleId, biaoXianLiCheng, cheLiangZhuCheRiQi, vehicleOtherDes, vehicleDamageType,
 *   generationTime, checkStatus, checkEmployeeId, checkEmployeeName, checkTime}: a car's detection; vehicleId is
 *   the car number (the evaluation's detection) or the car number + "_el" (the acceptance check).
 * - detectDamages {damageId, vehicleId, damageType, blockCode, partCode, damageCode, des, damageImageUrl, createtime}.
 * - plateRegions {platePrefix, city}: where a plate is registered; vinModels {vinPrefix, modelId}: the model a VIN
 *   starts with, for VINs of no known car.
 * The reports count the inventory (stock by status, storage time, prices; sold cars' salePrice, else their
 * saleDisplayPrice, and feeProfit), evaluations (by leadsSource 1 到店 2 来电 3 网络), procurementLeads (those
 * that opened an evaluation convert), saleLeads (成交 ones deal) and customerVisits of the organs asked for.
 */
final class ReportApi {

    static final List<String> TYPES = Arrays.asList("wg", "ns", "gj", "jd");
    static final String[] SOURCES = {null, "到店", "来电", "网络"};

    static void register(ErpServer s) {
        Store st = s.store;
        s.on("detect/android/getblock", r -> blocks(st, r));
        s.on("detect/android/getvehicleinformforapp", r -> inform(st, vehicle(st, str(r, "vehicleId"))));
        for (String t : new String[]{"wg", "ns", "gj"}) {
            s.on("detect/android/getpart_" + t, r -> partsAt(st, r, t));
        }
        s.on("detect/ios/getpart_jd", r -> parts(st, r, "jd", p -> true));
        for (String t : TYPES) {
            s.on("detect/android/getdamagedes_" + t, r -> damageDes(st, r, t));
        }
        s.on("detect/android/getdamagedetail", r -> details(st, r));
        s.on("detect/android/savedamage", r -> saveDamage(st, r));
        s.on("detect/android/updatedamageinfo", r -> updateDamage(st, r));
        s.on("detect/android/deletedamageinfo", r -> deleteDamage(st, r));
        s.on("detect/android/savevehicleinfo", r -> saveVehicle(st, r));
        s.on("completeCarCheck", r -> completeCheck(st, r));
        s.on("getCarBelong", r -> carBelong(st, r));
        s.on("getModelByVin", r -> modelByVin(st, r));
        s.page("detect/webview/damagedescription.html", q -> damagePage(st, q));
        s.page("detect/webview/gradedescription.html", q -> gradePage(st, q));
        s.page("webview/modeldetail", q -> modelPage(st, q));
        s.on("getAllInventoryStatusInNum", r -> stock(st, r).size());
        s.on("getTurnoverRate", r -> turnover(st, r));
        s.on("getAvgStorageTime", r -> stock(st, r).stream().mapToInt(c -> InventoryApi.days(stored(c))).average().orElse(0));
        s.on("getInventoryBrandNum", r -> brands(st, r));
        s.on("getFinanceStorageAge", r -> storageAge(st, r));
        s.on("getAllCarProfit", r -> profit(st, r, c -> price(c, "salePrice", "saleDisplayPrice") - price(c, "purchasePrice")));
        s.on("getAllCarFeeProfit", r -> profit(st, r, c -> price(c, "feeProfit")));
        s.on("getPayMoney", r -> stock(st, r).stream().mapToDouble(c -> price(c, "purchasePrice")).sum());
        s.on("getAlreadyMoney", r -> stock(st, r).stream().filter(ReportApi::paid).mapToDouble(c -> price(c, "purchasePrice")).sum());
        s.on("getEvaluateLeadsSourceNum", r -> sources(in(st, r, "evaluations", "createTime")));
        s.on("getProcureLeadsSourceNum", r -> sources(purchasedEvaluations(st, r)));
        s.on("getProcureInfo", r -> procureInfo(st, r));
        s.on("getSaleLeadsSourceNum", r -> sources(in(st, r, "saleLeads", "createTime")));
        s.on("getSaleLeadsSourceSuccessNum", r -> sources(dealt(in(st, r, "saleLeads", "createTime"))));
        s.on("getSaleInfo", r -> saleInfo(st, r));
    }

    static ErpServer.Fail fail(int code, String message) {
        return StartApi.fail(code, message);
    }

    static String need(JsonObject r, String field) {
        if (blank(r, field)) throw fail(100002, "关键字段为空");
        return str(r, field);
    }

    static String type(JsonObject r) {
        String t = need(r, "damageType");
        if (!TYPES.contains(t)) throw fail(5003, "参数传递错误");
        return t;
    }

    // ---- detection: diagrams, parts, damage kinds ----

    static Object blocks(Store st, JsonObject r) {
        String t = need(r, "blockType");
        JsonArray list = new JsonArray();
        for (JsonObject b : st.where("detectBlocks", b -> t.equals(str(b, "blockType")))) list.add(b);
        JsonObject out = new JsonObject();
        out.add("block_" + t, list);
        return out;
    }

    static JsonObject part(Store st, String partCode) {
        return StartApi.require(partCode == null ? null : st.get("detectParts", "partCode", partCode), 9000, "部件不存在");
    }

    /** The parts of the blocks of the diagram that hold the tapped point (x, y in percent). */
    static Object partsAt(Store st, JsonObject r, String t) {
        double x, y;
        try {
            x = Double.parseDouble(need(r, "x"));
            y = Double.parseDouble(need(r, "y"));
        } catch (NumberFormatException e) {
            throw fail(5003, "参数传递错误");
        }
        Set<String> hit = new LinkedHashSet<>();
        for (JsonObject b : st.where("detectBlocks", b -> t.equals(str(b, "blockType")))) {
            double bx = b.get("blockX").getAsDouble(), by = b.get("blockY").getAsDouble();
            if (x >= bx && x < bx + b.get("blockWeight").getAsDouble() && y >= by && y < by + b.get("blockHeight").getAsDouble()) {
                hit.add(str(b, "blockCode"));
            }
        }
        return parts(st, r, t, p -> hit.contains(str(p, "partBlockCode")));
    }

    /** {part: [{part, part_Damage: the damages this car has on it}]}. */
    static Object parts(Store st, JsonObject r, String t, Predicate<JsonObject> which) {
        String vehicleId = need(r, "vehicleId");
        JsonArray list = new JsonArray();
        for (JsonObject p : st.where("detectParts", p -> t.equals(str(p, "partType")) && which.test(p))) {
            JsonArray damages = new JsonArray();
            for (JsonObject d : damagesOf(st, vehicleId, t)) {
                if (str(p, "partCode").equals(str(d, "partCode"))) damages.add(kind(st, d));
            }
            JsonObject item = new JsonObject();
            item.add("part", p);
            item.add("part_Damage", damages);
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("part", list);
        return out;
    }

    /** The damages a part can be given: those of its type; for 机电 those of the part itself. */
    static List<JsonObject> kinds(Store st, String t, String partCode) {
        return st.where("detectDamageDes", d -> t.equals(str(d, "partType"))
                && (!"jd".equals(t) || String.valueOf(partCode).equals(str(d, "damagePartCode"))));
    }

    static Object damageDes(Store st, JsonObject r, String t) {
        JsonArray list = new JsonArray();
        for (JsonObject d : kinds(st, t, str(part(st, need(r, "partCode")), "partCode"))) list.add(d);
        JsonObject out = new JsonObject();
        out.add("damageDesList", list);
        return out;
    }

    /** The damage kind a recorded damage was given. */
    static JsonObject kind(Store st, JsonObject damage) {
        for (JsonObject d : kinds(st, str(damage, "damageType"), str(damage, "partCode"))) {
            if (d.get("damageCode").getAsString().equals(str(damage, "damageCode"))) return d;
        }
        throw fail(9000, "损伤类型不存在");
    }

    // ---- detection: a car's report and damages ----

    static JsonObject vehicle(Store st, String vehicleId) {
        if (vehicleId == null || vehicleId.isEmpty()) throw fail(100002, "关键字段为空");
        return StartApi.require(st.get("detectVehicles", "vehicleId", vehicleId), 2002, "查询成功无数据");
    }

    static List<JsonObject> damagesOf(Store st, String vehicleId, String t) {
        List<JsonObject> list = st.where("detectDamages", d -> vehicleId.equals(str(d, "vehicleId")) && t.equals(str(d, "damageType")));
        list.sort(Comparator.comparing(d -> String.valueOf(str(d, "createtime"))));
        return list;
    }

    /** A recorded damage as bean/Damage reads it: its kind and part under the keys of its type. */
    static JsonObject damageView(Store st, JsonObject d) {
        String T = str(d, "damageType").toUpperCase();
        JsonObject p = part(st, str(d, "partCode"));
        JsonObject v = d.deepCopy();
        if (!v.has("des")) v.addProperty("des", "");
        if (!v.has("damageImageUrl")) v.addProperty("damageImageUrl", "");
        v.add("damageX", p.get("partX"));
        v.add("damageY", p.get("partY"));
        v.add("damage_" + T, kind(st, d));
        JsonObject dp = new JsonObject();
        for (String k : new String[]{"partName", "partBlockName", "partX", "partY"}) dp.add(k, p.get(k));
        v.add("part_" + T, dp);
        return v;
    }

    /** The whole report of a car: per type its damages, photos, damaged parts and grade. */
    static Object inform(Store st, JsonObject vehicle) {
        String id = str(vehicle, "vehicleId");
        JsonObject inf = new JsonObject();
        inf.addProperty("generationTime", str(vehicle, "generationTime"));
        inf.addProperty("vehicleOtherDes", blank(vehicle, "vehicleOtherDes") ? "" : str(vehicle, "vehicleOtherDes"));
        inf.addProperty("vehicleDamageType", blank(vehicle, "vehicleDamageType") ? "" : str(vehicle, "vehicleDamageType"));
        for (String t : TYPES) {
            String T = t.toUpperCase();
            JsonArray list = new JsonArray(), images = new JsonArray();
            Set<String> parts = new LinkedHashSet<>();
            int score = 0;
            for (JsonObject d : damagesOf(st, id, t)) {
                list.add(damageView(st, d));
                parts.add(str(d, "partCode"));
                score += num(kind(st, d), "damageScore", 0);
                for (String u : String.valueOf(str(d, "damageImageUrl")).split(",")) if (!u.isEmpty() && !"null".equals(u)) images.add(u);
            }
            inf.add("vehicle_Damage_List_" + T, list);
            inf.add("vehicleDamageImageList" + T, images);
            inf.addProperty("vehicleDamageNum" + T, parts.size());
            inf.addProperty("vehicleDegree" + T, grade(score));
        }
        JsonObject out = new JsonObject();
        out.add("vehicleDamageInform", inf);
        return out;
    }

    /** A: no damage; B: slight (score up to 4); C: medium (up to 12); D: heavy. */
    static String grade(int score) {
        return score == 0 ? "A" : score <= 4 ? "B" : score <= 12 ? "C" : "D";
    }

    static Object details(Store st, JsonObject r) {
        String t = type(r), partCode = need(r, "partCode");
        List<String> codes = blank(r, "damageCode") ? null : Arrays.asList(str(r, "damageCode").split(","));
        String T = t.toUpperCase();
        JsonArray list = new JsonArray();
        for (JsonObject d : damagesOf(st, need(r, "vehicleId"), t)) {
            if (!partCode.equals(str(d, "partCode")) || codes != null && !codes.contains(str(d, "damageCode"))) continue;
            JsonObject item = new JsonObject();
            item.add("damage_" + T, kind(st, d));
            item.add("vehicle_Damage_" + T, damageView(st, d));
            JsonObject image = new JsonObject();
            for (String k : new String[]{"damageId", "vehicleId", "damageCode", "createtime"}) image.add(k, d.get(k));
            image.addProperty("damageImageUrl", blank(d, "damageImageUrl") ? "" : str(d, "damageImageUrl"));
            item.add("damage_Image", image);
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("damage_Details", list);
        return out;
    }

    /** Checks the damage kind the request gives for the part, and that a kind needing a photo has one. */
    static void checkKind(Store st, JsonObject r, String t, String partCode) {
        JsonObject probe = new JsonObject();
        probe.addProperty("damageType", t);
        probe.addProperty("partCode", partCode);
        probe.addProperty("damageCode", need(r, "damageCode"));
        if (num(kind(st, probe), "damageImage", 0) == 1 && blank(r, "damageImageUrl")) throw fail(20004, "图片为空");
    }

    static Object saveDamage(Store st, JsonObject r) {
        JsonObject v = vehicle(st, str(r, "vehicleId"));
        if ("bz".equals(str(r, "damageType"))) {
            v.addProperty("vehicleOtherDes", blank(r, "buChongShuoMing") ? "" : str(r, "buChongShuoMing"));
            v.addProperty("vehicleDamageType", blank(r, "vehicleDamageType") ? "" : str(r, "vehicleDamageType"));
            return null;
        }
        String t = type(r);
        JsonObject p = part(st, need(r, "partCode"));
        if (!t.equals(str(p, "partType"))) throw fail(5003, "参数传递错误");
        checkKind(st, r, t, str(p, "partCode"));
        JsonObject d = new JsonObject();
        d.addProperty("damageId", UUID.randomUUID().toString().replace("-", ""));
        d.add("vehicleId", v.get("vehicleId"));
        d.addProperty("damageType", t);
        d.add("blockCode", p.get("partBlockCode"));
        d.add("partCode", p.get("partCode"));
        d.addProperty("damageCode", str(r, "damageCode"));
        d.addProperty("des", blank(r, "des") ? "" : str(r, "des"));
        d.addProperty("damageImageUrl", blank(r, "damageImageUrl") ? "" : str(r, "damageImageUrl"));
        d.addProperty("createtime", now());
        st.table("detectDamages").add(d);
        v.addProperty("generationTime", now());
        return null;
    }

    /** The recorded damage the request names by damageId, vehicleId and damageType. */
    static JsonObject damage(Store st, JsonObject r) {
        String t = type(r), id = need(r, "damageId"), vehicleId = need(r, "vehicleId");
        for (JsonObject d : damagesOf(st, vehicleId, t)) if (id.equals(str(d, "damageId"))) return d;
        throw fail(9000, "损伤不存在");
    }

    static Object updateDamage(Store st, JsonObject r) {
        JsonObject d = damage(st, r);
        checkKind(st, r, str(d, "damageType"), str(d, "partCode"));
        d.addProperty("damageCode", str(r, "damageCode"));
        d.addProperty("des", blank(r, "des") ? "" : str(r, "des"));
        d.addProperty("damageImageUrl", blank(r, "damageImageUrl") ? "" : str(r, "damageImageUrl"));
        vehicle(st, str(d, "vehicleId")).addProperty("generationTime", now());
        return null;
    }

    static Object deleteDamage(Store st, JsonObject r) {
        st.table("detectDamages").remove(damage(st, r));
        return null;
    }

    static Object saveVehicle(Store st, JsonObject r) {
        String id = need(r, "vehicleId");
        JsonObject v = st.get("detectVehicles", "vehicleId", id);
        if (v == null) {
            v = new JsonObject();
            v.addProperty("vehicleId", id);
            v.addProperty("vehicleOtherDes", "");
            v.addProperty("vehicleDamageType", "");
            st.table("detectVehicles").add(v);
        }
        v.addProperty("biaoXianLiCheng", str(r, "biaoXianLiCheng"));
        v.addProperty("cheLiangZhuCheRiQi", str(r, "cheLiangZhuCheRiQi"));
        v.addProperty("generationTime", now());
        return null;
    }

    /** 完成检测: the detection is done; an evaluation's own detection makes its report. */
    static Object completeCheck(Store st, JsonObject r) {
        JsonObject v = vehicle(st, str(r, "carNum"));
        JsonObject e = StartApi.employee(st, need(r, "operateId"));
        v.addProperty("checkStatus", 1);
        v.add("checkEmployeeId", e.get("employeeId"));
        v.addProperty("checkEmployeeName", str(e, "employeeName"));
        v.addProperty("checkTime", now());
        JsonObject ticket = st.get("evaluations", "carNum", str(v, "vehicleId"));
        if (ticket != null) {
            ticket.addProperty("reportStatus", "已生成");
            ticket.addProperty("updateTime", now());
            EvaluationApi.addFollowup(st, ticket, "车辆检测", e, "完成车辆检测");
        }
        return null;
    }

    // ---- the evaluation form's lookups ----

    static Object carBelong(Store st, JsonObject r) {
        String prefix = need(r, "carPlatenumber");
        JsonObject region = st.get("plateRegions", "platePrefix", prefix.length() > 2 ? prefix.substring(0, 2) : prefix);
        return str(StartApi.require(region, 4007, "无效车牌号"), "city");
    }

    static Object modelByVin(Store st, JsonObject r) {
        String vin = need(r, "carVin").toUpperCase();
        Object modelId = null;
        for (String table : new String[]{"inventory", "evaluations"}) {
            JsonObject car = st.get(table, "carVin", vin);
            if (modelId == null && car != null) modelId = str(car, "modelId");
        }
        for (JsonObject p : st.table("vinModels")) if (modelId == null && vin.startsWith(str(p, "vinPrefix"))) modelId = str(p, "modelId");
        JsonObject model = modelId == null ? null : st.get("models", "model_id", modelId);
        StartApi.require(model, 106017, "未找到匹配车型");
        JsonObject series = st.get("series", "series_id", str(model, "series_id"));
        JsonObject brand = st.get("brands", "brand_id", str(series, "brand_id"));
        JsonObject out = new JsonObject();
        out.add("modelId", model.get("model_id"));
        out.addProperty("modelName", str(series, "series_name") + " " + str(model, "model_name"));
        out.add("seriesId", series.get("series_id"));
        out.add("seriesName", series.get("series_name"));
        out.add("brandId", brand.get("brand_id"));
        out.add("brandName", brand.get("brand_name"));
        return out;
    }

    // ---- the pages of the detection help and the model parameters ----

    static String html(String title, StringBuilder body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    static String typeName(String T) {
        int i = TYPES.indexOf(String.valueOf(T).toLowerCase());
        return i < 0 ? "" : new String[]{"外观", "内饰", "骨架", "机电"}[i];
    }

    /** 损伤说明: each damage kind of a type with its degrees. */
    static String damagePage(Store st, JsonObject q) {
        String t = String.valueOf(str(q, "damageType")).toLowerCase();
        Map<String, StringBuilder> kinds = new LinkedHashMap<>();
        for (JsonObject d : st.where("detectDamageDes", d -> t.equals(str(d, "partType")))) {
            kinds.computeIfAbsent(str(d, "damageTypeDes"), k -> new StringBuilder()).append("<li>")
                    .append("jd".equals(t) ? str(d, "damageDes") : str(d, "damageDegree").toUpperCase() + " " + str(d, "damageDegreeDes")
                            + "：" + str(d, "damageDes")).append("</li>");
        }
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, StringBuilder> k : kinds.entrySet()) b.append("<h4>").append(k.getKey()).append("</h4><ul>").append(k.getValue()).append("</ul>");
        return html(typeName(t) + "损伤说明", b);
    }

    /** 等级说明: how the damages' scores make the grade. */
    static String gradePage(Store st, JsonObject q) {
        StringBuilder b = new StringBuilder("<p>按").append(typeName(str(q, "damageType"))).append("各损伤的分值合计评定等级：</p><ul>")
                .append("<li>A级：无损伤</li><li>B级：轻微损伤（合计不超过4分）</li><li>C级：一般损伤（合计5至12分）</li>")
                .append("<li>D级：严重损伤（合计12分以上）</li></ul>");
        return html(typeName(str(q, "damageType")) + "等级说明", b);
    }

    /** 更多参数: the model and its factory configuration. */
    static String modelPage(Store st, JsonObject q) {
        JsonObject model = st.get("models", "model_id", str(q, "model_id"));
        StringBuilder b = new StringBuilder("<table>");
        if (model == null) return html("车型参数", new StringBuilder("<p>暂无该车型的参数</p>"));
        JsonObject series = st.get("series", "series_id", str(model, "series_id"));
        JsonObject brand = series == null ? null : st.get("brands", "brand_id", str(series, "brand_id"));
        row(b, "品牌", str(brand, "brand_name"));
        row(b, "车系", str(series, "series_name"));
        row(b, "车型", str(model, "model_name"));
        row(b, "年款", str(model, "model_year"));
        row(b, "新车指导价", str(model, "model_price") + "万元");
        JsonObject config = st.get("modelConfigs", "model_id", str(q, "model_id"));
        String[][] labels = {{"carEnginevolumename", "排量"}, {"carIntake", "进气形式"}, {"carFueltype", "供油方式"},
                {"carEmissionstandardname", "排放标准"}, {"carGearboxtype", "变速箱"}, {"carDrivingForm", "驱动方式"}, {"carBody", "车身结构"}};
        for (String[] l : labels) if (!blank(config, l[0])) row(b, l[1], str(config, l[0]));
        return html(str(series, "series_name") + " " + str(model, "model_name"), b.append("</table>"));
    }

    static void row(StringBuilder b, String k, String v) {
        b.append("<tr><td>").append(k).append("</td><td>").append(v).append("</td></tr>");
    }

    // ---- reports ----

    /** The organs a report covers: the dealer organId; with organId 0 the department's dealers; departmentId 0 all. */
    static Predicate<JsonObject> scope(Store st, JsonObject r) {
        if (blank(r, "employeeId")) throw fail(100002, "关键字段为空");
        int organ = num(r, "organId", 0);
        if (organ == 0 && !blank(r, "departmentId") && num(r, "departmentId", 0) == 0) return row -> true;
        if (organ == 0) {
            String department = need(r, "departmentId");
            return row -> {
                JsonObject o = st.get("organs", "organId", str(row, "organId"));
                return o != null && department.equals(str(o, "organParentId"));
            };
        }
        return row -> String.valueOf(organ).equals(str(row, "organId"));
    }

    /** The rows of a table in the report's organs whose date field lies in its period. */
    static List<JsonObject> in(Store st, JsonObject r, String table, String dateField) {
        Predicate<JsonObject> scope = scope(st, r);
        return st.where(table, row -> num(row, "deleteFlag", 0) == 0 && scope.test(row)
                && Store.between(row, dateField, str(r, "timeStart"), str(r, "timeEnd")));
    }

    /** The cars the report's organs hold: 在途, 在库, 外借, 已预订. */
    static List<JsonObject> stock(Store st, JsonObject r) {
        Predicate<JsonObject> scope = scope(st, r);
        return st.where("inventory", c -> num(c, "deleteFlag", 0) == 0 && scope.test(c) && Arrays.asList(1, 4, 7, 9).contains(InventoryApi.status(c)));
    }

    static String stored(JsonObject car) {
        return blank(car, "storageTime") ? str(car, "purchaseDate") : str(car, "storageTime");
    }

    static double price(JsonObject car, String... fields) {
        for (String f : fields) if (!blank(car, f)) return Double.parseDouble(str(car, f));
        return 0;
    }

    static boolean paid(JsonObject car) {
        return "已付全款".equals(str(car, "payStatusStr")) || blank(car, "payStatusStr") && num(car, "payStatus", 0) == 2;
    }

    /** The cars sold (销售出库, 已销售) in the report's period, dated by saleTime (else their last update). */
    static List<JsonObject> sold(Store st, JsonObject r) {
        Predicate<JsonObject> scope = scope(st, r);
        return st.where("inventory", c -> {
            int s = InventoryApi.status(c);
            JsonObject dated = new JsonObject();
            dated.addProperty("d", blank(c, "saleTime") ? blank(c, "updateTime") ? stored(c) : str(c, "updateTime") : str(c, "saleTime"));
            return num(c, "deleteFlag", 0) == 0 && (s == 6 || s == 8) && scope.test(c)
                    && Store.between(dated, "d", str(r, "timeStart"), str(r, "timeEnd"));
        });
    }

    /** Sold in the period over sold plus still in stock. */
    static Object turnover(Store st, JsonObject r) {
        int sold = sold(st, r).size(), all = sold + stock(st, r).size();
        return all == 0 ? 0.0 : (double) sold / all;
    }

    static Object brands(Store st, JsonObject r) {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (JsonObject c : stock(st, r)) count.merge(String.valueOf(str(c, "brandName")), 1, Integer::sum);
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(count.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : sorted) {
            JsonObject o = new JsonObject();
            o.addProperty("brandName", e.getKey());
            o.addProperty("num", e.getValue());
            out.add(o);
        }
        return out;
    }

    static Object storageAge(Store st, JsonObject r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : stock(st, r)) {
            JsonObject o = new JsonObject();
            o.add("inventoryNum", c.get("inventoryNum"));
            o.addProperty("storageTime", InventoryApi.days(stored(c)));
            o.addProperty("allMoney", price(c, "purchasePrice"));
            out.add(o);
        }
        return out;
    }

    interface Amount {
        double of(JsonObject car);
    }

    /** {total, num}: the amount over the cars sold in the period, and how many cars it came from. */
    static Object profit(Store st, JsonObject r, Amount amount) {
        double total = 0;
        int cars = 0;
        for (JsonObject c : sold(st, r)) {
            double a = amount.of(c);
            if (a != 0) cars++;
            total += a;
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", total);
        out.addProperty("num", cars);
        return out;
    }

    /** [{leadsSource, leadsSourceStr, num}] by the rows' leadsSource (1 到店, 2 来电, 3 网络). */
    static Object sources(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (int s = 1; s < SOURCES.length; s++) {
            int n = 0;
            for (JsonObject row : rows) if (num(row, "leadsSource", 0) == s) n++;
            JsonObject o = new JsonObject();
            o.addProperty("leadsSource", s);
            o.addProperty("leadsSourceStr", SOURCES[s]);
            o.addProperty("num", n);
            out.add(o);
        }
        return out;
    }

    /** The cars bought in the period and the report's organs (by purchase date). */
    static List<JsonObject> purchased(Store st, JsonObject r) {
        return in(st, r, "inventory", "purchaseDate");
    }

    /** The evaluations whose car was bought in the period. */
    static List<JsonObject> purchasedEvaluations(Store st, JsonObject r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : purchased(st, r)) {
            JsonObject ticket = blank(c, "evaNum") ? st.get("evaluations", "carNum", str(c, "carNum")) : st.get("evaluations", "evaNum", str(c, "evaNum"));
            if (ticket != null) out.add(ticket);
        }
        return out;
    }

    static Object procureInfo(Store st, JsonObject r) {
        List<JsonObject> evaluations = in(st, r, "evaluations", "createTime"), bought = purchased(st, r);
        List<JsonObject> leadList = in(st, r, "procurementLeads", "createTime");
        int leads = leadList.size();
        long evaluated = leadList.stream().filter(l -> !blank(l, "evaNum") || "新增评估".equals(str(l, "followupFinalStatus"))).count();
        JsonObject out = new JsonObject();
        out.addProperty("evaluateNum", evaluations.size());
        out.addProperty("leadsNum", leads);
        out.addProperty("procureNum", bought.size());
        out.addProperty("procurePrice", (int) bought.stream().mapToDouble(c -> price(c, "purchasePrice")).sum());
        if (leads > 0) out.addProperty("conversionRate", (double) evaluated / leads);
        return out;
    }

    static List<JsonObject> dealt(List<JsonObject> leads) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : leads) if ("成交".equals(str(l, "followupFinalStatus"))) out.add(l);
        return out;
    }

    static Object saleInfo(Store st, JsonObject r) {
        List<JsonObject> leads = in(st, r, "saleLeads", "createTime"), cars = sold(st, r);
        Set<String> visitors = new LinkedHashSet<>();
        for (JsonObject l : leads) if (num(l, "leadsSource", 0) == 1) visitors.add(String.valueOf(str(l, "customerId")));
        double total = cars.stream().mapToDouble(c -> price(c, "salePrice", "saleDisplayPrice")).sum();
        JsonObject out = new JsonObject();
        out.addProperty("newCustomer", leads.size());
        out.addProperty("toStoreCustomer", visitors.size());
        out.addProperty("toStoreCustomerNum", in(st, r, "customerVisits", "createTime").size());
        out.addProperty("successCarNum", cars.size());
        out.addProperty("totalSale", total);
        out.addProperty("avgSale", cars.isEmpty() ? 0 : total / cars.size());
        return out;
    }
}
