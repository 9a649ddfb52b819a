/*
 * Hosts the account details feature in an edge-to-edge activity that has a fragment container. On
 * a fresh start it reads AccountDetailsParams from the launch intent and asks the router to open
 * the details screen. When the activity is finishing for good, it releases the feature's resources
 * and clears the shared component from its holder.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.activity

import android.os.Bundle

import app.capture.applyEdgeToEdge

import account.details.ui.AccountDetailsComponentHolder
import account.details.ui.AccountDetailsIds
import account.details.ui.AccountDetailsLayouts

import app.intents.IntentExtras

import ru.telvoro.accountdetailsv2.infrastructure.model.AccountDetailsParams
import ru.telvoro.accountdetailsv2.presentation.navigation.Router
import ru.telvoro.core.view.CoreActivity

class AccountDetailsActivity : CoreActivity(AccountDetailsLayouts.account_details_v2_activity) {

    /**
     * The router is looked up from the shared component on first use, not when the activity is
     * constructed.
     */
    private val lazyRouter: Lazy<Router> = lazy { AccountDetailsComponentHolder.INSTANCE.getAccountDetailsComponent().getRouter() }
    override fun fragmentContainerId(): Int? =
        AccountDetailsIds.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Runs only when there is no saved state, so a recreated activity does not open the
        // details screen a second time.
        if (savedInstanceState == null) {
            lazyRouter.value.openAccountDetailsWithParams(
                requireNotNull(
                    IntentExtras.getParcelableExtraCompat(intent, "bundle_key_params", AccountDetailsParams::class.java)
                )
            )
        }
    }

    override fun onDestroy() {
        // Skipped when the activity is only recreated, for example on rotation. Release must run
        // before the holder is cleared, because it reads the component from that holder.
        if (isFinishing) {
            AccountDetailsComponentHolder.INSTANCE.getAccountDetailsComponent().resourcesReleaser.release()
            AccountDetailsComponentHolder.INSTANCE.accountDetailsComponent = null
        }
        super.onDestroy()
    }

    override fun onVisible() {
        val router = lazyRouter.value
        router.openHostActivity(this)
    }
}
