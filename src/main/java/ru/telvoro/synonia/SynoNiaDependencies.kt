/*
 * Host-supplied objects: two AccountActionsImpl instances, from provideHttpClient and
 * provideAuthHttpClient, and a DadataQueryBridge from provideRouter.
 */
package ru.telvoro.synonia

import app.bridge3.AccountActionsImpl
import app.bridge3.DadataQueryBridge

interface SynoNiaDependencies {
    fun provideHttpClient(): AccountActionsImpl
    fun provideAuthHttpClient(): AccountActionsImpl
    fun provideRouter(): DadataQueryBridge
}
