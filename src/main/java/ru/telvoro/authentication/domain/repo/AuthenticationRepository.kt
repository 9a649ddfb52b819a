package ru.telvoro.authentication.domain.repo

import ru.telvoro.authentication.domain.entity.AuthorizeRequestEntity
import ru.telvoro.authentication.domain.entity.ChainStepEntity
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.authentication.domain.entity.OtpType
import ru.telvoro.authentication.domain.entity.TokenRequestEntity
import ru.telvoro.authentication.domain.entity.TokenResponseEntity

/**
 * Every operation suspends. Apart from requestToken, which gives the token response, each returns
 * Any?, so the result type is not fixed here and callers must check it.
 */
internal interface AuthenticationRepository {

    suspend fun authorize(params: AuthorizeRequestEntity): Any?
    suspend fun handleChainStep(default: ChainStepEntity): Any?

    suspend fun requestOtp(type: OtpType): Any?

    suspend fun registerGuest(params: GuestRegistrationDetailsEntity): Any?

    suspend fun requestToken(params: TokenRequestEntity): TokenResponseEntity

    suspend fun findAccountByLogin(guid: String): Any?
}
