/*
 * Describes one way of paying for a purchase. Its effective price and tax are taken from JSON as
 * given, not computed here. It offers flag checks for discount codes and wallet balance and
 * carries an optional store reference. It is Parcelable: writeToParcel and
 * Creator.createFromParcel walk the fields in the same order, and an int marker decides whether
 * the store reference follows.
 */
package ir.belvivia.garvino.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PurchaseApproachModel(
    @SerializedName("approach") val approach: String,
    @SerializedName("flag") val flag: String,
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("price") val price: Long,
    @SerializedName("effective_price") val effectivePrice: Long,
    @SerializedName("discount") val discount: Long,
    @SerializedName("tax") val tax: Long,
    @SerializedName("description") val description: String,
    @SerializedName("app_store_reference") val appStoreReference: StoreReference?
) : Parcelable {

    fun hasDiscount() = discount > 0

    /**
     * Returns true when flag contains "able_using_discount_code" anywhere.
     */
    fun canUseDiscount() = flag.contains(Flags.ABLE_TO_USE_DISCOUNT_CODE)

    /**
     * Uses the same substring test, against the internal-balance flag.
     */
    fun canUseWallet() = flag.contains(Flags.ABLE_TO_USE_INTERNAL_BALANCE)

    /**
     * The order here must match createFromParcel exactly, because Parcel reads are positional.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(approach)
        parcel.writeString(flag)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeLong(price)
        parcel.writeLong(effectivePrice)
        parcel.writeLong(discount)
        parcel.writeLong(tax)
        parcel.writeString(description)
        // Presence marker for the optional store reference
        if (appStoreReference != null) {
            parcel.writeInt(1)
            // The reference is written only after the 1 marker, so the reader knows to parse it.
            appStoreReference.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PurchaseApproachModel> {
        override fun createFromParcel(parcel: Parcel): PurchaseApproachModel {
            // Reads mirror writeToParcel: four strings, four longs, the description, then the
            // marker. A marker of 0 leaves appStoreReference null, and !! throws if a required
            // string is null.
            return PurchaseApproachModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) StoreReference.CREATOR.createFromParcel(
                    parcel
                ) else null
            )
        }

        override fun newArray(size: Int): Array<PurchaseApproachModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseApproachModel> = Creator()
    }

    /**
     * These are known values for approach, but the field is a plain String and nothing in this
     * class checks it against them.
     */
    object Approaches {
        const val WALLET = "wallet"
        const val BANK = "bank"
        const val APP_STORE = "app_store"
        const val FINNO_TECH = "finno_tech"
    }

    object Flags {
        const val ABLE_TO_USE_DISCOUNT_CODE = "able_using_discount_code"
        const val ABLE_TO_USE_INTERNAL_BALANCE = "able_to_using_internal_balance"
    }
}
