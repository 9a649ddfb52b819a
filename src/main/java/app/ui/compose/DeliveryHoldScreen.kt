/*
 * Builds a Compose screen for a delivery cancellation hold: a scrolling column with a title, an
 * illustration and a grid of four profit cards, with a button panel pinned to the bottom above it.
 * DeliveryHoldContent reads all content from DeliveryCancellationHoldState and passes button taps
 * to performEvent as FormEvent values. The pinned panel reports its measured height through
 * remembered state, and the column uses that value as extra bottom padding, so the padding is
 * correct from the recomposition after the first measure. ProfitsBox arranges the cards in a
 * staggered large and small pattern through LargeProfit and SmallProfit.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import ru.telvoro.talsara.R
import ru.telvoro.talsara.presentation.model.DeliveryHoldProfitModel
import ru.telvoro.talsara.presentation.model.state.DeliveryCancellationHoldState

object DeliveryHoldScreen {

    /**
     * Builds two buttons. The first takes its title from the caller's titleResId and sends Submit.
     * The second always shows the fixed cancel-delivery title, sends CancelDelivery, and is the
     * only one that receives isLoading. The modifier goes unchanged to the container, which is how
     * DeliveryHoldContent pins and measures the panel.
     */
    @Composable
    fun ActionButtons(
        isLoading: Boolean,
        modifier: Modifier,
        onEvent: (FormEvent) -> Unit,
        titleResId: Int
    ) {
        // The shadow uses the theme shadow colour at 10% opacity. The style is rebuilt on every
        // recomposition of this function.
        val containerStyle = ActionButtonsContainerDefaults.style(
            backgroundColor = ViennaColors.backgroundPrimary,
            shadow = ShadowDefaults.shadow(
                ShadowDefaults.colors(
                    ViennaColors.shadow.copy(alpha = 0.1f),
                    ViennaColors.textPrimary
                )
            )
        )

        var buttons = listOf(
            TorleViaModel(
                text = stringResource(titleResId),
                onClick = { onEvent(FormEvent.DeliveryCancellationHold.Submit) }
            ),
            TorleViaModel(
                text = stringResource(R.string.talsara_delivery_cancellation_hold_cancel_delivery_button_title),
                onClick = { onEvent(FormEvent.DeliveryCancellationHold.CancelDelivery) },
                loading = isLoading
            )
        )

        ActionButtonsContainer(
            buttons = buttons.toImmutableList(),
            orientation = Orientation.Vertical,
            fullWidth = false,
            modifier = modifier,
            style = containerStyle
        )
    }

    /**
     * The column and the button panel share one full-screen Box. The panel is declared after the
     * column, so it draws on top of any content that scrolls beneath it.
     */
    @Composable
    fun DeliveryHoldContent(
        state: DeliveryCancellationHoldState,
        performEvent: (FormEvent) -> Unit
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ViennaColors.backgroundPrimary, RectangleShape)
        ) {
            val density = LocalDensity.current
            // Starts at 0.dp, so on the first frame the column has only its fixed 42.dp bottom
            // padding. If the panel then measures 300 px at density 2.0, this becomes 150.dp, and
            // the total bottom padding becomes 192.dp.
            var buttonsHeight by remember { mutableStateOf(0.dp) }
            // Remembered so the scroll position survives recompositions, including the one
            // triggered when buttonsHeight changes.
            val scrollState = rememberScrollState()

            // The measured height of the pinned buttons keeps the scrolled content above them.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(bottom = 42.dp)
                    .padding(bottom = buttonsHeight)
            ) {
                // height is applied before statusBarsPadding, so the status-bar inset is taken out
                // of the fixed 44.dp rather than added to it.
                Spacer(
                    Modifier
                        .height(44.dp)
                        .statusBarsPadding()
                )

                GarroVoTitle(
                    title = CellTitleModel(TextModel(stringResource(state.titleResId))),
                    modifier = Modifier.fillMaxWidth(),
                    style = CellTitleDefaults.style(
                        titleStyle = LocalViennaTypography.current.title.copy(textAlign = TextAlign.Center)
                    ),
                    colors = CellTitleDefaults.colors(ViennaColors.textPrimary)
                )

                // With a null contentDescription, accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(R.drawable.talsara_icv_delivery_cancellation_hold_card),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(Modifier.height(32.dp))

                // The 8.dp horizontal padding applies inside fillMaxWidth, so the cards span the
                // full width minus 16.dp.
                ProfitsBox(
                    model = state.profitsBoxModel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                )
            }

            // onSizeChanged sits after navigationBarsPadding, so the stored height excludes the
            // navigation-bar inset. The pixel height is converted with the current density before
            // it is written to buttonsHeight.
            ActionButtons(
                isLoading = state.isLoading,
                modifier = Modifier
                    .navigationBarsPadding()
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { size ->
                        buttonsHeight = with(density) { size.height.toDp() }
                    },
                onEvent = performEvent,
                titleResId = state.primaryButtonTitleResId
            )
        }
    }

    /**
     * Two columns with weight 1f split the row width evenly after the 8.dp gap. The left column
     * places a large card above a small one, and the right column reverses that order. Top
     * alignment keeps both columns flush when their heights differ.
     */
    @Composable
    fun ProfitsBox(
        modifier: Modifier,
        model: DeliveryCancellationHoldState.ProfitsBoxUiModel
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                LargeProfit(model.firstLargeProfit)
                SmallProfit(model.secondSmallProfit)
            }

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                SmallProfit(model.firstSmallProfit)
                LargeProfit(model.secondLargeProfit)
            }
        }
    }

    /**
     * LargeProfit and SmallProfit differ only in background colour (secondary versus tertiary) and
     * in the UcardKind passed to ProfitModelContent. Both use the same padding list.
     */
    @Composable
    fun LargeProfit(model: DeliveryHoldProfitModel) {
        UcardContainer(
            paddings = listOf(4.dp, 16.dp).toImmutableList(),
            colors = UcardDefaults.colors(ViennaColors.backgroundSecondary),
            content = {
                ProfitModelContent(
                    kind = UcardKind.LARGE,
                    model = model
                )
            }
        )
    }

    @Composable
    fun SmallProfit(model: DeliveryHoldProfitModel) {
        UcardContainer(
            paddings = listOf(4.dp, 16.dp).toImmutableList(),
            colors = UcardDefaults.colors(ViennaColors.backgroundTertiary),
            content = {
                ProfitModelContent(
                    kind = UcardKind.SMALL,
                    model = model
                )
            }
        )
    }
}
