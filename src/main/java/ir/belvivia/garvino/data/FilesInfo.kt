/*
 * Groups the optional MP4 and HLS version lists of a file and flattens both into a Parcel. Each
 * list is written as a presence flag, then its size, then each FileInfoModel in turn.
 * createFromParcel reads these back in the same order, so the two methods must change together.
 */
package ir.belvivia.garvino.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilesInfo(

    @SerializedName("mp4_versions")
    val mp4Versions:List<FileInfoModel>?,

    @SerializedName("hls_versions")
    val hlsVersions:List<FileInfoModel>?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A leading 1 or 0 marks whether the list exists, so a null list and an empty list (flag
        // 1, then size 0) come back as different values.
        if(mp4Versions != null) {

            parcel.writeInt(1)
            parcel.writeInt(mp4Versions.size)
            mp4Versions.forEach { it.writeToParcel(parcel,0) }

        } else parcel.writeInt(0)

        if(hlsVersions != null) {

            parcel.writeInt(1)
            parcel.writeInt(hlsVersions.size)
            hlsVersions.forEach { it.writeToParcel(parcel,0) }

        } else parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<FilesInfo> {

        override fun createFromParcel(parcel: Parcel): FilesInfo {

            var mp4Versions:ArrayList<FileInfoModel>? = null

            if(parcel.readInt() != 0) {

                var size = parcel.readInt()

                mp4Versions = ArrayList(size)

                // Counts down from the stored size, so a size of 0 skips the loop and leaves an
                // empty list.
                while (size != 0) {

                    mp4Versions.add(FileInfoModel.CREATOR.createFromParcel(parcel))

                    --size

                }
            }

            var hlsVersions:ArrayList<FileInfoModel>? = null

            if(parcel.readInt() != 0) {

                var size = parcel.readInt()

                hlsVersions = ArrayList(size)

                while (size != 0) {

                    hlsVersions.add(FileInfoModel.CREATOR.createFromParcel(parcel))

                    --size

                }
            }

            return FilesInfo(mp4Versions, hlsVersions)
        }

        override fun newArray(size: Int): Array<FilesInfo?> {

            return arrayOfNulls<FilesInfo>(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FilesInfo> = Creator()
    }
}
