/*
 * Declares the Retrofit HTTP endpoints this app adds on top of CoreApiService. Every method
 * returns a kotlinx Deferred wrapping a retrofit2 Response, so a caller awaits it in a coroutine
 * and checks the status code before reading the body, which is null on error responses. Methods
 * with a fixed path resolve it against the configured base URL. Methods taking @Url get the
 * address from the caller, so the caller must build the path and any query string itself.
 * Response<Void> marks calls where only the status matters.
 */
package ir.belvivia.garvino.network;

import ir.garvino.android.data.response.CoreResponse;
import ir.garvino.android.data.send.PostTicketBoddy;
import ir.garvino.android.data.send.SignInBaseBodyModel;
import ir.garvino.android.network.CoreApiService;
import ir.belvivia.garvino.data.send.AddCommentBody;
import ir.belvivia.garvino.data.send.ChangePasswordBody;
import ir.belvivia.garvino.data.send.CinemaOnlineTicketPurchaseModel;
import ir.belvivia.garvino.data.send.IncreaseWalletBody;
import ir.belvivia.garvino.data.send.PackagesBody;
import ir.belvivia.garvino.data.send.PurchasePackageModel;
import ir.belvivia.garvino.data.send.RateVideoBody;
import ir.belvivia.garvino.data.send.SendVotesBody;
import ir.belvivia.garvino.data.send.SetPasswordBody;
import ir.belvivia.garvino.data.send.UpdateProfileBody;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Deferred;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService extends CoreApiService {

    /**
     * There is no leading slash, so this path is appended to the base URL's own path instead of
     * replacing it.
     */
    @GET("widgets/packages")
    Deferred<Response<CoreResponse.HomeWidgetsResponse>> getPackagesWidget();

    /**
     * The whole request address comes from the caller; a relative value is resolved against the
     * base URL.
     */
    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.DownloadUrlResponseModel>> getDownloadUrlAsync(@Url String url);

    /**
     * The list of ids is serialized as the request body by the configured converter.
     */
    @POST("video-contents/conditional-props-compact")
    Deferred<Response<ir.belvivia.garvino.data.response.Response.ConditionalCompactsResponseModel>>
    getConditionalFlagsForIds(@Body ArrayList<String> ids);

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.DownloadVideos>> getDownloadVideo(@Url String url);

    /**
     * A leading slash resolves against the host root and drops any path on the base URL. Offset
     * and count are sent as strings, exactly as given.
     */
    @GET("/users/_self/profile")
    Deferred<Response<CoreResponse.VideosListResponseModel>> getUserWatchHistory(
            @Query("video_content_type") String videoContentType,
            @Query("offset") String offset, @Query("count") String size
    );

    @GET("/users/_self/profile/continue-watching")
    Deferred<Response<CoreResponse.VideosListResponseModel>> getUserContinueWatchHistory(
            @Query("offset") String offset, @Query("count") String size
    );

    /**
     * Path values are URL-encoded, so a contentId containing a slash is sent as one segment.
     */
    @DELETE("/users/_self/profile/continue-watching/{contentId}")
    Deferred<Response<Void>> deleteFromContinueWatchList(
            @Path(value = "contentId")  String contentId
    );

    @GET("video-contents/{contentId}/conditional-prop")
    Deferred<Response<ir.belvivia.garvino.data.response.Response.ConditionalPropsResponseModel>> getContentConditionalProps(
            @Path("contentId") String contentId
    );

    /**
     * Overloads the query-based getUserWatchHistory. A call with a single String argument resolves
     * to this one, which uses that string as the address.
     */
    @GET
    Deferred<Response<CoreResponse.VideosListResponseModel>> getUserWatchHistory(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.VideoGalleryItemsResponseModel>> getVideoGalleryItemsAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.JobsListResponseModel>> getJobsAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.CitiesListResponseModel>> getCitiesAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.CategoriesListResponseModel>> getCategoriesListAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.ProvincesListResponseModel>> getProvincesAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.IspsListResponseModel>> getIspsListAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.TvChannelsListResponseModel>> getTvChannelsListAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.SurveyResponseModel>> getSurveyByReferenceIdAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.SurveyGroupResponseModel>> getSurveyGroupByReferenceIdAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.CarouselArtistsListResponseModel>> getCarouselArtistsAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.SubscriptionsListResponseModel>> getSubscriptionsAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.TransactionsListResponseModel>> getTransactionsAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.CinemaOnlineTicketsResponseModel>> getCinemaOnlineTicketsAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.TicketsListResponseModel>> getUserTicketsAsync(
            @Url String url
    );

    /**
     * Posts the ticket purchase body to a caller-chosen address and reads back a purchase result
     * model.
     */
    @POST
    Deferred<Response<ir.belvivia.garvino.data.response.Response.PurchaseResponseModel>> purchaseCinemaOnlineTicketAsync(
            @Url String url,
            @Body CinemaOnlineTicketPurchaseModel cinemaOnlineTicketPurchase
    );

    /**
     * A POST that returns data: the PackagesBody is sent as the request body.
     */
    @POST
    Deferred<Response<ir.belvivia.garvino.data.response.Response.PackagesResponseModel>> getPackagesAsync(
            @Url String url, @Body PackagesBody packagesBody);

    /**
     * Sent as multipart form data: each named RequestBody becomes a form field under that name,
     * and every part in files is added with its own headers.
     */
    @Multipart
    @POST("diagnostic/create")
    Deferred<Response<ResponseBody>> createDiagnosticAsync(
            @Part("brand") RequestBody brand,
            @Part("model") RequestBody model,
            @Part("app_version") RequestBody version,
            @Part("os_version") RequestBody os_version,
            @Part("screen_width") RequestBody screen_width,
            @Part("screen_height") RequestBody screen_height,
            @Part("related_content_id") RequestBody related_content_id,
            @Part("related_file_id") RequestBody related_file_id,
            @Part("video_url") RequestBody video_url,
            @Part("video_type") RequestBody video_type,
            @Part("raw_data") RequestBody raw_data,
            @Part List<MultipartBody.Part> files
    );

    /**
     * Fixed path under the current user; the PostTicketBoddy becomes the request body.
     */
    @POST("/users/_self/tickets")
    Deferred<Response<ir.belvivia.garvino.data.response.Response.PostTicketResponseModel>> postTicketAsync(
            @Body PostTicketBoddy vastReportBody
    );

    /**
     * A POST with no body parameter: the address alone identifies the action, and only the status
     * comes back.
     */
    @POST
    Deferred<Response<Void>> sendUnSubscribeAsync(
            @Url String url
    );

    @POST
    Deferred<Response<Void>> sendVotesAsync(
            @Url String url,
            @Body SendVotesBody sendVotesBody
    );

    /**
     * Like and dislike are separate POSTs to caller-built addresses, and each returns only a
     * status.
     */
    @POST
    Deferred<Response<Void>> likeVideoAsync(@Url String url);

    @POST
    Deferred<Response<Void>> dislikeVideoAsync(@Url String url);

    /**
     * Package purchase and wallet top-up share PurchaseResponseModel as their result type.
     */
    @POST("/subscriptions")
    Deferred<Response<ir.belvivia.garvino.data.response.Response.PurchaseResponseModel>> purchasePackageAsync(
            @Body PurchasePackageModel cinemaOnlineTicketPurchase
    );

    @POST("/wallet/purchase")
    Deferred<Response<ir.belvivia.garvino.data.response.Response.PurchaseResponseModel>> increaseWalletAsync(
            @Body IncreaseWalletBody walletBody
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.ReferenceIdStatusResponseModel>> checkReferenceIdStatusAsync(
            @Url String url
    );

    /**
     * The msisdn is placed in the path, URL-encoded, and the password model is the body; the
     * result is a CoreResponse.SignIn.
     */
    @POST("/access-token/users/{msisdn}/password")
    Deferred<Response<CoreResponse.SignIn>> sendPasswordAsync(
            @Path("msisdn") String msisdn,
            @Body SignInBaseBodyModel.SignInPasswordBodyModel pinCode
    );

    /**
     * Three password calls use two paths: a POST to _current, and a PUT and a POST to
     * /users/_self/password, told apart by HTTP method and body type.
     */
    @POST(value = "/users/_self/password/_current")
    Deferred<Response<Void>> resetPasswordAsync(
            @Body SetPasswordBody pinCode
    );

    @POST
    Deferred<Response<Void>> addCommentAsync(
            @Url String url, @Body AddCommentBody addCommentBody
    );

    @PUT(value = "/users/_self/password")
    Deferred<Response<Void>> setPasswordAsync(
            @Body SetPasswordBody pinCode
    );

    @POST(value = "/users/_self/password")
    Deferred<Response<Void>> changePasswordAsync(
            @Body ChangePasswordBody pinCode
    );

    /**
     * Returns the same Deferred form as the Async-named methods; the subscription id is a path
     * segment.
     */
    @GET(value = "/subscriptions/GetPaymentRemainingSubscription/{subscriptionId}")
    Deferred<Response<ir.belvivia.garvino.data.response.Response.PackageValidationResponseModel>> packageValidation(@Path(value = "subscriptionId") String subscriptionId);

    /**
     * Rating goes to a caller-built address with the RateVideoBody as body; only the status comes
     * back.
     */
    @POST
    Deferred<Response<Void>> rateVideoAsync(@Url String url, @Body RateVideoBody rateVideoBody);

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.Mp4UrlResponseModel>> getMp4UrlsAsync(@Url String url);

    /**
     * Reuses PurchasePackageModel, the same body type as purchasePackageAsync, but returns a
     * discount check result instead of a purchase.
     */
    @POST(value = "/subscriptions/discount-code")
    Deferred<Response<ir.belvivia.garvino.data.response.Response.CheckDiscountCodeResponseModel>> checkDiscountCodeAsync(
            @Body PurchasePackageModel purchasePackageModel
    );

    /**
     * Purchase and wallet approach lookups share PackageApproachesResponseModel and differ only in
     * the address the caller passes.
     */
    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.PackageApproachesResponseModel>> getPurchasePackageApproachesAsync(
            @Url String url
    );

    @GET
    Deferred<Response<ir.belvivia.garvino.data.response.Response.PackageApproachesResponseModel>> fetchIncreaseWalletApproachesAsync(
            @Url String url
    );

    /**
     * Sends UpdateProfileBody with PUT and reads back a CoreResponse.UserSyncResponse.
     */
    @PUT(value = "/users/_self")
    Deferred<Response<CoreResponse.UserSyncResponse>> getUpdateUserInfoAsync(
            @Body UpdateProfileBody updateProfileBody
    );

    @Multipart
    @POST(value = "/users/_self/photo")
    Deferred<Response<Void>> getUploadPhotoAsync(@Part MultipartBody.Part photo);

}
