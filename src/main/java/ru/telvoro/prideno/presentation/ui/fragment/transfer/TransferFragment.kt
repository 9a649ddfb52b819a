/*
 * Shows the transfer screen in a Compose view and passes this fragment to TransferScreen. onCreate
 * asks PrideNoHolder's dependencies for a transfer component and injects into this fragment after
 * super.onCreate. onFragmentDestroyed drops the shared transferComponent reference.
 */
package ru.telvoro.prideno.presentation.ui.fragment.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.createComposeView
import prideno.PrideNoHolder
import ru.telvoro.core.view.CoreFragment

class TransferFragment : CoreFragment() {

    override fun onFragmentDestroyed() {
        // After this, PrideNoHolder.transferComponent is null.
        PrideNoHolder.transferComponent = null //очищаем компонент при уничтожении фрагмента
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onCreateView, so anything injected is in place before
        // TransferScreen is composed.
        PrideNoHolder.dependencies().transferComponent()
            .inject(this)
    }

    @Suppress("MaxLineLength")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            TransferScreen(
                fragment = this@TransferFragment,
            )
        }
    }
}
