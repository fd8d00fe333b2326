/*
 * Holds the remaining-days count and three messages that Gson fills from JSON keys, and carries
 * them between components through a Parcel. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them: one int, then three strings.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Remaining subscription model.
 */
data class RemainingSubscription(
    @SerializedName("days")
    val days: Int,
    @SerializedName("first_message")
    val title: String,
    @SerializedName("second_message")
    val bodyMessage: String,
    @SerializedName("third_message")
    val remainMessage: String

) : Parcelable {
    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemainingSubscription> = Creator()
    }

    /**
     * The !! assertions throw a NullPointerException if any of the three strings reads back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(days)
            writeString(title)
            writeString(bodyMessage)
            writeString(remainMessage)
        }
    }

    /**
     * CREATOR refers to this class; each createFromParcel call delegates to the Parcel
     * constructor.
     */
    class Creator : Parcelable.Creator<RemainingSubscription> {
        override fun createFromParcel(parcel: Parcel): RemainingSubscription {
            return RemainingSubscription(parcel)
        }

        override fun newArray(size: Int): Array<RemainingSubscription?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
}
