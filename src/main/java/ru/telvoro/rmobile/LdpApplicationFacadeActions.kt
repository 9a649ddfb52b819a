/*
 * Two suspend submission calls that differ only in the application entity type they take; each
 * must be called from a coroutine or another suspend function.
 */
package ru.telvoro.rmobile

import ru.telvoro.businessmodel.creditcard.oneclick.OneClickPreapprovedSubmissionApplicationEntity
import ru.telvoro.businessmodel.creditcard.oneclick.OneClickWalkinSubmissionApplicationEntity

interface LdpApplicationFacadeActions {
    suspend fun submitApplicationFromPreapprovedOffer(application: OneClickPreapprovedSubmissionApplicationEntity)
    suspend fun submitApplicationFromWalkin(application: OneClickWalkinSubmissionApplicationEntity)
}
