/*
 * Wraps the date range sheet content in the Vienna surface and passes its state, callbacks and
 * resource manager through unchanged.
 */
package certificatecreate.ui

import androidx.compose.runtime.Composable
import app.ui.vienna.ViennaUiUtils
import java.time.LocalDate
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

@Composable
internal fun DateRangeSheet(
    state: StatementCreateState.StatementDateRange,
    onCloseBottomFragment: () -> Unit,
    onSelectDateRange: (fromDate: LocalDate, toDate: LocalDate) -> Unit,
    resourceManager: ResourceManager
) {
    ViennaUiUtils.viennaSurface {
        // The arguments are positional: the close callback comes before the state, unlike this
        // function's own parameter order.
        DateRangeSheetContent(
            onCloseBottomFragment, state, onSelectDateRange, resourceManager
        )
    }
}
