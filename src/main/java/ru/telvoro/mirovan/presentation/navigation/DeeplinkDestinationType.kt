/*
 * Enumerates three deeplink destinations; @Keep stops code shrinking from removing or renaming
 * them.
 */
package ru.telvoro.mirovan.presentation.navigation

import androidx.annotation.Keep

@Keep
enum class DeeplinkDestinationType {
    PROOF_INCOME,
    LOAN_SIGNING,
    LOAN_DECLINE
}
