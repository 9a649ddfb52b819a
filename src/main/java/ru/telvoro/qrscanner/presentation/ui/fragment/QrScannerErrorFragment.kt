/*
 * Error screen whose whole content is the composable QrScannerErrorLambda.
 */
package ru.telvoro.qrscanner.presentation.ui.fragment

import app.qrscan.ui.QrScannerErrorLambda
import ru.telvoro.core.view.ComposeFragment

class QrScannerErrorFragment : ComposeFragment({
    QrScannerErrorLambda()
})
