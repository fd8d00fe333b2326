/*
 * Models the server's JSON replies as Kotlin data classes that Gson fills by key name. Almost
 * every reply carries its payload under "data" and its status or paging details under "meta". Most
 * classes extend the sealed Response, so a when over a Response value can list them exhaustively.
 * The survey and conditional models are nested here but are not subtypes. Each endpoint has its
 * own class, and the Kotlin name of the payload property (items, data or a specific name) varies
 * between classes while the JSON key stays "data".
 */
package ir.belvivia.garvino.data.response

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.Artist
import ir.garvino.android.data.Category
import ir.garvino.android.data.CinemaOnlineTicketModel
import ir.garvino.android.data.CityModel
import ir.garvino.android.data.FileInfoModel
import ir.garvino.android.data.JobModel
import ir.garvino.android.data.PackageResponseData
import ir.garvino.android.data.ProvinceModel
import ir.garvino.android.data.PurchaseApproachModel
import ir.garvino.android.data.RemainingSubscription
import ir.garvino.android.data.SubscriptionModel
import ir.garvino.android.data.SurveyGroupModel
import ir.garvino.android.data.SurveyModel
import ir.garvino.android.data.TicketModel
import ir.garvino.android.data.TransactionModel
import ir.garvino.android.data.TvChannelModel
import ir.garvino.android.data.VideoGalleryItem
import ir.garvino.android.data.response.ConditionalPropsCompactResponse
import ir.garvino.android.data.response.MetaResponseModel
import ir.garvino.android.data.response.TicketResponse
import ir.garvino.android.data.response.Urlss

import java.util.ArrayList

sealed class Response {

    /**
     * The nullable list lets a reply whose "data" is missing or null parse cleanly, so callers
     * must handle null separately from an empty list.
     */
    data class SubscriptionsListResponseModel(
        @SerializedName("data") val items: List<SubscriptionModel>?,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()


    /**
     * Here "data" is a single object rather than an array, and it may be null.
     */
    data class PackagesResponseModel(
        @SerializedName("data") val data: PackageResponseData?,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()


    /**
     * items is declared non-null, yet Gson writes fields reflectively and ignores Kotlin
     * nullability. A reply without "data" therefore still leaves null here, and the failure only
     * appears when items is first read.
     */
    data class PackageApproachesResponseModel(
        @SerializedName("data") val items: List<PurchaseApproachModel>,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()


    data class CarouselArtistsListResponseModel(
        @SerializedName("data") val items: List<Artist.ListModel>,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()

    /**
     * This is the only model without a "meta" field, so any "meta" key in the reply is simply
     * skipped during parsing.
     */
    data class CheckDiscountCodeResponseModel(
        @SerializedName("data") val data: PurchaseApproachModel
    ) : Response()

    data class PurchaseResponseModel(
        @SerializedName("data") val purchaseActionModel: PurchaseActionModel,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()

    data class PackageValidationResponseModel(
        @SerializedName("data") val remaining: RemainingSubscription,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()

    data class VideoGalleryItemsResponseModel(
        @SerializedName("data") val items: List<VideoGalleryItem>?,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()


    /**
     * Declared as java.util.ArrayList instead of List, so callers receive a list they can modify
     * in place.
     */
    data class CategoriesListResponseModel(
        @SerializedName("data") val items: ArrayList<Category.ListModel>,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()


    data class TvChannelsListResponseModel(
        @SerializedName("data") val items: List<TvChannelModel>,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()


    data class DownloadUrlResponseModel(
        @SerializedName("data") val data: FileInfoModel,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()


    data class JobsListResponseModel(
        @SerializedName("data") val items: List<JobModel>?,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()

    /**
     * This has the same shape as Mp4UrlResponseModel, so the same JSON parses into either class.
     */
    data class DownloadVideos(
        @SerializedName("data") val data: Urlss,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()

    /**
     * The mp4-url reply, as DownloadVideos reads it; items are its urls, one per quality.
     */
    data class Mp4UrlResponseModel(
        @SerializedName("data") val data: Urlss,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response() {
        // items is a getter with no backing field, so Gson neither fills nor emits it. It is
        // recomputed from data on every access, so it always reflects the current data.urls.
        val items get() = data.urls
    }

    data class CitiesListResponseModel(
        @SerializedName("data") val items: List<CityModel>?,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()

    data class ProvincesListResponseModel(
        @SerializedName("data") val items: List<ProvinceModel>?,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()

    data class PostTicketResponseModel(
        @SerializedName("data") val ticketModel: TicketModel,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()


    data class TicketsListResponseModel(
        @SerializedName("data") val items: List<TicketModel>?,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()

    data class CinemaOnlineTicketsResponseModel(
        @SerializedName("data") val data: CinemaOnlineTicketModel?,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()


    /**
     * IspsResponseDataModel and PurchaseActionModel are not imported, so they resolve from this
     * file's own package.
     */
    data class IspsListResponseModel(
        @SerializedName("data") val data: IspsResponseDataModel,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()


    data class TransactionsListResponseModel(
        @SerializedName("data") val items: List<TransactionModel>?,
        @SerializedName("meta") val meta: MetaResponseModel
    ) : Response()


    /**
     * This class does not extend Response. It also names its meta property metaResponseModel, so
     * code written against the Response subtypes' meta does not apply here.
     */
    data class ConditionalCompactsResponseModel(
        @SerializedName("data") val conditions: List<ConditionalPropsCompactResponse>,
        @SerializedName("meta") val metaResponseModel: MetaResponseModel
    )


    /**
     * Gson matches fields by key, so parameter order does not affect parsing. However, meta comes
     * first here, so component1() and positional construction take the meta model before data.
     */
    data class ConditionalPropsResponseModel(
        @SerializedName("meta") val metaResponseModel: MetaResponseModel,
        @SerializedName("data") val data: TicketResponse
    )


    data class SurveyGroupResponseModel(
        @SerializedName("data") val surveyGroup: SurveyGroupModel,
        @SerializedName("meta") val metaResponseModel: MetaResponseModel
    )

    data class SurveyResponseModel(
        @SerializedName("data") val survey: SurveyModel.Detail,
        @SerializedName("meta") val metaResponseModel: MetaResponseModel
    )


    /**
     * This class extends Response again, unlike the four classes before it, so it can be matched
     * in a when over Response values.
     */
    data class ReferenceIdStatusResponseModel(
        @SerializedName("data") val referenceIdStatusResponse: ReferenceIdStatusResponse,
        @SerializedName("meta") val metaResponseModel: MetaResponseModel
    ) : Response()

}
