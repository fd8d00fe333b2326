/*
 * Describes every destination the app can navigate to as a closed set of cases: a trailer video
 * file, a position inside a list of gallery images, a target described by URL strings, or a detail
 * screen built from an already loaded category, artist, video, tag or promoted video. Because the
 * hierarchy is sealed, a `when` over it can cover all cases without an else branch. Only WithUrl
 * implements Parcelable, and its Gson names map snake_case JSON keys onto its fields.
 */
package ir.belvivia.garvino.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.Tag

sealed class NavigationConfigurationModel {
    data class Trailer(
        val fileModel: VideoFileModel
    ) : NavigationConfigurationModel()

    data class GalleryImages(
        val selectedIndex: Int,
        val selectedImages: List<VideoGalleryItem>
    ) : NavigationConfigurationModel()

    /**
     * Every field except type may be null, both from JSON and from a Parcel.
     */
    data class WithUrl(
        @SerializedName("api_url")
        val apiUrl: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("reference_id")
        val referenceId: String?,
        @SerializedName("navigation_type")
        val type: String
    ) : NavigationConfigurationModel(), Parcelable {
        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            // The write order apiUrl, url, referenceId, type must match the read order in
            // createFromParcel; reordering either side silently swaps field values.
            with(parcel) {
                writeString(apiUrl)
                writeString(url)
                writeString(referenceId)
                writeString(type)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WithUrl> {
                override fun createFromParcel(parcel: Parcel): WithUrl {
                    return WithUrl(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<WithUrl?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Groups the cases that carry a built model object rather than URL strings.
     */
    sealed class WithModel : NavigationConfigurationModel() {
        data class CategoryDetail(
            val selectedCategory: Category.ListModel
        ) : WithModel()

        data class ArtistDetail(
            val selectedArtist: Artist.ListModel
        ) : WithModel()

        data class VideoDetail(
            val selectedVideo: Video.ListModel
        ) : WithModel()

        data class TagDetail(
            val selectedTag: Tag.ListModel
        ) : WithModel()

        data class PromotedVideoDetails(
            val selectedPromotedVideo: Video.PromotedModel
        ) : WithModel()
    }
}
