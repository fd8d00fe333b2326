// The back end's replacement for local runs and tests: the files that stream and download links
// point at. It makes HLS playlists (on demand and live) with transport-stream segments, MP4 bytes
// (with byte ranges, so downloads move real bytes and can resume), PNG images and the update file.
package ir.garvino.stub;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {

    private static final int SEGMENT_SECONDS = 10;
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final StubServer server;
    private final Catalog catalog;
    private final Map<String, byte[]> cache = new ConcurrentHashMap<>();

    Media(StubServer server) {
        this.server = server;
        this.catalog = server.catalog;
    }

    void register() {
        server.on("GET", "/media/{file}/master.m3u8", r -> {
            known(r.group(0));
            StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
            for (String q : Catalog.QUALITIES) {
                int h = Integer.parseInt(q);
                m.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(h * 2000).append(",RESOLUTION=").append(h * 16 / 9).append('x').append(h)
                        .append(",CODECS=\"avc1.42c01e\"")
                        .append('\n').append(q).append("/index.m3u8\n");
            }
            return playlist(m.toString());
        });
        server.on("GET", "/media/{file}/{q}/index.m3u8", r -> {
            JsonObject v = known(r.group(0));
            quality(r.group(1));
            StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n");
            if (v == null) {
                // A live channel: a window of three segments that moves with the clock.
                long now = System.currentTimeMillis() / 1000 / SEGMENT_SECONDS;
                m.append("#EXT-X-MEDIA-SEQUENCE:").append(now - 2).append('\n');
                for (long n = now - 2; n <= now; n++) m.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\nseg").append(n).append(".ts\n");
            } else {
                int length = Math.max(SEGMENT_SECONDS, Catalog.seconds(Catalog.s(v, "duration")));
                if (r.group(0).startsWith("t-")) length = Math.min(length, 120);
                m.append("#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-MEDIA-SEQUENCE:0\n");
                for (int n = 0; n * SEGMENT_SECONDS < length; n++)
                    m.append("#EXTINF:").append(Math.min(SEGMENT_SECONDS, length - n * SEGMENT_SECONDS)).append(".0,\nseg").append(n).append(".ts\n");
                m.append("#EXT-X-ENDLIST\n");
            }
            return playlist(m.toString());
        });
        server.on("GET", "/media/{file}/{q}/{segment}", r -> {
            known(r.group(0));
            quality(r.group(1));
            if (!r.group(2).matches("seg\\d+\\.ts")) throw StubServer.ApiError.notFound("Segment " + r.group(2));
            return StubServer.Reply.bytes("video/mp2t", segment(Integer.parseInt(quality(r.group(1))), Long.parseLong(r.group(2).replaceAll("\\D", ""))));
        });
        server.on("GET", "/media/{file}/{name}", r -> {
            known(r.group(0));
            String name = r.group(1);
            if (!name.endsWith(".mp4")) throw StubServer.ApiError.notFound("File " + name);
            String q = quality(name.substring(0, name.length() - 4));
            byte[] bytes = cache.computeIfAbsent(r.group(0) + "/" + q, k -> mp4(k, mp4Size(q)));
            return ranged(r, "video/mp4", bytes);
        });
        // The VAST tag of a title that carries an ad: one linear pre-roll, its media an HLS file.
        server.on("GET", "/ads/{name}", r -> {
            String id = r.group(0).replaceAll("\\.xml$", "");
            JsonObject v = catalog.videos.get(id);
            if (v == null || !v.has("ad")) throw StubServer.ApiError.notFound("Ad " + r.group(0));
            String xml = "<VAST version=\"3.0\"><Ad id=\"ad-" + id + "\"><InLine><AdSystem>stub</AdSystem><AdTitle>"
                    + Catalog.s(v.getAsJsonObject("ad"), "title") + "</AdTitle><Creatives><Creative><Linear skipoffset=\"00:00:05\"><Duration>"
                    + Catalog.s(v.getAsJsonObject("ad"), "duration") + "</Duration><MediaFiles><MediaFile delivery=\"streaming\" type=\"application/x-mpegURL\">"
                    + r.base() + "/media/ad-" + id + "/master.m3u8</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";
            return StubServer.Reply.bytes("application/xml", xml.getBytes(StandardCharsets.UTF_8));
        });
        server.on("GET", "/images/{name}", r -> {
            String name = r.group(0).replaceAll("\\.png$", "");
            return StubServer.Reply.bytes("image/png", cache.computeIfAbsent("img/" + name, k -> png(name)));
        });
        server.on("GET", "/client/{name}", r -> {
            if (!r.group(0).matches("app-\\d+\\.apk")) throw StubServer.ApiError.notFound("File " + r.group(0));
            return ranged(r, "application/vnd.android.package-archive", cache.computeIfAbsent(r.group(0), Media::apk));
        });
    }

    static long mp4Size(String quality) {
        return Integer.parseInt(quality) * 8192L;
    }

    /** The content a file belongs to; null for a live channel; 404 for a file nobody has. */
    private JsonObject known(String fileId) {
        JsonObject withAd = fileId.startsWith("ad-") ? catalog.videos.get(fileId.substring(3)) : null;
        if (withAd != null && withAd.has("ad")) return withAd.getAsJsonObject("ad");
        if (fileId.startsWith("live-") && catalog.channels.containsKey(fileId.substring(5))) return null;
        for (JsonObject v : catalog.videos.values()) if (catalog.fileIds(v).contains(fileId)) return v;
        throw StubServer.ApiError.notFound("File " + fileId);
    }

    private static String quality(String q) {
        for (String known : Catalog.QUALITIES) if (known.equals(q)) return q;
        throw StubServer.ApiError.notFound("Quality " + q);
    }

    private static StubServer.Reply playlist(String text) {
        return StubServer.Reply.bytes("application/vnd.apple.mpegurl", text.getBytes(StandardCharsets.UTF_8));
    }

    private static StubServer.Reply ranged(StubServer.Req r, String type, byte[] bytes) {
        String range = r.header("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        StubServer.Reply reply;
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            long start = m.group(1).isEmpty() ? Math.max(0, bytes.length - Long.parseLong(m.group(2))) : Long.parseLong(m.group(1));
            long end = m.group(1).isEmpty() || m.group(2).isEmpty() ? bytes.length - 1 : Math.min(bytes.length - 1, Long.parseLong(m.group(2)));
            if (start >= bytes.length || start > end) {
                reply = new StubServer.Reply(416, type, new byte[0]);
                reply.headers.put("Content-Range", "bytes */" + bytes.length);
                return reply;
            }
            byte[] part = java.util.Arrays.copyOfRange(bytes, (int) start, (int) end + 1);
            reply = new StubServer.Reply(206, type, part);
            reply.headers.put("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
        } else {
            reply = StubServer.Reply.bytes(type, bytes);
        }
        reply.headers.put("Accept-Ranges", "bytes");
        return reply;
    }

    /**
     * A transport stream any TS reader can walk through: its program tables (PAT, then a PMT that
     * lists one H.264 stream, as the playlist's CODECS say), one key frame of that stream at the
     * segment's time (the parameter sets a reader takes the picture size from, and a slice), then
     * null packets. A player with an H.264 decoder plays the frames; one without leaves the track.
     */
    private static byte[] segment(int quality, long number) {
        int packets = quality / 2;
        ByteBuffer b = ByteBuffer.allocate(packets * 188);
        section(b, 0x0000, new int[]{0x00, 0xB0, 13, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00});
        section(b, 0x1000, new int[]{0x02, 0xB0, 18, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xE1, 0x00, 0xF0, 0x00, 0x1B, 0xE1, 0x00, 0xF0, 0x00});
        keyFrame(b, quality, number * SEGMENT_SECONDS * 90_000L & 0x1FFFFFFFFL);
        for (int p = 3; p < packets; p++) {
            b.put((byte) 0x47).put((byte) 0x1F).put((byte) 0xFF).put((byte) (0x10 | (p & 0x0F)));
            for (int i = 0; i < 184; i++) b.put((byte) 0xFF);
        }
        return b.array();
    }

    /**
     * One packet on PID 0x100 holding a video PES with [pts]: access unit delimiter, sequence and
     * picture parameter sets (baseline profile, level 3, the quality's height in 16-pixel rows),
     * an IDR slice, then two delimiters that end the frame for a reader.
     */
    private static void keyFrame(ByteBuffer b, int height, long pts) {
        int start = b.position();
        b.put((byte) 0x47).put((byte) 0x41).put((byte) 0x00).put((byte) 0x10);
        b.put(new byte[]{0, 0, 1, (byte) 0xE0, 0, 0, (byte) 0x80, (byte) 0x80, 5});
        b.put((byte) (0x21 | (pts >> 29 & 0x0E))).put((byte) (pts >> 22)).put((byte) (pts >> 14 | 1)).put((byte) (pts >> 7)).put((byte) (pts << 1 | 1));
        StringBuilder sps = new StringBuilder("1" + "1" + "011" + "010" + "0");
        sps.append(golomb((height * 16 / 9 + 15) / 16 - 1)).append(golomb(height / 16 - 1)).append("11" + "0" + "0");
        byte[][] units = {{9, (byte) 0xF0}, nal(0x67, new int[]{0x42, 0xC0, 0x1E}, sps.toString()),
                {0x68, (byte) 0xCE, 0x3C, (byte) 0x80}, nal(0x65, new int[]{0x88}, "1" + "0000" + "1" + "00" + "1" + "1"),
                {9, (byte) 0xF0}, {9, (byte) 0xF0}};
        for (byte[] unit : units) b.put(new byte[]{0, 0, 0, 1}).put(unit);
        while (b.position() < start + 188) b.put((byte) 0);
    }

    /** A NAL unit: its header byte, plain bytes, then [bits] with the stop bit, byte-aligned (no run of zeros needs escaping here). */
    private static byte[] nal(int header, int[] bytes, String bits) {
        StringBuilder all = new StringBuilder(bits).append('1');
        while (all.length() % 8 != 0) all.append('0');
        byte[] out = new byte[1 + bytes.length + all.length() / 8];
        out[0] = (byte) header;
        for (int i = 0; i < bytes.length; i++) out[1 + i] = (byte) bytes[i];
        for (int i = 0; i < all.length() / 8; i++) out[1 + bytes.length + i] = (byte) Integer.parseInt(all.substring(i * 8, i * 8 + 8), 2);
        return out;
    }

    /** The unsigned Exp-Golomb code of [value]. */
    private static String golomb(int value) {
        String bits = Integer.toBinaryString(value + 1);
        return "0".repeat(bits.length() - 1) + bits;
    }

    /** One packet on [pid] that starts a table section: its bytes, their MPEG CRC-32, stuffing. */
    private static void section(ByteBuffer b, int pid, int[] table) {
        int start = b.position();
        b.put((byte) 0x47).put((byte) (0x40 | pid >> 8)).put((byte) pid).put((byte) 0x10).put((byte) 0);
        int crc = 0xFFFFFFFF;
        for (int v : table) {
            b.put((byte) v);
            crc ^= v << 24;
            for (int i = 0; i < 8; i++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        b.putInt(crc);
        while (b.position() < start + 188) b.put((byte) 0xFF);
    }

    /** An MP4 file: an ftyp box, a movie box, then an mdat box filled with bytes drawn from the file's name. */
    private static byte[] mp4(String name, long size) {
        // A movie box a player reads before the data: one minute of one AMR audio track whose
        // 60 samples share the mdat box, so the file prepares and plays where no decoder is.
        int samples = 60;
        byte[] moov = moov(samples, 0, 0);
        int payload = (int) size - 24 - moov.length - 8;
        moov = moov(samples, payload / samples, 24 + moov.length + 8);
        ByteBuffer b = ByteBuffer.allocate((int) size);
        b.putInt(24).put("ftyp".getBytes(StandardCharsets.US_ASCII)).put("isom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isom".getBytes(StandardCharsets.US_ASCII)).put("mp41".getBytes(StandardCharsets.US_ASCII));
        b.put(moov);
        b.putInt(payload + 8).put("mdat".getBytes(StandardCharsets.US_ASCII));
        int seed = name.hashCode();
        while (b.hasRemaining()) {
            seed = seed * 1103515245 + 12345;
            b.put((byte) (seed >>> 16));
        }
        return b.array();
    }

    /** The movie box: header, one track of [samples] one-second samples of [sampleSize] bytes from [offset]. */
    private static byte[] moov(int samples, int sampleSize, int offset) {
        int scale = 1000;
        int duration = samples * scale;
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        byte[] mvhd = box("mvhd", ints(0, 0, 0, scale, duration, 0x10000, 0x01000000, 0, 0), ints(matrix), ints(0, 0, 0, 0, 0, 0, 2));
        byte[] tkhd = box("tkhd", ints(7, 0, 0, 1, 0, duration, 0, 0, 0, 0x01000000), ints(matrix), ints(0, 0));
        byte[] mdhd = box("mdhd", ints(0, 0, 0, scale, duration, 0x55C40000));
        byte[] hdlr = box("hdlr", ints(0, 0), "soun".getBytes(StandardCharsets.US_ASCII), ints(0, 0, 0), new byte[1]);
        byte[] samr = box("samr", new byte[6], new byte[]{0, 1}, ints(0, 0), new byte[]{0, 1, 0, 16}, ints(0, 8000 << 16));
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), samr), box("stts", ints(0, 1, samples, scale)),
                box("stsc", ints(0, 1, 1, samples, 1)), box("stsz", ints(0, sampleSize, samples)), box("stco", ints(0, 1, offset)));
        return box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, box("minf", stbl))));
    }

    private static byte[] box(String type, byte[]... parts) {
        int length = 8;
        for (byte[] p : parts) length += p.length;
        ByteBuffer b = ByteBuffer.allocate(length).putInt(length).put(type.getBytes(StandardCharsets.US_ASCII));
        for (byte[] p : parts) b.put(p);
        return b.array();
    }

    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(values.length * 4);
        for (int v : values) b.putInt(v);
        return b.array();
    }

    private static byte[] png(String name) {
        boolean tall = name.endsWith("-poster") || name.endsWith("-thumb");
        BufferedImage image = new BufferedImage(tall ? 90 : 160, tall ? 135 : 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(64 + (h & 0x7F), 64 + (h >> 8 & 0x7F), 64 + (h >> 16 & 0x7F)));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(g.getColor().darker());
        g.fillRect(0, image.getHeight() * 2 / 3, image.getWidth(), image.getHeight() / 3);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] apk(String name) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write(("Update file " + name + " from the local server.\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
