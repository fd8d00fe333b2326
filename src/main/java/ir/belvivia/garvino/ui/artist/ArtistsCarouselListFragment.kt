/*
 * Lists artists loaded from an API url taken from the navigation arguments, along with an optional
 * title. The url is handed to the view model factory, so gatherDataFromArgument must run before
 * generateViewModel.
 */
package ir.belvivia.garvino.ui.artist

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import ir.belvivia.garvino.viewmodel.ArtistCarouselMoreListViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithUrlFactory

class ArtistsCarouselListFragment : ArtistsListFragment<ArtistCarouselMoreListViewModel>() {

    lateinit var url: String
    var title: String? = null

    override fun gatherDataFromArgument(bundle: Bundle?) {
        if (bundle != null) {
            val args = ArtistsCarouselListFragmentArgs.fromBundle(bundle)
            // Stays unset when no bundle is given, and the lateinit read in generateViewModel
            // would then throw.
            url = args.apiUrl
            title = args.title
        } else {
            onArgumentsNotProvided()
        }
    }

    override fun generateViewModel(): ArtistCarouselMoreListViewModel {
        val factory = ViewModelWithUrlFactory(requireActivity().application, url)
        return ViewModelProvider(this, factory).get(ArtistCarouselMoreListViewModel::class.java)
    }

    /**
     * Unlike the video variant, this list shows its toolbar.
     */
    override fun getToolbar(): MaterialToolbar? = viewDataBinding.toolbar

}
