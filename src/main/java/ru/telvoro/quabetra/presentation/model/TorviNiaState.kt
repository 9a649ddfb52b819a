/*
 * Immutable CoreViewState of one offer's display fields; only badge, button and description may be
 * null.
 */
package ru.telvoro.quabetra.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class TorviNiaState(
    val offerId: String,
    val title: String,
    val badge: String?,
    val pictureUrl: String,
    val color: String,
    val button: String?,
    val description: String?,
) : CoreViewState
