/*
 * Implements BottomNavBarApi by forwarding to a Router and a
 * DialogOrBottomSheetFragmentInteractor. Each of them is resolved through invoke() on its
 * ComponentPropertyReference at every use rather than held directly. show adjusts the params
 * before calling openBottomNav, hide forwards them unchanged, and events reads the interactor's
 * dialogState on every access.
 */
package app.bottomnav

import auth.di.ComponentPropertyReference
import ru.telvoro.bottomnavbar.BottomNavBarApi
import ru.telvoro.bottomnavbar.domain.interactor.DialogOrBottomSheetFragmentInteractor
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.bottomnavbar.presentation.navigation.Router

internal class BottomNavBarController(
    private val router: ComponentPropertyReference<Router>,
    private val fragmentInteractor: ComponentPropertyReference<DialogOrBottomSheetFragmentInteractor>
) : BottomNavBarApi {

    override val events
        get() = fragmentInteractor.invoke().dialogState

    override fun show(bottomNavParams: BottomNavParams) {
        // Each subtype is replaced by a copy with one of its flags forced to true, so the caller's
        // object stays as passed. Payments sets needToShowBottomSheets and the other subtypes set
        // a bottom-nav flag.
        val params = when (bottomNavParams) {
            is BottomNavParams.Main -> bottomNavParams.copy(shouldShowBottomNav = true)
            is BottomNavParams.History -> bottomNavParams.copy(shouldShowBottomNav = true)
            is BottomNavParams.Payments -> bottomNavParams.copy(needToShowBottomSheets = true)
            is BottomNavParams.Chat -> bottomNavParams.copy(needToShowBottomNav = true)
            is BottomNavParams.More -> bottomNavParams.copy(needToShowBottomNav = true)
        }
        router.invoke().openBottomNav(params)
    }

    /**
     * No flag is changed here, so whatever visibility flags the caller set reach openBottomNav as
     * they are.
     */
    override fun hide(bottomNavParams: BottomNavParams) {
        router.invoke().openBottomNav(bottomNavParams)
    }
}
