package ir.garvino.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.garvino.android.data.response.ProfileStaffOTPResponse;
import ir.garvino.android.data.response.SignInApproachesResponseData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Talks to the back end's replacement over plain HTTP, the way the app's Retrofit client does
 * (CoreApiService is not in the build yet); bodies are read with the app's own models where
 * those compile.
 */
public class StubServerTest {

    private static StubServer server;
    private static final HttpClient http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build();
    private static final Gson gson = new Gson();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static final class Answer {
        final int status;
        final JsonObject body;

        Answer(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }

        JsonObject data() {
            return body.getAsJsonObject("data");
        }

        JsonObject meta() {
            return body.getAsJsonObject("meta");
        }
    }

    static Answer call(String method, String url, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(url.startsWith("http") ? url : server.url() + url.substring(1)))
                .header("build-number", "3258")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("authorization", token);
        HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        String text = r.body();
        return new Answer(r.statusCode(), text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject());
    }

    static String signIn(String phone) throws Exception {
        call("GET", "/access-token/users/" + phone + "/otp", null, null);
        Answer a = call("POST", "/access-token/users/" + phone + "/otp", null,
                "{\"otp\":\"" + server.lastOtp(phone) + "\",\"device\":{\"unique_identifier\":\"test\"}}");
        return a.data().get("access_token").getAsString();
    }

    @Test
    public void newPhoneSignsInWithCodeAndReadsItself() throws Exception {
        String phone = "09120000001";
        Answer approaches = call("GET", "/access-token/users/" + phone + "/approaches", null, null);
        assertEquals(List.of("otp"), gson.fromJson(approaches.data(), SignInApproachesResponseData.class).getApproaches());

        Answer requested = call("GET", "/access-token/users/" + phone + "/otp", null, null);
        assertNotNull(gson.fromJson(requested.data(), ProfileStaffOTPResponse.class).getRemainTime());

        Answer signedIn = call("POST", "/access-token/users/" + phone + "/otp", null,
                "{\"otp\":\"" + server.lastOtp(phone) + "\",\"device\":{\"unique_identifier\":\"test\"}}");
        assertEquals(200, signedIn.status);
        assertEquals("new_user", signedIn.data().get("conditional_flag").getAsString());
        String token = signedIn.data().get("access_token").getAsString();

        Answer self = call("GET", "/users/_self", token, null);
        assertEquals(200, self.status);
        assertEquals(phone, self.data().get("msisdn").getAsString());
        assertEquals(401, call("GET", "/users/_self", null, null).status);
    }

    @Test
    public void wrongCodeGetsTheErrorMetaTheAppReads() throws Exception {
        String phone = "09120000002";
        call("GET", "/access-token/users/" + phone + "/otp", null, null);
        String wrong = server.lastOtp(phone).equals("00000") ? "11111" : "00000";
        Answer a = call("POST", "/access-token/users/" + phone + "/otp", null, "{\"otp\":\"" + wrong + "\"}");
        assertEquals(422, a.status);
        assertNull(a.body.get("data"));
        // The app's error path takes display_title/display_message and a code above 0.
        assertTrue(a.meta().get("operation_result_code").getAsInt() > 0);
        assertEquals("The code you entered is not right.", a.meta().get("display_message").getAsString());
        assertEquals(401, call("GET", "/users/_self", "made-up-token", null).status);
    }

    @Test
    public void fourthDeviceWaitsUntilAnOtherSessionIsEnded() throws Exception {
        String phone = "09120000003";
        List<String> earlier = List.of(signIn(phone), signIn(phone), signIn(phone));
        call("GET", "/access-token/users/" + phone + "/otp", null, null);
        Answer fourth = call("POST", "/access-token/users/" + phone + "/otp", null, "{\"otp\":\"" + server.lastOtp(phone) + "\"}");
        assertEquals(202, fourth.status);
        String token = fourth.data().get("access_token").getAsString();
        JsonArray others = fourth.data().getAsJsonArray("other_sessions");
        assertEquals(3, others.size());
        assertEquals(401, call("GET", "/users/_self", token, null).status);

        JsonObject kill = new JsonObject();
        JsonArray sessions = new JsonArray();
        sessions.add(others.get(0));
        kill.add("sessions", sessions);
        assertEquals(200, call("POST", "/access-token/users/" + phone, token, kill.toString()).status);
        assertEquals(200, call("GET", "/users/_self", token, null).status);
        int ended = 0;
        for (String t : earlier) if (call("GET", "/users/_self", t, null).status == 401) ended++;
        assertEquals(1, ended);
    }

    @Test
    public void subscriptionIsRecordedOnlyWhenTheBankPageIsPaid() throws Exception {
        String token = signIn("09120000004");
        String stream = "/video-contents/mov-2/files/f-mov-2/url";
        assertEquals(403, call("GET", stream, token, null).status);
        assertEquals(422, call("POST", "/subscriptions", token, "{\"approach_id\":\"pkg-1m.wallet\",\"return_url\":\"x\"}").status);

        Answer bought = call("POST", "/subscriptions", token, "{\"approach_id\":\"pkg-1m.bank\",\"return_url\":\"android://videoapp.example/packages\"}");
        assertEquals("redirect", bought.data().get("action_type").getAsString());
        String ref = bought.data().get("reference_id").getAsString();
        assertEquals("pending", call("GET", "/subscriptions/" + ref + "/status", token, null).data().get("status").getAsString());
        assertEquals(403, call("GET", stream, token, null).status);

        HttpResponse<String> paid = http.send(HttpRequest.newBuilder(URI.create(bought.data().get("action_url").getAsString() + "/pay")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals("android://videoapp.example/packages?referenceId=" + ref, paid.headers().firstValue("Location").orElse(null));
        assertEquals("success", call("GET", "/subscriptions/" + ref + "/status", token, null).data().get("status").getAsString());
        Answer url = call("GET", stream, token, null);
        assertEquals(200, url.status);
        HttpResponse<String> playlist = http.send(HttpRequest.newBuilder(URI.create(url.data().get("url").getAsString())).build(),
                HttpResponse.BodyHandlers.ofString());
        assertTrue(playlist.body().startsWith("#EXTM3U"));
    }

    @Test
    public void nextPageLinksWalkTheWholeListOnce() throws Exception {
        Answer page = call("GET", "/video-contents?count=3", null, null);
        int total = page.meta().get("total_items_count").getAsInt();
        Set<String> seen = new HashSet<>();
        while (true) {
            for (JsonElement v : page.body.getAsJsonArray("data")) assertTrue(seen.add(v.getAsJsonObject().get("id").getAsString()));
            JsonElement next = page.meta().get("next_url");
            if (next == null || next.isJsonNull()) break;
            assertTrue(next.getAsString().startsWith(server.url()));
            page = call("GET", next.getAsString(), null, null);
        }
        assertEquals(total, seen.size());
    }

    @Test
    public void updateStateFollowsTheClientBuild() throws Exception {
        assertTrue(startupUpdate("3258").isJsonNull());
        assertEquals("popup_optional", startupUpdate("3230").getAsJsonObject().get("update_type").getAsString());
        assertEquals("popup_force", startupUpdate("3100").getAsJsonObject().get("update_type").getAsString());
    }

    private static JsonElement startupUpdate(String build) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "client/startup-info")).header("build-number", build).build();
        JsonObject body = JsonParser.parseString(http.send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        return body.getAsJsonObject("data").get("client_update_info");
    }
}
