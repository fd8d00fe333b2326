/*
 * Province name and id read by Gson, with a hand-written Parcelable whose Creator rebuilds the
 * object from a Parcel.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProvinceModel(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: String
) : Parcelable {
    /**
     * Writes name then id, and createFromParcel reads them back in that same order, so the two
     * methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProvinceModel> {
        /**
         * Each !! throws if that string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = ProvinceModel(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ProvinceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceModel> = Creator()
    }
}
