/*
 * Describes one group of subscription plans, parsed by Gson from JSON keys such as package_list
 * and is_default, and moves it through a Parcel. writeToParcel writes the scalars in declaration
 * order, then the PackageModel entries with their size first, then the info list. createFromParcel
 * reads them back in exactly that order.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageSubscriptionPlanGroupModel(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("order") val order: Int,
    @SerializedName("is_default") val isDefault: Boolean,
    @SerializedName("icon_path") val iconPath: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("package_list") val packages: List<PackageModel>,
    @SerializedName("info") val info: List<String>?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeInt(order)
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeString(iconPath)
        dest.writeString(type)
        // packages is non-null, so only its size is written, with no null marker. An empty list
        // writes 0, and the reader then builds an empty ArrayList.
        dest.writeInt(packages.size)
        for (v in packages) {
            v.writeToParcel(dest, flags)
        }

        // writeStringList handles a null info list itself, and createStringArrayList returns null
        // in that case, so a null info stays null after the round trip.
        dest.writeStringList(info)
    }

    companion object CREATOR : Parcelable.Creator<PackageSubscriptionPlanGroupModel> {
        override fun createFromParcel(parcel: Parcel) = PackageSubscriptionPlanGroupModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { size ->
                ArrayList<PackageModel>(size).apply {
                    for (i in 0 until size) {
                        add(PackageModel.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.createStringArrayList(),
        )

        override fun newArray(size: Int) = arrayOfNulls<PackageSubscriptionPlanGroupModel>(size)
    }
}
