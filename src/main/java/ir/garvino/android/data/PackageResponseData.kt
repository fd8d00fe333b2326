/*
 * Holds a response parsed by Gson, made of subscription plan groups and a direct-debit flag, and
 * moves it through a Parcel. Both properties are nullable, so writeToParcel puts an Int marker
 * before each one: 0 for null, 1 for present. createFromParcel checks that marker before it reads
 * the value.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageResponseData(
    @SerializedName("user_has_direct_debit_subscription")
    val hasDirectDebit: Boolean?,
    @SerializedName("subscription_plan_groups") val subscriptionPlanGroups: List<PackageSubscriptionPlanGroupModel>?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (hasDirectDebit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, hasDirectDebit = false writes 1 then 0, while null writes only 0.
            dest.writeInt(if (hasDirectDebit) 1 else 0)
        }
        if (subscriptionPlanGroups == null) dest.writeInt(
            0
        ) else {
            dest.writeInt(1)
            // The count is written first so the reader knows how many times to loop. Each group is
            // then written inline by its own writeToParcel, with no null marker per item.
            dest.writeInt(subscriptionPlanGroups.size)
            for (v in subscriptionPlanGroups) {
                v.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PackageResponseData> {
        override fun createFromParcel(parcel: Parcel) = PackageResponseData(
            parcel.readInt().let { b -> if (b == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { b ->
                if (b == 0) null else parcel.readInt().let { size ->
                    ArrayList<PackageSubscriptionPlanGroupModel>(size).apply {
                        for (i in 0 until size) {
                            add(PackageSubscriptionPlanGroupModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<PackageResponseData>(size)
    }
}
