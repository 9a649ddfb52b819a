/*
 * Maps each MockRestApi method's code to a MockResponse built from that outer instance, then
 * applies it to a ReturnScope through respondWith.
 */
package meltevan.network

import mock.respondWith
import ru.telvoro.core.extensions.ReturnScope

// Selects which mock response the returns-scope answers with.
class ReturnsScopeMapper(
    private val outer: MockRestApi,
    private val type: Int,
) : (ReturnScope) -> ReturnScope {

    /**
     * Codes 0 and 1 swap to responses 1 and 0, and 2 stays 2. Any other code, including negatives,
     * falls to 3.
     */
    override fun invoke(scope: ReturnScope): ReturnScope =
        when (type) {
            0 -> scope.respondWith(MockResponse(this.outer, 1))
            1 -> scope.respondWith(MockResponse(this.outer, 0))
            2 -> scope.respondWith(MockResponse(this.outer, 2))
            else -> scope.respondWith(MockResponse(this.outer, 3))
        }
}
