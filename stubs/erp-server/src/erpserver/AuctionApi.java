package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static erpserver.Store.between;
import static erpserver.Store.blank;
import static erpserver.Store.like;
import static erpserver.Store.now;
import static erpserver.Store.num;
import static erpserver.Store.str;

/**
 * Auctions: the auction recheck of a stock car (its configuration record and the check's detection),
 * inside auctions between the group's dealers (send, live bidding, intended prices, results, the
 * transfer to the winner) and outside auctions on the 赢车派 platform (photos, send to a site,
 * cancel, the sales order of a won car). The platform itself can't be had: a car sent there stays
 * 发拍成功 until it is cancelled; its later results come from the seed.
 *
 * Tables (seed-auction.json):
 * - auctionCarChecks: a car's recheck, named as bean/AuctionCarCheck names it, one per inventoryNum;
 *   infoFinish (configuration completed), checkFinish (detection done), checkStatus 1 once both are.
 *   The photos stay on the car's inventory row (carPic, driveLicensePic, otherPhoto); the row carries checkId.
 * - insideAuctions: one row per send (auctionNum), as bean/AuctionArray names the auction's own fields,
 *   plus carTransferNum. insideAuctionStatusStr is the state: 竞拍中 until endTime, then 已成交 (the highest
 *   bid reaches reservePrice), 议价中 (bids below it: bidding goes on until one reaches it) or 已流拍 (no
 *   bid). A 竞拍中 row without times starts when the server does. auctionTime counts the car's earlier auctions.
 * - insideAuctionBids: every bid, by employee and the dealer bid for, as bean/AuctionBidDetail names them (a
 *   seeded bid without bidTime is placed just before the server's start). An auction's highest bid, and
 *   each employee's own, come from them.
 * - auctionUserPrices: intended prices (bean/GetAuctionUserPrice), one per employee and auction.
 * - outsideAuctions: sends to the platform, as bean/AuctionCarOutside names them, plus areaSite,
 *   buyerName and saleOrderNumber; ycwSites {siteName}: the platform's sites.
 * Each list filters by the codes its screen sends (values/arrays.xml): auction_status and auction_number
 * row - 1, auctioning_status row - 1, inside_join the row. The car's inventory row mirrors its latest
 * auctions under the codes of the stock list's chips: insideAuctionStatus 0 未发拍 1 竞拍中 2 已成交
 * 3 已流拍 4 议价中, outsideAuctionStatus as OUTSIDE.
 */
final class AuctionApi {

    static final int HOURS = 24;
    static final String[] SENDABLE = {"未发拍", "竞拍中", "议价中", "已成交", "已流拍"};
    static final String[] LIVE = {"竞拍中", "议价中"};
    static final String[] JOINED = {null, "竞拍中", "已成交", "已流拍"};
    static final List<String> STOCK = Arrays.asList("未发拍", "竞拍中", "已成交", "已流拍", "议价中");
    static final Map<Integer, String> OUTSIDE = InventoryApi.labels(0, "未发拍", -3, "审核未通过", 7, "发拍成功", -1, "已撤销", 1, "竞拍中",
            2, "成交", 3, "流拍", 4, "议价成功", 5, "买方违约", 6, "卖方违约");
    static final String[] PHOTOS = {"leftfront", "rightback", "engine", "cockpit", "dashboard", "front", "nameplate", "leftDoorTrim",
            "leftDoorFunctionKey", "brakeAcceleratorPedal", "skyLight", "mainDriverSeatKey", "safetyBelt", "doorknob", "back",
            "instrumentPanel", "stallRod", "steeringWheel", "oneKeyStart", "trunk", "spareTank", "leftRearTailLamp", "rearApron",
            "steelRingsTires", "tireModel", "rightFrontHeadlight", "beamsAndEngine"};
    static final String[] LICENSE = {"drivingLicense", "copyFront", "copyBack"};

    static void register(ErpServer s) {
        Store st = s.store;
        s.on("getCarPic", r -> car(st, r).has("carPic") ? car(st, r).get("carPic") : new JsonArray());
        s.on("getAuctionCarCheck", r -> checkView(st, check(st, car(st, r))));
        s.on("updateAuctionCarCheck", r -> updateCheck(st, r));
        s.on("finishAuctionCarCheck", r -> finishCheck(st, r));
        s.on("GetAllowedAuctionList", r -> sendable(st, r));
        s.on("CreateAuctionCar", r -> send(st, r));
        s.on("GetInAuctionList", r -> auctions(st, r, null, a -> LIVE[0].equals(state(a)) || LIVE[1].equals(state(a)), LIVE));
        s.on("GetJoinAuctionList", r -> auctions(st, need(r, "employeeId"), null, a -> !bids(st, a, str(r, "employeeId"), null).isEmpty(), JOINED));
        s.on("GetHasAuctionList", r -> auctions(st, r, InventoryApi.organs(st, r), a -> true, SENDABLE));
        s.on("getAuctingManualOperaByEmployeeId", r -> bidOrgans(st, r));
        s.on("GetSimpleAuctionCar", r -> detail(st, r, str(r, "organId")));
        s.on("GetDetailAuctionCar", r -> detail(st, r, null));
        s.on("CreateAuctionBidPrice", r -> bid(st, r));
        s.on("getAuctionUserPrice", r -> userPriceOf(st, need(r, "employeeId", "auctionNum")));
        s.on("createAuctionUserPrice", r -> userPrice(st, r));
        s.on("CreateAuctionCarTransferPublic", r -> transfer(st, r));
        s.on("SelectOutsideAuctionList", r -> outsideList(st, r));
        s.on("SelectAuctionCarOutside", r -> outsideRecords(st, r));
        s.on("updateCarPhoto", r -> updatePhotos(st, r));
        s.on("SelectYcwSiteInfo", r -> sites(st));
        s.on("CreateAuctionCarOutside", r -> sendOutside(st, r));
        s.on("cancleAuctionCarOutside", r -> cancelOutside(st, r));
        s.on("createAuctionCarSaleOrder", r -> saleOrder(st, r));
        List<JsonObject> seededBids = st.where("insideAuctionBids", b -> blank(b, "bidTime"));
        for (int i = 0; i < seededBids.size(); i++) seededBids.get(i).addProperty("bidTime", at(-60L * (seededBids.size() - i)));
        for (JsonObject a : st.table("insideAuctions")) {
            if (blank(a, "startTime")) {
                a.addProperty("startTime", at(-120));
                a.addProperty("endTime", at(60 * HOURS - 120));
            }
            setState(st, a, state(a));
        }
        for (JsonObject o : sortedBy(st.table("outsideAuctions"), "createTime")) setOutside(st, o, num(o, "auctionStatus", 0));
    }

    static ErpServer.Fail fail(int code, String message) {
        return StartApi.fail(code, message);
    }

    /** The request, once it holds each of the fields. */
    static JsonObject need(JsonObject r, String... fields) {
        for (String f : fields) if (blank(r, f)) throw fail(100002, "关键字段为空");
        return r;
    }

    /** The time minutes from now. */
    static String at(long minutes) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + minutes * 60000));
    }

    static double price(JsonObject o, String k) {
        try {
            return blank(o, k) ? 0 : Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject car(Store st, JsonObject r) {
        return InventoryApi.car(st, str(r, "inventoryNum"));
    }

    static List<JsonObject> sortedBy(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, field))));
        return rows;
    }

    static String name(Store st, String table, String idField, Object id) {
        return str(st.get(table, idField, id), table.equals("organs") ? "organName" : "employeeName");
    }

    /** The car's fields as bean/AuctionArray names them. */
    static JsonObject carView(Store st, JsonObject car) {
        JsonObject c = InventoryApi.view(st, car), v = new JsonObject();
        SalesApi.copy(c, v, "organId", "organName", "organArea", "organParentName", "inventoryNum", "inventoryDetailNum", "carNum", "modelName",
                "brandName", "carPlateNumber", "carVin", "carPlateDate", "storageAge", "financeStorageAge", "carMileage", "saleLimitPrice",
                "purchaseDate", "leftFront", "purchaseTypeStr");
        v.add("saleStartPrice", c.get(blank(c, "saleStartPrice") ? "purchasePrice" : "saleStartPrice"));
        v.addProperty("seriesName", str(st.get("series", "series_id", str(c, "seriesId")), "series_name"));
        v.add("carSource", c.get("organArea"));
        return v;
    }

    // ---- the recheck ----

    /** The car's recheck, created (prefilled from the car and the evaluation it was bought on) when it has none. */
    static JsonObject check(Store st, JsonObject car) {
        JsonObject k = st.get("auctionCarChecks", "inventoryNum", str(car, "inventoryNum"));
        if (k != null) return k;
        k = new JsonObject();
        JsonObject q = new JsonObject();
        q.add("carNum", car.get("carNum"));
        JsonObject e = (JsonObject) InventoryApi.evaluation(st, q);
        SalesApi.copy(e, k, "carNature", "carColourMain", "carUsetype", "carEnginevolumename", "carFueltype", "carEmissionstandardname",
                "carDrivingForm", "carProductiondate", "drivingBook", "registration", "keycount", "cartransfertotal", "annualverification",
                "autoinsuranceexpiresdate", "commercialinsuranceexpiresdate", "carInteriorcolor", "seriesId", "seriesName");
        SalesApi.copy(car, k, "inventoryNum", "inventoryDetailNum", "carNum", "organId", "modelId", "modelName", "brandId", "brandName",
                "carVin", "carMileage", "carEngine", "annualverification", "autoinsuranceexpiresdate", "seriesId");
        k.addProperty("seriesName", str(st.get("series", "series_id", str(k, "seriesId")), "series_name"));
        k.add("intentModelName", car.get("modelName"));
        k.add("carPlatenumber", car.get("carPlateNumber"));
        k.add("carPlatedate", car.get("carPlateDate"));
        k.add("purchasetax", e.get("purchaseTax"));
        k.addProperty("checkId", st.number("FJ"));
        k.addProperty("infoFinish", 0);
        k.addProperty("checkFinish", 0);
        k.addProperty("checkStatus", 0);
        k.addProperty("createTime", now());
        car.add("checkId", k.get("checkId"));
        return st.insert("auctionCarChecks", null, k);
    }

    static JsonObject checkView(Store st, JsonObject k) {
        JsonObject car = InventoryApi.car(st, str(k, "inventoryNum")), v = k.deepCopy();
        v.add("carPic", car.has("carPic") ? car.get("carPic") : new JsonArray());
        v.add("driveLicensePic", car.has("driveLicensePic") ? car.get("driveLicensePic") : new JsonArray());
        v.add("otherPhotos", car.has("otherPhoto") ? car.get("otherPhoto") : new JsonArray());
        return v;
    }

    static void checkDone(JsonObject k) {
        k.addProperty("checkStatus", num(k, "infoFinish", 0) == 1 && num(k, "checkFinish", 0) == 1 ? 1 : 0);
    }

    /** The slots of a photo set that the request fills, as {desc, url}. */
    static JsonArray photos(JsonObject r, String[] slots, boolean all) {
        JsonArray out = new JsonArray();
        for (String d : slots) {
            if (blank(r, d)) {
                if (all) throw fail(100002, "关键字段为空");
                continue;
            }
            JsonObject p = new JsonObject();
            p.addProperty("desc", d);
            p.addProperty("url", str(r, d));
            out.add(p);
        }
        return out;
    }

    static Object updateCheck(Store st, JsonObject r) {
        JsonObject car = car(st, need(r, "createEmployeeId", "drivingLicense"));
        InventoryApi.allow(st, str(r, "createEmployeeId"), "inventory_manage", str(car, "organId"), "auction_car_check");
        int status = InventoryApi.status(car);
        if (status != 4 && status != 7) throw fail(108502, "该车不在可拍卖状态");
        car.add("carPic", photos(r, PHOTOS, true));
        car.add("driveLicensePic", photos(r, LICENSE, false));
        JsonArray other = new JsonArray();
        if (!blank(r, "otherPhoto")) for (String u : str(r, "otherPhoto").split(",")) if (!u.trim().isEmpty()) other.add(u.trim());
        car.add("otherPhoto", other);
        JsonObject k = check(st, car);
        List<String> skip = new ArrayList<>(Arrays.asList(PHOTOS));
        skip.addAll(Arrays.asList(LICENSE));
        skip.addAll(Arrays.asList("otherPhoto", "organId", "createEmployeeId", "inventoryNum"));
        for (Map.Entry<String, JsonElement> f : r.entrySet()) if (!skip.contains(f.getKey())) k.add(f.getKey(), f.getValue());
        k.add("operaEmployeeId", r.get("createEmployeeId"));
        k.addProperty("updateTime", now());
        k.addProperty("infoFinish", 1);
        checkDone(k);
        return null;
    }

    /** The check's detection is done (NewEditReportActivity with flags 182 after saving the report). */
    static Object finishCheck(Store st, JsonObject r) {
        JsonObject k = check(st, car(st, need(r, "operaEmployeeId")));
        StartApi.employee(st, str(r, "operaEmployeeId"));
        k.addProperty("checkFinish", 1);
        k.add("checkEmployeeId", r.get("operaEmployeeId"));
        k.addProperty("checkTime", now());
        checkDone(k);
        JsonObject detection = st.get("detectVehicles", "vehicleId", str(k, "checkId"));
        if (detection != null) detection.addProperty("checkStatus", 1);
        return null;
    }

    // ---- inside auctions ----

    static String state(JsonObject a) {
        return str(a, "insideAuctionStatusStr");
    }

    /** Sets the auction's state and mirrors it, under the stock list's code, on the car's inventory row. */
    static void setState(Store st, JsonObject a, String label) {
        a.addProperty("insideAuctionStatusStr", label);
        a.addProperty("insideAuctionStatus", STOCK.indexOf(label));
        JsonObject car = st.get("inventory", "inventoryNum", str(a, "inventoryNum"));
        if (car != null) {
            car.addProperty("insideAuctionStatus", STOCK.indexOf(label));
            car.addProperty("insideAuctionStatusStr", label);
        }
    }

    /** Ends the auctions whose time is up. */
    static void settle(Store st) {
        String now = now();
        for (JsonObject a : st.table("insideAuctions")) {
            if (!"竞拍中".equals(state(a)) || blank(a, "endTime") || str(a, "endTime").compareTo(now) > 0) continue;
            double high = highest(st, a);
            setState(st, a, high <= 0 ? "已流拍" : high >= price(a, "reservePrice") ? "已成交" : "议价中");
        }
    }

    static List<JsonObject> auctionsOf(Store st, String inventoryNum) {
        return sortedBy(st.where("insideAuctions", a -> Store.equal(a.get("inventoryNum"), inventoryNum)), "startTime");
    }

    static JsonObject auction(Store st, JsonObject r) {
        settle(st);
        return StartApi.require(st.get("insideAuctions", "auctionNum", str(need(r, "auctionNum"), "auctionNum")), 100000, "竞拍不存在");
    }

    /** The auction's bids, the latest first; of one employee (and organ) when given. */
    static List<JsonObject> bids(Store st, JsonObject a, String employeeId, String organId) {
        List<JsonObject> out = sortedBy(st.where("insideAuctionBids", b -> Store.equal(b.get("auctionNum"), str(a, "auctionNum"))
                && (employeeId == null || Store.equal(b.get("bidEmployeeId"), employeeId))
                && (organId == null || Store.equal(b.get("bidOrganId"), organId))), "bidTime");
        java.util.Collections.reverse(out);
        return out;
    }

    /** The highest of the bids given, or null. */
    static JsonObject top(List<JsonObject> bids) {
        return bids.stream().max(Comparator.comparingDouble(b -> price(b, "bidPrice"))).orElse(null);
    }

    static double highest(Store st, JsonObject a) {
        return price(top(bids(st, a, null, null)), "bidPrice");
    }

    /** The auction as bean/AuctionArray reads it, with the employee's own bids when the request names them. */
    static JsonObject view(Store st, JsonObject a, JsonObject r, String bidOrgan) {
        JsonObject v = carView(st, InventoryApi.car(st, str(a, "inventoryNum"))), high = top(bids(st, a, null, null));
        SalesApi.copy(a, v, "auctionNum", "startTime", "endTime", "startPrice", "reservePrice", "insideAuctionStatus", "insideAuctionStatusStr",
                "auctionTime", "createEmployeeId", "createEmployeeName");
        v.addProperty("highBidPrice", price(high, "bidPrice"));
        if (high != null) {
            v.add("highBidEmployeeId", high.get("bidEmployeeId"));
            v.add("highBidEmployeeName", high.get("bidEmployeeName"));
        }
        if (!blank(r, "employeeId")) {
            JsonObject mine = top(bids(st, a, str(r, "employeeId"), bidOrgan));
            if (mine != null) {
                v.add("myHighBidPrice", mine.get("bidPrice"));
                v.add("bidOrganName", mine.get("bidOrganName"));
            }
            v.addProperty("isShot", "已成交".equals(state(a)) && Store.equal(v.get("highBidEmployeeId"), str(r, "employeeId")) ? 1 : 0);
        }
        if (!blank(r, "employeeOrganId")) v.addProperty("isSelfOrgan", Store.equal(v.get("organId"), str(r, "employeeOrganId")) ? "Y" : "N");
        return v;
    }

    static JsonObject page(List<JsonObject> rows, JsonObject r) {
        return Store.page(rows, r, "auctionArrays");
    }

    /** The stock cars that may be sent: each with its latest auction's state and its count of auctions. */
    static Object sendable(Store st, JsonObject r) {
        settle(st);
        Set<String> organs = InventoryApi.organs(st, r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : InventoryApi.sorted(st.where("inventory", c -> num(c, "deleteFlag", 0) == 0 && InventoryApi.status(c) == 4
                && organs.contains(str(c, "organId")) && Store.matches(c, r, "organId", "organParentId")), "createTime")) {
            List<JsonObject> sent = auctionsOf(st, str(c, "inventoryNum"));
            JsonObject v = carView(st, c);
            v.addProperty("insideAuctionStatusStr", sent.isEmpty() ? "未发拍" : state(sent.get(sent.size() - 1)));
            v.addProperty("insideAuctionStatus", STOCK.indexOf(str(v, "insideAuctionStatusStr")));
            v.addProperty("auctionTime", sent.size());
            if (filters(v, r, SENDABLE)) rows.add(v);
        }
        return page(rows, r);
    }

    /** The text, state (codes of the list's screen) and auction-count filters that the auction lists share. */
    static boolean filters(JsonObject v, JsonObject r, String[] codes) {
        int code = num(r, "insideAuctionStatus", -9);
        String want = blank(r, "insideAuctionStatus") ? null : code >= 0 && code < codes.length ? codes[code] : "";
        return like(v, str(r, "textValue"), "carPlateNumber", "carVin", "modelName", "brandName", "inventoryNum", "inventoryDetailNum")
                && (want == null || want.equals(state(v)) || (codes == JOINED && code == 1 && "议价中".equals(state(v))))
                && Store.matches(v, r, "auctionTime");
    }

    /** A list of auctions: of the organs given (all when null) that pass the list's own test and the request's filters. */
    static Object auctions(Store st, JsonObject r, Set<String> organs, Predicate<JsonObject> test, String[] codes) {
        settle(st);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : sortedBy(new ArrayList<>(st.table("insideAuctions")), "startTime")) {
            JsonObject car = InventoryApi.car(st, str(a, "inventoryNum")), v = view(st, a, r, null);
            double current = price(v, "highBidPrice") > 0 ? price(v, "highBidPrice") : price(v, "startPrice");
            if ((organs == null || organs.contains(str(car, "organId"))) && test.test(a) && filters(v, r, codes)
                    && Store.matches(car, r, "organId", "organParentId") && Store.matches(v, r, "isShot")
                    && (blank(r, "auctionPriceStart") || current >= price(r, "auctionPriceStart"))
                    && (blank(r, "auctionPriceEnd") || current <= price(r, "auctionPriceEnd"))
                    && between(v, "startTime", str(r, "auctionTimeStart"), str(r, "auctionTimeEnd"))) rows.add(0, v);
        }
        return page(rows, r);
    }

    static Object send(Store st, JsonObject r) {
        JsonObject car = car(st, need(r, "createEmployeeId"));
        InventoryApi.allow(st, str(r, "createEmployeeId"), "inner_sendable_car_list", str(car, "organId"), "auction_inside_send_auction");
        settle(st);
        List<JsonObject> sent = auctionsOf(st, str(car, "inventoryNum"));
        String last = sent.isEmpty() ? "未发拍" : state(sent.get(sent.size() - 1));
        if (last.equals("竞拍中") || last.equals("议价中")) throw fail(108510, "车辆已经在竞拍中");
        if (InventoryApi.status(car) != 4 || last.equals("已成交")) throw fail(108502, "该车不在可拍卖状态");
        if (Arrays.asList(1, 7).contains(num(car, "outsideAuctionStatus", 0))) throw fail(108512, "车辆已在外部竞拍中");
        JsonObject a = new JsonObject(), v = carView(st, car);
        a.addProperty("auctionNum", st.number("NP"));
        SalesApi.copy(car, a, "inventoryNum", "carNum");
        a.addProperty("startTime", now());
        a.addProperty("endTime", at(60 * HOURS));
        a.add("startPrice", v.get("saleStartPrice"));
        a.add("reservePrice", v.get(blank(v, "saleLimitPrice") ? "saleStartPrice" : "saleLimitPrice"));
        a.addProperty("auctionTime", sent.size());
        a.add("createEmployeeId", r.get("createEmployeeId"));
        a.addProperty("createEmployeeName", name(st, "employees", "employeeId", str(r, "createEmployeeId")));
        a.addProperty("createTime", now());
        st.table("insideAuctions").add(a);
        setState(st, a, "竞拍中");
        return null;
    }

    /** The organs that the employee may bid for (operation auction_inside_aucting_manual of the live list's menu). */
    static Object bidOrgans(Store st, JsonObject r) {
        JsonObject menu = st.get("menus", "menuCode", "inner_aucting_car_list");
        JsonArray out = new JsonArray();
        for (JsonObject g : StartApi.grants(st, r)) {
            JsonArray ops = StartApi.grantedOperas(g, menu);
            if (ops == null || !ops.contains(new com.google.gson.JsonPrimitive("auction_inside_aucting_manual"))) continue;
            JsonObject o = new JsonObject();
            o.add("organId", g.get("organId"));
            o.addProperty("organName", name(st, "organs", "organId", str(g, "organId")));
            out.add(o);
        }
        return out;
    }

    static Object detail(Store st, JsonObject r, String bidOrgan) {
        JsonObject a = auction(st, r), out = new JsonObject();
        out.add("auctionArray", view(st, a, r, bidOrgan));
        JsonArray list = new JsonArray();
        for (JsonObject b : bids(st, a, null, null)) list.add(b);
        out.add("auctionBidDetails", list);
        return out;
    }

    static Object bid(Store st, JsonObject r) {
        JsonObject a = auction(st, need(r, "createEmployeeId", "organId", "auctionPrice"));
        if (!"竞拍中".equals(state(a)) && !"议价中".equals(state(a))) throw fail(108502, "该车不在可拍卖状态");
        InventoryApi.allow(st, str(r, "createEmployeeId"), "inner_aucting_car_list", str(r, "organId"), "auction_inside_aucting_manual");
        JsonObject car = InventoryApi.car(st, str(a, "inventoryNum")), organ = st.get("organs", "organId", str(r, "organId"));
        if (Store.equal(car.get("organId"), str(r, "organId"))) throw fail(108501, "不能出价自己组织的车辆");
        double high = highest(st, a), offer = price(r, "auctionPrice");
        if (!blank(r, "displayPrice") && price(r, "displayPrice") != (high > 0 ? high : price(a, "startPrice"))) throw fail(108503, "已经有新的出价");
        if (high > 0 ? offer <= high : offer < price(a, "startPrice")) throw fail(108504, "出价失败");
        JsonObject b = new JsonObject();
        b.addProperty("bidId", st.number("CJ"));
        b.add("auctionNum", a.get("auctionNum"));
        b.add("bidEmployeeId", r.get("createEmployeeId"));
        b.addProperty("bidEmployeeName", name(st, "employees", "employeeId", str(r, "createEmployeeId")));
        b.add("bidOrganId", r.get("organId"));
        b.addProperty("bidOrganName", str(organ, "organName"));
        b.addProperty("bidOrganParentName", name(st, "organs", "organId", str(organ, "organParentId")));
        b.addProperty("bidPrice", offer);
        b.addProperty("bidTime", now());
        st.table("insideAuctionBids").add(b);
        if ("议价中".equals(state(a)) && offer >= price(a, "reservePrice")) setState(st, a, "已成交");
        return null;
    }

    /** The employee's intended price for the auction, or null. */
    static JsonObject userPriceOf(Store st, JsonObject r) {
        return st.where("auctionUserPrices", p -> Store.matches(p, r, "employeeId", "auctionNum")).stream().findFirst().orElse(null);
    }

    static Object userPrice(Store st, JsonObject r) {
        JsonObject a = auction(st, need(r, "employeeId", "employeePrice"));
        if (price(r, "employeePrice") <= 0) throw fail(100002, "关键字段为空");
        JsonObject p = userPriceOf(st, r);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("userPriceNum", st.number("YX"));
            SalesApi.copy(a, p, "auctionNum", "inventoryNum", "carNum");
            p.add("employeeId", r.get("employeeId"));
            st.table("auctionUserPrices").add(p);
        }
        p.addProperty("employeePrice", price(r, "employeePrice"));
        p.addProperty("createTime", now());
        return null;
    }

    /** 生成调拨: a dealer transfer of the sold car from its dealer to the winning bid's. */
    static Object transfer(Store st, JsonObject r) {
        JsonObject a = auction(st, need(r, "createEmployeeId"));
        JsonObject car = InventoryApi.car(st, str(a, "inventoryNum"));
        InventoryApi.allow(st, str(r, "createEmployeeId"), "inner_my_auction_car_list", str(car, "organId"), "auction_inside_allocate");
        if (!"已成交".equals(state(a))) throw fail(108502, "该车不在可拍卖状态");
        if (!blank(a, "carTransferNum")) throw fail(108106, "该车已申请调拨");
        JsonObject won = top(bids(st, a, null, null));
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
        JsonObject q = new JsonObject();
        q.add("inventoryNum", a.get("inventoryNum"));
        q.add("receiveOrganId", won.get("bidOrganId"));
        q.addProperty("receiveOrganParentId", str(st.get("organs", "organId", str(won, "bidOrganId")), "organParentId"));
        q.add("receivePeopleId", won.get("bidEmployeeId"));
        q.addProperty("transferPlanTime", day.format(new Date()));
        q.addProperty("arrivalsPlanTime", day.format(new Date(System.currentTimeMillis() + 3 * 86400000L)));
        q.add("employeeId", r.get("createEmployeeId"));
        q.add("transferPrice", won.get("bidPrice"));
        TransferApi.apply(st, q);
        a.add("carTransferNum", car.get("carTransferNum"));
        return null;
    }

    // ---- outside auctions ----

    /** Sets the send's state and mirrors it on the car's inventory row. */
    static void setOutside(Store st, JsonObject o, int code) {
        o.addProperty("auctionStatus", code);
        o.addProperty("auctionStatusStr", OUTSIDE.get(code));
        JsonObject car = st.get("inventory", "inventoryNum", str(o, "inventoryNum"));
        if (car != null) {
            car.addProperty("outsideAuctionStatus", code);
            car.addProperty("outsideAuctionStatusStr", OUTSIDE.get(code));
        }
    }

    /** The car's sends, the latest first. */
    static List<JsonObject> sends(Store st, String inventoryNum) {
        List<JsonObject> out = sortedBy(st.where("outsideAuctions", o -> Store.equal(o.get("inventoryNum"), inventoryNum)), "createTime");
        java.util.Collections.reverse(out);
        return out;
    }

    /** The car with a send (its latest when null is given) as bean/AuctionCarOutside reads it. */
    static JsonObject outsideView(Store st, JsonObject car, JsonObject send) {
        List<JsonObject> all = sends(st, str(car, "inventoryNum"));
        JsonObject o = send != null ? send : all.isEmpty() ? null : all.get(0), c = InventoryApi.view(st, car), v = new JsonObject();
        SalesApi.copy(c, v, "inventoryNum", "inventoryDetailNum", "carNum", "organId", "organParentId", "organName", "organParentName",
                "modelName", "brandName", "carPlateNumber", "carVin", "leftFront");
        v.add("systemStatus", c.get("inventoryStatus"));
        v.add("systemStatusStr", c.get("inventoryStatusStr"));
        if (o == null) {
            v.addProperty("auctionStatus", 0);
            v.addProperty("auctionStatusStr", OUTSIDE.get(0));
            return v;
        }
        SalesApi.copy(o, v, "auctionId", "auctionNum", "auctionStatus", "auctionStatusStr", "startPrice", "reservePrice", "highBidPrice",
                "auctionPlatform", "bidNumber", "bidMerchantNumber", "createEmployeeId", "createEmployeeName", "createTime", "auctionType",
                "auctionTypeStr", "rejectReason", "areaSite");
        return v;
    }

    static Object outsideList(Store st, JsonObject r) {
        Set<String> organs = InventoryApi.organs(st, r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : InventoryApi.sorted(st.where("inventory", c -> num(c, "deleteFlag", 0) == 0 && organs.contains(str(c, "organId"))
                && like(c, str(r, "textValue"), "carPlateNumber", "carVin", "modelName", "brandName", "inventoryNum", "inventoryDetailNum")
                && (blank(r, "systemStatus") || InventoryApi.status(c) == num(r, "systemStatus", 0))
                && Store.matches(c, r, "organId", "organParentId")), "createTime")) {
            JsonObject v = outsideView(st, c, null);
            if (blank(r, "outsideAuctionStatus") || num(v, "auctionStatus", 0) == num(r, "outsideAuctionStatus", 0)) rows.add(v);
        }
        return Store.page(rows, r, "auctionCarOutsides");
    }

    static Object outsideRecords(Store st, JsonObject r) {
        JsonObject car = car(st, r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : sends(st, str(car, "inventoryNum"))) rows.add(outsideView(st, car, o));
        return Store.page(rows, r, "auctionCarOutsides");
    }

    static Object updatePhotos(Store st, JsonObject r) {
        need(r, "carNum", "operaEmployeeId");
        JsonObject car = StartApi.require(st.get("inventory", "carNum", str(r, "carNum")), 100000, "车辆不存在");
        StartApi.employee(st, str(r, "operaEmployeeId"));
        car.add("carPic", photos(r, PHOTOS, true));
        return null;
    }

    static Object sites(Store st) {
        List<String> out = new ArrayList<>();
        for (JsonObject s : st.table("ycwSites")) out.add(str(s, "siteName"));
        return out;
    }

    static Object sendOutside(Store st, JsonObject r) {
        JsonObject car = car(st, need(r, "areaSite", "createEmployeeId"));
        InventoryApi.allow(st, str(r, "createEmployeeId"), "yingchepai", str(car, "organId"), "auction_out_yingche_send");
        if (st.get("ycwSites", "siteName", str(r, "areaSite")) == null) throw fail(100002, "关键字段为空");
        settle(st);
        int last = num(outsideView(st, car, null), "auctionStatus", 0);
        if (last == 1 || last == 7) throw fail(108512, "车辆已在外部竞拍中");
        if (Arrays.asList(1, 4).contains(num(car, "insideAuctionStatus", 0))) throw fail(108612, "车辆已在内部竞拍中");
        if (InventoryApi.status(car) != 4 || last == 2 || last == 4) throw fail(108502, "该车不在可拍卖状态");
        if (num(check(st, car), "checkStatus", 0) != 1) throw fail(108513, "车辆未发拍复检");
        JsonObject o = new JsonObject(), v = carView(st, car);
        o.addProperty("auctionId", st.number("WA"));
        o.addProperty("auctionNum", st.number("WP"));
        SalesApi.copy(car, o, "inventoryNum", "carNum");
        o.add("startPrice", v.get("saleStartPrice"));
        o.add("reservePrice", v.get(blank(v, "saleLimitPrice") ? "saleStartPrice" : "saleLimitPrice"));
        o.addProperty("auctionPlatform", 0);
        o.addProperty("bidNumber", 0);
        o.addProperty("bidMerchantNumber", 0);
        o.add("areaSite", r.get("areaSite"));
        o.add("createEmployeeId", r.get("createEmployeeId"));
        o.addProperty("createEmployeeName", name(st, "employees", "employeeId", str(r, "createEmployeeId")));
        o.addProperty("createTime", now());
        st.table("outsideAuctions").add(o);
        setOutside(st, o, 7);
        return null;
    }

    static Object cancelOutside(Store st, JsonObject r) {
        List<JsonObject> all = sends(st, str(car(st, r), "inventoryNum"));
        if (all.isEmpty() || num(all.get(0), "auctionStatus", 0) != 7) throw fail(108613, "外拍撤销失败");
        all.get(0).addProperty("cancelTime", now());
        setOutside(st, all.get(0), -1);
        return null;
    }

    /** 生成销售订单: the sales order of a car sold on the platform, to its buyer at the winning price. */
    static Object saleOrder(Store st, JsonObject r) {
        JsonObject car = car(st, need(r, "operaEmployeeId"));
        InventoryApi.allow(st, str(r, "operaEmployeeId"), "yingchepai", str(car, "organId"), "auction_out_yingche_sale_order");
        List<JsonObject> all = sends(st, str(car, "inventoryNum"));
        JsonObject o = all.isEmpty() ? null : all.get(0);
        if (o == null || !Arrays.asList(2, 4).contains(num(o, "auctionStatus", 0)) || !blank(o, "saleOrderNumber")) {
            throw fail(108502, "该车不在可拍卖状态");
        }
        String number = st.number("XSDD");
        JsonObject order = SalesApi.copy(car, new JsonObject(), "inventoryNum", "organId", "organParentId");
        order.addProperty("saleOrderNumber", number);
        order.add("followupEmployeeId", r.get("operaEmployeeId"));
        order.add("customerName", o.get("buyerName"));
        order.add("salePrice", o.get("highBidPrice"));
        order.addProperty("saleTime", now().substring(0, 10));
        order.addProperty("saleWay", 3);
        order.addProperty("saleOrderStatus", 1);
        order.addProperty("receiveStatus", 1);
        order.addProperty("checkLevel", 3);
        order.addProperty("checkProcureEntrust", 0);
        order.addProperty("createTime", now());
        st.table("saleOrders").add(order);
        SaleOrderApi.log(st, "saleOrderHistory", "saleOrderNum", number, r, SaleOrderApi.log("operaModel", "创建订单", "operaContent",
                "外部竞拍" + str(o, "auctionNum") + "成交<br>成交价格：" + str(o, "highBidPrice") + "元"));
        o.addProperty("saleOrderNumber", number);
        return null;
    }
}
