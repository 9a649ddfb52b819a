/*
 * Screen state pairing a title with the current comment text.
 */
package ru.telvoro.privilege.presentation.model.disconnect

import ru.telvoro.core.mvvm.CoreViewState

data class DisconnectSurveyCommentViewState(
    val title: String,
    val comment: String,
) : CoreViewState
