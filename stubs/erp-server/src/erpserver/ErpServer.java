package erpserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for the company ERP server that wincarERP talks to, together with its report server
 * (detect/...), photo server (uploadfile) and damage web pages, none of which can be had. A small
 * HTTP server on 127.0.0.1 that keeps its records in a Store seeded from seed.json and answers the
 * endpoint names the app posts, computing every reply from the store.
 *
 * URLs (string resource base = http://127.0.0.1:18080/): base_url "erp/", base_report_url "report/",
 * base_photo_url "photo/", base_damage_url "http://127.0.0.1:18080/damage/", url_start "http".
 * POST {prefix}/{EndpointName} for any of the four prefixes runs the endpoint of that name (e.g.
 * erp/Login, report/detect/android/getblock, photo/uploadfile); GET photo/files/{name} serves a stored file.
 *
 * Requests: JSON body, form fields (@FieldMap) or multipart (text parts become fields; each file part
 * is stored under photo/files/ and its field holds the file's URL). Replies are the envelope that
 * service/client/BaseResponse reads:
 *   {"resCode": 200, "message": "成功", "data": ...}      success (isOk() is resCode == 200)
 *   {"resCode": 104002, "message": "...", "data": null}  refusal, with a code of dictionaryEnum/ErrorCode
 *
 * Endpoints live in per-area classes (StartApi, ...) that register handlers with on(name, handler).
 * Start: java -cp <classes>:<gson.jar> erpserver.ErpServer [port]; tests: ErpServer.start(port) / stop().
 */
public final class ErpServer {

    public static final int OK = 200;
    public static final int DEFAULT_PORT = 18080;

    /** An endpoint: reads the request's fields, returns the reply's data (JSON tree, bean, list or null). */
    public interface Handler {
        Object handle(JsonObject req);
    }

    /** Thrown by a handler to refuse a request with one of the app's ErrorCode numbers. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final Store store = new Store();
    public final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final String base;
    private final Path files;
    private int uploads;

    private ErpServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        files = Paths.get(System.getProperty("erp.files", System.getProperty("java.io.tmpdir") + "/erp-server-files"));
        Files.createDirectories(files);
        loadSeed();
        StartApi.register(this);
        WorkflowApi.register(this);
        EvaluationApi.register(this);
        InventoryApi.register(this);
        TransferApi.register(this);
        SalesApi.register(this);
        PurchaseApi.register(this);
        SaleOrderApi.register(this);
        ReportApi.register(this);
        AuctionApi.register(this);
        FinanceApi.register(this);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    public static ErpServer start(int port) throws IOException {
        return new ErpServer(port);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        ErpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        log("ERP server replacement listening on " + s.base + " (erp/, report/, photo/, damage/)");
        new CountDownLatch(1).await();
    }

    /** A page a WebView loads: GET {prefix}/{name}?query is answered with the HTML it returns. */
    public interface Page {
        String html(JsonObject query);
    }

    private final Map<String, Page> pages = new HashMap<>();

    public void page(String name, Page p) {
        pages.put(name, p);
    }

    public void on(String name, Handler h) {
        handlers.put(name, h);
    }

    /** The address a stored file is served at. */
    public String fileUrl(String name) {
        return base + "photo/files/" + name;
    }

    static void log(String s) {
        System.out.println("[erp-server] " + s);
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int slash = path.indexOf('/');
        String name = slash < 0 ? path : path.substring(slash + 1);
        try {
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("photo/files/")) {
                Path f = files.resolve(name.substring("files/".length())).normalize();
                if (!f.startsWith(files) || !Files.isRegularFile(f)) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = Files.probeContentType(f);
                    send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
                }
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && pages.containsKey(name)) {
                JsonObject query = new JsonObject();
                form(ex.getRequestURI().getRawQuery(), query);
                String html;
                synchronized (store) {
                    html = pages.get(name).html(query);
                }
                send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply = new JsonObject();
            Handler h = handlers.get(name);
            synchronized (store) {
                try {
                    if (h == null) throw new Fail(100001, "找不到api");
                    JsonElement data = gson.toJsonTree(h.handle(request(ex)));
                    reply.addProperty("resCode", OK);
                    reply.addProperty("message", "成功");
                    reply.add("data", data);
                } catch (Fail f) {
                    reply.addProperty("resCode", f.code);
                    reply.addProperty("message", f.getMessage());
                }
            }
            log(ex.getRequestMethod() + " " + path + " -> " + reply.get("resCode") + (h == null ? " (no such endpoint)" : ""));
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log(ex.getRequestMethod() + " " + path + " failed: " + e);
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The request's fields, from its query, JSON body, form fields or multipart parts. */
    private JsonObject request(HttpExchange ex) throws IOException {
        JsonObject req = new JsonObject();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = readAll(ex.getRequestBody());
        form(ex.getRequestURI().getRawQuery(), req);
        if (type.startsWith("multipart/")) {
            multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), req);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), req);
        } else if (body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) req.add(f.getKey(), f.getValue());
        }
        return req;
    }

    private static void form(String query, JsonObject req) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            req.addProperty(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void multipart(byte[] body, String boundary, JsonObject req) throws IOException {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int headStart = at + delim.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delim, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (file.find()) {
                    String stored = (++uploads) + "-" + System.currentTimeMillis() + "-" + file.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                    Files.write(files.resolve(stored), content);
                    req.addProperty(name.group(1), fileUrl(stored));
                } else {
                    req.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- seed ----

    /**
     * Loads seed.json and every other seed*.json beside it (in the folder of the classpath resource
     * "/seed.json", else stubs/erp-server or the folder in -Derp.seed): each top-level array becomes,
     * or extends, a table. "${photo}name.png" stands for a served
     * file, drawn as a plain coloured picture when missing. "dictionaries" {erp|eval: {dictModel: [value
     * or "value@sonModel", ...]}} become DictionaryCode rows numbered 1, 2, ... per model; "menus" also
     * fill the "operas" table (operaId = menuId * 100 + position).
     */
    private void loadSeed() throws IOException {
        java.net.URL url = ErpServer.class.getResource("/seed.json");
        Path dir = url != null && url.getProtocol().equals("file") ? Paths.get(java.net.URI.create(url.toString())).getParent()
                : Paths.get(System.getProperty("erp.seed", "stubs/erp-server"));
        try (java.util.stream.Stream<Path> seeds = Files.list(dir)) {
            for (Path p : (Iterable<Path>) seeds.filter(f -> f.getFileName().toString().matches("seed.*\\.json")).sorted()::iterator) {
                loadSeed(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
            }
        }
        for (JsonObject menu : store.table("menus")) {
            JsonArray operas = menu.has("operas") ? menu.getAsJsonArray("operas") : new JsonArray();
            for (int i = 0; i < operas.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("operaId", menu.get("menuId").getAsInt() * 100 + i + 1);
                o.addProperty("operaCode", operas.get(i).getAsString());
                o.addProperty("operaName", operas.get(i).getAsString());
                o.add("menuId", menu.get("menuId"));
                o.addProperty("deleteFlag", 0);
                store.table("operas").add(o);
            }
        }
    }

    /** One seed file: each top-level array becomes, or extends, a table. */
    private void loadSeed(String text) throws IOException {
        Matcher m = Pattern.compile("\\$\\{photo\\}([A-Za-z0-9._-]+\\.png)").matcher(text);
        while (m.find()) {
            Path f = files.resolve(m.group(1));
            if (!Files.exists(f)) {
                BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics g = img.getGraphics();
                g.setColor(new Color(Color.HSBtoRGB((m.group(1).hashCode() & 0xff) / 255f, 0.5f, 0.8f)));
                g.fillRect(0, 0, 160, 120);
                ImageIO.write(img, "png", f.toFile());
            }
        }
        JsonObject seed = JsonParser.parseString(text.replace("${photo}", fileUrl(""))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            if (t.getKey().equals("dictionaries")) {
                int id = 0;
                for (Map.Entry<String, JsonElement> source : t.getValue().getAsJsonObject().entrySet()) {
                    for (Map.Entry<String, JsonElement> model : source.getValue().getAsJsonObject().entrySet()) {
                        JsonArray values = model.getValue().getAsJsonArray();
                        for (int i = 0; i < values.size(); i++) {
                            String[] v = values.get(i).getAsString().split("@");
                            JsonObject d = new JsonObject();
                            d.addProperty("id", ++id);
                            d.addProperty("dictNum", i + 1);
                            d.addProperty("dictValue", v[0]);
                            d.addProperty("dictModel", model.getKey());
                            d.addProperty("deleteFlag", 0);
                            d.addProperty("fixedFlag", 0);
                            d.addProperty("createTime", "2024-01-01 00:00:00");
                            if (v.length > 1) d.addProperty("sonModel", v[1]);
                            d.addProperty("source", source.getKey());
                            store.table("dictionary").add(d);
                        }
                    }
                }
            } else if (t.getValue().isJsonArray()) {
                for (JsonElement row : t.getValue().getAsJsonArray()) store.table(t.getKey()).add(row.getAsJsonObject());
            }
        }
    }
}
