package ru.telvoro.balanceV2.infrastructure.preferences

import ru.telvoro.businessmodel.balance.BalanceVisibility

interface BalancePreferences {

    /**
     * Режим видимости баланса
     */
    var visibility: BalanceVisibility

    /**
     * Очистить режим видимости баланса
     */
    fun clearVisibility()

    /**
     * Скрыт ли баланс по умолчанию при каждом логине
     */
    var isHideBalanceOnEachLogin: Boolean

    /**
     * Скрыты ли копейки
     */
    var isHideDecimals: Boolean

    /**
     * Показывать ли кнопку приватного режима
     */
    val isShowSafeButton: Boolean

    /**
     * Each clear method pairs with a var above; isShowSafeButton has none because it is read-only.
     */
    fun clearHideBalanceOnEachLogin()

    fun clearHideDecimals()

    /**
     * Read-only here; change visibility to affect it.
     */
    val isVisibilityHidden: Boolean
}
