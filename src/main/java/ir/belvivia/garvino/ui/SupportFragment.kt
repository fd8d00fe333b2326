/*
 * Shows a web page in a WebView, taking its address from the "url" fragment argument, and reports
 * page loaded or main-frame failure to SupportViewModel. File inputs on the page go through a
 * WebChromeClient that keeps the WebView's callback in fileCallback and opens the system content
 * picker. The picker result is sent back through that callback, and then the field is cleared.
 * Telephone and email links go to IntentUtils instead of being loaded. The picker launcher is a
 * field because activity-result launchers must be registered before the fragment starts.
 */
package ir.belvivia.garvino.ui

import android.net.Uri
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.MaterialToolbar

import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentSupportBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.IntentUtils
import ir.belvivia.garvino.viewmodel.SupportViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class SupportFragment : BaseFragment<FragmentSupportBinding, SupportViewModel>() {

    val TAG = SupportFragment::class.java.name

    override fun getLayoutResource(): Int {
        return R.layout.fragment_support
    }

    override fun getToolbar(): MaterialToolbar {
        return viewDataBinding.toolbar
    }

    override fun generateViewModel(): SupportViewModel {
        val application = requireActivity().application
        val factory = GeneralViewModelFactory(application)
        return ViewModelProvider(this, factory).get(SupportViewModel::class.java)
    }

    /**
     * Holds the WebView's pending file-chooser callback from onShowFileChooser until the picker
     * returns, and is null the rest of the time.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null
    val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            Log.d(TAG, "onShowFileChooser: $uri")
            // A picked file comes back as a one-element array, and a cancelled picker (null uri)
            // answers null so the page sees the choice as cancelled. Clearing the field afterwards
            // keeps a later result away from a callback that has already been answered.
            if (uri != null) {
                fileCallback?.onReceiveValue(arrayOf(uri))
            } else {
                fileCallback?.onReceiveValue(null)
            }
            fileCallback = null
        }

    override fun doOtherTasks() {
        val url = arguments?.getString("url")

        viewDataBinding.webView.webViewClient = WebViewClient()
        viewDataBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                Log.d(TAG, "onShowFileChooser: params: ${fileChooserParams?.filenameHint}")
                fileCallback = filePathCallback
                // Every MIME type is offered, since fileChooserParams is only logged. Returning
                // true tells the WebView that this app handles the chooser.
                getContent.launch("*/*")
                return true
            }
        }
        viewDataBinding.webView.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(false)
            domStorageEnabled = true
            setSupportMultipleWindows(false)
        }

        if (url != null) {
            viewDataBinding.webView.loadUrl(url)
        }
        viewDataBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                viewModel.setPageLoaded()
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
              // Only a failure of the top-level document marks the page failed. Errors for images,
              // scripts or other sub-resources are ignored.
              if (request.isForMainFrame) viewModel.setPageFailed()
            }

            // Returning true stops the WebView from loading the link, and any other link returns
            // false and loads in place. A "tel:" link loses that prefix before dialing, and for an
            // email link the first seven characters are dropped before sendEmail gets the rest.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return when {
                    IntentUtils.isCallable(url) -> {
                        IntentUtils.dialNumber(requireContext(), url?.substringAfter("tel:"))
                        true
                    }
                    IntentUtils.isEmail(url) -> {
                        IntentUtils.sendEmail(requireContext(), url?.substring(7))
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }


}
