package app.compose6

import app.compose6.d1_2
import kotlinx.coroutines.CoroutineScope

/**
 * Запускает одну из приостанавливаемых операций [owner]: 0 — d2, иначе — e2.
 */
class ScopeActionLambda(
    val owner: d1_2,
    val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 0 runs d2, and every other value, negatives included, runs e2.
        when (index) {
            0 -> owner.d2()
            else -> owner.e2()
        }
    }
}
