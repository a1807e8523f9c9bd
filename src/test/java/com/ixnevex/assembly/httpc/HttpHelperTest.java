/*
 * Checks how DataInvokeUtil.getServerAppConfig reports each kind of answer, using a JDK HttpServer
 * on loopback with three fixed routes: a JSON body, a non-JSON body and an HTTP 500. request
 * points the static ServerURL at one route, polls until a callback fills Result, and requires that
 * callback to have run on the main thread. Each test then checks which of the three
 * LoadNetworkBack methods ran and what value it received.
 */
package com.ixnevex.assembly.httpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydelio.model.news.BaseMessageReciver;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;

/** The three outcomes of a DataInvokeUtil request, answered by a loopback server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpHelperTest {
    private HttpServer server;

    /** Records which callback ran, and on which thread. */
    static class Result implements LoadNetworkBack<BaseMessageReciver> {
        /**
         * Stays null until a callback runs; request polls this field.
         */
        String outcome;
        Object value;
        boolean onMain;

        public void Suceess(BaseMessageReciver result) { done("success", result); }
        public void Failure(Object obj) { done("failure", obj); }
        public void otherData(String result) { done("other", result); }

        /**
         * Records the outcome and value, and whether the callback came on the main looper's
         * thread. A later callback would overwrite an earlier one.
         */
        void done(String what, Object v) {
            outcome = what;
            value = v;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which request reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer("/json/", 200, "{\"state\":true,\"message\":\"ok\",\"more\":true,\"data\":{\"host\":\"h\"}}");
        answer("/text/", 200, "<html>busy</html>");
        answer("/error/", 500, "{\"state\":false}");
        server.start();
    }

    /**
     * Contexts match by path prefix, so any path the client appends after the prefix still reaches
     * this handler.
     */
    private void answer(String prefix, final int status, String body) {
        final byte[] bytes = body.getBytes();
        server.createContext(prefix, exchange -> {
            // The exact byte length is sent, so the response has a fixed length instead of being
            // chunked.
            exchange.sendResponseHeaders(status, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        });
    }

    @After
    public void stopServer() {
        // Stops without waiting, so the next test can bind a fresh port.
        server.stop(0);
    }

    private Result request(String prefix) throws InterruptedException {
        // The route prefix is part of the base URL, so whatever path the client appends stays
        // inside that route's context.
        DataInvokeUtil.ServerURL = "http://127.0.0.1:" + server.getAddress().getPort() + prefix;
        Result result = new Result();
        DataInvokeUtil.getServerAppConfig(RuntimeEnvironment.getApplication(), result, new BaseMessageReciver());
        // Up to 500 rounds of a 10 ms sleep plus draining the main looper, about 5 s. Draining is
        // what lets a callback posted to the main thread run.
        for (int i = 0; i < 500 && result.outcome == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(result.onMain);
        return result;
    }

    @Test
    public void jsonBodyIsParsedIntoTheReceiver() throws Exception {
        Result result = request("/json/");
        assertEquals("success", result.outcome);
        BaseMessageReciver reciver = (BaseMessageReciver) result.value;
        assertTrue(reciver.state);
        assertTrue(reciver.more);
        assertEquals("ok", reciver.message);
        // orginData keeps the whole parsed JSON, so nested fields are still reachable.
        assertEquals("h", reciver.orginData.optJSONObject("data").optString("host"));
    }

    @Test
    public void bodyThatIsNotJsonGoesToOtherData() throws Exception {
        Result result = request("/text/");
        assertEquals("other", result.outcome);
        assertEquals("<html>busy</html>", result.value);
    }

    @Test
    public void httpErrorGoesToFailure() throws Exception {
        Result result = request("/error/");
        assertEquals("failure", result.outcome);
        // On failure the value is not the response body text.
        assertFalse(result.value instanceof String);
    }
}
