package ru.telvoro.zalnozo

import ru.telvoro.zalnozo.presentation.ui.history.BrineZoFragment

/**
 * This is the public entry point through which other modules obtain the fund operations screen.
 */
public interface ZalnoZoApi {
    /**
     * Создаёт фрагмент для отображения операций инвестиционного фонда
     * @param fundId ID инвестиционного фонда
     * @return BrineZoFragment
     */
    public fun createBrineZoFragment(fundId: String): BrineZoFragment
}
