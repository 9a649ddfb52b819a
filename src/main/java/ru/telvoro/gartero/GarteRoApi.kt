/*
 * Declares the module's entry points: setting a broker id, clearing data, a suspending
 * availability check, and building the onboarding fragment for a source name.
 */
package ru.telvoro.gartero

import ru.telvoro.gartero.presentation.ui.fragment.RepositOnboardingFragment

interface GarteRoApi {
    fun setBrokerId(brokerId: String)
    fun clearData()
    suspend fun checkAvailability(): Boolean
    fun createOnboardingFragment(sourceName: String): RepositOnboardingFragment
}
