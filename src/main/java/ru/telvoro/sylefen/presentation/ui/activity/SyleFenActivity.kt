/*
 * Hosts this module's fragments in one container and shows or hides a progress view on request. It
 * registers itself as the root navigation handler once visible. On first creation it opens the
 * loading fragment, and on destruction it clears the component held by SyleFenComponentProvider.
 */
package ru.telvoro.sylefen.presentation.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import insets.applyEdgeToEdge
import app.norvolia.SyleFenComponentProvider
import app.norvolia.SyleFenIds
import app.norvolia.SyleFenLayouts

import ru.telvoro.core.view.CoreActivity
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenLoadingFragment
import ru.telvoro.uiext.setShownState

internal class SyleFenActivity : CoreActivity(SyleFenLayouts.sylefen_ac) {

    override fun fragmentContainerId(): Int? {
        return SyleFenIds.fragmentContainer
    }

    override fun setProgressVisible(shown: Boolean) {
        findViewById<View?>(SyleFenIds.progressView)?.setShownState(shown)
    }

    override fun onVisible() {
        navigator.setRootHandler(this, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the existing back
        // stack, so adding the fragment again would duplicate it.
        if (savedInstanceState == null) {
            navigateToFragment(SyleFenLoadingFragment(), false, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SyleFenComponentProvider.component = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onNavigationDone()
        }
        return super.onOptionsItemSelected(item)
    }

}
