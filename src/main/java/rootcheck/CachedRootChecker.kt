/*
 * Answers whether the device is rooted, caching the library's verdict for two minutes so repeated
 * reads don't rerun every check.
 */
package rootcheck

import app.autotest.MockInterceptor
import app.bundle.BundleFactory
import java.util.concurrent.TimeUnit
import librootcheck.LibRootAbsent
import librootcheck.LibRootChecker
import librootcheck.LibRootDetected
import ru.telvoro.rootcheck.infrastructure.checker.RootChecker

class CachedRootChecker(
    val mocker: MockInterceptor,
    val libRootChecker: LibRootChecker,
) : RootChecker {

    override val checker: BundleFactory
        get() {
            // No mocked root state is supplied, so the library checks decide.
            val mockedRooted: Boolean? = null
            if (mockedRooted == true) return DetectedResult(0)
            if (mockedRooted == false) return AbsentResult

            synchronized(this) {
                // The expiry moves forward before the checks run, so a read arriving meanwhile
                // gets the previous cachedResult, AbsentResult on the first pass; a first read at
                // time T sets expiry to T + 120000 ms.
                if (System.currentTimeMillis() < cacheExpiresAt) return cachedResult

                cacheExpiresAt = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2)
            }

            // The first check reporting a rooted device supplies the status; if none does, the
            // result is absent.
            val libResult = libRootChecker.checks.firstOrNull { it.isDeviceRooted }?.let {
                LibRootDetected(it.checkStatus)
            } ?: LibRootAbsent
            cachedResult = when (libResult) {
                is LibRootAbsent -> AbsentResult
                is LibRootDetected -> DetectedResult(libResult.checkStatus)
            }
            return cachedResult
        }

    @Volatile
    var cachedResult: BundleFactory = AbsentResult

    var cacheExpiresAt: Long = 0
}
