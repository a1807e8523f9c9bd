/*
 * Stand-in for the news server's video calls (not the real server), from the data file
 * stubserver/video.json with the articles of content.json and the lines of article.json:
 *   GET api/content/recommend-video/{id}  data.meta: other video and VR articles ("guess you like"),
 *                                         none with the same media as article {id}
 *   GET api/content/playbill/{vid}        data: seven days (three days ago to three ahead) of the
 *                                         channel's programmes, each day's playbill as JSON text
 *   GET media/NAME                        the video files named in video.json: a tiny MP4 header, a
 *                                         live HLS playlist (with starttime and endtime in ms, the
 *                                         recording of that span), or a transport-stream packet
 */
package com.ixnevex.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class VideoApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long SEGMENT_MS = 60000;

    private final NewsServer server;

    VideoApi(NewsServer server) {
        this.server = server;
    }

    public static VideoApi register(NewsServer server) {
        VideoApi api = server.keep(new VideoApi(server));
        server.route("api/content/recommend-video/{id}", api::recommend);
        server.route("api/content/playbill/{vid}", api::playbill);
        // Exact paths, so they win over the audio files' media/{name}.
        JSONArray media = server.data("video.json").getJSONArray("media");
        for (int i = 0; i < media.size(); i++) {
            final String name = media.getString(i);
            server.route("media/" + name, request -> api.media(name, request));
        }
        return api;
    }

    Object recommend(NewsServer.Request request) {
        String id = request.param("id");
        int count = server.data("video.json").getIntValue("recommend");
        List<JSONObject> videos = new ArrayList<JSONObject>();
        JSONObject catalogs = server.data("content.json").getJSONObject("catalogs");
        String ownMedia = null;
        for (String cid : catalogs.keySet()) {
            JSONArray articles = catalogs.getJSONObject(cid).getJSONArray("articles");
            for (int i = 0; articles != null && i < articles.size(); i++) {
                JSONObject article = articles.getJSONObject(i).clone();
                int type = article.getIntValue("type");
                if (type != 5 && type != 9) {
                    continue;
                }
                if (!article.containsKey("cid")) {
                    article.put("cid", Integer.parseInt(cid));
                }
                if (String.valueOf(article.get("id")).equals(id)) {
                    ownMedia = media(article);
                }
                videos.add(article);
            }
        }
        Set<String> seen = new HashSet<String>();
        if (ownMedia != null) {
            seen.add(ownMedia);
        }
        List<Object> meta = new ArrayList<Object>();
        for (JSONObject video : videos) {
            if (meta.size() < count && !String.valueOf(video.get("id")).equals(id) && seen.add(media(video))) {
                meta.add(video);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("meta", meta);
        return NewsServer.ok(data);
    }

    private static String media(JSONObject article) {
        return article.getIntValue("type") == 9 ? article.getString("url") : article.getString("video");
    }

    Object playbill(NewsServer.Request request) {
        String vid = request.param("vid");
        JSONArray day = server.data("video.json").getJSONObject("playbills").getJSONArray(vid);
        if (day == null) {
            return NewsServer.fail("no programmes for channel " + vid);
        }
        JSONArray lines = lines(vid);
        List<Object> week = new ArrayList<Object>();
        LocalDate today = LocalDate.now();
        // Every one of the seven dates gets the same programme list from video.json's playbills,
        // moved onto that date. Each programme ends where the next one starts, and the last one
        // ends at midnight. Every programme's url holds the same lines.
        for (int d = -3; d <= 3; d++) {
            LocalDate date = today.plusDays(d);
            List<Object> programmes = new ArrayList<Object>();
            for (int i = 0; i < day.size(); i++) {
                JSONObject entry = day.getJSONObject(i);
                LocalDateTime start = date.atTime(LocalTime.parse(entry.getString("start")));
                LocalDateTime end = i + 1 < day.size()
                        ? date.atTime(LocalTime.parse(day.getJSONObject(i + 1).getString("start")))
                        : date.plusDays(1).atStartOfDay();
                Map<String, Object> programme = new LinkedHashMap<String, Object>();
                programme.put("name", entry.getString("name"));
                programme.put("starttime", TIME.format(start));
                programme.put("endtime", TIME.format(end));
                programme.put("url", lines.toJSONString());
                programmes.add(programme);
            }
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("week", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            item.put("date", date.toString());
            item.put("playbill", JSON.toJSONString(programmes));
            week.add(item);
        }
        return NewsServer.ok(week);
    }

    /** The lines of the channel's live video or live audio article (article.json), [] when it has none. */
    private JSONArray lines(String vid) {
        JSONObject catalogs = server.data("content.json").getJSONObject("catalogs");
        JSONObject details = server.data("article.json").getJSONObject("articles");
        for (String cid : catalogs.keySet()) {
            JSONArray articles = catalogs.getJSONObject(cid).getJSONArray("articles");
            for (int i = 0; articles != null && i < articles.size(); i++) {
                JSONObject article = articles.getJSONObject(i);
                JSONObject detail = details.getJSONObject(String.valueOf(article.get("id")));
                int type = article.getIntValue("type");
                String field = type == 3 ? "video" : type == 12 ? "audio" : null;
                if (field != null && vid.equals(article.getString("vid")) && detail != null && detail.getString(field) != null) {
                    JSONArray found = JSON.parseObject(detail.getString(field)).getJSONArray(type == 3 ? "ANDROID" : "mp3Address");
                    return found == null ? new JSONArray() : found;
                }
            }
        }
        return new JSONArray();
    }

    Object media(String name, NewsServer.Request request) {
        if (name.endsWith(".mp4")) {
            // An ISO base media "ftyp" box only.
            return new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                    'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        }
        if (name.endsWith(".ts")) {
            // One null packet (PID 0x1FFF) of 188 bytes.
            byte[] packet = new byte[188];
            java.util.Arrays.fill(packet, (byte) 0xFF);
            packet[0] = 0x47;
            packet[1] = 0x1F;
            packet[2] = (byte) 0xFF;
            packet[3] = 0x10;
            return packet;
        }
        return playlist(name.substring(0, name.indexOf('.')), request.param("starttime"), request.param("endtime"))
                .getBytes(StandardCharsets.UTF_8);
    }

    /** The live window of three minute-long segments, or with a start and end (ms) the whole recording. */
    private String playlist(String channel, String starttime, String endtime) {
        boolean recording = starttime != null && endtime != null;
        // Live: if the clock reads minute N since the epoch, from is N-2 and to is N+1, so the
        // playlist lists three segments and has no end tag. Recording: starttime 120000 and
        // endtime 120000 give from 2 and to max(3, 2) = 3, so at least one segment is always
        // listed.
        long from = recording ? Long.parseLong(starttime) / SEGMENT_MS
                : LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / SEGMENT_MS - 2;
        long to = recording ? Math.max(from + 1, Long.parseLong(endtime) / SEGMENT_MS) : from + 3;
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:60\n");
        m3u8.append("#EXT-X-MEDIA-SEQUENCE:").append(from).append('\n');
        for (long seq = from; seq < to; seq++) {
            m3u8.append("#EXTINF:60.0,\n").append(server.base()).append("media/live.ts?channel=").append(channel)
                    .append("&seq=").append(seq).append('\n');
        }
        if (recording) {
            m3u8.append("#EXT-X-ENDLIST\n");
        }
        return m3u8.toString();
    }
}
