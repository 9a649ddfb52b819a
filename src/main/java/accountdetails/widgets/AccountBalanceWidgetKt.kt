/*
 * Shows an account balance widget that switches between the formatted balance text and a skeleton
 * placeholder. BalanceWidget tells SkeletonContent whether the state is Content, applies the
 * content padding on top of the caller's modifier, and draws BalanceContent or BalanceLoading
 * inside the slot it provides, based on the Boolean flag that slot receives.
 */
package accountdetails.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.telvoro.accountdetailsv2.presentation.model.widgets.balanceWidget.AccountBalanceWidgetState
import vienna.skeleton.Skeleton
import skeleton.SkeletonContent
import vienna.skeleton.SkeletonSingleModel
import skeleton.SkeletonDefaults
import text.ViennaText
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import app.swipe.math.FloatUtils

@Composable
fun BalanceContent(
    content: AccountBalanceWidgetState.Content
) {
    ViennaText(
        text = content.formattedBalance,
        appearance = TypographyStyle.H1,
        modifier = Modifier.fillMaxWidth(),
        color = ColorTokens.primaryText,
        maxLines = 3
    )
}

@Composable
fun BalanceLoading() {
    // The placeholder is centred in a full-width box, so it sits in the middle of the row rather
    // than at the start like the balance text.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Skeleton(
            SkeletonSingleModel(
                PaddingValues(),
                FloatUtils(145f),
                44f, 12f,
                SkeletonDefaults.colors(),
                false,
                false
            )
        )
    }
}

@Composable
internal fun BalanceWidget(
    state: AccountBalanceWidgetState,
    modifier: Modifier,
    contentPadding: PaddingValues
) {
    SkeletonContent(
        isContent = state is AccountBalanceWidgetState.Content,
        modifier = modifier.padding(contentPadding),
        contentTransformation = CoroutineLauncher.contentTransform
    ) {
        when {
            // Both checks are needed: the flag alone does not smart-cast state to Content, and the
            // state check alone would ignore the flag, so if either is false the skeleton is
            // drawn.
            it && state is AccountBalanceWidgetState.Content -> BalanceContent(state)
            else -> BalanceLoading()
        }
    }
}
