/*
 * Declares the inbox navigation contract: opening an entry point and navigating back from
 * InboxActivity.
 */
package ru.telvoro.elrovex.presentation.navigation

import ru.telvoro.elrovex.presentation.model.EntryPoint
import ru.telvoro.elrovex.presentation.ui.activity.InboxActivity

interface Router {
    fun openEntryPoint(entryPoint: EntryPoint)

    fun navigateBack(activity: InboxActivity)
}
