/*
 * Supplies SSO configuration: the config URL comes from AppConfig, two flags are read from the
 * feature toggle API on every call, and a SeamlessAuthConfig is built from string resources.
 */
package app.bridge3

import android.content.Context

import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.domain.entity.TelvoroApplicationEntity
import ru.telvoro.sso.domain.entity.SeamlessAuthConfig
import app.resources.ids.R
import appconfig.AppConfig
import crypto2.CryptoMediator
import featureflags.SsoFeatureFlag
import featuretoggleimpl.FeatureToggleApiImpl

class SeamlessAuthConfigProvider : ConfigsActions {
    /**
     * The cast throws ClassCastException if ConfigHolder.config() returns anything other than
     * AppConfig.
     */
    override fun getConfigUrl() =
        (ConfigHolder.config() as AppConfig).configUrl()

    override fun isDebugConfig() =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(SsoFeatureFlag.RAIF_ID_AUTHENTICATION)

    override fun isFeatureEnabled() =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(SsoFeatureFlag.RSA_IMSI_SKIP)

    /**
     * Needs a Context to resolve the two application-id string resources, which go into the list
     * in the order written; the second argument is a fixed string.
     */
    fun createSeamlessAuthConfig(context: Context): SeamlessAuthConfig {
        return SeamlessAuthConfig(
            listOf(
                TelvoroApplicationEntity(
                    context.getString(R.string.ronline_application_id_rinvest)
                ),
                TelvoroApplicationEntity(
                    context.getString(R.string.ronline_application_id_ronline)
                )
            ),
            "ru.raiffeisennews"
        )
    }
}
