/*
 * Stand-in for the news server's pictures (not the real server): GET img/NAME.png answers a
 * plain solid PNG made in Java (optional w and h query parameters, default 96 x 96). Names with
 * "normal" or "unchecked" are grey, with "checked" red, others a colour of their own taken from the name.
 */
package com.ixnevex.stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ImageApi {

    public static void register(NewsServer server) {
        server.route("img/{name}", ImageApi::image);
    }

    static Object image(NewsServer.Request request) throws IOException {
        String name = request.param("name");
        if (!name.endsWith(".png")) {
            return NewsServer.fail("only .png pictures: " + name);
        }
        int width = size(request.param("w"));
        int height = size(request.param("h"));
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(colour(name));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static Color colour(String name) {
        if (name.contains("normal") || name.contains("unchecked")) return new Color(0x8E8E93);
        if (name.contains("checked")) return new Color(0xD0021B);
        return Color.getHSBColor((name.hashCode() & 0xFFFF) / 65536f, 0.45f, 0.8f);
    }

    private static int size(String value) {
        if (value == null) return 96;
        return Math.max(1, Math.min(2000, Integer.parseInt(value)));
    }
}
