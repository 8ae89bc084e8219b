package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static erpserver.Store.blank;
import static erpserver.Store.like;
import static erpserver.Store.num;
import static erpserver.Store.str;

/**
 * The shared pickers (ChooseActivity, CommonChoiceListActivity, ChooseFollowCarActivity): brands, series
 * and models, provinces and cities, the staff of an organ for a menu, the lead owners with their counts,
 * the stock cars a retail order can follow. The organ pickers' GetDivision, GetDealer and their All forms
 * are StartApi's; the appraisers' counts (getEvalEmployeeByOrgan) are EvaluationApi's.
 *
 * Then the approvals and their queues: the audit of a purchase lead's 信息不实, of an evaluation ticket's
 * and of a retail lead's loss (createSaleFollowupCheck is SaleOrderApi's); the reviewer's and the
 * applicant's lists of decided (auditStatus 1 passed, 2 rejected) and pending (3) approvals, computed from
 * the areas' own records (procureAudits, evalFollowups 战败审核, saleHistory operaModel 4, saleOrderChecks)
 * and shaped by the areas' list functions; the stock cars and car returns with an application in a
 * checkStatus (0 waiting, 1 passed, -1 rejected). Last the customers' return visits (customerVisits), the
 * staff table of open evaluation tickets and work orders, and the maintenance / insurance queries.
 */
final class WorkflowApi {

    /** The record tables the owner counts read (the list endpoints of their areas keep them). */
    static final String PURCHASE_LEADS = "procurementLeads", SALE_LEADS = "saleLeads", SALE_WORKS = "saleWorks";

    static void register(ErpServer s) {
        Store st = s.store;
        s.on("GetAllBrand", r -> wrap("brand", st.table("brands")));
        s.on("GetSeries", r -> wrap("series", st.where("series", x -> Store.equal(x.get("brand_id"), str(r, "brandId")))));
        s.on("GetModel", r -> wrap("model", st.where("models", x -> Store.equal(x.get("series_id"), str(r, "seriesId")))));
        s.on("getProvince", r -> st.table("provinces"));
        s.on("getCity", r -> st.where("cities", c -> Store.equal(c.get("prov_id"), str(r, "provinceId"))));
        s.on("GetEvaluation", r -> wrap("evaluations", staff(st, num(r, "organId", 0), "appraisal_manage")));
        s.on("GetProvide", r -> wrap("provideEntities", staff(st, num(r, "organId", 0), null)));
        s.on("GetOrganEmployee", r -> wrap("employeeInfo", staff(st, num(r, "organId", 0), null)));
        s.on("getFollowUpUser", r -> staff(st, num(r, "organId", 0), num(r, "type", 0) == 1 ? "sales_leads_manage" : "purchase_leads_manage"));
        s.on("SelectSaler", r -> wrap("salers", staff(st, num(r, "organId", 0), "sales_leads_manage")));
        s.on("ProcurementLeadsCondition", r -> wrap("leadsConditionAll", owners(st, r, "purchase_leads_manage", PURCHASE_LEADS, "number")));
        s.on("SelectSaleLeadsEmployee", r -> wrap("saleLeadsDispatchs", owners(st, r, "sales_leads_manage", SALE_LEADS, "number")));
        s.on("getSaleEmployeeByOrgan", r -> owners(st, r, "sales_work_manage", SALE_WORKS, "saleNum"));
        s.on("getSaleCarList", r -> saleCars(st, r));
        // approvals of a follow-up (AuditActivity); createSaleFollowupCheck is SaleOrderApi's
        s.on("CreateLeadsFollowupCheck", r -> auditLead(st, r));
        s.on("CreateEvalFollowupCheck", r -> auditEvaluation(st, r));
        s.on("CreateSaleLeadsFollowupCheck", r -> auditSaleLead(st, r));
        // the reviewer's / applicant's lists of decided and pending approvals
        s.on("getMyApplyByProcure", r -> mine(r, PurchaseApi.orders(st, unpaged(r)), "procureNum", procureDecisions(st, r, true)));
        s.on("getMyAuditByProcure", r -> mine(r, PurchaseApi.orders(st, unpaged(r)), "procureNum", procureDecisions(st, r, false)));
        s.on("getMyApplyByEval", r -> mine(r, EvaluationApi.list(st, unpaged(r)), "evaNum", evalDecisions(st, r, true)));
        s.on("getMyAuditByEval", r -> mine(r, EvaluationApi.list(st, unpaged(r)), "evaNum", evalDecisions(st, r, false)));
        s.on("getMyApplyBySale", r -> mine(r, SaleOrderApi.saleList(st, unpaged(r)), "saleNumber", saleDecisions(st, r, true)));
        s.on("getMyAuditBySale", r -> mine(r, SaleOrderApi.saleList(st, unpaged(r)), "saleNumber", saleDecisions(st, r, false)));
        s.on("getMyApplyBySaleOrder", r -> mine(r, SaleOrderApi.orderList(st, unpaged(r)), "saleOrderNumber", saleOrderDecisions(st, r, true)));
        s.on("getMyAuditBySaleOrder", r -> mine(r, SaleOrderApi.orderList(st, unpaged(r)), "saleOrderNumber", saleOrderDecisions(st, r, false)));
        s.on("SelectInventoryCheckList", r -> mine(r, InventoryApi.list(st, unpaged(r)), "inventoryList", "inventoryNum", inventoryChecks(st, r, false)));
        s.on("SelectInventorySelfCheckList", r -> mine(r, InventoryApi.list(st, unpaged(r)), "inventoryList", "inventoryNum", inventoryChecks(st, r, true)));
        s.on("SelectRebateCheckList", r -> mine(r, FinanceApi.rebateList(st, unpaged(r)), "inventoryCarRebates", "rebateNumber", rebateChecks(st, r, false)));
        s.on("SelectRebateSelfCheckList", r -> mine(r, FinanceApi.rebateList(st, unpaged(r)), "inventoryCarRebates", "rebateNumber", rebateChecks(st, r, true)));
        // return visits, the staff table, the maintenance and insurance queries
        s.on("createCustomerVisit", r -> visit(st, r));
        s.on("getEvaluateFollowUpNum", r -> staffTable(st, r, "appraisal_manage", "evaluations", "followUpStatus", "nextFollowUpTime"));
        s.on("getSaleFollowUpNum", r -> staffTable(st, r, "sales_work_manage", "saleWorks", "followupStatus", "nextFollowupTime"));
        s.on("getMaintenanceReport", r -> query(st, r, "maintenanceQueries", "maintenancerecordNum", "WB", "maintenanceRecordList", "lastTimeToShop", "totalMileage"));
        s.on("getInsuranceReport", r -> query(st, r, "insuranceQueries", "insuranceNum", "BX", "insuranceRecords", "startDate", "endDate"));
    }

    static JsonObject wrap(String key, List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        JsonObject out = new JsonObject();
        out.add(key, a);
        return out;
    }

    /** Whether the employee holds menuCode (any menu when null) on the organ through a grant. */
    static boolean holds(Store st, Object employeeId, Object organId, String menuCode) {
        JsonObject menu = menuCode == null ? null : st.get("menus", "menuCode", menuCode);
        for (JsonObject g : st.where("grants", g -> Store.equal(g.get("employeeId"), employeeId) && Store.equal(g.get("organId"), organId))) {
            if (menu == null || StartApi.grantedOperas(g, menu) != null) return true;
        }
        return false;
    }

    /**
     * {employeeId, employeeName} of the employees who work in the organ (0: every organ) and, when
     * menuCode is given, hold that menu on it.
     */
    static List<JsonObject> staff(Store st, int organId, String menuCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : st.table("employees")) {
            boolean in = organId == 0 || Store.equal(e.get("organId"), organId) || holds(st, e.get("employeeId"), organId, null);
            if (!in || (menuCode != null && !(organId == 0 ? holdsAnywhere(st, e, menuCode) : holds(st, e.get("employeeId"), organId, menuCode)))) continue;
            JsonObject p = new JsonObject();
            p.add("employeeId", e.get("employeeId"));
            p.add("employeeName", e.get("employeeName"));
            p.add("organId", e.get("organId"));
            out.add(p);
        }
        return out;
    }

    static boolean holdsAnywhere(Store st, JsonObject e, String menuCode) {
        for (JsonObject o : st.table("organs")) if (holds(st, e.get("employeeId"), o.get("organId"), menuCode)) return true;
        return false;
    }

    /** The organs a request names: organId, else the dealers under organParentId, else those the employee holds menuCode on. */
    static List<String> organs(Store st, JsonObject r, String menuCode) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : st.where("organs", o -> num(o, "organType", 0) == 3)) {
            if (!blank(r, "organId") ? Store.equal(o.get("organId"), str(r, "organId"))
                    : !blank(r, "organParentId") ? Store.equal(o.get("organParentId"), str(r, "organParentId"))
                    : holds(st, str(r, "employeeId"), o.get("organId"), menuCode)) {
                out.add(str(o, "organId"));
            }
        }
        return out;
    }

    /**
     * The owners of the records of a table in the request's organs: each employee who holds the menu
     * there, with the number of records they follow up (countKey).
     */
    static List<JsonObject> owners(Store st, JsonObject r, String menuCode, String table, String countKey) {
        StartApi.employee(st, str(r, "employeeId"));
        List<String> organs = organs(st, r, menuCode);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : st.table("employees")) {
            if (organs.stream().noneMatch(o -> holds(st, e.get("employeeId"), o, menuCode))) continue;
            int n = st.where(table, x -> Store.equal(x.get("followupEmployeeId"), str(e, "employeeId")) && organs.contains(str(x, "organId"))).size();
            JsonObject p = new JsonObject();
            p.add("employeeId", e.get("employeeId"));
            p.add("employeeName", e.get("employeeName"));
            p.add("organId", e.get("organId"));
            p.addProperty(countKey, n);
            out.add(p);
        }
        return out;
    }

    /** Stock cars on sale (in stock, not sold) by plate/VIN, sale mode (0 retail, 1 wholesale), purchase date and organ. */
    static Object saleCars(Store st, JsonObject r) {
        String mode = blank(r, "saleMOde") ? null : num(r, "saleMOde", 0) == 0 ? "零售" : "批售";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st.table("inventory")) {
            if (num(c, "deleteFlag", 0) != 0 || !"在库".equals(str(c, "inventoryStatusStr"))) continue;
            if (!like(c, str(r, "search"), "carPlateNumber", "carVin") || (mode != null && !mode.equals(str(c, "saleModeStr")))
                    || !Store.between(c, "purchaseDate", str(r, "procureDateStart"), str(r, "procureDateEnd"))
                    || !Store.matches(c, r, "organId") || (!blank(r, "departmentId") && !Store.equal(c.get("organParentId"), str(r, "departmentId")))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("inventoryNum", c.get("inventoryNum"));
            o.addProperty("inventoryDetailNum", str(c, "inventoryDetailNum") != null ? str(c, "inventoryDetailNum") : str(c, "inventoryNum"));
            o.add("modelName", c.get("modelName"));
            o.add("carVin", c.get("carVin"));
            o.add("carPlatenumber", c.get("carPlateNumber"));
            o.add("departmentName", c.get("organParentName"));
            o.add("organName", c.get("organName"));
            o.add("procureDate", c.get("purchaseDate"));
            o.add("saleMode", c.get("saleModeStr"));
            o.add("inventoryStatusStr", c.get("inventoryStatusStr"));
            o.addProperty("saleLimitPrice", str(c, "saleLimitPrice"));
            o.addProperty("saleDisplayPrice", str(c, "saleDisplayPrice"));
            rows.add(o);
        }
        JsonObject out = Store.page(rows, r, "list");
        out.addProperty("isLastPage", num(r, "page", 1) * num(r, "pageSize", 10) >= rows.size());
        return out;
    }
    // ---- approvals ----

    static void need(JsonObject r, String... fields) {
        for (String f : fields) if (blank(r, f)) throw StartApi.fail(100002, "关键字段为空");
    }

    /** 信息不实 audit of a purchase lead: agreed, the lead is lost (战败); rejected, it is followed again. */
    static Object auditLead(Store st, JsonObject r) {
        need(r, "followupId", "checkContent", "checkFlag", "checkEmployeeId");
        JsonObject f = StartApi.require(st.get("procurementFollowups", "followupId", str(r, "followupId")), 100002, "关键字段为空");
        JsonObject l = st.get("procurementLeads", "leadsNumber", str(f, "leadsNumber"));
        if (l == null || !PurchaseApi.NOT_REAL.equals(str(l, "followupFinalStatus"))) throw StartApi.fail(108101, "当前状态不能审核");
        boolean agree = num(r, "checkFlag", 0) == 1;
        for (String k : new String[]{"checkContent", "checkFlag", "checkEmployeeId"}) f.add(k, r.get(k));
        f.addProperty("checkEmployeeName", str(StartApi.employee(st, str(r, "checkEmployeeId")), "employeeName"));
        f.addProperty("checkTime", Store.now());
        l.addProperty("followupFinalStatus", agree ? PurchaseApi.DEFEAT : PurchaseApi.FOLLOWING);
        l.addProperty("updateTime", Store.now());
        return null;
    }

    /** Defeat audit of an evaluation ticket: agreed, 战败; rejected, back to 跟进中. Logged as 战败审核. */
    static Object auditEvaluation(Store st, JsonObject r) {
        need(r, "evaNum", "auditRemark", "auditStatus", "operaEmployeeId");
        JsonObject t = StartApi.require(st.get("evaluations", "evaNum", str(r, "evaNum")), 100000, "评估工单不存在");
        if (!EvaluationApi.DEFEAT_PENDING.equals(str(t, "followUpStatus"))) throw StartApi.fail(108101, "当前状态不能审核");
        JsonObject e = StartApi.employee(st, str(r, "operaEmployeeId"));
        boolean agree = num(r, "auditStatus", 0) == 1;
        t.addProperty("followUpStatus", agree ? EvaluationApi.DEFEAT : EvaluationApi.FOLLOWING);
        t.addProperty("updateTime", Store.now());
        EvaluationApi.addFollowup(st, t, "战败审核", e, agree ? "同意战败" : "驳回战败");
        List<JsonObject> h = st.table("evalFollowups");
        JsonObject f = h.get(h.size() - 1);
        f.add("auditRemark", r.get("auditRemark"));
        f.addProperty("auditStatus", agree ? 1 : 0);
        f.add("applicantId", t.get("followupEmployeeId"));
        f.addProperty("followupFinalStatus", str(t, "followUpStatus"));
        return null;
    }

    /** 失控 audit of a retail lead: agreed, 战败; rejected, back to 跟进中. Logged as 审核. */
    static Object auditSaleLead(Store st, JsonObject r) {
        need(r, "followupId", "checkContent", "checkFlag", "createEmployeeId");
        JsonObject l = StartApi.require(st.get("saleLeads", "followupId", str(r, "followupId")), 100002, "关键字段为空");
        if (!"待审核（失控）".equals(str(l, "followupFinalStatus"))) throw StartApi.fail(108101, "当前状态不能审核");
        boolean agree = num(r, "checkFlag", 0) == 1;
        SalesApi.leadStatus(st, l, agree ? "战败" : "跟进中");
        l.addProperty("updateTime", Store.now());
        JsonObject h = new JsonObject();
        h.addProperty("operaRemark", str(r, "checkContent"));
        h.addProperty("checkFlagValue", agree ? "同意" : "驳回");
        h.add("checkEmployeeId", r.get("createEmployeeId"));
        SalesApi.history(st, l, "审核", str(r, "createEmployeeId"), h);
        return null;
    }

    // ---- my applications and my reviews ----

    /** The request without paging and without the status and owner filters, for an area's list function. */
    static JsonObject unpaged(JsonObject r) {
        JsonObject q = r.deepCopy();
        for (String k : new String[]{"page", "pageSize", "auditStatus", "followupStatus", "followUpStatus", "orderStatus", "procureStatus",
                "checkEmployeeId", "employeeTypeId", "followupEmployeeId", "checkStatus"}) q.remove(k);
        return q;
    }

    /** The rows of an area's list (all pages) whose number is in numbers, paged by the request. */
    static Object mine(JsonObject r, Object list, String key, java.util.Set<String> numbers) {
        return mine(r, list, "list", key, numbers);
    }

    static Object mine(JsonObject r, Object list, String listKey, String key, java.util.Set<String> numbers) {
        List<JsonObject> rows = new ArrayList<>();
        for (com.google.gson.JsonElement e : ((JsonObject) list).getAsJsonArray(listKey)) {
            if (numbers.contains(str(e.getAsJsonObject(), key))) rows.add(e.getAsJsonObject());
        }
        JsonObject out = Store.page(rows, r, listKey);
        out.addProperty("isLastPage", num(r, "page", 1) * num(r, "pageSize", 10) >= rows.size());
        return out;
    }

    /** auditStatus of the lists: 1 passed, 2 rejected, 3 waiting. */
    static int wanted(JsonObject r) {
        return num(r, "auditStatus", 0);
    }

    /** Purchase orders: the applicant is the order's operator, the reviewer the audit's creator. */
    static java.util.Set<String> procureDecisions(Store st, JsonObject r, boolean applicant) {
        java.util.Set<String> out = new java.util.TreeSet<>();
        int want = wanted(r);
        for (JsonObject o : st.table("procureOrders")) {
            String n = str(o, "procureNum");
            List<JsonObject> audits = st.where("procureAudits", a -> n.equals(str(a, "procureNum")));
            if (applicant) {
                if (!Store.equal(o.get("procureOperator"), str(r, "employeeId"))) continue;
                JsonObject last = audits.isEmpty() ? null : audits.get(audits.size() - 1);
                if (want == 3 ? num(o, "procureStatus", 0) == 2
                        : last != null && num(o, "procureStatus", 0) != 2 && num(last, "auditStatus", 0) == (want == 1 ? 1 : 0)) out.add(n);
            } else if (audits.stream().anyMatch(a -> Store.equal(a.get("createEmployeeId"), str(r, "employeeId"))
                    && num(a, "auditStatus", 0) == (want == 1 ? 1 : 0))) {
                out.add(n);
            }
        }
        return out;
    }

    /** Evaluation tickets: the 战败审核 rows; the applicant is the ticket's appraiser. */
    static java.util.Set<String> evalDecisions(Store st, JsonObject r, boolean applicant) {
        java.util.Set<String> out = new java.util.TreeSet<>();
        int want = wanted(r);
        for (JsonObject f : st.where("evalFollowups", f -> "战败审核".equals(str(f, "operaModel")))) {
            JsonObject t = st.get("evaluations", "evaNum", str(f, "evaNum"));
            if (t == null || num(f, "auditStatus", 0) != (want == 1 ? 1 : 0)) continue;
            if (applicant ? Store.equal(f.get("applicantId"), str(r, "employeeId")) : Store.equal(f.get("createEmployeeId"), str(r, "employeeId"))) {
                out.add(str(f, "evaNum"));
            }
        }
        if (applicant && want == 3) {
            for (JsonObject t : st.where("evaluations", t -> EvaluationApi.DEFEAT_PENDING.equals(str(t, "followUpStatus"))
                    && Store.equal(t.get("followupEmployeeId"), str(r, "employeeId")))) out.add(str(t, "evaNum"));
        }
        return out;
    }

    /** Sales work orders: the defeat audits of saleHistory (operaModel 4, followupStatus 2 agreed, 1 rejected). */
    static java.util.Set<String> saleDecisions(Store st, JsonObject r, boolean applicant) {
        java.util.Set<String> out = new java.util.TreeSet<>();
        int want = wanted(r);
        for (JsonObject h : st.where("saleHistory", h -> "4".equals(str(h, "operaModel")) && num(h, "followupStatus", 0) == (want == 1 ? 2 : 1))) {
            JsonObject s = st.get("saleWorks", "saleNumber", str(h, "saleNumber"));
            if (s != null && (applicant ? Store.equal(s.get("followupEmployeeId"), str(r, "employeeId")) : Store.equal(h.get("operatorId"), str(r, "employeeId")))) {
                out.add(str(s, "saleNumber"));
            }
        }
        return out;
    }

    /** Sales orders: the receipt applications of saleOrderChecks, decided by the manager, general manager or group. */
    static java.util.Set<String> saleOrderDecisions(Store st, JsonObject r, boolean applicant) {
        java.util.Set<String> out = new java.util.TreeSet<>();
        int want = wanted(r);
        for (JsonObject o : st.table("saleOrders")) {
            String n = str(o, "saleOrderNumber");
            int status = num(o, "saleOrderStatus", 1);
            for (JsonObject c : st.where("saleOrderChecks", c -> n.equals(str(c, "saleOrderNum")))) {
                if (applicant) {
                    if (!Store.equal(c.get("createEmployeeId"), str(r, "employeeId")) || c != SaleOrderApi.newestCheck(st, n)) continue;
                    if (want == 3 ? status == 2 || status == 7 || status == 12 : want == 1 ? status == 3 || status == 4 || status == 13 : status == 6) out.add(n);
                } else {
                    for (String who : new String[]{"manager", "clique", "group"}) {
                        if (Store.equal(c.get(who + "Id"), str(r, "employeeId")) && num(c, who + "Status", -1) == (want == 1 ? 1 : 0)) out.add(n);
                    }
                }
            }
        }
        return out;
    }

    /**
     * The stock cars with an application (preparation, loan, special sale, sale-mode change) in the
     * request's checkStatus: 0 waiting for an audit, 1 passed, -1 rejected; with self, only those
     * the employee applied for.
     */
    static java.util.Set<String> inventoryChecks(Store st, JsonObject r, boolean self) {
        int want = num(r, "checkStatus", 0);
        String me = str(r, "employeeId");
        java.util.Set<String> out = new java.util.TreeSet<>();
        for (JsonObject c : st.table("inventory")) {
            String n = str(c, "inventoryNum");
            JsonObject special = last(st.where("specialSales", x -> n.equals(str(x, "inventoryNum"))));
            JsonObject mode = last(st.where("saleModeChanges", x -> n.equals(str(x, "inventoryNum"))));
            Object[][] apps = {
                    {InventoryApi.code(c, "preparationStatus", InventoryApi.PREPARATION, null), c.get("preparationEmployee"), new int[]{0, 1}, new int[]{3, 4, 6}, new int[]{2}},
                    {InventoryApi.code(c, "lendStatus", InventoryApi.LEND, null), c.get("lendEmployee"), new int[]{0, 6}, new int[]{1, 3, 4}, new int[]{2, 7}},
                    {special == null ? null : InventoryApi.code(c, "specialStatus", InventoryApi.SPECIAL, null), special == null ? null : special.get("createEmployeeId"),
                            new int[]{0, 1, 3}, new int[]{6}, new int[]{2, 4, 7}},
                    {mode == null || blank(c, "saleModeStatus") ? null : num(c, "saleModeStatus", 0), mode == null ? null : mode.get("createEmployeeId"),
                            new int[]{7, 1, 3}, new int[]{5}, new int[]{0, 2, 4}}};
            for (Object[] a : apps) {
                if (a[0] == null || (self && !Store.equal((com.google.gson.JsonElement) a[1], me))) continue;
                int[] states = (int[]) a[want == 0 ? 2 : want == 1 ? 3 : 4];
                for (int x : states) if (x == (Integer) a[0]) out.add(n);
            }
        }
        return out;
    }

    /**
     * The car returns in the request's checkStatus: 0 waiting for the manager or the general manager,
     * 1 passed both, -1 rejected; with self, those the employee applied for, else (decided ones) those
     * the employee decided.
     */
    static java.util.Set<String> rebateChecks(Store st, JsonObject r, boolean self) {
        int want = num(r, "checkStatus", 0);
        String me = str(r, "employeeId");
        java.util.Set<String> out = new java.util.TreeSet<>();
        for (JsonObject b : st.table("carRebates")) {
            int s = num(b, "rebateStatus", -9);
            boolean state = want == 0 ? s == 0 || s == 1 : want == 1 ? s == 3 : s == 2 || s == 4;
            JsonObject check = b.has("check") ? b.getAsJsonObject("check") : new JsonObject();
            boolean mine = self ? Store.equal(b.get("applyEmployeeId"), me)
                    : want == 0 || Store.equal(check.get("managerEmployeeId"), me) || Store.equal(check.get("generalManagerEmployeeId"), me);
            if (state && mine) out.add(str(b, "rebateNumber"));
        }
        return out;
    }

    static JsonObject last(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    // ---- return visits, staff, queries ----

    static Object visit(Store st, JsonObject r) {
        need(r, "customerId", "visitRemark", "createEmployeeId");
        StartApi.require(st.get("customers", "customerId", str(r, "customerId")), 100002, "关键字段为空");
        JsonObject v = new JsonObject();
        for (String k : new String[]{"customerId", "createEmployeeId", "createEmployeeName", "organId", "visitType", "visitRemark"}) v.add(k, r.get(k));
        v.addProperty("createTime", Store.now());
        st.table("customerVisits").add(v);
        return null;
    }

    /** Open (not yet closed) records: evaluation tickets 初次未跟进 / 跟进中, work orders 0 / 1. */
    static boolean open(JsonObject x, String statusKey) {
        String s = str(x, statusKey);
        return EvaluationApi.OPEN.equals(s) || EvaluationApi.FOLLOWING.equals(s) || "0".equals(s) || "1".equals(s);
    }

    static boolean fresh(JsonObject x, String statusKey) {
        return EvaluationApi.OPEN.equals(str(x, statusKey)) || "0".equals(str(x, statusKey));
    }

    /**
     * {list: per employee who holds the menu in the requester's organs: completeNum (open records they
     * follow), timeOutNum (of those, past their next follow-up date), newEvalNum (not followed yet)}.
     */
    static Object staffTable(Store st, JsonObject r, String menuCode, String table, String statusKey, String nextKey) {
        StartApi.employee(st, str(r, "employeeId"));
        List<String> organs = organs(st, r, menuCode);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        JsonArray list = new JsonArray();
        for (JsonObject e : st.table("employees")) {
            if (organs.stream().noneMatch(o -> holds(st, e.get("employeeId"), o, menuCode))) continue;
            List<JsonObject> own = st.where(table, x -> Store.equal(x.get("followupEmployeeId"), str(e, "employeeId"))
                    && organs.contains(str(x, "organId")) && open(x, statusKey));
            JsonObject row = new JsonObject();
            row.add("employeeName", e.get("employeeName"));
            row.addProperty("completeNum", own.size());
            row.addProperty("timeOutNum", own.stream().filter(x -> !blank(x, nextKey) && str(x, nextKey).replace('/', '-').compareTo(today) < 0).count());
            row.addProperty("newEvalNum", own.stream().filter(x -> fresh(x, statusKey)).count());
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /**
     * A maintenance / insurance query: a new record numbered prefix+date+count. The replacement can
     * ask no data provider, so it answers with what an earlier finished query of the same VIN found
     * (code 2000); a VIN it never saw gives a failed query (2003). Returns the record number.
     */
    static Object query(Store st, JsonObject r, String table, String key, String prefix, String... copied) {
        need(r, "carVin", "carEngine");
        JsonObject known = null;
        for (JsonObject q : st.where(table, q -> Store.equal(q.get("carVin"), str(r, "carVin")) && (num(q, "code", 0) == 2000 || num(q, "code", 0) == 2002))) {
            known = q;
        }
        JsonObject car = st.get("inventory", "carVin", str(r, "carVin"));
        JsonObject q = new JsonObject();
        q.addProperty(key, st.number(prefix));
        for (String k : new String[]{"carVin", "carEngine", "plate", "organId"}) if (r.has(k)) q.add(k, r.get(k));
        q.addProperty("modelName", known != null ? str(known, "modelName") : car == null ? null : str(car, "brandName") + " " + str(car, "modelName"));
        q.addProperty("createtime", Store.now());
        q.addProperty("updatetime", Store.now());
        q.addProperty("code", known == null ? 2003 : 2000);
        if (known != null) for (String k : copied) if (known.has(k)) q.add(k, known.get(k).deepCopy());
        st.table(table).add(q);
        return str(q, key);
    }
}
