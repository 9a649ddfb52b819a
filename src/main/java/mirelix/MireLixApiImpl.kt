/*
 * Implements MireLixApi: show resets the component cached in MireLixComponentHolder, openLimits
 * navigates through a Router obtained from a supplier, and TooltipWidget renders MireLixWidget
 * with a ViewModel scoped to the composition's ViewModelStoreOwner.
 */
package mirelix

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import app.mirelix.setlimit.MireLixWidgetViewModel
import app.mirelix.MireLixWidget
import ru.telvoro.mirelix.MireLixApi
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.TooltipData
import ru.telvoro.mirelix.presentation.navigation.Router

internal class MireLixApiImpl(
    private val router: () -> Router,
) : MireLixApi {

    override fun show() {
        // Drops the cached component so that it is created anew on next use
        MireLixComponentHolder.mireLixComponent = null
    }

    override fun openLimits(cardId: Long) {
        // The router supplier is invoked on every call, so each navigation uses whatever Router it
        // returns at that moment.
        router().openMireLix(cardId)
    }

    @Composable
    override fun TooltipWidget(
        cardId: Long,
        forceRefreshEvents: Flow<Unit>,
        tooltipData: TooltipData?,
    ) {

        // The factory runs only when the current owner holds no such ViewModel yet; later
        // recompositions with another cardId keep the existing instance.
        val viewModel: MireLixWidgetViewModel = viewModel {
            MireLixWidgetViewModel(cardId = cardId)
        }

        MireLixWidget(
            viewModel = viewModel,
            forceRefreshEvents = forceRefreshEvents,
            tooltipData = tooltipData,
        )
    }
}
