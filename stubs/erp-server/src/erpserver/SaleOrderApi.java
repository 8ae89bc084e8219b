package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static erpserver.SalesApi.copy;
import static erpserver.SalesApi.dict;
import static erpserver.SalesApi.employeeName;
import static erpserver.SalesApi.organName;
import static erpserver.SalesApi.require;
import static erpserver.Store.between;
import static erpserver.Store.blank;
import static erpserver.Store.like;
import static erpserver.Store.now;
import static erpserver.Store.num;
import static erpserver.Store.str;

/**
 * Sales work orders (销售工单), sales orders (销售订单) with their receipt application (销售收款申请单),
 * and the purchase entrust (收购付款申请单) of a purchase order.
 *
 * A work order ("saleWorks", keyed by saleNumber, history in "saleHistory") has followupStatus 0 初次未跟进,
 * then the numbers of dictionary sale_followup_status_select: 1 跟进中, 2 战败, 3 成交, 4 待审核（战败）.
 * A follow-up of type 成交 closes it and opens a sales order for its follow car; 战败 waits for the
 * defeat audit (createSaleFollowupCheck), which ends it as 战败 or puts it back to 跟进中. The list's
 * followUpStatus filter is such a dictionary number.
 *
 * A sales order ("saleOrders", keyed by saleOrderNumber; derivative fees in "saleOrderFees", history in
 * "saleOrderHistory", receipt-application audits in "saleOrderChecks") has saleOrderStatus 1 未申请;
 * submitting the receipt application gives 2 待审核; the manager's approval 3 经理审核同意 when the
 * order's checkLevel is 1, else 7 总经理待审核; the general manager's 4 总经理审核同意 when checkLevel
 * is 2, else 12 集团待审核; the group's 13 集团审核同意; a rejection at any level 6 驳回; cancelling 5 已取消
 * (the numbers of dictionary sale_order_status). The list's orderStatus is such a number, except that
 * an approval queue (sort "01") sends 13 for the orders waiting for an audit (2, 7 and 12).
 * The receipt application's amounts (MONEY) are kept apart from the order's own fields, in its field "receipt".
 *
 * A purchase order ("procureOrders", keyed by procureNum, procureStatus as dictionary procure_status)
 * gets its entrust in "procureEntrusts"; submitting moves it from 1 or 6 to 2 (in audit), the audit
 * ("procureAudits") to 3 (paying) or 6 (rejected).
 */
final class SaleOrderApi {

    static final String[] ORDER_STATUS = {"", "未申请", "待审核", "经理审核同意", "总经理审核同意", "已取消", "驳回", "总经理待审核",
            "已收全款", "财务退回", "退车", "退车关闭", "集团待审核", "集团审核同意"};
    static final String[] MONEY = {"wholeCarBussiness", "insurance", "decorate", "finance", "extendedWrranty", "onCard", "permit", "deposit",
            "purchaseTax", "transferCommission", "otherFirst", "otherSecond", "otherThird", "otherFour", "otherFive", "otherSix", "otherSeven"};
    static final String[] ENTRUST = {"entrustAdviser", "entrustNewcarPrice", "entrustCompletePrice", "entrustCustomerName", "entrustPurchaseAgreement",
            "entrustIcCard", "entrustBankCard", "entrusteCustomerEntrust", "entrustAddress", "wholeCarBussiness", "otherFirst", "otherSecond",
            "otherThird", "otherFour", "otherFive"};

    static void register(ErpServer s) {
        Store st = s.store;
        s.on("getSaleList", r -> saleList(st, r));
        s.on("createSale", r -> createSale(st, r));
        s.on("updateSale", r -> updateSale(st, r));
        s.on("getSale", r -> saleDetail(st, sale(st, r)));
        s.on("selectSaleFollowupList", r -> history(st, "saleHistory", "saleNumber", str(sale(st, r), "saleNumber"), r));
        s.on("createSaleFollowUp", r -> follow(st, r));
        s.on("createSaleFollowupCheck", r -> defeatAudit(st, r));
        s.on("selectSaleDispatchList", r -> dispatchList(st, r));
        s.on("saleDispatchConfirm", r -> dispatch(st, r));
        s.on("getSaleOrderList", r -> orderList(st, r));
        s.on("getSaleOrderInfo", r -> orderDetail(st, order(st, r)));
        s.on("getSaleOrderOperateList", r -> history(st, "saleOrderHistory", "saleOrderNum", str(order(st, r), "saleOrderNumber"), r));
        s.on("cancleSaleOrder", r -> cancel(st, r));
        s.on("updateSaleOrder", r -> updateOrder(st, r));
        s.on("createSaleOrderFee", r -> addFee(st, r));
        s.on("deleteSaleOrderFee", r -> deleteFee(st, r));
        s.on("getSaleOrderEntrustInfo", r -> receipt(st, order(st, r)));
        s.on("createSaleOrderEntrust", r -> editReceipt(st, r));
        s.on("updateSaleOrderEntrust", r -> editReceipt(st, r));
        s.on("getAuditOpera", r -> auditOpera(st, r));
        s.on("createSaleOrderCheck", r -> submitReceipt(st, r));
        s.on("getNewestSaleOrderCheck", r -> newestCheck(st, str(order(st, r), "saleOrderNumber")));
        s.on("updateSaleOrderManageCheck", r -> auditReceipt(st, r, "manager", 2));
        s.on("updateSaleOrderCliqueCheck", r -> auditReceipt(st, r, "clique", 7));
        s.on("updateSaleOrderGroupCheck", r -> auditReceipt(st, r, "group", 12));
        s.on("getProcureEntrust", r -> entrust(st, r));
        s.on("createProcureEntrust", r -> editEntrust(st, r, true));
        s.on("updateProcureEntrust", r -> editEntrust(st, r, false));
        s.on("updateProcureOrderSubmit", r -> submitProcure(st, r));
        s.on("createProcureAudit", r -> auditProcure(st, r));
    }

    // ---- shared ----

    static JsonObject car(Store st, JsonObject row) {
        return blank(row, "inventoryNum") ? null : st.get("inventory", "inventoryNum", str(row, "inventoryNum"));
    }

    static boolean in(Set<String> organs, JsonObject row) {
        return organs.contains(str(row, "organId"));
    }

    static JsonObject page(List<JsonObject> rows, JsonObject r) {
        JsonObject out = Store.page(rows, r, "list");
        out.addProperty("isLastPage", num(r, "page", 1) * num(r, "pageSize", 10) >= rows.size());
        return out;
    }

    /** Appends a history row (newest rows are read first). */
    static void log(Store st, String table, String key, String number, JsonObject r, JsonObject fields) {
        fields.addProperty(key, number);
        fields.addProperty("id", st.table(table).size() + 1);
        fields.addProperty("operaTime", now());
        String operator = blank(r, "operatorId") ? blank(r, "createEmployeeId") ? "operaEmployeeId" : "createEmployeeId" : "operatorId";
        fields.add("operatorId", r.get(operator));
        fields.addProperty("operatorName", employeeName(st, str(r, operator)));
        st.table(table).add(fields);
    }

    static Object history(Store st, String table, String key, String number, JsonObject r) {
        List<JsonObject> rows = st.where(table, h -> number.equals(str(h, key)));
        rows.sort(Comparator.comparing((JsonObject h) -> num(h, "id", 0)).reversed());
        return Store.page(rows, r, "list");
    }

    static JsonObject log(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    // ---- work orders ----

    static JsonObject sale(Store st, JsonObject r) {
        return StartApi.require(st.get("saleWorks", "saleNumber", str(require(r, "saleNumber"), "saleNumber")), 100002, "关键字段为空");
    }

    static String saleStatus(Store st, JsonObject s) {
        int code = num(s, "followupStatus", 0);
        return code == 0 ? "初次未跟进" : dict(st, "sale_followup_status_select", code);
    }

    static Object saleList(Store st, JsonObject r) {
        Set<String> organs = SalesApi.organs(st, r, "sales_work_manage");
        String today = SalesApi.today();
        List<JsonObject> rows = st.where("saleWorks", s -> in(organs, s)
                && like(s, str(r, "search"), "customerName", "customerPhone", "intentModelName", "saleNumber")
                && (blank(r, "leadSource") || Store.equal(s.get("leadsSource"), str(r, "leadSource")))
                && (blank(r, "followUpStatus") || num(s, "followupStatus", 0) == num(r, "followUpStatus", 0))
                && (blank(r, "saleMode") || car(st, s) != null && num(car(st, s), "saleMode", 0) == num(r, "saleMode", 0))
                && (blank(r, "departmentId") || Store.equal(s.get("organParentId"), str(r, "departmentId")))
                && (blank(r, "belongEmployeeId") || Store.equal(s.get("followupEmployeeId"), str(r, "belongEmployeeId")))
                && Store.matches(s, r, "intentionLevel", "leadsType", "organId")
                && (!"1".equals(str(r, "overDueType")) || !blank(s, "nextFollowupTime") && str(s, "nextFollowupTime").replace('/', '-').compareTo(today) < 0)
                && between(s, "createTime", str(r, "createTimeStart"), str(r, "createTimeEnd"))
                && between(s, "followUpTime", str(r, "followUpTimeStart"), str(r, "followUpTimeEnd"))
                && between(s, "nextFollowupTime", str(r, "nextFollowUpTimeStart"), str(r, "nextFollowUpTimeEnd"))
                && between(s, "followupPlanTime", str(r, "followupPlanTimeStart"), str(r, "followupPlanTimeEnd")));
        // sort 50 (from a message): the most overdue first; otherwise the newest first
        rows.sort("50".equals(str(r, "sort")) ? Comparator.comparing((JsonObject s) -> String.valueOf(str(s, "nextFollowupTime")))
                : Comparator.comparing((JsonObject s) -> str(s, "createTime")).reversed());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : rows) {
            JsonObject o = copy(s, new JsonObject(), "saleNumber", "organId", "followupEmployeeId", "customerName", "customerPhone", "intentModelName", "createTime");
            o.addProperty("followUpStatus", saleStatus(st, s));
            o.addProperty("leadsProviderName", employeeName(st, str(s, "leadsProviderId")));
            o.addProperty("followUpName", employeeName(st, str(s, "followupEmployeeId")));
            o.addProperty("leadsType", dict(st, "sale_leads_type", str(s, "leadsType")));
            o.addProperty("saleMode", car(st, s) == null ? null : SalesApi.MODE[num(car(st, s), "saleMode", 0) == 1 ? 1 : 0]);
            o.add("nextFollowUpTime", s.get("nextFollowupTime"));
            list.add(o);
        }
        return page(list, r);
    }

    static final String[] SALE_FIELDS = {"leadsSource", "leadsSourceDesc", "customerName", "customerPhone", "customerBudget", "brandId", "brandName",
            "seriesId", "seriesName", "modelId", "modelName", "intentModelName", "millageNum", "bodyNum", "leadsType", "leadsProviderId",
            "intentionLevel", "nextFollowupTime", "followupPlanTime", "inventoryNum", "organId"};

    static void checkSale(Store st, JsonObject r) {
        require(r, "customerName", "customerPhone", "organId", "leadsProviderId", "intentionLevel", "operatorId");
        if (!str(r, "customerPhone").matches("1\\d{10}")) throw StartApi.fail(105002, "手机号格式不正确");
        JsonObject organ = StartApi.require(st.get("organs", "organId", str(r, "organId")), 100002, "关键字段为空");
        if (!blank(r, "inventoryNum") && car(st, r) == null) throw StartApi.fail(100002, "关键字段为空");
        r.add("organParentId", organ.get("organParentId"));
    }

    static Object createSale(Store st, JsonObject r) {
        checkSale(st, r);
        JsonObject s = copy(r, new JsonObject(), SALE_FIELDS);
        String number = st.number("XS");
        s.addProperty("saleNumber", number);
        copy(r, s, "organParentId", "createEmployeeId", "followupEmployeeId");
        s.addProperty("followupStatus", 0);
        s.addProperty("createTime", now());
        st.table("saleWorks").add(s);
        log(st, "saleHistory", "saleNumber", number, r, log("operaModel", "1"));
        return null;
    }

    static Object updateSale(Store st, JsonObject r) {
        JsonObject s = sale(st, r);
        checkSale(st, r);
        if (num(s, "followupStatus", 0) == 2 || num(s, "followupStatus", 0) == 3) throw StartApi.fail(106016, "该工单已经跟进,不能编辑");
        for (String f : SALE_FIELDS) s.add(f, r.get(f));
        copy(r, s, "organParentId");
        log(st, "saleHistory", "saleNumber", str(s, "saleNumber"), r, log("operaModel", "2"));
        return null;
    }

    static JsonObject saleDetail(Store st, JsonObject s) {
        JsonObject out = copy(s, new JsonObject(), SALE_FIELDS);
        copy(s, out, "saleNumber", "createTime", "followupStatus", "followUpTime", "organParentId", "followupEmployeeId");
        out.addProperty("followupStatusStr", saleStatus(st, s));
        out.addProperty("leadsTypeStr", dict(st, "sale_leads_type", str(s, "leadsType")));
        out.addProperty("millageNumStr", dict(st, "car_millage", str(s, "millageNum")));
        out.addProperty("bodyNumStr", dict(st, "car_body", str(s, "bodyNum")));
        out.addProperty("intentionLevelStr", dict(st, "intention_level", str(s, "intentionLevel")));
        out.add("leadsProvider", s.get("leadsProviderId"));
        out.addProperty("leadsProviderName", employeeName(st, str(s, "leadsProviderId")));
        JsonObject provider = st.get("employees", "employeeId", str(s, "leadsProviderId"));
        out.addProperty("position", SalesApi.name(st, "posts", "postId", "postName", str(provider, "postId")));
        out.addProperty("followUpName", employeeName(st, str(s, "followupEmployeeId")));
        out.addProperty("organName", organName(st, str(s, "organId")));
        out.addProperty("departmentName", organName(st, str(s, "organParentId")));
        if (!blank(s, "nextFollowupTime") && num(s, "followupStatus", 0) <= 1) out.addProperty("overTime", SalesApi.daysOverdue(str(s, "nextFollowupTime")));
        JsonObject c = car(st, s);
        if (c != null) {
            JsonObject d = SalesApi.carDetail(st, c);
            out.add("caremodelName", c.get("modelName"));
            copy(d, out, "inventoryDetailNum", "carVin", "carPlatenumber", "saleLimitPrice");
            out.add("inventoryStatusStr", c.get("inventoryStatusStr"));
            out.addProperty("saleMode", num(c, "saleMode", 0) == 1 ? 1 : 0);
            out.addProperty("isSale", st.get("saleOrders", "inventoryNum", str(c, "inventoryNum")) == null ? "否" : "是");
        }
        return out;
    }

    /** A follow-up: followupStatus is the number of the chosen entry of dictionary followup_status_sale. */
    static Object follow(Store st, JsonObject r) {
        require(r, "followupStatus", "followupLog", "createEmployeeId");
        JsonObject s = sale(st, r);
        int status = num(s, "followupStatus", 0);
        if (status >= 2) throw StartApi.fail(106006, "该销售工单不能跟进");
        String type = String.valueOf(dict(st, "followup_status_sale", str(r, "followupStatus")));
        int next = type.equals("成交") ? 3 : type.equals("战败") ? 4 : 1;
        if (next == 1) require(r, "intentionLevel", "nextFollowupTime");
        if (next == 3) require(r, "saleTime", "salePrice");
        if (!blank(r, "inventoryNum")) {
            if (car(st, r) == null) throw StartApi.fail(100002, "关键字段为空");
            s.add("inventoryNum", r.get("inventoryNum"));
        }
        if (next == 3 && blank(s, "inventoryNum")) throw StartApi.fail(106006, "申请成交失败");
        s.addProperty("followupStatus", next);
        s.addProperty("followUpTime", now());
        if (next == 1) copy(r, s, "intentionLevel", "nextFollowupTime", "followupPlanTime");
        JsonObject h = copy(r, log("operaModel", "3"), "intentionLevel", "nextFollowupTime", "followupLeadSource", "salePrice", "saleTime");
        h.addProperty("followupStatus", next);
        h.add("operaRemark", r.get("followupLog"));
        h.add("modelName", car(st, s) == null ? null : car(st, s).get("modelName"));
        log(st, "saleHistory", "saleNumber", str(s, "saleNumber"), r, h);
        if (next == 3) openOrder(st, s, r);
        return null;
    }

    /** A closed deal opens the sales order of the work order's car. */
    static void openOrder(Store st, JsonObject s, JsonObject r) {
        JsonObject o = copy(s, new JsonObject(), "saleNumber", "inventoryNum", "organId", "organParentId", "followupEmployeeId", "customerName",
                "customerPhone", "leadsType", "leadsProviderId");
        String number = st.number("XSDD");
        o.addProperty("saleOrderNumber", number);
        copy(r, o, "salePrice", "saleTime");
        o.addProperty("saleOrderStatus", 1);
        o.addProperty("receiveStatus", 1);
        o.addProperty("checkLevel", 3);
        o.addProperty("checkProcureEntrust", 0);
        o.addProperty("createTime", now());
        st.table("saleOrders").add(o);
        log(st, "saleOrderHistory", "saleOrderNum", number, r, log("operaModel", "创建订单", "operaContent",
                "销售工单" + str(s, "saleNumber") + "成交<br>成交价格：" + str(r, "salePrice") + "元"));
    }

    /** The audit of a defeat: checkFlag 1 confirms it (战败), 0 puts the order back to 跟进中. */
    static Object defeatAudit(Store st, JsonObject r) {
        require(r, "checkFlag", "checkContent", "operatorId");
        JsonObject s = sale(st, r);
        if (num(s, "followupStatus", 0) != 4) throw StartApi.fail(108101, "当前状态不能审核");
        int next = num(r, "checkFlag", 0) == 1 ? 2 : 1;
        s.addProperty("followupStatus", next);
        JsonObject h = log("operaModel", "4");
        h.addProperty("followupStatus", next);
        h.add("operaRemark", r.get("checkContent"));
        log(st, "saleHistory", "saleNumber", str(s, "saleNumber"), r, h);
        return null;
    }

    /** The salespeople of the organ that the selected work orders may be allocated to. */
    static Object dispatchList(Store st, JsonObject r) {
        require(r, "organId");
        JsonArray list = new JsonArray();
        for (JsonObject e : WorkflowApi.staff(st, num(r, "organId", 0), "sales_work_manage")) {
            if (!like(e, str(r, "search"), "employeeName")) continue;
            JsonObject o = copy(e, new JsonObject(), "employeeId", "employeeName");
            o.addProperty("number", st.where("saleWorks", s -> Store.equal(s.get("followupEmployeeId"), str(e, "employeeId")) && num(s, "followupStatus", 0) < 2).size());
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    static Object dispatch(Store st, JsonObject r) {
        require(r, "saleNumber", "employeeId", "operatorId");
        StartApi.employee(st, str(r, "employeeId"));
        List<JsonObject> rows = new ArrayList<>();
        for (String n : str(r, "saleNumber").split(",")) {
            JsonObject s = StartApi.require(st.get("saleWorks", "saleNumber", n.trim()), 100002, "关键字段为空");
            if (num(s, "followupStatus", 0) == 3) throw StartApi.fail(101502, "线索当前状态不能派发");
            rows.add(s);
        }
        for (JsonObject s : rows) {
            s.add("followupEmployeeId", r.get("employeeId"));
            log(st, "saleHistory", "saleNumber", str(s, "saleNumber"), r, log("operaModel", "2"));
        }
        return null;
    }

    // ---- sales orders ----

    static JsonObject order(Store st, JsonObject r) {
        return StartApi.require(st.get("saleOrders", "saleOrderNumber", str(require(r, "saleOrderNum"), "saleOrderNum")), 100002, "关键字段为空");
    }

    static String orderStatus(JsonObject o) {
        return ORDER_STATUS[num(o, "saleOrderStatus", 1)];
    }

    /** The order as both the list row (SaleOrderItem) and the detail (SaleOrderDetail) read it. */
    static JsonObject orderRow(Store st, JsonObject o) {
        JsonObject c = car(st, o), out = copy(o, new JsonObject(), "saleOrderNumber", "saleNumber", "inventoryNum", "organId", "followupEmployeeId",
                "salePrice", "saleTime", "receiveStatus", "transferMode", "saleWay", "saleLoan", "extendedWarranty", "insurance", "decorate",
                "saleName", "salePhone", "saleRemark", "salePic", "saleCarCertificatef", "saleCarCertificates", "otherPic", "checkProcureEntrust", "customerName");
        if (c != null) {
            copy(SalesApi.carDetail(st, c), out, "inventoryDetailNum", "carVin", "carPlatenumber", "carPlatedate", "saleMode");
            copy(c, out, "modelName", "carNum", "purchasePrice", "purchaseDate", "carMileage", "carPic", "autoinsuranceexpiresdate", "carColourMain", "carNatureStr");
            JsonArray pics = c.has("carPic") ? c.getAsJsonArray("carPic") : new JsonArray();
            for (JsonElement p : pics) if ("leftfront".equals(str(p.getAsJsonObject(), "desc"))) out.add("leftfront", p.getAsJsonObject().get("url"));
            out.addProperty("procureOperateName", employeeName(st, str(c, "createEmployeeId")));
            out.add("finalSaleMode", c.get("saleModeStr"));
        }
        out.addProperty("saleConsultant", employeeName(st, str(o, "followupEmployeeId")));
        out.addProperty("organName", organName(st, str(o, "organId")));
        out.addProperty("departmentName", organName(st, str(o, "organParentId")));
        out.addProperty("leadsType", dict(st, "sale_leads_type", str(o, "leadsType")));
        out.addProperty("receiveStatusStr", dict(st, "receive_status", str(o, "receiveStatus")));
        out.addProperty("orderStatus", num(o, "saleOrderStatus", 1));
        out.addProperty("orderStatusStr", orderStatus(o));
        return out;
    }

    static Object orderList(Store st, JsonObject r) {
        Set<String> organs = SalesApi.organs(st, r, "sales_order_manage");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.table("saleOrders")) {
            JsonObject row = orderRow(st, o);
            if (in(organs, o) && like(row, str(r, "search"), "modelName", "carVin", "saleOrderNumber", "customerName")
                    && (blank(r, "orderStatus") || statusWanted(o, r))
                    && (blank(r, "finalSaleMode") || String.valueOf(dict(st, "final_sale_mode", str(r, "finalSaleMode"))).equals(str(row, "finalSaleMode")))
                    && (blank(r, "saleMode") || SalesApi.MODE[num(r, "saleMode", 0) == 1 ? 1 : 0].equals(str(row, "saleMode")))
                    && (blank(r, "departmentId") || Store.equal(o.get("organParentId"), str(r, "departmentId")))
                    && Store.matches(o, r, "leadsType", "receiveStatus", "organId")
                    && between(o, "saleTime", str(r, "saleTimeStart"), str(r, "saleTimeEnd"))) rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "saleOrderNumber")).reversed());
        return page(rows, r);
    }

    static boolean statusWanted(JsonObject o, JsonObject r) {
        int status = num(o, "saleOrderStatus", 1), wanted = num(r, "orderStatus", 0);
        return wanted == 13 && "01".equals(str(r, "sort")) ? status == 2 || status == 7 || status == 12 : status == wanted;
    }

    static Object orderDetail(Store st, JsonObject o) {
        JsonObject out = orderRow(st, o);
        out.addProperty("orderStatus", orderStatus(o));
        copy(o, out, "saleType", "visitDate", "customerPhone");
        out.addProperty("saleOrderNum", str(o, "saleOrderNumber"));
        out.addProperty("saleWayStr", dict(st, "sale_way", str(o, "saleWay")));
        out.addProperty("saleLoanStr", dict(st, "sale_loan", str(o, "saleLoan")));
        out.addProperty("leadsProvider", employeeName(st, str(o, "leadsProviderId")));
        JsonObject provider = st.get("employees", "employeeId", str(o, "leadsProviderId"));
        out.addProperty("position", SalesApi.name(st, "posts", "postId", "postName", str(provider, "postId")));
        JsonArray fees = new JsonArray();
        for (JsonObject f : fees(st, str(o, "saleOrderNumber"))) fees.add(f);
        out.add("saleOrderFeeList", fees);
        JsonArray carFees = new JsonArray();
        for (JsonObject f : st.where("inventoryCarFees", f -> Store.equal(f.get("inventoryNum"), str(o, "inventoryNum")))) carFees.add(f);
        out.add("carFees", carFees);
        return out;
    }

    static Object cancel(Store st, JsonObject r) {
        require(r, "operatorId");
        JsonObject o = order(st, r);
        if (num(o, "saleOrderStatus", 1) != 1 && num(o, "saleOrderStatus", 1) != 6) throw StartApi.fail(101205, "当前状态不能取消订单");
        o.addProperty("saleOrderStatus", 5);
        log(st, "saleOrderHistory", "saleOrderNum", str(o, "saleOrderNumber"), r, log("operaModel", "取消订单", "orderStatus", orderStatus(o), "operaContent", "取消销售订单"));
        return null;
    }

    static void editable(JsonObject o) {
        int status = num(o, "saleOrderStatus", 1);
        if (status != 1 && status != 2 && status != 6) throw StartApi.fail(108101, "当前状态不能编辑");
    }

    static Object updateOrder(Store st, JsonObject r) {
        require(r, "transferMode", "saleTime", "saleLoan", "extendedWarranty", "insurance", "decorate", "operatorId");
        JsonObject o = order(st, r);
        editable(o);
        String[] fields = {"transferMode", "saleTime", "saleWay", "saleLoan", "extendedWarranty", "insurance", "decorate", "saleName", "salePhone",
                "saleRemark", "salePic", "saleCarCertificatef", "saleCarCertificates", "otherPic"};
        for (String f : fields) o.add(f, r.get(f));
        o.addProperty("visitDate", now());
        log(st, "saleOrderHistory", "saleOrderNum", str(o, "saleOrderNumber"), r, log("operaModel", "编辑订单", "orderStatus", orderStatus(o),
                "operaContent", "销售日期：" + str(r, "saleTime") + "<br>成交商户：" + String.valueOf(str(r, "saleName"))));
        return null;
    }

    static List<JsonObject> fees(Store st, String number) {
        return st.where("saleOrderFees", f -> number.equals(str(f, "saleOrderNum")));
    }

    static Object addFee(Store st, JsonObject r) {
        require(r, "feeItemName", "feeAmount", "createEmployeeId");
        JsonObject o = order(st, r);
        editable(o);
        JsonObject f = copy(r, new JsonObject(), "saleOrderNum", "feeItemId", "feeItemName", "feeAmount", "createEmployeeId", "organId");
        f.addProperty("feeId", st.number("YS"));
        f.addProperty("createTime", now());
        st.table("saleOrderFees").add(f);
        return fees(st, str(o, "saleOrderNumber"));
    }

    static Object deleteFee(Store st, JsonObject r) {
        JsonObject o = order(st, r);
        editable(o);
        if (!st.table("saleOrderFees").removeIf(f -> Store.equal(f.get("feeId"), str(r, "feeId")) && str(o, "saleOrderNumber").equals(str(f, "saleOrderNum")))) {
            throw StartApi.fail(100002, "关键字段为空");
        }
        return fees(st, str(o, "saleOrderNumber"));
    }

    // ---- receipt application ----

    static Object receipt(Store st, JsonObject o) {
        JsonObject row = orderRow(st, o), c = car(st, o);
        JsonObject out = copy(o.has("receipt") ? o.getAsJsonObject("receipt") : new JsonObject(), new JsonObject(), MONEY);
        copy(o, out, "saleOrderStatus", "checkLevel", "checkProcureEntrust", "organId", "saleTransferBond", "createTime", "salePrice", "customerName");
        copy(row, out, "modelName", "inventoryDetailNum", "carVin", "carPlatenumber", "carPlatedate", "carColourMain", "finalSaleMode", "organName", "saleConsultant");
        out.addProperty("dapartmentName", str(row, "departmentName"));
        if (c != null) {
            out.addProperty("carMileage", blank(c, "carMileage") ? null : str(c, "carMileage"));
            copy(c, out, "internalPrice", "saleLimitPrice");
        }
        double total = 0;
        for (String m : MONEY) if (!blank(out, m)) total += out.get(m).getAsDouble();
        out.addProperty("collectMoney", total);
        out.addProperty("collectMoneyStr", capital(total));
        return out;
    }

    /** An amount in the capital numerals of Chinese receipts, e.g. 83000.5 gives 捌万叁仟元伍角. */
    static String capital(double amount) {
        String cents = String.valueOf(Math.round(amount * 100)), units = "仟佰拾亿仟佰拾万仟佰拾元角分";
        if (cents.equals("0")) return "零元整";
        units = units.substring(units.length() - cents.length());
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < cents.length(); i++) out.append("零壹贰叁肆伍陆柒捌玖".charAt(cents.charAt(i) - '0')).append(units.charAt(i));
        return out.toString().replaceAll("零角零分$", "整").replaceAll("零分$", "").replace("零角", "零").replaceAll("零[仟佰拾]", "零")
                .replaceAll("零+", "零").replaceAll("零(亿|万|元)", "$1").replace("亿万", "亿");
    }

    static Object editReceipt(Store st, JsonObject r) {
        require(r, "saleTransferBond");
        JsonObject o = order(st, r);
        if (num(o, "saleOrderStatus", 1) != 1 && num(o, "saleOrderStatus", 1) != 6) throw StartApi.fail(108101, "当前状态不能编辑");
        o.add("receipt", copy(r, new JsonObject(), MONEY));
        o.add("saleTransferBond", r.get("saleTransferBond"));
        o.addProperty("checkProcureEntrust", 1);
        return null;
    }

    /** Which audit levels of the sales receipt application the employee holds in the organ. */
    static Object auditOpera(Store st, JsonObject r) {
        require(r, "employeeId", "organId");
        JsonObject menu = st.get("menus", "menuCode", "sales_order_manage"), out = new JsonObject();
        String[][] levels = {{"manageAuthority", "sale_order_manager_approve"}, {"cliqueAuthority", "sale_order_lead_approve"}, {"groupAuthority", "sale_order_group_approve"}};
        for (JsonObject g : StartApi.grants(st, r)) {
            JsonArray ops = StartApi.grantedOperas(g, menu);
            for (String[] l : levels) if (ops != null && ops.contains(new com.google.gson.JsonPrimitive(l[1]))) out.addProperty(l[0], 1);
        }
        return out;
    }

    static JsonObject newestCheck(Store st, String number) {
        List<JsonObject> checks = st.where("saleOrderChecks", c -> number.equals(str(c, "saleOrderNum")));
        return checks.isEmpty() ? null : checks.get(checks.size() - 1);
    }

    static Object submitReceipt(Store st, JsonObject r) {
        require(r, "operatorId");
        JsonObject o = order(st, r);
        int status = num(o, "saleOrderStatus", 1);
        if (status != 1 && status != 6) throw StartApi.fail(108101, "当前状态不能审核");
        if (num(o, "checkProcureEntrust", 0) != 1 || blank(o, "transferMode")) throw StartApi.fail(106014, "请先编辑工单后再提交审核");
        JsonObject c = copy(r, new JsonObject(), "saleOrderNum", "operatorId", "organId");
        c.addProperty("saleOrderCheckId", st.number("SK"));
        c.add("createEmployeeId", r.get("operatorId"));
        c.add("followupEmployeeId", o.get("followupEmployeeId"));
        c.addProperty("createTime", now());
        c.addProperty("deleteFlag", 0);
        st.table("saleOrderChecks").add(c);
        o.addProperty("saleOrderStatus", 2);
        log(st, "saleOrderHistory", "saleOrderNum", str(o, "saleOrderNumber"), r, log("operaModel", "提交审核", "orderStatus", orderStatus(o), "operaContent", "提交销售收款申请单"));
        return null;
    }

    /** One level's decision on the receipt application; level is the order status that this level audits. */
    static Object auditReceipt(Store st, JsonObject r, String who, int level) {
        require(r, who + "Id", who + "Status");
        JsonObject o = order(st, r), c = newestCheck(st, str(o, "saleOrderNumber"));
        if (num(o, "saleOrderStatus", 1) != level || c == null) throw StartApi.fail(108101, "当前状态不能审核");
        boolean pass = num(r, who + "Status", 0) == 1;
        if (!pass) require(r, who + "Remark");
        copy(r, c, who + "Id", who + "Status", who + "Remark");
        c.addProperty(who + "Time", now());
        c.addProperty("updateTime", now());
        int checkLevel = num(o, "checkLevel", 3);
        int next = !pass ? 6 : level == 2 ? (checkLevel == 1 ? 3 : 7) : level == 7 ? (checkLevel == 2 ? 4 : 12) : 13;
        o.addProperty("saleOrderStatus", next);
        log(st, "saleOrderHistory", "saleOrderNum", str(o, "saleOrderNumber"), r, log("operaModel", pass ? "审核同意" : "审核驳回", "orderStatus", orderStatus(o),
                "operaContent", pass ? "同意" : str(r, who + "Remark")));
        return null;
    }

    // ---- purchase entrust ----

    static JsonObject procure(Store st, JsonObject r) {
        return StartApi.require(st.get("procureOrders", "procureNum", str(require(r, "procureNum"), "procureNum")), 100002, "关键字段为空");
    }

    static Object entrust(Store st, JsonObject r) {
        JsonObject p = procure(st, r), e = st.get("procureEntrusts", "procureNum", str(p, "procureNum"));
        if (e == null) return null;
        JsonObject out = copy(e, new JsonObject(), ENTRUST);
        copy(e, out, "entrustNum", "createTime", "updateTime", "createEmployeeId", "operaEmployeeId", "organId");
        copy(p, out, "carVin", "carEngine", "carPlatedate", "autoinsuranceexpiresdate", "commercialinsuranceexpiresdate", "customerName",
                "procurePayee", "procurePayeeAccount", "procurePayeeBank", "followupEmployeeId");
        out.add("carPlatenumber", p.get("carPlatenumber"));
        out.add("modelName", p.get("buyModelName"));
        out.add("followupPurchase", p.get("purchase"));
        out.add("followupReplaceModel", p.get("changeModelName"));
        out.add("price", p.get("followupBuyPrice"));
        out.add("stockNum", p.get("inventoryNum"));
        out.addProperty("agencyName", organName(st, str(p, "organId")));
        out.addProperty("procureOperator", employeeName(st, str(p, "procureOperator")));
        return out;
    }

    static Object editEntrust(Store st, JsonObject r, boolean create) {
        require(r, "entrustAdviser", "entrustAddress");
        if (num(r, "entrustPurchaseAgreement", 0) != 1 || num(r, "entrustIcCard", 0) != 1) throw StartApi.fail(100002, "关键字段为空");
        JsonObject p = procure(st, r);
        int status = num(p, "procureStatus", 1);
        if (status != 1 && status != 6) throw StartApi.fail(106011, "采购订单不可编辑");
        JsonObject e = st.get("procureEntrusts", "procureNum", str(p, "procureNum"));
        if (create == (e != null)) throw StartApi.fail(create ? 106013 : 100002, create ? "跟进已保存，请勿重复提交" : "关键字段为空");
        if (create) {
            e = copy(r, new JsonObject(), "procureNum", "createEmployeeId", "organId");
            e.addProperty("entrustNum", st.number("WT"));
            e.addProperty("createTime", now());
            st.table("procureEntrusts").add(e);
        }
        for (String f : ENTRUST) e.add(f, r.get(f));
        e.addProperty("updateTime", now());
        if (!create) e.add("operaEmployeeId", r.get("operaEmployeeId"));
        p.addProperty("checkProcureEntrust", 1);
        p.add("entrustNum", e.get("entrustNum"));
        return null;
    }

    static Object submitProcure(Store st, JsonObject r) {
        require(r, "operaEmployeeId");
        JsonObject p = procure(st, r);
        int status = num(p, "procureStatus", 1);
        if (status != 1 && status != 6) throw StartApi.fail(108101, "当前状态不能审核");
        if (num(p, "checkProcureEntrust", 0) != 1) throw StartApi.fail(106014, "请先编辑工单后再提交审核");
        p.addProperty("procureStatus", 2);
        p.addProperty("updateTime", now());
        PurchaseApi.log(st, p, 1, "提交审核", StartApi.employee(st, str(r, "operaEmployeeId")), "订单状态：审批中");
        return null;
    }

    static Object auditProcure(Store st, JsonObject r) {
        require(r, "auditStatus", "createEmployeeId");
        JsonObject p = procure(st, r);
        if (num(p, "procureStatus", 1) != 2) throw StartApi.fail(108101, "当前状态不能审核");
        boolean pass = num(r, "auditStatus", 0) == 1;
        if (!pass) require(r, "auditRemark");
        JsonObject a = copy(r, new JsonObject(), "procureNum", "auditStatus", "auditRemark", "createEmployeeId", "createEmployeeName", "organizeEmployeeId");
        a.addProperty("auditId", st.table("procureAudits").size() + 1);
        a.addProperty("createTime", now());
        st.table("procureAudits").add(a);
        p.addProperty("procureStatus", pass ? 3 : 6);
        p.add("auditRemark", r.get("auditRemark"));
        p.addProperty("updateTime", now());
        PurchaseApi.log(st, p, pass ? 5 : 6, pass ? "审核通过" : "驳回", StartApi.employee(st, str(r, "createEmployeeId")),
                pass ? "订单状态：付款中" : "订单状态：驳回<br>" + str(r, "auditRemark"));
        return null;
    }
}
