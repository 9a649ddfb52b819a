@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.datastore.preferences.protobuf

import app.bundle.BundleFactory
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import text.TextComposables
import app.utils.StringResources
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.WithHint
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import animation.BezierEasing
import animation.Tweens
import animation.VisibleState
import asyncimage.AsyncImageLayout
import asyncimage.AsyncImageState
import asyncimage.AsyncImageSupport
import asyncimage.PainterElement
import badgecontentui.BadgeContentViews
import badgefactory.BadgeContentFactory
import badgeimageui.BadgeImages
import badgestyle.BadgeStyle
import dalberel.component.DalbeRelComponent
import brokeronboardinggraph.DalbeRelGraph
import brokeronboardingmodule.DalbeRelModule
import c2gqrres.BravanixDimens
import c2gqrres.BravanixStrings
import cameracompat.CameraManagerWrapper
import cameraeffects.CameraMoveEffect
import addressv2.presentation.map.CameraStateFactory
import camerastate.CameraStateCallback
import camerastate.CameraStateLambda
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTexts
import certlist.CertificateListRestart
import certificates.CertificatePickerState
import certpickervm.CertificatePickerViewModel
import checks.StateChecks
import coil3.ImageLoader
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePreviewHandler
import colors.ColorConversions
import colors.ColorValue
import colorscheme.BackgroundSpec
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import commandhandlers.CommandHandler
import commands.CommandFlow
import commands.CommandHolder
import composablelambda.ContentLambda
import composablelambda.ContentLambdas
import composeutil.NodeUpdates
import mitetec.CoreDependencies
import counters.CounterBadges
import destinationlambdas.DestinationClick
import destinationrestart.DestinationRestart
import draw.DrawModifiers
import drawing.Backgrounds
import drawing.Clickables
import eventlambdas.EventLambda
import flowstate.FlowStates
import funrefs.EventFunctionReference
import ghostofferrestart.GhostOfferRestart
import handlerestart.HandleRestart
import inforowrestart.InfoRowRestart
import inforowupdate.InfoRowUpdate
import interop.AndroidViews
import java.nio.charset.Charset
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Arrays
import java.util.WeakHashMap
import java.util.logging.Level
import java.util.logging.LogRecord
import keyvalue.KeyValueStore
import kotlin.reflect.KFunction
import lazyfactories.LazyFactory
import listcell.CellStyles
import listcell.ListCells
import loading.LoadingIndicators
import mapcallbacks.MapCallbacks
import mapeventlambdas.MapEventLambda
import maplambdas.MapLambda
import mapsheet.MapSheetContent
import mapsheet.MapSheetRestart
import mapsheet.MapSheetState
import noticescountdi.PelriDorComponent
import openpremiumdi.PrireLixComponent
import app.ixmeza.PrireLixStrings
import pairlambdas.PairLambda
import paperlessformdi.LansaRiaComponent
import pickerbody.PickerBody
import pickerrestart.PickerRestart
import pickertitle.PickerTitle
import placeholderrestart.PlaceholderRestart
import pointer.PointerInputs
import pointrefs.PointEventFunctionReference
import pointselection.PointSelectionModel
import pointselectionui.PointSelectionScreens
import app.carddelivery.mapping2.PointSelectionViewModel
import premiumcommonres.PremiumDrawables
import privilegedi.PrivilegeComponent
import resources.Dimensions
import ru.telvoro.dalberel.DalbeRelDependencies
import ru.telvoro.brarivia.domain.entity.CertificateEntity
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.VisibleRegion
import ru.telvoro.pelridor.PelriDorDependencies
import ru.telvoro.prirelix.PrireLixDependencies
import ru.telvoro.lansaria.LansaRiaDependencies
import ru.telvoro.privilege.PrivilegeDependencies
import ru.telvoro.uiv2.compose.mapbottomsheet.OnStateChangeCallback
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import saveable.Saveables
import shapes.RoundedShapes
import sharedkeyvalue.SharedKeyValueStore
import sheetlayout.SheetScaffolds
import shimmer.Shimmers
import shimmerrestart.ShimmerRestart
import squirclebadge.ContentBadge
import squirclebadge.CounterBadge
import squirclebadge.IconBadge
import squirclebadge.ImageBadge
import squirclebadge.SquircleBadgeRestart
import storelambdas.StoreLambda
import app.brokerage.TestTagModifier
import text.RichText
import text.TextRanges
import textfield.FieldGeometry
import textlayout.HandleDirection
import textselection.FieldSelectionController
import textselection.HandleDragObserver
import textselection.HandleOffsetProvider
import textselection.HandlePointerHandler
import textselection.SelectionHandles
import theme.ThemeColors
import theme.LocalViennaTypography
import theme.ViennaTypography
import uicommon.AsyncImageRestart
import uicommon.GhostOfferContent
import uicommon.MapContentRestart
import uicommon.SheetStateEffect
import uicommon.ShimmerDrawer
import app.data.ModifierDefaults
import viewcompat.ViewCompatCache
import viewfactories.ViewFactory
import visibility.AnimatedVisibilities
import visibility.Transitions
import widgets.CommandEffects
import widgets.PromoWidgets

/**
 * Holds one mode value, a, that D and E switch on: 0 selects the hand-written byte loops, and any
 * other value hands decoding to the charset g0_2.a and encoding to byte writes through p1_2.j at
 * long positions. None of the companion functions reads a.
 */
class q1_2(@JvmField val a: Int) {

    companion object {
        /**
         * Hands the result of I(), the main-thread test, to StateChecks.checkState together with
         * the message for the failing case; the caller gets no return value, only that check.
         */
        @JvmStatic
        fun A() {
            StateChecks.checkState(I(), "Not in application's main thread")
        }

        /**
         * Maps an integer code to an ImageView.ScaleType. The value 4 and every value outside 0..6
         * fall through to CENTER; for example B(5) gives CENTER_CROP, while B(4), B(7) or B(-1)
         * all give CENTER.
         */
        @JvmStatic
        fun B(i: Int): ImageView.ScaleType {
            when (i) {
                0 -> {
                    return ImageView.ScaleType.FIT_XY
                }

                1 -> {
                    return ImageView.ScaleType.FIT_START
                }

                2 -> {
                    return ImageView.ScaleType.FIT_CENTER
                }

                3 -> {
                    return ImageView.ScaleType.FIT_END
                }

                5 -> {
                    return ImageView.ScaleType.CENTER_CROP
                }

                6 -> {
                    return ImageView.ScaleType.CENTER_INSIDE
                }

                else -> {
                    return ImageView.ScaleType.CENTER
                }
            }
        }

        /**
         * Creates a store through factory.a with initialState, executorFactory and reducer. When
         * defaults has the bit with value 2 set, the auto-init argument is forced to true whatever
         * autoInit says; otherwise autoInit is passed as given. Example: defaults = 2 with
         * autoInit false still passes true, while defaults = 0 passes false.
         */
        @JvmStatic
        fun C(
            factory: StoreFactory,
            name: String?,
            autoInit: Boolean,
            initialState: Any?,
            executorFactory: StoreLambda?,
            reducer: Reducer<*, *>?,
            defaults: Int
        ): Store<*, *, *> {
            return factory.a(if ((defaults and 2) != 0) true else autoInit, initialState, null, executorFactory, reducer)
        }

        /**
         * Builds the regular BadgeStyle from BadgeContentFactory.regularContent, the theme's
         * regular badge color and false as the last flag; u builds the highlighted counterpart the
         * same way but ends with true.
         */
        @JvmStatic
        fun F(composer: Composer): BadgeStyle {
            return BadgeStyle(
                BadgeContentFactory.regularContent(0L, 0L, null, composer, 3072, 7),
                ThemeColors.regularBadgeColor(composer),
                false
            )
        }

        /**
         * Answers whether the camera with cameraId lists the BACKWARD_COMPATIBLE capability. A
         * null capability array and an array without that constant both give false.
         */
        @JvmStatic
        @Throws(InitializationException::class)
        fun G(
            cameraManager: CameraManagerWrapper,
            cameraId: String
        ): Boolean {
            // A build fingerprint equal to "robolectric" makes the function answer true without
            // touching the camera manager at all.
            if ("robolectric" == Build.FINGERPRINT) {
                return true
            }
            val capabilities: IntArray?
            try {
                // The capabilities key may be absent from the characteristics, so the value is
                // read as a nullable IntArray.
                capabilities = cameraManager.characteristicsFor(cameraId)
                    .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
            } catch (e: CameraAccessExceptionCompat) {
                // A CameraAccessExceptionCompat while reading characteristics is wrapped first in
                // CameraUnavailableException and then in InitializationException, the one checked
                // exception this function declares.
                throw InitializationException(
                    CameraUnavailableException(e)
                )
            }
            capabilities?.let {
                for (capability in capabilities) {
                    // The loop returns on the first match, so the position of the constant in the
                    // array does not matter.
                    if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * True when instant, viewed in zoneId, falls in the same calendar year as today in that
         * zone. Both sides use the same zone, so an instant late on the last evening of a year in
         * UTC can already count as the next year in a zone ahead of UTC.
         */
        @JvmStatic
        fun H(instant: Instant, zoneId: ZoneId): Boolean {
            return LocalDate.now(zoneId).year == LocalDate.from(instant.atZone(zoneId)).year
        }

        /**
         * Compares the main looper's thread with the calling thread by identity and returns the
         * result; y and z test the same condition through Looper.myLooper() but throw instead of
         * returning false.
         */
        @JvmStatic
        fun I(): Boolean {
            return Looper.getMainLooper().thread === Thread.currentThread()
        }

        /**
         * Fills editorInfo.hintText from the nearest ancestor that implements WithHint, and only
         * when an input connection exists and no hint is set yet.
         */
        @JvmStatic
        fun J(inputConnection: InputConnection?, editorInfo: EditorInfo, view: TextView) {
            if (inputConnection != null && editorInfo.hintText == null) {
                // The walk starts at the direct parent, not at view itself, and it ends at the
                // first parent that is not a View, such as the view root, leaving hintText null if
                // no WithHint ancestor was met.
                var parent: ViewParent? = view.parent

                // Traverse through the parents
                while (parent is View) {
                    if (parent is WithHint) {
                        // The first WithHint ancestor wins even when its a() returns null; no
                        // further ancestors are tried after it.
                        editorInfo.hintText = parent.a()
                        return
                    }
                    // Keep going up through ancestors
                    parent = parent.parent
                }
            }
        }

        /**
         * Builds PrireLixComponent; the constructor takes dependencies first and coreComponent
         * second, the reverse of this function's parameter order.
         */
        @JvmStatic
        fun K(
            coreComponent: CoreComponent,
            dependencies: PrireLixDependencies,
        ): PrireLixComponent {
            return PrireLixComponent(dependencies, coreComponent)
        }

        /**
         * Re-tints the end icon with the single color that endIconColor maps to the combined
         * drawable states of the layout and the icon button. Nothing changes unless the icon has a
         * drawable and endIconColor is non-null and stateful.
         */
        @JvmStatic
        fun L(inputLayout: TextInputLayout, endIconView: CheckableImageButton, endIconColor: ColorStateList?) {
            val icon: Drawable = endIconView.drawable
            if (endIconView.drawable != null && endIconColor != null && endIconColor.isStateful) {
                val layoutState = inputLayout.drawableState
                val iconState = endIconView.drawableState
                val layoutStateLength = layoutState.size
                // The merged array holds the layout's states first and the icon's after them.
                // Example: three layout states and two icon states give a five-slot array, with
                // the icon states copied into slots 3 and 4.
                val mergedState = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
                System.arraycopy(iconState, 0, mergedState, layoutStateLength, iconState.size)
                // getColorForState falls back to endIconColor's default color when no state set in
                // the list matches the merged states.
                val stateColor = endIconColor.getColorForState(mergedState, endIconColor.defaultColor)
                // mutate() gives the drawable its own state before the tint is set, so the tint
                // stays on this drawable rather than on others sharing the same constant state.
                val mutated = icon.mutate()
                mutated.setTintList(ColorStateList.valueOf(stateColor))
                endIconView.setImageDrawable(mutated)
            }
        }

        /**
         * Runs runnable at once when the caller is already on the main thread. Otherwise it posts
         * runnable to a Handler on the main looper and returns before it has run; the post result
         * goes to StateChecks.checkState with the failure message.
         */
        @JvmStatic
        fun M(runnable: Runnable) {
            if (I()) {
                runnable.run()
                return
            }
            StateChecks.checkState(
                Handler(Looper.getMainLooper()).post(runnable),
                "Unable to post to main thread"
            )
        }

        /**
         * Sets the focus, click, press and long-click flags of button from its current click
         * listener and from whether listener is non-null, and marks it important for accessibility
         * only when it ends up focusable. The listener object itself is not attached here.
         */
        @JvmStatic
        fun N(button: CheckableImageButton, listener: View.OnLongClickListener?) {
            val viewCache: WeakHashMap<*, *> = ViewCompatCache.cache
            // Clickable or long-clickable views are also focusable
            val clickable = button.hasOnClickListeners()
            val longClickable = listener != null
            // Example: no click listener and a non-null listener give focusable true, clickable
            // false, pressable false and long-clickable true; with neither, every flag is false
            // and accessibility importance is NO.
            val focusable = clickable || longClickable
            with(button) {
                isFocusable = focusable
                isClickable = clickable
                setPressable(clickable)
                isLongClickable = longClickable
                importantForAccessibility = if (focusable) {
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                } else {
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }
        }

        /**
         * Wraps store in a SharedKeyValueStore after stripping any SharedKeyValueStore layers
         * through their delegate, recursively, so the result has exactly one wrapper around a
         * store that is not itself a SharedKeyValueStore.
         */
        @JvmStatic
        fun O(store: KeyValueStore): KeyValueStore {
            if (store is SharedKeyValueStore) {
                return O(store.delegate)
            }
            return SharedKeyValueStore(store)
        }

        /**
         * Builds the unsupported-algorithm message by appending the supported algorithms to a
         * fixed prefix. A null unsupportedAlg is appended as the text null by StringBuilder.
         */
        @JvmStatic
        fun P(
            unsupportedAlg: com.nimbusds.jose.k_2?,
            supportedAlgs: Collection<*>
        ): String {
            val msg: StringBuilder = StringBuilder("Unsupported JWS algorithm ").append(unsupportedAlg).append(", must be ")
            val targets: StringBuilder = StringBuilder()
            val items = supportedAlgs.toTypedArray()
            for (t in items.indices) {
                // The first item gets no separator, every later item except the last gets ", ",
                // and the last gets " or ". Example: [A, B, C] gives "A, B or C", [A, B] gives "A
                // or B", [A] gives "A", and an empty collection leaves nothing after "must be ".
                if (t != 0) {
                    if (t < items.size - 1) {
                        targets.append(", ")
                    } else if (t == items.size - 1) {
                        targets.append(" or ")
                    }
                }
                // A null element in supportedAlgs throws NullPointerException through !!.
                targets.append(items[t]!!.toString())
            }
            return msg.append(targets.toString()).toString()
        }

        /**
         * Emits one layout node for an async image. It builds an image request from state.model
         * and contentScale, validates it, and attaches a PainterElement carrying the request, the
         * image loader, the equality delegate, onState, alignment, contentScale, the preview
         * handler and contentDescription to modifier; the node is measured with
         * AsyncImageLayout.measurePolicy.
         */
        @JvmStatic
        fun a(
            state: AsyncImageState,
            contentDescription: String?,
            modifier: Modifier,
            onState: Function1<Any?, Unit>?,
            alignment: Alignment?,
            contentScale: ContentScale?,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer.startRestartGroup(1236588022)
            // Each argument owns a three-bit slot starting at bit 1: state at 2/4,
            // contentDescription at 16/32, modifier at 128/256, onState at 1024/2048, and so on.
            // The higher value of each pair is written when composerImpl reports a change and the
            // lower one otherwise, and fixed values (null, 1.0f, null, 1) fill the later slots.
            val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changed(contentDescription)) 32 else 16) or
                (if (composerImpl.changed(modifier)) 256 else 128) or (if (composerImpl.changedInstance(onState)) 2048 else 1024) or
                (if (composerImpl.changedInstance(null)) 16384 else 8192) or (if (composerImpl.changed(1.0f)) 8388608 else 4194304) or
                (if (composerImpl.changed(null)) 67108864 else 33554432) or (if (composerImpl.changed(1)) 536870912 else 268435456)
            // dirty1 keeps the caller's changed1 when its low slot (bits 1 and 2) already holds a
            // value; only an empty slot is filled, with 2 when changed(true) reports no change and
            // 4 when it does.
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composerImpl.changed(true)) 2 else 4) else changed1
            // 306783378 is 0x12492492, the mask 0x12492493 with bit 0 cleared. The short path
            // needs bit 0 clear, the lower flag set in every masked slot, bits 0 and 1 of dirty1
            // equal to 2, and composerImpl.skipping true.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // The request depends on contentScale as well as on the model, so a new
                // contentScale gives a new request.
                val request = AsyncImageSupport.requestOf(state.model, contentScale, composerImpl, 48)
                AsyncImageSupport.validateRequest(request)
                val imageLoader: ImageLoader = state.imageLoader
                val equalityDelegate: AsyncImageModelEqualityDelegate = state.equalityDelegate
                val previewHandler: AsyncImagePreviewHandler = AsyncImageSupport.previewHandler(composerImpl)
                // modifier.l appends the painter element after the caller's modifier; the element
                // is built anew each time this branch runs.
                val painterModifier = modifier.l(
                    PainterElement(request, imageLoader, equalityDelegate, onState, alignment, contentScale, previewHandler, contentDescription)
                )
                // keyHash is read before the node is opened. It is written only when
                // composerImpl.inserting is set or the value read back differs.
                val keyHash = composerImpl.compoundKeyHash
                // The node gets the materialized modifier, not painterModifier itself.
                val materialized = BundleFactory.materializeModifier(composerImpl, painterModifier)
                val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ModifierDefaults.defaultLayoutScope
                // composerImpl.inserting selects L(nodeFactory) over h(), so createNode is used only on
                // that branch. The measure policy, local map and modifier setters run on both
                // branches.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                // The k_2.t calls hand the measure policy, the composition-local map and the
                // materialized modifier to the node through the ModifierDefaults setters; they
                // come after createNode or useNode so they act on the node just opened.
                androidx.compose.runtime.k_2.t(composerImpl, AsyncImageLayout.measurePolicy, setMeasurePolicy)
                androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope)
                androidx.compose.runtime.k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope)
                val setKeyHash = ModifierDefaults.defaultDrawScope
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // endNode closes the node opened by startReusableNode, and the two must stay
                // paired for the group structure to stay valid.
                composerImpl.endNode()
            }
            // A null result from endRestartGroup means there is no restart scope to update, so no
            // restart lambda is registered.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda gets the caller's changed and changed1, not the computed
                // dirty values, so a restarted call redoes its own change checks.
                restartScope.updateScope(AsyncImageRestart(state, contentDescription, modifier, onState, alignment, contentScale, changed, changed1) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Lays out a full-size box in which mainContent fills the space and a second layout,
         * aligned by androidx.compose.ui.b.h, holds MapSheetContent built from the three
         * visibility flags, state and the two sheet contents. It also keeps a remembered dismissed
         * flag and a remembered SheetStateEffect, which it hands with the sheet's current value to
         * n0_2.d.
         */
        @JvmStatic
        fun b(
            modifier: Modifier,
            state: MapSheetState,
            mainContentEnabled: Boolean,
            sheetVisible: Boolean,
            sectionVisible: Boolean,
            onDismissRequest: Function0<Unit>,
            mainContent: ContentLambda,
            bottomSheetContent: ContentLambda,
            sectionAboveBottomSheetContent: ContentLambda,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer.startRestartGroup(-399711374)
            // modifier's slot (2/4) is always computed and ORed with changed.
            val dirtyModifier = changed or (if (composerImpl.changed(modifier)) 4 else 2)
            // state's slot (16/32) is read from composerImpl only when the caller left bits 0x30
            // empty; the slots for mainContentEnabled, sheetVisible, sectionVisible and
            // onDismissRequest are always computed. The three content lambdas get no slot.
            val dirty = (if ((changed and 0x30) == 0) dirtyModifier or (if (composerImpl.changed(state)) 32 else 16) else dirtyModifier) or
                (if (composerImpl.changed(mainContentEnabled)) 256 else 128) or (if (composerImpl.changed(sheetVisible)) 2048 else 1024) or
                (if (composerImpl.changed(sectionVisible)) 16384 else 8192) or (if (composerImpl.changedInstance(onDismissRequest)) 131072 else 65536)
            // 38347922 is 0x2492492, the mask 0x2492493 without bit 0; the mask reaches the lower
            // flag of nine slots, bits 1, 4, and so on up to 25, six of them written above and
            // three that can only come from changed.
            if (composerImpl.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
                // The defaults block is bracketed by startDefaults and endDefaults; with bit 0 of
                // changed set and defaults still valid, composerImpl skips to the end of that
                // group.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                // The same b3_2.c value serves as the box's modifier and as the modifier handed to
                // mainContent.
                val fillMaxSize = b3_2.c
                // s_2.d builds the box's measure policy from alignment androidx.compose.ui.b.a and
                // false.
                val policy: MeasurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                // The key hash is taken before the node opens and is set on the node through k_2.i
                // after it.
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composerImpl, fillMaxSize)
                val nodeFactory = ModifierDefaults.defaultLayoutScope
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.k_2.t(composerImpl, policy, ModifierDefaults.defaultMeasureScope)
                androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope)
                androidx.compose.runtime.k_2.i(composerImpl, keyHash, ModifierDefaults.defaultDrawScope)
                androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
                androidx.compose.runtime.k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope)
                // mainContent runs inside the box node, after the setters, so it becomes a child
                // of that node.
                mainContent.invoke(fillMaxSize, composerImpl, 54)
                // The sheet layer takes the caller's modifier through j2_2.k and then j2_2.j,
                // while the box itself uses b3_2.c; modifier therefore applies only to the sheet
                // layer.
                val sheetModifier = j2_2.j(j2_2.k(modifier))
                // The sheet content lambda is created with a fixed key and receives
                // sectionVisible, state, sheetVisible, mainContentEnabled and both sheet contents.
                val sheetContent = ContentLambdas.create(
                    -1816842474,
                    MapSheetContent(sectionVisible, state, sheetVisible, mainContentEnabled, sectionAboveBottomSheetContent, bottomSheetContent),
                    composerImpl
                )
                // The sheet layer is emitted after mainContent inside the same box, so it comes
                // later in the box's child order.
                androidx.compose.foundation.layout.k_2.a(sheetModifier, androidx.compose.ui.b.h, false, sheetContent, composerImpl, 3120, 4)
                // endNode closes the box, so mainContent and the sheet layer are both its children
                // and the remembered values below sit after the node in the group.
                composerImpl.endNode()
                // (dirty and 0x70) xor 0x30 is above 32 only when bit 0x40 is set; in that case
                // state is checked again with composerImpl.changed. Otherwise slot value 32 alone
                // decides. Example: 0x40 xor 0x30 = 0x70.
                val stateBits = (dirty and 0x70) xor 0x30
                val stateChanged = stateBits > 32 && composerImpl.changed(state) || (dirty and 0x30) == 32
                var rememberedDismissed = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // The dismissed flag, a MutableState made by k_2.o(false), is recreated whenever
                // state counts as changed, so a new sheet state starts with the flag false instead
                // of inheriting an earlier value.
                if (stateChanged || rememberedDismissed === empty) {
                    rememberedDismissed = androidx.compose.runtime.k_2.o(false)
                    composerImpl.updateRememberedValue(rememberedDismissed)
                }
                val dismissed = rememberedDismissed as MutableState<*>
                // The sheet value is read from state.sheetState.currentValue; the cast assumes
                // that object is a MutableState and throws ClassCastException otherwise.
                val sheetValue = (state.sheetState.currentValue as MutableState<*>).value
                val stateChangedAgain = stateBits > 32 && composerImpl.changed(state) || (dirty and 0x30) == 32
                // The effect is rebuilt when the dismissed state object changes, when state
                // changes, or when onDismissRequest's slot under 0x70000 holds its changed value
                // 131072.
                val effectChanged = composerImpl.changed(dismissed) or stateChangedAgain or ((dirty and 0x70000) == 131072)
                var rememberedEffect = composerImpl.rememberedValue()
                if (effectChanged || rememberedEffect === empty) {
                    // SheetStateEffect receives state, onDismissRequest and the dismissed flag, so
                    // it can read and set the same MutableState that the block above remembers.
                    val sheetEffect = SheetStateEffect(state, onDismissRequest, dismissed, null, 3)
                    composerImpl.updateRememberedValue(sheetEffect)
                    rememberedEffect = sheetEffect
                }
                // n0_2.d receives the current sheet value and the remembered effect.
                androidx.compose.runtime.n0_2.d(composerImpl, sheetValue, rememberedEffect as Function2<Any?, Any?, Any?>)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda repeats every argument, including the three content lambdas,
                // with the caller's changed.
                restartScope.updateScope(MapSheetRestart(
                    modifier, state, mainContentEnabled, sheetVisible, sectionVisible, onDismissRequest, mainContent,
                    bottomSheetContent, sectionAboveBottomSheetContent, changed
                ) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Shows the certificate picker in a sheet scaffold with a PickerTitle slot and a
         * PickerBody slot, both built with ContentLambdas.create under fixed keys; the padding
         * value 16 goes to j2_2.b in its second and fourth positions.
         */
        @JvmStatic
        fun c(pickerState: CertificatePickerState, onEvent: Function1<Any?, Unit>, composer: Composer, changed: Int) {
            val composerImpl = composer.startRestartGroup(-195342889)
            // pickerState's slot is 2/4 and onEvent's is 16/32; the caller's changed is ORed in
            // rather than consulted first, so both are always compared.
            val dirty = (if (composerImpl.changed(pickerState)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
            // 0x13 is bit 0 plus the lower flags 2 and 16, and 18 is those two flags; the body is
            // skipped only when both arguments report no change, bit 0 is clear and shouldExecute
            // agrees.
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val padding = 16f
                // PickerTitle is given pickerState and 28, and PickerBody is given 12, pickerState
                // and onEvent, so only the body can send events.
                SheetScaffolds.scaffold(
                    null, null, j2_2.b(0.0f, padding, 0.0f, padding, 5), false, null, 0L, 0L,
                    ContentLambdas.create(1394962361, PickerTitle(pickerState, 28), composerImpl), null, null,
                    ContentLambdas.create(205214441, PickerBody(12, pickerState, onEvent), composerImpl),
                    composerImpl, 12582912, 6, 891
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The restart holder gets the caller's changed, not dirty.
                restartScope.updateScope(ActionRestartHolder.create(pickerState, onEvent, changed) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Observes viewModel.state() through FlowStates.observe and, once it holds a
         * CertificatePickerState, calls c with that state and a remembered reference to
         * viewModel.perform.
         */
        @JvmStatic
        fun d(viewModel: CertificatePickerViewModel, composer: Composer, changed: Int) {
            // Nothing is drawn while the flow has produced no state. Each branch passes its own
            // constant to composerImpl.startReplaceGroup and closes with Y(false).
            val composerImpl = composer.startRestartGroup(-2118715779)
            // Only the view model is tracked, compared by instance, in slot 2/4.
            val dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
            if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                // The cast to CertificatePickerState? throws ClassCastException when the flow
                // holds a value of any other type.
                val pickerState = FlowStates.observe(viewModel.state(), composerImpl).value as CertificatePickerState?
                if (pickerState == null) {
                    composerImpl.startReplaceGroup(177744492)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(177744493)
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var rememberedValue = composerImpl.rememberedValue()
                    // The perform reference is rebuilt only when the viewModel instance changes,
                    // so c keeps getting the same onEvent across recompositions and its own
                    // instance check on onEvent can report no change.
                    if (viewModelChanged || rememberedValue === androidx.compose.runtime.Composer.Empty) {
                        // EventFunctionReference carries the receiver, the class, the member name
                        // and its JVM signature, so the value behaves as a bound reference to
                        // perform on this viewModel.
                        val perform = EventFunctionReference(
                            1, viewModel, CertificatePickerViewModel::class.java, "perform",
                            "perform(Lru/telvoro/brarivia/presentation/ui/model/picker/CertificatePickerEvent;)V",
                            0, 20
                        )
                        composerImpl.updateRememberedValue(perform)
                        rememberedValue = perform
                    }
                    // c is called with 0 as changed, so it compares pickerState and onEvent
                    // itself.
                    c(pickerState, (rememberedValue as KFunction<*>) as Function1<Any?, Unit>, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(PickerRestart(viewModel, changed, 9) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Emits one list cell per element of list, in order. Each element must be a
         * CertificateEntity; its name becomes the title text, and its description becomes the
         * second text only when it is non-empty, otherwise null.
         */
        @JvmStatic
        fun e(columnScope: ColumnScope?, list: List<*>, onSelect: Function1<Any?, Unit>?, composer: Composer, changed: Int) {
            val composerImpl = composer.startRestartGroup(704342093)
            // list's slot is 16/32 and onSelect's is 128/256, each read from composerImpl only
            // when the caller left it empty; columnScope gets no slot and is only handed on to the
            // restart lambda.
            var dirty = if ((changed and 0x30) == 0) (if (composerImpl.changedInstance(list)) 32 else 16) or changed else changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 256 else 128)
            }
            // 0x91 is bit 0 plus the lower flags 16 and 128, and 144 is those two flags; the list
            // is rebuilt unless both list and onSelect report no change.
            if (composerImpl.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                // The size is read once before the loop, and each index reads its own remembered
                // slot in order, so the number of remembered values grows and shrinks with the
                // list.
                val size = list.size
                for (index in 0 until size) {
                    val certificate = list[index] as CertificateEntity
                    // A cell's click lambda is rebuilt when onSelect's slot holds its changed
                    // value 256 under 0x380 or when that certificate itself changed.
                    val certificateChanged = ((dirty and 0x380) == 256) or composerImpl.changed(certificate)
                    var rememberedValue = composerImpl.rememberedValue()
                    if (certificateChanged || rememberedValue === androidx.compose.runtime.Composer.Empty) {
                        // StoreLambda(19, onSelect, certificate) ties the click to this
                        // certificate, so clicking a cell passes its own entity to onSelect.
                        rememberedValue = StoreLambda(19, onSelect, certificate)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<Unit>
                    // d_2.z turns the remembered onClick into the modifier that the cell receives.
                    val clickModifier = com.bumptech.glide.d_2.z(false, androidx.compose.ui.j_2.b, onClick, composerImpl, 6, 3)
                    // Both texts are created with Int.MAX_VALUE as CellText's second argument, and
                    // the cell style uses CellStyles.create with every optional value null or
                    // zero.
                    ListCells.cell(
                        CellTexts(
                            CellText(RichText(certificate.name), Int.MAX_VALUE),
                            if (certificate.description.length > 0) CellText(RichText(certificate.description), Int.MAX_VALUE) else null
                        ),
                        null, clickModifier, false, false, null, null,
                        CellStyles.create(null, null, null, null, null, 0.0f, 0.0f, 0.0f, 16383),
                        null, composerImpl, 0, 378
                    )
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(CertificateListRestart(columnScope, list, onSelect, changed, 0) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Draws a clickable card on the theme's card background, shaped by
         * RoundedShapes.roundedPercent(4): a string-resource title, then legalName in the
         * secondary text color at alpha 0.6, then brandName in the title style. Each text gets
         * horizontal padding 16 and a top offset from its own BravanixDimens dimension.
         */
        @JvmStatic
        fun f(
            changed: Int,
            composer: Composer,
            modifier: Modifier,
            legalName: String,
            brandName: String,
            onEvent: Function1<Any?, Unit>
        ) {
            val composerImpl = composer.startRestartGroup(-1689251384)
            // Slots: legalName 2/4, brandName 16/32, modifier 128/256, onEvent 1024/2048; changed
            // is ORed in without being consulted first, so all four are always compared.
            val dirty = changed or (if (composerImpl.changed(legalName)) 4 else 2) or (if (composerImpl.changed(brandName)) 32 else 16) or
                (if (composerImpl.changed(modifier)) 256 else 128) or (if (composerImpl.changedInstance(onEvent)) 2048 else 1024)
            // 0x493 is bit 0 plus the lower flags 2, 16, 128 and 1024, and 1170 is those four
            // flags; any argument reporting a change runs the body.
            if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val background = Backgrounds.background(modifier, ThemeColors.cardBackground(composerImpl), RoundedShapes.roundedPercent(4))
                // The click lambda is rebuilt only when onEvent's slot under 0x1c00 holds its
                // changed value 2048.
                val onEventChanged = (dirty and 0x1c00) == 2048
                var rememberedValue = composerImpl.rememberedValue()
                if (onEventChanged || rememberedValue === androidx.compose.runtime.Composer.Empty) {
                    rememberedValue = DestinationClick(20, onEvent)
                    composerImpl.updateRememberedValue(rememberedValue)
                }
                // Clickables.clickable wraps the background modifier with the remembered
                // DestinationClick(20, onEvent), and .l appends b3_2.c after it.
                val clickable = Clickables.clickable(background, false, null, null, rememberedValue as Function0<Unit>, 15).l(b3_2.c)
                val policy: MeasurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composerImpl, clickable)
                val nodeFactory = ModifierDefaults.defaultLayoutScope
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.k_2.t(composerImpl, policy, ModifierDefaults.defaultMeasureScope)
                androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope)
                androidx.compose.runtime.k_2.i(composerImpl, keyHash, ModifierDefaults.defaultDrawScope)
                androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
                androidx.compose.runtime.k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope)
                // The title text is a fixed string resource, so only legalName and brandName come
                // from the caller.
                val title = StringResources.stringResource(composerImpl, BravanixStrings.bravanix_to1)
                val titleColor = ThemeColors.primaryText(composerImpl)
                val typographyLocal = LocalViennaTypography
                val titleStyle = (composerImpl.consume(typographyLocal) as ViennaTypography).bodyStyle
                val titleTop = Dimensions.dimension(composerImpl, BravanixDimens.bravanix_destination_title_top)
                val horizontalPadding = 16f
                val emptyModifier = androidx.compose.ui.j_2.b
                TextComposables.text(
                    title, j2_2.q(emptyModifier, horizontalPadding, titleTop, 0.0f, horizontalPadding, 4), titleColor,
                    0, 0, 0, null, null, titleStyle, composerImpl, 0, 504
                )
                // The legal name color is the secondary text color passed through
                // ColorValue.withAlpha with 0.6.
                val legalNameColor = ColorValue.withAlpha(ThemeColors.secondaryText(composerImpl), 0.6f)
                val legalNameStyle = (composerImpl.consume(typographyLocal) as ViennaTypography).bodyStyle
                // dirty and 0xe hands legalName's slot on as the text call's first slot, where
                // legalName sits, so the text can skip when legalName did not change.
                TextComposables.text(
                    legalName,
                    j2_2.q(emptyModifier, horizontalPadding, Dimensions.dimension(composerImpl, BravanixDimens.bravanix_destination_legal_name_top), 0.0f, horizontalPadding, 4),
                    legalNameColor, 0, 0, 0, null, null, legalNameStyle, composerImpl, dirty and 0xe, 504
                )
                val brandNameColor = ThemeColors.primaryText(composerImpl)
                val brandNameStyle = (composerImpl.consume(typographyLocal) as ViennaTypography).titleStyle
                // (dirty shr 3) and 0xe moves brandName's slot from bits 4-6 down to bits 1-3, the
                // text call's first slot, and 0x30000 is ORed in; this call also passes 1 in its
                // fifth position where the other two pass 0.
                TextComposables.text(
                    brandName,
                    j2_2.q(emptyModifier, horizontalPadding, Dimensions.dimension(composerImpl, BravanixDimens.bravanix_destination_brand_name_top), 0.0f, horizontalPadding, 4),
                    brandNameColor, 0, 1, 0, null, null, brandNameStyle, composerImpl, ((dirty shr 3) and 0xe) or 0x30000, 472
                )
                // endNode closes the card node, so the three texts are its children, laid out by
                // the s_2.d policy built above.
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(DestinationRestart(legalName, brandName, modifier, onEvent, changed) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Fills the space given by b3_2.d(emptyModifier, 1.0f) with a box and places one loading
         * indicator in it. It has no arguments to compare, so changed != 0 is its only change
         * signal.
         */
        @JvmStatic
        fun g(composer: Composer, changed: Int) {
            val composerImpl = composer.startRestartGroup(1977112350)
            if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
                val emptyModifier = androidx.compose.ui.j_2.b
                val fillMaxSize = b3_2.d(emptyModifier, 1.0f)
                val policy: MeasurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composerImpl, fillMaxSize)
                val nodeFactory = ModifierDefaults.defaultLayoutScope
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.k_2.t(composerImpl, policy, ModifierDefaults.defaultMeasureScope)
                androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope)
                androidx.compose.runtime.k_2.i(composerImpl, keyHash, ModifierDefaults.defaultDrawScope)
                androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
                androidx.compose.runtime.k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope)
                // The indicator's modifier comes from w_2.a.g with alignment
                // androidx.compose.ui.b.e, applied inside the box node opened above.
                val center = androidx.compose.ui.b.e
                LoadingIndicators.indicator(null, androidx.compose.foundation.layout.w_2.a.g(emptyModifier, center), null, null, composerImpl, 0, 13)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // PlaceholderRestart receives only changed and 18, since there are no arguments to
                // repeat.
                restartScope.updateScope(PlaceholderRestart(changed, 18) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Wires the onboarding component: one DalbeRelModule and one DalbeRelGraph share
         * coreComponent and the dependencies, and the same three objects, plus the graph, are
         * handed to DalbeRelComponent.
         */
        @JvmStatic
        fun h(
            coreComponent: CoreComponent,
            onboardingDependencies: DalbeRelDependencies
        ): DalbeRelComponent {
            // The module is built first because the graph stores it in its module field before the
            // component is built.
            val onboardingModule = DalbeRelModule(coreComponent, onboardingDependencies)
            val graph = DalbeRelGraph()
            graph.coreComponent = coreComponent
            graph.dependencies = onboardingDependencies
            graph.module = onboardingModule
            // lazy(LazyFactory(graph, 13)) defers that factory's work until lazyProvider is first
            // read, and all graph fields are assigned before this line.
            graph.lazyProvider = lazy(LazyFactory(graph, 13))
            return DalbeRelComponent(onboardingDependencies, coreComponent, onboardingModule, graph)
        }

        /**
         * Builds PelriDorComponent with coreComponent first and deps second, in parameter order.
         */
        @JvmStatic
        fun i(
            coreComponent: CoreComponent,
            deps: PelriDorDependencies
        ): PelriDorComponent {
            return PelriDorComponent(
                coreComponent,
                deps,
            )
        }

        /**
         * Builds LansaRiaComponent; unlike the other builders here it takes CoreDependencies
         * rather than CoreComponent.
         */
        @JvmStatic
        fun j(
            coreDependencies: CoreDependencies,
            dependencies: LansaRiaDependencies
        ): LansaRiaComponent {
            return LansaRiaComponent(
                coreDependencies,
                dependencies,
            )
        }

        /**
         * Hosts the point-selection screen around a map camera state kept through
         * rememberSaveable. It remembers a MapCallbacks bundle, a CameraMoveEffect, a
         * CommandHandler for commands and a set of event lambdas over onEvent, then passes them
         * with model and mapCommands to PointSelectionScreens.screen.
         */
        @JvmStatic
        fun k(
            model: PointSelectionModel,
            commands: CommandFlow,
            mapCommands: CommandFlow,
            onStateChangeCallback: OnStateChangeCallback,
            onEvent: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer.startRestartGroup(836882491)
            // Slots: model 2/4, commands 16/32, mapCommands 128/256, onStateChangeCallback
            // 1024/2048, onEvent 8192/16384; each is read from composerImpl only when the caller
            // left that slot empty.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(model)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // For commands, the extra caller bit 0x40 selects changedInstance over changed;
                // mapCommands uses bit 0x200 the same way. l sets both bits.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.changed(commands) else composerImpl.changedInstance(commands)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.changed(mapCommands) else composerImpl.changedInstance(mapCommands)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onStateChangeCallback)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 16384 else 8192)
            }
            // 0x2493 is bit 0 plus the lower flags of the model, commands, mapCommands and onEvent
            // slots, and 9362 is those four flags; the onStateChangeCallback slot at 0xc00 is not
            // part of this test.
            if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                // The empty key array means the camera state is restored from saved state rather
                // than reset by inputs, and CameraStateFactory(1) makes the first value.
                val cameraState = Saveables.rememberSaveable(
                    arrayOf<Any>(), CameraPositionState.saver, CameraStateFactory(1), composerImpl, 0
                ) as CameraPositionState
                var rememberedCallbacks = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // MapCallbacks is remembered with no keys: it is built on the first composition of
                // this group, from the onEvent and onStateChangeCallback seen then, and kept while
                // the group lives.
                if (rememberedCallbacks === empty) {
                    // Three lambdas forward to onEvent under different ids, and
                    // CameraStateCallback links cameraState to onStateChangeCallback.
                    rememberedCallbacks = MapCallbacks(
                        EventLambda(21, onEvent), EventLambda(24, onEvent), MapEventLambda(20, onEvent),
                        CameraStateCallback(cameraState, onStateChangeCallback, 0)
                    )
                    composerImpl.updateRememberedValue(rememberedCallbacks)
                }
                val mapCallbacks = rememberedCallbacks as MapCallbacks
                // isMoving and visibleRegion are read from cameraState here and passed to n0_2.f
                // with the move effect.
                val isMoving = cameraState.isMoving
                val visibleRegion: VisibleRegion? = cameraState.visibleRegion
                val cameraStateChanged = composerImpl.changed(cameraState)
                // onEventBits isolates onEvent's slot; its changed value is 16384, and every
                // lambda below that captures onEvent is rebuilt when it appears.
                val onEventBits = 0xe000 and dirty
                // The move effect is rebuilt when cameraState changes or onEvent is reported
                // changed.
                val moveEffectChanged = cameraStateChanged or (onEventBits == 16384)
                var rememberedMoveEffect = composerImpl.rememberedValue()
                if (moveEffectChanged || rememberedMoveEffect === empty) {
                    rememberedMoveEffect = CameraMoveEffect(cameraState, onEvent, null, 14)
                    composerImpl.updateRememberedValue(rememberedMoveEffect)
                }
                androidx.compose.runtime.n0_2.f(isMoving, visibleRegion, rememberedMoveEffect as Function2<Any?, Any?, Any?>, composerImpl)
                // commands is wrapped in a new CommandHolder each time the body runs, and the
                // remembered CommandHandler receives what CommandEffects.observeCommands delivers
                // from it.
                val commandHolder = CommandHolder(commands)
                val handlerChanged = composerImpl.changed(cameraState) or (onEventBits == 16384)
                var rememberedHandler = composerImpl.rememberedValue()
                if (handlerChanged || rememberedHandler === empty) {
                    rememberedHandler = CommandHandler(cameraState, mapCallbacks, onEvent, 24)
                    composerImpl.updateRememberedValue(rememberedHandler)
                }
                // The handler gets cameraState, the shared MapCallbacks and onEvent, so commands
                // can act on the camera and on the callbacks.
                CommandEffects.observeCommands(commandHolder, rememberedHandler as Function1<Any?, Unit>, composerImpl, 0)
                val mapCommandHolder = CommandHolder(mapCommands)
                var rememberedMapEvent = composerImpl.rememberedValue()
                // The map event lambda captures the remembered MapCallbacks and onEvent and is
                // rebuilt only on an onEvent change.
                if (onEventBits == 16384 || rememberedMapEvent === empty) {
                    rememberedMapEvent = MapLambda(16, mapCallbacks, onEvent)
                    composerImpl.updateRememberedValue(rememberedMapEvent)
                }
                val onMapEvent = rememberedMapEvent as Function1<Any?, Unit>
                var rememberedFirst = composerImpl.rememberedValue()
                if (onEventBits == 16384 || rememberedFirst === empty) {
                    rememberedFirst = EventLambda(18, onEvent)
                    composerImpl.updateRememberedValue(rememberedFirst)
                }
                val firstAction = rememberedFirst as Function0<Unit>
                var rememberedSecond = composerImpl.rememberedValue()
                if (onEventBits == 16384 || rememberedSecond === empty) {
                    rememberedSecond = EventLambda(19, onEvent)
                    composerImpl.updateRememberedValue(rememberedSecond)
                }
                val secondAction = rememberedSecond as Function0<Unit>
                var rememberedThird = composerImpl.rememberedValue()
                if (onEventBits == 16384 || rememberedThird === empty) {
                    rememberedThird = EventLambda(20, onEvent)
                    composerImpl.updateRememberedValue(rememberedThird)
                }
                val thirdAction = rememberedThird as Function0<Unit>
                // The two camera lambdas differ only in their second argument, 0 and 1; each is
                // rebuilt when cameraState changes and not on onEvent changes.
                val cameraStateChangedForFirst = composerImpl.changed(cameraState)
                var rememberedCameraFirst = composerImpl.rememberedValue()
                if (cameraStateChangedForFirst || rememberedCameraFirst === empty) {
                    rememberedCameraFirst = CameraStateLambda(cameraState, 0)
                    composerImpl.updateRememberedValue(rememberedCameraFirst)
                }
                val firstCameraAction = rememberedCameraFirst as Function0<Unit>
                val cameraStateChangedForSecond = composerImpl.changed(cameraState)
                var rememberedCameraSecond = composerImpl.rememberedValue()
                if (cameraStateChangedForSecond || rememberedCameraSecond === empty) {
                    rememberedCameraSecond = CameraStateLambda(cameraState, 1)
                    composerImpl.updateRememberedValue(rememberedCameraSecond)
                }
                val secondCameraAction = rememberedCameraSecond as Function0<Unit>
                var rememberedFourth = composerImpl.rememberedValue()
                if (onEventBits == 16384 || rememberedFourth === empty) {
                    rememberedFourth = EventLambda(22, onEvent)
                    composerImpl.updateRememberedValue(rememberedFourth)
                }
                val fourthAction = rememberedFourth as Function0<Unit>
                // The map content lambda captures cameraState and mapCallbacks and has a fixed
                // key, so it is not rebuilt on onEvent changes.
                val mapContent = ContentLambdas.create(114822346, PairLambda(22, cameraState, mapCallbacks), composerImpl)
                var rememberedFifth = composerImpl.rememberedValue()
                if (onEventBits == 16384 || rememberedFifth === empty) {
                    rememberedFifth = EventLambda(23, onEvent)
                    composerImpl.updateRememberedValue(rememberedFifth)
                }
                // The screen gets the remembered values in a fixed order: the map event handler,
                // three event actions, two camera actions, a fourth event action, the map content
                // and the fifth event action.
                PointSelectionScreens.screen(
                    model, mapCommandHolder, onStateChangeCallback, onMapEvent, firstAction, secondAction, thirdAction,
                    firstCameraAction, secondCameraAction, fourthAction, mapContent, rememberedFifth as Function0<Unit>,
                    composerImpl, (dirty and 0xe) or ((dirty shr 3) and 0x380)
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(MapContentRestart(model, commands, mapCommands, onStateChangeCallback, onEvent, changed, 12) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Observes viewModel.state(); while it holds a PointSelectionModel, calls k with that
         * model, the view model's commands and mapCommands, the callback and a remembered
         * reference to viewModel.perform. A null state emits an empty replace group with its own
         * key.
         */
        @JvmStatic
        fun l(viewModel: PointSelectionViewModel, onStateChangeCallback: OnStateChangeCallback, composer: Composer, changed: Int) {
            val composerImpl = composer.startRestartGroup(1675971404)
            // viewModel takes slot 2/4 and onStateChangeCallback slot 16/32, both compared by
            // instance.
            val dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed or (if (composerImpl.changedInstance(onStateChangeCallback)) 32 else 16)
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val state: State<*> = FlowStates.observe(viewModel.state(), composerImpl)
                if ((state.value as PointSelectionModel?) != null) {
                    composerImpl.startReplaceGroup(-130514958)
                    // requireNotNull reads state.value a second time, after the null test above.
                    val model = requireNotNull(state.value as PointSelectionModel?)
                    val commands = viewModel.commands
                    val mapCommands = viewModel.mapCommands
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var rememberedValue = composerImpl.rememberedValue()
                    if (viewModelChanged || rememberedValue === androidx.compose.runtime.Composer.Empty) {
                        // The perform reference is rebuilt only when the viewModel instance
                        // changes, so k sees the same onEvent and can skip.
                        val perform = PointEventFunctionReference(
                            1, viewModel, PointSelectionViewModel::class.java, "perform",
                            "perform(Lru/telvoro/carddeliveryv2/presentation/event/PointSelectionViewEvent;)V", 0, 8
                        )
                        composerImpl.updateRememberedValue(perform)
                        rememberedValue = perform
                    }
                    k(
                        model, commands, mapCommands, onStateChangeCallback,
                        (rememberedValue as KFunction<*>) as Function1<Any?, Unit>, composerImpl,
                        0x240 or ((dirty shl 6) and 0x1c00)
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-130234346)
                    composerImpl.endReplaceGroup()
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(PairLambda(viewModel, onStateChangeCallback, changed, 21) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Shows a promo widget with the premium drawable and the ghost-offer title string on the
         * theme's widget background and content colors, and forwards onClick, which may be null,
         * to it.
         */
        @JvmStatic
        fun m(onClick: Function0<Unit>?, composer: Composer, changed: Int) {
            val composerImpl = composer.startRestartGroup(1015883956)
            val dirty = (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
            if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val icon = PremiumDrawables.premiumcommon_ic_premium
                val title = StringResources.stringResource(composerImpl, PrireLixStrings.prirelix_ghost_offer_widget_title)
                PromoWidgets.promoWidget(
                    icon, title, false, onClick, null, ThemeColors.widgetBackground(composerImpl), 0L,
                    ThemeColors.widgetContentColor(composerImpl), false, composerImpl, ((dirty shl 9) and 0x1c00) or 0x180, 336
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(GhostOfferRestart(onClick, changed, 12) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Shows the ghost-offer content inside r, the animated-visibility wrapper, tagged with the
         * test tag "ghost_offer_widget_tag".
         */
        @JvmStatic
        fun n(onClick: Function0<Unit>, composer: Composer, changed: Int) {
            val composerImpl = composer.startRestartGroup(1828310422)
            val dirty = (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
            if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val taggedModifier = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "ghost_offer_widget_tag")
                var rememberedValue = composerImpl.rememberedValue()
                // The VisibleState is remembered with no keys, so one instance, created with
                // false, lives as long as this group.
                if (rememberedValue === androidx.compose.runtime.Composer.Empty) {
                    rememberedValue = VisibleState(false)
                    composerImpl.updateRememberedValue(rememberedValue)
                }
                val visibleState = rememberedValue as VisibleState
                // setTargetState(true) is called on every run of the body, after the state was
                // created with false, so r receives a state whose target differs from its start on
                // the first run.
                visibleState.setTargetState(true)
                // The content lambda has a fixed key and captures onClick through
                // GhostOfferContent; 432 goes to r as its changed bits.
                r(visibleState, taggedModifier, ContentLambdas.create(2138865489, GhostOfferContent(onClick, 17), composerImpl), composerImpl, 432, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(GhostOfferRestart(onClick, changed, 11) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Builds PrivilegeComponent with dependencies first and coreComponent second, in parameter
         * order.
         */
        @JvmStatic
        fun o(dependencies: PrivilegeDependencies, coreComponent: CoreComponent): PrivilegeComponent {
            return PrivilegeComponent(dependencies, coreComponent)
        }

        /**
         * Draws a width-by-height shimmer placeholder clipped to rounded corners, with the drawing
         * done by a remembered ShimmerDrawer through drawWithContent.
         */
        @JvmStatic
        fun p(width: Float, height: Float, cornerRadius: Float, changed: Int, defaults: Int, composer: Composer, modifier: Modifier) {
            var radius = cornerRadius
            val composerImpl = composer.startRestartGroup(778545482)
            // The defaults bit with value 8 selects the default corner radius of 4.
            val radiusDefault = defaults and 8
            // With the default in use, the radius slot is set to 0xc00 without a comparison;
            // otherwise it is compared only when the caller left the slot empty.
            val dirty = if (radiusDefault != 0) {
                changed or 0xc00
            } else if ((changed and 0xc00) == 0) {
                (if (composerImpl.changed(radius)) 2048 else 1024) or changed
            } else {
                changed
            }
            // 0x493 is bit 0 plus the lower flags 2, 16, 128 and 1024; only the radius slot
            // (1024/2048) is computed here, and the other three masked slots come from changed
            // alone.
            if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // The radius is resolved inside the executing branch only, so a skipped call keeps
                // the caller's cornerRadius in radius.
                if (radiusDefault != 0) {
                    radius = 4f
                }
                val shimmer = Shimmers.rememberShimmer(null, composerImpl, 1)
                // b3_2.o sizes modifier to width and height, and the clip uses radius converted
                // with .dp as the corner size.
                val clipped = b3_2.o(modifier, width, height).clip(RoundedCornerShape(radius.dp))
                val shimmerChanged = composerImpl.changed(shimmer)
                var rememberedValue = composerImpl.rememberedValue()
                // The drawer is rebuilt when the remembered shimmer object changes.
                if (shimmerChanged || rememberedValue === androidx.compose.runtime.Composer.Empty) {
                    rememberedValue = ShimmerDrawer(shimmer, 11)
                    composerImpl.updateRememberedValue(rememberedValue)
                }
                androidx.compose.foundation.layout.s_2.a(
                    DrawModifiers.drawWithContent(clipped, rememberedValue as Function1<Any?, Unit>), composerImpl, 0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The restart gets radius as resolved here and the same defaults bits, so a
                // restart that runs the body resolves the default again.
                restartScope.updateScope(ShimmerRestart(width, height, modifier, radius, changed, defaults, 0) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Draws one selection handle of a text field, the start handle when isStartHandle is true
         * and the end handle otherwise. It remembers a drag observer and an offset provider tied
         * to selectionController and the handle side, and a pointer handler wrapping the observer,
         * attached through pointerInput.
         */
        @JvmStatic
        fun q(
            isStartHandle: Boolean,
            direction: HandleDirection,
            selectionController: FieldSelectionController,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer.startRestartGroup(-1344558920)
            // Slots: isStartHandle 2/4, direction 16/32 compared by its ordinal,
            // selectionController 128/256 by instance; each is read only when the caller left it
            // empty.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(isStartHandle)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(direction.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(selectionController)) 256 else 128)
            }
            // 0x93 is bit 0 plus the lower flags 2, 16 and 128, and 146 is those three flags.
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val handleBits = dirty and 0xe
                // handleBits == 4 means isStartHandle changed; the observer is also rebuilt when
                // selectionController changes.
                val observerChanged = (handleBits == 4) or composerImpl.changed(selectionController)
                var rememberedObserver = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (observerChanged || rememberedObserver === empty) {
                    rememberedObserver = HandleDragObserver(selectionController, isStartHandle)
                    composerImpl.updateRememberedValue(rememberedObserver)
                }
                val observer = rememberedObserver as TextDragObserver
                // The offset provider uses the same two triggers as the observer, with an instance
                // comparison for the controller.
                val providerChanged = composerImpl.changedInstance(selectionController) or (handleBits == 4)
                var rememberedProvider = composerImpl.rememberedValue()
                if (providerChanged || rememberedProvider === empty) {
                    rememberedProvider = HandleOffsetProvider(selectionController, isStartHandle)
                    composerImpl.updateRememberedValue(rememberedProvider)
                }
                val provider = rememberedProvider as OffsetProvider
                // The same packed selection is read for collapsed and for the handle's index.
                // Example: a selection of (5 shl 32) or 9 gives index 5 for the start handle and 9
                // for the end handle.
                val collapsed = TextRanges.isCollapsed(selectionController.fieldValue().selection)
                // The selection packs the start in the high and the end in the low 32 bits
                val charIndex = (
                    if (isStartHandle) selectionController.fieldValue().selection shr 32
                    else selectionController.fieldValue().selection and 0xffffffffL
                    ).toInt()
                val fieldState = selectionController.fieldState
                // A null field state or a null layout result makes the horizontal offset 0, so the
                // handle still draws before any layout exists.
                val fieldLayout = fieldState?.layoutResult()
                val layoutResult = fieldLayout?.value
                val horizontalOffset = if (layoutResult != null) {
                    FieldGeometry.horizontalOffset(layoutResult, charIndex)
                } else {
                    0.0f
                }
                // The pointer handler is rebuilt whenever the remembered observer instance is
                // replaced, so handler and observer stay matched.
                val observerInstanceChanged = composerImpl.changedInstance(observer)
                var rememberedHandler = composerImpl.rememberedValue()
                if (observerInstanceChanged || rememberedHandler === empty) {
                    rememberedHandler = HandlePointerHandler(observer, 1)
                    composerImpl.updateRememberedValue(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                SelectionHandles.selectionHandle(
                    provider, isStartHandle, direction, collapsed, 0L, horizontalOffset,
                    PointerInputs.pointerInput(androidx.compose.ui.j_2.b, observer, handler), composerImpl,
                    (dirty shl 3) and 0x3f0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(HandleRestart(isStartHandle, direction, selectionController, changed, 5) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Wraps content in AnimatedVisibilities.animatedVisibility driven by visibleState. Enter
         * joins an alpha-based enter over a tween with first argument 250 and a plain enter over
         * one with 150, each with its own BezierEasing; exit joins exitPlain and exitWithAlpha
         * with their default arguments.
         */
        @JvmStatic
        fun r(
            visibleState: VisibleState,
            modifier: Modifier?,
            content: ContentLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer.startRestartGroup(-629912314)
            // visibleState's slot 2/4 is always computed and ORed with changed.
            var dirty = changed or (if (composerImpl.changed(visibleState)) 4 else 2)
            // The defaults bit with value 2 selects the default modifier; its slot is then set to
            // 0x30 without a comparison.
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            val resolvedModifier: Modifier?
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // A defaulted modifier becomes androidx.compose.ui.j_2.b; otherwise the caller's
                // modifier, which may be null, is passed on.
                resolvedModifier = if (modifierDefault != 0) androidx.compose.ui.j_2.b else modifier
                AnimatedVisibilities.animatedVisibility(
                    visibleState, resolvedModifier,
                    Transitions.enterWithAlpha(Tweens.tween(250, 0, BezierEasing(0.25f, 1.0f, 0.5f, 1.0f), 2), 0.0f, 6)
                        .plus(Transitions.enterPlain(Tweens.tween(150, 0, BezierEasing(0.25f, 0.25f, 0.75f, 0.75f), 2), 2)),
                    Transitions.exitPlain(null, 3).plus(Transitions.exitWithAlpha(null, 0.0f, 7)),
                    null, content, composerImpl,
                    0x30000 or ((dirty and 0x70) or ((dirty and 0xe) or 0xd80)), 16
                )
            } else {
                composerImpl.skipToGroupEnd()
                // A skipped call keeps the caller's modifier, which may be null when defaulted;
                // the restart passes defaults again so the default is resolved on the next run.
                resolvedModifier = modifier
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(VisibilityRestartHolder.create(changed, defaults, visibleState, resolvedModifier, content) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Hosts an Android view row through androidView: a remembered ViewFactory(20) creates the
         * view and a remembered InfoRowUpdate pushes title, subtitle, value, hint and onClick into
         * it. modifier, title, subtitle and hint have defaults selected by the defaults bits 1, 2,
         * 4 and 16.
         */
        @JvmStatic
        fun s(
            modifier: Modifier?,
            title: String?,
            subtitle: String?,
            value: String?,
            hint: String?,
            removable: Boolean,
            visible: Boolean,
            onClick: Function0<Unit>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // removable and visible are copied into local vars that are set to true once the body
            // runs, and those locals are what the restart receives.
            var isRemovable = removable
            var isVisible = visible
            val composerImpl = composer.startRestartGroup(-1682989217)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            // Each defaulted argument gets a filled slot without a comparison; a non-defaulted one
            // is compared only when the caller left its slot empty. value has no default and is
            // compared whenever its slot is empty.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val titleDefault = defaults and 2
            var resolvedTitle = title
            if (titleDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
            }
            val subtitleDefault = defaults and 4
            var resolvedSubtitle = subtitle
            if (subtitleDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(subtitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(value)) 2048 else 1024)
            }
            val hintDefault = defaults and 0x10
            if (hintDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(hint)) 16384 else 8192)
            }
            // 0xdb0000 writes the fixed value 3 into the three slots starting at bits 16, 19 and
            // 22, so no comparison is made for them; onClick's slot starts at bit 25.
            var flags = dirty or 0xdb0000
            if ((changed and 0x6000000) == 0) {
                flags = flags or (if (composerImpl.changedInstance(onClick)) 67108864 else 33554432)
            }
            val resolvedHint: String?
            if (composerImpl.shouldExecute((flags and 0x2492493) != 38347922, flags and 1)) {
                // Defaulted arguments are resolved only when the body runs: modifier to
                // androidx.compose.ui.j_2.b and title, subtitle and hint to null.
                resolvedModifier = if (modifierDefault != 0) androidx.compose.ui.j_2.b else resolvedModifier
                if (titleDefault != 0) {
                    resolvedTitle = null
                }
                if (subtitleDefault != 0) {
                    resolvedSubtitle = null
                }
                resolvedHint = if (hintDefault != 0) null else hint
                // The factory is recreated only on the first composition or when the slot at bits
                // 19-21 or 22-24 reads 2; 1048576 is 2 shl 19 and 8388608 is 2 shl 22.
                val factoryChanged = ((0x380000 and flags) == 1048576) or ((0x1c00000 and flags) == 8388608)
                var rememberedFactory = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (factoryChanged || rememberedFactory === empty) {
                    rememberedFactory = ViewFactory(20)
                    composerImpl.updateRememberedValue(rememberedFactory)
                }
                val factory = rememberedFactory as Function1<Any?, Any?>
                // The update lambda is rebuilt when the slot of title, subtitle, value, hint, the
                // bit-16 slot or onClick holds its changed value, which is 2 shifted to the slot's
                // start.
                val updateChanged = ((flags and 0x380) == 256) or ((flags and 0x70) == 32) or ((flags and 0x1c00) == 2048) or
                    ((0xe000 and flags) == 16384) or ((0x70000 and flags) == 131072) or ((0xe000000 and flags) == 67108864)
                var rememberedUpdate = composerImpl.rememberedValue()
                if (updateChanged || rememberedUpdate === empty) {
                    // InfoRowUpdate captures the resolved texts, so a defaulted title or subtitle
                    // reaches the view as null.
                    val update = InfoRowUpdate(resolvedTitle, resolvedSubtitle, value, resolvedHint, onClick, 9)
                    composerImpl.updateRememberedValue(update)
                    rememberedUpdate = update
                }
                // (flags shl 3) and 0x70 moves modifier's slot from bits 1-3 to bits 4-6,
                // androidView's second slot, where the modifier sits.
                AndroidViews.androidView(factory, resolvedModifier, rememberedUpdate as Function1<Any?, Unit>, composerImpl, (flags shl 3) and 0x70, 0)
                isRemovable = true
                isVisible = true
            } else {
                composerImpl.skipToGroupEnd()
                // On skip, hint is kept as given while title and subtitle keep their incoming
                // values through their vars, so the restart repeats the caller's arguments.
                resolvedHint = hint
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(InfoRowRestart(
                    resolvedModifier, resolvedTitle, resolvedSubtitle, value, resolvedHint, isRemovable, isVisible,
                    onClick, changed, defaults
                ) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun t(badge: ViennaSquircleBadge?, enabled: Boolean, dimensions: ViennaSquircleDimensions, composer: Composer, changed: Int) {
            // The badge is drawn by subtype. null and unlisted subtypes draw nothing, and each
            // branch passes its own constant to composerImpl.startReplaceGroup.
            val composerImpl = composer.startRestartGroup(1406620063)
            // Slots: badge 2/4, enabled 16/32, dimensions 128/256; changed is ORed in without
            // being consulted first, so all three are always compared.
            val dirty = (if (composerImpl.changed(badge)) 4 else 2) or changed or (if (composerImpl.changed(enabled)) 32 else 16) or
                (if (composerImpl.changed(dimensions)) 256 else 128)
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                when (badge) {
                    is IconBadge -> {
                        composerImpl.startReplaceGroup(-1152811189)
                        androidx.camera.core.e_2.o(null, badge.icon, null, composerImpl, 0, 5)
                        composerImpl.endReplaceGroup()
                    }

                    is ImageBadge -> {
                        composerImpl.startReplaceGroup(-1377271097)
                        val image = badge.image
                        val highlighted = badge.highlighted
                        // ImageBadge draws with dimensions.imageSize(), while ContentBadge below
                        // uses dimensions.contentSize(); enabled is passed only to the content
                        // branch.
                        BadgeImages.badgeImage(image, dimensions.imageSize(), null, highlighted, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }

                    is ContentBadge -> {
                        composerImpl.startReplaceGroup(-1377055306)
                        val content = badge.content
                        // (dirty shl 9) and 0xe000 moves enabled's slot from bits 4-6 to bits
                        // 13-15, badgeContent's fifth slot, where enabled sits.
                        BadgeContentViews.badgeContent(dimensions.contentSize(), content, null, true, enabled, composerImpl, (dirty shl 9) and 0xe000, 4)
                        composerImpl.endReplaceGroup()
                    }

                    is CounterBadge -> {
                        composerImpl.startReplaceGroup(-1152791704)
                        CounterBadges.counterBadge(0, badge.count, composerImpl, false)
                    }

                    null -> {
                        composerImpl.startReplaceGroup(-1152790845)
                        composerImpl.endReplaceGroup()
                    }

                    else -> {
                        composerImpl.startReplaceGroup(-1376768029)
                        composerImpl.endReplaceGroup()
                    }
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(SquircleBadgeRestart(badge, enabled, dimensions, changed) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Builds the highlighted BadgeStyle from BadgeContentFactory.highlightedContent, the
         * theme's highlighted badge color read as a property rather than through the composer, and
         * true as the last flag.
         */
        @JvmStatic
        fun u(composer: Composer): BadgeStyle {
            return BadgeStyle(
                BadgeContentFactory.highlightedContent(0L, 0L, null, composer, 3072, 7),
                ThemeColors.highlightedBadgeColor,
                true
            )
        }

        /**
         * Maps a java.util.logging level to a small integer by comparing intValue() against INFO.
         * Example: WARNING and SEVERE give 5, INFO gives 4, and FINE, FINER, FINEST or CONFIG give
         * 3.
         */
        @JvmStatic
        fun v(logRecord: LogRecord): Int {
            val level = logRecord.level
            // Custom levels are placed by their intValue() alone, so any value above INFO's gives
            // 5 whatever its name.
            if (level.intValue() > Level.INFO.intValue()) {
                val w = 5
                return w
            }
            if (level.intValue() == Level.INFO.intValue()) {
                val i = 4
                return i
            }
            return 3

        }

        /**
         * Applies iconColor and iconMode to a mutated copy of the icon's drawable; with no
         * drawable nothing is tinted and no image is set.
         */
        @JvmStatic
        fun w(inputLayout: TextInputLayout, iconView: CheckableImageButton, iconColor: ColorStateList?, iconMode: PorterDuff.Mode?) {
            var icon: Drawable? = iconView.drawable
            if (icon != null) {
                icon = icon.mutate()
                // A stateful color list is flattened to the one color for the merged layout and
                // icon states, with the layout's states first, as in L.
                if (iconColor != null && iconColor.isStateful) {
                    val layoutState = inputLayout.drawableState
                    val iconState = iconView.drawableState
                    val layoutStateLength = layoutState.size
                    val mergedState = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
                    System.arraycopy(iconState, 0, mergedState, layoutStateLength, iconState.size)
                    icon.setTintList(
                        ColorStateList.valueOf(
                            iconColor.getColorForState(mergedState, iconColor.defaultColor)
                        )
                    )
                } else {
                    // A non-stateful or null list is set as the tint list directly, so a null
                    // iconColor clears the tint.
                    icon.setTintList(iconColor)
                }
                // A null iconMode leaves the drawable's current tint mode as it was.
                if (iconMode != null) {
                    icon.setTintMode(iconMode)
                }
            }
            // The image is set again only when mutate() returned a different drawable object than
            // the one already shown.
            if (iconView.drawable !== icon) {
                iconView.setImageDrawable(icon)
            }
        }

        @JvmStatic
        fun x(backgroundColor: BackgroundSpec, composer: Composer): Long {
            // A non-empty token wins and is looked up in the palette. Otherwise the dark or light
            // hex is chosen by theme. An unparsable hex keeps defaultBackground, and a null or
            // empty hex gives ColorValue.unspecified. Every composer.startReplaceGroup is closed by a composer.endReplaceGroup
            // on both return paths.
            composer.startReplaceGroup(1451138490)
            var color: Long = ThemeColors.defaultBackground
            val token = backgroundColor.token
            if (token != null && token.length != 0) {
                composer.startReplaceGroup(2021077809)
                // A token missing from the palette map falls back to
                // ThemeColors.defaultBackground.
                val tokenColor = Palettes.tokenColors(composer)[backgroundColor.token] as ColorValue?
                val resolved = if (tokenColor != null) tokenColor.value else color
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                return resolved
            }
            // This empty group stands in place of the token group on the non-token path, so both
            // paths open a group with its own key at the same point.
            composer.startReplaceGroup(2021161416)
            composer.endReplaceGroup()
            // The theme is read through Backgrounds.isDarkTheme, so a theme change can pick the
            // other hex on the next composition.
            val hex: String? = if (Backgrounds.isDarkTheme(composer)) {
                backgroundColor.darkHex
            } else {
                backgroundColor.lightHex
            }
            if (hex != null && hex.length != 0) {
                try {
                    // Color.parseColor gives an ARGB int, which ColorConversions.fromArgb turns
                    // into the Long color returned here; parseColor throws on a string it cannot
                    // read, which the catch below absorbs.
                    color = ColorConversions.fromArgb(Color.parseColor(hex))
                } catch (e: Throwable) {
                    // An unparsable color keeps the default background.
                }
            } else {
                // A null or empty hex yields ColorValue.unspecified rather than the default
                // background, unlike an unparsable one.
                color = ColorValue.unspecified
            }
            composer.endReplaceGroup()
            return color
        }

        /**
         * Throws IllegalStateException when the calling thread's looper is not the main looper,
         * including threads that have no looper at all.
         */
        @JvmStatic
        fun y() {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw IllegalStateException("The method must be called on the main thread")
            }
        }

        /**
         * Makes the same main-looper test as y and differs only in its message, which adds the
         * view-binding reason.
         */
        @JvmStatic
        fun z() {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw java.lang.IllegalStateException(
                    "The method must be called on the main" + " thread." +
                            " Reason: access to ViewBinding from non UI (Main) thread."
                )
            }
        }
    }

    /**
     * Decodes size bytes of bytes, starting at index, as UTF-8 and returns the String. Mode 0
     * decodes by hand and throws InvalidProtocolBufferException on malformed or truncated
     * sequences; other modes decode with g0_2.a and throw only when the result cannot be told
     * apart from a lossy decode.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun D(bytes: ByteArray, index: Int, size: Int): String {
        when (a) {
            0 -> {
                var position = index
                // ORing index, size and the bytes left after the slice gives a negative value when
                // any of them is negative, so one test catches all three errors. Example: length
                // 10, index 8, size 4 leaves -2 and throws.
                if ((position or size or (bytes.size - position - size)) < 0) {
                    throw ArrayIndexOutOfBoundsException(
                        String.format("buffer length=%d, index=%d, size=%d", bytes.size, position, size)
                    )
                }
                val limit = position + size
                // size chars always suffice: one- to three-byte sequences give one char each, and
                // a four-byte sequence gives two.
                val chars = CharArray(size)
                var count = 0
                // Leading ASCII bytes are copied as they are.
                while (position < limit) {
                    // Bytes are signed, so every value from 0x80 up reads as negative and ends the
                    // ASCII run.
                    val ascii = bytes[position]
                    if (ascii < 0) {
                        break
                    }
                    position++
                    chars[count] = ascii.toInt().toChar()
                    count++
                }
                // Here position points at the first byte of each remaining sequence; count is the
                // next free slot in chars.
                while (position < limit) {
                    var next = position + 1
                    val first = bytes[position]
                    // An ASCII byte after a multi-byte sequence starts another fast run that
                    // copies until the next non-ASCII byte.
                    if (first >= 0) {
                        var written = count + 1
                        chars[count] = first.toInt().toChar()
                        while (next < limit) {
                            val ascii = bytes[next]
                            if (ascii < 0) {
                                break
                            }
                            next++
                            chars[written] = ascii.toInt().toChar()
                            written++
                        }
                        count = written
                        position = next
                        continue
                    }
                    // Signed values below -32 are 0x80 to 0xDF. -62 is 0xC2, the lowest valid
                    // two-byte lead, so the first test rejects stray continuation bytes and the
                    // overlong leads 0xC0 and 0xC1; a true result from e_2.D(second) also throws.
                    if (first < -32) {
                        // Two-byte sequence
                        if (next >= limit) {
                            throw InvalidProtocolBufferException.a()
                        }
                        // position moves past both bytes before validation, but a failed check
                        // throws, so the moved position is never used then.
                        position += 2
                        val second = bytes[next]
                        val written = count + 1
                        if (first < -62 || androidx.camera.core.e_2.D(second)) {
                            throw InvalidProtocolBufferException.a()
                        }
                        // Example: bytes C3 A9 give (0xA9 and 0x3F) or ((0xC3 and 0x1F) shl 6) =
                        // 0x29 or 0xC0 = 0xE9.
                        chars[count] = ((second.toInt() and 0x3f) or ((first.toInt() and 0x1f) shl 6)).toChar()
                        count = written
                        continue
                    }
                    // Leads from -32 to -17 are 0xE0 to 0xEF and start three-byte sequences; the
                    // check before this throws when fewer than two bytes follow the lead.
                    if (first < -16) {
                        // Three-byte sequence
                        if (next >= limit - 1) {
                            throw InvalidProtocolBufferException.a()
                        }
                        val thirdIndex = position + 2
                        val second = bytes[next]
                        position += 3
                        val third = bytes[thirdIndex]
                        val written = count + 1
                        // A 0xE0 lead needs a second byte of at least 0xA0, which rejects overlong
                        // forms, and a 0xED lead needs a second byte below 0xA0, which rejects
                        // encoded surrogates; e_2.D decides for the second and third bytes.
                        if (androidx.camera.core.e_2.D(second) ||
                            first.toInt() == -32 && second < -96 ||
                            first.toInt() == -19 && second >= -96 ||
                            androidx.camera.core.e_2.D(third)
                        ) {
                            throw InvalidProtocolBufferException.a()
                        }
                        // Example: bytes E2 82 AC give (0x02 shl 6) or (0x2 shl 12) or 0x2C =
                        // 0x20AC.
                        chars[count] = (((second.toInt() and 0x3f) shl 6) or ((first.toInt() and 0xf) shl 12) or (third.toInt() and 0x3f)).toChar()
                        count = written
                        continue
                    }
                    // Four-byte sequence, written as a surrogate pair
                    if (next >= limit - 2) {
                        // Leads of -16 and above are 0xF0 and up; fewer than three following bytes
                        // means a truncated four-byte sequence.
                        throw InvalidProtocolBufferException.a()
                    }
                    val second = bytes[next]
                    val fourthIndex = position + 3
                    val third = bytes[position + 2]
                    position += 4
                    val fourth = bytes[fourthIndex]
                    val lowIndex = count + 1
                    // ((second + 112 + (first shl 28)) shr 30) != 0 rejects, in one test, leads
                    // above 0xF4, overlong 0xF0 sequences and code points past U+10FFFF.
                    if (androidx.camera.core.e_2.D(second) ||
                        ((second.toInt() + 112 + (first.toInt() shl 28)) shr 30) != 0 ||
                        androidx.camera.core.e_2.D(third) ||
                        androidx.camera.core.e_2.D(fourth)
                    ) {
                        throw InvalidProtocolBufferException.a()
                    }
                    val codePoint = ((second.toInt() and 0x3f) shl 12) or ((first.toInt() and 7) shl 18) or
                        ((third.toInt() and 0x3f) shl 6) or (fourth.toInt() and 0x3f)
                    // 55232 is 0xD7C0, so (codePoint ushr 10) + 0xD7C0 equals 0xD800 + ((codePoint
                    // - 0x10000) ushr 10), and 56320 is 0xDC00. Example: U+1F600 gives 0xD83D and
                    // 0xDE00.
                    chars[count] = ((codePoint ushr 10) + 55232).toChar()
                    chars[lowIndex] = ((codePoint and 0x3ff) + 56320).toChar()
                    count += 2
                }
                // The String takes only the first count chars, since multi-byte input leaves the
                // end of chars unused.
                return String(chars, 0, count)
            }

            else -> {
                // The charset comes from g0_2.a, and this path makes no bounds check of its own
                // beyond what the String constructor does.
                val charset: Charset = g0_2.a
                val str = String(bytes, index, size, charset)
                // U+FFFD alone cannot prove a bad decode, because the input may contain that
                // character itself; re-encoding and comparing with the original slice separates a
                // real U+FFFD from a replacement.
                if (str.indexOf('\uFFFD') >= 0 && !Arrays.equals(
                        str.toByteArray(charset),
                        Arrays.copyOfRange(bytes, index, size + index)
                    )
                ) {
                    throw InvalidProtocolBufferException.a()
                }
                return str
            }
        }
    }

    /**
     * Encodes text as UTF-8 into out, starting at offset and using at most size bytes, and returns
     * the index just past the last byte written. Both paths throw ArrayIndexOutOfBoundsException
     * when the room runs out and Utf8$UnpairedSurrogateException for a surrogate without its
     * partner.
     */
    fun E(text: String, out: ByteArray, offset: Int, size: Int): Int {
        when (a) {
            0 -> {
                val length = text.length
                // limit is one past the last byte this call may write.
                val limit = size + offset
                var index = 0
                // Leading ASCII characters are written as they are.
                while (index < length) {
                    // The ASCII run stops early when the room runs out, leaving the rest of the
                    // text to the loop below, which reports the error.
                    val target = index + offset
                    if (target >= limit) {
                        break
                    }
                    val ch = text[index]
                    if (ch >= '\u0080') {
                        break
                    }
                    out[target] = ch.code.toByte()
                    index++
                }
                var position: Int
                // Text that was all ASCII ends here with position offset + length.
                if (index == length) {
                    position = offset + length
                } else {
                    position = offset + index
                    while (index < length) {
                        val ch = text[index]
                        // ASCII after a non-ASCII char is written one byte at a time, each with
                        // its own room test.
                        if (ch < '\u0080' && position < limit) {
                            out[position] = ch.code.toByte()
                            position++
                        } else if (ch < '\u0800' && position <= limit - 2) {
                            val second = position + 1
                            // (ch ushr 6) or 0x3c0 becomes a lead byte from 0xC0 to 0xDF once
                            // toByte keeps the low 8 bits. Example: U+00E9 gives 0x3C3, stored as
                            // 0xC3, then (0xE9 and 0x3F) or 0x80 = 0xA9.
                            out[position] = ((ch.code ushr 6) or 0x3c0).toByte()
                            position += 2
                            out[second] = ((ch.code and 0x3f) or 0x80).toByte()
                        } else {
                            // This branch is reached for any surrogate, or for any other char when
                            // fewer than three bytes remain; a valid pair with four bytes of room
                            // is written here, and every other case throws.
                            if (ch >= '\ud800' && '\udfff' >= ch || position > limit - 3) {
                                if (position <= limit - 4) {
                                    val nextIndex = index + 1
                                    if (nextIndex != text.length) {
                                        val low = text[nextIndex]
                                        if (Character.isSurrogatePair(ch, low)) {
                                            val codePoint = Character.toCodePoint(ch, low)
                                            // Example: U+1F600 is written as F0 9F 98 80.
                                            out[position] = ((codePoint ushr 18) or 0xf0).toByte()
                                            out[position + 1] = (((codePoint ushr 12) and 0x3f) or 0x80).toByte()
                                            val last = position + 3
                                            out[position + 2] = (((codePoint ushr 6) and 0x3f) or 0x80).toByte()
                                            position += 4
                                            out[last] = ((codePoint and 0x3f) or 0x80).toByte()
                                            // index skips both chars of the pair, so the loop's
                                            // index++ is bypassed through continue.
                                            index = nextIndex + 1
                                            continue
                                        }
                                        index = nextIndex
                                    }
                                    // The reported index is that of the unpaired char. Example: a
                                    // high surrogate at 3 followed by 'a' moves index to 4, and
                                    // --index reports 3.
                                    throw `Utf8$UnpairedSurrogateException`(--index, length)
                                }
                                // With less than four bytes of room, a surrogate that has no
                                // partner is still reported as unpaired before the room error is
                                // thrown.
                                if ('\ud800' <= ch && ch <= '\udfff') {
                                    val nextIndex = index + 1
                                    if (nextIndex == text.length || !Character.isSurrogatePair(ch, text[nextIndex])) {
                                        throw `Utf8$UnpairedSurrogateException`(index, length)
                                    }
                                }
                                throw ArrayIndexOutOfBoundsException("Failed writing $ch at index $position")
                            }
                            // Three-byte form: (ch ushr 12) or 0x1e0 becomes a lead byte from 0xE0
                            // to 0xEF. Example: U+20AC is written as E2 82 AC.
                            out[position] = ((ch.code ushr 12) or 0x1e0).toByte()
                            val third = position + 2
                            out[position + 1] = (((ch.code ushr 6) and 0x3f) or 0x80).toByte()
                            position += 3
                            out[third] = ((ch.code and 0x3f) or 0x80).toByte()
                        }
                        index++
                    }
                }
                return position
            }

            else -> {
                // This path tracks the position as a Long, and every byte goes out through p1_2.j
                // at that position.
                var position = offset.toLong()
                val limit = size + position
                var length = text.length
                // The up-front test compares text.length, a char count, with size, a byte count,
                // and checks that offset + size fits in out; on failure the message names the last
                // char of text and offset + size.
                if (length > size || out.size - size < offset) {
                    throw ArrayIndexOutOfBoundsException("Failed writing " + text[--length] + " at index " + (offset + size))
                }
                var index = 0
                while (index < length) {
                    val ch = text[index]
                    if (ch >= '\u0080') {
                        break
                    }
                    // The ASCII run needs no room test of its own, because the check above bounded
                    // text.length by size.
                    p1_2.j(out, position, ch.code.toByte())
                    index++
                    position = 1L + position
                }
                val result: Int
                // result narrows the Long position back to Int for the return value.
                if (index == length) {
                    result = position.toInt()
                } else {
                    while (index < length) {
                        val ch = text[index]
                        val next: Long
                        if (ch < '\u0080' && position < limit) {
                            p1_2.j(out, position, ch.code.toByte())
                            next = position + 1L
                        } else if (ch < '\u0800' && position <= limit - 2L) {
                            p1_2.j(out, position, ((ch.code ushr 6) or 0x3c0).toByte())
                            p1_2.j(out, position + 1L, ((ch.code and 0x3f) or 0x80).toByte())
                            next = position + 2L
                        } else {
                            // As in mode 0, a surrogate or a lack of room for three bytes leads
                            // here; a valid pair with four bytes of room is written, anything else
                            // throws.
                            if (ch >= '\ud800' && '\udfff' >= ch || position > limit - 3L) {
                                if (position <= limit - 4L) {
                                    val nextIndex = index + 1
                                    if (nextIndex != length) {
                                        val low = text[nextIndex]
                                        if (Character.isSurrogatePair(ch, low)) {
                                            val codePoint = Character.toCodePoint(ch, low)
                                            p1_2.j(out, position, ((codePoint ushr 18) or 0xf0).toByte())
                                            p1_2.j(out, position + 1L, (((codePoint ushr 12) and 0x3f) or 0x80).toByte())
                                            p1_2.j(out, position + 2L, (((codePoint ushr 6) and 0x3f) or 0x80).toByte())
                                            p1_2.j(out, position + 3L, ((codePoint and 0x3f) or 0x80).toByte())
                                            position += 4L
                                            index = nextIndex + 1
                                            continue
                                        }
                                        index = nextIndex
                                    }
                                    // The reported index follows the same rule as in mode 0: the
                                    // unpaired char's index when a non-partner follows it.
                                    throw `Utf8$UnpairedSurrogateException`(--index, length)
                                }
                                if ('\ud800' <= ch && ch <= '\udfff') {
                                    val nextIndex = index + 1
                                    if (nextIndex == length || !Character.isSurrogatePair(ch, text[nextIndex])) {
                                        throw `Utf8$UnpairedSurrogateException`(index, length)
                                    }
                                }
                                // A non-surrogate char that does not fit is reported with its char
                                // and the Long position where writing failed.
                                throw ArrayIndexOutOfBoundsException("Failed writing $ch at index $position")
                            }
                            p1_2.j(out, position, ((ch.code ushr 12) or 0x1e0).toByte())
                            p1_2.j(out, position + 1L, (((ch.code ushr 6) and 0x3f) or 0x80).toByte())
                            next = position + 3L
                            p1_2.j(out, position + 2L, ((ch.code and 0x3f) or 0x80).toByte())
                        }
                        index++
                        position = next
                    }
                    // result narrows the final Long position to Int, which is the index just past
                    // the last byte written.
                    result = position.toInt()
                }
                return result
            }
        }
    }
}
