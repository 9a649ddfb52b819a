/*
 * Closed set of user actions the success screen reports: its main button press and a back press.
 */
package ru.telvoro.velbezo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface InsuranceSuccessScreenViewEvent : CoreViewEvent {

    data object ButtonClick : InsuranceSuccessScreenViewEvent

    data object BackClick : InsuranceSuccessScreenViewEvent

}
