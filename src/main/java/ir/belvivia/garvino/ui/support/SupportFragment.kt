/*
 * Hosts a support web page in a WebView and connects its file uploads to Android pickers. When the
 * page asks for a file, a dialog offers either picking a file or taking a photo. The page's
 * ValueCallback is kept in fileCallback until the view model, through UiActions, asks for a crop
 * or sends back the chosen uris. Failed, cancelled or dismissed picks complete that callback with
 * null. Page-finished and main-frame error events go to the view model, while tel and email links
 * are handed to IntentUtils instead of loading.
 */
package ir.belvivia.garvino.ui.support

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.appbar.MaterialToolbar

import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentSupportBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.IntentUtils
import ir.belvivia.garvino.viewmodel.SupportViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class SupportFragment : BaseFragment<FragmentSupportBinding, SupportViewModel>() {
    val TAG = SupportFragment::class.java.name
    /**
     * Holds the page's pending upload callback between the chooser dialog and the picker, camera
     * or crop result. It is set only when the user chooses a file or camera option.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registering before the fragment is created. A picked uri goes to the view model, which
     * answers later with a UiAction. Only a null result completes the callback here.
     */
    val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            if (it == null) fileCallback?.onReceiveValue(null)
            else {
                viewModel.setSendUriAction(it)
            }
        }

    /**
     * Only a successful crop with a non-null uri is passed on. A failed or cancelled crop
     * completes the page's file callback with null.
     */
    val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // use the returned uri
            val uriContent = result.uriContent
            val uriFilePath = result.getUriFilePath(requireContext()) // optional usage
            uriContent?.let {
                viewModel.handleImageCropperResult(it)
            }
        } else {
            fileCallback?.onReceiveValue(null)
        }
    }

    override fun getToolbar(): MaterialToolbar = viewDataBinding.toolbar

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.App.Support.ShowMessage -> {
                DialogUtils.showMessageDialog(
                    requireActivity(), this,
                    actions.messageModel, theme = "light"
                )
            }
            is UiActions.App.Support.NavigateToCropImage -> {
                // The view model requests a crop for a uri, and the result returns through
                // cropImage.
                startCrop(actions.uri)
            }
            is UiActions.App.Support.SendPickedFileOrImage -> {
                // Converts the list of uris into the array form the WebView callback expects.
                fileCallback?.onReceiveValue(actions.uri.toTypedArray())
            }
            else -> super.handleUiAction(actions)
        }
    }

    /**
     * Crops to a fixed 1:1 square with guidelines shown, so the user cannot change the shape. The
     * result is saved as PNG.
     */
    fun startCrop(uri: Uri) {
        // start cropping activity for pre-acquired image saved on the device
        cropImage.launch(
            CropImageContractOptions(
                uri = uri, cropImageOptions = CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    fixAspectRatio = true,
                    aspectRatioX = 1,
                    aspectRatioY = 1,
                    outputCompressFormat = Bitmap.CompressFormat.PNG,
                )
            )
        )
    }

    override fun generateViewModel(): SupportViewModel {
        val viewModelFactory = GeneralViewModelFactory(requireActivity().application)
        return ViewModelProvider(this, viewModelFactory)[SupportViewModel::class.java]
    }

    override fun doOtherTasks() {
        // The page address comes from the fragment's "url" argument; without that argument nothing
        // is loaded.
        val url = arguments?.getString("url")
        viewDataBinding.webView.webViewClient = WebViewClient()
        viewDataBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView that the app handles the chooser, so
                // filePathCallback has to be completed later. Dismissing the dialog completes it
                // with null. Camera results come back through onActivityResult, where the view
                // model handles them.
                DialogUtils.showFileOptionsDialog(requireContext(), viewLifecycleOwner,
                    onSelectFile = {
                        fileCallback = filePathCallback
                        getContent.launch("*/*")
                    },
                    onSelectCamera = {
                        fileCallback = filePathCallback
                        viewModel.cameraUtils.takePhoto(requireActivity(), this@SupportFragment, "ir.garvino.android", 301)
                    },
                    onDismiss = {
                        filePathCallback?.onReceiveValue(null)
                    }
                )
                return true
            }
        }
        val webSettings = viewDataBinding.webView.settings

        // JavaScript and DOM storage are turned on for the page. Multiple windows are off, so
        // window.open and new-window links load in this same view.
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(false)
        webSettings.setDomStorageEnabled(true)
        webSettings.setSupportMultipleWindows(false)

        if (url != null) {
            viewDataBinding.webView.loadUrl(url)
        }

        // This client replaces the plain WebViewClient set above. It reports page completion and
        // main-frame failures to the view model.
        viewDataBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                viewModel.setPageLoaded()
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Errors from subresources such as images are ignored; only a main-frame failure
                // marks the page as failed.
                if (request.isForMainFrame) viewModel.setPageFailed()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?
            ): Boolean {
                return when {
                    IntentUtils.isCallable(url) -> {
                        IntentUtils.dialNumber(requireContext(), url?.substringAfter("tel:"))
                        true
                    }
                    IntentUtils.isEmail(url) -> {
                        IntentUtils.sendEmail(requireContext(), url?.substring(7))
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_support

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // canHandleActivityResult receives a fallback lambda that completes fileCallback with
        // null, and the view model decides when to run it. If it returns false, the result is
        // passed on to the base class.
        if (!viewModel.canHandleActivityResult(requestCode, resultCode, intent) {
                fileCallback?.onReceiveValue(null)
            }) {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }
}
