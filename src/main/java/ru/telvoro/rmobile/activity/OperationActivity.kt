/*
 * Hosts one fragment picked by class name from the intent extras, falling back to RmComingSoon
 * when that class cannot be instantiated. onCreate builds the layout and toolbar and registers a
 * back callback that finishes the whole activity. It then creates the start fragment and hands it
 * to navigateToFragment. The toolbar home item is routed into the back dispatcher, and progress
 * changes also toggle a local progress view.
 */
package ru.telvoro.rmobile.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bundle.BundleFactory
import backpress.addBackCallback
import app.capture.applyEdgeToEdge
import app.legacy.IdRes
import app.legacy.LayoutRes
import ru.telvoro.rmobile.annotations.LegacyScreen
import ru.telvoro.rmobile.fragment.RmComingSoon
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.trackViewDismissed
import app.resources8.ViennaColorIds

@LegacyScreen
class OperationActivity : RmActivity(), FragmentManager.OnBackStackChangedListener {

    /**
     * Keeps the base behaviour, which hides the keyboard, and also shows or hides the lay_progress
     * view.
     */
    override fun setProgressVisible(visible: Boolean) {
        super.setProgressVisible(visible)
        findViewById<View>(IdRes.lay_progress).setShownState(visible)
    }

    override fun onBackStackChanged() {
        supportActionBar?.r(true)
        supportActionBar?.s()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; RmActivity.onCreate then calls applyEdgeToEdge a second
        // time.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.app_act_operation)
        findViewById<View>(IdRes.rootView).trackViewDismissed()
        with(supportFragmentManager) {
            o.add(this@OperationActivity)
        }
        setSupportActionBar(findViewById(IdRes.toolbar))
        supportActionBar?.r(true)
        tintBackArrow(ViennaColorIds.vienna_text_and_icons_primary)
        with(BundleFactory) {
            // Back presses finish the activity outright rather than popping individual fragments.
            onBackPressedDispatcher.addBackCallback(this@OperationActivity) {
                finish()
            }
        }
        // Missing extras or a missing inner bundle give an empty Bundle, which is still passed on
        // as arguments.
        val actualBundle: Bundle = intent.extras?.getBundle("FRAGMENT_BUNDLE_KEY") ?: Bundle()
        val name: String = actualBundle.getString("name_fragment", "")
        // Fragment.instantiate throws InstantiationException when the class cannot be loaded or
        // constructed; the fallback receives the same bundle, so it sees the same arguments.
        val startFragment: Fragment = try {
            Fragment.instantiate(this, name, actualBundle)
        } catch (e: Fragment.InstantiationException) {
            RmComingSoon().apply {
                arguments = actualBundle
            }
        }
        navigateToFragment(startFragment, false, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home item is reported as consumed after being passed to the back dispatcher.
            android.R.id.home -> {
                onBackPressedDispatcher.c()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
