package ru.telvoro.rcapitalcommon.presentation.ui.ubs

import app.resources8.ViennaStyles

/**
 * Общий интерфейс для кнопок универсального нижнего листа.
 * Реализации имеют специфичные для модуля реализации (onClick, стиль).
 */
interface UniBottomSheetButton {
    enum class ButtonStyle2 {
        Accent, Ghost, Outline
        ;
        /**
         * The exhaustive when means a new style constant will not compile until it is mapped here.
         */
        fun getTorleViaStyle(): Int = when (this) {
            Accent -> ViennaStyles.TorleViaAccent
            Outline -> ViennaStyles.TorleViaOutline
            Ghost -> ViennaStyles.TorleViaGhost
        }
    }
}
