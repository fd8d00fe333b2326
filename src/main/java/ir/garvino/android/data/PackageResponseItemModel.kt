/*
 * Carries the package list response and its direct-debit flag through a Parcel. Each nullable
 * field is written after an int marker, 0 for null and 1 for present. The list is written as its
 * size followed by each PackageModel's own parcel form. writeToParcel and createFromParcel must
 * read and write fields in the same order.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageResponseItemModel(
        @SerializedName("user_has_direct_debit_subscription")
        val hasDirectDebit: Boolean?,
        @SerializedName("package_list")
        val packages: List<PackageModel>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hasDirectDebit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasDirectDebit) 1 else 0)
        }
        if (packages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packages.size)
            packages.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PackageResponseItemModel> {
        override fun createFromParcel(parcel: Parcel): PackageResponseItemModel {
            // The marker is read first. A false flag is written as 1 then 0 and reads back as
            // false, while a lone 0 reads back as null.
            val hasDirectDebit = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val packageList = if (parcel.readInt() == 0) null else {
                val packageListSize = parcel.readInt()
                ArrayList<PackageModel>(packageListSize).apply {
                    // This only lines up if PackageModel reads back exactly what its writeToParcel
                    // wrote; otherwise every later read shifts.
                    repeat(packageListSize) {
                        add(PackageModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return PackageResponseItemModel(
                    hasDirectDebit,
                    packageList
            )
        }

        override fun newArray(size: Int): Array<PackageResponseItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
