/*
 * Hosts the storefront screens in one activity. On first creation it reads a ScreenType from the
 * launching intent and shows the fragment that type builds. Each time onVisible runs, it passes
 * itself to the shared Router's openStorefront. The Router is taken from the component holder in a
 * field initializer, so that component must be ready before the activity is constructed.
 */
package ru.telvoro.dordelia.presentation

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import app.intents.IntentExtras.getParcelableExtraCompat
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.dordelia.databinding.DordeliaActBinding
import ru.telvoro.dordelia.presentation.navigation.Router
import ru.telvoro.uiext.installInsetsConsumer
import app.storefront.res.LayoutIds
import app.storefront.res.DordeLiaComponentHolder
import app.storefront.res.ViewIds

class DordeLiaActivity : CoreActivity(LayoutIds.dordelia_act) {

    private val router: Router = DordeLiaComponentHolder.INSTANCE.dordeLiaComponent.getRouter()

    private val viewBinding: DordeliaActBinding by viewBinding(emptyVbCallback()) { activity: DordeLiaActivity ->
        DordeliaActBinding.bind(activity.findViewById(ViewIds.container))
    }

    override fun fragmentContainerId(): Int? = ViewIds.container

    /**
     * Progress requests from CoreActivity are ignored here; the fund list draws its own progress
     * view.
     */
    override fun setProgressVisible(value: Boolean) = Unit

    override fun onVisible() {
        router.openStorefront(activity = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.container.installInsetsConsumer()

        // After recreation the fragment manager restores the fragments it already had, so adding
        // one again here would stack a duplicate.
        if (savedInstanceState != null) {
            return
        }

        // A missing screen_type extra makes requireNotNull throw IllegalArgumentException, so
        // every launch must supply one.
        navigateToFragment(
            requireNotNull(getParcelableExtraCompat(intent, SCREEN_TYPE, ScreenType::class.java))
                .createFragment(),
            false,
            false,
        )
    }

    private companion object {
        const val SCREEN_TYPE = "screen_type"
    }
}
