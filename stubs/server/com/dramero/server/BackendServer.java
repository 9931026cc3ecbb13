/*
 * Stand-in for the app's backend API server, which can't be had here: a small working HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver, Gson). It answers every call of the app's API service
 * (signed JSON posts at tool/<name> and vip/alipay, answers in the envelope {code, msg, data}), the
 * server-time request, the report screen's object uploads (the OSS SDK is pointed here by the STS
 * answer) and the pages the web view opens (/pages/<name>.html from data/pages); for the AMap
 * route-search stand-in it computes bus routes between two points (amap/busRoute, unsigned: the map
 * SDK is not the app). Reference data (oil prices, weather, restrictions, discounts, places,
 * transit lines) comes from stubs/server/data;
 * users, codes, tokens, bills, licences, insurance, feedback, reports and orders live in memory.
 * Test scope only: tests start it, and may read what it issued or stored through its methods.
 */
package com.dramero.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Imitates, in outline only, the app's backend and the public services it fronts: object uploads,
 * Alipay order strings and AMap place searches here skip checks or fields that those services
 * have, as the notes on those methods say.
 */
public final class BackendServer {

    /** Port of the app's API host setting when no other is given (system property backend.port). */
    public static final int DEFAULT_PORT = 18080;
    /** The key the app's request interceptor signs with. */
    private static final String SIGN_SECRET = "SIGN_SECRET_PLACEHOLDER";
    private static final long CODE_TTL_MS = 5 * 60 * 1000L;
    private static final long STS_TTL_MS = 60 * 60 * 1000L;
    private static final String BUCKET = "report-images";
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern PAGE_NAME = Pattern.compile("/pages/([A-Za-z0-9_-]+)\\.html");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Request fields every call carries (common and device params); left out of the request log. */
    private static final Set<String> COMMON = Set.of("Authorization", "version", "channel", "AppClient",
            "ProjectId", "model", "deviceId", "realChannel");

    private final HttpServer http;
    private final Path dataDir;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();

    private final Map<String, SmsCode> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> oneClickPhones = new HashMap<>();
    private final List<Map<String, Object>> bills = new ArrayList<>();
    private final Map<Integer, Map<String, Object>> licences = new HashMap<>();
    private final Map<Integer, Map<String, Object>> insurances = new HashMap<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final Map<String, Long> stsTokens = new HashMap<>();
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final List<String> calls = new ArrayList<>();
    private int nextId = 1;

    private final JsonObject weather, restrictions;
    private final JsonArray oilRows, discountRows, placeRows;
    private final List<String> oilColumns, discountColumns, placeColumns;
    private final List<TransitLine> transit = new ArrayList<>();

    /** Starts the server at the port of the setting backend.port (default 18080). */
    public static BackendServer start() throws IOException {
        return start(Integer.getInteger("backend.port", DEFAULT_PORT));
    }

    /** Starts the server on 127.0.0.1 at the given port (0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        System.out.println("[backend] listening on " + server.baseUrl() + " (data " + server.dataDir + ")");
        return server;
    }

    /** Runs the server until the process is ended; the port is the first argument or the setting. */
    public static void main(String[] args) throws IOException {
        if (args.length > 0) {
            start(Integer.parseInt(args[0]));
        } else {
            start();
        }
    }

    private BackendServer(int port) throws IOException {
        dataDir = findDataDir();
        weather = readJson("weather.json").getAsJsonObject("cities");
        restrictions = readJson("restrictions.json").getAsJsonObject("cities");
        JsonObject oil = readJson("oil-prices.json"), discounts = readJson("discounts.json"),
                places = readJson("places.json");
        oilRows = oil.getAsJsonArray("rows");
        oilColumns = columns(oil);
        discountRows = discounts.getAsJsonArray("rows");
        discountColumns = columns(discounts);
        placeRows = places.getAsJsonArray("rows");
        placeColumns = columns(places);
        for (JsonElement line : readJson("transit.json").getAsJsonArray("lines")) {
            transit.add(TransitLine.of(line.getAsJsonObject()));
        }
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The API host the app must be pointed at, e.g. http://127.0.0.1:18080 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    // ---- What tests may read or set (the server is on the test class path only) ----

    /** The last SMS code issued for the phone, or null if none was ever issued. */
    public synchronized String lastCodeFor(String phone) {
        return lastCodes.get(phone);
    }

    /** Feedback kept, oldest first: userId (null if anonymous), content, contact, time. */
    public synchronized List<Map<String, Object>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Reports kept, oldest first: userId, type, desc, contact, images (list of URLs), time. */
    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    /** Orders created by vip/alipay; every order stays unpaid (status WAIT_BUYER_PAY). */
    public synchronized List<Map<String, Object>> orders() {
        return new ArrayList<>(orders);
    }

    /** Bytes uploaded at the path (e.g. /report-images/uyim/1_report_1.jpg), or null. */
    public synchronized byte[] uploadedObject(String path) {
        return objects.get(path);
    }

    /** Paths of all uploaded objects, in upload order. */
    public synchronized List<String> uploadedPaths() {
        return new ArrayList<>(objects.keySet());
    }

    /** Every API call received so far as "tool/name {fields}", oldest first. */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** Membership is stored for the user with this phone: a year from today, or forever. */
    public synchronized void setVip(String mobile, boolean forever) {
        for (User user : users.values()) {
            if (mobile.equals(user.mobile)) {
                user.vipStart = LocalDateTime.now().format(TIME);
                user.vipExpire = forever ? null : LocalDateTime.now().plusYears(1).format(TIME);
                user.foreverVip = forever;
            }
        }
    }

    /** The phone number the one-click login gateway would report for this token. */
    public synchronized void bindOneClickToken(String accessToken, String mobile) {
        oneClickPhones.put(accessToken, mobile);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        byte[] in = ex.getRequestBody().readAllBytes();
        try {
            synchronized (this) {
                if (path.equals("/app/common/getCurrentTime")) {
                    Map<String, Object> data = obj("dateTime", LocalDateTime.now().format(TIME),
                            "timestamp", System.currentTimeMillis());
                    log(method, path, "", 200, "success");
                    send(ex, 200, "application/json;charset=utf-8", envelope(200, "success", data));
                } else if (path.startsWith("/pages/")) {
                    servePage(ex, method, path);
                } else if (path.startsWith("/img/")) {
                    log(method, path, "", 200, "image");
                    send(ex, 200, "image/png", placeholderPng(path));
                } else if (method.equals("PUT")) {
                    putObject(ex, path, in);
                } else if (method.equals("GET") && objects.containsKey(path)) {
                    log(method, path, "", 200, objects.get(path).length + " bytes");
                    send(ex, 200, "application/octet-stream", objects.get(path));
                } else {
                    api(ex, method, path, in);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", envelope(500, "服务器内部错误", null));
        }
    }

    private void api(HttpExchange ex, String method, String path, byte[] in) throws IOException {
        String name = path.startsWith("/") ? path.substring(1) : path;
        Route route = routes.get(name);
        int code;
        String msg;
        Object data = null;
        String summary = "";
        if (route == null) {
            code = 404;
            msg = "接口不存在";
        } else if (!method.equals("POST")) {
            code = 405;
            msg = "请使用POST请求";
        } else {
            try {
                JsonObject body = parseBody(in);
                summary = summary(body);
                calls.add(name + " " + summary);
                String sign = ex.getRequestHeaders().getFirst("sign");
                if (!name.startsWith("amap/") && (sign == null || !sign.equalsIgnoreCase(calcSign(body, SIGN_SECRET)))) {
                    throw new ApiError(403, "签名错误");
                }
                Req req = new Req(body, token(ex, body));
                if (route.needsLogin && req.user == null) {
                    throw new ApiError(401, "请先登录");
                }
                data = route.handler.handle(req);
                code = 200;
                msg = "success";
            } catch (ApiError e) {
                code = e.code;
                msg = e.getMessage();
            }
        }
        log(method, path, summary, code, msg);
        send(ex, route == null ? 404 : 200, "application/json;charset=utf-8", envelope(code, msg, data));
    }

    private JsonObject parseBody(byte[] in) throws ApiError {
        String text = new String(in, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "请求格式错误");
        }
    }

    private String token(HttpExchange ex, JsonObject body) {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        if ((token == null || token.isEmpty()) && body.has("Authorization") && !body.get("Authorization").isJsonNull()) {
            token = body.get("Authorization").getAsString();
        }
        return token == null ? "" : token;
    }

    /**
     * The app's signature: keys sorted, "sign", nulls and objects/arrays skipped, "&k=v" joined, then
     * "&secret=<key>", every "&" removed, MD5 hex.
     */
    static String calcSign(JsonObject body, String key) {
        StringBuilder s = new StringBuilder();
        for (String k : new TreeSet<>(body.keySet())) {
            JsonElement v = body.get(k);
            if (!k.equals("sign") && v.isJsonPrimitive()) {
                s.append('&').append(k).append('=').append(v.getAsString());
            }
        }
        s.append("&secret=").append(key);
        return md5(s.toString().replace("&", "").getBytes(StandardCharsets.UTF_8));
    }

    private String envelope(int code, String msg, Object data) {
        Map<String, Object> env = obj("code", code, "msg", msg);
        if (data != null) {
            env.put("data", data);
        }
        return gson.toJson(env);
    }

    private void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            ex.getResponseBody().write(bytes);
        }
        ex.close();
    }

    private void log(String method, String path, String summary, int code, String msg) {
        System.out.println("[backend] " + method + " " + path + (summary.isEmpty() ? "" : " " + summary)
                + " -> " + code + " " + msg);
    }

    private String summary(JsonObject body) {
        StringBuilder s = new StringBuilder("{");
        for (String k : new TreeSet<>(body.keySet())) {
            if (COMMON.contains(k) || k.equals("sign")) {
                continue;
            }
            String v = body.get(k).isJsonPrimitive() ? body.get(k).getAsString() : body.get(k).toString();
            s.append(s.length() > 1 ? ", " : "").append(k).append('=')
                    .append(v.length() > 40 ? v.substring(0, 40) + "…" : v);
        }
        return s.append('}').toString();
    }

    private void servePage(HttpExchange ex, String method, String path) throws IOException {
        Matcher m = PAGE_NAME.matcher(path);
        Path file = m.matches() ? dataDir.resolve("pages").resolve(m.group(1) + ".html") : null;
        if (file == null || !Files.isRegularFile(file)) {
            log(method, path, "", 404, "no such page");
            send(ex, 404, "text/html;charset=utf-8", "<html><body><h1>404</h1></body></html>");
            return;
        }
        log(method, path, "", 200, "page");
        send(ex, 200, "text/html;charset=utf-8", Files.readAllBytes(file));
    }

    /** A solid-colour picture for a place photo, its colour taken from the path. */
    private byte[] placeholderPng(String path) throws IOException {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 120; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Object upload as the OSS SDK sends it: PUT /<bucket>/<key> with the STS security token. */
    private void putObject(HttpExchange ex, String path, byte[] in) throws IOException {
        // Real OSS also verifies the request's Authorization signature against the access key
        // secret and checks the bucket. This stub accepts a PUT to any path whose
        // x-oss-security-token it issued and that has not expired, and it never checks the access
        // key pair that sts() hands out.
        String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
        Long expiry = token == null ? null : stsTokens.get(token);
        if (expiry == null || expiry < System.currentTimeMillis()) {
            log("PUT", path, "", 403, "invalid security token");
            send(ex, 403, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>"
                    + "InvalidSecurityToken</Code><Message>The security token you provided is invalid.</Message></Error>");
            return;
        }
        objects.put(path, in);
        log("PUT", path, "", 200, in.length + " bytes");
        ex.getResponseHeaders().set("ETag", "\"" + md5(in).toUpperCase() + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", randomHex(12));
        send(ex, 200, "application/xml", new byte[0]);
    }

    // ---- Routes ----

    private interface Handler {
        Object handle(Req req) throws ApiError;
    }

    private record Route(boolean needsLogin, Handler handler) {
    }

    private void route(String name, boolean needsLogin, Handler handler) {
        routes.put(name, new Route(needsLogin, handler));
    }

    private void registerRoutes() {
        route("tool/sendVerifyCode", false, this::sendVerifyCode);
        route("tool/doRegisterByMobile", false, this::registerByMobile);
        route("tool/doRegisterByWechat", false, this::registerByWechat);
        route("tool/doMobileCodeLogin", false, this::oneClickLogin);
        route("tool/unregister", true, this::unregister);
        route("tool/addUseCarBills", true, r -> saveBill(r, null));
        route("tool/editUseCarBills", true, r -> saveBill(r, r.needInt("id")));
        route("tool/getDailyUseCarBills", true, this::dailyBills);
        route("tool/countUseCarBills", true, this::countBills);
        route("tool/saveDriverLicenseManage", true, this::saveLicence);
        route("tool/getDriverLicenseManage", true, r -> licenceView(licences.get(r.user.id)));
        route("tool/clearDriverLicenseManage", true, r -> {
            licences.remove(r.user.id);
            return licenceView(null);
        });
        route("tool/saveInsuranceManage", true, this::saveInsurance);
        route("tool/getInsuranceManage", true, r -> insurances.getOrDefault(r.user.id, obj("is_tips", 0)));
        route("tool/updateInsuranceTips", true, this::updateInsuranceTips);
        route("tool/doFeedBack", false, this::feedback);
        route("tool/doReport", false, this::report);
        route("tool/doCommonGetPutObjectSts", false, this::sts);
        route("tool/getDailyOilPrice", false, r -> obj("date", LocalDate.now().format(DAY),
                "list", rows(oilRows, oilColumns)));
        route("tool/simpleWeatherQuery", false, this::weather);
        route("tool/getLifeSuggestion", false, this::lifeSuggestion);
        route("tool/getLimitCity", false, this::limitCities);
        route("tool/getLimitCityInfo", false, this::limitCityInfo);
        route("tool/configList", false, this::configList);
        route("tool/aroundSearch", false, this::aroundSearch);
        route("tool/queryCheJianNew", false, this::inspection);
        route("vip/alipay", true, this::alipay);
        route("amap/busRoute", false, this::busRoute);
    }

    // ---- Accounts ----

    private Object sendVerifyCode(Req r) throws ApiError {
        String mobile = r.mobile("mobile");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, new SmsCode(code, System.currentTimeMillis() + CODE_TTL_MS));
        lastCodes.put(mobile, code);
        return obj("mobile", mobile, "expireIn", CODE_TTL_MS / 1000);
    }

    private Object registerByMobile(Req r) throws ApiError {
        String mobile = r.mobile("mobile");
        String code = r.need("code");
        SmsCode sent = codes.get(mobile);
        if (sent == null || sent.expiresAt < System.currentTimeMillis()) {
            codes.remove(mobile);
            throw new ApiError(400, "验证码已失效，请重新获取");
        }
        if (!sent.code.equals(code)) {
            throw new ApiError(400, "验证码错误");
        }
        codes.remove(mobile);
        User user = findUser(u -> mobile.equals(u.mobile));
        if (user == null) {
            user = newUser("用户" + mobile.substring(7));
            user.mobile = mobile;
        }
        return login(user, r);
    }

    /** The WeChat user is the one the authorisation code stands for (its openId is derived from it). */
    private Object registerByWechat(Req r) throws ApiError {
        String openId = "o" + md5(("wechat:" + r.need("code")).getBytes(StandardCharsets.UTF_8)).substring(0, 27);
        User user = findUser(u -> openId.equals(u.openId));
        if (user == null) {
            user = newUser("微信用户" + openId.substring(1, 5));
            user.openId = openId;
        }
        return login(user, r);
    }

    /** One-click login: the gateway token names the phone (bound by a test, else derived from it). */
    private Object oneClickLogin(Req r) throws ApiError {
        String accessToken = r.need("accessToken");
        String mobile = oneClickPhones.get(accessToken);
        if (mobile == null) {
            String digits = new java.math.BigInteger(1, md5Bytes(accessToken)).toString();
            mobile = "1" + (3 + (digits.charAt(0) - '0') % 7) + digits.substring(1, 10);
        }
        String phone = mobile;
        User user = findUser(u -> phone.equals(u.mobile));
        if (user == null) {
            user = newUser("用户" + phone.substring(7));
            user.mobile = phone;
        }
        return login(user, r);
    }

    private Object unregister(Req r) {
        int id = r.user.id;
        users.remove(id);
        tokens.values().removeIf(userId -> userId == id);
        bills.removeIf(b -> b.get("userId").equals(id));
        licences.remove(id);
        insurances.remove(id);
        return obj("userId", id);
    }

    private User newUser(String nickname) {
        User user = new User();
        user.id = nextId++;
        user.nickname = nickname;
        user.inviteCode = Integer.toString(100000 + user.id * 7919, 36).toUpperCase();
        users.put(user.id, user);
        return user;
    }

    private Object login(User user, Req r) {
        user.deviceId = r.opt("deviceId");
        user.model = r.opt("model");
        String token = randomHex(16);
        tokens.put(token, user.id);
        boolean vip = user.foreverVip || (user.vipExpire != null
                && LocalDateTime.parse(user.vipExpire, TIME).isAfter(LocalDateTime.now()));
        return obj("valid", "1", "id", String.valueOf(user.id), "userId", user.id, "token", token,
                "nickname", user.nickname, "headImgUrl", "", "mobile", user.mobile, "openId", user.openId,
                "point", "0", "money", "0.00", "isBindWechat", user.openId != null, "isTourist", false,
                "isVip", vip, "isForeverVip", user.foreverVip, "vipStartTime", user.vipStart,
                "vipExpireTime", user.vipExpire, "inviteCode", user.inviteCode);
    }

    private User findUser(java.util.function.Predicate<User> test) {
        return users.values().stream().filter(test).findFirst().orElse(null);
    }

    // ---- Bills ----

    private Object saveBill(Req r, Integer id) throws ApiError {
        Map<String, Object> bill;
        if (id == null) {
            bill = obj("id", nextId++, "userId", r.user.id);
        } else {
            bill = bills.stream().filter(b -> b.get("id").equals(id) && b.get("userId").equals(r.user.id))
                    .findFirst().orElseThrow(() -> new ApiError(404, "账单不存在"));
        }
        String date = r.need("date");
        r.date("date");
        BigDecimal money = r.money("money");
        int type = r.needInt("type");
        if (type < 1 || type > 4) {
            throw new ApiError(400, "账单类型错误");
        }
        bill.put("date", date);
        bill.put("money", money.toPlainString());
        bill.put("type", type);
        bill.put("label", r.opt("label"));
        bill.put("remark", r.opt("remark"));
        if (id == null) {
            bills.add(bill);
        }
        return billView(bill);
    }

    private Object dailyBills(Req r) throws ApiError {
        LocalDate day = r.date("date");
        int page = r.optInt("page", 1), size = r.optInt("pageSize", 20);
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> bill : userBills(r.user)) {
            if (parseDate((String) bill.get("date")).equals(day)) {
                all.add(billView(bill));
            }
        }
        return obj("total", all.size(), "page", page, "pageSize", size, "list", page(all, page, size));
    }

    private Object countBills(Req r) throws ApiError {
        LocalDate day = r.date("date");
        BigDecimal total = BigDecimal.ZERO, month = BigDecimal.ZERO, today = BigDecimal.ZERO;
        for (Map<String, Object> bill : userBills(r.user)) {
            BigDecimal money = new BigDecimal((String) bill.get("money"));
            LocalDate date = parseDate((String) bill.get("date"));
            total = total.add(money);
            if (date.getYear() == day.getYear() && date.getMonth() == day.getMonth()) {
                month = month.add(money);
            }
            if (date.equals(day)) {
                today = today.add(money);
            }
        }
        return obj("total_bill_count", amount(total), "month_bill_count", amount(month),
                "today_bill_count", amount(today));
    }

    private List<Map<String, Object>> userBills(User user) {
        return bills.stream().filter(b -> b.get("userId").equals(user.id)).toList();
    }

    private Map<String, Object> billView(Map<String, Object> bill) {
        Map<String, Object> view = new LinkedHashMap<>(bill);
        view.remove("userId");
        return view;
    }

    private static String amount(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- Driver's licence and insurance ----

    private Object saveLicence(Req r) throws ApiError {
        String carType = r.need("carType"), number = r.need("number"), caseNumber = r.need("case_number");
        String date = r.need("date");
        r.date("date");
        int change = r.optInt("is_change", 0);
        if (change != 0 && change != 1) {
            throw new ApiError(400, "is_change参数错误");
        }
        Map<String, Object> old = licences.get(r.user.id);
        Map<String, Object> licence = obj("id", old != null ? old.get("id") : nextId++, "car_type", carType,
                "case_number", caseNumber, "date", date, "is_change", change, "number", number);
        licences.put(r.user.id, licence);
        return licenceView(licence);
    }

    /** The licence with the days left until it expires; no licence is {"id":0}. */
    private Object licenceView(Map<String, Object> licence) {
        if (licence == null) {
            return obj("id", 0);
        }
        Map<String, Object> view = new LinkedHashMap<>(licence);
        view.put("days", ChronoUnit.DAYS.between(LocalDate.now(), parseDate((String) licence.get("date"))));
        return view;
    }

    private Object saveInsurance(Req r) throws ApiError {
        Map<String, Object> record = obj("is_tips", 1);
        for (String kind : new String[]{"business", "traffic"}) {
            String date = r.opt(kind + "_date");
            if (date != null && !date.isEmpty()) {
                r.date(kind + "_date");
            }
            record.put(kind + "_agency", r.opt(kind + "_agency"));
            record.put(kind + "_date", date);
            record.put(kind + "_plate", r.opt(kind + "_plate"));
        }
        if (isEmpty(record.get("business_date")) && isEmpty(record.get("traffic_date"))) {
            throw new ApiError(400, "请填写保险到期日期");
        }
        insurances.put(r.user.id, record);
        return record;
    }

    private Object updateInsuranceTips(Req r) throws ApiError {
        int tips = r.needInt("is_tips");
        Map<String, Object> record = insurances.get(r.user.id);
        if (record == null) {
            throw new ApiError(404, "暂无保险信息");
        }
        record.put("is_tips", tips);
        return record;
    }

    // ---- Feedback, report, uploads, orders ----

    private Object feedback(Req r) throws ApiError {
        Map<String, Object> item = obj("id", nextId++, "userId", r.user == null ? null : r.user.id,
                "content", r.need("content"), "contact", r.opt("contact"), "time", LocalDateTime.now().format(TIME));
        feedbacks.add(item);
        return obj("id", item.get("id"));
    }

    private Object report(Req r) throws ApiError {
        String images = r.opt("imgUrl");
        Map<String, Object> item = obj("id", nextId++, "userId", r.user == null ? null : r.user.id,
                "type", r.need("type"), "desc", r.need("desc"), "contact", r.need("contact"),
                "images", images == null || images.isEmpty() ? List.of() : List.of(images.split(",\\s*")),
                "time", LocalDateTime.now().format(TIME));
        reports.add(item);
        return obj("id", item.get("id"));
    }

    /** Temporary upload credentials for this server's object store (bucket report-images). */
    private Object sts(Req r) {
        String token = randomHex(24);
        long expiry = System.currentTimeMillis() + STS_TTL_MS;
        stsTokens.put(token, expiry);
        return obj("endpoint", baseUrl(), "bucketName", BUCKET, "cname", baseUrl() + "/" + BUCKET,
                "accessKeyId", "STS." + randomHex(8), "accessKeySecret", randomHex(16), "securityToken", token,
                "expiration", LocalDateTime.now().plusHours(1).format(TIME));
    }

    /** Creates an order for a discount item; no payment is ever taken, so it stays unpaid. */
    private Object alipay(Req r) throws ApiError {
        int configId = r.needInt("vipConfigId");
        Map<String, Object> item = rows(discountRows, discountColumns).stream()
                .filter(d -> ((Number) d.get("id")).intValue() == configId).findFirst()
                .orElseThrow(() -> new ApiError(404, "商品不存在"));
        String orderNo = "VIP" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextId++;
        Map<String, Object> order = obj("orderNo", orderNo, "userId", r.user.id, "vipConfigId", configId,
                "subject", item.get("title"), "amount", item.get("price"), "rechargeNo", r.opt("rechargeNo"),
                "oaid", r.opt("oaid"), "status", "WAIT_BUYER_PAY", "time", LocalDateTime.now().format(TIME));
        orders.add(order);
        String biz = gson.toJson(obj("out_trade_no", orderNo, "total_amount", item.get("price"),
                "subject", item.get("title"), "product_code", "QUICK_MSECURITY_PAY"));
        // Alipay's app-pay order string carries sign_type and sign fields, which Alipay checks
        // before it takes a payment. This string has neither, and its app_id is fixed text.
        String orderString = "app_id=backend-stand-in&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&out_trade_no=" + orderNo + "&total_amount="
                + item.get("price") + "&timestamp=" + URLEncoder.encode((String) order.get("time"), StandardCharsets.UTF_8);
        return obj("orderString", orderString, "orderNo", orderNo);
    }

    private Object configList(Req r) {
        String brand = r.opt("brand"), category = r.opt("cate_name");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> item : rows(discountRows, discountColumns)) {
            if ((isEmpty(brand) || brand.equals(item.get("brand")))
                    && (isEmpty(category) || category.equals(item.get("cate_name")))) {
                list.add(item);
            }
        }
        return obj("list", list);
    }

    // ---- Weather, suggestions, restrictions ----

    private Object weather(Req r) throws ApiError {
        String city = cityKey(weather, r.need("cityName"));
        if (city == null) {
            throw new ApiError(404, "暂无该城市的天气信息");
        }
        JsonObject data = weather.getAsJsonObject(city);
        List<Object> future = new ArrayList<>();
        JsonArray days = data.getAsJsonArray("future");
        for (int i = 0; i < days.size(); i++) {
            JsonArray day = days.get(i).getAsJsonArray();
            future.add(obj("date", LocalDate.now().plusDays(i).format(DAY), "weather", day.get(0).getAsString(),
                    "temperature", day.get(1).getAsString(), "direct", day.get(2).getAsString()));
        }
        return obj("error_code", 0, "reason", "查询成功!", "result",
                obj("city", city, "realtime", data.get("realtime"), "future", future));
    }

    /** Life suggestions worked out from the city's current weather and tomorrow's forecast. */
    private Object lifeSuggestion(Req r) throws ApiError {
        String city = cityKey(weather, r.need("city"));
        if (city == null) {
            throw new ApiError(404, "暂无该城市的生活指数");
        }
        JsonObject now = weather.getAsJsonObject(city).getAsJsonObject("realtime");
        String info = now.get("info").getAsString();
        int t = Integer.parseInt(now.get("temperature").getAsString());
        int humidity = Integer.parseInt(now.get("humidity").getAsString());
        int aqi = Integer.parseInt(now.get("aqi").getAsString());
        int wind = Integer.parseInt(now.get("power").getAsString().replaceAll("\\D", ""));
        boolean wet = info.contains("雨") || info.contains("雪");
        boolean smog = info.contains("霾") || aqi > 150;
        boolean sunny = info.contains("晴");
        String tomorrow = weather.getAsJsonObject(city).getAsJsonArray("future").get(1).getAsJsonArray().get(0).getAsString();
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("dressing", t >= 28 ? tip("炎热", "建议穿短衫、短裤等清凉夏季服装。") : t >= 22 ? tip("热", "建议穿短袖、薄长裤等夏季服装。")
                : t >= 16 ? tip("舒适", "建议穿长袖衬衫、单裤等服装。") : t >= 8 ? tip("较冷", "建议穿夹克、毛衣等服装。")
                : t >= 0 ? tip("冷", "建议穿棉服、羽绒服等厚实衣物。") : tip("寒冷", "建议穿厚羽绒服、戴帽子手套，注意防寒。"));
        s.put("flu", t < 5 || wet ? tip("易发", "天气较凉，请注意增减衣物，预防感冒。")
                : t < 15 ? tip("较易发", "温度偏低，体质较弱者请注意防护。") : tip("少发", "天气舒适，不易感冒。"));
        s.put("uv", sunny && t >= 20 ? tip("强", "外出请涂抹防晒霜，戴遮阳帽。") : sunny ? tip("中等", "外出建议适当防晒。")
                : info.contains("多云") ? tip("弱", "紫外线较弱，可适当防护。") : tip("最弱", "紫外线很弱，无需防护。"));
        s.put("airing", wet || smog ? tip("不宜", "天气不好，不宜晾晒。")
                : humidity > 70 ? tip("较不宜", "湿度较大，晾晒不易干。") : tip("适宜", "天气不错，适宜晾晒。"));
        s.put("morning_sport", wet || smog ? tip("不宜", "天气不佳，建议室内运动。")
                : t < 0 ? tip("较不宜", "气温较低，晨练注意保暖。") : tip("适宜", "天气不错，适宜晨练。"));
        s.put("travel", smog ? tip("较不宜", "空气质量较差，减少外出。") : wet ? tip("一般", "有降水，出行请带好雨具。")
                : t >= 10 && t <= 28 ? tip("适宜", "天气较好，适宜出游。") : tip("较适宜", "注意防暑或保暖后可出游。"));
        s.put("fishing", wet || smog || wind >= 4 ? tip("不宜", "天气条件不佳，不宜垂钓。") : tip("适宜", "天气较好，适宜垂钓。"));
        s.put("umbrella", wet ? tip("带伞", "有降水，出门请带伞。") : sunny && t >= 28 ? tip("带伞", "日照强烈，可带遮阳伞。")
                : tip("不带伞", "无降水，不用带伞。"));
        s.put("car_washing", wet || tomorrow.contains("雨") || tomorrow.contains("雪") ? tip("不宜", "近期有降水，不宜洗车。")
                : tip("适宜", "未来无降水，适宜洗车。"));
        return obj("city", city, "suggestions", s);
    }

    private static Map<String, Object> tip(String brief, String details) {
        return obj("brief", brief, "details", details);
    }

    private Object limitCities(Req r) {
        String asked = cityKey(restrictions, r.opt("cityName"));
        List<Object> cities = new ArrayList<>();
        if (asked != null) {
            cities.add(obj("name", asked));
        }
        for (String name : restrictions.keySet()) {
            if (!name.equals(asked)) {
                cities.add(obj("name", name));
            }
        }
        return obj("cities", cities);
    }

    /** Today's and tomorrow's restricted plate digits for the city (none on weekends). */
    private Object limitCityInfo(Req r) throws ApiError {
        String asked = r.need("cityName");
        String city = cityKey(restrictions, asked);
        if (city == null) {
            return obj("cityName", asked, "text", "该城市暂无限行政策", "restrictions", List.of());
        }
        JsonObject rule = restrictions.getAsJsonObject(city);
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            JsonElement plates = rule.getAsJsonObject("plates").get(String.valueOf(day.getDayOfWeek().getValue()));
            days.add(obj("date", day.format(DAY), "plates", plates == null ? List.of() : gson.fromJson(plates, List.class)));
        }
        return obj("cityName", city, "text", rule.get("text").getAsString(), "restrictions", days);
    }

    /** The data key for a city name as the app sends it ("北京市" finds "北京"), or null. */
    private static String cityKey(JsonObject table, String name) {
        if (isEmpty(name)) {
            return null;
        }
        for (String key : table.keySet()) {
            if (name.equals(key) || name.startsWith(key) && name.substring(key.length()).matches("市|省|地区|特别行政区")) {
                return key;
            }
        }
        return null;
    }

    // ---- Nearby places ----

    private Object aroundSearch(Req r) throws ApiError {
        int page = Math.max(1, r.optInt("page", 1)), size = Math.min(25, Math.max(1, r.optInt("pageSize", 10)));
        String[] location = r.need("location").split(",");
        double lng, lat;
        try {
            lng = Double.parseDouble(location[0]);
            lat = Double.parseDouble(location[1]);
        } catch (RuntimeException e) {
            throw new ApiError(400, "location参数错误");
        }
        String keyword = r.opt("keyword"), types = r.opt("types"), sort = r.opt("sortRule");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> place : rows(placeRows, placeColumns)) {
            if (!isEmpty(types) && !matchesType((String) place.get("typecode"), types)) {
                continue;
            }
            if (!isEmpty(keyword) && !(((String) place.get("name")).contains(keyword)
                    || ((String) place.get("type")).contains(keyword) || ((String) place.get("keytag")).contains(keyword))) {
                continue;
            }
            String[] at = ((String) place.get("location")).split(",");
            place.put("_distance", distance(lat, lng, Double.parseDouble(at[1]), Double.parseDouble(at[0])));
            found.add(place);
        }
        Comparator<Map<String, Object>> byDistance = Comparator.comparingLong(p -> (Long) p.get("_distance"));
        // AMap's around search sorts by distance when sortrule is left out. Here an empty or
        // unknown sortRule keeps the order of the places data file.
        if ("distance".equals(sort)) {
            found.sort(byDistance);
        } else if ("weight".equals(sort)) {
            found.sort(Comparator.<Map<String, Object>>comparingDouble(p -> -Double.parseDouble((String) p.get("rating")))
                    .thenComparing(byDistance));
        }
        List<Object> pois = new ArrayList<>();
        for (Map<String, Object> place : page(found, page, size)) {
            pois.add(poi(place));
        }
        return obj("status", "1", "info", "OK", "infocode", "10000", "count", String.valueOf(found.size()), "pois", pois);
    }

    /** A type code matches a requested code's category: 050000 takes all 05xxxx, 071200 all 0712xx. */
    private static boolean matchesType(String code, String types) {
        for (String type : types.split("\\|")) {
            String prefix = type.trim().replaceAll("(00)+$", "");
            if (!prefix.isEmpty() && code.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> poi(Map<String, Object> p) {
        String city = (String) p.get("city");
        return obj("id", p.get("id"), "name", p.get("name"), "type", p.get("type"), "typecode", p.get("typecode"),
                "address", p.get("address"), "location", p.get("location"), "distance", String.valueOf(p.get("_distance")),
                "pname", city, "cityname", city, "adname", p.get("adname"), "adcode", p.get("adcode"),
                "citycode", p.get("citycode"), "pcode", ((String) p.get("adcode")).substring(0, 2) + "0000", "parent", "",
                "business", obj("business_area", p.get("adname"), "cost", p.get("cost"), "keytag", p.get("keytag"),
                        "opentime_today", p.get("opentime"), "opentime_week", "周一至周日 " + p.get("opentime"),
                        "parking_type", "", "rating", p.get("rating"), "rectag", p.get("keytag"), "tel", p.get("tel")),
                "photos", List.of(obj("title", p.get("name"), "url", baseUrl() + "/img/" + p.get("id") + ".png")));
    }

    /** Great-circle distance in metres. */
    private static long distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    // ---- Bus routes (for the AMap route-search stand-in) ----

    private static final double WALK_SPEED = 1.2;       // m/s
    private static final double WALK_DETOUR = 1.25;     // street metres per straight-line metre
    private static final double MAX_ACCESS_WALK = 2000; // m, to the first stop and from the last one
    private static final double MAX_TRANSFER_WALK = 500;
    private static final int MAX_PATHS = 5;

    private record TransitStop(String name, double lng, double lat) {
        String location() {
            return lng + "," + lat;
        }
    }

    private record TransitLine(String name, String reverseName, String city, boolean subway, boolean loop,
                               double speed, int headway, List<TransitStop> stops) {
        static TransitLine of(JsonObject json) {
            List<TransitStop> stops = new ArrayList<>();
            for (JsonElement stop : json.getAsJsonArray("stops")) {
                String[] at = stop.getAsJsonArray().get(1).getAsString().split(",");
                stops.add(new TransitStop(stop.getAsJsonArray().get(0).getAsString(), Double.parseDouble(at[0]),
                        Double.parseDouble(at[1])));
            }
            return new TransitLine(json.get("name").getAsString(), json.get("reverseName").getAsString(),
                    json.get("city").getAsString(), json.get("subway").getAsBoolean(), json.get("loop").getAsBoolean(),
                    json.get("speed").getAsDouble() / 3.6, json.get("headway").getAsInt(), stops);
        }
    }

    /** A ride on one line over its stops, boarding to alighting; the wait is half the headway. */
    private record Ride(TransitLine line, String name, List<TransitStop> stops, double distance) {
        double duration() {
            return line.headway / 2.0 + distance / line.speed;
        }

        TransitStop board() {
            return stops.get(0);
        }

        TransitStop alight() {
            return stops.get(stops.size() - 1);
        }
    }

    /** One way from origin to destination: rides, and the walks before, between and after them. */
    private record Plan(List<Ride> rides, double[] walks, double duration, double walk, double ride, double cost) {
    }

    /**
     * Bus routes between origin and destination ("lng,lat"): walk to a stop, ride a line, change at
     * most once (walking up to 500 m between stops), walk to the destination. The mode orders the
     * ways: 0 quickest, 1 cheapest, 2 fewest changes, 3 least walking, 4 fewest changes then least
     * walking, 5 quickest without subway; the best of each series of lines is kept, five at most. A way
     * no quicker than walking all the way is dropped, so two close points get none. Lines of another
     * city than the one asked for are left out; the night flag is accepted (every line runs all night).
     */
    private Object busRoute(Req r) throws ApiError {
        TransitStop from = point(r.need("origin")), to = point(r.need("destination"));
        int mode = r.optInt("mode", 0);
        String city = r.opt("city");
        List<TransitLine> lines = new ArrayList<>();
        for (TransitLine line : transit) {
            if (!(mode == 5 && line.subway) && (isEmpty(city) || city.replaceAll("市$", "").equals(line.city))) {
                lines.add(line);
            }
        }
        double walkAll = walkMetres(from, to) / WALK_SPEED;
        List<Plan> plans = new ArrayList<>();
        for (TransitLine first : lines) {
            for (int i = 0; i < first.stops.size(); i++) {
                if (walkMetres(from, first.stops.get(i)) > MAX_ACCESS_WALK) {
                    continue;
                }
                for (Ride ride : rides(first, i)) {
                    addPlan(plans, from, to, walkAll, List.of(ride));
                    for (TransitLine second : lines) {
                        for (int k = 0; second != first && k < second.stops.size(); k++) {
                            if (walkMetres(ride.alight(), second.stops.get(k)) <= MAX_TRANSFER_WALK) {
                                for (Ride next : rides(second, k)) {
                                    addPlan(plans, from, to, walkAll, List.of(ride, next));
                                }
                            }
                        }
                    }
                }
            }
        }
        Comparator<Plan> quickest = Comparator.comparingDouble(Plan::duration);
        Comparator<Plan> order = switch (mode) {
            case 1 -> Comparator.comparingDouble(Plan::cost).thenComparing(quickest);
            case 2 -> Comparator.<Plan>comparingInt(p -> p.rides.size()).thenComparing(quickest);
            case 3 -> Comparator.comparingDouble(Plan::walk).thenComparing(quickest);
            case 4 -> Comparator.<Plan>comparingInt(p -> p.rides.size()).thenComparingDouble(Plan::walk);
            default -> quickest;
        };
        plans.sort(order);
        Map<String, Plan> best = new LinkedHashMap<>();
        for (Plan plan : plans) {
            best.putIfAbsent(plan.rides.stream().map(Ride::name).toList().toString(), plan);
        }
        List<Object> paths = new ArrayList<>();
        for (Plan plan : best.values()) {
            if (paths.size() < MAX_PATHS) {
                paths.add(pathView(plan, from, to));
            }
        }
        return obj("origin", from.location(), "destination", to.location(), "paths", paths);
    }

    private static TransitStop point(String lngLat) throws ApiError {
        try {
            String[] at = lngLat.split(",");
            return new TransitStop("", Double.parseDouble(at[0]), Double.parseDouble(at[1]));
        } catch (RuntimeException e) {
            throw new ApiError(400, "坐标格式不正确");
        }
    }

    private static double walkMetres(TransitStop a, TransitStop b) {
        return distance(a.lat, a.lng, b.lat, b.lng) * WALK_DETOUR;
    }

    /** Every ride from the stop at index board, both ways along the line (round past the end on a loop). */
    private static List<Ride> rides(TransitLine line, int board) {
        List<Ride> list = new ArrayList<>();
        int n = line.stops.size();
        for (int dir : new int[]{1, -1}) {
            List<TransitStop> stops = new ArrayList<>(List.of(line.stops.get(board)));
            double metres = 0;
            for (int i = board + dir; line.loop ? stops.size() < n : i >= 0 && i < n; i += dir) {
                TransitStop last = stops.get(stops.size() - 1), next = line.stops.get(Math.floorMod(i, n));
                metres += distance(last.lat, last.lng, next.lat, next.lng);
                stops.add(next);
                list.add(new Ride(line, dir == 1 ? line.name : line.reverseName, new ArrayList<>(stops), metres));
            }
        }
        return list;
    }

    private static void addPlan(List<Plan> plans, TransitStop from, TransitStop to, double walkAll, List<Ride> rides) {
        int n = rides.size();
        double[] walks = new double[n + 1];
        walks[0] = walkMetres(from, rides.get(0).board());
        for (int i = 1; i < n; i++) {
            walks[i] = walkMetres(rides.get(i - 1).alight(), rides.get(i).board());
        }
        walks[n] = walkMetres(rides.get(n - 1).alight(), to);
        if (walks[n] > MAX_ACCESS_WALK) {
            return;
        }
        double walk = 0, ride = 0, duration = 0, subway = 0, cost = 0;
        for (double w : walks) {
            walk += w;
            duration += w / WALK_SPEED;
        }
        for (Ride r : rides) {
            ride += r.distance;
            duration += r.duration();
            if (r.line.subway) {
                subway += r.distance;
            } else {
                cost += busFare(r.distance);
            }
        }
        if (duration < walkAll) {
            plans.add(new Plan(rides, walks, duration, walk, ride, cost + subwayFare(subway)));
        }
    }

    /** Bus: 2 yuan up to 10 km, 1 more for each further 5 km. */
    private static double busFare(double metres) {
        return 2 + Math.ceil(Math.max(0, metres - 10000) / 5000);
    }

    /**
     * Subway, one fare for all subway rides of a way (changing lines inside is free): 3 yuan up to 6 km,
     * 4 up to 12, 5 up to 22, 6 up to 32, 1 more for each further 20 km.
     */
    private static double subwayFare(double metres) {
        double km = metres / 1000;
        return km <= 0 ? 0 : km <= 6 ? 3 : km <= 12 ? 4 : km <= 22 ? 5 : km <= 32 ? 6 : 6 + Math.ceil((km - 32) / 20);
    }

    /** A way as the stand-in reads it: steps of a walk (left out when none) and a ride; the last step walks only. */
    private static Map<String, Object> pathView(Plan plan, TransitStop from, TransitStop to) {
        List<Object> steps = new ArrayList<>();
        TransitStop at = from;
        for (int i = 0; i <= plan.rides.size(); i++) {
            Ride ride = i < plan.rides.size() ? plan.rides.get(i) : null;
            Map<String, Object> step = obj("busLines", ride == null ? List.of() : List.of(rideView(ride)));
            if (Math.round(plan.walks[i]) > 0) {
                step.put("walk", obj("distance", Math.round(plan.walks[i]), "duration", Math.round(plan.walks[i] / WALK_SPEED),
                        "origin", at.location(), "destination", (ride == null ? to : ride.board()).location()));
            }
            steps.add(step);
            if (ride != null) {
                at = ride.alight();
            }
        }
        return obj("duration", Math.round(plan.duration), "distance", Math.round(plan.walk + plan.ride),
                "walkDistance", Math.round(plan.walk), "busDistance", Math.round(plan.ride), "cost", plan.cost, "steps", steps);
    }

    private static Map<String, Object> rideView(Ride ride) {
        List<Object> pass = new ArrayList<>();
        List<String> track = new ArrayList<>();
        for (int i = 0; i < ride.stops.size(); i++) {
            track.add(ride.stops.get(i).location());
            if (i > 0 && i < ride.stops.size() - 1) {
                pass.add(stopView(ride.stops.get(i)));
            }
        }
        return obj("name", ride.name, "departure", stopView(ride.board()), "arrival", stopView(ride.alight()),
                "passStations", pass, "polyline", track, "distance", Math.round(ride.distance),
                "duration", Math.round(ride.duration()));
    }

    private static Map<String, Object> stopView(TransitStop stop) {
        return obj("name", stop.name, "location", stop.location());
    }

    // ---- Vehicle inspection ----

    /**
     * Next inspection due date from the vehicle type (1 operating passenger car, 2 lorry or large/medium
     * bus, 3 small private car, 4 motorcycle, 5 other motor vehicle, 6 van, 7 large private car), the
     * registration date and whether it had an accident with casualties. Small private cars and
     * motorcycles without such an accident need no station test in years 2, 4 and 8 (only a sticker).
     */
    private Object inspection(Req r) throws ApiError {
        int type = r.needInt("carType");
        int accident = r.needInt("isSg");
        LocalDate reg = r.date("regDate");
        LocalDate today = LocalDate.now();
        if (type < 1 || type > 7 || (accident != 0 && accident != 1)) {
            throw new ApiError(400, "参数错误");
        }
        if (reg.isAfter(today)) {
            throw new ApiError(400, "注册日期不能晚于今天");
        }
        boolean exemptible = accident == 0 && (type == 3 || type == 4);
        LocalDate due;
        long dueAge = 0;
        do {
            dueAge += intervalMonths(type, accident == 1, dueAge / 12);
            due = reg.plusMonths(dueAge);
        } while (due.isBefore(today));
        boolean exempt = exemptible && (dueAge == 24 || dueAge == 48 || dueAge == 96);
        long left = ChronoUnit.DAYS.between(today, due);
        String msg = "您的车辆下次检验截止日期为" + due.format(DAY) + "，距今还有" + left + "天。"
                + (exempt ? "本次可免上线检测，到期前3个月内在网上申领检验标志即可。"
                : "本次需到检测站上线检验，可在到期前3个月内办理。");
        return obj("error_code", 0, "reason", "查询成功", "result", obj("date", due.format(DAY), "msg", msg));
    }

    private static int intervalMonths(int type, boolean accident, long age) {
        switch (type) {
            case 1:
                return age < 5 ? 12 : 6;
            case 2:
            case 7:
                return age < 10 ? 12 : 6;
            case 3:
                return age < (accident ? 6 : 10) ? 24 : age < 15 ? 12 : 6;
            case 4:
                return age < (accident ? 4 : 10) ? 24 : 12;
            case 6:
                return age < 6 ? 24 : age < 15 ? 12 : 6;
            default:
                return 12;
        }
    }

    // ---- Helpers ----

    private static final class User {
        int id;
        String mobile, openId, nickname, inviteCode, deviceId, model, vipStart, vipExpire;
        boolean foreverVip;
    }

    private record SmsCode(String code, long expiresAt) {
    }

    private static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The fields of one call, with its user when the token is known. */
    private final class Req {
        final JsonObject body;
        final User user;

        Req(JsonObject body, String token) {
            this.body = body;
            Integer id = tokens.get(token);
            this.user = id == null ? null : users.get(id);
        }

        String opt(String key) {
            JsonElement v = body.get(key);
            return v == null || !v.isJsonPrimitive() ? null : v.getAsString().trim();
        }

        String need(String key) throws ApiError {
            String v = opt(key);
            if (isEmpty(v)) {
                throw new ApiError(400, "缺少参数" + key);
            }
            return v;
        }

        int needInt(String key) throws ApiError {
            try {
                return Integer.parseInt(need(key));
            } catch (NumberFormatException e) {
                throw new ApiError(400, key + "参数错误");
            }
        }

        int optInt(String key, int fallback) throws ApiError {
            return isEmpty(opt(key)) ? fallback : needInt(key);
        }

        String mobile(String key) throws ApiError {
            String v = need(key);
            if (!PHONE.matcher(v).matches()) {
                throw new ApiError(400, "手机号格式不正确");
            }
            return v;
        }

        LocalDate date(String key) throws ApiError {
            LocalDate date = parseDate(need(key));
            if (date == null) {
                throw new ApiError(400, key + "日期格式不正确");
            }
            return date;
        }

        BigDecimal money(String key) throws ApiError {
            try {
                BigDecimal v = new BigDecimal(need(key));
                if (v.signum() <= 0) {
                    throw new NumberFormatException();
                }
                return v;
            } catch (NumberFormatException e) {
                throw new ApiError(400, "金额格式不正确");
            }
        }
    }

    /** A day written as 2024-01-31, 2024/1/31, 2024.01.31, 2024年1月31日 or 20240131; null otherwise. */
    static LocalDate parseDate(String text) {
        Matcher m = Pattern.compile("(\\d{4})\\D?(\\d{1,2})\\D?(\\d{1,2})\\D?").matcher(text == null ? "" : text.trim());
        if (!m.matches()) {
            return null;
        }
        try {
            return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (java.time.DateTimeException e) {
            return null;
        }
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static boolean isEmpty(Object value) {
        return value == null || value.toString().isEmpty();
    }

    /** A map from key/value pairs, in order. */
    private static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Rows of a data table ({columns, rows}) as maps; numbers stay numbers, the rest strings. */
    private static List<Map<String, Object>> rows(JsonArray rows, List<String> columns) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement row : rows) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (int i = 0; i < columns.size(); i++) {
                JsonElement v = row.getAsJsonArray().get(i);
                map.put(columns.get(i), v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsInt() : v.getAsString());
            }
            list.add(map);
        }
        return list;
    }

    private static List<String> columns(JsonObject table) {
        List<String> list = new ArrayList<>();
        table.getAsJsonArray("columns").forEach(c -> list.add(c.getAsString()));
        return list;
    }

    private JsonObject readJson(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataDir.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * stubs/server/data: the setting backend.data, else under the working directory (the project
     * directory under Maven), else found from where this class was compiled to (target/test-classes).
     */
    private static Path findDataDir() throws IOException {
        List<Path> candidates = new ArrayList<>();
        String setting = System.getProperty("backend.data");
        if (setting != null) {
            candidates.add(Paths.get(setting));
        }
        candidates.add(Paths.get("stubs", "server", "data"));
        try {
            Path classes = Paths.get(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            candidates.add(classes.resolve("../../stubs/server/data").normalize());
        } catch (Exception ignored) {
            // no code source: only the other candidates
        }
        for (Path candidate : candidates) {
            if (Files.isRegularFile(candidate.resolve("weather.json"))) {
                return candidate.toAbsolutePath();
            }
        }
        throw new IOException("backend data not found in " + candidates);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static byte[] md5Bytes(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
