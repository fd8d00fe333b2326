/*
 * Models what the player can open as a sealed, parcelable hierarchy: live streams, and videos
 * (movies, trailers, episodes) that also carry a content id. Callers branch on the concrete
 * subtype, and isLive and hasTimeShift are derived from that subtype alone.
 */
package ir.belvivia.garvino.data.local

import android.os.Parcelable
import ir.belvivia.garvino.data.ImageModel
import ir.belvivia.garvino.data.SeasonModel
import kotlinx.android.parcel.Parcelize

sealed class PlayerFileModel : Parcelable {

    abstract val id: String

    abstract val posterImage: ImageModel?

    abstract val name: String?

    sealed class Video : PlayerFileModel() {

        abstract val contentId : String

        @Parcelize
        data class Movie(
            override val id: String,
            override val contentId: String,
            override val posterImage: ImageModel?,
            override val name: String?
        ) : Video() {
            /**
             * Returns 0 because no field holds a file descriptor; the other subtypes do the same.
             */
            override fun describeContents(): Int {
                return 0
            }
        }

        @Parcelize
        data class Trailer(
            override val id: String,
            override val contentId: String,
            override val posterImage: ImageModel?,
            override val name: String?,
            val type: Int
        ) : Video() {
            override fun describeContents(): Int {
                return 0
            }
        }

        // Each season key maps to its episode list; PlayerSeasonsModel searches these lists for
        // the entry whose id equals contentId.
        @Parcelize
        data class Episode(
            override val id: String,
            override val contentId : String,
            override val posterImage: ImageModel?,
            override val name: String?,
            val seasons: HashMap<SeasonModel, List<ir.belvivia.garvino.data.Video.ListModel>>
        ) : Video() {
            override fun describeContents(): Int {
                return 0
            }
        }

        object Types {
            const val HLS = 1
            const val MP4 = 2
        }
    }

    @Parcelize
    data class Live(
        override val id: String,
        override val posterImage: ImageModel?,
        override val name: String? = null
    ) : PlayerFileModel() {
        override fun describeContents(): Int {
            return 0
        }
    }

    fun isLive() = this is Live

    /**
     * True for every video subtype and false for Live.
     */
    fun hasTimeShift() = isLive().not()
}
