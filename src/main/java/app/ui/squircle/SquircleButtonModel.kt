package app.ui.squircle

import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyleDefaults.ViennaSquircleModel

/**
 * Дата-модель кнопки-пошейрки.
 *
 * @param squircle модель сквирела
 * @param label текст лейбла кнопки
 * @param badgeNumber целочисленное значение для бейджа
 * @param skeleton показывать скелетон
 * @param onClick обработчик нажатия
 */
data class SquircleButtonModel(
    val squircle: ViennaSquircleModel,
    val label: String,
    val badgeNumber: Int?,
    val skeleton: Boolean,
    val onClick: () -> Unit,
) {

    /**
     * Only the printed prefix changes to ViennaSquircleButtonModel. equals and hashCode stay
     * generated, so onClick still takes part in them.
     */
    override fun toString(): String {
        return "ViennaSquircleButtonModel(squircle=$squircle, label='$label', badgeNumber=$badgeNumber, " +
                "skeleton=$skeleton, onClick=$onClick)"
    }
}
