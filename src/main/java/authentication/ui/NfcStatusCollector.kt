/*
 * Starts NFC status observation for lifecycleOwner, routing updates to onStatusChanged through a
 * mapper object. A caseIndex of 0 uses the authentication scope component's manager and
 * observeNfcState, and any other value uses the internal SSO component's manager and
 * observeStatus.
 */
package authentication.ui

import app.auth4.SsoApiHolder
import app.screens9.EventMapper
import authentication.AuthenticationComponentHolder
import kotlinx.coroutines.CoroutineScope
import norleren.ui.NorlerenEventMapper

/**
 * Subscribes [onStatusChanged] to NFC status updates for [lifecycleOwner];
 * [caseIndex] picks the authentication or the SSO status manager.
 */
class NfcStatusCollector(
    @JvmField val lifecycleOwner: androidx.lifecycle.t_2,
    @JvmField val onStatusChanged: Function1<Boolean, Unit>,
    @JvmField val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; the component is fetched from its holder on every invoke
     * rather than kept in a field.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                AuthenticationComponentHolder.getAuthenticationScopeComponent()
                    .nfcStatusManager()
                    .observeNfcState(
                        lifecycleOwner,
                        NorlerenEventMapper(
                            11,
                            onStatusChanged,
                        ),
                    )
            }

            else -> {
                // This branch builds an EventMapper where the other builds a NorlerenEventMapper,
                // each given a different Int and the same callback.
                SsoApiHolder.getInternalSsoComponent()
                    .nfcStatusManager()
                    .observeStatus(
                        lifecycleOwner,
                        EventMapper(
                            15,
                            onStatusChanged,
                        ),
                    )
            }
        }
    }
}
