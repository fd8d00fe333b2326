// The back end's replacement for local runs and tests: the server's state (users keyed by phone,
// sessions and their access tokens, profiles with PINs, one-time codes, per-profile marks and
// progress, comments, votes, subscriptions, payments and support tickets). Kept in memory.
package ir.garvino.stub;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class State {

    final Catalog catalog;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);

    final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    final Map<String, User> usersById = new ConcurrentHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, Profile> profileTokens = new ConcurrentHashMap<>();
    private final Map<String, Otp> otps = new ConcurrentHashMap<>();
    private final Map<String, String> lastOtp = new ConcurrentHashMap<>();
    final Map<String, List<Comment>> comments = new ConcurrentHashMap<>();
    final Map<String, Payment> payments = new ConcurrentHashMap<>();
    /** survey id -> user id -> item id -> points */
    final Map<String, Map<String, Map<String, Integer>>> votes = new ConcurrentHashMap<>();
    final Map<String, Integer> visits = new ConcurrentHashMap<>();
    final List<JsonObject> diagnostics = new ArrayList<>();
    /** what /users/_self/ip answers as is_foreign_ip (a VPN or a connection from abroad) */
    volatile boolean foreignIp;

    State(Catalog catalog) {
        this.catalog = catalog;
    }

    String newId(String prefix) {
        return prefix + "-" + ids.incrementAndGet();
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- one-time codes ----

    static final class Otp {
        final String code;
        final Instant expires;

        Otp(String code, Instant expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    /** Issues a code for a phone number and purpose, prints it and returns its time to live. */
    synchronized String issueOtp(String phone, String purpose) {
        int length = catalog.startup.get("otp_length").getAsInt();
        int ttl = catalog.startup.get("otp_ttl_seconds").getAsInt();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        otps.put(purpose + ":" + phone, new Otp(code.toString(), Instant.now().plusSeconds(ttl)));
        lastOtp.put(phone, code.toString());
        System.out.println("[stub-server] one-time code for " + phone + " (" + purpose + "): " + code);
        return String.format("%02d:%02d:%02d", ttl / 3600, ttl % 3600 / 60, ttl % 60);
    }

    /** Checks a code; a right code is used up. */
    void checkOtp(String phone, String purpose, String code) {
        checkOtp(phone, purpose, code, true);
    }

    synchronized void checkOtp(String phone, String purpose, String code, boolean useUp) {
        Otp otp = otps.get(purpose + ":" + phone);
        if (otp == null || code == null || !otp.code.equals(code.trim()))
            throw new StubServer.ApiError(422, 1002, "invalid_otp", "Wrong code", "The code you entered is not right.");
        if (Instant.now().isAfter(otp.expires)) {
            otps.remove(purpose + ":" + phone);
            throw new StubServer.ApiError(422, 1003, "expired_otp", "Code expired", "The code has expired. Ask for a new one.");
        }
        if (useUp) otps.remove(purpose + ":" + phone);
    }

    String lastOtp(String phone) {
        return lastOtp.get(phone);
    }

    // ---- users, sessions, profiles ----

    static final class User {
        final String id;
        final String phone;
        String password;
        String name;
        String family;
        String email;
        String gender = "none";
        String jobId;
        String provinceId;
        String cityId;
        long balance;
        /** the last photo the user uploaded, as sent (multipart body) */
        byte[] photo;
        final List<Profile> profiles = new ArrayList<>();
        final List<Subscription> subscriptions = new ArrayList<>();
        final List<Ticket> tickets = new ArrayList<>();
        final List<Transaction> transactions = new ArrayList<>();
        /** content id -> end of the cinema-online ticket */
        final Map<String, Instant> cinemaTickets = new HashMap<>();

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }

        Subscription activeSubscription() {
            Instant now = Instant.now();
            return subscriptions.stream()
                    .filter(s -> "active".equals(s.status) && s.end.isAfter(now))
                    .reduce((a, b) -> a.end.isAfter(b.end) ? a : b).orElse(null);
        }

        Profile primary() {
            return profiles.stream().filter(p -> p.primary).findFirst().orElse(null);
        }
    }

    static final class Session {
        final String token;
        final String key;
        final String listKey;
        final String userId;
        final JsonObject device;
        final String ip;
        boolean active;
        String notificationToken;

        Session(String token, String key, String listKey, String userId, JsonObject device, String ip) {
            this.token = token;
            this.key = key;
            this.listKey = listKey;
            this.userId = userId;
            this.device = device;
            this.ip = ip;
        }
    }

    static final class Profile {
        final String id;
        final String userId;
        String name;
        String ageType;
        String gender;
        String avatar;
        String pin;
        final boolean primary;
        final LinkedHashSet<String> bookmarks = new LinkedHashSet<>();
        /** content id -> "like" or "dislike" */
        final Map<String, String> reactions = new HashMap<>();
        /** content id -> rate in tenths, as the app sends it */
        final Map<String, Integer> rates = new HashMap<>();
        final LinkedHashMap<String, Progress> progress = new LinkedHashMap<>();
        /** content id -> the playback_type its last playback report sent */
        final Map<String, String> playbackTypes = new ConcurrentHashMap<>();

        Profile(String id, String userId, String name, String ageType, boolean primary) {
            this.id = id;
            this.userId = userId;
            this.name = name;
            this.ageType = ageType;
            this.primary = primary;
        }
    }

    static final class Progress {
        final String contentId;
        final String fileId;
        final int seconds;
        final Instant at;

        Progress(String contentId, String fileId, int seconds, Instant at) {
            this.contentId = contentId;
            this.fileId = fileId;
            this.seconds = seconds;
            this.at = at;
        }
    }

    synchronized User findOrCreateUser(String phone, boolean[] created) {
        User user = usersByPhone.get(phone);
        if (user != null) return user;
        user = new User(newId("usr"), phone);
        user.profiles.add(new Profile(newId("prf"), user.id, "Me", "adult", true));
        usersByPhone.put(phone, user);
        usersById.put(user.id, user);
        created[0] = true;
        return user;
    }

    List<Session> activeSessions(User user) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessions.values()) if (s.userId.equals(user.id) && s.active) list.add(s);
        return list;
    }

    synchronized Session openSession(User user, JsonObject device, String ip) {
        String token = newToken();
        Session session = new Session(token, newId("ses"), newId("lst"), user.id, device == null ? new JsonObject() : device, ip);
        int max = catalog.startup.get("max_sessions").getAsInt();
        session.active = activeSessions(user).size() < max;
        sessions.put(token, session);
        return session;
    }

    /** The viewer of a request: its session (active), user and profile, each maybe null. */
    static final class Viewer {
        final Session session;
        final User user;
        final Profile profile;

        Viewer(Session session, User user, Profile profile) {
            this.session = session;
            this.user = user;
            this.profile = profile;
        }
    }

    Viewer viewer(StubServer.Req req) {
        String token = req.header("authorization");
        if (token != null && token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7);
        Session session = token == null ? null : sessions.get(token);
        if (session == null || !session.active) return new Viewer(null, null, null);
        User user = usersById.get(session.userId);
        String profileToken = req.header("X-Profile-Token");
        Profile profile = profileToken == null ? null : profileTokens.get(profileToken);
        if (profile != null && !profile.userId.equals(user.id)) profile = null;
        return new Viewer(session, user, profile == null ? user.primary() : profile);
    }

    /** The signed-in viewer; answers 401 with "unauthorized" otherwise. */
    Viewer signedIn(StubServer.Req req) {
        Viewer viewer = viewer(req);
        if (viewer.user == null) throw StubServer.ApiError.unauthorized();
        String profileToken = req.header("X-Profile-Token");
        if (profileToken != null && !profileTokens.containsKey(profileToken))
            throw new StubServer.ApiError(401, 401, "profile_unauthorized", "Choose a profile", "The profile session has ended.");
        return viewer;
    }

    // ---- shop, support, comments ----

    static final class Subscription {
        final String id;
        final String packageId;
        final Instant start;
        final Instant end;
        Instant unsubscribedAt;
        String status;
        final long price;
        final long effectivePrice;
        final String gateway;
        final Instant createdAt = Instant.now();

        Subscription(String id, String packageId, int days, long price, long effectivePrice, String gateway) {
            this.id = id;
            this.packageId = packageId;
            this.start = Instant.now();
            this.end = start.plus(Duration.ofDays(days));
            this.price = price;
            this.effectivePrice = effectivePrice;
            this.gateway = gateway;
            this.status = "active";
        }
    }

    static final class Payment {
        final String ref;
        final String kind;
        final String userId;
        final String subjectId;
        final long amount;
        final long price;
        final String returnUrl;
        String failUrl;
        String status = "pending";

        Payment(String ref, String kind, String userId, String subjectId, long amount, long price, String returnUrl) {
            this.ref = ref;
            this.kind = kind;
            this.userId = userId;
            this.subjectId = subjectId;
            this.amount = amount;
            this.price = price;
            this.returnUrl = returnUrl;
        }
    }

    static final class Transaction {
        final String id;
        final long amount;
        final String type;
        final String referenceType;
        final String status;
        final String title;
        final String reference;
        final Instant at = Instant.now();

        Transaction(String id, long amount, String type, String referenceType, String status, String title, String reference) {
            this.id = id;
            this.amount = amount;
            this.type = type;
            this.referenceType = referenceType;
            this.status = status;
            this.title = title;
            this.reference = reference;
        }
    }

    static final class Ticket {
        final String id;
        final String title;
        final String department;
        final String body;
        final String userIp;
        final Instant at = Instant.now();

        Ticket(String id, String title, String department, String body, String userIp) {
            this.id = id;
            this.title = title;
            this.department = department;
            this.body = body;
            this.userIp = userIp;
        }
    }

    static final class Comment {
        final String id;
        final String userId;
        final String text;
        final Instant at = Instant.now();

        Comment(String id, String userId, String text) {
            this.id = id;
            this.userId = userId;
            this.text = text;
        }
    }
}
