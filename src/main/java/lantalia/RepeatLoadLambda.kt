/*
 * Runs the concurrent requests for the initial load; each kind returns the repository result
 * untyped, and the caller casts it.
 */
package lantalia

import kotlinx.coroutines.CoroutineScope

// kind 0 loads the accounts, any other kind loads the currencies
class RepeatLoadLambda(val screen: AboutAmountViewModel, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // The accounts come from the limits check, using the current model's flag.
                val forRuRaif = screen.stateHolder.aboutAmount.isForRuRaif
                return screen.repository.checkLimits(forRuRaif)
            }
            else -> {
                return screen.repository.getCurrencyRates()
            }
        }
    }
}
