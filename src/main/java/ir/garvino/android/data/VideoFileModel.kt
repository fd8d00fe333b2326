/*
 * Describes one video file that Gson decodes from the listed JSON keys and that can travel through
 * an Android Parcel. writeToParcel writes the fields in a fixed order, with an int flag (0 absent,
 * 1 present) before each nullable nested object. Creator.createFromParcel reads them back in that
 * same order, so the two methods must change together.
 */
package ir.garvino.android.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoFileModel(
        @SerializedName("video_file_id") val id: String,
        @SerializedName("poster") val posterImage: ImageModel?,
        @SerializedName("primary_file") val primaryFile: Boolean,
        @SerializedName("files_info") val filesInfo: FilesInfo?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Writing 0 tells the reader to skip the poster; after a 1 the poster's own data follows
        // directly.
        if (posterImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            posterImage.writeToParcel(dest, flags)
        }
        // The boolean is stored as an int, and reading treats any nonzero value as true.
        dest.writeInt(if (primaryFile) 1 else 0)
        if (filesInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            filesInfo.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<VideoFileModel> {
        override fun createFromParcel(parcel: Parcel): VideoFileModel {
            // Arguments are evaluated left to right, matching the write order: id, poster flag and
            // poster, primary flag, files-info flag and files-info.
            return VideoFileModel(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcelableCreator<FilesInfo>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<VideoFileModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoFileModel> = Creator()
    }

}
