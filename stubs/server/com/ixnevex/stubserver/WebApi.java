/*
 * Stand-in for the news server's topics and web pages (not the real server), from the data file
 * stubserver/web.json: GET api/content/special/{cid} answers a topic (its header image and lead text
 * under data.special, its articles page by page under data.meta, as TopicDetailDataReciver reads);
 * show(id, navigate_id) answers a topic article opened from a list the same way and article(id)
 * gives a topic's article (both for ArticleApi's api/content/show/{id});
 * GET page/NAME answers a small HTML page, which for a page with token true says whether the call
 * carried the user's uid and token.
 */
package com.ixnevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class WebApi {

    private final NewsServer server;

    WebApi(NewsServer server) {
        this.server = server;
    }

    public static WebApi register(NewsServer server) {
        WebApi api = server.keep(new WebApi(server));
        server.route("api/content/special/{cid}", api::special);
        server.route("page/{name}", api::page);
        return api;
    }

    Object special(NewsServer.Request request) {
        JSONObject topic = server.data("web.json").getJSONObject("topics").getJSONObject(request.param("cid"));
        if (topic == null) {
            return NewsServer.fail("no such topic: " + request.param("cid"));
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        return answer(topic, data, number(request.param("page"), 1), number(request.param("perPage"), 15));
    }

    /**
     * The answer of api/content/show/{id}?navigate_id= for a topic article (type 8) of content.json's
     * lists or of a topic: the article's own fields with its topic's special, meta and paging beside
     * them; null for any other id. navigate_id, the catalog of the list it was opened from, does not
     * change the answer.
     */
    public Map<String, Object> show(String id, String navigateId, String page, String perPage) {
        JSONObject article = article(id);
        JSONObject catalogs = server.data("content.json").getJSONObject("catalogs");
        for (String cid : catalogs.keySet()) {
            JSONArray articles = catalogs.getJSONObject(cid).getJSONArray("articles");
            for (int i = 0; article == null && articles != null && i < articles.size(); i++) {
                if (String.valueOf(articles.getJSONObject(i).get("id")).equals(id)) {
                    article = articles.getJSONObject(i);
                }
            }
        }
        JSONObject topic = article == null || article.getIntValue("type") != 8 ? null
                : server.data("web.json").getJSONObject("topics").getJSONObject(String.valueOf(article.get("cid")));
        if (topic == null) {
            return null;
        }
        return answer(topic, new LinkedHashMap<String, Object>(article), number(page, 1), number(perPage, 15));
    }

    /** The article of a topic with this id, with its topic's cid; null when no topic has it. */
    public JSONObject article(String id) {
        JSONObject topics = server.data("web.json").getJSONObject("topics");
        for (String cid : topics.keySet()) {
            JSONArray articles = topics.getJSONObject(cid).getJSONArray("articles");
            for (int i = 0; i < articles.size(); i++) {
                JSONObject article = articles.getJSONObject(i);
                if (String.valueOf(article.get("id")).equals(id)) {
                    JSONObject answer = new JSONObject(true);
                    answer.putAll(article);
                    if (!answer.containsKey("cid")) {
                        answer.put("cid", Integer.parseInt(cid));
                    }
                    return answer;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> answer(JSONObject topic, Map<String, Object> data, int page, int perPage) {
        JSONArray articles = topic.getJSONArray("articles");
        int lastPage = Math.max(1, (articles.size() + perPage - 1) / perPage);
        int from = Math.min(articles.size(), (page - 1) * perPage);
        int to = Math.min(articles.size(), from + perPage);
        Map<String, Object> paging = new LinkedHashMap<String, Object>();
        paging.put("currentPage", page);
        paging.put("lastPage", lastPage);
        data.put("components", new JSONArray());
        data.put("meta", new ArrayList<Object>(articles.subList(from, to)));
        data.put("paging", paging);
        data.put("special", topic.getJSONObject("special"));
        Map<String, Object> answer = NewsServer.ok(data);
        answer.put("more", page < lastPage);
        return answer;
    }

    Object page(NewsServer.Request request) {
        JSONObject page = server.data("web.json").getJSONObject("pages").getJSONObject(request.param("name"));
        if (page == null) {
            return NewsServer.fail("no such page: " + request.param("name"));
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(page.getString("title"))).append("</title></head><body><h1>")
                .append(escape(page.getString("title"))).append("</h1><p>")
                .append(escape(page.getString("text"))).append("</p>");
        JSONArray links = page.getJSONArray("links");
        for (int i = 0; links != null && i < links.size(); i++) {
            JSONArray link = links.getJSONArray(i);
            html.append("<p><a href=\"").append(escape(link.getString(1))).append("\">")
                    .append(escape(link.getString(0))).append("</a></p>");
        }
        if (page.getBooleanValue("token")) {
            String token = request.param("token");
            html.append("<p>").append(token == null || token.isEmpty()
                    ? "Sign in to take part."
                    : "Signed in as user " + escape(String.valueOf(request.param("uid"))) + ".").append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
