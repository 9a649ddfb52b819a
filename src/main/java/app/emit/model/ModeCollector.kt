/*
 * Adapts one downstream collector to many different pipelines. The mode fixed at construction
 * picks one branch of the when, and that branch casts the untyped value to the type it expects,
 * then drops it, forwards it, or forwards something derived from it. Nothing is stored between
 * emissions, so each call is independent. A value of the wrong type for the chosen mode fails with
 * ClassCastException at the cast.
 */
package app.emit.model

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.work.Data
import androidx.work.WorkInfo
import app.auth.state2.PinChangeStep
import app.auth.state2.ShortCodeViewState
import search.ui.DateSeparatorLambda
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryItemModel
import app.work2.WorkInfoPojo
import app.ui.helpers4.calculateNextBackoffTime
import java.util.HashSet
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.belnolor.domain.usecase.TemplateNameInvalid
import ru.telvoro.belnolor.domain.usecase.TemplateNameValidateResult
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.inappupdate.domain.entity.InstallStatus
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.quarara.domain.entity.QuaraRaEntity
import ru.telvoro.galrodex.domain.entity.SubscriptionPromoEntity

/**
 * Flow collector whose behaviour is selected by [mode]: each mode filters or maps
 * the incoming value before forwarding it to [collector].
 */
class ModeCollector(
    val collector: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Modes 0 to 23 each have a branch; any other number, negatives included, takes the else
        // branch, which expects a SimpleLce and forwards value().
        when (mode) {
            0 -> collector.emit((value as EmittableValue).value)
            // Forwards the wrapper itself, not its inner value as mode 0 does.
            1 -> if ((value as EmittableValue).shouldEmit) collector.emit(value)
            // A null from card.data() drops the element instead of emitting null.
            2 -> (value as QuaraRaEntity.CardData).card.data()?.let { collector.emit(it) }
            3 -> if ((value as SimpleLce<*>).isData()) collector.emit(value)
            // An error state ends the flow by throwing what error() returns, and requireNotNull
            // turns a null result into IllegalArgumentException. Every other state is forwarded
            // unchanged.
            4 -> if ((value as SimpleLce<*>).isError()) throw requireNotNull(value.error()) else collector.emit(
                value
            )

            // Modes 5 and 7 behave identically, as do 6 and 14, 3 and 23, and 9, 13 and 16.
            5 -> if (!(value as SimpleLce<*>).isLoading()) collector.emit(value)
            // A false Boolean is dropped, so downstream only ever receives true.
            6 -> if (value as Boolean) collector.emit(value)
            7 -> if (!(value as SimpleLce<*>).isLoading()) collector.emit(value)
            8 -> if ((value as TemplateNameValidateResult) is TemplateNameInvalid) collector.emit(value)
            // Uses is rather than a cast, so a value of any other type is dropped silently instead
            // of throwing.
            9 -> if (value is ErrorTemplateAction.Retry) collector.emit(value)
            10 -> collector.emit((value as SubscriptionPromoEntity).cardDetails)
            11 -> collector.emit((value as SubscriptionPromoEntity).accountDetails)
            12 -> collector.emit((value as Notification.Interaction).type)
            13 -> if (value is ErrorTemplateAction.Retry) collector.emit(value)
            14 -> if (value as Boolean) collector.emit(value)
            // Turns a list into whether it has elements: an empty list gives false, and a non-list
            // throws.
            15 -> collector.emit(value.let { it as List<Any?> }.isNotEmpty())
            16 -> if (value is ErrorTemplateAction.Retry) collector.emit(value)
            // Inserts separators produced by DateSeparatorLambda between items; with
            // FULLY_COMPLETE, separators at the list ends are added only once the paging source
            // has loaded fully in that direction.
            17 -> collector.emit(
                (value as PagingData<ResultByCategoryItemModel>).insertSeparators(
                    TerminalSeparatorType.FULLY_COMPLETE,
                    DateSeparatorLambda()::invoke
                )
            )

            18 -> if ((value as ShortCodeViewState).error == null) collector.emit(value)
            // Emits true while the step is ENTER_NEW_CODE and false for every other step, so every
            // state yields a value.
            19 -> collector.emit((value as ShortCodeViewState).step == PinChangeStep.ENTER_NEW_CODE)
            // Rebuilds WorkManager WorkInfo objects from the stored pojos, one per entry and in
            // list order.
            20 -> collector.emit(
                value.let { it as List<WorkInfoPojo> }
                    .map { workInfo ->
                        WorkInfo(
                            UUID.fromString(workInfo.id),
                            workInfo.state,
                            HashSet(workInfo.tags as List<String>),
                            workInfo.output,
                            workInfo.progress.let {
                                // Only the first progress entry is used; an empty list maps to
                                // Data.EMPTY.
                                if (it.isNotEmpty()) it[0] as Data else Data.EMPTY
                            },
                            workInfo.runAttemptCount,
                            workInfo.generation,
                            workInfo.constraints,
                            workInfo.initialDelay,
                            workInfo.intervalDuration.let {
                                // A zero interval marks one-time work, which gets no periodicity
                                // info; an interval of 900000 with flex 300000 yields
                                // PeriodicityInfo(900000, 300000).
                                if (it != 0L) WorkInfo.PeriodicityInfo(it, workInfo.flexDuration) else null
                            },
                            if (workInfo.state == WorkInfo.State.ENQUEUED) {
                                // The next schedule time is computed only for ENQUEUED work; every
                                // other state gets Long.MAX_VALUE.
                                val isPeriodic = workInfo.intervalDuration != 0L
                                // Inside this branch the state is already ENQUEUED, so the first
                                // argument reduces to runAttemptCount > 0, which is true after one
                                // attempt has run.
                                calculateNextBackoffTime(
                                    workInfo.state == WorkInfo.State.ENQUEUED && workInfo.runAttemptCount > 0,
                                    workInfo.runAttemptCount,
                                    workInfo.backoffPolicy,
                                    workInfo.backoffDelayDuration,
                                    workInfo.lastEnqueueTime,
                                    workInfo.periodCount,
                                    isPeriodic,
                                    workInfo.initialDelay,
                                    workInfo.flexDuration,
                                    workInfo.intervalDuration,
                                    workInfo.nextScheduleTimeOverride,
                                )
                            } else Long.MAX_VALUE,
                            workInfo.stopReason
                        )
                    })

            // Maps the status to a Boolean that is true only for IN_PROGRESS.
            21 -> collector.emit((value as InstallStatus) == InstallStatus.IN_PROGRESS)
            // Only INSTALLED, FAILED and CANCELED pass; every other status is dropped.
            22 -> if (value as InstallStatus == InstallStatus.INSTALLED || value == InstallStatus.FAILED || value == InstallStatus.CANCELED) {
                collector.emit(
                    value
                )
            }

            23 -> if ((value as SimpleLce<*>).isData()) collector.emit(value)
            else -> collector.emit((value as SimpleLce<*>).value())
        }
    }

}
