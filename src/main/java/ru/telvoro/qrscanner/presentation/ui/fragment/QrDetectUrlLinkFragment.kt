/*
 * Shows a screen whose whole content is the composable QrDetectUrlLinkLambda, built from this
 * fragment and 0 and handed to composeView.
 */
package ru.telvoro.qrscanner.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.qrscan.ui.QrDetectUrlLinkLambda
import composeui.composeView
import ru.telvoro.core.view.CoreFragment

class QrDetectUrlLinkFragment : CoreFragment() {

    /**
     * The inflater, container and saved state are ignored, and a new compose view is built on
     * every call.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView(
        QrDetectUrlLinkLambda(this, 0) as @Composable () -> Unit
    )
}
