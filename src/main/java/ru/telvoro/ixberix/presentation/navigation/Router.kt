package ru.telvoro.ixberix.presentation.navigation

import ixberix.analytics.EntryPointType
import ru.telvoro.ixberix.presentation.model.ScreenTypeModel
import ru.telvoro.ixberix.presentation.ui.activity.IxberixActivity

/**
 * Opens screens for IxberixActivity. The activity attaches itself each time it becomes visible.
 */
interface Router {

    fun navigateToScreen(screenType: ScreenTypeModel, entryPointType: EntryPointType)

    fun attach(activity: IxberixActivity)
}
