/*
 * Renders the rights variant of the proof-of-income bottom sheet: a surface that holds a title bar
 * and then a body with text and a confirm button. All text and the image come from resource ids in
 * RightsState. The button is the only interaction, and it reports
 * ProofIncomeBottomSheetEvent.Confirm through onEvent.
 */
package screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ixtario.content.TorleVia
import app.ixtario.content.TypographyStyle
import app.navbar.ViennaNavBar
import navbar.ViennaNavBarContent
import navbar.ViennaNavBarDefaults
import navbar.ViennaNavBarTitle
import ru.telvoro.teldedex.presentation.model.ProofIncomeBottomSheetState
import scroll.rememberNavBarScrollBehavior
import scroll.rememberSheetNestedScrollConnection
import shapes.ViennaShapes
import text.BalanceText
import theme.LocalViennaTypography
import theme.ViennaColors

@Composable
private fun RightsBottomSheetBody(
    state: ProofIncomeBottomSheetState.RightsState,
    onClick: () -> Unit,
) {
    val textStyle = LocalViennaTypography.current.b1Regular
    // The body text is resolved from bodyTextRes at composition time and is padded on three sides,
    // with no top padding, so it sits directly under the title bar's content padding.
    BalanceText(
        text = stringResource(state.bodyTextRes),
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
            .testTag("proof_income_bottom_sheet_subtitle"),
        style = textStyle,
    )
    // The button spans the full sheet width minus 24dp on each side and forwards its click
    // unchanged.
    TorleVia(
        text = stringResource(id = state.buttonTextRes),
        onClick = {
            onClick()
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
            .testTag("proof_income_bottom_sheet_button"),
    )
}

@Composable
private fun RightsBottomSheetTitle(
    state: ProofIncomeBottomSheetState.RightsState,
) {
    // The image resource is loaded as a painter and shown in the nav bar next to the title.
    val imagePainter =  painterResource(state.imageRes)
    // The bar has no start or end action, and its subtitle is an empty AnnotatedString. Its insets
    // cover only the top and horizontal system bars, while bottom navigation-bar spacing is
    // applied by the Surface in RightsBottomSheet.
    ViennaNavBar(
        image = imagePainter,
        content = ViennaNavBarContent(
            title = ViennaNavBarTitle(
                title = AnnotatedString(stringResource(id = state.titleRes)),
                subtitle = AnnotatedString(""),
            ),
            startAction = null,
            endAction = null,
        ),
        scrollBehavior = rememberNavBarScrollBehavior(),
        modifier = Modifier.testTag("proof_income_bottom_sheet_title"),
        windowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
        // Градиент из двух одинаковых цветов
        background = ViennaNavBarDefaults.gradientBackground(
            colors = listOf(ViennaColors.navBarGradient, ViennaColors.navBarGradient),
        ),
        colors = ViennaNavBarDefaults.colors(),
        style = ViennaNavBarDefaults.style(
            backgroundColor = ViennaColors.sheetBackground,
            contentPadding = PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp),
            titleToken = TypographyStyle.H2,
            titleColor = ViennaColors.navBarContent,
        ),
    )
}

@Composable
internal fun RightsBottomSheet(
    state: ProofIncomeBottomSheetState.RightsState,
    onEvent: (ProofIncomeBottomSheetEvent.RightsBottomSheetEvent) -> Unit,
) {
    // navigationBarsPadding keeps the button above the system navigation bar. The remembered
    // nested-scroll connection receives nested scroll events from the sheet's content.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .nestedScroll(rememberSheetNestedScrollConnection()),
        shape = ViennaShapes.bottomSheet,
        color = ViennaColors.sheetBackground,
    ) {
        Column {
            RightsBottomSheetTitle(
                state = state,
            )
            RightsBottomSheetBody(
                state = state,
                onClick = { onEvent(ProofIncomeBottomSheetEvent.Confirm) },
            )
        }
    }
}
