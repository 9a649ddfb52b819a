/*
 * Serializable single payment link, with a default used when the key is absent.
 */
package ru.telvoro.insurancepolicy.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PaymentByDraftRequisitesEntity(val paymentLink: String = "")
