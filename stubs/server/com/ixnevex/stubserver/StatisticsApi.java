/*
 * Stand-in for the news server's statistics calls (not the real server): POST
 * api/statistics/startup, api/statistics/activation and api/statistics/hit are counted per kind
 * and answered with {"state":true,"data":true}; what arrived is in NewsServer.received(path).
 */
package com.ixnevex.stubserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StatisticsApi {

    /** Calls counted by kind: "startup", "activation", "hit". */
    public final Map<String, AtomicInteger> counts = new ConcurrentHashMap<String, AtomicInteger>();

    public static StatisticsApi register(NewsServer server) {
        StatisticsApi api = server.keep(new StatisticsApi());
        server.route("api/statistics/{kind}", api::record);
        return api;
    }

    public int count(String kind) {
        AtomicInteger n = counts.get(kind);
        return n == null ? 0 : n.get();
    }

    Object record(NewsServer.Request request) {
        String kind = request.param("kind");
        if (!"startup".equals(kind) && !"activation".equals(kind) && !"hit".equals(kind)) {
            return NewsServer.fail("no such statistic: " + kind);
        }
        counts.computeIfAbsent(kind, k -> new AtomicInteger()).incrementAndGet();
        // StatisticService marks the activation done only when the answer contains "true".
        return NewsServer.ok(true);
    }
}
