/*
 * Creates DetailsFragment instances that carry a DetailsScreenModel in their arguments bundle, and
 * exposes a content value built from ComposableLambda.
 */
package app.broker.viewmodel

import androidx.core.os.bundleOf
import app.navigation11.ScreenContentLambda
import ru.telvoro.privivo.presentation.model.details.DetailsScreenModel
import ru.telvoro.privivo.presentation.ui.fragment.DetailsFragment
import app.cache.state.ComposableLambda

object DetailsFragmentFactory {

    /**
     * ViewModelInitializer looks up this same string for key 0; if the two differ, that lookup
     * throws IllegalArgumentException.
     */
    private const val ARG_DETAILS_SCREEN_MODEL = "ARG_DETAILS_SCREEN_MODEL"

    val content = ComposableLambda(ScreenContentLambda(7), false, -1492303242)

    fun newDetailsFragment(detailsScreenModel: DetailsScreenModel): DetailsFragment {
        return DetailsFragment().apply {
            arguments = bundleOf(
                ARG_DETAILS_SCREEN_MODEL to detailsScreenModel
            )
        }
    }
}
