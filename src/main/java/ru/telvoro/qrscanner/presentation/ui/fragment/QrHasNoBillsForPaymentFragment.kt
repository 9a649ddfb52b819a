/*
 * Shows a screen whose whole content is the composable QrHasNoBillsForPaymentLambda, built from
 * this fragment and 0 and wrapped by composeView; the inflater, container and saved state passed
 * to onCreateView are ignored.
 */
package ru.telvoro.qrscanner.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.qrscan.ui.QrHasNoBillsForPaymentLambda
import app.servicelocator.ServiceProviderFactory
import composeui.composeView
import ru.telvoro.core.view.CoreFragment

class QrHasNoBillsForPaymentFragment : CoreFragment() {

    /**
     * Looked up from the service locator only on first access, so building the view never resolves
     * it.
     */
    private val bills by lazy { ServiceProviderFactory.get<BillsRequester>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView(
        QrHasNoBillsForPaymentLambda(this, 0) as @Composable () -> Unit
    )
}
