/*
 * Checks that two template activities open with no visible text. It checks that each
 * NetworkRequest helper reaches the local test server in the expected form, and that ResultFunc
 * unwraps or throws. Every request gets a StringCallback that stores the response, or an error
 * text, in answer. arrived waits for that answer, checks it names an expected key and returns the
 * server's record of the latest request, with its method, query, body and headers. It then clears
 * answer, so requests must be checked one at a time, in the order they are sent.
 */
package com.ralvodex.saas.console;

import com.google.gson.JsonObject;
import com.ralvodex.saas.console.http.APIException;
import com.ralvodex.saas.console.http.HttpResult;
import com.ralvodex.saas.console.http.NetworkRequest;
import com.ralvodex.saas.console.http.ResultFunc;
import com.ralvodex.saas.console.mvp.model.api.Api;
import com.ralvodex.saas.console.mvp.ui.activity.ScanCaptureActivity;
import com.ralvodex.saas.console.mvp.ui.activity.TestActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import okhttp3.Call;
import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The template screens; the HTTP helpers. */
@RunWith(RobolectricTestRunner.class)
public class TemplateAndHttpTest {
    /**
     * Kept to read lastRequest and the stored uploads.
     */
    private Server server;
    /**
     * Written by the callbacks and read by arrived; null means no answer has come yet.
     */
    private String answer;

    @Before
    public void setUp() {
        server = TestEnv.server();
    }

    @Test
    public void templateScreensOpenEmpty() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        ScanCaptureActivity scan = Robolectric.buildActivity(ScanCaptureActivity.class).setup().get();
        assertFalse(test.isFinishing() || scan.isFinishing());
        // The joined texts are empty only if neither screen shows any visible text.
        assertEquals("", TestEnv.texts(test) + TestEnv.texts(scan));
    }

    @Test
    public void networkRequestHelpersReachTheServer() throws Exception {
        String check = Api.APP_DOMAIN + "/api-console/check/r";
        HashMap<String, String> params = map("sblx", "07", "bbh", "1.0");
        // GET sends the parameters in the query string.
        NetworkRequest.get(check, params, "t", callback());
        JsonObject last = arrived("GET", "sfgx");
        assertTrue(last.toString(), last.get("query").getAsString().contains("sblx=07"));

        // POST sends the same parameters form-encoded in the body.
        NetworkRequest.post(check, params, null, callback());
        assertTrue(arrived("POST", "sfgx").get("body").getAsString().contains("bbh=1.0"));

        // postJson sends the string unchanged with a JSON content type.
        NetworkRequest.postJson(check, "{\"sblx\":\"07\"}", null, callback());
        last = arrived("POST", "sfgx");
        assertEquals("{\"sblx\":\"07\"}", last.get("body").getAsString());
        assertTrue(last.toString(), last.getAsJsonObject("headers").get("content-type").getAsString().startsWith("application/json"));

        File photo = File.createTempFile("bin", ".jpg");
        Files.write(photo.toPath(), "jpeg bytes".getBytes());
        // postFile sends the file's raw bytes as the whole body.
        NetworkRequest.postFile(check, photo, null, callback());
        assertEquals("jpeg bytes", arrived("POST", "sfgx").get("body").getAsString());

        // The upload needs a token from a real login through the server.
        String token = TestEnv.login("13800000001").getToken();
        HashMap<String, File> files = new HashMap<>();
        files.put("a.jpg", photo);
        files.put("b.jpg", photo);
        // The map keys become the filenames, each file goes under the part name mFile, and the
        // extra parameters become form fields such as kind; the server stores both files.
        NetworkRequest.postFiles(files, Api.APP_DOMAIN + "/api-file/upload/m/list", map("kind", "bin"),
                map("lyzhtoken", token), null, callback());
        last = arrived("POST", "fileid");
        assertEquals(2, server.store().getAsJsonArray("files").size());
        String body = last.get("body").getAsString();
        assertTrue(body, body.contains("name=\"kind\"") && body.contains("name=\"mFile\"; filename=\"b.jpg\""));

        // Each invalid call (empty URL, empty JSON, null file, empty file map) must return null
        // and send nothing.
        answer = null;
        assertNull(NetworkRequest.get("", params, null, callback()));
        assertNull(NetworkRequest.postJson(check, "", null, callback()));
        assertNull(NetworkRequest.postFile(check, null, null, callback()));
        assertNull(NetworkRequest.postFiles(new HashMap<>(), check, null, null, null, callback()));
        TestEnv.advance(200);
        // The same object means the server recorded no request after the upload, and the null
        // answer shows no callback fired.
        assertSame(last, server.lastRequest());
        assertNull(answer);
    }

    @Test
    public void resultFuncUnwrapsOrThrows() {
        // Code 1 returns the data; any other code, such as 7, throws APIException carrying that
        // code and the message.
        assertEquals("data", new ResultFunc<String>().apply(new HttpResult<>(1, "ok", "data")));
        try {
            new ResultFunc<String>().apply(new HttpResult<>(7, "refused", "data"));
            fail("no APIException");
        } catch (APIException e) {
            assertEquals(7, e.getCode());
            assertEquals("refused", e.getMessage());
        }
    }

    /** The request that reached the server, once the callback got an answer holding the key. */
    private JsonObject arrived(String method, String key) {
        TestEnv.waitUntil("the answer", () -> answer != null);
        // An error answer lacks the quoted key, so the test fails here and shows the error text.
        assertTrue(answer, answer.contains("\"" + key + "\""));
        JsonObject last = server.lastRequest();
        assertEquals(method, last.get("method").getAsString());
        // Cleared so the next arrived waits for a new answer, not this one.
        answer = null;
        return last;
    }

    private StringCallback callback() {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Stored as text so arrived can fail on it with the exception shown.
                answer = "error " + e;
            }

            @Override
            public void onResponse(String response, int id) {
                answer = response;
            }
        };
    }

    /**
     * Takes keys and values in turns: map("sblx","07","bbh","1.0") gives {sblx=07, bbh=1.0}. The
     * count must be even, or kv[i + 1] goes out of bounds.
     */
    private static HashMap<String, String> map(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }
}
