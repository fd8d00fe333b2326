package ir.belvivia.garvino.utils.vttparser;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a WebVTT thumbnail track in which each cue payload is "name#xywh=x,y,w,h".
 */
public class WebvttImageParser {

    private static final String EXOHEADER = "EXO-HEADER";
    private static final String TIMESTAMP_MAP_HEADER = "X-TIMESTAMP-MAP";
    private static final String MEDIA_TIMESTAMP_OFFSET_PREFIX = "OFFSET:";
    private static final String MEDIA_TIMESTAMP_PREFIX = "MPEGTS:";
    private static final String FRAME_NAME_PREFIX = "#";
    private static final String DIMENSION_PREFIX = "xywh";
    public static final Pattern WEBVTT_METADATA_HEADER = Pattern.compile("\\S*[:=]\\S*");
    /**
     * Matches a line with no colon, taken as a cue identifier rather than a timing line.
     */
    public static final Pattern WEBVTT_NOT_TIMESTAMP = Pattern.compile("^((?!:).)*$");
    public static final Pattern WEBVTT_TIMESTAMP = Pattern.compile("(\\d+:)?[0-5]\\d:[0-5]\\d\\.\\d{3}");
    public static final Pattern MEDIA_TIMESTAMP_OFFSET = Pattern.compile(MEDIA_TIMESTAMP_OFFSET_PREFIX + "\\d+");
    public static final Pattern MEDIA_TIMESTAMP = Pattern.compile(MEDIA_TIMESTAMP_PREFIX + "\\d+");

    public final String vttFileUrl;
    public final boolean strictParsing;

    /**
     * Equivalent to {@code WebvttImageParser(vttFileUrl, true)}.
     */
    public WebvttImageParser(String vttFileUrl) {
        this(vttFileUrl, true);
    }

    /**
     * @param strictParsing Whether non-compliant header lines should cause parsing to fail.
     */
    public WebvttImageParser(String vttFileUrl, boolean strictParsing) {
        this.strictParsing = strictParsing;
        this.vttFileUrl = vttFileUrl;
    }

    /**
     * Parses a Webvtt file.
     *
     * @param inputStream The input stream from which the Webvtt file should be parsed.
     * @param startTimeUs The offset in milliseconds, the unit of the cue times, added to every cue
     *                    time; replaced by the X-TIMESTAMP-MAP value if present.
     * @return A {@link WebvttImage} that contains the cues extracted from the file.
     * @throws IOException If reading data fails.
     */
    public WebvttImage parse(InputStream inputStream, long startTimeUs)
            throws IOException {
        List<WebvttCue> cues = new ArrayList<>();
        long mediaTimestampOffsetUs = 0;
        BufferedReader webvttData = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

        // The first line must exist. It may be an EXO-HEADER line carrying an OFFSET value,
        // followed by the WEBVTT line.
        String header = webvttData.readLine();
        if (header == null) {
            throw new IOException("Expected WEBVTT or EXO-HEADER. Got null");
        }

        //If the header of file starts with the EXOHEADER then we should do something different
        if (header.startsWith(EXOHEADER)) {
            Matcher mpegOffsetTimestampMatcher = MEDIA_TIMESTAMP_OFFSET.matcher(header);
            if (mpegOffsetTimestampMatcher.find()) {
                String timestamp = mpegOffsetTimestampMatcher.group().substring(MEDIA_TIMESTAMP_OFFSET_PREFIX.length());
                // This offset is later subtracted from the X-TIMESTAMP-MAP time. With no OFFSET it
                // stays 0.
                mediaTimestampOffsetUs = Long.parseLong(timestamp);
            }

            header = webvttData.readLine();
            if (header == null) {
                throw new IOException("Expected WEBVTT. Got null");
            }
        }

        String line;
        // Header block: reads until the first empty line. End of stream before that blank line is
        // an error.
        while (true) {
            line = webvttData.readLine();
            if (line == null) {
                throw new IOException("Expected an empty line after webvtt header");
            } else if (line.isEmpty()) {
                break;
            } else if (!WEBVTT_METADATA_HEADER.matcher(line).find()) {
                handleNoncompliantLine(line);
            }
            // Runs even after a noncompliant-line check passed in non-strict mode.
            if (line.startsWith(TIMESTAMP_MAP_HEADER)) {
                Matcher localMediaTimestampMatcher =
                        MEDIA_TIMESTAMP.matcher(line);
                if (!localMediaTimestampMatcher.find()) {
                    throw new IOException("X-TIMESTAMP-MAP doesn't contain media timestamp: "
                            + line);
                }
                // MPEGTS is given in 90 kHz ticks, so ticks / 90 is milliseconds, the unit of the
                // cue times; the EXO-HEADER OFFSET is in microseconds.
                long mediaTimestampMs = Long.parseLong(localMediaTimestampMatcher.group().substring(MEDIA_TIMESTAMP_PREFIX.length())) / 90;
                // The mapped value replaces the caller's startTimeUs for all following cues. For
                // example, MPEGTS:900000 gives 900000/90 = 10000 ms.
                startTimeUs = getAdjustedStartTime(
                        mediaTimestampMs - mediaTimestampOffsetUs / 1000);
            }
        }

        String frameNames;
        int xPosition, yPosition, width, height;

        while ((line = webvttData.readLine()) != null) {
            frameNames = "";
            xPosition = yPosition = width = height = 0;

            Matcher cueHeaderMatcher = WEBVTT_TIMESTAMP.matcher(line);

            //skip a cue identifier line
            if (WEBVTT_NOT_TIMESTAMP.matcher(line).find()) {
                line = webvttData.readLine();
                if (line == null) {
                    break;
                }
                cueHeaderMatcher = WEBVTT_TIMESTAMP.matcher(line);
            }

            if (!cueHeaderMatcher.find()) {
                throw new IOException("Expected cue start time: " + line);
            }

            long cueStartTime = parseTimestampUs(cueHeaderMatcher.group()) + startTimeUs;

            // The same matcher is reused, so this second find returns the end time on that timing
            // line.
            if (!cueHeaderMatcher.find()) {
                throw new IOException("Expected cue end time: " + line);
            }

            long endTime = parseTimestampUs(cueHeaderMatcher.group()) + startTimeUs;
            String cueFrameData = "";
            // Payload lines are trimmed and joined until a blank line or end of stream.
            while (!TextUtils.isEmpty((line = webvttData.readLine()))) {
                cueFrameData = cueFrameData + line.trim();
            }

            if (!TextUtils.isEmpty(cueFrameData)) {

                //Get frames name
                if (cueFrameData.contains(FRAME_NAME_PREFIX)) {
                    // Text before the first "#" is the frame name. Without "#" the name stays "".
                    frameNames = cueFrameData.substring(0, cueFrameData.indexOf(FRAME_NAME_PREFIX));
                }

                //Get frames dimensions
                if (cueFrameData.contains(DIMENSION_PREFIX)) {
                    // Values follow the first "=" and must be at least four comma-separated
                    // integers; fewer or non-numeric values throw.
                    String[] dimensions = cueFrameData.substring((cueFrameData.indexOf('=') + 1)).split(",");
                    xPosition = Integer.parseInt(dimensions[0]);
                    yPosition = Integer.parseInt(dimensions[1]);
                    width = Integer.parseInt(dimensions[2]);
                    height = Integer.parseInt(dimensions[3]);
                }
            }

            cues.add(new WebvttCue(cueStartTime, endTime, frameNames, xPosition, yPosition, width, height));
        }

        webvttData.close();
        inputStream.close();

        String[] frameName = new String[cues.size()];
        int[] xPositions = new int[cues.size()];
        int[] yPositions = new int[cues.size()];
        int[] widthDimension = new int[cues.size()];
        int[] heightDimension = new int[cues.size()];
        // Two slots per cue, laid out start then end, as WebvttImage expects.
        long[] cueTimesUs = new long[2 * cues.size()];

        for (int i = 0; i < cues.size(); i++) {

            //cuesStartAndEndTime list : [from_0, to_0, from_1, to_1, from_2, to_2,] etc.
            //it only has starttime and endtime for mapping
            cueTimesUs[2 * i] = cues.get(i).startTime;
            cueTimesUs[2 * i + 1] = cues.get(i).endTime;
            frameName[i] = cues.get(i).frameName;
            xPositions[i] = cues.get(i).xPosition;
            yPositions[i] = cues.get(i).yPosition;
            widthDimension[i] = cues.get(i).width;
            heightDimension[i] = cues.get(i).height;
        }

        return new WebvttImage(vttFileUrl, frameName, xPositions, yPositions, widthDimension, heightDimension,
                startTimeUs, cueTimesUs);
    }

    /**
     * Called when the parser encounters a line that is non-compliant with the Webvtt or HLS specs.
     */
    public void handleNoncompliantLine(String line) throws IOException {
        if (strictParsing) {
            throw new IOException("Unexpected line: " + line);
        }
    }

    /**
     * Hook for subclasses. Returns the value unchanged by default.
     */
    public long getAdjustedStartTime(long startTimeUs) {
        return startTimeUs;
    }

    /**
     * Parses a Webvtt timestamp.
     *
     * @param timestamp A Webvtt timestamp string.
     * @return The parsed timestamp in milliseconds.
     * @throws NumberFormatException If the timestamp cannot be parsed.
     */
    public static long parseTimestampUs(String timestamp) throws NumberFormatException {
        // Accepts mm:ss.fff or h:mm:ss.fff. For example, "01:02.500" becomes 62*1000 + 500 =
        // 62500.
        if (!timestamp.matches("(\\d+:)?[0-5]\\d:[0-5]\\d\\.\\d{3}")) {
            throw new NumberFormatException("has invalid format");
        }
        String[] parts = timestamp.split("\\.", 2);
        long value = 0;
        for (String group : parts[0].split(":")) {
            // Each colon group multiplies by 60, so an hours group folds into seconds.
            value = value * 60 + Long.parseLong(group);
        }
        return (value * 1000 + Long.parseLong(parts[1]));
    }

    public static class WebvttCue {
        public final long startTime;
        public final long endTime;
        public final String frameName;
        public final int xPosition;
        public final int yPosition;
        public final int width;
        public final int height;

        public WebvttCue(long startTime, long endTime, String frameName, int xPosition, int yPosition, int width, int height) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.frameName = frameName;
            this.xPosition = xPosition;
            this.yPosition = yPosition;
            this.width = width;
            this.height = height;
        }
    }
}
