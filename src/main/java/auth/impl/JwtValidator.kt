/*
 * Turns an ID token string into an IdTokenEntity by one of two paths, chosen from the remote
 * configs repository. When the fetched configs come from a fallback, or updating them yields no
 * key set, the token is only parsed. Otherwise a ClaimsProcessor is built around the key set and
 * processes the parsed token, and IdTokenParser maps the resulting claims. Any exception in either
 * path is rethrown wrapped in JwtValidationException.
 */
package auth.impl

import app.jose.JweDecrypterFactoryImpl
import jwe.JweDefaults
import app.jose.JwsVerifierFactoryImpl
import jwt.JwtProcessor
import keyselection.KeySelector
import app.logging2.LoggerHolder
import processing.ClaimsProcessor
import ru.telvoro.authentication.domain.interactor.JWTValidationInteractor
import ru.telvoro.authentication.domain.repo.RemoteConfigsRepository
import ru.telvoro.authentication.infrastructure.exception.common.JwtValidationException
import ru.telvoro.businessmodel.authentication.IdTokenEntity
import app.usertype.IdTokenParser
import verification.TypeVerifiers

internal class JwtValidator(
    private val remoteConfigsRepository: RemoteConfigsRepository,
    private val mapper: IdTokenParser,
) : JWTValidationInteractor {

    override suspend fun validateJwt(token: String): IdTokenEntity {
        val doFetch = remoteConfigsRepository.fetchConfigs().fromFallback
        // A fallback result skips updateConfigs, so jwkSet stays null; a non-fallback result can
        // still get null from updateConfigs, and that also takes the path below.
        val jwkSet = if (doFetch) null else remoteConfigsRepository.updateConfigs()
        if (jwkSet == null) {
            // Without a key set the claims are read from the token without verifying it
            try {
                LoggerHolder.logDebug()
                val signedJwtFromToken = JwtProcessor.parse(token)
                // The !! turns missing claims into an exception, which the catch wraps like any
                // other failure.
                val claimsSet = signedJwtFromToken.claims()!!
                return mapper.parseIdToken(claimsSet)
            } catch (e: Exception) {
                throw JwtValidationException(e)
            }
        }
        try {
            val signedJwt = JwtProcessor.parse(token)
            val defaultJwtProcessor = ClaimsProcessor().apply {
                typeVerifier = TypeVerifiers.DEFAULT
                decrypterFactory = JweDecrypterFactoryImpl()
                // ensures JweDefaults is initialised
                JweDefaults.INSTANCE
                verifierFactory = JwsVerifierFactoryImpl()
                // The key is chosen using the algorithm named in the token's own header, and only
                // from jwkSet; the lambda ignores its second argument.
                keySelector = KeySelector(signedJwt.header.algorithm) { jwkSelector, _ ->
                    jwkSelector.select(jwkSet)
                }
            }
            val claimsSet = defaultJwtProcessor.process(signedJwt)!!
            return mapper.parseIdToken(claimsSet)
        } catch (e: Exception) {
            // Configs are cleared only when this path fails; a failure in the parse-only path
            // above leaves them in place.
            remoteConfigsRepository.clearConfigs()
            throw JwtValidationException(e)
        }
    }
}
