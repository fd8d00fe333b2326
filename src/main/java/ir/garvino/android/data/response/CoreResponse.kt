/*
 * Describes the server's response bodies as Kotlin types that Gson fills from JSON, with one
 * subclass for each response shape. Nearly every subclass pairs a "data" payload with a "meta"
 * block, so callers read both from the same object. Because the class is sealed, a when over
 * CoreResponse can cover every subclass without an else branch, and adding a subclass breaks such
 * a when until it handles the new case. Gson sets fields by reflection and does not enforce Kotlin
 * nullability, so a non-null property can still hold null when its key is absent from the JSON.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.Artist
import ir.garvino.android.data.Category
import ir.garvino.android.data.CommentModel
import ir.garvino.android.data.Tag
import ir.garvino.android.data.UserModel
import ir.garvino.android.data.UserNetInfo
import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.Video
import ir.garvino.android.data.VideoContentAggregateModel
import ir.garvino.android.data.WidgetModel
import ir.garvino.android.data.local.AvatarCategory
import ir.garvino.android.data.response.hyperlink.HyperlinkMenuGroup
import ir.garvino.android.data.response.live.Data
import ir.garvino.android.data.response.live.Meta

/**
 * Every subclass is nested, so each one is referenced as CoreResponse.Name.
 */
sealed class CoreResponse {
    /**
     * Only the meta block is read, and it is nullable, so a body with no "meta" key still parses.
     */
    data class PlayerExceptionResponse(
        @SerializedName("meta") val meta: MetaResponseModel?
    ) : CoreResponse()

    data class VideoDetailResponseModel(
        @SerializedName("data") val video: Video.DetailModel.Server,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    /**
     * This subclass has no SerializedName annotations, so Gson matches the JSON keys "data" and
     * "meta" against the property names as written; renaming either property changes which key is
     * read.
     */
    data class LivePlayable(
        val data: List<Data>,
        val meta: Meta
    ) : CoreResponse()

    data class UploadFileResponse(
        @SerializedName("data") val fileData: UploadFile,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()


    data class VideosListResponseModel(
        @SerializedName("data") val videos: List<Video.ListModel>,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    /**
     * This is a plain class rather than a data class, so equality is by reference and it has no
     * generated copy or toString. The same holds for InitialConfigurationModel and
     * PopupMessageResponse.
     */
    class VideoArtistsListResponseModel(
        @SerializedName("data") val items: List<VideoArtistModel>,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class VideoContentAggregateResponseModel(
        @SerializedName("data") val data: VideoContentAggregateModel,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    /**
     * items is nullable, so callers must handle a missing "data" key as well as an empty list.
     */
    data class VideoCommentsListResponseModel(
        @SerializedName("data") val items: List<CommentModel>?,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class StaticAvatarResponse(
        @SerializedName("data") val avatars: List<AvatarCategory>,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    /**
     * The payload is a mutable ArrayList, and the meta property is named homeMeta even though it
     * still maps to the "meta" key.
     */
    data class HomeWidgetsResponse(
        @SerializedName("data") val widgets: ArrayList<WidgetModel>,
        @SerializedName("meta") val homeMeta: MetaResponseModel
    ) : CoreResponse()

    data class WidgetDetailResponse(
        @SerializedName("data") val widget: WidgetModel,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    class InitialConfigurationModel(
        @SerializedName("data") val configurationModel: ConfigurationModel,
        @SerializedName("meta") val homeMeta: MetaResponseModel
    ) : CoreResponse()

    data class CategoryDetailResponseModel(
        @SerializedName("data") val category: Category.DetailModel,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    /**
     * Its fields and keys match CategoryDetailResponseModel, but it is a distinct type. Instances
     * of the two never compare equal, and a when treats them as separate cases.
     */
    data class CategoryCinemaDetailResponseModel(
        @SerializedName("data") val category: Category.DetailModel,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class TagDetailResponseModel(
        @SerializedName("data") val tag: Tag.DetailModel,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class HlsUrlResponseModel(
        @SerializedName("data") val file: HlsFileInfoModel,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class ArtistDetailResponseModel(
        @SerializedName("data") val artist: Artist.DetailModel,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class SeasonsResponseModel(
        @SerializedName("data") val seriesModel: SeriesModel,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    /**
     * Both fields are nullable, so an empty or partial body still produces an instance instead of
     * failing.
     */
    data class CategoriesPagerResponseModel(
        @SerializedName("data") val data: List<CategoriesDataResponseModel>?,
        @SerializedName("meta") val meta: MetaResponseModel?
    ) : CoreResponse() {
        // True when data is null or an empty list. For example, "data": [] gives true, while a
        // list with one entry gives false.
        val isEmpty: Boolean get() = data.isNullOrEmpty()
    }

    data class CinemaOnlineResponseModel(
        @SerializedName("data") val data: Category.CinemaOnline?,
        @SerializedName("meta") val meta: MetaResponseModel?
    ) : CoreResponse() {
        /**
         * The payload is a single object rather than a list, so this is true only when "data" is
         * missing or null.
         */
        val isEmpty: Boolean get() = data == null
    }

    /**
     * The menu groups are nullable, so a missing "data" key yields null rather than an empty list.
     */
    data class HyperlinkMenusResponseModel(
        @SerializedName("data") val data: List<HyperlinkMenuGroup>?,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    /**
     * popupMessageModel is nullable, so a response can carry meta without any popup to show.
     */
    class PopupMessageResponse(
        @SerializedName("data") val popupMessageModel: PopupMessageModel?,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class SearchResultResponseModel(
        @SerializedName("data") val searchResultData: SearchResultData,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class UserNetInfoResponse(
        @SerializedName("data") val info: UserNetInfo,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class UserSyncResponse(
        @SerializedName("data") val user: UserModel,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class UserProfileResponse(
        @SerializedName("data") val info: List<UserProfile>,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class UserProfileDetailResponse(
        @SerializedName("data") val info: UserProfile,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class UserProfilePutPinResponse(
        @SerializedName("data") val info: ProfilePutPinResponse,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class UserSwitchProfileResponse(
        @SerializedName("data") val info: SwitchProfileResponse,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class SignInApproaches(
        @SerializedName("data") val data: SignInApproachesResponseData,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    /**
     * RequestForOtp and ProfileStaffRequestForOtp use the same payload type,
     * ProfileStaffOTPResponse, and differ only as types. A when therefore tells them apart by
     * subclass, not by content.
     */
    data class RequestForOtp(
        @SerializedName("data") val data: ProfileStaffOTPResponse,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    data class ProfileStaffRequestForOtp(
        @SerializedName("data") val data: ProfileStaffOTPResponse,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

    /**
     * The payload property is named signInResponseData but is read from the "data" key, like every
     * other annotated payload here.
     */
    data class SignIn(
        @SerializedName("data") val signInResponseData: SignInResponseData,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : CoreResponse()

}
