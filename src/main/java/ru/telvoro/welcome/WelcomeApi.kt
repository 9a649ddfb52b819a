/*
 * Public API of the welcome module: fragment accessors for the welcome and card-order screens,
 * plus navigation to login, to welcome by entry point, and to the main and next screens.
 */
package ru.telvoro.welcome

import androidx.fragment.app.Fragment
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.welcome.presentation.ui.cardorder.OrderCardWelcomeFragment

public interface WelcomeApi {

    public fun getWelcomeFragment(): Fragment

    public fun openLogin()

    public fun openWelcome(entryPoint: WelcomeEntryPoint)

    public fun openMainScreen()

    public fun openNextScreen()

    public fun getOrderCardFragment(): OrderCardWelcomeFragment
}
