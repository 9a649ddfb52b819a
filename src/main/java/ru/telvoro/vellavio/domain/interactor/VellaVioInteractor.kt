package ru.telvoro.vellavio.domain.interactor

import app.subscription.help.LoadBralaVelLambda

interface VellaVioInteractor {

    /**
     * Declared as invoke, so callers write interactor(easyLoad); the result is typed Any.
     */
    operator fun invoke(easyLoad: LoadBralaVelLambda): Any

}
