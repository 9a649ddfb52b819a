/*
 * Renders the promo details screen from a PromoDetailsState by choosing between a loaded layout,
 * an error screen and a loading title bar. For loaded data, the promo image is fetched by URL and
 * drawn behind a collapsing nav bar whose body is the list of advantage cells, while a calculation
 * panel sits on top at the bottom. Every user action leaves through the single onEvent callback as
 * a PromoDetailsEvent. renderState is the public entry point and passes each state to a dedicated
 * renderer.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.layout.createListItemStyle
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.screen2.BackTitleBar
import app.screen2.ErrorScreenContent
import app.screen2.spacedContent as SpacedContentTemplate
import app.screen2.navBarWithPhoto
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleTextModel
import app.ui.colors.ViennaSquircleCell
import app.ui.compose11.AnnotatedText
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import sybeza.resources.SybeZaStringIds
import app.resources8.ViennaIconIds
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsModel
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsState
import ru.telvoro.sybeza.presentation.model.promodetails.getSquircleColors

/**
 * Draws one squircle cell per advantage, in list order, so an empty list draws nothing. Every cell
 * takes its icon background from the same promo colours.
 */
@Composable
internal fun renderAdvantages(
    advantages: List<PromoDetailsModel.AdvantageModel>,
    promoColors: PromoDetailsModel.ColorNameModel,
    onEvent: (PromoDetailsEvent) -> Unit,
) {
    // A trailing info icon is added only when the advantage has an action. Tapping it sends an
    // AdvantageItemTapEvent that carries that action. Advantages without an action get no trailing
    // content.
    advantages.forEach { advantage ->
        ViennaSquircleCell(
            modifier = Modifier.testTag("promo_screen_advantage_item_tag"),
            itemStyle = createListItemStyle(
                contentPadding = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp)
            ),
            iconContent = promoColors.getSquircleColors().let { squircleColors ->
                if (advantage.iconResId != null) {
                    // An advantage with an icon resource shows that icon. Otherwise the cell falls
                    // back to a text squircle with the same colours.
                    SquircleIconModel(
                        icon = painterResource(advantage.iconResId),
                        colors = squircleColors,
                    )
                } else {
                    SquircleTextModel(
                        text = "",
                        colors = squircleColors
                    )
                }
            },
            contentPosition = TitleFirstContent(
                title = TextValue(advantage.title),
                subtitle = TextValue(advantage.subtitle)
            ),
            additionalContent = advantage.advantageAction?.let { action ->
                IconContent(
                    icon = painterResource(ViennaIconIds.vienna_icon_info_filled),
                    onClick = { onEvent.invoke(AdvantageItemTapEvent(action)) }
                )
            }
        )
    }
}

@Composable
private fun renderDataContent(data: PromoDetailsState.Data, onEvent: (PromoDetailsEvent) -> Unit) {
    val promo = data.promoDetailsModel
    // urlBitmap.value is read inside the Box below. Until it holds a bitmap, the background uses
    // the fallback colour.
    val urlBitmap = rememberUrl(promo.imageUrl)
    // A Box is used so the bottom panel can be aligned over the nav bar content rather than placed
    // after it.
    Box(modifier = j2_2.k(Modifier.fillMaxSize())) {
        val bitmap = urlBitmap.value
        // If the bitmap is still null because the image has not loaded or never arrives, a solid
        // palette colour stands in for the photo.
        val backgroundPainter = if (bitmap != null) {
            BitmapPainter(bitmap)
        } else {
            ColorPainter(ColorTokens.paletteUpperB0)
        }
        // The title is always present, but the subtitle is built only when promo.subTitle is
        // non-null. The back icon sends BackPressedEvent.
        navBarWithPhoto(
            painter = backgroundPainter,
            title = TitleFirstTextContainer(
                title = NavBarCollapsableText(AnnotatedText(promo.title), AnnotatedText("")),
                subtitle = promo.subTitle?.let { NavBarCollapsableText(AnnotatedText(it), AnnotatedText("")) }
            ),
            controlButtons = ViennaDefaults.createSquircleCard(
                contentPadding = PaddingValues(24.dp, 24.dp, 24.dp, 24.dp),
            ),
            titleStyle = ViennaDefaults.createTextStyle(
                contentColor = ColorTokens.paletteUpperE0,
                color = ColorTokens.paletteUpperE0
            ),
            photoStyle = ViennaDefaults.createGradient(
                colors = listOf(ColorTokens.paletteUpperB0, ColorTokens.paletteUpperB0)
            ),
            navigationAction = ViennaDefaultClickableIconModel(
                painter = painterResource(ViennaIconIds.vienna_icon_back),
                onClick = { onEvent.invoke(BackPressedEvent) }
            )
        ) {
            // The advantage cells form the scrollable body under the collapsing nav bar.
            renderAdvantages(promo.advantages, promo.promoColors, onEvent)
        }
        // Action panel pinned to the bottom of the screen
        renderDataContainer(
            modifier = Modifier.fillMaxWidth(1f).align(Alignment.BottomCenter),
            data = data,
            onClick = { onEvent.invoke(PromoCalculatorOpenTapEvent) }
        )
    }
}

/**
 * Passes the caller's modifier to the spaced template, so the full width and bottom alignment set
 * in renderDataContent reach the panel. A tap inside PromoCalculationContainer runs onClick, which
 * opens the calculator.
 */
@Composable
private fun renderDataContainer(modifier: Modifier, data: PromoDetailsState.Data, onClick: () -> Unit) {
    SpacedContentTemplate(
        modifier = modifier
    ) {
        PromoCalculationContainer(data, onClick)
    }
}

@Composable
fun renderState(state: PromoDetailsState, onEvent: (PromoDetailsEvent) -> Unit) {
    // Each state maps to exactly one layout, and Data is the only state that draws promo content.
    when (state) {
        is PromoDetailsState.Data -> renderDataContent(state, onEvent)
        PromoDetailsState.Error -> {
            // The error screen is built from string resources, and both its button and its back
            // action send BackPressedEvent.
            ErrorScreenContent.errorScreen(
                description = stringResource(SybeZaStringIds.sybeza_promo_error_description),
                buttonTitle = stringResource(SybeZaStringIds.sybeza_promo_error_try_again_btn_title),
                onButtonClick = {
                    onEvent.invoke(BackPressedEvent)
                },
                onBackClick = {
                    onEvent.invoke(BackPressedEvent)
                }
            )
        }

        // While loading, only a back title bar is shown, so the user can leave before any data
        // arrives.
        PromoDetailsState.Loading -> {
            BackTitleBar(
                onBackButtonClick = {
                    onEvent.invoke(BackPressedEvent)
                }
            )
        }
    }
}
