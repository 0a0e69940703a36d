// Stand-in for the app's village-affairs back-end server (the *.do services its screens call, AppInterface.do, the
// weather_mini service and the /sanzi page), which can't be had here. A small working replacement on the JDK's
// HttpServer: it routes by the last path segment, so every fixed host of the app maps to it, loads data.json from the
// class path and keeps every change (accounts, tokens, questions, answers, jobs) in memory while it runs.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class VillageServer {
    /** Rows per page of every paged list; pages count from 1. */
    public static final int PAGE_SIZE = 10;
    /** Code lengths of the unit levels: province, city, county, town, village, group. */
    static final int[] LEVELS = {2, 4, 6, 9, 12, 15};
    /** Row fields used for filtering only, never sent. */
    static final List<String> META = Arrays.asList("zzdw", "date", "mobile");
    /** AppInterface.do modules whose rows travel as result[0].list. */
    static final List<String> LIST_MODULES = Arrays.asList("cwszmx", "glfymx");
    /** Routes answered without a login; the rest need mobile + access_token from login.do. */
    static final List<String> OPEN = Arrays.asList("login.do", "register.do", "password_reset.do", "zzdwlist.do",
            "getVersionNew.do", "weather_mini", "sanzi", "queryXwDetail.do", "feedback_detail.do", "job_detail.do", "question_detail.do");

    private final JSONObject data;
    private final Map<String, String> units = new LinkedHashMap<>();
    private final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final HttpServer server;
    private int nextId = 1000;
    /** While not 0, every request gets this HTTP status and no body, as from a failing gateway in front of the server. */
    public volatile int failWith;

    static class Req {
        final Map<String, String> p = new HashMap<>();
        JSONObject acct;

        String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k, String label) {
            String v = get(k);
            if (v.isEmpty()) throw new Fail("506", label + "不能为空");
            return v;
        }
    }

    static class Fail extends RuntimeException {
        final String status;

        Fail(String status, String memo) {
            super(memo);
            this.status = status;
        }
    }

    public static VillageServer start(int port) throws IOException {
        return new VillageServer(port);
    }

    public static void main(String[] args) throws Exception {
        VillageServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("VillageServer: " + s.url());
        Thread.currentThread().join();
    }

    private VillageServer(int port) throws IOException {
        try (InputStream in = VillageServer.class.getResourceAsStream("data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        }
        for (Map.Entry<String, Object> u : data.getJSONObject("units").entrySet()) units.put(u.getKey(), (String) u.getValue());
        for (JSONObject a : objs(data.getJSONArray("accounts"))) addAccount(a);
        data.put("news", expand(data.getJSONObject("news")));
        data.put("account", expand(data.getJSONObject("account")));
        JSONObject tables = data.getJSONObject("tables");
        for (String k : tables.keySet()) tables.put(k, expand(tables.getJSONObject(k)));

        routes.put("login.do", this::login);
        routes.put("register.do", this::register);
        routes.put("password_reset.do", this::reset);
        routes.put("zzdwlist.do", this::zzdwlist);
        routes.put("getVersionNew.do", this::version);
        routes.put("queryXwPage.do", r -> page(filter(objs(data.getJSONArray("news")), null, r.need("xwlb", "新闻类别"), r.get("zzdwdm")), r));
        routes.put("question.do", r -> ask(r, "0"));
        routes.put("question_lx.do", r -> ask(r, r.need("lx", "类型")));
        routes.put("question_list.do", r -> page(filter(questions(), null, null, ""), r));
        routes.put("question_list_mine.do", r -> page(filter(questions(), r.acct.getString("mobile"), null, ""), r));
        routes.put("feedback_list.do", r -> page(filter(questions(), null, null, r.acct.getString("zzdwdm")), r));
        routes.put("feedback_list_zzdw.do", r -> page(filter(questions(), null, r.need("lx", "类型"), dm(r)), r));
        routes.put("question_answer.do", this::answer);
        routes.put("job_add.do", this::addJob);
        routes.put("job_list_mine.do", r -> page(filter(objs(data.getJSONArray("jobs")), r.acct.getString("mobile"), null, ""), r));
        routes.put("villager.do", this::villagers);
        routes.put("queryAccountList.do", this::accountList);
        routes.put("queryAccount.do", this::account);
        routes.put("queryAccountZdylb.do", this::accountZdylb);
        routes.put("capital.do", this::capital);
        routes.put("asset.do", r -> table("asset", r.acct.getString("zzdwdm"), period(r.need("year", "年份"), "", ""), null));
        routes.put("resource.do", r -> table("resource", r.acct.getString("zzdwdm"), period(r.need("year", "年份"), "", ""), null));
        routes.put("Assetlease.do", r -> table("assetlease", r.acct.getString("zzdwdm"), period(r.need("year", "年份"), r.get("month"), ""), null));
        routes.put("Resourcecontract.do", r -> table("resourcecontract", r.acct.getString("zzdwdm"), period(r.need("year", "年份"), r.get("month"), ""), null));
        routes.put("WjwlInterface.do", r -> table("wjwl", "", period(r.need("year", "年份"), r.get("month"), ""), r.acct.getString("mobile")));
        routes.put("incomebyzzdwdm.do", r -> sumByType("income", r));
        routes.put("outcomebyzzdwdm.do", r -> sumByType("outcome", r));
        routes.put("AppInterface.do", this::appInterface);
        routes.put("queryXwDetail.do", r -> detail("news", r));
        routes.put("feedback_detail.do", r -> detail("questions", r));
        routes.put("question_detail.do", r -> detail("questions", r));
        routes.put("job_detail.do", r -> detail("jobs", r));
        routes.put("weather_mini", this::weather);
        routes.put("sanzi", this::sanzi);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        if (failWith != 0) {
            ex.sendResponseHeaders(failWith, -1);
            ex.close();
            return;
        }
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Req r = new Req();
        parse(ex.getRequestURI().getRawQuery(), r.p);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), r.p);
        Function<Req, Object> route = routes.get(name);
        Object reply;
        try {
            if (route == null) throw new Fail("404", "没有这个接口：" + path);
            if (!OPEN.contains(name) || !r.get("access_token").isEmpty()) r.acct = auth(r);
            reply = route.apply(r);
            if (reply instanceof List) reply = envelope("200", "成功", (List<?>) reply);
        } catch (Fail f) {
            reply = envelope(f.status, f.getMessage(), new JSONArray());
        } catch (RuntimeException e) {
            reply = envelope("500", "服务器内部错误：" + e, new JSONArray());
        }
        boolean html = reply instanceof String;
        byte[] out = (html ? (String) reply : JSON.toJSONString(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=UTF-8");
        ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        ex.sendResponseHeaders(route == null ? 404 : 200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    // ---- accounts ----

    private Object login(Req r) {
        String mobile = r.need("mobile", "手机号"), password = r.need("password", "密码");
        JSONObject a = known(mobile);
        if (!password.equals(a.getString("password"))) throw new Fail("506", "密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mobile);
        JSONObject row = new JSONObject(new LinkedHashMap<>(a));
        row.remove("password");
        row.put("url", url());
        row.put("access_token", token);
        return list(row);
    }

    private Object register(Req r) {
        JSONObject a = new JSONObject(true);
        a.put("mobile", r.need("mobile", "手机号"));
        a.put("name", r.need("name", "姓名"));
        a.put("sfzh", r.need("identity_card_no", "身份证号"));
        a.put("zzdwdm", r.need("village", "所属村组"));
        a.put("password", r.need("password", "密码"));
        a.put("flag", "1");
        a.put("type", "cm");
        if (accounts.containsKey(a.getString("mobile"))) throw new Fail("506", "该手机号已注册");
        if (!units.containsKey(a.getString("zzdwdm"))) throw new Fail("506", "所选村组不存在");
        addAccount(a);
        return list();
    }

    private Object reset(Req r) {
        String mobile = r.need("mobile", "手机号"), name = r.need("name", "姓名"),
                sfzh = r.need("identity_card_no", "身份证号"), password = r.need("password", "新密码");
        JSONObject a = known(mobile);
        if (!name.equals(a.getString("name")) || !sfzh.equalsIgnoreCase(a.getString("sfzh"))) throw new Fail("506", "姓名或身份证号与注册信息不符");
        a.put("password", password);
        return list();
    }

    /** Fills the unit-derived fields (names, village, region, bank) from the account's zzdwdm and stores it. */
    private void addAccount(JSONObject a) {
        String dm = a.getString("zzdwdm"), county = cut(dm, 6), city = cut(dm, 4), village = dm.length() >= 12 ? cut(dm, 12) : "";
        List<String> regions = data.getJSONArray("regions").toJavaList(String.class);
        a.putIfAbsent("jdzzdwdm", "");
        a.put("zzdwjc", name(dm));
        a.put("cgb_zzdwdm", village);
        a.put("cgb_zzdwmc", name(village));
        a.put("jdzzdwmc", name(a.getString("jdzzdwdm")));
        a.put("versionname", regions.contains(name(county)) ? name(county) : regions.contains(name(city)) ? name(city) : "其他");
        JSONArray bank = data.getJSONObject("banks").getJSONArray(county);
        a.put("SHYH_ZZDWDM", bank == null ? "" : bank.getString(0));
        a.put("SHYH_ZZDWMC", bank == null ? "" : bank.getString(1));
        accounts.put(a.getString("mobile"), a);
    }

    private JSONObject known(String mobile) {
        JSONObject a = accounts.get(mobile);
        if (a == null) throw new Fail("506", "该手机号未注册");
        return a;
    }

    private JSONObject auth(Req r) {
        String mobile = tokens.get(r.get("access_token"));
        if (mobile == null || !r.get("mobile").isEmpty() && !mobile.equals(r.get("mobile"))) throw new Fail("500", "登录已失效，请重新登录");
        return accounts.get(mobile);
    }

    // ---- organisation units, version ----

    private Object zzdwlist(Req r) {
        String parent = r.need("zzdwdm", "上级组织单位");
        JSONArray out = new JSONArray();
        for (Map.Entry<String, String> u : units.entrySet()) {
            int level = Arrays.binarySearch(LEVELS, u.getKey().length());
            if (level >= 0 && parent.equals(level == 0 ? "00" : cut(u.getKey(), LEVELS[level - 1])))
                out.add(row("zzdwjc", u.getValue(), "zzdwdm", u.getKey(), "zzdwjb", "" + (level + 1)));
        }
        return out;
    }

    private Object version(Req r) {
        JSONObject byRegion = data.getJSONObject("versions").getJSONObject(r.need("bblx", "版本类型"));
        if (byRegion == null) throw new Fail("506", "没有该类型的版本");
        JSONObject v = byRegion.getJSONObject(r.get("zzdwdm"));
        if (v == null) v = byRegion.getJSONObject("其他");
        return list(row("VER", v.getString("VER"), "DES", v.getString("DES"), "URL", url() + v.getString("URL")));
    }

    // ---- news, questions, jobs, villagers ----

    private List<JSONObject> questions() {
        return objs(data.getJSONArray("questions"));
    }

    /** News-shaped rows of items matching mobile, xwlb or lx, and unit (null/empty = any), newest first. */
    private List<JSONObject> filter(List<JSONObject> items, String mobile, String kind, String dm) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : items) {
            if (mobile != null && !mobile.equals(o.getString("mobile"))) continue;
            if (kind != null && !kind.equals(o.containsKey("xwlb") ? o.getString("xwlb") : o.getString("lx"))) continue;
            if (!related(o.getString("zzdw"), dm)) continue;
            String sourcetype = o.containsKey("xwlb") ? o.getString("xwlb") : o.containsKey("lx") ? "question" : "job";
            out.add(row("id", o.getString("id"), "sourcetype", sourcetype, "title", o.getString("title"),
                    "publisher", o.getString("publisher"), "time", o.getString("time"), "thumbnail", o.getOrDefault("thumbnail", "")));
        }
        out.sort((a, b) -> (b.getString("time") + b.getString("id")).compareTo(a.getString("time") + a.getString("id")));
        return out;
    }

    private static JSONArray page(List<JSONObject> rows, Req r) {
        int p = Math.max(1, r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page")));
        return new JSONArray(new ArrayList<Object>(rows.subList(Math.min(rows.size(), (p - 1) * PAGE_SIZE), Math.min(rows.size(), p * PAGE_SIZE))));
    }

    private JSONObject newItem(Req r) {
        String title = r.need("title", "标题"), content = r.need("content", "内容");
        return row("id", "" + nextId++, "mobile", r.acct.getString("mobile"), "publisher", r.acct.getString("name"),
                "zzdw", r.acct.getString("zzdwdm"), "title", title, "content", content,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
    }

    private Object ask(Req r, String lx) {
        JSONObject q = newItem(r);
        q.put("lx", lx);
        q.put("answer", "");
        data.getJSONArray("questions").add(q);
        return list(row("id", q.getString("id")));
    }

    private Object answer(Req r) {
        String id = r.need("id", "问题编号"), answer = r.need("answer", "回答内容");
        JSONObject q = find("questions", id);
        q.put("answer", answer);
        q.put("answerer", r.acct.getString("name"));
        q.put("answertime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return list();
    }

    private Object addJob(Req r) {
        String time = r.need("time", "时间");
        JSONObject j = newItem(r);
        j.put("time", time);
        data.getJSONArray("jobs").add(j);
        return list(row("id", j.getString("id")));
    }

    private Object villagers(Req r) {
        String village = r.acct.getString("cgb_zzdwdm").isEmpty() ? r.acct.getString("zzdwdm") : r.acct.getString("cgb_zzdwdm");
        JSONArray out = new JSONArray();
        for (JSONObject a : accounts.values())
            if ("cm".equals(a.getString("type")) && a.getString("zzdwdm").startsWith(village))
                out.add(row("avatar", a.getString("name").substring(0, 1), "name", a.getString("name"), "mobile", a.getString("mobile")));
        return out;
    }

    private Object detail(String table, Req r) {
        return list(project(find(table, r.need("id", "编号"))));
    }

    private JSONObject find(String table, String id) {
        for (JSONObject o : objs(data.getJSONArray(table))) if (id.equals(o.getString("id"))) return o;
        throw new Fail("506", "记录不存在");
    }

    // ---- the account's own ledger: WDZD bill, WDQB wallet, WJDD land ----

    private String lx(String cat) {
        JSONArray c = data.getJSONObject("categories").getJSONArray(cat);
        return c == null ? "" : c.getString(0);
    }

    private List<JSONObject> ledger(Req r, String year) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : objs(data.getJSONArray("account")))
            if (o.getString("mobile").equals(r.acct.getString("mobile")) && within(o.getString("date"), period(year, "", ""))) out.add(o);
        return out;
    }

    private Object accountList(Req r) {
        String lx = r.need("lx", "类型");
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Object> c : data.getJSONObject("categories").entrySet()) {
            boolean has = false;
            for (JSONObject o : ledger(r, "")) has |= o.getString("cat").equals(c.getKey());
            if (has && lx.equals(lx(c.getKey())))
                out.add(row("type", ((JSONArray) c.getValue()).getString(1), "value", c.getKey(), "dw", "", "typevalue", "", "sourcetype", lx));
        }
        return out;
    }

    private Object account(Req r) {
        String type = r.need("type", "类型"), sourcetype = r.get("sourcetype");
        JSONArray out = new JSONArray();
        for (JSONObject o : ledger(r, r.need("year", "年份"))) {
            String cat = o.getString("cat");
            if ((type.equals(cat) || type.equals(lx(cat))) && (sourcetype.isEmpty() || sourcetype.equals(lx(cat))))
                out.add(row("type", o.getString("type"), "value", o.getString("value"), "dw", o.getString("dw")));
        }
        return out;
    }

    /** lx "1": category totals of a WDZD/WDQB/WJDD type (typevalue = category); lx "2": the items of one category. */
    private Object accountZdylb(Req r) {
        String year = r.need("year", "年份"), type = r.need("type", "类型"), lx = r.need("lx", "级别");
        if ("2".equals(lx)) {
            JSONArray out = new JSONArray();
            for (JSONObject o : ledger(r, year))
                if (type.equals(o.getString("cat"))) out.add(row("type", o.getString("type"), "value", o.getString("value"), "dw", o.getString("dw")));
            return out;
        }
        if (!"1".equals(lx)) throw new Fail("506", "级别参数错误");
        Map<String, JSONObject> sums = new LinkedHashMap<>();
        for (JSONObject o : ledger(r, year)) {
            String cat = o.getString("cat");
            if (!type.equals(lx(cat))) continue;
            JSONObject s = sums.computeIfAbsent(cat, k -> row("type", data.getJSONObject("categories").getJSONArray(k).getString(1),
                    "value", "0.00", "dw", o.getString("dw"), "typevalue", k, "sourcetype", type));
            s.put("value", new BigDecimal(s.getString("value")).add(new BigDecimal(o.getString("value"))).toPlainString());
        }
        return new JSONArray(new ArrayList<Object>(sums.values()));
    }

    // ---- unit ledgers (tables of data.json, each row with zzdw and date) ----

    private static String dm(Req r) {
        return r.get("zzdwdm").isEmpty() ? r.acct.getString("zzdwdm") : r.get("zzdwdm");
    }

    private JSONArray table(String name, String dm, String[] period, String mobile) {
        JSONArray rows = data.getJSONObject("tables").getJSONArray(name), out = new JSONArray();
        if (rows == null) throw new Fail("506", "不支持的查询：" + name);
        for (JSONObject o : objs(rows))
            if (related(o.getString("zzdw"), dm) && within(o.getString("date"), period) && (mobile == null || mobile.equals(o.getString("mobile"))))
                out.add(project(o));
        return out;
    }

    /** Balance of each fund type at the end of the month asked for: its latest row up to then. */
    private Object capital(Req r) {
        String end = period(r.need("year", "年份"), r.get("month"), "")[1];
        Map<String, JSONObject> latest = new LinkedHashMap<>();
        for (JSONObject o : objs(data.getJSONObject("tables").getJSONArray("capital")))
            if (related(o.getString("zzdw"), r.acct.getString("zzdwdm")) && o.getString("date").compareTo(end) <= 0)
                latest.put(o.getString("type"), project(o));
        return new JSONArray(new ArrayList<Object>(latest.values()));
    }

    private Object sumByType(String name, Req r) {
        Map<String, JSONObject> sums = new LinkedHashMap<>();
        for (JSONObject o : objs(table(name, dm(r), period(r.need("year", "年份"), r.get("month1"), r.get("month2")), null))) {
            JSONObject s = sums.get(o.getString("type"));
            if (s == null) sums.put(o.getString("type"), o);
            else s.put("value", new BigDecimal(s.getString("value")).add(new BigDecimal(o.getString("value"))).toPlainString());
        }
        return new JSONArray(new ArrayList<Object>(sums.values()));
    }

    /** querystr "k:v,k:v": kjnd year with kjqjq/kjqjz months, or kjqjq/kjqjz as YYYY/MM/DD dates. */
    private Object appInterface(Req r) {
        String module = r.need("moduleId", "模块");
        Map<String, String> q = new HashMap<>();
        for (String kv : r.get("querystr").split(",")) {
            int i = kv.indexOf(':');
            if (i > 0) q.put(kv.substring(0, i).trim(), kv.substring(i + 1).trim());
        }
        String from = q.getOrDefault("kjqjq", ""), to = q.getOrDefault("kjqjz", "");
        String[] period = from.contains("/") ? new String[]{from.replace('/', '-'), to.isEmpty() ? "9999" : to.replace('/', '-')}
                : period(q.getOrDefault("kjnd", ""), from, to);
        JSONArray rows = table(module, dm(r), period, null);
        return LIST_MODULES.contains(module) && !rows.isEmpty() ? list(row("list", rows)) : rows;
    }

    // ---- weather and the 三资监管 page ----

    private Object weather(Req r) {
        JSONObject w = data.getJSONObject("weather").getJSONObject(r.get("city"));
        if (w == null) return row("desc", "invilad-citykey", "status", 1002);
        JSONObject d = row("city", r.get("city"));
        d.putAll(w);
        return row("data", d, "status", 1000, "desc", "OK");
    }

    private Object sanzi(Req r) {
        Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
        String year = ""; // the latest year the data holds, not today's
        for (String t : new String[]{"asset", "resource"})
            for (JSONObject o : objs(data.getJSONObject("tables").getJSONArray(t)))
                if (o.getString("date").compareTo(year) > 0) year = o.getString("date").substring(0, 4);
        for (String t : new String[]{"asset", "resource"})
            for (JSONObject o : objs(data.getJSONObject("tables").getJSONArray(t))) {
                if (!o.getString("date").startsWith(year)) continue;
                BigDecimal[] s = sums.computeIfAbsent(o.getString("zzdw"), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
                if (t.equals("asset")) {
                    s[0] = s[0].add(new BigDecimal(o.getString("number")));
                    s[1] = s[1].add(new BigDecimal(o.getString("value")));
                } else s[2] = s[2].add(new BigDecimal(o.getString("number")));
            }
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>三资监管</title></head><body><h3>三资监管 ")
                .append(year).append("年</h3><table border=\"1\"><tr><th>村</th><th>资产数量</th><th>资产金额(元)</th><th>资源面积(亩)</th></tr>");
        for (Map.Entry<String, BigDecimal[]> e : sums.entrySet())
            b.append("<tr><td>").append(name(cut(e.getKey(), 6))).append(name(e.getKey())).append("</td><td>").append(e.getValue()[0])
                    .append("</td><td>").append(e.getValue()[1]).append("</td><td>").append(e.getValue()[2]).append("</td></tr>");
        return b.append("</table></body></html>").toString();
    }

    // ---- helpers ----

    private String name(String code) {
        String n = code == null ? null : units.get(code);
        return n == null ? "" : n;
    }

    private static String cut(String s, int n) {
        return s.length() > n ? s.substring(0, n) : s;
    }

    /** One unit code lies inside the other (or either is empty, i.e. everywhere). */
    private static boolean related(String a, String b) {
        a = a == null ? "" : a;
        return b == null || a.startsWith(b) || b.startsWith(a);
    }

    /** [first day, last day] as YYYY-MM-DD of a year, a month or a month range; no year = all time. */
    private static String[] period(String year, String m1, String m2) {
        if (year.isEmpty()) return new String[]{"0000", "9999"};
        String a = m1.isEmpty() ? "01" : pad(m1), b = m2.isEmpty() ? (m1.isEmpty() ? "12" : a) : pad(m2);
        return new String[]{year + "-" + a + "-01", year + "-" + b + "-31"};
    }

    private static String pad(String m) {
        return m.trim().length() == 1 ? "0" + m.trim() : m.trim();
    }

    /** A row dated YYYY, YYYY-MM or YYYY-MM-DD overlaps the period. */
    private static boolean within(String date, String[] p) {
        if (date == null || date.length() < 4) return true;
        int k = Math.min(6, date.length() - 4);
        return (date + "-01-01".substring(k)).compareTo(p[1]) <= 0 && (date + "-12-31".substring(k)).compareTo(p[0]) >= 0;
    }

    private static JSONObject project(JSONObject o) {
        JSONObject out = new JSONObject(true);
        for (Map.Entry<String, Object> e : o.entrySet()) if (!META.contains(e.getKey())) out.put(e.getKey(), e.getValue());
        return out;
    }

    private static JSONObject row(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static JSONArray list(Object... rows) {
        return new JSONArray(new ArrayList<>(Arrays.asList(rows)));
    }

    private static JSONObject envelope(String status, String memo, List<?> result) {
        return row("status", status, "memo", memo, "result", result);
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> objs(JSONArray a) {
        return (List<JSONObject>) (List<?>) a;
    }

    /** {"cols":[...],"rows":[[...],...]} of data.json into a list of objects. */
    private static JSONArray expand(JSONObject t) {
        JSONArray cols = t.getJSONArray("cols"), out = new JSONArray();
        for (Object r : t.getJSONArray("rows")) {
            JSONObject o = new JSONObject(true);
            for (int i = 0; i < cols.size(); i++) o.put(cols.getString(i), ((JSONArray) r).get(i));
            out.add(o);
        }
        return out;
    }

    private static void parse(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String kv : form.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }
}
