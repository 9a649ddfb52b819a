/*
 * Immutable screen state holding a title, a subtitle and an agreement text that may be null.
 */
package ru.telvoro.cytelix.presentation.model.agreementrequest

import ru.telvoro.core.mvvm.CoreViewState

internal data class AgreementRequestSuccessState(
    val title: String,
    val subtitle: String,
    val agreementText: String?,
) : CoreViewState
