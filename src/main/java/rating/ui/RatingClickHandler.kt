package rating.ui

import android.view.View
import app.events2.ScreenViewEvent
import ru.telvoro.brararel.presentation.ui.fragment.RatingFragment

// handlerId selects which of the fragment's views this click handler serves
public class RatingClickHandler(
    public val fragment: RatingFragment,
    public val handlerId: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Only id 0 sends First. Any other id, not just 1, sends Second.
        when (handlerId) {
            0 -> fragment.viewModel.onEvent(ScreenViewEvent.First)
            else -> fragment.viewModel.onEvent(ScreenViewEvent.Second)
        }
    }
}
