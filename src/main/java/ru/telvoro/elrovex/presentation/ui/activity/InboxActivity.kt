/*
 * Hosts the inbox screen. On a fresh start it reads an EntryPoint from the launch intent extras
 * and shows an InboxFragment carrying it. A later intent with extras replaces that fragment. The
 * router comes from the component held by AuthAction, and that component is cleared when the
 * activity finishes.
 */
package ru.telvoro.elrovex.presentation.ui.activity

import android.os.Bundle
import app.activity.EdgeToEdgeHelper
import app.bundle.BundleFactory
import compat.ParcelableReader
import inbox.AccessViaEmailViewEventHandler
import inbox.AuthAction
import inbox.SybeZaComponent2
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.elrovex.presentation.model.EntryPoint
import ru.telvoro.elrovex.presentation.navigation.Router
import ru.telvoro.elrovex.presentation.ui.fragment.InboxFragment

class InboxActivity :
    CoreActivity(layoutResId = SybeZaComponent2.inbox_act) {

    /**
     * Fetched once at construction, before onCreate runs.
     */
    private val router: Router = AuthAction.requireComponent().getRouter()

    override fun fragmentContainerId(): Int {
        return AccessViaEmailViewEventHandler.fragment_container_view_tag
    }

    override fun onVisible() {
        router.navigateBack(this)
    }

    fun showInboxFragment(bundle: Bundle?) {
        // A null bundle yields a null entry point, which is still written into the fragment
        // arguments under the same key.
        val entryPoint = bundle?.let {
            ParcelableReader.getParcelable(it, "entry_point_data", EntryPoint::class.java) as EntryPoint?
        }
        val inboxFragment = InboxFragment().apply {
            arguments = BundleFactory.create("entry_point_data" to entryPoint)
        }

        navigateToFragment(
            inboxFragment,
            false,
            false,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.applyStatusBar(this)
        super.onCreate(savedInstanceState)
        // Only on a fresh start, because after recreation the framework restores the existing
        // fragment instead.
        if (savedInstanceState == null) {
            showInboxFragment(intent?.extras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (isFinishing) {
            // The screen is gone for good, so the inbox component is released
            AuthAction.component = null
        }
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)

        // An intent without extras leaves the current fragment in place.
        intent.extras?.let { showInboxFragment(it) }
    }
}
