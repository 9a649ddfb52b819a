/*
 * Runs one of a fixed set of small actions on a single stored object, chosen by a numeric case id,
 * so one Function0 type can serve many call sites. Each invoke casts target to the type that case
 * expects, so a wrong pairing of id and object fails with ClassCastException. Cases 0 through 28
 * are matched explicitly, and every other id falls to the last branch. Many cases return Unit
 * after a side effect; the rest return a computed or fetched value. Both fields are fixed at
 * construction, so repeated invokes repeat the same action on the same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.banner2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.app.RemoteAction
import android.view.View
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.saveable.d_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.j_2
import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock
import androidx.fragment.app.g0_2
import androidx.navigation3.runtime.NavKey
import animation.CollapsibleState
import animation.tooling.Clock2
import auth.ApplicationFlowInteractor
import app.auth7.BiometricsSetupViewModel
import app.auth7.UniquePhoneEmailRecoveryViewModel
import app.elrenix.viewmodel.MeldeRixViewModel
import analytics2.BrineNorAmplitudeTracker
import app.providers9.BrineNorModuleHolder
import bundlepairs.BundlePairs
import app.bundle.BundleFactory
import com.caverock.androidsvg.g3_2
import com.caverock.androidsvg.k2_2
import creditcardactions.CreditCardDetailsAction
import decoding.DecodeSizing
import decoding.DecodedImage
import app.coroutines.tasks.DeeplinkEntryViewModel
import app.coroutines.tasks.SuspendTaskLambda
import focus.FocusRequestHandler
import holders.ObjectHolder
import imagerequest.ImageRequestExtras
import images.BitmapHolder
import images.ImageExtras
import imagesizing.ImageScale
import app.inappupdate4.UpdateManagerImpl
import app.country.LogTag
import app.registry.NavKeyList
import compose.modifiers.NestedScrollModifiers
import pendingintent.PendingIntentSender
import ru.telvoro.melderix.presentation.model.MeldeRixEvent
import ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount.HasLimitsFragment
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.ccdetails.presentation.ui.card.fragment.CreditCardDetailsFragment
import ru.telvoro.digitalbublenotifications.presentation.ui.fragment.NotificationFragment
import ru.telvoro.inappupdate.domain.entity.UpdateType
import ru.telvoro.onlinechatV3.presentation.ui.activity.OnlineChatContainerActivity
import ru.telvoro.tellarex.presentation.ui.fragment.VelleLinRedesignedFragment
import ru.telvoro.refin.NetworkActions
import ru.telvoro.valnodexV2.presentation.ui.fragment.contactsbanksflow.ContactsBanksFlowComposeFragment
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorEvent
import ru.telvoro.uiext.hideKeyboard
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import ssodi.SsoComponentImpl
import svgbox.ViewBox
import svgdecoding.SvgImageDecoder
import svgrender.SvgExtras
import svgrender.SvgRenderer
import svgsettings.SvgRenderSettings
import bralelor.presentation.BraleLorViewModel
import app.signing.loan.RecalculateErrorHandler
import app.signing.loan.UpSaleCalculatorViewModel
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

public class ActionDispatcher(
    @JvmField
    public val target: Any?,
    @JvmField
    public val caseId: Int,
) : Function0<Any?> {
    /**
     * Returning Unit from the side-effect cases gives every branch a value, which satisfies the
     * Any? return type.
     */
    public override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val viewModel: MeldeRixViewModel = target as MeldeRixViewModel
                // Only sends the hide event; whatever the view model does with it happens inside
                // handleEvent.
                viewModel.handleEvent(MeldeRixEvent.BannerHide)
                return Unit
            }
            1 -> {
                val state: CollapsibleState = target as CollapsibleState
                // The value is read on every invoke rather than captured when the dispatcher is
                // built.
                return state.currentValue()
            }
            2 -> {
                val updateManager: UpdateManagerImpl = target as UpdateManagerImpl
                // Requests the flexible update type through the repository held by the manager.
                updateManager.installationRepo.requestUpdate(UpdateType.FLEXIBLE)
                return Unit
            }
            3 -> {
                // Creates a fresh tag on each call; nothing is cached here.
                return LogTag.create()
            }
            4 -> {
                val viewModel: DeeplinkEntryViewModel = target as DeeplinkEntryViewModel
                viewModel.router.exit()
                return Unit
            }
            5 -> {
                val fragment: HasLimitsFragment = target as HasLimitsFragment
                // The limits URL is looked up at click time, so it reflects the profile actions
                // current at that moment.
                fragment.router.openUrl(fragment.profileInteractor.profileActions.limitsUrl())
                return Unit
            }
            6 -> {
                val holder: BrineNorModuleHolder = target as BrineNorModuleHolder
                val dependencies = holder.dependencies
                // A new tracker is built on every invoke from the holder's current dependencies.
                return BrineNorAmplitudeTracker(dependencies.getOtpProvider(), dependencies.getErrorReporter())
            }
            7 -> {
                val interactor: ApplicationFlowInteractor = target as ApplicationFlowInteractor
                // Returns whatever back() returns, unlike case 4, which discards its router call's
                // result.
                return interactor.router.back()
            }
            8 -> {
                val viewModel: BiometricsSetupViewModel = target as BiometricsSetupViewModel
                val preferences = viewModel.preferences
                // Both preference flags are written before proceed() runs, so the entrance flow
                // already sees the updated values.
                preferences.setPinEnabled(false)
                preferences.setFirstLaunch(false)
                viewModel.entranceInteractor.proceed()
                return Unit
            }
            9 -> {
                val viewModel: UniquePhoneEmailRecoveryViewModel = target as UniquePhoneEmailRecoveryViewModel
                return viewModel.router.back()
            }
            10 -> {
                // Returns target itself; the cast only checks its type.
                return target as g0_2
            }
            11 -> {
                val fragment: NotificationFragment = target as NotificationFragment
                val arguments: Bundle = fragment.requireArguments()
                val key: String = "notificationId"
                // The safe cast makes a present but non-String value behave the same as a missing
                // key.
                val value: String? = arguments.get(key) as? String
                // Missing or wrongly typed arguments throw here instead of yielding null.
                return value ?: throw IllegalArgumentException("No value found by key: " + key + ". Check argument KEY and value type")
            }
            12 -> {
                val clock: Clock2 = target as Clock2
                // Values from all four clock maps are joined into one sequence so a single pass
                // finds their largest a() value.
                val clocks: Iterable<ComposeAnimationClock> = clock.primaryClocks.values + clock.secondaryClocks.values + clock.tertiaryClocks.values + clock.additionalClocks.values
                val iterator: Iterator<ComposeAnimationClock> = clocks.iterator()
                var clocksMax: Long? = null
                if (iterator.hasNext()) {
                    var maxValue: Long = iterator.next().a()
                    while (iterator.hasNext()) {
                        val value: Long = iterator.next().a()
                        if (maxValue < value) {
                            maxValue = value
                        }
                    }
                    clocksMax = maxValue
                }
                val result: Long = clocksMax ?: 0L
                // A second pass does the same over tracked animations, using maxDuration()
                // instead.
                val trackedIterator = clock.trackedAnimations.values.iterator()
                var trackedMax: Long? = null
                if (trackedIterator.hasNext()) {
                    var maxValue: Long = trackedIterator.next().maxDuration()
                    while (trackedIterator.hasNext()) {
                        val value: Long = trackedIterator.next().maxDuration()
                        if (maxValue < value) {
                            maxValue = value
                        }
                    }
                    trackedMax = maxValue
                }
                val trackedResult: Long = trackedMax ?: 0L
                // Example: clock values 300 and 120 give 300, and a tracked maximum of 500 gives
                // 500; with both collections empty the result is 0.
                return maxOf(result, trackedResult)
            }
            13 -> {
                val keys: Array<NavKey> = target as Array<NavKey>
                val list: SnapshotStateList<NavKey> = SnapshotStateList<NavKey>()
                list.addAll(keys.toList())
                return NavKeyList(list)
            }
            14 -> {
                val viewModel: BraleLorViewModel = target as BraleLorViewModel
                viewModel.perform(BraleLorEvent.BackClickEvent)
                return Unit
            }
            15 -> {
                val decoder: SvgImageDecoder = target as SvgImageDecoder
                val options = decoder.options
                // The use block closes the source after parsing, even when parsing throws.
                val holder: ObjectHolder = decoder.imageSource.source().use { source ->
                    ObjectHolder(g3_2().f(source.inputStream()))
                }
                val svg: k2_2 = holder.first as k2_2
                // A null root makes the decode fail at once with IllegalArgumentException.
                val root = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                val viewBox = root.o
                // The view box is converted to edge coordinates, and width and height are taken
                // back out as differences. For example, minX 10 and maxX() 34 give a width of 24.
                val viewBoxRect: RectF? = if (viewBox == null) null else RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY())
                val viewBoxValues: FloatArray? = if (viewBoxRect != null) floatArrayOf(viewBoxRect.left, viewBoxRect.top, viewBoxRect.right, viewBoxRect.bottom) else null
                val svgWidth: Float
                val svgHeight: Float
                if (viewBoxValues != null) {
                    svgWidth = viewBoxValues[2] - viewBoxValues[0]
                    svgHeight = viewBoxValues[3] - viewBoxValues[1]
                } else {
                    if (svg.a == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    // Without a view box, the root's own width and height are the intrinsic size.
                    svgWidth = svg.a().width
                    if (svg.a == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    svgHeight = svg.a().height
                }
                val srcWidth: Int = if (svgWidth > 0f) svgWidth.roundToInt() else 512
                val srcHeight: Int = if (svgHeight > 0f) svgHeight.roundToInt() else 512
                val size = options.size
                val scale = options.scale
                // The destination size comes from the source size, the requested size and scale,
                // and an optional size-limit extra, packed into one Long.
                val dstSize: Long = DecodeSizing.computeDstSize(srcWidth, srcHeight, size, scale, ImageExtras.getExtra(options, ImageRequestExtras.sizeLimit))
                // Upper 32 bits hold the width, lower 32 bits the height.
                var dstWidth: Int = (dstSize shr 32).toInt()
                // The mask keeps only the low 32 bits, so the width in the high half does not leak
                // into the height.
                var dstHeight: Int = (dstSize and 0xffffffffL).toInt()
                // When the intrinsic size is known, the packed size is reshaped to keep the SVG's
                // aspect ratio.
                if (svgWidth > 0f && svgHeight > 0f) {
                    val widthPercent: Float = dstWidth / svgWidth
                    val heightPercent: Float = dstHeight / svgHeight
                    // Example: a 20x10 SVG and a 100x100 target give factors 5 and 10. FIT uses 5
                    // for 100x50, and FILL uses 10 for 200x100.
                    val multiplier: Float = when (scale) {
                        ImageScale.FILL -> max(widthPercent, heightPercent)
                        ImageScale.FIT -> min(widthPercent, heightPercent)
                    }
                    // toInt truncates toward zero, so fractional pixels are dropped.
                    dstWidth = (multiplier * svgWidth).toInt()
                    dstHeight = (multiplier * svgHeight).toInt()
                    // A document without a view box gets one spanning (0, 0) to its intrinsic
                    // width and height.
                    if (viewBoxValues == null) {
                        val bounds: FloatArray = floatArrayOf(0f, 0f, svgWidth, svgHeight)
                        val left: Float = bounds[0]
                        val top: Float = bounds[1]
                        val boxWidth: Float = bounds[2] - left
                        val boxHeight: Float = bounds[3] - top
                        val viewBoxRoot = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                        viewBoxRoot.o = ViewBox(left, top, boxWidth, boxHeight)
                    }
                }
                val widthRoot = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                // Root fields r and s are both set from the same "100%" value only after the
                // output size is fixed, so they cannot affect dstWidth or dstHeight.
                widthRoot.r = g3_2.t("100%")
                val heightRoot = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                heightRoot.s = g3_2.t("100%")
                val css: String? = ImageExtras.getExtra(options, SvgExtras.css)
                // Render settings are created and stored only when a CSS extra is present;
                // otherwise holder.second is passed to the renderer as it is.
                if (css != null) {
                    val renderSettings = SvgRenderSettings(24)
                    renderSettings.setCss(css)
                    holder.second = renderSettings
                }
                val renderer = SvgRenderer(svg, holder.second as SvgRenderSettings?, dstWidth, dstHeight)
                val bitmap: Bitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
                renderer.draw(Canvas(bitmap))
                return DecodedImage(BitmapHolder(bitmap), true)
            }
            16 -> {
                val networkActions: NetworkActions = target as NetworkActions
                return networkActions.createActions()
            }
            17 -> {
                val fragment: CreditCardDetailsFragment = target as CreditCardDetailsFragment
                // Dispatches the restore action through the fragment's view model, which
                // requireViewModel must supply.
                fragment.requireViewModel().onAction(CreditCardDetailsAction.RestoreCreditCardForOperations)
                return Unit
            }
            18 -> {
                val component: SsoComponentImpl = target as SsoComponentImpl
                // Returns the instance from freshly provided dependencies on each call.
                return component.coreComponent.provideDependencies().instance
            }
            19 -> {
                val fragment: VelleLinRedesignedFragment = target as VelleLinRedesignedFragment
                val view: View = fragment.requireBinding().contentView
                // Focus is cleared before the keyboard is hidden.
                view.clearFocus()
                view.hideKeyboard()
                return Unit
            }
            20 -> {
                val provider: TextContextMenuDataProvider = target as TextContextMenuDataProvider
                return provider.P()
            }
            21 -> {
                val session: TextContextMenuSession = target as TextContextMenuSession
                session.close()
                return Unit
            }
            22 -> {
                val action: RemoteAction = target as RemoteAction
                val actionIntent = action.actionIntent
                // On API level 34 and above the intent goes through PendingIntentSender; older
                // versions call send() directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    PendingIntentSender.send(actionIntent)
                } else {
                    actionIntent.send()
                }
                return Unit
            }
            23 -> {
                return FundDetailsEntity.resolve(target as FundDetailsEntity)
            }
            24 -> {
                val activity: OnlineChatContainerActivity = target as OnlineChatContainerActivity
                // Ends the chat container activity.
                activity.finish()
                return Unit
            }
            25 -> {
                val registryOwner: d_2 = target as d_2
                val registry = registryOwner.q
                var savedBundle: Bundle? = null
                // With a null registry nothing is saved and null is returned.
                if (registry != null) {
                    // The map is always empty here, so the first branch is taken and the bundle
                    // starts with no entries.
                    val map: Map<String, Any?> = emptyMap()
                    val pairs: Array<Pair<String, Any?>>
                    if (map.isEmpty()) {
                        pairs = emptyArray()
                    } else {
                        val list = ArrayList<Pair<String, Any?>>(map.size)
                        for (entry in map.entries) {
                            BundlePairs.addEntry(entry, entry.key, list)
                        }
                        pairs = list.toTypedArray()
                    }
                    val bundle: Bundle = BundleFactory.create(*pairs)
                    registry.saveState(bundle)
                    // The bundle is returned only if saveState put something into it; an empty
                    // bundle becomes null.
                    if (!bundle.isEmpty) {
                        savedBundle = bundle
                    }
                }
                return savedBundle
            }
            26 -> {
                FocusRequestHandler.requestFocus(target as FocusRequestHandler)
                return Unit
            }
            27 -> {
                val fragment: ContactsBanksFlowComposeFragment = target as ContactsBanksFlowComposeFragment
                // Reading the Lazy value builds the component on first access and reuses it
                // afterwards.
                return fragment.componentLazy.value.lansaDexActions()
            }
            28 -> {
                val viewModel: UpSaleCalculatorViewModel = target as UpSaleCalculatorViewModel
                // Starts the recalculation through the view model's coroutine launcher, with an
                // error handler and a task that both wrap the same view model.
                viewModel.launchCoroutine(
                    RecalculateErrorHandler(viewModel, 1),
                    SuspendTaskLambda(viewModel, null, 24)
                )
                return Unit
            }
            else -> {
                // Every id outside 0 to 28 lands here, and requireNotNull throws
                // IllegalArgumentException for a null target.
                val behavior: ViennaNavBarScrollBehavior = requireNotNull(target as ViennaNavBarScrollBehavior?)
                // Returns a modifier that hooks the nav bar's nested-scroll connection into
                // scrolling.
                return NestedScrollModifiers.nestedScroll(j_2.b, behavior.nestedScrollConnection, null)
            }
        }
    }
}
