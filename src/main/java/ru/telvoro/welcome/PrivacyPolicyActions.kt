/*
 * Privacy-policy contract: a synchronous accepted check, a g0_2 accessor, and a Flow of untyped
 * state.
 */
package ru.telvoro.welcome

import androidx.fragment.app.g0_2
import kotlinx.coroutines.flow.Flow

interface PrivacyPolicyActions {
    fun isPrivacyPolicyAccepted(): Boolean

    fun getPrivacyPolicyFragment(): g0_2

    fun getPrivacyPolicyState(): Flow<Any?>
}
