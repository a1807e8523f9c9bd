/*
 * Stand-in for the news server's list calls (not the real server): GET api/content/list/{id}
 * answers a catalog of the data file stubserver/content.json page by page (page, perPage), in the
 * shapes that ArticleListData, JingHuaMsgReciver and NavigateLinkFragment read; GET
 * api/navigate/children answers the children of a navigate entry of configuration.json.
 */
package com.ixnevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContentApi {

    private final NewsServer server;

    ContentApi(NewsServer server) {
        this.server = server;
    }

    public static ContentApi register(NewsServer server) {
        ContentApi api = server.keep(new ContentApi(server));
        server.route("api/content/list/{id}", api::list);
        server.route("api/navigate/children", api::children);
        return api;
    }

    Object list(NewsServer.Request request) {
        JSONObject catalogs = server.data("content.json").getJSONObject("catalogs");
        String id = request.param("id");
        JSONObject catalog = catalogs.getJSONObject(id);
        if (catalog == null) {
            return NewsServer.fail("no such catalog: " + id);
        }
        if (catalog.containsKey("same_as")) {
            id = catalog.getString("same_as");
            catalog = catalogs.getJSONObject(id);
        }
        int page = number(request.param("page"), 1);
        int perPage = number(request.param("perPage"), 15);
        if ("2".equals(catalog.getString("category"))) {
            return essence(catalogs, catalog, page);
        }
        if ("9".equals(catalog.getString("category"))) {
            return NewsServer.ok(catalog.getJSONObject("link"));
        }
        List<Object> articles = articles(id, catalog);
        int lastPage = Math.max(1, (articles.size() + perPage - 1) / perPage);
        int from = Math.min(articles.size(), (page - 1) * perPage);
        int to = Math.min(articles.size(), from + perPage);

        Map<String, Object> paging = new LinkedHashMap<String, Object>();
        paging.put("currentPage", page);
        paging.put("lastPage", lastPage);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        JSONArray components = catalog.getJSONArray("components");
        data.put("components", components == null ? new JSONArray() : components);
        data.put("meta", new ArrayList<Object>(articles.subList(from, to)));
        data.put("paging", paging);
        Map<String, Object> answer = NewsServer.ok(data);
        answer.put("more", page < lastPage);
        return answer;
    }

    /** The essence shape: one group per named catalog with its first four articles, all on page 1. */
    private Object essence(JSONObject catalogs, JSONObject catalog, int page) {
        List<Object> groups = new ArrayList<Object>();
        JSONArray names = catalog.getJSONArray("essence");
        for (int i = 0; page == 1 && i < names.size(); i++) {
            String id = names.getString(i);
            JSONObject grouped = catalogs.getJSONObject(id);
            List<Object> articles = articles(id, grouped);
            Map<String, Object> group = new LinkedHashMap<String, Object>();
            group.put("id", id);
            group.put("name", grouped.getString("name"));
            group.put("category", grouped.getString("category"));
            group.put("content", new ArrayList<Object>(articles.subList(0, Math.min(4, articles.size()))));
            groups.add(group);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("meta", groups);
        Map<String, Object> answer = NewsServer.ok(data);
        answer.put("more", false);
        return answer;
    }

    /** A catalog's articles, each with the catalog's id as its cid unless it names its own (a topic names its topic's). */
    private static List<Object> articles(String id, JSONObject catalog) {
        List<Object> list = new ArrayList<Object>();
        JSONArray articles = catalog.getJSONArray("articles");
        for (int i = 0; articles != null && i < articles.size(); i++) {
            JSONObject article = articles.getJSONObject(i).clone();
            if (!article.containsKey("cid")) {
                article.put("cid", Integer.parseInt(id));
            }
            list.add(article);
        }
        return list;
    }

    /** The children of the configuration's navigate entry navigate_id (a top entry or a child), [] when it has none. */
    Object children(NewsServer.Request request) {
        String id = request.param("navigate_id");
        JSONArray navigate = server.data("configuration.json").getJSONArray("navigate");
        JSONArray found = find(navigate, id);
        return NewsServer.ok(found == null ? new JSONArray() : found);
    }

    private static JSONArray find(JSONArray entries, String id) {
        for (int i = 0; entries != null && i < entries.size(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            JSONArray children = entry.getJSONArray("children");
            if (String.valueOf(entry.get("id")).equals(id)) {
                return children;
            }
            JSONArray deeper = find(children, id);
            if (deeper != null) {
                return deeper;
            }
        }
        return null;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
