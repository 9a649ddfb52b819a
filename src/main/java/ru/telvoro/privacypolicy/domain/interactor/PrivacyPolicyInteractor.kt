package ru.telvoro.privacypolicy.domain.interactor

import policy.PolicyConfigStream

/**
 * Exposes the policy config as a PolicyConfigStream and a separate start call.
 */
interface PrivacyPolicyInteractor {

    fun getPolicyConfig(): PolicyConfigStream

    fun start()

}
