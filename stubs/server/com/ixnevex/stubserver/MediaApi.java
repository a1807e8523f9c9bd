/*
 * Stand-in for the news server's audio files (not the real server): GET media/NAME.mp3 answers one
 * second of silence, made in Java as MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, mono) with empty
 * audio data. The audio articles' lines (article.json) point here.
 */
package com.ixnevex.stubserver;

public class MediaApi {

    /** 144 * 128000 / 44100 bytes per frame; 38 frames of 1152 samples are about one second. */
    private static final int FRAME = 417;
    private static final int FRAMES = 38;

    public static void register(NewsServer server) {
        server.route("media/{name}", MediaApi::media);
    }

    static Object media(NewsServer.Request request) {
        String name = request.param("name");
        if (!name.endsWith(".mp3")) {
            return NewsServer.fail("no such media: " + name);
        }
        byte[] silence = new byte[FRAME * FRAMES];
        for (int i = 0; i < FRAMES; i++) {
            silence[i * FRAME] = (byte) 0xFF;
            silence[i * FRAME + 1] = (byte) 0xFB;
            silence[i * FRAME + 2] = (byte) 0x90;
            silence[i * FRAME + 3] = (byte) 0xC0;
        }
        return silence;
    }
}
