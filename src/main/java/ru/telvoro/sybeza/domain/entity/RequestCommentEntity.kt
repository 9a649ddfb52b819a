/*
 * Serializable holder for a single comment text, which may be null.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class RequestCommentEntity(val comment: String?)
