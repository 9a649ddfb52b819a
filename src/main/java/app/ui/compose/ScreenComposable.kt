/*
 * Builds the content of many screens, sheets and steppers behind one Function3, and invoke picks
 * the body by variant. Each call gets an optional scope, modifier or PaddingValues as p1, the
 * Composer as p2 and the changed flags as p3. Most bodies either skip through
 * composer.skipToGroupEnd or emit texts, buttons, cells or a layout node whose action is onClick.
 * Variants 5, 14 and 19 instead return a Modifier built around onClick. Variants 26 to 28 delegate
 * to three private overlay helpers that repeat the node sequence of variant 25. The only state
 * kept across recompositions sits in the composer's remembered slots, so the order of their reads
 * and writes inside each branch must stay fixed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import resources.ComposeResources
import app.bundle.BundleFactory
import text.TextComposables
import app.utils.StringResources
import agreement.AgreementTexts
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import banner.Banners
import bannerbutton.BannerButton
import button.Buttons
import buttonstyle.ButtonStyles
import callbacks.ClickCallback
import teltalia.TeltaLiaStrings
import cardregistration.CardRegistrationStrings
import tortezo.TorteZoStrings
import cellcontent.IconTrailing
import cellcontent.TextContent
import cellcontent.TitleContent
import cells.Cells
import cells.NumberLeading
import cellstyle.CellStyles
import clients.ClientScreens
import containers.ContainerStyles
import debt.DebtScreens
import errorstate.ErrorStates
import actions.FocusModifiers
import focushandler.FocusCallback
import foundation.Backgrounds
import foundation.Clickables
import foundation.Indications
import gestures.TapGestureHandler
import graphics.ColorValue
import graphics.Shapes
import app.squircle.compose.DefaultViennaSquircleColors
import app.resources8.ViennaIconIds
import insuranceinfo.InsuranceInfo
import interaction.Interactions
import listcell.ListCells
import app.data.ModifierDefaults
import mortgageres.MortgageStrings
import overlay.CloseTapHandler
import overlay.DismissTapHandler
import overlay.OverlayTapHandler
import paddings.Paddings
import app.norleren.resources.NorlerenStrings
import philanthropypoints.NorlerenPoints
import pingerror.PingErrorScreens
import pointer.PointerInputs
import privileges.PrivilegesStrings
import app.productorder.ProductOrderStrings
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperScope
import app.brokerage.TestTagModifier
import sheetaction.SheetActionModel
import sheetaction.SheetActions
import sheetcells.SheetCells
import spacing.Spacers
import stepper.StepperButtons
import steps.StepContents
import storefront2.StorefrontStrings
import theme.TextStyles
import theme.ThemeColors
import theme.ThemeLocals

/**
 * Content lambdas of several screens, selected by [variant]. Each one receives its scope,
 * the [Composer] and the changed flags, and calls [onClick] from its action.
 */
class ScreenComposable(val onClick: () -> Unit, val variant: Int) : Function3<Any?, Any?, Any?, Any> {

    // Full-screen transparent box that reports taps through a TapGestureHandler
    private fun tapOverlay(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val intValue = p3 as Int
        // Masking p3 with 0x11 keeps bits 0 and 4, and the body runs unless that pair equals 16
        // and a skipping composer declines. For example, p3 = 16 passes false and 0, so the
        // composer may jump to skipToGroupEnd. p3 = 0 passes true, and p3 = 17 passes a set bit 0,
        // so the body runs in both cases.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            // The background is transparent with a rectangle shape, so the box shows no colour of
            // its own; it is there to carry the pointer input.
            val modifier = Backgrounds.background(b3_2.c, ColorValue.transparent, Shapes.rectangle)
            val onClick = this.onClick
            val changed = composer.changed(onClick)
            // The handler comes from the next remembered slot. It is rebuilt only when onClick
            // differs from the last composition or the slot still holds Composer.Empty on first
            // composition. Otherwise the stored TapGestureHandler is reused, so pointerInput keeps
            // getting the same instance.
            var handler = composer.rememberedValue()
            if (changed || handler === Composer.Empty) {
                handler = TapGestureHandler(onClick, 3)
                composer.updateRememberedValue(handler)
            }
            // pointerInput is keyed on Unit, a constant, so the key never changes between
            // recompositions; only the handler argument carries the current onClick.
            val modifier1 = PointerInputs.pointerInput(modifier, Unit, handler as PointerInputEventHandler)
            val policy = s_2.d(androidx.compose.ui.b.a, false)
            // The key hash, the current composition-local map and the materialized modifier are
            // all captured before the node group is started. They are written into the node by the
            // k_2 calls that follow startReusableNode.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val map = composer.currentCompositionLocalMap
            val modifier2 = BundleFactory.materializeModifier(composer, modifier1)
            val factory = ModifierDefaults.defaultLayoutScope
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
            // policy, map, hashCode and modifier2 go in this order, each paired with its own
            // ModifierDefaults entry, with the k_2.q call on the pointer entry placed between
            // hashCode and modifier2.
            k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, modifier2, ModifierDefaults.defaultLookaheadScope)
            // No children are composed between node set-up and endNode, so this box is an empty
            // leaf whose only role is the pointer input.
            composer.endNode()
        } else {
            // Skipping leaves the node and the remembered handler from the previous composition as
            // they were.
            composer.skipToGroupEnd()
        }
        // Returns Unit so the helper fits invoke's Any result.
        return Unit
    }

    // Full-screen transparent box that reports taps through a DismissTapHandler
    private fun dismissOverlay(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val modifier = Backgrounds.background(b3_2.c, ColorValue.transparent, Shapes.rectangle)
            val onClick = this.onClick
            val changed = composer.changed(onClick)
            var handler = composer.rememberedValue()
            if (changed || handler === Composer.Empty) {
                // Differs from tapOverlay only in the handler type: a DismissTapHandler built from
                // onClick alone. It is rebuilt under the same changed-or-Empty rule.
                handler = DismissTapHandler(onClick)
                composer.updateRememberedValue(handler)
            }
            val modifier1 = PointerInputs.pointerInput(modifier, Unit, handler as PointerInputEventHandler)
            val policy = s_2.d(androidx.compose.ui.b.a, false)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val map = composer.currentCompositionLocalMap
            val modifier2 = BundleFactory.materializeModifier(composer, modifier1)
            val factory = ModifierDefaults.defaultLayoutScope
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
            k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, modifier2, ModifierDefaults.defaultLookaheadScope)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Full-screen transparent box that reports taps through a CloseTapHandler
    private fun closeOverlay(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val modifier = Backgrounds.background(b3_2.c, ColorValue.transparent, Shapes.rectangle)
            val onClick = this.onClick
            val changed = composer.changed(onClick)
            var handler = composer.rememberedValue()
            if (changed || handler === Composer.Empty) {
                // Only the handler class differs from the other two overlays. The remaining
                // composer calls match them step for step, so they leave the same slot layout.
                handler = CloseTapHandler(onClick)
                composer.updateRememberedValue(handler)
            }
            val modifier1 = PointerInputs.pointerInput(modifier, Unit, handler as PointerInputEventHandler)
            val policy = s_2.d(androidx.compose.ui.b.a, false)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val map = composer.currentCompositionLocalMap
            val modifier2 = BundleFactory.materializeModifier(composer, modifier1)
            val factory = ModifierDefaults.defaultLayoutScope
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
            k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
            k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
            k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, modifier2, ModifierDefaults.defaultLookaheadScope)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on variant with no range check. Any value that no branch lists, negative ones
     * included, falls to the else branch with the ColumnScope error screen. Each branch casts p1,
     * p2 and p3 itself, so a wrong argument type fails with ClassCastException inside that branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (variant) {
        0 -> {
            // p1 must be the caller's Modifier here; it is extended with b3_2.d before the node is
            // built, so the caller controls the start of the chain.
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            var intValue = p3 as Int
            // When bits 1 and 2 (mask 6) are both clear, they are filled in from
            // composer.changed(modifier): 4 if it returns true, 2 otherwise. For example, p3 = 0 with q
            // true becomes 4. Bits the caller already set are kept as they are.
            if ((intValue and 6) == 0) {
                intValue = intValue or (if (!composer.changed(modifier)) 2 else 4)
            }
            // Mask 0x13 keeps bits 0, 1 and 4, and 18 means an unchanged modifier with bit 4 set
            // and bit 0 clear, so a skipping composer may skip. If the modifier changed, bit 2 is
            // set in place of bit 1. For example, 4 or 16 gives 20, which masks to 16, and the
            // body runs.
            if (composer.shouldExecute((intValue and 0x13) != 18, 1 and intValue)) {
                val modifier1 = b3_2.d(modifier, 1.0f)
                val policy = s_2.d(androidx.compose.ui.b.a, false)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val map = composer.currentCompositionLocalMap
                val modifier2 = BundleFactory.materializeModifier(composer, modifier1)
                val factory = ModifierDefaults.defaultLayoutScope
                // A null from composer.applier is fatal. k_2.j() runs and a NullPointerException is
                // thrown before composer.startReusableNode(), so no half-entered node is left behind.
                if (composer.applier == null) {
                    k_2.j()
                    throw NullPointerException()
                }
                // On every path that reaches this composer.startReusableNode(), the matching composer.endNode() also
                // runs after the children; nothing in between returns early.
                composer.startReusableNode()
                // factory is handed over only when composer.inserting is true. Otherwise composer.useNode()
                // runs and factory is not used.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, modifier2, ModifierDefaults.defaultLookaheadScope)
                // The inline action is the node's only child. It gets onClick and a modifier built
                // by w_2.a.g from a fresh Modifier rather than the caller's one, and 0 as its
                // flags.
                InlineActions.inlineAction(onClick, w_2.a.g(Modifier, androidx.compose.ui.b.f), composer, 0)
                // endNode comes after the child call so the inline action is nested inside the
                // node opened above.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, 1 and intValue)) {
                val modifier = b3_2.d(Modifier, 1.0f)
                val f = 24f
                val modifier1 = j2_2.q(modifier, f, 0.0f, f, f, 2)
                // The node below is set up with columnPolicy. The title, the description, the
                // j2_2.c call and the button composed before endNode are its children, in call
                // order.
                val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val map = composer.currentCompositionLocalMap
                val modifier2 = BundleFactory.materializeModifier(composer, modifier1)
                val factory = ModifierDefaults.defaultLayoutScope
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
                k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, modifier2, ModifierDefaults.defaultLookaheadScope)
                val modifier3 = b3_2.d(Modifier, 1.0f)
                val textStylesLocal = ThemeLocals.localTextStyles
                // Text styles are read from ThemeLocals.localTextStyles through composer.consume,
                // so the texts follow whatever TextStyles the nearest provider supplies. The cast
                // fails if that local holds any other type.
                val titleStyle = (composer.consume(textStylesLocal) as TextStyles).title
                TextComposables.text(
                    StringResources.stringResource(composer, ProductOrderStrings.talsara_xsell_product_activated_title),
                    modifier3, 0L, 0, 0, 0, null, null, titleStyle, composer, 48, 508
                )
                val f1 = 32f
                // f1 = 32 is used twice: as the space before the description, through
                // Spacers.spaceAndFillWidth, and in the b3_2.e modifier handed to j2_2.c before
                // the button.
                val modifier4 = Spacers.spaceAndFillWidth(Modifier, f1, composer, Modifier, 1.0f)
                val bodyStyle = (composer.consume(textStylesLocal) as TextStyles).body
                TextComposables.text(
                    StringResources.stringResource(composer, ProductOrderStrings.talsara_xsell_product_activated_description),
                    modifier4, 0L, 0, 0, 0, null, null, bodyStyle, composer, 48, 508
                )
                j2_2.c(composer, b3_2.e(Modifier, f1))
                val s = StringResources.stringResource(composer, ProductOrderStrings.talsara_xsell_product_activated_button_title)
                val modifier5 = b3_2.d(Modifier, 1.0f)
                val colors = ButtonStyles.inverseColors(null, 0L, composer, 0, 7)
                // The button uses modifier5 and the inverse colour set, and it is the only element
                // of this variant that receives onClick.
                Buttons.button(s, onClick, modifier5, false, false, false, null, colors, null, composer, 384, 760)
                // Closes the node opened by startReusableNode above, after all of its children.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                // Emits only a continue button and no node of its own, so it is placed by whatever
                // layout invokes this lambda.
                val modifier = j2_2.n(b3_2.d(Modifier, 1.0f), 24f, 12f)
                val s = StringResources.stringResource(composer, MortgageStrings.sybeza_loan_notification_screen_continue_btn)
                val colors = ButtonStyles.inverseColors(null, 0L, composer, 0, 7)
                Buttons.button(s, onClick, modifier, false, false, false, null, colors, null, composer, 384, 760)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val scope = p1 as ViennaStepperScope
            val composer = p2 as Composer
            var intValue = p3 as Int
            // Same change-bit fill as variant 0, applied to the stepper scope. Bits 1 to 3 of the
            // result (intValue and 0xe) go on to StepContents.step, so the callee receives the
            // scope's changed state along with the scope.
            if ((intValue and 6) == 0) {
                intValue = intValue or (if (!composer.changed(scope)) 2 else 4)
            }
            if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                // step gets the resolved title and subtitle and null for its next argument. The
                // stepButton below is what calls onClick.
                StepContents.step(
                    scope,
                    StringResources.stringResource(composer, MortgageStrings.sybeza_pledge_approved_insurance_selection_step_title),
                    StringResources.stringResource(composer, MortgageStrings.sybeza_pledge_approved_insurance_selection_step_sub_title),
                    null, composer, intValue and 0xe, 12
                )
                StepperButtons.stepButton(
                    StringResources.stringResource(composer, MortgageStrings.sybeza_pledge_approved_insurance_selection_step_button),
                    onClick, null, null, false, false, false, null, composer, 0, 252
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val scope = p1 as ViennaStepperScope
            val composer = p2 as Composer
            var intValue = p3 as Int
            if ((intValue and 6) == 0) {
                intValue = intValue or (if (!composer.changed(scope)) 2 else 4)
            }
            if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                // Differs from variant 3 in its strings, in passing c_2.I(composer, 8063) where
                // variant 3 passes null, and in a trailing 4 where variant 3 passes 12.
                StepContents.step(
                    scope,
                    StringResources.stringResource(composer, MortgageStrings.sybeza_secured_loan_order_report_step_title),
                    StringResources.stringResource(composer, MortgageStrings.sybeza_secured_loan_order_report_step_sub_title),
                    com.bumptech.glide.c_2.I(composer, 8063), composer, intValue and 0xe, 4
                )
                StepperButtons.stepButton(
                    StringResources.stringResource(composer, MortgageStrings.sybeza_secured_loan_button_report_is_ready),
                    onClick, null, null, false, false, false, null, composer, 0, 252
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            // Returns a Modifier rather than Unit and never reads p3, so this variant serves as a
            // modifier factory, not as content. The replace group keeps its remembered slot apart
            // from the caller's slots.
            composer.startReplaceGroup(-539704882)
            val remembered = composer.rememberedValue()
            // The interaction source is the remembered value when the slot is filled; only on
            // Composer.Empty is a new one created with Interactions.createSource.
            val modifier1 = Clickables.clickableWithInteraction(
                modifier,
                (if (remembered === Composer.Empty) Interactions.createSource(composer) else remembered) as MutableInteractionSource,
                null, true, null, null, onClick, 24
            )
            composer.endReplaceGroup()
            modifier1
        }
        6, 7 -> {
            val composer = p2 as Composer
            // Variants 6 and 7 give the same ping error screen with onClick as its action. Neither
            // checks p3, so the body runs on every invocation.
            PingErrorScreens.pingErrorScreen(onClick, null, composer, 0)
            Unit
        }
        8 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, 1 and intValue)) {
                // The numbered cells sit in their own replace group, so the items emitted by the
                // loop form a single group ahead of the spacer and button.
                composer.startReplaceGroup(-2073953018)
                val steps = listOf(
                    MortgageStrings.sybeza_esia_howto_option_1,
                    MortgageStrings.sybeza_esia_howto_option_2,
                    MortgageStrings.sybeza_esia_howto_option_3
                )
                // Each cell is numbered with index + 1, so the three options show 1, 2 and 3 in
                // list order. The string ids are handed over unresolved.
                steps.forEachIndexed { index, item -> SheetCells.numberedCell(index + 1, item, composer, 0) }
                composer.endReplaceGroup()
                val modifier = Spacers.spaceAndFillWidth(Modifier, 16f, composer, Modifier, 1.0f)
                val s = StringResources.stringResource(composer, MortgageStrings.sybeza_esia_howto_button_title)
                // Uses the primary colour set, unlike the inverse colours of variants 1 and 2,
                // after a 16-unit space.
                val colors = ButtonStyles.primaryColors(null, 0L, null, composer, 0, 7)
                Buttons.button(s, onClick, modifier, false, false, false, null, colors, null, composer, 384, 760)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, 1 and intValue)) {
                // One icon cell with the percent icon and a description id, then a 24-unit space
                // and a primary button that calls onClick.
                SheetCells.iconCell(
                    ViennaIconIds.vienna_icon_percent,
                    MortgageStrings.sybeza_preliminary_rate_bottom_sheet_point_description, composer, 0
                )
                val modifier = Spacers.spaceAndFillWidth(Modifier, 24f, composer, Modifier, 1.0f)
                val s = StringResources.stringResource(composer, MortgageStrings.sybeza_preliminary_rate_bottom_sheet_btn_title)
                val colors = ButtonStyles.primaryColors(null, 0L, null, composer, 0, 7)
                Buttons.button(s, onClick, modifier, false, false, false, null, colors, null, composer, 384, 760)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                // The container gets the sheet background colour and a value built by j2_2.b from
                // 24, 0, 24 and 20. It is handed to sheetActionButton along with the model.
                val background = ThemeColors.sheetBackground(composer)
                val f = 24f
                val container = ContainerStyles.container(
                    j2_2.b(f, 0.0f, f, 20f, 2), false,
                    ColorValue(background), 0.0f, null, composer, 26
                )
                val text = StringResources.stringResource(composer, MortgageStrings.sybeza_slsi_bottom_sheet_button)
                // SheetActionModel receives the resolved text and onClick directly, so the sheet
                // action is the only click target in this variant.
                SheetActions.sheetActionButton(
                    SheetActionModel(text, onClick, false, false, null, 60), null, false, container, null,
                    composer, 0, 22
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, 1 and intValue)) {
                // infoList is composed first with flags 0. It is followed by a 16-unit space and a
                // primary button, the same tail as variant 8.
                InsuranceInfo.infoList(composer, 0)
                val modifier = Spacers.spaceAndFillWidth(Modifier, 16f, composer, Modifier, 1.0f)
                val s = StringResources.stringResource(composer, MortgageStrings.sybeza_ins_info_bottom_button_title)
                val colors = ButtonStyles.primaryColors(null, 0L, null, composer, 0, 7)
                Buttons.button(s, onClick, modifier, false, false, false, null, colors, null, composer, 384, 760)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val values = p1 as PaddingValues
            val composer = p2 as Composer
            var intValue = p3 as Int
            // Same bit fill as variant 0, here for the PaddingValues. For example, p3 = 16 with
            // unchanged values becomes 18, which the mask keeps as 18, so a skipping composer may
            // skip.
            if ((intValue and 6) == 0) {
                intValue = intValue or (if (!composer.changed(values)) 2 else 4)
            }
            if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                // The padding values and onClick are forwarded unchanged, with only bits 1 to 3 of
                // the flags.
                ClientScreens.pickerForm(values, onClick, composer, intValue and 0xe)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            val values = p1 as PaddingValues
            val composer = p2 as Composer
            var intValue = p3 as Int
            if ((intValue and 6) == 0) {
                intValue = intValue or (if (!composer.changed(values)) 2 else 4)
            }
            if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                // Same shape as variant 12, with clientScreen in place of pickerForm.
                ClientScreens.clientScreen(values, onClick, composer, intValue and 0xe)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val composer = p2 as Composer
            // Returns a Modifier. The indication comes from Indications.localIndication. A null
            // result passes the nullable cast and then takes the else branch, since null is not an
            // IndicationNodeFactory.
            composer.startReplaceGroup(-756081143)
            val indication = composer.consume(Indications.localIndication) as Indication?
            val source: MutableInteractionSource?
            if (indication is IndicationNodeFactory) {
                // This branch opens and closes an empty group with its own key, while the other
                // branch uses a different key. When the indication kind changes, the group is
                // replaced instead of its remembered slot being read as the wrong value.
                composer.startReplaceGroup(-1604682242)
                composer.endReplaceGroup()
                // With an IndicationNodeFactory no interaction source is kept, and clickable
                // receives null for it.
                source = null
            } else {
                composer.startReplaceGroup(-1604549624)
                val remembered = composer.rememberedValue()
                // Otherwise the remembered source is reused, or made by Interactions.createSource
                // when the slot is Composer.Empty.
                source = (if (remembered === Composer.Empty) Interactions.createSource(composer) else remembered) as MutableInteractionSource?
                composer.endReplaceGroup()
            }
            // clickable gets the source (possibly null), the indication read above and onClick.
            val modifier1 = Clickables.clickable(Modifier, source, indication, true, null, null, onClick)
            composer.endReplaceGroup()
            modifier1
        }
        15 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                val modifier = j2_2.q(b3_2.d(Modifier, 1.0f), 0.0f, 32f, 0.0f, 24f, 5)
                // The node uses a policy built from androidx.compose.ui.b.e, where the overlay
                // boxes use b.a, and it holds a single button.
                val policy = s_2.d(androidx.compose.ui.b.e, false)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val map = composer.currentCompositionLocalMap
                val modifier1 = BundleFactory.materializeModifier(composer, modifier)
                val factory = ModifierDefaults.defaultLayoutScope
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
                k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, modifier1, ModifierDefaults.defaultLookaheadScope)
                val s = StringResources.stringResource(composer, TeltaLiaStrings.norlafen_last_item_previous_month)
                val colors = ButtonStyles.secondaryColors(null, 0L, composer, 0, 7)
                val size = ButtonStyles.compactSize(null, 15)
                // The button gets a null modifier and an explicit size from
                // ButtonStyles.compactSize, with secondary colours, and calls onClick.
                Buttons.button(s, onClick, null, false, false, false, null, colors, size, composer, 0, 252)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                // The modifier is chained as b3_2.d first, then j2_2.o with 16, then j2_2.q with
                // 8. The button passes null for colours and size, unlike the other buttons in this
                // class.
                val modifier = j2_2.q(j2_2.o(b3_2.d(Modifier, 1.0f), 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8f, 7)
                Buttons.button(
                    StringResources.stringResource(composer, MortgageStrings.sybeza_insurance_header_details_button), onClick,
                    modifier, false, false, false, null, null, null, composer, 384, 1016
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            val composer = p2 as Composer
            // Hands onClick straight to q1_2.m with flags 0 and does no skip check, so it runs on
            // every invocation.
            androidx.datastore.preferences.protobuf.q1_2.m(onClick, composer, 0)
            Unit
        }
        18 -> {
            val composer = p2 as Composer
            // No skip check, so the agreement text is rebuilt on every invocation.
            val modifier = j2_2.q(j2_2.o(b3_2.d(Modifier, 1.0f), 24f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16f, 7)
            // Both string ids go in unresolved, together with the literal "agreement_link_tag",
            // onClick and the padded modifier.
            AgreementTexts.linkedText(
                CardRegistrationStrings.additional_card_registration_card_recipient_agreement,
                CardRegistrationStrings.additional_card_registration_card_recipient_agreement_link,
                "agreement_link_tag", onClick, modifier, composer, 24960, 0
            )
            Unit
        }
        19 -> {
            val composer = p2 as Composer
            // Returns a Modifier. Two remembered slots are read in a fixed order inside this
            // replace group: first the state, then the focus callback. Swapping the reads would
            // give each value the other's slot.
            composer.startReplaceGroup(806881996)
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // The state is created from false only while its slot is Composer.Empty and is
                // never rebuilt. It outlives changes to onClick, while the callback after it is
                // recreated.
                remembered = k_2.o(false)
                composer.updateRememberedValue(remembered)
            }
            val state = remembered as MutableState<*>
            val changed = composer.changed(onClick)
            var callback = composer.rememberedValue()
            // The FocusCallback, built from onClick and the remembered state, is rebuilt only when
            // onClick changed or on first composition.
            if (changed || callback === Composer.Empty) {
                callback = FocusCallback(onClick, state, 2)
                composer.updateRememberedValue(callback)
            }
            // onFocusChanged receives the callback as a Function1, so focus changes reach
            // FocusCallback rather than onClick directly.
            val modifier1 = FocusModifiers.onFocusChanged(Modifier, callback as Function1<*, *>)
            composer.endReplaceGroup()
            modifier1
        }
        20 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                val modifier = b3_2.d(j2_2.q(Modifier, 0.0f, 0.0f, 0.0f, 32f, 7), 1.0f)
                val title = StringResources.stringResource(composer, StorefrontStrings.rcstorefront_strict_filters_title)
                val subtitle = StringResources.stringResource(composer, StorefrontStrings.rcstorefront_strict_filters_subtitle)
                val buttonText = StringResources.stringResource(composer, StorefrontStrings.rcstorefront_strict_filters_button)
                // The banner's button carries onClick; the products title emitted after the banner
                // is plain text with no action.
                Banners.banner(
                    modifier, null, title, subtitle, BannerButton(12, buttonText, onClick, false), null, null,
                    composer, 6, 98
                )
                // The title style comes from the same ThemeLocals.localTextStyles local as in the
                // other text variants, read after the banner has been composed.
                val titleStyle = (composer.consume(ThemeLocals.localTextStyles) as TextStyles).title
                val productsTitle = StringResources.stringResource(composer, StorefrontStrings.rcstorefront_strict_filters_products_title)
                val textColor = ThemeColors.textPrimary(composer)
                TextComposables.text(
                    productsTitle, j2_2.n(Modifier, 24f, 20f), textColor, 0, 0, 0, null, null, titleStyle,
                    composer, 48, 504
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                val f = 8f
                // testTag is the outermost call, wrapping the padding and width modifiers, so the
                // literal "legal_info_button_tag" applies to the whole padded element.
                val modifier = TestTagModifier.testTag(
                    b3_2.d(j2_2.k(j2_2.p(Modifier, f, 12f, f, 16f)), 1.0f),
                    "legal_info_button_tag"
                )
                val s = StringResources.stringResource(composer, StorefrontStrings.rcstorefront_legal_info)
                val colors = ButtonStyles.secondaryColors(null, 0L, composer, 0, 7)
                Buttons.button(s, onClick, modifier, false, false, false, null, colors, null, composer, 0, 760)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, 1 and intValue)) {
                // Builds a sheet body: a tagged title, four numbered cells, a tagged legal cell
                // with a chevron, and a closing j2_2.c call. f = 24 and f1 = 12 are reused for the
                // title modifier, the cell padding and that final call.
                val s = StringResources.stringResource(composer, NorlerenStrings.norleren_description_title)
                val textColor = ThemeColors.textPrimary(composer)
                val titleStyle = (composer.consume(ThemeLocals.localTextStyles) as TextStyles).title
                val f = 24f
                val f1 = 12f
                TextComposables.text(
                    s, TestTagModifier.testTag(j2_2.n(Modifier, f, f1), "bottom_sheet_description_title_tag"),
                    textColor, 0, 0, 0, null, null, titleStyle, composer, 48, 504
                )
                composer.startReplaceGroup(-2126587789)
                // Indices 0 to 3 are read from NorlerenPoints.pointTitles, so it must yield a
                // Number at each of them or the lookup or cast fails. The leading numbers shown
                // are "1" to "4".
                for (index in 0 until 4) {
                    val number = (index + 1).toString()
                    // The four theme colours are read again on each loop pass. Within one
                    // composition they resolve the same way every time, so each number's squircle
                    // uses the same colours.
                    val accentBackground = ThemeColors.accentBackground(composer)
                    val accentContent = ThemeColors.accentContent(composer)
                    val secondaryContent = ThemeColors.secondaryContent(composer)
                    val disabledContent = ThemeColors.disabledContent(composer)
                    val colors = DefaultViennaSquircleColors(accentBackground, secondaryContent, accentContent, disabledContent)
                    // NumberLeading shows the number string, "1" for index 0 up to "4" for index
                    // 3.
                    val leading = NumberLeading(number, colors, null, null, 28)
                    val pointTitle = StringResources.stringResource(composer, (NorlerenPoints.pointTitles[index] as Number).toInt())
                    val content = TitleContent(TextContent(pointTitle), null)
                    // The cell padding is p2_2(24, 12, 24, 12), the same 24 and 12 given to the
                    // title modifier.
                    val style = CellStyles.cellStyle(
                        null, 0.0f, p2_2(f, f1, f, f1), 0.0f, null, null, null, null, composer, 32763
                    )
                    Cells.cell(
                        leading, content, null, b3_2.d(Modifier, 1.0f), false, false, null, null, style, null,
                        composer, 3456, 752
                    )
                }
                composer.endReplaceGroup()
                val termsText = StringResources.stringResource(composer, NorlerenStrings.norleren_full_terms)
                val termsContent = TitleContent(TextContent(termsText), null)
                val chevron = ComposeResources.painterResource(ViennaIconIds.vienna_icon_chevron, composer, 0)
                // onClick is wired twice: into the chevron's IconTrailing, and through the
                // remembered ClickCallback into the clickableSimple modifier of the whole list
                // cell.
                val trailing = IconTrailing(null, chevron, onClick, 8)
                val changed = composer.changed(onClick)
                var callback = composer.rememberedValue()
                // The ClickCallback is rebuilt only when onClick changed or its slot is
                // Composer.Empty, so the clickable modifier sees the same instance between
                // recompositions.
                if (changed || callback === Composer.Empty) {
                    callback = ClickCallback(onClick, 11)
                    composer.updateRememberedValue(callback)
                }
                ListCells.listCell(
                    termsContent, trailing,
                    TestTagModifier.testTag(
                        Clickables.clickableSimple(Modifier, false, null, null, callback as Function0<*>, 15),
                        "bottom_sheet_description_legal_cell_tag"
                    ),
                    false, false, null, null, null, null, composer, 0, 504
                )
                j2_2.c(composer, b3_2.e(Modifier, f))
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        23 -> {
            val values = p1 as PaddingValues
            val composer = p2 as Composer
            var intValue = p3 as Int
            if ((intValue and 6) == 0) {
                intValue = intValue or (if (!composer.changed(values)) 2 else 4)
            }
            if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                // Same flag handling as variants 12 and 13; it forwards the padding values and
                // onClick to DebtScreens.telsaTro.
                DebtScreens.telsaTro(values, onClick, composer, intValue and 0xe)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        24 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                val modifier = b3_2.d(Modifier, 1.0f)
                val text = StringResources.stringResource(composer, TorteZoStrings.tortezo_no_reissue_needed_button_text)
                // The container is built in two steps. A default container call with trailing 31
                // supplies contentPadding. Paddings.copy is given that padding with 16 and 24 in
                // the second and fourth places. A second container call receives the copied
                // padding.
                SheetActions.sheetActionButton(
                    SheetActionModel(text, onClick, false, false, null, 60), modifier, false,
                    ContainerStyles.container(
                        Paddings.copy(
                            ContainerStyles.container(null, false, null, 0.0f, null, composer, 31).contentPadding,
                            0.0f, 16f, 0.0f, 24f, 5
                        ),
                        false, null, 0.0f, null, composer, 30
                    ),
                    null, composer, 48, 20
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        25 -> {
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                // Repeats the overlay node sequence inline with an OverlayTapHandler as the
                // remembered pointer handler, reading the onClick property directly rather than
                // through a local.
                val modifier = Backgrounds.background(b3_2.c, ColorValue.transparent, Shapes.rectangle)
                val changed = composer.changed(onClick)
                var handler = composer.rememberedValue()
                if (changed || handler === Composer.Empty) {
                    handler = OverlayTapHandler(onClick)
                    composer.updateRememberedValue(handler)
                }
                val modifier1 = PointerInputs.pointerInput(modifier, Unit, handler as PointerInputEventHandler)
                val policy = s_2.d(androidx.compose.ui.b.a, false)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val map = composer.currentCompositionLocalMap
                val modifier2 = BundleFactory.materializeModifier(composer, modifier1)
                val factory = ModifierDefaults.defaultLayoutScope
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
                k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, modifier2, ModifierDefaults.defaultLookaheadScope)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Variants 26 to 28 pass their arguments unchanged to the private helpers and return the
        // helpers' Unit.
        26 -> tapOverlay(p1, p2, p3)
        27 -> dismissOverlay(p1, p2, p3)
        28 -> closeOverlay(p1, p2, p3)
        else -> {
            // Every variant not matched above, including numbers past 28 and below 0, lands here
            // and needs a ColumnScope as p1.
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            var intValue = p3 as Int
            if ((intValue and 6) == 0) {
                intValue = intValue or (if (!composer.changed(scope)) 2 else 4)
            }
            if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                // weight is only reachable inside ColumnScope, which is why the scope is cast.
                // With fill set to true, the weighted area takes the remaining column space before
                // the background is added.
                val modifier = with(scope) { Modifier.weight(1.0f, true) }
                val modifier1 = Backgrounds.background(modifier, ThemeColors.screenBackground(composer), Shapes.rectangle)
                val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer, 0)
                val errorBackground = ThemeColors.errorBackground(composer)
                val textColor = ThemeColors.textPrimary(composer)
                val secondaryContent = ThemeColors.secondaryContent(composer)
                val disabledContent = ThemeColors.disabledContent(composer)
                // The error content gets the broken-heart icon, squircle colours built on the
                // error background, the privileges error message and button text, and onClick as
                // the button action.
                ErrorStates.errorContent(
                    modifier1, null, icon, DefaultViennaSquircleColors(errorBackground, secondaryContent, textColor, disabledContent), null, null,
                    StringResources.stringResource(composer, PrivilegesStrings.pelveto_error_message),
                    StringResources.stringResource(composer, PrivilegesStrings.pelveto_error_button), onClick, composer, 512,
                    50
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
