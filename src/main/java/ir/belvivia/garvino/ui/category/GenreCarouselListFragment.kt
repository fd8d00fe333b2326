/*
 * Carousel list for one genre, which builds its view model from the inherited url.
 */
package ir.belvivia.garvino.ui.category

import androidx.lifecycle.ViewModelProvider
import ir.belvivia.garvino.viewmodel.GenreCarouselDetailViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithUrlFactory

class GenreCarouselListFragment : BaseCategoryCarouselListFragment<GenreCarouselDetailViewModel>() {

    /**
     * Nothing in this class assigns url, so it must be set before this runs. Reading an unset
     * lateinit throws.
     */
    override fun generateViewModel(): GenreCarouselDetailViewModel {
        return ViewModelProvider(
            this,
            ViewModelWithUrlFactory(requireActivity().application, url)
        )[GenreCarouselDetailViewModel::class.java]
    }

}
