/*
 * Provides the home-screen widget by handing the rendering to storiesActions.renderStories,
 * passing on the modifier, the refresh flow and their change bits. The surrounding restart group
 * lets the composer skip the call when the refresh flow and this object are unchanged and the
 * caller's bits for the modifier allow it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.tordefen.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.tordefen.StoriesActions
import ru.telvoro.tordefen.presentation.ui.compose.home.TordeFenHomeWidgets
import widgetlambdas.WidgetRestartLambda

/**
 * [TordeFenHomeWidgets] implementation that delegates the widget to [StoriesActions].
 */
class TordeFenHomeWidgetsImpl(
    @JvmField val storiesActions: StoriesActions,
) : TordeFenHomeWidgets {

    override fun showBalanceWidget(
        changed: Int,
        parent: Composer,
        modifier: Modifier,
        refreshEvents: Flow<Unit>,
    ) {
        val composer = parent.startRestartGroup(1455878789)
        // refreshEvents adds 32 or 16 and this object adds 256 or 128; the modifier's slot comes
        // only from changed.
        val dirty = (if (composer.changedInstance(refreshEvents)) 32 else 16) or changed or (if (composer.changed(this)) 256 else 128)
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // dirty and 0x7e keeps the modifier and refreshEvents slots and drops bit 0 and this
            // object's slot.
            storiesActions.renderStories(dirty and 0x7e, composer, modifier, refreshEvents)
        } else {
            composer.skipToGroupEnd()
        }

        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(WidgetRestartLambda(this, modifier, refreshEvents, changed, 21) as (Composer, Int) -> Unit)
        }
    }
}
