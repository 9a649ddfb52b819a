/*
 * Declares procuration card checks and getters with non-null results, plus a suspending creation
 * call that takes an id, the holder's three names and the card number.
 */
package ru.telvoro.talsara

import ru.telvoro.talsara.domain.entity.ProcurationCardFlowInfoEntity

interface ProcurationCardActions {
    fun hasProcurationCard(): Boolean

    fun getProcurationCardId(): String

    fun getProcurationCardInfo(): ProcurationCardFlowInfoEntity

    suspend fun createProcurationCard(
        id: String,
        firstName: String,
        lastName: String,
        middleName: String,
        cardNo: String
    ): Any?
}
