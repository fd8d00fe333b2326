/*
 * Pairs a package name with a product id, read from JSON by Gson and written to a Parcel as two
 * strings.
 */
package ir.belvivia.garvino.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoreReference(@SerializedName("package_name") val packageName: String, @SerializedName("product_id") val productId: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreReference> {
        override fun createFromParcel(parcel: Parcel): StoreReference {
            // Kotlin evaluates the arguments left to right, which matches the write order of
            // package name, then product id; a null string in either slot throws.
            return StoreReference(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StoreReference?> {
            return arrayOfNulls(size)
        }
    }

}
