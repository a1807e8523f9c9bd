/*
 * Stand-in for the readers' tip-off service and the CMS upload calls (not the real servers), which the
 * app calls at fixed hosts (app.news-client.example, app.news.example, demo.cms.example, port 80; stubs/hosts
 * points them at 127.0.0.1):
 *   yancaosvc/dataService?controller=paike&action=getUploadPaikeInfo | getPaikeList (sign, page, size) | getContent (paikeid)
 *   APIServiceReceiver?method=HttpuploadFile (multipart files) | uploadPaike (form with resourceList)
 *   upload/NAME (an uploaded file)
 * Catalogs and the first tips come from stubserver/baoliao.json; sent tips and uploaded files are kept in memory,
 * so a sent tip is listed under its catalog and its detail shows its files. Those paths are also served on
 * 127.0.0.1:80, forwarded to the news server's port.
 */
package com.ixnevex.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class BaoliaoApi {

    /** Where uploaded files are served: the CMS host of the upload call. */
    static final String UPLOAD_BASE = "http://demo.cms.example/upload/";

    private static final String PORT80_KEY = "com.ixnevex.stubserver.BaoliaoApi.port80";

    public final JSONArray catalogs;
    /** Every tip, oldest first: id, catalog_id, type, title, description, images [{path}] (and the sender's fields). */
    public final List<JSONObject> tips = new CopyOnWriteArrayList<JSONObject>();
    /** Uploaded files by their stored name. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<String, byte[]>();
    private int lastId;

    BaoliaoApi(NewsServer server) {
        JSONObject data = server.data("baoliao.json");
        catalogs = data.getJSONArray("catalogs");
        for (Object tip : data.getJSONArray("tips")) {
            JSONObject json = (JSONObject) tip;
            tips.add(json);
            lastId = Math.max(lastId, json.getIntValue("id"));
        }
    }

    public static BaoliaoApi register(NewsServer server) {
        BaoliaoApi api = server.keep(new BaoliaoApi(server));
        server.route("yancaosvc/dataService", api::dataService);
        server.route("APIServiceReceiver", api::receiver);
        server.route("upload/{name}", api::upload);
        listenOnPort80(server.port(), "/yancaosvc/", "/APIServiceReceiver", "/upload/");
        return api;
    }

    Object dataService(NewsServer.Request request) {
        String action = request.param("action");
        if ("getUploadPaikeInfo".equals(action)) {
            return NewsServer.ok(catalogs);
        } else if ("getPaikeList".equals(action)) {
            return list(request.param("sign"), number(request.param("page"), 1), number(request.param("size"), 10));
        } else if ("getContent".equals(action)) {
            return content(request.param("paikeid"));
        }
        return NewsServer.fail("no such action: " + action);
    }

    private JSONObject catalog(String key, String value) {
        for (Object c : catalogs) {
            if (value != null && value.equals(((JSONObject) c).getString(key))) return (JSONObject) c;
        }
        return null;
    }

    /** The catalog's tips, newest first, one page. */
    private Object list(String sign, int page, int size) {
        JSONObject catalog = catalog("sign", sign);
        if (catalog == null) return NewsServer.fail("no such catalog: " + sign);
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (int i = tips.size() - 1; i >= 0; i--) {
            if (catalog.getString("id").equals(tips.get(i).getString("catalog_id"))) found.add(tips.get(i));
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(found.size(), page * size); i++) {
            JSONObject tip = found.get(i);
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            for (String key : new String[] {"id", "catalog_id", "type", "title", "description"}) {
                row.put(key, tip.getString(key));
            }
            rows.add(row);
        }
        return NewsServer.ok(rows);
    }

    private Object content(String id) {
        for (JSONObject tip : tips) {
            if (tip.getString("id").equals(id)) {
                Map<String, Object> files = new LinkedHashMap<String, Object>();
                files.put("images", tip.getJSONArray("images"));
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                for (String key : new String[] {"id", "catalog_id", "type", "title", "description"}) {
                    data.put(key, tip.getString(key));
                }
                data.put("data", files);
                return NewsServer.ok(data);
            }
        }
        return NewsServer.fail("no such tip: " + id);
    }

    Object receiver(NewsServer.Request request) {
        String method = request.param("method");
        if ("HttpuploadFile".equals(method)) {
            return uploadFiles(request);
        } else if ("uploadPaike".equals(method)) {
            return addTip(request);
        }
        return NewsServer.fail("no such method: " + method);
    }

    /** Keeps each file part under a new name; answers [{name: part's file name, path: its address}]. */
    private Object uploadFiles(NewsServer.Request request) {
        if (request.files.isEmpty()) return NewsServer.fail("no file");
        List<Map<String, Object>> stored = new ArrayList<Map<String, Object>>();
        for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
            String original = request.fileNames.get(file.getKey());
            int dot = original.lastIndexOf('.');
            String name = UUID.randomUUID() + (dot >= 0 ? original.substring(dot) : "");
            uploads.put(name, file.getValue());
            Map<String, Object> entry = new LinkedHashMap<String, Object>();
            entry.put("name", original);
            entry.put("path", UPLOAD_BASE + name);
            stored.add(entry);
        }
        return NewsServer.ok(stored);
    }

    private synchronized Object addTip(NewsServer.Request request) {
        String catalogId = request.param("catalogId");
        String title = request.param("title");
        if (catalog("id", catalogId) == null) return NewsServer.fail("no such catalog: " + catalogId);
        if (title == null || title.trim().isEmpty()) return NewsServer.fail("no title");
        JSONArray images = new JSONArray();
        String resources = request.param("resourceList");
        if (resources != null && !resources.isEmpty()) {
            for (Object resource : JSON.parseArray(resources)) {
                JSONObject image = new JSONObject();
                image.put("path", ((JSONObject) resource).getString("path"));
                images.add(image);
            }
        }
        JSONObject tip = new JSONObject(true);
        tip.put("id", String.valueOf(++lastId));
        tip.put("catalog_id", catalogId);
        tip.put("type", request.param("type"));
        tip.put("title", title);
        tip.put("description", request.param("description"));
        tip.put("images", images);
        for (String key : new String[] {"uid", "username", "phone", "email"}) {
            tip.put(key, request.param(key));
        }
        tips.add(tip);
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("id", tip.getString("id"));
        return NewsServer.ok(answer);
    }

    Object upload(NewsServer.Request request) {
        byte[] file = uploads.get(request.param("name"));
        return file != null ? file : NewsServer.fail("no such file: " + request.param("name"));
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * Serves the given path prefixes on 127.0.0.1:80 by forwarding them to 127.0.0.1:target. One such listener
     * per run (kept in the system properties, since Robolectric loads this class again in each sandbox): one
     * forwarding elsewhere is stopped first.
     */
    static synchronized void listenOnPort80(final int target, String... prefixes) {
        Object old = System.getProperties().get(PORT80_KEY);
        if (old instanceof Object[]) {
            Object[] running = (Object[]) old;
            if (running[0].equals(target)) return;
            try {
                ((Closeable) running[1]).close();
            } catch (IOException ignored) {
            }
        }
        final HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 80), 0);
        } catch (IOException e) {
            System.err.println("BaoliaoApi: cannot listen on 127.0.0.1:80 (" + e + "); the tip-off hosts get no answer");
            return;
        }
        HttpHandler forward = exchange -> forward(exchange, target);
        for (String prefix : prefixes) http.createContext(prefix, forward);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "BaoliaoApi:80");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        Closeable closer = () -> http.stop(0);
        System.getProperties().put(PORT80_KEY, new Object[] {target, closer});
    }

    private static void forward(HttpExchange exchange, int target) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        URL url = new URL("http://127.0.0.1:" + target + exchange.getRequestURI().getRawPath() + (query == null ? "" : "?" + query));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(exchange.getRequestMethod());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null) connection.setRequestProperty("Content-Type", type);
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length > 0) {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        }
        int status = connection.getResponseCode();
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        byte[] answer = in == null ? new byte[0] : readAll(in);
        if (connection.getContentType() != null) exchange.getResponseHeaders().set("Content-Type", connection.getContentType());
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }
}
