package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static erpserver.Store.blank;
import static erpserver.Store.like;
import static erpserver.Store.now;
import static erpserver.Store.num;
import static erpserver.Store.str;

/**
 * The stock endpoints: the inventory list and its per-status counts, a car's detail and linked
 * record numbers, certification, booking in and out, stock sharing, the return type, revoking a
 * pending preparation or loan, the acceptance report, the vehicle archives and their edit diary,
 * and the bid history of an outside auction.
 *
 * Tables:
 * - inventory (seed.json, seed-inventory.json, ...): one row per stock car, fields named as
 *   bean/InventoryManagementItem names them. inventoryStatus: 1 在途, 4 在库, 5 调拨出库, 6 销售出库,
 *   7 外借, 8 已销售, 9 已预订, 10 退车 (the list's 可售 11 is 1/4/7, 已售 12 is 6/8). A row's *Str
 *   label wins over its code where both are given (the label is what the user sees). The row is the
 *   hub of the car's other records: it carries the number and status of the latest preparation
 *   (preparationNumber, preparationStatus(Str), preparationEmployee), loan (carLendNum,
 *   lendStatus(Str), lendEmployee), transfer (carTransferNum, transferPublicStatusStr), fee
 *   (feeNumber), return (rebateNumber, rebateStatus(Str), rebateTypeStr), special sale and sale-mode
 *   change, which the areas that keep those records set on it.
 * - inventoryReports: the acceptance report of a car (InventoryReportBean's fields), one per inventoryNum.
 * - carEditLogs: the archive's edit diary, named as bean/CarRecordEditLog's ListBean names them, plus carNum.
 * - auctionBidDetailOutsides: the bids of outside auctions (AuctionApi's outsideAuctions), as
 *   bean/AuctionBidDetailOutside names them.
 */
final class InventoryApi {

    static final String[] STATUS = {null, "在途", null, null, "在库", "调拨出库", "销售出库", "外借", "已销售", "已预订", "退车"};
    static final String[] SALE_MODE = {"零售", "批售", "内部销售", "特殊销售"};
    static final String[] PAY = {null, "未付全款", "已付全款"};
    static final String[] RECEIVE = {null, "未收全款", "已收全款"};
    /** Code → label of the statuses the list filters on, as the list's chips name them. */
    static final Map<Integer, String> PREPARATION = labels(0, "已申请", 1, "审核中", 2, "被驳回", 3, "整备中", 4, "整备完成", -1, "已撤销", 6, "财务付款");
    static final Map<Integer, String> LEND = labels(0, "未审核", 6, "经理审核通过", 7, "经理审核驳回", 1, "总经理审核通过", 2, "总经理审核驳回", 3, "已借出", 4, "已收回", -1, "已撤销");
    static final Map<Integer, String> REBATE = labels(0, "未处理", 1, "经理已通过", 2, "经理已驳回", 3, "总经理已通过", 4, "总经理已驳回", -1, "已撤销");
    static final Map<Integer, String> TRANSFER = labels(0, "未审核", 1, "审批中", 2, "待调拨", 3, "已出库", 4, "已入库", 5, "失败", 6, "已撤销", 7, "驳回", 8, "集团驳回", 9, "集团已审核");
    static final Map<Integer, String> SPECIAL = labels(0, "未审核", 1, "经理通过", 2, "经理驳回", 3, "总经理通过", 4, "总经理驳回", 6, "集团通过", 7, "集团驳回");

    static void register(ErpServer s) {
        Store st = s.store;
        s.on("SelectInventoryList", r -> list(st, r));
        s.on("SelectInventoryDetail", r -> view(st, car(st, str(r, "inventoryNumber"))));
        s.on("getEvaluateByCarNum", r -> evaluation(st, r));
        s.on("GetAuctionToTransfer", r -> auctionToTransfer(st, r));
        s.on("GetInventoryLinkedNumbers", r -> linkedNumbers(st, r));
        s.on("UpdateInventoryCarCertification", r -> certify(st, r, "carAuthenticateStatus", "inventory_detail_car_recognize", 1));
        s.on("CancelInventoryCarCertification", r -> certify(st, r, "carAuthenticateStatus", "inventory_detail_car_recognize", 0));
        s.on("UpdateInventoryFactoryCertification", r -> certify(st, r, "factoryAuthenticateStatus", "inventory_detail_vendor_recognize", 1));
        s.on("CancelInventoryFactoryCertification", r -> certify(st, r, "factoryAuthenticateStatus", "inventory_detail_vendor_recognize", 0));
        s.on("UpdateInventoryCarIn", r -> carIn(st, r));
        s.on("UpdateInventoryCarOut", r -> carOut(st, r));
        s.on("UpdateInventoryCarShare", r -> share(st, r));
        s.on("UpdateInventoryCancelCarShare", r -> cancelShare(st, r));
        s.on("SelectInventorySharedList", r -> sharedList(st, r));
        s.on("SelectCarRebateType", r -> rebateType(st, r));
        s.on("CancelCarPreparation", r -> cancelPreparation(st, r));
        s.on("CancelInventoryCarLend", r -> cancelLend(st, r));
        // Registered after EvaluationApi's report of the same names, which this one extends with the acceptance.
        s.on("getInventoryReport", r -> report(st, r, true));
        s.on("getInventoryReportInfo", r -> report(st, r, false));
        s.on("createInventoryReport", r -> saveReport(st, r, true));
        s.on("updateInventoryReport", r -> saveReport(st, r, false));
        s.on("SelectCarRecordList", r -> archives(st, r));
        s.on("SelectCarRecordEditLog", r -> editLog(st, r));
        s.on("SelectAuctionBidDetailOutside", r -> bids(st, r));
    }

    static Map<Integer, String> labels(Object... codeLabel) {
        Map<Integer, String> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < codeLabel.length; i += 2) m.put((Integer) codeLabel[i], (String) codeLabel[i + 1]);
        return m;
    }

    static ErpServer.Fail fail(int code, String message) {
        return StartApi.fail(code, message);
    }

    static JsonObject car(Store st, String inventoryNum) {
        if (inventoryNum == null || inventoryNum.isEmpty()) throw fail(100002, "关键字段为空");
        return StartApi.require(st.get("inventory", "inventoryNum", inventoryNum), 100000, "库存车辆不存在");
    }

    // ---- codes and labels of a row ----

    /** The row's code: the one its label names where the label is known, else its own code (def when absent). */
    static Integer code(JsonObject row, String field, Map<Integer, String> labels, Integer def) {
        String label = str(row, field + "Str");
        for (Map.Entry<Integer, String> e : labels.entrySet()) if (e.getValue().equals(label)) return e.getKey();
        return blank(row, field) ? def : Integer.valueOf(num(row, field, 0));
    }

    static Map<Integer, String> array(String[] labels) {
        Map<Integer, String> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < labels.length; i++) if (labels[i] != null) m.put(i, labels[i]);
        return m;
    }

    static int status(JsonObject row) {
        return code(row, "inventoryStatus", array(STATUS), 0);
    }

    static void setStatus(JsonObject row, int status) {
        row.addProperty("inventoryStatus", status);
        row.addProperty("inventoryStatusStr", STATUS[status]);
    }

    static int days(String from) {
        if (from == null || from.length() < 10) return 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            long ms = f.parse(now().substring(0, 10)).getTime() - f.parse(from.substring(0, 10).replace('/', '-')).getTime();
            return (int) Math.max(0, ms / 86400000L);
        } catch (ParseException e) {
            return 0;
        }
    }

    static String photo(JsonObject row, String desc) {
        if (row.has("carPic") && row.get("carPic").isJsonArray()) {
            for (JsonElement p : row.getAsJsonArray("carPic")) if (desc.equals(str(p.getAsJsonObject(), "desc"))) return str(p.getAsJsonObject(), "url");
        }
        return null;
    }

    static String dict(Store st, String model, Object dictNum) {
        for (JsonObject d : st.where("dictionary", d -> model.equals(str(d, "dictModel")))) if (Store.equal(d.get("dictNum"), dictNum)) return str(d, "dictValue");
        return null;
    }

    /** A copy of the row as InventoryManagementItem reads it: codes agreeing with labels, the derived fields filled. */
    static JsonObject view(Store st, JsonObject row) {
        JsonObject v = row.deepCopy();
        int status = status(row);
        v.addProperty("inventoryStatus", status);
        v.addProperty("inventoryStatusStr", status >= 0 && status < STATUS.length ? STATUS[status] : null);
        int saleMode = code(row, "saleMode", array(SALE_MODE), 0);
        v.addProperty("saleMode", saleMode);
        v.addProperty("saleModeStr", saleMode < SALE_MODE.length ? SALE_MODE[saleMode] : null);
        Integer pay = code(row, "payStatus", array(PAY), null), receive = code(row, "receiveStatus", array(RECEIVE), null);
        if (pay != null && pay > 0 && pay < PAY.length) v.addProperty("payStatusStr", PAY[pay]);
        if (receive != null && receive > 0 && receive < RECEIVE.length) v.addProperty("receiveStatusStr", RECEIVE[receive]);
        if (!row.has("saleModeStatus")) v.addProperty("saleModeStatus", 0);
        if (!row.has("isCheck")) v.addProperty("isCheck", 0);
        if (!row.has("isShare")) v.addProperty("isShare", 0);
        if (blank(row, "inventoryDetailNum")) v.addProperty("inventoryDetailNum", str(row, "inventoryNum"));
        if (blank(row, "leftFront")) v.addProperty("leftFront", photo(row, "leftfront"));
        if (blank(row, "purchaseTypeStr") && !blank(row, "followupPurchase")) v.addProperty("purchaseTypeStr", dict(st, "followup_purchase", str(row, "followupPurchase")));
        if (blank(row, "organArea")) v.addProperty("organArea", str(st.get("organs", "organId", str(row, "organId")), "organArea"));
        if (!row.has("storageAge") && !blank(row, "storageTime") && status != 1) v.addProperty("storageAge", days(str(row, "storageTime")));
        if (!row.has("financeStorageAge") && !blank(row, "purchaseDate")) v.addProperty("financeStorageAge", days(str(row, "purchaseDate")));
        return v;
    }

    // ---- who may see and do what ----

    /** The organs where the employee is granted the menu (all the organs of the grants when menuId is blank). */
    static Set<String> organs(Store st, JsonObject r) {
        JsonObject menu = blank(r, "menuId") ? null : st.get("menus", "menuId", str(r, "menuId"));
        Set<String> out = new HashSet<>();
        for (JsonObject g : StartApi.grants(st, r)) if (menu == null || StartApi.grantedOperas(g, menu) != null) out.add(str(g, "organId"));
        return out;
    }

    /** Refuses unless the employee holds the operation of the menu in the organ. */
    static void allow(Store st, Object employeeId, String menuCode, Object organId, String opera) {
        JsonObject menu = st.get("menus", "menuCode", menuCode);
        JsonObject q = new JsonObject();
        q.addProperty("employeeId", employeeId == null ? null : String.valueOf(employeeId));
        q.addProperty("organId", organId == null ? null : String.valueOf(organId));
        for (JsonObject g : StartApi.grants(st, q)) {
            JsonArray ops = menu == null ? null : StartApi.grantedOperas(g, menu);
            if (ops != null && ops.contains(new com.google.gson.JsonPrimitive(opera))) return;
        }
        throw fail(100000, "您没有该操作权限");
    }

    // ---- the list ----

    static boolean statusFilter(JsonObject row, JsonObject r) {
        if (blank(r, "inventoryStatus")) return true;
        int want = num(r, "inventoryStatus", 0), is = status(row);
        if (want == 11) return is == 1 || is == 4 || is == 7;
        if (want == 12) return is == 6 || is == 8;
        return is == want;
    }

    static boolean codeFilter(JsonObject row, JsonObject r, String field, Map<Integer, String> labels, Integer def) {
        if (blank(r, field)) return true;
        Integer is = labels == null ? (blank(row, field) ? def : Integer.valueOf(num(row, field, 0))) : code(row, field, labels, def);
        return is != null && is == num(r, field, 0);
    }

    static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject c) -> String.valueOf(str(c, field))).reversed());
        return rows;
    }

    static JsonObject page(Store st, List<JsonObject> rows, JsonObject r, String key) {
        JsonObject page = Store.page(rows, r, key);
        JsonArray items = new JsonArray();
        for (JsonElement e : page.getAsJsonArray(key)) items.add(view(st, e.getAsJsonObject()));
        page.add(key, items);
        return page;
    }

    static Object list(Store st, JsonObject r) {
        Set<String> organs = organs(st, r);
        List<JsonObject> rows = st.where("inventory", c -> num(c, "deleteFlag", 0) == 0 && organs.contains(str(c, "organId"))
                && like(c, str(r, "textValue"), "carPlateNumber", "carVin", "modelName", "brandName", "inventoryNum", "inventoryDetailNum")
                && statusFilter(c, r)
                && Store.matches(c, r, "organId", "organParentId", "procureStatus", "outsideAuctionStatus", "insideAuctionStatus")
                && (blank(r, "purchaseType") || Store.equal(c.get("followupPurchase"), str(r, "purchaseType")))
                && codeFilter(c, r, "saleMode", array(SALE_MODE), 0) && codeFilter(c, r, "finalSaleMode", array(SALE_MODE), null)
                && codeFilter(c, r, "payStatus", array(PAY), null) && codeFilter(c, r, "receiveStatus", array(RECEIVE), null)
                && codeFilter(c, r, "carAuthenticateStatus", null, 0) && codeFilter(c, r, "factoryAuthenticateStatus", null, 0)
                && codeFilter(c, r, "preparationStatus", PREPARATION, null) && codeFilter(c, r, "lendStatus", LEND, null)
                && codeFilter(c, r, "rebateStatus", REBATE, null) && codeFilter(c, r, "transferPublicStatus", TRANSFER, null)
                && codeFilter(c, r, "specialStatus", SPECIAL, null) && codeFilter(c, r, "rebateType", null, null)
                && Store.between(c, "purchaseDate", str(r, "purchaseTimeStart"), str(r, "purchaseTimeEnd"))
                && Store.between(c, "storageTime", str(r, "storageTimeStart"), str(r, "storageTimeEnd")));
        return page(st, sorted(rows, "createTime"), r, "inventoryList");
    }

    // ---- a car's detail ----

    /** The evaluation the car was bought on (by evaNum, else by VIN), its photos completed from the stock row; else the stock row. */
    static Object evaluation(Store st, JsonObject r) {
        if (blank(r, "carNum")) throw fail(100002, "关键字段为空");
        JsonObject c = StartApi.require(st.get("inventory", "carNum", str(r, "carNum")), 100000, "车辆不存在");
        JsonObject t = blank(c, "evaNum") ? null : st.get("evaluations", "evaNum", str(c, "evaNum"));
        if (t == null) t = st.where("evaluations", e -> Store.equal(e.get("carVin"), str(c, "carVin"))).stream()
                .min(Comparator.comparing((JsonObject e) -> "成交".equals(str(e, "followUpStatus")) ? 0 : 1)).orElse(null);
        JsonObject out = t == null ? new JsonObject() : t.deepCopy();
        for (String k : new String[]{"carPic", "driveLicensePic", "otherPhoto"}) {
            if (!out.has(k) || (out.get(k).isJsonArray() && out.getAsJsonArray(k).size() == 0)) out.add(k, c.has(k) ? c.get(k) : new JsonArray());
        }
        for (String[] k : new String[][]{{"carVin", "carVin"}, {"carPlatenumber", "carPlateNumber"}, {"carPlatedate", "carPlateDate"},
                {"modelName", "modelName"}, {"modelId", "modelId"}, {"brandName", "brandName"}, {"carMileage", "carMileage"}, {"organId", "organId"}}) {
            if (blank(out, k[0]) && c.has(k[1])) out.add(k[0], c.get(k[1]));
        }
        out.add("carNum", c.get("carNum"));
        return out;
    }

    static Object auctionToTransfer(Store st, JsonObject r) {
        if (blank(r, "carNum")) throw fail(100002, "关键字段为空");
        JsonObject c = StartApi.require(st.get("inventory", "carNum", str(r, "carNum")), 100000, "车辆不存在");
        if (num(c, "insideAuctionStatus", 0) == 1 || num(c, "outsideAuctionStatus", 0) == 1) throw fail(108510, "车辆已经在竞拍中");
        return null;
    }

    static Object linkedNumbers(Store st, JsonObject r) {
        JsonObject c = car(st, str(r, "inventoryNum"));
        JsonObject out = new JsonObject();
        for (String k : new String[]{"inventoryNum", "carTransferNum", "carLendNum", "preparationNumber", "feeNumber", "rebateNumber"}) {
            if (c.has(k)) out.add(k, c.get(k));
        }
        return out;
    }

    static JsonObject operated(JsonObject c, JsonObject r) {
        c.addProperty("operaTime", now());
        c.add("operaEmployeeId", r.get("employeeId"));
        return c;
    }

    static Object certify(Store st, JsonObject r, String field, String opera, int value) {
        JsonObject c = car(st, str(r, "inventoryNum"));
        allow(st, str(r, "employeeId"), "inventory_manage", str(c, "organId"), opera);
        int s = status(c);
        if (s != 4 && s != 7) throw fail(100000, "当前库存状态不能认证");
        if (value == 0 && num(c, field, 0) != 1) throw fail(100000, "该车尚未认证");
        if (value == 1 && num(c, field, 0) == 1) throw fail(100000, "该车已经认证");
        operated(c, r).addProperty(field, value);
        return null;
    }

    static Object carIn(Store st, JsonObject r) {
        JsonObject c = car(st, str(r, "inventoryNum"));
        allow(st, str(r, "employeeId"), "inventory_manage", str(c, "organId"), "inventory_detail_car_in");
        if (status(c) != 1) throw fail(108104, "当前状态不能入库");
        if (num(c, "isCheck", 0) != 1) throw fail(107109, "该车还未验车，不能入库");
        setStatus(operated(c, r), 4);
        c.addProperty("storageTime", now());
        return null;
    }

    static Object carOut(Store st, JsonObject r) {
        JsonObject c = car(st, str(r, "inventoryNum"));
        allow(st, str(r, "employeeId"), "inventory_manage", str(c, "organId"), "inventory_detail_car_out");
        if (status(c) != 8 || !Integer.valueOf(2).equals(code(c, "receiveStatus", array(RECEIVE), null))) throw fail(108103, "当前状态不能出库");
        if (blank(r, "remark")) throw fail(100002, "关键字段为空");
        setStatus(operated(c, r), 6);
        c.addProperty("outTime", now());
        c.add("outRemark", r.get("remark"));
        return null;
    }

    // ---- stock sharing ----

    static Object share(Store st, JsonObject r) {
        JsonObject c = car(st, str(r, "inventoryNum"));
        allow(st, str(r, "employeeId"), "inventory_manage", str(c, "organId"), "inventory_detail_car_share");
        int s = status(c);
        if (s != 1 && s != 4 && s != 7) throw fail(107111, "车辆状态不能共享");
        if (num(c, "isShare", 0) == 1) throw fail(107112, "车辆已共享");
        operated(c, r).addProperty("isShare", 1);
        c.addProperty("shareTime", now());
        return null;
    }

    static Object cancelShare(Store st, JsonObject r) {
        JsonObject c = car(st, str(r, "inventoryNum"));
        allow(st, str(r, "employeeId"), "inventory_share", str(c, "organId"), "inventory_share_cancel");
        if (num(c, "isShare", 0) != 1) throw fail(107113, "车辆已取消共享");
        operated(c, r).addProperty("isShare", 0);
        return null;
    }

    /** Shared cars still for sale (a sold car leaves the pool), of every dealer. */
    static Object sharedList(Store st, JsonObject r) {
        List<JsonObject> rows = st.where("inventory", c -> num(c, "deleteFlag", 0) == 0 && num(c, "isShare", 0) == 1
                && Arrays.asList(1, 4, 7).contains(status(c))
                && like(c, str(r, "textValue"), "carPlateNumber", "carVin", "modelName", "brandName")
                && codeFilter(c, r, "saleMode", array(SALE_MODE), 0)
                && Store.matches(c, r, "organId", "organParentId")
                && Store.between(c, "purchaseDate", str(r, "purchaseTimeStart"), str(r, "purchaseTimeEnd"))
                && Store.between(c, "storageTime", str(r, "storageTimeStart"), str(r, "storageTimeEnd")));
        String field = num(r, "sortField", 0) == 3 ? "storageTime" : "shareTime";
        rows.sort(Comparator.comparing((JsonObject c) -> String.valueOf(str(c, field))));
        if (num(r, "sort", 1) == 1) java.util.Collections.reverse(rows);
        return page(st, rows, r, "inventoryList");
    }

    // ---- returns, preparations and loans ----

    /** 1 采购退车 (not sold yet), 2 销售退车 (sold), 4 调拨退车 (moved or received by a transfer). */
    static Object rebateType(Store st, JsonObject r) {
        JsonObject c = car(st, str(r, "inventoryNumber"));
        int s = status(c);
        if (s == 9 || s == 10) throw fail(107302, "车辆无法申请退车");
        Integer rebate = code(c, "rebateStatus", REBATE, null);
        if (!blank(c, "rebateNumber") && rebate != null && rebate != -1 && rebate != 2 && rebate != 4) throw fail(107307, "该车已申请退车");
        if (s == 6 || s == 8) return 2;
        if (s == 5 || String.valueOf(str(c, "transferPublicStatusStr")).contains("已入库")) return 4;
        return 1;
    }

    /** Sets field (and its label) on each row of any table that carries the record number. */
    static void mirror(Store st, String key, String number, String field, int code, String label) {
        for (String t : st.names()) {
            for (JsonObject row : st.where(t, x -> Store.equal(x.get(key), number))) {
                row.addProperty(field, code);
                row.addProperty(field + "Str", label);
            }
        }
    }

    static Object cancelPreparation(Store st, JsonObject r) {
        if (blank(r, "preparationNumber")) throw fail(100002, "关键字段为空");
        JsonObject c = StartApi.require(st.get("inventory", "preparationNumber", str(r, "preparationNumber")), 100000, "整备不存在");
        if (!Integer.valueOf(0).equals(code(c, "preparationStatus", PREPARATION, null))
                || !Store.equal(c.get("preparationEmployee"), str(r, "createEmployeeId"))) throw fail(108105, "当前状态不能撤销");
        mirror(st, "preparationNumber", str(r, "preparationNumber"), "preparationStatus", -1, "已撤销");
        return null;
    }

    static Object cancelLend(Store st, JsonObject r) {
        if (blank(r, "carLendNum")) throw fail(100002, "关键字段为空");
        JsonObject c = StartApi.require(st.get("inventory", "carLendNum", str(r, "carLendNum")), 100000, "外借不存在");
        String label = str(c, "lendStatusStr");
        if (!("未审核".equals(label) || "未审批".equals(label) || (label == null && num(c, "lendStatus", -9) == 0))
                || !Store.equal(c.get("lendEmployee"), str(r, "employeeId"))) throw fail(108204, "当前状态外借不能取消");
        mirror(st, "carLendNum", str(r, "carLendNum"), "lendStatus", -1, "已撤销");
        return null;
    }

    // ---- acceptance ----

    /** The car's report (EvaluationApi's) with its acceptance: the stored one, else the stock row's current values. */
    static Object report(Store st, JsonObject r, boolean checked) {
        JsonObject out = (JsonObject) EvaluationApi.inventoryReport(st, r, checked);
        JsonObject c = car(st, str(r, "inventoryNum"));
        for (String[] k : new String[][]{{"carPlatedate", "carPlateDate"}, {"carMileage", "carMileage"}, {"carEngine", "carEngine"}, {"inventorySeat", "inventorySeat"},
                {"followupPurchase", "followupPurchase"}, {"followupBuyPrice", "purchasePrice"}}) {
            if (blank(out, k[0]) && c.has(k[1])) out.add(k[0], c.get(k[1]));
        }
        JsonObject saved = st.get("inventoryReports", "inventoryNum", str(c, "inventoryNum"));
        if (saved != null) {
            for (Map.Entry<String, JsonElement> f : saved.entrySet()) out.add(f.getKey(), f.getValue());
            out.add("purchaseTax", saved.get("purchasetax"));
        }
        return out;
    }

    static Object saveReport(Store st, JsonObject r, boolean create) {
        JsonObject c = car(st, str(r, "inventoryNum"));
        JsonObject saved = st.get("inventoryReports", "inventoryNum", str(c, "inventoryNum"));
        if (create && saved != null) throw fail(107110, "该车辆已经创建验车，不可重复创建");
        if (!create && saved == null) throw fail(100000, "该车辆还未验车");
        if (create) {
            int s = status(c);
            if (s != 1 && s != 7) throw fail(100000, "当前库存状态不能验车");
            for (String k : new String[]{"illegalStatus", "carMileage", "drivingBook"}) if (blank(r, k)) throw fail(100002, "关键字段为空");
            saved = st.insert("inventoryReports", null, new JsonObject());
            saved.addProperty("createTime", now());
        } else {
            saved.addProperty("operateTime", now());
        }
        for (Map.Entry<String, JsonElement> f : r.entrySet()) saved.add(f.getKey(), f.getValue());
        c.addProperty("isCheck", 1);
        for (String k : new String[]{"carMileage", "carEngine", "inventorySeat"}) if (r.has(k)) c.add(k, r.get(k));
        logEdit(st, c);
        return null;
    }

    // ---- archives ----

    static void logEdit(Store st, JsonObject c) {
        JsonObject e = new JsonObject();
        e.add("carNum", c.get("carNum"));
        e.addProperty("editTime", now());
        for (String[] k : new String[][]{{"carVin", "carVin"}, {"carPlatenumber", "carPlateNumber"}, {"carPlatedate", "carPlateDate"},
                {"carMileage", "carMileage"}, {"procureDate", "purchaseDate"}, {"autoinsuranceexpiresdate", "autoinsuranceexpiresdate"},
                {"annualverification", "annualverification"}, {"customerName", "customerName"}, {"customerPhone", "customerPhone"}}) {
            if (c.has(k[1])) e.add(k[0], c.get(k[1]));
        }
        st.table("carEditLogs").add(e);
    }

    static JsonObject archive(Store st, JsonObject row) {
        JsonObject v = view(st, row), a = new JsonObject();
        for (String k : new String[]{"organId", "organName", "organParentName", "carNum", "inventoryNum", "inventoryDetailNum", "checkId",
                "isCheck", "modelName", "carVin", "carMileage", "createTime", "storageAge", "financeStorageAge", "saleDisplayPrice",
                "saleLimitPrice", "inventoryStatus"}) {
            if (v.has(k)) a.add(k, v.get(k));
        }
        a.add("carPlatenumber", v.get("carPlateNumber"));
        a.add("carPlatedate", v.get("carPlateDate"));
        a.add("followupBuyPrice", v.get("purchasePrice"));
        a.add("leftfront", v.get("leftFront"));
        a.addProperty("carColour", blank(v, "carColour") ? str(st.get("evaluations", "carVin", str(v, "carVin")), "carColourMainName") : str(v, "carColour"));
        a.addProperty("carStock", blank(v, "carStock") ? str(v, "organArea") : str(v, "carStock"));
        a.addProperty("saleType", num(v, "saleMode", 0) == 1 ? 1 : 0);
        a.addProperty("followupPurchaseValue", str(v, "purchaseTypeStr"));
        a.add("receiveStatus", v.get("receiveStatusStr"));
        a.add("payStatus", v.get("payStatusStr"));
        return a;
    }

    static Object archives(Store st, JsonObject r) {
        Set<String> organs = organs(st, r);
        List<JsonObject> rows = sorted(st.where("inventory", c -> num(c, "deleteFlag", 0) == 0 && organs.contains(str(c, "organId"))
                && like(c, str(r, "textValue"), "carPlateNumber", "carVin", "modelName", "brandName")
                && (blank(r, "followupPurchase") || Store.equal(c.get("followupPurchase"), str(r, "followupPurchase")))
                && (blank(r, "inventoryStatus") || status(c) == num(r, "inventoryStatus", 0))
                && Store.matches(c, r, "organId", "organParentId")
                && (blank(r, "receiveStatus") || str(r, "receiveStatus").equals(str(view(st, c), "receiveStatusStr")))
                && (blank(r, "payStatus") || str(r, "payStatus").equals(str(view(st, c), "payStatusStr")))), "createTime");
        JsonObject page = Store.page(rows, r, "list");
        JsonArray list = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) list.add(archive(st, e.getAsJsonObject()));
        page.add("list", list);
        JsonObject out = new JsonObject();
        out.add("carRecordList", page);
        return out;
    }

    static Object editLog(Store st, JsonObject r) {
        if (blank(r, "carNum")) throw fail(100002, "关键字段为空");
        JsonObject out = new JsonObject();
        out.add("carRecordEditLog", Store.page(sorted(st.where("carEditLogs", e -> Store.matches(e, r, "carNum")), "editTime"), r, "list"));
        return out;
    }

    // ---- outside auction bids ----

    static Object bids(Store st, JsonObject r) {
        if (blank(r, "auctionNum")) throw fail(100002, "关键字段为空");
        List<JsonObject> bids = st.where("auctionBidDetailOutsides", b -> Store.matches(b, r, "auctionNum"));
        JsonArray list = new JsonArray();
        for (JsonObject b : sorted(bids, "bidTime")) {
            JsonObject v = b.deepCopy();
            if (blank(v, "bidEmployeeName")) v.addProperty("bidEmployeeName", str(st.get("employees", "employeeId", str(b, "bidEmployeeId")), "employeeName"));
            list.add(v);
        }
        JsonObject out = new JsonObject();
        out.add("auctionBidDetailOutsides", list);
        return out;
    }
}
