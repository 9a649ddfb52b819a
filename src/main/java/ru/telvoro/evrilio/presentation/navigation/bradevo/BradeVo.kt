package ru.telvoro.evrilio.presentation.navigation.bradevo

import app.cylafen.screens.Stage

interface BradeVo {

    /**
     * goNext moves on from the current stage, while goStage jumps straight to the given Stage.
     */
    fun goNext()

    fun goStage(stage: Stage)
}
