/*
 * Draws the FenveRo screen as a Box. The top-bar scaffold holds the list, and a primary action
 * button is layered over it when the model offers one. User actions leave only as FenveRoFlowEvent
 * values through onEvent. The view state is only read here, so the caller owns every state change.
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
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.fenvero.FenveRoStringRes
import ru.telvoro.fenvero.presentation.model.FenveRoModel
import ru.telvoro.fenvero.presentation.model.FenveRoViewState
import app.squircle.compose.DefaultViennaSquircleColors
import style.SquircleDefaults
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography
import tooltip.defaultTooltipColors
import premium.ui.ScreenTopBar

/**
 * Lays out an optional lead paragraph, then one non-clickable icon cell per entry in model.items,
 * in list order. An empty item list leaves only the text and the trailing spacer.
 */
@Composable
private fun FenveRoList(
    model: FenveRoModel
) {
    // When topText is null the whole block is skipped, so no padding is reserved for it.
    model.topText?.let { text ->
        ViennaText(
            text = text,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            color = ColorTokens.textPrimary,
            font = LocalViennaTypography.current.body
        )
    }

    for (item in model.items){
        // Every cell gets the same accent squircle colours and a null content description, so the
        // icon sits beside the title text as decoration. onClick = null keeps the row inert.
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = painterResource(id = item.iconRes),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.backgroundAccent,
                    ColorTokens.iconAccent,
                    ColorTokens.dynamicDot,
                    ColorTokens.dynamicArrow
                ),
                contentDescription = null,
            ),
            content = TitleFirstContent(
                title = TextValue(
                    value = item.text
                ),
                subtitle = null,
            ),
            onClick = null,
            listItemStyle = SquircleDefaults.defaultListItemStyle(),
            colors = defaultTooltipColors(
                backgroundColor = ColorTokens.textPrimary
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }

    // Keeps the last items clear of the bottom button bar.
    Spacer(modifier = Modifier.navigationBarsPadding().height(80.dp))
}

@Composable
fun FenveRoContent(
    state: FenveRoViewState,
    onEvent: (FenveRoFlowEvent) -> Unit
) {
    // Children of a Box stack in declaration order, so the button declared after the top bar is
    // drawn over the content rather than beside it.
    Box {
        ScreenTopBar(
            title = state.title,
            onBackPress = {
                onEvent(FenveRoFlowEvent.Dismiss)
            },
            navigationIcon = painterResource(
                id = FenveRoStringRes.fenvero_realty_illustration
            ),
        ) { paddingValues ->
            FenveRoScreenList(
                paddingValues = paddingValues,
                state = state,
                onEvent = onEvent
            )
        }

        // The button exists only when both fenveRoModel and its primaryButton are non-null. Its
        // click sends that same primaryButton back inside the event, and isButtonLoading lets the
        // state show progress while the event is handled.
        state.fenveRoModel?.primaryButton?.let { primaryButton ->
            ActionButton(
                title = primaryButton.title,
                isLoading = state.isButtonLoading,
                onClick = { onEvent(FenveRoFlowEvent.OnButtonClick(primaryButton)) },
            )
        }
    }
}
