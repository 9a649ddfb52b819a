/*
 * Hosts the cardless flow in a fragment container. On first creation it stores the session id and
 * opens the camera screen through the router from CardlessComponentHolder. The component is
 * cleared when the activity finishes.
 */
package ru.telvoro.cardless.presentation.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import app.cardless.flow.CardlessInitSessionViewModel
import cardless.impl.CardlessComponentHolder
import cardless.impl.CardlessIds
import cardless.impl.CardlessLayouts
import ru.telvoro.cardless.presentation.navigation.Router
import ru.telvoro.core.view.CoreActivity

class CardlessActivity : CoreActivity(CardlessLayouts.cardless_act) {

    /**
     * Unsynchronized lazy, so the view model must be read from the main thread only.
     */
    private val viewModel: CardlessInitSessionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CardlessInitSessionViewModel::class.java]
    }

    private val router: Router = CardlessComponentHolder.instance.cardlessComponent.router

    /**
     * Rebinds the router on every visibility change, so navigation targets the current activity
     * instance.
     */
    override fun onVisible() {
        router.bindActivity(this)
    }

    override fun fragmentContainerId(): Int? = CardlessIds.fragmentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        this.enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start; after recreation the saved state is restored, and the
        // session is not stored again nor the camera reopened.
        if (savedInstanceState == null) {
            viewModel.interactor.storeSessionId(viewModel.sessionId)

            // Fails fast when extras are missing, or when the flag is absent or not a Boolean.
            val extras = intent.extras ?: throw IllegalArgumentException("Extras are null")
            val openFromNativeCamera = extras.get("open_from_native_camera") as? Boolean
                ?: throw IllegalArgumentException("No value found by key: open_from_native_camera. Check argument KEY and value type")
            // For example, true gives "native_camera" and false gives "ro_camera".
            val source = if (openFromNativeCamera) "native_camera" else "ro_camera"

            router.openCamera(source)
        }
    }

    override fun onDestroy() {
        // Skipped on recreation such as rotation, where isFinishing is false, so the component
        // outlives configuration changes.
        if (isFinishing) {
            CardlessComponentHolder.instance.cardlessComponent = null
        }
        super.onDestroy()
    }
}
