/*
 * Hosts the flow's fragments: on first creation it reads the launching intent and puts a
 * ValvoLioFragment into the container, passing along either a deposit deal number or parcelable
 * termination settings. Each time the activity becomes visible it binds itself to the router held
 * by ValvoLioHolder, so router calls act on the current instance.
 */
package ru.telvoro.valvolio.presentation.ui.activity

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.core.os.BundleCompat as BundleParcelables
import app.activity.EdgeToEdgeHelper

import ru.telvoro.valvolio.domain.entity.CloseDepositSettingsEntity
import ru.telvoro.valvolio.presentation.navigation.Router
import ru.telvoro.valvolio.presentation.ui.fragment.ValvoLioFragment
import ru.telvoro.core.view.CoreActivity

import app.valvolio.impl.ValvoLioHolder
import app.valvolio.impl.ContainerIds
import app.valvolio.impl.ActivityLayoutIds

class ValvoLioActivity : CoreActivity(ActivityLayoutIds.valvolio_activity) {
    /**
     * Resolved once at construction from the shared ValvoLioHolder component.
     */
    private val router: Router = ValvoLioHolder.instance
        .valvoLioComponent
        .router

    override fun onVisible() {
        router.bindActivity(this)
    }

    override fun fragmentContainerId(): Int? {
        return ContainerIds.container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enableEdgeToEdge(this, null, 3)
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when saved state restores the fragments already added.
        if (savedInstanceState == null) {
            val arguments = intent?.extras
            // Bundle.getLong returns 0 for a missing key, so any non-null extras yield a fragment
            // with deal number 0; only absent extras skip it.
            arguments?.getLong(
                "DEPOSIT_DEAL_NUMBER"
            )?.let {
                navigateToFragment(
                    fragment = ValvoLioFragment().apply {
                        this.arguments = bundleOf("DEPOSIT_DEAL_NUMBER" to it)
                    },
                    false,
                    false
                )
            }
            // Checked independently of the deal number, so both fragments are navigated to, in
            // this order, when both apply.
            intent?.extras?.let { extras ->
                BundleParcelables.getParcelable(
                    extras,
                    "TERMINATION_SETTINGS",
                    CloseDepositSettingsEntity::class.java
                )
            }?.let {
                navigateToFragment(
                    fragment = ValvoLioFragment().apply {
                        this.arguments = bundleOf("TERMINATION_SETTINGS" to it)
                    },
                    false,
                    false
                )
            }
        }
    }
}
