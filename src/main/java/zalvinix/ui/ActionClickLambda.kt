/*
 * Runs one of many click, view and connection actions, chosen by an integer type. Each case casts
 * the two untyped slots to the types it expects. In most cases value1 is an event callback, and
 * value2 is a model from which an event or id is built and sent to that callback. Other cases
 * build a CrashReporter, pass a Drawable to a cell's background helper, work on a connection and
 * its streams, or open a link. Case 22 creates and schedules a case-23 instance that shares the
 * merged settings with it through a Ref.
 */
package zalvinix.ui

import app.belbevo.FenviRixStatusViewModel
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UriHandler
import crashreport.CrashReporter
import java.io.IOException
import kotlin.jvm.internal.Ref
import ru.telvoro.accounttransfers.presentation.model.ActionItemModel
import ru.telvoro.advent.presentation.model.AdventEvent
import ru.telvoro.advent.presentation.model.conditions.ConditionsBottomSheetEvent
import ru.telvoro.advent.presentation.model.conditions.ConditionsBottomSheetModel
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.zalvinix.presentation.model.ActionButton
import ru.telvoro.zalvinix.presentation.model.BraviTroDetailItem
import ru.telvoro.zalvinix.presentation.model.ZalviNixViewEvent
import ru.telvoro.zalvinix.presentation.model.HeaderActionButton
import ru.telvoro.zalvinix.presentation.model.InfoButton
import ru.telvoro.zalvinix.presentation.model.fenvirix.BraviTroFenviRixEvent
import ru.telvoro.zalvinix.presentation.model.fenvirix.BraviTroFenviRixState
import ru.telvoro.zalvinix.presentation.model.fenvirix.BraviTroFenviRixStatusEvent
import ru.telvoro.feedback.domain.entity.ChipEntity
import ru.telvoro.telbetec.presentation.model.FaqEvent
import ru.telvoro.telbetec.presentation.model.FaqState
import ru.telvoro.telbetec.presentation.model.FindOperationState
import ru.telvoro.telbetec.presentation.model.LoungesState
import ru.telvoro.pririnix.presentation.model.settings.CategoryModel
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsEvent
import ru.telvoro.pririnix.presentation.model.settings.SetAmountState
import ru.telvoro.pririnix.presentation.model.settings.SetDateState
import ru.telvoro.pririnix.presentation.model.settings.SettingsButtonModel
import ru.telvoro.pririnix.presentation.model.success.SuccessButtonModel
import ru.telvoro.torsanix.presentation.model.dialogdetail.DialogDetailViewState
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmEvent
import ru.telvoro.cytelix.presentation.viewmodel.transactionconfirm.TransactionConfirmException
import ru.telvoro.alrazo.widget.cell.GarroVo
import ru.telvoro.alrazo.widget.cell.GarroVoInput
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell
import ru.telvoro.alrazo.widget.cell.ViennaSquircleDetailCell
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell

/**
 * If a type is paired with values that don't match its casts, the ClassCastException is thrown
 * only when invoke runs, not when the object is built.
 */
class ActionClickLambda(
    val type: Int,
    val value1: Any?,
    val value2: Any?
) : () -> Any? {

    /**
     * Swaps the arguments so the callback lands in value1 and the model in value2, which is the
     * layout the callback cases cast against.
     */
    constructor(type: Int, value2: Any?, function: (Any?) -> Unit) : this(type, function, value2)

    /**
     * Returns whatever the chosen branch yields: Unit for the callback cases, the new
     * CrashReporter for type 7, and the helper's result for types 13 to 17.
     */
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun invoke(): Any? {
        return when (type) {
            // Types 0 and 1 wrap the button's id in a view event, while type 2 sends the bare
            // header button id with no wrapper.
            0 -> (value1 as (Any?) -> Unit).invoke(ZalviNixViewEvent.ActionButtonClick((value2 as ActionButton).id))
            1 -> (value1 as (Any?) -> Unit).invoke(ZalviNixViewEvent.InfoButtonClick((value2 as InfoButton).id))
            2 -> (value1 as (Any?) -> Unit).invoke((value2 as HeaderActionButton).id)
            3 -> (value1 as (Any?) -> Unit).invoke(ZalviNixViewEvent.RestrictionAreaClick(value2 as BraviTroDetailItem.RestrictionActions))
            4 -> (value1 as (Any?) -> Unit).invoke(ConditionsBottomSheetEvent.ButtonClick((value2 as ConditionsBottomSheetModel.Button).link))
            5 -> (value1 as (Any?) -> Unit).invoke(TransactionConfirmEvent.TryAgainClick(value2 as TransactionConfirmException))
            6 -> (value1 as (Any?) -> Unit).invoke((value2 as ChipEntity).id)
            // This branch uses no callback. It builds a CrashReporter from the Context and
            // Crashlytics and returns it as the result of invoke.
            7 -> CrashReporter(value1 as Context, value2 as Crashlytics)
            8 -> (value1 as (Any?) -> Unit).invoke((value2 as SettingsButtonModel).event)
            9 -> (value1 as (Any?) -> Unit).invoke((value2 as SuccessButtonModel).event)
            10 -> (value1 as (Any?) -> Unit).invoke(GoalSettingsEvent.OnSkipAmount((value2 as SetAmountState).value))
            11 -> {
                val category = value2 as CategoryModel
                val onEvent = value1 as (Any?) -> Unit
                // Only a category whose type is exactly "OWN_GOAL" opens the custom-category flow.
                // Any other category, including one whose type differs only in case, is sent as
                // the new selection.
                if (category.type == "OWN_GOAL") {
                    onEvent.invoke(GoalSettingsEvent.OnCustomCategoryClick)
                } else {
                    onEvent.invoke(GoalSettingsEvent.OnCategoryChanged(category))
                }
            }
            12 -> (value1 as (Any?) -> Unit).invoke(GoalSettingsEvent.OnSkipDate((value2 as SetDateState).value))
            // Types 13 to 17 hand the drawable to a static helper of the matching cell class, and
            // each casts value1 to that exact class.
            13 -> GarroVo.setBackgroundInternal(value1 as GarroVo, value2 as Drawable)
            14 -> GarroVoInput.invokeSuperSetBackground(value1 as GarroVoInput, value2 as Drawable)
            15 -> ViennaIconDetailCell.callSuperSetBackground(value1 as ViennaIconDetailCell, value2 as Drawable)
            16 -> ViennaSquircleDetailCell.callSuperSetBackground(value1 as ViennaSquircleDetailCell, value2 as Drawable)
            17 -> ViennaSquircleIconDetailCell.callSuperSetBackground(value1 as ViennaSquircleIconDetailCell, value2 as Drawable)
            // The button link is read only from the Content screen state; any other screenState
            // makes the inner cast throw.
            18 -> (value1 as (Any?) -> Unit).invoke(
                FaqEvent.ButtonClick(((value2 as FaqState).screenState as FaqState.ScreenState.Content).model.button.link)
            )
            // Types 19, 20 and 25 read one property through a property reference and send its
            // value unwrapped.
            19 -> (value1 as (Any?) -> Unit).invoke(FindOperationState.Content.OperationModel.Operation::entity.get(value2 as FindOperationState.Content.OperationModel.Operation))
            20 -> (value1 as (Any?) -> Unit).invoke(LoungesState.RefundOperation.SingleRefund::model.get(value2 as LoungesState.RefundOperation.SingleRefund))
            21 -> {
                // Passes the stream to connection.o. On an IOException, the failure is logged with
                // the connection's q and PROTOCOL_ERROR is passed to the stream's c. A second
                // IOException from that call is dropped, so invoke still returns Unit.
                val connection = value1 as cr.s_2
                val stream = value2 as cr.a0_2
                try {
                    connection.o.c(stream)
                } catch (e: IOException) {
                    fr.d_2.a.j(4, "Http2Connection.Listener failure for " + connection.q, e)
                    try {
                        stream.c(cr.b.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }

            22 -> {
                val reader = value1 as cr.r_2
                val settings = value2 as cr.e0_2
                // The merged settings are held in a Ref so the case-23 instance scheduled below
                // can read the same object after this block ends.
                val mergedSettingsRef = Ref.ObjectRef<cr.e0_2>()
                val connection = reader.p
                val delta: Long
                val streamsToNotify: Array<cr.a0_2>?
                synchronized(connection.L) {
                    // Locks are taken in the order connection.L, then connection. The connection
                    // lock is released before connection.L.a runs, so that call holds only
                    // connection.L.
                    synchronized(connection) {
                        // Merge the new settings over the current ones and remember the window size change
                        val previousSettings = connection.G
                        val mergedSettings = cr.e0_2()
                        mergedSettings.b(previousSettings)
                        mergedSettings.b(settings)
                        mergedSettingsRef.element = mergedSettings
                        // Worked example: a previous a() of 100 and a merged a() of 160 give a
                        // delta of 60. A smaller merged value gives a negative delta.
                        delta = mergedSettings.a().toLong() - previousSettings.a()
                        // The streams are copied under the lock, and only when delta is nonzero
                        // and connection.p has entries; otherwise null skips the per-stream update
                        // below.
                        streamsToNotify = if (delta != 0L && !connection.p.isEmpty()) connection.p.values.toTypedArray() else null
                        connection.G = mergedSettingsRef.element
                        // Schedules a case-23 instance on connection.x under a label built from
                        // connection.q. It carries the same Ref, so it sees the settings just
                        // stored in connection.G.
                        yq.c_2.c(connection.x, connection.q + " onSettings", 0L, ActionClickLambda(23, connection, mergedSettingsRef), 6)
                    }
                    try {
                        connection.L.a(mergedSettingsRef.element)
                    } catch (e: IOException) {
                        // If the IOException occurs, the connection's a is called with
                        // PROTOCOL_ERROR for both error codes, together with the cause.
                        val errorCode = cr.b.PROTOCOL_ERROR
                        connection.a(errorCode, errorCode, e)
                    }
                }
                if (streamsToNotify != null) {
                    for (stream in streamsToNotify) {
                        synchronized(stream) {
                            // Each stream's s is shifted by delta under that stream's own monitor,
                            // outside the connection locks. With a delta of 60, an s of 10 becomes
                            // 70 and waiting threads are woken; a negative delta lowers s without
                            // waking anyone.
                            stream.s += delta
                            if (delta > 0L) {
                                (stream as Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }

            23 -> {
                val connection = value1 as cr.s_2
                val settingsRef = value2 as Ref.ObjectRef<cr.e0_2>
                // Passes the connection and the merged settings to connection.o. The Ref was
                // filled before this instance was scheduled.
                connection.o.a(connection, settingsRef.element)
                Unit
            }

            24 -> (value1 as (Any?) -> Unit).invoke((value2 as DialogDetailViewState.Error).btnClickEvent)
            25 -> (value1 as (Any?) -> Unit).invoke(ActionItemModel::event.get(value2 as ActionItemModel))
            26 -> with(value2 as BraviTroFenviRixState) {
                // While loading, the click is ignored. Otherwise the inverse of the checkbox is
                // sent, so a checked box produces AgreementCheckboxChanged(false).
                if (isLoading) return@with
                (value1 as (Any?) -> Unit).invoke(BraviTroFenviRixEvent.AgreementCheckboxChanged(!isAgreementChecked))
            }

            27 -> {
                val params = value1 as BraviTroStatusScreenParams
                val viewModel = value2 as FenviRixStatusViewModel
                // SUCCESS and COMMON screens exit to main; every other type, such as ERROR, goes
                // back.
                when (params.type) {
                    BraviTroStatusScreenParams.ScreenType.SUCCESS,
                    BraviTroStatusScreenParams.ScreenType.COMMON ->
                        viewModel.handleStatusEvent(BraviTroFenviRixStatusEvent.ExitToMain)

                    else -> viewModel.handleStatusEvent(BraviTroFenviRixStatusEvent.Back)
                }
            }

            28 -> {
                val interactionSource = value2 as MutableInteractionSource
                val onEvent = value1 as (Any?) -> Unit
                // Emits a press and its follow-up interaction before reporting the click
                val demoPressInteraction = PressInteraction.Press(Offset.Unspecified)
                interactionSource.tryEmit(demoPressInteraction)
                // Both emits use tryEmit and ignore its Boolean result, so nothing suspends. The
                // same Press instance is given to k1.m, so the second emission is built from the
                // press just sent.
                interactionSource.tryEmit(k1.m(demoPressInteraction))
                onEvent.invoke(AdventEvent.BannerClick)
            }

            else -> {
                val link = value1 as String
                (value2 as UriHandler).openUri(
                    if (!link.startsWith("http://") && !link.startsWith("https://")) "http://$link" else link
                )
            }
        }
    }
}
