/*
 * Hosts the main screen as a Compose view that renders MainScreenRoute with this fragment as its
 * argument. When the fragment is destroyed, it clears the ten caches reached through
 * MainV2ComponentHolder.component. It then nulls the holder's lazy component reference.
 */
package ru.telvoro.mainv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import composeview.createComposeView
import app.mainv2.MainV2ComponentHolder
import ru.telvoro.core.view.CoreFragment

class MainFragment : CoreFragment() {

    // Releases the main screen caches and drops the feature component.
    override fun onFragmentDestroyed() {
        MainV2ComponentHolder.component.productsCache().clear()
        MainV2ComponentHolder.component.accountsCache().clear()
        MainV2ComponentHolder.component.cardsCache().clear()
        MainV2ComponentHolder.component.depositsCache().clear()
        MainV2ComponentHolder.component.loansCache().clear()
        MainV2ComponentHolder.component.suggestionsCache().clear()
        MainV2ComponentHolder.component.widgetsCache().clear()
        MainV2ComponentHolder.component.bannersCache().clear()
        MainV2ComponentHolder.component.cardDeliveryCache().clear()
        MainV2ComponentHolder.component.favoritesCache().clear()
        // Placed after the clear calls, each of which reads MainV2ComponentHolder.component, so
        // they all run before the holder's lazy reference is dropped.
        MainV2ComponentHolder.componentLazy = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // MainScreenRoute receives this fragment instance itself.
        val content: @Composable () -> Unit = {
            MainScreenRoute(this@MainFragment)
        }

        return createComposeView(content)
    }
}
