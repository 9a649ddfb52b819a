/*
 * Builds the composable lambdas, each with an AnimatedContentScope receiver, for three slots of
 * the block: the sum, the details and the "we never met" header. The sum and details factories
 * switch on the concrete state class. Full content and hidden-sum states go to the real views,
 * loading states go to placeholders, and any other state type throws. The withWelcome flag is
 * fixed when a factory is called and captured by the returned lambda, so a new value needs a new
 * lambda.
 */
package categorybreakdown

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState
import ru.telvoro.uiext.formatCurrency
import sso.R
import theme.ColorTokens as AppTheme
import theme.LocalTypography

/** Animated sum of the block: formatted amount, masked amount or a loading placeholder. */
internal fun categoryBreakdownSumContent(
    withWelcome: Boolean,
): @Composable AnimatedContentScope.(CategoryBreakdownState) -> Unit = { animatedState ->
    when (animatedState) {
        is ContentState2, is HiddenSumState -> {
            // Only a loaded statistic counts as a statistic here; a hidden sum gives false.
            val isStatistic = animatedState is ContentState2
            // A hidden sum never exposes the value and shows a fixed mask string instead.
            val sum = if (animatedState is ContentState2) {
                // The currency symbol and the raw value come from the same AmountEntity, so the
                // formatted text matches the statistic's own currency.
                val amount = animatedState.statistic.sum
                val value = amount.value
                formatCurrency(amount.currency.symbol, value, 2, false)
            } else {
                "•••\u2009"
            }
            // The welcome flag reaches the sum view only for a loaded statistic. With
            // withWelcome=true and a HiddenSumState, false is still passed.
            CategoryBreakdownSum(sum, withWelcome && isStatistic)
        }
        is LoadingState2 -> Column {
            // Stands in for the sum text while loading, and the 6dp spacer below adds room under
            // the placeholder.
            LoadingPlaceholder(DpSize(102.dp, 13.dp), 4.dp)
            Spacer(Modifier.height(6.dp))
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/** Animated details of the block; nothing is shown without a state. */
internal fun categoryBreakdownDetailsContent(
    withWelcome: Boolean,
): @Composable AnimatedContentScope.(CategoryBreakdownState?) -> Unit = { animatedState ->
    when (animatedState) {
        is ContentState2, is HiddenSumState -> CategoryBreakdownDetails(animatedState, withWelcome)
        is LoadingState2 -> CategoryBreakdownDetailsPlaceholder()
        // The details lambda accepts a null state and draws nothing for it, unlike the sum lambda,
        // whose parameter is non-null.
        null -> Unit
        else -> throw NoWhenBranchMatchedException()
    }
}

/** Title and subtitle of the "we never met" screen; starts the next animation once shown. */
internal fun weNeverMetContent(
    withWelcome: Boolean,
): @Composable ColumnScope.(startNextAnimation: () -> Unit) -> Unit = { startNextAnimation ->
    val horizontalPadding = 16.dp
    Text(
        text = stringResource(R.string.sso_we_never_met_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp)
            .padding(horizontal = horizontalPadding)
            .testTag("we_never_met_title_tag"),
        textAlign = TextAlign.Center,
        style = LocalTypography.current.title,
    )
    Text(
        text = stringResource(
            if (withWelcome) R.string.sso_we_never_met_subtitle
            else R.string.sso_we_never_met_without_welcome_subtitle,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(horizontal = horizontalPadding)
            .testTag("we_never_met_subtitle_tag"),
        color = AppTheme.secondaryTextColor,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.subtitle,
    )
    Spacer(Modifier.height(48.dp))
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect calls startNextAnimation once when this content enters
        // composition. Recompositions don't call it again; only leaving and re-entering
        // composition does.
        startNextAnimation()
    }
}
