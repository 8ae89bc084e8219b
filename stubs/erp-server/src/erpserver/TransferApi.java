/*
 * Binds named request handlers to ErpServer, all working on one shared Store: on registration,
 * each stored dealer transfer is first copied onto its car's inventory row. Handlers check
 * required request fields and throw StartApi.fail codes when a field is blank or the current
 * status forbids the step. They change the stored rows in place and return either nothing or JSON
 * built from those rows. Every dealer-transfer status change goes through setStatus, which records
 * the operator and time and updates the car's row.
 */
package erpserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static erpserver.Store.blank;
import static erpserver.Store.like;
import static erpserver.Store.now;
import static erpserver.Store.num;
import static erpserver.Store.str;

/**
 * Transfers of stock cars between dealers (调拨, table "transfersPublic", keyed by carTransferNum) and
 * ownership transfers (过户, table "transfersPrivate", one row per inventoryNum and carTransferType:
 * 0 purchase, 1 sale).
 *
 * A dealer transfer moves through: 0 未审核 → group audit → 9 集团已审核 (or 8 集团驳回) → both dealers
 * approve (1 审核中 while one side has) → 2 待调拨 (a side's rejection: 7 驳回) → out → 3 已出库 → in →
 * 4 已入库 (the car now belongs to the receiving dealer) or 5 失败 (not accepted); the applicant may
 * revoke an unaudited one (6 已撤销). The car's inventory row carries carTransferNum and
 * transferPublicStatusStr of its latest transfer, and is 调拨出库 (5) while on the way.
 *
 * An ownership transfer has no status until reserved (未申请), then 0 未完成 → documents entered → 1 已完成,
 * or cancelled: 2 已取消 (and may be reserved again).
 */
final class TransferApi {

    static final String[] STATUS = {"未审核", "审核中", "待调拨", "已出库", "已入库", "失败", "已撤销", "驳回", "集团驳回", "集团已审核"};
    static final String[] PRIVATE_STATUS = {"未完成", "已完成", "已取消"};

    static void register(ErpServer s) {
        Store st = s.store;
        s.on("SelectCreateInventoryCarTransferPublicDetail", r -> carSummary(st, r));
        s.on("CreateInventoryCarTransferPublicDetail", r -> apply(st, r));
        s.on("SelectInventoryCarTransferPublicList", r -> list(st, r));
        s.on("SelectInventoryCarTransferPublicDetail", r -> transfer(st, r));
        s.on("CancelInventoryCarTransferPublic", r -> cancel(st, r));
        s.on("UpdateInventoryCarTransferPublicGroupCheck", r -> groupCheck(st, r));
        s.on("UpdateInventoryCarTransferPublicCheck", r -> check(st, r));
        s.on("UpdateInventoryCarTransferPublicOutLibrary", r -> outLibrary(st, r));
        s.on("UpdateInventoryCarTransferPublicInLibrary", r -> inLibrary(st, r));
        s.on("getTransferPrivateList", r -> privateList(st, r));
        s.on("getCarTransferPrivateInfo", r -> privateDetail(st, r));
        s.on("getCarTransferDataInputInfo", r -> privateDetail(st, r));
        s.on("createCarTransferPrivate", r -> reserve(st, r));
        s.on("cancleTransferPrivate", r -> cancelReservation(st, r));
        s.on("createCarTransferDataInput", r -> enterDocuments(st, r));
        for (JsonObject t : st.table("transfersPublic")) mirror(st, t);
    }

    static JsonObject require(JsonObject r, String... fields) {
        for (String f : fields) if (blank(r, f)) throw StartApi.fail(100002, "关键字段为空");
        return r;
    }

    static JsonObject car(Store st, JsonObject r) {
        return StartApi.require(st.get("inventory", "inventoryNum", str(require(r, "inventoryNum"), "inventoryNum")), 100002, "关键字段为空");
    }

    static String organName(Store st, Object organId) {
        return str(st.get("organs", "organId", organId), "organName");
    }

    static String employeeName(Store st, Object employeeId) {
        return str(st.get("employees", "employeeId", employeeId), "employeeName");
    }

    /** Sets field{Id,Name} (e.g. receiveOrganId, receiveOrganName) from an organ id. */
    static void organ(Store st, JsonObject row, String field, String organId) {
        row.addProperty(field + "Id", (int) Double.parseDouble(organId));
        row.addProperty(field + "Name", organName(st, organId));
    }

    /** Sets field{Id,Name} (e.g. groupOperatorId, groupOperatorName) from an employee id. */
    static void person(Store st, JsonObject row, String field, JsonObject r, String idField) {
        row.addProperty(field + "Id", num(r, idField, 0));
        row.addProperty(field + "Name", employeeName(st, str(r, idField)));
    }

    /** The organs where the employee is granted the menu. */
    static Set<String> grantedOrgans(Store st, JsonObject r, String menuCode) {
        JsonObject menu = st.get("menus", "menuCode", menuCode);
        Set<String> out = new HashSet<>();
        for (JsonObject g : StartApi.grants(st, r)) if (menu != null && StartApi.grantedOperas(g, menu) != null) out.add(str(g, "organId"));
        return out;
    }

    // ---- dealer transfers ----

    static Object carSummary(Store st, JsonObject r) {
        JsonObject c = car(st, r), out = new JsonObject();
        for (String k : new String[]{"carNum", "inventoryNum", "brandName", "modelName", "carVin", "organId", "organParentId", "saleDisplayPrice", "saleLimitPrice"}) out.add(k, c.get(k));
        out.addProperty("inventoryDetailNum", detailNum(c));
        out.addProperty("carPlatenumber", str(c, "carPlateNumber"));
        out.addProperty("organName", organName(st, str(c, "organId")));
        out.addProperty("organParentName", organName(st, str(c, "organParentId")));
        return out;
    }

    static String detailNum(JsonObject c) {
        return blank(c, "inventoryDetailNum") ? str(c, "inventoryNum") : str(c, "inventoryDetailNum");
    }

    static Object apply(Store st, JsonObject r) {
        require(r, "receiveOrganId", "receiveOrganParentId", "receivePeopleId", "transferPlanTime", "arrivalsPlanTime", "employeeId");
        JsonObject c = car(st, r);
        StartApi.employee(st, str(r, "employeeId"));
        if (Store.equal(c.get("organId"), str(r, "receiveOrganId"))) throw StartApi.fail(100002, "关键字段为空");
        for (JsonObject t : st.where("transfersPublic", t -> Store.equal(t.get("inventoryNum"), str(c, "inventoryNum")))) {
            int s = num(t, "transferStatus", 0);
            if (s <= 3 || s == 9) throw StartApi.fail(108106, "该车已申请调拨");
        }
        JsonObject t = new JsonObject();
        t.addProperty("carTransferNum", st.number("DB"));
        for (String k : new String[]{"carNum", "inventoryNum", "brandName", "modelName", "carVin", "carMileage", "saleDisplayPrice", "saleLimitPrice"}) t.add(k, c.get(k));
        t.addProperty("inventoryDetailNum", detailNum(c));
        t.addProperty("carPlatenumber", str(c, "carPlateNumber"));
        t.addProperty("carPlatedate", str(c, "carPlateDate"));
        t.addProperty("leftfront", leftfront(c));
        organ(st, t, "transferOrganParent", str(c, "organParentId"));
        organ(st, t, "transferOrgan", str(c, "organId"));
        organ(st, t, "receiveOrganParent", str(r, "receiveOrganParentId"));
        organ(st, t, "receiveOrgan", str(r, "receiveOrganId"));
        person(st, t, "carTransferApplicant", r, "employeeId");
        person(st, t, "receivePeople", r, "receivePeopleId");
        person(st, t, "lastOperator", r, "employeeId");
        t.addProperty("carTransferApplicantTime", now());
        t.addProperty("lastOperatorTime", now());
        t.add("transferPlanTime", r.get("transferPlanTime"));
        t.add("arrivalsPlanTime", r.get("arrivalsPlanTime"));
        if (!blank(r, "transferPrice")) t.add("transferPrice", r.get("transferPrice"));
        st.table("transfersPublic").add(t);
        setStatus(st, t, 0, r);
        return null;
    }

    static String leftfront(JsonObject c) {
        if (c.has("carPic")) for (JsonElement p : c.getAsJsonArray("carPic")) {
            if ("leftfront".equals(str(p.getAsJsonObject(), "desc"))) return str(p.getAsJsonObject(), "url");
        }
        return null;
    }

    /** Moves the transfer to status, recording the operator, and mirrors it on the car's inventory row. */
    static void setStatus(Store st, JsonObject t, int status, JsonObject r) {
        t.addProperty("transferStatus", status);
        person(st, t, "lastOperator", r, "employeeId");
        t.addProperty("lastOperatorTime", now());
        mirror(st, t);
    }

    static void mirror(Store st, JsonObject t) {
        JsonObject c = st.get("inventory", "inventoryNum", str(t, "inventoryNum"));
        if (c != null) {
            c.add("carTransferNum", t.get("carTransferNum"));
            c.addProperty("transferPublicStatusStr", STATUS[num(t, "transferStatus", 0)]);
        }
    }

    /** The car's stock status, code and label. */
    static void stock(Store st, JsonObject t, int status, String label) {
        JsonObject c = st.get("inventory", "inventoryNum", str(t, "inventoryNum"));
        if (c != null) {
            c.addProperty("inventoryStatus", status);
            c.addProperty("inventoryStatusStr", label);
        }
    }

    static Object list(Store st, JsonObject r) {
        Set<String> organs = grantedOrgans(st, r, "allocate_car");
        List<JsonObject> rows = st.where("transfersPublic", t ->
                (organs.contains(str(t, "transferOrganId")) || organs.contains(str(t, "receiveOrganId")))
                        && Store.matches(t, r, "transferStatus", "transferOrganId", "transferOrganParentId", "receiveOrganId", "receiveOrganParentId", "carTransferApplicantId")
                        && (blank(r, "checkerId") || checkedBy(t, str(r, "checkerId")))
                        && (num(r, "checkStatus", 0) != 1 || awaitingAudit(t))
                        && like(t, str(r, "textValue"), "carTransferNum", "modelName", "carVin", "carPlatenumber", "inventoryDetailNum")
                        && Store.between(t, "carTransferApplicantTime", str(r, "createTimeStart"), str(r, "createTimeEnd")));
        rows.sort((a, b) -> str(b, "carTransferApplicantTime").compareTo(str(a, "carTransferApplicantTime")));
        JsonObject out = new JsonObject();
        out.add("inventoryCarTransferPublicList", Store.page(rows, r, "list"));
        return out;
    }

    static boolean checkedBy(JsonObject t, String employeeId) {
        for (String k : new String[]{"groupOperatorId", "startAuditId", "endAuditId"}) if (employeeId.equals(str(t, k))) return true;
        return false;
    }

    static boolean awaitingAudit(JsonObject t) {
        int s = num(t, "transferStatus", -1);
        return s == 0 || s == 1 || s == 9;
    }

    static JsonObject find(Store st, JsonObject r) {
        return StartApi.require(st.get("transfersPublic", "carTransferNum", str(require(r, "carTransferNum"), "carTransferNum")), 100002, "关键字段为空");
    }

    static Object transfer(Store st, JsonObject r) {
        return find(st, r);
    }

    static Object cancel(Store st, JsonObject r) {
        JsonObject t = find(st, r);
        if (num(t, "transferStatus", -1) != 0 || !Store.equal(t.get("carTransferApplicantId"), str(require(r, "employeeId"), "employeeId"))) {
            throw StartApi.fail(108105, "当前状态不能撤销");
        }
        setStatus(st, t, 6, r);
        return null;
    }

    static Object groupCheck(Store st, JsonObject r) {
        JsonObject t = find(st, require(r, "groupAuditStatus", "groupCheckOpinion", "employeeId"));
        if (num(t, "transferStatus", -1) != 0) throw StartApi.fail(108101, "当前状态不能审核");
        boolean pass = num(r, "groupAuditStatus", 0) == 1;
        if (pass) {
            require(r, "receiveOrganId", "receiveOrganParentId", "receivePeopleId");
            if (Store.equal(t.get("transferOrganId"), str(r, "receiveOrganId"))) throw StartApi.fail(100002, "关键字段为空");
            organ(st, t, "receiveOrganParent", str(r, "receiveOrganParentId"));
            organ(st, t, "receiveOrgan", str(r, "receiveOrganId"));
            person(st, t, "receivePeople", r, "receivePeopleId");
        }
        t.addProperty("groupAudit", pass ? 1 : 0);
        t.add("groupCheckOpinion", r.get("groupCheckOpinion"));
        t.addProperty("groupCheckTime", now());
        person(st, t, "groupOperator", r, "employeeId");
        setStatus(st, t, pass ? 9 : 8, r);
        return null;
    }

    /** One dealer's audit: transferOrReceive 0 is the sending dealer, 1 the receiving one. */
    static Object check(Store st, JsonObject r) {
        JsonObject t = find(st, require(r, "checkStatus", "employeeId"));
        int s = num(t, "transferStatus", -1);
        if (s != 9 && s != 1) throw StartApi.fail(108101, "当前状态不能审核");
        boolean receive = num(r, "transferOrReceive", 0) == 1;
        String side = receive ? "receive" : "transfer";
        if (t.has(side + "CheckStatus")) throw StartApi.fail(108102, "已审核");
        require(r, side + "CheckOpinion");
        boolean pass = num(r, "checkStatus", 0) == 1;
        t.addProperty(side + "CheckStatus", pass ? 1 : 0);
        t.add(side + "CheckOpinion", r.get(side + "CheckOpinion"));
        t.addProperty(side + "CheckTime", now());
        person(st, t, receive ? "endAudit" : "startAudit", r, "employeeId");
        String other = receive ? "transferCheckStatus" : "receiveCheckStatus";
        setStatus(st, t, !pass ? 7 : num(t, other, 0) == 1 ? 2 : 1, r);
        return null;
    }

    static Object outLibrary(Store st, JsonObject r) {
        JsonObject t = find(st, require(r, "convoyPeople", "employeeId"));
        if (num(t, "transferStatus", -1) != 2) throw StartApi.fail(108103, "当前状态不能出库");
        t.add("convoyPeople", r.get("convoyPeople"));
        t.add("senderDescription", r.get("senderDescription"));
        t.addProperty("transferActualTime", now());
        person(st, t, "transferOperator", r, "employeeId");
        setStatus(st, t, 3, r);
        stock(st, t, 5, "调拨出库");
        return null;
    }

    /** Arrival: an accepted car is now in the receiving dealer's stock; a refused one is back in the sender's and the transfer fails. */
    static Object inLibrary(Store st, JsonObject r) {
        JsonObject t = find(st, require(r, "isAccept", "employeeId"));
        if (num(t, "transferStatus", -1) != 3) throw StartApi.fail(108104, "当前状态不能入库");
        boolean accept = num(r, "isAccept", 0) == 1;
        t.add("receiverDescription", r.get("receiverDescription"));
        t.addProperty("regainActualTime", now());
        person(st, t, "regainOperator", r, "employeeId");
        setStatus(st, t, accept ? 4 : 5, r);
        stock(st, t, 4, "在库");
        JsonObject c = st.get("inventory", "inventoryNum", str(t, "inventoryNum"));
        if (accept && c != null) {
            c.add("organId", t.get("receiveOrganId"));
            c.add("organParentId", t.get("receiveOrganParentId"));
            c.add("organName", t.get("receiveOrganName"));
            c.add("organParentName", t.get("receiveOrganParentName"));
        }
        return null;
    }

    // ---- ownership transfers ----

    static JsonObject privateRow(Store st, JsonObject r) {
        require(r, "inventoryNum", "carTransferType");
        for (JsonObject p : st.table("transfersPrivate")) if (Store.matches(p, r, "inventoryNum", "carTransferType")) return p;
        return null;
    }

    static String dictValue(Store st, String model, JsonElement num) {
        JsonObject d = num == null || num.isJsonNull() ? null
                : st.where("dictionary", x -> "erp".equals(str(x, "source")) && model.equals(str(x, "dictModel")) && Store.equal(x.get("dictNum"), num.getAsString()))
                .stream().findFirst().orElse(null);
        return str(d, "dictValue");
    }

    static String label(String[] labels, JsonObject row, String field) {
        int i = num(row, field, -1);
        return i >= 0 && i < labels.length ? labels[i] : null;
    }

    static Object privateList(Store st, JsonObject r) {
        Set<String> organs = grantedOrgans(st, r, "stock_transfer");
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject p : st.table("transfersPrivate")) {
            JsonObject c = st.get("inventory", "inventoryNum", str(p, "inventoryNum"));
            if (c == null || !organs.contains(str(c, "organId"))) continue;
            if (!Store.matches(p, r, "carTransferType", "saleMode", "finalSaleMode", "payStatus", "receiveStatus", "followupPurchase")) continue;
            if (!blank(r, "transferStatus") && !Store.equal(p.get("carTransferStatus"), str(r, "transferStatus"))) continue;
            if (!blank(r, "agencyId") && !Store.equal(c.get("organId"), str(r, "agencyId"))) continue;
            if (!blank(r, "departmentId") && !Store.equal(c.get("organParentId"), str(r, "departmentId"))) continue;
            if (!like(c, str(r, "search"), "modelName", "carVin", "carPlateNumber", "inventoryNum", "inventoryDetailNum")) continue;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"inventoryNum", "modelName", "carVin", "organId"}) item.add(k, c.get(k));
            for (String k : new String[]{"carTransferType", "carTransferCustomerName", "carTransferContacter", "carTransferReservationDate", "evaNum"}) item.add(k, p.get(k));
            item.addProperty("carPlatenumber", str(c, "carPlateNumber"));
            item.addProperty("inventoryDetailNum", detailNum(c));
            item.addProperty("organ", organName(st, str(c, "organParentId")) + "-" + organName(st, str(c, "organId")));
            item.addProperty("carTransferTypeStr", num(p, "carTransferType", 0) == 0 ? "采购过户" : "销售过户");
            String status = label(PRIVATE_STATUS, p, "carTransferStatus");
            item.addProperty("carTransferStatus", status == null ? "未申请" : status);
            item.addProperty("saleMode", label(new String[]{"零售", "批售"}, p, "saleMode"));
            item.addProperty("finalSaleMode", label(new String[]{"零售", "批售", "内部销售", "特殊销售"}, p, "finalSaleMode"));
            item.addProperty("payStatus", label(new String[]{null, "未付全款", "已付全款"}, p, "payStatus"));
            item.addProperty("receiveStatus", label(new String[]{null, "未收全款", "已收全款"}, p, "receiveStatus"));
            item.addProperty("followupPurchase", dictValue(st, "followup_purchase", p.get("followupPurchase")));
            item.addProperty("leftfront", leftfront(c));
            item.addProperty("sortTime", str(c, "storageTime"));
            rows.add(item);
        }
        rows.sort((a, b) -> String.valueOf(str(b, "sortTime")).compareTo(String.valueOf(str(a, "sortTime"))));
        JsonObject out = Store.page(rows, r, "list");
        out.remove("total");
        return out;
    }

    /** The car joined with its ownership transfer of the requested type. */
    static Object privateDetail(Store st, JsonObject r) {
        JsonObject c = car(st, r), p = StartApi.require(privateRow(st, r), 100002, "关键字段为空");
        JsonObject out = p.deepCopy();
        for (String k : new String[]{"inventoryNum", "carNum", "modelName", "carVin", "organId", "organName", "carPic"}) out.add(k, c.get(k));
        out.addProperty("inventoryDetailNum", detailNum(c));
        out.addProperty("carPlatenumber", str(c, "carPlateNumber"));
        out.addProperty("carPlatedate", str(c, "carPlateDate"));
        out.addProperty("carMileage", str(c, "carMileage"));
        out.addProperty("departmentName", organName(st, str(c, "organParentId")));
        out.addProperty("procureDate", str(c, "purchaseDate"));
        out.addProperty("storageTime", str(c, "storageTime"));
        out.addProperty("followupBuyPrice", str(c, "purchasePrice"));
        out.addProperty("followupPurchase", dictValue(st, "followup_purchase", p.get("followupPurchase")));
        out.addProperty("inventoryDay", days(str(c, "storageTime")));
        out.addProperty("financeDay", days(str(c, "purchaseDate")));
        out.addProperty("saleMode", label(new String[]{"零售", "批售"}, p, "saleMode"));
        return out;
    }

    static int days(String date) {
        if (date == null) return 0;
        java.time.LocalDate d = java.time.LocalDate.parse(date.replace('/', '-').substring(0, 10));
        return (int) java.time.temporal.ChronoUnit.DAYS.between(d, java.time.LocalDate.now());
    }

    static Object reserve(Store st, JsonObject r) {
        require(r, "carTransferMode", "carTransferHouse", "carTransferCustomerName", "carTransferContacter", "carTransferContact",
                "carTransferReservationDate", "carTransferOutsource", "createEmployeeId");
        car(st, r);
        JsonObject p = privateRow(st, r);
        int s = p == null ? -1 : num(p, "carTransferStatus", -1);
        if (s == 0 || s == 1) throw StartApi.fail(num(r, "carTransferType", 0) == 0 ? 109001 : 109002, "过户已经申请");
        if (p == null) {
            p = new JsonObject();
            p.add("inventoryNum", r.get("inventoryNum"));
            p.add("carTransferType", r.get("carTransferType"));
            st.table("transfersPrivate").add(p);
        }
        for (String k : new String[]{"carTransferMode", "carTransferHouse", "carTransferCustomerName", "carTransferContacter", "carTransferContact",
                "carTransferReservationDate", "carTransferOutsource", "carTransferMovingIn", "createEmployeeId"}) p.add(k, r.get(k));
        for (String k : new String[]{"carTransferDate", "carTransferBroker", "carTransferSign", "carTransferVehicleCheck", "carTransferRemark", "carTransferRegistrationFirst",
                "carTransferRegistrationSecond", "carTransferInvoice", "carTransferDrivingLicense", "carTransferIdFront", "carTransferIdBack"}) p.remove(k);
        p.addProperty("carTransferStatus", 0);
        return null;
    }

    static Object cancelReservation(Store st, JsonObject r) {
        StartApi.employee(st, str(require(r, "employeeId"), "employeeId"));
        JsonObject p = privateRow(st, r);
        if (p == null || num(p, "carTransferStatus", -1) != 0) throw StartApi.fail(109003, "过户不可取消");
        p.addProperty("carTransferStatus", 2);
        return null;
    }

    static Object enterDocuments(Store st, JsonObject r) {
        require(r, "carTransferBroker", "carTransferDate", "carTransferSign", "carTransferVehicleCheck", "operateId",
                "carTransferRegistrationFirst", "carTransferRegistrationSecond", "carTransferInvoice");
        JsonObject p = privateRow(st, r);
        if (p == null || num(p, "carTransferStatus", -1) != 0 || !blank(p, "carTransferDate")) throw StartApi.fail(100000, "当前状态不能录入过户资料");
        for (String k : new String[]{"carTransferBroker", "carTransferDate", "carTransferSign", "carTransferVehicleCheck", "carTransferRemark", "carTransferRegistrationFirst",
                "carTransferRegistrationSecond", "carTransferInvoice", "carTransferDrivingLicense", "carTransferIdFront", "carTransferIdBack"}) p.add(k, r.get(k));
        p.addProperty("carTransferStatus", 1);
        return null;
    }
}
