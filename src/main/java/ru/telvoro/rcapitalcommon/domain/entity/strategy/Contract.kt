package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable

import java.math.BigDecimal
import java.time.LocalDate

import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.MessageTips

/**
 * Contract of a strategy. Because it extends Parcelable, an implementation can be put in a Bundle
 * or Intent, so every property it holds, including the rule entities and MessageTips, must be
 * writable to a Parcel. Only lifetime and dateEnd may be null; money amounts and lists are always
 * present, though a list may be empty.
 */
interface Contract : Parcelable {

    /**
     * Идентификатор договора.
     */
    val id: String

    /**
     * Договор активен.
     */
    val isActive: Boolean

    /**
     * Срок действия договора.
     */
    val lifetime: String?

    /**
     * Номер договора.
     */
    val docNumber: String

    /**
     * Дата, на которую рассчитана стоимость.
     */
    val costDate: LocalDate

    /**
     * Дата начала договора.
     */
    val dateBegin: LocalDate

    /**
     * Дата закрытия договора.
     */
    val dateEnd: LocalDate?

    /**
     * Общий размер вложений.
     */
    val totalInvestment: Money

    /**
     * Стоимость договора.
     */
    val cost: Money

    /**
     * Список документов договора.
     */
    val documents: List<StrategyDocumentEntity>

    /**
     * Доход по договору.
     */
    val profitMoney: Money

    /**
     * Доходность договора в процентах.
     */
    val profitPercent: BigDecimal

    /**
     * Общая сумма выведенных средств.
     */
    val totalWithdrawn: Money

    /**
     * Правило работы с пополнениями договора.
     */
    val additionalInvestment: ContractAdditionalInvestmentEntity

    /**
     * Правило работы с расторжением договора.
     */
    val dissolve: ContractDissolveEntity

    /**
     * Правило работы с частичным выводом средств.
     */
    val aldaVia: ContractAldaViaEntity

    /**
     * Правило работы с выводом денежных сумм.
     */
    val withdrawal: ContractWithdrawalEntity

    /**
     * Сумма в ожидании обработки.
     */
    val pendingCost: Money

    /**
     * Наличие сумм в ожидании обработки.
     */
    val hasPending: Boolean

    /**
     * Список сообщений, сопровождающих договор.
     */
    val messages: List<MessageTips>
}
