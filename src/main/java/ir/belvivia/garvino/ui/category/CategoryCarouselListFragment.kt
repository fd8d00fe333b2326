/*
 * Carousel list for one category. It takes its API url from the navigation arguments and passes it
 * to the view model factory.
 */
package ir.belvivia.garvino.ui.category

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ir.belvivia.garvino.viewmodel.CategoryCarouselDetailViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithUrlFactory

class CategoryCarouselListFragment :
    BaseCategoryCarouselListFragment<CategoryCarouselDetailViewModel>() {

    /**
     * Must run before generateViewModel, which reads url. With no Bundle, url stays unset and
     * onArgumentsNotProvided is called instead.
     */
    override fun gatherDataFromArgument(arguments: Bundle?) {
        if (arguments != null) {
            val fragmentArgs = CategoryCarouselListFragmentArgs.fromBundle(arguments)
            this@CategoryCarouselListFragment.url = fragmentArgs.apiUrl
        } else {
            onArgumentsNotProvided()
        }
    }

    /**
     * The factory carries url into the view model. An unset url throws here.
     */
    override fun generateViewModel(): CategoryCarouselDetailViewModel {
        return ViewModelProvider(
            this,
            ViewModelWithUrlFactory(requireActivity().application, url)
        )[CategoryCarouselDetailViewModel::class.java]
    }

}
