/*
 * A serializable form snapshot that adds recipient data to the draft id and view.
 */
package ru.telvoro.a3payment.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class A3CompletedFormEntity(
    val draftId: String,
    val recipientViewData: A3RecipientEntity,
    val view: A3ViewComponent,
)
