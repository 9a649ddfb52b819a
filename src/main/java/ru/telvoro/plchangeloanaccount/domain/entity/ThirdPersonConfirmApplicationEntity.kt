/*
 * Serializable pairing of an application identifier with the repayment account chosen for it.
 */
package ru.telvoro.plchangeloanaccount.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class ThirdPersonConfirmApplicationEntity(

    val applicationId: String,
    val chosenRepaymentAccount: String,
)
