/*
 * Serializable result of a finished form: its draft id plus recipient view data.
 */
package ru.telvoro.a2d.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class A2DCompletedFormEntity(
    val draftId: String,
    val recipientViewData: RecipientViewData
)
