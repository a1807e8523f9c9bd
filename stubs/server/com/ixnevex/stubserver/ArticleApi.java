/*
 * Stand-in for the news server's article and integral calls (not the real server), from the data
 * file stubserver/article.json:
 *   GET  api/content/show/{id}      one article: its list fields from content.json (cid the catalog's
 *                                   id) with article.json's detail fields (HTML body, share link,
 *                                   video lines) over them; a topic article (type 8, opened with
 *                                   navigate_id) and an article of a topic are WebApi's answer
 *   GET  article/{id}.html          the article as a web page (the link that is shared and copied)
 *   POST api/integral/add-integral  token, action, user_id: a signed-in user gets the action's points
 *                                   once a day; the root carries day_integral, is_added, integral
 */
package com.ixnevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ArticleApi {

    private final NewsServer server;
    /** "userid/action/date" of each day's points already given. */
    public final Set<String> given = ConcurrentHashMap.newKeySet();

    ArticleApi(NewsServer server) {
        this.server = server;
    }

    public static ArticleApi register(NewsServer server) {
        ArticleApi api = server.keep(new ArticleApi(server));
        server.route("api/content/show/{id}", api::show);
        server.route("article/{page}", api::page);
        server.route("api/integral/add-integral", api::addIntegral);
        return api;
    }

    Object show(NewsServer.Request request) {
        String id = request.param("id");
        WebApi web = server.api(WebApi.class);
        Map<String, Object> topic = web == null ? null
                : web.show(id, request.param("navigate_id"), request.param("page"), request.param("perPage"));
        if (topic != null) {
            return topic;
        }
        JSONObject article = article(id);
        if (article == null && web != null) {
            article = web.article(id);
        }
        return article == null ? NewsServer.fail("no such article: " + id) : NewsServer.ok(article);
    }

    Object page(NewsServer.Request request) {
        String name = request.param("page");
        JSONObject article = name.endsWith(".html") ? article(name.substring(0, name.length() - 5)) : null;
        if (article == null) {
            return NewsServer.fail("no such page: " + name);
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(article.getString("title"))
                + "</title></head><body><h1>" + escape(article.getString("title")) + "</h1>"
                + article.getString("content") + "</body></html>";
    }

    /** The article of content.json with this id, with its detail fields; null when there is none. */
    JSONObject article(String id) {
        JSONObject catalogs = server.data("content.json").getJSONObject("catalogs");
        for (String cid : catalogs.keySet()) {
            JSONArray articles = catalogs.getJSONObject(cid).getJSONArray("articles");
            for (int i = 0; articles != null && i < articles.size(); i++) {
                JSONObject article = articles.getJSONObject(i);
                if (String.valueOf(article.get("id")).equals(id)) {
                    JSONObject detail = server.data("article.json").getJSONObject("articles").getJSONObject(id);
                    JSONObject answer = new JSONObject(true);
                    answer.putAll(article);
                    answer.put("cid", Integer.parseInt(cid));
                    if (detail != null) {
                        answer.putAll(detail);
                    }
                    return answer;
                }
            }
        }
        return null;
    }

    Object addIntegral(NewsServer.Request request) {
        AccountApi accounts = server.api(AccountApi.class);
        AccountApi.Account account = accounts.signedIn(request.param("user_id"), request.param("token"));
        if (account == null) {
            return NewsServer.fail("please sign in");
        }
        String action = request.param("action");
        Integer points = server.data("article.json").getJSONObject("integral").getInteger(action);
        if (points == null) {
            return NewsServer.fail("no such action: " + action);
        }
        boolean first = given.add(account.userid + "/" + action + "/" + LocalDate.now());
        int total;
        synchronized (accounts) {
            if (first) {
                account.redites += points;
            }
            total = account.redites;
        }
        Map<String, Object> answer = first ? NewsServer.ok(null) : NewsServer.fail("points already added today");
        answer.put("day_integral", first ? points : 0);
        answer.put("is_added", 1);
        answer.put("integral", total);
        return answer;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
