package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static erpserver.Store.blank;
import static erpserver.Store.like;
import static erpserver.Store.now;
import static erpserver.Store.num;
import static erpserver.Store.str;

/**
 * Sales: special sales of stock cars, sales-mode conversions (零售 0 ↔ 批售 1), sale pricing,
 * customers and retail leads (零售线索).
 *
 * A special sale (table "specialSales") is audited by the manager, the general manager (clique) and
 * the group in turn; the car's inventory row carries specialStatus (labels as InventoryApi's): 0 未审核 →
 * 1 经理通过 → 3 总经理通过 → 6 集团通过, or 2 / 4 / 7 when the manager / general manager / group rejects.
 *
 * A sales-mode conversion (table "saleModeChanges") sets the car's saleModeStatus: 7 待经理审核 → 1
 * 待总经理审核 → (零售→批售 only) 3 待集团审核 → 5 已转换 (the car's saleMode flips), or 0 / 2 / 4 when
 * rejected at that level. finalStatus is the status whose approval completes the conversion.
 *
 * Sale pricing writes the prices onto the inventory row and logs each pricing in "salePriceOperas".
 *
 * Retail leads ("saleLeads", keyed by leadsNumber, their history in "saleLeadsHistory") move through
 * 待派发 (no follow-up employee) → 跟进中 (dispatch, or a follower at creation) → 预约成功 | 待审核（失控）
 * (WorkflowApi's audit decides) | 战败. Customers ("customers") are kept by phone number, one for each
 * phone that a lead or work order names; their buy demands are their retail leads and sales work orders
 * ("saleWorks"), their sell demands their purchase leads ("procurementLeads"), and their visits the rows
 * of "customerVisits" with their customerId.
 */
final class SalesApi {

    static final String[] SPECIAL = {"未审核", "经理通过", "经理驳回", "总经理通过", "总经理驳回", "", "集团通过", "集团驳回"};
    static final String[] MODE_STATUS = {"经理驳回", "待总经理审核", "总经理驳回", "待集团审核", "集团驳回", "已转换", "", "待经理审核"};
    static final String[] MODE = {"零售", "批售"};
    static final String[] SOURCE = {"", "到店", "来电", "网络"};

    static void register(ErpServer s) {
        Store st = s.store;
        s.on("getSpecialSalesApplyInfo", r -> carDetail(st, car(st, r)));
        s.on("createSpecialSales", r -> applySpecialSale(st, r));
        s.on("getSpecialSales", r -> specialSale(st, r));
        s.on("updateSpecialSalesByManager", r -> auditSpecialSale(st, r, 0, "manager"));
        s.on("updateSpecialSalesByClique", r -> auditSpecialSale(st, r, 1, "clique"));
        s.on("updateSpecialSalesByGroup", r -> auditSpecialSale(st, r, 3, "group"));
        s.on("getInventorySaleModeChangeInfo", r -> modeInfo(st, r));
        s.on("createInventorySaleModeChange", r -> applyModeChange(st, r));
        s.on("getInventorySaleModeChange", r -> modeChange(st, r));
        s.on("createInventorySaleModeAudit", r -> auditModeChange(st, r));
        s.on("getSalePriceList", r -> priceList(st, r));
        s.on("getSalePrice", r -> salePrice(st, r));
        s.on("getSalePriceOperaList", r -> priceOperas(st, r));
        s.on("updateSalePrice", r -> setPrice(st, r));
        s.on("getUserInfoList", r -> customers(st, r));
        s.on("getUserInfo", r -> customer(st, r));
        s.on("SelectSaleLeadsList", r -> leads(st, r));
        s.on("SelectSaleLeadsDetail", r -> leadDetail(st, lead(st, r)));
        s.on("SelectSaleLeadsFollowup", r -> leadHistory(st, r));
        s.on("CreateSaleLeads", r -> createLead(st, r));
        s.on("UpdateSaleLeads", r -> updateLead(st, r));
        s.on("CreateSaleLeadsFollowup", r -> followLead(st, r));
        s.on("SelectSaleLeadsDispatch", r -> dispatchees(st, r));
        s.on("DispatchSaleLeads", r -> dispatch(st, r));
        s.on("GetPosition", r -> position(st, r));
    }

    // ---- shared helpers ----

    static JsonObject require(JsonObject r, String... fields) {
        for (String f : fields) if (blank(r, f)) throw StartApi.fail(100002, "关键字段为空");
        return r;
    }

    static JsonObject car(Store st, JsonObject r) {
        return StartApi.require(st.get("inventory", "inventoryNum", str(require(r, "inventoryNum"), "inventoryNum")), 100002, "关键字段为空");
    }

    static String name(Store st, String table, String idField, String nameField, Object id) {
        return id == null ? null : str(st.get(table, idField, id), nameField);
    }

    static String employeeName(Store st, Object id) {
        return name(st, "employees", "employeeId", "employeeName", id);
    }

    static String organName(Store st, Object id) {
        return name(st, "organs", "organId", "organName", id);
    }

    /** The value of a dictionary entry (dictModel, dictNum), or null. */
    static String dict(Store st, String model, Object dictNum) {
        for (JsonObject d : st.where("dictionary", d -> model.equals(str(d, "dictModel")))) if (Store.equal(d.get("dictNum"), dictNum)) return str(d, "dictValue");
        return null;
    }

    static Integer dictNum(Store st, String model, String value) {
        for (JsonObject d : st.where("dictionary", d -> model.equals(str(d, "dictModel")) && str(d, "dictValue").equals(value))) return num(d, "dictNum", 0);
        return null;
    }

    /** The organs where the employee is granted the menu. */
    static Set<String> organs(Store st, JsonObject r, String menuCode) {
        JsonObject menu = st.get("menus", "menuCode", menuCode);
        Set<String> out = new HashSet<>();
        for (JsonObject g : StartApi.grants(st, r)) if (menu != null && StartApi.grantedOperas(g, menu) != null) out.add(str(g, "organId"));
        return out;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Days that a date (yyyy-MM-dd or yyyy/MM/dd ...) lies before today, or 0. */
    static int daysOverdue(String date) {
        if (date == null || date.length() < 10) return 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            long d = (f.parse(today()).getTime() - f.parse(date.substring(0, 10).replace('/', '-')).getTime()) / 86400000L;
            return (int) Math.max(0, d);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static String money(JsonObject o, String k) {
        return blank(o, k) ? null : String.format("%.2f", o.get(k).getAsDouble());
    }

    static JsonObject copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) if (from.has(f)) to.add(f, from.get(f));
        return to;
    }

    // ---- special sale ----

    /** The car as SpecialSaleDetail / ModeConversion / SaleModeDetail read it. */
    static JsonObject carDetail(Store st, JsonObject c) {
        JsonObject out = copy(c, new JsonObject(), "inventoryNum", "modelName", "carVin", "storageTime", "internalPrice", "organId");
        out.addProperty("inventoryDetailNum", blank(c, "inventoryDetailNum") ? str(c, "inventoryNum") : str(c, "inventoryDetailNum"));
        out.addProperty("carPlatenumber", str(c, "carPlateNumber"));
        out.addProperty("carPlatedate", str(c, "carPlateDate"));
        out.addProperty("carMileage", blank(c, "carMileage") ? null : String.valueOf(num(c, "carMileage", 0)));
        out.addProperty("saleLimitPrice", money(c, "saleLimitPrice"));
        out.addProperty("saleMode", MODE[num(c, "saleMode", 0) == 1 ? 1 : 0]);
        out.addProperty("agency", organName(st, str(c, "organId")));
        out.addProperty("department", organName(st, str(c, "organParentId")));
        out.add("followupBuyPrice", c.get("purchasePrice"));
        return out;
    }

    static JsonObject latest(Store st, String table, String inventoryNum) {
        List<JsonObject> rows = st.where(table, x -> inventoryNum.equals(str(x, "inventoryNum")));
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    static void specialStatus(JsonObject c, int status) {
        c.addProperty("specialStatus", status);
        c.addProperty("specialStatusStr", SPECIAL[status]);
    }

    static Object applySpecialSale(Store st, JsonObject r) {
        require(r, "saleCustomer", "salePrice", "applyReason", "createEmployeeId");
        JsonObject c = car(st, r);
        if (blank(c, "saleLimitPrice")) throw StartApi.fail(108307, "当前状态不能申请特殊销售");
        int status = num(c, "specialStatus", -1);
        if (status == 0 || status == 1 || status == 3 || status == 6) throw StartApi.fail(108306, "已经申请特殊销售");
        JsonObject a = copy(r, new JsonObject(), "inventoryNum", "createEmployeeId", "organId", "internalPrice", "saleCustomer", "salePrice", "applyReason");
        a.addProperty("specialSalesId", st.number("TX"));
        a.addProperty("applyTime", now());
        st.table("specialSales").add(a);
        specialStatus(c, 0);
        return null;
    }

    static Object specialSale(Store st, JsonObject r) {
        JsonObject c = car(st, r), a = latest(st, "specialSales", str(c, "inventoryNum"));
        if (a == null) return null;
        JsonObject out = copy(a, carDetail(st, c), "specialSalesId", "saleCustomer", "salePrice", "internalPrice", "applyReason", "applyTime",
                "managerId", "managerStatus", "managerRemark", "managerTime", "cliqueId", "cliqueStatus", "cliqueRemark", "cliqueTime",
                "groupStatus", "groupRemark", "groupTime");
        out.addProperty("status", str(c, "specialStatusStr"));
        out.addProperty("applier", employeeName(st, str(a, "createEmployeeId")));
        out.addProperty("managerName", employeeName(st, str(a, "managerId")));
        out.addProperty("cliqueName", employeeName(st, str(a, "cliqueId")));
        out.addProperty("groupName", employeeName(st, str(a, "groupId")));
        return out;
    }

    /** One level's decision: level is the car's specialStatus that this level audits. */
    static Object auditSpecialSale(Store st, JsonObject r, int level, String who) {
        require(r, "operateId", who + "Remark", who + "Status");
        JsonObject c = car(st, r), a = latest(st, "specialSales", str(c, "inventoryNum"));
        if (a == null || !blank(r, "specialSalesId") && !str(r, "specialSalesId").equals(str(a, "specialSalesId"))) throw StartApi.fail(108305, "暂无特殊销售数据");
        int status = num(c, "specialStatus", -1);
        if (status != level) {
            if (level == 0) throw StartApi.fail(108301, "经理已经同意，不能重复同意");
            if (level == 1) throw StartApi.fail(status == 2 ? 108302 : 108303, status == 2 ? "经理已经拒绝，不可集团审核" : "经理还未同意，不可集团审核");
            throw StartApi.fail(status == 4 ? 108309 : 108310, status == 4 ? "总经理已经拒绝，不可集团审核" : "总经理还未同意，不可集团审核");
        }
        boolean pass = num(r, who + "Status", 0) == 1;
        a.add(who + "Id", r.get("operateId"));
        a.add(who + "Status", r.get(who + "Status"));
        a.add(who + "Remark", r.get(who + "Remark"));
        a.addProperty(who + "Time", now());
        specialStatus(c, level == 0 ? (pass ? 1 : 2) : level == 1 ? (pass ? 3 : 4) : (pass ? 6 : 7));
        return null;
    }

    // ---- sales-mode conversion ----

    static void modeStatus(JsonObject c, int status) {
        c.addProperty("saleModeStatus", status);
        c.addProperty("saleModeStatusStr", MODE_STATUS[status]);
    }

    static JsonObject modeInfo(Store st, JsonObject r) {
        JsonObject c = car(st, r), out = carDetail(st, c);
        out.addProperty("saleMode", num(c, "saleMode", 0));
        out.add("saleLimitPrice", c.get("saleLimitPrice"));
        out.addProperty("departmentName", str(out, "department"));
        out.addProperty("organName", str(out, "agency"));
        return out;
    }

    static Object applyModeChange(Store st, JsonObject r) {
        require(r, "operaEmployeeId");
        JsonObject c = car(st, r);
        int status = num(c, "saleModeStatus", -1);
        if (status == 7 || status == 1 || status == 3) throw StartApi.fail(101302, "申请审核中，不能再次申请");
        if (num(c, "specialStatus", -1) == 6) throw StartApi.fail(101303, "车辆已经完成特殊销售，不能继续转换销售方式");
        int original = num(c, "saleMode", 0) == 1 ? 1 : 0;
        JsonObject m = copy(r, new JsonObject(), "inventoryNum", "applyReason", "organId");
        m.addProperty("id", st.table("saleModeChanges").size() + 1);
        m.addProperty("originalMode", original);
        m.addProperty("newMode", 1 - original);
        m.add("createEmployeeId", r.get("operaEmployeeId"));
        m.addProperty("createTime", now());
        m.addProperty("finalStatus", original == 0 ? 3 : 1);
        st.table("saleModeChanges").add(m);
        modeStatus(c, 7);
        return null;
    }

    static Object modeChange(Store st, JsonObject r) {
        JsonObject c = car(st, r), m = latest(st, "saleModeChanges", str(c, "inventoryNum"));
        if (m == null) return null;
        JsonObject out = copy(m, modeInfo(st, r), "originalMode", "newMode", "applyReason", "createTime", "updateTime", "finalStatus",
                "auditId", "auditStatus", "auditRemark", "auditTime", "topManageAuditStatus", "topManageAuditRemark", "topManageAuditTime",
                "groupAuditStatus", "groupAuditRemark", "groupAuditTime");
        out.add("saleMode", m.get("newMode"));
        out.addProperty("auditName", employeeName(st, str(m, "auditId")));
        out.addProperty("topManageAuditName", employeeName(st, str(m, "topManageAuditId")));
        out.addProperty("groupAuditName", employeeName(st, str(m, "groupAuditId")));
        return out;
    }

    static Object auditModeChange(Store st, JsonObject r) {
        require(r, "auditId", "auditRemark", "auditStatus");
        JsonObject c = car(st, r), m = latest(st, "saleModeChanges", str(c, "inventoryNum"));
        if (m == null) throw StartApi.fail(101304, "暂无销售方式转换");
        int status = num(c, "saleModeStatus", -1);
        String level = status == 7 ? "audit" : status == 1 ? "topManageAudit" : status == 3 ? "groupAudit" : null;
        if (level == null) throw StartApi.fail(101305, "跟进已审核，无法再次审核");
        boolean pass = num(r, "auditStatus", 0) == 1;
        m.add(level + "Id", r.get("auditId"));
        m.add(level + "Status", r.get("auditStatus"));
        m.add(level + "Remark", r.get("auditRemark"));
        m.addProperty(level + "Time", now());
        m.addProperty("updateTime", now());
        if (!pass) {
            modeStatus(c, status == 7 ? 0 : status == 1 ? 2 : 4);
        } else if (status == num(m, "finalStatus", 1)) {
            c.add("saleMode", m.get("newMode"));
            c.addProperty("saleModeStr", MODE[num(m, "newMode", 0)]);
            modeStatus(c, 5);
        } else {
            modeStatus(c, status == 7 ? 1 : 3);
        }
        return null;
    }

    // ---- sale pricing ----

    /** The car's city row, found by its dealer's area name. */
    static JsonObject city(Store st, JsonObject c) {
        String area = str(st.get("organs", "organId", str(c, "organId")), "organArea");
        return area == null ? null : st.get("cities", "city_name", area);
    }

    static String leftfront(JsonObject c) {
        if (c.has("carPic")) for (JsonElement p : c.getAsJsonArray("carPic")) {
            if ("leftfront".equals(str(p.getAsJsonObject(), "desc"))) return str(p.getAsJsonObject(), "url");
        }
        return null;
    }

    static JsonObject priceRow(Store st, JsonObject c) {
        JsonObject out = copy(c, carDetail(st, c), "evaNum", "carNum", "saleStartPrice", "saleDisplayPrice", "saleLimitPrice", "organAddress", "organTel",
                "salePriceFile", "salePriceRemark", "salePriceStatus", "isCheck");
        JsonObject city = city(st, c), eva = st.get("evaluations", "carNum", str(c, "carNum"));
        if (!out.has("evaNum") && eva != null) out.add("evaNum", eva.get("evaNum"));
        out.addProperty("organ", str(out, "agency"));
        out.addProperty("organName", str(out, "agency"));
        out.addProperty("city", str(city, "city_name"));
        out.addProperty("cityId", city == null ? 0 : num(city, "city_id", 0));
        out.addProperty("province", name(st, "provinces", "prov_id", "prov_name", city == null ? null : str(city, "prov_id")));
        out.addProperty("provice", str(out, "province"));
        out.addProperty("procureDate", str(c, "purchaseDate"));
        out.addProperty("followupPurchase", dict(st, "followup_purchase", str(c, "followupPurchase")));
        out.addProperty("priceStatus", blank(c, "saleLimitPrice") ? "未定价" : "已定价");
        out.addProperty("leftfront", leftfront(c));
        if (!out.has("isCheck")) out.addProperty("isCheck", 1);
        return out;
    }

    static Object priceList(Store st, JsonObject r) {
        Set<String> organs = organs(st, r, "sales_price");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st.table("inventory")) {
            JsonObject city = city(st, c);
            boolean priced = !blank(c, "saleLimitPrice");
            if (organs.contains(str(c, "organId")) && num(c, "deleteFlag", 0) == 0
                    && (blank(r, "priceStatus") || priced == (num(r, "priceStatus", 0) == 1))
                    && (blank(r, "followupPurchase") || Store.equal(c.get("followupPurchase"), str(r, "followupPurchase")))
                    && (blank(r, "organId") || Store.equal(c.get("organId"), str(r, "organId")))
                    && (blank(r, "departmentId") || Store.equal(c.get("organParentId"), str(r, "departmentId")))
                    && (blank(r, "city") || city != null && Store.equal(city.get("city_id"), str(r, "city")))
                    && (blank(r, "province") || city != null && Store.equal(city.get("prov_id"), str(r, "province")))
                    && Store.between(c, "purchaseDate", str(r, "procureDateStart"), str(r, "procureDateEnd"))
                    && like(c, str(r, "search"), "modelName", "brandName", "carVin", "carPlateNumber", "inventoryNum")) {
                rows.add(c);
            }
        }
        rows.sort(Comparator.comparing((JsonObject c) -> String.valueOf(str(c, "storageTime"))).reversed());
        JsonObject page = Store.page(rows, r, "rows"), out = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement c : page.getAsJsonArray("rows")) list.add(priceRow(st, c.getAsJsonObject()));
        out.add("list", list);
        out.addProperty("hasNextPage", num(r, "page", 1) * num(r, "pageSize", 10) < rows.size());
        return out;
    }

    static Object salePrice(Store st, JsonObject r) {
        JsonObject c = car(st, r), out = priceRow(st, c);
        JsonArray photos = new JsonArray();
        if (c.has("otherPhoto")) for (JsonElement p : c.getAsJsonArray("otherPhoto")) photos.add(p.isJsonObject() ? str(p.getAsJsonObject(), "url") : p.getAsString());
        out.add("otherPhoto", photos);
        return out;
    }

    static Object priceOperas(Store st, JsonObject r) {
        String inventoryNum = str(car(st, r), "inventoryNum");
        List<JsonObject> rows = st.where("salePriceOperas", o -> inventoryNum.equals(str(o, "inventoryNum")));
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "operateTime")).reversed());
        JsonObject out = Store.page(rows, r, "list");
        out.addProperty("isLastPage", num(r, "page", 1) * num(r, "pageSize", 10) >= rows.size());
        return out;
    }

    static Object setPrice(Store st, JsonObject r) {
        require(r, "operaEmployeeId", "saleStartPrice", "saleDisplayPrice", "saleLimitPrice", "organTel", "organAddress");
        JsonObject c = car(st, r);
        double start = r.get("saleStartPrice").getAsDouble(), show = r.get("saleDisplayPrice").getAsDouble(), limit = r.get("saleLimitPrice").getAsDouble();
        if (start > limit || show < limit) throw StartApi.fail(100041, "验证失败");
        if (num(c, "deleteFlag", 0) != 0) throw StartApi.fail(101105, "车辆库存状态改变，不能销售定价");
        String[] fields = {"saleStartPrice", "saleDisplayPrice", "saleLimitPrice", "salePriceRemark", "salePriceFile", "organTel", "organAddress"};
        copy(r, c, fields);
        c.addProperty("salePriceStatus", 1);
        JsonObject o = copy(r, new JsonObject(), fields);
        o.add("inventoryNum", c.get("inventoryNum"));
        o.add("operatorId", r.get("operaEmployeeId"));
        o.addProperty("operator", employeeName(st, str(r, "operaEmployeeId")));
        o.addProperty("operateTime", now());
        st.table("salePriceOperas").add(o);
        return null;
    }

    // ---- customers ----

    static final String[] WORK_STATUS = {"初次未跟进", "跟进中", "战败", "成交", "待审核（战败）"};

    /**
     * A customer's demands, the same fields for each: buy (their retail leads and sales work orders) or
     * sell (their purchase leads), with number, saleNumber, status, follower, model, next and last follow-up.
     */
    static List<JsonObject> demands(Store st, String tel, boolean buy) {
        List<JsonObject> out = new ArrayList<>();
        for (String table : buy ? new String[]{"saleLeads", "saleWorks"} : new String[]{"procurementLeads"}) {
            for (JsonObject x : st.where(table, x -> tel != null && tel.equals(str(x, "customerPhone")) && num(x, "deleteFlag", 0) == 0)) {
                JsonObject d = copy(x, new JsonObject(), "leadsNumber", "saleNumber", "evaNum", "followupEmployeeId", "nextFollowupTime",
                        "createTime", "customerBudget", "customerPrice", "leadsSource");
                boolean work = table.equals("saleWorks");
                d.addProperty("status", work ? WORK_STATUS[num(x, "followupStatus", 0) % 5] : str(x, "followupFinalStatus"));
                d.addProperty("followupTime", work ? str(x, "followUpTime") : str(x, "followupTime"));
                d.addProperty("modelName", blank(x, "intentModelName") ? str(x, "modelName") : str(x, "intentModelName"));
                d.addProperty("intentionLevelStr", blank(x, "intentionLevelStr")
                        ? name(st, "intentionLevels", "intentionLevelId", "intentionLevelValue", str(x, "intentionLevel")) : str(x, "intentionLevelStr"));
                d.addProperty("millageNumStr", dict(st, "car_millage", str(x, "millageNum")));
                d.addProperty("follower", employeeName(st, str(x, "followupEmployeeId")));
                out.add(d);
            }
        }
        out.sort(Comparator.comparing((JsonObject d) -> String.valueOf(str(d, "createTime"))).reversed());
        return out;
    }

    static boolean done(JsonObject d) {
        String s = String.valueOf(str(d, "status"));
        return s.contains("成交") || s.equals("预约成功") || s.equals("新增评估");
    }

    static boolean overdue(JsonObject d) {
        return d != null && "跟进中".equals(str(d, "status")) && daysOverdue(str(d, "nextFollowupTime")) > 0;
    }

    /** A customer as UserInfoList reads it, with the ids its filters need. */
    static JsonObject customerRow(Store st, JsonObject cu) {
        String tel = str(cu, "customerTel");
        List<JsonObject> buys = demands(st, tel, true), sells = demands(st, tel, false);
        JsonObject buy = buys.isEmpty() ? null : buys.get(0), sell = sells.isEmpty() ? null : sells.get(0), out = new JsonObject();
        out.add("customerId", cu.get("customerId"));
        out.add("organId", cu.get("organId"));
        out.add("userName", cu.get("customerName"));
        out.addProperty("tel", tel);
        out.addProperty("isSale", sells.isEmpty() ? "否" : "是");
        out.addProperty("isBuy", buys.isEmpty() ? "否" : "是");
        out.addProperty("saleStatus", sell == null ? null : str(sell, "status"));
        out.addProperty("buyStatus", buy == null ? null : str(buy, "status"));
        out.addProperty("buyFollowUpId", sell == null ? null : str(sell, "followupEmployeeId"));
        out.addProperty("buyFollowUpName", sell == null ? null : str(sell, "follower"));
        out.addProperty("saleFollowUpId", buy == null ? null : str(buy, "followupEmployeeId"));
        out.addProperty("saleFollowUpName", buy == null ? null : str(buy, "follower"));
        out.addProperty("saleFollowUpStatus", sell == null ? null : overdue(sell) ? "已逾期" : "未逾期");
        out.addProperty("buyFollowUpStatus", buy == null ? null : overdue(buy) ? "已逾期" : "未逾期");
        out.addProperty("saleComplete", sells.stream().anyMatch(SalesApi::done) ? 1 : 0);
        out.addProperty("buyComplete", buys.stream().anyMatch(SalesApi::done) ? 1 : 0);
        String followUp = null;
        for (JsonObject d : buys) if (!blank(d, "followupTime") && (followUp == null || str(d, "followupTime").compareTo(followUp) > 0)) followUp = str(d, "followupTime");
        for (JsonObject d : sells) if (!blank(d, "followupTime") && (followUp == null || str(d, "followupTime").compareTo(followUp) > 0)) followUp = str(d, "followupTime");
        out.addProperty("followUpTime", followUp);
        out.addProperty("creater", employeeName(st, str(cu, "createEmployeeId")));
        out.add("createTime", cu.get("createTime"));
        JsonObject organ = st.get("organs", "organId", str(cu, "organId"));
        out.addProperty("organ", str(organ, "organName"));
        out.addProperty("departmentId", str(organ, "organParentId"));
        out.addProperty("department", organName(st, str(organ, "organParentId")));
        out.addProperty("visitStatus", visits(st, str(cu, "customerId")).size() == 0 ? "未回访" : "已回访");
        return out;
    }

    static List<JsonObject> visits(Store st, String customerId) {
        return st.where("customerVisits", v -> Store.equal(v.get("customerId"), customerId));
    }

    static boolean yesNo(JsonObject row, String field, JsonObject r, String filter, String yes) {
        return blank(r, filter) || (num(r, filter, 0) == 1) == yes.equals(str(row, field));
    }

    static Object customers(Store st, JsonObject r) {
        Set<String> organs = organs(st, r, "customer_son");
        for (String table : new String[]{"saleLeads", "saleWorks", "procurementLeads"}) {
            for (JsonObject x : st.table(table)) if (!blank(x, "customerPhone")) customerOf(st, x);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cu : st.table("customers")) {
            if (!organs.contains(str(cu, "organId"))) continue;
            JsonObject x = customerRow(st, cu);
            if (Store.matches(x, r, "organId", "departmentId", "saleComplete", "buyComplete")
                    && (blank(r, "buyEmployeeId") || Store.equal(x.get("buyFollowUpId"), str(r, "buyEmployeeId")))
                    && (blank(r, "saleEmployeeId") || Store.equal(x.get("saleFollowUpId"), str(r, "saleEmployeeId")))
                    && yesNo(x, "isSale", r, "isSale", "是") && yesNo(x, "isBuy", r, "isBuy", "是")
                    && yesNo(x, "saleFollowUpStatus", r, "saleFollowUp", "已逾期") && yesNo(x, "buyFollowUpStatus", r, "buyFollowUp", "已逾期")
                    && yesNo(x, "visitStatus", r, "visitStatus", "已回访")
                    && like(x, str(r, "search"), "userName", "tel")) {
                rows.add(x);
            }
        }
        rows.sort(Comparator.comparing((JsonObject x) -> String.valueOf(str(x, "createTime"))).reversed());
        return Store.page(rows, r, "list");
    }

    static Object customer(Store st, JsonObject r) {
        JsonObject cu = StartApi.require(st.get("customers", "customerId", str(require(r, "customerId"), "customerId")), 100002, "关键字段为空");
        if (!organs(st, r, "customer_son").contains(str(cu, "organId"))) throw StartApi.fail(101001, "请求验证的key非法");
        JsonObject row = customerRow(st, cu), out = new JsonObject();
        out.add("customerName", cu.get("customerName"));
        out.add("customerTel", cu.get("customerTel"));
        out.add("organId", cu.get("organId"));
        out.add("organName", row.get("organ"));
        out.add("departmentName", row.get("department"));
        out.add("visit", row.get("visitStatus"));
        JsonArray buy = new JsonArray(), sell = new JsonArray(), visits = new JsonArray();
        for (boolean b : new boolean[]{true, false}) {
            for (JsonObject d : demands(st, str(cu, "customerTel"), b)) {
                JsonObject o = copy(d, new JsonObject(), "leadsNumber", "saleNumber", "evaNum", "modelName", "createTime", "customerBudget", "customerPrice");
                o.add("intentionLevel", d.get("intentionLevelStr"));
                o.addProperty("leadsSource", SOURCE[num(d, "leadsSource", 0) % 4]);
                o.add("nextFollowUpTime", d.get("nextFollowupTime"));
                o.add("followUpTime", d.get("followupTime"));
                o.add(b ? "saleFollowUpName" : "evaluateFollowUpName", d.get("follower"));
                o.add(b ? "millageNum" : "customerIntent", b ? d.get("millageNumStr") : d.get("status"));
                o.addProperty("outOfTime", overdue(d) ? "已逾期" + daysOverdue(str(d, "nextFollowupTime")) + "天" : "未逾期");
                o.addProperty("isDeal", done(d) ? "是" : "否");
                (b ? buy : sell).add(o);
            }
        }
        for (JsonObject v : visits(st, str(cu, "customerId"))) {
            JsonObject o = new JsonObject();
            o.addProperty("visitTime", blank(v, "visitTime") ? str(v, "createTime") : str(v, "visitTime"));
            o.addProperty("visitType", num(v, "visitType", 0) == 1 ? "卖车回访" : "买车回访");
            o.add("visitRemark", v.get("visitRemark"));
            o.addProperty("visitName", blank(v, "createEmployeeName") ? employeeName(st, str(v, "createEmployeeId")) : str(v, "createEmployeeName"));
            visits.add(o);
        }
        out.add("buyList", buy);
        out.add("saleList", sell);
        out.add("visitList", visits);
        return out;
    }

    /** The customer with this phone number, created for the organ when there is none. */
    static JsonObject customerOf(Store st, JsonObject r) {
        JsonObject cu = st.get("customers", "customerTel", str(r, "customerPhone"));
        if (cu == null) {
            cu = new JsonObject();
            cu.addProperty("customerId", st.number("KH"));
            cu.add("customerName", r.get("customerName"));
            cu.add("customerTel", r.get("customerPhone"));
            cu.add("organId", r.get("organId"));
            cu.add("createEmployeeId", r.get("createEmployeeId"));
            cu.addProperty("createTime", blank(r, "createTime") ? now() : str(r, "createTime"));
            st.table("customers").add(cu);
        }
        return cu;
    }

    // ---- retail leads ----

    static JsonObject lead(Store st, JsonObject r) {
        return StartApi.require(st.get("saleLeads", "leadsNumber", str(require(r, "leadsNumber"), "leadsNumber")), 100002, "关键字段为空");
    }

    /** Sets the lead's final status, and followupStatus to its number in sale_followup_result_status. */
    static void leadStatus(Store st, JsonObject l, String status) {
        l.addProperty("followupFinalStatus", status);
        Integer n = dictNum(st, "sale_followup_result_status", status);
        if (n == null) l.remove("followupStatus");
        else l.addProperty("followupStatus", n);
    }

    /** Fills the lead's display fields (…Str, …Name) from its ids. */
    static void describe(Store st, JsonObject l) {
        l.addProperty("leadsSourceDescStr", dict(st, "leads_source_desc", str(l, "leadsSourceDesc")));
        l.addProperty("millageNumStr", dict(st, "car_millage", str(l, "millageNum")));
        l.addProperty("bodyNumStr", dict(st, "car_body", str(l, "bodyNum")));
        l.addProperty("leadsTypeStr", dict(st, "sale_leads_type", str(l, "leadsType")));
        l.addProperty("intentionLevelStr", name(st, "intentionLevels", "intentionLevelId", "intentionLevelValue", str(l, "intentionLevel")));
        JsonObject provider = st.get("employees", "employeeId", str(l, "leadsProviderId"));
        l.addProperty("leadsProviderName", str(provider, "employeeName"));
        l.addProperty("leadsProviderPositionName", provider == null ? null : name(st, "posts", "postId", "postName", str(provider, "postId")));
        l.addProperty("followupEmployeeName", employeeName(st, str(l, "followupEmployeeId")));
        l.addProperty("organName", organName(st, str(l, "organId")));
        l.addProperty("organParentId", str(st.get("organs", "organId", str(l, "organId")), "organParentId"));
    }

    static void history(Store st, JsonObject l, String type, Object operatorId, JsonObject extra) {
        JsonObject h = extra == null ? new JsonObject() : extra;
        h.add("leadsNumber", l.get("leadsNumber"));
        h.addProperty("operator", employeeName(st, operatorId));
        h.addProperty("operaTime", now());
        h.addProperty("operaType", type);
        h.add("operaModel", l.get("modelName"));
        h.add("operaTargetStatus", l.get("followupFinalStatus"));
        st.table("saleLeadsHistory").add(h);
    }

    static boolean leadOverdue(JsonObject l) {
        return "跟进中".equals(str(l, "followupFinalStatus")) && daysOverdue(str(l, "nextFollowupTime")) > 0;
    }

    static boolean dateIn(JsonObject l, String field, JsonObject r, String from, String to) {
        return Store.between(l, field, str(r, from), str(r, to));
    }

    static Object leads(Store st, JsonObject r) {
        Set<String> organs = organs(st, r, "sales_leads_manage");
        int employeeType = num(r, "employeeTypeId", 0);
        st.table("saleLeads").forEach(l -> describe(st, l));
        List<JsonObject> rows = st.where("saleLeads", l -> organs.contains(str(l, "organId")) && num(l, "deleteFlag", 0) == 0
                && (num(r, "organId", 0) == 0 || Store.equal(l.get("organId"), str(r, "organId")))
                && (num(r, "organParentId", 0) == 0 || Store.equal(l.get("organParentId"), str(r, "organParentId")))
                && Store.matches(l, r, "followupStatus", "intentionLevel")
                && (blank(r, "leadSource") || Store.equal(l.get("leadsSource"), str(r, "leadSource")))
                && (employeeType == 0 || (employeeType == -1 ? blank(l, "followupEmployeeId") : Store.equal(l.get("followupEmployeeId"), employeeType)))
                && (!"1".equals(str(r, "overDueType")) || leadOverdue(l))
                && like(l, str(r, "nameOrPhoneOrBrand"), "customerName", "customerPhone", "brandName", "modelName", "intentModelName")
                && dateIn(l, "createTime", r, "createTimeStart", "createTimeEnd")
                && dateIn(l, "followupTime", r, "followupTimeStart", "followupTimeEnd")
                && dateIn(l, "nextFollowupTime", r, "nextFollowupTimeStart", "nextFollowupTimeEnd")
                && dateIn(l, "followupPlanTime", r, "followupPlanTimeStart", "followupPlanTimeEnd"));
        String key = "5".equals(str(r, "sort")) ? "followupTime" : "6".equals(str(r, "sort")) ? "createTime" : "updateTime";
        rows.sort(Comparator.comparing((JsonObject l) -> String.valueOf(str(l, key))).reversed());
        return Store.page(rows, r, "saleLeads");
    }

    static Object leadDetail(Store st, JsonObject l) {
        describe(st, l);
        JsonObject out = l.deepCopy();
        if (leadOverdue(l)) out.addProperty("overTime", daysOverdue(str(l, "nextFollowupTime")));
        return out;
    }

    static Object leadHistory(Store st, JsonObject r) {
        String number = str(lead(st, r), "leadsNumber");
        List<JsonObject> rows = st.where("saleLeadsHistory", h -> number.equals(str(h, "leadsNumber")));
        List<JsonObject> newestFirst = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) newestFirst.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.add("saleLeadsFollowUpHistories", Store.page(newestFirst, r, "list").get("list"));
        return out;
    }

    static final String[] LEAD_FIELDS = {"leadsSource", "leadsSourceDesc", "customerName", "customerPhone", "customerBudget", "brandId", "brandName",
            "seriesId", "seriesName", "modelId", "modelName", "intentModelName", "millageNum", "bodyNum", "leadsType", "leadsProviderId",
            "organId", "intentionLevel", "nextFollowupTime", "followupPlanTime", "operatorId"};

    static void checkLead(JsonObject r) {
        require(r, "leadsSource", "customerName", "customerPhone", "organId", "leadsProviderId", "leadsType", "intentionLevel", "nextFollowupTime");
        if (!str(r, "customerPhone").matches("1\\d{10}")) throw StartApi.fail(105002, "手机号格式不正确");
    }

    static Object createLead(Store st, JsonObject r) {
        checkLead(require(r, "createEmployeeId"));
        for (JsonObject l : st.where("saleLeads", x -> Store.equal(x.get("customerPhone"), str(r, "customerPhone")))) {
            String s = str(l, "followupFinalStatus");
            if (Store.equal(l.get("organId"), str(r, "organId")) && ("待派发".equals(s) || "跟进中".equals(s))) {
                throw StartApi.fail(101503, "该客户已有人接待，您不能重复创建");
            }
        }
        JsonObject l = copy(r, new JsonObject(), LEAD_FIELDS);
        l.addProperty("leadsNumber", st.number("LS"));
        l.addProperty("id", String.valueOf(st.table("saleLeads").size() + 1));
        l.add("customerId", customerOf(st, r).get("customerId"));
        l.add("createEmployeeId", r.get("createEmployeeId"));
        if (!blank(r, "followupEmployeeId")) {
            l.add("followupEmployeeId", r.get("followupEmployeeId"));
            l.addProperty("dispatchTime", now());
        }
        l.addProperty("createTime", now());
        l.addProperty("updateTime", now());
        l.addProperty("deleteFlag", 0);
        leadStatus(st, l, blank(r, "followupEmployeeId") ? "待派发" : "跟进中");
        describe(st, l);
        st.table("saleLeads").add(l);
        history(st, l, "创建", str(r, "createEmployeeId"), null);
        return null;
    }

    static Object updateLead(Store st, JsonObject r) {
        checkLead(r);
        JsonObject l = lead(st, r);
        for (JsonObject h : st.table("saleLeadsHistory")) {
            if (Store.equal(h.get("leadsNumber"), str(l, "leadsNumber")) && String.valueOf(str(h, "operaType")).contains("跟进")) {
                throw StartApi.fail(101101, "已经跟进，不能修改");
            }
        }
        for (String f : LEAD_FIELDS) if (r.has(f)) l.add(f, r.get(f)); else l.remove(f);
        l.addProperty("updateTime", now());
        describe(st, l);
        history(st, l, "编辑", str(r, "operatorId"), null);
        return null;
    }

    /** A follow-up: 继续跟进, 预约成功, 失控 (awaits an audit of its followupId) or 战败. */
    static Object followLead(Store st, JsonObject r) {
        require(r, "followupStatusValue", "followupLog", "createEmployeeId");
        JsonObject l = lead(st, r);
        if (!"跟进中".equals(str(l, "followupFinalStatus"))) throw StartApi.fail(101501, "您无法跟进该零售线索");
        String type = str(r, "followupStatusValue"), target;
        switch (type) {
            case "继续跟进":
                require(r, "intentionLevel", "nextFollowupTime", "followupPlanTime");
                copy(r, l, "intentionLevel", "nextFollowupTime", "followupPlanTime");
                target = "跟进中";
                break;
            case "预约成功":
                require(r, "salerId");
                l.add("salerId", r.get("salerId"));
                target = "预约成功";
                break;
            case "失控":
                target = "待审核（失控）";
                break;
            case "战败":
                target = "战败";
                break;
            default:
                throw StartApi.fail(100002, "关键字段为空");
        }
        String followupId = String.valueOf(st.table("saleLeadsHistory").size() + 1);
        l.addProperty("followupTime", now());
        l.addProperty("updateTime", now());
        l.addProperty("followupId", followupId);
        leadStatus(st, l, target);
        describe(st, l);
        JsonObject h = new JsonObject();
        h.addProperty("followupId", followupId);
        h.add("operaRemark", r.get("followupLog"));
        h.add("intentionLevelStr", l.get("intentionLevelStr"));
        h.add("nextFollowUpTime", r.get("nextFollowupTime"));
        h.addProperty("followUpStatusStr", type);
        h.add("followupLeadSource", r.get("followupLeadSource"));
        history(st, l, "跟进", str(r, "createEmployeeId"), h);
        return null;
    }

    /** {saleLeadsDispatchs: the organ's retail-lead staff by name, each with the number of leads they follow up}. */
    static Object dispatchees(Store st, JsonObject r) {
        JsonArray a = new JsonArray();
        for (JsonObject e : WorkflowApi.staff(st, num(require(r, "organId"), "organId", 0), "sales_leads_manage")) {
            if (!like(e, str(r, "employeeName"), "employeeName")) continue;
            e.addProperty("number", st.where("saleLeads", l -> Store.equal(l.get("followupEmployeeId"), str(e, "employeeId"))
                    && "跟进中".equals(str(l, "followupFinalStatus"))).size());
            a.add(e);
        }
        JsonObject out = new JsonObject();
        out.add("saleLeadsDispatchs", a);
        return out;
    }

    /** Hands the leads (leadsNumber: numbers joined by ",") to employeeId, who follows them up from now on. */
    static Object dispatch(Store st, JsonObject r) {
        require(r, "leadsNumber", "employeeId", "operatorId");
        StartApi.employee(st, str(r, "employeeId"));
        List<JsonObject> leads = new ArrayList<>();
        for (String number : str(r, "leadsNumber").split(",")) {
            JsonObject l = StartApi.require(st.get("saleLeads", "leadsNumber", number.trim()), 100002, "关键字段为空");
            String s = str(l, "followupFinalStatus");
            if (!"待派发".equals(s) && !"跟进中".equals(s)) throw StartApi.fail(101502, "线索当前状态不能派发");
            leads.add(l);
        }
        for (JsonObject l : leads) {
            l.add("followupEmployeeId", r.get("employeeId"));
            l.addProperty("dispatchTime", now());
            l.addProperty("updateTime", now());
            leadStatus(st, l, "跟进中");
            describe(st, l);
            history(st, l, "派发", str(r, "operatorId"), null);
        }
        return null;
    }

    /** {position: the employee's post}. */
    static Object position(Store st, JsonObject r) {
        JsonObject e = StartApi.employee(st, str(require(r, "employeeId"), "employeeId"));
        JsonObject out = new JsonObject();
        out.addProperty("position", name(st, "posts", "postId", "postName", str(e, "postId")));
        return out;
    }
}
