/*
 * Declares the navigation operations for the safe-box flow. SafeBoxActivity binds itself to the
 * router through bindActivity whenever it becomes visible.
 */
package ru.telvoro.renrera.presentation.navigation

import ru.telvoro.renrera.presentation.ui.activity.SafeBoxActivity

interface Router {
    fun bindActivity(activity: SafeBoxActivity)
    fun openSafeBox(safeBoxId: Int)
    fun openChat(workflowName: String, message: String, isRestricted: Boolean)
    fun openSafeBoxSettings(safeBoxId: Int)
    fun navigateBack()
    fun showMessage(title: String, message: String)
}
