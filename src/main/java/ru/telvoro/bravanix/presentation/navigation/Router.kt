/*
 * Declares the navigation steps of the BravaNix flow: starting the flow, showing the camera or
 * scanner, opening transfers, confirmation, results, URLs and error screens, and leaving through
 * goBack, exit or finish. The implementation gets the activity through startFlow. The activity's
 * intent handling then calls exit, showUniQrFlow or openDeeplink. Most screens take a
 * BravaNixModel, and openResult also accepts a null one.
 */
package ru.telvoro.bravanix.presentation.navigation

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.bravanix.presentation.model.C2GDeeplinkInitParams
import ru.telvoro.bravanix.presentation.model.ErrorScreenParams
import ru.telvoro.bravanix.presentation.ui.activity.BravaNixActivity

interface Router {

    fun showCamera()

    fun openDeeplink(deeplinkParams: C2GDeeplinkInitParams)

    fun openResult(
        qrModel: BravaNixModel?
    )

    fun openUrl(url: String)

    fun openTransfer(
        qrModel: BravaNixModel,
    )

    /**
     * BravaNixActivity calls this from its onVisible and passes itself.
     */
    fun startFlow(activity: BravaNixActivity)

    fun openTransferWithAccount(
        sourceAccountId: Long?,
        qrModel: BravaNixModel,
        isOutside: Boolean,
    )

    fun openConfirmation(qrModel: BravaNixModel)

    fun showChoices(title: String, choices: List<Account>)

    fun showUniQrFlow(qrModel: BravaNixModel)

    fun showRecognizeError(requestId: Long?, error: ParsedQRScanResultEntityV2.RecognizeError)

    fun showMessage(messageRes: Int)

    fun openScanner()

    fun showErrorScreen(params: ErrorScreenParams)

    fun goBack()

    fun exit()

    fun finish()
}
