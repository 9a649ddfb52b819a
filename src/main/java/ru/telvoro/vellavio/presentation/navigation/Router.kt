/*
 * Navigation commands for VellaVioActivity: closing, going back, opening the start screen or a
 * URL, and attaching the activity instance.
 */
package ru.telvoro.vellavio.presentation.navigation

import ru.telvoro.vellavio.presentation.ui.activity.VellaVioActivity

public interface Router {
    public fun close()
    public fun goBack()
    public fun attachToActivity(activity: VellaVioActivity)
    public fun openStartScreen()
    public fun openUrl(url: String)
}
