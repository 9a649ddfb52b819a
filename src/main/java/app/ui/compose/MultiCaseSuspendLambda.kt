/*
 * Runs one of thirty small coroutine bodies inside a single SuspendLambda, chosen by stateIndex:
 * syncing map markers, diffing paged lists, tracking a bottom sheet, saving and copying files,
 * binding navigation, loading image assets, mapping screen state and launching flow collectors
 * into a scope. Each constructor funnels into the primary one and stores up to three captured
 * values in firstCapture, secondCapture and thirdCapture. invoke calls create to build a fresh
 * copy with the same index and captures, and for some indices the invoke argument is stored as a
 * capture too. invokeSuspend then casts the captures to the types its branch expects and runs that
 * branch. invokeSuspend is a plain function, so no branch can suspend and every call finishes in
 * one pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.paging.NullPaddedList
import animationphase.AnimationPhase
import animationstate.AnimationProgress
import attachments.AttachmentSaver
import bottomsheet.BottomSheetHost
import bottomsheet.BottomSheetPosition
import branchres.BranchDrawables
import calendarpicker.CalendarDay
import calendarpicker.CalendarSource
import calendarpicker.DaySelectionHandler
import corporatecardres.CalviRiaStrings
import calviria.presentation.CalviRiaViewModel
import coroutinelaunch.ScopeLauncher
import detailsscreen.DetailsScreenViewModel
import detailsscreencollect.DetailsScreenCollector
import documents.DocumentDownloader
import downloaddirs.DownloadDirectories
import downloads.DownloadFiles
import errorlog.ErrorReporter
import eventcollectors.EventDetailsCollector
import eventcollectors.EventListCollector
import eventscreens.EventDetailsViewModel
import eventscreens.EventListViewModel
import filecopy.UriFileCopier
import filestorage.SaveOptions
import flowholder.FlowHolder
import flowscreen.FlowScreenViewModel
import flowscreencollect.FlowScreenCollector
import flowutil.FlowLaunching
import flowutil.ObservableFlow
import flowutil.OnEachFlow
import focusutil.FocusClearer
import formscreen.FormScreenViewModel
import formscreencollect.FormScreenCollector
import imageassets.AssetWarnings
import imageassets.BitmapScaling
import keyboardcommands.HideKeyboardCommand
import listscreen.ListScreenViewModel
import listscreencollect.ListScreenCollector
import navhost.HostNavController
import navroutes.BackStackTag
import navstack.StartBackStack
import navsync.EntriesCollector
import operationactions.CompletionCallback
import operationscreen.OperationViewModel
import operationstatus.OperationStatus
import operationstatus.OperationStatusResult
import otpdetails.OtpDetailsLoader
import pickupmap.PickupPointsMapper
import pickuppoints.PartnerStyle
import pickuppoints.PickupPartner
import pickuppoints.PickupPoint
import pickuppoints.PointCoordinates
import pickupres.PickupStrings
import refinancecalc.RefinanceCalculatorAction
import refinanceui.RefinanceScreenState
import sharedcollectors.ViewModelCollector
import statecollectors.StateUpdateCollector
import statements.StatementDownloader
import stateupdaters.StateFlowCollector
import textjoin.StringJoin
import togglecache.ToggleCacheWriter
import wizardscreen.WizardViewModel
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.telvoro.taldaza.presentation.model.details.SolsaLor
import ru.telvoro.taldaza.presentation.model.details.SolsaLorState
import ru.telvoro.taldaza.presentation.model.details.PhotoState
import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.carddelivery.common.presentation.model.MarkerType
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.StateViewModel
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.core.view.Nav3Activity
import ru.telvoro.calviria.domain.entity.CalviRiaEntity
import ru.telvoro.calviria.presentation.model.CalviRiaAction
import ru.telvoro.calviria.presentation.model.CalviRiaQuickAction
import ru.telvoro.calviria.presentation.model.CalviRiaState
import ru.telvoro.featuretoggle.domain.entity.FeatureTogglesType
import ru.telvoro.featuretoggle.domain.entity.TogglesEntity
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState
import ru.telvoro.locationmap.presentation.model.PointImage
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState
import ru.telvoro.uiext.MoneyFormatter

/**
 * Suspend lambda shared by several call sites; [stateIndex] selects the body that [invokeSuspend] runs.
 */
class MultiCaseSuspendLambda(
    val stateIndex: Int,
    var firstCapture: Any?,
    var secondCapture: Any?,
    val thirdCapture: Any?,
    continuation: Continuation<Any?>?,
    // Only distinguishes this constructor's signature.
    flag: Boolean,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Leaves secondCapture null, and the view model always lands in thirdCapture. For indices 1,
     * 12, 13, 14, 15, 17, 20 and 26, create fills secondCapture with the invoke argument.
     */
    constructor(stateIndex: Int, firstCapture: Any?, continuation: Continuation<Any?>?, viewModel: StateViewModel) :
        this(stateIndex, firstCapture, null, viewModel, continuation, false)

    /**
     * Leaves firstCapture null. For indices 24 and 28, create sets it to the invoke argument,
     * which those branches use as the CoroutineScope.
     */
    constructor(thirdCapture: Any?, state: MutableState<*>, continuation: Continuation<Any?>?, stateIndex: Int) :
        this(stateIndex, null, state, thirdCapture, continuation, false)

    /**
     * Keeps each capture in its declared slot, with the MutableState in secondCapture. create uses
     * it for indices 3, 16 and 27, whose branches read that slot as a state holder.
     */
    constructor(
        firstCapture: Any?,
        thirdCapture: Any?,
        state: MutableState<*>,
        continuation: Continuation<Any?>?,
        stateIndex: Int,
    ) : this(stateIndex, firstCapture, state, thirdCapture, continuation, false)

    /**
     * Takes secondCapture before firstCapture, the reverse of the primary constructor. create
     * passes them in this swapped order so that every capture stays in the same slot across the
     * copy.
     */
    constructor(
        secondCapture: Any?,
        firstCapture: Any?,
        thirdCapture: Any?,
        continuation: Continuation<Any?>?,
        stateIndex: Int,
    ) : this(stateIndex, firstCapture, secondCapture, thirdCapture, continuation, false)

    /**
     * Always uses index 6 and maps indexState to firstCapture, state to secondCapture and function
     * to thirdCapture, the slots the index 6 branch reads them from.
     */
    constructor(
        state: SolsaLorState,
        function: Function1<*, *>,
        indexState: MutableIntState,
        continuation: Continuation<Any?>?,
    ) : this(6, indexState, state, function, continuation, false)

    /**
     * Builds a new instance with the same stateIndex and captures, so each invocation runs on its
     * own object. For every index, the chosen constructor puts each capture back in its original
     * slot, and value is dropped except where it is written into secondCapture or firstCapture.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Any index outside 0 to 28 becomes 29, which invokeSuspend also routes to its else
        // branch, so such an instance runs the statement download body.
        val created = when (stateIndex) {
            0 -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 0)
            // value becomes secondCapture, which the branch reads as the CoroutineScope to launch
            // its collection in; the same holds for the other branches built this way.
            1 -> MultiCaseSuspendLambda(1, firstCapture, continuation, thirdCapture as StateViewModel)
                .also { it.secondCapture = value }
            2 -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 2)
            3 -> MultiCaseSuspendLambda(firstCapture, thirdCapture, secondCapture as MutableState<*>, continuation, 3)
            4 -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 4)
            // Indices 5 and 21 call the primary constructor directly, copying all three captures
            // in order.
            5 -> MultiCaseSuspendLambda(5, firstCapture, secondCapture, thirdCapture, continuation, false)
            6 -> MultiCaseSuspendLambda(
                secondCapture as SolsaLorState,
                thirdCapture as Function1<*, *>,
                firstCapture as MutableIntState,
                continuation,
            )
            7 -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 7)
            8 -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 8)
            9 -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 9)
            10 -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 10)
            11 -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 11)
            12 -> MultiCaseSuspendLambda(12, firstCapture, continuation, thirdCapture as StateViewModel)
                .also { it.secondCapture = value }
            13 -> MultiCaseSuspendLambda(13, firstCapture, continuation, thirdCapture as StateViewModel)
                .also { it.secondCapture = value }
            14 -> MultiCaseSuspendLambda(14, firstCapture, continuation, thirdCapture as StateViewModel)
                .also { it.secondCapture = value }
            15 -> MultiCaseSuspendLambda(15, firstCapture, continuation, thirdCapture as StateViewModel)
                .also { it.secondCapture = value }
            16 -> MultiCaseSuspendLambda(firstCapture, thirdCapture, secondCapture as MutableState<*>, continuation, 16)
            17 -> MultiCaseSuspendLambda(17, firstCapture, continuation, thirdCapture as StateViewModel)
                .also { it.secondCapture = value }
            18 -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 18)
            19 -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 19)
            20 -> MultiCaseSuspendLambda(20, firstCapture, continuation, thirdCapture as StateViewModel)
                .also { it.secondCapture = value }
            21 -> MultiCaseSuspendLambda(21, firstCapture, secondCapture, thirdCapture, continuation, false)
            22 -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 22)
            23 -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 23)
            // value becomes firstCapture, the scope the collector is launched in; index 28 does
            // the same.
            24 -> MultiCaseSuspendLambda(thirdCapture, secondCapture as MutableState<*>, continuation, 24)
                .also { it.firstCapture = value }
            25 -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 25)
            26 -> MultiCaseSuspendLambda(26, firstCapture, continuation, thirdCapture as StateViewModel)
                .also { it.secondCapture = value }
            27 -> MultiCaseSuspendLambda(firstCapture, thirdCapture, secondCapture as MutableState<*>, continuation, 27)
            28 -> MultiCaseSuspendLambda(thirdCapture, secondCapture as MutableState<*>, continuation, 28)
                .also { it.firstCapture = value }
            else -> MultiCaseSuspendLambda(secondCapture, firstCapture, thirdCapture, continuation, 29)
        }
        // The cast only changes the static type of the new instance.
        return created as Continuation<Unit>
    }

    /**
     * Each call creates a fresh copy and runs its body at once with a successful Unit result. The
     * return value is the branch's own result, such as Unit, the marker map for index 5 or the
     * created file for the download branches.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown before any branch runs.
        result.getOrThrow()
        // A capture of the wrong type throws ClassCastException in the branch's casts, so callers
        // must pair each index with captures of the matching types.
        return when (stateIndex) {
            0 -> {
                val cState = secondCapture as MutableState<DefaultMapObjectsState>
                val items = firstCapture as List<BranchGeoPointItemModel>
                val onMapMarkerClicked = thirdCapture as (BranchGeoPointItemModel) -> Unit
                val currentState = cState.value
                // With no marker ids on the map yet, every item is added with the plain branch
                // icon, whatever its selection flag.
                if (currentState.mapObjectIds.isEmpty()) {
                    items.forEach { item ->
                        val icon = PointImage.ResourceImage.Drawable(BranchDrawables.talsara_ic_branch_mark)
                        BranchMarkers.addBranchMarker(currentState, item, icon, onMapMarkerClicked)
                    }
                } else {
                    items.forEach { item ->
                        val originalId = BranchMarkerId(item.code, item.isSelected)
                        val targetId = BranchMarkerId(item.code, !item.isSelected)
                        val icon = when {
                            item.isSelected -> PointImage.ResourceImage.Drawable(BranchDrawables.talsara_ic_branch_selected_mark)
                            else -> PointImage.ResourceImage.Drawable(BranchDrawables.talsara_ic_branch_mark)
                        }

                        // An item needs work only when its id for the current selection is
                        // missing. Example: item A is now selected while the map holds (A, false),
                        // so (A, true) is absent; (A, false) is removed and a marker with the
                        // selected icon is added. Matching items are left alone, and markers whose
                        // codes are not in items are never removed here.
                        if (originalId !in currentState.mapObjectIds) {
                            currentState.removeMapObject(targetId)
                            BranchMarkers.addBranchMarker(currentState, item, icon, onMapMarkerClicked)
                        }
                    }
                }
                Unit
            }
            1 -> {
                val handler = firstCapture as Flow<*>
                val viewModel = thirdCapture as FlowScreenViewModel
                val observer = FlowScreenCollector(viewModel, null)
                // Only starts collecting the flow in the scope given to invoke, handing each
                // element to a FlowScreenCollector bound to the view model, and returns without
                // waiting.
                FlowLaunching.launchIn(OnEachFlow(handler, observer, 1), secondCapture as CoroutineScope)
                Unit
            }
            2 -> {
                val previousList = secondCapture as NullPaddedList<*>
                val nextList = firstCapture as NullPaddedList<*>
                val callback = thirdCapture as androidx.paging.c_2
                // The overlap flag below comes from this same diff result; when previousList.a()
                // is 0 its range is empty and the flag is false.
                val diffResult = androidx.recyclerview.widget.d_2.c(
                    androidx.paging.u0_2(previousList, nextList, callback.a, previousList.a(), nextList.a())
                )
                // Overlap exists when any old item still has a position in the new list.
                androidx.paging.t0_2(diffResult, (0..<previousList.a()).any { diffResult.a(it) != -1 })
            }
            3 -> {
                val holder = secondCapture as MutableState<Boolean>
                val value = ((firstCapture as BottomSheetHost).sheet.currentPosition as State<*>).value as BottomSheetPosition
                // Any shown position records that the sheet has been open. HIDDEN runs the
                // thirdCapture callback only if that record is already set, so a sheet that starts
                // hidden does not fire it. The record is never reset here, so each later HIDDEN
                // run fires the callback again.
                when (value) {
                    BottomSheetPosition.PARTIALLY_EXPANDED -> holder.value = true
                    BottomSheetPosition.HALF_EXPANDED -> holder.value = true
                    BottomSheetPosition.EXPANDED -> holder.value = true
                    BottomSheetPosition.HIDDEN -> {
                        if (holder.value) (thirdCapture as Function0<*>).invoke()
                    }
                }
                Unit
            }
            4 -> {
                // Creates a file named by firstCapture with extension pdf in the directory
                // resolved from the downloader's directory source, and returns whatever createFile
                // returns; index 25 runs the same body.
                DownloadFiles.createFile(
                    DownloadDirectories.resolve((secondCapture as DocumentDownloader).directorySource),
                    firstCapture as String,
                    "pdf",
                    thirdCapture as SaveOptions,
                )
            }
            5 -> {
                val offices = firstCapture as List<PickupPoint>
                val md = secondCapture as PickupPointsMapper
                val filterModel = thirdCapture as List<PartnerStyle>
                // The map keeps insertion order and is keyed by point id. A repeated id replaces
                // the earlier model but keeps the key's first position.
                linkedMapOf<String, PointMarkerModel>().apply {
                    offices.forEach {
                        val location = it.location
                        val partner = it.partner
                        val coords = PointCoordinates(location.coordinates.latitude, location.coordinates.longitude)
                        val namePartner = partner.namePartner
                        val address = StringJoin.concat(it.title, " ", partner.namePartner)
                        val pointCode = location.address.pointCode
                        // Uses the colorHex of the first style whose code equals the point code. A
                        // null point code or no match gives a null color, and Color.parseColor
                        // throws IllegalArgumentException for a string it cannot parse.
                        val colorCode = filterModel
                            .find { style -> pointCode != null && pointCode == style.code }
                            ?.colorHex
                            ?.let { color -> Color.parseColor(color) }
                        // Known partners get their unselected marker type; the when covers all
                        // three partner values.
                        val markerType = when (partner) {
                            PickupPartner.BOXBERRY -> MarkerType.BOXBERRY_UNSELECTED
                            PickupPartner.FIVE_POST -> MarkerType.FIVE_POST_UNSELECTED
                            PickupPartner.UNKNOWN -> MarkerType.UNKNOWN
                        }
                        val distanceMeters = it.distanceMeters
                        val resourceManager = md.resourceManager as ResourceManager
                        // Below 1000 metres the value is truncated to whole metres, so 999.7 shows
                        // as 999 followed by the metre string.
                        val distance = if (distanceMeters < 1000.0) {
                            "${distanceMeters.toInt()} ${resourceManager.getString(PickupStrings.meter)}"
                        } else {
                            // BigDecimal(String) rounds the decimal digits that Double.toString
                            // prints rather than the binary fraction. For example, 1250 m gives
                            // 1.25, which HALF_DOWN rounds to 1.2; 1260 m gives 1.3; 2000 m gives
                            // 2.0, which stripTrailingZeros shortens to 2.
                            val rounded = BigDecimal((distanceMeters / 1000).toString()).setScale(1, RoundingMode.HALF_DOWN)
                            val trimmed = if (rounded.signum() == 0) {
                                BigDecimal(BigInteger.ZERO, 0)
                            } else {
                                rounded.stripTrailingZeros()
                            }
                            StringJoin.concat(trimmed.toString(), " ", resourceManager.getString(PickupStrings.kilometer))
                        }
                        // The point id is both the map key and the model's first field.
                        put(
                            it.id,
                            PointMarkerModel(
                                it.id,
                                namePartner,
                                it.partner,
                                it.title,
                                location.address.line,
                                address,
                                location.address.locality,
                                location.address.region,
                                it.infoText,
                                it.hintText,
                                partner.icon,
                                colorCode,
                                pointCode,
                                distance,
                                coords,
                                markerType,
                            )
                        )
                    }
                }
            }
            6 -> {
                // The index read from the MutableIntState must fall inside photos, or the lookup
                // throws.
                val index = (firstCapture as MutableIntState).d()
                val photo = (secondCapture as SolsaLorState).photos[index] as SolsaLor
                // Only a photo still in PhotoState.Initial is passed by id to the callback; a
                // photo in any other state is left untouched.
                if (photo.state is PhotoState.Initial) {
                    (thirdCapture as Function1<Any?, *>).invoke(photo.id)
                }
                Unit
            }
            7 -> {
                val viewModel = thirdCapture as OperationViewModel
                (secondCapture as OperationStatusResult?)?.let {
                    val status = it.status
                    if (status != OperationStatus.COMPLETE && status != null) {
                        OperationViewModel.applyState(viewModel, viewModel.stateMapper.map(it))
                    } else {
                        (firstCapture as CompletionCallback).invoke()
                    }
                }
                Unit
            }
            8 -> {
                try {
                    // Copies the content at the thirdCapture Uri into the firstCapture Uri through
                    // the context's ContentResolver.
                    val contentResolver = (secondCapture as UriFileCopier).context.contentResolver
                    val outputStream = contentResolver.openOutputStream(firstCapture as Uri)
                    val inputStream = contentResolver.openInputStream(thirdCapture as Uri)
                    // If either stream failed to open, no bytes are copied, but whichever stream
                    // did open is still flushed or closed below.
                    if (outputStream != null && inputStream != null) {
                        inputStream.copyTo(outputStream)
                    }
                    outputStream?.flush()
                    outputStream?.close()
                    inputStream?.close()
                } catch (e: Exception) {
                    // Any exception while opening or copying is reported and swallowed, so the
                    // branch returns Unit whether or not the copy succeeded.
                    ErrorReporter.report()
                    Unit
                }
            }
            9 -> {
                val navController = secondCapture as HostNavController
                val updateFlow = FlowLaunching.observe(navController.navigatorState.entries)
                val activity = thirdCapture as ComposeActivity
                val navigator = EntriesCollector(navController, activity, null, 4)
                val lifecycleFlow = OnEachFlow(updateFlow, navigator, 1)
                // Each update of the navigator's entries goes to an EntriesCollector tied to this
                // controller and activity, launched in the scope held by firstCapture.
                FlowLaunching.launchIn(lifecycleFlow, firstCapture as CoroutineScope)
                val manager = activity.routeNavigator
                val binding = manager.navigationHandler
                // A cleared WeakReference counts as unbound, so a controller that was
                // garbage-collected can be replaced, while a live one makes the branch throw. The
                // entries collection above is launched before this check, so it is already running
                // when the exception is thrown.
                if (binding.navControllerRef.get() == null) {
                    binding.navControllerRef = WeakReference(navController)
                    // onNavControllerBound runs only after the reference is stored, so the
                    // activity sees the new controller.
                    activity.onNavControllerBound()
                } else {
                    throw IllegalStateException("RouteNavigationHandler is already bound to a NavController: ${binding.describeBinding()}")
                }
                Unit
            }
            10 -> {
                val destination = firstCapture as StartBackStack
                val activity = thirdCapture as Nav3Activity
                val navigator = activity.stackNavigator
                // The tag is the simple class name of the first destination, or its toString when
                // the class has no simple name (as for anonymous objects), or Empty when the stack
                // is empty. A first entry of class HomeRoute gives the tag HomeRoute.
                navigator.setBackStack(
                    BackStackTag(destination.firstOrNull()?.let { it::class.simpleName ?: it.toString() } ?: "Empty"),
                    destination
                )
                (activity.globalNavigatorLazy.value as GlobalNavigator).attach(navigator, true)
                activity.onStackNavigatorReady(navigator)
                // isStackReady turns true only after onStackNavigatorReady returns, so code that
                // checks it sees a navigator already attached to the global navigator.
                activity.isStackReady = true
                Unit
            }
            11 -> {
                // Walks every value of the map from c() and fills f for each entry where it is
                // still null, trying an inline data URL first and the assets folder second.
                val iterator = (secondCapture as com.airbnb.lottie.j_2).c().values.iterator()
                while (iterator.hasNext()) {
                    val asset = iterator.next() as com.airbnb.lottie.b0_2
                    if (asset.f == null) {
                        val dataURL = asset.d
                        // Only strings that start with data: and contain base64, after their first
                        // character are decoded. The payload is everything after the first comma,
                        // decoded with flag 0, which is Base64.DEFAULT.
                        if (dataURL.startsWith("data:") && dataURL.indexOf("base64,") > 0) {
                            try {
                                val byteArray = Base64.decode(dataURL.substring(dataURL.indexOf(',') + 1), 0)
                                val options = BitmapFactory.Options()
                                options.inScaled = true
                                options.inDensity = 160
                                asset.f = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
                            } catch (e: IllegalArgumentException) {
                                // A malformed payload is logged, and the entry falls through to
                                // the asset-folder attempt below.
                                AssetWarnings.warn("data URL did not have correct base64 format.", e)
                            }
                        }
                    }
                    val context = firstCapture as Context
                    val imageAssetsFolder = thirdCapture as String?
                    if (asset.f == null && imageAssetsFolder != null) {
                        val inputStream = try {
                            context.assets.open(imageAssetsFolder + asset.d)
                        } catch (e: IOException) {
                            AssetWarnings.warn("Unable to open asset.", e)
                            // An asset that cannot be opened is logged, and the loop moves on to
                            // the next entry.
                            continue
                        }
                        var bitmap: Bitmap? = null
                        try {
                            val options = BitmapFactory.Options()
                            options.inScaled = true
                            options.inDensity = 160
                            bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                        } catch (e: IllegalArgumentException) {
                            AssetWarnings.warn("Unable to decode image.", e)
                        }
                        // Only a decoded bitmap is stored, after resizeIfNeeded with the entry's a
                        // and b values; a null result from decodeStream leaves f null.
                        if (bitmap != null) {
                            asset.f = BitmapScaling.resizeIfNeeded(bitmap, asset.a, asset.b)
                        }
                    }
                }
                Unit
            }
            12 -> {
                val flow = firstCapture as ObservableFlow
                val viewModel = thirdCapture as DetailsScreenViewModel
                val collector = DetailsScreenCollector(viewModel, null)
                // Follows the same launch pattern as index 1, with a DetailsScreenCollector for
                // the details view model and the scope taken from invoke.
                FlowLaunching.launchIn(OnEachFlow(flow, collector, 1), secondCapture as CoroutineScope)
                Unit
            }
            13 -> {
                val eventHandler = EventListCollector(thirdCapture as EventListViewModel, null)
                // Collects events into an EventListCollector for the list view model, in the scope
                // taken from invoke.
                FlowLaunching.launchIn(OnEachFlow(firstCapture as Flow<*>, eventHandler, 1), secondCapture as CoroutineScope)
                Unit
            }
            14 -> {
                val handler = EventDetailsCollector(thirdCapture as EventDetailsViewModel, null)
                // Collects events into an EventDetailsCollector for the details view model, in the
                // scope taken from invoke.
                FlowLaunching.launchIn(OnEachFlow(firstCapture as Flow<*>, handler, 1), secondCapture as CoroutineScope)
                Unit
            }
            15 -> {
                val handler = ViewModelCollector(thirdCapture as WizardViewModel, null, 25)
                // Collects the observable flow into a ViewModelCollector for the wizard view
                // model, in the scope taken from invoke.
                FlowLaunching.launchIn(OnEachFlow(firstCapture as ObservableFlow, handler, 1), secondCapture as CoroutineScope)
                Unit
            }
            16 -> {
                // A null date does nothing, and a date whose month calendarSource.findMonth cannot
                // find is also ignored.
                val it = firstCapture as LocalDate?
                it?.let { date ->
                    val calendarSource = thirdCapture as CalendarSource
                    val dateChanged = secondCapture as State<*>
                    // The day is built from the date's day of month and the found month, then
                    // handed to the selection handler currently held in secondCapture's state.
                    val calendarState = calendarSource.findMonth(date)
                    calendarState?.let { month ->
                        val day = CalendarDay(date.dayOfMonth, month, calendarSource)
                        (dateChanged.value as DaySelectionHandler).select(day)
                    }
                }
                Unit
            }
            17 -> {
                val viewModel = thirdCapture as CalviRiaViewModel
                val card = secondCapture as CalviRiaEntity?
                if (card != null) {
                    val mapper = viewModel.stateMapper
                    // The permission is read once and only matters for ACTIVE cards.
                    val canBlockCard = viewModel.permissions.isBlockAllowed()
                    val resourceManager = mapper.resourceManager
                    val balance = card.balance
                    // A null balance shows the hidden-balance string instead of a formatted
                    // amount.
                    val balanceText = balance?.let { MoneyFormatter.format(null, it, 3, false) }
                        ?: resourceManager.getString(CalviRiaStrings.corporate_card_header_balance_hidden)
                    val productName = card.productName
                    // takeLast(4) keeps the last four characters, so a masked number ending in
                    // 1234 yields 1234; a shorter string is used whole.
                    val mask = resourceManager.formatString(
                        CalviRiaStrings.corporate_card_mask,
                        card.maskedNumber.takeLast(4),
                    )
                    val nameAndMask = resourceManager.formatString(
                        CalviRiaStrings.corporate_card_name_and_mask,
                        card.productName,
                        card.maskedNumber.takeLast(4),
                    )
                    val blockedStatus = CalviRiaEntity.CalviRiaStatus.TEMPORARY_BLOCKED
                    val isBlocked = card.status == blockedStatus
                    val isVirtual = card.isVirtual
                    // The blocked check comes first, so a blocked virtual card gets the block link
                    // rather than the virtual one.
                    val link = when {
                        card.status == blockedStatus ->
                            resourceManager.getString(CalviRiaStrings.corporate_card_business_block_link)
                        isVirtual -> resourceManager.getString(CalviRiaStrings.corporate_card_business_virtual_link)
                        else -> resourceManager.getString(CalviRiaStrings.corporate_card_business_link)
                    }
                    // ACTIVE cards get BlockCard only when blocking is permitted,
                    // READY_TO_ACTIVATE cards get ActivateCard, and any other status gets no quick
                    // action.
                    val quickActions = buildList<CalviRiaQuickAction> {
                        when (card.status) {
                            CalviRiaEntity.CalviRiaStatus.ACTIVE -> {
                                if (canBlockCard) {
                                    add(CalviRiaQuickAction.BlockCard)
                                }
                            }
                            CalviRiaEntity.CalviRiaStatus.READY_TO_ACTIVATE -> {
                                add(CalviRiaQuickAction.ActivateCard)
                            }
                            else -> {}
                        }
                    }
                    val headerState = CalviRiaState.CalviRiaHeaderState(
                        balanceText,
                        productName,
                        mask,
                        nameAndMask,
                        isBlocked,
                        link,
                        quickActions,
                        card.isVirtual,
                    )
                    // ChangePin is offered for every status except TEMPORARY_BLOCKED.
                    val actions = buildList<CalviRiaAction> {
                        if (card.status != blockedStatus) {
                            add(CalviRiaAction.ChangePin)
                        }
                    }
                    viewModel.updateState(
                        CalviRiaState(headerState, CalviRiaState.CalviRiaActions(actions))
                    )
                } else {
                    // A null card closes the screen through the router instead of updating state.
                    viewModel.router.close()
                }
                Unit
            }
            18 -> {
                // Only a HideKeyboardCommand clears focus and calls the keyboard controller. Other
                // values in secondCapture are ignored, and a null controller skips the second
                // step.
                if (secondCapture is HideKeyboardCommand) {
                    FocusClearer.clear(firstCapture as FocusClearer)
                    (thirdCapture as SoftwareKeyboardController?)?.b()
                }
                Unit
            }
            19 -> {
                // Starts a RefinanceCalculatorAction built from the calculator and screen states
                // in the scope held by secondCapture, and returns without waiting for it.
                ScopeLauncher.launch(
                    secondCapture as CoroutineScope,
                    null,
                    null,
                    RefinanceCalculatorAction(firstCapture as RefinanceCalculatorState, thirdCapture as RefinanceScreenState, null, 3),
                    3,
                )
                Unit
            }
            20 -> {
                // Collects the flow into a ListScreenCollector for the list view model, in the
                // scope taken from invoke.
                FlowLaunching.launchIn(
                    OnEachFlow(firstCapture as Flow<*>, ListScreenCollector(thirdCapture as ListScreenViewModel, null), 1),
                    secondCapture as CoroutineScope,
                )
                Unit
            }
            21 -> {
                // The target text is copied into the state only when the animation phase is End;
                // runs in any other phase leave the text unchanged.
                if (((firstCapture as AnimationProgress).phase as State<*>).value == AnimationPhase.End) {
                    (secondCapture as MutableState<String>).value = thirdCapture as String
                }
                Unit
            }
            22 -> {
                // getExternalFilesDir can return null when external storage is unavailable, and
                // the result is passed to createFile as is.
                val externalFilesDir = (secondCapture as AttachmentSaver).context
                    .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val file = firstCapture as File
                val nameWithoutExtension = requireNotNull(file.nameWithoutExtension)
                // An empty extension becomes null, and requireNotNull then throws
                // IllegalArgumentException. For example, report.pdf splits into report and pdf,
                // while README fails.
                val extension = requireNotNull(file.extension.ifEmpty { null })
                DownloadFiles.createFile(externalFilesDir, nameWithoutExtension, extension, thirdCapture as SaveOptions)
            }
            23 -> {
                (secondCapture as ToggleCacheWriter).storage.save(firstCapture as TogglesEntity, thirdCapture as FeatureTogglesType)
                Unit
            }
            24 -> {
                // Each flow value goes to a StateUpdateCollector bound to the MutableState, in the
                // scope that create stored in firstCapture.
                val handler = StateUpdateCollector(secondCapture as MutableState<*>, null)
                FlowLaunching.launchIn(OnEachFlow(thirdCapture as Flow<*>, handler, 1), firstCapture as CoroutineScope)
                Unit
            }
            25 -> {
                DownloadFiles.createFile(
                    DownloadDirectories.resolve((secondCapture as DocumentDownloader).directorySource),
                    firstCapture as String,
                    "pdf",
                    thirdCapture as SaveOptions,
                )
            }
            26 -> {
                val handler = FormScreenCollector(thirdCapture as FormScreenViewModel, null)
                // Collects the observable flow into a FormScreenCollector for the form view model,
                // in the scope taken from invoke.
                FlowLaunching.launchIn(OnEachFlow(firstCapture as ObservableFlow, handler, 1), secondCapture as CoroutineScope)
                Unit
            }
            27 -> {
                // Launches an OtpDetailsLoader for the OTP detail, which is handed the
                // MutableState, in the scope held by firstCapture, and returns without waiting for
                // it.
                ScopeLauncher.launch(
                    firstCapture as CoroutineScope,
                    null,
                    null,
                    OtpDetailsLoader(thirdCapture as OtpInformationDetail, secondCapture as MutableState<*>, null),
                    3,
                )
                Unit
            }
            28 -> {
                val scope = firstCapture as CoroutineScope
                // Converts the holder's source to a Flow and collects it into a StateFlowCollector
                // for the MutableState, in the scope taken from invoke.
                val flow = (thirdCapture as FlowHolder).source.asFlow()
                FlowLaunching.launchIn(
                    OnEachFlow(flow, StateFlowCollector(secondCapture as MutableState<*>, null, 14), 1),
                    scope,
                )
                Unit
            }
            else -> {
                // Does the same pdf file creation as indices 4 and 25, but resolves the directory
                // from a StatementDownloader; index 29, any index above it and any negative index
                // reach this branch.
                DownloadFiles.createFile(
                    DownloadDirectories.resolve((secondCapture as StatementDownloader).directorySource),
                    firstCapture as String,
                    "pdf",
                    thirdCapture as SaveOptions,
                )
            }
        }
    }
}
