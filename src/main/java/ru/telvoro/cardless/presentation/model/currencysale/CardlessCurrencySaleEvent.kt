/*
 * User actions the currency sale screen can emit; each is a stateless singleton except a keyboard
 * press, which carries the pressed key.
 */
package ru.telvoro.cardless.presentation.model.currencysale

import app.keyboard.KeyboardKey
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardlessCurrencySaleEvent : CoreViewEvent {

    data object BackButtonClick : CardlessCurrencySaleEvent

    data class KeyboardClick(val key: KeyboardKey) : CardlessCurrencySaleEvent

    data object BuyCurrencyButtonClick : CardlessCurrencySaleEvent

    data object OpenSelectAccountScreenClick : CardlessCurrencySaleEvent
}
