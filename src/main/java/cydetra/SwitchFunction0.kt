/*
 * Packs many unrelated zero-argument actions into one Function0, where index chooses how receiver
 * is cast and which call is made on it. Each branch casts receiver to the type it expects, so an
 * index paired with a receiver of another type throws ClassCastException. Branches that only cause
 * side effects return Unit; the others return a newly built object, a flag, a number or null. Any
 * index outside 0 to 28 falls to the last branch, which expects a BottomSheetController and
 * reports whether the sheet is not Hidden.
 */
package cydetra

import app.accountdetails.AccountDetailsViewModel
import syvitor.SyviTorViewModel
import bottomsheet.BottomSheetAnchor
import bottomsheet.BottomSheetController
import bottomsheet.BottomSheetPosition
import bottomsheet.BottomSheetScaffoldHost
import callbacks.RetryAction
import channelutils.resultOrNull
import collapsingheader.CollapsingHeaderScope
import datamodule.DataModule
import datarepository.DataRepository
import daldevan.R
import filedownloader.db.FileDownloadDaoImpl
import app.goal.settings.CalnoRoViewModel
import calnoro.GoalsViewModel
import app.inbox.InboxViewModel
import belnomex.BelnoMexScreenEvent
import infoscreen.InfoScreenViewModel
import infoscreenevents.InfoScreenActionEvent
import interactions.PendingInteraction
import investboxhint.BrasaVoPointsHintViewModel
import mapwidget.MapGestureView
import screenactions.BackActionHandler
import screenfragments.ScreenFragment
import app.callbacks.TorriRioDaoImpl
import statereducers.StateUpdateLambda
import uicomponents.ClickableElementNode
import uicomponents.ScrollPositionState
import withdrawaltaxinfo.WithdrawalTaxInfoViewModel


import kotlinx.coroutines.channels.Channel

import ru.telvoro.jalraria.presentation.model.hint.BrasaVoPointsHintEvent
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3Event
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3ViewModel
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent
import ru.telvoro.ralrator.NetworkActions
import ru.telvoro.brarivia.di.CertificateComponent
import ru.telvoro.filedownloaderV2.data.database.api.FileDownloadDatabase_Impl
import ru.telvoro.elrovex.presentation.model.InboxViewEvent
import ru.telvoro.mirovan.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.ui.additionalinfo.belnomex.BelnoMexFragment
import ru.telvoro.lanroria.presentation.ui.altelin.AlteLinFragment
import ru.telvoro.norlafen.domain.model.PeriodEntity
import ru.telvoro.norlafen.presentation.ui.history.PeriodPickerFragment
import ru.telvoro.quarara.domain.entity.QuaraRaEntity
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoState
import ru.telvoro.torririo.data.database.api.TorriRioDatabase_Impl
import ru.telvoro.ui.view.UiPageIndicatorView
import ru.telvoro.uiext.dpToPx

/**
 * Runs one of several small actions on [receiver], selected by [index].
 */
class SwitchFunction0(private val receiver: Any, private val index: Int) : Function0<Any?> {
    /**
     * The result is typed Any?, so callers must cast it back to whatever the chosen branch
     * produces; no state is kept between invocations beyond receiver and index.
     */
    override operator fun invoke(): Any? {
        when (index) {
            0 -> return (receiver as NetworkActions).restApi
            1 -> {
                (receiver as BrasaVoPointsHintViewModel).onEvent(BrasaVoPointsHintEvent.RetryClick)
                return Unit
            }
            // Wraps the given database in a new DAO on every call; nothing is cached.
            2 -> return TorriRioDaoImpl(receiver as TorriRioDatabase_Impl)
            3 -> {
                // handling of the bottom button click
                (receiver as WithdrawalTaxInfoViewModel).router.close()
                return Unit
            }
            4 -> {
                (receiver as ClickableElementNode).onLongClick?.invoke()
                // Reports the long click as handled even when onLongClick is null and nothing ran.
                return true
            }
            5 -> {
                val state = receiver as ScrollPositionState
                var offset: Float? = null
                // An offset is produced only above the minimum index; at or below it the result is
                // null. Example: currentIndex 3, minIndex 0 and baseOffset() 10 give 13f.
                if (state.currentIndex.intValue > state.minIndex.intValue) {
                    // the layout value must be present here
                    state.layoutState.value!!
                    offset = (state.baseOffset() + state.currentIndex.intValue).toFloat()
                }
                return offset
            }
            6 -> return (receiver as BottomSheetScaffoldHost).anchors().hasAnchor(BottomSheetAnchor.DEFAULT)
            7 -> {
                (receiver as BelnoMexFragment).viewModel.perform(BelnoMexScreenEvent)
                return Unit
            }
            8 -> {
                val viewModel = receiver as SyviTorViewModel
                // Shows a fixed time-error message string through the view model's error notifier.
                viewModel.errorNotifier.show(
                    viewModel.resources.getString(R.string.daldevan_error_time_message)
                )
                return Unit
            }
            9 -> {
                (receiver as BackActionHandler).navigator.back()
                return Unit
            }
            10 -> {
                val scope = receiver as CollapsingHeaderScope
                // A NaN height yields null rather than a NaN-based offset; otherwise the result is
                // the current height minus 208 dp in pixels. For example, 600 px minus 208 dp at
                // density 2 (416 px) gives 184.
                return if (!scope.headerState.heightState.floatValue.isNaN()) {
                    scope.headerState.currentHeight() - dpToPx(208)
                } else {
                    null
                }
            }
            11 -> {
                (receiver as RetryAction).invoke()
                return Unit
            }
            // Converts card data into the mainv2 ReferenceData type, carrying over only the
            // favourite flag.
            12 -> return ru.telvoro.mainv2.domain.entity.QuaraRaEntity.ReferenceData(
                (receiver as QuaraRaEntity.CardData).favourite
            )
            // Index of the last child; with no children this is -1.
            13 -> return (receiver as UiPageIndicatorView).childCount - 1
            14 -> {
                (receiver as AccountDetailsViewModel).handleEvent(AccountDetailsEvent.OnRefresh)
                return Unit
            }
            15 -> {
                (receiver as CalnoRoViewModel).updateState(CalnoRoState.Skeleton)
                return Unit
            }
            16 -> {
                (receiver as GoalsViewModel).updateState(StateUpdateLambda(25))
                return Unit
            }
            17 -> {
                (receiver as InfoScreenViewModel).onEvent(InfoScreenActionEvent)
                return Unit
            }
            18 -> {
                (receiver as CertificateComponent).router().exit()
                return Unit
            }
            19 -> {
                (receiver as Router).back()
                return Unit
            }
            20 -> {
                val view = receiver as MapGestureView
                // Both gesture settings are skipped when map is null, but the onGesturesEnabled
                // callback still runs.
                view.map?.setScrollGesturesEnabled(true)
                view.map?.setZoomGesturesEnabled(true)
                view.onGesturesEnabled.invoke()
                return Unit
            }
            21 -> {
                // handling of the close event
                (receiver as AlteLinFragment).viewModel.router.closeSheet()
                return Unit
            }
            22 -> {
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle.
                val arguments = (receiver as PeriodPickerFragment).requireArguments()
                val value = arguments.get("ARG_SELECTED_PERIOD")
                // A missing key and a value of another type both end in IllegalArgumentException.
                return (value as? PeriodEntity)
                    ?: throw IllegalArgumentException("No value found by key: ARG_SELECTED_PERIOD. Check argument KEY and value type")
            }
            23 -> {
                (receiver as BelbeTiaV3ViewModel).perform(BelbeTiaV3Event.OnPause)
                return Unit
            }
            24 -> {
                (receiver as ScreenFragment).refresh()
                return Unit
            }
            // Like branch 2, creates a fresh DAO around the given database on each call.
            25 -> return FileDownloadDaoImpl(receiver as FileDownloadDatabase_Impl)
            26 -> {
                (receiver as InboxViewModel).onEvent(InboxViewEvent.BackClick)
                return Unit
            }
            // Each call builds a new DataRepository around the api that the module's dependencies
            // provide.
            27 -> return DataRepository((receiver as DataModule).dependencies.provideApi())
            // tryReceive returns at once without suspending, whether or not an element is waiting;
            // the unwrapped result is cast to a nullable PendingInteraction.
            28 -> return resultOrNull((receiver as Channel<*>).tryReceive()) as PendingInteraction?
            else -> return (receiver as BottomSheetController).dragState.currentValueState.value != BottomSheetPosition.Hidden
        }
    }
}
