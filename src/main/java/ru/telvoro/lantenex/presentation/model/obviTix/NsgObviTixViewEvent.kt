/*
 * Defines the closed set of user actions this screen can emit as CoreViewEvent. Taps with no
 * arguments are singleton data objects, and the other cases are data classes that carry the
 * clicked widget, the target route, the input text, the focus flag or the slider position.
 */
package ru.telvoro.lantenex.presentation.model.obviTix

import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lantenex.presentation.model.NsgRouteModel

sealed class NsgObviTixViewEvent : CoreViewEvent {

    data class WidgetClicked(val widget: WidgetEntity) : NsgObviTixViewEvent()

    data object BackClicked : NsgObviTixViewEvent()

    data object PurchaseClicked : NsgObviTixViewEvent()

    data object RetryClicked : NsgObviTixViewEvent()

    data class NavBarButtonClicked(val route: NsgRouteModel) : NsgObviTixViewEvent()

    /**
     * Holds the input text exactly as given, with no parsing.
     */
    data class DepositInputValueChanged(val inputText: String) : NsgObviTixViewEvent()

    data class DepositInputFocusChanged(val isFocused: Boolean) : NsgObviTixViewEvent()

    data object DepositClearButtonClicked : NsgObviTixViewEvent()

    data class DepositSliderValueChange(val sliderValue: Float) : NsgObviTixViewEvent()

    /**
     * Carries no value, unlike DepositSliderValueChange.
     */
    data object DepositSliderValueFinallyChanged : NsgObviTixViewEvent()
}
