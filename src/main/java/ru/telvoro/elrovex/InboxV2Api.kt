/*
 * Declares one public operation: opening an offer by id, with open parameters and a source string.
 */
package ru.telvoro.elrovex

import ru.telvoro.businessmodel.proposition.OpenPropositionParams

/**
 * InboxV2Api — публичный интерфейс модуля.
 */
interface InboxV2Api {
    fun openOffer(id: Long, openParams: OpenPropositionParams, source: String)
}
