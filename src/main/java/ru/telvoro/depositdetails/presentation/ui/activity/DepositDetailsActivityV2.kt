/*
 * Hosts the deposit details flow. The activity takes its router from the shared component holder.
 * On a fresh launch it reads the deposit id and entry point from the intent and passes them to the
 * router. Each time it becomes visible, it attaches itself to the router again.
 */
package ru.telvoro.depositdetails.presentation.ui.activity

import android.os.Bundle

import app.capture.applyEdgeToEdge

import depositdetails.DepositDetailsComponentHolder
import depositdetails.DepositDetailsIds
import depositdetails.DepositDetailsLayouts

import ru.telvoro.core.view.CoreActivity
import ru.telvoro.depositdetails.presentation.navigation.Router

class DepositDetailsActivityV2 :
    CoreActivity(DepositDetailsLayouts.deposit_details_act) {

    private val router: Router =
        DepositDetailsComponentHolder.INSTANCE.getDepositDetailsComponent2().router

    override fun onCreate(savedInstanceState: Bundle?) {
        this.applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Skipped when saved state exists, so telraTec runs on a fresh launch but not when the
        // activity is recreated.
        if (savedInstanceState == null) {
            // A missing extra throws IllegalArgumentException. A value of the wrong type fails the
            // cast with ClassCastException.
            val entryPoint = (intent.extras?.get("entry_point_key")
                ?: throw IllegalArgumentException("No value found by key: entry_point_key")) as String
            val depositId = (intent.extras?.get("deposit_id_key")
                ?: throw IllegalArgumentException("No value found by key: deposit_id_key")) as Long
            router.telraTec(
                depositId = depositId,
                entryPoint = entryPoint,
            )
        }
    }

    override fun fragmentContainerId(): Int? = DepositDetailsIds.container

    override fun onVisible() {
        router.attachDepositDetailsScreen(this)
    }
}
