/*
 * Hosts the mortgage flow's navigation graph in one activity and hands it to the shared Router.
 * onCreate turns on edge-to-edge before the base setup, gets the NavController from the nav host
 * fragment, and makes back presses reaching its callback finish the activity. It then passes the
 * controller to the router, opens the graph and reports OpenScreen to the view model. The router
 * is bound to this activity again each time it becomes visible. When the activity is really
 * finishing, onDestroy calls three router methods and clears the module's dependencies.
 */
package ru.telvoro.sybeza.presentation.ui.activity

import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import util.LazyFactory.lazyFast

import app.mortgage.MortgageActivityViewModel

import androidx.navigation.NavHostController
import androidx.navigation.NavController

import sybeza.resources.SybeZaComponentHolder
import sybeza.resources.SybeZaIds
import sybeza.resources.SybeZaLayouts
import sybeza.resources.SybeZaNavigation

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.telvoro.core.view.CoreActivity
import ru.telvoro.sybeza.presentation.model.activity.MortgageActivityViewEvent
import ru.telvoro.sybeza.presentation.navigation.Router
import ru.telvoro.sybeza.presentation.navigation.RouterHandler

import androidx.activity.addCallback

import app.activity.EdgeToEdgeHelper.enableEdgeToEdge

class MortgageFragmentsActivity :
    CoreActivity(SybeZaLayouts.sybeza_blank_act), RouterHandler {

    /**
     * Resolved lazily, so the component holder is only read on first access, not at construction.
     */
    val router: Router by lazyFast { SybeZaComponentHolder.INSTANCE.component.getRouter() }

    private val viewModel by viewModel<MortgageActivityViewModel>()

    override fun onVisible() {
        // Runs on every visibility change, so after recreation the router points at the current
        // activity instance rather than a destroyed one.
        router.setHostActivity(this)
    }

    override fun getNavigationConfig(): NavController =
        navHostFragment.navController

    /**
     * Looked up again on each access; the cast throws if no fragment has this id or it is not a
     * NavHostFragment.
     */
    val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(SybeZaIds.nav_host_fragment) as NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        val navigationConfig = getNavigationConfig()
        // Back presses that reach this callback close the whole activity instead of popping a
        // screen of the graph.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        // This assumes the nav controller is also a NavHostController; any other type throws
        // ClassCastException.
        router.openSecondaryScreen(navigationConfig as NavHostController)
        // Must come after openSecondaryScreen, which is the call that hands the router its
        // controller.
        router.openPageByIndex(SybeZaNavigation.sybeza_nav_graph)
        viewModel.perform(MortgageActivityViewEvent.OpenScreen)
    }

    override fun onDestroy() {
        // isFinishing is false during a configuration change, so the router calls and the
        // dependency reset happen only when the screen is closed for good.
        if (isFinishing) {
            router.openSupportScreen()
            router.openRegistration()
            router.openDocumentsList()
            // Сбрасываем зависимости модуля при закрытии экрана.
            SybeZaComponentHolder.dependencies = null
        }
        super.onDestroy()
    }
}
