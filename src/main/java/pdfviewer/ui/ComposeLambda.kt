/*
 * Packs the arguments of four unrelated composable calls into one Function2<Composer, Int, Unit>
 * that can be handed to Compose as content. Each secondary constructor fixes type (0 to 3) and
 * spreads its arguments over six untyped slots, two Booleans and a changed mask. invoke switches
 * on type, casts the slots back and calls PdfDownloadContent.DownloadedContent, builds a selection
 * layout node with handles, calls bannerApi.ElbeVel, or calls
 * ProgressWidgetContent.ProgressWidget. The primary constructor is private, so every instance
 * comes from one of these constructors, and each invoke branch must read the slots in the same
 * order its constructor wrote them. The file-level opt-in allows the InternalComposeApi calls used
 * in the selection branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package pdfviewer.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.Density
import app.banner5.BannerApiImpl
import app.progress.ProgressWidgetContent
import app.progress.Squircle
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.compose12.UiHelpers
import app.ui.pin.SelectionLayoutNode
import app.ui.pin.SelectionMode
import app.ui.pin.SelectionRegistrar2
import app.ui.pin.TextBoundaryUtils
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.pdfviewer.presentation.model.PdfDownloadModel
import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetStyle
import text.selection.SelectionScope
import app.data.ModifierDefaults

// Composable body shared by several call sites; [type] selects which one runs.
class ComposeLambda private constructor(
    val type: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Type 0 stores its six objects in parameter order, with isPnaWidgetVisible as firstFlag and
     * buttonsEnabled as secondFlag, which invoke passes to DownloadedContent in that position.
     */
    constructor(
        boxScope: BoxScope,
        successState: PdfDownloadModel.SuccessState,
        onAction: () -> Unit,
        onCancel: () -> Unit,
        content: Function2<Composer, Int, Unit>,
        coroutineScope: CoroutineScope,
        isPnaWidgetVisible: Boolean,
        buttonsEnabled: Boolean,
        changed: Int,
    ) : this(
        0,
        boxScope,
        successState,
        onAction,
        onCancel,
        content,
        coroutineScope,
        isPnaWidgetVisible,
        buttonsEnabled,
        changed,
    )

    /**
     * Type 1 moves enabled and readOnly into firstFlag and secondFlag, so onValueChange lands in
     * third and the remaining objects shift up; invoke reads firstFlag as enabled and uses
     * secondFlag as readOnly in the cursor check.
     */
    constructor(
        selectionScope: SelectionScope,
        registrar: SelectionRegistrar2,
        enabled: Boolean,
        readOnly: Boolean,
        onValueChange: (TextFieldValue) -> Unit,
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
        density: Density,
        changed: Int,
    ) : this(
        1,
        selectionScope,
        registrar,
        onValueChange,
        value,
        offsetMapping,
        density,
        enabled,
        readOnly,
        changed,
    )

    /**
     * Type 2 puts onDisplayed and onClose in third and fourth, with modifier and paddingValues in
     * fifth and sixth; invoke reads them back from those slots and reorders them for ElbeVel.
     */
    constructor(
        bannerApi: BannerApiImpl,
        bannerState: ElbeVelEntity,
        modifier: Modifier,
        paddingValues: PaddingValues,
        firstFlag: Boolean,
        secondFlag: Boolean,
        onDisplayed: () -> Unit,
        onClose: () -> Unit,
        changed: Int,
    ) : this(
        2,
        bannerApi,
        bannerState,
        onDisplayed,
        onClose,
        modifier,
        paddingValues,
        firstFlag,
        secondFlag,
        changed,
    )

    /**
     * Type 3 swaps the last two objects: content goes to fifth and onActionClicked to sixth, and
     * the else branch of invoke reads them the same way.
     */
    constructor(
        title: String,
        message: String,
        style: ProgressWidgetStyle,
        showCancelButton: Boolean,
        showActionButton: Boolean,
        onCancelClicked: Squircle,
        onActionClicked: Squircle,
        content: Function2<Composer, Int, Unit>,
        changed: Int,
    ) : this(
        3,
        title,
        message,
        style,
        onCancelClicked,
        content,
        onActionClicked,
        showCancelButton,
        showActionButton,
        changed,
    )

    /**
     * Casts to function types such as () -> Unit cannot be checked at runtime because of erasure,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Type values other than 0, 1 and 2 all fall to the else branch, which only type 3
        // instances reach.
        when (type) {
            0 -> {
                val boxScope = first as BoxScope
                val successState = second as PdfDownloadModel.SuccessState
                val onAction = third as () -> Unit
                val onCancel = fourth as () -> Unit
                val content = fifth as Function2<Composer, Int, Unit>
                val coroutineScope = sixth as CoroutineScope
                // The incoming flags are ignored here; the stored changed mask gets its lowest bit
                // set before going through k_2.w, e.g. changed 6 becomes 7.
                val updatedFlags = k_2.w(changed or 1)
                PdfDownloadContent.DownloadedContent(
                    boxScope, successState, onAction, onCancel, content, coroutineScope,
                    firstFlag, secondFlag, composer, updatedFlags,
                )
            }

            1 -> {
                val selectionScope = first as SelectionScope
                val registrar = second as SelectionRegistrar2
                val onValueChange = third as (TextFieldValue) -> Unit
                val value = fourth as TextFieldValue
                val offsetMapping = fifth as OffsetMapping
                val density = sixth as Density
                // showHandles starts true and is cleared below. In shouldExecute the first
                // argument is false only when the low two bits of flags equal 2, e.g. flags 6
                // (binary 110) gives false and flags 3 gives true; the second argument is bit 0 of
                // flags.
                var showHandles = true
                // When this returns false, the node and handles are skipped and composer.skipToGroupEnd() runs
                // instead.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The measure policy captures changed from construction, not the flags passed
                    // to invoke.
                    val measurePolicy = SelectionLayoutNode(registrar, onValueChange, value, offsetMapping, density, changed)
                    // hashCode() reduces the composite key to the Int written into the node below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = UiHelpers.resolveModifier(composer, Modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // composer.applier must be non-null here; otherwise k_2.j() runs and a
                    // NullPointerException is thrown.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is built from factory; on recomposition the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each value is written with its own ModifierDefaults entry. keyHash, an Int, goes
                    // through k_2.i rather than k_2.t.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)
                    // Closes the node opened by startReusableNode, so the handle calls below are
                    // emitted after it rather than inside it.
                    composer.endNode()
                    // Trace: handleState None gives no handles; non-None with null coordinates
                    // gives none; with coordinates, handles stay on only if coordinates.p() is
                    // true and enabled is true.
                    val handleState = registrar.handleState
                    val enabled = firstFlag
                    if (handleState != SelectionMode.None && registrar.layoutCoordinates != null) {
                        val coordinates = registrar.layoutCoordinates!!
                        if (!coordinates.p() || !enabled) {
                            showHandles = false
                        }
                    } else {
                        showHandles = false
                    }
                    // The handle call runs on every pass through this branch, with showHandles
                    // deciding visibility, so its group stays in place when visibility changes.
                    TextBoundaryUtils.drawSelectionHandles(selectionScope, showHandles, composer, 0)
                    // The cursor handle needs Cursor mode, enabled and not readOnly. Both branches
                    // call composer.startReplaceGroup with different constants and meet at composer.endReplaceGroup().
                    if (registrar.handleState == SelectionMode.Cursor && !secondFlag && enabled) {
                        composer.startReplaceGroup(-714666198)
                        TextBoundaryUtils.drawCursorHandle(selectionScope, composer, 0)
                    } else {
                        // The two branches use different group keys, so switching between them
                        // replaces the group's content instead of reusing the cursor handle's
                        // slots.
                        composer.startReplaceGroup(-747377894)
                    }
                    composer.endReplaceGroup()
                } else {
                    // Skipping keeps the node and handles emitted by the last executed pass.
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val bannerApi = first as BannerApiImpl
                val bannerState = second as ElbeVelEntity
                // modifier and paddingValues are read from fifth and sixth, matching the type 2
                // constructor, and both flags go to ElbeVel unchanged.
                val modifier = fifth as Modifier
                val paddingValues = sixth as PaddingValues
                val onDisplayed = third as () -> Unit
                val onClose = fourth as () -> Unit
                val updatedFlags = k_2.w(changed or 1)
                bannerApi.ElbeVel(
                    bannerState, modifier, paddingValues, firstFlag, secondFlag, onDisplayed, onClose,
                    composer, updatedFlags,
                )
            }

            else -> {
                val title = first as String
                val message = second as String
                val style = third as ProgressWidgetStyle
                // Both click handlers are stored as Squircle values, not function types, and are
                // passed through without being called here.
                val onCancelClicked = fourth as Squircle
                val onActionClicked = sixth as Squircle
                val content = fifth as Function2<Composer, Int, Unit>
                val updatedFlags = k_2.w(changed or 1)
                ProgressWidgetContent.ProgressWidget(
                    title, message, style, firstFlag, secondFlag, onCancelClicked, onActionClicked, content,
                    composer, updatedFlags,
                )
            }
        }
    }
}
