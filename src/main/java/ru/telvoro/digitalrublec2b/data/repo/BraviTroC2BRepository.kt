package ru.telvoro.digitalrublec2b.data.repo

import app.qr.mapping.SubmitAmountCoroutine
import app.qr.mapping.SubmitResumeContinuation
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BPossibilityRequestEntity

interface BraviTroC2BRepository {
    /**
     * Both methods take explicit continuations instead of being suspend, and return untyped
     * nullable values.
     */
    fun checkPossibility(
        request: BraviTroC2BPossibilityRequestEntity,
        continuation: SubmitAmountCoroutine
    ): Any?

    fun getTransferStatus(code: String, continuation: SubmitResumeContinuation) : Any?
}
