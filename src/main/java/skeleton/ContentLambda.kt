/*
 * Packs several Compose content bodies and one coroutine launch into a single Function2. Each
 * constructor fixes kind and stores its arguments in the primary, secondary and tertiary slots in
 * the order that kind's branch reads them. For kinds 0 and 3 through 7, invoke treats its first
 * argument as a Composer and calls a composable with the stored values and dimension. Kind 1
 * instead launches a SceneSizeCoroutine with a Float, and kind 2 builds sheet anchors from a size
 * and Constraints. Kind 2 returns the anchors with a target SheetValue, while every other kind
 * returns Unit. A value built for one kind fails with ClassCastException if its slots are read by
 * another kind's branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package skeleton

import app.bundle.BundleFactory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import androidx.compose.ui.unit.Density
import androidx.navigation3.scene.Scene
import animation.LifecycleTaskRunner
import app.coroutines12.CoroutineLauncher
import app.collect.SceneSizeCoroutine
import app.cache.state.ComposableLambda
import app.cache.state.ComposableLambdaMemo
import app.swipe.math.Constraints
import app.swipe.math.FloatUtils
import app.swipe.math.UnsignedInt
import syneren.DraggableAnchorsBuilder
import syneren.LinkedCache
import syneren.MapDraggableAnchors
import syneren.SheetState
import syneren.SheetValue
import kotlinx.coroutines.CoroutineScope
import premium.ui.HeightAwareContainer
import app.bindings.EditDeleteButtons
import transfers.ui.CalloutCard
import ru.telvoro.transfersv2.domain.entity.CalloutEntity
import ui.screen.showProgressToolbar
import app.ui.compose12.ButtonWithPadding
import talvatra.ButtonRow
import talvatra.TorleViaModel
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaTalvaTraStyle
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle
import app.data.ModifierDefaults

// Several lambdas sharing one class; [kind] selects which body runs.
class ContentLambda private constructor(
    val kind: Int,
    val dimension: Float,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Serves kinds 3 and 6, which both read a Modifier, a function and a ComposableLambda in that
     * slot order; the caller supplies kind.
     */
    constructor(
        dimension: Float,
        modifier: Modifier,
        function: Function<*>,
        lambda: ComposableLambda,
        flags: Int,
        kind: Int
    ) : this(kind, dimension, modifier, function, lambda)

    /**
     * Always yields kind 7, which falls to the else branch.
     */
    constructor(
        dimension: Float,
        otpContent: ComposableLambda,
        topModel: TorleViaModel,
        buttonStyle: ViennaTalvaTraStyle
    ) : this(7, dimension, otpContent, topModel, buttonStyle)

    /**
     * Always yields kind 0, the SkeletonCard body.
     */
    constructor(
        modifier: Modifier,
        padding: PaddingValues,
        style: ViennaSkeletonStyle,
        dimension: Float,
        flags: Int
    ) : this(0, dimension, modifier, padding, style)

    /**
     * Always yields kind 2, the anchor-building branch.
     */
    constructor(
        sheetState: SheetState,
        density: Density,
        dimension: Float,
        flingBehavior: FloatUtils
    ) : this(2, dimension, sheetState, density, flingBehavior)

    /**
     * Always yields kind 4; modifier is moved into primary even though it is passed after the two
     * callbacks.
     */
    constructor(
        onDeleteClick: Function0<*>,
        onEditClick: Function0<*>,
        dimension: Float,
        modifier: Modifier,
        flags: Int
    ) : this(4, dimension, modifier, onDeleteClick, onEditClick)

    /**
     * Always yields kind 1, the coroutine-launching branch.
     */
    constructor(
        scope: CoroutineScope,
        dimension: Float,
        taskRunner: LifecycleTaskRunner,
        scene: Scene
    ) : this(1, dimension, scope, taskRunner, scene)

    /**
     * Always yields kind 5, the CalloutCard body.
     */
    constructor(
        entity: CalloutEntity,
        dimension: Float,
        onCancelClick: Function0<*>,
        onDoneClick: Function0<*>,
        flags: Int
    ) : this(5, dimension, entity, onCancelClick, onDoneClick)

    /**
     * value is a Composer for the composable kinds, a Float for kind 1 and an UnsignedInt for kind
     * 2. value2 is read only by kind 2, as Constraints, and by the else branch, as changed flags.
     */
    override fun invoke(
        value: Any?,
        value2: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val modifier = primary as Modifier
                val padding = secondary as PaddingValues
                val style = tertiary as ViennaSkeletonStyle

                val composer = value as Composer

                SkeletonCard(
                    modifier,
                    padding,
                    style,
                    dimension,
                    composer, k_2.w(1)
                )
            }

            1 -> {
                val scope = primary as CoroutineScope
                val taskRunner = secondary as LifecycleTaskRunner
                val scene = tertiary as Scene

                val bottomInset = value as Float

                // The result of the launch call is not kept, and this branch returns Unit.
                CoroutineLauncher.launch(
                    scope, null, null,
                    SceneSizeCoroutine(bottomInset, dimension, taskRunner, scene, null), 3
                )
            }

            2 -> {
                val sheetState = primary as SheetState
                val density = secondary as Density
                val flingBehavior = tertiary as FloatUtils

                val screenHeightSx = value as UnsignedInt
                val screenWidthPx = (value2 as Constraints).value

                // The maximum height is taken from the Constraints' packed value and handed to the
                // anchor builder along with the sheet state and dimension.
                val maxHeight = Constraints.maxHeight(screenWidthPx)
                val anchorsBuilder = DraggableAnchorsBuilder(
                    maxHeight, density, screenHeightSx, sheetState, dimension, flingBehavior
                )
                // The builder fills this LinkedCache, and its cache map becomes the anchor set.
                // The same map is checked below for which SheetValue states have an anchor.
                val anchorsCollector = LinkedCache()
                anchorsBuilder.invoke(anchorsCollector)
                val anchorMap = anchorsCollector.cache
                val draggableAnchors = MapDraggableAnchors(anchorMap)
                val anchoredDraggableState = sheetState.anchoredDraggableState
                // Holds 1 when the sheet's draggable state already has anchors and 0 otherwise; it
                // is used only as a flag in the target check.
                val anchors =
                    if (anchoredDraggableState.anchors.size > 0) 1 else 0

                val value = anchoredDraggableState.offsetState.value as SheetValue
                // The current value is kept only when the state has no anchors yet and the new map
                // contains it. Otherwise the target is taken from anchorsState's value, moving
                // toward more expanded states that have an anchor, with Hidden as the fallback.
                // Example: anchorsState is MinExpanded and the map holds only HalfExpanded and
                // Expanded, so the target is HalfExpanded; with an empty map it is Hidden.
                val newTarget =
                    if (anchors != 0 || !anchorMap.containsKey(value)) {
                        when (anchoredDraggableState.anchorsState.value as SheetValue) {
                            SheetValue.Hidden ->
                                SheetValue.Hidden

                            SheetValue.MinExpanded ->
                                listOf(
                                    SheetValue.MinExpanded,
                                    SheetValue.HalfExpanded,
                                    SheetValue.Expanded
                                ).firstOrNull { anchorMap.containsKey(it) } ?: SheetValue.Hidden

                            SheetValue.HalfExpanded ->
                                listOf(
                                    SheetValue.HalfExpanded,
                                    SheetValue.Expanded,
                                ).firstOrNull { anchorMap.containsKey(it) } ?: SheetValue.Hidden

                            // Expanded has no larger state to fall back to, so a missing Expanded
                            // anchor gives Hidden.
                            SheetValue.Expanded ->
                                listOf(
                                    SheetValue.Expanded
                                ).firstOrNull { anchorMap.containsKey(it) } ?: SheetValue.Hidden
                        }
                    } else value

                // This is the only branch that returns something other than Unit.
                return Pair(draggableAnchors, newTarget)
            }

            3 -> {
                val modifier = primary as Modifier
                val contentFn = secondary as Function2<Composer, Int, Unit>
                val buttons = tertiary as ComposableLambda

                val composer = value as Composer

                HeightAwareContainer(
                    dimension,
                    modifier,
                    contentFn,
                    buttons,
                    composer, k_2.w(3073)
                )
            }

            4 -> {
                // Slots are read out of parameter order, because the kind 4 constructor stores
                // modifier first and the callbacks after it.
                val onDeleteClick = secondary as Function0<Unit>
                val onEditClick = tertiary as Function0<Unit>

                val modifier = primary as Modifier

                val composer = value as Composer

                EditDeleteButtons(
                    onDeleteClick,
                    onEditClick,
                    dimension,
                    modifier,
                    composer, k_2.w(439)
                )
            }

            5 -> {
                val topEntity = primary as CalloutEntity
                val onCancelClick = secondary as Function0<Unit>
                val onDoneClick = tertiary as Function0<Unit>

                val composer = value as Composer

                CalloutCard(
                    topEntity,
                    dimension,
                    onCancelClick,
                    onDoneClick,
                    composer, k_2.w(49)
                )
            }

            6 -> {
                val modifier = primary as Modifier
                val onCloseClick = secondary as Function0<Unit>
                val title = tertiary as ComposableLambda

                val composer = value as Composer

                showProgressToolbar(
                    dimension,
                    modifier,
                    onCloseClick,
                    title,
                    composer, k_2.w(3073)
                )
            }

            else -> {
                val otpContent = primary as ComposableLambda
                val topModel = secondary as TorleViaModel
                val buttonStyle = tertiary as ViennaTalvaTraStyle

                val composer = value as Composer
                val changed = value2 as Int

                // The body runs only when shouldExecute returns true. Example: changed = 2 passes
                // false and 0, because 2 and 3 is 2 and 2 and 1 is 0.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column layout node emitted by hand
                    val measurePolicy = z_2.a(i_2.c, b.n, composer, 48)
                    // The hash, the composition local map and the materialized modifier are all
                    // captured before the node starts, because the k_2 calls after node creation
                    // take them.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val emptyModifier = j_2.b
                    val materialized = BundleFactory.materializeModifier(composer, emptyModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // With no applier, the branch throws NullPointerException before any node is
                    // started, so startReusableNode and endNode stay unbalanced-free.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition of this group the node is created from factory; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These run after the node exists and before any child is emitted. Each call
                    // pairs a value captured above with a ModifierDefaults entry.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)

                    // Children are emitted in a fixed order: the ButtonRow inside
                    // ButtonWithPadding, then the j2_2.c call built from dimension, then
                    // otpContent.
                    ButtonWithPadding(
                        b3_2.d(emptyModifier, 1f),
                        false, null,
                        0f, Float.POSITIVE_INFINITY,
                        ComposableLambdaMemo.remember(
                            1156352936,
                            ButtonRow(topModel, buttonStyle, 0),
                            composer
                        ),
                        composer, 221190
                    )

                    j2_2.c(composer, b3_2.e(emptyModifier, dimension))

                    // otpContent is invoked with 0 as its changed flags.
                    otpContent.invoke(composer, 0)

                    // Closes the node opened by startReusableNode; the two must stay paired on
                    // every path that opens one.
                    composer.endNode()
                } else {
                    // When shouldExecute returns false, the group's contents are skipped without
                    // emitting children again.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch except kind 2 reaches this line and returns Unit.
        return Unit
    }
}
