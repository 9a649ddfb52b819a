/*
 * Hands every caller the same injected CachedRootChecker, so its cache is shared.
 */
package rootcheck

import ru.telvoro.rootcheck.infrastructure.checker.RootCheckerProvider

class RootCheckerHolder(
    val cachedRootChecker: CachedRootChecker,
) : RootCheckerProvider {
    override val rootChecker: CachedRootChecker
        get() = cachedRootChecker
}
