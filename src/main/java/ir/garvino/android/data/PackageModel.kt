/*
 * Models a purchasable package that Gson fills from JSON keys and that can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle fields
 * in the same order. Before each nullable number, the duration and each of the two lists, they
 * write or read an int marker: 0 means null and 1 means a value follows. CREATOR sends all
 * unparceling through that constructor. Helper methods work out the net price, whether there is a
 * discount and flag checks from the parsed values.
 */
package ir.garvino.android.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The discount property accepts either the "explicit_discount" or the "discount" key, and Gson
 * stores it as a non-null Long.
 */
@Suppress("unused")
data class PackageModel(
    @SerializedName("code_type")
    val codeType: String?,
    @SerializedName("total_seconds")
    val totalSecond: String?,
    @SerializedName("active_from")
    val activeFrom: String?,
    @SerializedName("active_to")
    val activeTo: String?,
    @SerializedName("id")
    var id: String = "-1",
    @SerializedName("title")
    val title: String?,
    @SerializedName("flag")
    val flag: String?,
    @SerializedName("duration")
    val duration: DurationModel?,
    @SerializedName("price")
    val price: Long?,
    @SerializedName("price_text")
    val priceText: String?,
    @SerializedName("effective_price")
    val effectivePrice: Long?,
    @SerializedName("effective_price_text")
    val effectivePriceText: String?,
    @SerializedName("discount_percent")
    val discountPercent: Int?,
    @SerializedName(value = "explicit_discount", alternate = ["discount"])
    val discount: Long,
    @SerializedName("icon_path")
    val iconUrl: String?,
    @SerializedName("conditional_flag")
    val conditionalFlag: String?,
    @SerializedName("package_approaches")
    val items: List<PurchaseApproachModel>?,
    @SerializedName("discount_plans")
    val discountPlans: List<PurchaseDiscountPlans>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("description_lines")
    val descriptionLines: List<String>?,
    @SerializedName("discount_price_by_discount_code")
    val discountPriceByCode: Long?,
    @SerializedName("discount_percent_by_discount_code")
    val discountPercentByCode: Int?,
    @SerializedName("monthly_price")
    val monthlyPrice: String?,
    @SerializedName("order")
    val order: Int?,
    var affectedByDiscount: Boolean = false
) : Parcelable {
    // The reads mirror writeToParcel step by step, so a single missing or reordered read shifts
    // every value after it. The id read uses !!, which holds because writeToParcel writes the
    // non-null id.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else DurationModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<PurchaseApproachModel>().apply {
            // Each list is stored as marker, then size, then its elements. Each element is read
            // back by the type's own creator, so it must match that type's writeToParcel.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<PurchaseApproachModel>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<PurchaseDiscountPlans>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<PurchaseDiscountPlans>().createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )

    // Subtracts the discount from the raw price and ignores the parsed effectivePrice property.
    // For example, price 120000 and discount 20000 give 100000. A null price gives null.
    fun effectivePrice() = price?.minus(discount)

    // Only a positive discount counts, so zero or a negative value gives false.
    fun hasDiscount() = discount > 0

    // Returns null when flag is null. This is a substring test, so any flag text containing
    // "promoted" matches.
    fun isPromoted() = flag?.contains(Flags.PROMOTED)

    // Same substring test against conditionalFlag, and it also returns null when conditionalFlag
    // is null.
    fun isOneStep() = conditionalFlag?.contains(ConditionalFlags.ONE_STEP)

    object Flags {
        const val PROMOTED = "promoted"
    }

    object ConditionalFlags {
        const val ONE_STEP = "one_step"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Any new field must be written here and read in the constructor at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codeType)
        parcel.writeString(totalSecond)
        parcel.writeString(activeFrom)
        parcel.writeString(activeTo)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(this.flag)
        // Duration writes itself and is read back through DurationModel.CREATOR. Both sides must
        // agree on its layout.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            duration.writeToParcel(parcel, flags)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(price)
        }
        parcel.writeString(priceText)
        if (effectivePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(effectivePrice)
        }
        parcel.writeString(effectivePriceText)
        if (discountPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountPercent)
        }
        parcel.writeLong(discount)
        parcel.writeString(iconUrl)
        parcel.writeString(conditionalFlag)
        // After the marker, the size is written so the reader knows how many elements to create.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        if (discountPlans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountPlans.size)
            discountPlans.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(description)
        parcel.writeInt(if (isActive) 1 else 0)
        // No marker is needed here: writeStringList records null itself, and createStringArrayList
        // gives null back.
        parcel.writeStringList(descriptionLines)
        if (discountPriceByCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(discountPriceByCode)
        }
        if (discountPercentByCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountPercentByCode)
        }
        parcel.writeString(monthlyPrice)
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        // This is the last value written. The constructor reads it last as a 0/1 boolean.
        parcel.writeInt(if (affectedByDiscount) 1 else 0)
    }

    // Unparceling goes through the secondary constructor. newArray returns a null-filled array of
    // the requested size.
    companion object CREATOR : Parcelable.Creator<PackageModel> {
        override fun createFromParcel(parcel: Parcel): PackageModel {
            return PackageModel(parcel)
        }

        override fun newArray(size: Int): Array<PackageModel?> {
            return arrayOfNulls(size)
        }
    }
}
