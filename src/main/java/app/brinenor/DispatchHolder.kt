/*
 * Holds an integer kind and three untyped slots (primary, secondary, tertiary), and implements
 * many unrelated interfaces whose methods each cast those slots to the types they need. Each
 * constructor sets kind and fills the slots in its own order, so a method only works on an
 * instance built by the constructor whose slot layout it expects; otherwise the cast fails at run
 * time. Some methods share state: insertPoint, integratePeriod and waveValue use parallel arrays;
 * the constructor taking ml.b prepares the slots that readMappedBit and readCodeword read; and the
 * layout helpers share one container and one measure object. toString picks its text by kind.
 */
package app.brinenor

import a2dform.FormSessionHolder
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.processing.Node
import androidx.compose.runtime.State
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer
import androidx.core.os.bundleOf
import androidx.core.util.Pools.Pool
import androidx.datastore.preferences.protobuf.q1_2
import androidx.fragment.app.Fragment
import androidx.paging.x1_2

import cache.ObjectCache

import app.biometric2.AuthCallbackDispatcher

import com.bumptech.glide.util.pool.FactoryPools.Factory
import com.bumptech.glide.util.pool.FactoryPools.Poolable
import com.bumptech.glide.util.pool.FactoryPools.Resetter
import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.motion.MaterialBackHandler
import com.google.zxing.FormatException

import app.capture.DateTimeUtilsKt

import documents.DocumentHandler

import downloaddi.DownloadInteractorHolder

import formanalytics.AmplitudeActionsProvider

import formatters.ProfitabilityFormatter

import formdi.FormInteractorProvider

import handlers.AbortHandler

import idgen.IdGenerator

import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat

import app.sylefen.analytics.SyleFenAnalyticsHandler

import lansaria.mock.DemoNtbGatewayRestApi

import openapp.di.OpenAppCoreModule

import p0.j_2

import app.mapper.PersonalDataMapper

import app.holder.MoneyFormatter

import q9.o_2

import results.ResultFactory

import retrofit2.Converter

import ru.telvoro.lantato.LantaToApi
import ru.telvoro.lantato.AmplitudeActions
import ru.telvoro.lantato.domain.entity.FormsValidityCheckEntity
import ru.telvoro.lantato.domain.interactor.NorviRoInteractor
import ru.telvoro.lantato.presentation.model.united.UnitedFormInitialParamsEntity
import ru.telvoro.lantato.presentation.ui.fragment.UnitedFormFragment
import ru.telvoro.valnovia.domain.repo.DadataRepository
import ru.telvoro.businessmodel.accountdetails.OnLoadAccountDetailsAction
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.businessmodel.inputform.InputFormParams
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.MainProductsCacheActions
import ru.telvoro.filedownloaderV2.FileDownloaderApi
import ru.telvoro.filedownloaderV2.domain.interactor.DownloadInteractor
import ru.telvoro.sylefen.OpenCreditCardActions
import ru.telvoro.sylefen.OpenLoanActions
import ru.telvoro.sylefen.domain.interactor.SyleFenWidgetOfferInteractor
import ru.telvoro.openapp.OpenAppDependencies
import ru.telvoro.openapp.di.ViewModelsModule
import ru.telvoro.lansaria.data.network.dto.PersonalDataResponseDto
import ru.telvoro.lansaria.domain.entity.PersonalDataEntity
import ru.telvoro.lansaria.domain.repo.LansaRiaRepository
import ru.telvoro.lansaria.infrastructure.exception.FormHasBeenAlreadySignedException
import ru.telvoro.lansaria.infrastructure.exception.NoActiveMeetingByIdException
import ru.telvoro.lansaria.infrastructure.exception.UnableLoadCardDataException
import ru.telvoro.torririo.data.source.DialogsDataSource
import ru.telvoro.torririo.data.source.MessagesDataSource
import ru.telvoro.bralelor.BraleLorApi
import ru.telvoro.bralelor.domain.interactor.TransferAllowedBanksInteractor
import ru.telvoro.bralelor.presentation.navigation.Router
import ru.telvoro.cytelix.presentation.mapper.OperationExpireTimeMapper

import signapi.SignEverywhereApi

import signerrors.ErrorDataMapper

import signmappers.DialogApiMapper
import signmappers.MessageApiMapper

import transferdi.TransferProvider

import vq.d0_2
import vq.r0_2

import app.coroutines12.CoroutineLauncher

// Shared holder whose three slots are interpreted according to `kind`.
open class DispatchHolder : ViewModelsModule, Pool<Any>, LansaRiaRepository, OperationExpireTimeMapper, FileDownloaderApi, gi.h_2, Resolver<Any?>, Converter<Any?, Any?>, BraleLorApi, LantaToApi, OnCompleteListener<Any?>, DialogsDataSource, MessagesDataSource, Node<Any?, Any?>, SyleFenWidgetOfferInteractor {

    /**
     * Every constructor sets this once. Only toString branches on it (12, 20 and 25); the other
     * methods rely on the slot layout instead.
     */
    @JvmField
    val kind: Int

    /**
     * What this slot holds depends on the constructor used. The kind 12 layout, for example, keeps
     * a FloatArray of periods here and the matching positions in secondary.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * All three slots stay null until they are assigned through the public fields.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Needs the kind 4 layout. The mapper in secondary runs only if the API call returned. A
     * ServerException is remapped: code 404 becomes NoActiveMeetingByIdException, 409 becomes
     * FormHasBeenAlreadySignedException, and any other code, such as 500, rethrows the original
     * exception. Exceptions of other types pass through untouched.
     */
    suspend fun getPersonalData(): PersonalDataEntity {
        try {
            val dto = (primary as DemoNtbGatewayRestApi).getPersonalData() as PersonalDataResponseDto
            return (secondary as PersonalDataMapper).map(dto) as PersonalDataEntity
        } catch (e: ServerException) {
            var error: RmException = e
            val code = e.code
            if (code != 404) {
                if (code == 409) {
                    error = FormHasBeenAlreadySignedException()
                }
            } else {
                error = NoActiveMeetingByIdException()
            }
            throw error
        }
    }

    /**
     * Works only when tertiary was filled with a Typeface through one of the generic constructors;
     * otherwise the cast throws.
     */
    fun requireTypeface(): Typeface {
        return tertiary as Typeface
    }

    /**
     * Returns sin(2π·(integratePeriod(time) + phase)), so phase is measured in whole cycles: 0.25
     * shifts the wave by a quarter cycle. With positions [0, 1], periods [1, 1] and a stored area
     * of 0 at index 0, time 0.5 integrates to 0.5 and the result is sin(π), about 0.
     */
    fun waveValue(time: Double, phase: Double): Double {
        return Math.sin((integratePeriod(time) + phase) * 6.283185307179586)
    }

    // True when this state or any earlier one in the chain no longer holds its captured value.
    fun hasChanged(): Boolean {
        // The comparison is by identity (===), so an equal but newly created value still counts as
        // a change. The recursion walks back through secondary, and a state with no earlier link
        // that still holds its snapshot returns false.
        if ((primary as State<*>).value === tertiary) {
            val previous = secondary as DispatchHolder?
            if (previous == null || !previous.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Fills the measure object kept in secondary (kind 18 layout) from the widget, lets the
     * Measurer compute a size, then copies the results back onto the widget. Field i is cleared
     * before measuring, so the returned flag reflects only this call. Field j carries the strategy
     * only while measure runs and is zeroed afterwards.
     */
    fun measureChild(strategy: Int, measurer: Measurer, widget: k5.h_2): Boolean {
        val measure = secondary as l5.b
        val behaviours = widget.U
        val resolved = widget.t
        measure.a = behaviours[0]
        measure.b = behaviours[1]
        measure.c = widget.u()
        measure.d = widget.o()
        measure.i = false
        measure.j = strategy
        val matchConstraint = k5.g_2.MATCH_CONSTRAINT
        val horizontalMatch = measure.a == matchConstraint
        val verticalMatch = measure.b == matchConstraint
        // A MATCH_CONSTRAINT axis is switched to FIXED only when widget.Y is above 0 and that
        // axis's entry in widget.t equals 4. For example, horizontal MATCH_CONSTRAINT with Y = 1.5
        // and t[0] = 4 sends FIXED for a, while t[0] = 0 leaves MATCH_CONSTRAINT.
        val horizontalRatio = horizontalMatch && widget.Y > 0.0f
        val verticalRatio = verticalMatch && widget.Y > 0.0f
        if (horizontalRatio && resolved[0] == 4) {
            measure.a = k5.g_2.FIXED
        }
        if (verticalRatio && resolved[1] == 4) {
            measure.b = k5.g_2.FIXED
        }
        measurer.measure(widget, measure)
        // The results are read only after measure returns, and they go back in this order: e
        // through S, f through P, h into E and g through M.
        widget.S(measure.e)
        widget.P(measure.f)
        widget.E = measure.h
        widget.M(measure.g)
        measure.j = 0
        return measure.i
    }

    /**
     * Reads accountId and cba from the deep link data. A non-numeric accountId such as "12a"
     * becomes null instead of throwing. Returns false without launching anything when both are
     * missing. Otherwise it hands a block to CoroutineLauncher.launch in the scope from secondary
     * (kind 1 layout) and returns true. The block receives both identifiers, this holder and the
     * action.
     */
    fun handleAccountDetails(target: DeepLinkTarget, action: OnLoadAccountDetailsAction): Boolean {
        val accountIdValue = target.data["accountId"] as String?
        val accountId: Long? = if (accountIdValue != null) {
            accountIdValue.toLongOrNull()
        } else {
            null
        }
        val cba = target.data["cba"] as String?
        if (accountId == null && cba == null) {
            return false
        }
        CoroutineLauncher.launch(
            secondary as CoroutineScope,
            AbortHandler(a70.c_2(11)),
            null,
            x1_2(accountId, this, cba, action, null, 13),
            2
        )
        return true
    }

    /**
     * Wraps coordinates that fall off the top or left edge. A negative row adds numRows and shifts
     * the column by 4 - ((numRows + 4) and 7): row -1, column 3 and numRows 10 give row 9 and
     * column 3 + (4 - 6) = 1. A negative column likewise adds numColumns and shifts the row:
     * column -1 with numColumns 12 gives column 11 and row + 4. The wrapped position goes to i on
     * secondary before b on primary supplies the result; the constructor taking ml.b sets up both.
     */
    fun readMappedBit(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
        var mappedRow = row
        var mappedColumn = column
        if (mappedRow < 0) {
            mappedRow += numRows
            mappedColumn += 4 - ((numRows + 4) and 7)
        }
        if (mappedColumn < 0) {
            mappedColumn += numColumns
            mappedRow += 4 - ((numColumns + 4) and 7)
        }
        (secondary as ml.b).i(mappedColumn, mappedRow)
        return (primary as ml.b).b(mappedColumn, mappedRow)
    }

    // Reads the eight modules of a codeword placed around (row, column), most significant bit first.
    fun readCodeword(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
        val twoRowsUp = row - 2
        val twoColumnsLeft = column - 2
        var bits = (if (readMappedBit(twoRowsUp, twoColumnsLeft, numRows, numColumns)) 1 else 0) shl 1
        val oneColumnLeft = column - 1
        if (readMappedBit(twoRowsUp, oneColumnLeft, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        val oneRowUp = row - 1
        if (readMappedBit(oneRowUp, twoColumnsLeft, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (readMappedBit(oneRowUp, oneColumnLeft, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (readMappedBit(oneRowUp, column, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (readMappedBit(row, twoColumnsLeft, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (readMappedBit(row, oneColumnLeft, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (readMappedBit(row, column, numRows, numColumns)) {
            return bits or 1
        }
        return bits
    }

    /**
     * Resolves the Router from the TransferProvider in primary (kind 15 layout) and calls exit on
     * it; no cache is touched here.
     */
    fun clearCache() {
        ((primary as TransferProvider).invoke() as Router).exit()
    }

    /**
     * Uses the same provider and cast as clearCache, but calls open with a null argument.
     */
    fun openSettings() {
        ((primary as TransferProvider).invoke() as Router).open(null)
    }

    /**
     * Saves d0 and e0, zeroes them while S(width) and P(height) are applied, then restores them
     * with negatives clamped to 0. A saved d0 of -5 comes back as 0, and a saved e0 of 30 comes
     * back as 30. Afterwards the container in tertiary, not the argument, gets x0 = pass and has Y
     * called on it.
     */
    fun solveWithSize(container: k5.i_2, pass: Int, width: Int, height: Int) {
        val minWidth = container.d0
        val minHeight = container.e0
        container.d0 = 0
        container.e0 = 0
        container.S(width)
        container.P(height)
        if (minWidth < 0) {
            container.d0 = 0
        } else {
            container.d0 = minWidth
        }
        if (minHeight < 0) {
            container.e0 = 0
        } else {
            container.e0 = minHeight
        }
        val root = tertiary as k5.i_2
        root.x0 = pass
        root.Y()
    }

    /**
     * primary is null below API 33 (see the kind 13 constructor), so there the call does nothing.
     * Otherwise the stored back handler, the view and the overlay flag are passed to b.
     */
    fun registerBackCallback(overlay: Boolean) {
        val delegate = primary as ji.b?
        if (delegate != null) {
            delegate.b(secondary as MaterialBackHandler?, tertiary as View?, overlay)
        }
    }

    /**
     * Rebuilds the list in primary from scratch. It is cleared first, so repeated calls do not
     * duplicate entries. A child is collected when either its horizontal or its vertical behaviour
     * is MATCH_CONSTRAINT. After the scan the container's w0.b_3 is set true even if no child
     * qualified.
     */
    fun collectVariableWidgets(container: k5.i_2) {
        val variableWidgets = primary as ArrayList<Any?>
        variableWidgets.clear()
        val size = container.u0.size
        for (index in 0 until size) {
            val widget = container.u0.get(index) as k5.h_2
            val behaviours = widget.U
            val horizontal = behaviours[0]
            val matchConstraint = k5.g_2.MATCH_CONSTRAINT
            if (horizontal == matchConstraint || behaviours[1] == matchConstraint) {
                variableWidgets.add(widget)
            }
        }
        container.w0.b_3 = true
    }

    /**
     * Takes an instance from the pool in tertiary through a(). When that returns null, a new one
     * comes from the Factory in primary. For Poolable instances, verifier.a is false here and true
     * again in release, so it is false while an instance is out of the pool.
     */
    override fun acquire(): Any? {
        var instance: Any? = (tertiary as j6.c_2).a()
        if (instance == null) {
            instance = (primary as Factory<Any>).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                instance.javaClass.toString()
            }
        }
        if (instance is Poolable) {
            instance.verifier.a = false
        }
        return instance
    }

    /**
     * Needs the kind 16 layout. The params entity receives formElements before isReceived and null
     * in fifth place, so its argument order differs from this method's. The
     * Swift_Receiver_Details_Open event is sent only when isLoadable is true, and before
     * navigation. The fragment gets the params under ARG_INITIAL_PARAMS and opens with slide enter
     * and exit animations and empty animations in the two middle positions.
     */
    override fun showDetailsForm(payload: String?, requisites: List<*>, isReceived: Boolean, formElements: List<*>, isFullScreen: Boolean, isLoadable: Boolean, isCaptureEnabled: Boolean) {
        val initialParams = UnitedFormInitialParamsEntity(payload, requisites, formElements, isReceived, null, isFullScreen, isLoadable, isCaptureEnabled)
        if (isLoadable) {
            ((tertiary as AmplitudeActionsProvider).invoke() as AmplitudeActions).sendEvent("Swift_Receiver_Details_Open", emptyMap())
        }

        val globalNavigator = primary as GlobalNavigator
        val unitedFormFragment: Fragment = UnitedFormFragment()
        unitedFormFragment.arguments = bundleOf("ARG_INITIAL_PARAMS" to initialParams)
        globalNavigator.openFragment(
            unitedFormFragment,
            true,
            transitionAnimationSet = TransitionAnimationSet(
                uitransfers.R.anim.uitransfers_slide_enter,
                a2dform.R.anim.a2dform_empty,
                a2dform.R.anim.a2dform_empty,
                uitransfers.R.anim.uitransfers_slide_exit
            )
        )
    }

    /**
     * Marks Poolable instances, runs the Resetter from secondary, and then hands the object to the
     * pool in tertiary. The return value is whatever the pool's c reports.
     */
    override fun release(instance: Any): Boolean {
        if (instance is Poolable) {
            instance.verifier.a = true
        }
        (secondary as Resetter<Any>).reset(instance)
        return (tertiary as j6.c_2).c(instance)
    }

    /**
     * Kind 14 layout. Encodes value to a string with the saver, through the StringFormat held in
     * the serializer's p field. It then returns what r0_2.create gives for contentType and that
     * string.
     */
    override fun convert(value: Any?): Any? {
        val serializer = tertiary as j90.h_2
        val contentType = primary as d0_2
        val saver = secondary as SerializationStrategy<Any?>
        return r0_2.create(contentType, (serializer.p as StringFormat).encodeToString(saver, value))
    }

    /**
     * Grows the parallel arrays by one entry. binarySearch returns -(insertion point) - 1 for a
     * missing key, and that is turned back into the insertion point; a position already present
     * keeps its found index. Example: positions [0.0, 1.0] with 0.5 inserted give a search result
     * of -2 and index 1, and the arraycopy then shifts the tail so positions become [0.0, 0.5,
     * 1.0].
     */
    fun insertPoint(position: Double, period: Float) {
        val length = (primary as FloatArray).size + 1
        // binarySearch needs secondary sorted in ascending order. Inserting at the insertion point
        // keeps it sorted.
        var index = Arrays.binarySearch(secondary as DoubleArray, position)
        if (index < 0) {
            index = -index - 1
        }
        secondary = Arrays.copyOf(secondary as DoubleArray, length)
        primary = Arrays.copyOf(primary as FloatArray, length)
        // tertiary is replaced by a zero-filled array of the new length, so every area that
        // integratePeriod reads is 0 until it is refilled.
        tertiary = DoubleArray(length)
        val positions = secondary as DoubleArray
        System.arraycopy(positions, index, positions, index + 1, length - index - 1)
        (secondary as DoubleArray)[index] = position
        (primary as FloatArray)[index] = period
    }

    /**
     * Resolver entry point. It registers a cancellation listener built from this holder on an
     * executor from a.a_2.r(), then stores the completer through tertiary's o field. The returned
     * string, built from the Callable in secondary, is only the future's description.
     */
    override fun attachCompleter(completer: Completer<Any?>): Any? {
        val cancellationListener = al.a_2(this, 18)
        val executor = a.a_2.r()
        completer.addCancellationListener(cancellationListener, executor)
        (tertiary as j0.b).o.set(completer)
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    /**
     * A stored dimension of 0 becomes -2 (ViewGroup.LayoutParams.WRAP_CONTENT). Any other value,
     * including -1 (MATCH_PARENT) or a pixel size, passes through unchanged.
     */
    override fun g(): ViewGroup.LayoutParams {
        val view = tertiary as ExtendedFloatingActionButton
        val layoutDataWidth = view.V
        val width = if (layoutDataWidth == 0) -2 else layoutDataWidth
        val layoutDataHeight = view.W
        val height = if (layoutDataHeight != 0) layoutDataHeight else -2
        return ViewGroup.LayoutParams(width, height)
    }

    /**
     * Resolves the button's stored height W. A value of -1 (MATCH_PARENT) asks the object in
     * primary, 0 or -2 (WRAP_CONTENT) uses the measured height of p in secondary, and an explicit
     * size such as 120 is returned as it is.
     */
    override fun getHeight(): Int {
        val view = tertiary as ExtendedFloatingActionButton
        val layoutDataHeight = view.W
        return when (layoutDataHeight) {
            -1 -> (primary as dg.b).getHeight()
            0, -2 -> (secondary as gi.d_2).p.getMeasuredHeight()
            else -> layoutDataHeight
        }
    }

    /**
     * Padding comes straight from the button's fields, P for the end and O for the start, with no
     * fallback.
     */
    override fun getPaddingEnd(): Int {
        return (tertiary as ExtendedFloatingActionButton).P
    }

    override fun getPaddingStart(): Int {
        return (tertiary as ExtendedFloatingActionButton).O
    }

    /**
     * Uses the same rules as getHeight, applied to V. Here -1 uses primary's width, and 0 or -2
     * uses secondary's getWidth directly, not a measured size.
     */
    override fun getWidth(): Int {
        val view = tertiary as ExtendedFloatingActionButton
        val layoutDataWidth = view.V
        return when (layoutDataWidth) {
            -1 -> (primary as dg.b).getWidth()
            0, -2 -> (secondary as gi.d_2).getWidth()
            else -> layoutDataWidth
        }
    }

    /**
     * Unlike getPersonalData and getBankCardsData, this does not remap a ServerException; it
     * reaches the caller unchanged.
     */
    suspend fun checkActiveMeeting() {
        (primary as DemoNtbGatewayRestApi).checkActiveMeeting()
    }

    /**
     * Kind 23 layout. Builds a transformation for one output from the input's size g.a and from
     * the entry key's crop rectangle d, rotation f and mirroring flag g. The CameraInternal from
     * secondary is passed only when input.c is true; otherwise null is passed.
     */
    fun linkOutput(input: j_2, entry: Map.Entry<*, *>) {
        val consumer = entry.value as j_2
        val targetSize: Size = input.g.a
        val viewPortCropRect: Rect = (entry.key as r0.c_2).d
        val cameraInternal = if (input.c) secondary as CameraInternal? else null
        val rotation = (entry.key as r0.c_2).f
        val mirroringRequired = (entry.key as r0.c_2).g
        val transformation = androidx.camera.core.i_2(
            targetSize,
            viewPortCropRect,
            cameraInternal,
            rotation,
            mirroringRequired
        )
        val format = (entry.key as r0.c_2).c
        q1_2.A()
        consumer.a()
        // j is set right after this check, so a second link of the same consumer reaches the check
        // with j already true.
        o_2.s(!consumer.j, "Consumer can only be linked once.")
        consumer.j = true
        val outConsumer = consumer.l
        // The apply step is chained on outConsumer.c() and uses an executor from a.a_2.E(). The
        // callback built from this holder and the consumer is then attached to the resulting
        // future.
        val applyFuture = k0.h_2.f(
            outConsumer.c(),
            p0.h_2(consumer, outConsumer, format, transformation, null),
            a.a_2.E()
        )
        val linkCallback = k03.a_2(this, consumer, 20)
        val directExecutor = a.a_2.E()
        applyFuture.f(k0.g_2(0, applyFuture, linkCallback), directExecutor)
    }

    /**
     * Touches no slot. It resets the shared FormSessionHolder.session, so the change is seen by
     * every reader of that session.
     */
    fun clearSession() {
        FormSessionHolder.session = null
    }

    /**
     * Kind 7 layout. Resolves the DownloadInteractor from the holder in primary on each call and
     * returns its flow unchanged.
     */
    fun download(options: FileDownloadOptions): Flow<*> {
        return ((primary as DownloadInteractorHolder).invoke() as DownloadInteractor).download(options)
    }

    /**
     * This method and the later NorviRoInteractor wrappers resolve the interactor from the
     * FormInteractorProvider in secondary (kind 16 layout) on every call and delegate without
     * changing anything.
     */
    suspend fun resetForm() {
        ((secondary as FormInteractorProvider).invoke() as NorviRoInteractor).resetForm()
    }

    suspend fun refreshDetails() {
        ((secondary as FormInteractorProvider).invoke() as NorviRoInteractor).refreshDetails()
    }

    suspend fun applyValues(values: Map<*, *>) {
        ((secondary as FormInteractorProvider).invoke() as NorviRoInteractor).applyValues(values)
    }

    suspend fun toggle(enabled: Boolean) {
        ((secondary as FormInteractorProvider).invoke() as NorviRoInteractor).toggle(enabled)
    }

    /**
     * Fits the constructor taking (first, String?, Comparable): the Rpc goes in primary, the key
     * in secondary, and the ScheduledFuture, which is a Comparable through Delayed, in tertiary.
     * On completion the key is removed from rpc.a while synchronized on rpc.a. The future is then
     * cancelled with mayInterruptIfRunning set to false, so a task that is already running is not
     * interrupted.
     */
    override fun onComplete(task: Task<Any?>) {
        val rpc = primary as Rpc
        val key = secondary as String?
        val future: Future<*> = tertiary as ScheduledFuture<*>
        synchronized(rpc.a) {
            rpc.a.remove(key)
        }
        future.cancel(false)
    }

    /**
     * The list is wrapped in a FormsValidityCheckEntity before it is passed on.
     */
    suspend fun checkFormsValidity(forms: List<*>) {
        ((secondary as FormInteractorProvider).invoke() as NorviRoInteractor)
            .checkFormsValidity(FormsValidityCheckEntity(forms))
    }

    suspend fun updateField(index: Int, value: String?) {
        ((secondary as FormInteractorProvider).invoke() as NorviRoInteractor).updateField(index, value)
    }

    suspend fun openInputForm(params: InputFormParams?) {
        ((secondary as FormInteractorProvider).invoke() as NorviRoInteractor).openInputForm(params)
    }

    suspend fun updateElements(elements: List<*>?, replace: Boolean) {
        ((secondary as FormInteractorProvider).invoke() as NorviRoInteractor).updateElements(elements, replace)
    }

    /**
     * Only a 404 is remapped, to UnableLoadCardDataException. A 409 or any other ServerException
     * is rethrown unchanged.
     */
    suspend fun getBankCardsData(): List<*> {
        try {
            return (primary as DemoNtbGatewayRestApi).getBankCardsData() as List<*>
        } catch (e: ServerException) {
            throw if (e.code == 404) UnableLoadCardDataException() else e
        }
    }

    /**
     * Chooses text by kind. Kind 12 prints positions, then periods, and a null array prints as
     * "null". Kind 20 prints a class chain, and kind 25 describes a deep link request. Every other
     * kind falls back to Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> "pos =" + Arrays.toString(secondary as DoubleArray?) + " period=" + Arrays.toString(primary as FloatArray?)
            20 -> {
                val builder = StringBuilder("[ClassStack (self-refs: ")
                val selfRefs = tertiary as ArrayList<*>?
                builder.append(if (selfRefs == null) "0" else selfRefs.size.toString())
                builder.append(')')
                // Follows parent links through primary until reaching null; each node's secondary
                // must be a non-null Class. A node of class B under a root of class A, with no
                // self-refs, prints "[ClassStack (self-refs: 0)" followed by the names of B and A,
                // then "]".
                var node: DispatchHolder? = this
                while (node != null) {
                    builder.append(' ')
                    builder.append((node.secondary as Class<*>).name)
                    node = node.primary as DispatchHolder?
                }
                builder.append(']').toString()
            }
            25 -> {
                // Each part is appended only when it is non-null, so a request with only an action
                // of VIEW prints "NavDeepLinkRequest{ action=VIEW }".
                val mimeType = tertiary as String?
                val action = secondary as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = primary as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                builder.append(" }").toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Reads the secondary provider of the kind 15 layout, while clearCache and openSettings read
     * the primary one.
     */
    fun getAllowedBanks(): Flow<*> {
        return ((secondary as TransferProvider).invoke() as TransferAllowedBanksInteractor).observeAllowedBanks()
    }

    fun observeForm(): Flow<*> {
        return ((secondary as FormInteractorProvider).invoke() as NorviRoInteractor).observeForm()
    }

    /**
     * Kind 6 layout. Compares the expiry's date with today and tomorrow as given by the Clock in
     * primary. A time on the same day prints only the time, and a time tomorrow gets a localized
     * suffix from the ResourceManager. Any other day, earlier or later, prints time, day and
     * month: day first when the Locale language is "ru", month first otherwise. Day and month are
     * joined by a non-breaking space so they do not split across lines.
     */
    fun mapExpireTime(expireTime: LocalDateTime): String {
        val clock = primary as Clock
        val time = expireTime.atZone(clock.zone).toLocalDateTime()
        val today = LocalDate.now(clock)
        val tomorrow = today.plusDays(1L)
        val date = time.toLocalDate()
        val formatted = time.format(DateTimeUtilsKt.timeFormatter())
        if (date == today) {
            return formatted
        }
        if (date == tomorrow) {
            return formatted + " " + (tertiary as ResourceManager).getString(cytelix.R.string.trust_hand_client_detail_transaction_tomorrow)
        }
        val formatter = DateTimeFormatter.ofPattern(
            if ((secondary as Locale).language == "ru") "HH:mm d\u00a0MMMM" else "HH:mm MMMM\u00a0d"
        )
        return time.format(formatter)
    }

    fun observeEvents(): Flow<*> {
        return ((secondary as FormInteractorProvider).invoke() as NorviRoInteractor).observeEvents()
    }

    fun observeValidity(): Flow<*> {
        return ((secondary as FormInteractorProvider).invoke() as NorviRoInteractor).observeValidity()
    }

    // Integral of the period curve from 0 to time, using the precomputed areas in tertiary.
    fun integratePeriod(time: Double): Double {
        // time is clamped to [0, 1] before the search.
        var clamped = time
        if (clamped < 0.0) {
            clamped = 0.0
        } else if (clamped > 1.0) {
            clamped = 1.0
        }
        val index = Arrays.binarySearch(secondary as DoubleArray, clamped)
        // An exact hit after the first position returns 1.0, and an exact hit on the first
        // position falls through to 0.0 below. Only values that miss every stored position are
        // interpolated.
        if (index > 0) {
            return 1.0
        }
        if (index != 0) {
            // insertion is the insertion point plus one, so upper is the first position above the
            // time and lower the one below it. Within that segment the period is linear, p(x) =
            // lowerPeriod + slope·(x − lowerPosition). The result is the integral of p from
            // lowerPosition to the time, plus the stored area up to lowerPosition. With positions
            // [0, 1], periods [1, 3], area[0] = 0 and time 0.5: slope 2, giving 0.25·2/2 + 0.5·1 +
            // 0 = 0.75.
            val insertion = -index
            val upper = insertion - 1
            val periods = primary as FloatArray
            val upperPeriod = periods[upper]
            val lower = insertion - 2
            val lowerPeriod = periods[lower]
            val positions = secondary as DoubleArray
            val upperPosition = positions[upper]
            val lowerPosition = positions[lower]
            val slope = (upperPeriod - lowerPeriod) / (upperPosition - lowerPosition)
            return (clamped * clamped - lowerPosition * lowerPosition) * slope / 2.0 +
                ((clamped - lowerPosition) * (lowerPeriod - slope * lowerPosition) + (tertiary as DoubleArray)[lower])
        }
        return 0.0
    }

    /**
     * The parameter order does not follow the slots: the first goes to tertiary, the second to
     * primary and the third to secondary.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        tertiary = third
        primary = first
        secondary = second
    }

    /**
     * Fills the slots in parameter order. The Comparable type accepts a ScheduledFuture, which
     * matches what onComplete reads from tertiary.
     */
    constructor(first: Any?, second: String?, third: Comparable<*>?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    constructor(contentType: d0_2, saver: SerializationStrategy<*>, serializer: j90.h_2) {
        kind = 14
        primary = contentType
        secondary = saver
        tertiary = serializer
    }

    constructor(appScope: CoroutineScope, appActions: AppActions, mainProductsCacheActions: MainProductsCacheActions) {
        kind = 1
        primary = appActions
        secondary = appScope
        tertiary = mainProductsCacheActions
    }

    constructor(idGenerator: IdGenerator, repository: DadataRepository, resultFactory: ResultFactory) {
        kind = 5
        primary = idGenerator
        secondary = repository
        tertiary = resultFactory
    }

    constructor(api: SignEverywhereApi, dialogApiMapper: DialogApiMapper, errorDataMapper: ErrorDataMapper) {
        kind = 21
        primary = api
        secondary = dialogApiMapper
        tertiary = errorDataMapper
    }

    constructor(interactor: DownloadInteractorHolder, scope: CoroutineScope, crashlytics: Crashlytics) {
        kind = 7
        primary = interactor
        secondary = scope
        tertiary = crashlytics
    }

    /**
     * clearCache and openSettings cast what primary resolves to a Router; getAllowedBanks casts
     * what secondary resolves to a TransferAllowedBanksInteractor.
     */
    constructor(router: TransferProvider, transferAllowedBanksInteractor: TransferProvider, braleLorInteractor: TransferProvider) {
        kind = 15
        this.primary = router
        this.secondary = transferAllowedBanksInteractor
        this.tertiary = braleLorInteractor
    }

    /**
     * The slot order differs from the parameter order: clock goes to primary, locale to secondary
     * and resourceManager to tertiary, which is the layout mapExpireTime expects.
     */
    constructor(resourceManager: ResourceManager, clock: Clock, locale: Locale) {
        kind = 6
        tertiary = resourceManager
        primary = clock
        secondary = locale
    }

    constructor(profitabilityFormatter: ProfitabilityFormatter, priceFormatter: MoneyFormatter, resourceManager: ResourceManager) {
        kind = 0
        primary = profitabilityFormatter
        secondary = priceFormatter
        tertiary = resourceManager
    }

    constructor(openLoanActions: OpenLoanActions, openCreditCardActions: OpenCreditCardActions, resourceManager: ResourceManager, analyticsEventHandler: SyleFenAnalyticsHandler) {
        kind = 28
        this.primary = openLoanActions
        this.secondary = openCreditCardActions
        this.tertiary = resourceManager
    }

    constructor(api: SignEverywhereApi, messageApiMapper: MessageApiMapper, errorDataMapper: ErrorDataMapper) {
        kind = 22
        primary = api
        secondary = messageApiMapper
        tertiary = errorDataMapper
    }

    constructor(globalNavigator: GlobalNavigator, norviRoInteractor: FormInteractorProvider, amplitudeActions: AmplitudeActionsProvider) {
        kind = 16
        primary = globalNavigator
        secondary = norviRoInteractor
        tertiary = amplitudeActions
    }

    /**
     * Leaves tertiary null, which toString reports as 0 self-refs. primary links to the parent so
     * that toString can walk upward.
     */
    constructor(parent: DispatchHolder?, type: Class<*>?) {
        kind = 20
        primary = parent
        secondary = type
    }

    /**
     * This is the layout read by getPersonalData, checkActiveMeeting and getBankCardsData.
     */
    constructor(ntbGatewayRestApi: DemoNtbGatewayRestApi, personalDataMapper: PersonalDataMapper, documentHandler: DocumentHandler) {
        kind = 4
        primary = ntbGatewayRestApi
        secondary = personalDataMapper
        tertiary = documentHandler
    }

    constructor(coreComponent: CoreComponent, openAppModule: OpenAppCoreModule, deps: OpenAppDependencies) {
        kind = 2
        primary = coreComponent
        secondary = openAppModule
        tertiary = deps
    }

    /**
     * Accepts only an even dimension p from 8 to 144 together with an even width o. It picks the
     * first of 30 entries in ql.d_2.h whose b equals the dimension and whose c equals the width;
     * any other input ends in FormatException. The chosen entry is kept in tertiary.
     */
    @Throws(FormatException::class)
    constructor(bitMatrix: ml.b) {
        kind = 24
        val dimension = bitMatrix.p
        if (dimension >= 8 && dimension <= 144) {
            val oddBit = dimension and 1
            if (oddBit == 0) {
                val width = bitMatrix.o
                val versions = ql.d_2.h
                if (oddBit != 0 || (width and 1) != 0) {
                    throw FormatException.getFormatInstance()
                }
                for (versionIndex in 0 until 30) {
                    val version = versions[versionIndex]
                    val rows = version.b
                    if (rows == dimension) {
                        val columns = version.c
                        if (columns == width) {
                            tertiary = version
                            if (dimension != rows) {
                                throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
                            }
                            val regionRows = version.d
                            val regionColumns = version.e
                            val regionsDown = rows / regionRows
                            val regionsAcross = columns / regionColumns
                            // Copy the data regions without their alignment patterns into one matrix.
                            val mapping = ml.b(regionsAcross * regionColumns, regionsDown * regionRows)
                            for (regionRow in 0 until regionsDown) {
                                val rowOffset = regionRow * regionRows
                                for (regionColumn in 0 until regionsAcross) {
                                    val columnOffset = regionColumn * regionColumns
                                    for (rowInRegion in 0 until regionRows) {
                                        // Reading starts one row and one column past each region's
                                        // start, and regions are spaced size + 2 apart, so a
                                        // one-wide border on each side is skipped. With regionRows
                                        // 6, regionRow 1 and rowInRegion 0, readRow is 8·1 + 1 + 0
                                        // = 9 and writeRow is 6.
                                        val readRow = (regionRows + 2) * regionRow + 1 + rowInRegion
                                        val writeRow = rowOffset + rowInRegion
                                        for (columnInRegion in 0 until regionColumns) {
                                            if (bitMatrix.b((regionColumns + 2) * regionColumn + 1 + columnInRegion, readRow)) {
                                                mapping.i(columnOffset + columnInRegion, writeRow)
                                            }
                                        }
                                    }
                                }
                            }
                            // primary gets the compacted copy, and secondary gets a fresh ml.b
                            // built from the copy's o and p. readMappedBit calls i on that fresh
                            // ml.b.
                            primary = mapping
                            secondary = ml.b(mapping.o, mapping.p)
                            return
                        }
                    }
                }
                throw FormatException.getFormatInstance()
            }
        }
        throw FormatException.getFormatInstance()
    }

    constructor(backHandler: MaterialBackHandler?, view: View?) {
        kind = 13
        val sdkInt = Build.VERSION.SDK_INT
        // API 34 and up gets ji.d_2, API 33 gets ji.b, and older versions get null, which makes
        // registerBackCallback do nothing.
        primary = if (sdkInt >= 34) ji.d_2() else if (sdkInt >= 33) ji.b() else null
        secondary = backHandler
        tertiary = view
    }

    /**
     * Each instance gets its own list and measure object. collectVariableWidgets refills the list,
     * and every measureChild call reuses the measure object.
     */
    constructor(container: k5.i_2?) {
        kind = 18
        primary = ArrayList<Any?>()
        secondary = l5.b()
        tertiary = container
    }

    constructor(dispatcher: AuthCallbackDispatcher?) {
        kind = 29
        tertiary = dispatcher
    }

    constructor(cameraInternal: CameraInternal?, processor: p0.d_2?) {
        kind = 23
        secondary = cameraInternal
        primary = processor
    }

    /**
     * Captures the state's current value when the holder is built. hasChanged later compares the
     * live value with this snapshot by identity, and previous chains back to an earlier snapshot.
     */
    constructor(state: State<*>, previous: DispatchHolder?) {
        kind = 27
        primary = state
        secondary = previous
        tertiary = state.value
    }

    constructor() {
        kind = 17
        primary = ObjectCache(8)
    }
}
