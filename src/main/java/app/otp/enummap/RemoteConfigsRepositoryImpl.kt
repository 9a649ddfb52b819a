/*
 * Supplies the authentication endpoint configuration and the JSON Web Key set, keeping each in
 * memory after it is first loaded. fetchConfigs calls the REST API once. On any failure it builds
 * fallback endpoints from string resources formatted with the current network host, and caches
 * those as well. updateConfigs reuses the cached keys or downloads them from the configured JWKS
 * endpoint. clearConfigs empties both caches and hands the discovery path, plus the last known
 * JWKS endpoint, to the network actions.
 */
package app.otp.enummap

import authentication.AuthenticationStrings
import app.logging2.LoggerHolder
import ln.JwkSet
import ru.telvoro.authentication.NetworkActions
import ru.telvoro.authentication.data.network.api.RestApi
import ru.telvoro.authentication.domain.entity.RemoteConfigsEntity
import ru.telvoro.authentication.domain.repo.RemoteConfigsRepository
import ru.telvoro.authentication.infrastructure.exception.common.ConfigsFetchException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class RemoteConfigsRepositoryImpl(
    private val restApi: RestApi,
    private val crashlytics: Crashlytics,
    private val resourceManager: ResourceManager,
    private val networkActions: NetworkActions,
) : RemoteConfigsRepository {

    /**
     * Null until fetchConfigs first runs. Fallback configs are cached the same way as real ones,
     * so a failed request is not retried until clearConfigs.
     */
    private var cachedConfigs: RemoteConfigsEntity? = null
    /**
     * Set only after a successful parse, so a failed key load is tried again on the next
     * updateConfigs call.
     */
    private var cachedJwks: JwkSet? = null

    override suspend fun fetchConfigs(): RemoteConfigsEntity {
        cachedConfigs?.let { return it }

        val configs = try {
            restApi.getRemoteConfigs()
        } catch (e: Throwable) {
            crashlytics.recordException(ConfigsFetchException(e))
            LoggerHolder.logError(e)
            // Fall back to the bundled endpoints built for the current network host
            val host = networkActions.networkHost
            // isDefaultFallbackEndpointSet lets callers tell locally built endpoints from ones the
            // server returned.
            RemoteConfigsEntity(
                tokenEndpoint = resourceManager.getFormattedString(
                    AuthenticationStrings.authentication_fallback_token_endpoint,
                    host,
                ),
                authorizationEndpoint = resourceManager.getFormattedString(
                    AuthenticationStrings.authentication_fallback_authorization_endpoint,
                    host,
                ),
                endSessionEndpoint = resourceManager.getFormattedString(
                    AuthenticationStrings.authentication_fallback_end_session_endpoint,
                    host,
                ),
                jwksEndpoint = resourceManager.getFormattedString(
                    AuthenticationStrings.authentication_fallback_jwks_endpoint,
                    host,
                ),
                chainEndpoint = resourceManager.getFormattedString(
                    AuthenticationStrings.authentication_fallback_chain_endpoint,
                    host,
                ),
                smsOtpEndpoint = resourceManager.getFormattedString(
                    AuthenticationStrings.authentication_fallback_sms_otp_endpoint,
                    host,
                ),
                emailOtpEndpoint = resourceManager.getFormattedString(
                    AuthenticationStrings.authentication_fallback_email_otp_endpoint,
                    host,
                ),
                authorizedDevicesEndpoint = resourceManager.getFormattedString(
                    AuthenticationStrings.authentication_fallback_authorized_devices_endpoint,
                    host,
                ),
                authorizedDevicesLogoutEndpoint = resourceManager.getFormattedString(
                    AuthenticationStrings.authentication_fallback_authorized_devices_logout_endpoint,
                    host,
                ),
                isDefaultFallbackEndpointSet = true,
            )
        }

        cachedConfigs = configs

        return configs
    }

    /**
     * Returns null rather than throwing when the keys cannot be fetched or parsed.
     */
    override suspend fun updateConfigs(): JwkSet? = cachedJwks ?: fetchJwks()

    override fun clearConfigs() {
        // Captured before the caches are cleared, so the old JWKS endpoint can still go into the
        // update list.
        val currentConfigs = cachedConfigs
        // listOfNotNull drops the JWKS entry when no configs were cached, leaving a one-element
        // list.
        val linksForUpdate = listOfNotNull(
            "api/sample-id/.well-known/oauth-authorization-server",
            currentConfigs?.jwksEndpoint,
        )

        cachedConfigs = null
        cachedJwks = null
        networkActions.updateNetworks(linksForUpdate)
    }

    private suspend fun fetchJwks(): JwkSet? {
        return runCatching {
            // Goes through fetchConfigs, so it uses cached or fallback endpoints when the API is
            // unreachable.
            val configs = fetchConfigs()
            val jwksJson = restApi.getJwks(configs.jwksEndpoint)
            JwkSet.parse(jwksJson).also { cachedJwks = it }
        }.onFailure {
            // The flag marks this as a key-set failure, separate from a config failure.
            crashlytics.recordException(ConfigsFetchException(it, isJwksFetchFail = true))
        }.getOrNull()
    }
}
