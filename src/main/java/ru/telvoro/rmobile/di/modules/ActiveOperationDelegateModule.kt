/*
 * Exposes one accessor that yields a DependencyFactory to implementing components.
 */
package ru.telvoro.rmobile.di.modules

import app.factory2.DependencyFactory

interface ActiveOperationDelegateModule {
    fun getActiveOperationDelegate(): DependencyFactory
}
