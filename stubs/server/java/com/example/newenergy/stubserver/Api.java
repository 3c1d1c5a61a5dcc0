// Stand-in for the app's backend server (not available): the route table, one small handler per
// LBGApiService path (JSON shapes follow the app's beans) plus the three HttpUtils multipart uploads.
package com.example.newenergy.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import static com.example.newenergy.stubserver.StubServer.*;

final class Api {
    interface H { Object run(Req r) throws Exception; }

    static final String P = "labage/";
    static final Map<String, H> ROUTES = new HashMap<>(), MULTI = new HashMap<>();
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(P + "employee/login", P + "employee/get_code",
            P + "employee/login_code", P + "employee/forget_pass_word", P + "get_start_up"));
    static final Set<String> SIGN = new HashSet<>(Arrays.asList("token", "timestamp", "sign"));
    static final SecureRandom RND = new SecureRandom();

    static void on(String path, H h) { ROUTES.put(P + path, h); }

    // ------------------------------------------------------------ shared rules

    static int eid(JsonObject e) { return num(e, "eid"); }

    static boolean manager(JsonObject me) {
        String p = str(me, "position_id");
        return "P1".equals(p) || "P2".equals(p) || "S1".equals(p) || num(me, "rid") == 5;
    }

    static boolean inner(JsonObject me) { return num(me, "orgid") == 4; }

    /** Dealer-wide items for managers and inner staff, own items for sales. */
    static boolean mine(JsonObject o, JsonObject me) {
        if (inner(me)) return true;
        return manager(me) ? num(o, "dealer_id") == num(me, "dealer_id") : num(o, "eid") == eid(me);
    }

    static boolean dealer(JsonObject o, JsonObject me) { return inner(me) || num(o, "dealer_id") == num(me, "dealer_id"); }

    static String name(int eid) { return str(find("employees", "eid", "" + eid), "name"); }

    static JsonObject user(JsonObject me) {
        JsonObject u = me.deepCopy();
        u.remove("password");
        return u;
    }

    static JsonObject token(JsonObject e) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, str(e, "eid"));
        return obj("token", t);
    }

    static JsonObject byMobile(String m) {
        for (JsonObject o : all("employees")) if (!m.isEmpty() && (m.equals(str(o, "mobile")) || m.equals(str(o, "login_name")))) return o;
        return null;
    }

    static void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw new Fail("验证码错误或已过期");
        smsCodes.remove(mobile);
    }

    /** Points for a daily task, at most `daily` times a day; returns the points given. */
    static int award(JsonObject me, String task) {
        JsonObject t = find("tasks", "name", task);
        if (t == null || done(me, task) >= num(t, "daily")) return 0;
        int c = num(t, "integral");
        me.addProperty("integral", num(me, "integral") + c);
        all("integral_log").add(obj("id", nextId("integral_log", "id"), "eid", eid(me), "service_name", task, "credits", c, "created_at", now()));
        return c;
    }

    static int done(JsonObject me, String task) {
        return count("integral_log", o -> num(o, "eid") == eid(me) && task.equals(str(o, "service_name")) && str(o, "created_at").startsWith(today()));
    }

    static void redPacket(JsonObject me, String name, double amount) {
        me.addProperty("account", money(dbl(me, "account") + amount));
        all("red_packets_log").add(obj("id", nextId("red_packets_log", "id"), "eid", eid(me), "service_name", name,
                "amount", money(amount), "checked", 1, "created_at", now()));
    }

    static void event(String c, JsonObject me, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("eid", eid(me));
        o.addProperty("dealer_id", num(me, "dealer_id"));
        o.addProperty("created_at", now());
        all(c).add(o);
    }

    static void message(int eid, String title, String content, String jtype) {
        all("messages").add(obj("mid", nextId("messages", "mid"), "eid", eid, "title", title, "content", content,
                "jtype", jtype, "read", 0, "created_at", now()));
    }

    /** Copies the sent fields (minus signing fields and the given ones) onto the object. */
    static void put(JsonObject o, Req r, String... skip) {
        Set<String> s = new HashSet<>(Arrays.asList(skip));
        for (Map.Entry<String, String> e : r.p.entrySet()) if (!SIGN.contains(e.getKey()) && !s.contains(e.getKey())) o.addProperty(e.getKey(), e.getValue());
    }

    /** A PNG data URI whose module grid encodes the link (stand-in for the mini-program QR image). */
    static String qr(String text) throws Exception {
        byte[] b = text.getBytes("UTF-8");
        // Not a QR encoding: the text's bits fill the grid row by row inside a one-module white
        // border, so a QR reader cannot decode the image.
        int n = (int) Math.ceil(Math.sqrt(b.length * 8.0)) + 2, s = 6;
        BufferedImage img = new BufferedImage(n * s, n * s, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < n * s; y++)
            for (int x = 0; x < n * s; x++) {
                int i = (y / s - 1) * (n - 2) + (x / s - 1);
                boolean on = x / s > 0 && y / s > 0 && x / s < n - 1 && y / s < n - 1 && i < b.length * 8 && ((b[i / 8] >> (7 - i % 8)) & 1) == 1;
                img.setRGB(x, y, on ? 0 : 0xFFFFFF);
            }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(bo.toByteArray());
    }

    /** Campaign status from its dates for approved ones: 0 not started, 1 running, 2 ended. */
    static int tuanStatus(JsonObject t) {
        if (num(t, "status") < 0) return num(t, "status");
        String n = now();
        return n.compareTo(str(t, "stime")) < 0 ? 0 : n.compareTo(str(t, "etime")) > 0 ? 2 : 1;
    }

    static final String[] TYPE_NAMES = {"", "品牌团", "试乘试驾", "车展"};

    static JsonObject ownOut(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("status", tuanStatus(t));
        int ty = num(t, "type");
        o.addProperty("type_name", ty > 0 && ty < TYPE_NAMES.length ? TYPE_NAMES[ty] : "");
        return o;
    }

    static JsonObject clueOut(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("saler_name", name(num(c, "eid")));
        o.add("voiceBeanList", arr(where("voices", v -> num(v, "clue_id") == num(c, "id"))));
        return o;
    }

    static JsonObject clueIn(Req r) {
        JsonObject c = need("clues", "id", r.any("clue_id", "id"), "线索不存在");
        if (!mine(c, r.me)) throw new Fail("无权查看该线索");
        return c;
    }

    static final String[] STATE = {"0", "待付款", "10", "已付款", "40", "已核销", "-1", "已取消"};

    static JsonObject orderOut(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (int i = 0; i < STATE.length; i += 2) if (STATE[i].equals(str(o, "state"))) c.addProperty("state_name", STATE[i + 1]);
        c.addProperty("ename", name(num(o, "eid")));
        return c;
    }

    static List<JsonObject> orders(Req r) {
        return desc(where("orders", o -> mine(o, r.me) && like(o, r.s("keyword"), "order_id", "contact", "mobile", "tuan_name", "series_name") && (!r.p.containsKey("state") || r.s("state").isEmpty() || r.s("state").equals(str(o, "state")))
                && (!r.has("eid") || ("-1".equals(r.s("eid")) ? num(o, "eid") == 0 : r.s("eid").equals(str(o, "eid"))))), "order_id");
    }

    static JsonObject orderByCode(Req r) {
        JsonObject o = find("orders", "code", r.s("code"));
        if (o == null || !dealer(o, r.me)) throw new Fail("无效的核销码");
        if (num(o, "state") == 40) throw new Fail("该订单已核销");
        if (num(o, "state") != 10) throw new Fail("订单未付款，不能核销");
        return o;
    }

    /** Report events: shares, views (scan 0), scans (views with scan 1), clues, orders. */
    static Predicate<JsonObject> ev(Req r, int range, String tuan) {
        return o -> dealer(o, r.me) && inRange(str(o, "created_at"), range)
                && (tuan.isEmpty() || "0".equals(tuan) ? (r.i("label_2", 0) != 1 || num(o, "tuan_id") > 0) : tuan.equals(str(o, "tuan_id")));
    }

    static String coll(String channel) {
        return "view".equals(channel) || "scan".equals(channel) ? "views" : "clue".equals(channel) ? "clues" : "order".equals(channel) ? "orders" : "shares";
    }

    /** Views split into plain views and scans; orders count once paid (10) or written off (40). */
    static Predicate<JsonObject> chan(String channel) {
        String c = coll(channel);
        return o -> "views".equals(c) ? num(o, "scan") == ("scan".equals(channel) ? 1 : 0) : !"orders".equals(c) || num(o, "state") == 10 || num(o, "state") == 40;
    }

    static JsonObject counts(Req r, int range, String tuan) {
        Predicate<JsonObject> p = ev(r, range, tuan);
        return obj("share_num", count("shares", p), "view_num", count("views", p.and(chan("view"))), "scan_num", count("views", p.and(chan("scan"))),
                "clue_num", count("clues", p), "order_num", count("orders", p.and(chan("order"))), "day", day(range));
    }

    /** Per-employee ranking of one channel with each one's target. */
    static JsonObject ranking(Req r, int range, String tuan, String channel) {
        Predicate<JsonObject> p = ev(r, range, tuan).and(chan(channel));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : where("employees", e -> dealer(e, r.me) && !inner(e))) {
            int t = 0;
            for (JsonObject g : where("targets", g -> num(g, "eid") == eid(e) && channel.equals(str(g, "channel")) && (tuan.isEmpty() || tuan.equals(str(g, "tuan_id")))))
                t += num(g, "target_num");
            l.add(obj("eid", eid(e), "name", str(e, "name"), "num", count(coll(channel), p.and(o -> num(o, "eid") == eid(e))), "task_num", t));
        }
        return page(r, desc(l, "num"), 10);
    }

    static JsonObject tuanIn(String id) { return need("tuans", "tuan_id", id, "活动不存在"); }

    static void content(String kind, String c, String id) {
        on(kind + "/get_list", r -> page(r, desc(where(c, o -> match(o, r, "label", "cid", "type", "series_id", "eid")
                && like(o, r.any("title", "keyword"), "title", "intro")
                && (!r.has("start_time") || str(o, "created_at").compareTo(r.s("start_time")) >= 0)
                && (!r.has("end_time") || str(o, "created_at").substring(0, 10).compareTo(r.s("end_time")) <= 0)), id), 10));
        on(kind + "/get_channel", r -> where("channels", o -> kind.equals(str(o, "kind"))));
    }

    static void push(String kind, String c, String id, String urlKey) {
        on(kind + "/to_push", r -> {
            if (!r.has("title")) throw new Fail("标题不能为空哦！");
            if (!r.has(urlKey)) throw new Fail("请先上传文件");
            JsonObject o = obj(id, nextId(c, id), "label", 4, "type", 0, "cid", r.i("cid", 8));
            put(o, r, "eid", "cid");
            o.addProperty("eid", eid(r.me));
            o.addProperty("dealer_id", num(r.me, "dealer_id"));
            o.addProperty("created_at", now());
            o.addProperty("created_str", today());
            all(c).add(o);
            return str(o, id);
        });
    }

    static void delete(String path, String c, String id) {
        on(path, r -> {
            List<Integer> ids = ids(r.s(id));
            if (!all(c).removeIf(o -> ids.contains(num(o, id)) && num(o, "eid") == eid(r.me))) throw new Fail("素材不存在或无权删除");
            r.msg = "删除成功";
            return "";
        });
    }

    /** Self-built campaign from the multipart form (apply: new, edit: existing). */
    static Object ownTuan(Req r, boolean edit) {
        JsonObject t = edit ? need("own_tuans", "tuan_id", r.s("tuan_id"), "活动不存在") : obj("tuan_id", nextId("own_tuans", "tuan_id"));
        if (edit && num(t, "eid") != eid(r.me) && !manager(r.me)) throw new Fail("无权修改该活动");
        if (!manager(r.me)) throw new Fail("只有店总或营销经理可以创建活动");
        String[] req = {"tuan_name", "stime", "etime", "detail"};
        for (String k : req) if (!r.has(k) && !(edit && t.has(k))) throw new Fail("请填写完所有信息后，再提交！");
        put(t, r, "policy", "series", "tuan_id");
        if (str(t, "stime").compareTo(str(t, "etime")) > 0) throw new Fail("请检查活动开始和结束时间！");
        for (String k : new String[]{"policy", "series"}) if (r.has(k)) t.add(k, new JsonParser().parse(r.s(k)));
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) t.addProperty(f.getKey(), storeFile("pic", r.fileNames.get(f.getKey()), f.getValue()));
        t.addProperty("status", -1);
        t.addProperty("refuse_reason", "");
        String red = "0";
        if (!edit) {
            if (count("own_tuans", o -> num(o, "eid") == eid(r.me)) == 0 && dbl(cfg, "apply_red_packet") > 0) {
                red = money(dbl(cfg, "apply_red_packet"));
                redPacket(r.me, "创建活动奖励", dbl(cfg, "apply_red_packet"));
            }
            t.addProperty("eid", eid(r.me));
            t.addProperty("dealer_id", num(r.me, "dealer_id"));
            t.addProperty("created_at", now());
            all("own_tuans").add(t);
        }
        return obj("tuan_id", num(t, "tuan_id"), "red_packet", red);
    }

    static {
        // ---------------------------------------------------------------- account
        on("employee/login", r -> {
            if (!r.has("mobile")) throw new Fail("请输入手机号或登录名");
            if (!r.has("password")) throw new Fail("请输入密码");
            JsonObject e = byMobile(r.s("mobile"));
            if (e == null || !r.s("password").equals(str(e, "password"))) throw new Fail("账号或密码错误");
            return token(e);
        });
        on("employee/get_code", r -> {
            String m = r.s("mobile");
            if (!m.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            if (byMobile(m) == null) throw new Fail("该手机号未注册");
            String code = String.format("%06d", RND.nextInt(1000000));
            smsCodes.put(m, code);
            // The code only reaches the server console and smsCodes, and no SMS is sent, so the
            // code must be read from this output.
            System.out.println("[stub-server] SMS code for " + m + ": " + code);
            r.msg = "发送成功";
            return "";
        });
        on("employee/login_code", r -> {
            JsonObject e = byMobile(r.s("mobile"));
            if (e == null) throw new Fail("该手机号未注册");
            checkCode(r.s("mobile"), r.s("code"));
            return token(e);
        });
        on("employee/forget_pass_word", r -> {
            JsonObject e = byMobile(r.s("mobile"));
            if (e == null) throw new Fail("该手机号未注册");
            if (!r.has("password_new")) throw new Fail("请输入密码");
            checkCode(r.s("mobile"), r.s("password_code"));
            e.addProperty("password", r.s("password_new"));
            r.msg = "修改成功！";
            return "";
        });
        on("employee/change_pass_word", r -> {
            if (!r.s("pw_old").equals(str(r.me, "password"))) throw new Fail("原密码错误");
            if (r.s("pw_new").length() < 8) throw new Fail("请输入长度大于八位的密码");
            r.me.addProperty("password", r.s("pw_new"));
            r.msg = "修改成功";
            return "";
        });
        on("employee/info", r -> user(r.me));
        on("employee/account", r -> obj("account", money(dbl(r.me, "account"))));
        on("employee/update_wechat", r -> {
            if (!r.has("openid")) throw new Fail("微信授权失败");
            r.me.addProperty("openid", r.s("openid"));
            r.me.addProperty("unionid", r.s("unionid"));
            return "";
        });
        on("employee/edit", r -> {
            if (r.has("signature")) r.me.addProperty("sign", r.s("signature"));
            for (String k : new String[]{"work_year", "wechat", "sex", "name", "address", "avatar"}) if (r.has(k)) r.me.addProperty(k, r.s(k));
            r.msg = "保存成功";
            return obj("avatar", str(r.me, "avatar"), "integral", award(r.me, "完善名片"));
        });
        MULTI.put(P + "employee/edit", r -> {
            if (r.files.isEmpty()) throw new Fail("请选择图片");
            Map.Entry<String, byte[]> f = r.files.entrySet().iterator().next();
            r.me.addProperty("avatar", storeFile("pic", r.fileNames.get(f.getKey()), f.getValue()));
            r.msg = "上传成功";
            return obj("avatar", str(r.me, "avatar"));
        });
        on("employee/get_em_by_dealer", r -> page(r, where("employees", e -> dealer(e, r.me) && !inner(e)), 20));
        on("clue/get_saler_list", r -> page(r, where("employees", e -> dealer(e, r.me) && str(e, "position_id").startsWith("S")), 20));
        on("wechat/focus", r -> {
            if (!r.s("openid").equals(str(r.me, "openid"))) throw new Fail("请先授权微信");
            r.me.addProperty("focus", 1);
            return "";
        });
        on("my_center/get_func_set", r -> r.me.has("func") ? r.me.get("func") : obj("brand_tuan", 1, "share_sucs", 1, "share_title", 1, "share_info", 1));
        on("my_center/save_func_set", r -> {
            JsonObject f = obj();
            for (String k : new String[]{"brand_tuan", "share_sucs", "share_title", "share_info"}) f.addProperty(k, r.i(k, 1));
            r.me.add("func", f);
            return null;
        });
        on("my_center/get_mission_num", r -> {
            Predicate<JsonObject> own = o -> num(o, "eid") == eid(r.me);
            return obj("share_num", count("shares", own), "mission_num", num(r.me, "mission_num"),
                    "detail_num", obj("article", count("shares", own.and(o -> num(o, "src") == 3)), "poster", count("shares", own.and(o -> num(o, "src") == 1)),
                            "video", count("shares", own.and(o -> num(o, "src") == 2))));
        });

        // ---------------------------------------------------------------- home, content
        on("get_start_up", r -> {
            List<JsonObject> l = where("startups", o -> !r.has("location") || r.s("location").equals(str(o, "location")));
            return l.isEmpty() ? null : l.get(0);
        });
        on("get_shuffling", r -> {
            List<JsonObject> l = where("banners", o -> num(o, "dealer_id") == 0 || str(o, "dealer_id").equals(r.s("dealer_id")));
            return obj("bannerBeans", arr(where("banners", o -> l.contains(o) && !"customer".equals(str(o, "kind")))),
                    "customerBannerBeans", arr(where("banners", o -> l.contains(o) && "customer".equals(str(o, "kind")))));
        });
        on("get_fixed_img", r -> obj("orderImage", str(cfg, "orderImage")));
        on("car/car_list", r -> all("cars"));
        on("index/user_scope", r -> cfg.get("authorHint"));
        on("index/get_head_article", r -> page(r, desc(where("articles", o -> num(o, "head") == 1), "article_id"), 10));
        on("index/get_hot_poster", r -> page(r, desc(where("posters", o -> num(o, "hot") == 1), "poster_id"), 10));
        on("index/get_fine_video", r -> page(r, desc(where("videos", o -> num(o, "hot") == 1), "video_id"), 2));
        on("index/get_new", r -> obj("article", desc(where("articles", o -> true), "article_id").get(0),
                "poster", desc(where("posters", o -> true), "poster_id").get(0), "video", desc(where("videos", o -> true), "video_id").get(0)));
        content("article", "articles", "article_id");
        content("video", "videos", "video_id");
        on("video/get_detail", r -> need("videos", "video_id", r.any("video_id", "id"), "内容不存在或已删除"));
        content("poster", "posters", "poster_id");
        on("poster/get_detail", r -> need("posters", "poster_id", r.any("poster_id", "id"), "内容不存在或已删除"));
        on("poster/get_channel_list", r -> obj("list", arr(where("channels", o -> "poster".equals(str(o, "kind"))))));
        push("poster", "posters", "poster_id", "pic");
        push("video", "videos", "video_id", "video_url");
        delete("poster/del_poser", "posters", "poster_id");
        delete("video/del_video", "videos", "video_id");
        on("poster/xcx_qr_code", r -> qr(str(cfg, "miniPosterPath") + "?p=" + r.any("poster_id", "id") + "&e=" + eid(r.me)));
        on("share/share_data", r -> {
            event("shares", r.me, "src", r.i("type", 0), "content_id", r.i("id", 0), "source", r.s("source"), "tuan_id", 0);
            return obj("integral", award(r.me, "分享素材"));
        });
        on("share/tuan", r -> {
            tuanIn(r.any("tuan_id", "tId"));
            event("shares", r.me, "src", 4, "tuan_id", Integer.parseInt(r.any("tuan_id", "tId")), "source", r.s("source"));
            award(r.me, "分享素材");
            return "";
        });
        on("stat/new_data_stat", r -> {
            event("stats", r.me, "type_code", r.s("type_code"));
            return null;
        });

        // ---------------------------------------------------------------- messages, tips
        on("message/unread", r -> obj("count", count("messages", m -> num(m, "eid") == eid(r.me) && num(m, "read") == 0)));
        on("message/instation", r -> {
            List<JsonObject> l = desc(where("messages", m -> num(m, "eid") == eid(r.me)), "mid");
            int total = l.size(), mid = r.i("mid", 0);
            l.removeIf(m -> mid > 0 && num(m, "mid") >= mid);
            l = l.subList(0, Math.min(10, l.size()));
            for (JsonObject m : l) m.addProperty("read", 1);
            return obj("list", arr(l), "total_num", "" + total);
        });
        on("tips/index", r -> obj("clue", count("clues", c -> mine(c, r.me) && num(c, "eid") > 0 && num(c, "follow_up") == 0),
                "order", count("orders", o -> mine(o, r.me) && num(o, "state") == 10)));

        // ---------------------------------------------------------------- clues, voices
        on("clue/get_clue", r -> {
            int type = r.i("type", 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : desc(where("clues", c -> mine(c, r.me)), "id")) {
                int e = num(c, "eid");
                boolean ok = type == 0 ? e > 0 && num(c, "follow_up") == 0 : type == 1 ? e > 0 && num(c, "follow_up") == 1 : type == 2 ? e == 0 : e > 0;
                if (ok && (type == 2 || !r.has("eid") || r.s("eid").equals("" + e))) l.add(clueOut(c));
            }
            return page(r, l, 10);
        });
        on("clue/search_clue", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : desc(where("clues", c -> mine(c, r.me) && like(c, r.s("keyword"), "name", "mobile", "series_name")), "id")) l.add(clueOut(c));
            return page(r, l, 10);
        });
        on("clue/get_clue_detail", r -> clueOut(clueIn(r)));
        on("clue/add", r -> {
            if (!r.has("name")) throw new Fail("请输入客户姓名");
            if (!r.s("mobile").matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            if (count("clues", c -> dealer(c, r.me) && str(c, "mobile").equals(r.s("mobile"))) > 0) throw new Fail("该客户已存在");
            JsonObject car = find("cars", "series_id", r.s("series_id"));
            if (car == null && r.has("series_name")) car = need("cars", "series_name", r.s("series_name"), "车型不存在");
            int id = nextId("clues", "id");
            all("clues").add(obj("id", id, "name", r.s("name"), "mobile", r.s("mobile"), "series_id", num(car, "series_id"),
                    "series_name", str(car, "series_name"), "eid", eid(r.me), "dealer_id", num(r.me, "dealer_id"), "follow_up", 0, "tuan_id", 0,
                    "created_at", now(), "source", obj("first", "销售录入", "two", "APP", "three", str(r.me, "name"))));
            JsonObject v = find("voices", "voice_id", r.s("source_id"));
            if (v != null && num(v, "eid") == eid(r.me)) v.addProperty("clue_id", id);
            r.msg = "添加成功";
            return "" + id;
        });
        on("clue/allot_clue", r -> {
            if (!manager(r.me)) throw new Fail("没有分配线索的权限");
            JsonObject s = byMobile(r.s("mobile"));
            if (s == null || !dealer(s, r.me)) throw new Fail("销售不存在");
            int n = 0;
            for (int id : ids(r.s("clue_ids"))) {
                JsonObject c = find("clues", "id", "" + id);
                if (c != null && mine(c, r.me)) { c.addProperty("eid", eid(s)); c.addProperty("follow_up", 0); n++; }
            }
            if (n == 0) throw new Fail("分配失败,请稍后再试！");
            message(eid(s), "新线索", "您有" + n + "条新分配的线索", "clue_new_list");
            r.msg = "已将" + n + "条线索分配给" + str(s, "name");
            return r.msg;
        });
        on("clue/get_clue_remark", r -> {
            JsonObject c = clueIn(r);
            return desc(where("remarks", m -> num(m, "clue_id") == num(c, "id")), "id");
        });
        on("clue/save_clue_remark", r -> {
            JsonObject c = clueIn(r);
            if (!r.has("remark")) throw new Fail("跟进信息不能为空！");
            all("remarks").add(obj("id", nextId("remarks", "id"), "clue_id", num(c, "id"), "eid", eid(r.me), "remark", r.s("remark"), "created_at", now()));
            c.addProperty("follow_up", 1);
            return obj("integral", award(r.me, "跟进线索"));
        });
        on("clue/call_phone", r -> {
            JsonObject c = clueIn(r);
            event("calls", r.me, "clue_id", num(c, "id"));
            c.addProperty("follow_up", 1);
            return obj("integral", award(r.me, "拨打电话"));
        });
        on("al_phone/get_phone_bind", r -> {
            JsonObject e = byMobile(r.s("phone_no_a"));
            if (e == null || str(e, "phone_x").isEmpty()) throw new Fail("未开通隐私号");
            return obj("phone_x", str(e, "phone_x"));
        });
        on("al_phone/change_phone_bind", r -> {
            JsonObject e = byMobile(r.s("phone_no_a")), c = clueIn(r);
            if (e == null || str(e, "phone_x").isEmpty()) throw new Fail("未开通隐私号");
            all("binds").removeIf(b -> str(b, "phone_x").equals(str(e, "phone_x")));
            all("binds").add(obj("phone_x", str(e, "phone_x"), "phone_no_a", r.s("phone_no_a"), "phone_no_b", r.any("phone_no_b", "mobile").isEmpty() ? str(c, "mobile") : r.any("phone_no_b"), "clue_id", num(c, "id")));
            return "";
        });
        on("clue/get_voice", r -> desc(where("voices", v -> num(v, "eid") == eid(r.me)), "voice_id"));
        on("clue/push_voice", r -> {
            if (!r.has("url")) throw new Fail("录音上传失败");
            int id = nextId("voices", "voice_id");
            all("voices").add(obj("voice_id", id, "eid", eid(r.me), "orgid", num(r.me, "dealer_id"), "url", r.s("url"), "voice_name", r.s("voice_name"),
                    "run_time", r.s("run_time"), "clue_id", 0, "created_at", now(), "updated_at", now()));
            return "" + id;
        });
        H voice = r -> {
            JsonObject v = need("voices", "voice_id", r.s("voice_id"), "录音不存在");
            if (num(v, "eid") != eid(r.me)) throw new Fail("录音不存在");
            return v;
        };
        on("clue/up_voice", r -> {
            if (!r.has("voice_name")) throw new Fail("名称不能为空");
            JsonObject v = (JsonObject) voice.run(r);
            v.addProperty("voice_name", r.s("voice_name"));
            v.addProperty("updated_at", now());
            r.msg = "修改成功";
            return "";
        });
        on("clue/bind_voice", r -> {
            JsonObject v = (JsonObject) voice.run(r);
            v.addProperty("clue_id", num(clueIn(r), "id"));
            r.msg = "绑定成功";
            return "";
        });
        on("clue/del_voice", r -> {
            List<Integer> ids = ids(r.s("voice_id"));
            if (!all("voices").removeIf(v -> ids.contains(num(v, "voice_id")) && num(v, "eid") == eid(r.me))) throw new Fail("录音不存在");
            r.msg = "删除成功";
            return "";
        });

        // ---------------------------------------------------------------- campaigns, materials, survey
        on("tuan/get_tuan_list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : desc(where("tuans", t -> num(t, "brand_id") == num(r.me, "brand_id") && like(t, r.s("search_str"), "tuan_name")), "tuan_id")) {
                JsonObject o = t.deepCopy();
                int st = tuanStatus(t);
                o.addProperty("status", st);
                o.addProperty("is_run", st == 2 ? 0 : 1);
                o.addProperty("finish_num", count("orders", x -> num(x, "tuan_id") == num(t, "tuan_id") && (num(x, "state") == 10 || num(x, "state") == 40)));
                if (!r.has("status") || r.s("status").equals("" + st)) l.add(o);
            }
            return obj("tuan_list", arr(l));
        });
        on("tuan/poster_list_info", r -> {
            JsonObject t = tuanIn(r.any("tId", "tuan_id"));
            JsonArray imgs = new JsonArray();
            for (JsonElement u : t.getAsJsonArray("posters")) imgs.add(obj("url", u));
            String path = str(cfg, "miniTuanPath") + "?t=" + num(t, "tuan_id") + "&e=" + eid(r.me);
            return obj("img_list", imgs, "share_info", obj("tuan_name", str(t, "tuan_name"), "tuan_dealer", str(r.me, "dealer_name"),
                    "tuan_intro", str(t, "intro"), "qrcode_vx", qr(path + "&s=vx"), "qrcode_py", qr(path + "&s=py")));
        });
        on("tuan/own_tuan_list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : desc(where("own_tuans", t -> dealer(t, r.me) && match(t, r, "type") && like(t, r.s("keyword"), "tuan_name")), "tuan_id")) {
                int st = tuanStatus(t);
                if (!r.has("status") || ("9".equals(r.s("status")) ? st > 0 : r.s("status").equals("" + st))) l.add(ownOut(t));
            }
            return page(r, l, 10);
        });
        on("tuan/own_tuan_details", r -> ownOut(need("own_tuans", "tuan_id", r.s("tuan_id"), "活动不存在")));
        on("tuan/own_tuan_cancel", r -> {
            JsonObject t = need("own_tuans", "tuan_id", r.s("tuan_id"), "活动不存在");
            if (num(t, "eid") != eid(r.me) && !manager(r.me)) throw new Fail("无权操作该活动");
            all("own_tuans").remove(t);
            r.msg = "已退出活动";
            return "";
        });
        MULTI.put(P + "tuan/apply", r -> ownTuan(r, false));
        MULTI.put(P + "tuan/edit", r -> ownTuan(r, true));
        on("material/get_material", r -> {
            JsonObject m = find("materials", "key", r.s("tuan_id") + "_" + num(r.me, "dealer_id"));
            return m == null ? obj() : m;
        });
        on("material/save_material", r -> {
            tuanIn(r.s("tuan_id"));
            if (!r.has("pan_pic") && !r.has("detail_pic")) throw new Fail("请上传全景图片！");
            String key = r.s("tuan_id") + "_" + num(r.me, "dealer_id");
            JsonObject m = find("materials", "key", key);
            if (m == null) all("materials").add(m = obj("key", key, "tuan_id", r.i("tuan_id", 0)));
            List<String> saved = new ArrayList<>();
            for (String k : new String[]{"pan", "detail"})
                if (r.has(k + "_pic")) { m.add(k, obj("pic", r.s(k + "_pic"), "status", 0, "reject_reason", "")); saved.add(r.s(k + "_pic")); }
            r.msg = "提交成功！";
            return saved;
        });
        on("tuan/tutor/evaluations", r -> {
            JsonObject t = tuanIn(r.s("tuan_id"));
            JsonObject a = find("surveys", "key", num(t, "tuan_id") + "_" + eid(r.me));
            JsonObject f = cfg.getAsJsonObject("survey").deepCopy();
            f.addProperty("tuan_id", num(t, "tuan_id"));
            f.addProperty("tutid", num(t, "tutid"));
            if (a != null) {
                for (JsonElement e : f.getAsJsonArray("evaluation")) {
                    JsonObject q = e.getAsJsonObject();
                    if (a.has(str(q, "project_id"))) q.addProperty("score", num(a, str(q, "project_id")));
                }
                f.addProperty("content", str(a, "content"));
                f.addProperty("evaluated", 1);
            }
            return f;
        });
        on("tuan/tutor/evaluate", r -> {
            JsonObject t = tuanIn(r.s("tuan_id"));
            if (num(t, "tutid") <= 0) throw new Fail("该活动没有导师");
            JsonObject a = obj("key", num(t, "tuan_id") + "_" + eid(r.me));
            put(a, r, "evaluation");
            if (r.s("evaluation").startsWith("["))
                for (JsonElement e : new JsonParser().parse(r.s("evaluation")).getAsJsonArray())
                    a.addProperty(str(e.getAsJsonObject(), "project_id"), num(e.getAsJsonObject(), "score"));
            all("surveys").removeIf(o -> str(o, "key").equals(str(a, "key")));
            all("surveys").add(a);
            r.msg = "评价成功";
            return "";
        });

        // ---------------------------------------------------------------- reports
        on("data_raporto", r -> counts(r, r.i("label_3", 1), r.s("tuan_id")));
        on("data_raporto/detail", r -> ranking(r, r.i("label_3", 1), r.s("tuan_id"), r.s("label_4")));
        on("tuan/data", r -> counts(r, r.i("time", 0), r.s("tuan_id")));
        on("tuan/data_yesterday", r -> counts(r, -1, r.s("tuan_id")));
        on("tuan/data_detail", r -> ranking(r, r.i("time", 0), r.s("tuan_id"), r.s("channel")));
        on("tuan/target_finish", r -> {
            String ch = r.s("channel");
            int t = 0;
            for (JsonObject g : where("targets", g -> dealer(g, r.me) && r.s("tuan_id").equals(str(g, "tuan_id")) && ch.equals(str(g, "channel")))) t += num(g, "target_num");
            return obj("target", obj("target_num", t, "finish_num", count(coll(ch), ev(r, 0, r.s("tuan_id")).and(chan(ch)))));
        });
        on("tuan/get_series_lead", r -> {
            Map<String, Integer> m = new LinkedHashMap<>();
            for (JsonObject c : where("clues", ev(r, r.i("type", 0), r.s("tuan_id")))) m.merge(str(c, "series_name"), 1, Integer::sum);
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, Integer> e : m.entrySet()) l.add(obj("series_name", e.getKey(), "num", e.getValue()));
            return page(r, desc(l, "num"), 10);
        });

        // ---------------------------------------------------------------- orders
        on("h5/tuan/orders", r -> {
            List<JsonObject> l = new ArrayList<>();
            int cur = r.i("order_id", 0);
            for (JsonObject o : orders(r)) if ((cur <= 0 || num(o, "order_id") < cur) && l.size() < 10) l.add(orderOut(o));
            return l;
        });
        on("tuan/orders_count", r -> orders(r).size());
        on("h5/tuan/order/verify_qrcode", r -> {
            JsonObject o = orderByCode(r);
            return obj("oid", num(o, "order_id"), "contact", str(o, "contact"), "mobile", str(o, "mobile"), "dealer_name", str(o, "dealer_name"),
                    "saler_name", name(num(o, "eid")), "series_name", str(o, "series_name"));
        });
        on("h5/tuan/order/verify_pay", r -> {
            JsonObject o = orderByCode(r);
            o.addProperty("state", 40);
            o.addProperty("verify_eid", eid(r.me));
            o.addProperty("verify_time", now());
            r.msg = "核销成功";
            return "核销成功";
        });

        // ---------------------------------------------------------------- points, red packets, card
        on("integral/task", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : all("tasks")) {
                if (t.has("hidden")) continue; // points for these, but no row in the daily list
                JsonObject o = t.deepCopy();
                o.addProperty("finish", done(r.me, str(t, "name")));
                l.add(o);
            }
            return l;
        });
        on("integral/exchange", r -> {
            int c;
            try { c = Integer.parseInt(r.s("credits")); } catch (NumberFormatException e) { throw new Fail("请输入正确的数字！"); }
            if (c <= 0 || c % 100 != 0) throw new Fail("兑换积分须为100的整数倍");
            if (num(r.me, "integral") < c) throw new Fail("积分不足");
            r.me.addProperty("integral", num(r.me, "integral") - c);
            all("integral_log").add(obj("id", nextId("integral_log", "id"), "eid", eid(r.me), "service_name", "兑换红包", "credits", -c, "created_at", now()));
            redPacket(r.me, "积分兑换", c / 100.0);
            r.msg = "兑换成功！";
            return "";
        });
        on("integral/detail", r -> page(r, desc(where("integral_log", o -> num(o, "eid") == eid(r.me)
                && (r.i("type", 0) == 0 || Math.signum(dbl(o, "credits")) == r.i("type", 0))), "id"), 10));
        on("red_packets/history", r -> page(r, desc(where("red_packets_log", o -> num(o, "eid") == eid(r.me)
                && (r.i("type", 0) == 0 || Math.signum(dbl(o, "amount")) == r.i("type", 0))), "id"), 10));
        on("red_packets/mall", r -> page(r, all("goods"), 10));
        on("red_packets/exchange", r -> {
            JsonObject g = need("goods", "goods_id", r.s("goods_id"), "商品不存在");
            if (g.has("stock") && num(g, "stock") <= 0) throw new Fail("商品已兑完");
            if (dbl(r.me, "account") < dbl(g, "goods_price")) throw new Fail("红包余额不足");
            if (g.has("stock")) g.addProperty("stock", num(g, "stock") - 1);
            redPacket(r.me, "兑换" + str(g, "goods_name"), -dbl(g, "goods_price"));
            r.msg = "兑换成功，工作人员将尽快与您联系";
            return r.msg;
        });
        on("business_card/get_app_card", r -> {
            JsonObject c = user(r.me);
            c.add("share_title", sub(r.me, "share_title"));
            c.add("wonderful", sub(r.me, "wonderful"));
            c.addProperty("qrcode", qr(str(cfg, "miniCardPath") + "?e=" + eid(r.me)));
            return c;
        });
        on("business_card/get_share_title", r -> sub(r.me, "share_title"));
        on("business_card/share_title", r -> {
            put(sub(r.me, "share_title"), r);
            r.msg = "保存成功";
            return "";
        });
        on("business_card/get_wonderful", r -> sub(r.me, "wonderful"));
        on("business_card/to_push_up", r -> {
            put(sub(r.me, "wonderful"), r);
            return obj("integral", award(r.me, "完善名片"));
        });

        // ---------------------------------------------------------------- live rooms
        on("polyv_list", r -> page(r, desc(where("rooms", o -> like(o, r.s("keyword"), "name") && match(o, r, "status")), "room_id"), 10));
    }

    /** The employee's sub-object of that name, created empty on first use. */
    static JsonObject sub(JsonObject me, String k) {
        if (!me.has(k) || !me.get(k).isJsonObject()) me.add(k, new JsonObject());
        return me.getAsJsonObject(k);
    }
}
