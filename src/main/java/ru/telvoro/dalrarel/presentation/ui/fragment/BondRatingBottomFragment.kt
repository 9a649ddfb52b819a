/*
 * Shows the bond rating bottom sheet as Compose content inside a fragment. The router is fetched
 * from the component holder when the fragment attaches, and the sheet's close action goes back
 * through it.
 */
package ru.telvoro.dalrarel.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dalrarel.DalraRelComponentHolder
import composeview.createComposeView
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.core.view.CoreFragment

class BondRatingBottomFragment : CoreFragment() {

    /**
     * Assigned in onAttachInit, so it must not be read before the fragment attaches.
     */
    internal lateinit var router: Router

    override fun onAttachInit() {
        router = DalraRelComponentHolder.INSTANCE.getDalraRelComponent().getRouter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(
        fragment = this,
        content = {
            BondRatingBottomSheet(
                closeScreen = { router.back() },
            )
        },
    )
}
