/*
 * Navigation contract: the activity passes itself to openFrom, and screens are opened by
 * procuration entity or by deeplink URL.
 */
package ru.telvoro.fenvirix.presentation.navigation

import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationEntity
import ru.telvoro.fenvirix.presentation.model.FenviRixDeeplinkEntryType
import ru.telvoro.fenvirix.presentation.ui.activity.FenviRixActivity

interface Router {

    fun openFrom(activity: FenviRixActivity)

    fun openProcuration(procurationEntity: FenviRixProcurationEntity?)

    /**
     * Nullable because the activity passes null when its intent has no matching extra.
     */
    fun openProcurationScreen(procurationEntity: FenviRixProcurationEntity?)

    fun openDeeplink(url: String, type: FenviRixDeeplinkEntryType)

    fun close()
}
