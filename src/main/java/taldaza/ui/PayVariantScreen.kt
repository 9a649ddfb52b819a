/*
 * Presents a screen where the user picks one of two payment variants. PayVariantScreen binds the
 * view model's perform function as the single event sink. PayVariantScreenContent hands that sink
 * to the back bar, which emits OnBackClick, and to the variant list, which emits OnVariantClick
 * with the tapped index. The list items take their content from the top-level sbpContent and
 * braviTroContent lambdas.
 */
package taldaza.ui

import solsalor.AccrualViewModel
import taldaza.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.ui.compose11.AnnotatedText
import colors.ViennaGalteMexColor
import app.clickableicon.ViennaDefaultClickableIconModel
import ru.telvoro.taldaza.presentation.event.SelectPayVariantEvent
import scaffold.Scaffold
import shapes.squircleShape
import styles.ViennaDefaultTableCardSelectStyle
import galtemex.GalteMex
import galtemex.GalteMexModel
import text.ViennaText
import theme.ViennaTheme
import app.navbar.ViennaTopAppBar
import vienna.R as ViennaR

@Composable
fun PayVariantContent(
    modifier: Modifier,
    onVariantClick: (SelectPayVariantEvent) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        ViennaText(
            text = stringResource(R.string.taldaza_select_pay_variant_title),
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
            style = ViennaTheme.typography.h3,
        )
        // Item order sets the index sent in OnVariantClick: 0 for the SBP item and 1 for the
        // vienna_icon_digital_ruble item. Reordering this list changes what the view model
        // receives. selectedIndex -1 matches neither index, so no item is passed as selected.
        GalteMex(
            items = listOf(
                GalteMexModel(
                    title = AnnotatedText(stringResource(R.string.taldaza_select_pay_variant_sbp_title)),
                    icon = ViennaR.drawable.vienna_icon_sbp,
                    content = sbpContent,
                ),
                GalteMexModel(
                    title = AnnotatedText(stringResource(R.string.taldaza_select_pay_variant_dr_title)),
                    icon = ViennaR.drawable.vienna_icon_digital_ruble,
                    content = braviTroContent,
                ),
            ),
            selectedIndex = -1,
            style = ViennaDefaultTableCardSelectStyle(
                colors = ViennaGalteMexColor.Default(
                    shape = squircleShape(7),
                )
            ),
            onItemClick = { index -> onVariantClick(SelectPayVariantEvent.OnVariantClick(index)) },
        )
    }
}

/**
 * The back control sits in the actionIcon2 slot. It carries no data, so it emits the fixed
 * OnBackClick event through the shared callback.
 */
@Composable
private fun BackTopBar(
    modifier: Modifier,
    onBackClick: (SelectPayVariantEvent) -> Unit,
) {
    ViennaTopAppBar(
        modifier = modifier,
        title = null,
        actionIcon2 = ViennaDefaultClickableIconModel(
            painter = ImageVector.vectorResource(ViennaR.drawable.vienna_icon_back),
            onClick = { onBackClick(SelectPayVariantEvent.OnBackClick) },
        ),
    )
}

/**
 * This is the only composable here that touches the view model. Everything below it works only
 * with the callback.
 */
@Composable
fun PayVariantScreen(
    viewModel: AccrualViewModel
) {
    PayVariantScreenContent(
        onVariantClick = viewModel::perform,
    )
}

/**
 * One callback serves as both onBackClick and onVariantClick, so back taps and variant taps reach
 * the same handler and are told apart by event type. systemBarsPadding keeps the scaffold clear of
 * both the status bar and the navigation bar.
 */
@Composable
private fun PayVariantScreenContent(onVariantClick: (SelectPayVariantEvent) -> Unit) {
    Scaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        topBar = {
            BackTopBar(modifier = Modifier, onBackClick = onVariantClick)
        },
    ) { paddingValues ->
        PayVariantContent(modifier = Modifier.padding(paddingValues), onVariantClick = onVariantClick)
    }
}
