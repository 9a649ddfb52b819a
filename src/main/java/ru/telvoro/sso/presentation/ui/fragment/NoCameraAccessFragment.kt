/*
 * Screen shown when camera access is missing. It tracks its display in onCreate and renders
 * Compose content. On every resume it checks the CAMERA permission, and once the permission is
 * granted it leaves this screen and opens the camera through the Router.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel6.NoCameraAccessContent
import app.navigation18.ProductDtoFactory
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.presentation.navigation.Router
import app.connection.StringUtils
import app.cache.state.l_2

class NoCameraAccessFragment : CoreFragment() {

    private val router: Router by lazy(ProductDtoFactory(23))

    private val analyticsManager: AnalyticsManager by lazy(ProductDtoFactory(24))

    /**
     * Tracked in onCreate, so a recreation tracks again, while a plain return to this screen,
     * which only resumes it, does not.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsManager.trackNoCameraShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = StringUtils.composeView(
        this,
        l_2(
            NoCameraAccessContent(this, 0), true, 1974454724
        )
    )

    override fun onResume() {
        super.onResume()

        // Checked in onResume, so a permission granted outside the app is picked up when the user
        // comes back.
        val isPermissionGranted = StringUtils.hasPermission(requireContext(), Manifest.permission.CAMERA)

        if (isPermissionGranted) {
            // back is called before openCamera, in that order.
            router.back()

            router.openCamera()
        }
    }
}
