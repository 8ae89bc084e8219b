package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

import static erpserver.InventoryApi.labels;
import static erpserver.SalesApi.copy;
import static erpserver.SalesApi.employeeName;
import static erpserver.SalesApi.organName;
import static erpserver.SalesApi.require;
import static erpserver.Store.blank;
import static erpserver.Store.like;
import static erpserver.Store.now;
import static erpserver.Store.num;
import static erpserver.Store.str;

/**
 * A stock car's side records: fee applications (费用申请), preparations (整备), lend-outs (外借), car
 * returns (退车), fee adjustments (费用调整) and the car archive's finance, auction, sale and transfer
 * records. Each record's number and status also stand on the car's inventory row (InventoryApi), under
 * the names its detail screen reads.
 *
 * Tables:
 * - inventoryCarFees (seed-saleorder.json): fee applications as bean/InventoryCarFeeHistory names them, plus
 *   inventoryNum; created 待审核.
 * - carPreparations: bean/CarPreparation's fields plus "check" (bean/CarPreparationCheck). preparationStatus:
 *   0 已申请 → manager: 1 审核中 (or 2 已驳回) → general manager: 3 整备中 (or 2) → confirmed: 4 整备完成;
 *   6 财务付款 once finance pays, -1 已撤销 (InventoryApi revokes). The log is carPreparationOperas (bean/CurbTrack).
 * - carLends: bean/LoanDetail's fields. lendStatus 0 未审核 → manager: 6 经理审核通过 (7 经理审核驳回) →
 *   general manager: 1 总经理审核通过 (2 总经理审核驳回); 3 已借出, 4 已收回, -1 已撤销.
 * - carRebates: bean/InventoryCarRebate's fields plus "check" (bean/InventoryCarRebateCheck). rebateStatus
 *   0 未处理 → manager: 1 经理已通过 (2 经理已驳回) → general manager: 3 总经理已通过 (4 总经理已驳回) →
 *   the car out of (退车出库, stock status 10 退车) or back into stock (退车入库, 4 在库); -1 已撤销.
 * - financeCostApplies: bean/FinanceCostApplyDetails' fields with applyDetails; applyStatus as dictionary
 *   finance_apply_status: 1 已申请 → manager: 2 审核中 → general manager: 3 调整完成 (the new amounts go to
 *   the business), 4 已驳回 at either level. Their history is financeCostHistories (bean/FinanceCostApplyHistory).
 *   applyType as dictionary finance_apply_type: 1 采购费用 (a paying purchase order's entrust), 2 整备费用 (a
 *   finished preparation), 3 销售费用 (a sales order: its price and derivative incomes, receivable), 4 衍生费用
 *   (a fee application).
 * - procureEntrusts (SaleOrderApi): while its purchase order is being paid (付款中), an entrust's amounts change
 *   by a fee adjustment (申请费用调整), an update that carries only the amounts.
 */
final class FinanceApi {

    static final Map<Integer, String> PREPARATION = labels(0, "已申请", 1, "审核中", 2, "已驳回", 3, "整备中", 4, "整备完成", -1, "已撤销", 6, "财务付款");
    static final Map<Integer, String> LEND = InventoryApi.LEND;
    static final Map<Integer, String> REBATE = InventoryApi.REBATE;
    static final String[] REBATE_TYPE = {null, "采购退车", "销售退车", "报废退车", "调拨退车"};
    static final String[] APPLY = {null, "已申请", "审核中", "调整完成", "已驳回"};
    static final Map<Integer, String> PAID = labels(0, "未付款", 3, "未付全款", 4, "已付全款");
    static final Map<Integer, String> RECEIVED = labels(0, "未收款", 3, "未收全款", 4, "已收全款");
    static final String[] FEE_TYPES = {null, "采购费用", "整备费用", "销售费用", "衍生费用"};
    static final String[] ENTRUST_ITEMS = {"wholeCarBussiness", "整车业务", "otherFirst", "其他一", "otherSecond", "其他二", "otherThird", "其他三",
            "otherFour", "其他四", "otherFive", "其他五"};

    static void register(ErpServer s) {
        Store st = s.store;
        s.on("SelectInventoryCarFeeDetail", r -> feeDetail(st, r));
        s.on("CreateCarFee", r -> createFee(st, r));
        s.on("CreateCarPreparation", r -> createPreparation(st, r));
        s.on("SelectCarPreparationDetail", r -> preparationDetail(st, r));
        s.on("UpdateCarPreparation", r -> updatePreparation(st, r));
        s.on("CheckManagerCarPreparation", r -> checkPreparation(st, r, 0, 1, "manager"));
        s.on("CheckGeneralManagerCarPreparation", r -> checkPreparation(st, r, 1, 3, "generalManager"));
        s.on("ConfirmCarPreparation", r -> confirmPreparation(st, r));
        s.on("SelectCarPreparationOpera", r -> preparationLog(st, r));
        s.on("CreateInventoryCarLendDetail", r -> createLend(st, r));
        s.on("SelectInventoryCarLendDetail", r -> lendDetail(st, lend(st, r)));
        s.on("UpdateInventoryCarLendManageCheck", r -> checkLend(st, r, 0, 6, 7, "manageChecker"));
        s.on("UpdateInventoryCarLendCheck", r -> checkLend(st, r, 6, 1, 2, "checker"));
        s.on("CreateCarRebate", r -> createRebate(st, r));
        s.on("SelectCarRebateList", r -> rebateList(st, r));
        s.on("SelectCarRebateDetail", r -> rebateDetail(st, rebate(st, r)));
        s.on("CancelCarRebate", r -> cancelRebate(st, r));
        s.on("CheckManagerCarRebate", r -> checkRebate(st, r, 0, 1, 2, "manager"));
        s.on("CheckGeneralManagerCarRebate", r -> checkRebate(st, r, 1, 3, 4, "generalManager"));
        s.on("UpdateRebateCarInventoryStatus", r -> rebateStock(st, r));
        s.on("getPic", r -> photos(st, r));
        s.on("getFinanceCostApplyList", r -> adjustmentList(st, r));
        s.on("getFinanceCostApplyCarList", r -> businesses(st, r));
        s.on("getFinanceCostApplyItems", r -> businessItems(st, business(st, r)));
        s.on("createFinanceCostApply", r -> saveAdjustment(st, r, true));
        s.on("updateFinanceCostApply", r -> saveAdjustment(st, r, false));
        s.on("getFinanceCostApply", r -> adjustmentDetail(st, adjustment(st, r)));
        s.on("getFinanceCostApplyHistory", r -> adjustmentHistory(st, r));
        s.on("updateFinanceCostApplyByManage", r -> auditAdjustment(st, r, "manager", 1, 2));
        s.on("updateFinanceCostApplyByGeneralManage", r -> auditAdjustment(st, r, "generalManager", 2, 3));
        s.on("SelectCarRecordFinanceReceive", r -> receipts(st, r));
        s.on("SelectCarRecordFinancePay", r -> payments(st, r));
        s.on("SelectCarRecordAuction", r -> records(st, r, "insideAuctions", "carRecordAuction", "auctionNum", "startTime", "endTime", "startPrice", "reservePrice"));
        s.on("SelectCarRecordAuctionOutside", r -> outsideRecords(st, r));
        s.on("SelectCarRecordSaleOrder", r -> saleRecords(st, r));
        s.on("SelectCarRecordTransferPublic", r -> transferRecords(st, r));
        // Registered after SaleOrderApi's: an update without the entrust's documents is a fee adjustment of its amounts.
        s.on("updateProcureEntrust", r -> blank(r, "entrustAdviser") ? adjustEntrust(st, r) : SaleOrderApi.editEntrust(st, r, false));
        // seeded records stand on their cars like the ones created here
        for (String[] t : new String[][]{{"carRebates", "rebateNumber", "rebateStatus"}, {"carLends", "carLendNum", "lendStatus"},
                {"carPreparations", "preparationNumber", "preparationStatus"}}) {
            for (JsonObject x : st.table(t[0])) {
                JsonObject c = st.get("inventory", "inventoryNum", str(x, t[0].equals("carLends") ? "inventoryNum" : "inventoryNumber"));
                if (c != null && blank(c, t[1])) copy(x, c, t[1], t[2], t[2] + "Str");
            }
        }
    }

    // ---- shared ----

    static ErpServer.Fail fail(int code, String message) {
        return StartApi.fail(code, message);
    }

    static JsonObject car(Store st, String inventoryNum) {
        return InventoryApi.car(st, inventoryNum);
    }

    /** Sets a record's status code and label, and mirrors both onto the car's row. */
    static void status(Store st, JsonObject record, String field, int code, Map<Integer, String> labels, String carKey) {
        record.addProperty(field, code);
        record.addProperty(field + "Str", labels.get(code));
        JsonObject c = st.get("inventory", "inventoryNum", str(record, carKey));
        if (c != null) copy(record, c, field, field + "Str");
    }

    static double sum(JsonArray rows, String field) {
        double total = 0;
        for (JsonElement e : rows) if (!blank(e.getAsJsonObject(), field)) total += e.getAsJsonObject().get(field).getAsDouble();
        return total;
    }

    static double money(JsonObject o, String k) {
        return blank(o, k) ? 0 : o.get(k).getAsDouble();
    }

    static JsonArray array(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject x) -> String.valueOf(str(x, field))).reversed());
        return rows;
    }

    /** The car's fields the records show: model, plate, VIN, dealer. */
    static JsonObject carView(Store st, JsonObject c, JsonObject out) {
        copy(c, out, "modelName", "brandName", "carVin", "organId", "organParentId", "carPlateDate", "carMileage", "purchaseDate",
                "purchasePrice", "autoinsuranceexpiresdate");
        out.addProperty("carPlateNumber", str(c, "carPlateNumber"));
        out.addProperty("inventoryDetailNumber", TransferApi.detailNum(c));
        out.addProperty("organName", organName(st, str(c, "organId")));
        out.addProperty("organParentName", organName(st, str(c, "organParentId")));
        out.addProperty("leftFront", InventoryApi.photo(c, "leftfront"));
        return out;
    }

    // ---- fee applications ----

    static Object feeDetail(Store st, JsonObject r) {
        JsonObject fee = blank(r, "feeNumber") ? null : st.get("inventoryCarFees", "feeNumber", str(r, "feeNumber"));
        String inventoryNum = blank(r, "inventoryNumber") ? str(fee, "inventoryNum") : str(r, "inventoryNumber");
        if (inventoryNum == null) throw fail(100002, "关键字段为空");
        JsonArray list = new JsonArray();
        for (JsonObject f : newestFirst(st.where("inventoryCarFees", f -> inventoryNum.equals(str(f, "inventoryNum"))), "createTime")) list.add(f);
        JsonObject out = new JsonObject();
        out.add("inventoryCarFeeHistory", fee);
        out.add("carFeeHistories", list);
        return out;
    }

    static Object createFee(Store st, JsonObject r) {
        require(r, "inventoryNumber", "createEmployeeId");
        JsonObject c = car(st, str(r, "inventoryNumber"));
        int s = InventoryApi.status(c);
        if (s < 4 || s > 10) throw fail(107201, "当前状态不能申请费用");
        JsonArray items = array(r, "inventoryCarFeeItems");
        if (items.size() == 0) throw fail(100002, "关键字段为空");
        String number = st.number("FY");
        JsonObject fee = copy(r, new JsonObject(), "feeRemark", "createEmployeeId", "organId");
        fee.addProperty("feeNumber", number);
        fee.add("inventoryNum", c.get("inventoryNum"));
        fee.addProperty("createTime", now());
        fee.addProperty("createEmployeeName", employeeName(st, str(r, "createEmployeeId")));
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            require(item, "feeTypeName", "feeItemName", "feeBudgetAmount");
            item.addProperty("feeItemDetailId", st.table("inventoryCarFees").size() * 100 + i + 1);
            item.addProperty("feeNumber", number);
        }
        fee.add("inventoryCarFeeItems", items);
        fee.addProperty("feeAmount", sum(items, "feeBudgetAmount"));
        fee.addProperty("feeStatusStr", "待审核");
        st.table("inventoryCarFees").add(fee);
        c.addProperty("feeNumber", number);
        return null;
    }

    // ---- preparations ----

    static JsonObject preparation(Store st, JsonObject r) {
        return StartApi.require(st.get("carPreparations", "preparationNumber", str(require(r, "preparationNumber"), "preparationNumber")), 100002, "关键字段为空");
    }

    static void logPreparation(Store st, JsonObject p, Object operatorId, String type, String remark, boolean withStatus) {
        JsonObject log = new JsonObject();
        log.addProperty("id", st.table("carPreparationOperas").size() + 1);
        log.add("preparationNumber", p.get("preparationNumber"));
        log.addProperty("operaTime", now());
        log.addProperty("operaType", type);
        log.addProperty("operaRemark", remark);
        log.addProperty("operatorId", Integer.valueOf(String.valueOf(operatorId)));
        log.addProperty("operator", employeeName(st, operatorId));
        if (withStatus) log.add("operaTargetStatus", p.get("preparationStatusStr"));
        st.table("carPreparationOperas").add(log);
    }

    /** Checks the receiver, the dates and the items, and numbers the items. */
    static JsonArray preparationItems(Store st, JsonObject r, String number) {
        require(r, "startTime", "endTime", "followupEmployeeId");
        StartApi.employee(st, str(r, "followupEmployeeId"));
        if (str(r, "startTime").replace('/', '-').compareTo(str(r, "endTime").replace('/', '-')) > 0) throw fail(100002, "关键字段为空");
        JsonArray items = array(r, "carPreparationItems");
        if (items.size() == 0) throw fail(100002, "关键字段为空");
        int next = 1;
        for (JsonObject p : st.table("carPreparations")) {
            for (JsonElement e : array(p, "preparationItems")) next = Math.max(next, num(e.getAsJsonObject(), "preparationItemDetailId", 0) + 1);
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            require(item, "preparationItemName", "preparationBudgetAmount");
            if (blank(item, "preparationItemDetailId")) item.addProperty("preparationItemDetailId", next++);
            item.addProperty("preparationNumber", number);
        }
        return items;
    }

    static Object createPreparation(Store st, JsonObject r) {
        require(r, "inventoryNumber", "createEmployeeId");
        JsonObject c = car(st, str(r, "inventoryNumber"));
        Integer current = InventoryApi.code(c, "preparationStatus", PREPARATION, null);
        if (!blank(c, "preparationNumber") && current != null && (current == 0 || current == 1)) throw fail(107103, "整备已存在");
        if (InventoryApi.status(c) == 1) throw fail(100002, "关键字段为空");
        String number = st.number("ZB");
        JsonObject p = copy(r, new JsonObject(), "createEmployeeId", "organId", "startTime", "endTime", "followupEmployeeId", "preparationRemark");
        p.addProperty("preparationNumber", number);
        p.add("carNumber", c.get("carNum"));
        p.add("inventoryNumber", c.get("inventoryNum"));
        p.add("preparationItems", preparationItems(st, r, number));
        p.addProperty("createTime", now());
        p.addProperty("operaTime", now());
        p.add("operaEmployeeId", r.get("createEmployeeId"));
        p.add("check", new JsonObject());
        st.table("carPreparations").add(p);
        c.addProperty("preparationNumber", number);
        c.add("preparationEmployee", r.get("createEmployeeId"));
        status(st, p, "preparationStatus", 0, PREPARATION, "inventoryNumber");
        logPreparation(st, p, str(r, "createEmployeeId"), "申请整备", str(r, "preparationRemark"), false);
        return null;
    }

    static JsonObject preparationView(Store st, JsonObject p) {
        JsonObject v = p.deepCopy();
        v.remove("check");
        JsonObject c = st.get("inventory", "inventoryNum", str(p, "inventoryNumber"));
        if (c != null) {
            copy(c, v, "modelName", "carVin");
            v.add("plateNumber", c.get("carPlateNumber"));
        }
        v.addProperty("createEmployeeName", employeeName(st, str(p, "createEmployeeId")));
        v.addProperty("followupEmployeeName", employeeName(st, str(p, "followupEmployeeId")));
        v.addProperty("organName", organName(st, str(p, "organId")));
        return v;
    }

    static Object preparationDetail(Store st, JsonObject r) {
        JsonObject p = preparation(st, r);
        JsonObject out = new JsonObject(), check = p.getAsJsonObject("check").deepCopy();
        out.add("carPreparation", preparationView(st, p));
        check.add("preparationNumber", p.get("preparationNumber"));
        out.add("carPreparationCheck", check);
        JsonArray history = new JsonArray();
        for (JsonObject h : newestFirst(st.where("carPreparations", x -> Store.equal(x.get("inventoryNumber"), str(p, "inventoryNumber"))
                && x != p), "createTime")) {
            JsonObject e = copy(h, new JsonObject(), "preparationNumber", "createTime", "preparationStatusStr", "preparationItems", "preparationActualAmount");
            e.addProperty("preparationBudgetAmount", sum(array(h, "preparationItems"), "preparationBudgetAmount"));
            e.addProperty("preparationPayStatusStr", blank(h, "financeOperaTime") ? "未付款" : "已付款");
            e.addProperty("financeOperaTime", blank(h, "financeOperaTime") ? "" : str(h, "financeOperaTime"));
            history.add(e);
        }
        out.add("historyPreparations", history);
        return out;
    }

    static Object updatePreparation(Store st, JsonObject r) {
        require(r, "operaEmployeeId");
        JsonObject p = preparation(st, r);
        if (num(p, "preparationStatus", 0) != 0) throw fail(107105, "整备已审核，不能编辑");
        if (!Store.equal(p.get("createEmployeeId"), str(r, "operaEmployeeId"))) throw fail(100000, "您没有该操作权限");
        JsonArray deleted = array(r, "itemIds");
        JsonArray items = preparationItems(st, r, str(p, "preparationNumber")), kept = new JsonArray();
        for (JsonElement e : items) if (!deleted.contains(e.getAsJsonObject().get("preparationItemDetailId"))) kept.add(e);
        if (kept.size() == 0) throw fail(100002, "关键字段为空");
        copy(r, p, "startTime", "endTime", "followupEmployeeId", "preparationRemark");
        p.add("preparationItems", kept);
        p.addProperty("operaTime", now());
        p.add("operaEmployeeId", r.get("operaEmployeeId"));
        logPreparation(st, p, str(r, "operaEmployeeId"), "编辑整备", str(r, "preparationRemark"), false);
        return null;
    }

    /** A manager's (at 0) or general manager's (at 1) decision: checkStatus 1 moves on to pass, -1 rejects. */
    static Object checkPreparation(Store st, JsonObject r, int at, int pass, String who) {
        require(r, "checkStatus", "checkRemark", "createEmployeeId");
        JsonObject p = preparation(st, r);
        if (num(p, "preparationStatus", -9) != at) throw fail(108101, "当前状态不能审核");
        if (!blank(r, "operaTime") && !str(r, "operaTime").equals(str(p, "operaTime"))) throw fail(107104, "整备信息已修改");
        boolean ok = num(r, "checkStatus", 0) == 1;
        JsonObject check = p.getAsJsonObject("check");
        check.add(who + "EmployeeId", r.get("createEmployeeId"));
        check.addProperty(who + "CheckStatus", ok ? 1 : -1);
        check.addProperty(who + "CheckTime", now());
        check.add(who + "CheckRemark", r.get("checkRemark"));
        p.addProperty("operaTime", now());
        status(st, p, "preparationStatus", ok ? pass : 2, PREPARATION, "inventoryNumber");
        logPreparation(st, p, str(r, "createEmployeeId"), (at == 0 ? "经理审核" : "总经理审核") + (ok ? "通过" : "驳回"), str(r, "checkRemark"), true);
        return null;
    }

    static Object confirmPreparation(Store st, JsonObject r) {
        require(r, "preparationOverTime", "createEmployeeId");
        JsonObject p = preparation(st, r);
        if (num(p, "preparationStatus", -9) != 3) throw fail(108101, "当前状态不能审核");
        if (str(r, "preparationOverTime").replace('/', '-').compareTo(str(p, "startTime").replace('/', '-')) < 0) throw fail(100002, "关键字段为空");
        p.add("preparationOverTime", r.get("preparationOverTime"));
        p.getAsJsonObject("check").add("confirmRemark", r.get("checkRemark"));
        p.addProperty("operaTime", now());
        status(st, p, "preparationStatus", 4, PREPARATION, "inventoryNumber");
        logPreparation(st, p, str(r, "createEmployeeId"), "整备确认", str(r, "checkRemark"), true);
        return null;
    }

    static Object preparationLog(Store st, JsonObject r) {
        JsonObject p = preparation(st, r);
        List<JsonObject> rows = st.where("carPreparationOperas", x -> Store.equal(x.get("preparationNumber"), str(p, "preparationNumber")));
        rows.sort(Comparator.comparing((JsonObject x) -> num(x, "id", 0)).reversed());
        return Store.page(rows, r, "carPreparationOperaLogs");
    }

    // ---- lend-outs ----

    static JsonObject lend(Store st, JsonObject r) {
        return StartApi.require(st.get("carLends", "carLendNum", str(require(r, "carLendNum"), "carLendNum")), 100002, "关键字段为空");
    }

    static Object createLend(Store st, JsonObject r) {
        require(r, "inventoryNum", "lendOrganName", "lendPeopleName", "lendPeoplePhone", "lendPlanTime", "regainPlanTime", "createEmployeeId");
        JsonObject c = car(st, str(r, "inventoryNum"));
        if (InventoryApi.status(c) != 4) throw fail(108202, "当前状态不能外借");
        Integer current = InventoryApi.code(c, "lendStatus", LEND, null);
        if (!blank(c, "carLendNum") && current != null && (current == 0 || current == 6 || current == 1 || current == 3)) throw fail(108205, "该车辆已申请");
        String number = st.number("WJ");
        JsonObject l = copy(r, new JsonObject(), "inventoryNum", "lendOrganName", "lendPeopleName", "lendPeoplePhone", "lendPlanTime",
                "regainPlanTime", "carLendApplicantId", "createEmployeeId");
        l.addProperty("carLendNum", number);
        l.add("carNum", c.get("carNum"));
        l.addProperty("createTime", now());
        st.table("carLends").add(l);
        c.addProperty("carLendNum", number);
        c.add("lendEmployee", r.get("createEmployeeId"));
        status(st, l, "lendStatus", 0, LEND, "inventoryNum");
        return null;
    }

    static Object lendDetail(Store st, JsonObject l) {
        JsonObject v = l.deepCopy(), c = car(st, str(l, "inventoryNum"));
        copy(c, v, "brandName", "modelName", "carVin", "organId", "organParentId", "saleDisplayPrice", "saleLimitPrice");
        v.addProperty("inventoryDetailNum", TransferApi.detailNum(c));
        v.addProperty("carPlatenumber", str(c, "carPlateNumber"));
        v.addProperty("organName", organName(st, str(c, "organId")));
        v.addProperty("organParentName", organName(st, str(c, "organParentId")));
        // the detail's labels know 5 as 已撤销
        if (num(l, "lendStatus", 0) == -1) v.addProperty("lendStatus", 5);
        for (String who : new String[]{"carLendApplicant", "checker", "manageChecker", "lendOperator", "regainOperator"}) {
            if (!blank(l, who + "Id")) v.addProperty(who + "Name", employeeName(st, str(l, who + "Id")));
        }
        return v;
    }

    /** A manager's (at 0) or general manager's (at 6) decision: checkStatus 1 passes, 0 rejects. */
    static Object checkLend(Store st, JsonObject r, int at, int pass, int reject, String who) {
        require(r, "checkStatus", "checkOpinion", "employeeId");
        JsonObject l = lend(st, r);
        if (num(l, "lendStatus", -9) != at) throw fail(108201, "当前状态不能审批");
        l.add(who + "Id", r.get("employeeId"));
        l.addProperty(who.equals("checker") ? "checkTime" : "manageCheckTime", now());
        l.add(who.equals("checker") ? "checkOpinion" : "manageCheckOpinion", r.get("checkOpinion"));
        status(st, l, "lendStatus", num(r, "checkStatus", 0) == 1 ? pass : reject, LEND, "inventoryNum");
        return null;
    }

    // ---- car returns ----

    static JsonObject rebate(Store st, JsonObject r) {
        return StartApi.require(st.get("carRebates", "rebateNumber", str(require(r, "rebateNumber"), "rebateNumber")), 100002, "关键字段为空");
    }

    static Object createRebate(Store st, JsonObject r) {
        require(r, "inventoryNumber", "createEmployeeId", "defaultType", "rebateType", "applyDate", "applyEmployeeId", "defaultProblemType", "rebateRemark");
        JsonObject c = car(st, str(r, "inventoryNumber"));
        int type = num(r, "rebateType", 0);
        if (type < 1 || type >= REBATE_TYPE.length || !Integer.valueOf(type).equals(InventoryApi.rebateType(st, r))) throw fail(107302, "车辆无法申请退车");
        StartApi.employee(st, str(r, "applyEmployeeId"));
        String number = st.number("TC");
        JsonObject b = copy(r, new JsonObject(), "createEmployeeId", "organId", "defaultType", "rebateType", "defaultAmount", "applyDate",
                "applyEmployeeId", "defaultProblemType", "rebateRemark");
        b.addProperty("rebateNumber", number);
        b.add("carNumber", c.get("carNum"));
        b.add("inventoryNumber", c.get("inventoryNum"));
        b.add("organId", c.get("organId"));
        b.addProperty("createTime", now());
        b.addProperty("rebateTypeStr", REBATE_TYPE[type]);
        JsonObject transfer = SalesApi.latest(st, "transfersPublic", str(c, "inventoryNum"));
        b.addProperty("transferOrganId", type == 4 && transfer != null ? num(transfer, "transferOrganId", 0) : 0);
        if (type == 4) b.addProperty("sourceInventoryStatus", 5);
        b.add("check", new JsonObject());
        st.table("carRebates").add(b);
        c.addProperty("rebateNumber", number);
        c.addProperty("rebateTypeStr", REBATE_TYPE[type]);
        status(st, b, "rebateStatus", 0, REBATE, "inventoryNumber");
        return null;
    }

    static JsonObject rebateView(Store st, JsonObject b) {
        JsonObject v = b.deepCopy(), c = car(st, str(b, "inventoryNumber"));
        v.remove("check");
        carView(st, c, v);
        v.add("organId", b.get("organId"));
        v.add("autoInsuranceExpiresDate", c.get("autoinsuranceexpiresdate"));
        v.addProperty("inventoryStatus", InventoryApi.status(c));
        v.addProperty("createEmployeeName", employeeName(st, str(b, "createEmployeeId")));
        v.addProperty("applyEmployeeName", employeeName(st, str(b, "applyEmployeeId")));
        v.addProperty("defaultTypeStr", SalesApi.dict(st, "default_type", str(b, "defaultType")));
        v.addProperty("defaultProblemTypeStr", SalesApi.dict(st, "default_problem_type", str(b, "defaultProblemType")));
        v.addProperty("financeStatusStr", num(b, "finaceStatus", 0) == 1 ? "已处理" : "未处理");
        return v;
    }

    static Object rebateList(Store st, JsonObject r) {
        Set<String> organs = InventoryApi.organs(st, r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : newestFirst(new ArrayList<>(st.table("carRebates")), "createTime")) {
            JsonObject v = rebateView(st, b);
            if (organs.contains(str(b, "organId")) && Store.matches(b, r, "rebateStatus", "rebateType", "organId")
                    && (blank(r, "finaceStatus") || num(b, "finaceStatus", 0) == num(r, "finaceStatus", 0))
                    && (blank(r, "organParentId") || Store.equal(v.get("organParentId"), str(r, "organParentId")))
                    && like(v, str(r, "textValue"), "modelName", "carPlateNumber", "carVin", "brandName", "rebateNumber")
                    && Store.between(b, "applyDate", str(r, "rebateTimeStart"), str(r, "rebateTimeEnd"))) rows.add(v);
        }
        return Store.page(rows, r, "inventoryCarRebates");
    }

    static Object rebateDetail(Store st, JsonObject b) {
        JsonObject out = new JsonObject(), check = b.getAsJsonObject("check").deepCopy();
        out.add("inventoryCarRebate", rebateView(st, b));
        check.add("rebateNumber", b.get("rebateNumber"));
        for (String who : new String[]{"manager", "generalManager"}) {
            if (!blank(check, who + "EmployeeId")) check.addProperty(who + "EmployeeName", employeeName(st, str(check, who + "EmployeeId")));
        }
        out.add("inventoryCarRebateCheck", check);
        out.add("inventoryCarFeeHistories", ((JsonObject) feeDetail(st, copy(b, new JsonObject(), "inventoryNumber"))).get("carFeeHistories"));
        return out;
    }

    static Object cancelRebate(Store st, JsonObject r) {
        require(r, "createEmployeeId");
        JsonObject b = rebate(st, r);
        if (num(b, "rebateStatus", -9) != 0) throw fail(107301, "该车无法申请撤销退车");
        b.addProperty("operaTime", now());
        b.add("operaEmployeeId", r.get("createEmployeeId"));
        status(st, b, "rebateStatus", -1, REBATE, "inventoryNumber");
        return null;
    }

    /** A manager's (at 0) or general manager's (at 1) decision: checkStatus 1 passes, -1 rejects. */
    static Object checkRebate(Store st, JsonObject r, int at, int pass, int reject, String who) {
        require(r, "checkStatus", "checkRemark", "createEmployeeId");
        JsonObject b = rebate(st, r);
        if (num(b, "rebateStatus", -9) != at) throw fail(108101, "当前状态不能审核");
        boolean ok = num(r, "checkStatus", 0) == 1;
        JsonObject check = b.getAsJsonObject("check");
        check.add(who + "EmployeeId", r.get("createEmployeeId"));
        check.addProperty(who + "CheckStatus", ok ? 1 : -1);
        check.addProperty(who + "CheckTime", now());
        check.add(who + "CheckRemark", r.get("checkRemark"));
        status(st, b, "rebateStatus", ok ? pass : reject, REBATE, "inventoryNumber");
        return null;
    }

    /** inventoryStatus -1 takes the car out of stock (退车), 1 back into it (在库). */
    static Object rebateStock(Store st, JsonObject r) {
        require(r, "inventoryStatus", "createEmployeeId");
        JsonObject b = rebate(st, r), c = car(st, str(b, "inventoryNumber"));
        if (num(b, "rebateStatus", -9) != 3) throw fail(107309, "需要先完成总经理审核");
        int type = num(b, "rebateType", 0), s = InventoryApi.status(c);
        boolean out = num(r, "inventoryStatus", 0) == -1;
        if (out && (type == 2 || s != 4)) throw fail(107311, "当前状态不能调拨退车出库");
        if (!out && (type == 1 || s == 4 || (type == 4 && num(b, "sourceInventoryStatus", 0) != 5))) throw fail(107312, "当前状态不能调拨退车入库");
        InventoryApi.setStatus(c, out ? 10 : 4);
        b.addProperty("operaTime", now());
        b.add("operaEmployeeId", r.get("createEmployeeId"));
        return null;
    }

    static Object photos(Store st, JsonObject r) {
        JsonObject c = car(st, str(r, "inventoryNum")), out = new JsonObject();
        for (String k : new String[]{"carPic", "driveLicensePic", "otherPhoto"}) out.add(k, array(c, k));
        return out;
    }

    // ---- fee adjustments: the businesses they adjust ----

    /** A business whose amounts may be adjusted, as bean/FinanceCostApplyCarList names it, with its items. */
    static JsonObject business(Store st, int type, JsonObject record, JsonObject c, String key, String number, String creatorField,
                               JsonArray items, double paid) {
        JsonObject b = new JsonObject();
        boolean receivable = type == 3;
        carView(st, c, b);
        b.addProperty("carPlatenumber", str(c, "carPlateNumber"));
        b.add("carNum", c.get("carNum"));
        b.add("inventoryNum", c.get("inventoryNum"));
        b.addProperty("feeType", type);
        b.addProperty("feeTypeStr", FEE_TYPES[type]);
        b.addProperty(key, number);
        b.addProperty("billType", receivable ? "应收单" : "应付单");
        b.addProperty(receivable ? "receiveSumNum" : "paySumNum", (receivable ? "SK" : "FK") + number);
        b.addProperty(receivable ? "originalReceiveAmount" : "originalPayAmount", sum(items, "originalAmount"));
        b.addProperty("applyUserName", employeeName(st, str(record, creatorField)));
        b.add("applyTime", record.get("createTime"));
        b.addProperty("choose", false);
        b.add("items", items);
        b.addProperty(receivable ? "receiveAmount" : "payAmount", paid);
        return b;
    }

    static JsonObject item(String type, String name, Object id, JsonElement amount) {
        JsonObject i = new JsonObject();
        i.addProperty("applyType", type);
        i.addProperty("applyItem", name);
        i.addProperty("applyItemId", String.valueOf(id));
        i.add("originalAmount", amount);
        i.add("amountPayable", amount);
        return i;
    }

    /** Every business of the cars in the organs (all organs when null) that has no adjustment under way. */
    static List<JsonObject> allBusinesses(Store st, Set<String> organs) {
        List<JsonObject> out = new ArrayList<>();
        Predicate<JsonObject> in = c -> c != null && (organs == null || organs.contains(str(c, "organId")));
        for (JsonObject p : st.table("procureOrders")) {
            JsonObject c = st.get("inventory", "inventoryNum", str(p, "inventoryNum")), e = st.get("procureEntrusts", "procureNum", str(p, "procureNum"));
            int s = num(p, "procureStatus", 1);
            if (!in.test(c) || e == null || (s != 3 && s != 4)) continue;
            JsonArray items = new JsonArray();
            for (int i = 0; i < ENTRUST_ITEMS.length; i += 2) if (!blank(e, ENTRUST_ITEMS[i])) items.add(item(FEE_TYPES[1], ENTRUST_ITEMS[i + 1], ENTRUST_ITEMS[i], e.get(ENTRUST_ITEMS[i])));
            out.add(business(st, 1, e, c, "procureNum", str(p, "procureNum"), "createEmployeeId", items, s == 4 ? sum(items, "originalAmount") : 0));
        }
        for (JsonObject p : st.table("carPreparations")) {
            JsonObject c = st.get("inventory", "inventoryNum", str(p, "inventoryNumber"));
            int s = num(p, "preparationStatus", 0);
            if (!in.test(c) || (s != 4 && s != 6)) continue;
            JsonArray items = new JsonArray();
            for (JsonElement e : array(p, "preparationItems")) {
                JsonObject i = e.getAsJsonObject();
                items.add(item(FEE_TYPES[2], str(i, "preparationItemName"), str(i, "preparationItemDetailId"), i.get("preparationBudgetAmount")));
            }
            out.add(business(st, 2, p, c, "preparationNumber", str(p, "preparationNumber"), "createEmployeeId", items, s == 6 ? sum(items, "originalAmount") : 0));
        }
        for (JsonObject o : st.table("saleOrders")) {
            JsonObject c = st.get("inventory", "inventoryNum", str(o, "inventoryNum"));
            if (!in.test(c) || num(o, "saleOrderStatus", 1) == 5) continue;
            JsonArray items = new JsonArray();
            items.add(item(FEE_TYPES[3], "车款", "salePrice", o.get("salePrice")));
            for (JsonObject f : SaleOrderApi.fees(st, str(o, "saleOrderNumber"))) items.add(item(FEE_TYPES[3], str(f, "feeItemName"), str(f, "feeId"), f.get("feeAmount")));
            JsonObject b = business(st, 3, o, c, "saleOrderNum", str(o, "saleOrderNumber"), "followupEmployeeId", items, 0);
            b.add("followupEmployeeId", o.get("followupEmployeeId"));
            out.add(b);
        }
        for (JsonObject f : st.table("inventoryCarFees")) {
            JsonObject c = st.get("inventory", "inventoryNum", str(f, "inventoryNum"));
            if (!in.test(c)) continue;
            JsonArray items = new JsonArray();
            for (JsonElement e : array(f, "inventoryCarFeeItems")) {
                JsonObject i = e.getAsJsonObject();
                items.add(item(FEE_TYPES[4], str(i, "feeItemName"), str(i, "feeItemDetailId"), i.get("feeBudgetAmount")));
            }
            out.add(business(st, 4, f, c, "feeNumber", str(f, "feeNumber"), "createEmployeeId", items, 0));
        }
        out.removeIf(b -> !st.where("financeCostApplies", a -> num(a, "applyStatus", 0) <= 2 && Objects.equals(str(a, "paySumNum"), str(b, "paySumNum"))
                && Objects.equals(str(a, "receiveSumNum"), str(b, "receiveSumNum"))).isEmpty());
        return out;
    }

    static Object businesses(Store st, JsonObject r) {
        Set<String> organs = SalesApi.organs(st, r, "finance_cost_audit");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : allBusinesses(st, organs)) {
            if ((blank(r, "feeType") || num(b, "feeType", 0) == num(r, "feeType", 0))
                    && (blank(r, "financeType") || str(b, "billType").equals(num(r, "financeType", 0) == 0 ? "应收单" : "应付单"))
                    && like(b, str(r, "search"), "brandName", "modelName", "carPlatenumber", "carVin")
                    && Store.between(b, "applyTime", str(r, "createTimeStart"), str(r, "createTimeEnd"))) {
                JsonObject v = b.deepCopy();
                v.remove("items");
                rows.add(v);
            }
        }
        return newestFirst(rows, "applyTime");
    }

    /** The business a request names by its pay or receive summary number. */
    static JsonObject business(Store st, JsonObject r) {
        String pay = str(r, "paySumNum"), receive = str(r, "receiveSumNum");
        for (JsonObject b : allBusinesses(st, null)) if (Store.equal(b.get("paySumNum"), pay) || Store.equal(b.get("receiveSumNum"), receive)) return b;
        throw fail(109906, "该费用已申请费用调整，暂时无法处理！");
    }

    static Object businessItems(Store st, JsonObject b) {
        JsonObject out = copy(b, new JsonObject(), "payAmount", "receiveAmount");
        out.add("applyDetails", b.get("items"));
        return out;
    }

    // ---- fee adjustments ----

    static JsonObject adjustment(Store st, JsonObject r) {
        return StartApi.require(st.get("financeCostApplies", "applyNum", str(require(r, "applyNum"), "applyNum")), 100002, "关键字段为空");
    }

    static void settle(JsonObject a) {
        boolean receivable = !blank(a, "receiveSumNum");
        double total = sum(array(a, "applyDetails"), "newAmount"), done = money(a, receivable ? "receiveAmount" : "payAmount");
        int code = done <= 0 ? 0 : done < total ? 3 : 4;
        a.addProperty(receivable ? "receiveStatus" : "payStatus", code);
        a.addProperty(receivable ? "receiveStatusStr" : "payStatusStr", (receivable ? RECEIVED : PAID).get(code));
    }

    static void logAdjustment(Store st, JsonObject a, String type, String remark, Object operatorId) {
        JsonObject h = new JsonObject();
        h.addProperty("id", st.table("financeCostHistories").size() + 1);
        h.add("applyNum", a.get("applyNum"));
        h.addProperty("createTime", now().substring(0, 16));
        h.addProperty("operaType", type);
        h.add("status", a.get("applyStatusStr"));
        h.addProperty("remark", remark == null ? "" : remark);
        h.addProperty("operaEmployeeName", employeeName(st, operatorId));
        copy(a, h, "payAmount", "receiveAmount");
        h.addProperty("originalAmount", sum(array(a, "applyDetails"), "originalAmount"));
        h.addProperty("newAmount", sum(array(a, "applyDetails"), "newAmount"));
        h.add("applyDetails", array(a, "applyDetails").deepCopy());
        st.table("financeCostHistories").add(h);
    }

    /** Creates (create) or edits an adjustment; applyItems is "item,original,new,itemId;..." over the business's items. */
    static Object saveAdjustment(Store st, JsonObject r, boolean create) {
        require(r, "applyReason", "applyItems");
        JsonObject a;
        JsonElement operator;
        if (create) {
            operator = require(r, "createEmployeeId").get("createEmployeeId");
            JsonObject b = business(st, r);
            a = copy(b, new JsonObject(), "carNum", "inventoryNum", "modelName", "brandName", "carVin", "carPlatenumber", "organId", "organName",
                    "organParentId", "billType", "paySumNum", "receiveSumNum", "payAmount", "receiveAmount", "procureNum", "saleOrderNum",
                    "preparationNumber", "feeNumber", "followupEmployeeId");
            a.addProperty("applyNum", st.number("TZ"));
            a.add("applyType", b.get("feeType"));
            a.add("applyTypeStr", b.get("feeTypeStr"));
            a.add("departmentId", b.get("organParentId"));
            a.addProperty("departmentName", organName(st, str(b, "organParentId")));
            a.add("createEmployeeId", operator);
            a.addProperty("createEmployeeName", employeeName(st, operator));
            a.addProperty("createTime", now());
            st.table("financeCostApplies").add(a);
        } else {
            operator = require(r, "operaEmployeeId").get("operaEmployeeId");
            a = adjustment(st, r);
            if (num(a, "applyStatus", 0) != 1) throw fail(108101, "当前状态不能编辑");
            if (!Store.equal(a.get("createEmployeeId"), str(r, "operaEmployeeId"))) throw fail(100000, "您没有该操作权限");
            a.add("operaEmployeeId", operator);
        }
        JsonArray details = new JsonArray();
        for (String line : str(r, "applyItems").split(";")) {
            String[] f = line.split(",", -1);
            if (f.length < 4 || f[2].trim().isEmpty()) throw fail(100002, "关键字段为空");
            JsonObject d = new JsonObject();
            d.addProperty("applyDetailId", str(a, "applyNum") + "-" + (details.size() + 1));
            d.add("applyNum", a.get("applyNum"));
            d.add("applyType", a.get("applyTypeStr"));
            d.addProperty("applyItem", f[0]);
            d.addProperty("originalAmount", Double.parseDouble(f[1]));
            d.addProperty("newAmount", Double.parseDouble(f[2]));
            d.addProperty("applyItemId", f[3]);
            details.add(d);
        }
        double total = sum(details, "newAmount"), done = money(a, blank(a, "receiveSumNum") ? "payAmount" : "receiveAmount");
        if (total < done) throw fail(100002, "关键字段为空");
        a.add("applyDetails", details);
        a.add("applyReason", r.get("applyReason"));
        a.addProperty("updateTime", now());
        a.addProperty("applyStatus", 1);
        a.addProperty("applyStatusStr", APPLY[1]);
        settle(a);
        logAdjustment(st, a, create ? "新建" : "编辑", str(r, "applyReason"), operator);
        return null;
    }

    static Object adjustmentList(Store st, JsonObject r) {
        Set<String> organs = SalesApi.organs(st, r, "finance_cost_audit");
        List<JsonObject> rows = newestFirst(st.where("financeCostApplies", a -> organs.contains(str(a, "organId"))
                && Store.matches(a, r, "applyType", "applyStatus", "payStatus", "receiveStatus", "organId", "departmentId")
                && like(a, str(r, "search"), "brandName", "modelName", "carPlatenumber", "carVin")
                && Store.between(a, "createTime", str(r, "createTimeStart"), str(r, "createTimeEnd"))), "createTime");
        JsonObject page = SaleOrderApi.page(rows, r);
        page.addProperty("size", page.getAsJsonArray("list").size());
        return page;
    }

    static Object adjustmentDetail(Store st, JsonObject a) {
        JsonObject out = new JsonObject(), v = a.deepCopy();
        v.remove("applyDetails");
        out.add("financeCostApply", v);
        out.add("applyDetails", array(a, "applyDetails"));
        return out;
    }

    static Object adjustmentHistory(Store st, JsonObject r) {
        JsonObject a = adjustment(st, r);
        List<JsonObject> rows = st.where("financeCostHistories", h -> Store.equal(h.get("applyNum"), str(a, "applyNum")));
        rows.sort(Comparator.comparing((JsonObject h) -> num(h, "id", 0)).reversed());
        return Store.page(rows, r, "list");
    }

    /** A manager's (at 1) or general manager's (at 2) decision: status 1 passes (to pass), 0 rejects (已驳回). */
    static Object auditAdjustment(Store st, JsonObject r, String who, int at, int pass) {
        require(r, who + "Id", who + "Status", who + "Remark");
        JsonObject a = adjustment(st, r);
        if (num(a, "applyStatus", 0) != at) throw fail(108101, "当前状态不能审核");
        boolean ok = num(r, who + "Status", 0) == 1;
        copy(r, a, who + "Id", who + "Status", who + "Remark");
        a.addProperty(who + "Name", employeeName(st, str(r, who + "Id")));
        a.addProperty(who + "Time", now());
        a.addProperty("applyStatus", ok ? pass : 4);
        a.addProperty("applyStatusStr", APPLY[ok ? pass : 4]);
        if (ok && pass == 3) adjust(st, a);
        logAdjustment(st, a, at == 1 ? "经理审核" : "总经理审核", str(r, who + "Remark"), str(r, who + "Id"));
        return null;
    }

    /** A completed adjustment's new amounts replace the business's. */
    static void adjust(Store st, JsonObject a) {
        for (JsonElement e : array(a, "applyDetails")) {
            JsonObject d = e.getAsJsonObject();
            String id = str(d, "applyItemId");
            switch (num(a, "applyType", 0)) {
                case 1:
                    JsonObject entrust = st.get("procureEntrusts", "procureNum", str(a, "procureNum"));
                    if (entrust != null) entrust.add(id, d.get("newAmount"));
                    break;
                case 2:
                    setAmount(array(st.get("carPreparations", "preparationNumber", str(a, "preparationNumber")), "preparationItems"), "preparationItemDetailId", id, "preparationBudgetAmount", d);
                    break;
                case 3:
                    JsonObject order = st.get("saleOrders", "saleOrderNumber", str(a, "saleOrderNum"));
                    if ("salePrice".equals(id) && order != null) order.add("salePrice", d.get("newAmount"));
                    for (JsonObject f : st.where("saleOrderFees", f -> id.equals(str(f, "feeId")))) f.add("feeAmount", d.get("newAmount"));
                    break;
                default:
                    JsonObject fee = st.get("inventoryCarFees", "feeNumber", str(a, "feeNumber"));
                    setAmount(array(fee, "inventoryCarFeeItems"), "feeItemDetailId", id, "feeBudgetAmount", d);
                    if (fee != null) fee.addProperty("feeAmount", sum(array(fee, "inventoryCarFeeItems"), "feeBudgetAmount"));
            }
        }
    }

    static void setAmount(JsonArray items, String idField, String id, String field, JsonObject d) {
        for (JsonElement e : items) if (id.equals(str(e.getAsJsonObject(), idField))) e.getAsJsonObject().add(field, d.get("newAmount"));
    }

    /** A paying purchase order's entrust takes the amounts the request gives (整车业务, 其他一..五). */
    static Object adjustEntrust(Store st, JsonObject r) {
        require(r, "operaEmployeeId");
        JsonObject p = SaleOrderApi.procure(st, r), e = st.get("procureEntrusts", "procureNum", str(p, "procureNum"));
        if (num(p, "procureStatus", 1) != 3 || e == null) throw fail(106011, "采购订单不可编辑");
        StringBuilder content = new StringBuilder("费用调整");
        for (int i = 0; i < ENTRUST_ITEMS.length; i += 2) {
            if (blank(r, ENTRUST_ITEMS[i])) continue;
            e.add(ENTRUST_ITEMS[i], r.get(ENTRUST_ITEMS[i]));
            content.append("<br>").append(ENTRUST_ITEMS[i + 1]).append("：").append(str(r, ENTRUST_ITEMS[i])).append("元");
        }
        e.addProperty("updateTime", now());
        e.add("operaEmployeeId", r.get("operaEmployeeId"));
        PurchaseApi.log(st, p, 2, "费用调整", StartApi.employee(st, str(r, "operaEmployeeId")), content.toString());
        return null;
    }

    // ---- the car archive's records ----

    static String inventoryNum(JsonObject r) {
        return str(require(r, "inventoryNum"), "inventoryNum");
    }

    static JsonObject list(String key, List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        JsonObject out = new JsonObject();
        out.add(key, a);
        return out;
    }

    /** Money received for the car: its sales orders' prices and derivative incomes. */
    static Object receipts(Store st, JsonObject r) {
        String n = inventoryNum(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.where("saleOrders", o -> n.equals(str(o, "inventoryNum")) && num(o, "saleOrderStatus", 1) != 5)) {
            JsonObject x = new JsonObject();
            x.addProperty("receiveSumNum", "SK" + str(o, "saleOrderNumber"));
            x.addProperty("employeeName", employeeName(st, str(o, "followupEmployeeId")));
            x.add("createTime", o.get("createTime"));
            x.addProperty("dictValue", FEE_TYPES[3]);
            double fees = 0;
            for (JsonObject f : SaleOrderApi.fees(st, str(o, "saleOrderNumber"))) fees += f.get("feeAmount").getAsDouble();
            x.addProperty("saleMoney", money(o, "salePrice") + fees);
            rows.add(x);
        }
        return list("carRecordFinanceReceive", rows);
    }

    /** Money paid for the car: its purchase, finished preparations, fee applications and return penalties. */
    static Object payments(Store st, JsonObject r) {
        String n = inventoryNum(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : allBusinessesOf(st, n)) {
            if (!"应付单".equals(str(b, "billType"))) continue;
            JsonObject x = copy(b, new JsonObject(), "paySumNum");
            x.add("employeeName", b.get("applyUserName"));
            x.add("createTime", b.get("applyTime"));
            int type = num(b, "feeType", 0);
            x.addProperty("dictValue", type == 4 ? "其他费用" : FEE_TYPES[type]);
            x.addProperty(type == 1 ? "procureMoney" : type == 2 ? "preparationBudgetAmount" : "feeBudgetAmount", sum(array(b, "items"), "originalAmount"));
            rows.add(x);
        }
        for (JsonObject b : st.where("carRebates", b -> n.equals(str(b, "inventoryNumber")) && !blank(b, "defaultAmount"))) {
            JsonObject x = new JsonObject();
            x.addProperty("paySumNum", "FK" + str(b, "rebateNumber"));
            x.addProperty("employeeName", employeeName(st, str(b, "applyEmployeeId")));
            x.add("createTime", b.get("createTime"));
            x.addProperty("dictValue", "退车费用");
            x.add("rebateMoney", b.get("defaultAmount"));
            rows.add(x);
        }
        return list("carRecordFinancePay", newestFirst(rows, "createTime"));
    }

    static List<JsonObject> allBusinessesOf(Store st, String inventoryNum) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : allBusinesses(st, null)) if (inventoryNum.equals(str(b, "inventoryNum"))) out.add(b);
        for (JsonObject a : st.table("financeCostApplies")) {
            // a business under adjustment is left out of allBusinesses, but its payments stand
            if (!inventoryNum.equals(str(a, "inventoryNum")) || num(a, "applyStatus", 0) > 2) continue;
            JsonObject b = copy(a, new JsonObject(), "paySumNum", "receiveSumNum", "billType", "inventoryNum");
            b.add("feeType", a.get("applyType"));
            b.addProperty("applyUserName", str(a, "createEmployeeName"));
            b.add("applyTime", a.get("createTime"));
            JsonArray items = new JsonArray();
            for (JsonElement e : array(a, "applyDetails")) items.add(item(null, null, null, e.getAsJsonObject().get("originalAmount")));
            b.add("items", items);
            out.add(b);
        }
        return out;
    }

    static Object records(Store st, JsonObject r, String table, String key, String... fields) {
        String n = inventoryNum(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.where(table, a -> n.equals(str(a, "inventoryNum")))) rows.add(copy(a, new JsonObject(), fields));
        return list(key, rows);
    }

    static Object outsideRecords(Store st, JsonObject r) {
        String n = inventoryNum(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.where("outsideAuctions", a -> n.equals(str(a, "inventoryNum")))) {
            JsonObject x = copy(a, new JsonObject(), "auctionNum", "startPrice", "reservePrice");
            x.add("auctionDate", a.get("createTime"));
            rows.add(x);
        }
        return list("carRecordAuctionOutside", newestFirst(rows, "auctionDate"));
    }

    static Object saleRecords(Store st, JsonObject r) {
        String n = inventoryNum(r);
        JsonObject c = car(st, n);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.where("saleOrders", o -> n.equals(str(o, "inventoryNum")))) {
            JsonObject x = copy(o, new JsonObject(), "saleTime");
            x.add("saleOrderNum", o.get("saleOrderNumber"));
            x.addProperty("saleMode", num(c, "saleMode", 0));
            if (!blank(c, "finalSaleMode")) x.addProperty("finalSaleMode", num(c, "finalSaleMode", 0));
            rows.add(x);
        }
        return list("carRecordSaleOrder", rows);
    }

    static Object transferRecords(Store st, JsonObject r) {
        String n = inventoryNum(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : st.where("transfersPublic", t -> n.equals(str(t, "inventoryNum")))) {
            JsonObject x = copy(t, new JsonObject(), "carTransferNum", "transferPlanTime");
            x.add("createTime", t.get("carTransferApplicantTime"));
            rows.add(x);
        }
        return list("carRecordTransferPublic", newestFirst(rows, "createTime"));
    }
}
