/*
 * Draws the screens built from FenveRo presentation state. renderDetails shows optional top text,
 * then one full-width cell per model item with the item's 1-based position in a squircle, then
 * bottom spacing. renderScreen places FenveRoTemplateContent inside PremiumScreenTemplate with a
 * fixed illustration. It overlays an action button only when the model has a primary button. Back
 * presses become CloseIntent and button taps become ButtonClick events sent through the onEvent
 * callback.
 */
package fenvero.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.telvoro.fenvero.R
import ru.telvoro.fenvero.presentation.model.FenveRoModel
import ru.telvoro.fenvero.presentation.model.FenveRoViewEvent
import ru.telvoro.fenvero.presentation.model.FenveRoViewState
import app.ui.colors.SquircleTextModel
import vienna.cell.ViennaCell
import vienna.cell.colors.cellColors
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import vienna.cell.style.cellStyle
import vienna.premium.PremiumScreenTemplate
import app.squircle.compose.DefaultViennaSquircleColors
import text.ViennaText
import theme.LocalViennaTypography
import vienna.theme.ViennaColors

object FenveRoScreens {
    @Composable
    fun renderDetails(model: FenveRoModel) {
        // Read into a local so the null check smart-casts; when topText is null nothing is drawn,
        // padding included.
        val topText = model.topText
        if (topText != null) {
            ViennaText(
                topText,
                Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                ViennaColors.textPrimary,
                style = LocalViennaTypography.current.body
            )
        }
        // forEachIndexed counts from zero, so the label is index + 1: the first item shows "1" and
        // the fourth shows "4". An empty item list draws no cells, only the trailing spacer.
        model.items.forEachIndexed { index, item ->
            val e_ = SquircleTextModel(
                (index + 1).toString(),
                DefaultViennaSquircleColors(
                    ViennaColors.accentPrimary,
                    ViennaColors.backgroundDisabled,
                    ViennaColors.textOnAccent,
                    ViennaColors.textDisabled
                ),
                null
            )
            ViennaCell(
                e_,
                TitleFirstContent(TextValue(item.text), null),
                null,
                Modifier.fillMaxWidth(),
                style = cellStyle(),
                colors = cellColors(ViennaColors.textPrimary)
            )
        }
        // navigationBarsPadding comes before height, so the spacer's total height is the
        // navigation-bar inset plus 80 dp.
        Spacer(Modifier.navigationBarsPadding().height(80.dp))
    }

    @Composable
    public fun renderScreen(state: FenveRoViewState, onEvent: (FenveRoViewEvent) -> Unit) {
        // Box draws its children in order, so the action button, emitted after the template, sits
        // on top of the template content.
        Box {
            PremiumScreenTemplate(
                title = state.title,
                onBackClick = { onEvent(FenveRoViewEvent.CloseIntent) },
                illustration = painterResource(R.drawable.fenvero_merger_and_absorption_illustration)
            ) {
                FenveRoTemplateContent(state, onEvent)
            }
            // If either fenveRoModel or its primaryButton is null, no button is drawn. The click
            // lambda captures this exact button, so ButtonClick carries the button that was shown.
            state.fenveRoModel?.primaryButton?.let { actionButton ->
                ActionButtonBlock(
                    title = actionButton.title,
                    onButtonClick = { onEvent(FenveRoViewEvent.ButtonClick(actionButton)) },
                    isLoading = state.isButtonLoading
                )
            }
        }
    }
}
