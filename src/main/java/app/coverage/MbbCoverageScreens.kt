/*
 * Draws the body of the coverage screen from a Content state and turns each tap into an
 * MbbCoverageEvent. The widget stacks an info cell, the coverage chips, a title and a tariff radio
 * list in a column, then overlays a continue button at the bottom of the enclosing box. The button
 * reports its measured height back into a remembered int state, which the column uses as bottom
 * padding. Both lists read the same paymentSettings: the chips list every coverage, while the
 * radio list shows only the terms of the selected coverage.
 */
package app.coverage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tordalix.DefaultViennaTordaLixStyle
import app.tordalix.ViennaTordaLix
import chips.item.ChipState
import chips.item.ChipsItemFactory
import chips.item.ChipsTextContainer
import app.ui.compose11.AnnotatedText
import app.ui.buttonstyle.torleViaStyle
import ui.cell.TitleAndSubtitleContent
import ui.cell.GarroVoDefaults
import app.ui.colors.cellTitleColors
import ru.telvoro.alrazo.widget.TorleVia
import talvatra.TorleViaModel
import app.ui.layout.TextValue as CellText
import app.ui.layout.RadioContent
import app.ui.layout.TitleFirstContent
import app.ui.layout.TextValue
import theme.ColorTokens as ViennaTheme
import collections.StableList
import com.bumptech.glide.d_2
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageEvent
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageViewState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitle
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleButtonContent
import ui.vienna.button.CircleButtonIconModel
import garrovo.ViennaSimpleCell

@Composable
fun BoxScope.CoverageSkeletonWidget(
    state: MbbCoverageViewState.Content,
    onEvent: (MbbCoverageEvent) -> Unit
) {
    // Height in pixels, 0 until the button is first laid out. Writing it recomposes the column,
    // and LocalDensity converts it to dp, so a 144 px button at density 3 gives 48 dp of padding.
    val buttonHeight = remember { mutableIntStateOf(0) }

    // Bottom padding keeps the content clear of the overlaid continue button
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaTheme.backgroundColor)
            .padding(bottom = with(LocalDensity.current) { buttonHeight.intValue.toDp() })
    ) {
        CoverageInfoCell(state) {
            onEvent(MbbCoverageEvent.TermsInfoClicked)
        }
        // A chip tap only emits CoverageSelected with the coverage string. The highlighted chip
        // changes only when a new selectedCoverage comes back in the state.
        PaymentSettingsList(
            StableList(state.paymentSettings),
            state.selectedCoverage
        ) { coverage ->
            onEvent(MbbCoverageEvent.CoverageSelected(coverage))
        }
        PaymentTitle(state.paymentTitle)
        // The callback forwards only the tariff id, not the whole term.
        PaymentTermsList(
            StableList(state.paymentSettings),
            state.selectedCoverage
        ) { paymentTerm ->
            onEvent(MbbCoverageEvent.TariffSelected(paymentTerm.tariffId))
        }
    }

    // The button is placed after the column in the BoxScope, so it is drawn on top of the content
    // and aligned to the box's bottom edge.
    ContinueButton(
        state.buttonText,
        { height -> buttonHeight.intValue = height },
        { onEvent(MbbCoverageEvent.ContinueClicked) }
    )
}

@Composable
fun BoxScope.ContinueButton(
    buttonText: String,
    onHeightChanged: (Int) -> Unit,
    onClick: () -> Unit
) {
    // The height is reported whenever the button is positioned, so a taller button, for example
    // after a text change, also enlarges the content padding.
    TorleVia(
        TorleViaModel(
            text = buttonText,
            onClick = onClick
        ),
        j2_2.k(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp)
        )
            .onGloballyPositioned { coordinates -> onHeightChanged(coordinates.size.height) }
            .testTag("continue_button_container_tag"),
        style = torleViaStyle(backgroundColor = ViennaTheme.backgroundColor)
    )
}

@Composable
fun PaymentSettingsList(
    paymentSettings: StableList<MbbCoverageViewState.Content.PaymentSettings>,
    selectedCoverage: String?,
    onCoverageClick: (String) -> Unit
) {
    // Each settings entry becomes one chip labelled with its coverage string. A chip is Selected
    // only when its coverage equals selectedCoverage, so with a null selection every chip is
    // Default, and repeated coverage strings would all show as selected.
    val items = paymentSettings.list.map { coverageSetting ->
        ChipsItemFactory.create(
            ChipsTextContainer(AnnotatedText(coverageSetting.coverage), null),
            null,
            null,
            if (coverageSetting.coverage == selectedCoverage) {
                ChipState.Selected
            } else {
                ChipState.Default
            },
            null,
            null,
            { onCoverageClick(coverageSetting.coverage) }
        )
    }

    // The chips get a 24 dp start and end inset.
    ViennaTordaLix(
        StableList(items),
        style = DefaultViennaTordaLixStyle(
            PaddingValues(
                start = 24.dp,
                end = 24.dp
            ),
            8,
            16
        )
    )
}

@Composable
fun CoverageInfoCell(
    coverageViewStateContent: MbbCoverageViewState.Content,
    onInfoClick: () -> Unit
) {
    // The title text and icon resource both come from the state. Tapping the round icon button
    // calls onInfoClick, which the widget maps to TermsInfoClicked.
    GarroVoTitle(
        TitleAndSubtitleContent(title = TextValue(coverageViewStateContent.coverageTitle)),
        GarroVoTitleButtonContent(
            CircleButtonIconModel(painterResource(coverageViewStateContent.coverageIconRes)),
            onInfoClick
        ),
        Modifier
            .padding(start = 8.dp)
            .testTag("coverage_info_cell_tag"),
        style = GarroVoDefaults.titleStyle(colors = cellTitleColors(ViennaTheme.backgroundColor))
    )
}

@Composable
fun PaymentTermsList(
    paymentSettings: StableList<MbbCoverageViewState.Content.PaymentSettings>,
    selectedCoverage: String?,
    onPaymentTermClick: (MbbCoverageViewState.Content.PaymentTerms) -> Unit
) {
    // The first entry whose coverage matches is used. With a null or unknown selectedCoverage
    // nothing is found, and no terms are shown.
    val settings = paymentSettings.list.firstOrNull { settings ->
        settings.coverage == selectedCoverage
    }

    if (settings != null) {
        settings.terms.forEach { paymentTerm ->
            val onClick = { onPaymentTermClick(paymentTerm) }
            // A term's radio is checked when its tariffId equals that entry's selectedTariffId, so
            // the chosen tariff is held per coverage entry rather than once for the whole screen.
            ViennaSimpleCell(
                titleContent = TitleFirstContent(
                    title = CellText(paymentTerm.cellTitle),
                    subTitle = CellText(paymentTerm.cellSubtitle)
                ),
                rightSideContent = RadioContent(
                    selected = settings.selectedTariffId == paymentTerm.tariffId
                ),
                modifier = d_2.z(false, Modifier, onClick, currentComposer, 6, 3)
                    .testTag("radio_cell_tag")
            )
        }
    }
}

@Composable
fun PaymentTitle(paymentTitle: String) {
    // Uses the same title style as the info cell, but with no trailing button and an extra 8 dp
    // top gap.
    GarroVoTitle(
        TitleAndSubtitleContent(title = TextValue(paymentTitle)),
        null,
        Modifier
            .padding(start = 8.dp, top = 8.dp)
            .testTag("payment_cell_tag"),
        style = GarroVoDefaults.titleStyle(colors = cellTitleColors(ViennaTheme.backgroundColor))
    )
}
