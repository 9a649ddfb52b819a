/*
 * Event for a tapped document row. The view model branches on the model's type to pick how its url
 * opens.
 */
package ru.telvoro.norlafen.presentation.viewmodel.contractdetails

import ru.telvoro.norlafen.presentation.viewmodel.contractdetails.ContractDetailsEvent
import contractdetails2.DocumentModel

internal data class DocumentClickEvent(
    val model: DocumentModel,
) : ContractDetailsEvent {
    /**
     * Prints the model through its data-class toString, which includes the url.
     */
    override fun toString(): String = "DocumentClick(model=$model)"
}
