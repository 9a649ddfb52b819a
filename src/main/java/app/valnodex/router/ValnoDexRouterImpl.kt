/*
 * Implements the transfer-widget Router by forwarding navigation to the global navigator and the
 * two action objects. It also asks for the read-contacts permission through the shared permissions
 * handler. The caller's granted and denied callbacks are handed on together in a single
 * CaseLambda, so the permission result reaches whichever one the handler invokes. The
 * setNavigationHandler call has to happen before navigation can reach the handler it installs.
 */
package app.valnodex.router

import android.Manifest
import android.content.Context
import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.core.infrastructure.permissions.PermissionsHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.transferbyphonewidget.LansaDexActions
import ru.telvoro.transferbyphonewidget.ValnoDexActions
import ru.telvoro.transferbyphonewidget.infrastructure.permissionchecker.DeniedPermissionCallback
import ru.telvoro.transferbyphonewidget.infrastructure.permissionchecker.GrantedPermissionCallback
import ru.telvoro.transferbyphonewidget.presentation.navigation.Router
import alledex.viewmodel.CaseLambda

class ValnoDexRouterImpl constructor(
    private val navigator: GlobalNavigator,
    context: Context,
    private val lansaDexActions: LansaDexActions,
    private val valnoDexActions: ValnoDexActions
) : Router {

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        // The handler is installed as the navigator's root handler, with the flag set to true.
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun navigateToFragmentHost() {
        // The fragment host comes from the LansaDex actions, and the navigator then shows it with
        // the flags true and false.
        val baseFragment = lansaDexActions.getFragmentHost()
        navigator.navigateToFragment(baseFragment, true, false)
    }

    override fun openValnoDex(openModel: ValnoDexOpenModel) {
        valnoDexActions.openValnoDex(openModel)
    }

    override fun requestPermissions(
        onPermissionGranted: GrantedPermissionCallback,
        onPermissionDenied: DeniedPermissionCallback
    ) {
        // Only READ_CONTACTS is requested. The handler's default error handling covers the failure
        // path.
        PermissionsHandler.requestPermissionsWithDefaultError(
            navigator,
            listOf(Manifest.permission.READ_CONTACTS),
            CaseLambda(9, onPermissionDenied, onPermissionGranted)
        )
    }
}
