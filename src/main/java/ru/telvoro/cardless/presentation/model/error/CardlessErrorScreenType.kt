package ru.telvoro.cardless.presentation.model.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип ошибки для экрана бескарточных операций
 */
@Parcelize
sealed interface CardlessErrorScreenType : Parcelable {

    /**
     * Общая ошибка
     */
    @Parcelize
    data class Regular(
        val message: String?,
    ) : CardlessErrorScreenType

    /**
     * Отказ операции withdraw
     */
    @Parcelize
    data class WithdrawalRejected(
        val message: String?,
        val description: String?
    ) : CardlessErrorScreenType

    /**
     * Отказ операции deposit
     */
    @Parcelize
    data class DepositRejected(
        val message: String?,
        val description: String?
    ) : CardlessErrorScreenType

    /**
     * Отказ операции покупки/продажи валюты
     */
    @Parcelize
    data class CurrencySaleRejected(
        val message: String?,
        val description: String?
    ) : CardlessErrorScreenType

    /**
     * Счета не найдены
     */
    @Parcelize
    data class AccountsNotFound(
        val message: String?,
        val description: String?
    ) : CardlessErrorScreenType

    /**
     * Месячный лимит снятий
     */
    object MonthLimitsEndsWithdraw : CardlessErrorScreenType

    /**
     * Месячный лимит продажи валюты
     */
    object MonthLimitsEndsCurrencySale : CardlessErrorScreenType

    /**
     * Нет счетов для внесения
     */
    object DepositAccountsEmpty : CardlessErrorScreenType

    /**
     * Нет счетов для снятия
     */
    object WithdrawAccountsEmpty : CardlessErrorScreenType

    /**
     * Нет счетов для продажи валюты
     */
    object CurrencySaleAccountsEmpty : CardlessErrorScreenType

    /**
     * Обе операции недоступны
     */
    object BothOperationsDisabled : CardlessErrorScreenType
}
