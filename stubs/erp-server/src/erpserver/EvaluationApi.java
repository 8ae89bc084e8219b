/*
 * Answers the purchase side's evaluation endpoints from the in-memory Store tables rather than
 * from a live back end, so each reply reflects only the seeded rows plus changes earlier requests
 * made. Handlers edit ticket JsonObjects in place and add history rows as they go, and ErpServer
 * runs each handler while holding the store's lock. Several answers are computed locally in this
 * stub: the VIN reader compares raw photo bytes against vinPhotos, the price estimate applies a
 * fixed depreciation formula, and the insurance and maintenance results are seeded rows.
 */
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static erpserver.Store.blank;
import static erpserver.Store.like;
import static erpserver.Store.now;
import static erpserver.Store.num;
import static erpserver.Store.str;

/**
 * The purchase side's evaluation endpoints: evaluation tickets (list, appraiser counts, dispatch,
 * VIN check, create, complete, edit, detail, follow-up history, follow-ups, price notice), the VIN
 * photo reader, a model's factory configuration, the price estimate, an inventory car's report and
 * the insurance and maintenance query results.
 *
 * Tables (seed-evaluation.json):
 * - evaluations: one ticket each, fields named as bean/EvaluateTicketDetail names them (evaNum,
 *   organId, followupEmployeeId, followUpStatus 初次未跟进/跟进中/成交/待审核（战败）/战败, assessStatus
 *   已完成/未完成, reportStatus 未生成/已生成, pricePrice null/估价中/price text, maxPrice, carPic,
 *   driveLicensePic, otherPhoto ...), plus leftfront, followupTime (last real follow-up date), consign 0/1.
 * - evalFollowups: the history, named as bean/EvaluateTicketDetailFollow names it (evaNum, operaModel
 *   创建/编辑/跟进/通知定价/定价/车辆检测/战败审核, followupFinalStatus, createTime, employeeName ...).
 * - procurePrices: the price requests that 通知定价 opens, named as bean/ProcurePriceItem names them.
 * - vinPhotos {photo, vin}: the VIN each known photo shows; modelConfigs {model_id, ..., standard,
 *   optional}: factory configurations; maintenanceQueries / insuranceQueries: query results as
 *   bean/MaintenanceReport and bean/StageInsurance name them, with code 2000/2002 ready, 2001 running,
 *   2003 failed.
 */
final class EvaluationApi {

    /** The 27 car photo slots of a ticket, in the order the detail screen shows them. */
    static final List<String> CAR_PHOTOS = Arrays.asList("leftfront", "rightback", "engine", "cockpit", "dashboard", "front",
            "nameplate", "leftDoorTrim", "leftDoorFunctionKey", "brakeAcceleratorPedal", "skyLight", "mainDriverSeatKey",
            "safetyBelt", "doorknob", "back", "instrumentPanel", "stallRod", "steeringWheel", "oneKeyStart", "trunk",
            "spareTank", "leftRearTailLamp", "rearApron", "steelRingsTires", "tireModel", "rightFrontHeadlight", "beamsAndEngine");
    static final List<String> LICENSE_PHOTOS = Arrays.asList("drivingLicense", "copyFront", "copyBack");
    static final List<String> CONFIG = Arrays.asList("carBabySeat", "carSrs", "carTpms", "carImmobilizer", "carKeyless", "carLock",
            "carBas", "carVsc", "carPark", "carAbs", "carMfw", "carDermaSteer", "carPsu", "carDermaSeat", "carSeatHot",
            "carBackMirror", "carPdc", "carRvc", "carCruiseController", "carDrl", "carGps", "carAirconditione",
            "carPowerSunroof", "carPanoramicSunroof");
    /** Request fields that are not the ticket's own, or that the ticket keeps under another name. */
    static final Set<String> NOT_COPIED = new TreeSet<>(Arrays.asList("evaNum", "operaContent", "operaEmployee", "isUpDate",
            "customerTel", "customerSource", "customerSourcedes", "agencyid", "agency", "customerSourceId", "customerSourceName",
            "nextFollowupTime", "providePost", "otherPhoto", "organ", "organId"));
    static final String OPEN = "初次未跟进", FOLLOWING = "跟进中", DEAL = "成交", DEFEAT_PENDING = "待审核（战败）", DEFEAT = "战败";

    static void register(ErpServer s) {
        Store st = s.store;
        s.on("getEvaluateList", r -> list(st, r));
        s.on("getEvalEmployeeByOrgan", r -> appraisers(st, r, null));
        s.on("SelectEvalDispatchList", r -> appraisers(st, r, Store.num(r, "organId", 0)));
        s.on("EvalDispatchConfirm", r -> dispatch(st, r));
        s.on("createEvaluateCheck", r -> checkCar(st, r, null));
        s.on("createEvaluate", r -> create(st, r));
        s.on("createEvaluateByLeads", r -> edit(st, r, true));
        s.on("updateEvaluate", r -> edit(st, r, false));
        s.on("getEvaluate", r -> detail(st, str(r, "evaNum")));
        s.on("SelectEvalFollowup", r -> history(st, r));
        s.on("createProcurePrice", r -> notifyPricing(st, r));
        s.on("createEvalFollowUp", r -> follow(st, r));
        s.on("ScanCarVin", r -> scanVin(st, r));
        s.on("Che300AjaxModelDetail", r -> modelConfig(st, r));
        s.on("ratePrice", r -> ratePrice(st, r));
        s.on("getMaintenanceHistoryReport", r -> queries(st, r, "maintenanceQueries"));
        s.on("getInsuranceHistoryReport", r -> queries(st, r, "insuranceQueries"));
        s.on("getMaintenanceReportInfo", r -> query(st, "maintenanceQueries", "maintenancerecordNum", str(r, "maintenancerecordNum")));
        s.on("getInsuranceRep7ortInfo", r -> query(st, "insuranceQueries", "insuranceNum", str(r, "insuranceum")));
    }

    // ---- helpers ----

    static String dictValue(Store st, String model, Object dictNum) {
        if (dictNum == null) return null;
        for (JsonObject d : st.table("dictionary")) {
            if (model.equals(str(d, "dictModel")) && Store.equal(d.get("dictNum"), dictNum)) return str(d, "dictValue");
        }
        return null;
    }

    static JsonObject ticket(Store st, String evaNum) {
        if (evaNum == null || evaNum.isEmpty()) throw StartApi.fail(100002, "关键字段为空");
        return StartApi.require(st.get("evaluations", "evaNum", evaNum), 100000, "评估工单不存在");
    }

    /** The organs for which the employee holds the appraisal menu. */
    static Set<String> appraisalOrgans(Store st, Object employeeId) {
        Set<String> organs = new TreeSet<>();
        JsonObject menu = st.get("menus", "menuCode", "appraisal_manage");
        for (JsonObject g : st.where("grants", g -> Store.equal(g.get("employeeId"), employeeId))) {
            if (StartApi.grantedOperas(g, menu) != null) organs.add(str(g, "organId"));
        }
        return organs;
    }

    static boolean overdue(JsonObject t) {
        String next = str(t, "nextFollowUpTime");
        String status = str(t, "followUpStatus");
        return next != null && (OPEN.equals(status) || FOLLOWING.equals(status))
                && next.replace('/', '-').compareTo(now().substring(0, 10)) < 0;
    }

    static void addFollowup(Store st, JsonObject t, String operaModel, JsonObject employee, String content) {
        JsonObject f = new JsonObject();
        f.addProperty("evaNum", str(t, "evaNum"));
        f.addProperty("operaModel", operaModel);
        f.addProperty("operaContent", content);
        f.add("createEmployeeId", employee.get("employeeId"));
        f.addProperty("employeeName", str(employee, "employeeName"));
        f.addProperty("operator", str(employee, "employeeName"));
        f.addProperty("createTime", now());
        st.insert("evalFollowups", "followupId", f);
    }

    /** Sets the follower (appraiser) of a ticket: name and post as the detail screen shows them. */
    static void setFollower(Store st, JsonObject t, JsonObject e) {
        JsonObject post = st.get("posts", "postId", str(e, "postId"));
        t.add("followupEmployeeId", e.get("employeeId"));
        t.add("priceAppraiser", e.get("employeeId"));
        t.addProperty("priceAppraiserName", str(e, "employeeName"));
        t.add("leadFollowUpId", e.get("employeeId"));
        t.addProperty("leadFollowUp", str(e, "employeeName"));
        t.addProperty("leadFollowUpPosition", str(post, "postName"));
    }

    // ---- tickets ----

    static Object list(Store st, JsonObject r) {
        Set<String> organs = appraisalOrgans(st, str(r, "employeeId"));
        String assess = dictValue(st, "assess_status", str(r, "assessStatus"));
        String status = dictValue(st, "eval_select_followup_status", str(r, "followupStatus"));
        List<JsonObject> rows = st.where("evaluations", t -> organs.contains(str(t, "organId"))
                && Store.matches(t, r, "customerLevel", "consign", "followupEmployeeId")
                && (blank(r, "leadSource") || Store.equal(t.get("leadsSource"), str(r, "leadSource")))
                && (blank(r, "agencyId") || Store.equal(t.get("organId"), str(r, "agencyId")))
                && (blank(r, "departmentId") || String.valueOf(organParent(st, t)).equals(str(r, "departmentId")))
                && (assess == null || ("有".equals(assess) ? "已完成" : "无".equals(assess) ? "未完成" : assess).equals(str(t, "assessStatus")))
                && (status == null || ("待跟进".equals(status) ? OPEN : status).equals(str(t, "followUpStatus")))
                && (blank(r, "priceStatus") || num(r, "priceStatus", 0) == priceStatus(t))
                && (blank(r, "reportStatus") || (num(r, "reportStatus", 0) == 1) == "已生成".equals(str(t, "reportStatus")))
                && (!"1".equals(str(r, "overDueType")) || overdue(t))
                && like(t, str(r, "search"), "customerName", "customerPhone", "carPlatenumber", "carVin", "modelName", "evaNum")
                && Store.between(t, "createTime", str(r, "createTimeStart"), str(r, "createTimeEnd"))
                && Store.between(t, "followupPlanTime", str(r, "followupPlanTimeStart"), str(r, "followupPlanTimeEnd"))
                && Store.between(t, "nextFollowUpTime", str(r, "followupNextTimeSatrt"), str(r, "followupNextTimeEnd"))
                && Store.between(t, "followupTime", str(r, "followupTimeStart"), str(r, "followupTimeEnd")));
        String sort = String.valueOf(str(r, "sort"));
        String key = sort.equals("21") ? "createTime" : sort.equals("31") ? "followupTime" : sort.equals("70") ? "nextFollowUpTime" : "updateTime";
        Comparator<JsonObject> order = Comparator.comparing(t -> String.valueOf(str(t, key)));
        rows.sort(sort.equals("70") ? order : order.reversed());
        JsonObject page = Store.page(rows, r, "list");
        JsonArray items = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject t = e.getAsJsonObject(), item = new JsonObject();
            for (String k : new String[]{"evaNum", "organId", "modelName", "carPlatenumber", "customerName", "customerPhone",
                    "createTime", "followupTime", "carPlatedate", "leftfront", "followupEmployeeId"}) item.add(k, t.get(k));
            item.addProperty("agency", str(t, "organ"));
            item.addProperty("price", str(t, "pricePrice") == null ? "未申请" : str(t, "pricePrice"));
            item.addProperty("followupStatus", str(t, "followUpStatus"));
            item.addProperty("appraiser", str(t, "priceAppraiserName"));
            item.addProperty("followupNextTime", str(t, "nextFollowUpTime"));
            item.addProperty("leadsSource", str(t, "leadsSourceDescStr"));
            item.addProperty("report", str(t, "reportStatus"));
            item.addProperty("consign", str(t, "consign"));
            items.add(item);
        }
        page.add("list", items);
        int size = num(r, "pageSize", 10), p = num(r, "page", 0);
        page.addProperty("isLastPage", p <= 0 || p * size >= rows.size());
        return page;
    }

    static String organParent(Store st, JsonObject t) {
        return str(st.get("organs", "organId", str(t, "organId")), "organParentId");
    }

    /** 0 not requested, 1 pricing, 2 priced. */
    static int priceStatus(JsonObject t) {
        String p = str(t, "pricePrice");
        return p == null || "未申请".equals(p) ? 0 : "估价中".equals(p) ? 1 : 2;
    }

    /**
     * The appraisers of the organ (or, without one, of every organ the employee holds the appraisal
     * menu for) with the number of open tickets each follows.
     */
    static Object appraisers(Store st, JsonObject r, Integer organId) {
        Set<String> organs = new TreeSet<>();
        if (organId != null) organs.add(String.valueOf(organId));
        else organs.addAll(appraisalOrgans(st, str(r, "employeeId")));
        JsonArray out = new JsonArray();
        for (JsonObject e : st.table("employees")) {
            Set<String> own = appraisalOrgans(st, str(e, "employeeId"));
            own.retainAll(organs);
            if (own.isEmpty() || !like(e, str(r, "employeeName"), "employeeName")) continue;
            int open = st.where("evaluations", t -> Store.equal(t.get("followupEmployeeId"), str(e, "employeeId"))
                    && organs.contains(str(t, "organId"))
                    && (OPEN.equals(str(t, "followUpStatus")) || FOLLOWING.equals(str(t, "followUpStatus")))).size();
            JsonObject a = new JsonObject();
            a.add("employeeId", e.get("employeeId"));
            a.add("employeeName", e.get("employeeName"));
            if (organId != null) a.addProperty("number", open);
            else a.addProperty("num", String.valueOf(open));
            out.add(a);
        }
        return out;
    }

    static Object dispatch(Store st, JsonObject r) {
        if (blank(r, "evaNum") || blank(r, "employeeId")) throw StartApi.fail(100002, "关键字段为空");
        JsonObject to = StartApi.employee(st, str(r, "employeeId"));
        List<JsonObject> tickets = new ArrayList<>();
        for (String n : str(r, "evaNum").split(",")) {
            JsonObject t = ticket(st, n.trim());
            if (DEAL.equals(str(t, "followUpStatus")) || DEFEAT.equals(str(t, "followUpStatus"))
                    || !appraisalOrgans(st, str(to, "employeeId")).contains(str(t, "organId"))) {
                throw StartApi.fail(101502, "当前状态不能派发");
            }
            tickets.add(t);
        }
        for (JsonObject t : tickets) {
            setFollower(st, t, to);
            t.addProperty("updateTime", now());
        }
        return null;
    }

    /** Refuses a VIN or plate that an open ticket (not dealt, not lost) already holds. */
    static Object checkCar(Store st, JsonObject r, String except) {
        String vin = str(r, "carVin"), plate = str(r, "carPlatenumber");
        if (blank(r, "carVin") || blank(r, "carPlatenumber")) throw StartApi.fail(100002, "关键字段为空");
        for (JsonObject t : st.table("evaluations")) {
            String status = str(t, "followUpStatus");
            if (DEAL.equals(status) || DEFEAT.equals(status) || str(t, "evaNum").equals(except)) continue;
            if (vin.equalsIgnoreCase(String.valueOf(str(t, "carVin"))) || plate.equalsIgnoreCase(String.valueOf(str(t, "carPlatenumber")))) {
                throw StartApi.fail(106001, "该车已存在");
            }
        }
        return null;
    }

    static Object create(Store st, JsonObject r) {
        if (blank(r, "customerName") || blank(r, "customerTel") || blank(r, "agencyid") || blank(r, "operaEmployeeId")) {
            throw StartApi.fail(100002, "关键字段为空");
        }
        checkCar(st, r, null);
        JsonObject opera = StartApi.employee(st, str(r, "operaEmployeeId"));
        JsonObject t = new JsonObject();
        t.addProperty("evaNum", st.number("PG"));
        t.addProperty("carNum", st.number("CL"));
        t.addProperty("followUpStatus", OPEN);
        t.addProperty("assessStatus", "已完成");
        t.addProperty("reportStatus", "未生成");
        t.addProperty("consign", 0);
        t.addProperty("deleteFlag", 0);
        t.addProperty("createTime", now());
        t.add("createEmployeeId", r.has("createEmployeeId") ? r.get("createEmployeeId") : opera.get("employeeId"));
        setFollower(st, t, opera);
        fill(st, t, r);
        st.table("evaluations").add(t);
        addFollowup(st, t, "创建", opera, "新建评估工单");
        return null;
    }

    /** Edits a ticket (updateEvaluate), or completes one that a purchase lead opened (createEvaluateByLeads). */
    static Object edit(Store st, JsonObject r, boolean fromLeads) {
        JsonObject t = ticket(st, str(r, "evaNum"));
        JsonObject opera = StartApi.employee(st, str(r, "operaEmployeeId"));
        if (fromLeads != "未完成".equals(str(t, "assessStatus"))) throw StartApi.fail(106014, "请先编辑工单后再提交审核");
        List<JsonObject> h = followups(st, str(t, "evaNum"));
        if (!h.isEmpty() && !"创建".equals(str(h.get(0), "operaModel")) && !"编辑".equals(str(h.get(0), "operaModel"))) {
            throw StartApi.fail(106016, "该工单已经跟进,不能编辑");
        }
        if (!blank(r, "carVin") && !blank(r, "carPlatenumber")) checkCar(st, r, str(t, "evaNum"));
        fill(st, t, r);
        t.addProperty("assessStatus", "已完成");
        addFollowup(st, t, "编辑", opera, fromLeads ? "完善评估工单" : blank(r, "operaContent") ? "编辑评估工单" : str(r, "operaContent"));
        return null;
    }

    /** Copies a NewEvaluateTicketBean request onto the ticket under the detail's names. */
    static void fill(Store st, JsonObject t, JsonObject r) {
        for (Map.Entry<String, JsonElement> f : r.entrySet()) {
            if (!NOT_COPIED.contains(f.getKey()) && f.getValue().isJsonPrimitive()) t.add(f.getKey(), f.getValue());
        }
        if (r.has("customerTel")) t.add("customerPhone", r.get("customerTel"));
        if (r.has("customerSource")) t.add("leadsSource", r.get("customerSource"));
        if (r.has("customerSourcedes")) {
            t.add("leadsSourceDesc", r.get("customerSourcedes"));
            t.addProperty("leadsSourceDescStr", dictValue(st, "leads_source_desc", str(r, "customerSourcedes")));
        }
        if (r.has("nextFollowupTime")) t.add("nextFollowUpTime", r.get("nextFollowupTime"));
        if (r.has("customerLevel")) t.addProperty("customerLevelStr", dictValue(st, "intention_level", str(r, "customerLevel")));
        if (r.has("customerIntent")) t.addProperty("customerIntentStr", dictValue(st, "customer_intent", str(r, "customerIntent")));
        if (r.has("carColourMain")) t.addProperty("carColourMainName", dictValue(st, "car_colour_main", str(r, "carColourMain")));
        if (r.has("agencyid")) {
            JsonObject organ = StartApi.require(st.get("organs", "organId", str(r, "agencyid")), 100002, "关键字段为空");
            t.add("organId", organ.get("organId"));
            t.addProperty("organ", str(organ, "organName"));
            JsonObject city = st.get("cities", "city_name", str(organ, "organArea"));
            if (city != null) t.add("cityId", city.get("city_id"));
        }
        if (r.has("customerSourceId")) {
            JsonObject p = StartApi.employee(st, str(r, "customerSourceId"));
            JsonObject post = st.get("posts", "postId", str(p, "postId"));
            t.add("leadsProviderId", p.get("employeeId"));
            t.addProperty("leadsProvider", str(p, "employeeName"));
            t.addProperty("positionId", str(post, "postId"));
            t.addProperty("positionName", str(post, "postName"));
        }
        if (r.has("otherPhoto")) {
            JsonArray other = new JsonArray();
            for (String u : str(r, "otherPhoto").split(",")) if (!u.trim().isEmpty()) other.add(u.trim());
            t.add("otherPhoto", other);
        }
        JsonArray car = new JsonArray(), license = new JsonArray();
        for (String k : CAR_PHOTOS) if (!blank(t, k)) car.add(photo(k, str(t, k)));
        for (String k : LICENSE_PHOTOS) if (!blank(t, k)) license.add(photo(k, str(t, k)));
        t.add("carPic", car);
        t.add("driveLicensePic", license);
        t.addProperty("updateTime", now());
    }

    static JsonObject photo(String desc, String url) {
        JsonObject p = new JsonObject();
        p.addProperty("desc", desc);
        p.addProperty("url", url);
        return p;
    }

    static Object detail(Store st, String evaNum) {
        JsonObject t = ticket(st, evaNum).deepCopy();
        t.addProperty("overTime", overdue(t) ? -1 : 0);
        return t;
    }

    /** The ticket's history, newest first. */
    static List<JsonObject> followups(Store st, String evaNum) {
        List<JsonObject> h = st.where("evalFollowups", f -> evaNum.equals(str(f, "evaNum")));
        h.sort(Comparator.comparing((JsonObject f) -> String.valueOf(str(f, "createTime"))).thenComparing(f -> num(f, "followupId", 0)).reversed());
        return h;
    }

    static Object history(Store st, JsonObject r) {
        return followups(st, str(ticket(st, str(r, "evaNum")), "evaNum"));
    }

    /** 通知定价: opens a purchase price request for a checked ticket. */
    static Object notifyPricing(Store st, JsonObject r) {
        JsonObject t = ticket(st, str(r, "evaNum"));
        JsonObject e = StartApi.employee(st, str(r, "createEmployeeId"));
        if (priceStatus(t) == 1) throw StartApi.fail(107001, "该车已经通知定价");
        if (!"已生成".equals(str(t, "reportStatus")) || "未完成".equals(str(t, "assessStatus"))) throw StartApi.fail(106008, "请先完成定价流程");
        JsonObject p = new JsonObject();
        for (String k : new String[]{"evaNum", "organId", "carPlatenumber", "modelName", "leftfront", "cityId"}) p.add(k, t.get(k));
        p.addProperty("agencyName", str(t, "organ"));
        p.addProperty("applyName", str(e, "employeeName"));
        p.addProperty("applicationName", str(e, "employeeName"));
        p.add("createEmployeeId", e.get("employeeId"));
        p.addProperty("applyTime", now());
        p.addProperty("applicationTime", now());
        p.addProperty("priceStatus", "定价中");
        p.addProperty("price", "定价中");
        st.insert("procurePrices", "procurePriceId", p);
        t.addProperty("pricePrice", "估价中");
        t.addProperty("updateTime", now());
        addFollowup(st, t, "通知定价", e, "通知定价");
        return null;
    }

    /** 跟进 keeps following, 成交 closes the ticket as bought, 战败 asks for the loss to be approved. */
    static Object follow(Store st, JsonObject r) {
        JsonObject t = ticket(st, str(r, "evaNum"));
        JsonObject e = StartApi.employee(st, str(r, "operaEmployeeId"));
        String type = dictValue(st, "eval_followup_status", str(r, "followupStatus"));
        String status = str(t, "followUpStatus");
        if (type == null) throw StartApi.fail(100002, "关键字段为空");
        if (DEAL.equals(status) || DEFEAT.equals(status) || DEFEAT_PENDING.equals(status)) throw StartApi.fail(106013, "跟进已保存，请勿重复提交");
        JsonObject f = new JsonObject();
        for (String k : new String[]{"followupLog", "followupPlanTime", "followupTime", "followupLeadSource", "followupPurchase",
                "followupPurchaseTime", "followupReplaceModel", "followupReplaceModelname", "followupReplaceSubsidy",
                "followupSalePrice", "followupSaleTime", "followupBuyPrice"}) if (r.has(k)) f.add(k, r.get(k));
        f.add("nextFollowUpTime", r.get("followupNextTime"));
        f.add("evaPrice", r.get("evalPrice"));
        f.addProperty("followupLevel", str(r, "followupLevel"));
        f.addProperty("followupLevelValue", dictValue(st, "intention_level", str(r, "followupLevel")));
        if ("跟进".equals(type)) {
            if (blank(r, "followupLevel") || blank(r, "followupNextTime")) throw StartApi.fail(100002, "关键字段为空");
            status = FOLLOWING;
            t.add("customerLevel", r.get("followupLevel"));
            t.addProperty("customerLevelStr", str(f, "followupLevelValue"));
            t.add("nextFollowUpTime", r.get("followupNextTime"));
            if (r.has("followupPlanTime")) t.add("followupPlanTime", r.get("followupPlanTime"));
            if (r.has("evalPrice")) t.add("evalPrice", r.get("evalPrice"));
        } else if (DEAL.equals(type)) {
            String purchase = dictValue(st, "followup_purchase", str(r, "followupPurchase"));
            if (purchase == null) throw StartApi.fail(100002, "关键字段为空");
            String sub = blank(r, "followupPurchaseSecond") ? null : secondLevel(st, "followup_purchase", str(r, "followupPurchase"), str(r, "followupPurchaseSecond"));
            double max = t.has("maxPrice") && !t.get("maxPrice").isJsonNull() ? t.get("maxPrice").getAsDouble() : 0;
            double price = blank(r, "followupBuyPrice") ? 0 : Double.parseDouble(str(r, "followupBuyPrice"));
            if (max == 0 || priceStatus(t) != 2) throw StartApi.fail(106008, "请先完成定价流程");
            if (price > max) throw StartApi.fail(106006, "申请成交失败");
            status = DEAL;
            f.addProperty("followupPurchaseValue", sub == null ? purchase : purchase + "-" + sub);
            t.addProperty("consign", purchase.contains("寄售") ? 1 : 0);
        } else {
            if (blank(r, "followupLoseReason")) throw StartApi.fail(100002, "关键字段为空");
            status = DEFEAT_PENDING;
            f.addProperty("followupLoseReason", str(r, "followupLoseReason"));
            f.addProperty("followupLoseReasondes", str(r, "followupLoseReasonDes"));
        }
        t.addProperty("followUpStatus", status);
        t.addProperty("followupTime", blank(r, "followupTime") ? now().substring(0, 10) : str(r, "followupTime"));
        t.addProperty("updateTime", now());
        f.addProperty("evaNum", str(t, "evaNum"));
        f.addProperty("operaModel", "跟进");
        f.addProperty("followupFinalStatus", status);
        f.add("createEmployeeId", e.get("employeeId"));
        f.addProperty("employeeName", str(e, "employeeName"));
        f.addProperty("createTime", now());
        st.insert("evalFollowups", "followupId", f);
        return null;
    }

    /** The value of entry num of the dictionary that entry parentNum of model opens. */
    static String secondLevel(Store st, String model, String parentNum, String num) {
        for (JsonObject d : st.table("dictionary")) {
            if (model.equals(str(d, "dictModel")) && Store.equal(d.get("dictNum"), parentNum) && d.has("sonModel")) {
                return dictValue(st, str(d, "sonModel"), num);
            }
        }
        return null;
    }

    // ---- car data ----

    /**
     * Reads the VIN off a photo. The replacement cannot read images: it answers the VIN its data
     * records for a photo with the same bytes (vinPhotos), and no VIN for any other picture.
     */
    static Object scanVin(Store st, JsonObject r) {
        if (blank(r, "imgBase64")) throw StartApi.fail(20004, "图片为空");
        byte[] img = Base64.getMimeDecoder().decode(str(r, "imgBase64"));
        Path dir = Paths.get(System.getProperty("erp.files", System.getProperty("java.io.tmpdir") + "/erp-server-files"));
        JsonObject out = new JsonObject();
        out.addProperty("request_id", Long.toString(System.nanoTime(), 36));
        out.addProperty("success", "false");
        for (JsonObject p : st.table("vinPhotos")) {
            String url = str(p, "photo");
            try {
                if (Arrays.equals(img, Files.readAllBytes(dir.resolve(url.substring(url.lastIndexOf('/') + 1))))) {
                    out.addProperty("success", "true");
                    out.add("vin", p.get("vin"));
                }
            } catch (java.io.IOException ignored) {
                // a photo file that is gone matches nothing
            }
        }
        return out;
    }

    /** A model's factory configuration: its standard items are 1 (标配), optional ones 2 (选配), the rest 3 (无). */
    static Object modelConfig(Store st, JsonObject r) {
        JsonObject c = StartApi.require(st.get("modelConfigs", "model_id", str(r, "modelId")), 106017, "未找到匹配车型");
        JsonObject out = new JsonObject();
        for (String k : new String[]{"carEnginevolumename", "carIntake", "carFueltype", "carEmissionstandardname", "carGearboxtype",
                "carDrivingForm", "carBody"}) out.add(k, c.get(k));
        for (String k : CONFIG) {
            out.addProperty(k, c.getAsJsonArray("standard").contains(new JsonPrimitive(k)) ? 1
                    : c.getAsJsonArray("optional").contains(new JsonPrimitive(k)) ? 2 : 3);
        }
        return out;
    }

    /**
     * Estimates a used car's price from its new price (models.model_price, 万元), age and mileage: it
     * keeps 85% in the first year and loses 12% a year after that, 1.5% per 10,000 km, never under 10%.
     */
    static Object ratePrice(Store st, JsonObject r) {
        JsonObject m = StartApi.require(st.get("models", "model_id", str(r, "model_id")), 106017, "未找到匹配车型");
        JsonObject out = new JsonObject(), model = new JsonObject();
        out.add("item", r);
        JsonObject city = st.get("cities", "city_id", str(r, "zone"));
        out.addProperty("city", str(city, "city_name"));
        for (String k : new String[]{"model_id", "model_name", "model_price", "model_year"}) model.add(k, m.get(k));
        out.add("model", model);
        if (blank(r, "year") || blank(r, "month")) return out;
        Calendar c = Calendar.getInstance();
        int months = (c.get(Calendar.YEAR) - num(r, "year", 0)) * 12 + c.get(Calendar.MONTH) + 1 - num(r, "month", 0);
        double mile = blank(r, "mile") ? 0 : Double.parseDouble(str(r, "mile"));
        double ratio = Math.max(0.1, 0.85 * Math.pow(0.88, Math.max(0, months - 12) / 12.0) - 0.015 * mile);
        double fair = Double.parseDouble(str(m, "model_price")) * ratio;
        JsonObject price = new JsonObject(), maps = new JsonObject();
        price.addProperty("status", 1);
        price.add("model_price", m.get("model_price"));
        String[][] grades = {{"excellent", "1.05"}, {"good", "1.0"}, {"normal", "0.93"}};
        for (String[] g : grades) {
            double v = fair * Double.parseDouble(g[1]);
            JsonObject grade = new JsonObject();
            grade.addProperty("condition", g[0]);
            grade.addProperty("dealer_low_buy_price", String.format("%.2f", v * 0.88));
            grade.addProperty("dealer_buy_price", String.format("%.2f", v * 0.92));
            grade.addProperty("individual_low_sold_price", String.format("%.2f", v * 0.96));
            grade.addProperty("individual_price", String.format("%.2f", v * 0.98));
            grade.addProperty("dealer_low_sold_price", String.format("%.2f", v * 0.97));
            grade.addProperty("dealer_price", String.format("%.2f", v));
            grade.addProperty("dealer_high_sold_price", String.format("%.2f", v * 1.04));
            maps.add(g[0], grade);
        }
        price.add("maps", maps);
        out.add("price", price);
        return out;
    }

    /** An inventory car's report: the stock row joined with the evaluation the car was bought on (same VIN, dealt). */
    static Object inventoryReport(Store st, JsonObject r, boolean checked) {
        JsonObject inv = StartApi.require(st.get("inventory", "inventoryNum", str(r, "inventoryNum")), 100000, "库存车辆不存在");
        JsonObject out = new JsonObject();
        for (JsonObject t : st.where("evaluations", t -> Store.equal(t.get("carVin"), str(inv, "carVin")) && DEAL.equals(str(t, "followUpStatus")))) {
            for (Map.Entry<String, JsonElement> f : t.entrySet()) if (f.getValue().isJsonPrimitive()) out.add(f.getKey(), f.getValue());
            out.addProperty("leadsProviderName", str(t, "leadsProvider"));
            JsonObject deal = followups(st, str(t, "evaNum")).stream().filter(f -> DEAL.equals(str(f, "followupFinalStatus"))).findFirst().orElse(null);
            if (deal != null) {
                for (String k : new String[]{"followupBuyPrice", "followupReplaceSubsidy"}) out.add(k, deal.get(k));
                out.addProperty("followupPurchase", str(deal, "followupPurchase"));
                out.addProperty("followupReplaceModelName", str(deal, "followupReplaceModelname"));
            }
        }
        for (String k : new String[]{"inventoryNum", "carNum", "modelName", "brandName", "carVin", "organName", "purchaseDate",
                "saleDisplayPrice", "saleLimitPrice", "carPlatedate"}) out.add(k, inv.get(k));
        out.addProperty("carPlatenumber", str(inv, "carPlateNumber"));
        out.addProperty("departmentName", str(inv, "organParentName"));
        out.addProperty("inventoryDetailNum", str(inv, "inventoryNum"));
        if (checked) {
            for (String k : new String[]{"checkId", "carNumDetect", "inventorySeat"}) if (inv.has(k)) out.add(k, inv.get(k));
            if (!out.has("carNumDetect")) out.addProperty("carNumDetect", str(inv, "carNum"));
        }
        return out;
    }

    // ---- insurance and maintenance queries ----

    /** A page of the organ's queries; code 1 ready, 2 running, 3 failed. */
    static Object queries(Store st, JsonObject r, String table) {
        int code = num(r, "code", 0);
        List<JsonObject> rows = st.where(table, q -> Store.matches(q, r, "organId")
                && like(q, str(r, "search"), "modelName", "carVin")
                && (code == 0 || code == (num(q, "code", 0) == 2000 || num(q, "code", 0) == 2002 ? 1 : num(q, "code", 0) == 2001 ? 2 : 3)));
        rows.sort(Comparator.comparing((JsonObject q) -> String.valueOf(str(q, "createtime"))).reversed());
        JsonObject page = Store.page(rows, r, "list");
        JsonArray items = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove("maintenanceRecordList");
            item.remove("insuranceRecords");
            items.add(item);
        }
        page.add("list", items);
        return page;
    }

    static Object query(Store st, String table, String key, String value) {
        if (value == null || value.isEmpty()) throw StartApi.fail(100002, "关键字段为空");
        JsonObject q = StartApi.require(st.get(table, key, value), 100000, "查询记录不存在");
        int code = num(q, "code", 0);
        if (code != 2000 && code != 2002) throw StartApi.fail(100000, "该条记录无结果");
        return q;
    }
}
