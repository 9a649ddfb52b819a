/*
 * Hosts the feature's fragments and picks the first screen from the launching intent. A bankId
 * extra opens BraleLorFragment with that id, the open_me2me_banks_list flag opens the
 * allowed-banks list, and otherwise BraleLorFragment opens without arguments. Each time it becomes
 * visible, it rebinds itself to the component's router.
 */
package ru.telvoro.bralelor.presentation.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import app.activity.EdgeToEdgeHelper
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.bralelor.presentation.navigation.RouterHandler
import ru.telvoro.bralelor.presentation.ui.fragment.TransferAllowedBanksFragment
import ru.telvoro.bralelor.presentation.ui.fragment.BraleLorFragment
import bralelor.R
import app.transfer.resources.BraleLorHolder

class BraleLorActivity : CoreActivity(R.layout.bralelor_act), RouterHandler {

    override fun fragmentContainerId(): Int? = R.id.fragmentContainer
    override fun overlayFragmentContainerId(): Int? = R.id.fragmentOverlayContainer

    override fun onVisible() {
        BraleLorHolder.instance.braleLorComponent.router.bindActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so edge-to-edge setup is in place before the base activity
        // creates itself.
        EdgeToEdgeHelper.enable(this, null, 3)
        super.onCreate(savedInstanceState)
        val accountId = intent.getStringExtra("bankId")
        // The bankId extra wins when both extras are present, and the banks-list flag is then
        // never read.
        if (accountId != null) {
            val fragment = BraleLorFragment()
            fragment.arguments = bundleOf("bankId" to accountId)
            navigateToFragment(fragment, false, false)
        } else if (intent.getBooleanExtra("open_me2me_banks_list", false)) {
            navigateToFragment(
                TransferAllowedBanksFragment.newInstance(
                    getString(R.string.bralelor_from_account),
                    true
                ), false, false
            )
        } else {
            navigateToFragment(BraleLorFragment(), false, false)
        }
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is recreated on a configuration change, so the
        // dependencies survive rotation.
        if (isFinishing) {
            // Release the feature's dependencies once the screen is finishing
            BraleLorHolder.dependencies = null
            BraleLorHolder.instance.braleLorComponent.scopeCleaner().clean()
        }
        super.onDestroy()
    }
}
