/*
 * User actions from the result screen: going back and pressing the primary button.
 */
package ru.telvoro.garronia.presentation.model.result

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ResultEvent : CoreViewEvent {

    data object BackClick : ResultEvent

    data object PrimaryButtonClick : ResultEvent
}
