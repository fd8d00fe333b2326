/*
 * Describes where the app should navigate: either a URL-based target read from JSON through Gson
 * names and carried in a Parcel, or an already-loaded model, plus gallery, trailer and unavailable
 * cases. resolveEmbeddedVideoNavigation picks one in fixed order: a usable URL target, then a
 * loaded video, then a short built from a reference id, else UnavailableContent.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.local.PlayerFileModel

sealed class NavigationConfigurationModel {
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
         * Fields are read in the same order writeToParcel writes them; a null type in the parcel
         * makes the !! throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(apiUrl)
            parcel.writeString(url)
            parcel.writeString(referenceId)
            parcel.writeString(type)
        }

        /**
         * Zero means the parcel carries no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WithUrl> {
            override fun createFromParcel(parcel: Parcel): WithUrl {
                return WithUrl(parcel)
            }

            override fun newArray(size: Int): Array<WithUrl?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * These variants carry full objects and, unlike WithUrl, are not Parcelable here.
     */
    sealed class WithModel : NavigationConfigurationModel() {
        data class VideoDetail(val selectedVideo: Video.ListModel): WithModel()
        data class ShortPlayback(val selectedVideo: Video.ListModel, val siblingShorts: List<Video.ListModel>): WithModel()
        data class PlayBack(val selectedEpisode: PlayerFileModel.Video.Episode, val selectedVideo: Video.ListModel) : WithModel()
        data class PromotedVideoDetails(val selectedPromotedVideo: Video.PromotedModel) : WithModel()
        data class ArtistDetail(val selectedArtist: Artist.ListModel) : WithModel()
        data class CategoryDetail(val selectedCategory: Category.ListModel) : WithModel()
        data class TagDetail(val selectedTag: Tag.ListModel) : WithModel()
    }

    /**
     * selectedIndex is meant as a position within selectedImages, though nothing here checks its
     * range.
     */
    data class GalleryImages(val selectedIndex: Int, val selectedImages: List<VideoGalleryItem>) :
        NavigationConfigurationModel()
    data class Trailer(val fileModel: VideoFileModel): NavigationConfigurationModel()
    data object UnavailableContent : NavigationConfigurationModel()
}

/**
 * A url whose type is blank, "none" or "content" is dropped, so the chain moves on to model; for
 * example, url.type "content" with a non-null model gives VideoDetail or ShortPlayback.
 */
fun resolveEmbeddedVideoNavigation(
    model: Video.ListModel?,
    url: NavigationConfigurationModel.WithUrl? = null,
    siblingShorts: List<Video.ListModel> = emptyList(),
    type: String? = null,
    referenceId: String? = null,
): NavigationConfigurationModel =
    url
        ?.takeIf { it.type.isNotBlank() && it.type != "none" && it.type != "content" }
        ?: model?.let {
            if (it.isShort) {
                // An empty siblingShorts is replaced by a list holding only the selected video, so
                // the list is never empty.
                NavigationConfigurationModel.WithModel.ShortPlayback(
                    selectedVideo = it,
                    siblingShorts = siblingShorts.ifEmpty { listOf(it) }
                )
            } else {
                NavigationConfigurationModel.WithModel.VideoDetail(
                    selectedVideo = it
                )
            }
        }
        ?: type.let { videoType ->
            val normalizedReferenceId = referenceId ?: url?.referenceId
            // The referenceId argument wins over url.referenceId; for example, type "short",
            // referenceId null and url.referenceId "7" builds a stub short with id "7".
            if (videoType == "short" && !normalizedReferenceId.isNullOrBlank()) {
                val stubModel = Video.ListModel.stub(
                    id = normalizedReferenceId,
                    type = "short",
                )
                NavigationConfigurationModel.WithModel.ShortPlayback(
                    selectedVideo = stubModel,
                    siblingShorts = siblingShorts.ifEmpty { listOf(stubModel) }
                )
            } else {
                // Reached when model is null and either type is not "short" (null included) or no
                // non-blank reference id exists.
                NavigationConfigurationModel.UnavailableContent
            }
        }
