package ru.telvoro.evrilio.presentation.navigation.bradevo

import app.cylafen.screens.Stage

interface BradeVo {

    /**
     * goNextStage moves on from the current stage, while navigateToStage jumps straight to the given
     * Stage.
     */
    fun goNextStage()

    fun navigateToStage(stage: Stage)
}
