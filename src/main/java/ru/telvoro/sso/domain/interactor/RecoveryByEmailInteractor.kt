/*
 * Contract with one suspending call that turns an email into a RecoverByEmailEntity.
 */
package ru.telvoro.sso.domain.interactor

import ru.telvoro.sso.domain.entity.RecoverByEmailEntity

interface RecoveryByEmailInteractor {

    suspend fun recoverByEmail(email: String): RecoverByEmailEntity

}
