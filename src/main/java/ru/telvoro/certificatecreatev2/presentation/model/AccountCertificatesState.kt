/*
 * Immutable Compose view state holding the certificates listed for one account.
 */
package ru.telvoro.certificatecreatev2.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import collections.StableList

@Immutable
data class AccountCertificatesState(
    val certificates: StableList<CertificateModel>,
) : CoreViewState {

    companion object {
        /**
         * Initial holds an empty StableList, the state before any certificates are set.
         */
        val Initial = AccountCertificatesState(
            certificates = StableList(emptyList()),
        )
    }
}
