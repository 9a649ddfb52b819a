/*
 * Contract with one suspending entry call, chosen by an AuthFlowType value.
 */
package ru.telvoro.sso.domain.interactor

import ru.telvoro.businessmodel.authentication.AuthFlowType

interface NtbEntranceInteractor {

    suspend fun enterWithAuthFlow(authFlowType: AuthFlowType)

}
