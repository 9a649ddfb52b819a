/*
 * Shows the providers list as a Compose view with ProvidersScreen, and clears
 * PrideNoHolder.providersComponent when the fragment is destroyed.
 */
package ru.telvoro.prideno.presentation.ui.fragment.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import composeview.createComposeView
import prideno.PrideNoHolder
import ru.telvoro.core.view.CoreFragment

class ProvidersFragment : CoreFragment() {

    /**
     * After this runs, any later lookup of providersComponent through PrideNoHolder finds null.
     */
    override fun onFragmentDestroyed() {
        PrideNoHolder.providersComponent = null //очищаем компонент при уничтожении фрагмента
    }

    @Suppress("MaxLineLength")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            ProvidersScreen()
        }
    }
}
