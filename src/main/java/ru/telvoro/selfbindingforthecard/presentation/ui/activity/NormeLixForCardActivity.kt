/*
 * Hosts the card-binding flow. On first creation it reads the application id from the launching
 * intent and shows the activation fragment. Each time it becomes visible it hands itself to the
 * router from the held DI component, and it clears that component when finishing.
 */
package ru.telvoro.selfbindingforthecard.presentation.ui.activity

import android.os.Build
import android.os.Bundle

import androidx.core.os.bundleOf

import app.capture.applyEdgeToEdge
import app.normelix.resources.ActIds
import app.normelix.resources.ContainerId
import app.normelix.resources.NormeLixComponentHolder

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.selfbindingforthecard.presentation.ui.fragment.ActivateCardFragment

class NormeLixForCardActivity : CoreActivity(ActIds.selfbindingforthecard_act),
    NavigationHandler {

    override fun onVisible() {
        val component = NormeLixComponentHolder.INSTANCE.normeLixForTheCardComponent
        component.getRouter().attachActivity(this)
    }

    override fun fragmentContainerId() = ContainerId.container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // This window flag exists only from API 29; turning it off stops the system from adding a
        // contrast scrim behind the edge-to-edge navigation bar.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }

        // After re-creation, the fragment manager restores the fragment, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {


            // A missing extra or a non-String value becomes null and is passed to the fragment as
            // null.
            val applicationId = intent.extras?.get("application_id_arg") as? String

            val activateCardFragment = ActivateCardFragment().apply {
                arguments = bundleOf(
                    "application_id_arg" to applicationId
                )
            }

            navigateToFragment(activateCardFragment, false, false)
        }
    }

    override fun onDestroy() {
        // A configuration change keeps the component alive; it is dropped only when the activity
        // is really closing.
        if (isFinishing) {
            /**
             * при очистке сбрасываем DI контейнер
             */
            NormeLixComponentHolder.INSTANCE.normeLixForTheCardComponent = null
        }
        super.onDestroy()
    }
}
