/*
 * ViewModelProvider factory that picks one of three view models from the dependency component by
 * componentId alone.
 */
package rating.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.telvoro.brararel.di.graph.BraraRelComponent

// componentId selects which view model of the component is created
public class RatingViewModelFactory(
    public val component: BraraRelComponent,
    public val componentId: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted. Because the cast to T is unchecked, a componentId that
        // doesn't match the requested class only fails where the caller uses the result.
        return when (componentId) {
            0 -> component.getOpinionAboutAppViewModel() as T
            1 -> component.getRatingViewModel() as T
            else -> component.getWriteFeedbackViewModel() as T
        }
    }
}
