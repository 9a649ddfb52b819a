/*
 * Camera-permission screen whose whole content is the composable QrScannerPermissionLambda, built
 * from this fragment and 0; QrScannerFragment checks for this class name as a dialog tag and goes
 * home if it is still present when the camera opens.
 */
package ru.telvoro.qrscanner.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.qrscan.ui.QrScannerPermissionLambda
import app.servicelocator.ServiceProviderFactory
import composeui.composeView
import ru.telvoro.core.view.CoreFragment

class QrScannerPermissionFragment : CoreFragment() {

    private val permission by lazy { ServiceProviderFactory.get<PermissionRequester>() }

    /**
     * Overriding both visibility hooks with Unit replaces whatever CoreFragment does on them with
     * nothing.
     */
    override fun onStartVisible() = Unit

    override fun onStopVisible() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView(
        QrScannerPermissionLambda(this, 0) as @Composable () -> Unit
    )
}
