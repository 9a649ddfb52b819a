/*
 * Composable screens that show tariff commission details. TariffCommissionScreen reads the view
 * model's state as LiveData and draws nothing until a value exists. It then hands the state and
 * view model to TariffCommissionContent. That content lays out a scaffold whose top bar and body
 * both get the same state and view model. The scaffold's nested scrolling uses the connection
 * taken from a remembered wrapper, and the same wrapper is passed to the top bar. CommissionHeader
 * and CommissionItem each draw one row, tagged through testTag with a string built from the row's
 * text.
 */
package broker.tariffs.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.belvalio.BraveTroDetailsViewModel
import app.belvalio.BraveTroDetailsViewState
import app.common.util.rememberFlowWrapper
import app.compose7.ScaffoldLayout
import app.ui.binding7.rememberLiveDataState
import app.ui.helpers.ScreenContentLambda
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.theme2.LocalAppTypography
import app.utils.StringResources
import app.navbar.TopBarNestedScrollConnection
import app.web.ContentLambda
import app.authsettings.ui.LabelledTextComposable
import compose.modifiers.NestedScrollModifiers
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory

@Composable
fun TariffCommissionContent(
    state: BraveTroDetailsViewState,
    viewModel: BraveTroDetailsViewModel,
) {
    val scaffoldLayoutState = rememberFlowWrapper()
    val nestedScrollConnection =
        scaffoldLayoutState.secondary as TopBarNestedScrollConnection
    ScaffoldLayout(
        modifier = NestedScrollModifiers.nestedScroll(
            j2_2.s(j2_2.k(Modifier)).then(b3_2.c),
            nestedScrollConnection,
            null,
        ),
        topBar = {
            ScreenContentLambda(state, scaffoldLayoutState, viewModel)
        },
    ) {
        ContentLambda(state, viewModel)
    }
}

@Composable
fun TariffCommissionScreen(viewModel: BraveTroDetailsViewModel) {
    // Returning early while the state is null leaves the screen empty. When a later value arrives,
    // recomposition runs this again.
    val state =
        rememberLiveDataState(viewModel.state()).value
            ?: return

    TariffCommissionContent(state, viewModel)
}

@Composable
fun CommissionHeader(text: String) {
    // The tag joins a fixed prefix with the text, so the header "Fees" gets
    // "tariff_commission_header_tagFees".
    StringResources.Text(
        text = text,
        modifier =
        LabelledTextComposable.testTag(
            j2_2.o(Modifier, 24, 0.0f, 2),
            "tariff_commission_header_tag$text",
        ),
        style = LocalAppTypography.current.captionMedium,
    )
}

@Composable
fun CommissionItem(title: String?, value: String) {
    // Value "5%" with title "Card" gives "tariff_commission_item_tag5%Card". A null title adds
    // nothing, so untitled items with equal values share a tag.
    val identifier = "tariff_commission_item_tag$value${title ?: ""}"
    garrovo.ViennaSimpleCell.SimpleCell(
        commonCellContent =
        if (title == null) {
            TitleFirstContent(TextValue(value), null)
        } else {
            DescriptionFirstContent(TextValue(title, Int.MAX_VALUE), TextValue(value))
        },
        null,
        modifier =
        LabelledTextComposable.testTag(Modifier, identifier),
        cellDimensions =
        ViennaSimpleCellDimensionsFactory.createDefaultDimensions(),
    )
}
