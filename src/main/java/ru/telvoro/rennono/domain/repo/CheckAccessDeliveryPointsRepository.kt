package ru.telvoro.rennono.domain.repo

import app.bridge3.ResumeContinuation2

internal interface CheckAccessDeliveryPointsRepository {
    /**
     * cardId is a String here, while the ccdetails APIs take card ids as Long.
     */
    fun checkAccess(
        cardId: String,
        deliveryPointTypeCode: String,
        callback: ResumeContinuation2
    ): Any?
}
