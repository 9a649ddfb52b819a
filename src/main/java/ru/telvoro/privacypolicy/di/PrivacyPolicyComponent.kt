/*
 * Exposes the privacy policy API and a PrivacyPolicyViewModel held under the name dependencies.
 */
package ru.telvoro.privacypolicy.di

import privacypolicy.PrivacyPolicyViewModel
import ru.telvoro.privacypolicy.PrivacyPolicyApi

interface PrivacyPolicyComponent {

    fun getApi(): PrivacyPolicyApi

    val dependencies: PrivacyPolicyViewModel

}
