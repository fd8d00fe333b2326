package ir.belvivia.garvino.utils.vttparser;

import ir.garvino.android.data.local.PreviewImageModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Holds parsed thumbnail cues as parallel arrays. Cue n owns cueTimesUs[2n] and [2n+1] and index n
 * of every per-cue array.
 */
public class WebvttImage {

    public final int[] cueXPosition;
    public final int[] cueYPosition;
    public final int[] cueWidth;
    public final int[] cueHeight;
    public final String[] cueFrameName;
    public final long startTimeUs;
    public final long[] cueTimesUs;
    public final long[] sortedCueTimesUs;
    public final String vttFileUrl;

    public WebvttImage(String vttFileUrl, String[] frameName, int[] xPositions, int[] yPositions, int[] width, int[] height, long startTimeUs, long[] cueTimesUs) {

        this.vttFileUrl = vttFileUrl;
        this.cueFrameName = frameName;
        this.cueXPosition = xPositions;
        this.cueYPosition = yPositions;
        this.cueWidth = width;
        this.cueHeight = height;
        this.startTimeUs = startTimeUs;
        this.cueTimesUs = cueTimesUs;

        // A sorted copy, so the caller's cueTimesUs keeps its pairing of start and end times.
        sortedCueTimesUs = Arrays.copyOf(cueTimesUs, cueTimesUs.length);
        Arrays.sort(sortedCueTimesUs);
    }

    public String getFrameName(long timeUs) {

        String frameName = "";
        // Only the first cue whose interval contains timeUs sets the name. The dimension getters
        // keep the last match instead.
        boolean foundFirstFrameName = true;

        //frame start time is at even index of cuetimesus, end time at the following odd index
        for (int i = 0; i < cueTimesUs.length; i += 2) {

            // Intervals are half-open, so a time equal to a cue's end belongs to the next cue.
            // With no match the result is "".
            if (((cueTimesUs[i] <= timeUs) && (timeUs < cueTimesUs[i + 1])) && foundFirstFrameName) {
                frameName = cueFrameName[i / 2];
                foundFirstFrameName = false;
            }
        }

        return frameName;
    }

    public int getXFrameDimension(long timeUs) {

        // Stays 0 when no cue covers timeUs.
        int xPoint = 0;

        //frame start time is at even index of cuetimesus, end time at the following odd index
        for (int i = 0; i < cueTimesUs.length; i += 2) {
            if ((cueTimesUs[i] <= timeUs) && (timeUs < cueTimesUs[i + 1])) {
                xPoint = cueXPosition[i / 2];
            }
        }

        return xPoint;
    }

    public int getYFrameDimension(long timeUs) {

        int yPoint = 0;

        //frame start time is at even index of cuetimesus, end time at the following odd index
        for (int i = 0; i < cueTimesUs.length; i += 2) {
            if ((cueTimesUs[i] <= timeUs) && (timeUs < cueTimesUs[i + 1])) {
                yPoint = cueYPosition[i / 2];
            }
        }

        return yPoint;
    }

    public int getWidthFrameDimension(long timeUs) {

        int width = 0;

        //frame start time is at even index of cuetimesus, end time at the following odd index
        for (int i = 0; i < cueTimesUs.length; i += 2) {
            if ((cueTimesUs[i] <= timeUs) && (timeUs < cueTimesUs[i + 1])) {
                width = cueWidth[i / 2];
            }
        }

        return width;
    }

    public int getHeightFrameDimension(long timeUs) {

        int height = 0;

        //frame start time is at even index of cuetimesus, end time at the following odd index
        for (int i = 0; i < cueTimesUs.length; i += 2) {
            if ((cueTimesUs[i] <= timeUs) && (timeUs < cueTimesUs[i + 1])) {
                height = cueHeight[i / 2];
            }
        }

        return height;
    }

    /**
     * Returns PreviewImageModel items, one per distinct frame name.
     */
    public ArrayList<PreviewImageModel> getImageFilesUrls() {

        //image urls are built by replacing the last path segment of the vtt file url with each frame name

        ArrayList<PreviewImageModel> imageFilesUrls = new ArrayList<>();
        ArrayList<String> imageNames = new ArrayList<>();

        //making a list of frame names
        for (int i = 0; i < cueTimesUs.length; i += 2) {
            imageNames.add(cueFrameName[i / 2]);
        }

        //remove duplications
        LinkedHashSet<String> tempHash = new LinkedHashSet<>();
        tempHash.addAll(imageNames);
        imageNames.clear();
        imageNames.addAll(tempHash);

        //making a list of frame names urls
        for (String nameUrl : imageNames) {
            // String.replace swaps every occurrence of the last path segment. For example,
            // ".../thumbs.vtt" with "sprite1.jpg" gives ".../sprite1.jpg".
            imageFilesUrls.add(new PreviewImageModel(nameUrl, vttFileUrl.replace(vttFileUrl.substring(vttFileUrl.lastIndexOf("/") + 1), nameUrl)));
        }

        return imageFilesUrls;
    }

}
