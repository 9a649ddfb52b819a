/*
 * Collects the SSO API flow and hands each emission to MainPopupStartCollector.
 */
package app.resources.ids

import app.auth4.SsoHolder

internal class AdventCollectorLambda {
    suspend operator fun invoke() {
        val ssoApi = SsoHolder.SsoApiHolder.ssoApi
        ssoApi.getFlow().collect(MainPopupStartCollector)
    }
}
