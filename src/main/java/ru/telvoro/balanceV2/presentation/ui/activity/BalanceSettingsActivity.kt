/*
 * Hosts the balance settings flow in one activity and hands every screen change to a Router taken
 * lazily from the shared balance component.
 */
package ru.telvoro.balanceV2.presentation.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import app.balance.BalanceComponentHolder
import app.balance.BalanceLayoutIds
import app.balance.ContainerIdHolder
import ru.telvoro.balanceV2.presentation.navigation.Router
import ru.telvoro.core.view.CoreActivity
import util.LazyFactory

class BalanceSettingsActivity : CoreActivity(BalanceLayoutIds.balance_v2_balance_settings_activity) {
    private val router: Router by LazyFactory.create {
        BalanceComponentHolder.INSTANCE.getBalanceComponent().getRouter()
    }

    override fun onVisible() {
        // Each time the activity becomes visible it is passed to the router again as its
        // navigation target.
        router.openBalanceSettings(this)
    }

    override fun fragmentContainerId(): Int = ContainerIdHolder.container

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Opens the initial screen only on a fresh start; after recreation the restored fragments
        // stay as they are.
        if (savedInstanceState == null) {
            router.openInitialScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the settings component only when the activity is really closing, so a
        // configuration change keeps it.
        if (isFinishing) {
            BalanceComponentHolder.INSTANCE
                .clearBalanceSettingsComponent()
        }
    }
}
