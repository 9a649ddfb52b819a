package ru.telvoro.elrarix.domain.entity

enum class SecurityDetailsTabType {

    /** Основное */
    MAIN,

    /**
     * Упрощенное инвестирование Облигации Таб
     **/
    SIMPLE_MAIN_BOND,

    /** Описание эмитента */
    EMITENT_DESCRIPTION,

    /** Описание бумаги */
    SECURITY_DESCRIPTION,

    /** Стакан */
    DEPTH_OF_MARKET,

    /** Купоны */
    COUPON,

    /** История */
    HISTORY,

    /** Неизвестный */
    UNKNOWN
}
