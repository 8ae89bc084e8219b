package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static erpserver.Store.blank;
import static erpserver.Store.like;
import static erpserver.Store.now;
import static erpserver.Store.num;
import static erpserver.Store.str;

/**
 * The purchase side's endpoints of purchase leads, purchase orders and purchase pricing.
 *
 * Tables (seed-purchase.json; field names as the app's beans name them):
 * - procurementLeads: one lead each, as bean/ProcurementLeaderDetail.ProcurementLeadsDetailBean names it
 *   (leadsNumber, organId, organName, followupEmployeeId, followupFinalStatus, intentionLevel, nextFollowupTime,
 *   followupPlanTime ...), plus followupTime (last follow-up date), intentionLevelStr, evaNum (the evaluation a
 *   新增评估 follow-up opened) and deleteFlag. followupFinalStatus moves 待派发 (no follower) → 跟进中 (dispatch,
 *   or a follower at creation) → 待审核（信息不实） | 新增评估 | 战败 on follow-ups; an audit of 信息不实 moves it on.
 * - procurementFollowups: the follow-up history, as bean/ProcurementFollow names it (followupId, leadsNumber,
 *   followupStatus = type 1 继续跟进 / 2 信息不实 / 3 新增评估 / 4 战败, followupFinalStatus = the lead's status
 *   after it, checkContent once audited ...).
 * - procureOrders: one purchase order each, as uploadBean/PurchaseOrderDetails names it, with procureStatus
 *   1 待提交 2 审批中 3 付款中 4 已付全款 5 已取消 6 驳回 7 财务退回 (labels from dictionary procure_status),
 *   followupPurchase (dictionary followup_purchase number) and the purchase document photos; procureOrderLogs:
 *   its operation log as bean/ProcureOrderOperaLog.ListBean names it (procureNum, operaModel ...); procureAudits:
 *   its audits as bean/ProcureAudit names them (procureNum, auditId, auditStatus 0 驳回 / 1 同意, auditRemark).
 * - procurePrices (opened by EvaluationApi's 通知定价): the pricing requests, priceStatus 定价中 → 定价完成 on
 *   updateProcurePrice; procurePriceOperas: the pricings done, as bean/ProcurePriceOperaList names them.
 */
final class PurchaseApi {

    static final String WAITING = "待派发", FOLLOWING = "跟进中", NOT_REAL = "待审核（信息不实）", NEW_EVALUATE = "新增评估",
            DEFEAT = "战败";
    /** followupStatus of a follow-up (dictionary followup_status): 1 继续跟进, 2 信息不实, 3 新增评估, 4 战败. */
    static final List<String> FOLLOW_TYPES = Arrays.asList("继续跟进", "信息不实", "新增评估", "战败");
    /** followupStatus filter of the lead list (dictionary followup_result_status numbers). */
    static final List<String> RESULT_STATUS = Arrays.asList(WAITING, FOLLOWING, NOT_REAL, DEFEAT, NEW_EVALUATE);
    static final String PRICING = "定价中", PRICED = "定价完成";

    static void register(ErpServer s) {
        Store st = s.store;
        s.on("SelectProcurementLeadsList", r -> leads(st, r));
        s.on("SelectProcurementLeadsDetail", r -> leadDetail(st, r));
        s.on("SelectProcurementLeadsFollowup", r -> leadHistory(st, r));
        s.on("CreateProcurementLeads", r -> saveLead(st, r, null));
        s.on("UpdateProcurementLeads", r -> saveLead(st, r, lead(st, str(r, "leadsNumber"))));
        s.on("CreateProcurementLeadsFollowup", r -> followLead(st, r));
        s.on("SelectProcurementLeadsDispatch", r -> dispatchStaff(st, r));
        s.on("ProcurementLeadsDispatchConfirm", r -> dispatch(st, r));
        s.on("getProcureOrderList", r -> orders(st, r));
        s.on("getProcureOrder", r -> orderDetail(st, r));
        s.on("getProcureAudit", r -> orderAudit(st, r));
        s.on("selectProcureOrderOperateLog", r -> orderLog(st, r));
        s.on("cancleProcureOrder", r -> cancelOrder(st, r));
        s.on("updateProcureOrder", r -> editOrder(st, r));
        s.on("getProcurePriceList", r -> prices(st, r));
        s.on("getProcurePrice", r -> price(st, r));
        s.on("getProcurePriceOperaList", r -> priceHistory(st, r));
        s.on("updateProcurePrice", r -> setPrice(st, r));
        for (JsonObject o : st.table("procureOrders")) syncPhotos(st, o);
    }

    // ---- helpers ----

    static ErpServer.Fail fail(int code, String message) {
        return new ErpServer.Fail(code, message);
    }

    static void need(JsonObject r, String... fields) {
        for (String f : fields) if (blank(r, f) || "0".equals(str(r, f))) throw fail(100002, "关键字段为空");
    }

    /** The organs (as text ids) on which the employee holds the menu. */
    static Set<String> organs(Store st, Object employeeId, String menuCode) {
        Set<String> out = new TreeSet<>();
        for (JsonObject o : st.table("organs")) {
            if (WorkflowApi.holds(st, employeeId, o.get("organId"), menuCode)) out.add(str(o, "organId"));
        }
        return out;
    }

    /** Whether the employee's grant on the organ gives operaCode of the menu. */
    static boolean may(Store st, Object employeeId, Object organId, String menuCode, String operaCode) {
        JsonObject menu = st.get("menus", "menuCode", menuCode);
        for (JsonObject g : st.where("grants", g -> Store.equal(g.get("employeeId"), employeeId) && Store.equal(g.get("organId"), organId))) {
            JsonArray ops = StartApi.grantedOperas(g, menu);
            if (ops != null && ops.contains(new com.google.gson.JsonPrimitive(operaCode))) return true;
        }
        return false;
    }

    static String employeeName(Store st, Object employeeId) {
        JsonObject e = employeeId == null ? null : st.get("employees", "employeeId", employeeId);
        return str(e, "employeeName");
    }

    static String organParent(Store st, Object organId) {
        return str(st.get("organs", "organId", organId), "organParentId");
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** A picker's date (yyyy/MM/dd) as the store keeps it (yyyy-MM-dd); blank stays null. */
    static String date(String d) {
        return d == null || d.trim().isEmpty() ? null : d.trim().replace('/', '-');
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** {listKey: one page, isLastPage, total}. */
    static JsonObject page(List<JsonObject> rows, JsonObject r, String listKey, String lastKey) {
        JsonObject page = Store.page(rows, r, listKey);
        int size = num(r, "pageSize", 10), p = num(r, "page", 0);
        page.addProperty(lastKey, p <= 0 || p * size >= rows.size());
        return page;
    }

    static void newestFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject x) -> String.valueOf(str(x, field))).reversed());
    }

    // ---- purchase leads ----

    static JsonObject lead(Store st, String leadsNumber) {
        if (leadsNumber == null || leadsNumber.isEmpty()) throw fail(100002, "关键字段为空");
        JsonObject l = st.get("procurementLeads", "leadsNumber", leadsNumber);
        if (l == null || num(l, "deleteFlag", 0) != 0) throw fail(100000, "采购线索不存在");
        return l;
    }

    /** Days the lead's next follow-up date is past, while it is being followed; else 0. */
    static int overdueDays(JsonObject l) {
        String next = date(str(l, "nextFollowupTime"));
        if (next == null || !FOLLOWING.equals(str(l, "followupFinalStatus"))) return 0;
        long days = ChronoUnit.DAYS.between(LocalDate.parse(next.substring(0, 10)), LocalDate.parse(today()));
        return (int) Math.max(0, days);
    }

    static Object leads(Store st, JsonObject r) {
        Set<String> organs = organs(st, str(r, "employeeId"), "purchase_leads_manage");
        String status = blank(r, "followupStatus") ? null : str(r, "followupStatus").matches("\\d+")
                ? RESULT_STATUS.get(Math.min(num(r, "followupStatus", 1), RESULT_STATUS.size()) - 1) : str(r, "followupStatus");
        String owner = str(r, "employeeTypeId");
        List<JsonObject> rows = st.where("procurementLeads", l -> num(l, "deleteFlag", 0) == 0 && organs.contains(str(l, "organId"))
                && like(l, str(r, "nameOrPhoneOrBrand"), "customerName", "customerPhone", "brandName", "modelName", "carPlatenumber")
                && (!"1".equals(str(r, "overDueType")) || overdueDays(l) > 0)
                && (blank(r, "leadSource") || Store.equal(l.get("leadsSource"), str(r, "leadSource")))
                && (owner == null || ("-1".equals(owner) ? blank(l, "followupEmployeeId") : Store.equal(l.get("followupEmployeeId"), owner)))
                && (blank(r, "intentionLevel") || Store.equal(l.get("intentionLevel"), str(r, "intentionLevel")))
                && (status == null || String.valueOf(str(l, "followupFinalStatus")).startsWith(status))
                && (blank(r, "organParentId") || Store.equal(r.get("organParentId"), organParent(st, l.get("organId"))))
                && Store.matches(l, r, "organId")
                && (blank(r, "checkEmployeeId") || !st.where("procurementFollowups", f -> Store.equal(f.get("leadsNumber"), str(l, "leadsNumber"))
                        && Store.equal(f.get("checkEmployeeId"), str(r, "checkEmployeeId"))).isEmpty())
                && Store.between(l, "createTime", str(r, "createTimeStart"), str(r, "createTimeEnd"))
                && Store.between(l, "followupTime", str(r, "FollowupTimeStart"), str(r, "FollowupTimeEnd"))
                && Store.between(l, "nextFollowupTime", str(r, "nextFollowupTimeStart"), str(r, "nextFollowupTimeEnd"))
                && Store.between(l, "followupPlanTime", str(r, "followupPlanTimeStart"), str(r, "followupPlanTimeEnd")));
        String sort = String.valueOf(str(r, "sort"));
        if ("9".equals(sort)) {
            rows.sort(Comparator.comparing((JsonObject l) -> String.valueOf(str(l, "nextFollowupTime"))));
        } else {
            newestFirst(rows, "1".equals(sort) ? "createTime" : "2".equals(sort) ? "followupTime" : "updateTime");
        }
        JsonObject page = page(rows, r, "list", "isLastPage");
        JsonArray items = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject l = e.getAsJsonObject(), item = new JsonObject();
            for (String k : new String[]{"leadsNumber", "organId", "customerName", "customerPhone", "modelName", "employeeProviderName",
                    "createTime", "nextFollowupTime", "followupFinalStatus"}) item.add(k, l.get(k));
            item.addProperty("followupEmployeeName", employeeName(st, l.get("followupEmployeeId")));
            items.add(item);
        }
        page.add("list", items);
        JsonObject out = new JsonObject();
        out.add("procurementLeadsCondition", page);
        return out;
    }

    static Object leadDetail(Store st, JsonObject r) {
        JsonObject d = lead(st, str(r, "leadsNumber")).deepCopy();
        d.addProperty("employeeName", employeeName(st, d.get("followupEmployeeId")));
        d.addProperty("overTime", overdueDays(d));
        JsonObject out = new JsonObject();
        out.add("procurementLeadsDetail", d);
        return out;
    }

    static Object leadHistory(Store st, JsonObject r) {
        String number = str(lead(st, str(r, "leadsNumber")), "leadsNumber");
        List<JsonObject> rows = st.where("procurementFollowups", f -> number.equals(str(f, "leadsNumber")));
        rows.sort(Comparator.comparing((JsonObject f) -> String.valueOf(str(f, "createTime"))).thenComparing(f -> num(f, "followupId", 0)).reversed());
        JsonObject out = new JsonObject();
        out.add("data", Store.page(rows, r, "list"));
        return out;
    }

    /** Creates a lead (l null) or edits one: the customer, car, source, dealer and provider. */
    static Object saveLead(Store st, JsonObject r, JsonObject l) {
        need(r, "customerName", "customerPhone", "organId", "leadsProviderId", "operatorId");
        if (!str(r, "customerPhone").matches("1\\d{10}")) throw fail(105002, "手机号格式不正确");
        JsonObject organ = StartApi.require(st.get("organs", "organId", str(r, "organId")), 100002, "关键字段为空");
        JsonObject provider = StartApi.employee(st, str(r, "leadsProviderId"));
        String number = l == null ? null : str(l, "leadsNumber");
        for (JsonObject o : st.where("procurementLeads", x -> num(x, "deleteFlag", 0) == 0 && !str(x, "leadsNumber").equals(number)
                && str(r, "customerPhone").equals(str(x, "customerPhone")) && Store.equal(x.get("organId"), str(r, "organId")))) {
            String s = str(o, "followupFinalStatus");
            if (WAITING.equals(s) || FOLLOWING.equals(s) || NOT_REAL.equals(s)) throw fail(101503, "该客户已有人接待，您不能重复创建");
        }
        if (l == null) {
            need(r, "intentionLevel", "nextFollowupTime");
            if (!may(st, str(r, "operatorId"), str(r, "organId"), "purchase_leads_manage", "purchase_leads_add")) throw fail(100000, "您选择的组织无法执行新增操作");
            l = new JsonObject();
            l.addProperty("leadsNumber", st.number("XS"));
            l.add("createEmployeeId", r.get("createEmployeeId"));
            l.addProperty("createTime", now());
            l.addProperty("deleteFlag", 0);
            boolean assigned = !blank(r, "followupEmployeeId") && num(r, "followupEmployeeId", 0) != 0;
            if (assigned) l.add("followupEmployeeId", r.get("followupEmployeeId"));
            l.addProperty("followupFinalStatus", assigned ? FOLLOWING : WAITING);
            l.addProperty("intentionLevel", num(r, "intentionLevel", 0));
            l.addProperty("intentionLevelValue", EvaluationApi.dictValue(st, "intention_level", str(r, "intentionLevel")));
            l.addProperty("intentionLevelStr", str(l, "intentionLevelValue"));
            l.addProperty("nextFollowupTime", date(str(r, "nextFollowupTime")));
            l.addProperty("followupPlanTime", date(str(r, "followupPlanTime")));
            st.insert("procurementLeads", "id", l);
        }
        for (String k : new String[]{"leadsSource", "leadsSourceDesc", "customerName", "customerPhone", "operatorId"}) l.add(k, r.get(k));
        l.addProperty("leadsSourceDescValue", EvaluationApi.dictValue(st, "leads_source_desc", str(r, "leadsSourceDesc")));
        l.addProperty("carPlatenumber", blank(r, "carPlatenumber") ? null : str(r, "carPlatenumber").toUpperCase());
        for (String k : new String[]{"brandId", "brandName", "seriesId", "seriesName", "modelId", "modelName"}) {
            if (num(r, "modelId", 0) != 0) l.add(k, r.get(k));
            else l.remove(k);
        }
        l.add("organId", organ.get("organId"));
        l.addProperty("organName", str(organ, "organName"));
        l.add("leadsProviderId", provider.get("employeeId"));
        l.addProperty("employeeProviderName", str(provider, "employeeName"));
        l.addProperty("positionName", str(st.get("posts", "postId", str(provider, "postId")), "postName"));
        l.addProperty("updateTime", now());
        return null;
    }

    /** 继续跟进 keeps the lead, 信息不实 waits for an audit, 新增评估 opens an evaluation ticket, 战败 closes it. */
    static Object followLead(Store st, JsonObject r) {
        JsonObject l = lead(st, str(r, "leadsNumber"));
        JsonObject e = StartApi.employee(st, str(r, "operatorId"));
        int type = num(r, "followupStatus", 0);
        if (type < 1 || type > FOLLOW_TYPES.size() || blank(r, "followupLog")) throw fail(100002, "关键字段为空");
        if (!FOLLOWING.equals(str(l, "followupFinalStatus")) || !Store.equal(l.get("followupEmployeeId"), str(e, "employeeId"))) {
            throw fail(101501, "您无法跟进改采购线索");
        }
        JsonObject f = new JsonObject();
        String status;
        if (type == 1) {
            need(r, "intentionLevel", "nextFollowupTime");
            status = FOLLOWING;
            l.addProperty("intentionLevel", num(r, "intentionLevel", 0));
            l.addProperty("intentionLevelValue", EvaluationApi.dictValue(st, "intention_level", str(r, "intentionLevel")));
            l.addProperty("intentionLevelStr", str(l, "intentionLevelValue"));
            l.addProperty("nextFollowupTime", date(str(r, "nextFollowupTime")));
            l.addProperty("followupPlanTime", date(str(r, "followupPlanTime")));
        } else if (type == 3) {
            need(r, "modelId", "appraiserId");
            status = NEW_EVALUATE;
            JsonObject appraiser = StartApi.employee(st, str(r, "appraiserId"));
            JsonObject t = evaluation(st, l, r, appraiser);
            EvaluationApi.addFollowup(st, t, "创建", e, "采购线索" + str(l, "leadsNumber") + "新增评估");
            l.add("evaNum", t.get("evaNum"));
            f.add("appraiserId", appraiser.get("employeeId"));
            f.addProperty("employeeAppraiserName", str(appraiser, "employeeName"));
        } else {
            status = type == 2 ? NOT_REAL : DEFEAT;
        }
        if (!blank(r, "modelId") && num(r, "modelId", 0) != 0) {
            for (String k : new String[]{"brandId", "brandName", "seriesId", "seriesName", "modelId", "modelName"}) l.add(k, r.get(k));
        }
        l.addProperty("followupFinalStatus", status);
        l.addProperty("followupStatus", type);
        l.addProperty("followupTime", today());
        l.addProperty("updateTime", now());
        f.add("leadsNumber", l.get("leadsNumber"));
        f.addProperty("followupStatus", type);
        f.addProperty("followupStatusValue", FOLLOW_TYPES.get(type - 1));
        f.addProperty("followupFinalStatus", status);
        f.add("followupLog", r.get("followupLog"));
        f.add("followupLeadSource", r.get("followupLeadSource"));
        f.add("intentionLevelValue", l.get("intentionLevelValue"));
        if (type == 1) {
            f.add("nextFollowupTime", l.get("nextFollowupTime"));
            f.add("followupPlanTime", l.get("followupPlanTime"));
        }
        f.add("createEmployeeId", e.get("employeeId"));
        f.addProperty("employeeName", str(e, "employeeName"));
        f.addProperty("createTime", now());
        st.insert("procurementFollowups", "followupId", f);
        return null;
    }

    /** The evaluation ticket a 新增评估 follow-up opens: the lead's customer and car, to be completed by the appraiser. */
    static JsonObject evaluation(Store st, JsonObject l, JsonObject r, JsonObject appraiser) {
        JsonObject t = new JsonObject();
        t.addProperty("evaNum", st.number("PG"));
        t.addProperty("carNum", st.number("CL"));
        t.add("leadsNumber", l.get("leadsNumber"));
        for (String k : new String[]{"organId", "customerName", "customerPhone", "leadsSource", "leadsSourceDesc",
                "leadsProviderId", "positionName"}) t.add(k, l.get(k));
        for (String k : new String[]{"brandId", "brandName", "seriesId", "seriesName", "modelId", "modelName"}) t.add(k, r.get(k));
        t.addProperty("organ", str(l, "organName"));
        t.addProperty("carVin", "");
        t.addProperty("carPlatenumber", "");
        t.addProperty("leadsSourceDescStr", str(l, "leadsSourceDescValue"));
        t.addProperty("leadsProvider", str(l, "employeeProviderName"));
        t.add("customerLevel", l.get("intentionLevel"));
        t.add("customerLevelStr", l.get("intentionLevelValue"));
        t.addProperty("followUpStatus", EvaluationApi.OPEN);
        t.addProperty("assessStatus", "未完成");
        t.addProperty("reportStatus", "未生成");
        t.addProperty("consign", 0);
        t.addProperty("deleteFlag", 0);
        t.add("createEmployeeId", r.get("operatorId"));
        t.addProperty("createTime", now());
        t.addProperty("updateTime", now());
        t.add("carPic", new JsonArray());
        t.add("driveLicensePic", new JsonArray());
        t.add("otherPhoto", new JsonArray());
        t.add("procurePhoto", new JsonArray());
        EvaluationApi.setFollower(st, t, appraiser);
        st.table("evaluations").add(t);
        return t;
    }

    /** The staff of the organ who may follow purchase leads, with the leads each follows there. */
    static Object dispatchStaff(Store st, JsonObject r) {
        need(r, "organId");
        JsonArray out = new JsonArray();
        for (JsonObject e : st.table("employees")) {
            if (!WorkflowApi.holds(st, e.get("employeeId"), str(r, "organId"), "purchase_leads_manage")) continue;
            if (!like(e, str(r, "employeeName"), "employeeName")) continue;
            JsonObject d = new JsonObject();
            d.add("employeeId", e.get("employeeId"));
            d.add("employeeName", e.get("employeeName"));
            d.addProperty("number", st.where("procurementLeads", l -> Store.equal(l.get("followupEmployeeId"), str(e, "employeeId"))
                    && Store.equal(l.get("organId"), str(r, "organId")) && FOLLOWING.equals(str(l, "followupFinalStatus"))).size());
            out.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("procurementLeadsDispatch", out);
        return o;
    }

    static Object dispatch(Store st, JsonObject r) {
        need(r, "leadsNumber", "employeeId", "operatorId");
        JsonObject to = StartApi.employee(st, str(r, "employeeId"));
        List<JsonObject> leads = new ArrayList<>();
        for (String n : str(r, "leadsNumber").split(",")) {
            JsonObject l = lead(st, n.trim());
            String s = str(l, "followupFinalStatus");
            if (!(WAITING.equals(s) || FOLLOWING.equals(s))
                    || !may(st, str(r, "operatorId"), l.get("organId"), "purchase_leads_manage", "purchase_leads_assign")
                    || !WorkflowApi.holds(st, to.get("employeeId"), l.get("organId"), "purchase_leads_manage")) {
                throw fail(101502, "线索当前状态不能派发");
            }
            leads.add(l);
        }
        for (JsonObject l : leads) {
            l.add("followupEmployeeId", to.get("employeeId"));
            l.addProperty("followupFinalStatus", FOLLOWING);
            l.addProperty("updateTime", now());
        }
        return null;
    }

    // ---- purchase orders ----

    static JsonObject order(Store st, String procureNum) {
        if (procureNum == null || procureNum.isEmpty()) throw fail(100002, "关键字段为空");
        return StartApi.require(st.get("procureOrders", "procureNum", procureNum), 100000, "采购订单不存在");
    }

    static String statusLabel(Store st, JsonObject o) {
        return EvaluationApi.dictValue(st, "procure_status", str(o, "procureStatus"));
    }

    static Object orders(Store st, JsonObject r) {
        Set<String> organs = organs(st, str(r, "employeeId"), "purchase_order_manage");
        // procureStatus 9 (the pending-audit queue) is an order waiting in 审批中
        String status = "9".equals(str(r, "procureStatus")) ? "2" : str(r, "procureStatus");
        List<JsonObject> rows = st.where("procureOrders", o -> organs.contains(str(o, "organId"))
                && like(o, str(r, "search"), "buyModelName", "carPlatenumber", "carVin", "procureNum", "customerName")
                && (status == null || Store.equal(o.get("procureStatus"), status))
                && Store.matches(o, r, "followupPurchase", "organId")
                && (blank(r, "departmentId") || Store.equal(r.get("departmentId"), organParent(st, o.get("organId"))))
                && Store.between(o, "procureDate", str(r, "procureDateStart"), str(r, "procureDateEnd")));
        newestFirst(rows, "createTime");
        JsonObject page = page(rows, r, "list", "isLastPage");
        JsonArray items = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject o = e.getAsJsonObject(), item = new JsonObject();
            for (String k : new String[]{"organId", "procureNum", "inventoryNum", "followupBuyPrice", "carPlatenumber", "carPlatedate",
                    "procureOperatorName", "procureDate", "carMileage", "leftfront"}) item.add(k, o.get(k));
            item.add("carModel", o.get("buyModelName"));
            item.add("agencyOrgan", o.get("organ"));
            item.addProperty("procureStatus", statusLabel(st, o));
            items.add(item);
        }
        page.add("list", items);
        return page;
    }

    static Object orderDetail(Store st, JsonObject r) {
        JsonObject o = order(st, str(r, "procureNum")).deepCopy();
        o.addProperty("procureStatusDes", statusLabel(st, o));
        return o;
    }

    /** The order's newest audit, or an empty one (no auditId) before any. */
    static Object orderAudit(Store st, JsonObject r) {
        String n = str(order(st, str(r, "procureNum")), "procureNum");
        List<JsonObject> audits = st.where("procureAudits", a -> n.equals(str(a, "procureNum")));
        audits.sort(Comparator.comparing((JsonObject a) -> num(a, "auditId", 0)).reversed());
        return audits.isEmpty() ? new JsonObject() : audits.get(0);
    }

    static Object orderLog(Store st, JsonObject r) {
        String n = str(order(st, str(r, "procureNum")), "procureNum");
        List<JsonObject> rows = st.where("procureOrderLogs", x -> n.equals(str(x, "procureNum")));
        newestFirst(rows, "operaTime");
        return page(rows, r, "list", "isLastPage");
    }

    static void log(Store st, JsonObject o, int model, String des, JsonObject e, String content) {
        JsonObject x = new JsonObject();
        x.add("procureNum", o.get("procureNum"));
        x.addProperty("operaModel", model);
        x.addProperty("operaModelDes", des);
        x.addProperty("operaTime", now());
        x.addProperty("operator", str(e, "employeeName"));
        x.addProperty("operaContent", content);
        st.table("procureOrderLogs").add(x);
    }

    static Object cancelOrder(Store st, JsonObject r) {
        JsonObject o = order(st, str(r, "procureNum"));
        JsonObject e = StartApi.employee(st, str(r, "operaEmployeeId"));
        int s = num(o, "procureStatus", 0);
        if (s == 2) throw fail(106003, "取消采购订单审核中失败");
        if (s == 3) throw fail(106002, "取消采购订单付款中失败");
        if (s == 4) throw fail(106004, "取消采购订单已付全款失败");
        if (s == 5) throw fail(106005, "取消采购订单已取消失败");
        if (!may(st, e.get("employeeId"), o.get("organId"), "purchase_order_manage", "purchase_order_cancel")) throw fail(101205, "当前状态不能取消订单");
        o.addProperty("procureStatus", 5);
        o.addProperty("updateTime", now());
        log(st, o, 3, "取消订单", e, "订单状态：已取消");
        return null;
    }

    static Object editOrder(Store st, JsonObject r) {
        JsonObject o = order(st, str(r, "procureNum"));
        JsonObject e = StartApi.employee(st, str(r, "operaEmployeeId"));
        int s = num(o, "procureStatus", 0);
        if (s != 1 && s != 2 && s != 6 && s != 7) throw fail(106011, "采购订单不可编辑");
        if (!may(st, e.get("employeeId"), o.get("organId"), "purchase_order_manage", "purchase_order_edit")) throw fail(106011, "采购订单不可编辑");
        need(r, "carEngine", "customerName", "customerPhone", "leadsProviderId", "procureDate", "procurePayee", "procurePayeeAccount", "procurePayeeBank");
        JsonObject provider = StartApi.employee(st, str(r, "leadsProviderId"));
        for (String k : new String[]{"carEngine", "customerName", "customerPhone", "procureTakeOut", "procurePayee", "procurePayeeAccount",
                "procurePayeeBank", "drivingLicense", "copyFront", "copyBack", "vehicleRegistration", "vehicleRegistrationSecond",
                "carPurchaseInvoice", "compulsoryInsurancePolicy", "commercialInsurancePolicy", "vehiclePurchaseTax", "procureOtherPhoto"}) {
            if (r.has(k)) o.add(k, r.get(k));
        }
        if (!blank(r, "carNature")) o.addProperty("nature", EvaluationApi.dictValue(st, "car_nature", str(r, "carNature")));
        o.addProperty("procureDate", date(str(r, "procureDate")));
        o.add("leadsProviderId", provider.get("employeeId"));
        o.addProperty("leadsProviderName", str(provider, "employeeName"));
        o.addProperty("position", str(st.get("posts", "postId", str(provider, "postId")), "postName"));
        o.addProperty("updateTime", now());
        syncPhotos(st, o);
        log(st, o, 2, "编辑", e, blank(r, "operaContent") ? "编辑更新" : str(r, "operaContent"));
        return null;
    }

    /** The evaluation of an order carries the order's purchase documents (procurePhoto), which the detail screens read. */
    static void syncPhotos(Store st, JsonObject o) {
        JsonObject t = st.get("evaluations", "evaNum", str(o, "evaNum"));
        if (t == null) return;
        JsonArray photos = new JsonArray();
        for (String k : new String[]{"drivingLicense", "copyFront", "copyBack", "vehicleRegistration", "vehicleRegistrationSecond",
                "carPurchaseInvoice", "compulsoryInsurancePolicy", "commercialInsurancePolicy", "vehiclePurchaseTax", "procureOtherPhoto"}) {
            if (!blank(o, k)) photos.add(EvaluationApi.photo(k, str(o, k)));
        }
        t.add("procurePhoto", photos);
        if (!t.has("otherPhoto")) t.add("otherPhoto", new JsonArray());
    }

    // ---- purchase pricing ----

    /** The newest pricing request of the evaluation. */
    static JsonObject request(Store st, String evaNum) {
        if (evaNum == null || evaNum.isEmpty()) throw fail(100002, "关键字段为空");
        JsonObject best = null;
        for (JsonObject p : st.where("procurePrices", p -> evaNum.equals(str(p, "evaNum")))) {
            if (best == null || num(p, "procurePriceId", 0) > num(best, "procurePriceId", 0)) best = p;
        }
        return StartApi.require(best, 100000, "定价申请不存在");
    }

    static Object prices(Store st, JsonObject r) {
        Set<String> organs = organs(st, str(r, "employeeId"), "purchase_price");
        String status = blank(r, "priceStatus") ? null : num(r, "priceStatus", 0) == 0 ? PRICING : PRICED;
        BigDecimal min = blank(r, "minPrice") ? null : new BigDecimal(str(r, "minPrice"));
        BigDecimal max = blank(r, "maxPrice") ? null : new BigDecimal(str(r, "maxPrice"));
        List<JsonObject> rows = st.where("procurePrices", p -> organs.contains(str(p, "organId"))
                && like(p, str(r, "search"), "modelName", "carPlatenumber", "agencyName", "evaNum")
                && (status == null || status.equals(str(p, "priceStatus")))
                && Store.matches(p, r, "organId")
                && (blank(r, "departmentId") || Store.equal(r.get("departmentId"), organParent(st, p.get("organId"))))
                && Store.between(p, "applyTime", str(r, "createTimeStart"), str(r, "createTimeEnd"))
                && Store.between(p, "operatTime", str(r, "operateTimeStart"), str(r, "operateTimeEnd"))
                && (min == null || (!blank(p, "minPrice") && new BigDecimal(str(p, "minPrice")).compareTo(min) >= 0))
                && (max == null || (!blank(p, "maxPrice") && new BigDecimal(str(p, "maxPrice")).compareTo(max) <= 0)));
        newestFirst(rows, "applyTime");
        return page(rows, r, "list", "lastPage");
    }

    static Object price(Store st, JsonObject r) {
        JsonObject p = request(st, str(r, "evaNum"));
        JsonObject out = new JsonObject();
        for (String k : new String[]{"cityId", "priceStatus", "price", "applicationName", "applicationTime", "remark"}) out.add(k, p.get(k));
        return out;
    }

    /** The evaluation's pricing history, newest first: each request (申请定价) and each pricing done. */
    static Object priceHistory(Store st, JsonObject r) {
        String evaNum = str(request(st, str(r, "evaNum")), "evaNum");
        List<JsonObject> rows = new ArrayList<>(st.where("procurePriceOperas", x -> evaNum.equals(str(x, "evaNum"))));
        for (JsonObject p : st.where("procurePrices", p -> evaNum.equals(str(p, "evaNum")))) {
            JsonObject x = new JsonObject();
            x.add("operateTime", p.get("applyTime"));
            x.addProperty("opera", "申请定价");
            x.add("operator", p.get("applyName"));
            x.addProperty("status", PRICING);
            x.add("remark", p.get("remark"));
            rows.add(x);
        }
        newestFirst(rows, "operateTime");
        return page(rows, r, "list", "isLastPage");
    }

    static Object setPrice(Store st, JsonObject r) {
        JsonObject p = request(st, str(r, "evaNum"));
        JsonObject e = StartApi.employee(st, str(r, "operaEmployeeId"));
        if (PRICED.equals(str(p, "priceStatus"))) throw fail(100000, "定价已完成，无法重复定价");
        if (!may(st, e.get("employeeId"), p.get("organId"), "purchase_price", "price_purchase_price")) throw fail(100000, "您无权限定价");
        need(r, "priceMinPrice", "priceMaxPrice");
        BigDecimal min = new BigDecimal(str(r, "priceMinPrice")), max = new BigDecimal(str(r, "priceMaxPrice"));
        if (min.signum() <= 0 || min.compareTo(max) > 0) throw fail(100002, "关键字段为空");
        String price = min.compareTo(max) == 0 ? money(max) : money(min) + "-" + money(max);
        p.addProperty("minPrice", money(min));
        p.addProperty("maxPrice", money(max));
        p.addProperty("price", price);
        p.addProperty("priceStatus", PRICED);
        p.addProperty("operator", str(e, "employeeName"));
        p.addProperty("operatTime", now());
        p.add("priceFile", r.get("priceFile"));
        p.add("priceRemark", r.get("priceRemark"));
        JsonObject t = st.get("evaluations", "evaNum", str(p, "evaNum"));
        if (t != null) {
            t.addProperty("pricePrice", price);
            t.addProperty("maxPrice", max.doubleValue());
            t.addProperty("priceTime", now());
            t.addProperty("updateTime", now());
            EvaluationApi.addFollowup(st, t, "定价", e, "定价：" + price + "万元");
        }
        JsonObject x = new JsonObject();
        x.add("evaNum", p.get("evaNum"));
        x.addProperty("operateTime", now());
        x.addProperty("opera", "定价");
        x.addProperty("operator", str(e, "employeeName"));
        x.addProperty("status", PRICED);
        x.addProperty("result", price);
        x.add("remark", r.get("priceRemark"));
        st.table("procurePriceOperas").add(x);
        return null;
    }
}
