/*
 * Request body carrying one long value, which Gson writes under the JSON key current_time_in_sec
 * and which getCurrentTime reads back.
 */
package ir.belvivia.garvino.data.send;

import com.google.gson.annotations.SerializedName;

public final class PlaybackReportBodyModel {
    @SerializedName("current_time_in_sec")
    private final long currentTime;

    public PlaybackReportBodyModel(long currentTime) {
        this.currentTime = currentTime;
    }

    public final long getCurrentTime() {
        return currentTime;
    }
}
