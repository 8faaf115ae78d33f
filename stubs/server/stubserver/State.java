// Stand-in for the app's server, which cannot be had here: the in-memory state behind StubServer.
// Endpoints change it while holding this object's lock; the public methods are for tests.
package stubserver;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class State {
    public static final String EXPERIENCE = "EXPERIENCE";
    public static final String TERM_MEMBER = "TERM_MEMBER";
    public static final String PERMANENT_MEMBER = "PERMANENT_MEMBER";
    public static final int EXPERIENCE_LIMIT = 10;
    /** Invitation record states, as the invitation screen compares them. */
    public static final String NONE = "NONE", UNFINISHED = "UNFINISHED", UNCLAIMED = "UNCLAIMED", RECEIVED = "RECEIVED";
    /** Days of membership one received invitation award adds. */
    static final int AWARD_DAYS = 15;
    static final long CODE_TTL_MS = 5 * 60 * 1000;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    public record Member(String level, int limit, String deadline) {}
    public record Application(String name, String idCard, String content) {}
    public record ScanReport(String date, int count) {}

    /** id, amount and describe go out as they are; days is -1 for a permanent membership. */
    record Package(int id, String amount, String describe, int days) {}

    static final List<Package> PACKAGES = List.of(
            new Package(1, "8", "1个月", 30),
            new Package(2, "38", "1年", 365),
            new Package(3, "68", "永久", -1));

    static final class Code {
        final String code;
        long expiresAt;
        boolean used;
        Code(String code, long expiresAt) { this.code = code; this.expiresAt = expiresAt; }
    }

    static final class User {
        final int id;
        final String phone;
        boolean loggedInBefore;
        String level = EXPERIENCE;
        int limit = EXPERIENCE_LIMIT;
        String deadline;
        boolean registerTaskDone;
        int registerTaskPosts;
        final List<String> feedback = new ArrayList<>();
        final List<Application> applications = new ArrayList<>();
        final List<ScanReport> scanReports = new ArrayList<>();
        /** Recharge records (paid orders and received awards), oldest first. */
        final List<Map<String, Object>> records = new ArrayList<>();
        User(int id, String phone) { this.id = id; this.phone = phone; }
    }

    static final class Order {
        final String orderNo;
        final User user;
        final Package pkg;
        final String channel;
        boolean paid;
        Order(String orderNo, User user, Package pkg, String channel) {
            this.orderNo = orderNo; this.user = user; this.pkg = pkg; this.channel = channel;
        }
    }

    static final class Invite {
        final int id;
        final User user;
        final String userDesc, typeDesc, createTime;
        String status;
        Invite(int id, User user, String userDesc, String typeDesc, String createTime, String status) {
            this.id = id; this.user = user; this.userDesc = userDesc; this.typeDesc = typeDesc;
            this.createTime = createTime; this.status = status;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Invite> invites = new LinkedHashMap<>();
    boolean auditSwitch;
    String latestVersion = "3.0.0";
    boolean mandatory;
    String updateContent = "";
    private int nextUserId = 10001;
    private int nextInviteId = 1;
    private int nextOrderSeq = 1;

    // ---- used by the endpoints (caller holds the lock) ----

    User user(String phone) {
        return users.computeIfAbsent(phone, p -> new User(nextUserId++, p));
    }

    String newCode(String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + CODE_TTL_MS));
        return code;
    }

    String newToken(User user) {
        String token = hex(16);
        tokens.put(token, user);
        return token;
    }

    String newOrderNo() {
        return "SO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", nextOrderSeq++);
    }

    /** Drops a term membership whose deadline has passed back to the experience tier. */
    void expire(User u) {
        if (TERM_MEMBER.equals(u.level) && u.deadline != null && LocalDate.parse(u.deadline, DAY).isBefore(LocalDate.now())) {
            u.level = EXPERIENCE;
            u.limit = EXPERIENCE_LIMIT;
            u.deadline = null;
        }
    }

    /** Adds days to a term membership (starting one if needed); permanent members stay as they are. */
    void extend(User u, int days) {
        expire(u);
        if (PERMANENT_MEMBER.equals(u.level)) return;
        LocalDate from = TERM_MEMBER.equals(u.level) ? LocalDate.parse(u.deadline, DAY) : LocalDate.now();
        u.level = TERM_MEMBER;
        u.deadline = from.plusDays(days).format(DAY);
    }

    void addRecord(User u, String amount, String describe, String type) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("amount", amount);
        r.put("describe", describe);
        r.put("create_time", now());
        r.put("type", type);
        u.records.add(r);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- for tests ----

    /** The last code sent to the phone, used or not, or null if none was sent. */
    public synchronized String lastCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.code;
    }

    /** Makes the phone's current code count as expired. */
    public synchronized void expireCode(String phone) {
        Code c = codes.get(phone);
        if (c != null) c.expiresAt = 0;
    }

    /** The user's id, creating the user if the phone is new. */
    public synchronized int userId(String phone) {
        return user(phone).id;
    }

    /** A valid token for the phone's user without the SMS round trip. */
    public synchronized String issueToken(String phone) {
        return newToken(user(phone));
    }

    public synchronized boolean tokenValid(String token) {
        return tokens.containsKey(token);
    }

    public synchronized Member member(String phone) {
        User u = user(phone);
        expire(u);
        return new Member(u.level, u.limit, u.deadline);
    }

    /** level is EXPERIENCE, TERM_MEMBER or PERMANENT_MEMBER; deadline is yyyy-MM-dd or null. */
    public synchronized void setMember(String phone, String level, int limit, String deadline) {
        if (!List.of(EXPERIENCE, TERM_MEMBER, PERMANENT_MEMBER).contains(level)) {
            throw new IllegalArgumentException("unknown member level " + level);
        }
        User u = user(phone);
        u.level = level;
        u.limit = limit;
        u.deadline = deadline;
    }

    /** The phone's order numbers, oldest first. */
    public synchronized List<String> orders(String phone) {
        List<String> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.user.phone.equals(phone)) list.add(o.orderNo);
        return list;
    }

    public synchronized boolean orderPaid(String orderNo) {
        Order o = orders.get(orderNo);
        return o != null && o.paid;
    }

    /** The pay channel (WECHAT or ALI_PAY) the order was applied for, or null if there is no such order. */
    public synchronized String orderChannel(String orderNo) {
        Order o = orders.get(orderNo);
        return o == null ? null : o.channel;
    }

    /** What a payment notification would do: the order becomes paid and the membership grows. */
    public synchronized void markOrderPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) throw new IllegalArgumentException("no order " + orderNo);
        if (o.paid) return;
        o.paid = true;
        if (o.pkg.days() < 0) {
            o.user.level = PERMANENT_MEMBER;
            o.user.deadline = null;
        } else {
            extend(o.user, o.pkg.days());
        }
        addRecord(o.user, o.pkg.amount(), o.pkg.describe() + "会员", "MEMBER");
    }

    /** Adds an invitation record (status NONE, UNFINISHED, UNCLAIMED or RECEIVED) and returns its id. */
    public synchronized int addInvite(String phone, String friendDesc, String typeDesc, String status) {
        if (!List.of(NONE, UNFINISHED, UNCLAIMED, RECEIVED).contains(status)) {
            throw new IllegalArgumentException("unknown invite status " + status);
        }
        int id = nextInviteId++;
        invites.put(id, new Invite(id, user(phone), friendDesc, typeDesc, now(), status));
        return id;
    }

    public synchronized String inviteStatus(int id) {
        Invite i = invites.get(id);
        return i == null ? null : i.status;
    }

    public synchronized void setAuditSwitch(boolean on) {
        auditSwitch = on;
    }

    /** The newest version; a client reporting an older app_version is told to update, from apkPath. */
    public synchronized void setVersion(String version, boolean mandatory, String content) {
        this.latestVersion = version;
        this.mandatory = mandatory;
        this.updateContent = content;
    }

    /** Where StubServer serves the newest version's file (apk). */
    synchronized String apkPath() {
        return "/download/station-" + latestVersion + ".apk";
    }

    /** The newest version's file: 64 KiB made from the version, not a real apk. */
    public synchronized byte[] apk() {
        byte[] bytes = new byte[64 * 1024];
        int seed = latestVersion.hashCode();
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (seed + i * 31);
        return bytes;
    }

    public synchronized List<String> feedback(String phone) {
        User u = users.get(phone);
        return u == null ? List.of() : List.copyOf(u.feedback);
    }

    public synchronized List<Application> applications(String phone) {
        User u = users.get(phone);
        return u == null ? List.of() : List.copyOf(u.applications);
    }

    public synchronized List<ScanReport> scanReports(String phone) {
        User u = users.get(phone);
        return u == null ? List.of() : List.copyOf(u.scanReports);
    }

    public synchronized boolean registerTaskDone(String phone) {
        User u = users.get(phone);
        return u != null && u.registerTaskDone;
    }

    /** How many times the register task was reported finished. */
    public synchronized int registerTaskPosts(String phone) {
        User u = users.get(phone);
        return u == null ? 0 : u.registerTaskPosts;
    }
}
