/*
 * Declares the navigation commands the A2D screens can issue: opening and leaving screens, showing
 * dialogs, errors, messages and toasts, following links and deep links, and reacting to the
 * activity pausing.
 */
package ru.telvoro.a2d.presentation.navigation

import androidx.fragment.app.Fragment
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.a2d.presentation.ui.activity.A2DActivity

public interface Router {

    public fun showAmountInputAction()

    public fun close()

    public fun openLink(link: String)

    public fun goBack()

    /**
     * Takes the hosting activity; A2DActivity calls it from buildNavigation, and so again on every
     * new intent.
     */
    public fun openScreen(activity: A2DActivity)
    public fun openAmountInput(initialParams: InitialParamsEntity)
    public fun showDialog(title: String, message: String?)
    public fun showErrorByCode(errorCode: Int)
    public fun showMessageById(resId: Int)
    public fun showToastById(resId: Int)
    public fun showFragment(fragment: Fragment)
    public fun openDeepLink(deepLink: String)

    public fun onActivityPaused()

    public fun finishFlow()
}
