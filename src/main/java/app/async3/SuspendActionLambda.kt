/*
 * Runs one suspend body picked by the integer kind, casting the two captured values to the types
 * that branch expects. Most branches drive a view model or controller: they await an interactor or
 * router call, then update state, navigate or send a command, while others collect a flow or drive
 * a Compose animation or drag. The call argument is read only by the fallback branch. Every branch
 * returns Unit except kind 0, which returns its recognition result, and a kind paired with values
 * of the wrong types fails at the first cast.
 */
package app.async3

import app.ui.dispatch4.ActionDispatcher
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.repeatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import animations.KeyframesConfig
import loan.walkin.CalculatorStateUpdater
import app.signing.loan.UpSaleCalculatorViewModel
import sydetia.presentation.viewmodel.ImportantConsiderViewModel
import app.analytics2.DependencyHolder
import drag.DragBlock
import app.bravitro.email.BraviTroEmailViewModel
import app.bravitro.email.EmailStateUpdateCollector
import app.ui5.SharedHolder
import ui.stepper.CashbackIntents
import interactions.InteractionCollector
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import popup.PopupController
import providers.DependencyProvider
import app.soltavo.ValueMapper
import app.lifecycle6.DependencyActionReference
import app.transfer.resources.BraleLorStringIds
import ru.telvoro.sydetia.presentation.model.success.SuccessPayload
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.mainpopup.domain.entity.PopupEntity
import ru.telvoro.mainpopup.infrastructure.analytics.PopupEventModel
import ru.telvoro.pdfviewer.infrastructure.AndroidVersionManager
import ru.telvoro.pdfviewer.infrastructure.analytics.PdfViewerAnalyticsEventHandler
import ru.telvoro.pdfviewer.infrastructure.file.FileManager
import ru.telvoro.pdfviewer.presentation.navigation.Router
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.lansadex.EvreZoActions
import ru.telvoro.norvitro.domain.entity.TemplatesData
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.AllowedBanksModel
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorCommand
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorState
import dalberel.presentation.viewmodel.StateUpdater
import templates.widget.viewmodel.TemplatesViewModel
import bralelor.presentation.AllowedBanksViewModel
import bralelor.presentation.ConfirmationViewModel
import bralelor.presentation.BraleLorEventCollector
import bralelor.presentation.BraleLorViewModel

// Runs one of several suspend actions selected by [kind] on the captured [first] and [second] values.
class SuspendActionLambda(
    private val first: Any?, private val second: Any?, private val kind: Int,
) {
    /**
     * Leaves first null, so with this constructor only kinds that read just second (6, 9, 12 and
     * the fallback) can run.
     */
    constructor(second: BaseViewModel, kind: Int) : this(null, second, kind)

    suspend fun invokeSuspend(argument: Any?): Any? {
        when (kind) {
            // Kind 0 returns the recognition result for the captured bitmap rather than Unit.
            0 -> return ((first as SharedHolder).secondary as EvreZoActions).recognizeImage(second as Bitmap)

            1 -> {
                val q = first as DependencyHolder
                val routerProvider = q.first as DependencyProvider
                ((q.fifth as DependencyActionReference).invoke() as PdfViewerAnalyticsEventHandler).sendOpenEvent()
                val fileManager = (q.second as DependencyProvider).invoke() as FileManager
                val uri: Uri = fileManager.downloadFile(second as String)
                // The version check only chooses which router method opens the same downloaded
                // Uri.
                if (((q.fourth as DependencyProvider).invoke() as AndroidVersionManager).isNewVersion()) {
                    (routerProvider.invoke() as Router).openFile(uri)
                } else {
                    (routerProvider.invoke() as Router).openFileLegacy(uri)
                }
            }

            // Feeds each interaction, along with the captured list, to the collector, and suspends
            // for as long as the source keeps emitting.
            2 -> {
                (first as MutableInteractionSource)
                    .interactions.collect(InteractionCollector(second as SnapshotStateList<*>, 1))
            }

            // The drag block runs at UserInput priority, and only after drag returns is the
            // callback held in the state invoked with 0f.
            3 -> {
                (first as DraggableState).drag(MutatePriority.UserInput, DragBlock(2, 4, null))
                ((second as MutableState<*>).value as (Float) -> Unit)(0.0f)
            }

            4 -> {
                // The second value must be a Pair of the popup entity and a Boolean saying whether
                // this is the last action.
                val (popup, isLastAction) = second as Pair<*, *>
                val q = first as PopupController
                val isCached = PopupController.isCached(q.timings.dataSource)
                val timings = q.timings
                // A processImageTimeMills of 0L is sent as null, while a value such as 250L is
                // passed through as is.
                q.router.openPopup(
                    popup as PopupEntity, PopupEventModel(
                        timings.startRequestTimeMillis,
                        timings.requestTimeMills,
                        if (timings.processImageTimeMills != 0L) timings.processImageTimeMills
                        else null,
                        isLastAction as Boolean,
                        isCached,
                    ),
                )
                // onPopupShown runs only after openPopup has returned.
                q.onPopupShown()
            }

            5 -> {
                val slots = second as List<*>
                val q = first as ImportantConsiderViewModel
                q.interactor.confirm(slots)
                // The payload flag is true only for a non-empty list, so confirming an empty list
                // reports false.
                q.router.openSuccessScreen(SuccessPayload(slots.isNotEmpty(), q.params.allowDelayedClosing))
                q.updateState(ValueMapper(12))
            }

            6 -> {
                // Only the first emission of the templates flow is taken, after which collection
                // stops.
                val q = second as TemplatesViewModel
                q.showTemplates(
                    q.interactor.getTemplates().first()
                        as TemplatesData,
                )
            }

            7 -> {
                val q = first as BraviTroEmailViewModel
                q.interactor.observeEmail().collect(EmailStateUpdateCollector(q, second as String))
            }

            // ConfirmationViewModel
            8 -> {
                val password = second as String
                val q = first as ConfirmationViewModel
                val cardNumber = q.cardNumber
                val useCase = q.interactor
                // State is updated before and after the use case call, so if activate or
                // deactivate throws, the second update and the close event are both skipped.
                q.updateState(ActionDispatcher(22))
                if (q.isActivation) {
                    useCase.activate(cardNumber, password)
                } else {
                    useCase.deactivate(cardNumber, password)
                }
                q.updateState(ActionDispatcher(23))
                // tryEmit does not suspend, and its Boolean result is ignored.
                q.navigation.closeEvents.tryEmit(Unit)
            }

            9 -> {
                val q = second as AllowedBanksViewModel
                // The list is stored on the view model before it is shown, so later reads of banks
                // see the same list.
                q.banks = q.allowedBanksInteractor.getAllowedBanks() as List<*>
                q.showBanks(q.banks)
            }

            // BraleLorViewModel
            10 -> {
                val q = first as BraleLorViewModel
                // The state update runs only when the current state is a ContentState, but the
                // success command is sent in every case.
                q.settingsInteractor.setDefaultBank((second as AllowedBanksModel).bankId)
                (q.stateData as? BraleLorState.ContentState)?.let {
                    q.updateState(StateUpdater(it, false, 5))
                }
                q.commands.send(BraleLorCommand.ShowSuccessMessage)
            }

            11 -> {
                val q = first as BraleLorViewModel
                // The success screen is shown first, and then its results are collected through
                // the collector bound to the view model.
                q.successScreenActions.showSuccessScreen(second as SuccessScreenParams)
                q.successScreenActions.observeResults().collect(BraleLorEventCollector(q, 2))
            }

            // Waits for the settings reload before showing the selected bank.
            12 -> {
                val q = second as BraleLorViewModel
                // The bank is matched by bankId, and when no bank matches, an error command is
                // sent and settings are not reloaded.
                val bank = q.allowedBanksInteractor.getAllowedBanks().find { it.bankId == q.bankId }
                if (bank == null) {
                    q.commands.send(
                        BraleLorCommand.ShowErrorMessage(BraleLorStringIds.bralelor_bank_was_not_found),
                    )
                } else {
                    // When loadSettings returns null, there is no job to wait on and the bank is
                    // shown at once.
                    q.loadSettings(true)?.join()
                    q.showBank(q.bankMapper.map(bank) as AllowedBanksModel)
                }
            }

            13 -> {
                val isVisible = second as MutableState<Boolean>
                // The animation runs only while the flag is true, and otherwise the branch ends
                // without suspending.
                if (isVisible.value) {
                    (first as Animatable<Float, AnimationVector1D>).animateTo(
                        0.0f, repeatable(1, keyframes(KeyframesConfig(0, 28))),
                    )
                }
            }

            14 -> {
                val amount = first as String
                // An empty string skips both the 500 ms wait and the start.
                if (amount.isNotEmpty()) {
                    delay(500L)
                    CashbackIntents.start(second as Context)
                }
            }

            // UpSaleCalculatorViewModel
            else -> {
                // The fallback catches every kind above 14 and every negative kind.
                val q = second as UpSaleCalculatorViewModel
                // The argument, cast to CalculatorModel, is put into state before calculate runs,
                // so the calculation sees it.
                q.updateState(CalculatorStateUpdater(argument as CalculatorModel, 2))
                q.calculate()
            }
        }
        return Unit
    }
}
