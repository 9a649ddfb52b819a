/*
 * Feeds an LCE to its handlers; content goes to MireLixStateLambda kind 1, so it must be a Card,
 * and errors go to kind 2.
 */
package app.mirelix.setlimit

import ru.telvoro.core.utils.lce.simple.SimpleLce

suspend fun observeLceCoroutine(presenter: MireLixViewModel, lce: SimpleLce<*>) {
    // Loading, content and error handlers
    lce.handle(
        LimitsHowItWorksAction(
            presenter,
            0,
        ),
        MireLixStateLambda(
            presenter,
            1,
        ),
        MireLixStateLambda(
            presenter,
            2,
        ),
    )
}
