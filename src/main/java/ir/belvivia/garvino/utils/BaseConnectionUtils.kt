/*
 * Builds the relative backend paths, in-app return links and a few request bodies that the video
 * app's network layer uses, in one singleton that extends ElsazoConnectionUtils. Most functions
 * put ids into fixed path templates with String.format or string templates. Search and filtered
 * listings go through getFilterQueryParameters, which turns a FilterModel into ordered name/value
 * pairs. getFilterQuery joins those pairs into a query string, and withFilterQuery merges them
 * into a url that may already have a query. The object declares no fields of its own, so its
 * functions can be called in any order.
 */
package ir.belvivia.garvino.utils

import android.net.Uri
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.utils.ElsazoConnectionUtils
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.PurchaseModel
import ir.garvino.android.data.send.PostTicketBoddy
import ir.garvino.android.utils.FilterUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object BaseConnectionUtils : ElsazoConnectionUtils() {
    /**
     * A null or default filter gives an empty query, so the result ends in a bare "?".
     */
    fun getVideoContentFilterUrl(model: FilterModel?) =
        "/video-contents?${getFilterQuery(model)}"

    fun getArtistDetailUrl(artistId: String) =
        String.format("/artists/%s", artistId)

    fun getTagDetailUrl(tagId: String) =
        String.format("/tags/%s", tagId)

    fun getCategoryDetailUrl(categoryId: String) =
        String.format("/categories/%s", categoryId)

    /**
     * Both the search term and the filter values are percent-encoded, and the filter part is added
     * with "&" only when it is non-empty. For example, query "a b" with only the dubbed flag set
     * gives "/search?query=a%20b&flags=persian_dub". A null query gives "/search?query=".
     */
    fun getSearchUrl(query: String?, model: FilterModel?): String {
        val baseUrl = String.format("/search?query=%s", Uri.encode(query ?: ""))
        val filterQuery = getFilterQuery(model)
        return if (filterQuery.isEmpty()) baseUrl else "$baseUrl&$filterQuery"
    }

    fun getVideoArtistsListUrl(videoId: String) =
        String.format("/video-contents/%s/artists", videoId)

    fun getVideoCommentsUrl(videoId: String) =
        String.format("/video-contents/%s/comments", videoId)

    /**
     * Offset and count are both fixed at 20, whatever the caller needs.
     */
    fun getVideoCommentsAggregateUrl(videoId: String) =
        String.format("/video-contents/%s/comments?offset=20&count=20", videoId)

    /**
     * Returns the same path as getVideoCommentsUrl.
     */
    fun getPostCommentUrl(videoId: String) =
        String.format("/video-contents/%s/comments", videoId)

    fun getFetchIspsUrl() =
        "/isp"

    fun getBundleContentsUrl(bundleId: String) =
        String.format("/video-contents/%s/items", bundleId)

    fun getVideoDetail(videoId: String) =
        String.format("/video-contents/%s", videoId)

    fun getVideoDetailAggregate(videoId: String) =
        String.format("/video-contents-aggregate/%s", videoId)

    fun getVideoGalleryItems(videoId: String) =
        String.format("/video-contents/%s/galleries", videoId)

    fun getBookmarkedMoviesUrl() =
        getBookmarkedItemsUrl("single_video")

    fun getBookmarkedBundlesUrl() =
        getBookmarkedItemsUrl("video_content_list")

    fun getBookmarkedSeriesUrl() =
        getBookmarkedItemsUrl("series")

    /**
     * String.format writes a null type as the text "null". The three bookmark helpers above pass
     * fixed type names.
     */
    fun getBookmarkedItemsUrl(videoContentType: String?) = String.format(
        "/users/_self/bookmarks?video_content_type=%s",
        videoContentType
    )

    fun getSeriesSeasonsUrl(videoId: String) =
        String.format("/video-contents/%s/series", videoId)

    /**
     * Term is percent-encoded; null becomes empty.
     */
    fun getProvinceUrl(term: String?) =
        String.format("/provinces?count=100&term=%s", Uri.encode(term ?: ""))

    /**
     * The id is inserted without encoding, and a null id becomes the text "null". Count is fixed
     * at 1000.
     */
    fun getCityUrl(provinceId: String?) =
        String.format("/cities?province_id=%s&count=1000", provinceId)

    /**
     * Term is percent-encoded; null becomes empty.
     */
    fun getJobUrl(term: String?) =
        String.format("/jobs?term=%s", Uri.encode(term ?: ""))

    fun getIncreaseWalletReturnUrl() =
        "android://videoapp.example/profile"

    /**
     * None of the three segments is encoded, so ids that contain "/" or "?" change the path.
     */
    fun getFetchDownloadUrl(contentId: String, fileId: String, profile: String) = String.format(
        "/video-contents/%s/files/%s/download-url/%s",
        contentId,
        fileId,
        profile
    )

    fun getMp4Url(contentId: String, fileId: String) =
        String.format("/video-contents/%s/files/%s/mp4-url", contentId, fileId)

    fun getHlsUrl(contentId: String, fileId: String) =
        String.format("/video-contents/%s/files/%s/url", contentId, fileId)

    fun getLiveUrl(id: String) =
        String.format(
            "/live-channels/%s/url",
            id
        )

    fun getPlaybackReportUrl(contentId: String, fileId: String) =
        String.format("/video-contents/%s/files/%s/playback", contentId, fileId)

    fun getLivePlaybackReportUrl(id: String) =
        String.format(
            "/live-channels/%s/playback",
            id
        )

    fun getSubmitRateUrl(contentId: String) =
        String.format("/video-contents/%s/rates", contentId)

    fun getSubmitLikeUrl(contentId: String) =
        String.format("/video-contents/%s/like", contentId)

    fun getSubmitDisLikeUrl(contentId: String) =
        String.format("/video-contents/%s/dislike", contentId)

    /**
     * Built with string templates instead of String.format, so the format segment is inserted
     * exactly as given.
     */
    fun getDownloadVideoLinksUrls(contentId: String, videoId: String, format: String) =
        "/video-contents/$contentId/files/$videoId/$format"

    fun getTransactionsUrl() = "/wallet-transactions"

    fun getUserSubscriptionsUrl() = "/users/_self/subscriptions"

    fun getUserTicketsUrl() = "/users/_self/tickets"

    fun getPurchasedItemsUrl() = "/users/_self/purchases"

    /**
     * Only an IncreaseWallet model selects the wallet status route. A null model or any other
     * subtype uses the subscription route.
     */
    fun getPurchaseStatus(referenceId: String, model: PurchaseModel? = null) =
        if (model is PurchaseModel.IncreaseWallet)
            String.format("/wallet/purchase/%s/status", referenceId)
        else
            String.format("/subscriptions/%s/status", referenceId)

    fun getCinemaOnlinePurchaseStatus(referenceId: String) =
        String.format("/cinema-online/%s/status", referenceId)

    /**
     * Branches are checked in order, so a contentId wins even when profileQuery is also given.
     * profileQuery is appended as is, without encoding.
     */
    fun getPurchasePackageReturnUrl(contentId: String? = null, profileQuery: String? = null) = when {
        contentId != null -> "android://videoapp.example/contents/$contentId"
        profileQuery == null -> "android://videoapp.example/packages"
        else -> "android://videoapp.example/profile?$profileQuery"
    }

    fun getPurchasePackageApproachesUrl(packageId: String) =
        String.format("/packages/%s/approaches", packageId)

    /**
     * %d formats the Long amount as plain decimal digits.
     */
    fun getIncreaseWalletApproachesUrl(requiredAmount: Long) =
        String.format("/wallet/purchase/approaches?amount=%d", requiredAmount)

    /**
     * The picked photo as the "photo" part of a multipart upload.
     */
    fun getImageBody(file: File) =
        MultipartBody.Part.createFormData("photo", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))

    fun getPurchaseTicketReturnUrl(videoId: String) =
        "android://videoapp.example/cinemaOnline/$videoId"

    /**
     * Only values are encoded, not names. Pairs keep the order of getFilterQueryParameters, and an
     * empty list gives "".
     */
    fun getFilterQuery(model: FilterModel?): String {
        return getFilterQueryParameters(model)
            .joinToString("&") { "${it.first}=${Uri.encode(it.second)}" }
    }

    /**
     * Pairs come out in a fixed order: order, person, types, categories, genres, countries, then
     * flags. The sort is sent only when it differs from FilterUtils.sortByDefault. Names may
     * repeat, one pair per selected item.
     */
    fun getFilterQueryParameters(model: FilterModel?): List<Pair<String, String>> {
        return if (model == null) {
            emptyList<Pair<String, String>>()
        } else {
            val pairs = mutableListOf<Pair<String, String>>()
            if (model.sortBy != FilterUtils.sortByDefault) {
                pairs.add("order" to model.sortBy.value)
            }
            model.artistId?.let {
                pairs.add("person" to it)
            }
            model.type?.let {
                pairs.add("types" to it)
            }
            model.selectedCategories.forEach {
                pairs.add("categories" to it.id)
            }
            model.selectedGenres.forEach { pairs.add("genres" to it.id) }
            model.selectedTerritories.forEach { pairs.add("countries" to it.id) }
            if (model.dubbed) {
                pairs.add("flags" to "persian_dub")
            }
            if (model.subtitle) {
                pairs.add("flags" to "has_subtitle")
            }
            // Drops only exact duplicate pairs. For example, two categories with id "4" become one
            // "categories=4", while "categories=4" and "categories=7" both stay.
            pairs.distinct()
        }
    }

    // Appends only those filter parameters that the url doesn't already carry
    fun withFilterQuery(url: String, model: FilterModel?): String {
        // Collects every name/value pair already in the url, keeping repeated names. A parse
        // failure leaves the set empty, so in that case every filter pair is appended.
        val existingQueryParameters = runCatching { Uri.parse(url) }.getOrNull()
            ?.let { uri ->
                uri.queryParameterNames.flatMap { name ->
                    uri.getQueryParameters(name).map { value -> name to value }
                }
            }
            .orEmpty()
            .toSet()
        // For example, url "/search?query=x&genres=3" with genres 3 and 5 selected keeps only
        // "genres=5". The result is "/search?query=x&genres=3&genres=5".
        val filterQueryParameters = getFilterQueryParameters(model)
            .filterNot(existingQueryParameters::contains)
        // Returning the url unchanged avoids adding a trailing "?" or "&" when nothing needs to be
        // added.
        if (filterQueryParameters.isEmpty()) return url
        // Uses "&" when the url already has a query and "?" when it has none.
        val separator = if (url.contains('?')) "&" else "?"
        return "$url$separator${filterQueryParameters.joinToString("&") { "${it.first}=${Uri.encode(it.second)}" }}"
    }

    /**
     * Only HTTP status 409 counts as serious. Every other code, including other 4xx and 5xx codes,
     * does not.
     */
    fun isSeriousReportPlaybackError(errorModel: ErrorModel) =
        errorModel.responseCode == 409

    fun getUnsubscribePackageUrl(subscriptionId: String) =
        String.format("/subscriptions/%s/unsubscribe", subscriptionId)

    /**
     * Arguments go to PostTicketBoddy as title, department, description, userIp. This is a
     * different order from this function's own parameters.
     */
    fun getPostTicketBody(title: String, description: String, department: String, userIp: String) =
        PostTicketBoddy(title, department, description, userIp)

    fun getSurveyGroupByReferenceId(referenceId: String) =
        String.format("/survey-groups/%s", referenceId)

    fun getSurveyByReferenceId(referenceId: String) =
        String.format("/surveys/%s", referenceId)

    /**
     * Returns the same path as getSurveyByReferenceId. It only builds the url and sends nothing.
     */
    fun sendUserVotes(surveyId: String) =
        String.format("/surveys/%s", surveyId)

    fun getCinemaCategoryDetailUrl() = "/cinema-online"

    fun getTvChannelsListUrl() = "/live-channels"

    /**
     * Nested object that keeps the widget path separate from the functions above.
     */
    object Urls {
        fun widgetDetail(widgetId: String) =
            String.format("/widgets/%s", widgetId)
    }
}
