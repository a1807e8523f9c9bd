/*
 * Stand-in for the news server's user-center calls (not the real server), from the data file
 * stubserver/usercenter.json:
 *   GET  api/other-interface      the user center's links (title, icon, url, tag)
 *   GET  page/usercenter/NAME     a link's page; one that wants the user (tag 1) says whether the uid
 *                                 and token it got are a signed-in user's
 *   POST api/integral/sign        token, action, user_id: the daily sign-in of a signed-in user. The first
 *                                 of a day adds sign_points to the user's score (is_sign 1), any later one
 *                                 that day answers is_sign 2; data.day is the run of days signed in a row.
 *                                 is_sign, integral, to_integral and member_integral are top-level.
 *   GET  api/content/search       query: the articles of content.json whose title or summary contains
 *                                 it (any case), each once, in the file's order
 */
package com.ixnevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class UserCenterApi {

    /** One user's sign-ins: the last day and the run of days in a row up to it. */
    static final class Signs {
        LocalDate last;
        int days;
    }

    private final NewsServer server;
    /** Sign-ins by user id. */
    private final Map<String, Signs> signs = new ConcurrentHashMap<String, Signs>();

    UserCenterApi(NewsServer server) {
        this.server = server;
    }

    public static UserCenterApi register(NewsServer server) {
        UserCenterApi api = server.keep(new UserCenterApi(server));
        server.route("api/other-interface", api::links);
        server.route("page/usercenter/{name}", api::page);
        server.route("api/integral/sign", api::sign);
        server.route("api/content/search", api::search);
        return api;
    }

    Object links(NewsServer.Request request) {
        return NewsServer.ok(server.data("usercenter.json").getJSONArray("links"));
    }

    Object page(NewsServer.Request request) {
        JSONObject page = server.data("usercenter.json").getJSONObject("pages").getJSONObject(request.param("name"));
        if (page == null) {
            return NewsServer.fail("no such page: " + request.param("name"));
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(page.getString("title"))).append("</title></head><body><h1>")
                .append(escape(page.getString("title"))).append("</h1><p>")
                .append(escape(page.getString("text"))).append("</p>");
        if (request.param("uid") != null) {
            AccountApi.Account account = server.api(AccountApi.class).signedIn(request.param("uid"), request.param("token"));
            html.append("<p>").append(account == null ? "Sign in to take part."
                    : "Signed in as " + escape(account.nickname) + ", " + account.redites + " points.").append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    Object sign(NewsServer.Request request) {
        AccountApi accounts = server.api(AccountApi.class);
        AccountApi.Account account = accounts.signedIn(request.param("user_id"), request.param("token"));
        if (account == null) {
            return NewsServer.fail("请先登录");
        }
        int points = server.data("usercenter.json").getIntValue("sign_points");
        LocalDate day = LocalDate.now();
        Signs mine = signs.computeIfAbsent(account.userid, id -> new Signs());
        boolean first;
        int total;
        synchronized (accounts) {
            first = !day.equals(mine.last);
            if (first) {
                mine.days = day.minusDays(1).equals(mine.last) ? mine.days + 1 : 1;
                mine.last = day;
                account.redites += points;
            }
            total = account.redites;
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("day", mine.days);
        Map<String, Object> answer = NewsServer.ok(data);
        answer.put("is_sign", first ? 1 : 2);
        answer.put("integral", String.valueOf(points));
        answer.put("to_integral", String.valueOf(points));
        answer.put("member_integral", String.valueOf(total));
        return answer;
    }

    Object search(NewsServer.Request request) {
        String query = request.param("query") == null ? "" : request.param("query").trim().toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<Object>();
        Set<String> ids = new HashSet<String>();
        JSONObject catalogs = server.data("content.json").getJSONObject("catalogs");
        for (String cid : catalogs.keySet()) {
            JSONArray articles = catalogs.getJSONObject(cid).getJSONArray("articles");
            for (int i = 0; !query.isEmpty() && articles != null && i < articles.size(); i++) {
                JSONObject article = articles.getJSONObject(i);
                String id = String.valueOf(article.get("id"));
                String summary = article.containsKey("summary") ? article.getString("summary") : "";
                String text = (article.getString("title") + "\n" + summary).toLowerCase(Locale.ROOT);
                if (text.contains(query) && ids.add(id)) {
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("id", id);
                    item.put("type", String.valueOf(article.get("type")));
                    item.put("title", article.getString("title"));
                    item.put("url", article.containsKey("url") ? article.getString("url") : "");
                    item.put("summary", summary);
                    item.put("publishdate", article.containsKey("publishdate") ? article.getString("publishdate") : "");
                    found.add(item);
                }
            }
        }
        return NewsServer.ok(found);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
