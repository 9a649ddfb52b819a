package ru.telvoro.zenlator.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import collections.StableList

/**
 * Состояние экрана выбора валюты.
 *
 * @property currencies список доступных валют.
 * @property selectedCurrencyCode код выбранной валюты.
 * @property isButtonLoading флаг загрузки для кнопки.
 * @property currentCurrencyCode код текущей валюты.
 */
@Immutable
data class CurrencySelectorState(
    val currencies: StableList<CurrencyModel>,
    val selectedCurrencyCode: String?,
    val isButtonLoading: Boolean,
    val currentCurrencyCode: String?,
) : CoreViewState
