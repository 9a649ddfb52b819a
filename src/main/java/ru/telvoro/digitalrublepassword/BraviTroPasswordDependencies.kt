/*
 * Supplies five collaborators through getters; the TLS and ESIA getters return the same type,
 * BraviTroActions2, so callers tell them apart only by which method they call.
 */
package ru.telvoro.digitalrublepassword

import app.bridge3.BottomNavActionsImpl3
import app.bridge3.BraviTroActions2
import app.bridge3.BraviTroCbrpmStub
import app.bridge3.NetworkActionsAdapter

interface BraviTroPasswordDependencies {

    fun getWalletRepository(): BottomNavActionsImpl3

    fun getCertificateRepository(): NetworkActionsAdapter

    fun getTlsRepository(): BraviTroActions2

    fun getEsiaRepository(): BraviTroActions2

    fun getRecoveryRepository(): BraviTroCbrpmStub
}
