/*
 * Hosts the QR scanner screen. It reads QrScannerInitParams from its intent and places a
 * QrScannerFragment in its container, passing the source account id, allowed operation type names
 * and entry point as arguments. When the params carry a recognition error, it shows that error
 * through the router. Router, EvreZoActions and FilePickerActions come lazily from
 * QrScannerDependencies.componentDelegate, which must be non-null at first use; once the activity
 * is finishing it clears that delegate, dismisses the file picker and stops reading. A recognized
 * result goes back to the caller as extras under the RESULT_KEY_* names, with result code
 * QR_RECOGNIZED_RESULT_CODE.
 */
package ru.telvoro.qrscanner.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import app.capture.applyEdgeToEdge
import qrscanner.QrScannerDependencies
import qrscanner.QrScannerLayouts
import qrscanner.QrScannerViewIds
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.core.view.BottomDialogFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.qrscanner.FilePickerActions
import ru.telvoro.qrscanner.EvreZoActions
import ru.telvoro.qrscanner.databinding.QrscannerActBinding
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorInitParams
import ru.telvoro.qrscanner.presentation.model.QrScannerInitParams
import ru.telvoro.qrscanner.presentation.navigation.Router
import ru.telvoro.qrscanner.presentation.navigation.RouterHandler
import ru.telvoro.qrscanner.presentation.ui.fragment.QrScannerFragment
import ru.telvoro.uiext.setShownState
import utils.unsafeLazy
import viewbinding.viewBinding

class QrScannerActivity : CoreActivity(QrScannerLayouts.qrscanner_act), RouterHandler {

    /**
     * The extra must exist and be a QrScannerInitParams, or the first access throws. The value is
     * read once per instance, so the intent rewrite in onCreate does not change what this instance
     * sees.
     */
    val initParams: QrScannerInitParams by unsafeLazy {
        intent.getSerializableExtra(QR_SCANNER_ACTIVITY_PARAMS_KEY) as QrScannerInitParams
    }
    private val viewBinding: QrscannerActBinding by viewBinding(QrscannerActBinding::bind, QrScannerViewIds.rootLayout)

    private val router: Router by lazy {
        QrScannerDependencies.componentDelegate!!.router
    }

    private val evreZoActions: EvreZoActions by lazy {
        QrScannerDependencies.componentDelegate!!.evreZoActions
    }

    private val filePickerActions: FilePickerActions by lazy {
        QrScannerDependencies.componentDelegate!!.filePickerActions
    }

    override fun fragmentContainerId() = QrScannerViewIds.container

    /**
     * This runs on each visibility change, so the router always holds the activity that is
     * currently visible.
     */
    override fun onVisible() {
        router.attachScanner(this)
    }

    override fun setProgressVisible(isVisible: Boolean) {
        viewBinding.progressView.setShownState(isVisible)
    }

    /**
     * Looks up the fragment stored under BottomDialogFragment's class name and compares its
     * fragmentTag with the given tag. It returns false when no such fragment is shown or the
     * fragment has another type.
     */
    override fun isDialogShown(tag: String): Boolean {
        val fragmentToDismiss = supportFragmentManager.findFragmentByTag(
            BottomDialogFragment::class.java.name
        ) as? BottomDialogFragment
        return fragmentToDismiss?.fragmentTag == tag
    }

    override fun finishWithResult(scanResult: RecognitionResultData) {
        val resultIntent = Intent()
        // Only the value of the first entry in data is returned, so data must be non-empty;
        // first() throws NoSuchElementException otherwise.
        resultIntent.putExtra(RESULT_KEY_SCAN_RESULT, scanResult.data.entries.first().value.value)
        resultIntent.putExtra(RESULT_KEY_SCAN_RESULT_FORMAT, scanResult.type)
        resultIntent.putExtra(RESULT_KEY_SCAN_RESULT_ENTRY_POINT, scanResult.entryPoint)
        resultIntent.putExtra(RESULT_KEY_SCAN_RESULT_SOURCE_SCREEN, scanResult.source)
        // The result code is the custom QR_RECOGNIZED_RESULT_CODE, so callers must check for that
        // value and not for RESULT_OK.
        setResult(QR_RECOGNIZED_RESULT_CODE, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        val sourceAccountId = initParams.sourceAccountId
        // Operation types reach the fragment as their names in a string list under
        // ARG_QR_ALLOW_TYPE.
        val listQrAllowType = initParams.listQrAllowType.map { it.name }
        val entryPoint = initParams.entryPoint
        val fragment = QrScannerFragment()
        fragment.arguments = Bundle().apply {
            // source_account_id is left out when null, so the fragment must read a missing key as
            // no account.
            if (sourceAccountId != null) {
                putLong("source_account_id", sourceAccountId)
            }
            putStringArrayList("ARG_QR_ALLOW_TYPE", ArrayList(listQrAllowType))
            putString("source_screen", entryPoint)
        }
        navigateToFragment(fragment, false, false)

        // The error is then removed from the intent's params. A recreated activity reads the
        // rewritten intent with recognizeError null, so the error is shown only on the first
        // creation.
        if (initParams.recognizeError != null) {
            // Zero animations make the error appear without the activity's transition.
            overridePendingTransition(0, 0)
            router.showError(
                QrScannerErrorInitParams(
                    accountId = initParams.sourceAccountId,
                    recognizeError = requireNotNull(initParams.recognizeError),
                    entryPoint = initParams.entryPoint
                )
            )
            // сброс ошибки после обработки
            intent.putExtra(QR_SCANNER_ACTIVITY_PARAMS_KEY, initParams.copy(recognizeError = null))
        }
    }

    override fun onDestroy() {
        // Cleanup runs only when the activity is really finishing. A destroy caused by a
        // configuration change keeps the component, the file picker and reading alive.
        if (isFinishing) {
            QrScannerDependencies.componentDelegate = null
            filePickerActions.dismissFilePicker()
            evreZoActions.stopReading()
        }
        super.onDestroy()
    }

    companion object {

        private const val QR_SCANNER_ACTIVITY_PARAMS_KEY = "QR_SCANNER_ACTIVITY_PARAMS_KEY"
        const val QR_RECOGNIZED_RESULT_CODE = 49374
        const val RESULT_KEY_SCAN_RESULT = "SCAN_RESULT"
        const val RESULT_KEY_SCAN_RESULT_FORMAT = "SCAN_RESULT_FORMAT"
        const val RESULT_KEY_SCAN_RESULT_ENTRY_POINT = "SCAN_RESULT_ENTRY_POINT"
        const val RESULT_KEY_SCAN_RESULT_SOURCE_SCREEN = "SCAN_RESULT_SOURCE_SCREEN"
    }
}
