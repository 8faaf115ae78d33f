// Stand-in for the app's server, which cannot be had here. It answers every call in ApiStores
// with the app's envelope {errorCode, errorStr, results, resultCount, token, endMark}, keeps its
// state in memory (see State) and listens on 127.0.0.1 only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.imageio.ImageIO;

public final class StubServer {
    public static final int BAD_PARAM = 1001;
    public static final int BAD_CODE = 1002;
    public static final int NOT_FOUND = 1004;
    public static final int BAD_STATE = 1005;
    /** The client logs out when it sees this code. */
    public static final int UNAUTHORIZED = 1401;
    static final int PAGE_SIZE = 10;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final State state = new State();
    private final Map<String, Route> routes = new HashMap<>();

    /** An error answer: errorCode and errorStr, no results. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** A success answer when the endpoint needs more than results (a token or a page end). */
    record Reply(Object results, String token, Integer endMark) {}

    /** One request: its params (query string and form body merged) and, if known, its user. */
    record Call(Map<String, String> params, String token, State.User user) {
        String get(String name) {
            return params.get(name);
        }

        String required(String name, String message) {
            String v = params.get(name);
            if (v == null || v.isBlank()) throw new Fail(BAD_PARAM, message);
            return v.trim();
        }

        int number(String name) {
            try {
                return Integer.parseInt(params.getOrDefault(name, "").trim());
            } catch (NumberFormatException e) {
                throw new Fail(BAD_PARAM, "参数" + name + "不正确");
            }
        }
    }

    private interface Endpoint { Object answer(Call call); }

    private record Route(boolean needsUser, Endpoint endpoint) {}

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        defineRoutes();
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server listening on " + server.baseUrl());
    }

    private void route(String path, boolean needsUser, Endpoint endpoint) {
        routes.put(path, new Route(needsUser, endpoint));
    }

    private void defineRoutes() {
        route("/user/send_code", false, c -> {
            String phone = c.get("phone");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw new Fail(BAD_PARAM, "请输入正确的手机号码");
            String code = state.newCode(phone);
            System.out.println("SMS to " + phone + ": code " + code);
            return map("status", true);
        });
        route("/user/verify_code", false, c -> {
            String phone = c.get("phone");
            State.Code sent = phone == null ? null : state.codes.get(phone);
            if (sent == null || sent.used || !sent.code.equals(c.get("code"))) throw new Fail(BAD_CODE, "验证码错误");
            if (System.currentTimeMillis() > sent.expiresAt) throw new Fail(BAD_CODE, "验证码已过期，请重新获取");
            sent.used = true;
            State.User u = state.user(phone);
            boolean first = !u.loggedInBefore;
            u.loggedInBefore = true;
            String token = state.newToken(u);
            return new Reply(map("id", u.id, "phone", u.phone, "first_login", first), token, null);
        });
        route("/user/login_out", true, c -> {
            state.tokens.remove(c.token());
            return null;
        });
        route("/user/feedback", true, c -> {
            c.user().feedback.add(c.required("content", "请输入反馈内容"));
            return null;
        });

        route("/member/update", true, c -> member(c.user()));
        route("/member/pay/package/list", true, c -> {
            List<Object> list = new ArrayList<>();
            for (State.Package p : State.PACKAGES) list.add(map("id", p.id(), "amount", p.amount(), "describe", p.describe()));
            return list;
        });
        route("/member/pay/apply", true, c -> {
            if (c.number("user_id") != c.user().id) throw new Fail(BAD_PARAM, "用户信息不一致，请重新登录");
            int packageId = c.number("package_id");
            State.Package pkg = State.PACKAGES.stream().filter(p -> p.id() == packageId).findFirst()
                    .orElseThrow(() -> new Fail(NOT_FOUND, "套餐不存在"));
            String channel = c.get("pay_channel");
            if (!"WECHAT".equals(channel) && !"ALI_PAY".equals(channel)) throw new Fail(BAD_PARAM, "不支持的支付方式");
            State.Order order = new State.Order(state.newOrderNo(), c.user(), pkg, channel);
            state.orders.put(order.orderNo, order);
            String payInfo = channel.equals("WECHAT") ? wechatPayInfo() : aliPayInfo(order);
            return map("pay_info", payInfo, "order_no", order.orderNo);
        });
        route("/member/pay/query", true, c -> {
            State.Order o = state.orders.get(c.get("order_no"));
            if (o == null || o.user != c.user()) throw new Fail(NOT_FOUND, "订单不存在");
            return map("orderNo", o.orderNo, "status", o.paid ? "SUCCESS" : "NOTPAY",
                    "statusDesc", o.paid ? "支付成功" : "未支付");
        });
        route("/order/list", true, c -> {
            int page = c.get("page") == null ? 1 : Math.max(1, c.number("page"));
            List<Object> newestFirst = new ArrayList<>(c.user().records);
            Collections.reverse(newestFirst);
            int from = Math.min((page - 1) * PAGE_SIZE, newestFirst.size());
            int to = Math.min(from + PAGE_SIZE, newestFirst.size());
            return new Reply(map("list", newestFirst.subList(from, to)), null, to >= newestFirst.size() ? 1 : 0);
        });

        route("/invite/home_page", true, c -> {
            Map<String, Object> share = map(
                    "share_link", baseUrl() + "/invite/register?inviter=" + c.user().id,
                    "share_title", "邀请好友一起用，领15天会员",
                    "share_describe", "好友注册并完成扫描任务后，你可领取15天会员",
                    "share_picture", baseUrl() + "/invite/share.png");
            List<Object> records = new ArrayList<>();
            for (State.Invite i : state.invites.values()) {
                if (i.user != c.user()) continue;
                records.add(0, map("id", i.id, "user_desc", i.userDesc, "type_desc", i.typeDesc,
                        "create_time", i.createTime, "status", i.status));
            }
            return map("share_info", share, "receive_record", records);
        });
        route("/invite/receive_award", true, c -> {
            State.Invite i = state.invites.get(c.number("id"));
            if (i == null || i.user != c.user()) throw new Fail(NOT_FOUND, "奖励记录不存在");
            if (!State.UNCLAIMED.equals(i.status)) throw new Fail(BAD_STATE, "该奖励当前不可领取");
            i.status = State.RECEIVED;
            state.extend(c.user(), State.AWARD_DAYS);
            state.addRecord(c.user(), State.AWARD_DAYS + "天", "邀请奖励 " + i.userDesc, "INVITE");
            return null;
        });
        route("/invite/finish_register_task", true, c -> {
            c.user().registerTaskDone = true;
            c.user().registerTaskPosts++;
            return null;
        });

        route("/apply/aduit/switch", false, c -> map("aduit_switch", state.auditSwitch));
        route("/apply/status", true, c -> map("status", !c.user().applications.isEmpty()));
        route("/apply/submit", true, c -> {
            String name = c.required("name", "请输入姓名");
            String idCard = c.required("id_card", "请输入身份证号");
            String content = c.required("content", "请输入申请内容");
            c.user().applications.add(new State.Application(name, idCard, content));
            return null;
        });

        route("/version_upgrade", false, c -> {
            String current = c.get("app_version");
            boolean need = current != null && compareVersions(state.latestVersion, current) > 0;
            return map("newVersion", state.latestVersion, "isNeedUpdate", need, "isMandatory", need && state.mandatory,
                    "content", need ? state.updateContent : "", "downloadUrl", need ? baseUrl() + state.apkPath() : "");
        });
        route("/scan/report", true, c -> {
            int count = c.number("count");
            c.user().scanReports.add(new State.ScanReport(c.required("date", "缺少日期"), count));
            return null;
        });
        route("/get_up_token", true, c -> {
            long deadline = Instant.now().getEpochSecond() + 3600;
            String policy = b64("{\"scope\":\"scan-images\",\"deadline\":" + deadline + "}");
            return map("token", "stub-access-key:" + b64(State.hex(20)) + ":" + policy);
        });
    }

    private Map<String, Object> member(State.User u) {
        state.expire(u);
        boolean unclaimed = state.invites.values().stream()
                .anyMatch(i -> i.user == u && State.UNCLAIMED.equals(i.status));
        return map("member_level", u.level, "member_deadline", u.deadline, "limit", u.limit, "unclaimed", unclaimed);
    }

    /** The JSON the WeChat SDK's PayReq is filled from. */
    private static String wechatPayInfo() {
        Map<String, Object> fields = new TreeMap<>();
        fields.put("partnerid", "1900000109");
        fields.put("prepayid", "wx" + State.hex(14));
        fields.put("package", "Sign=WXPay");
        fields.put("noncestr", State.hex(16));
        fields.put("timestamp", String.valueOf(Instant.now().getEpochSecond()));
        // The sign here is the uppercase MD5 of the TreeMap's "{key=value, ...}" text, with no
        // merchant key added. WeChat Pay instead signs the sorted key=value pairs joined by "&"
        // with the merchant API key appended. So a check of this sign against WeChat's rule would
        // not match.
        fields.put("sign", digest("MD5", fields.toString()).toUpperCase());
        return GSON.toJson(fields);
    }

    /** An Alipay app order string, as PayTask.payV2 takes it. */
    private static String aliPayInfo(State.Order o) {
        String biz = GSON.toJson(map("out_trade_no", o.orderNo, "total_amount", o.pkg.amount(),
                "subject", o.pkg.describe() + "会员", "product_code", "QUICK_MSECURITY_PAY"));
        String unsigned = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(State.now()) + "&version=1.0";
        // The sign here is the hex SHA-256 of the unsigned string, put into URL-safe unpadded
        // Base64 by b64. Alipay's RSA2 sign type instead means a SHA256withRSA signature made with
        // the app's private key and given in standard Base64. So the order string only has
        // Alipay's shape, not a sign Alipay would accept.
        return unsigned + "&sign=" + enc(b64(digest("SHA-256", unsigned)));
    }

    /** The picture the share card shows (share_picture): a plain square in the app's blue. */
    private static byte[] sharePicture() throws IOException {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x4E6FE8));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] file = path.equals("/invite/share.png") ? sharePicture() : path.equals(state.apkPath()) ? state.apk() : null;
            if (file != null) {
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive");
                ex.sendResponseHeaders(200, file.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(file);
                }
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) parseForm(body, params);

            Route route = routes.get(ex.getRequestURI().getPath());
            Map<String, Object> answer;
            int status = 200;
            if (route == null) {
                status = 404;
                answer = envelope(404, "接口不存在", null, null, null);
            } else {
                answer = answer(route, params, bearer(ex.getRequestHeaders().getFirst("Authorization")));
            }
            byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    private Map<String, Object> answer(Route route, Map<String, String> params, String token) {
        synchronized (state) {
            State.User user = token == null ? null : state.tokens.get(token);
            if (route.needsUser() && user == null) return envelope(UNAUTHORIZED, "登录已失效，请重新登录", null, null, null);
            try {
                Object result = route.endpoint().answer(new Call(params, token, user));
                Reply reply = result instanceof Reply r ? r : new Reply(result, null, null);
                return envelope(0, "", reply.results(), reply.token(), reply.endMark());
            } catch (Fail f) {
                return envelope(f.code, f.getMessage(), null, null, null);
            }
        }
    }

    private static Map<String, Object> envelope(int code, String message, Object results, String token, Integer endMark) {
        int count = results == null ? 0 : results instanceof List<?> l ? l.size()
                : results instanceof Map<?, ?> m && m.get("list") instanceof List<?> l2 ? l2.size() : 1;
        return map("errorCode", code, "errorStr", message, "results", results, "resultCount", count,
                "token", token, "endMark", endMark);
    }

    private static String bearer(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = header.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    /** Reads a=1&b=2 into params; the client does not always encode GET values, so bad escapes stay raw. */
    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(dec(key), dec(value));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compares dotted versions numerically: 3.0.10 is newer than 3.0.9. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An ordered map from key, value pairs; values may be null. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }
}
