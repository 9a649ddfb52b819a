/*
 * Transfer-balance screen rendered entirely in Compose. Each view creation wraps a composable
 * bound to this fragment in a new compose view and uses no XML layout.
 */
package ru.telvoro.jalnorix.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import meltevan.ui.TransferBalanceComposable
import composeview.createComposeView
import ru.telvoro.core.view.CoreFragment

internal class TransferBalanceFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        TransferBalanceComposable(this@TransferBalanceFragment, 0) as @Composable () -> Unit
    )

}
