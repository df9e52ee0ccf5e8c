/*
 * Checks the request and answer encoding in HttpUtil against Backend. An encoded request must open
 * on the backend to the same JSON, and a sign made for other content must be refused. verifySign
 * must return the data for a signed answer and for a plain one, and null for a wrong sign or an
 * error code, which also shows the message as a toast.
 */
package com.melsafen.lfyyfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.backend.Backend;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.SendRequest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The request and answer protocol that every job rests on (HttpUtil, SignUtils, the keys the app stores at start). */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets the Backend from
     * its own Backend.start() call.
     */
    private final Backend backend = Backend.start();
    private final Gson gson = new Gson();

    @Test
    public void anEncodedRequestDecodesToTheSameJsonWithASignThatChecks() throws Exception {
        SendRequest request = new SendRequest();
        request.setPhone("13800138000");
        request.setTimestamp("1700000000000");

        // The result is read by position: index 0 is a JSON envelope with data, noncestr and
        // timestamp, index 1 is the sign, and index 2 is Base64 text.
        List<String> encoded = HttpUtil.encodeRequestParams(request, 200002);

        JsonObject envelope = new JsonParser().parse(encoded.get(0)).getAsJsonObject();
        JsonObject json = backend.open(envelope.get("data").getAsString(), envelope.get("noncestr").getAsString(),
                envelope.get("timestamp").getAsString(), encoded.get(1));
        // JsonObject equality compares members, not their order, so the decoded request only has
        // to carry the same fields and values.
        assertEquals(gson.toJsonTree(request), json);
        // The third element is decoded with NO_WRAP and must begin with the code passed in,
        // 200002, then anyone, each followed by a bar.
        assertTrue(new String(Base64.decode(encoded.get(2), Base64.NO_WRAP)).startsWith("200002|anyone|"));
    }

    @Test(expected = Backend.Refusal.class)
    public void aSignOfAnotherRequestDoesNotCheck() throws Exception {
        SendRequest request = new SendRequest();
        request.setPhone("13800138000");
        List<String> encoded = HttpUtil.encodeRequestParams(request, 200002);
        // Only the phone differs between the two encodings, so the second sign covers different
        // content from the envelope being opened.
        request.setPhone("13900139000");
        String otherSign = HttpUtil.encodeRequestParams(request, 200002).get(1);

        JsonObject envelope = new JsonParser().parse(encoded.get(0)).getAsJsonObject();
        // The test's expected attribute requires open to throw Refusal here; returning normally
        // fails the test.
        backend.open(envelope.get("data").getAsString(), envelope.get("noncestr").getAsString(),
                envelope.get("timestamp").getAsString(), otherSign);
    }

    @Test
    public void verifySignReturnsTheDataOfASignedEncryptedAnswer() {
        JsonObject data = new JsonObject();
        data.addProperty("personNo", "P1001");
        data.addProperty("name", "张三");

        // The expected value is gson.toJson of the same object, so verifySign must give back the
        // data as compact JSON text in the same field order.
        assertEquals(gson.toJson(data), HttpUtil.verifySign(response(backend.signedAnswer(data, "成功"))));
    }

    @Test
    public void verifySignReturnsPlainDataAsItCame() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("data", "{\"status\":2}");

        // The answer has no sign, and its data string must come back unchanged.
        assertEquals("{\"status\":2}", HttpUtil.verifySign(response(answer)));
    }

    @Test
    public void verifySignRefusesAWrongSign() {
        JsonObject data = new JsonObject();
        data.addProperty("status", 2);
        JsonObject answer = backend.signedAnswer(data, "成功");
        // Only the sign is replaced and the data stays intact, so a null result can come only from
        // the sign check.
        answer.addProperty("sign", "0123456789ABCDEF0123456789ABCDEF");

        assertNull(HttpUtil.verifySign(response(answer)));
    }

    @Test
    public void verifySignRefusesAnErrorCodeAndShowsItsMessage() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 401);
        answer.addProperty("message", "登录已失效，请重新登录");

        assertNull(HttpUtil.verifySign(response(answer)));
        // Besides answering null, verifySign shows the answer's message, read here through
        // Robolectric's record of the latest toast.
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    private BaseResponse<String> response(JsonObject answer) {
        // The anonymous TypeToken subclass keeps the String type argument of BaseResponse, which a
        // plain class literal would lose.
        return gson.fromJson(answer, new TypeToken<BaseResponse<String>>() {
        }.getType());
    }
}
