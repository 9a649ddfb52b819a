/*
 * Holds one cashback filter as shown on screen: its response code, label, selection flag and
 * amount.
 */
package ru.telvoro.dorlevan.presentation.model.melvavo

import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersResponseDto
import java.math.BigDecimal

data class CashbackFilterUiItem(
    val code: CashbackFiltersResponseDto.CashbackFilterCode,
    val name: String,
    val isSelected: Boolean,
    val amount: BigDecimal,
)
