/*
 * Shows this feature as a squircle card. TeldaRaWidget collects the view model's state and hands
 * it to TeldaRaContent. TeldaRaContent draws either a loading skeleton or a SquircleFeatureCard.
 * The card's title comes from a string resource, while the subtitle and counter flag come from the
 * Content state. Tapping the card calls onFeatureClicked on the view model.
 */
package teldara.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import teldara.upgrade.TeldaRaWidgetViewModel
import premiumbenefitimpl.R
import ru.telvoro.teldara.presentation.model.TeldaRaWidgetState
import androidx.compose.ui.res.stringResource
import vienna.icon.SquircleIconColors
import vienna.icons.R.drawable as ViennaIcons
import vienna.skeleton.IconType
import vienna.skeleton.LocalSkeletonStyle
import vienna.squircle.SquircleColors
import vienna.squircle.SquircleFeatureCard
import vienna.squircle.SquircleLoadingSkeleton
import theme.ViennaColors

@Composable
fun TeldaRaWidget(
    viewModel: TeldaRaWidgetViewModel,
    modifier: Modifier = Modifier,
) {
    // Loading is the value until the flow emits, so the skeleton shows first; collection pauses
    // while the lifecycle is below STARTED.
    val state by viewModel.state().collectAsStateWithLifecycle(TeldaRaWidgetState.Loading)
    TeldaRaContent(
        state = state,
        modifier = modifier,
        onClick = { viewModel.onFeatureClicked() },
    )
}

@Composable
private fun ContentSection(
    subtitle: String,
    hasCounter: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The title is fixed by a resource; only the subtitle and counter flag change with state.
    val title = stringResource(R.string.teldara_widget_title)
    // Four colors are passed by position: a background and tint pair, then a secondary background
    // and tint pair.
    SquircleFeatureCard(
        modifier = modifier,
        color = ViennaColors.CardBackground,
        title = AnnotatedString(title),
        subtitle = subtitle,
        icon = ViennaIcons.vienna_icon_chart_bar_1,
        iconColors = SquircleIconColors(
            ViennaColors.IconBackground,
            ViennaColors.iconTint(),
            ViennaColors.IconBackgroundSecondary,
            ViennaColors.iconTintSecondary()
        ),
        onClick = onClick,
        hasCounter = hasCounter
    )
}

@Composable
private fun TeldaRaContent(
    state: TeldaRaWidgetState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The same modifier is forwarded to both branches, so the skeleton and the card take the same
    // place in the caller's layout.
    when (state) {
        is TeldaRaWidgetState.Content -> ContentSection(
            subtitle = state.subtitle,
            onClick = onClick,
            modifier = modifier,
            hasCounter = state.hasCounter,
        )

        TeldaRaWidgetState.Loading -> TeldaRaLoading(modifier)
    }
}

@Composable
private fun TeldaRaLoading(
    modifier: Modifier = Modifier
) {
    CompositionLocalProvider(LocalSkeletonStyle provides IconType.Premium) {
        // The skeleton is drawn with a counter whatever hasCounter the Content state later
        // carries.
        SquircleLoadingSkeleton(
            modifier = modifier,
            colors = SquircleColors.Default,
            hasCounter = true,
        )
    }
}
