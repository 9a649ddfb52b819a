/*
 * Builds the body of a meeting-details screen as a content lambda that receives scaffold padding.
 * It lays out a padded box around a vertically scrolling column holding an address input, an
 * optional delivery bottom sheet, a checkbox cell, a comment input, a spacer and a time-slots
 * panel. Layout nodes are emitted by hand: each node is started, created on insertion or reused
 * otherwise, then given its policy, locals, key hash and modifier in a fixed order. A remembered
 * MutableIntState sets the spacer height and is passed to TimeSlotsPanel, so any write to it
 * changes that height on the next recomposition. Both text fields report through onValueChange,
 * each wrapped in its own remembered FieldChangeCallback.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import app.bundle.BundleFactory
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import garrovo.ViennaSimpleCell
import app.ui.layout.CheckboxContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import com.bumptech.glide.d_2
import app.ui.helpers3.AppHelpers
import inputs.InputFieldHolder
import kotlin.text.g_2
import app.data.ModifierDefaults
import productorder.R
import app.utils.StringResources
import ru.telvoro.talsara.presentation.model.MeetingDetailsDataEditor
import ru.telvoro.talsara.presentation.model.getId
import scroll.ScrollModifiers
import spacer.Spacers

/**
 * isEditable has three outcomes: null hides the bottom sheet, and a non-null value shows the sheet
 * with its negation as the sheet's first argument; it also drives TimeSlotsPanel's third argument.
 */
class MeetingDetailsContent(
    val isEditable: Boolean?,
    val maxCount: Int,
    val defaultCount: Int?,
    val isActive: Boolean,
    val isVisible: Boolean,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val addressState: InputFieldHolder,
    val onValueChange: (Any?) -> Unit,
    val items: List<Any?>,
    val extraItems: List<Any?>,
    val onPrimaryAction: (Any?) -> Unit,
    val onSecondaryAction: (Any?) -> Unit,
    val onClick: () -> Unit,
    val isChecked: Boolean,
    val commentState: InputFieldHolder,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * The remembered slot values come back as Any? and are cast to the callback and state types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var i: Int = changed
        // Compose change flags: 4 means the padding changed, 2 means it did not.
        if ((i and 6) == 0) {
            // For example, changed = 0 with a new padding gives i = 4; with the same padding it
            // gives i = 2.
            i = changed or (if (composer.changed(padding)) 4 else 2)
        }
        // The body is skipped only when the masked flags equal exactly 18, e.g. i = 2 or 16 = 18
        // goes to skipToGroupEnd, while i = 4 runs the body.
        if (composer.shouldExecute((i and 0x13) != 18, i and 1)) {
            // On first composition the slot holds Composer.Empty, so the state is created once at
            // 0 and reused afterwards; without this the spacer height would return to 0 on every
            // recomposition.
            var mutableState = composer.rememberedValue()
            val empty = Composer.Empty
            if (mutableState === empty) {
                mutableState = mutableIntStateOf(0)
                composer.updateRememberedValue(mutableState)
            }
            val durationState: MutableIntState = mutableState as MutableIntState
            val baseModifier: Modifier = Modifier

            // Outer box node, padded by the scaffold padding.
            val boxModifier = baseModifier.padding(padding)
            val boxPolicy: MeasurePolicy = s_2.d(Alignment.TopStart, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = BundleFactory.materializeModifier(composer, boxModifier)
            val factory = ModifierDefaults.defaultLayoutScope
            // A missing applier aborts before any node is started, so no node is left half built.
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            // The branch below creates a new node only while inserting; on recomposition the
            // existing node is reused, and the setters that follow update it in both cases.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These five ModifierDefaults values are each passed with a value for the current
            // node, and the column below reuses the same five in the same order.
            val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
            k_2.t(composer, boxPolicy, setMeasurePolicy)
            val setCompositionLocals = ModifierDefaults.defaultPlacementScope
            k_2.t(composer, boxLocals, setCompositionLocals)
            val setCompositeKeyHash = ModifierDefaults.defaultDrawScope
            k_2.i(composer, boxKeyHash, setCompositeKeyHash)
            val reconcileNode = ModifierDefaults.defaultPointerScope
            k_2.q(composer, reconcileNode)
            val setModifier = ModifierDefaults.defaultLookaheadScope
            k_2.t(composer, boxMaterialized, setModifier)

            // Vertically scrollable column inside the box.
            val columnModifier = ScrollModifiers.verticalScroll(
                b3_2.c,
                ScrollModifiers.rememberScrollState(0, composer, 1),
                false,
                14,
            )
            val columnPolicy = z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = BundleFactory.materializeModifier(composer, columnModifier)
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, columnPolicy, setMeasurePolicy)
            k_2.t(composer, columnLocals, setCompositionLocals)
            // For the column, the key hash and the reconcile step go through one g_2.t call
            // instead of the separate k_2.i and k_2.q calls used for the box.
            g_2.t(columnKeyHash, composer, setCompositeKeyHash, composer, reconcileNode)
            k_2.t(composer, columnMaterialized, setModifier)

            val meetingDetailsDataEditor: MeetingDetailsDataEditor = MeetingDetailsDataEditor.ADDRESS
            val addressId: String = getId(meetingDetailsDataEditor)
            val addressHintRes = meetingDetailsDataEditor.hintRes
            val addressText = addressState.state.text
            val valueChange = onValueChange
            // The callback is rebuilt only when onValueChange differs from the previous
            // composition or the slot is empty, so InputFieldItem otherwise receives the same
            // instance.
            val addressChanged = composer.changed(valueChange)
            var addressCallback = composer.rememberedValue()
            if (addressChanged || addressCallback === empty) {
                // Code 28 marks this callback as the address field's; the comment field uses 29
                // with the same onValueChange.
                addressCallback = FieldChangeCallback(28, valueChange)
                composer.updateRememberedValue(addressCallback)
            }
            AppHelpers.InputFieldItem(
                addressText,
                addressId,
                addressHintRes,
                null,
                null,
                addressCallback as Function1<Any?, Unit>,
                composer,
                3456,
            )
            // The property is copied to a local once, so the null check and both later uses read
            // the same value.
            val editable = isEditable
            if (editable != null) {
                // Separate replace-group keys keep the slot tables of the two branches apart, and
                // the empty else group keeps the group structure the same when the sheet is
                // absent.
                composer.startReplaceGroup(-1774130217)
                DeliveryBottomSheet(!editable, items, extraItems, onPrimaryAction, onSecondaryAction, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1773763115)
                composer.endReplaceGroup()
            }
            val title: String = StringResources.stringResource(
                composer,
                R.string.talsara_meeting_appointment_call_if_earlier_meeting_available_title,
            )
            // The checkbox only shows isChecked; the cell's onClick is passed to d_2.x together
            // with the cell's modifier chain.
            val cellModifier: Modifier = d_2.x(
                j2_2.q(b3_2.d(baseModifier, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13),
                onClick,
            )
            ViennaSimpleCell.CellWithError(
                TitleFirstContent(TextValue(title), null),
                CheckboxContent(isChecked, null, null, 6),
                cellModifier,
                false,
                false,
                null,
                null,
                null,
                null,
                composer,
                0,
                504,
            )
            // Unlike the address field, the comment field also passes a helper text resource.
            val meetingDetailsDataEditor2: MeetingDetailsDataEditor = MeetingDetailsDataEditor.COMMENT
            val commentId: String = getId(meetingDetailsDataEditor2)
            val commentHintRes = meetingDetailsDataEditor2.hintRes
            val helperTextRes = meetingDetailsDataEditor2.helperTextRes
            val commentText = commentState.state.text
            // This check has its own slot, so the comment callback is cached separately from the
            // address one even though both wrap the same onValueChange.
            val commentChanged = composer.changed(valueChange)
            var commentCallback = composer.rememberedValue()
            if (commentChanged || commentCallback === empty) {
                commentCallback = FieldChangeCallback(29, valueChange)
                composer.updateRememberedValue(commentCallback)
            }
            AppHelpers.InputFieldItem(
                commentText,
                commentId,
                commentHintRes,
                helperTextRes,
                null,
                commentCallback as Function1<Any?, Unit>,
                composer,
                3456,
            )
            // The height comes from the shared state; it is 0 until something writes to that
            // state.
            Spacers.HeightSpacer(baseModifier, durationState.intValue, composer)
            // The third argument is true when isEditable is null or false. For example, isEditable
            // = true gives the sheet false and the panel false, while null shows no sheet and
            // gives the panel true.
            TimeSlotsPanel(
                null,
                durationState,
                editable == null || !editable,
                maxCount,
                defaultCount,
                isActive,
                isVisible,
                onConfirm,
                onCancel,
                composer,
                390,
            )
            // Closes the most recently started node.
            composer.endNode()
        } else {
            // When the padding is unchanged and skipping is allowed, the whole previous output is
            // kept as is.
            composer.skipToGroupEnd()
        }
    }
}
