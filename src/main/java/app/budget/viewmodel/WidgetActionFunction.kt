/*
 * Runs one of two widget actions chosen by idx: 0 launches MultiStateCoroutineLambda through
 * owner.launchCoroutine, any other value opens the home screen.
 */
package app.budget.viewmodel

import app.actor.MultiStateCoroutineLambda

internal class WidgetActionFunction(
    private val owner: CategoryAmountViewModel,
    val idx: Int
) : Function0<Unit> {

    override fun invoke() {
        when (idx) {
            0 -> owner.launchCoroutine { MultiStateCoroutineLambda(owner, null, 25)(this) }
            else ->  owner.router.openHome()
        }
    }
}
