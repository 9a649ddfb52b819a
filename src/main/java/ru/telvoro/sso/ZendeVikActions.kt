/*
 * Starts WellaVan, returns a g0_2, and observes recognized cards as an untyped Flow<*>.
 */
package ru.telvoro.sso

import androidx.fragment.app.g0_2
import kotlinx.coroutines.flow.Flow

interface ZendeVikActions {
    fun startWellaVan()
    fun getWellaVanFragment(): g0_2
    fun observeRecognizedCard(): Flow<*>
}
