/*
 * Hosts the access-blocking screens. On first creation it opens the procuration screen from an
 * entity in the intent extras. Each time the activity becomes visible, it hands itself to the
 * router.
 */
package ru.telvoro.fenvirix.presentation.ui.activity

import androidx.core.os.BundleCompat
import fenvirix.ContainerIdResources
import fenvirix.FenviRixComponentHolder
import fenvirix.R
import android.os.Bundle
import app.capture.applyEdgeToEdge
import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationEntity
import ru.telvoro.fenvirix.presentation.navigation.Router
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity

/**
 * Активити блокировки доступа
 */
class FenviRixActivity : CoreActivity(R.layout.access_blocking_act), NavigationHandler {

    /**
     * Resolved lazily from the component holder on first use.
     */
    private val router: Router by lazy { FenviRixComponentHolder.INSTANCE.getFenviRixComponent().getRouter() }

    override fun fragmentContainerId(): Int? =
        ContainerIdResources.container

    override fun onVisible() {
        router.openFrom(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState = savedInstanceState)
        // Runs only on first creation, so recreation keeps the restored fragments instead of
        // opening the screen again.
        if (savedInstanceState == null) {
            router.openProcurationScreen(
                intent.extras?.let {
                    // Missing extras or a missing key give null, which is passed on unchanged.
                    BundleCompat.getParcelable(it, "arg_procuration_entity", FenviRixProcurationEntity::class.java)
                }
            )
        }
    }
}
