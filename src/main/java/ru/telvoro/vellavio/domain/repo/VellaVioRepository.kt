package ru.telvoro.vellavio.domain.repo

import app.subscription.help.LoadBralaVelLambda

interface VellaVioRepository {

    /**
     * The result is typed Any, so callers must cast it before use.
     */
    fun fetch(easyLoad: LoadBralaVelLambda): Any
}
