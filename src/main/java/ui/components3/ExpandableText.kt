/*
 * Shows text cut to maxLines with a button below that toggles between the short and full view,
 * animating size changes. The caller owns the expanded state through expanded and
 * onExpandedChange; this composable remembers only whether the collapsed text overflowed. The
 * button shows only when expanded or when the collapsed text was actually cut.
 */
package ui.components3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.animation3.animateSizeDefault
import app.ui.binding7.UiUtils
import app.search.R
import app.ui.button.MiniButton
import app.ui.text.AppText
import app.ui.text.appText
import theme.ColorTokens
import theme.LocalViennaTypography
import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle

/**
 * Текст с кнопкой "Показать ещё"
 *
 * @param fullText текст
 * @param buttonShowMoreText текст кнопки "Показать ещё"
 * @param expanded параметр открытия полного текста, true - полностью
 * @param onExpandedChange вызывается при нажатии на кнопку под текстом
 * @param maxLines сколько строчек показывать, по дефолту 7
 * @param color цвет текста
 */

@Composable
fun ExpandableText(
    modifier: Modifier,
    fullText: String,
    buttonShowMoreText: String,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    maxLines: Int = 7,
    color: Color = ColorTokens.dynamicColorUpperM0(),
    style: ViennaMiniButtonStyle = UiUtils.createTitleStyle(
        ColorTokens.dynamicColorLowerU0(),
        ColorTokens.dynamicColorUpperK()
    ),
) {
    // Starts false, so no button appears until a collapsed layout reports overflow and triggers
    // recomposition.
    val canClick = remember { mutableStateOf(false) }
    Column(
        modifier = modifier.animateSizeDefault(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = fullText,
            color = color,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { result ->
                if (!expanded) {
                    // Updated only while collapsed, so the value survives expansion. With 10 lines
                    // and maxLines 7, overflow is true, the button appears, and after collapsing
                    // it is still shown at once.
                    canClick.value = result.hasVisualOverflow
                }
            },
            style = LocalViennaTypography.current.b1Regular,
        )
        // Example: a 3-line text with maxLines 7 never overflows, so while collapsed no button is
        // drawn.
        if (expanded || canClick.value) {
            MiniButton(
                text = if (expanded) appText(R.string.search_hide) else buttonShowMoreText,
                onClick = { onExpandedChange(!expanded) },
                modifier = Modifier
                    .padding(top = 12.dp),
                style = style,
            )
        }
    }
}
