/*
 * Groups a video's primary, trailer and teaser file lists, which Gson fills from JSON, and carries
 * them through a Parcel. writeToParcel writes each list as a presence flag (0 for null, 1
 * otherwise), then its size, then each VideoFileModel in turn. createFromParcel reads the three
 * lists back in the same order and rebuilds each one with that many VideoFileModel.CREATOR reads.
 * An empty list still writes 1 and size 0, so it comes back empty rather than null.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VideoFiles(
    @SerializedName("primary") val primaryFiles: List<VideoFileModel>?,
    @SerializedName("trailers") val trailerFiles: List<VideoFileModel>?,
    @SerializedName("teasers") val teaserFiles: List<VideoFileModel>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (primaryFiles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(primaryFiles.size)
            for (model: VideoFileModel in primaryFiles) {
                model.writeToParcel(dest, flags)
            }
        }

        if (trailerFiles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trailerFiles.size)
            for (model: VideoFileModel in trailerFiles) {
                model.writeToParcel(dest, flags)
            }
        }

        if (teaserFiles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(teaserFiles.size)
            for (model: VideoFileModel in teaserFiles) {
                model.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<VideoFiles> {
        override fun createFromParcel(parcel: Parcel): VideoFiles {
            return VideoFiles(
                if (parcel.readInt() == 0) null else parcel.readInt().let {
                    // The list is sized up front from the count written by writeToParcel, so
                    // adding the records needs no growth.
                    val data = ArrayList<VideoFileModel>(it)
                    repeat(it) {
                        data.add(VideoFileModel.CREATOR.createFromParcel(parcel))
                    }
                    data
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let {
                    val data = ArrayList<VideoFileModel>(it)
                    repeat(it) {
                        data.add(VideoFileModel.CREATOR.createFromParcel(parcel))
                    }
                    data
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let {
                    val data = ArrayList<VideoFileModel>(it)
                    repeat(it) {
                        data.add(VideoFileModel.CREATOR.createFromParcel(parcel))
                    }
                    data
                }
            )
        }

        override fun newArray(size: Int): Array<VideoFiles?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoFiles> = Creator()
    }
}
