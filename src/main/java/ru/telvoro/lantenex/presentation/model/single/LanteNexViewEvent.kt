/*
 * Defines the closed set of user actions one LanteNex screen can report; each case carries only
 * the value the action produced, such as an identifier, typed text or slider position.
 */
package ru.telvoro.lantenex.presentation.model.single

import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lantenex.presentation.model.NsgRouteModel

internal sealed class LanteNexViewEvent : CoreViewEvent {

    data class CurrencyChipClicked(val currencyId: String) : LanteNexViewEvent()

    data class WidgetClicked(val widget: WidgetEntity) : LanteNexViewEvent()

    data object BackClicked : LanteNexViewEvent()

    data object RetryClicked : LanteNexViewEvent()

    data class TimePeriodChipClicked(val timeValue: Int) : LanteNexViewEvent()

    data class NavBarButtonClicked(val route: NsgRouteModel) : LanteNexViewEvent()

    data class DepositInputFocusChanged(val isFocused: Boolean) : LanteNexViewEvent()

    /**
     * Holds the raw, unparsed input text.
     */
    data class DepositInputValueChanged(val inputText: String) : LanteNexViewEvent()

    data object DepositClearButtonClicked : LanteNexViewEvent()

    data class DepositSliderValueChange(val sliderValue: Float) : LanteNexViewEvent()

    /**
     * Carries no value, so the final position is known only from preceding
     * DepositSliderValueChange events.
     */
    data object DepositSliderValueFinallyChanged : LanteNexViewEvent()

    data object PurchaseClicked : LanteNexViewEvent()

}
