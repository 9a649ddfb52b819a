/*
 * Contract with two suspending handlers, for a SuccessfulAuthEntity or an AuthResponseEntity; each
 * defaults onSuccess to an empty lambda.
 */
package ru.telvoro.sso.domain.interactor

import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.authentication.SuccessfulAuthEntity
import ru.telvoro.sso.domain.entity.AuthResponseEntity

/**
 * Обработчик успешной авторизации
 */
interface SuccessAuthHandlerInteractor {

    /**
     * flowType is optional and defaults to null.
     */
    suspend fun handleSuccessfulAuth(
        data: SuccessfulAuthEntity,
        flowType: AuthFlowType? = null,
        onSuccess: () -> Unit = {}
    )

    suspend fun handleAuthResponse(
        response: AuthResponseEntity,
        onSuccess: () -> Unit = {}
    )

}
