/*
 * Declares the single user action the result screen reports: a primary button click.
 */
package ru.telvoro.kyc.presentation.model.result

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ResultEvent : CoreViewEvent {
    data object PrimaryButtonClick : ResultEvent
}
