/*
 * Hosts the flow's screens in containerFrameLayout and hands its lifecycle events to the Router
 * taken from the component held by ValnoDexComponents. On first creation it reads intent extras to
 * choose the start screen. New intents re-attach the activity and may open a contact transfer.
 * Pausing saves a draft, and finishing clears the shared component state.
 */
package ru.telvoro.valnodexV2.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.isVisible
import app.createSelectedAccountState
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import app.activity.EdgeToEdgeHelper
import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.core.utils.Option
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.valnodexV2.databinding.ValnodexV2ActBinding
import ru.telvoro.valnodexV2.di.valnodex.ValnoDexComponent
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics
import ru.telvoro.valnodexV2.presentation.navigation.Router
import ru.telvoro.valnodexV2.presentation.navigation.RouterHandler
import valnodex.R
import app.resources7.ValnoDexComponents
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

class ValnoDexActivity : CoreActivity(R.layout.valnodex_v2_act), RouterHandler {

    /**
     * checkNotNull throws IllegalStateException if the holder's component is null, as it is after
     * a finishing onDestroy.
     */
    private val component: ValnoDexComponent by lazy {
        checkNotNull(ValnoDexComponents.instance.valnoDexComponent)
    }

    private val analytics: ValnoDexAmplitudeAnalytics by lazy {
        component.analytics
    }

    /**
     * Only the intent is used, and clazz, finish and animation are ignored.
     */
    override fun navigate(intent: Intent, clazz: Class<out Activity>?, finish: Boolean, animation: Boolean) {
        startActivity(intent)
    }

    private val viewBinding: ValnodexV2ActBinding by viewBinding(emptyVbCallback()) { activity: ValnoDexActivity ->
        ValnodexV2ActBinding.bind(activity.findViewById(R.id.rootFrameLayout))
    }

    val router: Router by lazy {
        component.router
    }

    override fun onInitState() {
        // A missing extra, or missing extras, becomes Option.None, and a value of any other type
        // fails the cast.
        val account = (intent.extras?.get("EXTRA_SELECTED_ACCOUNT") ?: Option.None) as Option<*>

        val selectedAccountState = createSelectedAccountState(account)
        // Stored on the shared holder, and onDestroy sets it back to null once the activity is
        // finishing.
        ValnoDexComponents.instance.anotherScreenSelectedAccount = selectedAccountState
    }

    override fun setProgressVisible(visible: Boolean) {
        viewBinding.progressOverlay.isVisible = visible
    }

    override fun fragmentContainerId(): Int? = R.id.containerFrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.enableEdgeToEdge(this)

        // Defaults the same way: an absent model becomes ValnoDexOpenModel.Empty, and a
        // null entryPoint is tracked as "other".
        val openModel = (intent.extras?.get("EXTRA_OPEN_MODEL")
            ?: ValnoDexOpenModel.Empty()) as ValnoDexOpenModel
        // Runs on every onCreate, so a recreated activity tracks the event again.
        analytics.trackPhoneEntered(openModel.entryPoint ?: "other")

        // With saved state present no start screen is opened, and with no extras at all nothing is
        // opened either.
        if (savedInstanceState == null) {
            intent?.extras?.let { extras ->
                val belnoLor =
                    extras.get("EXTRA_AUTOMATIC_TEMPLATE_DATA") as? OpenBelnoLorModel
                // The automatic-template extra wins over the open model, and a value of another
                // type counts as absent because of the safe cast.
                if (belnoLor != null) {
                    router.openBelnoLor(belnoLor)
                } else {
                    router.openValnoDex(openModel)
                }
            }
        }

        onBackPressedDispatcher.addCallback(this) { router.navigateBack() }
    }

    override fun onDestroy() {
        // Only when finishing, so a destroy for recreation keeps the component for the next
        // instance.
        if (isFinishing) {
            ValnoDexComponents.instance.anotherScreenSelectedAccount = null
            ValnoDexComponents.instance.valnoDexComponent = null
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // Runs before the extras are read, so the router is attached to this instance before it
        // navigates.
        onVisible()
        super.onNewIntent(intent)
        // Reads the intent passed in, not the activity's stored intent.
        intent.extras?.let {
            val extraContactEntity =
                BundleCompat.getParcelable(it, "EXTRA_CONTACT_ENTITY", ContactEntity::class.java)
            if (extraContactEntity != null) {
                router.clearSelection()
                router.openContactTransfer(extraContactEntity)
            }
        }
    }

    override fun onVisible() {
        router.attachActivity(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    override fun onPause() {
        // The draft is saved before the superclass pause.
        router.saveDraft()
        super.onPause()
    }
}
