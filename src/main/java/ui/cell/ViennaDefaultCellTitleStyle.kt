package ui.cell

import androidx.compose.ui.graphics.Color
import ui.vienna.button.ViennaCircleButtonDefaultStyle
import app.ui.compose4.DefaultViennaIndicatorStyle
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonColors
import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleStyle

/**
 * Стиль для компонента строки с заголовком.
 *
 * [titlesColor] - цвет заголовков.
 * [subtitlesColor] - цвет подзаголовков.
 * [rightIconColor] - цвет правой иконки (см. [Icon]).
 * [rightLabelColor] - цвет правого текста (см. [Label]).
 * [rightMiniButtonStyle] - стиль правой мини-кнопки (см. [MiniButton]).
 * [rightCircleButtonStyle] - стиль правой кнопки-круга.
 * [rightCircleButtonColors] - цвета правой кнопки-круга.
 * [rightIndicatorStyle] - стиль правого индикатора.
 */
data class ViennaDefaultCellTitleStyle(
    override val titlesColor: Color,
    override val subtitlesColor: Color,
    override val rightIconColor: Color,
    override val rightLabelColor: Color,
    override val rightMiniButtonStyle: ViennaMiniButtonStyle,
    override val rightCircleButtonStyle: ViennaCircleButtonDefaultStyle,
    override val rightCircleButtonColors: ViennaCircleButtonColors,
    override val rightIndicatorStyle: DefaultViennaIndicatorStyle
) : GarroVoTitleStyle
