package ru.telvoro.businessmodel.brimemex

/**
 * Перечисление собой возможные действия при запуске экрана карточного счета
 */
enum class OnLoadBrimeMexAction {
    /**
     * Нет никаких действий
     */
    NONE,
    /**
     * Перейти сразу на закладку информации
     */
    FORCE_INFO_TAB,
    /**
     * Перейти сразу на закладку истории
     */
    FORCE_HISTORY_TAB,
}
