/*
 * Hosts the feature's fragments. On a fresh start it reads the ScreenType from the "screen_type"
 * intent extra and shows the fragment that type creates. It attaches itself to the shared Router
 * when visible. When finishing, it clears the CalvaRoHolder component.
 */
package ru.telvoro.calvaro.presentation

import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat

import dordelia.CalvaRoHolder
import dordelia.StorefrontLayoutIds
import dordelia.StorefrontViewIds

import ru.telvoro.core.view.CoreActivity
import ru.telvoro.calvaro.presentation.navigation.Router

class CalvaRoActivity : CoreActivity(StorefrontLayoutIds.rcstorefrontdetails_act) {

    /**
     * Resolved lazily, so the component is looked up on first use rather than at construction.
     */
    private val router: Router by lazy { CalvaRoHolder.INSTANCE.requireComponent().router() }

    override fun fragmentContainerId(): Int? =
        StorefrontViewIds.container

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Runs only on first creation; after recreation the fragment manager restores the
        // fragments, so navigating again would add a duplicate.
        if (savedInstanceState == null) {
            // requireNotNull throws if the intent lacks the extra.
            requireNotNull(IntentCompat.getParcelableExtra(intent, "screen_type", ScreenType::class.java))
                .run { navigateToFragment(createFragment(), false, false) }
        }
    }

    override fun onVisible() {
        router.attachActivity(this)
    }

    protected override fun onDestroy() {
        // isFinishing tells a real exit from a configuration-change recreation, so the component
        // is kept across rotation.
        if (isFinishing) {
            CalvaRoHolder.INSTANCE.setCalvaRoComponent(null)
        }

        super.onDestroy()
    }
}
