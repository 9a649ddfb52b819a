/*
 * Navigation contract for the advent feature. AdventActivity gets an implementation from
 * AdventComponentHolder and calls openAdventScreen with itself when visible. The other methods
 * cover links, notifications, dialogs, messages, the conditions bottom sheet, calendars and
 * leaving the screen.
 */
package ru.telvoro.advent.presentation.navigation

import ru.telvoro.advent.presentation.model.conditions.ConditionsBottomSheetModel
import ru.telvoro.advent.presentation.ui.activity.AdventActivity
import ru.telvoro.notification.domain.entity.TopNotification

interface Router {
    fun openAdventScreen(activity: AdventActivity)
    fun openLink(url: String)
    fun showNotification(notification: TopNotification)
    fun showDialog(title: String, message: String, isDialogOrToast: Boolean)
    fun showMessage(title: String, message: String)
    fun showConditionsBottomSheet(model: ConditionsBottomSheetModel)
    fun goBack()
    fun closeScreen()
    fun showCalendar(calendarName: String)
}
