// Stand-in for the app's backend server (not available): a small HTTP server on 127.0.0.1 that answers
// the LBGApiService paths, the three HttpUtils multipart uploads and the Aliyun OSS object requests,
// from in-memory state loaded out of seed.json, and serves the stored media (seeded pictures, audio, video and
// uploads) under its media head. Routes live in Api; this file holds the plumbing and store.
package com.example.newenergy.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Serves JSON API calls and object-storage requests over one HTTP server bound to 127.0.0.1. All
 * data lives in shared static maps that start() refills from the seed file, after turning its
 * relative dates and media placeholders into real values. Each request goes to handle(), which
 * parses query, JSON, form or multipart parameters into a Req. A request on a path known to Api is
 * authenticated by its token, unless that path is public, and runs its handler; the result is
 * wrapped in a status or code envelope. Any other non-POST request is read, written or deleted as
 * a stored object by key.
 */
public final class StubServer {
    /** Status the server gives a request whose token it did not issue (HttpData.isLogin() false). */
    public static final String LOGIN_LOST = "401";
    static final Gson GSON = new Gson();
    static final Map<String, List<JsonObject>> db = new HashMap<>();
    static JsonObject cfg = new JsonObject();
    static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Public URL prefix of the "labage" bucket (the app's newenergy.mediaurl), served here: "{media}/" in the seed. */
    static String media = "";
    static final Map<String, String> sessions = new ConcurrentHashMap<>();
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    static String baseUrl = "";
    private static HttpServer server;
    private static final String RUNNING = "stub.server.running";

    /** Thrown by a route: becomes an error envelope with this status and message. */
    static final class Fail extends RuntimeException {
        final String status;
        Fail(String msg) { this("1", msg); }
        Fail(String status, String msg) { super(msg); this.status = status; }
    }

    /** One request: all parameters (query, JSON, form, multipart text), uploaded files, the caller. */
    static final class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonObject me;
        String msg = "success";
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        boolean has(String k) { return !s(k).isEmpty(); }
        String any(String... ks) { for (String k : ks) if (has(k)) return s(k); return ""; }
        int i(String k, int def) {
            try { return has(k) ? (int) Double.parseDouble(s(k)) : def; } catch (NumberFormatException e) { return def; }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.getInteger("stub.port", 18089));
        System.out.println("[stub-server] listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts (or restarts with fresh seed state) on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        int p = server.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + p + "/";
        media = baseUrl + "media/";
        load(new File(System.getProperty("stub.seed", "stubs/server/seed.json")));
        server.createContext("/", StubServer::handle);
        server.start();
        System.getProperties().put(RUNNING, server);
        return p;
    }

    public static synchronized void stop() {
        // A test in another Robolectric sandbox (another copy of this class) may have left its server running.
        Object other = System.getProperties().remove(RUNNING);
        if (other instanceof HttpServer) ((HttpServer) other).stop(0);
        if (server != null) { server.stop(0); server = null; }
    }

    /** The last SMS code the server generated for this phone (null if none is pending). */
    public static String smsCode(String mobile) { return smsCodes.get(mobile); }

    public static String baseUrl() { return baseUrl; }

    /** Whether this employee follows the official account (set by wechat/focus). */
    public static boolean follows(String mobile) { return num(Api.byMobile(mobile), "focus") == 1; }

    /** Loads the seed (its "{media}/" made this server's media head): top-level arrays become collections,
     *  "config" the settings object. */
    static void load(File f) throws IOException {
        db.clear(); objects.clear(); sessions.clear(); smsCodes.clear();
        String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{media}/", media);
        JsonObject root = new JsonParser().parse(text).getAsJsonObject();
        relDates(root);
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement x : e.getValue().getAsJsonArray()) l.add(x.getAsJsonObject());
                db.put(e.getKey(), l);
            } else if (e.getValue().isJsonObject()) cfg = e.getValue().getAsJsonObject();
        }
        seedObjects(root);
    }

    /** Every media URL of the seed gets a small stored object of its kind, so seeded media show and download. */
    static void seedObjects(JsonElement e) throws IOException {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) seedObjects(c.getValue());
        else if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) seedObjects(c);
        else if (e.isJsonPrimitive() && e.getAsString().startsWith(media) && !objects.containsKey(e.getAsString().substring(media.length())))
            objects.put(e.getAsString().substring(media.length()), seedFile(e.getAsString().substring(media.length())));
    }

    /** .mp3: a few silent MPEG audio frames; .mp4: an ftyp box and an empty mdat; else a banner-shaped 64x16 picture
     *  (Glide scales it to the screen's width in a wrap_content view) of one colour, from the key so pictures differ,
     *  in the format its extension names (png, jpg). */
    static byte[] seedFile(String key) throws IOException {
        String ext = key.substring(key.lastIndexOf('.') + 1);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if (ext.equals("mp3")) {
            for (int i = 0; i < 4; i++) { b.write(new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x64}); b.write(new byte[413]); }
        } else if (ext.equals("mp4")) {
            b.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'm', 'd', 'a', 't'});
        } else {
            BufferedImage img = new BufferedImage(64, 16, BufferedImage.TYPE_INT_RGB);
            int[] px = new int[64 * 16];
            Arrays.fill(px, 0x606060 | key.hashCode() & 0x9f9f9f);
            img.setRGB(0, 0, 64, 16, px, 0, 64);
            ImageIO.write(img, ext, b);
        }
        return b.toByteArray();
    }

    private static final Pattern REL = Pattern.compile("^today([+-]\\d+)?(.*)$");

    /** Seed dates written "today-3 10:00:00" / "today+5" are made relative to the day the server starts. */
    static void relDates(JsonElement el) {
        if (el.isJsonArray()) { for (JsonElement x : el.getAsJsonArray()) relDates(x); return; }
        if (!el.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                Matcher m = REL.matcher(v.getAsString());
                if (m.matches()) {
                    LocalDate d = LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1)));
                    e.setValue(new JsonPrimitive(d + m.group(2)));
                }
            } else relDates(v);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static void handle(HttpExchange x) {
        try {
            // An OSS put with an IP endpoint and a host header comes as "//key": keep its first segment.
            java.net.URI u = x.getRequestURI();
            String m = x.getRequestMethod(), key = ((u.getScheme() == null && u.getAuthority() != null ? u.getAuthority() : "") + u.getPath()).replaceFirst("^/+", "");
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            boolean multi = ct.startsWith("multipart/") && Api.MULTI.containsKey(key);
            if (!Api.ROUTES.containsKey(key) && !multi && !"POST".equals(m)) { oss(x, key, m); return; }
            Req r = parse(x, ct);
            JsonObject out = new JsonObject();
            String status = "0", msg;
            JsonElement data = null;
            try {
                Api.H h = multi ? Api.MULTI.get(key) : Api.ROUTES.get(key);
                if (h == null) throw new Fail("404", "未知接口: " + key);
                if (!Api.PUBLIC.contains(key)) r.me = auth(r, x);
                data = GSON.toJsonTree(h.run(r));
                msg = r.msg;
            } catch (Fail f) {
                status = f.status; msg = f.getMessage();
            }
            if (multi) { out.addProperty("code", Integer.parseInt(status)); out.addProperty("msg", msg); }
            else { out.addProperty("status", status); out.addProperty("msg", msg); }
            if (data != null && !data.isJsonNull()) out.add("data", data);
            else if (multi) out.add("data", new JsonObject());
            send(x, 200, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
        }
    }

    /** The caller is the employee whose token (param, form/JSON/multipart field or header) the server issued;
     *  a sent sign must be md5(token + timestamp), as the app's NetParam makes it. */
    static JsonObject auth(Req r, HttpExchange x) {
        String t = r.s("token");
        if (t.isEmpty()) t = String.valueOf(x.getRequestHeaders().getFirst("token"));
        if ("null".equals(t)) t = String.valueOf(x.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", "");
        String eid = sessions.get(t);
        JsonObject me = eid == null ? null : find("employees", "eid", eid);
        if (me == null) throw new Fail(LOGIN_LOST, "登录已失效，请重新登录");
        if (r.has("sign") && !r.s("sign").equalsIgnoreCase(md5((t + r.s("timestamp")).getBytes(StandardCharsets.UTF_8)))) throw new Fail("签名错误");
        return me;
    }

    static Req parse(HttpExchange x, String ct) throws IOException {
        Req r = new Req();
        form(r, x.getRequestURI().getRawQuery());
        byte[] body = read(x.getRequestBody());
        if (body.length == 0) return r;
        if (ct.contains("json")) {
            JsonElement el = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (el.isJsonObject()) for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) r.p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (ct.startsWith("multipart/")) multipart(r, body, ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        else form(r, new String(body, StandardCharsets.UTF_8));
        return r;
    }

    static void form(Req r, String q) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static void multipart(Req r, byte[] b, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, sep, 0);
        while (pos >= 0 && pos + sep.length + 2 <= b.length && b[pos + sep.length] != '-') {
            int hs = pos + sep.length + 2, he = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), hs);
            if (he < 0) return;
            int next = indexOf(b, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), he + 4);
            if (next < 0) return;
            String hdr = new String(b, hs, he - hs, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, he + 4, next);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(hdr), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(hdr);
            if (n.find()) {
                if (fn.find()) { r.files.put(n.group(1), content); r.fileNames.put(n.group(1), fn.group(1)); }
                else r.p.put(n.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        if (type != null) x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, b == null || b.length == 0 ? -1 : b.length);
        try (OutputStream o = x.getResponseBody()) { if (b != null && b.length > 0) o.write(b); }
    }

    /** OSS object requests: path style /labage/key (IP endpoints) or virtual-host style /key; GET /media/key
     *  is the media head, which the app's URLs use. */
    static void oss(HttpExchange x, String key, String m) throws Exception {
        if (key.startsWith("labage/")) key = key.substring(7);
        else if (key.startsWith("media/")) key = key.substring(6);
        x.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        x.getResponseHeaders().set("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(java.time.ZoneOffset.UTC)));
        // A PUT is stored without reading any Authorization header or signature, whereas OSS
        // rejects a signed request whose signature does not match with 403 SignatureDoesNotMatch.
        if ("PUT".equals(m)) {
            byte[] b = read(x.getRequestBody());
            objects.put(key, b);
            x.getResponseHeaders().set("ETag", "\"" + md5(b) + "\"");
            send(x, 200, null, null);
        } else if ("DELETE".equals(m)) {
            objects.remove(key);
            send(x, 204, null, null);
        } else if ("GET".equals(m) || "HEAD".equals(m)) {
            // A GET of the bucket root, where the key is empty, gets a NoSuchKey error here,
            // whereas OSS answers it with a listing of the bucket's objects.
            byte[] b = key.isEmpty() ? null : objects.get(key);
            if (b == null) {
                send(x, 404, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message><Key>"
                        + key + "</Key><RequestId>" + x.getResponseHeaders().getFirst("x-oss-request-id") + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            x.getResponseHeaders().set("ETag", "\"" + md5(b) + "\"");
            String type = java.net.URLConnection.guessContentTypeFromName(key);
            if ("HEAD".equals(m)) { x.getResponseHeaders().set("Content-Length", "" + b.length); send(x, 200, type, null); }
            else send(x, 200, type == null ? "application/octet-stream" : type, b);
        } else send(x, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] b) {
        StringBuilder sb = new StringBuilder();
        try {
            for (byte d : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", d));
        } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
        return sb.toString();
    }

    /** Stores an uploaded file as an object and gives the URL it is served from. */
    static String storeFile(String dir, String name, byte[] b) {
        String key = dir + "/" + LocalDate.now().toString().replace("-", "") + "/" + System.nanoTime() + "_" + name.replaceAll("[^\\w.]", "_");
        objects.put(key, b);
        return media + key;
    }

    // ---------------------------------------------------------------- store helpers

    static List<JsonObject> all(String c) { return db.computeIfAbsent(c, k -> new ArrayList<>()); }

    static List<JsonObject> where(String c, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all(c)) if (p.test(o)) l.add(o);
        return l;
    }

    static int count(String c, Predicate<JsonObject> p) { return where(c, p).size(); }

    static JsonObject find(String c, String k, String v) {
        for (JsonObject o : all(c)) if (str(o, k).equals(v)) return o;
        return null;
    }

    static JsonObject need(String c, String k, String v, String msg) {
        JsonObject o = find(c, k, v);
        if (o == null) throw new Fail(msg);
        return o;
    }

    static int nextId(String c, String k) {
        int m = 0;
        for (JsonObject o : all(c)) m = Math.max(m, num(o, k));
        return m + 1;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) { return (int) dbl(o, k); }

    static double dbl(JsonObject o, String k) {
        try { return Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    /** A page of the list by page/limit with total_num, as the *ListBean payloads read it. */
    static JsonObject page(Req r, List<JsonObject> l, int def) {
        int pg = Math.max(1, r.i("page", 1)), lim = r.i("limit", def);
        if (lim <= 0) lim = def;
        List<JsonObject> sub = l.subList(Math.min(l.size(), (pg - 1) * lim), Math.min(l.size(), pg * lim));
        return obj("list", arr(sub), "total_num", l.size());
    }

    /** Each sent filter (non-empty, not 0 = "all") must equal the item's field of that name. */
    static boolean match(JsonObject o, Req r, String... keys) {
        for (String k : keys) if (r.has(k) && !"0".equals(r.s(k)) && o.has(k) && !str(o, k).equals(r.s(k))) return false;
        return true;
    }

    static boolean like(JsonObject o, String q, String... fields) {
        if (q == null || q.isEmpty()) return true;
        for (String f : fields) if (str(o, f).contains(q)) return true;
        return false;
    }

    static List<JsonObject> desc(List<JsonObject> l, String k) {
        l.sort((a, b) -> Double.compare(dbl(b, k), dbl(a, k)));
        return l;
    }

    static List<Integer> ids(String s) {
        List<Integer> l = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+").matcher(s);
        while (m.find()) l.add(Integer.parseInt(m.group()));
        return l;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return LocalDate.now().toString(); }

    /** range: 1 today, 2 last 7 days, 3 this month, -1 yesterday, anything else all time. */
    static boolean inRange(String t, int range) {
        if (t.length() < 10) return range < 1 || range > 3;
        LocalDate d = LocalDate.parse(t.substring(0, 10)), n = LocalDate.now();
        switch (range) {
            case 1: return d.equals(n);
            case 2: return !d.isBefore(n.minusDays(6)) && !d.isAfter(n);
            case 3: return d.getYear() == n.getYear() && d.getMonth() == n.getMonth();
            case -1: return d.equals(n.minusDays(1));
            default: return true;
        }
    }

    static String day(int range) {
        LocalDate n = LocalDate.now();
        switch (range) {
            case 1: return n.toString();
            case 2: return n.minusDays(6) + "~" + n;
            case 3: return n.toString().substring(0, 7);
            case -1: return n.minusDays(1).toString();
            default: return "累计";
        }
    }

    static String money(double d) { return String.format("%.2f", d); }
}
