/*
 * Renders the investment taxes screen from state supplied by a view model. InvestTaxesRoute
 * collects that state and passes it, along with the view model's perform function, to
 * InvestTaxesContent. InvestTaxesContent wraps the body in a Scaffold with the back toolbar and
 * shows either a skeleton placeholder or the list of tax rows, depending on the state. Both user
 * actions, going back and tapping a tax, travel back up as InvestTaxesEvent values through the
 * single onAction callback.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.fenlelio.viewmodel.FenleLioViewModel
import app.resources8.ViennaIconIds
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ixtario.content.TypographyStyle
import app.ui.compose11.AnnotatedText
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.modifier.clickableIf
import app.ui.semantics.testSemantics
import app.ui.semantics.textColor
import app.ui.skeleton.SkeletonText
import fenlelio.compose.PaddedSurface
import ru.telvoro.fenlelio.presentation.model.InvestTaxesEvent
import ru.telvoro.fenlelio.presentation.model.InvestTaxesState
import ru.telvoro.fenlelio.presentation.model.StatusModel
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.alrazo.compose.widget.cell.v3.CellEndContent
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory

@Composable
fun TaxesContent(
    state: InvestTaxesState.Content,
    onAction: (InvestTaxesEvent) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Emits one row per tax model, in list order. Each row's click sends OnTaxClick carrying
        // that row's own model, so the handler knows which tax was tapped.
        state.taxes.forEach { model ->
            TaxItem(
                tax = model,
                onClick = { onAction(InvestTaxesEvent.OnTaxClick(model)) }
            )
        }
    }
}

@Composable
private fun LoadingPlaceholder() {
    val typography = LocalViennaTypography.current

    // Skeleton shown while the state is Loading: two heading-height text bars followed by a padded
    // surface. The column scrolls vertically if the placeholder is taller than the available
    // space.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
    ) {
        SkeletonText(
            width = 144.dp,
            textStyle = typography.h2
        )
        SkeletonText(
            width = 144.dp,
            textStyle = typography.h2
        )

        PaddedSurface(240.dp, 12.dp, 4, PaddingValues(top = 12.dp))
    }
}

@Composable
fun InvestTaxesRoute(viewModel: FenleLioViewModel) {
    // Loading is the initial value used until the flow first emits, so the first frame shows the
    // placeholder. Collection pauses while the lifecycle is below STARTED.
    val state by viewModel.state().collectAsStateWithLifecycle(InvestTaxesState.Loading)
    InvestTaxesContent(state = state, onAction = viewModel::perform)
}

@Composable
fun InvestTaxesContent(
    state: InvestTaxesState,
    onAction: (InvestTaxesEvent) -> Unit
) {
    // The test tag lets UI tests locate the whole screen. The toolbar's back click is translated
    // into OnBackClick here rather than inside the toolbar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("invest_taxes_screen_content_tag"),
        topBar = {
            BackButtonContent(onBackClick = { onAction(InvestTaxesEvent.OnBackClick) })
        }
    ) { _ ->
        when (state) {
            // Loading shows the skeleton and Content shows the tax list. Any other state falls to
            // the else branch, which leaves the body empty while the toolbar still shows.
            InvestTaxesState.Loading -> LoadingPlaceholder()
            is InvestTaxesState.Content -> TaxesContent(
                state = state,
                onAction = onAction
            )
            else -> Unit
        }
    }
}

@Composable
private fun TaxItem(
    tax: InvestTaxesState.Content.TaxModel,
    onClick: () -> Unit,
) {
    // Maps the status color type to a color token. The same color tints the status subtitle and is
    // exposed through test semantics, so tests can assert which status color a row got.
    val statusColor = when (tax.status.colorType) {
        StatusModel.StatusColorType.Error -> ColorTokens.errorColor
        StatusModel.StatusColorType.Default -> ColorTokens.secondaryColor()
    }

    // Taps are handled only when tax.isClickable is true. The trailing chevron follows the same
    // flag, so rows that look tappable are the ones that respond.
    ViennaSimpleCell(
        modifier = Modifier
            .clickableIf(tax.isClickable) { onClick() }
            .testSemantics({ textColor = statusColor }, false)
            .testTag("invest_taxes_tax_item_tag"),
        title = TitleFirstContent(TextValue(tax.agent.title), null),
        subtitle = CellEndContent(
            title = AnnotatedText(
                text = NumberFormats.formatAmountDefault(null, tax.totalAmount, 3, false)
            ),
            brick = if (tax.isClickable) {
                // Clickable rows get a chevron icon as their trailing element.
                IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron))
            } else {
                // Non-clickable rows have no trailing icon, only the formatted amount.
                null
            }
        ),
        secondarySubtitle = AnnotatedText(text = tax.status.title),
        dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
            secondarySubtitleStyle = TypographyStyle.B1_MEDIUM
        ),
        state = AnswerColors(
            secondarySubtitleBrick = statusColor
        )
    )
}
