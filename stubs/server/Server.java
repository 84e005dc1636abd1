/*
 * Replacement backend, standing in for the app's real server, which can't be had. A JDK
 * HttpServer on 127.0.0.1 with Gson, answering every endpoint of CommonService, the splash's
 * version check (/api-console/check/r) and the APK download, with the JSON keys the app reads.
 * Its store is in memory, seeded from server/seed.json beside this file; every answer is computed
 * from the store and the request, and requests change the store as the real server would.
 * An SMS gateway stand-in prints each verification code it "sends" to stdout.
 *
 * Conventions: always HTTP 200 with a JSON object holding code and message; "000000"/"success" on
 * success, another code and a Chinese message on a refusal (100001 bad request, 100002 not found,
 * 100003 refused by a rule, 100401 missing or unknown lyzhtoken). Lists are [], never null. Lists
 * page by pageNum (from 1) and pageSize, sent as numbers or strings.
 *
 * Bodies whose shape the app's first commit left open, decided here and in the app alike:
 *  - menu (getMenuList): PhoneBean {"sjhm"}; the menu is the token's account's, a different sjhm
 *    is refused.
 *  - alarm list (appequipmentAlarm/l): AlarmBoxBean {"pageNum", "pageSize", "regionid",
 *    "communityid", "bjlx"}; bjlx is an alarm type code (AlarmTypeBean key "zdbm"; name "zdmc").
 *    A row per unfinished alarm, newest first; details (.../r) answer the equipment's whole
 *    history as {"bjmc", "bjsj" epoch ms}, newest first.
 *  - record list (exchangerecord/app/l): {"pageNum", "pageSize"}, the token's account's records,
 *    newest first; record detail (exchangerecord/app/r): {"exchangerecordid"}.
 *  - uploaded photos answer [{"fileid"}], the key the score request sends them back under.
 *
 * API for tests: start(port) (0 = a free port), port(), stop(), reset() (back to the seed),
 * store() (the live store, a JsonObject shaped like seed.json), lastCode(phone), lastRequest(),
 * and setUpdate("none" | "offer" | "force") or -Dserver.update=... to offer an app update.
 * main(args) starts it on port args[0] (default 8084) and blocks.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Server {

    private static final String OK = "000000";
    private static final long HOUR = 3600_000L, CODE_TTL = 5 * 60_000L, CANCEL_WINDOW = 72 * HOUR;
    private static volatile String update;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final HttpServer http;
    private JsonObject db;
    private final Map<String, String[]> codes = new HashMap<>();   // phone -> {code, sent at}
    private final Map<String, String> tokens = new HashMap<>();    // token -> account phone
    private JsonObject last;
    private int seq;

    /** A refusal: answered as {code, message}. */
    private static class No extends RuntimeException {
        final String code;

        No(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private Server(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static Server start(int port) {
        try {
            return new Server(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8084);
        System.out.println("Replacement server on http://127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** "none", "offer" or "force": what the next version checks answer. */
    public static void setUpdate(String mode) {
        update = mode;
    }

    /** Drops every change and token issued since, and loads the seed again. */
    public synchronized void reset() {
        try (InputStream in = Server.class.getResourceAsStream("/server/seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        long now = System.currentTimeMillis();
        for (String k : new String[]{"records", "alarms", "bagBindings"}) {
            for (JsonElement e : db.getAsJsonArray(k)) {
                JsonObject o = e.getAsJsonObject();
                long t = now - (long) (o.remove("ago").getAsDouble() * HOUR);
                o.addProperty(k.equals("alarms") ? "bjsj" : "createtime", t);
            }
        }
        codes.clear();
        tokens.clear();
        for (JsonObject a : all("accounts")) tokens.put(s(a, "token"), s(a, "sjhm"));
        seq = 1000;
    }

    public synchronized JsonObject store() {
        return db;
    }

    public synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** {method, path, query, headers{lower-case name: first value}, body (text)} of the last request. */
    public synchronized JsonObject lastRequest() {
        return last;
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            byte[] raw = in.readAllBytes();
            String path = ("/" + ex.getRequestURI().getPath()).replaceAll("/+", "/");
            if (path.startsWith("/download/")) {
                byte[] apk = new byte[256 * 1024];
                Arrays.fill(apk, (byte) 'x');
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                ex.sendResponseHeaders(200, apk.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(apk);
                }
                return;
            }
            int status = 200;
            byte[] out;
            synchronized (this) {
                JsonObject answer;
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                last = new JsonObject();
                last.addProperty("method", ex.getRequestMethod());
                last.addProperty("path", path);
                last.addProperty("query", ex.getRequestURI().getRawQuery());
                JsonObject h = new JsonObject();
                ex.getRequestHeaders().forEach((k, v) -> h.addProperty(k.toLowerCase(), v.get(0)));
                last.add("headers", h);
                last.addProperty("body", new String(raw, StandardCharsets.UTF_8));
                try {
                    JsonObject body = new JsonObject();
                    if (!ct.startsWith("multipart")) {
                        try {
                            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                            if (e.isJsonObject()) body = e.getAsJsonObject();
                        } catch (RuntimeException ignored) {
                            // not JSON: an empty body, or form fields the endpoint does not read
                        }
                    }
                    answer = route(path, body, q, ex.getRequestHeaders().getFirst("lyzhtoken"),
                            ex.getRequestHeaders().getFirst("Host"), ct, raw);
                    if (answer == null) {
                        status = 404;
                        answer = fail("404", "接口不存在: " + path);
                    }
                } catch (No n) {
                    answer = fail(n.code, n.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer = fail("100001", "请求参数错误");
                }
                out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private JsonObject route(String path, JsonObject b, Map<String, String> q, String token, String host,
                             String ct, byte[] raw) {
        switch (path) {
            case "/api-ca/ywapplogin/r": return sendCode(b);
            case "/api-ca/ywapplogin/m": return login(b);
            case "/api-console/check/r": return version(b, host);
        }
        JsonObject me = account(token);
        switch (path) {
            case "/api-ca/ywapplogin/getMenuList": return menu(me, b, token);
            case "/api-console/exchangerecord/r": return checkScore(b);
            case "/api-console/exchangerecord/c": return exchange(me, b);
            case "/api-console/exchangerecord/app/l": return ok(page(records(me), b));
            case "/api-console/exchangerecord/app/r": return ok(recordDetail(record(b)));
            case "/api-console/exchangerecord/app/c": return cancel(b);
            case "/api-console/inspectscan/r": return inspectInfo(b);
            case "/api-console/inspectscan/m": return inspect(me, b);
            case "/api-file/upload/m/list": return upload(ct, raw);
            case "/api-console/scanandbindqrcode/v": freeCard(s(b, "ewm")); return ok(null);
            case "/api-console/scanandbindqrcode/m": return bindCard(me, b);
            case "/api-console/scanandbindqrcode/l": return regions(b);
            case "/api-console/scangettenantuserinfo/r": return tenant(b);
            case "/api-console/proxycollectbag/l": return receiveList(b);
            case "/api-console/proxycollectbag/r": return receiveOne(b);
            case "/api-console/proxycollectbag/m": return bindBag(me, b);
            case "/api-console/appequipmentAlarm/l/findIfExist": return alarmSign();
            case "/api-console/dictionary/l": return ok(db.get("alarmTypes"));
            case "/api-console/appequipmentAlarm/l": return alarmRows(b);
            case "/api-console/appequipmentAlarm/r": return alarmHistory(b);
            case "/api-console/appRecycleRecord/findUserRegion": return ok(db.get("areas"));
            case "/api-console/appRecycleRecord/r/findCommit": return communities(b);
            case "/api-console/appRecycleRecord/tenantGroup/l/byKeyword": return weightUsers(b, false);
            case "/api-console/appRecycleRecord/tenantGroup/l/byCode": return weightUsers(b, true);
            case "/api-console/appRecycleRecord/recycleRule/r": return rules(q.get("orderid"));
            case "/api-console/appRecycleRecord/recycleRecord/c": return weigh(me, q.get("paramsEntity"));
            default: return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject fail(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = fail(OK, "success");
        if (data != null) o.add("data", data);
        return o;
    }

    private static No no(String code, String message) {
        return new No(code, message);
    }

    /** A string value, or null when absent, JSON null, or the text "null" the app sends for null. */
    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return "null".equals(v) ? null : v;
    }

    private static String need(JsonObject o, String k, String what) {
        String v = s(o, k);
        if (v == null || v.trim().isEmpty()) throw no("100001", "请提供" + what);
        return v.trim();
    }

    private static int num(JsonObject o, String k, int dflt) {
        String v = s(o, k);
        try {
            return v == null ? dflt : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw no("100001", k + " 不是数字");
        }
    }

    private List<JsonObject> all(String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(k)) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject find(String k, String key, String value) {
        for (JsonObject o : all(k)) if (value != null && value.equals(s(o, key))) return o;
        return null;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    private JsonArray page(List<JsonObject> l, JsonObject b) {
        int n = Math.max(1, num(b, "pageNum", 1)), size = Math.max(1, num(b, "pageSize", 20));
        JsonArray a = new JsonArray();
        for (int i = (n - 1) * size; i < Math.min(l.size(), n * size); i++) a.add(l.get(i));
        return a;
    }

    private String nextId(String prefix) {
        return prefix + (++seq);
    }

    private JsonObject account(String token) {
        String phone = token == null ? null : tokens.get(token);
        if (phone == null) throw no("100401", "登录已失效，请重新登录");
        return find("accounts", "sjhm", phone);
    }

    /** Area ids from this one up to the root. */
    private List<String> areaPath(String areaId) {
        List<String> l = new ArrayList<>();
        for (JsonObject a; (a = find("areas", "areaId", areaId)) != null && !l.contains(areaId); areaId = s(a, "upArea"))
            l.add(areaId);
        return l;
    }

    private String areaName(String areaId) {
        StringBuilder sb = new StringBuilder();
        for (String id : areaPath(areaId)) sb.insert(0, s(find("areas", "areaId", id), "areaName"));
        return sb.toString();
    }

    // ------------------------------------------------ residents (households), codes derived from the card

    private JsonObject resident(String gid) {
        JsonObject r = find("residents", "tenantgroupid", gid);
        if (r == null) throw no("100002", "未找到该用户");
        return r;
    }

    /** The household behind a resident code LYZH+card+01/02 or a bin code, with the waste type. */
    private JsonObject byCode(String code) {
        if (code == null) return null;
        JsonObject bin = find("bins", "ewm", code);
        if (bin != null) return pair(resident(s(bin, "tenantgroupid")), s(bin, "ljlx"));
        if (code.length() == 16 && code.startsWith("LYZH") && (code.endsWith("01") || code.endsWith("02"))) {
            JsonObject r = find("residents", "card", code.substring(4, 14));
            if (r != null) return pair(r, code.endsWith("01") ? "05" : "06");
        }
        return null;
    }

    private static JsonObject pair(JsonObject r, String ljlx) {
        return obj("r", r, "ljlx", ljlx);
    }

    private JsonObject codeOwner(String code) {
        JsonObject p = byCode(code);
        if (p == null) throw no("100002", "未找到该二维码对应的用户");
        return p;
    }

    private JsonObject comm(JsonObject r) {
        JsonObject c = find("communities", "communityid", s(r, "communityid"));
        return c == null ? new JsonObject() : c;
    }

    private static String rid(JsonObject r, String prefix) {
        return prefix + s(r, "tenantgroupid").substring(1);
    }

    private String addr(JsonObject r) {
        String c = s(comm(r), "name");
        return (c == null ? "" : c) + s(r, "zhhh");
    }

    private static String zhnc(JsonObject r) {
        return s(r, "zhnc") != null ? s(r, "zhnc") : s(r, "zsxm");
    }

    private static int points(JsonObject r) {
        return r.get("zhjf").getAsInt();
    }

    private static String card(JsonObject r, String suffix) {
        return s(r, "card") == null ? null : "LYZH" + s(r, "card") + suffix;
    }

    // ---------------------------------------------------------------- login and menu

    private JsonObject sendCode(JsonObject b) {
        String phone = need(b, "sjhm", "手机号");
        if (find("accounts", "sjhm", phone) == null) throw no("100002", "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[SMS] to " + phone + ": 您的验证码是 " + code + "，5分钟内有效。");
        return ok(null);
    }

    private JsonObject login(JsonObject b) {
        String phone = need(b, "sjhm", "手机号"), code = need(b, "yzm", "验证码");
        JsonObject a = find("accounts", "sjhm", phone);
        if (a == null) throw no("100002", "该手机号未注册");
        String[] sent = codes.get(phone);
        if (sent == null || System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_TTL)
            throw no("100003", "请先获取验证码");
        if (!sent[0].equals(code)) throw no("100003", "验证码错误");
        codes.remove(phone);
        String token = "tk-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        tokens.put(token, phone);
        return ok(loginData(a, token));
    }

    private static JsonObject loginData(JsonObject a, String token) {
        return obj("token", token, "sjhm", s(a, "sjhm"), "tenantid", s(a, "tenantid"),
                "tenantuserid", s(a, "tenantuserid"), "yhlx", s(a, "yhlx"), "menuList", a.get("menuList"));
    }

    private JsonObject menu(JsonObject me, JsonObject b, String token) {
        String phone = s(b, "sjhm");
        if (phone != null && !phone.equals(s(me, "sjhm"))) throw no("100003", "手机号与登录账号不符");
        return ok(loginData(me, token));
    }

    private JsonObject version(JsonObject b, String host) {
        JsonObject v = db.getAsJsonObject("version");
        String mode = update != null ? update : System.getProperty("server.update", "none");
        boolean newer = compare(s(v, "bbh"), s(b, "bbh")) > 0;
        boolean offer = newer || mode.equals("offer") || mode.equals("force");
        boolean force = mode.equals("force") || (newer && "1".equals(s(v, "qzgx")));
        return ok(obj("sfgx", offer ? 1 : 0, "qzgx", force ? 1 : 0, "bbh", offer && !newer ? "99.0" : s(v, "bbh"),
                "bbdz", "http://" + host + s(v, "bbdz")));
    }

    private static int compare(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] p, int i) {
        try {
            return i < p.length ? Integer.parseInt(p[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- points exchange and records

    private JsonObject checkScore(JsonObject b) {
        List<JsonObject> found = new ArrayList<>();
        String ewm = s(b, "ewm");
        if (ewm != null) {
            found.add(codeOwner(ewm).getAsJsonObject("r"));
        } else {
            String phone = need(b, "sjhm", "手机号或二维码");
            for (JsonObject r : all("residents")) if (phone.equals(s(r, "sjhm"))) found.add(r);
            if (found.isEmpty()) throw no("100002", "未找到该手机号对应的用户");
        }
        JsonArray a = new JsonArray();
        for (JsonObject r : found) {
            a.add(obj("tenantid", "T01", "tenantgroupid", s(r, "tenantgroupid"), "tenantuserid", rid(r, "TU"),
                    "productid", "P01", "regionid", s(comm(r), "regionid"), "sjhm", s(r, "sjhm"), "zsxm", s(r, "zsxm"),
                    "zhhh", s(r, "zhhh"), "zhjf", points(r), "dhje", String.format(Locale.ROOT, "%.2f", points(r) / 100.0)));
        }
        return ok(a);
    }

    private JsonObject exchange(JsonObject me, JsonObject b) {
        JsonObject r = resident(need(b, "tenantgroupid", "兑换用户"));
        int dhjf = num(b, "dhjf", 0);
        if (dhjf <= 0) throw no("100001", "兑换积分必须大于0");
        if (dhjf > points(r)) throw no("100003", "积分不足，当前积分 " + points(r));
        r.addProperty("zhjf", points(r) - dhjf);
        JsonObject rec = obj("exchangerecordid", nextId("R"), "tenantgroupid", s(r, "tenantgroupid"),
                "czy", s(me, "sjhm"), "dhjf", dhjf, "zhjf", points(r), "ddzt", "1",
                "createtime", System.currentTimeMillis());
        db.getAsJsonArray("records").add(rec);
        return ok(recordDetail(rec));
    }

    private List<JsonObject> records(JsonObject me) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject rec : all("records")) {
            if (!s(me, "sjhm").equals(s(rec, "czy"))) continue;
            JsonObject r = resident(s(rec, "tenantgroupid"));
            l.add(obj("exchangerecordid", s(rec, "exchangerecordid"), "createtime", rec.get("createtime"),
                    "cjmc", s(comm(r), "name"), "zhnc", zhnc(r), "zhhh", s(r, "zhhh"), "dhjf", s(rec, "dhjf"),
                    "mdmc", s(me, "mdmc"), "ddzt", s(rec, "ddzt")));
        }
        return sorted(l, "createtime");
    }

    private JsonObject record(JsonObject b) {
        JsonObject rec = find("records", "exchangerecordid", need(b, "exchangerecordid", "兑换记录"));
        if (rec == null) throw no("100002", "兑换记录不存在");
        return rec;
    }

    private JsonObject recordDetail(JsonObject rec) {
        JsonObject r = resident(s(rec, "tenantgroupid")), op = find("accounts", "sjhm", s(rec, "czy"));
        return obj("exchangerecordid", s(rec, "exchangerecordid"), "createtime", rec.get("createtime"),
                "zhnc", zhnc(r), "zsxm", s(op, "name"), "zhhh", s(r, "zhhh"), "sjhm", s(r, "sjhm"),
                "dhjf", rec.get("dhjf"), "zhjf", rec.get("zhjf"), "ddzt", s(rec, "ddzt"),
                "mdmc", s(op, "mdmc"), "tsy", s(db, "tsy"));
    }

    private JsonObject cancel(JsonObject b) {
        JsonObject rec = record(b);
        if (!"1".equals(s(rec, "ddzt"))) throw no("100003", "该记录已撤单");
        if (System.currentTimeMillis() - rec.get("createtime").getAsLong() > CANCEL_WINDOW)
            throw no("100003", "超过3天的兑换记录不能撤单");
        JsonObject r = resident(s(rec, "tenantgroupid"));
        r.addProperty("zhjf", points(r) + rec.get("dhjf").getAsInt());
        rec.addProperty("ddzt", "2");
        rec.addProperty("cxsj", System.currentTimeMillis());
        return ok(null);
    }

    // ---------------------------------------------------------------- inspection and photos

    private JsonObject inspectInfo(JsonObject b) {
        JsonObject p = codeOwner(s(b, "ewm")), r = p.getAsJsonObject("r");
        return ok(obj("zhnc", zhnc(r), "yhdz", addr(r), "ljlx", s(p, "ljlx"), "tenantid", "T01", "productid", "P01",
                "regionid", s(comm(r), "regionid"), "communityid", s(r, "communityid"),
                "tenantaccountid", rid(r, "TA"), "tenantgroupid", s(r, "tenantgroupid"), "list", db.get("inspectItems")));
    }

    private JsonObject inspect(JsonObject me, JsonObject b) {
        String ewm = need(b, "ewm", "二维码");
        JsonObject r = codeOwner(ewm).getAsJsonObject("r");
        int score = num(b, "xjjf", Integer.MIN_VALUE);
        if (score == Integer.MIN_VALUE) throw no("100001", "请选择评分项");
        String ljlx = need(b, "ljlx", "垃圾类型");
        if (!ljlx.equals("05") && !ljlx.equals("06")) throw no("100001", "垃圾类型错误");
        JsonArray images = b.has("imageList") ? b.getAsJsonArray("imageList") : new JsonArray();
        for (JsonElement e : images)
            if (find("files", "fileid", s(e.getAsJsonObject(), "fileid")) == null) throw no("100002", "图片不存在，请重新上传");
        r.addProperty("zhjf", Math.max(0, points(r) + score));
        db.getAsJsonArray("inspections").add(obj("id", nextId("I"), "ewm", ewm, "tenantgroupid", s(r, "tenantgroupid"),
                "xjjf", score, "yyms", s(b, "yyms"), "ljlx", ljlx, "imageList", images, "czy", s(me, "sjhm"),
                "createtime", System.currentTimeMillis()));
        return ok(null);
    }

    private JsonObject upload(String ct, byte[] raw) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!m.find()) throw no("100001", "请以 multipart/form-data 上传");
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        JsonArray a = new JsonArray();
        for (String part : body.split(Pattern.quote("--" + m.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (!f.find()) continue;
            String name = new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            int size = Math.max(0, part.length() - end - 6);     // minus the blank line and the closing CRLF
            JsonObject file = obj("fileid", nextId("F"), "name", name, "size", size);
            db.getAsJsonArray("files").add(file);
            a.add(obj("fileid", s(file, "fileid")));
        }
        if (a.size() == 0) throw no("100001", "未收到图片");
        return ok(a);
    }

    // ---------------------------------------------------------------- owner cards and resident lookup

    private void freeCard(String card) {
        if (card == null) throw no("100001", "请扫描业主卡");
        if (find("residents", "card", card) != null) throw no("100003", "该卡已绑定");
        if (!db.getAsJsonArray("cards").toString().contains("\"" + card + "\"")) throw no("100002", "卡号不存在");
    }

    private JsonObject bindCard(JsonObject me, JsonObject b) {
        String card = need(b, "ewm", "卡号"), name = need(b, "tenantUserName", "业主姓名");
        String phone = need(b, "phone", "手机号"), house = need(b, "tenantAddressNo", "户号");
        String cid = need(b, "communityid", "小区");
        freeCard(card);
        if (!phone.matches("\\d{11}")) throw no("100001", "手机号格式错误");
        if (find("communities", "communityid", cid) == null) throw no("100002", "小区不存在");
        JsonObject r = obj("tenantgroupid", nextId("G"), "zsxm", name, "sjhm", phone, "zhhh", house,
                "communityid", cid, "zhjf", 0, "card", card);
        db.getAsJsonArray("residents").add(r);
        db.getAsJsonArray("cardBindings").add(obj("card", card, "tenantgroupid", s(r, "tenantgroupid"),
                "czy", s(me, "sjhm"), "createtime", System.currentTimeMillis()));
        return ok(null);
    }

    /** Communities an order covers: seed "orders" restricts some; any other order, or none, covers all. */
    private List<JsonObject> ofOrder(String orderid) {
        JsonArray only = orderid == null ? null : db.getAsJsonObject("orders").getAsJsonArray(orderid);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : all("communities")) if (only == null || only.toString().contains("\"" + s(c, "communityid") + "\"")) l.add(c);
        return l;
    }

    private JsonObject regions(JsonObject b) {
        String name = s(b, "cjmc") == null ? "" : s(b, "cjmc").trim();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : ofOrder(s(b, "orderid")))
            if (s(c, "name").contains(name)) l.add(obj("cjmc", s(c, "name"), "communityid", s(c, "communityid")));
        return ok(page(l, b));
    }

    private JsonObject tenant(JsonObject b) {
        JsonObject r = codeOwner(s(b, "ewm")).getAsJsonObject("r");
        return ok(obj("cyewm", card(r, "01"), "qtewm", card(r, "02"), "tenantUserName", s(r, "zsxm"),
                "addr", addr(r), "phone", s(r, "sjhm"), "point", String.valueOf(points(r))));
    }

    // ---------------------------------------------------------------- bags for elderly residents

    private boolean elderlyOf(JsonObject r, String orderid) {
        return r.has("elderly") && r.get("elderly").getAsBoolean() && ofOrder(orderid).contains(comm(r));
    }

    private JsonObject receiveRow(JsonObject r) {
        return obj("tenantgroupid", s(r, "tenantgroupid"), "tenantUserName", s(r, "zsxm"), "phone", s(r, "sjhm"),
                "addr", addr(r), "area", areaName(s(comm(r), "regionid")));
    }

    private JsonObject receiveList(JsonObject b) {
        String name = s(b, "tenantUserName") == null ? "" : s(b, "tenantUserName").trim();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : all("residents"))
            if (elderlyOf(r, s(b, "orderid")) && s(r, "zsxm").contains(name)) l.add(receiveRow(r));
        return ok(page(l, b));
    }

    private JsonObject receiveOne(JsonObject b) {
        JsonObject r = s(b, "ewm") != null ? codeOwner(s(b, "ewm")).getAsJsonObject("r")
                : resident(need(b, "tenantgroupid", "用户"));
        if (!elderlyOf(r, s(b, "orderid"))) throw no("100003", "该用户不在本工单的助老名单中");
        return ok(receiveRow(r));
    }

    private JsonObject bindBag(JsonObject me, JsonObject b) {
        String bag = need(b, "ewm", "袋子二维码");
        JsonObject r = resident(need(b, "tenantgroupid", "用户"));
        if (!db.getAsJsonArray("bags").toString().contains("\"" + bag + "\"")) throw no("100002", "袋子不存在");
        if (find("bagBindings", "ewm", bag) != null) throw no("100003", "该袋子已绑定");
        db.getAsJsonArray("bagBindings").add(obj("ewm", bag, "tenantgroupid", s(r, "tenantgroupid"),
                "orderid", s(b, "orderid"), "czy", s(me, "sjhm"), "createtime", System.currentTimeMillis()));
        return ok(null);
    }

    // ---------------------------------------------------------------- bin alarms

    private JsonObject alarmSign() {
        boolean open = all("alarms").stream().anyMatch(a -> a.get("clzt").getAsInt() == 0);
        return ok(obj("bjbs", open ? 1 : 0));
    }

    private String typeName(String code) {
        return s(find("alarmTypes", "zdbm", code), "zdmc");
    }

    private Predicate<JsonObject> inPlace(JsonObject b) {
        String region = s(b, "regionid"), cid = s(b, "communityid");
        return c -> (cid == null || cid.equals(s(c, "communityid")))
                && (region == null || areaPath(s(c, "regionid")).contains(region));
    }

    /** A row per unfinished alarm, newest first, with its equipment's place. */
    private JsonObject alarmRows(JsonObject b) {
        String type = s(b, "bjlx");
        Predicate<JsonObject> place = inPlace(b);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : sorted(all("alarms"), "bjsj")) {
            JsonObject e = find("equipment", "equipmentid", s(a, "equipmentid"));
            JsonObject c = find("communities", "communityid", s(e, "communityid"));
            if (a.get("clzt").getAsInt() == 0 && (type == null || type.equals(s(a, "bjlx"))) && c != null && place.test(c))
                rows.add(obj("equipmentid", s(e, "equipmentid"), "equipbinid", s(e, "equipbinid"),
                        "flxlx", s(e, "flxlx"), "flxlxmc", s(e, "flxlxmc"), "cjmc", s(c, "name"),
                        "bjmc", typeName(s(a, "bjlx")), "fzwz", s(e, "fzwz"), "fzbh", s(e, "fzbh")));
        }
        b.addProperty("pageSize", num(b, "pageSize", 15));
        return ok(page(rows, b));
    }

    private static List<JsonObject> sorted(List<JsonObject> l, String time) {
        l.sort(Comparator.comparingLong((JsonObject o) -> o.get(time).getAsLong()).reversed());
        return l;
    }

    private JsonObject alarmHistory(JsonObject b) {
        String id = need(b, "equipmentid", "设备");
        if (find("equipment", "equipmentid", id) == null) throw no("100002", "设备不存在");
        JsonArray l = new JsonArray();
        for (JsonObject a : sorted(all("alarms"), "bjsj"))
            if (id.equals(s(a, "equipmentid"))) l.add(obj("bjmc", typeName(s(a, "bjlx")), "bjsj", a.get("bjsj")));
        return ok(l);
    }

    // ---------------------------------------------------------------- weighing

    private JsonObject communities(JsonObject b) {
        JsonArray a = new JsonArray();
        Predicate<JsonObject> place = inPlace(b);
        for (JsonObject c : all("communities"))
            if (place.test(c)) a.add(obj("communityid", s(c, "communityid"), "name", s(c, "name"), "orderid", s(c, "orderid")));
        return ok(a);
    }

    private JsonObject weightUsers(JsonObject b, boolean byCode) {
        List<JsonObject> found = new ArrayList<>();
        if (byCode) {
            found.add(codeOwner(need(b, "qrCode", "二维码")).getAsJsonObject("r"));
        } else {
            String k = s(b, "keyword") == null ? "" : s(b, "keyword").trim();
            boolean placed = s(b, "regionid") != null || s(b, "communityid") != null;
            Predicate<JsonObject> place = inPlace(b);
            for (JsonObject r : all("residents")) {
                boolean match = (s(r, "zsxm") + " " + s(r, "sjhm") + " " + s(r, "zhhh")).contains(k);
                JsonObject c = find("communities", "communityid", s(r, "communityid"));
                if (match && (!placed || (c != null && place.test(c)))) found.add(r);
            }
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : found) {
            boolean green = r.has("sflszh") && r.get("sflszh").getAsInt() == 1;
            l.add(obj("tenantgroupid", s(r, "tenantgroupid"), "groupName", s(r, "zsxm"), "sjhm", s(r, "sjhm"),
                    "zhhh", s(r, "zhhh"), "orderid", green ? null : s(comm(r), "orderid"), "tfbz", rid(r, "TF"),
                    "sflszh", green ? 1 : 0));
        }
        b.addProperty("pageSize", num(b, "pageSize", 15));
        return ok(page(l, b));
    }

    private JsonObject rules(String orderid) {
        JsonElement rules = orderid == null ? null : db.getAsJsonObject("rules").get(orderid);
        if (rules == null) throw no("100002", "未找到该订单的回收规则");
        return ok(rules);
    }

    private JsonObject weigh(JsonObject me, String params) {
        if (params == null) throw no("100001", "缺少称重数据");
        JsonObject b = JsonParser.parseString(params).getAsJsonObject();
        JsonObject r = resident(need(b, "tenantgroupid", "用户"));
        if (!s(me, "tenantuserid").equals(s(b, "tenantuserid"))) throw no("100003", "操作员与登录账号不符");
        JsonArray items = b.has("recyclable") ? b.getAsJsonArray("recyclable") : new JsonArray();
        if (items.size() == 0) throw no("100001", "请添加回收物");
        int total = 0;
        for (JsonElement e : items) {
            int score = num(e.getAsJsonObject(), "score", -1);
            if (score < 0) throw no("100001", "积分错误");
            total += score;
        }
        r.addProperty("zhjf", points(r) + total);
        db.getAsJsonArray("weighings").add(obj("id", nextId("W"), "tenantgroupid", s(r, "tenantgroupid"),
                "greenId", s(b, "greenId"), "tenantuserid", s(b, "tenantuserid"), "recyclable", items,
                "total", total, "createtime", System.currentTimeMillis()));
        return ok(null);
    }
}
