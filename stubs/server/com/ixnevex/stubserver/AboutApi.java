/*
 * Stand-in for the news server's about and feedback calls (not the real server):
 *   GET  api/about/slogan     -> data.slogan
 *   GET  api/about/statement  -> data.statement (lines separated by "\n")
 *   GET  api/member/feedback  -> data: the categories [{"id":1,"name":...}]
 *   POST api/member/feedback  category, content, app_version, system_name, system_version: stores the
 *                             feedback (readable in feedbacks) and answers data.id; an empty content or an
 *                             unknown category is refused with {"state":false,"error":{"description":...}}.
 * The texts and categories come from the data file stubserver/about.json.
 */
package com.ixnevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AboutApi {

    /** One feedback as it was posted. */
    public static class Feedback {
        public final int id;
        public final int category;
        public final String content;
        public final String appVersion;
        public final String systemName;
        public final String systemVersion;

        Feedback(int id, int category, String content, String appVersion, String systemName, String systemVersion) {
            this.id = id;
            this.category = category;
            this.content = content;
            this.appVersion = appVersion;
            this.systemName = systemName;
            this.systemVersion = systemVersion;
        }
    }

    /** The stored feedback, oldest first. */
    public final List<Feedback> feedbacks = new CopyOnWriteArrayList<Feedback>();

    private final JSONObject data;

    AboutApi(NewsServer server) {
        this.data = server.data("about.json");
    }

    public static AboutApi register(NewsServer server) {
        AboutApi api = server.keep(new AboutApi(server));
        server.route("api/about/slogan", api::slogan);
        server.route("api/about/statement", api::statement);
        server.route("api/member/feedback", api::feedback);
        return api;
    }

    Object slogan(NewsServer.Request request) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("slogan", data.getString("slogan"));
        return NewsServer.ok(answer);
    }

    Object statement(NewsServer.Request request) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("statement", data.getString("statement"));
        return NewsServer.ok(answer);
    }

    Object feedback(NewsServer.Request request) {
        JSONArray categories = data.getJSONArray("feedback_categories");
        if (!"POST".equals(request.method)) {
            return NewsServer.ok(categories);
        }
        String content = request.param("content");
        if (content == null || content.trim().isEmpty()) {
            return NewsServer.fail("反馈内容不能为空");
        }
        int category;
        try {
            category = Integer.parseInt(String.valueOf(request.param("category")));
        } catch (NumberFormatException e) {
            return NewsServer.fail("反馈类别不存在");
        }
        boolean known = false;
        for (int i = 0; i < categories.size(); i++) {
            known |= categories.getJSONObject(i).getIntValue("id") == category;
        }
        if (!known) {
            return NewsServer.fail("反馈类别不存在");
        }
        Feedback feedback;
        synchronized (feedbacks) {
            feedback = new Feedback(feedbacks.size() + 1, category, content, request.param("app_version"),
                    request.param("system_name"), request.param("system_version"));
            feedbacks.add(feedback);
        }
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("id", feedback.id);
        return NewsServer.ok(answer);
    }
}
