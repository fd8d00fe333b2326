/*
 * Holds a span split into day, hour, minute and second counts, and implements Parcelable by hand
 * so it can travel in an Intent or Bundle. Nothing checks ranges, so any Int, negatives included,
 * round-trips unchanged.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

data class DurationModel(val day:Int, val hour:Int,
                         val minute:Int, val second:Int): Parcelable {

    override fun describeContents(): Int {
        return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Fields are written in declaration order; createFromParcel reads them back positionally,
        // so both sides must change together.
        parcel.writeInt(day)
        parcel.writeInt(hour)
        parcel.writeInt(minute)
        parcel.writeInt(second)
    }

    class Creator : Parcelable.Creator<DurationModel> {

        override fun createFromParcel(parcel: Parcel): DurationModel {

            return DurationModel(parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<DurationModel?> {

            return arrayOfNulls<DurationModel>(size)
        }
    }

    companion object {

        /**
         * JvmField makes CREATOR a plain static field, which Android looks up by name when it
         * unparcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DurationModel> = Creator()
    }
}
