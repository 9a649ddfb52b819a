/*
 * Hosts the accrual photo viewer. On first creation it copies the POSITION intent extra into a
 * ComposeFragment that renders AccrualsPhotoContent, and each time onVisible fires it passes
 * itself to the router's closeActivity.
 */
package ru.telvoro.taldaza.presentation.ui.activity

import taldaza.TaldaZaComponentProvider
import taldaza.LayoutResourceIds
import taldaza.ViewResourceIds
import accrualsphoto.AccrualsPhotoContent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import composefragment.ComposeFragmentArgs
import app.capture.applyEdgeToEdge
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.core.view.CoreActivity

/**
 * Активити экрана просмотра фотографий.
 */
internal class AccrualsPhotoActivity :
    CoreActivity(LayoutResourceIds.taldaza_photo_activity), NavigationHandler {

    val router: Router = TaldaZaComponentProvider.taldaZaComponent.router

    override fun fragmentContainerId(): Int? =
        ViewResourceIds.fragmentContainerId

    override fun onVisible() {
        router.closeActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing POSITION extra falls back to index 0, and the value is copied under the
            // same key into the fragment arguments.
            val arguments = bundleOf("POSITION" to intent.getIntExtra("POSITION", 0))
            ComposeFragmentArgs.putContent(arguments, AccrualsPhotoContent())
            ComposeFragmentArgs.putTitle(arguments, "")
            val fragment: Fragment = ComposeFragment()
            fragment.arguments = arguments
            navigateToFragment(fragment, false, false)
        }
    }

}
