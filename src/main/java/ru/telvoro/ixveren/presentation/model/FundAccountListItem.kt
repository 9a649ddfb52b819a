package ru.telvoro.ixveren.presentation.model

import java.math.BigDecimal
import ru.telvoro.ixveren.domain.entity.FundAccountEntity

/**
 * Элемент списка, представляющий счет фонда, используемый для отображения в UI.
 *
 * @property title Заголовок.
 * @property subtitle Подзаголовок.
 * @property balance Баланс.
 * @property units Единицы измерения баланса.
 * @property maxFractionSize Максимальное количество дробных цифр (из [balance]), которое следует отображать.
 * @property sourceItem Сущность счета.
 * @constructor Создает экземпляр [FundAccountListItem].
 */
data class FundAccountListItem(
    val title: String,
    val subtitle: String,
    val balance: BigDecimal,
    val units: String,
    val maxFractionSize: Int? = null,
    val sourceItem: FundAccountEntity,
)
