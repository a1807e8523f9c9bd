/*
 * Stand-in for the news server's comment calls (not the real server). Comments are kept in memory,
 * starting from the ones of the data file stubserver/comment.json:
 *   GET  api/comment/{id}          userName, page -> data: the article's comments, newest first, 10 a page
 *                                  (issupport: whether userName likes it), and a top-level "more"
 *   POST api/comment               id (the article), username (the name shown), content: adds a comment
 *   POST api/comment/upvote        username, commentid, topicid: the user likes the comment, or takes the
 *                                  like back if already given -> data: []
 *   GET  api/comment/user-comment  username (the phone the user signs in with), page -> total, data:
 *                                  [{content, addTime, title}] of that user's comments, newest first, and "more"
 * A comment belongs to the account whose nickname it was written under (its followid), when exactly one
 * account of AccountApi has that nickname.
 */
package com.ixnevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class CommentApi {

    /** Comments on one page of api/comment/{id} and api/comment/user-comment. */
    public static final int PER_PAGE = 10;

    /** One stored comment. */
    public static class Comment {
        public final String commentid;
        public final String topicid;
        public final String nickname;
        public final String content;
        public final String created;
        /** The author's user id, or "" when the name is no single account's. */
        public final String followid;
        /** Likes given before the server started (from the data file). */
        final int seededSupports;
        /** The users (by username) who like it now. */
        public final Set<String> supporters = new HashSet<String>();

        Comment(String commentid, String topicid, String nickname, String content, String created, String followid, int seededSupports) {
            this.commentid = commentid;
            this.topicid = topicid;
            this.nickname = nickname;
            this.content = content;
            this.created = created;
            this.followid = followid;
            this.seededSupports = seededSupports;
        }

        public int supports() {
            return seededSupports + supporters.size();
        }
    }

    private final NewsServer server;
    /** All comments, newest first. */
    private final List<Comment> comments = new ArrayList<Comment>();
    private int lastId;

    CommentApi(NewsServer server) {
        this.server = server;
        JSONObject seeded = server.data("comment.json").getJSONObject("comments");
        for (String topicid : seeded.keySet()) {
            JSONArray list = seeded.getJSONArray(topicid);
            for (int i = 0; i < list.size(); i++) {
                JSONObject c = list.getJSONObject(i);
                comments.add(new Comment(String.valueOf(++lastId), topicid, c.getString("nickname"), c.getString("content"),
                        c.getString("created"), "", c.getIntValue("supports")));
            }
        }
        comments.sort((a, b) -> b.created.compareTo(a.created));
    }

    public static CommentApi register(NewsServer server) {
        CommentApi api = server.keep(new CommentApi(server));
        server.route("api/comment/{id}", api::list);
        server.route("api/comment", api::publish);
        server.route("api/comment/upvote", api::upvote);
        server.route("api/comment/user-comment", api::userComments);
        return api;
    }

    /** The comments on this article now, newest first. */
    public synchronized List<Comment> of(String topicid) {
        List<Comment> list = new ArrayList<Comment>();
        for (Comment c : comments) {
            if (c.topicid.equals(topicid)) list.add(c);
        }
        return list;
    }

    synchronized Object list(NewsServer.Request request) {
        String user = request.param("userName");
        List<Comment> all = of(request.param("id"));
        int page = page(request.param("page"));
        List<Object> data = new ArrayList<Object>();
        for (Comment c : page(all, page)) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("commentid", c.commentid);
            item.put("topicid", c.topicid);
            item.put("content", c.content);
            item.put("created", c.created);
            item.put("nickname", c.nickname);
            item.put("supports", c.supports());
            item.put("issupport", user != null && !user.isEmpty() && c.supporters.contains(user) ? 1 : 0);
            item.put("ishavetop", 1);
            item.put("anonymous", String.valueOf(c.followid.isEmpty()));
            item.put("followid", c.followid);
            item.put("ip", "127.0.0.1");
            item.put("reports", "0");
            item.put("status", "1");
            // the first row of page 1 carries the "newest comments" header
            item.put("newest", page == 1 && data.isEmpty());
            item.put("fisrtRelative", page == 1 && data.isEmpty());
            data.add(item);
        }
        Map<String, Object> answer = NewsServer.ok(data);
        answer.put("more", page * PER_PAGE < all.size());
        return answer;
    }

    synchronized Object publish(NewsServer.Request request) {
        String topicid = request.param("id");
        String content = request.param("content");
        String nickname = request.param("username");
        if (topicid == null || topicid.trim().isEmpty()) return NewsServer.fail("没有指定评论的文章");
        if (content == null || content.trim().isEmpty()) return NewsServer.fail("评论内容不能为空");
        String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        comments.add(0, new Comment(String.valueOf(++lastId), topicid, nickname == null ? "" : nickname, content, created,
                author(nickname), 0));
        return NewsServer.ok(null);
    }

    synchronized Object upvote(NewsServer.Request request) {
        String user = request.param("username");
        if (user == null || user.isEmpty()) return NewsServer.fail("请先登录");
        for (Comment c : comments) {
            if (c.commentid.equals(request.param("commentid")) && c.topicid.equals(request.param("topicid"))) {
                if (!c.supporters.remove(user)) c.supporters.add(user);
                return NewsServer.ok(new ArrayList<Object>());
            }
        }
        return NewsServer.fail("评论不存在");
    }

    synchronized Object userComments(NewsServer.Request request) {
        AccountApi accounts = server.api(AccountApi.class);
        AccountApi.Account account = accounts == null || request.param("username") == null ? null
                : accounts.byMobile(request.param("username"));
        List<Comment> mine = new ArrayList<Comment>();
        for (Comment c : comments) {
            if (account != null && c.followid.equals(account.userid)) mine.add(c);
        }
        int page = page(request.param("page"));
        List<Object> data = new ArrayList<Object>();
        for (Comment c : page(mine, page)) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("content", c.content);
            item.put("addTime", c.created);
            item.put("title", title(c.topicid));
            data.add(item);
        }
        Map<String, Object> answer = NewsServer.ok(data);
        answer.put("total", mine.size());
        answer.put("more", page * PER_PAGE < mine.size());
        return answer;
    }

    /** The user id of the one account with this nickname, else "". */
    private String author(String nickname) {
        AccountApi accounts = server.api(AccountApi.class);
        String found = "";
        if (accounts == null || nickname == null) return found;
        for (AccountApi.Account a : accounts.accounts.values()) {
            if (nickname.equals(a.nickname)) {
                if (!found.isEmpty()) return "";
                found = a.userid;
            }
        }
        return found;
    }

    /** The title of the article with this id in content.json, or "". */
    private String title(String id) {
        JSONObject catalogs = server.data("content.json").getJSONObject("catalogs");
        for (String key : catalogs.keySet()) {
            JSONArray articles = catalogs.getJSONObject(key).getJSONArray("articles");
            for (int i = 0; articles != null && i < articles.size(); i++) {
                if (id.equals(String.valueOf(articles.getJSONObject(i).get("id")))) {
                    return articles.getJSONObject(i).getString("title");
                }
            }
        }
        return "";
    }

    private static List<Comment> page(List<Comment> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PER_PAGE);
        return all.subList(from, Math.min(all.size(), from + PER_PAGE));
    }

    private static int page(String value) {
        try {
            return value == null ? 1 : Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
