/*
 * Requests confirmation for the named screen from the router, passing LimitsHowItWorksAction kind
 * 1 along.
 */
package app.mirelix.setlimit

suspend fun openOtpScreenCoroutine(presenter: MireLixViewModel, screenName: String) {
    presenter.router.requestConfirmation(
        screenName,
        LimitsHowItWorksAction(
            presenter,
            1,
        ),
    )
}
