/*
 * Pairs a deal document's id with a view event type.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments

import ru.telvoro.core.mvvm.CoreViewEvent

data class DealDocumentsEvent(
    val id: String
) : CoreViewEvent
