package app.mirelix.setlimit

import app.compose3.SwitchLambda

suspend fun loadMireLixCoroutine(presenter: MireLixViewModel, cardId: Long) {
    // Loading is shown first. If loadMireLix throws, nothing below runs.
    presenter.updateState(MireLixStateLambda(presenter, 0))
    val interactor = presenter.mireLixInteractor
    val mireLix = interactor.loadMireLix(cardId)
    // Stored before the state switch and tracking, which both use this result.
    presenter.mireLix = mireLix
    presenter.updateState(SwitchLambda(1, presenter, mireLix))
    presenter.analyticsTracker.trackMireLix(mireLix)
}
