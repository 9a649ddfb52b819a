package profile.viewmodel

import android.webkit.MimeTypeMap
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.paging.PagingData
import androidx.paging.c0_2
import app.emit.model.EmittableValue
import gartero.ui.util.ResultHolder
import goalprogress.balanceProgress
import goalprogress.dateProgress
import java.io.File
import java.time.LocalDate
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector
import localization.pickLocalized
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.filedownloader.FileDownloadState
import ru.telvoro.businessmodel.filedownloader.FileMetaInfo
import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.businessmodel.recognize.RecognizedBankCardData
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.filedownloaderV2.domain.entity.DownloadEntity
import ru.telvoro.filedownloaderV2.domain.entity.DownloadStatus
import ru.telvoro.pririnix.domain.entity.CalnoRoEntity
import ru.telvoro.pririnix.domain.exception.AccountNotOwnerCreateGoalException
import ru.telvoro.torririo.domain.entity.UnreadInfo
import ru.telvoro.uiext.formatToCardNumber
import app.actor.a_2
import app.actor.h0_2
import app.actor.j0_2
import app.actor.x_2
import app.actor.z_2
import transforms.PagingItemTransform

/**
 * Forwards each upstream value to collector after a mapping or filter chosen by kind; any kind not
 * listed unwraps an EmittableValue. A value of the wrong type for its branch throws
 * ClassCastException.
 */
class TransformingFlowCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    // The extra argument is ignored.
    constructor(collector: FlowCollector<Any?>, ignored: Any?, kind: Int) : this(collector, kind)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // True for every status except NONE.
            0 -> collector.emit((value as EmailStatusType) != EmailStatusType.NONE)
            1 -> collector.emit(pickLocalized(value as Map<String, String?>))
            // Throws NumberFormatException for an empty or non-numeric string; "42" gives 42.
            2 -> collector.emit((value as String).toLong())
            3 -> {
                if (value is ErrorTemplateAction.Retry) collector.emit(value)
            }
            // Maps every date in a month to that month's first day, so dates in the same month
            // compare equal.
            4 -> collector.emit((value as LocalDate).withDayOfMonth(1))
            5 -> {
                if (value is InputFieldState) collector.emit(value)
            }
            6 -> {
                // Only signals that a pair arrived.
                (value as Pair<*, *>).first
                collector.emit(Unit)
            }
            7 -> collector.emit((value as Pair<*, *>).first)
            8 -> {
                // Only signals that a pair arrived.
                (value as Pair<*, *>).first
                collector.emit(Unit)
            }
            9 -> collector.emit((value as Pair<*, *>).first)
            10 -> {
                val paging = value as PagingData<Any>
                collector.emit(c0_2.g(paging, PagingItemTransform(2, 20, null)))
            }
            11 -> {
                if (value is CurtainEntity) collector.emit(value)
            }
            // Picks the first item whose offset lies within 59 pixels of the viewport start on
            // either side; with offsets -80 and 30 it emits the item at 30. An empty list or no
            // such item emits nothing.
            12 -> (value as List<*>).firstOrNull { abs((it as LazyListItemInfo).offset) < 60 }
                ?.let { collector.emit(it) }
            13 -> {
                // Only false is forwarded; true values are dropped.
                if (!(value as Boolean)) collector.emit(value)
            }
            14 -> {
                val lce = value as SimpleLce<CalnoRoEntity>
                val dto = lce.data
                // A goal that is not set up and cannot be created becomes a failure carrying
                // AccountNotOwnerCreateGoalException; any other data, including null, falls
                // through to the last branch and passes lce unchanged.
                if (dto is CalnoRoEntity.NotSetUp && !dto.canCreate) {
                    collector.emit(
                        ResultHolder(
                            Result.failure(
                                SimpleLceException(
                                    null,
                                    AccountNotOwnerCreateGoalException()
                                )
                            )
                        )
                    )
                } else if (dto is CalnoRoEntity.SetUp) {
                    val goal = dto.currentBalance
                    val canEdit = dto.canEdit
                    val sum = dto.settings.targetBalance
                    val dateEnd = dto.settings.targetDate
                    val dateFirst = dto.settings.startDate
                    // Balance progress wins when both balances are present; date progress is used
                    // only when a balance is missing and both dates exist; otherwise progress is
                    // null.
                    val progress: Float? = if (sum != null && goal != null) {
                        goal.balanceProgress(sum)
                    } else if (dateEnd != null && dateFirst != null) {
                        dateEnd.dateProgress(dateFirst)
                    } else {
                        null
                    }
                    val copy = dto.copy(
                        progress = progress,
                        currentBalance = goal,
                        canEdit = canEdit
                    )
                    collector.emit(ResultHolder(Result.success(copy)))
                } else {
                    collector.emit(lce)
                }
            }
            15 -> {
                if (value is SuccessScreenEvent.SuccessScreenClosed) collector.emit(value)
            }
            16 -> {
                val event = value as DownloadEntity
                // Cancelled and failed downloads both map to Failed; every status other than these
                // four reports its progress.
                val downloadStyle = when (event.status) {
                    DownloadStatus.STARTED -> FileDownloadState.Started(event.id)
                    DownloadStatus.SUCCESS -> FileDownloadState.Finished(
                        FileMetaInfo(
                            file = File(event.path, event.fileName),
                            type = MimeTypeMap.getFileExtensionFromUrl(event.fileName)
                                ?.let { ext -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) }
                                ?: "application/pdf",
                            uriString = "file://${event.path}/${event.fileName}",
                        )
                    )
                    DownloadStatus.CANCELED -> FileDownloadState.Failed(RuntimeException("Canceled"))
                    DownloadStatus.FAILED -> FileDownloadState.Failed(
                        RuntimeException(event.failureReason)
                    )
                    else -> FileDownloadState.InProgress(event.progress)
                }
                collector.emit(downloadStyle)
            }
            17 -> collector.emit(formatToCardNumber((value as RecognizedBankCardData).pan, true))
            18 -> {
                if ((value as SuccessScreenEvent) is SuccessScreenEvent.SuccessScreenClosed) collector.emit(value)
            }
            // Emits nothing when data is null or the state is not Activated.
            19 -> (value as SimpleLce<BraviTroAccountState>).data?.let { ds ->
                if (ds is BraviTroAccountState.Activated) collector.emit(ds)
            }
            20 -> collector.emit((value as UnreadInfo).unreadMessagesCount)
            21 -> collector.emit((value as UnreadInfo).unreadMessagesCount)
            // Only strictly positive numbers give true; zero, negatives and NaN give false.
            22 -> collector.emit((value as Number).toFloat() > 0.0f)
            23 -> collector.emit((value as List<*>).isNotEmpty())
            24 -> {
                if ((value as SuccessScreenEvent) is SuccessScreenEvent.SuccessScreenClosed) collector.emit(value)
            }
            25 -> {
                // Empty maps are dropped.
                if ((value as Map<*, *>).isNotEmpty()) collector.emit(value)
            }
            26 -> {
                if (value is ErrorTemplateAction.Retry) collector.emit(value)
            }
            27 -> when (val mapped = value as h0_2<*>) {
                is z_2<*> -> throw mapped.b
                is a_2<*> -> collector.emit(mapped.b)
                is x_2<*>, is j0_2<*> ->
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
            // Only true is forwarded; false values are dropped.
            28 -> if (value as Boolean) collector.emit(value)
            else -> collector.emit((value as EmittableValue).`value`)
        }
    }
}
