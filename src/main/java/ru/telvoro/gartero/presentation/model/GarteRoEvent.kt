/*
 * User actions sent from the screen to its view model. Each is a data object with no payload, so
 * each action has a single instance and can be matched by type.
 */
package ru.telvoro.gartero.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed class GarteRoEvent : CoreViewEvent {

    data object EnableButtonClick : GarteRoEvent()

    data object DisableButtonClick : GarteRoEvent()

    data object RefreshClick : GarteRoEvent()

    data object BackClick : GarteRoEvent()

    data object HowItWorksClick : GarteRoEvent()

    data object SafetyClick : GarteRoEvent()

    data object FAQClick : GarteRoEvent()

    data object LawyersConditionsClick : GarteRoEvent()

    data object HistoryButtonClick : GarteRoEvent()
}
