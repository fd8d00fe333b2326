/*
 * Declares the HTTP API as a Retrofit interface. Each method's annotation gives the verb and path,
 * @Path values fill the {placeholders}, @Body objects go through the configured converter, and
 * @Url methods take the whole address at call time. Every method returns a kotlinx Deferred of a
 * Response, so callers await the result and check the status and body themselves. Response<Void>
 * means only the status matters. The calls cover startup, OTP sign-in, user profiles and PINs,
 * catalogue pages, playback URLs and reports, bookmarks and search clicks.
 */
package ir.garvino.android.network;

import ir.garvino.android.data.response.CoreResponse;
import ir.garvino.android.data.send.ConfirmOtpBody;
import ir.garvino.android.data.send.CreateProfileBody;
import ir.garvino.android.data.send.DeleteProfileBody;
import ir.garvino.android.data.send.PinBody;
import ir.garvino.android.data.send.PlaybackReportBodyModel;
import ir.garvino.android.data.send.PostBookmarkBodyModel;
import ir.garvino.android.data.send.RecoverProfilePinBody;
import ir.garvino.android.data.send.SendFcmTokenBody;
import ir.garvino.android.data.send.SessionsListToKillModel;
import ir.garvino.android.data.send.SignInBaseBodyModel;
import ir.garvino.android.data.send.SwitchProfileBody;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CoreApiService {

    /**
     * Paths that start with a slash resolve from the host root of the base URL, dropping any path
     * the base URL carries.
     */
    @GET("/client/startup-info")
    Deferred<Response<CoreResponse.InitialConfigurationModel>> getInitialConfigurationAsync();

    @GET("/users/_self/ip")
    Deferred<Response<CoreResponse.UserNetInfoResponse>> getUserNetInfoAsync();

    /**
     * Retrofit URL-encodes the msisdn into the path, and a null value fails when the request is
     * built.
     */
    @GET("/access-token/users/{msisdn}/approaches")
    Deferred<Response<CoreResponse.SignInApproaches>> getSignInApproachesAsync(@Path("msisdn") String msisdn);

    /**
     * This GET and the POST below share one path. Only the POST carries a body and returns a
     * SignIn.
     */
    @GET("/access-token/users/{msisdn}/otp")
    Deferred<Response<CoreResponse.RequestForOtp>> requestForOtpAsync(@Path("msisdn") String msisdn);

    @POST("/access-token/users/{msisdn}/otp")
    Deferred<Response<CoreResponse.SignIn>> sendOtpCodeAsync(@Path("msisdn") String msisdn, @Body SignInBaseBodyModel.SignInOtpBodyModel data);

    /**
     * Posts the sessions list to the user path without /otp and also returns a SignIn.
     */
    @POST("/access-token/users/{msisdn}")
    Deferred<Response<CoreResponse.SignIn>> killOtherSessionsAsync(@Path("msisdn") String msisdn, @Body SessionsListToKillModel sessionsList);

    @GET("/users/_self")
    Deferred<Response<CoreResponse.UserSyncResponse>> fetchCurrentUserInfoAsync();

    @GET("/users/profile")
    Deferred<Response<CoreResponse.UserProfileResponse>> getUserProfileAsync();

    @GET("/users/profile/{profile-id}")
    Deferred<Response<CoreResponse.UserProfileDetailResponse>> getUserProfileDetail(@Path("profile-id") String profileId);


    /**
     * The reset-PIN calls use this path with both GET and POST. They also use a separate
     * reset-pin-otpcheck path whose reply has no body.
     */
    @GET("/users/profile/reset-pin/{profile-id}")
    Deferred<Response<CoreResponse.ProfileStaffRequestForOtp>> getResetProfilePinOTPAsync(@Path("profile-id") String profileId);

    /**
     * Uses GET on the delete path. The matching POST below sends a DeleteProfileBody and gets no
     * reply body.
     */
    @GET("/users/profile/delete/{profile-id}")
    Deferred<Response<CoreResponse.ProfileStaffRequestForOtp>> getDeleteUserProfileOTPeAsync(@Path("profile-id") String profileId);

    @POST("/users/profile/reset-pin/{profile-id}")
    Deferred<Response<CoreResponse.UserProfilePutPinResponse>> sendOTPAndResetProfilePinAsync(@Path("profile-id") String profileId, @Body RecoverProfilePinBody data);

    @POST("/users/profile/reset-pin-otpcheck/{profile-id}")
    Deferred<Response<Void>> sendOTPConfirmationAsync(@Path("profile-id") String profileId, @Body ConfirmOtpBody data);

    @POST("/users/profile/delete/{profile-id}")
    Deferred<Response<Void>> sendOTPAndDeleteUserProfileAsync(@Path("profile-id") String profileId, @Body DeleteProfileBody data);

    /**
     * This PUT and the reset-pin POST both return UserProfilePutPinResponse.
     */
    @PUT("/users/profile/pin/{profile-id}")
    Deferred<Response<CoreResponse.UserProfilePutPinResponse>> putProfilePin(@Path("profile-id") String profileId, @Body PinBody body);

    @GET
    Deferred<Response<CoreResponse.HomeWidgetsResponse>> getHomeWidgetsAsync(@Url String requestURL);


    @GET
    Deferred<Response<CoreResponse.WidgetDetailResponse>> getWidgetDetailAsync(@Url String requestURL);

    @GET
    Deferred<Response<CoreResponse.TagDetailResponseModel>> getTagDetailAsync(@Url String requestURL);

    @GET
    Deferred<Response<CoreResponse.CategoryDetailResponseModel>> getCategoryDetailAsync(@Url String requestURL);

    @GET
    Deferred<Response<CoreResponse.VideoDetailResponseModel>> getVideoDetailAsync(@Url String requestURL);

    @GET
    Deferred<Response<CoreResponse.ArtistDetailResponseModel>> getArtistDetailAsync(@Url String requestURL);

    @GET
    Deferred<Response<CoreResponse.SearchResultResponseModel>> getSearchResultAsync(@Url String requestURL);

    @GET
    Deferred<Response<CoreResponse.VideosListResponseModel>> getVideosListAsync(@Url String requestURL);

    @GET
    Deferred<Response<CoreResponse.VideoArtistsListResponseModel>> getVideoArtistsAsync(@Url String requestURL);

    @GET
    Deferred<Response<CoreResponse.SeasonsResponseModel>> getSeasonsAsync(@Url String requestURL);

    @GET("/categories")
    Deferred<Response<CoreResponse.CategoriesPagerResponseModel>> getCategoriesAsync();

    @GET
    Deferred<Response<CoreResponse.VideoContentAggregateResponseModel>> getVideoContentAggregateAsync(@Url String requestURL);

    @GET
    Deferred<Response<CoreResponse.CinemaOnlineResponseModel>> requestCinemaOnlineAsync(@Url String requestURL);

    /**
     * Three methods share HlsUrlResponseModel and differ only in the URL the caller passes.
     */
    @GET
    Deferred<Response<CoreResponse.HlsUrlResponseModel>> getHlsUrlAsync(@Url String requestURL);

    @GET
    Deferred<Response<CoreResponse.HlsUrlResponseModel>> getLiveUrlAsync(@Url String requestURL);

    @GET
    Deferred<Response<CoreResponse.HlsUrlResponseModel>> getSurveyParticipantHlsUrlAsync(@Url String requestURL);

    /**
     * Returns the same VideosListResponseModel type as getVideosListAsync.
     */
    @GET
    Deferred<Response<CoreResponse.VideosListResponseModel>> getVideoByFilterAsync(@Url String requestURL);

    @GET("/users/static-avatar")
    Deferred<Response<CoreResponse.StaticAvatarResponse>> getStaticsAvatar();

    @POST("/users/profile")
    Deferred<Response<CoreResponse.UserProfileDetailResponse>> createProfile(@Body CreateProfileBody data);

    /**
     * Takes the same CreateProfileBody as createProfile but sends a PUT to one profile id.
     */
    @PUT("/users/profile/{profile-id}")
    Deferred<Response<CoreResponse.UserProfileDetailResponse>> updateProfileData(@Path(value = "profile-id") String profileId, @Body CreateProfileBody data);

    @POST("/users/profile/switch")
    Deferred<Response<CoreResponse.UserSwitchProfileResponse>> switchProfile(@Body SwitchProfileBody data);

    /**
     * Posts a PlaybackReportBodyModel to a URL the caller builds. The live variant below takes no
     * body parameter.
     */
    @POST
    Deferred<Response<Void>> sendPlaybackReportAsync(@Url String requestURL, @Body PlaybackReportBodyModel data);

    @POST
    Deferred<Response<Void>> sendLivePlaybackReportAsync(@Url String requestURL);

    @GET
    Deferred<Response<CoreResponse.VideoCommentsListResponseModel>> getVideoCommentsAsync(@Url String requestURL);

    /**
     * Sends a DELETE to the current user's access-token path, with no body and no reply body.
     */
    @DELETE("/access-token/users/_self")
    Deferred<Response<Void>> sendSignOutAsync();

    @POST("/users/_self/notification-token")
    Deferred<Response<Void>> getSendFcmTokenRequest(@Body SendFcmTokenBody data);


    @POST("/users/_self/bookmarks")
    Deferred<Response<Void>> createBookmarkAsync(@Body PostBookmarkBodyModel data);

    /**
     * The content id goes into the path, while createBookmarkAsync sends its data as a body.
     */
    @DELETE("/users/_self/bookmarks/{content_id}")
    Deferred<Response<Void>> deleteBookmarkAsync(@Path(value = "content_id") String contentId);

    @GET("/popup-message ")
    Deferred<Response<CoreResponse.PopupMessageResponse>> getPopupMessage();

    /**
     * Reuses CategoryDetailResponseModel, the type getCategoryDetailAsync returns.
     */
    @GET("/live-stream")
    Deferred<Response<CoreResponse.CategoryDetailResponseModel>> getLiveStream();

    /**
     * Sends three query parameters. position is written as a decimal int, and a null String value
     * is left out of the URL.
     */
    @GET("/search/click")
    Deferred<Response<Void>> sendSearchItemClickData(@Query(value = "contentId") String contentId, @Query(value = "position") int position, @Query(value = "queryId") String queryId);
}
