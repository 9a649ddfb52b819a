/*
 * Declares a single accessor returning a BundleFactory for the root check.
 */
package ru.telvoro.rootcheck.infrastructure.checker

import app.bundle.BundleFactory

internal interface RootChecker {

    /**
     * Проверка на root-устройство.
     */
    fun getChecker(): BundleFactory

}
