package ir.belvivia.garvino.utils

import android.content.Context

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

import kotlinx.coroutines.coroutineScope

object DataProviderUtils {

    suspend fun makeWidgetsReady(
        response: CoreResponse.HomeWidgetsResponse,
        rowNo: Int,
        isLoggedIn: Boolean,
        sessions: List<SessionModel>?
    ) = coroutineScope {
        // Widget rows start from the given rowNo. The login flag and sessions are not passed on.
        makeWidgetsRowsReady(
            response.widgets,
            rowNo,
            null,
            null
        )
    }

    suspend fun makeVideoCastReady(artists: List<VideoArtistCompactModel>?) = coroutineScope {
        // Cast rows are numbered from 2. For example, three artists get rows 2, 3 and 4.
        artists?.mapIndexed { i, artist ->
            AppListRowModel.VideoDetailCast(artist, i + 2)
        } ?: emptyList()
    }

    suspend fun makeCategoriesPagerDataReady(response: CoreResponse.CategoriesPagerResponseModel) =
        coroutineScope {
            // Category pager widgets always start at row 2.
            makeWidgetsRowsReady(
                response.widgets,
                2,
                null,
                null
            )
        }

    suspend fun makeCategoriesReady(categories: List<Category>?) = coroutineScope {
        categories?.mapIndexed { i, category ->
            AppListRowModel.Category(category, row = i)
        } ?: emptyList()
    }

    suspend fun makeGenresReady(genres: List<Category>?) = coroutineScope {
        genres?.mapIndexed { i, category ->
            AppListRowModel.Category(category, row = i)
        } ?: emptyList()
    }

    suspend fun makeCategoryDetailReady(
        responseModel: CoreResponse.CategoryDetailResponseModel,
        rowNo: Int
    ) =
        coroutineScope {
            val models = mutableListOf<AppListRowModel>()
            val category = responseModel.data?.body?.let {
                // The category summary goes first at row 2 when the body exists, and the videos
                // follow after it.
                AppListRowModel.Summery.Category(it, 2)
            }
            category?.let(models::add)
            models.addAll(
                makeVideosListReady(
                    responseModel.data?.videos,
                    rowNo = rowNo,
                    isLoggedIn = false,
                    sessions = null
                )
            )
            models
        }


    suspend fun makeCinemaOnlineReady(
        responseModel: CoreResponse.CinemaOnlineResponseModel,
        isLoggedIn: Boolean
    ): List<AppListRowModel> {

        val models = mutableListOf<AppListRowModel>()

        responseModel.data?.body?.let {
            // The summary row, when present, precedes the video rows.
            models.add(AppListRowModel.Summery.CinemaOnline(it, 2))
        }

        // A non-null data that is not Category.CinemaOnline throws ClassCastException. A null data
        // also fails this non-null cast instead of reaching the early return. The return only
        // covers a null video list.
        val videos = (responseModel.data as Category.CinemaOnline).videos ?: return models

        // Each row embeds a locally converted detail model, which also drives the button state.
        videos.mapTo(ArrayList()) { video ->
            val localVideo = CoreDataProviderUtils.makeVideoDetailReady(video) as Video.DetailModel.Local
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
        // Branch order matters. Age restriction wins over everything, then coming-soon, then a
        // pending ticket, then ticket-without-access, then access. A video that is both coming
        // soon and has access still shows the coming-soon text.
        return when {
            localVideo.isAgeRestricted -> AppListRowModel.CinemaOnlineButtonMode(
                "", hasTicket = false, isEnable = false
            )
            localVideo.isComingSoon -> AppListRowModel.CinemaOnlineButtonMode(
                MyApplication.application.getString(com.elsazo.core.R.string.button_coming_soon),
                hasTicket = false,
                isEnable = true
            )
            // A pending ticket always leaves the button enabled with hasTicket false. Only
            // logged-in users see the activation time, and anyone else is asked to log in first.
            localVideo.ticketInfo?.status == "pending" -> AppListRowModel.CinemaOnlineButtonMode(
                if (isLoggedIn == true) MyApplication.application.getString(
                    com.elsazo.core.R.string.button_pending_ticket,
                    localVideo.ticketInfo?.activationDateTimeText
                )
                else MyApplication.application.getString(com.elsazo.core.R.string.button_login_and_play),
                false, true
            )
            // Logged-in users see the server's price text when it is present, otherwise the
            // generic purchase-ticket string.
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
            // Here only an explicit false counts as logged out, so a null isLoggedIn shows the
            // play text. The branches above treat null as logged out because they test for true.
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

    suspend fun makeSearchResultRowsReady(
        response: CoreResponse.SearchResultResponseModel,
        rowNo: Int
    ) = coroutineScope {
        val models = mutableListOf<AppListRowModel>()
        models.addAll(
            makeVideosListReady(
                response.videos,
                skipLoginCheck = true,
                rowNo = rowNo,
                isLoggedIn = false,
                sessions = null
            )
        )
        return@coroutineScope models
    }

    suspend fun makeTicketsListReady(
        responseModel: Response.TicketsListResponseModel,
        rowNo: Int,
        ignoreAccessCheck: Boolean,
        sessions: List<SessionModel>?
    ) = coroutineScope {
        // Null items give an empty list. rowNo, ignoreAccessCheck and sessions are not used.
        responseModel.items?.map { ticketModel ->
            makeTicketRowReady(ticketModel)
        } ?: emptyList()
    }

    fun makeTicketRowReady(ticketModel: TicketModel): AppListRowModel =
        AppListRowModel.Ticket(ticketModel)

    suspend fun makeSubscriptionsListReady(
        responseModel: Response.SubscriptionsListResponseModel,
        rowNo: Int,
        ignoreAccessCheck: Boolean,
        sessions: List<SessionModel>?
    ) = coroutineScope {
        responseModel.items?.map { subscriptionModel ->
            AppListRowModel.Subscription(subscriptionModel)
        } ?: emptyList()
    }

    suspend fun makeTransactionsListReady(
        responseModel: Response.TransactionsListResponseModel,
        rowNo: Int,
        ignoreAccessCheck: Boolean,
        sessions: List<SessionModel>?
    ) = coroutineScope {
        responseModel.items?.map { transactionModel ->
            AppListRowModel.Transaction(transactionModel)
        } ?: emptyList()
    }

    suspend fun makeVideosListReady(
        responseModel: CoreResponse.VideosListResponseModel?,
        skipLoginCheck: Boolean = false,
        rowNo: Int,
        isLoggedIn: Boolean,
        sessions: List<SessionModel>?
    ): List<AppListRowModel> =
        coroutineScope {
            // Rows are numbered consecutively from rowNo. For example, rowNo 5 with three videos
            // gives rows 5, 6 and 7. skipLoginCheck, isLoggedIn and sessions do not affect the
            // result.
            responseModel?.items?.mapIndexed { i, video ->
                AppListRowModel.VideoContent.List(video, rowNo + i)
            } ?: emptyList()
        }

    suspend fun makeTagDetailReady(
        response: CoreResponse.TagDetailResponseModel,
        rowNo: Int
    ) = coroutineScope {
        makeVideosListReady(response.videos, rowNo = rowNo, isLoggedIn = false, sessions = null)
    }

    suspend fun makeArtistDetailReady(
        response: CoreResponse.ArtistDetailResponseModel,
        rowNo: Int
    ) =
        coroutineScope {
            val models = mutableListOf<AppListRowModel>()

            // The artist summary goes first at row 2 only when data is present.
            response.data?.let { responseModel ->
                AppListRowModel.Summery.Artist(responseModel, 2)
            }?.let(models::add)

            models.addAll(makeVideosListReady(response.videos, rowNo = rowNo, isLoggedIn = false, sessions = null))
            models
        }

    /**
     * Unlike the other builders, this returns null rather than an empty list for null input.
     */
    fun makeSessionsReady(sessions: List<SessionModel>?) =
        sessions?.map { AppListRowModel.ActiveSessions(it) }

    suspend fun makeVideoArtistsListReady(
        response: CoreResponse.VideoArtistsListResponseModel,
        rowNo: Int,
        isLoggedIn: Boolean,
        sessions: List<SessionModel>?
    ) = coroutineScope {
        response.items?.mapIndexed { i, artistInfo ->
            AppListRowModel.VideoDetailCast(artistInfo, rowNo + i)
        } ?: emptyList()
    }

    suspend fun makeCarouselArtistsListReady(
        response: Response.CarouselArtistsListResponseModel,
        rowNo: Int,
        isLoggedIn: Boolean,
        sessions: List<SessionModel>?
    ) = coroutineScope {
        response.items?.mapIndexed { i, artistData ->
            AppListRowModel.ArtistList(artistData, rowNo + i)
        } ?: emptyList()
    }

    suspend fun makePackagesListReady(
        response: Response.PackagesResponseModel,
        showPrice: Boolean,
        adsSubtitle: String?,
        applyDiscountCodeInterface: ApplyDiscountCodeInterface?
    ) = coroutineScope {
        // The discount-code row always comes first at row 0, even when there are no packages.
        // Packages are numbered from 1, so three packages take rows 1 to 3.
        val list = ArrayList<AppListRowModel>()
        list.add(
            AppListRowModel.ApplyDiscountCodeAppListRowModel(
                interfaceClickListener = applyDiscountCodeInterface,
                row = 0
            )
        )
        // A null package list leaves only the discount-code row.
        response.packages?.mapIndexedTo(list) { index, packageModel ->
            AppListRowModel.Package(packageModel, showPrice, adsSubtitle, index + 1)
        }
        list
    }

    suspend fun makeVideoCommentsListReady(
        response: CoreResponse.VideoCommentsListResponseModel,
        rowNo: Int,
        isLoggedIn: Boolean,
        sessions: List<SessionModel>?
    ) = coroutineScope {
        response.items?.mapIndexed { i, commentModel ->
            AppListRowModel.VideoDetailComment(commentModel, rowNo + i)
        } ?: emptyList()
    }

    suspend fun makeTvChannelsListReady(
        response: Response.TvChannelsListResponseModel,
        rowNo: Int,
        isLoggedIn: Boolean,
        sessions: List<SessionModel>?,
        loggedInWith: String?
    ) = coroutineScope {
        response.items?.mapIndexed { i, tvChannelModel ->
            AppListRowModel.TvChannels(tvChannelModel, rowNo + i)
        } ?: emptyList()
    }

    suspend fun makeIspsListReady(
        response: Response.IspsListResponseModel,
        rowNo: Int
    ) = coroutineScope {
        // isps is non-null here, so there is no empty-list fallback.
        response.isps.mapIndexed { i, ispModel ->
            AppListRowModel.RadioButtonList.Isp(ispModel, ispModel.smallLogo, rowNo + i, -1)
        }
    }

    /**
     * The type checks run first, so single videos and bundles never get episodes or voting tabs.
     * The remaining cases are series, which get voting only with a survey and episodes only when
     * not coming soon.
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
        // Tab order is overview, episodes, voting, then comments.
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

    suspend fun makeVideoOverviewItemsReady(
        aggregateModel: VideoContentAggregateModel,
        isLoggedIn: Boolean,
        isSeries: Boolean,
        season: SeasonModel?,
        selectedEpisodeId: String?
    ) = coroutineScope {
        val models = mutableListOf<AppListRowModel>()
        models.add(
            AppListRowModel.VideoDetailOverview(
                aggregateModel = aggregateModel,
                season = season,
                selectedEpisodeId = selectedEpisodeId,
                isLoggedIn = isLoggedIn,
                isSeries = isSeries
            )
        )
        models
    }

    /**
     * Returns how many milliseconds ago the given local date-time was. The pattern has no zone
     * field, so the string is read in the device's default time zone. For example, a time 10
     * seconds in the past gives about 10000. A null input falls back to the current time, giving
     * an offset near 0. A string that does not match the pattern throws ParseException.
     */
    fun calculateOffset(isoDate: String?): Long {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = isoDate?.let { format.parse(it) } ?: Calendar.getInstance().time
        return System.currentTimeMillis() - date.time
    }

    suspend fun makeSeasonsReady(
        selectedEpisodeId: String?,
        response: CoreResponse.SeasonsResponseModel
    ) = coroutineScope {
        val seasons = LinkedHashMap<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>()
        response.seasons?.forEach { season ->
            seasons[season] = season.episodes?.map { episode ->
                AppListRowModel.VideoDetailEpisode(episode, episode.id == selectedEpisodeId)
            } ?: emptyList()
        }
        // A LinkedHashMap keeps seasons in response order. A season listed twice keeps its first
        // position, but its episode list is replaced by the later entry's.
        seasons
    }

    /**
     * The result keeps whatever iteration order the incoming HashMap has, so season order is not
     * guaranteed to match the response. A null map gives an empty result.
     */
    fun makeSeasonsReady(response: HashMap<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>?): LinkedHashMap<SeasonModel, List<Video.ListModel>> {
        val seasons = LinkedHashMap<SeasonModel, List<Video.ListModel>>()
        response?.forEach { (season, episodes) ->
            seasons[season] = episodes.map { episode -> episode.episodeModel }
        }
        return seasons
    }

    /**
     * Marks the province whose id matches the user's. A null user province marks only items whose
     * id is also null. A null item list returns null.
     */
    fun makeProvincesListReady(
        response: Response.ProvincesListResponseModel,
        userInfoProvince: ProvinceModel?
    ) = response.items?.map {
        AppListRowModel.SearchableText.Province(it, it.id == userInfoProvince?.id)
    }

    suspend fun makeCitiesListReady(
        responseModel: Response.CitiesListResponseModel,
        userInfoCity: CityModel?
    ) = coroutineScope {
        responseModel.items?.map {
            // Selection works the same way as for provinces, by id equality.
            AppListRowModel.SearchableText.City(city = it, isSelected = it.id == userInfoCity?.id)
        }
    }

    fun makeJobsListReady(response: Response.JobsListResponseModel, userInfoJob: JobModel?) = response.items?.map {
        AppListRowModel.SearchableText.Job(it, it.id == userInfoJob?.id)
    }

    /**
     * Returns a fresh mutable list even for null input, so callers can append.
     */
    fun makeGalleryPagerItemsReady(galleryItems: List<VideoGalleryItem>?): MutableList<AppListRowModel.GalleryItem.Pager> =
        galleryItems?.mapTo(ArrayList()) { item -> AppListRowModel.GalleryItem.Pager(item) } ?: mutableListOf()

    fun makeWidgetsRowsReady(
        items: List<WidgetModel>?,
        rowNo: Int,
        cacheKey: String?,
        automaticShowId: Long?
    ): List<AppListRowModel> {
        val list = mutableListOf<AppListRowModel>()

        // Every widget row gets the same rowNo. Types not listed below add nothing, so unknown
        // widget types from the server are silently dropped.
        items?.forEach { homeRowModel ->
            when (homeRowModel.type) {
                "vitrine" -> {
                    list.add(AppListRowModel.WidgetCarousel.Vitrine(
                        id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.VitrineList>,
                        row = rowNo
                    ))
                }
                "wide_slider" -> {
                    list.add(AppListRowModel.WidgetSlider.Wide(
                        id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.VideoContent.List>,
                        row = rowNo
                    ))
                }
                "poster" -> {
                    // A poster widget uses only the first configured model. An empty models list
                    // or a different configuration class throws instead of being skipped.
                    val posters =
                        (homeRowModel.configurationModel as ConfigurationModel.PosterConfigurationModel).models[0] as LandscapePosterModel
                    list.add(AppListRowModel.WidgetPoster(
                        id = homeRowModel.id,
                        data = homeRowModel,
                        posterData = posters,
                        row = rowNo
                    ))
                }
                "main_slider" -> {
                    // Only the main slider gets the cache key and automatic-show id passed
                    // through.
                    list.add(AppListRowModel.WidgetSlider.Main(
                        id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel, cacheKey, automaticShowId) as List<AppListRowModel.SliderList>,
                        row = rowNo
                    ))
                }
                "regular_carousel" -> {
                    // A regular carousel becomes a live-stream row when the core check says so.
                    // Both paths use the same item builder.
                    if (CoreDataProviderUtils.isLiveStreamCarouselWidget(homeRowModel)) list.add(AppListRowModel.WidgetCarousel.LiveStream(id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.VideoContent.List>, row = rowNo))
                    else list.add(
                        AppListRowModel.WidgetCarousel.Regular(
                        id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.VideoContent.List>,
                        row = rowNo
                    ))
                }
                "promoted_carousel" -> {
                    list.add(AppListRowModel.WidgetCarousel.Promoted(
                        id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.WidgetPromotedVideo>,
                        row = rowNo
                    ))
                }
                "category_carousel" -> {
                    list.add(AppListRowModel.WidgetCarousel.Category(
                        id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.CategoryList>,
                        row = rowNo
                    ))
                }
                "tag_carousel" -> {
                    list.add(AppListRowModel.WidgetCarousel.Tag(
                        id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.TagList>,
                        row = rowNo
                    ))
                }
                "promoted" -> {
                    // "promoted" and "promoted_carousel" produce the same row type.
                    list.add(AppListRowModel.WidgetCarousel.Promoted(
                        id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.WidgetPromotedVideo>,
                        row = rowNo
                    ))
                }
                "artist_carousel" -> {
                    list.add(AppListRowModel.WidgetCarousel.Artist(
                        id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.ArtistList>,
                        row = rowNo
                    ))
                }
                "franchise" -> {
                    list.add(AppListRowModel.WidgetCarousel.Franchise(
                        id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.FranchiseList>,
                        row = rowNo
                    ))
                }
                "exclusive" -> {
                    list.add(AppListRowModel.WidgetCarousel.Exclusive(id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.ExclusiveList>,
                        row = rowNo
                    ))
                }
                "live_channel" -> {
                    // Live channels use a dedicated item builder rather than the generic one.
                    list.add(AppListRowModel.WidgetCarousel.LiveStream(
                        id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeLiveChannelCarouselItems(homeRowModel),
                        row = rowNo
                    ))
                }
                "continue_watching" -> {
                    list.add(AppListRowModel.WidgetCarousel.ContinueWatching(id = homeRowModel.id,
                        data = homeRowModel,
                        widgetRows = CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.VideoContent.List>,
                        row = rowNo
                    ))
                }
                "teaser_video" -> {
                    (CoreDataProviderUtils.makeWidgetsItemsReady(homeRowModel) as List<AppListRowModel.TeaserVideoList>).firstOrNull()?.let {
                        // A teaser widget contributes only its first item, re-numbered to this
                        // rowNo. If there are no items, the widget is skipped.
                        list.add(it.copy(row = rowNo))
                    }
                }
            }
        }
        // Rows are filtered only after all widgets are built, so the order of the remaining rows
        // matches the server's widget order.
        return CoreDataProviderUtils.filterEmptyWidgetRows(list)
    }

    /**
     * A load-more row carrying message model 1 at the given row.
     */
    fun getLoadMoreRow(row: Int): AppListRowModel =
        AppListRowModel.LoadMore(
            message = MessageModel(1),
            row = row
        )

    suspend fun makePlayerConfigsReady(playerSettingsModel: PlayerSettingsModel) = coroutineScope {
        // Options start null here and are filled per section later. A null configs list returns
        // null.
        playerSettingsModel.configs?.map { configModel ->
            AppListRowModel.Config.ConfigList(
                title = configModel.title, options = null,
                type = configModel.type,
                subtitle = configModel.subtitle,
                icon = configModel.icon
            )
        }
    }

    suspend fun makePlayerSectionConfigsReady(configList: AppListRowModel.Config.ConfigList, rowNo: Int) =
        coroutineScope {
            configList.section?.let { makePlayerSectionOptionsReady(it) } ?: emptyList()
        }

    suspend fun makePlayerConfigsReady(playerSettingsModel: PlayerSettingsModel, selectedType: String?) =
        coroutineScope {
            playerSettingsModel.configs?.map { configModel ->
                AppListRowModel.Config.ConfigList(
                    title = configModel.title, options = null,
                    type = configModel.type,
                    subtitle = configModel.subtitle,
                    icon = configModel.icon
                ).apply { isEnabled = configModel.type == selectedType }
            }
        }

    fun makePlayerSectionOptionsReady(optionsSection: OptionSectionModel) =
        optionsSection.options.mapIndexed { i, option ->
            AppListRowModel.Config.OptionList(
                option,
                optionsSection.configType,
                UiUtils.convertDpToPx(
                    MyApplication.application,
                    // Font size options carry their own size as value
                    if (optionsSection.configType == "subtitle_font_size") {
                        // For font size options, the option value must be an Int; any other type
                        // throws ClassCastException. Other sections pass the text_medium_dp
                        // resource id instead.
                        optionsSection.options[i].value as Int
                    } else R.dimen.text_medium_dp
                )
            )
        }

    suspend fun updatePlayerConfigs(oldConfigTypeList: AppListRowModel.Config.ConfigList, newConfigTypeList: AppListRowModel.Config.ConfigList) =
        coroutineScope {
            // These rows are mutated in place through apply, so the caller's list objects change
            // too. The option at the old selected index becomes enabled.
            newConfigTypeList.options?.mapIndexed { i, configTypeOptionList ->
                configTypeOptionList.apply { isEnabled = i == oldConfigTypeList.selectedItem }
            }
        }

    suspend fun updatePlayerConfigs(oldConfigTypeList: AppListRowModel.Config.ConfigList, tempConfigRows: List<AppListRowModel>?) =
        coroutineScope {
            tempConfigRows?.map {
                when (it) {
                    is AppListRowModel.Config.ConfigList -> {
                        // Mutates the existing rows: only the config matching the old type stays
                        // enabled.
                        it.apply { isEnabled = it.type == oldConfigTypeList.type }
                    }
                    else -> it
                }
            }
        }

    suspend fun updatePlayerConfigs(tempConfigRows: List<AppListRowModel>?, newConfigTypeList: AppListRowModel.Config.ConfigList) =
        coroutineScope {
            tempConfigRows?.map {
                when (it) {
                    is AppListRowModel.Config.ConfigList -> it.apply { isEnabled = it.type == newConfigTypeList.type }
                    else -> it
                }
            }
        }

    suspend fun updatePlayerConfigSection(tempConfigRows: List<AppListRowModel>?, oldConfigTypeOptionList: AppListRowModel.Config.OptionList) =
        coroutineScope {
            tempConfigRows?.map { optionModel ->
                when (optionModel) {
                    is AppListRowModel.Config.OptionList -> optionModel.apply { isEnabled = optionModel.value == oldConfigTypeOptionList.value }
                    else -> optionModel
                }
            }
        }

    suspend fun updatePlayerConfigs(oldRows: List<AppListRowModel>?, newRows: List<AppListRowModel>?) =
        coroutineScope {
            // New rows win whenever they are non-null, even if empty.
            newRows ?: oldRows
        }

    suspend fun makeSeasonsReady(seasons: PlayerSeasonsModel, rowNo: Int) = coroutineScope {
        // Season rows are numbered consecutively from rowNo.
        seasons.seasons?.mapIndexed { i, season ->
            AppListRowModel.PlayerSeason(season, rowNo + i)
        } ?: emptyList()
    }

    suspend fun makeSeasonsReady(seasonsResult: List<Video.ListModel>, query: SeasonModel) = coroutineScope {
        // Keeps only the episodes whose seasonId matches the queried season.
        seasonsResult.filter { it.seasonId == query.id }
    }

    fun makeEpisodesReady(episodes: List<Video.ListModel>, selectedEpisode: Video.ListModel) =
        episodes.map { episodeModel ->
            AppListRowModel.SeasonEpisode(episodeModel, episodeModel.id == selectedEpisode.id)
        }

    suspend fun updatePlayerSeasons(
        seasonsList: List<AppListRowModel>,
        selectedEpisode: AppListRowModel.SeasonEpisode
    ) = coroutineScope {
        // Episode rows are rebuilt as new objects with the new selection, and all other rows pass
        // through unchanged.
        seasonsList.map {
            when (it) {
                is AppListRowModel.SeasonEpisode -> AppListRowModel.SeasonEpisode(
                    it.episodeModel,
                    it.episodeModel.id == selectedEpisode.episodeModel.id
                )
                else -> it
            }
        }
    }

    suspend fun makeConfigsOptionReady(optionSections: List<OptionSectionModel>) =
        coroutineScope {
            // Options from all sections are flattened into one list in section order.
            optionSections.flatMap { makePlayerSectionOptionsReady(it) }
        }

    suspend fun makePurchaseApproachesReady(
        context: Context,
        packageMode: PackageModel,
        purchaseApproachesResult: List<PurchaseApproachModel>?
    ): PurchaseApproachesUiInfo {
        // Indexes come from the unfiltered server list, so isDefault marks the server's first
        // approach. If that approach has an unknown type, it becomes null and is dropped, and then
        // no remaining button is default.
        val purchaseApproaches = purchaseApproachesResult?.mapIndexed { index, purchaseApproach ->

            when (purchaseApproach.approach) {
                "bank" -> PurchaseApproachButtonModel.Bank(
                    id = purchaseApproach.id,
                    name = purchaseApproach.title,
                    iconUrl = null,
                    icon = R.drawable.ic_card,
                    isDefault = index == 0,
                    canApplyDiscount = purchaseApproach.canUseDiscount(),
                    price = TextUtils.getDisplayPrice(context, purchaseApproach.price),
                    discount = TextUtils.getDisplayPrice(context, purchaseApproach.discount),
                    effectivePrice = TextUtils.getDisplayPrice(context, purchaseApproach.effectivePrice),
                    tax = TextUtils.getDisplayPrice(context, purchaseApproach.tax)
                )
                "direct_debit" -> PurchaseApproachButtonModel.Bank(
                    id = purchaseApproach.id,
                    name = purchaseApproach.title,
                    iconUrl = null,
                    icon = R.drawable.ic_card,
                    isDefault = index == 0,
                    canApplyDiscount = purchaseApproach.canUseDiscount(),
                    price = TextUtils.getDisplayPrice(context, purchaseApproach.price),
                    discount = TextUtils.getDisplayPrice(context, purchaseApproach.discount),
                    effectivePrice = TextUtils.getDisplayPrice(context, purchaseApproach.effectivePrice),
                    tax = TextUtils.getDisplayPrice(context, purchaseApproach.tax)
                )
                "wallet" -> PurchaseApproachButtonModel.Wallet(
                    id = purchaseApproach.id,
                    name = purchaseApproach.title,
                    iconUrl = null,
                    icon = R.drawable.ic_wallet,
                    isDefault = index == 0,
                    canApplyDiscount = purchaseApproach.canUseDiscount(),
                    price = TextUtils.getDisplayPrice(context, purchaseApproach.price),
                    discount = TextUtils.getDisplayPrice(context, purchaseApproach.discount),
                    effectivePrice = TextUtils.getDisplayPrice(context, purchaseApproach.effectivePrice),
                    tax = TextUtils.getDisplayPrice(context, purchaseApproach.tax)
                )
                "app_store" -> PurchaseApproachButtonModel.InApp(
                    id = purchaseApproach.id,
                    name = purchaseApproach.title,
                    iconUrl = null,
                    icon = if (StoreUtils.STORE_NAME == "Myket") R.drawable.ic_approach_myket else R.drawable.ic_approach_bazaar,
                    productId = purchaseApproach.appStoreReference?.productId ?: "",
                    isDefault = index == 0,
                    canApplyDiscount = purchaseApproach.canUseDiscount(),
                    price = TextUtils.getDisplayPrice(context, purchaseApproach.price),
                    discount = TextUtils.getDisplayPrice(context, purchaseApproach.discount),
                    effectivePrice = TextUtils.getDisplayPrice(context, purchaseApproach.effectivePrice),
                    tax = TextUtils.getDisplayPrice(context, purchaseApproach.tax)
                )
                else -> null
            }
        }
            ?.mapNotNull {
                // Unknown approach types become null in the mapping above and are removed here.
                it
            } ?: listOf()

        val title = packageMode.title ?: ""
        // The summary prices mirror the first kept approach. An empty or all-unknown list yields
        // empty strings.
        val price = purchaseApproaches.getOrNull(0)?.price ?: ""
        val discount = purchaseApproaches.getOrNull(0)?.discount ?: ""
        val tax = purchaseApproaches.getOrNull(0)?.tax ?: ""
        val effectivePrice = purchaseApproaches.getOrNull(0)?.effectivePrice ?: ""

        return PurchaseApproachesUiInfo(
            title = title,
            price = price,
            discount = discount,
            tax = tax,
            effectivePrice = effectivePrice,
            purchaseApproaches = purchaseApproaches,
            showPurchaseOptions = false
        )
    }

    suspend fun makePaymentApproachesReady(
        context: Context,
        videoData: CinemaOnlineTicketModel,
        purchaseApproachesResult: List<PurchaseApproachModel>?
    ): PurchaseApproachesUiInfo {
        // Same rules as the package variant, except "direct_debit" is not accepted here and is
        // dropped.
        val purchaseApproaches = purchaseApproachesResult?.mapIndexed { index, purchaseApproach ->

            when (purchaseApproach.approach) {
                "app_store" -> PurchaseApproachButtonModel.InApp(
                    id = purchaseApproach.id,
                    name = purchaseApproach.title,
                    iconUrl = null,
                    icon = if (StoreUtils.STORE_NAME == "Myket") R.drawable.ic_approach_myket else R.drawable.ic_approach_bazaar,
                    productId = purchaseApproach.appStoreReference?.productId ?: "",
                    isDefault = index == 0,
                    canApplyDiscount = purchaseApproach.canUseDiscount(),
                    price = TextUtils.getDisplayPrice(context, purchaseApproach.price),
                    discount = TextUtils.getDisplayPrice(context, purchaseApproach.discount),
                    effectivePrice = TextUtils.getDisplayPrice(context, purchaseApproach.effectivePrice),
                    tax = TextUtils.getDisplayPrice(context, purchaseApproach.tax)
                )
                "bank" -> PurchaseApproachButtonModel.Bank(
                    id = purchaseApproach.id,
                    name = purchaseApproach.title,
                    iconUrl = null,
                    icon = R.drawable.ic_card,
                    isDefault = index == 0,
                    canApplyDiscount = purchaseApproach.canUseDiscount(),
                    price = TextUtils.getDisplayPrice(context, purchaseApproach.price),
                    discount = TextUtils.getDisplayPrice(context, purchaseApproach.discount),
                    effectivePrice = TextUtils.getDisplayPrice(context, purchaseApproach.effectivePrice),
                    tax = TextUtils.getDisplayPrice(context, purchaseApproach.tax)
                )
                "wallet" -> PurchaseApproachButtonModel.Wallet(
                    id = purchaseApproach.id,
                    name = purchaseApproach.title,
                    iconUrl = null,
                    icon = R.drawable.ic_wallet,
                    isDefault = index == 0,
                    canApplyDiscount = purchaseApproach.canUseDiscount(),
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


        // An empty title is used when the ticket has no video content.
        val title = videoData.videoContent?.title ?: ""
        // Summary values come from the first approach kept after filtering, and are empty strings
        // when none remain.
        val price = purchaseApproaches.getOrNull(0)?.price ?: ""
        val discount = purchaseApproaches.getOrNull(0)?.discount ?: ""
        val tax = purchaseApproaches.getOrNull(0)?.tax ?: ""
        val effectivePrice = purchaseApproaches.getOrNull(0)?.effectivePrice ?: ""
        return PurchaseApproachesUiInfo(
            title = title,
            price = price,
            discount = discount,
            tax = tax,
            effectivePrice = effectivePrice,
            purchaseApproaches = purchaseApproaches,
            showPurchaseOptions = false
        )
    }

    suspend fun makeRecommendationsReady(videos: List<Video.ListModel>?) = coroutineScope {
        // Recommendations are always numbered from row 0.
        videos?.mapIndexed { i, video ->
            AppListRowModel.VideoContent.List(video, i)
        } ?: emptyList()
    }

    suspend fun makeSurveyGroupReady(
        surveyGroupId: String?,
        response: Response.SurveyGroupResponseModel
    ) = coroutineScope {
        // Every survey row carries the same group id, with rows numbered from 0.
        response.items?.mapIndexed { i, survey ->
            AppListRowModel.Survey(survey, surveyGroupId, i)
        } ?: emptyList()
    }

    suspend fun makeSurveyReady(
        response: Response.SurveyResponseModel,
        surveyGroup: SurveyGroupModel?,
        isLoggedIn: Boolean?
    ) = coroutineScope {
        // There is at most one detail row, and none when data is null.
        response.data?.let { survey ->
            listOf(AppListRowModel.SurveyDetail(survey, surveyGroup, isLoggedIn))
        } ?: emptyList()
    }

    suspend fun makeParticipantsReady(detail: SurveyModel.Detail) = coroutineScope {
        detail.participants?.mapIndexed { i, participant ->
            AppListRowModel.SurveyParticipant(participant, i)
        } ?: emptyList()
    }
}
