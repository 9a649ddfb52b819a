/*
 * Shows the NFC card scanning content through ComposeFragment, passing in an NfcManager taken from
 * the internal SSO component.
 */
package ru.telvoro.sso.presentation.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.nfc.manager.NfcManager
import app.auth4.SsoHolder

class ScanNfcCardFragment : ComposeFragment({
    ScanNfcCardContentFragment(
        modifier = Modifier.background(color = TelvoroTheme.colors.background),
        nfcManager = nfcManager,
    )
}) {

    companion object {
        /**
         * Resolved once, when the companion is first initialized, and shared by every instance of
         * this fragment.
         */
        private val nfcManager: NfcManager = SsoHolder.SsoApiHolder.getInternalSsoComponent2().nfcManager()
    }

}
