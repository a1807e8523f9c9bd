/*
 * Stand-in for the web pages of DongTai's interactive and service grids (not the real pages): GET
 * page/dongtai/NAME answers a small HTML page made from stubserver/dongtai.json. A page that needs the
 * user's token says whether the call carried one (uid and token, as WebViewPageActivity adds them).
 */
package com.ixnevex.stubserver;

import com.alibaba.fastjson.JSONObject;

public class DongTaiPageApi {

    private final NewsServer server;

    DongTaiPageApi(NewsServer server) {
        this.server = server;
    }

    public static DongTaiPageApi register(NewsServer server) {
        DongTaiPageApi api = server.keep(new DongTaiPageApi(server));
        server.route("page/dongtai/{name}", api::page);
        return api;
    }

    Object page(NewsServer.Request request) {
        JSONObject page = server.data("dongtai.json").getJSONObject("pages").getJSONObject(request.param("name"));
        if (page == null) {
            return NewsServer.fail("no such page: " + request.param("name"));
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(page.getString("title"))).append("</title></head><body><h1>")
                .append(escape(page.getString("title"))).append("</h1><p>")
                .append(escape(page.getString("text"))).append("</p>");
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
}
