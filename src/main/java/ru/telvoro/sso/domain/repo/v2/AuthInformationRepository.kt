/*
 * Declares reading stored auth information, which is null when absent, updating an attempt
 * counter, and logging out with a Boolean result.
 */
package ru.telvoro.sso.domain.repo.v2

import ru.telvoro.sso.domain.entity.AuthInformationEntity
import ru.telvoro.sso.domain.entity.LogoutType

interface AuthInformationRepository {

    fun getAuthInformation(): AuthInformationEntity?

    fun updateAttempts(value: Int)

    fun performLogout(keepRememberMe: Boolean, type: LogoutType): Boolean

}
