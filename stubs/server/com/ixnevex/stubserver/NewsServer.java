/*
 * Stand-in for the app's news server (not the real server): a small HTTP server on 127.0.0.1 that
 * answers the calls of DataInvokeUtil and the other fixed URLs with the JSON shapes the app's
 * parsers read, keeps its state in memory and serves its content from the data files under
 * stubs/server-data/stubserver/. Each area registers its calls in its own class (see registerAll).
 */
package com.ixnevex.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsServer {

    /** The port of R.string.apihost ("http://127.0.0.1:18080/"). */
    public static final int PORT = 18080;

    /** Answers one call; a String is sent as it is, a byte[] as a file, anything else as JSON. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One call as it arrived: query, form and path parameters in {@link #params}, uploaded files in {@link #files}. */
    public static class Request {
        public final String method;
        /** Without the leading "/", e.g. "api/content/list/12". */
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<String, String>();
        public final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
        public final Map<String, String> fileNames = new LinkedHashMap<String, String>();

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params + (files.isEmpty() ? "" : " files " + fileNames);
        }
    }

    private static final class Route {
        final String pattern;
        final String[] segments;
        final Handler handler;
        final int variables;

        Route(String pattern, Handler handler) {
            this.pattern = pattern;
            this.segments = pattern.split("/");
            this.handler = handler;
            int n = 0;
            for (String s : segments) {
                if (s.startsWith("{")) n++;
            }
            this.variables = n;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> values = new LinkedHashMap<String, String>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    values.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return values;
        }
    }

    private static final String SHARED_KEY = "com.ixnevex.stubserver.NewsServer";
    private static NewsServer shared;

    private final HttpServer http;
    private final ExecutorService executor;
    private final int port;
    private volatile boolean running;
    private final List<Route> routes = new CopyOnWriteArrayList<Route>();
    private final Map<Class<?>, Object> apis = new ConcurrentHashMap<Class<?>, Object>();
    private final List<Request> received = new ArrayList<Request>();

    private NewsServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.port = http.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "NewsServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1 at the given port (0: any free port) with every area's calls. */
    public static NewsServer start(int port) {
        try {
            NewsServer server = new NewsServer(port);
            server.registerAll();
            server.http.start();
            server.running = true;
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    /**
     * The one server of a test run, on {@link #PORT}. Robolectric loads these classes again in each
     * sandbox, so a copy from another sandbox may hold the port: it is stopped first.
     */
    public static synchronized NewsServer ensureStarted() {
        if (shared == null || !shared.running) {
            Object other = System.getProperties().get(SHARED_KEY);
            if (other instanceof Closeable) {
                try {
                    ((Closeable) other).close();
                } catch (IOException ignored) {
                }
            }
            shared = start(PORT);
            final NewsServer server = shared;
            Closeable closer = server::stop;
            System.getProperties().put(SHARED_KEY, closer);
        }
        return shared;
    }

    /** The calls of every area. Each area adds one line here. */
    protected void registerAll() {
        ConfigurationApi.register(this);
        StatisticsApi.register(this);
        ImageApi.register(this);
        ContentApi.register(this);
        BaoliaoApi.register(this);
        AccountApi.register(this);
        AboutApi.register(this);
        DongTaiPageApi.register(this);
        WebApi.register(this);
        CommentApi.register(this);
        ArticleApi.register(this);
        MediaApi.register(this);
        VideoApi.register(this);
        UserCenterApi.register(this);
    }

    /** Back to the state of a fresh start: the default calls, their initial state, no received calls. */
    public synchronized void reset() {
        routes.clear();
        apis.clear();
        synchronized (received) {
            received.clear();
        }
        registerAll();
    }

    public void stop() {
        if (running) {
            running = false;
            http.stop(0);
            executor.shutdownNow();
        }
    }

    public int port() {
        return port;
    }

    /** "http://127.0.0.1:PORT/", what the app's apihost names; "{base}" in a data file becomes this. */
    public String base() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Adds a call; a pattern such as "api/content/list/{id}" puts the segment into the params as "id". Replaces an equal pattern. */
    public void route(String pattern, Handler handler) {
        for (Route r : routes) {
            if (r.pattern.equals(pattern)) routes.remove(r);
        }
        routes.add(new Route(pattern, handler));
    }

    /** Keeps an area's object (with its state) so that tests can reach it through {@link #api(Class)}. */
    public <T> T keep(T api) {
        apis.put(api.getClass(), api);
        return api;
    }

    public <T> T api(Class<T> type) {
        return type.cast(apis.get(type));
    }

    /** The calls received so far at this path (e.g. "api/statistics/startup"), oldest first. */
    public List<Request> received(String path) {
        List<Request> list = new ArrayList<Request>();
        synchronized (received) {
            for (Request r : received) {
                if (r.path.equals(path)) list.add(r);
            }
        }
        return list;
    }

    /** Waits up to the given time for a call at this path; returns the first one, or null. */
    public Request await(String path, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        synchronized (received) {
            while (true) {
                for (Request r : received) {
                    if (r.path.equals(path)) return r;
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) return null;
                received.wait(left);
            }
        }
    }

    /** A data file of stubserver/ on the class path, parsed with its key order, "{base}" replaced, its "_about" note left out. */
    public JSONObject data(String name) {
        InputStream in = NewsServer.class.getResourceAsStream("/stubserver/" + name);
        if (in == null) throw new IllegalStateException("no data file stubserver/" + name);
        try {
            String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", base());
            JSONObject data = JSON.parseObject(text, Feature.OrderedField);
            data.remove("_about");
            return data;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The envelope the app's BaseMessageReciver reads: {"state":true,"message":"","data":...}. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("state", true);
        answer.put("message", "");
        answer.put("data", data);
        return answer;
    }

    /** A refusal: {"state":false,"message":...,"error":{"description":...}}. */
    public static Map<String, Object> fail(String description) {
        Map<String, Object> error = new LinkedHashMap<String, Object>();
        error.put("description", description);
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("state", false);
        answer.put("message", description);
        answer.put("error", error);
        return answer;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            Request request = new Request(exchange.getRequestMethod(), path);
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            byte[] content = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
                parseMultipart(content, contentType, request);
            } else if (content.length > 0) {
                parseForm(new String(content, StandardCharsets.UTF_8), request.params);
            }
            Route route = null;
            Map<String, String> values = null;
            String[] segments = path.split("/");
            for (Route r : routes) {
                Map<String, String> v = r.match(segments);
                if (v != null && (route == null || r.variables < route.variables)) {
                    route = r;
                    values = v;
                }
            }
            if (values != null) request.params.putAll(values);
            synchronized (received) {
                received.add(request);
                received.notifyAll();
            }
            Object result = route == null ? null : route.handler.handle(request);
            if (route == null) {
                status = 404;
                body = JSON.toJSONString(fail("no such call: " + path)).getBytes(StandardCharsets.UTF_8);
            } else if (result instanceof byte[]) {
                body = (byte[]) result;
                type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
            } else if (result instanceof String) {
                body = ((String) result).getBytes(StandardCharsets.UTF_8);
                if (path.endsWith(".html")) type = "text/html; charset=utf-8";
            } else {
                body = JSON.toJSONString(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = JSON.toJSONString(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    static void parseForm(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    static void parseMultipart(byte[] body, String contentType, Request into) {
        Matcher m = BOUNDARY.matcher(contentType);
        if (!m.find()) return;
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, headerEnd, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    into.files.put(name, value);
                    into.fileNames.put(name, fileName);
                } else {
                    into.params.put(name, new String(value, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String attribute(String headers, String name) {
        Matcher m = Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** The start command's server: java ... com.ixnevex.stubserver.NewsServer [port] (default 18080). */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        NewsServer server = start(port);
        System.out.println("NewsServer listening on " + server.base());
    }
}
