/*
 * Stand-in for the news server's configuration call (not the real server): GET api/configuration
 * answers the app's configuration from the data file stubserver/configuration.json, in the shape
 * AppFactoryGlobalConfig.ServerAppConfigInfo reads.
 */
package com.ixnevex.stubserver;

import com.alibaba.fastjson.JSONObject;

public class ConfigurationApi {

    /** The home screen the answer chooses ("1" bottom tabs, "2" left menu); null keeps the data file's. */
    public volatile String frame;

    private final NewsServer server;

    ConfigurationApi(NewsServer server) {
        this.server = server;
    }

    public static ConfigurationApi register(NewsServer server) {
        ConfigurationApi api = server.keep(new ConfigurationApi(server));
        server.route("api/configuration", api::configuration);
        return api;
    }

    Object configuration(NewsServer.Request request) {
        JSONObject data = server.data("configuration.json");
        if (frame != null) {
            data.getJSONObject("content_style").put("frame", frame);
        }
        return NewsServer.ok(data);
    }
}
