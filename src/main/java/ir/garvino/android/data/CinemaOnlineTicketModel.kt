/*
 * Holds one online cinema ticket offer as Gson fills it from JSON, with prices, VAT and discount
 * figures alongside their display texts, and passes it between Android components as a Parcelable.
 * writeToParcel writes every field in one fixed sequence, and CREATOR.createFromParcel reads the
 * fields back in that same sequence. Any field added, removed or reordered must therefore change
 * identically in both. Nullable numbers, the nullable Boolean, the list and the nested video
 * object are each preceded by an int marker, 1 when a value follows and 0 when none does. Nullable
 * strings rely on writeString, which carries null itself.
 */
package ir.garvino.android.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CinemaOnlineTicketModel(
    @SerializedName("ticket_id")
    val id: String,
    @SerializedName("ticket_duration")
    val ticketDuration: String?,
    @SerializedName("ticket_duration_persian")
    val ticketDurationPersian: String?,
    @SerializedName("payable_price")
    val payablePrice: Long?,
    @SerializedName("payable_price_text")
    val payablePriceText: String?,
    @SerializedName("price")
    val price: Long,
    @SerializedName("price_text")
    val priceText: String?,
    @SerializedName("effective_price")
    val effectivePrice: Long,
    @SerializedName("effective_price_text")
    val effectivePriceText: String?,
    @SerializedName("default_discount_price")
    val defaultDiscountPrice: Long?,
    @SerializedName("default_discount_percent")
    val defaultDiscountPercent: Long?,
    @SerializedName("default_discount_percent_text")
    val defaultDiscountPercentText: String?,
    @SerializedName("discount_calculation_type")
    val discountType: String?,
    @SerializedName("vat_percent")
    val vatPercent: Long,
    @SerializedName("vat_price")
    val vatPrice: Long,
    @SerializedName("vat_price_text")
    val vatPriceText: String?,
    @SerializedName("discount_percent")
    val discountPercent: Long,
    @SerializedName("has_discount")
    val hasDiscount: Boolean?,
    @SerializedName("discount_price")
    val discountPrice: Long,
    @SerializedName("discount_price_text")
    val discountPriceText: String?,
    @SerializedName("discount_tag")
    val discountTag: String?,
    @SerializedName("payment_approaches")
    val items: List<PurchaseApproachModel>?,

    @SerializedName("video_content")
    val videoContent: Video.DetailModel.Server?,
    @SerializedName("discount_code_status")
    val discountStatus: String?,
    @SerializedName("discount_code_status_message")
    val discountDescription: String?,
    @SerializedName("code_type")
    val codeType: String?
) : Parcelable {

    // Treats a missing has_discount value as no discount, so null and false give the same answer.
    fun hasDiscount(): Boolean {
        return hasDiscount ?: false
    }

    // Reports a default discount only for a positive amount: null counts as 0 and gives false, 0
    // gives false, and 5000 gives true.
    fun hasDefaultDiscount(): Boolean {
        return (defaultDiscountPrice ?: 0L) > 0L
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ticketDuration)
        parcel.writeString(ticketDurationPersian)
        // For a payablePrice of 1200 this writes int 1 then long 1200; for null it writes only int
        // 0, and the reader reads the long only after seeing a non-zero marker.
        payablePrice?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(payablePriceText)
        parcel.writeLong(price)
        parcel.writeString(priceText)
        parcel.writeLong(effectivePrice)

        parcel.writeString(effectivePriceText)
        defaultDiscountPrice?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        defaultDiscountPercent?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(defaultDiscountPercentText)
        parcel.writeString(discountType)
        parcel.writeLong(vatPercent)
        parcel.writeLong(vatPrice)
        parcel.writeString(vatPriceText)
        parcel.writeLong(discountPercent)
        // Uses two ints, the presence marker and then 1 for true or 0 for false, so null, false
        // and true each come back as written.
        hasDiscount?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeLong(discountPrice)
        parcel.writeString(discountPriceText)
        parcel.writeString(discountTag)
        // Writes the marker, the element count and then each element through its own
        // writeToParcel; a list of two writes 1, then 2, then the two elements in order.
        items?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // The nested object is written inline after its marker, so its own write and read order
        // must also match.
        videoContent?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(discountStatus)
        parcel.writeString(discountDescription)
        parcel.writeString(codeType)
    }

    // Named CREATOR so that Android finds it when it rebuilds the object from a Parcel.
    companion object CREATOR : Parcelable.Creator<CinemaOnlineTicketModel> {
        override fun createFromParcel(parcel: Parcel): CinemaOnlineTicketModel {
            // The arguments follow the constructor's parameter order and consume the parcel in
            // exactly the writeToParcel order; the !! on id throws if the first string comes back
            // null.
            return CinemaOnlineTicketModel(
                parcel.readString()!!, //id
                parcel.readString(), //ticketDuration
                parcel.readString(), //ticketDurationPersian
                if (parcel.readInt() == 0) null else parcel.readLong(), //payablePrice
                parcel.readString(), //payablePriceText
                parcel.readLong(), //price
                parcel.readString(), //priceText
                parcel.readLong(), //effectivePrice
                parcel.readString(), //effectivePriceText
                if (parcel.readInt() == 0) null else parcel.readLong(), //defaultDiscountPrice
                if (parcel.readInt() == 0) null else parcel.readLong(), //defaultDiscountPercent
                parcel.readString(), //defaultDiscountPercentText
                parcel.readString(), //discountType
                parcel.readLong(), //vatPercent
                parcel.readLong(), //vatPrice
                parcel.readString(), //vatPriceText
                parcel.readLong(), //discountPercent
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, //hasDiscount
                parcel.readLong(), //discountPrice
                parcel.readString(), //discountPriceText
                parcel.readString(), //discountTag
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a non-zero marker, so an empty list is restored
                    // as empty rather than null.
                    val size = parcel.readInt()
                    val list = ArrayList<PurchaseApproachModel>(size)
                    for (i in 0 until size) {
                        // The kotlinx.parcelize parcelableCreator looks up the element type's
                        // creator, which must read exactly what that element's writeToParcel
                        // wrote.
                        list.add(parcelableCreator<PurchaseApproachModel>().createFromParcel(parcel))
                    }
                    list
                }, //items
                if (parcel.readInt() == 0) null else parcelableCreator<Video.DetailModel.Server>().createFromParcel(parcel), //videoContent
                parcel.readString(), //discountStatus
                parcel.readString(), //discountDescription
                parcel.readString(), //codeType
            )
        }

        /**
         * Allocates an array of the requested length filled with nulls, for Parcelable array
         * support.
         */
        override fun newArray(size: Int): Array<CinemaOnlineTicketModel?> {
            return arrayOfNulls(size)
        }
    }
}
