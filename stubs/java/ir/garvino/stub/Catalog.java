// The back end's replacement for local runs and tests: the catalog (read from
// stubs/resources/stub-catalog.json) and the JSON shapes that the app's models read
// (Video.ListModel / DetailModel.Server, Category, Tag, Artist, WidgetModel and their parts).
package ir.garvino.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Catalog {

    static final String[] QUALITIES = {"240", "480", "720"};

    final JsonObject root;
    final JsonObject startup;
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, JsonObject> tags = new LinkedHashMap<>();
    final Map<String, JsonObject> artists = new LinkedHashMap<>();
    final Map<String, JsonObject> videos = new LinkedHashMap<>();
    final Map<String, JsonObject> channels = new LinkedHashMap<>();
    final Map<String, JsonObject> widgets = new LinkedHashMap<>();
    final Map<String, JsonObject> packages = new LinkedHashMap<>();
    State state;

    private Catalog(JsonObject root) {
        this.root = root;
        this.startup = root.getAsJsonObject("startup");
        index("categories", categories);
        index("tags", tags);
        index("artists", artists);
        index("videos", videos);
        index("live_channels", channels);
        index("home", widgets);
        index("packages_widgets", widgets);
        for (JsonElement g : root.getAsJsonArray("plan_groups"))
            for (JsonElement p : g.getAsJsonObject().getAsJsonArray("packages"))
                packages.put(p.getAsJsonObject().get("id").getAsString(), p.getAsJsonObject());
    }

    static Catalog load() throws IOException {
        try (InputStream in = Catalog.class.getResourceAsStream("/stub-catalog.json")) {
            if (in == null) throw new IOException("stub-catalog.json is not on the class path");
            return new Catalog(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonElement e : root.getAsJsonArray(key)) into.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
    }

    // ---- small JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new com.google.gson.JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new com.google.gson.JsonPrimitive((Boolean) v);
        return new com.google.gson.JsonPrimitive(v.toString());
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) list.add(x.getAsString());
        return list;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject image(String base, String name) {
        return obj("path", base + "/images/" + name + ".png");
    }

    // ---- lookups ----

    JsonObject video(String id) {
        JsonObject v = videos.get(id);
        if (v == null) throw StubServer.ApiError.notFound("Content " + id);
        return v;
    }

    /** The series a season or an episode belongs to, or the video itself. */
    JsonObject seriesOf(JsonObject v) {
        String series = s(v, "series");
        return series == null ? v : video(series);
    }

    List<JsonObject> episodes(String seriesId, Integer season) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos.values())
            if ("episode".equals(s(v, "type")) && seriesId.equals(s(v, "series")) && (season == null || season == i(v, "season", 0)))
                list.add(v);
        return list;
    }

    List<JsonObject> seasons(String seriesId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos.values())
            if ("season_of_series".equals(s(v, "type")) && seriesId.equals(s(v, "series"))) list.add(v);
        return list;
    }

    /** Videos shown in lists: everything but seasons and episodes. */
    List<JsonObject> listed(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos.values()) {
            String type = s(v, "type");
            if (!"episode".equals(type) && !"season_of_series".equals(type) && filter.test(v)) list.add(v);
        }
        return list;
    }

    String accessOf(JsonObject v) {
        String access = s(v, "access");
        if (access == null && s(v, "series") != null) access = s(video(s(v, "series")), "access");
        return access == null ? "subscription" : access;
    }

    boolean hasAccess(JsonObject v, State.Viewer viewer) {
        switch (accessOf(v)) {
            case "free":
                return true;
            case "ticket":
                Instant end = viewer.user == null ? null : viewer.user.cinemaTickets.get(s(v, "id"));
                return end != null && end.isAfter(Instant.now());
            default:
                return viewer.user != null && viewer.user.activeSubscription() != null;
        }
    }

    boolean hasAccessToChannel(JsonObject channel, State.Viewer viewer) {
        return "free".equals(s(channel, "access")) || viewer.user != null && viewer.user.activeSubscription() != null;
    }

    // ---- files ----

    /** The file ids that belong to a content: its primary file, its trailer and its short clips. */
    List<String> fileIds(JsonObject v) {
        List<String> ids = new ArrayList<>();
        String id = s(v, "id");
        String type = s(v, "type");
        if (v.has("live_channel")) ids.add("live-" + s(v, "live_channel"));
        else if ("single_video".equals(type) || "episode".equals(type)) ids.add("f-" + id);
        if (v.has("trailer")) ids.add("t-" + id);
        for (int n = 1; n <= i(v, "short_episodes", 0); n++) ids.add("f-" + id + "-" + n);
        return ids;
    }

    JsonObject file(String base, String contentId, String fileId, boolean primary) {
        JsonArray hls = new JsonArray();
        JsonArray mp4 = new JsonArray();
        for (String q : QUALITIES) {
            hls.add(obj("display_title", q + "p", "profile", q, "url", base + "/media/" + fileId + "/" + q + "/index.m3u8"));
            mp4.add(obj("display_title", q + "p", "profile", q, "url", base + "/media/" + fileId + "/" + q + ".mp4"));
        }
        return obj("video_file_id", fileId, "poster", image(base, contentId + "-poster"), "primary_file", primary,
                "files_info", obj("hls_versions", hls, "mp4_versions", mp4, "video_type", "hls"));
    }

    JsonObject liveFile(String base, String contentId, String fileId) {
        JsonArray hls = new JsonArray();
        hls.add(obj("display_title", "Live", "profile", "auto", "url", base + "/media/" + fileId + "/master.m3u8"));
        return obj("video_file_id", fileId, "poster", image(base, contentId + "-poster"), "primary_file", true,
                "files_info", obj("hls_versions", hls, "mp4_versions", new JsonArray(), "video_type", "live_stream"));
    }

    JsonObject videoFiles(String base, JsonObject v) {
        String id = s(v, "id");
        JsonArray primary = new JsonArray();
        JsonArray trailers = new JsonArray();
        for (String fileId : fileIds(v)) {
            if (fileId.startsWith("t-")) trailers.add(file(base, id, fileId, false));
            else if (fileId.equals("f-" + id)) primary.add(file(base, id, fileId, true));
            else if (fileId.startsWith("live-")) primary.add(liveFile(base, id, fileId));
        }
        return obj("primary", primary, "trailers", trailers, "teasers", new JsonArray());
    }

    // ---- shapes ----

    JsonObject categoryList(String base, JsonObject c) {
        String id = s(c, "id");
        return obj("id", id, "title", s(c, "title"), "type", s(c, "type"),
                "thumbnail_image_file", image(base, id + "-thumb"), "icon_image_file", image(base, id + "-icon"),
                "cover_image_file", image(base, id + "-cover"), "body", s(c, "body"), "special_type", s(c, "special_type"));
    }

    JsonObject tagList(String base, JsonObject t) {
        String id = s(t, "id");
        return obj("id", id, "title", s(t, "title"), "flag", s(t, "flag"), "cover_image_file", image(base, id + "-cover"),
                "thumbnail_image_file", image(base, id + "-thumb"), "body", s(t, "body"));
    }

    JsonObject artistList(String base, JsonObject a) {
        String id = s(a, "id");
        return obj("id", id, "name", s(a, "name"), "name_en", s(a, "name_en"), "summary", s(a, "summary"),
                "cover_image", image(base, id + "-cover"), "avatar_image", image(base, id + "-avatar"), "role_title", s(a, "role_title"));
    }

    /** The category groups of a content: [{type, items}] for default, genre and territory. */
    JsonArray categoryGroups(String base, JsonObject v) {
        JsonArray groups = new JsonArray();
        for (String type : new String[]{"default", "genre", "territory"}) {
            JsonArray items = new JsonArray();
            for (String cid : strings(seriesOf(v), "categories")) {
                JsonObject c = categories.get(cid);
                if (c != null && type.equals(s(c, "type"))) items.add(categoryList(base, c));
            }
            if (items.size() > 0) groups.add(obj("type", type, "items", items));
        }
        return groups;
    }

    String conditionalFlag(JsonObject v, State.Viewer viewer) {
        List<String> flags = new ArrayList<>();
        String id = s(v, "id");
        // Access and playability are separate: a title without access still plays once bought.
        if (hasAccess(v, viewer)) flags.add("has_access");
        List<String> conditions = strings(v, "conditions");
        if (fileIds(v).stream().anyMatch(f -> !f.startsWith("t-")) && !conditions.contains("age_restricted")) flags.add("playable");
        flags.addAll(conditions);
        if (viewer.profile != null) {
            if (viewer.profile.bookmarks.contains(id)) flags.add("bookmark");
            String reaction = viewer.profile.reactions.get(id);
            if (reaction != null) flags.add(reaction);
        }
        // A title sold by ticket says so whether or not this viewer bought one (the app offers the ticket on it).
        if ("ticket".equals(accessOf(v))) flags.add("content_has_ticket");
        if (strings(v, "tags").contains("tag-new")) flags.add("new");
        return flags.isEmpty() ? "none" : String.join(", ", flags);
    }

    float[] rate(JsonObject v) {
        String id = s(v, "id");
        int sum = 0;
        int count = 0;
        for (State.User u : state.usersById.values())
            for (State.Profile p : u.profiles) {
                Integer r = p.rates.get(id);
                if (r != null) {
                    sum += r;
                    count++;
                }
            }
        // A user rate is kept as the app sends it, in tenths of a star (3 stars = 30, 5 = 50): the
        // app shows rate / 10 as stars, so rate is the mean of them and rate_percentage twice it.
        float percent = count == 0 ? i(seriesOf(v), "imdb_rank_percent", 0) : (float) sum / count * 2;
        return new float[]{percent / 2f, percent, count};
    }

    JsonObject videoList(String base, JsonObject v, State.Viewer viewer) {
        String id = s(v, "id");
        JsonObject series = seriesOf(v);
        float[] rate = rate(v);
        JsonObject o = obj("id", id, "title", s(v, "title"),
                "upper_title", series == v ? null : s(series, "title"), "supper_title", null,
                "rate", rate[0], "rate_percentage", rate[1],
                "cover_image", image(base, id + "-cover"), "alter_cover_image", image(base, id + "-alter"),
                "thumbnail_image", image(base, id + "-thumb"), "poster_image", image(base, id + "-poster"),
                "type", s(v, "type"), "flag", s(v, "flag") == null ? "none" : s(v, "flag"),
                "conditional_flag", conditionalFlag(v, viewer), "conditional_flag_description", null,
                "coming_soon", v.has("coming_soon_hours") ? Instant.now().plusSeconds(3600L * i(v, "coming_soon_hours", 0)).toString() : null,
                "year", i(v, "year", i(series, "year", 0)), "summary", s(v, "summary") == null ? s(series, "summary") : s(v, "summary"),
                "slug", id, "age_restriction", s(series, "age_restriction") == null ? "not_set" : s(series, "age_restriction"),
                "sub_title", "episode".equals(s(v, "type")) ? s(v, "title") : null, "original_name", s(v, "original_name"),
                "imdb_rank_percent", i(series, "imdb_rank_percent", 0), "duration", s(v, "duration"),
                "season", v.has("season") ? i(v, "season", 0) : null, "episode", v.has("episode") ? i(v, "episode", 0) : null,
                "package", null, "categories", categoryGroups(base, v), "short_id", "s" + id);
        JsonArray tagList = new JsonArray();
        for (String tid : strings(series, "tags")) if (tags.containsKey(tid)) tagList.add(tagList(base, tags.get(tid)));
        o.add("tags", tagList);
        // Live contents carry their stream in lists too; the live-channel widget plays it from there.
        if (v.has("live_channel")) o.add("video_files", videoFiles(base, v));
        if (viewer.profile != null) {
            State.Progress p = viewer.profile.progress.get(id);
            if (p != null) {
                o.addProperty("last_seen", p.at.toString());
                o.addProperty("seen_duration", hms(p.seconds));
            }
        }
        return o;
    }

    JsonObject videoDetail(String base, JsonObject v, State.Viewer viewer) {
        String id = s(v, "id");
        JsonObject o = videoList(base, v, viewer);
        JsonObject series = seriesOf(v);
        o.add("video_files", videoFiles(base, v));
        int likes = 0;
        int dislikes = 0;
        for (State.User u : state.usersById.values())
            for (State.Profile p : u.profiles) {
                String r = p.reactions.get(id);
                if ("like".equals(r)) likes++;
                if ("dislike".equals(r)) dislikes++;
            }
        o.addProperty("likes", likes);
        o.addProperty("dislikes", dislikes);
        int rates = (int) rate(v)[2];
        o.addProperty("rates", rates);
        o.addProperty("rating_count", rates);
        int visits = state.visits.getOrDefault(id, 0);
        o.addProperty("visits", visits);
        o.addProperty("view_count", visits);
        o.addProperty("sort", 0);
        o.addProperty("rank", 0);
        o.addProperty("priority", 0);
        o.addProperty("total_comment_count", state.comments.getOrDefault(id, List.of()).size());
        Integer userRate = viewer.profile == null ? null : viewer.profile.rates.get(id);
        o.add("user_rate", el(userRate));
        o.addProperty("video_content_access_approach", "ticket".equals(accessOf(v)) ? "purchase" : "package");
        o.add("similarities", similarWidget(base, v, viewer));
        JsonArray people = new JsonArray();
        for (JsonElement e : series.has("artists") ? series.getAsJsonArray("artists") : new JsonArray()) {
            JsonObject a = artists.get(s(e.getAsJsonObject(), "id"));
            if (a != null) people.add(obj("roles", array(List.of(el(s(e.getAsJsonObject(), "role")))), "person", artistList(base, a)));
        }
        o.add("artists", people);
        if (series != v) {
            o.add("series", obj("id", s(series, "id"), "title", s(series, "title"), "name", s(series, "title"),
                    "series_title", s(series, "title"), "series_original_name", s(series, "original_name")));
        }
        if ("series".equals(s(v, "type"))) o.add("seasons", seasonsOf(base, v, viewer));
        if ("ticket".equals(accessOf(v))) o.add("ticket_info", ticketInfo(v, viewer));
        if (v.has("short_episodes")) o.add("short_info", shortInfo(base, v, viewer));
        if (v.has("items")) {
            JsonArray items = new JsonArray();
            for (String item : strings(v, "items")) items.add(videoList(base, video(item), viewer));
            o.add("items", items);
        }
        return o;
    }

    JsonArray seasonsOf(String base, JsonObject series, State.Viewer viewer) {
        JsonArray seasons = new JsonArray();
        for (JsonObject season : seasons(s(series, "id"))) {
            JsonArray episodes = new JsonArray();
            for (JsonObject e : episodes(s(series, "id"), i(season, "season", 0))) episodes.add(videoList(base, e, viewer));
            String sid = s(season, "id");
            seasons.add(obj("id", sid, "title", s(season, "title"), "summary", s(season, "summary"), "season", i(season, "season", 0),
                    "coming_soon", null, "cover_image", image(base, sid + "-cover"), "poster_image", image(base, sid + "-poster"),
                    "episodes", episodes));
        }
        return seasons;
    }

    JsonObject shortInfo(String base, JsonObject v, State.Viewer viewer) {
        String id = s(v, "id");
        JsonArray episodes = new JsonArray();
        for (int n = 1; n <= i(v, "short_episodes", 0); n++)
            episodes.add(obj("file_id", "f-" + id + "-" + n, "image", image(base, id + "-" + n), "episode_number", n,
                    "episode_title", s(v, "title") + " " + n, "is_free", n == 1 || "free".equals(accessOf(v))));
        State.Progress p = viewer.profile == null ? null : viewer.profile.progress.get(id);
        return obj("seasons", array(List.of(obj("episodes", episodes, "season_number", 1, "season_title", s(v, "title")))),
                "last_seen_season", p == null ? null : 1, "last_seen_episode", null, "last_seen_file_id", p == null ? null : p.fileId);
    }

    JsonObject ticketInfo(JsonObject v, State.Viewer viewer) {
        Instant end = viewer.user == null ? null : viewer.user.cinemaTickets.get(s(v, "id"));
        long price = i(v, "ticket_price", 0);
        String status = end == null ? "not_active" : end.isAfter(Instant.now()) ? "active" : "not_active";
        return obj("expire_date_time", end == null ? null : end.toString(), "activation_date_time", null,
                "activation_date_time_text", null, "status", status, "price", price, "price_text", price + " IRR",
                "price_button_text", "Buy a ticket, " + price + " IRR");
    }

    JsonObject similarWidget(String base, JsonObject v, State.Viewer viewer) {
        List<String> cats = strings(seriesOf(v), "categories");
        JsonArray items = new JsonArray();
        for (JsonObject other : listed(o -> o != v && strings(o, "categories").stream().anyMatch(cats::contains))) {
            if (items.size() >= 6) break;
            items.add(carouselItem(base, other, viewer));
        }
        return widgetShape("sim-" + s(v, "id"), "regular_carousel", "Similar", obj("items", items));
    }

    static String hms(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    static int seconds(String hms) {
        if (hms == null) return 0;
        int total = 0;
        for (String part : hms.split(":")) total = total * 60 + Integer.parseInt(part.replaceAll("\\D", "").isEmpty() ? "0" : part.replaceAll("\\D", ""));
        return total;
    }

    // ---- widgets ----

    static JsonObject widgetShape(String id, String type, String title, JsonObject configuration) {
        return obj("id", id, "type", type, "display_title", title, "live_description", "",
                "configuration", configuration, "content_category_type", null, "specific_data_type", null);
    }

    static JsonObject contentNavigation(String base, String contentId) {
        return obj("navigation_type", "content", "reference_id", contentId, "api_url", base + "/video-contents/" + contentId, "url", null);
    }

    JsonObject carouselItem(String base, JsonObject v, State.Viewer viewer) {
        String id = s(v, "id");
        return obj("content_id", id, "type", s(v, "type"), "video_content", videoList(base, v, viewer),
                "navigation_configuration", contentNavigation(base, id));
    }

    JsonObject poster(String base, String target) {
        boolean packagesPage = "packages".equals(target);
        JsonObject nav = packagesPage
                ? obj("navigation_type", "packages", "reference_id", null, "api_url", base + "/packages/grouped", "url", null)
                : contentNavigation(base, target);
        String title = packagesPage ? "Subscribe to watch everything" : s(video(target), "title");
        return obj("image_id", "poster-" + target, "image_path", base + "/images/" + target + "-banner.png",
                "mobile_image_path", base + "/images/" + target + "-banner-mobile.png", "logo_image_path", base + "/images/" + target + "-logo.png",
                "title", title, "text", packagesPage ? "Plans from one month to one year." : s(video(target), "summary"),
                "schedule_text", null, "count_down", null, "navigation_configuration", nav,
                "related_video_content_url", packagesPage ? "" : base + "/video-contents/" + target,
                "navigation_button", obj("title", packagesPage ? "See plans" : "Watch"), "slider_timer_sec", 7);
    }

    /** A widget of the catalog with its items filled from the catalog and the viewer's state. */
    JsonObject widget(String base, JsonObject w, State.Viewer viewer) {
        String type = s(w, "type");
        JsonArray items = new JsonArray();
        switch (type) {
            case "main_slider":
            case "poster":
                for (String target : strings(w, "posters")) items.add(poster(base, target));
                break;
            case "category_carousel":
                for (String id : strings(w, "categories")) items.add(obj("category", categoryList(base, categories.get(id))));
                break;
            case "tag_carousel":
                for (String id : strings(w, "tags")) items.add(obj("tag", tagList(base, tags.get(id))));
                break;
            case "artist_carousel":
                for (String id : strings(w, "artists")) items.add(obj("person", artistList(base, artists.get(id))));
                break;
            case "continue_watching":
                for (JsonObject v : continueWatching(viewer)) items.add(carouselItem(base, v, viewer));
                break;
            case "vitrine":
                for (String id : strings(w, "videos"))
                    items.add(obj("content_id", id, "video_content", videoList(base, video(id), viewer), "image", image(base, id + "-vitrine"),
                            "type", s(video(id), "type"), "navigation_configuration", contentNavigation(base, id)));
                break;
            case "exclusive":
                for (String id : strings(w, "videos"))
                    items.add(obj("content_id", id, "video_content", videoList(base, video(id), viewer), "poster_image", image(base, id + "-poster"),
                            "logo_image", image(base, id + "-logo"), "type", s(video(id), "type"), "navigation_configuration", contentNavigation(base, id)));
                break;
            case "live_channel":
                int place = 0;
                for (String channel : strings(w, "channels"))
                    for (JsonObject v : videos.values())
                        if (channel.equals(s(v, "live_channel")))
                            items.add(obj("channel_id", channel, "order", place++, "conductor", obj("video_content", videoList(base, v, viewer),
                                    "is_live", true, "title", s(channels.get(channel), "title") + ", on air", "start_stream_time", null, "end_stream_time", null)));
                break;
            case "teaser_video":
                int order = 0;
                for (String id : strings(w, "videos")) {
                    String fileId = fileIds(video(id)).stream().filter(f -> f.startsWith("t-")).findFirst().orElse("f-" + id);
                    items.add(obj("video_file_id", fileId, "order", order++, "poster", image(base, id + "-poster"), "file", file(base, id, fileId, false)));
                }
                break;
            default:
                for (String id : strings(w, "videos")) items.add(carouselItem(base, video(id), viewer));
        }
        JsonObject configuration = obj("items", items);
        String more = s(w, "more");
        if (more != null) {
            boolean category = more.startsWith("/categories/");
            String navigation = category ? "category" : more.startsWith("/artists") ? "persons"
                    : more.startsWith("/categories?type=genre") ? "genres" : more.startsWith("/categories") ? "categories" : "get_by_filter";
            configuration.add("navigation_button", obj("title", "More"));
            configuration.add("navigation_configuration", obj("navigation_type", navigation,
                    "reference_id", category ? more.substring("/categories/".length()) : s(w, "id"), "api_url", base + more, "url", null));
        }
        return widgetShape(s(w, "id"), type, s(w, "display_title"), configuration);
    }

    /** Contents the viewer's profile started and did not finish, the latest first. */
    List<JsonObject> continueWatching(State.Viewer viewer) {
        List<JsonObject> list = new ArrayList<>();
        if (viewer.profile == null) return list;
        List<State.Progress> progress = new ArrayList<>(viewer.profile.progress.values());
        progress.sort((a, b) -> b.at.compareTo(a.at));
        for (State.Progress p : progress) {
            JsonObject v = videos.get(p.contentId);
            int length = seconds(s(v, "duration"));
            if (v != null && (length == 0 || p.seconds < length * 95 / 100)) list.add(v);
        }
        return list;
    }
}
