/*
 * Shows a Compose screen for denied permissions and releases any pending request once, whichever
 * closing path runs first.
 */
package ru.telvoro.lansadex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.bridge4.DependencyBridge
import app.lansadex.ui2.LansaDexPermissionDeniedContent
import app.lansadex.LansaDexHolder
import screen.createLateralScreenView

import ru.telvoro.core.view.Cancellable
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.lansadex.PermissionsUIActions

class LansaDexPermissionDeniedFragment : CoreFragment(), Cancellable {

    /**
     * Resolved from the singleton holder while the fragment is being built, so that component must
     * already exist by then.
     */
    private val permissionsUIActions: PermissionsUIActions = LansaDexHolder.INSTANCE.lansaDexComponent.getPermissionsUIActions()
    internal var pendingRequest: DependencyBridge? = null

    /**
     * Activates and clears any pending request, so repeated calls do nothing, and always returns
     * false.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        pendingRequest?.activateSession()
        pendingRequest = null
        return false
    }

    /**
     * Does the same release as the close path, so whichever runs first activates the request and
     * the other finds it null.
     */
    override fun onCancel(){
        pendingRequest?.activateSession()
        pendingRequest = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createLateralScreenView(this) {
            LansaDexPermissionDeniedContent(this@LansaDexPermissionDeniedFragment, 0)
        }
    }
}
