package ru.telvoro.zaldemex.presentation.model.amountinput

import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Контент страницы ввода индивидуального лимита на разовую операцию и совершение операций за 24 часа.
 *
 * @param title название лимита.
 * @param subtitle описание лимита.
 * @param amount введенное значение лимита.
 * @param currencySymbol символ валюты лимита.
 * @param showError флаг видимости суммы ошибки
 * */
@Immutable
data class AmountInputState(
    val title: String,
    val subtitle: String,
    val amount: BigDecimal?,
    val currencySymbol: String,
    val showError: Boolean = false,
    val isLoading: Boolean = false,
) : CoreViewState
