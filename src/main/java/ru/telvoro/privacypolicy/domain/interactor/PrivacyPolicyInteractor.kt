package ru.telvoro.privacypolicy.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

/**
 * Exposes the policy config as a shared flow and a separate start call that makes it emit.
 */
interface PrivacyPolicyInteractor {

    val policyConfig: SharedFlow<*>

    fun start()

}
