package ru.telvoro.torravan.presentation.ui.strategy.details.common.tab

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.strategy.StrategySourceScreen

/**
 * Параметры стратегии
 *
 * @property strategyId ID стратегии
 * @property strategyTitle Название стратегии
 * @property strategySubtitle Тип стратегии по рискам
 * @property linkId ID привязки (для контракта)
 * @property contractId Id контракта
 * @property cost стоимость стратегии
 * @property showDynamics добвлять/ скрывать вкладку "Динамика"
 * @property showAbout добвлять/ скрывать вкладку "О ценной бумаге"
 * @property showContract добвлять/ скрывать вкладку "Контракт"
 * @property showOperationsHistory добвлять/ скрывать вкладку "История операций"
 * @property quickFirstBuy параметр устанавливает признак быстрой покупки - первой покупки
 * @property source экран откуда переходим на карточку ПФ
 *
 */
@Parcelize
data class StrategyParams(
    val strategyId: String,
    val strategyTitle: String?,
    val strategySubtitle: String?,
    val linkId: String? = null,
    val contractId: String?,
    val cost: Money? = null,
    val showDynamics: Boolean = true,
    val showAbout: Boolean = true,
    val showContract: Boolean = true,
    val showOperationsHistory: Boolean = true,
    val quickFirstBuy: Boolean = false,
    val source: StrategySourceScreen?
) : Parcelable
