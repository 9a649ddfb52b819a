/*
 * Contract for one suspending password change, given profile credentials and a change type.
 */
package ru.telvoro.sso.domain.interactor

import ru.telvoro.sso.domain.entity.ChangePasswordType
import ru.telvoro.sso.domain.entity.ProfileCredentialsEntity

interface ChangePasswordInteractor {

    suspend fun changePassword(
        profile: ProfileCredentialsEntity,
        type: ChangePasswordType
    )

}
