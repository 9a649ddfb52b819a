/*
 * Runs one of 29 small suspend bodies chosen by the integer kind and returns that body's result.
 * The bodies update view-model state, map data, start coroutines or build files and multipart
 * parts. Kinds 0, 3, 7, 9, 10, 15, 17, 19, 20, 22 and 23 read their first value from the
 * invocation argument. The other kinds read it from firstArg, and every kind reads secondArg. Each
 * body casts its inputs to the types it expects, so a caller must pair each kind with matching
 * arguments or the cast throws ClassCastException.
 */
package app.accountclose.events

import accountclose.presentation.CurrentAccountOtpViewModel
import accountclose.presentation.StateUpdater
import accountsettings.SuspendBranchLambda
import accruals.data.AccrualParser
import accruals.viewmodel.AddAccrualCategoryViewModel
import accruals.viewmodel.AddAddressViewModel
import accruals.viewmodel.AddressFetchLambda
import accruals.viewmodel.ResetSearchUpdate
import actions.FocusController
import agreement.AgreementController
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Observer
import androidx.lifecycle.h0_2
import androidx.navigation3.scene.OverlayScene
import androidx.paging.j2_2
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.renderscript.Allocation
import app.account.ErrorDispatcher
import app.bridge.EnsureSynchronizedTask
import app.mirelix.setlimit.MireLixViewModel
import app.mirelix.setlimit.LimitsCacheHolder
import app.capture.getDisplayName
import app.capture.getMimeType
import app.categories.CategoriesLceHandler
import app.categories.CategoriesStateReducer
import app.categories.CategoryViewModel
import app.compose6.ScrollStateHolder
import app.coroutines12.CoroutineLauncher
import app.device.DeviceContextHelper
import app.renvovel.BrilaVikViewModel
import app.lounge.BoardingPassViewModel
import app.navigation4.ReducerLambda
import app.notifications.core.showSnackbar
import app.reporting.UriRequestBody
import app.spec.SliderPositionState
import app.ui.compose.SuspendActionLambda
import app.ui.util.UiUtils
import mirelix.MireLixStringIds
import carddetails.CancelAgreementUseCase
import accountdetails.cashback.CashbackBannerContent
import accountdetails.cashback.SubscriptionPromoModel
import torterix.presentation.viewmodel.CalviRiaTransactionsViewModel
import bravitro.notifications.NotificationDetailsViewModel
import bravitro.notifications.NotificationsListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.b
import qualification.files.QualificationFilesViewModel
import ru.telvoro.accountclose.domain.entity.ValidatedCardInfoToBlockEntity
import ru.telvoro.businessmodel.accruals.AccrualDto
import ru.telvoro.mirelix.domain.entity.LimitsChangeTypeEntity
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.digitalbublenotifications.presentation.model.BraviTroNotificationEntity
import ru.telvoro.brilavik.presentation.model.BrilaVikState
import ru.telvoro.locationmap.presentation.model.CameraPosition
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.telbetec.presentation.model.FileModel
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenState
import ru.telvoro.alrazo.widget.ViennaBlurView
import pelmefen.InitialSliderState
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

/**
 * Runs one of several suspend bodies selected by [kind]. Some kinds take their first value
 * from the invocation argument, the others from [firstArg].
 */
class MultiCaseSuspendLambda(@JvmField public var firstArg: Any?, @JvmField public val secondArg: Any?, public val kind: Int) : suspend (Any?) -> Any? {
  /**
   * Leaves firstArg null, which suits the kinds that read their first value from the invocation
   * argument instead.
   */
  constructor(secondArg: Any?, kind: Int) : this(null, secondArg, kind)

  /**
   * Most kinds return Unit. Kind 12 returns a bitmap, 14 and 21 the mapper's result, 15 the launch
   * result, 18 a file, 20 a Boolean, 24 a list, and any kind outside 0..28 a form-data part.
   */
  override suspend fun invoke(arg: Any?): Any? {
    return when (kind) {
      0 -> {
        // A null string clears the subscription promo in the banner content, and a non-null one
        // wraps it in SubscriptionPromoModel; the rest of the content is kept through copy.
        val p0 = arg as String?
        val p1 = secondArg as CashbackBannerWidgetViewModel
        val stateData = p1.stateData as CashbackBannerContent
        val subscriptionPromoModel = if (p0 != null) SubscriptionPromoModel(p0) else null
        p1.stateData = stateData.copy(subscriptionPromo = subscriptionPromoModel)
        Unit
      }
      1 -> {
        val p0 = firstArg as CameraPositionState
        val p1 = secondArg as MapPoint
        val latitude = p1.latitude
        val longitude = p1.longitude
        // Builds a new MapPoint from the given coordinates and animates the camera to it, passing
        // the fixed 12.0f as the second CameraPosition argument.
        val mapPoint_ = MapPoint(latitude, longitude)
        p0.changePositionWithAnimation(CameraPosition(mapPoint_, 12.0f))
        Unit
      }
      2 -> {
        val p0 = firstArg as MapPoint?
        if (p0 != null) {
          secondArg as MutableState<DefaultMapObjectsState>
          val defaultMapObjectsState = secondArg.value
          defaultMapObjectsState.addUserLocation(p0)
        }
        Unit
      }
      3 -> {
        val p0 = arg as SimpleLce<*>
        val p1 = secondArg as CategoryViewModel
        // Passes the view model to one CategoriesLceHandler and to two CategoriesStateReducer
        // instances, distinguished only by the second argument, 0 or 1.
        p0.handle(CategoriesLceHandler(p1, 0), CategoriesStateReducer(p1, 0), CategoriesStateReducer(p1, 1))
        Unit
      }
      4 -> {
        val p0 = firstArg as h0_2<Any?>
        p0.h(secondArg as Observer<Any?>)
        Unit
      }
      5 -> {
        val p0 = firstArg as h0_2<Any?>
        p0.k(secondArg as Observer<Any?>)
        Unit
      }
      6 -> {
        val p0 = firstArg as Callable<*>
        val p1 = secondArg as Continuation<Any?>
        try {
          // Completes the continuation either with the callable's value or with whatever it
          // throws, so a failure reaches the suspended caller instead of escaping this body.
          p1.resumeWith(Result.success(p0.call()))
        } catch (t: Throwable) {
          p1.resumeWith(Result.failure(t))
        }
        Unit
      }
      7 -> {
        val p0 = arg as List<ValidatedCardInfoToBlockEntity>
        // Each entity yields one "title maskedPan" string, kept in input order. For example, a
        // blank name and a 30-character product give the first 25 product characters, then "...",
        // a space and the masked number.
        val arrayList = ArrayList<String>(p0.size)
        val iterator = p0.iterator()
        while (iterator.hasNext()) {
          val (card) = iterator.next()
          // Card title shortened to 25 characters, falling back to the product name
          val item = if (card.name.isBlank() && card.product.length > 25) {
            "${card.product.take(25)}..."
          } else if (card.name.isBlank()) {
            card.product
          } else if (card.name.length > 25) {
            "${card.name.take(25)}..."
          } else {
            card.name
          }
          arrayList.add("$item ${card.maskedPan}")
        }
        (secondArg as CurrentAccountOtpViewModel).updateState(StateUpdater(0, arrayList))
        Unit
      }
      8 -> {
        val p0 = firstArg as MutableIntState
        val p1 = secondArg as MutableIntState
        val i = p0.intValue
        // Keeps the second counter at the running maximum; an equal or smaller first value leaves
        // it unchanged.
        if (i > p1.intValue) {
          p1.intValue = p0.intValue
        }
        Unit
      }
      9 -> {
        secondArg as AddAccrualCategoryViewModel
        val p0 = arg as String
        // A non-empty query sets state through ReducerLambda(6) and launches the search, with
        // errors routed to ErrorDispatcher. An empty query resets the search state instead.
        if (p0.length >= 1) {
          secondArg.updateState(ReducerLambda(6))
          secondArg.launchCoroutine(ErrorDispatcher(secondArg, 13), SuspendActionLambda(secondArg, p0, null, 24))
        } else if (p0.length == 0) {
          secondArg.updateState(ResetSearchUpdate(secondArg, 1))
        }
        Unit
      }
      10 -> {
        val p1 = arg as String?
        val addAddressViewModel = secondArg as AddAddressViewModel
        // Null, blank or shorter-than-three queries are ignored. Otherwise any running fetch is
        // cancelled before the new one starts, so only the latest query's fetch stays active.
        if (p1 != null && !p1.isBlank() && p1.length >= 3) {
          val deferred = addAddressViewModel.job
          if (deferred != null) {
            deferred.cancel(null)
          }
          // The new job is stored so that the next query can cancel it.
          addAddressViewModel.job = addAddressViewModel.launchCoroutine(block = AddressFetchLambda(addAddressViewModel, p1, null))
        }
        Unit
      }
      11 -> {
        val p0 = firstArg as ArrayList<OverlayScene<*>>
        val p1 = secondArg as SnapshotStateList<OverlayScene<*>>
        val iterator = p0.iterator()
        while (iterator.hasNext()) {
          val overlayScene = iterator.next()
          // Appends scenes not yet in the snapshot list in their iteration order. A scene repeated
          // in the source is added only once, because the second contains check already finds it.
          if (!p1.contains(overlayScene)) {
            p1.add(overlayScene)
          }
        }
        Unit
      }
      12 -> {
        // Blurs a quarter-size copy of the bitmap
        val p0 = firstArg as Bitmap
        val p1 = secondArg as ViennaBlurView
        val width = p0.width
        // Scales both sides by 0.25 and rounds, so a 1000x600 bitmap becomes 250x150.
        val i = (0.25f * width.toFloat()).roundToInt()
        val height = p0.height
        val j = (0.25f * height.toFloat()).roundToInt()
        val bitmap: Bitmap = Bitmap.createScaledBitmap(p0, i, j, false)
        // The copy serves as the blur output. Without a RenderScript instance it is returned
        // unblurred.
        val bitmap_: Bitmap = Bitmap.createBitmap(bitmap)
        val renderScript = p1.renderScript
        if (renderScript != null) {
          val createFromBitmap = Allocation.createFromBitmap(renderScript, bitmap)
          val p1_ = Allocation.createFromBitmap(renderScript, bitmap_)
          val scriptIntrinsicBlur = p1.blurScript
          // The scaled bitmap is the blur input. forEach writes the result into the output
          // allocation, and copyTo moves it back into the returned copy.
          scriptIntrinsicBlur?.setInput(createFromBitmap)
          val scriptIntrinsicBlur_ = p1.blurScript
          scriptIntrinsicBlur_?.forEach(p1_)
          p1_.copyTo(bitmap_)
        }
        bitmap_
      }
      13 -> {
        val p0 = firstArg as SliderPositionState
        val p1 = p0.endValue
        // Acts only when the end value is positive and the scroll holder's status is active. The
        // value is clamped into 0..end, so with an end of 10 a value of 12 stores 10.
        if (p1.floatValue > 0.0f && (secondArg as ScrollStateHolder).status.isActive()) {
          val f = p0.value.coerceIn(0.0f, p1.floatValue)
          p0.rangeValue.floatValue = f
        }
        Unit
      }
      14 -> {
        val p0 = firstArg as AccrualParser
        // Decodes the JSON element into an AccrualDto with the parser's Json instance and returns
        // the mapper's result for it.
        val accrualDto = p0.json.decodeFromJsonElement(AccrualDto.Companion.serializer(), secondArg as b)
        p0.accrualDtoMapper.map(accrualDto)
      }
      15 -> {
        val p0 = arg as CoroutineScope
        // Starts CancelAgreementUseCase for the agreement controller in the given scope and
        // returns whatever CoroutineLauncher.launch returns.
        CoroutineLauncher.launch(p0, null, null, CancelAgreementUseCase(secondArg as AgreementController, null), 3)
      }
      16 -> {
        val brilaVikState = firstArg as BrilaVikState
        val p1 = secondArg as FocusController
        // Focus is requested only while the state has no amount.
        if (brilaVikState.amount == null) {
          p1.requestFocusInternal()
        }
        Unit
      }
      17 -> {
        val p0 = arg as LimitsChangeTypeEntity
        secondArg as MireLixViewModel
        val resourceManager = secondArg.resourceManager
        // Every LimitsChangeTypeEntity value has its own message. After the snackbar is shown, the
        // limits for the view model's card are loaded again.
        val string = when (p0) {
          LimitsChangeTypeEntity.CREATED -> resourceManager.getString(MireLixStringIds.card_limits_message_set_limit)
          LimitsChangeTypeEntity.CHANGED -> resourceManager.getString(MireLixStringIds.card_limits_message_change_limit)
          LimitsChangeTypeEntity.DELETED -> resourceManager.getString(MireLixStringIds.card_limits_message_delete_limit)
          LimitsChangeTypeEntity.BLOCKED -> resourceManager.getString(MireLixStringIds.card_limits_message_block_operation)
          LimitsChangeTypeEntity.UNBLOCKED -> resourceManager.getString(MireLixStringIds.card_limits_message_unblock_operation)
        }
        showSnackbar(secondArg.notificationInteractor, string, resourceManager.getString(MireLixStringIds.card_limits_message_button_text), null, LimitsCacheHolder.cache, 10)
        secondArg.loadMireLix(secondArg.cardId)
        Unit
      }
      18 -> {
        // Copies the content behind the uri into a temporary file
        val p0 = firstArg as Context
        // A null stream from the content resolver ends the body with FileNotFoundException.
        // Otherwise the content is written to a new temp file ending in ".pdf", and that file is
        // returned.
        val inputStream = p0.contentResolver.openInputStream(secondArg as Uri)
        if (inputStream != null) {
          val file: File = File.createTempFile("temp", ".pdf")
          val fileOutputStream = FileOutputStream(file)
          inputStream.use { input ->
            FileOutputStream(file).use { fileStream ->
              input.copyTo(fileStream)
            }
          }
          fileOutputStream.flush()
          file
        } else {
          throw FileNotFoundException()
        }
      }
      19 -> {
        val pair = arg as Pair<*, *>
        val calviRiaTransactionsViewModel = secondArg as CalviRiaTransactionsViewModel
        // The pair is mapped by the view model's state mapper, and the result replaces the state.
        calviRiaTransactionsViewModel.updateState(calviRiaTransactionsViewModel.stateMapper.mapState(pair))
        Unit
      }
      20 -> {
        val p0 = arg as CoroutineScope
        val ensureSynchronizedTask = secondArg as EnsureSynchronizedTask
        // Takes and clears the previous job, then hands it and the task to the launched body.
        val andSet = ensureSynchronizedTask.jobReference.getAndSet(null)
        val atomicRef = ensureSynchronizedTask.jobReference
        val job = CoroutineLauncher.launch(p0, null, null, SuspendBranchLambda(andSet, ensureSynchronizedTask, null, 28), 3)
        // Stores the new job unless another one was stored meanwhile
        var compareAndSet: Boolean
        do {
          // Returns true once the new job is stored. The loop repeats only while the reference is
          // still null, so once another job occupies it the result is false and that job is kept.
          compareAndSet = atomicRef.compareAndSet(null, job)
          if (compareAndSet) {
            break
          }
        } while (atomicRef.get() == null)
        compareAndSet
      }
      21 -> {
        val p0 = firstArg as NotificationDetailsViewModel
        val xmlMapper = p0.xmlMapper
        // Returns the XML mapper's result for the given notification entity.
        xmlMapper.map(secondArg as BraviTroNotificationEntity)
      }
      22 -> {
        val p0 = arg as j2_2<*>
        secondArg as NotificationsListViewModel
        val notificationsListState = secondArg.uiState
        // The incoming value replaces the list's UI state as is.
        notificationsListState.value = p0
        Unit
      }
      23 -> {
        val p0 = arg as BrilaVikState
        secondArg as BrilaVikViewModel
        // The incoming state replaces the view model's state.
        secondArg.updateState(p0)
        Unit
      }
      24 -> {
        val p0 = firstArg as Set<Uri>
        val p1 = secondArg as DeviceContextHelper
        val arrayList = ArrayList<Any?>(p0.size)
        val iterator = p0.iterator()
        while (iterator.hasNext()) {
          val uri = iterator.next()
          val boardingPassFileHelper = p1.context
          // For each uri, builds one multipart part named "files", using the uri's display name
          // and a request body that reads through the content resolver. A missing content type
          // becomes an empty string, and the parts keep the set's iteration order.
          val type = boardingPassFileHelper.contentResolver.getType(uri) ?: ""
          val s = getDisplayName(boardingPassFileHelper, uri)
          val uriRequestBody = UriRequestBody(boardingPassFileHelper.contentResolver, uri, type)
          arrayList.add(UiUtils.createFormDataPart("files", s, uriRequestBody))
        }
        arrayList as List<*>
      }
      25 -> {
        val p1 = secondArg as List<Uri>
        val qualificationFilesViewModel = firstArg as QualificationFilesViewModel
        val qualificationReferenceRules = qualificationFilesViewModel.rules
        if (qualificationReferenceRules != null) {
          val uris = qualificationFilesViewModel.selectedUris
          // Drops the last new files that would exceed the allowed count
          val filesToDrop = uris.size + p1.size - qualificationReferenceRules.maxFilesCount
          uris.addAll(if (filesToDrop > 0) p1.dropLast(filesToDrop) else p1)
          qualificationFilesViewModel.updateFileList(uris)
          Unit
        } else {
          throw IllegalArgumentException("Required value was null.")
        }
      }
      26 -> {
        // The flag is cleared only when the slider state equals InitialSliderState; other states
        // leave it unchanged.
        if ((firstArg as PelmeFenState) == InitialSliderState) {
          (secondArg as MutableState<Boolean>).value = false
        }
        Unit
      }
      27 -> {
        (firstArg as FocusController).requestFocusInternal()
        (secondArg as MutableState<Boolean>).value = true
        Unit
      }
      28 -> {
        val boardingPassRepository = (firstArg as BoardingPassViewModel).repository
        // A file without a remote name throws IllegalArgumentException before the cache is
        // touched.
        val orThrow = (secondArg as FileModel).fileNameRemote ?: throw IllegalArgumentException("Required value was null.")
        boardingPassRepository.removeCachedLounge(orThrow)
        Unit
      }
      else -> {
        // Reached for any kind outside 0..28. It builds a single "boardingPass" part from the uri,
        // using an empty string when no MIME type is found.
        val p0 = firstArg as DeviceContextHelper
        val boardingPassFileHelper_ = p0.context
        val mimeType = getMimeType(boardingPassFileHelper_, secondArg as Uri) ?: ""
        val displayName = getDisplayName(boardingPassFileHelper_, secondArg as Uri)
        val uriRequestBody_ = UriRequestBody(boardingPassFileHelper_.contentResolver, secondArg as Uri, mimeType)
        UiUtils.createFormDataPart("boardingPass", displayName, uriRequestBody_)
      }
    }
  }
}
