/*
 * Holds a ticket's activation, expiry and price details. Gson maps it from snake_case JSON keys,
 * and Android components pass it as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, or values land in the wrong properties. The nullable price
 * is written as an int flag, followed by the long only when it is present.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketInfo(
    @SerializedName("expire_date_time") val expireDateTime: String?,
    @SerializedName("activation_date_time") val activationDateTime: String?,

    @SerializedName("activation_date_time_text") val activationDateTimeText: String?,

    @SerializedName("status") val status: String?,

    @SerializedName("price") val price: Long?,
    @SerializedName("price_text") val priceText: String?,

    @SerializedName("price_button_text") val priceButtonText: String?
) : Parcelable {
    /**
     * Values expected in status. The ticket's status is a plain string, so compare it against
     * these constants.
     */
    object Status {
        const val ACTIVE = "active"
        const val NOT_ACTIVE = "not_active"
        const val PENDING = "pending"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(expireDateTime)
        dest.writeString(activationDateTime)
        dest.writeString(activationDateTimeText)
        dest.writeString(status)
        // Presence flag precedes the nullable price
        if (price != null) {
            dest.writeInt(1)
            dest.writeLong(price)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(priceText)
        dest.writeString(priceButtonText)
    }

    class Creator : Parcelable.Creator<TicketInfo> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. A flag of 0 gives a null
         * price without reading a long, and any other flag value reads the long.
         */
        override fun createFromParcel(source: Parcel) : TicketInfo = TicketInfo(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            source.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<TicketInfo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketInfo> = Creator()
    }
}
