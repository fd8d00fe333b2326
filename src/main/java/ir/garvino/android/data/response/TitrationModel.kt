/*
 * Describes one video titration segment with a type string and optional start and end times. Types
 * lists the two type values, and Type is a source-only StringDef that lets lint flag any other
 * string.
 */
package ir.garvino.android.data.response

import androidx.annotation.StringDef

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.local.VideoDurationModel

class TitrationModel(
    @SerializedName("video_file_titrations_type")
    val titrationType: String,
    @SerializedName("start_time")
    val startTime: VideoDurationModel?,
    @SerializedName("end_time")
    val endTime: VideoDurationModel?
) {

    class Types {
        companion object {
            const val START = "start"
            const val END = "end"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        Types.START,
        Types.END
    )
    annotation class Type
}
