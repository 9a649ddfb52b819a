/*
 * Collects the sizes and text styles a tip needs: title and body typography, button dimensions,
 * corner rounding, padding around and between the title and buttons, and the left icon's spacing
 * and container type.
 */
package ru.telvoro.alrazo.compose.widget.tip.v2

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import compose.components.BaseComponent
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import app.ixtario.content.TypographyStyle

/**
 * Контейнер размеров для платформенных тултипов
 */
@Stable
interface ViennaTipsDimensions {
    val titleTextStyle: TypographyStyle

    val textStyle: TypographyStyle

    val buttonDimensions: TorleViaDimensions

    val cornerRounding: Dp

    val padding: Dp

    val titleBottomPadding: Dp

    val buttonTopPadding: Dp

    val secondaryButtonStartMargin: Dp

    val leftIconSpacing: Dp

    val leftIconContainerType: BaseComponent
}
