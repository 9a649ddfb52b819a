/*
 * Declares one accessor that supplies a CachedRootChecker to callers.
 */
package ru.telvoro.rootcheck.infrastructure.checker

import rootcheck.CachedRootChecker

internal interface RootCheckerProvider {
    fun getRootChecker(): CachedRootChecker
}
