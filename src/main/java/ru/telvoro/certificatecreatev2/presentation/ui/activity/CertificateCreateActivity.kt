/*
 * Hosts the certificate creation flow. It chooses the first screen from the launching intent's
 * extras, hands itself to the shared router whenever it becomes visible, and drops the flow's
 * component when it finishes. The fragments it hosts take CertificateCreateViewModel from this
 * activity, so the activity's lifetime bounds the state they share.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import certificatecreate.CertificateCreateLocator
import certificatecreate.R
import certificatecreate.ViewIds
import util.LazyFactory.inject
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.certificatecreatev2.presentation.navigation.Router
import ru.telvoro.certificatecreatev2.presentation.navigation.RouterHandler
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCreateFragment
import ru.telvoro.core.view.CoreActivity
import app.capture.applyEdgeToEdge

class CertificateCreateActivity :
    CoreActivity(R.layout.certificate_create_container), RouterHandler {

    /**
     * Fetched lazily from the locator's component on first use, which is the router.start call in
     * onVisible.
     */
    private val router: Router by inject { CertificateCreateLocator.INSTANCE.certificateCreateComponent.router }

    override fun fragmentContainerId(): Int? = ViewIds.container

    override fun onVisible() {
        router.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start: after recreation the fragment manager restores the screen
        // already shown, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val idArg = intent.extras?.getLong(ID_ARGUMENT) ?: 0L
            val groupIdArg = intent.extras?.getInt(GROUP_ID_ARGUMENT) ?: 0
            val entryPointType = CertificateEntryPointType.get(intent.extras?.getInt(ENTRY_POINT_TYPE))
            val productId = intent.extras?.get(PRODUCT_ID)

            // With no extras both ids default to zero, so the statement screen opens. Any non-zero
            // id or group id opens the certificate screen instead, for example idArg 5 with
            // groupIdArg 0.
            if (idArg == 0L && groupIdArg == 0) {
                val result = StatementCreateFragment().apply {
                    arguments = bundleOf(
                        PRODUCT_ID to (productId as? String)?.toLong(),
                        ENTRY_POINT_TYPE to entryPointType.type
                    )
                }
                navigateToFragment(result, false, false)
            } else {
                val fragmentRes = CertificateCreateFragment().apply {
                    arguments = Bundle().apply {
                        // ID_ARG and GROUP_ID_ARG must keep the same strings as the constants
                        // CertificateCreateFragment reads them with.
                        putLong(ID_ARG, idArg)
                        putInt(GROUP_ID_ARG, groupIdArg)
                        putInt(ENTRY_POINT, entryPointType.type)
                        (productId as? String)?.let { putString(PRODUCT_ID, it) }
                    }
                }
                navigateToFragment(fragmentRes, false, false)
            }
        }
    }

    override fun onDestroy() {
        // The component is cleared only when finishing, so it survives configuration changes
        // together with its router.
        if (isFinishing) {
            CertificateCreateLocator.certificateCreateComponentDelegate = null
        }
        super.onDestroy()
    }

    private companion object {
        const val ID_ARGUMENT = "ID_ARGUMENT"
        const val GROUP_ID_ARGUMENT = "GROUP_ID_ARGUMENT"
        const val ENTRY_POINT_TYPE = "ENTRY_POINT_TYPE"
        const val PRODUCT_ID = "PRODUCT_ID"
        const val ID_ARG = "ID_ARG"
        const val GROUP_ID_ARG = "GROUP_ID_ARG"
        const val ENTRY_POINT = "ENTRY_POINT"
    }
}
