/*
 * Shows the subscriptions widget for a view model. showAccountSelector observes the view model's
 * state LiveData, using a state whose inner state is null until the first value arrives. It then
 * passes that state and a click callback to showAccountSelectorContent, which draws nothing while
 * the inner state is null.
 */
package account.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.subscriptions.widget.SubscriptionsWidget
import app.subscriptions.widget.SubscriptionsWidgetState
import app.subscriptions.widget.SubscriptionsWidgetViewModel
import app.ui.vienna.ViennaUiUtils
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import t1.d_2

@Composable
fun showAccountSelector(
    viewModel: SubscriptionsWidgetViewModel,
    dividerColor: Color,
    shape: d_2,
    modifier: Modifier
) {
    val state = viewModel.state().observeAsState(
        SubscriptionsWidgetState(null)
    ).value
    showAccountSelectorContent(state, dividerColor, shape, { viewModel.onWidgetClick() }, modifier)
}

@Composable
internal fun showAccountSelectorContent(
    state: SubscriptionsWidgetState,
    dividerColor: Color,
    shape: d_2,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The early return means the initial placeholder state renders no empty widget and no surface.
    if (state.state == null) {
        return
    }
    viennaSurface {
        // Typography and colors are read with !!, so a null from ViennaUiUtils throws here instead
        // of falling back.
        SubscriptionsWidget(
            state = state,
            onClick = onClick,
            titleTextStyle = ViennaUiUtils.viennaTypography()!!.bodyRegular,
            subscriptionsTextStyle = ViennaUiUtils.viennaTypography()!!.bodyRegular,
            modifier = modifier,
            shape = shape,
            imageSize = 44.dp,
            imageRound = 16.dp,
            backgroundColor = ViennaUiUtils.viennaColors()!!.background60,
            dividerWidth = 1.dp,
            dividerColor = dividerColor
        )
    }
}
