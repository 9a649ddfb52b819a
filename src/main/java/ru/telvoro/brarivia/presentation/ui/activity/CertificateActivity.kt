/*
 * Hosts the certificate feature: it picks the first screen from the launching intent and frees the
 * feature's component when it finishes. A positive CERTIFICATE_ID_ARG opens the detail fragment
 * directly. Any other value, including the -1 default for a missing extra, hands navigation to the
 * router's list screen.
 */
package ru.telvoro.brarivia.presentation.ui.activity

import android.os.Bundle
import certificate2.CertificateComponentHolder
import certificate2.LayoutIds
import certificate2.ViewIds
import app.activity.EdgeToEdgeHelper.enableEdgeToEdge
import ru.telvoro.brarivia.presentation.navigation.Router
import ru.telvoro.brarivia.presentation.navigation.RouterHandler
import ru.telvoro.brarivia.presentation.ui.fragment.CertificateDetailFragment
import ru.telvoro.core.view.CoreActivity

class CertificateActivity : CoreActivity(LayoutIds.certificate_container), RouterHandler {
    private val router: Router by lazy {
        CertificateComponentHolder.INSTANCE.component.getRouter()
    }

    override fun fragmentContainerId(): Int? =
        ViewIds.container

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        val certificateId = intent.getLongExtra("CERTIFICATE_ID_ARG", -1)
        if(certificateId > 0) {
            navigateToFragment(
                CertificateDetailFragment.newInstance(certificateId),
                false,
                false
            )
        } else {
            router.openCertificateListScreen()
        }
    }

    override fun onDestroy() {
        // The shared component is cleared only when the activity is really leaving, so a
        // recreation after a configuration change keeps the same component and router.
        if (isFinishing) {
            CertificateComponentHolder.INSTANCE.component = null
        }
        super.onDestroy()
    }

    override fun onVisible() {
        router.openMainScreen(this)
    }

    override fun setProgressVisible(visible: Boolean) {}
}
