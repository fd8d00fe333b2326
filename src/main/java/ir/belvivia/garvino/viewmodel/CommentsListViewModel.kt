/*
 * Drives a paged list of one video's comments and the flow for posting a new comment. On creation
 * it sets comment-specific loading and empty messages, then fires the first list request. Each
 * list page comes back through handleListResponse, which rebuilds the adapter rows and publishes
 * the total count. Posting starts at onAddCommentRequested, continues through the dialog callback
 * that stores the text, and ends in onPostCommentRequested. Request code 140 marks list loads and
 * 141 marks posts, and the response, error and isListRequest overrides branch on these codes.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.send.AddCommentBody
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks

class CommentsListViewModel(application: Application, val videoId: String) : BaseListViewModel(application) {

    /**
     * Read from the grid span resource on first use and passed to the row builder for each page.
     */
    val spanSize by lazy { application.resources.getInteger(R.integer.grid_span_count) }

    private val _totalCommentCount = MutableLiveData<Int>()
    fun getTotalCommentCount(): LiveData<Int> {
        return _totalCommentCount
    }

    init {
        // The message models are set before the first request is sent.
        customizeMessageModels()
        sendServerRequest(false)
    }

    /**
     * The first value of the returned pair is true when the rows are non-empty after this page is
     * applied.
     */
    override suspend fun handleListResponse(response: Any?, requestCode: Int) : Pair<Boolean, String?> {
        return when (response) {
            is CoreResponse.VideoCommentsListResponseModel -> {
                // A load more keeps the existing rows ahead of the new page; the second value of
                // the pair is passed back up with the non-empty flag.
                val result = DataProviderUtils.makeVideoCommentsListReady(
                    response,
                    // 30 is the load-more request type
                    requestType == REQUEST_TYPE_LOAD_MORE,
                    adapterRows.value.orEmpty() as List<AppListRowModel>,
                    spanSize
                )
                // The total comes from the response meta rather than the number of rows loaded so
                // far.
                _totalCommentCount.value = response.meta.totalItemsCount
                _adapterRows.value = result.first

                (!_adapterRows.value.isNullOrEmpty()) to result.second?.toString()
            }
            else -> {
                // Any response other than a comments list is rejected here.
                throw IllegalStateException("Request Code $requestCode is not being handled yet by the CommentsListViewModel")
            }
        }
    }

    override fun sendProperRequest() {
        // When nextApiUrl is null, no request is sent.
        nextApiUrl?.let { url ->
            sendRequest(
                AppApi.retrofitService.getVideoCommentsAsync(url),
                // request code of the comments list
                140
            )
        }
    }

    /**
     * Holds the dialog text until the post request is built; it is cleared only after a successful
     * post.
     */
    var enteredComment: String? = null

    val dialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onCommentEntered(text: String) {
            enteredComment = text
            onPostCommentRequested()
        }
    }

    fun onAddCommentRequested() {
        // Signed-out users get the sign-in dialog instead of the comment dialog.
        setUiAction(if (AccountUtils.isUserSignedIn()) {
            UiActions.App.CommentsList.ShowAddCommentDialog
        } else {
            UiActions.App.ShowSignInRequiredDialog
        })
    }

    fun onPostCommentRequested() {
        sendRequest(
            AppApi.retrofitService.addCommentAsync(
                BaseConnectionUtils.getPostCommentUrl(videoId),
                AddCommentBody(enteredComment.toString())
            ),
            // request code of posting a comment
            requestCode = 141
        )
    }

    override fun generateFirstRequestUrl(): String {
        return BaseConnectionUtils.getVideoCommentsUrl(videoId)
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        when(requestCode) {
            // After a successful post, the input dialog is hidden and the stored text cleared
            // before the success dialog is shown.
            141 -> {
                setUiAction(UiActions.App.CommentsList.HideAddCommentDialog)
                enteredComment = null
                setUiAction(UiActions.App.CommentsList.ShowSuccessDialog)
            }
            else -> {
                super.onResponseGot(response, requestCode, responseCode)
            }
        }
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        // A failed post shows a toast with the error's message, while every other error goes to
        // the base handling.
        if (errorModel.requestCode == 141) {
            setUiAction(
                UiActions.CommentsList.ShowFailedMessagePostCommentToast(
                errorModel.messageModel
            ))
        } else {
            super.handleErrorInChild(errorModel)
        }
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_comments

        emptyMessageModel.descriptionTextRes = R.string.message_empty_comments
        emptyMessageModel.imageRes = R.drawable.ic_no_comments
    }

    override fun isListRequest(requestCode: Int): Boolean {
        // Only 140 counts as a list request, so post responses and errors are not handled as list
        // loads.
        return requestCode == 140
    }
}
