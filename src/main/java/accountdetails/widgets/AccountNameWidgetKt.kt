/*
 * Renders an account name centered across the full width. While the state is Loading it shows a
 * fixed-size skeleton placeholder, and once the state is Content it shows centered text with a
 * test tag. The public composable only picks the branch, and each branch has its own composable.
 */
package accountdetails.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.telvoro.accountdetailsv2.presentation.model.widgets.nameWidget.AccountNameWidgetState
import text.Text
import theme.LocalViennaTypography
import skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.SkeletonStyles

/**
 * Виджет названия счета
 */
@Composable
fun AccountNameWidget(
    state: AccountNameWidgetState,
    modifier: Modifier
) = Column(
    modifier = modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The branch is re-chosen on each recomposition, so a change from Loading to Content replaces
    // the placeholder with the text in the same column slot.
    when (state) {
        is AccountNameWidgetState.Loading -> {
            AccountNameLoading()
        }

        is AccountNameWidgetState.Content -> {
            AccountNameContent(
                state = state
            )
        }
    }
}

@Composable
internal fun AccountNameLoading() {
    // The placeholder is 201 by 10 dp with 4 dp corners and no padding. The two trailing false
    // values are passed by position after the named arguments.
    SkeletonItem(
        skeletonSingleModel = SkeletonSingleModel(
            padding = PaddingValues(),
            width = 201.dp,
            height = 10.dp,
            cornerRadius = 4.dp,
            style = SkeletonStyles.default(),
            false,
            false,
        )
    )
}

@Composable
private fun AccountNameContent(
    state: AccountNameWidgetState.Content
) {
    // The test tag lets UI tests locate the name. The style is read from the theme typography
    // composition local at composition time.
    Text(
        modifier = Modifier.testTag("account_name_tag"),
        text = state.name,
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.b2Regular
    )
}
