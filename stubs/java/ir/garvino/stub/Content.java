// The back end's replacement for local runs and tests: start-up info, home widgets, categories,
// tags, artists, content pages, search and filtered lists with paging, bookmarks, likes, rates,
// comments, votes, watch history and playback reports, stream links and the small lists.
package ir.garvino.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static ir.garvino.stub.Catalog.array;
import static ir.garvino.stub.Catalog.i;
import static ir.garvino.stub.Catalog.image;
import static ir.garvino.stub.Catalog.obj;
import static ir.garvino.stub.Catalog.s;
import static ir.garvino.stub.Catalog.strings;

final class Content {

    private final StubServer server;
    private final State state;
    private final Catalog catalog;

    Content(StubServer server) {
        this.server = server;
        this.state = server.state;
        this.catalog = server.catalog;
    }

    void register() {
        server.on("GET", "/client/startup-info", this::startupInfo);
        server.on("GET", "/popup-message", r -> StubServer.Reply.data(catalog.root.get("popup")));
        server.on("GET", "/widgets/android-personal-home-page", r -> {
            State.Viewer viewer = state.viewer(r);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement w : catalog.root.getAsJsonArray("home")) {
                JsonObject widget = catalog.widget(r.base(), w.getAsJsonObject(), viewer);
                if (widget.getAsJsonObject("configuration").getAsJsonArray("items").size() > 0) rows.add(widget);
            }
            return page(r, rows, 6);
        });
        server.on("GET", "/widgets/packages", r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement w : catalog.root.getAsJsonArray("packages_widgets"))
                rows.add(catalog.widget(r.base(), w.getAsJsonObject(), state.viewer(r)));
            return page(r, rows, 20);
        });
        server.on("GET", "/widgets/{id}", r -> {
            JsonObject w = catalog.widgets.get(r.group(0));
            if (w == null) throw StubServer.ApiError.notFound("Widget " + r.group(0));
            return StubServer.Reply.data(catalog.widget(r.base(), w, state.viewer(r)));
        });

        server.on("GET", "/categories", r -> {
            // With a type the answer is one flat list (the carousel "more" pages), else the groups.
            String only = r.q("type");
            if (only != null) {
                List<JsonElement> list = new ArrayList<>();
                catalog.categories.values().stream().filter(c -> only.equals(s(c, "type"))).forEach(c -> list.add(catalog.categoryList(r.base(), c)));
                return page(r, list, 20);
            }
            JsonArray groups = new JsonArray();
            for (String type : new String[]{"default", "genre", "territory"}) {
                JsonArray items = new JsonArray();
                catalog.categories.values().stream().filter(c -> type.equals(s(c, "type"))).forEach(c -> items.add(catalog.categoryList(r.base(), c)));
                groups.add(obj("type", type, "items", items));
            }
            return StubServer.Reply.data(groups);
        });
        server.on("GET", "/categories/{id}", r -> category(r, r.group(0)));
        server.on("GET", "/live-stream", r -> category(r, catalog.categories.values().stream()
                .filter(c -> "live".equals(s(c, "special_type"))).findFirst().map(c -> s(c, "id")).orElse("")));
        server.on("GET", "/tags/{id}", r -> {
            JsonObject t = catalog.tags.get(r.group(0));
            if (t == null) throw StubServer.ApiError.notFound("Tag " + r.group(0));
            return detailWithVideos(r, catalog.tagList(r.base(), t), v -> strings(catalog.seriesOf(v), "tags").contains(s(t, "id")), "tags=" + s(t, "id"));
        });
        server.on("GET", "/artists", r -> {
            List<JsonElement> list = new ArrayList<>();
            catalog.artists.values().forEach(a -> list.add(catalog.artistList(r.base(), a)));
            return page(r, list, 20);
        });
        server.on("GET", "/artists/{id}", r -> {
            JsonObject a = catalog.artists.get(r.group(0));
            if (a == null) throw StubServer.ApiError.notFound("Artist " + r.group(0));
            return detailWithVideos(r, catalog.artistList(r.base(), a), v -> hasArtist(v, s(a, "id")), "person=" + s(a, "id"));
        });
        server.on("GET", "/search", r -> {
            String query = r.q("query");
            State.Viewer viewer = state.viewer(r);
            List<JsonObject> found = filter(r);
            int count = r.qInt("count", 20);
            JsonArray videos = new JsonArray();
            found.stream().limit(count).forEach(v -> videos.add(catalog.videoList(r.base(), v, viewer)));
            JsonArray promoted = new JsonArray();
            found.stream().filter(v -> "video_content_list".equals(s(v, "type")) || "series".equals(s(v, "type")))
                    .limit(3).forEach(v -> promoted.add(catalog.videoList(r.base(), v, viewer)));
            JsonObject meta = meta(found.size(), count, found.size() > count
                    ? r.base() + "/video-contents?" + (query == null ? "" : "query=" + enc(query) + "&") + "offset=" + count + "&count=" + count : null);
            return StubServer.Reply.data(obj("widgets", new JsonArray(), "videos", videos, "promoted_videos", promoted), meta);
        });
        server.on("GET", "/search/click", r -> StubServer.Reply.ok());
        server.on("GET", "/video-contents", r -> videoPage(r, filter(r)));

        server.on("POST", "/video-contents/conditional-props-compact", r -> {
            State.Viewer viewer = state.viewer(r);
            JsonArray list = new JsonArray();
            JsonElement ids = r.jsonElement();
            if (!ids.isJsonArray()) throw StubServer.ApiError.bad("invalid_body", "Send a list of content ids.");
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject v = catalog.videos.get(id.getAsString());
                if (v != null) list.add(obj("id", s(v, "id"), "short_id", "s" + s(v, "id"),
                        "conditional_flag", catalog.conditionalFlag(v, viewer), "conditional_flag_description", null));
            }
            return StubServer.Reply.data(list);
        });
        server.on("GET", "/video-contents/{id}/conditional-prop", r -> {
            JsonObject v = catalog.video(r.group(0));
            State.Viewer viewer = state.viewer(r);
            JsonObject ticket = catalog.ticketInfo(v, viewer);
            long price = i(v, "ticket_price", 0);
            Integer userRate = viewer.profile == null ? null : viewer.profile.rates.get(s(v, "id"));
            return StubServer.Reply.data(obj("id", s(v, "id"), "short_id", "s" + s(v, "id"),
                    "conditional_flag", catalog.conditionalFlag(v, viewer), "user_rate", userRate == null ? 0 : userRate,
                    "ticket_info", obj("title", s(v, "title"), "expire_date_time", s(ticket, "expire_date_time"),
                            "activation_date_time", "", "hours_difference", String.valueOf(i(v, "ticket_hours", 48)),
                            "expire_date_time_text", s(ticket, "expire_date_time"), "activation_date_time_text", "",
                            "status", s(ticket, "status"), "price", price, "effective_price", price, "discount_price", 0,
                            "vat_price", 0, "has_discount", false, "price_text", s(ticket, "price_text"),
                            "price_button_text", s(ticket, "price_button_text"), "message", "")));
        });
        server.on("GET", "/video-contents/{id}", r -> {
            JsonObject v = catalog.video(r.group(0));
            state.visits.merge(s(v, "id"), 1, Integer::sum);
            return StubServer.Reply.data(catalog.videoDetail(r.base(), v, state.viewer(r)));
        });
        server.on("GET", "/video-contents/{id}/items", r -> {
            State.Viewer viewer = state.viewer(r);
            List<JsonElement> items = new ArrayList<>();
            for (String id : strings(catalog.video(r.group(0)), "items")) items.add(catalog.videoList(r.base(), catalog.video(id), viewer));
            return page(r, items, 20);
        });
        server.on("GET", "/video-contents/{id}/artists", r -> {
            JsonObject v = catalog.seriesOf(catalog.video(r.group(0)));
            List<JsonElement> people = new ArrayList<>();
            for (JsonElement e : v.has("artists") ? v.getAsJsonArray("artists") : new JsonArray()) {
                JsonObject a = catalog.artists.get(s(e.getAsJsonObject(), "id"));
                if (a != null) people.add(obj("person_role", obj("title", s(e.getAsJsonObject(), "role")), "person", catalog.artistList(r.base(), a)));
            }
            return page(r, people, 50);
        });
        server.on("GET", "/video-contents/{id}/series", r ->
                StubServer.Reply.data(obj("seasons", catalog.seasonsOf(r.base(), catalog.seriesOf(catalog.video(r.group(0))), state.viewer(r)))));
        server.on("GET", "/video-contents/{id}/galleries", r -> StubServer.Reply.data(galleries(r.base(), catalog.video(r.group(0)))));
        server.on("GET", "/video-contents-aggregate/{id}", r -> {
            JsonObject v = catalog.video(r.group(0));
            State.Viewer viewer = state.viewer(r);
            state.visits.merge(s(v, "id"), 1, Integer::sum);
            JsonObject detail = catalog.videoDetail(r.base(), v, viewer);
            JsonObject series = catalog.seriesOf(v);
            List<State.Comment> comments = state.comments.getOrDefault(s(v, "id"), List.of());
            JsonArray cast = new JsonArray();
            for (JsonElement person : detail.getAsJsonArray("artists")) {
                JsonObject p = person.getAsJsonObject();
                cast.add(obj("role", p.getAsJsonArray("roles").get(0), "artists", array(List.of(p.getAsJsonObject("person").get("name")))));
            }
            return StubServer.Reply.data(obj("video_content", detail,
                    "series", "series".equals(s(series, "type")) ? obj("seasons", catalog.seasonsOf(r.base(), series, viewer)) : null,
                    "comments", commentList(r.base(), comments, 0, 20), "total_comments", comments.size(),
                    "artists", detail.get("artists"), "cast", cast, "galleries", galleries(r.base(), v)));
        });
        server.on("GET", "/video-contents/{id}/comments", r -> {
            List<State.Comment> comments = state.comments.getOrDefault(catalog.video(r.group(0)).get("id").getAsString(), List.of());
            int offset = Math.max(0, r.qInt("offset", 0));
            int count = Math.max(1, r.qInt("count", 20));
            return StubServer.Reply.data(commentList(r.base(), comments, offset, count), meta(comments.size() - offset, count,
                    offset + count < comments.size() ? nextUrl(r, offset + count, count) : null));
        });
        server.on("POST", "/video-contents/{id}/comments", r -> {
            State.Viewer viewer = state.signedIn(r);
            String id = s(catalog.video(r.group(0)), "id");
            String text = r.str("text") != null ? r.str("text") : r.str("body") != null ? r.str("body") : r.str("comment");
            if (text == null || text.isBlank()) throw StubServer.ApiError.bad("empty_comment", "Write a comment first.");
            state.comments.computeIfAbsent(id, x -> java.util.Collections.synchronizedList(new ArrayList<>()))
                    .add(0, new State.Comment(state.newId("cmt"), viewer.user.id, text.trim()));
            return StubServer.Reply.ok();
        });
        server.on("POST", "/video-contents/{id}/like", r -> react(r, "like"));
        server.on("POST", "/video-contents/{id}/dislike", r -> react(r, "dislike"));
        server.on("POST", "/video-contents/{id}/rates", r -> {
            State.Viewer viewer = state.signedIn(r);
            String id = s(catalog.video(r.group(0)), "id");
            JsonElement rate = r.json().get("user_rate");
            if (rate == null || !rate.isJsonPrimitive()) throw StubServer.ApiError.bad("invalid_rate", "Send a rate.");
            viewer.profile.rates.put(id, rate.getAsInt());
            return StubServer.Reply.ok();
        });

        server.on("GET", "/video-contents/{c}/files/{f}/url", r -> {
            JsonObject v = catalog.video(r.group(0));
            String fileId = ownFile(v, r.group(1));
            State.Viewer viewer = state.viewer(r);
            if (!fileId.startsWith("t-") && !freeShortClip(v, fileId) && !catalog.hasAccess(v, viewer)) throw noAccess(viewer, v);
            return StubServer.Reply.data(stream(r, v, fileId, viewer));
        });
        server.on("POST", "/video-contents/{c}/files/{f}/playback", r -> {
            State.Viewer viewer = state.signedIn(r);
            JsonObject v = catalog.video(r.group(0));
            String fileId = ownFile(v, r.group(1));
            viewer.profile.playbackTypes.put(s(v, "id"), String.valueOf(s(r.json(), "playback_type")));
            if (!fileId.startsWith("t-")) {
                int seconds = playbackSeconds(r.json());
                viewer.profile.progress.remove(s(v, "id"));
                viewer.profile.progress.put(s(v, "id"), new State.Progress(s(v, "id"), fileId, seconds, Instant.now()));
            }
            return StubServer.Reply.ok();
        });
        server.on("GET", "/video-contents/{c}/files/{f}/download-url/{q}", r -> {
            JsonObject v = catalog.video(r.group(0));
            String fileId = ownFile(v, r.group(1));
            State.Viewer viewer = state.signedIn(r);
            if (!catalog.hasAccess(v, viewer)) throw noAccess(viewer, v);
            String q = quality(r.group(2));
            return StubServer.Reply.data(obj("display_title", q + "p", "profile", q, "url", r.base() + "/media/" + fileId + "/" + q + ".mp4"));
        });
        server.on("GET", "/video-contents/{c}/files/{f}/mp4-url", r -> {
            JsonObject v = catalog.video(r.group(0));
            String fileId = ownFile(v, r.group(1));
            State.Viewer viewer = state.signedIn(r);
            if (!catalog.hasAccess(v, viewer)) throw noAccess(viewer, v);
            JsonArray urls = new JsonArray();
            for (String q : Catalog.QUALITIES) {
                int height = Integer.parseInt(q);
                urls.add(obj("url", r.base() + "/media/" + fileId + "/" + q + ".mp4", "bit_rate", String.valueOf(height * 2000),
                        "height", q, "weight", String.valueOf(height * 16 / 9), "width", String.valueOf(height * 16 / 9),
                        // The app shows the size followed by "Mb" and keeps it as a whole number: megabytes, rounded
                        // up. It reads the file's download state from the answer too; the server knows no device's
                        // downloads, so every file is offered as not queued.
                        "fileSize", String.valueOf((Media.mp4Size(q) + 1048575) / 1048576), "downloaded", "NOT_IN_QUEUE"));
            }
            return StubServer.Reply.data(obj("urls", urls));
        });

        server.on("GET", "/live-channels", r -> {
            State.Viewer viewer = state.viewer(r);
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject ch : catalog.channels.values())
                list.add(obj("id", s(ch, "id"), "title", s(ch, "title"), "logo", image(r.base(), s(ch, "id") + "-logo"),
                        "poster", image(r.base(), s(ch, "id") + "-poster"), "conditional_flag",
                        catalog.hasAccessToChannel(ch, viewer) ? "has_access, playable" : "none"));
            return page(r, list, 20);
        });
        server.on("GET", "/live-channels/{id}/url", r -> {
            JsonObject ch = catalog.channels.get(r.group(0));
            if (ch == null) throw StubServer.ApiError.notFound("Channel " + r.group(0));
            State.Viewer viewer = state.viewer(r);
            if (!catalog.hasAccessToChannel(ch, viewer)) throw noAccess(viewer, ch);
            JsonObject o = streamBase(r, r.base() + "/media/live-" + s(ch, "id") + "/master.m3u8");
            o.addProperty("playback_type", "live_stream");
            return StubServer.Reply.data(o);
        });
        server.on("POST", "/live-channels/{id}/playback", r -> {
            if (!catalog.channels.containsKey(r.group(0))) throw StubServer.ApiError.notFound("Channel " + r.group(0));
            return StubServer.Reply.ok();
        });
        server.on("GET", "/cinema-online", r -> {
            JsonObject co = catalog.root.getAsJsonObject("cinema_online");
            State.Viewer viewer = state.viewer(r);
            JsonArray videos = new JsonArray();
            for (String id : strings(co, "videos")) videos.add(catalog.videoDetail(r.base(), catalog.video(id), viewer));
            JsonObject meta = StubServer.Reply.meta();
            meta.add("cinema_online_descriptors", obj("description", s(co, "description"), "conditions", co.get("conditions")));
            meta.add("next_url", null);
            return StubServer.Reply.data(obj("id", "cinema_online", "title", s(co, "title"), "type", "default",
                    "thumbnail_image_file", image(r.base(), "cinema-thumb"), "icon_image_file", image(r.base(), "cinema-icon"),
                    "cover_image_file", image(r.base(), "cinema-cover"), "body", s(co, "body"), "widgets", new JsonArray(),
                    "videos", videos, "special_type", null), meta);
        });

        server.on("POST", "/users/_self/bookmarks", r -> {
            State.Viewer viewer = state.signedIn(r);
            viewer.profile.bookmarks.add(s(catalog.video(r.str("video_content_id")), "id"));
            return StubServer.Reply.ok();
        });
        server.on("DELETE", "/users/_self/bookmarks/{id}", r -> {
            if (!state.signedIn(r).profile.bookmarks.remove(r.group(0))) throw StubServer.ApiError.notFound("Bookmark " + r.group(0));
            return StubServer.Reply.ok();
        });
        server.on("GET", "/users/_self/bookmarks", r -> {
            State.Viewer viewer = state.signedIn(r);
            String type = r.q("video_content_type");
            List<JsonObject> list = new ArrayList<>();
            List<String> ids = new ArrayList<>(viewer.profile.bookmarks);
            java.util.Collections.reverse(ids);
            for (String id : ids) {
                JsonObject v = catalog.videos.get(id);
                if (v != null && (type == null || type.equals(s(v, "type")))) list.add(v);
            }
            return videoPage(r, list);
        });
        server.on("GET", "/users/_self/profile", r -> {
            State.Viewer viewer = state.signedIn(r);
            String type = r.q("video_content_type");
            List<State.Progress> progress = new ArrayList<>(viewer.profile.progress.values());
            progress.sort((a, b) -> b.at.compareTo(a.at));
            List<JsonObject> list = new ArrayList<>();
            for (State.Progress p : progress) {
                JsonObject v = catalog.videos.get(p.contentId);
                if (v != null && (type == null || type.equals(s(v, "type")))) list.add(v);
            }
            return videoPage(r, list);
        });
        server.on("GET", "/users/_self/profile/continue-watching", r -> videoPage(r, catalog.continueWatching(state.signedIn(r))));
        server.on("DELETE", "/users/_self/profile/continue-watching/{id}", r -> {
            if (state.signedIn(r).profile.progress.remove(r.group(0)) == null) throw StubServer.ApiError.notFound("Entry " + r.group(0));
            return StubServer.Reply.ok();
        });

        server.on("GET", "/survey-groups/{id}", r -> {
            JsonObject group = surveyGroup(r.group(0));
            String userId = state.viewer(r).user == null ? null : state.viewer(r).user.id;
            JsonArray surveys = new JsonArray();
            int used = 0;
            for (JsonElement e : group.getAsJsonArray("surveys")) {
                JsonObject sv = e.getAsJsonObject();
                int points = points(s(sv, "id"), userId).values().stream().mapToInt(Integer::intValue).sum();
                used += points;
                surveys.add(obj("id", s(sv, "id"), "title", s(sv, "title"), "reference_id", s(sv, "id"),
                        "policy", obj("to", s(sv, "to")), "user_participated_points", points));
            }
            int max = i(group, "max_points", 0);
            return StubServer.Reply.data(obj("id", s(group, "id"), "title", s(group, "title"), "description", s(group, "description"),
                    "policy", obj("max_points", max), "current_user_remain_points", Math.max(0, max - used),
                    "user_participated_points", used, "surveys", surveys));
        });
        server.on("GET", "/surveys/{id}", r -> {
            JsonObject sv = survey(r.group(0));
            State.Viewer viewer = state.viewer(r);
            Map<String, Integer> mine = points(s(sv, "id"), viewer.user == null ? null : viewer.user.id);
            JsonArray items = new JsonArray();
            for (JsonElement e : sv.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                items.add(obj("id", s(item, "id"), "title", s(item, "title"), "description", s(item, "description"),
                        "image_path", r.base() + "/images/" + s(item, "id") + ".png",
                        "video_file_url", r.base() + "/surveys/" + s(sv, "id") + "/items/" + s(item, "id") + "/url",
                        "user_participated_item_points", mine.getOrDefault(s(item, "id"), 0)));
            }
            return StubServer.Reply.data(obj("id", s(sv, "id"), "title", s(sv, "title"), "description", s(sv, "description"),
                    "reference_id", s(sv, "id"), "policy", obj("min_items", i(sv, "min_items", 1), "max_items", i(sv, "max_items", 1),
                            "max_item_points", i(sv, "max_item_points", 1), "max_points", i(sv, "max_points", 1), "to", s(sv, "to")),
                    "user_participated_points", mine.values().stream().mapToInt(Integer::intValue).sum(), "items", items));
        });
        server.on("POST", "/surveys/{id}", this::vote);
        server.on("GET", "/surveys/{id}/items/{item}/url", r -> {
            for (JsonElement e : survey(r.group(0)).getAsJsonArray("items"))
                if (s(e.getAsJsonObject(), "id").equals(r.group(1))) {
                    JsonObject v = catalog.video(s(e.getAsJsonObject(), "content"));
                    return StubServer.Reply.data(stream(r, v, catalog.fileIds(v).get(0), state.viewer(r)));
                }
            throw StubServer.ApiError.notFound("Survey item " + r.group(1));
        });

        server.on("GET", "/jobs", r -> {
            String term = r.q("term");
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : catalog.root.getAsJsonArray("jobs"))
                if (term == null || s(e.getAsJsonObject(), "title").toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT))) list.add(e);
            return page(r, list, 20);
        });
        server.on("GET", "/provinces", r -> {
            String term = r.q("term");
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : catalog.root.getAsJsonArray("provinces"))
                if (term == null || s(e.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT))) list.add(e);
            return page(r, list, 100);
        });
        server.on("GET", "/cities", r -> {
            String province = r.q("province_id");
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : catalog.root.getAsJsonArray("cities"))
                if (province == null || province.equals(s(e.getAsJsonObject(), "province"))) list.add(city(catalog, e.getAsJsonObject()));
            return page(r, list, 1000);
        });
        server.on("GET", "/isp", r -> {
            JsonArray free = new JsonArray();
            JsonArray half = new JsonArray();
            for (JsonElement e : catalog.root.getAsJsonArray("isps")) {
                JsonObject isp = e.getAsJsonObject();
                JsonObject item = obj("id", s(isp, "id"), "title", s(isp, "title"), "logo", r.base() + "/images/" + s(isp, "id") + ".png",
                        "is_current_user_isp", "isp-1".equals(s(isp, "id")), "type", s(isp, "type"));
                ("free".equals(s(isp, "type")) ? free : half).add(item);
            }
            return StubServer.Reply.data(obj("half_price", half, "free", free));
        });
        server.on("POST", "/diagnostic/create", r -> {
            String type = r.exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.startsWith("multipart/form-data")) throw StubServer.ApiError.bad("invalid_body", "Send a multipart form.");
            synchronized (state.diagnostics) {
                state.diagnostics.add(obj("received_at", Instant.now().toString(), "bytes", r.body.length,
                        "body", new String(r.body, StandardCharsets.UTF_8)));
            }
            return StubServer.Reply.data(obj("id", state.newId("dgn")));
        });
    }

    // ---- start-up ----

    private StubServer.Reply startupInfo(StubServer.Req r) {
        JsonObject st = catalog.startup;
        JsonArray filters = new JsonArray();
        for (String type : new String[]{"default", "genre", "territory"}) {
            JsonArray items = new JsonArray();
            catalog.categories.values().stream().filter(c -> type.equals(s(c, "type")) && s(c, "special_type") == null)
                    .forEach(c -> items.add(catalog.categoryList(r.base(), c)));
            filters.add(obj("type", type, "items", items));
        }
        // The update state follows the build number the client sends.
        int build;
        try {
            build = Integer.parseInt(r.header("build-number") == null ? "0" : r.header("build-number").trim());
        } catch (NumberFormatException e) {
            build = 0;
        }
        int latest = i(st, "latest_build", 0);
        JsonObject update = null;
        if (build > 0 && build < latest) {
            String type = build < i(st, "min_build", 0) ? "popup_force" : "popup_optional";
            update = obj("id", "update-" + latest, "title", s(st, "update_title"), "description", s(st, "update_description"),
                    "image_url", r.base() + "/images/update.png", "file_url", r.base() + "/client/app-" + latest + ".apk",
                    "url_type", "direct_download_link", "update_type", type, "build_number", latest);
        }
        // The online-cinema info page shows these: the catalog's description, then its conditions.
        JsonArray cinemaDescriptions = new JsonArray();
        JsonObject cinema = catalog.root.getAsJsonObject("cinema_online");
        cinemaDescriptions.add(s(cinema, "description"));
        cinema.getAsJsonArray("conditions").forEach(cinemaDescriptions::add);
        return StubServer.Reply.data(obj("category_filters", filters, "configuration", obj("otp_length", i(st, "otp_length", 5)),
                "client_update_info", update, "cinema_online_descriptions", cinemaDescriptions));
    }

    // ---- lists and pages ----

    static JsonObject meta(int total, int count, String next) {
        JsonObject meta = StubServer.Reply.meta();
        meta.addProperty("total_items_count", Math.max(0, total));
        meta.addProperty("remaining_items_count", Math.max(0, total - count));
        meta.add("next_url", Catalog.el(next));
        return meta;
    }

    /** This request's own URL with a new offset and count, absolute, pointing at this server. */
    static String nextUrl(StubServer.Req r, int offset, int count) {
        StringBuilder url = new StringBuilder(r.base()).append(r.path).append('?');
        r.query.forEach((k, values) -> {
            if (!k.equals("offset") && !k.equals("count")) for (String v : values) url.append(enc(k)).append('=').append(enc(v)).append('&');
        });
        return url.append("offset=").append(offset).append("&count=").append(count).toString();
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static StubServer.Reply page(StubServer.Req r, List<? extends JsonElement> all, int defaultCount) {
        int offset = Math.max(0, r.qInt("offset", 0));
        int count = Math.max(1, r.qInt("count", defaultCount));
        List<? extends JsonElement> slice = all.subList(Math.min(offset, all.size()), Math.min(offset + count, all.size()));
        String next = offset + count < all.size() ? nextUrl(r, offset + count, count) : null;
        return StubServer.Reply.data(array(slice), meta(all.size() - offset, count, next));
    }

    private StubServer.Reply videoPage(StubServer.Req r, List<JsonObject> videos) {
        State.Viewer viewer = state.viewer(r);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject v : videos) rows.add(catalog.videoList(r.base(), v, viewer));
        return page(r, rows, 20);
    }

    /** The catalog filtered and sorted by the query the app builds (see getFilterQueryParameters). */
    private List<JsonObject> filter(StubServer.Req r) {
        String query = r.q("query") == null ? null : r.q("query").toLowerCase(Locale.ROOT).trim();
        List<String> categories = new ArrayList<>(r.qAll("categories"));
        categories.addAll(r.qAll("genres"));
        categories.addAll(r.qAll("countries"));
        List<JsonObject> list = catalog.listed(v -> {
            JsonObject series = catalog.seriesOf(v);
            if (query != null && !query.isEmpty() && !(s(v, "title") + " " + s(v, "original_name") + " " + s(v, "summary"))
                    .toLowerCase(Locale.ROOT).contains(query)) return false;
            if (!categories.stream().filter(c -> !c.isEmpty()).allMatch(strings(series, "categories")::contains)) return false;
            if (!r.qAll("tags").stream().allMatch(strings(series, "tags")::contains)) return false;
            if (!r.qAll("types").isEmpty() && !r.qAll("types").contains(s(v, "type"))) return false;
            if (r.q("person") != null && !hasArtist(v, r.q("person"))) return false;
            String flag = s(v, "flag") == null ? "" : s(v, "flag");
            return r.qAll("flags").stream().allMatch(flag::contains);
        });
        String order = r.q("order");
        if ("latest".equals(order)) list.sort(Comparator.comparingInt((JsonObject v) -> i(v, "year", 0)).reversed());
        else if ("rate".equals(order)) list.sort(Comparator.comparingDouble((JsonObject v) -> catalog.rate(v)[1]).reversed());
        else if ("most_visited".equals(order) || "best_selling".equals(order))
            list.sort(Comparator.comparingInt((JsonObject v) -> state.visits.getOrDefault(s(v, "id"), 0)).reversed());
        return list;
    }

    private boolean hasArtist(JsonObject v, String artistId) {
        JsonObject series = catalog.seriesOf(v);
        if (!series.has("artists")) return false;
        for (JsonElement e : series.getAsJsonArray("artists")) if (artistId.equals(s(e.getAsJsonObject(), "id"))) return true;
        return false;
    }

    private StubServer.Reply category(StubServer.Req r, String id) {
        JsonObject c = catalog.categories.get(id);
        if (c == null) throw StubServer.ApiError.notFound("Category " + id);
        JsonObject o = catalog.categoryList(r.base(), c);
        o.addProperty("compact_header", false);
        o.addProperty("show_header_details", true);
        List<JsonElement> widgets = new ArrayList<>();
        State.Viewer viewer = state.viewer(r);
        for (JsonObject w : catalog.widgets.values())
            if (("/categories/" + id).equals(s(w, "more"))) widgets.add(catalog.widget(r.base(), w, viewer));
        o.add("widgets", array(widgets));
        return detailWithVideos(r, o, v -> strings(catalog.seriesOf(v), "categories").contains(id), "categories=" + id);
    }

    /** A detail page whose first page of videos is inline; next pages come from /video-contents. */
    private StubServer.Reply detailWithVideos(StubServer.Req r, JsonObject detail, java.util.function.Predicate<JsonObject> filter, String query) {
        State.Viewer viewer = state.viewer(r);
        List<JsonObject> all = catalog.listed(filter);
        int count = 20;
        JsonArray videos = new JsonArray();
        all.stream().limit(count).forEach(v -> videos.add(catalog.videoList(r.base(), v, viewer)));
        detail.add("videos", videos);
        if (!detail.has("widgets")) detail.add("widgets", new JsonArray());
        String next = all.size() > count ? r.base() + "/video-contents?" + query + "&offset=" + count + "&count=" + count : null;
        return StubServer.Reply.data(detail, meta(all.size(), count, next));
    }

    // ---- marks, comments, votes ----

    private StubServer.Reply react(StubServer.Req r, String reaction) {
        State.Viewer viewer = state.signedIn(r);
        String id = s(catalog.video(r.group(0)), "id");
        // A second press takes the same reaction back.
        if (reaction.equals(viewer.profile.reactions.get(id))) viewer.profile.reactions.remove(id);
        else viewer.profile.reactions.put(id, reaction);
        return StubServer.Reply.ok();
    }

    private JsonArray commentList(String base, List<State.Comment> comments, int offset, int count) {
        JsonArray list = new JsonArray();
        synchronized (comments) {
            for (State.Comment c : comments.subList(Math.min(offset, comments.size()), Math.min(offset + count, comments.size()))) {
                State.User u = state.usersById.get(c.userId);
                list.add(obj("id", c.id, "text", c.text, "created_at", c.at.toString(), "user", obj("id", u.id, "name", u.name,
                        "family", u.family, "avatar", null, "msisdn", null, "gender", u.gender)));
            }
        }
        return list;
    }

    private JsonArray galleries(String base, JsonObject v) {
        JsonArray list = new JsonArray();
        for (int n = 1; n <= i(v, "galleries", 0); n++)
            list.add(obj("id", s(v, "id") + "-g" + n, "image", image(base, s(v, "id") + "-gallery-" + n)));
        return list;
    }

    private JsonObject surveyGroup(String id) {
        for (JsonElement g : catalog.root.getAsJsonArray("survey_groups"))
            // The app asks for a group by its own id or by the id of the season it is for.
            if (s(g.getAsJsonObject(), "id").equals(id) || id.equals(s(g.getAsJsonObject(), "reference_id"))) return g.getAsJsonObject();
        throw StubServer.ApiError.notFound("Survey group " + id);
    }

    private JsonObject survey(String id) {
        for (JsonElement g : catalog.root.getAsJsonArray("survey_groups"))
            for (JsonElement sv : g.getAsJsonObject().getAsJsonArray("surveys"))
                if (s(sv.getAsJsonObject(), "id").equals(id)) return sv.getAsJsonObject();
        throw StubServer.ApiError.notFound("Survey " + id);
    }

    private Map<String, Integer> points(String surveyId, String userId) {
        if (userId == null) return Map.of();
        return state.votes.getOrDefault(surveyId, Map.of()).getOrDefault(userId, Map.of());
    }

    private StubServer.Reply vote(StubServer.Req r) {
        State.Viewer viewer = state.signedIn(r);
        JsonObject sv = survey(r.group(0));
        JsonElement votes = r.json().get("user_vote");
        if (votes == null || !votes.isJsonArray()) throw StubServer.ApiError.bad("invalid_vote", "Send the votes.");
        Map<String, Integer> given = new java.util.LinkedHashMap<>();
        List<String> itemIds = new ArrayList<>();
        for (JsonElement e : sv.getAsJsonArray("items")) itemIds.add(s(e.getAsJsonObject(), "id"));
        for (JsonElement e : votes.getAsJsonArray()) {
            String item = s(e.getAsJsonObject(), "survey_item_id");
            int points = i(e.getAsJsonObject(), "vote_points", 0);
            if (!itemIds.contains(item)) throw StubServer.ApiError.notFound("Survey item " + item);
            if (points < 0 || points > i(sv, "max_item_points", 1))
                throw new StubServer.ApiError(422, 1010, "invalid_vote", "Vote not accepted", "Too many points for one item.");
            if (points > 0) given.put(item, points);
        }
        if (given.size() > i(sv, "max_items", 1) || given.values().stream().mapToInt(Integer::intValue).sum() > i(sv, "max_points", 1))
            throw new StubServer.ApiError(422, 1010, "invalid_vote", "Vote not accepted", "Too many points for this survey.");
        state.votes.computeIfAbsent(s(sv, "id"), x -> new java.util.concurrent.ConcurrentHashMap<>()).put(viewer.user.id, given);
        return StubServer.Reply.ok();
    }

    static JsonObject city(Catalog catalog, JsonObject city) {
        JsonObject province = null;
        for (JsonElement e : catalog.root.getAsJsonArray("provinces"))
            if (s(e.getAsJsonObject(), "id").equals(s(city, "province"))) province = e.getAsJsonObject();
        return obj("id", s(city, "id"), "name", s(city, "name"), "province", province);
    }

    // ---- streams ----

    private String ownFile(JsonObject v, String fileId) {
        if (!catalog.fileIds(v).contains(fileId)) throw StubServer.ApiError.notFound("File " + fileId);
        return fileId;
    }

    private boolean freeShortClip(JsonObject v, String fileId) {
        return fileId.equals("f-" + s(v, "id") + "-1");
    }

    private static String quality(String q) {
        String digits = q.replaceAll("\\D", "");
        for (String known : Catalog.QUALITIES) if (known.equals(digits)) return known;
        throw StubServer.ApiError.notFound("Quality " + q);
    }

    private StubServer.ApiError noAccess(State.Viewer viewer, JsonObject v) {
        if (viewer.user == null) return StubServer.ApiError.unauthorized();
        boolean ticket = "ticket".equals(s(v, "access"));
        return StubServer.ApiError.forbidden(ticket ? "ticket_required" : "subscription_required",
                ticket ? "Buy a ticket to watch " + s(v, "title") + "." : "Subscribe to a package to watch " + s(v, "title") + ".");
    }

    private JsonObject streamBase(StubServer.Req r, String url) {
        return obj("url", url, "user_configuration", obj("playback_report_interval", i(catalog.startup, "playback_report_interval", 30),
                "bypass_google_ima", true), "message_text", null, "message_image", null, "next_episode", null, "similarities", null,
                "vtt", null, "titrations", null, "watermark_position", null, "watermark_image", null, "default_subtitle_index", null,
                "vast_url", null, "expiration_time", null, "is_cinema_online", false, "playback_type", "vod");
    }

    private JsonObject stream(StubServer.Req r, JsonObject v, String fileId, State.Viewer viewer) {
        JsonObject o = streamBase(r, r.base() + "/media/" + fileId + "/master.m3u8");
        o.addProperty("is_cinema_online", "ticket".equals(s(v, "access")));
        // A title that carries an ad gets its VAST tag with its own file (not with its trailer).
        if (v.has("ad") && fileId.equals("f-" + s(v, "id"))) o.addProperty("vast_url", r.base() + "/ads/" + s(v, "id") + ".xml");
        if (fileId.startsWith("live-")) o.addProperty("playback_type", "live_stream");
        if ("episode".equals(s(v, "type")) && !fileId.startsWith("t-")) {
            List<JsonObject> episodes = catalog.episodes(s(v, "series"), null);
            int at = episodes.indexOf(v);
            if (at >= 0 && at + 1 < episodes.size()) {
                JsonObject next = episodes.get(at + 1);
                o.add("next_episode", obj("id", s(next, "id"), "series_title", s(catalog.seriesOf(v), "title"),
                        "episode_title", s(next, "title"), "poster_image", r.base() + "/images/" + s(next, "id") + "-poster.png",
                        "auto_switch_time", 10));
            }
        }
        JsonArray similar = new JsonArray();
        catalog.similarWidget(r.base(), v, viewer).getAsJsonObject("configuration").getAsJsonArray("items")
                .forEach(e -> similar.add(e.getAsJsonObject().get("video_content")));
        o.add("similarities", similar);
        return o;
    }

    private static int playbackSeconds(JsonObject body) {
        JsonElement sec = body.get("current_time_in_sec");
        if (sec != null && sec.isJsonPrimitive()) return sec.getAsInt();
        JsonElement t = body.get("current_time");
        if (t == null || t.isJsonNull()) throw StubServer.ApiError.bad("missing_current_time", "Send the playback position.");
        if (t.isJsonPrimitive()) return Catalog.seconds(t.getAsString());
        JsonObject o = t.getAsJsonObject();
        return i(o, "hour", 0) * 3600 + i(o, "minute", 0) * 60 + i(o, "second", 0);
    }
}
