/*
 * Handles the section clicks of ConversationChooseSectionView, passing dialogsClicks,
 * inquiresClicks or archiveClicks to g_2.D depending on the index.
 */
package torririo.conversation.listeners

import android.view.View
import kotlin.text.g_2
import ru.telvoro.torririo.presentation.ui.view.ConversationChooseSectionView

/**
 * Лямбда типа (View) -> Unit на клики в ConversationChooseSectionView.
 */
public class ChooseSectionClick(
    private val view: ConversationChooseSectionView,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val it = p1 as View
        when(index) {
            0 -> g_2.D(view.dialogsClicks)
            // Any index other than 0 and 1 selects archiveClicks.
            1 -> g_2.D(view.inquiresClicks)
            else -> g_2.D(view.archiveClicks)
        }
    }
}
