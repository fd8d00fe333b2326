/*
 * Describes a purchasable package as Gson maps it from JSON, with helpers for its net price and
 * flag checks. It is Parcelable so it can be passed in a Bundle or Intent. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, with the nested duration
 * last, because a Parcel is read back by position.
 */
package ir.belvivia.garvino.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageModel(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("price") val price: Long,
    @SerializedName(value = "explicit_discount", alternate = ["discount"]) val discount: Long,
    @SerializedName("icon_path") val iconUrl: String?,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("description_lines") val descriptionLines: List<String>?,
    @SerializedName("flag") val flag: String,
    @SerializedName("conditional_flag") val conditionalFlag: String,
    @SerializedName("duration") val duration: DurationModel
) : Parcelable {

    /**
     * Net price, for example price 150000 with discount 30000 gives 120000.
     */
    fun effectivePrice(): Long = price - discount

    fun hasDiscount() = discount > 0

    /**
     * This is a substring test, so the flag string only has to contain "promoted" somewhere.
     */
    fun isPromoted() = flag.contains(Flags.PROMOTED)

    fun isOneStep() = conditionalFlag.contains(ConditionalFlags.ONE_STEP)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeLong(price)
        parcel.writeLong(discount)
        parcel.writeString(iconUrl)
        // The Boolean is stored as an int, 1 or 0, and is read back as != 0.
        parcel.writeInt((if (isActive) 1 else 0))
        parcel.writeStringList(descriptionLines)
        parcel.writeString(flag)
        parcel.writeString(conditionalFlag)
        duration.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PackageModel> {
        /**
         * Fields are read in the exact order writeToParcel wrote them, and each !! read throws if
         * a non-null field comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = PackageModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.createStringArrayList(),
            parcel.readString()!!,
            parcel.readString()!!,
            DurationModel.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PackageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageModel> = Creator()
    }

    object Flags {
        const val PROMOTED = "promoted"
    }

    object ConditionalFlags {
        const val ONE_STEP = "one_step"
    }
}
