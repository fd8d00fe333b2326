/*
 * Groups a video's primary and trailer files and writes both lists into a Parcel and reads them
 * back. Each list is written as a presence marker, then its size, then each VideoFileModel in
 * order. createFromParcel reads the same sequence, so the two methods must stay in step.
 */
package ir.belvivia.garvino.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class VideoFiles(

    @SerializedName("primary")
    val primaryFiles: List<VideoFileModel>?,

    @SerializedName("trailers")
    val trailerFiles: List<VideoFileModel>?

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 and then size 0, so the reader
        // keeps null and empty apart.
        if (primaryFiles != null) {
            parcel.writeInt(1)
            parcel.writeInt(primaryFiles.size)
            primaryFiles.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else
            parcel.writeInt(0)
        if (trailerFiles != null) {
            parcel.writeInt(1)
            parcel.writeInt(trailerFiles.size)
            trailerFiles.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else
            parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<VideoFiles> {
        override fun createFromParcel(parcel: Parcel): VideoFiles {
            return VideoFiles(
                if (parcel.readInt() != 0) {
                    // With a size of 2, the loop calls VideoFileModel's creator twice, and each
                    // call reads one item's fields in turn.
                    val primaryFilesSize = parcel.readInt()
                    val primaryFiles = ArrayList<VideoFileModel>(primaryFilesSize)
                    for (i in 0 until primaryFilesSize)
                        primaryFiles.add(VideoFileModel.CREATOR.createFromParcel(parcel))
                    primaryFiles
                } else null,
                if (parcel.readInt() != 0) {
                    val trailerFilesSize = parcel.readInt()
                    val trailerFiles = ArrayList<VideoFileModel>(trailerFilesSize)
                    for (i in 0 until trailerFilesSize)
                        trailerFiles.add(VideoFileModel.CREATOR.createFromParcel(parcel))
                    trailerFiles
                } else null
            )
        }

        override fun newArray(size: Int): Array<VideoFiles?>? = arrayOfNulls(size)
    }
}
