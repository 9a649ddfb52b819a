/*
 * Hosts the all-products flow in a fragment container and hands control to the feature Router. The
 * Router is taken lazily from the MainV2 component holder on first use. On a fresh start the
 * activity clears the router's loading flag. Once the activity becomes visible, it asks the router
 * to start all products with this activity.
 */
package ru.telvoro.mainv2.presentation.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import app.mainv2.MainV2ComponentHolder
import mainv2.R
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.mainv2.presentation.navigation.Router
import util.LazyFactory.createLazy

class AllProductsActivity : CoreActivity(R.layout.main_v2_activity), NavigationHandler {
    private val router: Router by createLazy { MainV2ComponentHolder.instance.mainV2Component.router }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so edge-to-edge is set ahead of any window and content
        // setup done by the base class.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Skipped when saved state exists, so a recreated activity leaves the router's loading
        // flag untouched.
        if (savedInstanceState == null) router.setLoading(false)
    }

    /**
     * Reports R.id.container as the container that NavigationHandler uses for fragments.
     */
    override fun fragmentContainerId(): Int? = R.id.container

    override fun onVisible() {
        router.startAllProducts(this)
    }
}
