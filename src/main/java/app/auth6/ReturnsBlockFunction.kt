/*
 * Maps a case index to a different MockResponseProvider case index and returns that provider
 * wrapped through the scope's wrapReturn. The same MockRestApi owner is passed to every provider
 * it builds.
 */
package app.auth6

import app.ui.compose12.wrapReturn
import ru.telvoro.core.extensions.ReturnScope

internal class ReturnsBlockFunction(
    private val owner: MockRestApi,
    private val caseIndex: Int,
) : Function1<ReturnScope, Any?> {
    /**
     * The table is a one-to-one reordering of 0 to 11. For example, case 0 builds provider case 8
     * and case 8 builds case 0. Index 11, and any index outside 0 to 10 including negatives, falls
     * through to case 7.
     */
    override fun invoke(scope: ReturnScope): Any? = when (caseIndex) {
        0 -> scope.wrapReturn(MockResponseProvider(owner, caseIndex = 8))
        1 -> scope.wrapReturn(MockResponseProvider(owner, caseIndex = 5))
        2 -> scope.wrapReturn(MockResponseProvider(owner, caseIndex = 4))
        3 -> scope.wrapReturn(MockResponseProvider(owner, caseIndex = 9))
        4 -> scope.wrapReturn(MockResponseProvider(owner, caseIndex = 10))
        5 -> scope.wrapReturn(MockResponseProvider(owner, caseIndex = 6))
        6 -> scope.wrapReturn(MockResponseProvider(owner, caseIndex = 1))
        7 -> scope.wrapReturn(MockResponseProvider(owner, caseIndex = 3))
        8 -> scope.wrapReturn(MockResponseProvider(owner, caseIndex = 0))
        9 -> scope.wrapReturn(MockResponseProvider(owner, caseIndex = 11))
        10 -> scope.wrapReturn(MockResponseProvider(owner, caseIndex = 2))
        else -> scope.wrapReturn(MockResponseProvider(owner, caseIndex = 7))
    }
}
