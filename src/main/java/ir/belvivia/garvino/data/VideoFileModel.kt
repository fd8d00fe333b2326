/*
 * Carries one video file's metadata, parsed from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the fields in the
 * same order: id, poster, primary flag, then files info.
 */
package ir.belvivia.garvino.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoFileModel(

    @SerializedName("video_file_id")
    val id: String,

    @SerializedName("poster")
    val posterImage: ImageModel?,

    @SerializedName("primary_file")
    val primaryFile: Boolean,

    @SerializedName("files_info")
    val filesInfo: FilesInfo?

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        // Each nullable nested object is preceded by a 1/0 presence marker, so a present poster
        // writes 1 followed by its own fields, and a missing one writes only 0.
        if (posterImage != null) {
            parcel.writeInt(1)
            posterImage.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)
        parcel.writeInt(if (primaryFile) 1 else 0)
        if (filesInfo != null) {
            parcel.writeInt(1)
            filesInfo.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<VideoFileModel> {
        /**
         * Each marker is read before the nested creator is called, so a 0 gives null and reads
         * nothing more for that field.
         */
        override fun createFromParcel(parcel: Parcel): VideoFileModel {
            return VideoFileModel(
                parcel.readString()!!,
                if (parcel.readInt() != 0) ImageModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) FilesInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<VideoFileModel?>? = arrayOfNulls(size)
    }
}
