/*
 * Turns server responses and player settings into the lists of AppListRowModel rows and pager
 * items that the app's list screens and player menus display. Paged builders share one pattern:
 * map the new items to rows, merge the earlier rows through CoreDataProviderUtils.addPreviousItems
 * on load more, append a LoadMore row from getLoadMoreRow when the next url is non-empty, and
 * return the rows with that url. Home, search, tag, artist and category pages all send their
 * widgets through makeWidgetsRowsReady, together with a device clock offset from calculateOffset.
 * The player settings functions build ConfigList and SectionList rows and then rebuild them as new
 * objects whenever the user picks a config or an option. Many builders move their mapping onto
 * Dispatchers.Default with withContext, and the object keeps no state between calls.
 */
package ir.belvivia.garvino.utils

import android.content.Context

import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.Category
import ir.garvino.android.data.CinemaOnlineTicketModel
import ir.garvino.android.data.CityModel
import ir.garvino.android.data.ConfigurationModel
import ir.garvino.android.data.JobModel
import ir.garvino.android.data.LandscapePosterModel
import ir.garvino.android.data.PackageModel
import ir.garvino.android.data.ProvinceModel
import ir.garvino.android.data.PurchaseApproachModel
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.SurveyGroupModel
import ir.garvino.android.data.SurveyModel
import ir.garvino.android.data.TicketModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.VideoContentAggregateModel
import ir.garvino.android.data.VideoGalleryItem
import ir.garvino.android.data.WidgetModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.OptionSectionModel
import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.PurchaseApproachButtonModel
import ir.garvino.android.data.local.PurchaseApproachesUiInfo
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.SessionModel
import ir.garvino.android.data.response.VideoArtistCompactModel
import ir.garvino.android.data.response.findDirector
import ir.garvino.android.utils.ApplyDiscountCodeInterface
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.garvino.android.utils.TextUtils
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.local.AppFragmentPagerItemModel
import ir.belvivia.garvino.data.response.Response

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ir.garvino.android.data.response.VideoCastCompactModel
import ir.garvino.android.data.response.VideoArtistModel
import ir.garvino.android.data.CommentModel
import ir.garvino.android.data.TvChannelModel
import ir.garvino.android.data.local.IspHeaderModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.DateUtils
import com.elsazo.core.R as CoreR
import ir.garvino.android.data.local.ConfigModel
import ir.garvino.android.utils.CoreMediaUtils
import ir.garvino.android.data.local.AppListRowModel.Config.ConfigList
import ir.garvino.android.data.local.OptionItemModel
import kotlin.Pair
import kotlin.math.min
import dev.elsazo.android.player.data.VideoTrackModel

/**
 * Declares no properties, so each function depends only on its arguments and on the global values
 * it reads, such as MyApplication.application for strings, AccountUtils for the current user and
 * StoreUtils.STORE_NAME for store-specific rows.
 */
object DataProviderUtils {

    /**
     * Transforms [CoreResponse.HomeWidgetsResponse] to the list of row
     * items usable by view and also returns [String] (as nextUrl or pagination url) for fetching more
     * and the home meta of the page.
     */
    suspend fun makeWidgetsReady(
        homeWidgetsResponse: CoreResponse.HomeWidgetsResponse,
        defaultColumnCount: Int, // current number of columns
        packedDownFirstWidget: Boolean, // true when this page is loaded more
        currentWidgetsList: List<ElsazoListRowModel>?
    ) = withContext(Dispatchers.Default) {
        // The body runs on Dispatchers.Default; result collects the widget rows first, then
        // whatever addPreviousItems merges in, then at most one LoadMore row.
        val result = arrayListOf<AppListRowModel>()
        // The same server time feeds both the raw time given to main slider items and the
        // device-minus-server offset; a null value gives an offset near zero, see calculateOffset.
        val serverDateTime = homeWidgetsResponse.homeMeta.serverDateTime
        with(result) {
            // Get rows for widgets
            val widgets = makeWidgetsRowsReady(
                models = homeWidgetsResponse.widgets,
                numberColumns = defaultColumnCount,
                serverTimeZone = serverDateTime,
                currentTimeOffset = calculateOffset(serverDateTime)
            )
            addAll(widgets)
            // Earlier rows are merged only on a load-more page, and the casts let the same lists
            // be passed as the types addPreviousItems expects.
            if (packedDownFirstWidget) {
                CoreDataProviderUtils.addPreviousItems(
                    currentWidgetsList as List<AppListRowModel>?,
                    this as MutableList<AppListRowModel?>
                )
            }
            val nextUrl = homeWidgetsResponse.homeMeta.nextUrl
            // The LoadMore row is added after the merge and only for a non-null, non-empty url, so
            // when present it is the last row.
            if (!nextUrl.isNullOrEmpty()) {
                val loadMoreRow = getLoadMoreRow(defaultColumnCount)
                add(loadMoreRow)
            }
        }
        // Returns the rows, the raw next url, which may be null or empty, and the whole home meta.
        Triple(result, homeWidgetsResponse.homeMeta.nextUrl, homeWidgetsResponse.homeMeta)
    }


    /**
     * Builds the cinema online page as an optional summary row from data.body spanning 2, followed
     * by one CinemaOnlineModel row per video in server order.
     */
    suspend fun makeCinemaOnlineReady(
        responseModel: CoreResponse.CinemaOnlineResponseModel,
        isLoggedIn: Boolean
    ): List<AppListRowModel> {

        val models = mutableListOf<AppListRowModel>()

        responseModel.data?.body?.let {
            models.add(AppListRowModel.Summery.CinemaOnline(it, 2))
        }

        // A null data or a null video list returns early with only the summary row, if any.
        val videos = responseModel.data?.videos ?: return models

        videos.mapTo(ArrayList()) { video ->
            val localVideo = CoreDataProviderUtils.makeVideoDetailReady(video) as Video.DetailModel.Local
            // fileId is the id of the first primary file, or an empty string when there are no
            // files or no primary file; the button mode is derived from the same local model
            // stored in video.
            AppListRowModel.CinemaOnlineModel(
                id = video.id,
                fileId = video.videoFiles?.primaryFiles?.getOrNull(0)?.id ?: "",
                title = video.title,
                director = video.artists?.findDirector(),
                wideImage = video.wideImage,
                ticketInfo = video.ticketInfo,
                video = localVideo,
                buttonMode = createCinemaOnlineButtonMode(localVideo, isLoggedIn)
            )
        }.let { models.addAll(it) }

        return models
    }

    // Chooses the button text and state from the video's access/ticket state and whether the user is logged in
    fun createCinemaOnlineButtonMode(
        localVideo: Video.DetailModel.Local,
        isLoggedIn: Boolean?
    ): AppListRowModel.CinemaOnlineButtonMode {
        // Branches are tested in order, so an age-restricted video gets a disabled, empty button
        // even when it is also coming soon or ticketed, and a pending ticket is reported before
        // the ticket and access checks. Example: hasTicket true and hasAccess false takes the
        // purchase branch; once access is granted the same video falls to the play branch.
        return when {
            localVideo.isAgeRestricted -> AppListRowModel.CinemaOnlineButtonMode(
                "", hasTicket = false, isEnable = false
            )
            localVideo.isComingSoon -> AppListRowModel.CinemaOnlineButtonMode(
                MyApplication.application.getString(com.elsazo.core.R.string.button_coming_soon),
                hasTicket = false,
                isEnable = true
            )
            // Only isLoggedIn == true selects the pending-ticket text, formatted with the
            // activation time text, so a null login state gets the login-and-play prompt here.
            localVideo.ticketInfo?.status == "pending" -> AppListRowModel.CinemaOnlineButtonMode(
                if (isLoggedIn == true) MyApplication.application.getString(
                    com.elsazo.core.R.string.button_pending_ticket,
                    localVideo.ticketInfo?.activationDateTimeText
                )
                else MyApplication.application.getString(com.elsazo.core.R.string.button_login_and_play),
                false, true
            )
            // Signed-in users see the server's price button text, falling back to the generic
            // purchase-ticket string when that text is null.
            localVideo.hasTicket() && localVideo.hasAccess().not() -> AppListRowModel.CinemaOnlineButtonMode(
                if (isLoggedIn == true) {
                    localVideo.ticketInfo?.priceButtonText
                        ?: MyApplication.application.getString(com.elsazo.core.R.string.button_purchase_ticket)
                } else MyApplication.application.getString(
                    com.elsazo.core.R.string.button_login_and_purchase_ticket
                ),
                hasTicket = true,
                isEnable = true
            )
            // This branch tests isLoggedIn == false, so a null login state shows the play text
            // rather than the login prompt. A video with neither ticket nor access reaches the
            // final branch and gets a disabled, empty button.
            localVideo.hasAccess() -> AppListRowModel.CinemaOnlineButtonMode(
                if (isLoggedIn == false) MyApplication.application.getString(
                    com.elsazo.core.R.string.button_login_and_play
                )
                else MyApplication.application.getString(com.elsazo.core.R.string.button_play_banner),
                hasTicket = true,
                isEnable = true
            )
            else -> AppListRowModel.CinemaOnlineButtonMode(
                "", hasTicket = false, isEnable = false
            )
        }
    }

    fun makeTicketRowReady(ticketModel: TicketModel): AppListRowModel =
        AppListRowModel.Ticket(ticketModel)

    /**
     * Each session becomes one ActiveSessions row; a null list gives null rather than an empty
     * list.
     */
    fun makeSessionsReady(sessions: List<SessionModel>?) =
        sessions?.map { AppListRowModel.ActiveSessions(it) }

    /**
     * Picks the detail tabs from the content type and state, first matching branch winning, so a
     * single video or a bundle never gets a voting tab even if it has a survey. The comments tab
     * is always last. Example: a series that is not coming soon and has a survey gets overview,
     * episodes, voting and comments, in that order.
     */
    fun makeVideoDetailPagerItemsReady(video: Video.DetailModel.Local) = when {
        video.type == "single_video" -> mutableListOf(
            AppFragmentPagerItemModel.VideoDetail.Overview(R.string.fragment_overview, video),
            AppFragmentPagerItemModel.VideoDetail.Comments(R.string.fragment_comments, video.id)
        )
        video.type == "video_content_list" -> mutableListOf(
            AppFragmentPagerItemModel.VideoDetail.BundleContent(R.string.fragment_bundle_contents, video.id),
            AppFragmentPagerItemModel.VideoDetail.Comments(R.string.fragment_comments, video.id)
        )
        // Coming soon series have no episodes tab yet
        video.isComingSoon -> when {
            video.hasSurvey() -> mutableListOf(
                AppFragmentPagerItemModel.VideoDetail.Overview(R.string.fragment_overview, video),
                AppFragmentPagerItemModel.VideoDetail.Voting(R.string.fragment_voting, video),
                AppFragmentPagerItemModel.VideoDetail.Comments(R.string.fragment_comments, video.id)
            )
            else -> mutableListOf(
                AppFragmentPagerItemModel.VideoDetail.Overview(R.string.fragment_overview, video),
                AppFragmentPagerItemModel.VideoDetail.Comments(R.string.fragment_comments, video.id)
            )
        }
        // Reached only for other types that are not coming soon, which is the only place the
        // episodes tab is added.
        video.hasSurvey() -> {
            mutableListOf(
                AppFragmentPagerItemModel.VideoDetail.Overview(R.string.fragment_overview, video),
                AppFragmentPagerItemModel.VideoDetail.Episodes(R.string.fragment_seasons, video.id),
                AppFragmentPagerItemModel.VideoDetail.Voting(R.string.fragment_voting, video),
                AppFragmentPagerItemModel.VideoDetail.Comments(R.string.fragment_comments, video.id)
            )
        }
        else -> {
            mutableListOf(
                AppFragmentPagerItemModel.VideoDetail.Overview(R.string.fragment_overview, video),
                AppFragmentPagerItemModel.VideoDetail.Episodes(R.string.fragment_seasons, video.id),
                AppFragmentPagerItemModel.VideoDetail.Comments(R.string.fragment_comments, video.id)
            )
        }
    }

    /**
     * Returns how far the device clock runs ahead of the given server time, in milliseconds.
     * Example: device time 12:00:10 and server time 12:00:00 give 10000, and a device behind the
     * server gives a negative number. A null time is replaced by the current time, giving about
     * zero.
     */
    fun calculateOffset(isoDate: String?): Long {
        // The pattern has no zone or fraction part, so SimpleDateFormat reads the time in the
        // default time zone; parse stops after the matching prefix and ignores any trailing text,
        // while an unparseable start throws ParseException to the caller.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = isoDate?.let { format.parse(it) } ?: Calendar.getInstance().time
        return System.currentTimeMillis() - date.time
    }


    /**
     * Keeps each season key and replaces its episode rows with their episodeModel values. The
     * output order follows the HashMap's iteration order, which HashMap does not tie to insertion
     * order, and a null map gives an empty result.
     */
    fun makeSeasonsReady(response: HashMap<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>?): LinkedHashMap<SeasonModel, List<Video.ListModel>> {
        val seasons = LinkedHashMap<SeasonModel, List<Video.ListModel>>()
        response?.forEach { (season, episodes) ->
            seasons[season] = episodes.map { episode -> episode.episodeModel }
        }
        return seasons
    }

    /**
     * A province row is checked when its id equals the user's province id; with a null user
     * province the right side is null, so only an item whose own id is null would be checked. Null
     * items give null.
     */
    fun makeProvincesListReady(
        response: Response.ProvincesListResponseModel,
        userInfoProvince: ProvinceModel?
    ) = response.items?.map {
        AppListRowModel.SearchableText.Province(it, it.id == userInfoProvince?.id)
    }

    /**
     * Same rule as provinces: a job row is checked when its id equals the user's job id, and null
     * items give null.
     */
    fun makeJobsListReady(response: Response.JobsListResponseModel, userInfoJob: JobModel?) = response.items?.map {
        AppListRowModel.SearchableText.Job(it, it.id == userInfoJob?.id)
    }

    /**
     * A null gallery list gives an empty mutable list rather than null, so callers can add to the
     * result directly.
     */
    fun makeGalleryPagerItemsReady(galleryItems: List<VideoGalleryItem>?): MutableList<AppListRowModel.GalleryItem.Pager> =
        galleryItems?.mapTo(ArrayList()) { item -> AppListRowModel.GalleryItem.Pager(item) } ?: mutableListOf()

    /**
     * Each widget becomes one row chosen by its type string, with items prepared by
     * CoreDataProviderUtils.makeWidgetsItemsReady and cast to the item type that row expects; a
     * wrong item type surfaces later when the list is read. A null models list yields an empty
     * list.
     */
    fun makeWidgetsRowsReady(
        models: List<WidgetModel>?,
        numberColumns: Int,
        serverTimeZone: String?,
        currentTimeOffset: Long
    ): List<AppListRowModel> {
        val list = mutableListOf<AppListRowModel>()

        // Every widget row spans all numberColumns. Types not listed below add nothing, so unknown
        // widget types from the server are silently dropped.
        models?.forEach { homeRowModel ->
            when (homeRowModel.type) {
                "vitrine" -> {
                    list.add(AppListRowModel.WidgetCarousel.Vitrine(
                        id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.VitrineList>,
                        spanSize = numberColumns
                    ))
                }
                "wide_slider" -> {
                    list.add(AppListRowModel.WidgetSlider.Wide(
                        id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.VideoContent.List>,
                        spanSize = numberColumns
                    ))
                }
                "poster" -> {
                    // A poster widget must carry a PosterConfigurationModel whose first model is a
                    // LandscapePosterModel; only that first model is shown, and any other shape,
                    // or an empty models list, throws here.
                    val posters =
                        (homeRowModel.configurationModel as ConfigurationModel.PosterConfigurationModel).models[0] as LandscapePosterModel
                    list.add(AppListRowModel.WidgetPoster(
                        id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        posterModel = posters,
                        spanSize = numberColumns
                    ))
                }
                "main_slider" -> {
                    // Only the main slider items get the server time and offset, for their
                    // countdowns.
                    list.add(AppListRowModel.WidgetSlider.Main(
                        id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = (CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.SliderList>)
                            .map { it.copy(serverTime = serverTimeZone, offset = currentTimeOffset) },
                        spanSize = numberColumns
                    ))
                }
                "regular_carousel" -> {
                    // A regular carousel becomes a LiveStream row when isLiveStreamCarouselWidget
                    // accepts it, otherwise a Regular row; both use the same item preparation.
                    if (CoreDataProviderUtils.isLiveStreamCarouselWidget(homeRowModel)) list.add(AppListRowModel.WidgetCarousel.LiveStream(id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.VideoContent.List>, spanSize = numberColumns))
                    else list.add(
                        AppListRowModel.WidgetCarousel.Regular(
                        id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.VideoContent.List>,
                        spanSize = numberColumns
                    ))
                }
                "promoted_carousel" -> {
                    // promoted_carousel and promoted both produce a Promoted row with identical
                    // arguments.
                    list.add(AppListRowModel.WidgetCarousel.Promoted(
                        id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.VideoContent.List>,
                        spanSize = numberColumns
                    ))
                }
                "category_carousel" -> {
                    list.add(AppListRowModel.WidgetCarousel.Category(
                        id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.CategoryList>,
                        spanSize = numberColumns
                    ))
                }
                "tag_carousel" -> {
                    list.add(AppListRowModel.WidgetCarousel.Tag(
                        id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.TagList>,
                        spanSize = numberColumns
                    ))
                }
                "promoted" -> {
                    list.add(AppListRowModel.WidgetCarousel.Promoted(
                        id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.VideoContent.List>,
                        spanSize = numberColumns
                    ))
                }
                "artist_carousel" -> {
                    list.add(AppListRowModel.WidgetCarousel.Artist(
                        id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.ArtistList>,
                        spanSize = numberColumns
                    ))
                }
                "franchise" -> {
                    list.add(AppListRowModel.WidgetCarousel.Franchise(
                        id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.FranchiseList>,
                        spanSize = numberColumns
                    ))
                }
                "exclusive" -> {
                    list.add(AppListRowModel.WidgetCarousel.Exclusive(id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.ExclusiveList>,
                        spanSize = numberColumns
                    ))
                }
                "live_channel" -> {
                    // This is the only widget type whose items come from
                    // makeLiveChannelCarouselItems instead of makeWidgetsItemsReady.
                    list.add(AppListRowModel.WidgetCarousel.LiveStream(
                        id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = CoreDataProviderUtils.makeLiveChannelCarouselItems(homeRowModel) as List<AppListRowModel.VideoContent.List>,
                        spanSize = numberColumns
                    ))
                }
                "continue_watching" -> {
                    list.add(AppListRowModel.WidgetCarousel.ContinueWatching(id = homeRowModel.id,
                        appWidgetModel = homeRowModel,
                        items = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.VideoContent.List>,
                        spanSize = numberColumns
                    ))
                }
                "teaser_video" -> {
                    (CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.TeaserVideoList>).firstOrNull()?.let {
                        // A teaser widget contributes only its first item, spanning all
                        // numberColumns. If there are no items, the widget is skipped.
                        list.add(it.copy(spanSize = numberColumns))
                    }
                }
            }
        }
        // The rows go through CoreDataProviderUtils.filterEmptyWidgetRows and then filterNotNull,
        // so only the non-null rows it returns reach the caller.
        return CoreDataProviderUtils.filterEmptyWidgetRows(list).filterNotNull()
    }

    /**
     * The row starts in the loading message state and spans spanCount columns, so it fills a whole
     * line of the grid.
     */
    fun getLoadMoreRow(spanCount: Int): AppListRowModel =
        AppListRowModel.LoadMore(
            messageModel = MessageModel(MessageModel.STATE_LOADING),
            spanSize = spanCount

        )

    /**
     * Each option becomes an OptionList row carrying the section's config type and a text size
     * that UiUtils.convertDpToPx computes.
     */
    fun makePlayerSectionOptionsReady(optionsSection: OptionSectionModel) =
        optionsSection.options.mapIndexed { i, option ->
            AppListRowModel.Config.OptionList(
                option,
                optionsSection.configType,
                UiUtils.convertDpToPx(
                    MyApplication.application,
                    // Font size options carry their own size as value
                    if (optionsSection.configType == "subtitle_font_size") {
                        // The value must be an Int for this cast to succeed; every other config
                        // type hands R.dimen.text_medium_dp to convertDpToPx as the dp argument.
                        optionsSection.options[i].value as Int
                    } else R.dimen.text_medium_dp
                )
            )
        }



    /**
     * An episode is marked selected when its id equals the selected episode's id, so several
     * episodes sharing that id would all be marked.
     */
    fun makeEpisodesReady(episodes: List<Video.ListModel>, selectedEpisode: Video.ListModel) =
        episodes.map { episodeModel ->
            AppListRowModel.SeasonEpisode(episodeModel, episodeModel.id == selectedEpisode.id)
        }

    /**
     * Builds the purchase dialog data for a package: one button per known approach, prices
     * formatted by TextUtils.getDisplayPrice, and the header amounts copied from the first kept
     * button.
     */
    suspend fun makePurchaseApproachesReady(
        context: Context,
        packageMode: PackageModel,
        purchaseApproachesResult: List<PurchaseApproachModel>?
    ): PurchaseApproachesUiInfo {
        // bank and direct_debit yield identical Bank buttons, app_store picks its icon from
        // StoreUtils.STORE_NAME and uses an empty sku when there is no store reference, and
        // unknown approaches map to null. selected compares the index in the server list, before
        // nulls are dropped, so if the first approach is unknown no button starts selected.
        val purchaseApproaches = purchaseApproachesResult?.mapIndexed { index, purchaseApproach ->

            when (purchaseApproach.approach) {
                "bank" -> PurchaseApproachButtonModel.Bank(
                    id = purchaseApproach.id,
                    buttonText = purchaseApproach.title,
                    buttonImage = null,
                    buttonImageRes = R.drawable.ic_card,
                    selected = index == 0,
                    canUseDiscount = purchaseApproach.canUseDiscount(),
                    price = TextUtils.getDisplayPrice(context, purchaseApproach.price),
                    discount = TextUtils.getDisplayPrice(context, purchaseApproach.discount),
                    effectivePrice = TextUtils.getDisplayPrice(context, purchaseApproach.effectivePrice),
                    tax = TextUtils.getDisplayPrice(context, purchaseApproach.tax)
                )
                "direct_debit" -> PurchaseApproachButtonModel.Bank(
                    id = purchaseApproach.id,
                    buttonText = purchaseApproach.title,
                    buttonImage = null,
                    buttonImageRes = R.drawable.ic_card,
                    selected = index == 0,
                    canUseDiscount = purchaseApproach.canUseDiscount(),
                    price = TextUtils.getDisplayPrice(context, purchaseApproach.price),
                    discount = TextUtils.getDisplayPrice(context, purchaseApproach.discount),
                    effectivePrice = TextUtils.getDisplayPrice(context, purchaseApproach.effectivePrice),
                    tax = TextUtils.getDisplayPrice(context, purchaseApproach.tax)
                )
                "wallet" -> PurchaseApproachButtonModel.Wallet(
                    id = purchaseApproach.id,
                    buttonText = purchaseApproach.title,
                    buttonImage = null,
                    buttonImageRes = R.drawable.ic_wallet,
                    selected = index == 0,
                    canUseDiscount = purchaseApproach.canUseDiscount(),
                    price = TextUtils.getDisplayPrice(context, purchaseApproach.price),
                    discount = TextUtils.getDisplayPrice(context, purchaseApproach.discount),
                    effectivePrice = TextUtils.getDisplayPrice(context, purchaseApproach.effectivePrice),
                    tax = TextUtils.getDisplayPrice(context, purchaseApproach.tax)
                )
                "app_store" -> PurchaseApproachButtonModel.InApp(
                    id = purchaseApproach.id,
                    buttonText = purchaseApproach.title,
                    buttonImage = null,
                    buttonImageRes = if (StoreUtils.STORE_NAME == "Myket") R.drawable.ic_approach_myket else R.drawable.ic_approach_bazaar,
                    sku = purchaseApproach.appStoreReference?.productId ?: "",
                    selected = index == 0,
                    canUseDiscount = purchaseApproach.canUseDiscount(),
                    price = TextUtils.getDisplayPrice(context, purchaseApproach.price),
                    discount = TextUtils.getDisplayPrice(context, purchaseApproach.discount),
                    effectivePrice = TextUtils.getDisplayPrice(context, purchaseApproach.effectivePrice),
                    tax = TextUtils.getDisplayPrice(context, purchaseApproach.tax)
                )
                else -> null
            }
        }
            ?.mapNotNull {
                // The identity mapNotNull only removes the nulls for unknown approaches; a null
                // input list becomes an empty list.
                it
            } ?: listOf()

        val title = packageMode.title ?: ""
        // The summary amounts are the already formatted ones of the first kept button, or empty
        // strings when no button was kept.
        val price = purchaseApproaches.getOrNull(0)?.price ?: ""
        val discount = purchaseApproaches.getOrNull(0)?.discount ?: ""
        val tax = purchaseApproaches.getOrNull(0)?.tax ?: ""
        val effectivePrice = purchaseApproaches.getOrNull(0)?.effectivePrice ?: ""

        // canUseDiscount is false in this summary whatever the buttons' own canUseDiscount flags
        // say.
        return PurchaseApproachesUiInfo(
            title = title,
            price = price,
            discount = discount,
            tax = tax,
            payableAmount = effectivePrice,
            canUseDiscount = false,
            options = purchaseApproaches
        )
    }

    /**
     * Same construction as makePurchaseApproachesReady for a cinema ticket, except that there is
     * no direct_debit case, so such approaches are dropped, and the title comes from the ticket's
     * video content, empty when absent.
     */
    suspend fun makePaymentApproachesReady(
        context: Context,
        videoData: CinemaOnlineTicketModel,
        purchaseApproachesResult: List<PurchaseApproachModel>?
    ): PurchaseApproachesUiInfo {
        val purchaseApproaches = purchaseApproachesResult?.mapIndexed { index, purchaseApproach ->

            when (purchaseApproach.approach) {
                "app_store" -> PurchaseApproachButtonModel.InApp(
                    id = purchaseApproach.id,
                    buttonText = purchaseApproach.title,
                    buttonImage = null,
                    buttonImageRes = if (StoreUtils.STORE_NAME == "Myket") R.drawable.ic_approach_myket else R.drawable.ic_approach_bazaar,
                    sku = purchaseApproach.appStoreReference?.productId ?: "",
                    selected = index == 0,
                    canUseDiscount = purchaseApproach.canUseDiscount(),
                    price = TextUtils.getDisplayPrice(context, purchaseApproach.price),
                    discount = TextUtils.getDisplayPrice(context, purchaseApproach.discount),
                    effectivePrice = TextUtils.getDisplayPrice(context, purchaseApproach.effectivePrice),
                    tax = TextUtils.getDisplayPrice(context, purchaseApproach.tax)
                )
                "bank" -> PurchaseApproachButtonModel.Bank(
                    id = purchaseApproach.id,
                    buttonText = purchaseApproach.title,
                    buttonImage = null,
                    buttonImageRes = R.drawable.ic_card,
                    selected = index == 0,
                    canUseDiscount = purchaseApproach.canUseDiscount(),
                    price = TextUtils.getDisplayPrice(context, purchaseApproach.price),
                    discount = TextUtils.getDisplayPrice(context, purchaseApproach.discount),
                    effectivePrice = TextUtils.getDisplayPrice(context, purchaseApproach.effectivePrice),
                    tax = TextUtils.getDisplayPrice(context, purchaseApproach.tax)
                )
                "wallet" -> PurchaseApproachButtonModel.Wallet(
                    id = purchaseApproach.id,
                    buttonText = purchaseApproach.title,
                    buttonImage = null,
                    buttonImageRes = R.drawable.ic_wallet,
                    selected = index == 0,
                    canUseDiscount = purchaseApproach.canUseDiscount(),
                    price = TextUtils.getDisplayPrice(context, purchaseApproach.price),
                    discount = TextUtils.getDisplayPrice(context, purchaseApproach.discount),
                    effectivePrice = TextUtils.getDisplayPrice(context, purchaseApproach.effectivePrice),
                    tax = TextUtils.getDisplayPrice(context, purchaseApproach.tax)
                )
                else -> null
            }
        }
            ?.mapNotNull {
                it
            } ?: listOf()


        val title = videoData.videoContent?.title ?: ""
        val price = purchaseApproaches.getOrNull(0)?.price ?: ""
        val discount = purchaseApproaches.getOrNull(0)?.discount ?: ""
        val tax = purchaseApproaches.getOrNull(0)?.tax ?: ""
        val effectivePrice = purchaseApproaches.getOrNull(0)?.effectivePrice ?: ""
        return PurchaseApproachesUiInfo(
            title = title,
            price = price,
            discount = discount,
            tax = tax,
            payableAmount = effectivePrice,
            canUseDiscount = false,
            options = purchaseApproaches
        )
    }

    /**
     * Transforms [CoreResponse.VideosListResponseModel] to the list
     * of row items usable by view and also returns [String] (as nextUrl or pagination url) for
     * fetching more.
     */
    suspend fun makeVideosListReady(
        requestResult: CoreResponse.VideosListResponseModel,
        isBookmark: Boolean = false,
        isLoadMore: Boolean = false,
        previousRows: List<ElsazoListRowModel>?,
        spanCount: Int, // current number of columns
    ): Pair<ArrayList<AppListRowModel>, String?> = withContext(Dispatchers.Default) {
        // The body runs on Dispatchers.Default; video rows show their type label and carry the
        // bookmark flag, and a null result from makeVideosRowsReady adds nothing.
        val result = arrayListOf<AppListRowModel>()
        val videosRows = CoreDataProviderUtils.makeVideosRowsReady(
            videoList = requestResult.videos,
            showType = true,
            isBookmarkList = isBookmark,
        )
        videosRows?.let(result::addAll)
        // Earlier rows are merged only on load more, before the LoadMore row, so that row stays
        // last.
        if(isLoadMore) {
            CoreDataProviderUtils.addPreviousItems(previousRows, result)
        }
        val nextUrl = requestResult.meta.nextUrl
        if(!nextUrl.isNullOrEmpty()) {
            result.add(
                DataProviderUtils.getLoadMoreRow(
                    spanCount = spanCount
                )
            )
        }
        // The url is returned as received, null or empty included, alongside the rows.
        Pair(result, nextUrl)
    }

    /**
     * Search results place widget rows before plain video rows; no earlier rows are merged here,
     * so each call returns one page.
     */
    fun makeSearchResultRowsReady(
        requestResult: CoreResponse.SearchResultResponseModel,
        spanCount: Int
    ): Pair<List<Any>, String?> {

        val rows = arrayListOf<Any>()

        val widgets = DataProviderUtils.makeWidgetsRowsReady(
            requestResult.searchResultData.widgets,
            spanCount,
            requestResult.meta.serverDateTime,
            DataProviderUtils.calculateOffset(requestResult.meta.serverDateTime)
        )
        val videos = CoreDataProviderUtils.makeVideosRowsReady(requestResult.searchResultData.videos)
        rows.addAll(widgets)
        videos?.let { rows.addAll(it) }

        val nextPageUrl = requestResult.meta.nextUrl
        // An empty result gets no LoadMore row even when a next url exists, yet the url is still
        // returned in the pair.
        if (rows.isNotEmpty() && !nextPageUrl.isNullOrEmpty()) {
            rows += DataProviderUtils.getLoadMoreRow(spanCount)
        }
        return Pair(rows, nextPageUrl)
    }

    /**
     * Every genre row is built with its flag set to true on Dispatchers.Default; a null input
     * gives null.
     */
    suspend fun makeGenresReady(genres: List<Category.ListModel>?): ArrayList<AppListRowModel.GenreList>? =
        withContext(Dispatchers.Default) {
            genres?.map {
                AppListRowModel.GenreList(it, true)
            } as ArrayList<AppListRowModel.GenreList>?
        }

    /**
     * Casts map one to one into VideoCast rows collected into an ArrayList; a null input gives
     * null.
     */
    suspend fun makeVideoCastReady(cast: List<VideoCastCompactModel>?): ArrayList<AppListRowModel.VideoCast>? =
        withContext(Dispatchers.Default) {
            return@withContext cast?.map {
                return@map AppListRowModel.VideoCast(it)
            }?.toCollection(arrayListOf())
        }

    /**
     * Makes video artists list ready
     *
     * @return The list of app row models and the next page url if any, null otherwise
     */
    suspend fun makeVideoArtistsListReady(
        responseResult: CoreResponse.VideoArtistsListResponseModel,
        isLoadMore: Boolean,
        previousItems: List<AppListRowModel>,
        defaultSpanCount: Int
    ): Pair<List<AppListRowModel>, CharSequence?> = withContext(Dispatchers.Default) {

        // Each item's artist is copied with roleTitle set from its person role title, so one
        // artist listed under two roles yields two rows that differ only in role.
        val currentList = mutableListOf<AppListRowModel>().apply {
            val artistsList = responseResult.items.map { videoArtist: VideoArtistModel ->
                val role = videoArtist.personRole.title
                val videoArtistWithRole = videoArtist.artist
                    .copy(roleTitle = role)
                return@map AppListRowModel.ArtistList(videoArtistWithRole, true, spanSize = defaultSpanCount)
            }

            addAll(artistsList)
        }

        // Previous rows are merged before the LoadMore row is appended, which keeps that row last.
        if (isLoadMore)
            CoreDataProviderUtils.addPreviousItems(previousItems, currentList)

        //If has more load more
        val nextUrl = responseResult.meta.nextUrl
        val needLoadMore = !nextUrl.isNullOrEmpty()
        if (needLoadMore) {
            currentList.add(DataProviderUtils.getLoadMoreRow(defaultSpanCount))
        }

        return@withContext Pair(currentList, nextUrl)
    }

    /**
     * Makes comments of a video ready
     *
     * @return The list of app row models and the next page url if any, null otherwise
     */
    suspend fun makeVideoCommentsListReady(
        responseResult: CoreResponse.VideoCommentsListResponseModel,
        isLoadMore: Boolean,
        previousItems: List<AppListRowModel>,
        defaultSpanCount: Int
    ): Pair<List<AppListRowModel>, CharSequence?> = withContext(Dispatchers.Default) {

        // A null items list leaves currentList empty, so a load-more page can still return just
        // the merged earlier rows and a LoadMore row.
        val currentList = mutableListOf<AppListRowModel>().apply {
            responseResult.items?.also { items ->
                val commentRows = items.map { commentModel: CommentModel ->
                    return@map AppListRowModel.CommentList(commentModel)
                }
                addAll(commentRows)
            }
        }

        if (isLoadMore)
            CoreDataProviderUtils.addPreviousItems(previousItems, currentList)

        //If has more load more
        val nextUrl = responseResult.meta.nextUrl
        val needLoadMore = !nextUrl.isNullOrEmpty()
        if (needLoadMore) {
            currentList.add(DataProviderUtils.getLoadMoreRow(defaultSpanCount))
        }

        return@withContext Pair(currentList, nextUrl)
    }

    /**
     * Makes the row list of channels ready to load
     *
     * @return A Triple with the first item as the row list of channels, the second would be the found
     * [AppListRowModel.TvChannelsList] of this [response] matching the current channel id, and the third the next page url
     */
    suspend fun makeTvChannelsListReady(
        response: Response.TvChannelsListResponseModel,
        isLoadMore: Boolean,
        previousItems: List<AppListRowModel>,
        defaultSpanCount: Int,
        currentChannelId: String?
    ): Triple<List<AppListRowModel>, AppListRowModel.TvChannelsList?, CharSequence?> = withContext(Dispatchers.Default) {
        // currentChannel is set during mapping when currentChannelId equals the new row's id; if
        // several rows match, the last one wins.
        var currentChannel: AppListRowModel.TvChannelsList? = null
        val currentList: MutableList<AppListRowModel> = response.items
            .map { tvChannel: TvChannelModel ->
                return@map AppListRowModel.TvChannelsList(tvChannel).apply {
                    if (currentChannelId == id)
                        currentChannel = this
                }
            }.toMutableList()

        // Only the new page is scanned for the current channel; merged earlier rows are not
        // checked, so on a later page the second value can be null.
        if (isLoadMore)
            CoreDataProviderUtils.addPreviousItems(previousItems, currentList)

        //If has more load more
        val nextUrl = response.meta.nextUrl
        val needLoadMore = !nextUrl.isNullOrEmpty()
        if (needLoadMore)
            currentList.add(DataProviderUtils.getLoadMoreRow(defaultSpanCount))

        return@withContext Triple(currentList, currentChannel, nextUrl)
    }

    /**
     * Rows come in two optional groups, free traffic then half-price traffic, each a full-width
     * header followed by its ISP rows; a group that is null or empty adds neither header nor rows.
     */
    suspend fun makeIspsListReady(
        response: Response.IspsListResponseModel,
        spanSize: Int
    ): ArrayList<Any> = withContext(Dispatchers.Default) {
        val list = arrayListOf<Any>()

        response.data.freeItems?.let {
            if (it.isNotEmpty()) {
                list.add(
                    AppListRowModel.IspGridHeader(IspHeaderModel("id_isp_free_traffic", R.string.isp_header_free), spanSize)
                )
                list.addAll(it.map { AppListRowModel.IspList(it) })
            }
        }

        response.data.halfPriceItems?.let {
            if (it.isNotEmpty()) {
                list.add(
                    AppListRowModel.IspGridHeader(IspHeaderModel("id_isp_half_traffic", R.string.isp_header_half), spanSize)
                )
                list.addAll(it.map { AppListRowModel.IspList(it) })
            }
        }

        list
    }

    /**
     * The packages screen is laid out as groups sorted by order, a divider, discount-code
     * controls, a description when StoreUtils.STORE_NAME is none, and a support button last.
     */
    suspend fun makePackagesListReady(
        response: Response.PackagesResponseModel,
        discountCodeApplied: Boolean,
        discountCode: String?,
        callback: ApplyDiscountCodeInterface?
    ): ArrayList<Any> = withContext(Dispatchers.Default) {
        // The flag is reassigned for every group, so after the loop it reflects only the last
        // group in sorted order: true when that group's first package has a first item that can
        // use a discount.
        var showApplyDiscount = false

        val list = arrayListOf<Any>()
        response.data?.subscriptionPlanGroups?.let { groups ->
            groups.sortedBy { it.order }.forEach { group ->
                val firstPackage = group.packages.firstOrNull()
                val firstProduct = firstPackage?.items?.firstOrNull()
                showApplyDiscount = firstPackage != null && firstProduct != null && firstProduct.canUseDiscount()
                list.add(
                    AppListRowModel.PackageGroup(
                        group.id,
                        group.title,
                        group.subTitle ?: "",
                        group.order,
                        group.type ?: "",
                        group.isDefault,
                        group.iconPath ?: "",
                        group.packages.map {
                            // True unless direct debit is enabled and this package offers no direct debit item
                            val shouldHideDirectDebitLabel = response.data.hasDirectDebit != true ||
                                it.items?.any { it.approach == "direct_debit" } == true
                            // Both flags test for a direct_debit item; hideLabel receives whether
                            // this package offers one, and autoPayOnePrice receives the value
                            // computed above. Example: direct debit enabled and a package without
                            // such an item give false for both.
                            val shouldShowLabel = it.items?.any { it.approach == "direct_debit" } == true
                            AppListRowModel.Package(it, hideLabel = shouldShowLabel, autoPayOnePrice = shouldHideDirectDebitLabel)
                        },
                        group.info,
                        hasDirectDebit = response.data.hasDirectDebit == true
                    )
                )
            }
        }


        // The divider is added even when the response has no groups.
        list.add(AppListRowModel.PackageDivider)

        // Without an applied code the apply row appears only if the last group allowed discounts;
        // with a code applied only the remove row appears, so the two never show together.
        if (discountCodeApplied.not() && showApplyDiscount) {
            list.add(AppListRowModel.PackageApplyDiscountCode(discountCode, callback))
        }

        if (discountCodeApplied) {
            list.add(AppListRowModel.PackageRemoveDiscountCode(discountCode))
        }

        // Description lines are shown only for this store name and only when the meta carries
        // them, formatted by PackageUtils.getPackageDisplayDescription.
        if (StoreUtils.STORE_NAME == "none") {
            response.meta.descriptionLines?.let {
                list.add(
                    AppListRowModel.PackageDescription(
                        PackageUtils.getPackageDisplayDescription(MyApplication.application, it)
                    )
                )
            }
        }

        list.add(AppListRowModel.PackageSupportButton(null))

        list
    }

    /**
     * The ticket invoice row, then the discount-code row (apply, or remove once a code is applied;
     * apply only when the first approach takes codes), then the support button, as for packages.
     * No invoice gives no rows.
     */
    suspend fun makeCinemaOnlineTicketsReady(
        response: Response.CinemaOnlineTicketsResponseModel,
        discountCodeApplied: Boolean,
        discountCode: String?,
        callback: ApplyDiscountCodeInterface?
    ): List<AppListRowModel> = withContext(Dispatchers.Default) {
        val ticket = response.data ?: return@withContext listOf()
        val list = arrayListOf<AppListRowModel>(AppListRowModel.CinemaOnlineTicket(ticket))
        if (discountCodeApplied) {
            list.add(AppListRowModel.PackageRemoveDiscountCode(discountCode))
        } else if (ticket.items?.firstOrNull()?.canUseDiscount() == true) {
            list.add(AppListRowModel.PackageApplyDiscountCode(discountCode, callback))
        }
        list.add(AppListRowModel.PackageSupportButton(null))
        list
    }

    /**
     * A null list gives an empty list; every row is a non-grid list row spanning 5 with no other
     * extras set.
     */
    fun makeRecommendationsReady(videos: List<Video.ListModel>?): List<Any> =
        videos?.mapIndexed { index, videoListModel ->
            // The first "territory" category title is shown on the row
            val categoryGenre = videoListModel.categoriesDataList?.find { it.type == "territory" }?.items?.getOrNull(0)?.title
            AppListRowModel.VideoContent.List(videoListModel, true, false, categoryGenre, null, null, null, true, spanSize = 5, isGrid = false)
        } ?: listOf()

    /**
     * Every survey item becomes a participant row with its second flag false and the survey's
     * type; null items give an empty list.
     */
    suspend fun makeParticipantsReady(
        survey: SurveyModel.Detail
    ): ArrayList<Any> = withContext(Dispatchers.Default) {
        val list = arrayListOf<Any>()

        survey.items?.let {
            list.addAll(it.map {
                AppListRowModel.SurveyItemList(
                    it,
                    false,
                    surveyType = survey.policy.surveyType(),
                    isParticipant = true
                )
            })
        }

        list
    }

    /**
     * Transforms [VideoContentAggregateModel] to the list of row items usable by view and
     * also returns the currently selected season (if it's available) and the episode rows of each season
     * for series page.
     */
    suspend fun makeVideoOverviewItemsReady(
        video: VideoContentAggregateModel,
        selectedSeasonFromSeasonPicker: SeasonModel? = null,
        serverTime: String?,
        episodeMoreClicked: Boolean,
        commentsMoreClicked: Boolean
    ): Triple<ArrayList<AppListRowModel>, SeasonModel?, LinkedHashMap<SeasonModel, List<AppListRowModel>>> {
        // Rows are first built into the separate holders declared here and assembled in a
        // type-dependent order at the end; any holder may stay null or empty, and such rows are
        // skipped.
        val result = arrayListOf<AppListRowModel>()
        var selectedSeason: SeasonModel? = null
        var seasonPickerRow: AppListRowModel? = null
        val seasonRows: ArrayList<AppListRowModel> = arrayListOf()
        val seasons: LinkedHashMap<SeasonModel, List<AppListRowModel>> = LinkedHashMap()
        var castsListRow: AppListRowModel? = null
        var summeryHeaderRow: AppListRowModel? = null
        var summeryRow: AppListRowModel? = null
        var commentsHeaderRow: AppListRowModel? = null
        var moreCommentRow: AppListRowModel? = null
        var commentsList: List<AppListRowModel>? = arrayListOf()
        var relatedRow: AppListRowModel? = null
        var galleryRow: AppListRowModel? = null
        var addCommentRow: AppListRowModel? = null

        // The building runs on Dispatchers.Default, writing into the holders captured from the
        // enclosing function.
        withContext(Dispatchers.Default) {
            // Each season title is formatted in place, and a season becomes selected when the
            // content is that season or one of its episodes; later matches overwrite earlier ones.
            video.series?.seasons?.forEach {
                it.formatTitle()
                if(video.videoContent.id == it.id) {
                    selectedSeason = it
                }
                val items = it.episodes.mapIndexed { index, episode ->
                    if(video.videoContent.id == episode.id) {
                        selectedSeason = it
                    }
                    // set episode type to distinct it in view
                    episode.type = "episode"
                    // set season number
                    episode.seasonNumber = it.seasonNumber
                    // The episode objects are changed in place above, so the input model carries
                    // the new type and season number. countDownTimerValue is the coming-soon date
                    // in milliseconds, or 0 without one, and offsetTime comes from serverTime.
                    return@mapIndexed AppListRowModel.VideoDetailEpisode(
                        episode,
                        episode.id == video.videoContent.id,
                        countDownTimerValue = episode.comingSoon?.let {date ->
                            with(DateUtils) { date.convertSimpleFormatToMilli() }
                        } ?: 0L,
                        offsetTime = DataProviderUtils.calculateOffset(serverTime)
                    )
                }
                seasons[it] = items
            }
            // a season picked by the user wins; otherwise fall back to the first season
            if(selectedSeasonFromSeasonPicker != null && video.series?.seasons != null) {
                // The picker choice applies only when the series has seasons, and episodes show
                // only if it equals a key of seasons, since the lookup below is by key.
                selectedSeason = selectedSeasonFromSeasonPicker
            }
            if(selectedSeason == null) {
                selectedSeason = video.series?.seasons?.firstOrNull()
            }
            selectedSeason?.let { season ->
                // only the episodes of the selected season are shown
                seasons[season]?.let {
                    val seasonItem = ArrayList<AppListRowModel>()
                    // Show only the first 12 episodes until load more is clicked
                    if(!episodeMoreClicked && it.size > 12) {
                        // Indices 0 to 10 are copied as they are and index 11 is rebuilt with
                        // isLoadMoreVisible and isLast set, so 12 rows show. Example: 20 episodes
                        // and no click give rows 1 to 11 plus row 12 with the load-more button;
                        // exactly 12 episodes take the else branch and show all 12.
                        for(index in 0 until 11) {
                            seasonItem.add(it[index])
                        }
                        it[11].also {
                            // If the twelfth row is not a VideoDetailEpisode it is dropped and
                            // only 11 rows show.
                            if(it is AppListRowModel.VideoDetailEpisode) {
                                seasonItem.add(AppListRowModel.VideoDetailEpisode(
                                    episodeModel = it.episodeModel,
                                    isSelected = it.isSelected,
                                    isFocused = it.isFocused,
                                    index = it.index,
                                    isLoadMoreVisible = true,
                                    fastPlaying = it.fastPlaying,
                                    isLast = true,
                                    countDownTimerValue = it.countDownTimerValue,
                                    seasons = it.seasons,
                                    offsetTime = DataProviderUtils.calculateOffset(serverTime)
                                ))
                            }
                        }
                    } else {
                        if(it.isNotEmpty()) {
                            // Mark the last episode
                            (it[it.size - 1] as? AppListRowModel.VideoDetailEpisode)?.apply {
                                // This sets isLast on the row object that also sits in seasons, so
                                // the returned map sees the change too.
                                this.isLast = true
                            }
                            seasonItem.addAll(it as MutableList<AppListRowModel>)
                        }
                    }
                    // Try to add "seasons" title to list
                    AppListRowModel.VideoOverview.SeasonPicker(
                        seasonModel = selectedSeason!!,
                        totalSeasonsCount = video.series?.seasons?.size ?: 0,
                        isSelected = true,
                        spanSize = 1,
                    ).also {
                        // The picker row exists only when the selected season has an entry in
                        // seasons; totalSeasonsCount is 0 for content without a series.
                        seasonPickerRow = it
                    }
                    seasonRows.addAll(seasonItem)
                }
            }
            val summery = video.videoContent.summery
            // Summary header and body are built only for a non-empty summary; like every row in
            // this function they span 1.
            if(summery != null && summery.isNotEmpty()) {
                val title = MyApplication.application.getString(R.string.title_videos_summary)
                val header = AppListRowModel.Header.VideoSummary(title, 1)
                summeryHeaderRow = header
                val content = AppListRowModel.Summery.Video(summery, 1)
                summeryRow = content
            }
            val galleries = video.galleries
            if(galleries != null) {
                // Each gallery item row carries the whole galleries list and its own position in
                // it.
                val mappedGalleries = galleries.mapIndexed { index, item ->  AppListRowModel.GalleryItem.List(
                    galleryItem = item,
                    allGalleryItems = galleries,
                    position = index
                ) }
                galleryRow = AppListRowModel.Gallery(mappedGalleries, 1)
            }
            val similar = video.videoContent.similarVideosWidget
            if(similar != null) {
                // Related videos reuse the widget item preparation and appear as one Regular
                // carousel.
                val data = CoreDataProviderUtils.makeWidgetsItemsReady(similar) as List<AppListRowModel.VideoContent.List>
                relatedRow = AppListRowModel.WidgetCarousel.Regular(
                    id = similar.id,
                    appWidgetModel = similar,
                    items = data,
                    spanSize = 1,
                )
            }
            val casts = video.artists
            // A null or empty artist list gives no casts row.
            if(casts != null && casts.isNotEmpty()) {
                val mappedItems = casts.mapIndexed { _, item -> AppListRowModel.CastList(item, true, 1) }
                val title = MyApplication.application.getString(R.string.title_videos_artists)
                castsListRow = AppListRowModel.Casts(
                    items = mappedItems,
                    title = title
                )
            }
            // always show comment header!
            AppListRowModel.Header.VideoComments(
                title = MyApplication.application.getString(R.string.title_videos_comments),
                1
            ).also {
                commentsHeaderRow = it
            }
            // the add comment row shows the user's avatar when logged in
            AccountUtils.userModel?.avatarUrl.also {
                // The row is created even when userModel or its avatarUrl is null, so the
                // add-comment row is always present.
                AppListRowModel.AddComment(
                    avatarUrl = it
                ).also {
                    addCommentRow = it
                }
            }
            val comments = video.comments
            if(comments != null && comments.isNotEmpty()) {
                val items = arrayListOf<AppListRowModel>()
                // More than five comments without a more click show the first five plus a
                // MoreComment row; otherwise all comments show and no MoreComment row is made.
                // Example: 8 comments give 5 rows and the more row, and after the click 8 rows.
                if(!commentsMoreClicked && comments.size > 5) {
                    for(index in 0 until 5) {
                        items.add(AppListRowModel.CommentList(
                            comment = comments[index]
                        ))
                    }
                    moreCommentRow = AppListRowModel.MoreComment()
                } else {
                    items.addAll(comments.mapIndexed { _, item -> AppListRowModel.CommentList(
                        comment = item
                    ) })
                }
                commentsList = items
            }
            // Row order depends on the content type
            when (video.videoContent.type) {
                "series",
                "season_of_series" -> {
                    // Series pages lead with the season picker and episodes, while episode pages
                    // place them after the summary and gallery.
                    seasonPickerRow?.let(result::add)
                    if(seasonRows.isNotEmpty()) {
                        result.addAll(seasonRows)
                    }
                    summeryHeaderRow?.let(result::add)
                    summeryRow?.let(result::add)
                    galleryRow?.let(result::add)
                    relatedRow?.let(result::add)
                    castsListRow?.let(result::add)
                    commentsHeaderRow?.let(result::add)
                    addCommentRow?.let(result::add)
                    commentsList?.let(result::addAll)
                    moreCommentRow?.let(result::add)
                }
                "episode" -> {
                    summeryHeaderRow?.let(result::add)
                    summeryRow?.let(result::add)
                    galleryRow?.let(result::add)
                    seasonPickerRow?.let(result::add)
                    if(seasonRows.isNotEmpty()) {
                        result.addAll(seasonRows)
                    }
                    relatedRow?.let(result::add)
                    castsListRow?.let(result::add)
                    commentsHeaderRow?.let(result::add)
                    addCommentRow?.let(result::add)
                    commentsList?.let(result::addAll)
                    moreCommentRow?.let(result::add)
                }
                "single_video",
                "unspecified" -> {
                    // single_video and unspecified get no season rows; any other type leaves
                    // result empty, although selectedSeason and seasons are still returned.
                    summeryHeaderRow?.let(result::add)
                    summeryRow?.let(result::add)
                    galleryRow?.let(result::add)
                    relatedRow?.let(result::add)
                    castsListRow?.let(result::add)
                    commentsHeaderRow?.let(result::add)
                    addCommentRow?.let(result::add)
                    commentsList?.let(result::addAll)
                    moreCommentRow?.let(result::add)
                }
                else -> {
                }
            }
        }
        // selectedSeason is null when there is no series; seasons holds every season's full
        // episode rows, not the shortened list placed in result.
        return Triple(result, selectedSeason, seasons)
    }

    suspend fun makePlayerConfigsReady(
        playerSettings: PlayerSettingsModel?
    ): ArrayList<AppListRowModel.Config.ConfigList> = withContext(Dispatchers.Default) {
        // Adds at most three rows, in the order quality, subtitle, language, each only when its
        // available list is non-empty; null settings give an empty list.
        val list = arrayListOf<AppListRowModel.Config.ConfigList>()

        playerSettings?.let {
            if (it.availableQualities.isNullOrEmpty().not()) {
                list.add(
                    AppListRowModel.Config.ConfigList(
                        ConfigModel(
                            id = "quality",
                            title = MyApplication.application.getString(CoreR.string.player_config_quality),
                            sections = CoreMediaUtils.getQualityWithAutoPlayNextEpisodesSections(
                                it.selectedQuality,
                                it.availableQualities,
                                it.defaultAutoPlayerNextEpisodesList,
                                it.selectedAutoPlayState
                            ),
                            iconRes = R.drawable.ic_player_config_setting
                        )
                    )
                )
            }

            // Subtitle sections come from MediaUtils, while quality and language sections come
            // from CoreMediaUtils.
            if (it.availableSubtitles.isNullOrEmpty().not()) {
                list.add(
                    AppListRowModel.Config.ConfigList(
                        ConfigModel(
                            id = "subtitle",
                            title = MyApplication.application.getString(CoreR.string.player_config_subtitle),
                            sections = MediaUtils.getSubtitleSection(
                                it.selectedSubtitle,
                                it.selectedSubtitleColor,
                                it.selectedSubtitleFontSize,
                                it.selectedSubtitlePosition,
                                it.availableSubtitles
                            ),
                            iconRes = R.drawable.ic_player_config_subtitle
                        )
                    )
                )
            }

            if (it.availableLanguages.isNullOrEmpty().not()) {
                list.add(
                    AppListRowModel.Config.ConfigList(
                        ConfigModel(
                            id = "language",
                            title = MyApplication.application.getString(CoreR.string.player_config_language),
                            sections = CoreMediaUtils.getLanguageSection(
                                it.selectedLanguage,
                                it.availableLanguages
                            ),
                            iconRes = R.drawable.ic_player_config_audio
                        )
                    )
                )
            }
        }

        list
    }

    /**
     * Builds one config row for a single config type; null settings and unknown types return null,
     * and these ConfigModels are created without passing iconRes, unlike the suspend overload.
     */
    fun makePlayerConfigsReady(playerSettings: PlayerSettingsModel?, configType: String): AppListRowModel.Config.ConfigList? {
        if (playerSettings != null) {
            return when (configType) {
                "subtitle",
                "subtitle_color",
                "subtitle_position",
                "subtitle_font_size" -> {
                    // All four subtitle types build the same subtitle row; an empty subtitle list
                    // yields a row with no sections rather than null.
                    val subtitleRows = arrayListOf<OptionSectionModel>()
                    if (!playerSettings.availableSubtitles.isNullOrEmpty()) {
                        subtitleRows.addAll(
                            MediaUtils.getSubtitleSection(
                                playerSettings.selectedSubtitle,
                                playerSettings.selectedSubtitleColor,
                                playerSettings.selectedSubtitleFontSize,
                                playerSettings.selectedSubtitlePosition,
                                playerSettings.availableSubtitles
                            )
                        )
                    }
                    val subtitleConfigReady: ConfigModel = ConfigModel(
                        "subtitle",
                        MyApplication.getApplication().getString(R.string.player_config_subtitle),
                        subtitleRows
                    )
                    AppListRowModel.Config.ConfigList(configModel = subtitleConfigReady)
                }
                "subtitle_config" -> {
                    // subtitle_config lists the styling options from
                    // MediaUtils.getSubtitleConfigures, built from the selected color, position,
                    // font size and background color, under the subtitle id.
                    val subtitleRow =
                        MediaUtils.getSubtitleConfigures(
                            playerSettings.selectedSubtitleColor,
                            playerSettings.selectedSubtitlePosition,
                            playerSettings.selectedSubtitleFontSize,
                            playerSettings.selectedSubtitleBackgroundColor
                        )

                    val subtitleConfigReady: ConfigModel = ConfigModel(
                        "subtitle",
                        MyApplication.getApplication().getString(R.string.player_config_subtitle),
                        subtitleRow
                    )
                    AppListRowModel.Config.ConfigList(configModel = subtitleConfigReady)
                }
                "quality" -> {
                    // Of these types only quality returns null for an empty available list;
                    // language always builds a row.
                    if (!playerSettings.availableQualities.isNullOrEmpty()) {

                        val qualityConfigReady: ConfigModel = ConfigModel(
                            "quality",
                            MyApplication.getApplication().getString(R.string.player_config_quality),
                            CoreMediaUtils.getQualityWithAutoPlayNextEpisodesSections(
                                playerSettings.selectedQuality,
                                playerSettings.availableQualities,
                                playerSettings.defaultAutoPlayerNextEpisodesList,
                                playerSettings.selectedAutoPlayState
                            )
                        )
                        AppListRowModel.Config.ConfigList(configModel = qualityConfigReady)
                    } else {
                        null
                    }
                }
                "language" -> {
                    val langConfigReady: ConfigModel = ConfigModel(
                        "language",
                        MyApplication.getApplication().getString(R.string.player_config_language),
                        CoreMediaUtils.getLanguageSection(
                            playerSettings.selectedLanguage,
                            playerSettings.availableLanguages
                        )
                    )
                    AppListRowModel.Config.ConfigList(configModel = langConfigReady)
                }
                "subtitle_sounds" -> {
                    // subtitle_sounds merges language sections first and subtitle sections after
                    // into one row that uses the subtitle id.
                    val sections = arrayListOf<OptionSectionModel>()
                    sections.addAll(
                        CoreMediaUtils.getLanguageSection(
                            playerSettings.selectedLanguage,
                            playerSettings.availableLanguages
                        )
                    )

                    if (!playerSettings.availableSubtitles.isNullOrEmpty()) {
                        sections.addAll(
                            MediaUtils.getSubtitleSection(
                                playerSettings.selectedSubtitle,
                                playerSettings.selectedSubtitleColor,
                                playerSettings.selectedSubtitleFontSize,
                                playerSettings.selectedSubtitlePosition,
                                playerSettings.availableSubtitles
                            )
                        )
                    }

                    val subtitleConfigReady: ConfigModel = ConfigModel(
                        "subtitle",
                        MyApplication.getApplication().getString(R.string.player_config_subtitle),
                        sections
                    )
                    AppListRowModel.Config.ConfigList(configModel = subtitleConfigReady)
                }
                else -> null
            }

        } else {
            return null
        }
    }

    /**
     * Each section of the config becomes a SectionList spanning spanCount whose items come from
     * makePlayerSectionOptionsReady.
     */
    fun makePlayerSectionConfigsReady(model: AppListRowModel.Config.ConfigList, spanCount: Int): List<AppListRowModel.Config.SectionList> {

        val rows = arrayListOf<AppListRowModel.Config.SectionList>()

        rows.addAll(
            model.configModel.sections.map { sectionModel ->
                AppListRowModel.Config.SectionList(
                    optionSectionModel = sectionModel,
                    items = DataProviderUtils.makePlayerSectionOptionsReady(
                        sectionModel
                    ),
                    spanSize = spanCount
                )
            }
        )
        return rows
    }

    suspend fun updatePlayerConfigs(
        list: List<ConfigList>?,
        row: ConfigList,
    ): List<ConfigList>? {
        return withContext(Dispatchers.Default) {
            // Each row is rebuilt with selected true only when its id equals row.id, so choosing
            // one deselects the rest; the config models are passed on unchanged and a null list
            // gives null.
            list?.mapIndexed { _, section ->
                when {
                    section.id == row.id -> ConfigList(
                        configModel = section.configModel,
                        selected = true,
                    )
                    else -> ConfigList(
                        configModel = section.configModel,
                        selected = false,
                    )
                }
            }
        }
    }

    suspend fun updatePlayerConfigs(
        row: ConfigList?,
        sections: List<AppListRowModel.Config.SectionList>?,
    ): ConfigList? {
        return withContext(Dispatchers.Default) {
            if (row != null) {
                when {
                    // A selected row gets a new ConfigModel whose sections are rebuilt from the
                    // SectionList rows, each turned back into an OptionSectionModel with its
                    // current options; null sections keep the old ones. An unselected row is
                    // copied as is and a null row gives null.
                    row.selected ->
                        ConfigList(
                            configModel = row.configModel.let {
                                ConfigModel(
                                    iconRes = it.iconRes,
                                    id = it.id,
                                    title = it.title,
                                    sections = sections?.mapIndexed { _, section ->
                                        OptionSectionModel(
                                            title = section.optionSectionModel.title,
                                            titleRes = section.optionSectionModel.titleRes,
                                            options = section.items.map { item -> item.optionItemModel },
                                            configType = section.optionSectionModel.configType
                                        )
                                    } ?: row.configModel.sections,
                                )
                            },
                            selected = row.selected
                        )
                    else -> ConfigList(
                        configModel = row.configModel,
                        selected = row.selected
                    )
                }
            } else {
                null
            }
        }
    }

    suspend fun updatePlayerConfigs(
        list: List<ConfigList>?,
        sections: List<AppListRowModel.Config.SectionList>?,
    ): List<ConfigList>? {
        return withContext(Dispatchers.Default) {
            list?.mapIndexed { _, confList ->
                when {
                    // The same section rebuild applies to every selected row, so if several rows
                    // are selected they all receive the same sections.
                    confList.selected ->
                        ConfigList(
                            configModel = confList.configModel.let {
                                ConfigModel(
                                    iconRes = it.iconRes,
                                    id = it.id,
                                    title = it.title,
                                    sections = sections?.mapIndexed { _, section ->
                                        OptionSectionModel(
                                            title = section.optionSectionModel.title,
                                            titleRes = section.optionSectionModel.titleRes,
                                            options = section.items.map { item -> item.optionItemModel },
                                            configType = section.optionSectionModel.configType
                                        )
                                    } ?: confList.configModel.sections,
                                )
                            },
                            selected = confList.selected
                        )
                    else -> ConfigList(
                        configModel = confList.configModel,
                        selected = confList.selected
                    )
                }
            }
        }
    }

    suspend fun updatePlayerConfigs(
        config: ConfigList?,
        row: ConfigList,
    ): ConfigList? {
        return withContext(Dispatchers.Default) {
            // Single-row form of the id match: config comes back selected exactly when its id
            // equals row.id, and a null config gives null.
            config?.let {
                when {
                    config.id == row.id -> ConfigList(
                        configModel = config.configModel,
                        selected = true,
                    )
                    else -> ConfigList(
                        configModel = config.configModel,
                        selected = false,
                    )
                }
            }
        }
    }

    suspend fun updatePlayerConfigSection(
        list: List<AppListRowModel.Config.SectionList>?,
        option: AppListRowModel.Config.OptionList,
    ): List<AppListRowModel.Config.SectionList>? {
        return withContext(Dispatchers.Default) {
            // Every option is rebuilt with a fresh selected flag: in sections whose config type
            // matches the chosen option only the option with the same id is selected, while other
            // sections keep their flags. Example: picking a font size clears the old size but
            // leaves the color section as it was.
            list?.mapIndexed { _, section ->
                AppListRowModel.Config.SectionList(
                    optionSectionModel = section.optionSectionModel,
                    items = section.items.map { item ->
                        AppListRowModel.Config.OptionList(
                            optionItemModel = OptionItemModel(
                                id = item.optionItemModel.id,
                                title = item.optionItemModel.title,
                                titleRes = item.optionItemModel.titleRes,
                                iconRes = item.optionItemModel.iconRes,
                                value = item.optionItemModel.value,
                                // Only the section of the option's config type changes its selection
                                selected = when {
                                    // list[list.indexOf(section)] resolves to the first section
                                    // equal to this one, in the usual case the section itself.
                                    list[list.indexOf(section)].optionSectionModel.configType != option.configType -> item.optionItemModel.selected
                                    // Ids are compared within the matching section, so two options
                                    // there sharing the chosen id would both be selected.
                                    item.optionItemModel.id == option.optionItemModel.id -> true
                                    else -> false
                                }
                            ),
                            configType = list[list.indexOf(section)].optionSectionModel.configType,
                            textSize = item.textSize,
                        )
                    },
                    spanSize = section.spanSize,
                )
            }
        }
    }

    suspend fun updatePlayerSeasons(
        list: List<AppListRowModel.SeasonListHeader>?,
        row: AppListRowModel.SeasonEpisode,
    ): List<AppListRowModel.SeasonListHeader>? {
        return withContext(Dispatchers.Default) {
            // Rebuilds every season header so that, across all seasons, only episodes whose id
            // equals the chosen row's id are selected; the other SeasonEpisode arguments are left
            // at their defaults.
            list?.mapIndexed { _, episodeItem ->
                AppListRowModel.SeasonListHeader(
                    seasonModel = episodeItem.seasonModel,
                    spanSize = episodeItem.spanSize,
                    episodes = episodeItem.episodes.map {
                        AppListRowModel.SeasonEpisode(
                            episodeModel = it.episodeModel,
                            isSelected = it.id == row.id
                        )
                    },
                )
            }
        }
    }

    fun makeSubscriptionsListReady(
        requestResult: Response.SubscriptionsListResponseModel,
        isLoadMore: Boolean,
        previousRows: MutableList<AppListRowModel>,
        spanCount: Int
    ): Pair<List<AppListRowModel>?, String?> {
        val rows = mutableListOf<AppListRowModel>()

        // Subscription rows are built without a dispatcher switch; the first value of the pair is
        // never null despite its type.
        requestResult.items?.map {
            AppListRowModel.Subscription(it)
        }?.let {
            rows.addAll(it)
        }

        // Earlier rows are merged only on load more and before the LoadMore row.
        if (isLoadMore)
            CoreDataProviderUtils.addPreviousItems(previousRows, rows)

        // A LoadMore row is added only for a non-empty url, and the url is returned as received.
        requestResult.meta.nextUrl?.let {
            if (it.isNotEmpty()) {
                rows.add(DataProviderUtils.getLoadMoreRow(spanCount))
            }
        }

        return rows to requestResult.meta.nextUrl
    }

    fun makeTicketsListReady(
        response: Response.TicketsListResponseModel,
        isLoadMore: Boolean,
        previousRows: MutableList<AppListRowModel>,
        spanCount: Int
    ): Pair<List<AppListRowModel>?, String?> {
        val rows = mutableListOf<AppListRowModel>()

        // Tickets follow the same paging steps as subscriptions.
        response.items?.map {
            AppListRowModel.Ticket(item = it)
        }?.let {
            rows.addAll(it)
        }

        if (isLoadMore) {
            CoreDataProviderUtils.addPreviousItems(previousRows, rows)
        }

        response.meta.nextUrl?.let {
            if (it.isNotEmpty()) {
                rows.add(DataProviderUtils.getLoadMoreRow(spanCount))
            }
        }

        return rows to response.meta.nextUrl
    }

    fun makeTransactionsListReady(
        response: Response.TransactionsListResponseModel,
        isLoadMore: Boolean,
        previousRows: MutableList<AppListRowModel>,
        spanCount: Int
    ): Pair<List<AppListRowModel>?, String?> {
        val rows = mutableListOf<AppListRowModel>()

        response.items?.map {

            // TransactionUtils derives a pair from the creation date; its first value becomes
            // headerId and its second the header text of the row.
            val transactionHeaderIdAndValue =
                TransactionUtils.getTransactionHeaderIdAndValue(
                    MyApplication.application,
                    it.creationDate
                )

            AppListRowModel.Transactions(
                item = it,
                header = transactionHeaderIdAndValue.second,
                headerId = transactionHeaderIdAndValue.first
            )
        }?.let {
            rows.addAll(it)
        }


        if (isLoadMore) {
            CoreDataProviderUtils.addPreviousItems(previousRows, rows)
        }

        response.meta.nextUrl?.let {
            if (it.isNotEmpty()) {
                rows.add(DataProviderUtils.getLoadMoreRow(spanCount))
            }
        }

        return rows to response.meta.nextUrl
    }

    fun makeSurveyGroupReady(
        requestResult: Response.SurveyGroupResponseModel,
        videoId: String
    ): SurveyModel.List? {
        var survey: SurveyModel.List? = null

        // Picks the survey whose referenceId equals videoId, the last one if several match,
        // otherwise the first survey; null surveys or an empty list give null.
        requestResult.surveyGroup.surveys?.let { surveys ->
            surveys.forEach {
                if (videoId == it.referenceId)
                    survey = it
            }

            if (survey == null)
                survey = surveys.firstOrNull()
        }
        return survey
    }

    fun makeSurveyReady(
        requestResult: Response.SurveyResponseModel,
        surveyGroup: SurveyGroupModel?,
        isActive: Boolean?
    ) = mutableListOf<AppListRowModel>().apply {
        // ===== Survey Summery ====================================================

        requestResult.survey.description?.let {
            // A blank description adds no summary row; the summary spans 2.
            if (it.isNotBlank())
                add(
                    AppListRowModel.Summery.Survey(
                    it,
                        2
                    )
                )
        }


        // ===== Survey Information ==========================================================

        if (AccountUtils.isUserSignedIn() && requestResult.survey.policy.surveyType() == "increment") {
            // The information row needs a signed-in user, an increment survey type and a non-null
            // survey group.
            surveyGroup?.let {
                add(AppListRowModel.SurveyInformation(requestResult.survey, it))
            }
        }
        // ===== Adding Survey items ====================================================

        requestResult.survey.items?.also { surveyItems ->
            addAll(surveyItems.map {
                // An item is disabled when its votePoints is below the smallest of the user's
                // remaining points, if known, maxItemPoints and maxPoints. Example: votePoints 3,
                // remaining 5, maxItemPoints 10 and maxPoints 8 give a minimum of 5, so 3 < 5
                // disables it; without remaining points the minimum is 8. Null votePoints never
                // disable, and a null isActive counts as active.
                AppListRowModel.SurveyItemList(
                    item = it,
                    isDisabled = it.votePoints?.let { votePoints ->
                        val userRemainPoints = surveyGroup?.userRemainPoints
                        if (userRemainPoints != null)
                            votePoints < min(
                                userRemainPoints,
                                min(
                                    requestResult.survey.policy.maxItemPoints,
                                    requestResult.survey.policy.maxPoints
                                )
                            )
                        else
                            votePoints < min(
                                requestResult.survey.policy.maxItemPoints,
                                requestResult.survey.policy.maxPoints
                            )
                    } ?: false,
                    surveyType = requestResult.survey.policy.surveyType(),
                    isSurveyActive = isActive ?: true,
                )
            })
        }
    }

    fun makeTagDetailReady(tagDetailResponse: CoreResponse.TagDetailResponseModel, spanCount: Int): Pair<MutableList<AppListRowModel>, String?> {
        // Tag pages order rows as optional summary, widget rows, then video rows; an empty body
        // gives no summary row.
        val summaryRow = tagDetailResponse.tag.body?.let {
            if (it.isNotEmpty())
                AppListRowModel.Summery.Tag(it, spanCount)
            else
                null
        }
        val widgetRows = DataProviderUtils.makeWidgetsRowsReady(
            tagDetailResponse.tag.widgets,
            spanCount,
            tagDetailResponse.meta.serverDateTime,
            DataProviderUtils.calculateOffset(tagDetailResponse.meta.serverDateTime)
        )
        val contentRows = CoreDataProviderUtils.makeVideosRowsReady(tagDetailResponse.tag.videos)

        val rows = mutableListOf<AppListRowModel>()

        if (summaryRow != null)
            rows.add(summaryRow)

        rows.addAll(widgetRows)

        if (contentRows != null)
            rows.addAll(contentRows)

        // The LoadMore row needs at least one row and a non-empty url, but the url is returned
        // either way.
        tagDetailResponse.meta.nextUrl?.let {
            if (rows.isNotEmpty() && it.isNotEmpty())
                rows.add(DataProviderUtils.getLoadMoreRow(spanCount = spanCount))
        }

        return rows to tagDetailResponse.meta.nextUrl
    }

    /**
     * Delegates to the private artistDetailRows extension below.
     */
    fun makeArtistDetailReady(response: CoreResponse.ArtistDetailResponseModel, spanCount: Int) =
        response.artistDetailRows(spanCount)

    // Builds the rows for Artist detail screen from the response.
    // The next url is only returned when there is at least one row.
    private fun CoreResponse.ArtistDetailResponseModel.artistDetailRows(spanCount: Int): Pair<ArrayList<Any>, String?> =
            ArrayList<Any>().also { rows ->
                val summaryRow = artist.summary?.takeIf { it.isNotEmpty() }?.let {
                    // The summary row exists only for a non-empty summary and spans the whole
                    // grid.
                    AppListRowModel.Summery.Artist(
                        body = it,
                        spanSize = spanCount
                    )
                }
                val widgetRows = DataProviderUtils.makeWidgetsRowsReady(artist.widgets, spanCount, meta.serverDateTime, DataProviderUtils.calculateOffset(meta.serverDateTime))
                val videoRows = CoreDataProviderUtils.makeVideosRowsReady(artist.videos)
                summaryRow?.also { rows.add(it) }
                rows.addAll(widgetRows)
                videoRows?.also { rows.addAll(it) }
            }.let { rows ->
                rows to (if (rows.isNotEmpty()) meta.nextUrl else null).also {
                    // The pair already holds rows, so the LoadMore row added here still lands in
                    // the returned list; with no rows the url becomes null and no LoadMore row is
                    // added.
                    if (!it.isNullOrEmpty()) rows.add(DataProviderUtils.getLoadMoreRow(spanCount))
                }
            }

    fun makeCategoryDetailReady(response: CoreResponse.CategoryDetailResponseModel, spanCount: Int) =
        response.categoryDetailRows(spanCount)

    // Builds the rows for Category detail screen; live categories split their widgets into livestream and archive rows.
    // The Boolean tells whether widget rows, or video rows of a live category, were added.
    private fun CoreResponse.CategoryDetailResponseModel.categoryDetailRows(spanCount: Int): Triple<ArrayList<Any>, String?, Boolean> =
            ArrayList<Any>().let { rows ->
                val summaryRow = category.body?.takeIf { it.isNotEmpty() }?.let {
                    AppListRowModel.Summery.Category(
                        body = it,
                        spanSize = spanCount
                    )
                }
                // Compact-header categories drop teaser video widgets before anything else is
                // built.
                val widgetItems = (if (category.compactHeader) CoreDataProviderUtils.widgetsWithoutTeaserVideo(category.widgets) else category.widgets)
                val isLivestreamArchive = Category.SpecialTypes.isLive(category.specialType)
                // Live categories split their widgets in two: the first part becomes widget rows,
                // the second becomes grid video rows through makeLiveCategoryGridVideoRows. Other
                // categories use all widgets and makeCategoryDetailVideosRows.
                val enumeratedWidgets = if (isLivestreamArchive) CoreDataProviderUtils.partitionLivestreamArchiveWidgets(widgetItems) else widgetItems to emptyList()
                val widgetRows = DataProviderUtils.makeWidgetsRowsReady(if (isLivestreamArchive) enumeratedWidgets.first else widgetItems, spanCount, meta.serverDateTime, DataProviderUtils.calculateOffset(meta.serverDateTime))
                val videoRows = if (isLivestreamArchive) CoreDataProviderUtils.makeLiveCategoryGridVideoRows(enumeratedWidgets.second, category) else CoreDataProviderUtils.makeCategoryDetailVideosRows(category, spanCount)
                var hasChannelListItems = false
                summaryRow?.also { rows.add(it) }
                rows.addAll(widgetRows)
                // Any widget row sets the flag, and video rows set it only for a live category.
                // Example: a non-live category with only video rows returns false, a live one with
                // only video rows returns true.
                if (widgetRows.isNotEmpty()) hasChannelListItems = true
                videoRows?.also {
                    rows.addAll(it.filterNotNull())
                    if (it.isNotEmpty()) hasChannelListItems = isLivestreamArchive || hasChannelListItems
                }
                meta.nextUrl?.also {
                    // The LoadMore row needs at least one row and a non-empty url; the raw url is
                    // returned either way.
                    if (rows.size > 0 && it.isNotEmpty()) rows.add(DataProviderUtils.getLoadMoreRow(spanCount))
                }
                Triple(rows, meta.nextUrl, hasChannelListItems)
            }

    /**
     * Always two pager tabs, categories then genres; category rows come from the first data group
     * of type default and genre rows from the first of type genre, each null when that group or
     * its items are missing.
     */
    suspend fun makeCategoriesPagerDataReady(response: CoreResponse.CategoriesPagerResponseModel) =
        response.categoriesPagerRows()

    // Builds the pager items and the category and genre rows used by the Categories pager.
    suspend fun CoreResponse.CategoriesPagerResponseModel.categoriesPagerRows(): Triple<List<AppFragmentPagerItemModel?>, List<Any>?, List<Any>?> =
            Triple(mutableListOf<AppFragmentPagerItemModel>(
                    AppFragmentPagerItemModel.Categories.Main(titleRes = R.string.title_categories),
                    AppFragmentPagerItemModel.Categories.Genre(titleRes = R.string.title_genres)
            ), DataProviderUtils.makeCategoriesReady(data?.find { it.type == "default" }?.items),
                    DataProviderUtils.makeGenresReady(data?.find { it.type == "genre" }?.items))

    /**
     * Every category becomes a grid CategoryList row; a null list gives null.
     */
    fun makeCategoriesReady(categories: List<Category.ListModel>?) = categories.categoryRows()

    // Builds the category rows, if the list is not available, returns null.
    private fun List<Category.ListModel>?.categoryRows(): ArrayList<AppListRowModel.CategoryList>? = this?.let { categories -> ArrayList<AppListRowModel.CategoryList>(categories.size).apply { addAll(categories.map { AppListRowModel.CategoryList(category = it, isGrid = true) }) } }

    fun makeCitiesListReady(response: Response.CitiesListResponseModel, selectedCityModel: CityModel?) =
        response.citiesRows(selectedCityModel)

    // Builds the city rows, marking the selected city; if the response has no items,
    // returns null.
    private fun Response.CitiesListResponseModel.citiesRows(selectedCityModel: CityModel?): ArrayList<AppListRowModel.SearchableText.City>? =
            this.items?.let { items: List<CityModel> ->
                ArrayList<AppListRowModel.SearchableText.City>(items.size).apply {
                    // A city is checked when its id equals the selected city's id; null items give
                    // null.
                    addAll(items.map { item -> AppListRowModel.SearchableText.City(model = item, checked = item.id == selectedCityModel?.id) })
                }
            }

    /**
     * A null list gives an empty list; each track keeps its id and titleRes, and its title goes
     * through a string template, so a null title becomes the text null.
     */
    fun makeConfigsOptionReady(configs: List<VideoTrackModel>?) = configs.configsOptionRows()

    // Builds the option items for the video tracks, if the list is not available,
    // returns an empty list.
    private fun List<VideoTrackModel>?.configsOptionRows(): List<OptionItemModel>? = this?.let { configs -> ArrayList<OptionItemModel>(configs.size).apply { addAll(configs.map { item -> OptionItemModel(title = "${item.title}", titleRes = item.titleRes, id = item.id) }) } }
                    ?: emptyList()

    fun makeCarouselArtistsListReady(response: Response.CarouselArtistsListResponseModel, spanCount: Int, isLoadMore: Boolean, previousRows: List<Any>?) =
        response.carouselArtistsRows(isLoadMore, previousRows, spanCount)

    // Builds the CarouselArtistList rows from the response, appending previous items when loading more.
    private fun Response.CarouselArtistsListResponseModel.carouselArtistsRows(isLoadMore: Boolean, previousRows: List<Any>?, spanCount: Int): Pair<ArrayList<Any>, String?> =
            ArrayList<Any>().apply {
                // Artists become grid rows spanning spanCount, with earlier rows merged only on
                // load more.
                addAll(items.map { item ->
                    AppListRowModel.ArtistList(
                            artist = item,
                            isGrid = true,
                        spanSize = spanCount
                    )
                })
                if (isLoadMore) CoreDataProviderUtils.addPreviousItems(previousRows, this)
                // A LoadMore row is added only for a non-empty url; the url is returned as
                // received.
                meta.nextUrl?.also {
                    if (it.isNotEmpty()) add(DataProviderUtils.getLoadMoreRow(spanCount))
                }
            } to meta.nextUrl

    fun makeSeasonsReady(
        requestResult: CoreResponse.SeasonsResponseModel,
        videoId: String
    ): Pair<SeasonModel?, Map<SeasonModel, List<Any>>> {
        var seasonToOpenWithEpisodes: SeasonModel? = null
        val seasons = mutableMapOf<SeasonModel, List<Any>>()

        // Seasons keep server order, since mutableMapOf keeps insertion order; a season is chosen
        // when its id, or one of its episode ids, equals videoId, the last match winning.
        requestResult.seriesModel.seasons.forEach { seasonItem ->
            if (videoId == seasonItem.id) {
                seasonToOpenWithEpisodes = seasonItem
            }

            seasons.put(
                seasonItem, seasonItem.episodes.map { episodeItem ->
                    if (videoId == episodeItem.id) {
                        seasonToOpenWithEpisodes = seasonItem
                    }
                    // Only episodes whose id equals videoId are marked selected.
                    AppListRowModel.VideoDetailEpisode(
                        episodeModel = episodeItem,
                        isSelected = videoId == episodeItem.id
                    )
                }
            )
        }

        // With no match the first season opens, or none when the series has no seasons.
        if (seasonToOpenWithEpisodes == null) {
            seasonToOpenWithEpisodes = requestResult.seriesModel.seasons.firstOrNull()
        }

        return Pair(seasonToOpenWithEpisodes, seasons)
    }

    fun makeSeasonsReady(playerSeasonsModel: PlayerSeasonsModel, spanCount: Int): MutableList<Any> {
        val rows = arrayListOf<Any>()

        // One SeasonListHeader per season entry of the player file model, each with its episodes
        // marked against the selected episode by makeEpisodesReady.
        playerSeasonsModel.playerFileModel.seasons.forEach { mutableEntry ->
            rows.add(
                AppListRowModel.SeasonListHeader(
                    mutableEntry.key,
                    DataProviderUtils.makeEpisodesReady(mutableEntry.value, playerSeasonsModel.selectedEpisode),
                    spanCount
                )
            )
        }
        return rows
    }

    fun makeSeasonsReady(
        seasons: List<SeasonModel>,
        selectedSeason: SeasonModel
    ) = mutableListOf<AppListRowModel>().apply {
        // One SeasonPicker per season, selected where its id equals selectedSeason's id; every
        // picker carries the total season count and spans 1.
        seasons.forEach {
            add(
                AppListRowModel.VideoOverview.SeasonPicker(
                    seasonModel = it,
                    totalSeasonsCount = seasons.size,
                    isSelected = it.id == selectedSeason.id,
                    spanSize = 1
                )
            )
        }
    }
}
