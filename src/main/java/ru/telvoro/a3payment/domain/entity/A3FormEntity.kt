/*
 * A serializable pairing of a draft id with its view component.
 */
package ru.telvoro.a3payment.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class A3FormEntity(
    val draftId: String,
    val view: A3ViewComponent,
)
