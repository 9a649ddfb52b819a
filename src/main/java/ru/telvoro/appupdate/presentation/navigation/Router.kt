/*
 * Declares the navigation for the update flow: showing an update, closing an AppUpdateActivity,
 * and opening a link.
 */
package ru.telvoro.appupdate.presentation.navigation

import ru.telvoro.appupdate.domain.entity.AppUpdateEntity
import ru.telvoro.appupdate.presentation.ui.activity.AppUpdateActivity

interface Router {

    fun showUpdate(update: AppUpdateEntity)
    fun closeUpdateScreen(activity: AppUpdateActivity)
    fun openLink(link: String)
}
