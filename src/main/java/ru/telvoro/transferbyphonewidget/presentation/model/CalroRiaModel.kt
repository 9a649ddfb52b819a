package ru.telvoro.transferbyphonewidget.presentation.model

/**
 * The callout above the last transfers: what keeps transfers by phone from working fully.
 */
sealed interface CalroRiaModel {
    /** The contacts can't be read, so transfers show no names. */
    data object NoReadContactsPermission : CalroRiaModel

    /** Transfers through the fast payment system are turned off. */
    data object SbpTransfersNotAllowed : CalroRiaModel
}
