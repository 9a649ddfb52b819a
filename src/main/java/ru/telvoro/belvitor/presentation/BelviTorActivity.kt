/*
 * Hosts the web-document screens in a single fragment container, with edge-to-edge layout and
 * insets applied to that container. The starting screen comes from a parcelable ScreenType extra,
 * which builds the fragment to show. The router, taken from the BelviTorHolder singleton, is
 * handed this activity whenever it becomes visible.
 */
package ru.telvoro.belvitor.presentation

import android.os.Bundle
import bindingcallbacks.emptyBindingCallback
import bindingdelegates.activityViewBinding
import app.activity.EdgeToEdgeHelper
import intents.getParcelableExtraCompat
import rcdocs.R
import strategy.docs.BelviTorHolder
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.belvitor.databinding.RcdocsActBinding
import ru.telvoro.uiext.installInsetsConsumer

class BelviTorActivity : CoreActivity(R.layout.rcdocs_act) {

    private val router = BelviTorHolder.instance.component.router

    private val viewBinding by activityViewBinding(this, emptyBindingCallback) { activity ->
        RcdocsActBinding.bind(activity.findViewById(R.id.container))
    }
    override fun fragmentContainerId() = R.id.container

    override fun setProgressVisible(visible: Boolean) = Unit
    /**
     * Runs on every visibility change, so the router is re-attached after returns from the
     * background as well.
     */
    override fun onVisible() = router.attach(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this, null, 3)
        with(viewBinding) {
            container.installInsetsConsumer()
        }
        // On recreation the fragment manager restores the existing fragment, so the extra is read
        // only on a fresh start. A missing "screen_type" extra makes requireNotNull throw.
        if (savedInstanceState == null) {
            val screen = requireNotNull(
                intent.getParcelableExtraCompat("screen_type", ScreenType::class.java)
            )
            navigateToFragment(screen.createFragment(), false, false)
        }
    }

    companion object
}
