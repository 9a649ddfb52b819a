/*
 * Suspend contract for mortgage requests: a list, creation by MortgageRequestType, and per-id
 * operations such as commenting, cancelling, deleting and submitting.
 */
package ru.telvoro.sybeza.domain.repo

import ru.telvoro.sybeza.domain.entity.CommentEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestType

interface MortgageRequestRepository {

    /**
     * Only creation takes a type instead of an id.
     */
    suspend fun getRequests(): Any?

    suspend fun createRequest(type: MortgageRequestType): Any?

    suspend fun getRequestDetails(requestId: String): Any?

    suspend fun cancelRequest(requestId: String): Any?

    suspend fun addComment(requestId: String, comment: CommentEntity): Any?

    suspend fun deleteRequest(requestId: String): Any?

    suspend fun submitRequest(requestId: String): Any?

}
