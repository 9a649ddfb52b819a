package ru.telvoro.eldalin.presentation.navigation

import ru.telvoro.eldalin.presentation.ui.activity.EldaLinActivity

interface Router {

    /**
     * EldaLinActivity calls this from onVisible, so it can run more than once.
     */
    fun attachToActivity(activity: EldaLinActivity)

    fun openFirstScreen()

    fun openSettingsScreen()

    fun closeSettingsScreen()

    fun openPromotionDetails()

    fun openDisableConfirm()
}
