/*
 * Hosts AccountTransferComposables inside a Compose view instead of an inflated XML layout.
 */
package ru.telvoro.brimemex.presentation.ui.transfers.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import accounttransfer2.AccountTransferComposables
import androidx.compose.runtime.currentComposer
import composeview.composeView
import ru.telvoro.core.view.CoreFragment

internal class AccountTransferFragment : CoreFragment() {

    /**
     * Ignores inflater, container and saved state. The returned view's content comes entirely from
     * the composable lambda.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView { AccountTransferComposables(this, 0).invoke(currentComposer, 0) }
    }
}
