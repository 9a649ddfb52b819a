/*
 * Lists the two user actions on the no-office-nearby screen, both without data.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface NoOfficeCloseToYouEvent : CoreViewEvent {
    data object OnBackPressed : NoOfficeCloseToYouEvent

    data object MainBtnClicked : NoOfficeCloseToYouEvent
}
