/*
 * Renders an exchange-rates card from view-model state and sends user actions back as
 * ExchangeRatesWidgetEvent values. ExchangeRatesWidget reads the state from LiveData and hands it
 * to the stateless WidgetContent, which always draws a header with a "see all" link. Below the
 * header, nested Crossfades pick what to show, first by the widget-wide lce and then by the
 * selected scope's own lce. Each level shows a skeleton while loading, a retry block on error, or
 * the rate rows with a button when loaded. Every callback funnels into onEvent, so the composables
 * keep no state of their own.
 */
package exchangerate.widget

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.compose.rememberLiveDataStateOf
import app.ui.text.Text
import app.ui.text.stringRes
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import exchangerate.presentation.ExchangeRateWidgetViewModel
import exchangerate2.ExchangeRateStrings
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetEvent
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState
import torlevia.TorleViaDefaults
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import vienna.button.Button
import vienna.cell.CellTitleRightContent
import vienna.cell.CellTitleText
import vienna.link.TitleLink
import vienna.segmented.SegmentedControlColors
import obretix.ObreTix
import vienna.segmented.items.TextSegments
import vienna.skeleton.rememberSkeletonTransition
import vienna.text.TextValue

/**
 * Shared button dimensions; WidgetIcon also reads its radius, so the loading placeholder has the
 * same corners as the real button.
 */
val buttonStyle = TorleViaDefaults.largeDimensions()

/**
 * Inset used around the segment control, the rate-list button and the button placeholder.
 */
val padding: Dp = 16.dp

/**
 * Starts from a default ExchangeRatesWidgetState until the LiveData emits, and forwards every
 * event to viewModel.perform.
 */
@Composable
fun ExchangeRatesWidget(
    viewModel: ExchangeRateWidgetViewModel,
    modifier: Modifier = Modifier,
) {
    val viewState by viewModel.state().rememberLiveDataStateOf(
        defaultState = ExchangeRatesWidgetState(),
    )
    WidgetContent(
        state = viewState,
        onEvent = viewModel::perform,
        modifier = modifier,
    )
}

/**
 * The header sits outside the Crossfade, so the "see all" link stays visible and clickable while
 * the widget is loading or in error.
 */
@Composable
fun WidgetContent(
    state: ExchangeRatesWidgetState,
    onEvent: (ExchangeRatesWidgetEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.backgroundPrimary)
            .testTag("exchange_rates_widget_tag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = CellTitleText(TextValue(stringRes(ExchangeRateStrings.exchangerate_v2_widget_exchange_rates)))
        // Despite its name, this is the label of the header link that emits SeeAllClicked.
        val tabLocked = stringRes(ExchangeRateStrings.exchangerate_v2_widget_all)

        CellTitle(
            title = title,
            rightContentView = CellTitleRightContent(
                TitleLink(
                    text = tabLocked,
                    onClick = { onEvent(ExchangeRatesWidgetEvent.SeeAllClicked) },
                    isLoading = false,
                ),
            ),
        )
        // A widget-level error replaces the whole body, including the segment control, with a
        // retry that emits UpdateClicked. Otherwise the loading flag is passed down to the body.
        Crossfade(
            targetState = state.lce,
            label = "WidgetContentStateCrossfade",
        ) { lce ->
            if (lce.isError) {
                ErrorContent(onClick = { onEvent(ExchangeRatesWidgetEvent.UpdateClicked) })
            } else {
                WidgetContentBody(state = state, isLoading = lce.isLoading, onEvent = onEvent)
            }
        }
    }
}

/**
 * Tapping a segment only emits SelectTypeClicked(index). The highlighted segment moves only when a
 * new state arrives with a changed selectedScopeIndex.
 */
@Composable
fun WidgetContentBody(
    state: ExchangeRatesWidgetState,
    isLoading: Boolean,
    onEvent: (ExchangeRatesWidgetEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.padding(padding)) {
            ObreTix(
                items = TextSegments(state.scopesTitles),
                selectedIndex = state.selectedScopeIndex,
                onIndexSelected = { index -> onEvent(ExchangeRatesWidgetEvent.SelectTypeClicked(index)) },
                modifier = Modifier.testTag("exchange_rates_widget_tag"),
                isLoading = isLoading,
                colors = SegmentedControlColors(
                    containerColor = ColorTokens.backgroundPrimary,
                    selectedColor = ColorTokens.backgroundSecondary,
                ),
            )
        }
        // Widget-level loading takes precedence, so a scope's own lce is not consulted until the
        // whole widget has left the loading state.
        if (isLoading) {
            WidgetPreview()
        } else {
            // Keyed on the whole selectedScope value, so switching scopes or any change in that
            // scope's data fades between layouts.
            Crossfade(
                targetState = state.selectedScope,
                label = "RatesScopeCrossfade",
            ) { scope ->
                RatesScopeLayout(
                    scope = scope,
                    onClick = { onEvent(ExchangeRatesWidgetEvent.ScopeButtonClicked) },
                    onUpdateClick = { onEvent(ExchangeRatesWidgetEvent.UpdateClicked) },
                )
            }
        }
    }
}

/**
 * Loading is checked before error, so a scope flagged as both shows the skeleton. The scope retry
 * emits UpdateClicked, the same event as the widget-level retry.
 */
@Composable
fun RatesScopeLayout(
    scope: ExchangeRatesWidgetState.RatesScope,
    onClick: () -> Unit,
    onUpdateClick: () -> Unit,
) {
    Crossfade(
        targetState = scope.lce,
        label = "RatesScopeLayoutCrossfade",
    ) { lce ->
        when {
            lce.isLoading -> WidgetPreview()
            lce.isError -> ErrorContent(onClick = onUpdateClick)
            else -> RatesScopeContent(scope = scope, onClick = onClick)
        }
    }
}

@Composable
fun RatesScopeContent(
    scope: ExchangeRatesWidgetState.RatesScope,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dividers go only between rows. For three rates this draws two dividers, and an empty
        // list leaves just the button.
        scope.currencyRates.forEachIndexed { index, rate ->
            if (index != 0) {
                Divider()
            }
            // Rows are not clickable; only the button below them emits ScopeButtonClicked.
            CurrencyRateItem(data = rate, onClick = null)
        }
        Button(
            onClick = onClick,
            text = scope.buttonTitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding)
                .testTag("exchange_rate_widget_button_tag"),
            appearance = TorleViaDefaults.appearance(),
            dimensions = buttonStyle,
        )
    }
}

/**
 * The message is capped at three lines and sits above a small update button. Both are centred with
 * a 24dp gap, and the caller supplies the retry action.
 */
@Composable
fun ErrorContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 36.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val message = stringRes(ExchangeRateStrings.exchangerate_v2_widget_error)
        val textStyle = LocalViennaTypography.current.paragraph
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 3,
            style = textStyle,
        )
        val text = stringRes(ExchangeRateStrings.exchangerate_v2_widget_update)
        Button(
            onClick = onClick,
            text = text,
            appearance = TorleViaDefaults.appearance(),
            dimensions = TorleViaDefaults.smallDimensions(),
        )
    }
}

// Skeleton placeholder sized like the full-width button.
@Composable
fun WidgetIcon(
    modifier: Modifier = Modifier,
) {
    // Reads the colour from the remembered skeleton transition on each recomposition, so the
    // placeholder animates instead of staying a fixed colour.
    val customColor = rememberSkeletonTransition().value
    // Fixed 56dp placeholder height, matching the space the large button takes.
    val height: Dp = 56.dp
    Box(
        modifier = Modifier.padding(padding).fillMaxWidth().height(height)
            .background(color = customColor, shape = RoundedCornerShape(buttonStyle.radius)),
    )
}

// Skeleton layout shown while the rates are loading.
@Composable
internal fun WidgetPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Imitates the loaded layout: two rows split by one divider, then the button placeholder.
        CurrencyRateItemSkeleton()
        Divider()
        CurrencyRateItemSkeleton()
        WidgetIcon()
    }
}
