package brinezo.delegates

import android.view.View
import ru.telvoro.ixveren.presentation.model.SuggestionsItem

// kind 0 handles "set all", any other kind handles "set half"
internal class SuggestionActionHandler(private val item: SuggestionsItem, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only 0 is matched; every other value, negatives included, runs set half.
        when (kind) {
            0 -> item.onSetAllClicked.invoke()
            else -> item.onSetHalfClicked.invoke()
        }
    }
}
