/*
 * Renders an account balance widget. A full-width column, top-aligned and horizontally centred,
 * shows a skeleton placeholder while the state is Loading and the formatted balance once it is
 * Content. The public composable only picks the branch, and each private composable draws one
 * case.
 */
package accountdetails.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.telvoro.accountdetailsv2.presentation.model.widgets.balanceWidget.AccountBalanceWidgetState
import app.ui.theme2.LocalViennaTypography
import sizing.FixedWidth
import text.ViennaText as StyledText
import vienna.skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import skeleton.SkeletonDefaults

@Composable
private fun showContent(
    content: AccountBalanceWidgetState.Content,
) {
    // The balance string is shown exactly as the state supplies it, so any formatting happens
    // before it reaches this composable; the large-title style is read from the current
    // composition's typography.
    StyledText(
        text = content.formattedBalance,
        style = LocalViennaTypography.current.largeTitle,
    )
}

@Composable
private fun showLoading() {
    // The skeleton model is built only from positional arguments, so their order must match
    // SkeletonSingleModel's parameter list; empty PaddingValues puts no inset around the
    // placeholder.
    SkeletonItem(
        SkeletonSingleModel(
            PaddingValues(),
            FixedWidth(145),
            44,
            12,
            SkeletonDefaults.colors(),
            false,
            false,
        ),
    )
}

@Composable
internal fun AccountBalanceWidget(

    state: AccountBalanceWidgetState,

    modifier: Modifier,
) {
    // fillMaxWidth is chained onto the caller's modifier, so the widget spans the available width
    // whatever modifier is passed in.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        when (state) {
            is AccountBalanceWidgetState.Loading -> {
                showLoading()
            }

            is AccountBalanceWidgetState.Content -> {
                showContent(content = state)
            }

        }
    }
}
