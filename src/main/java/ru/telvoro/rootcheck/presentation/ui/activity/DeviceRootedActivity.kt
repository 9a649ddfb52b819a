/*
 * Full-screen activity that hosts the rooted-device fragment in fmtContainer. On creation it
 * enables edge-to-edge, turns off the opening transition, and adds the fragment only on a fresh
 * start. When it becomes visible it asks the feature router to show the screen. On destruction it
 * clears the shared status message.
 */
package ru.telvoro.rootcheck.presentation.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import rootcheckapi.BravaNixResources
import rootcheckapi.R
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.EntrancePoint
import ru.telvoro.rootcheck.presentation.navigation.Router
import ru.telvoro.rootcheck.presentation.ui.fragment.DeviceRootedFragment

internal class DeviceRootedActivity : CoreActivity(R.layout.rootcheck_device_rooted_act),
    EntrancePoint {

    /**
     * Resolved lazily, so the component is first read in onVisible.
     */
    private val router by lazy<Router> {
        BravaNixResources.deviceRootedComponent.router
    }

    override fun onVisible() {
        router.openDeviceRootedScreen(this)
    }

    override fun fragmentContainerId(): Int? = R.id.fmtContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Отключаем анимацию открытия Activity
        overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
        super.onCreate(savedInstanceState)
        // After recreation the restored fragment is already present, so adding another would stack
        // a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(DeviceRootedFragment(), false, false)
        }
    }

    override fun onDestroy() {
        // Reset before super.onDestroy, so the status does not outlive this screen.
        BravaNixResources.statusToMessage = null
        super.onDestroy()
    }

    private companion object {
        const val NO_ANIMATION = 0
    }

}
