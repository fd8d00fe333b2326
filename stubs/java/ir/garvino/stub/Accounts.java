// The back end's replacement for local runs and tests: sign-in by phone (password or one-time
// code), sessions and their end, the user, profiles with PINs, passwords and device tokens.
package ir.garvino.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static ir.garvino.stub.Catalog.obj;
import static ir.garvino.stub.Catalog.s;
import static ir.garvino.stub.Catalog.strings;

final class Accounts {

    private final StubServer server;
    private final State state;
    private final Catalog catalog;

    Accounts(StubServer server) {
        this.server = server;
        this.state = server.state;
        this.catalog = server.catalog;
    }

    void register() {
        server.on("GET", "/access-token/users/{msisdn}/approaches", r -> {
            State.User user = state.usersByPhone.get(phone(r.group(0)));
            JsonArray approaches = new JsonArray();
            if (user != null && user.password != null) approaches.add("password");
            approaches.add("otp");
            return StubServer.Reply.data(obj("approaches", approaches));
        });
        server.on("GET", "/access-token/users/{msisdn}/otp", r ->
                StubServer.Reply.data(obj("ttl", state.issueOtp(phone(r.group(0)), "sign-in"))));
        server.on("POST", "/access-token/users/{msisdn}/otp", r -> {
            String phone = phone(r.group(0));
            state.checkOtp(phone, "sign-in", r.str("otp"));
            boolean[] created = {false};
            State.User user = state.findOrCreateUser(phone, created);
            // A code confirmed from a signed-in session (the profile's password flow) keeps that session.
            State.Session current = state.viewer(r).session;
            if (current != null && current.userId.equals(user.id)) return signIn(r, user, current, false);
            return signIn(r, user, state.openSession(user, device(r), r.remoteIp()), created[0]);
        });
        server.on("POST", "/access-token/users/{msisdn}/password", r -> {
            State.User user = state.usersByPhone.get(phone(r.group(0)));
            if (user == null || user.password == null || !user.password.equals(r.str("password")))
                throw new StubServer.ApiError(422, 1004, "invalid_password", "Wrong password", "The phone number or the password is not right.");
            return signIn(r, user, state.openSession(user, device(r), r.remoteIp()), false);
        });
        server.on("POST", "/access-token/users/{msisdn}", this::killSessions);
        server.on("DELETE", "/access-token/users/_self", r -> {
            State.Viewer viewer = state.signedIn(r);
            state.sessions.remove(viewer.session.token);
            return StubServer.Reply.ok();
        });

        server.on("GET", "/users/_self", r -> StubServer.Reply.data(user(r.base(), state.signedIn(r).user)));
        server.on("PUT", "/users/_self", r -> {
            State.User user = state.signedIn(r).user;
            JsonObject body = r.json();
            if (body.has("name")) user.name = r.str("name");
            if (body.has("family")) user.family = r.str("family");
            if (body.has("email")) user.email = r.str("email");
            if (body.has("gender")) user.gender = r.str("gender");
            if (body.has("job_id")) user.jobId = r.str("job_id");
            if (body.has("province_id")) user.provinceId = r.str("province_id");
            if (body.has("city_id")) user.cityId = r.str("city_id");
            return StubServer.Reply.data(user(r.base(), user));
        });
        server.on("POST", "/users/_self/photo", r -> {
            state.signedIn(r).user.photo = r.body;
            return StubServer.Reply.ok();
        });
        server.on("GET", "/users/{id}/photo", r -> {
            State.User user = state.usersById.get(r.group(0));
            if (user == null || user.photo == null) throw StubServer.ApiError.notFound("Photo of user " + r.group(0));
            return StubServer.Reply.bytes("application/octet-stream", user.photo);
        });
        server.on("GET", "/users/_self/ip", r -> StubServer.Reply.data(obj("isp", "Local Net", "isp_logo", r.base() + "/images/isp-1.png",
                "country", "Iran", "country_flag", r.base() + "/images/flag-ir.png", "ip", r.remoteIp(), "is_foreign_ip", state.foreignIp)));
        server.on("POST", "/users/_self/notification-token", r -> {
            state.signedIn(r).session.notificationToken = r.str("notification_token");
            return StubServer.Reply.ok();
        });
        server.on("PUT", "/users/_self/password", r -> {
            state.signedIn(r).user.password = password(r.str("password"));
            return StubServer.Reply.ok();
        });
        server.on("POST", "/users/_self/password/_current", r -> {
            state.signedIn(r).user.password = password(r.str("password"));
            return StubServer.Reply.ok();
        });
        server.on("POST", "/users/_self/password", r -> {
            State.User user = state.signedIn(r).user;
            if (user.password == null || !user.password.equals(r.str("current_password")))
                throw new StubServer.ApiError(403, 1004, "invalid_password", "Wrong password", "The current password is not right.");
            user.password = password(r.str("new_password"));
            return StubServer.Reply.ok();
        });

        server.on("GET", "/users/static-avatar", r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : catalog.root.getAsJsonArray("avatars")) {
                JsonArray avatars = new JsonArray();
                for (String name : strings(g.getAsJsonObject(), "avatars")) avatars.add(avatar(r.base(), name));
                groups.add(obj("title", s(g.getAsJsonObject(), "title"), "avatars", avatars));
            }
            return StubServer.Reply.data(groups);
        });
        server.on("GET", "/users/profile", r -> {
            JsonArray list = new JsonArray();
            for (State.Profile p : state.signedIn(r).user.profiles) list.add(profile(r.base(), p));
            return StubServer.Reply.data(list);
        });
        server.on("POST", "/users/profile", r -> {
            State.User user = state.signedIn(r).user;
            State.Profile p = new State.Profile(state.newId("prf"), user.id, required(r, "name"), required(r, "age_type"), false);
            fillProfile(r, p);
            user.profiles.add(p);
            return StubServer.Reply.data(profile(r.base(), p));
        });
        server.on("POST", "/users/profile/switch", r -> {
            State.Profile p = ownProfile(r, r.str("profile_id"));
            if (p.pin != null && !p.pin.equals(r.str("pin")))
                throw new StubServer.ApiError(403, 1005, "invalid_pin", "Wrong PIN", "The PIN is not right.");
            return StubServer.Reply.data(obj("profile_access_token", profileToken(p), "profile", profile(r.base(), p)));
        });
        server.on("PUT", "/users/profile/pin/{id}", r -> {
            State.Profile p = ownProfile(r, r.group(0));
            String pin = r.str("pin");
            p.pin = pin == null || pin.isEmpty() ? null : pin;
            return StubServer.Reply.data(obj("profile_access_token", profileToken(p)));
        });
        server.on("GET", "/users/profile/reset-pin/{id}", r -> profileOtp(r, "reset-pin"));
        server.on("GET", "/users/profile/delete/{id}", r -> profileOtp(r, "delete"));
        server.on("POST", "/users/profile/reset-pin-otpcheck/{id}", r -> {
            State.Profile p = ownProfile(r, r.group(0));
            State.User user = state.usersById.get(p.userId);
            // The code stays valid for the reset that follows with the same code.
            state.checkOtp(user.phone, "reset-pin:" + p.id, r.str("otp"), false);
            return StubServer.Reply.ok();
        });
        server.on("POST", "/users/profile/reset-pin/{id}", r -> {
            State.Profile p = ownProfile(r, r.group(0));
            state.checkOtp(state.usersById.get(p.userId).phone, "reset-pin:" + p.id, r.str("otp"));
            String pin = r.str("pin");
            p.pin = pin == null || pin.isEmpty() ? null : pin;
            return StubServer.Reply.data(obj("profile_access_token", profileToken(p)));
        });
        server.on("POST", "/users/profile/delete/{id}", r -> {
            State.Profile p = ownProfile(r, r.group(0));
            State.User user = state.usersById.get(p.userId);
            if (p.primary) throw new StubServer.ApiError(422, 1006, "primary_profile", "Not allowed", "The main profile cannot be deleted.");
            state.checkOtp(user.phone, "delete:" + p.id, r.str("otp"));
            user.profiles.remove(p);
            state.profileTokens.values().removeIf(x -> x == p);
            return StubServer.Reply.ok();
        });
        server.on("GET", "/users/profile/{id}", r -> StubServer.Reply.data(profile(r.base(), ownProfile(r, r.group(0)))));
        server.on("PUT", "/users/profile/{id}", r -> {
            State.Profile p = ownProfile(r, r.group(0));
            if (r.json().has("name")) p.name = r.str("name");
            if (r.json().has("age_type")) p.ageType = r.str("age_type");
            fillProfile(r, p);
            return StubServer.Reply.data(profile(r.base(), p));
        });
    }

    /** Phone numbers are keyed as 11 digits starting with 09; other forms are turned into that. */
    static String phone(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("[^0-9]", "");
        if (digits.startsWith("0098")) digits = "0" + digits.substring(4);
        else if (digits.startsWith("98") && digits.length() == 12) digits = "0" + digits.substring(2);
        else if (digits.length() == 10 && digits.startsWith("9")) digits = "0" + digits;
        if (!digits.matches("09\\d{9}"))
            throw new StubServer.ApiError(422, 1001, "invalid_msisdn", "Wrong number", "Enter a mobile number such as 09121234567.");
        return digits;
    }

    private static String password(String password) {
        if (password == null || password.isEmpty()) throw StubServer.ApiError.bad("invalid_password", "Enter a password.");
        return password;
    }

    private static String required(StubServer.Req r, String key) {
        String v = r.str(key);
        if (v == null || v.isEmpty()) throw StubServer.ApiError.bad("missing_" + key, "The field " + key + " is needed.");
        return v;
    }

    private static JsonObject device(StubServer.Req r) {
        JsonElement d = r.json().get("device");
        return d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
    }

    /** 200 with a usable token, or 202 with the other sessions when too many are open. */
    private StubServer.Reply signIn(StubServer.Req r, State.User user, State.Session session, boolean created) {
        JsonArray others = new JsonArray();
        if (!session.active)
            for (State.Session s : state.activeSessions(user))
                others.add(obj("ip", s.ip, "key", s.key, "list_key", s.listKey, "device", s.device));
        JsonObject data = obj("conditional_flag", created ? "new_user" : null, "access_token", session.token,
                "user", user(r.base(), user), "other_sessions", session.active ? null : others);
        return session.active ? StubServer.Reply.data(data) : StubServer.Reply.status(202, data);
    }

    private StubServer.Reply killSessions(StubServer.Req r) {
        String phone = phone(r.group(0));
        String token = r.header("authorization");
        if (token != null && token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7);
        State.Session pending = token == null ? null : state.sessions.get(token);
        State.User user = state.usersByPhone.get(phone);
        if (pending == null || user == null || !pending.userId.equals(user.id)) throw StubServer.ApiError.unauthorized();
        JsonElement list = r.json().get("sessions");
        if (list != null && list.isJsonArray())
            for (JsonElement e : list.getAsJsonArray()) {
                String key = s(e.getAsJsonObject(), "key");
                state.sessions.values().removeIf(s -> s.userId.equals(user.id) && s != pending && s.key.equals(key));
            }
        synchronized (state) {
            int max = catalog.startup.get("max_sessions").getAsInt();
            if (!pending.active && state.activeSessions(user).size() < max) pending.active = true;
        }
        return signIn(r, user, pending, false);
    }

    JsonObject user(String base, State.User user) {
        JsonObject province = null;
        JsonObject city = null;
        JsonObject job = null;
        for (JsonElement e : catalog.root.getAsJsonArray("provinces"))
            if (s(e.getAsJsonObject(), "id").equals(user.provinceId)) province = e.getAsJsonObject();
        for (JsonElement e : catalog.root.getAsJsonArray("cities"))
            if (s(e.getAsJsonObject(), "id").equals(user.cityId)) city = Content.city(catalog, e.getAsJsonObject());
        for (JsonElement e : catalog.root.getAsJsonArray("jobs"))
            if (s(e.getAsJsonObject(), "id").equals(user.jobId)) job = e.getAsJsonObject();
        State.Subscription active = user.activeSubscription();
        long days = active == null ? 0 : java.time.Duration.between(java.time.Instant.now(), active.end).toDays();
        return obj("id", user.id, "name", user.name, "family", user.family, "avatar", user.photo == null ? null : base + "/users/" + user.id + "/photo", "email", user.email,
                "balance", user.balance, "province", province, "city", city, "job", job, "birth_day", null, "msisdn", user.phone,
                "gender", user.gender, "flag", user.password != null ? "has_password" : "none",
                "conditional_flag", active != null ? "has_subscription" : "none", "subscription_remaining_in_day", String.valueOf(days),
                "carrier_key", null, "carrier_name_text", null, "carrier_subscription_title_text", null,
                "carrier_subscription_menu_description_text", null, "carrier_subscription_user_description_text", null);
    }

    static JsonObject avatar(String base, String name) {
        if (name == null) return null;
        String path = name.replaceAll("^.*/images/", "").replaceAll("\\.png$", "");
        // The app loads image_path as the picture's address, and sends url back as the choice.
        String url = base + "/images/" + path + ".png";
        return obj("url", url, "image_path", url);
    }

    private JsonObject profile(String base, State.Profile p) {
        return obj("id", p.id, "user_id", p.userId, "age_type", p.ageType, "name", p.name, "avatar", avatar(base, p.avatar),
                "is_primary", p.primary, "birth_day", null, "gender", p.gender, "has_pin", p.pin != null);
    }

    private void fillProfile(StubServer.Req r, State.Profile p) {
        JsonObject body = r.json();
        if (body.has("gender")) p.gender = r.str("gender");
        if (body.has("avatar")) p.avatar = r.str("avatar");
        if (body.has("pin")) {
            String pin = r.str("pin");
            p.pin = pin == null || pin.isEmpty() ? null : pin;
        }
    }

    private State.Profile ownProfile(StubServer.Req r, String id) {
        List<State.Profile> profiles = state.signedIn(r).user.profiles;
        return profiles.stream().filter(p -> p.id.equals(id)).findFirst().orElseThrow(() -> StubServer.ApiError.notFound("Profile " + id));
    }

    private String profileToken(State.Profile p) {
        String token = state.newToken();
        state.profileTokens.put(token, p);
        return token;
    }

    private StubServer.Reply profileOtp(StubServer.Req r, String purpose) {
        State.Profile p = ownProfile(r, r.group(0));
        return StubServer.Reply.data(obj("ttl", state.issueOtp(state.usersById.get(p.userId).phone, purpose + ":" + p.id)));
    }
}
