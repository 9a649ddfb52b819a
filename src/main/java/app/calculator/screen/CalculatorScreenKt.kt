/*
 * Renders the calculator screen for each state of BrivoLioCalculatorState. StateScreen picks the
 * branch: Content goes to ContentScreen, Loading to the skeleton screen, and Error to a shared
 * error screen. ContentScreen stacks a toolbar above a scrolling column of cards built from the
 * state's models. Every user action, including back and retry, is sent upward through the single
 * onEvent callback, so the composables hold no logic of their own beyond the layout.
 */
package app.calculator.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fennolia.R
import calculatorcards.BondInfoCard
import calculatorcards.ResultCard
import calculatorcomponents.CalculatorFooter
import calculatorcomponents.ProfitHintContent
import app.ui.lambda.ErrorScreen
import insets.bottomInsetPadding
import insets.topInsetPadding
import ru.telvoro.fennolia.presentation.model.ProfitHintModel
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorEvent
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorState
import ru.telvoro.fennolia.presentation.model.calculator.ProfitHintState
import ru.telvoro.uiext.systemInsets
import ru.telvoro.alrazo.compose.widget.cell.title.v1.RVTextView
import viennacelltitle.CellTitleModel
import viennacelltitle.cellTitleParams
import viennaicons.R as IconsR
import app.ui.layout.TextValue
import viennatheme.RVTheme
import viennatoolbar.ToolBar

@Composable
fun ContentScreen(
    state: BrivoLioCalculatorState.Content,
    onEvent: (BrivoLioCalculatorEvent) -> Unit
) {
    // The outer column applies the top system inset. The inner scrolling column applies the bottom
    // inset, so the cards can scroll behind neither edge.
    Column(
        modifier = Modifier.background(RVTheme.defaultBg)
            .topInsetPadding(LocalContext.current.systemInsets()),
    ) {
        // The toolbar sits outside the scrolling column, so it stays fixed while the cards scroll.
        Box(
            modifier = Modifier.background(RVTheme.secondaryBg)
                .statusBarsPadding(),
        ) {
            ToolBar(
                title = stringResource(R.string.fennolia_calculator_toolbar_title),
                icon = IconsR.drawable.vienna_icon_back,
                onBackClick = {
                    onEvent.invoke(BrivoLioCalculatorEvent.NavigateBack)
                }
            )
        }

        // Modifier order matters here: verticalScroll comes before the bottom inset padding, so
        // that padding is part of the scrolled content rather than a fixed margin.
        Column(modifier = Modifier.background(RVTheme.defaultBg)
            .verticalScroll(rememberScrollState())
            .bottomInsetPadding(LocalContext.current.systemInsets())
        ) {

            // Both cards get the raw onEvent, so any event they raise reaches the same handler as
            // the toolbar's back action.
            BondInfoCard(
                model = state.headerModel,
                onEvent = onEvent
            )

            Spacer(
                modifier = Modifier.height(8.dp)
            )

            ResultCard(
                model = state.resultModel,
                onEvent = onEvent
            )

            // The spacer and the hint card are inside the same check. When the hint is in any
            // other state, no empty 8dp gap is left before the footer.
            if (state.profitHintModel is ProfitHintState.Content) {
                Spacer(
                    modifier = Modifier.height(8.dp),
                )

                // The cast relies on the is-check on the line above.
                ProfitHintCard((state.profitHintModel as ProfitHintState.Content).model)
            }

            CalculatorFooter()
        }
    }
}

/**
 * Shows the profit hint as a rounded card. Clip comes before background, so the secondary
 * background is cut to the 20dp corners. The title and the content both use 16dp side padding, so
 * their text lines up.
 */
@Composable
fun ProfitHintCard(model: ProfitHintModel){
    Column(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(RVTheme.secondaryBg)
            .padding(
                vertical = 24.dp
            )
    ) {
        RVTextView(
            model = CellTitleModel(TextValue(model.title)),
            null,
            params = cellTitleParams(PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp))
        )

        ProfitHintContent(model, Modifier.padding(horizontal = 16.dp))
    }
}

/**
 * Maps the screen state to one of three screens. On the error screen, back sends NavigateBack and
 * retry sends Init, which reuses the initial load event instead of a separate retry event.
 */
@Composable
fun StateScreen(
    state: BrivoLioCalculatorState,
    onEvent: (BrivoLioCalculatorEvent) -> Unit
) {
    when(state) {
        is BrivoLioCalculatorState.Content ->{
            ContentScreen(
                state = state,
                onEvent = onEvent
            )
        }
        BrivoLioCalculatorState.Loading -> {
            // Loading still receives onEvent, so the back button works while data is loading.
            Loading(
                onEvent = onEvent
            )
        }
        BrivoLioCalculatorState.Error -> {
            ErrorScreen(
                R.string.fennolia_calculator_toolbar_title,
                onBackClick = {
                    onEvent.invoke(BrivoLioCalculatorEvent.NavigateBack)
                },
                onRetryClick = {
                    onEvent.invoke(BrivoLioCalculatorEvent.Init)
                }
            )
        }
    }
}
