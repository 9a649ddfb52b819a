/*
 * Implements a three-argument Compose content function in which the kind field picks the UI
 * fragment to draw. The fragments are labels, error states, tagged next buttons, a FAQ list with a
 * footer, top bars, bottom-sheet columns, an action cell, or a padded description with a footer.
 * The caller passes the fragment's scope first, the Composer second and an Int of change flags
 * third, and each branch casts them to the types it expects. Every branch shares the title string
 * and the onClick callback. Title is visible text in some branches, an enum name in one, and a
 * format argument in others. Kinds 0 to 12 each have a branch, and any other kind falls through to
 * a column built from padding.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import resources.ComposeResources
import app.utils.StringResources
import app.bundle.BundleFactory
import actions.ActionLambda
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import buttons.ViennaButtons
import buttonstyle.ButtonStyles
import cells.Cells
import checks.Preconditions
import colordefaults.LabelColorDefaults
import content.TextContent
import content.TitleSubtitle
import errors.ComposeErrors
import errorstate.ErrorStates
import faq.FaqIcons
import footer.FooterButton
import footer.Footers
import footerdefaults.FooterDefaults
import app.squircle.compose.DefaultViennaSquircleColors
import label.LabelContent
import label.LabelModels
import label.Labels
import listitem.LeadingIcon
import listitem.ListItems
import modifiers.Backgrounds
import richtext.RichText
import ru.telvoro.dalrarel.domain.entity.TrafficLight
import ru.telvoro.cytelix.domain.entity.GroupType
import shapes.ShapeValues
import spacing.Spacings
import app.brokerage.TestTagModifier
import theme.ViennaColors
import theme.ViennaLocals
import app.ui.theme2.ViennaTypography
import app.clickableicon.ViennaDefaultClickableIconModel
import topbar.TopBarDefaults
import topbar.TopBars
import trafficlight.TrafficLightViews
import typography.TextToken
import uikit.UiKit
import dalrarel.R as DalraRelR
import cydetra.R as InsuranceR
import bravitro.R as BraviTroR
import mortgage.R as MortgageR
import openaccount.R as OpenAccountR
import personinfo.R as PersonInfoR
import cytelix.R as CyteLixR
import vienna.R as ViennaR
import app.data.ModifierDefaults

class ComposeScreenLambda(
    @JvmField val kind: Int,
    @JvmField val title: String,
    @JvmField val onClick: Function0<Unit>,
    flag: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the arguments in the order title, callback, kind and passes false for the flag, giving
     * the same object as the primary constructor with those values.
     */
    constructor(title: String, onClick: Function0<Unit>, kind: Int) : this(kind, title, onClick, false)

    /**
     * Takes the callback before the title. Title and onClick have different types, so overload
     * resolution keeps this constructor apart from the one above.
     */
    constructor(onClick: Function0<Unit>, title: String, kind: Int) : this(kind, title, onClick, false)

    // Each kind renders a different screen fragment.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The fields are read into locals once, so every branch sees the same kind, title and
        // callback for the whole call.
        val kind = this.kind
        val alignment = androidx.compose.ui.b.m
        val onClick = this.onClick
        val title = this.title
        // alignment2 is the starting value of every modifier chain below, and kind 10 materializes
        // it unchanged as its column modifier. alignment is used only as the second argument when
        // building column measure policies.
        val alignment2 = androidx.compose.ui.j_2.b
        // Any kind outside 0..12, including negative values, reaches the else branch, which
        // expects PaddingValues as p1. In every branch, a first argument of the wrong scope type
        // fails its cast with a ClassCastException before anything is drawn.
        when (kind) {
            // Kind 0 casts p3 but never tests it, so this fragment composes fully on every call,
            // with no skip path.
            0 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // The rememberedValue and updateRememberedValue pair stores the object in the
                // composition slot on the first pass only. Later passes read back the same object,
                // so anything written to it survives recomposition. These slot reads happen in
                // sequence, so making them conditional or reordering them would misalign every
                // later read in the branch.
                var remembered = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (remembered === empty) {
                    remembered = androidx.compose.runtime.k_2.o("")
                    composer.updateRememberedValue(remembered)
                }
                // The label receives state.value, not title. Title goes only to composer.changed
                // and into the effect built below together with this state.
                val state = remembered as MutableState<String>
                val modifier = androidx.compose.foundation.layout.j2_2.q(androidx.compose.ui.j_2.b, 24f, 0.0f, 0.0f, 0.0f, 14)
                val value = state.value
                val richText = RichText(value)
                val labelContent = LabelContent(richText, null)
                Labels.label(
                    LabelModels.create(
                        labelContent, null, null, null, null,
                        LabelColorDefaults.colors(0L, 0L, ViennaColors.accent(composer), 0L, 0L, 0L, 0L, 0L, composer, 262139),
                        onClick, composer, 56
                    ),
                    modifier, composer, 0, 0
                )
                // composer.changed(title) compares the title with the one recorded on the previous
                // pass and records the new one. The effect is therefore rebuilt on the first pass
                // and whenever the title differs. With an unchanged title the same instance is
                // reused.
                val changed = composer.changed(title)
                var effect = composer.rememberedValue()
                if (changed || effect === empty) {
                    effect = TextStateUpdater(title, state, 0)
                    composer.updateRememberedValue(effect)
                }
                // recordSideEffect queues the effect to run after this composition is applied, not
                // immediately. The label above has therefore already been composed with the
                // current state value when the effect runs.
                composer.recordSideEffect(effect as Function0<Unit>)
            }
            1 -> {
                // Kind 1 shows an error state in a column, with title as the message and onClick
                // on the open-account error button. The scope feeds the modifier through scope.c,
                // so this branch folds composer.changed(scope) into the flags before testing them.
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When both bits of mask 0b110 are clear, they are filled with 4 or 2 depending on
                // `composer.changed(scope)`. The check at the next step reads those bits.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Mask 0x13 keeps bits 0, 1 and 4. Only the value 18 (0b10010) makes the second
                // argument false; for example, 19 or 22 keep it true. In the false case the else
                // branch runs `composer.skipToGroupEnd()` instead of drawing.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = androidx.compose.foundation.layout.j2_2.o(scope.c(1.0f, alignment2, true), 16f, 0.0f, 2)
                    val buttonText = StringResources.stringResource(composer, OpenAccountR.string.open_current_account_error_btn)
                    ErrorStates.errorState(modifier, null, null, null, null, null, title, buttonText, onClick, composer, 0, 62)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 2, 3 and 4 each draw one button labelled with title inside a box and differ
            // only in test tag and style. Mask 0x11 keeps bits 0 and 4. For example, changed 16
            // and 48 both mask to 16 and allow skipping, while 17 masks to 17 and forces drawing.
            2 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The box scope is cast but never read, so, unlike kind 1, no
                // composer.changed(scope) bits are added before the mask test.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = TestTagModifier.tagged(
                        androidx.compose.foundation.layout.j2_2.n(androidx.compose.foundation.layout.b3_2.d(alignment2, 1.0f), 24f, 12f),
                        "pledge_approved_next_button_tag"
                    )
                    val style = ButtonStyles.accent(null, 0L, null, composer, 0, 7)
                    ViennaButtons.button(title, onClick, modifier, false, false, false, null, style, null, composer, 384, 760)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val modifier = TestTagModifier.tagged(
                        androidx.compose.foundation.layout.j2_2.n(androidx.compose.foundation.layout.b3_2.d(alignment2, 1.0f), 24f, 12f),
                        "preparing_deal_next_button_tag"
                    )
                    // Kind 3 uses the primary style, where kinds 2 and 4 use accent.
                    val style = ButtonStyles.primary(null, 0L, composer, 0, 7)
                    ViennaButtons.button(title, onClick, modifier, false, false, false, null, style, null, composer, 384, 760)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Apart from this tag string, kind 4 composes exactly what kind 2 does.
                    val modifier = TestTagModifier.tagged(
                        androidx.compose.foundation.layout.j2_2.n(androidx.compose.foundation.layout.b3_2.d(alignment2, 1.0f), 24f, 12f),
                        "secured_loan_next_button_tag"
                    )
                    val style = ButtonStyles.accent(null, 0L, null, composer, 0, 7)
                    ViennaButtons.button(title, onClick, modifier, false, false, false, null, style, null, composer, 384, 760)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 5 lists FAQ questions with their answers, chosen by the group named in title,
            // and ends with a footer button that calls onClick.
            5 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // valueOf needs title to match a GroupType constant name exactly. Any other
                    // string, including one that differs only in letter case, throws
                    // IllegalArgumentException before any group is started.
                    val type = GroupType.valueOf(title)
                    val triple: Triple<Array<String>, Array<String>, Array<Int>>
                    when (type) {
                        GroupType.CASH_WITHDRAWAL -> {
                            // Each `composer.startReplaceGroup(...)` in this block is paired with the
                            // `composer.endReplaceGroup()` at the end of the same block. A branch that returned
                            // or threw between them would leave the pair unbalanced.
                            composer.startReplaceGroup(1267607992)
                            val questions = UiKit.stringArray(composer, CyteLixR.array.trust_hand_transaction_confirm_faq_questions_cache_withdrawal)
                            val answers = UiKit.stringArray(composer, CyteLixR.array.trust_hand_transaction_confirm_faq_answers_cache_withdrawal)
                            // This icon array is indexed in step with the questions below, so it
                            // must have at least as many entries as the questions array.
                            val icons = FaqIcons.cashWithdrawal
                            triple = Triple(questions, answers, icons)
                            composer.endReplaceGroup()
                        }
                        // UNKNOWN shares the transfers questions, answers and icons, so an
                        // unrecognised group still shows a full list instead of throwing.
                        GroupType.TRANSFERS, GroupType.UNKNOWN -> {
                            composer.startReplaceGroup(1267939723)
                            val questions = UiKit.stringArray(composer, CyteLixR.array.trust_hand_transaction_confirm_faq_questions_transfers)
                            val answers = UiKit.stringArray(composer, CyteLixR.array.trust_hand_transaction_confirm_faq_answers_transfers)
                            val icons = FaqIcons.transfers
                            triple = Triple(questions, answers, icons)
                            composer.endReplaceGroup()
                        }
                        else -> throw ComposeErrors.unexpectedBranch(composer, 1842004205)
                    }
                    // Reaching this line means the type was CASH_WITHDRAWAL, TRANSFERS or UNKNOWN.
                    // Every other constant leaves through the throw, so triple is always assigned
                    // here.
                    val (questions, answers, icons) = triple
                    // Paired with the `composer.endReplaceGroup()` after the loop, around the whole list of
                    // items.
                    composer.startReplaceGroup(553632604)
                    // Index advances in step with the loop, so the third question reads icons[2]
                    // and answers[2]. If answers or icons is shorter than questions, the read at
                    // the first missing position throws ArrayIndexOutOfBoundsException partway
                    // through the list.
                    var index = 0
                    // One list item per FAQ question, with its answer as subtitle.
                    for (question in questions) {
                        // next is computed first but assigned back only at the end of the body, so
                        // index holds the current question's position for every read inside the
                        // loop.
                        val next = index + 1
                        val icon = ComposeResources.painterResource(icons[index], composer, 0)
                        val background = ViennaColors.iconBackground(composer)
                        val tint = ViennaColors.textPrimary(composer)
                        val background2 = ViennaColors.iconBackground(composer)
                        val iconTint = ViennaColors.iconTint(composer)
                        // Arguments are positional: iconBackground fills the first two slots,
                        // textPrimary the third and iconTint the fourth. Reordering the reads
                        // above would not matter, but swapping these arguments would recolor the
                        // squircle.
                        val colors = DefaultViennaSquircleColors(background, background2, tint, iconTint)
                        val leadingIcon = LeadingIcon(icon, colors, null, false, false, null, 60)
                        val questionText = TextContent(question)
                        val answer = answers[index]
                        val answerText = TextContent(answer)
                        ListItems.listItem(
                            leadingIcon, TitleSubtitle(questionText, answerText), null, null, false, false, null, null, null, null,
                            composer, 0, 1020
                        )
                        index = next
                    }
                    composer.endReplaceGroup()
                    // The footer is composed after the list group has closed, so it follows every
                    // list item. Its button text is a fixed resource, and only onClick ties it to
                    // the caller.
                    val buttonText = StringResources.stringResource(composer, CyteLixR.string.trust_hand_transaction_confirm_faq_button)
                    Footers.footer(
                        FooterButton(buttonText, onClick, false, false, null, 60), null, false,
                        FooterDefaults.settings(null, false, null, 0.0f, ButtonStyles.primary(null, 0L, composer, 0, 7), composer, 15),
                        null, composer, 0, 22
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 6 builds a column node holding a fixed title, a subtitle formatted with title
            // as its single argument, and a full-width continue button that calls onClick.
            6 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = androidx.compose.foundation.layout.j2_2.q(
                        androidx.compose.foundation.layout.j2_2.o(androidx.compose.foundation.layout.b3_2.d(alignment2, 1.0f), 16f, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, 20f, 7
                    )
                    // Column layout node.
                    val measurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, alignment, composer, 0)
                    // These three values are read before the node is started and are handed to the
                    // setters after it. Each is paired there with its own ModifierDefaults key.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // This sequence runs in a fixed order: `composer.startReusableNode()`, then either
                    // `L(factory)` or `h()`, then the setters, then the content. It ends with the
                    // `composer.endNode()` at the close of this branch, so the content calls between
                    // them belong to this node.
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    // inserting is true when this position is composed for the first time, and a
                    // new node is then built from factory. On later passes the existing node is
                    // reused through useNode.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in this order for every node in this file; the modifier is
                    // set last, after `ModifierDefaults.defaultPointerScope`.
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The title text comes from a resource. The caller's title appears only in the
                    // subtitle's format arguments below.
                    val titleText = StringResources.stringResource(composer, MortgageR.string.sybeza_no_apps_for_open_file_bottom_sheet_title)
                    val titleColor = ViennaColors.textPrimary(composer)
                    val typographyLocal = ViennaLocals.typography
                    // The typography local is consumed separately for the title and the subtitle.
                    // Both reads return the ViennaTypography provided by the nearest
                    // ViennaLocals.typography, so the two styles come from the same theme.
                    val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).title
                    UiKit.styledText(
                        titleText, androidx.compose.foundation.layout.j2_2.o(alignment2, 0.0f, 10f, 1), titleColor, 0, 0, 0, null, null,
                        titleStyle, composer, 48, 504
                    )
                    UiKit.styledText(
                        UiKit.formattedString(MortgageR.string.sybeza_no_apps_for_open_file_bottom_sheet_sub_title, arrayOf<Any>(title), composer),
                        null, ViennaColors.textSecondary(composer), 0, 0, 0, null, null,
                        (composer.consume(typographyLocal) as ViennaTypography).subtitle, composer, 0, 506
                    )
                    val buttonModifier = Spacings.spacedFullWidth(alignment2, 32f, composer, alignment2, 1.0f)
                    val buttonText = StringResources.stringResource(composer, MortgageR.string.sybeza_no_apps_for_open_file_bottom_sheet_continue_title)
                    val style = ButtonStyles.primary(null, 0L, composer, 0, 7)
                    ViennaButtons.button(buttonText, onClick, buttonModifier, false, false, false, null, style, null, composer, 384, 760)
                    // endNode closes the column started above, so the two texts and the button all
                    // become its children. An early exit between startReusableNode and this call
                    // would leave the node open.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 7 and 12 compose the same thing: a top bar titled with title whose back icon
            // runs onClick. Neither tests p3, so both compose on every call.
            7 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                val backIcon = ComposeResources.painterResource(ViennaR.drawable.vienna_icon_back, composer, 0)
                val navigationIcon = ViennaDefaultClickableIconModel(null, null, onClick, backIcon)
                TopBars.topBar(null, null, title, null, navigationIcon, null, false, null, composer, 0, 235)
            }
            8 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Kind 8 draws a full-width button labelled with title. It has a footer-colored
                // rectangular background and passes null where other button branches pass a style.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = androidx.compose.foundation.layout.b3_2.d(alignment2, 1.0f)
                    val buttonModifier = TestTagModifier.tagged(
                        androidx.compose.foundation.layout.j2_2.o(
                            Backgrounds.withBackground(modifier, ViennaColors.footerBackground(composer), ShapeValues.rectangle),
                            24f, 0.0f, 2
                        ),
                        "funds_list_button_tag"
                    )
                    ViennaButtons.button(title, onClick, buttonModifier, false, false, false, null, null, null, composer, 0, 1016)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 9 mirrors kind 1 but uses the insurance error button text. Its scope also feeds
            // the modifier, so composer.changed(scope) is folded into the flags the same way.
            9 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = androidx.compose.foundation.layout.j2_2.o(scope.c(1.0f, alignment2, true), 16f, 0.0f, 2)
                    val buttonText = StringResources.stringResource(composer, InsuranceR.string.ralrator_error_btn_text)
                    ErrorStates.errorState(modifier, null, null, null, null, null, title, buttonText, onClick, composer, 0, 62)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 10 builds a column with a top bar titled from a resource, a body text showing
            // title, and then, for each traffic light, an indicator row followed by its name.
            10 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    // Column layout node.
                    val measurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, alignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    // Here the modifier materialized for the column is alignment2 itself, with no
                    // padding or size steps added.
                    val materialized = BundleFactory.materializeModifier(composer, alignment2)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    val header = StringResources.stringResource(composer, DalraRelR.string.dalrarel_details_bond_rating)
                    val backIcon = ComposeResources.painterResource(ViennaR.drawable.vienna_icon_back, composer, 0)
                    val navigationIcon = ViennaDefaultClickableIconModel(null, null, onClick, backIcon)
                    // The top bar's back icon calls onClick, and its colors use the theme
                    // background instead of the defaults passed as null in kinds 7 and 12.
                    TopBars.topBar(
                        null, null, header, null, navigationIcon, null, false,
                        TopBarDefaults.colors(ViennaColors.background(composer), 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer, 16382),
                        composer, 0, 107
                    )
                    val bodyStyle = (composer.consume(ViennaLocals.typography) as ViennaTypography).body
                    val textModifier = TestTagModifier.tagged(androidx.compose.foundation.layout.b3_2.d(alignment2, 1.0f), "light_bottom_sheet_text")
                    // These paddings are shared: the body text gets 16f sides, 12f top and 24f
                    // bottom, and each light name reuses the sides and bottom with an 8f top.
                    val bottomPadding = 24f
                    val horizontalPadding = 16f
                    val paddedModifier = androidx.compose.foundation.layout.j2_2.p(textModifier, horizontalPadding, 12f, horizontalPadding, bottomPadding)
                    UiKit.styledText(title, paddedModifier, 0L, 0, 0, 0, null, null, bodyStyle, composer, 0, 508)
                    // Paired with the `composer.endReplaceGroup()` after the loop, around all traffic-light
                    // rows.
                    composer.startReplaceGroup(-572537791)
                    // One row per traffic light: its indicator, then its name below.
                    TrafficLight.availableValues.forEachIndexed { index, light ->
                        val rowModifier = androidx.compose.foundation.layout.j2_2.o(alignment2, horizontalPadding, 0.0f, 2)
                        // The row node is closed by the `composer.endNode()` right after the indicator.
                        // The name text therefore goes into the outer column, not the row.
                        val rowPolicy = androidx.compose.foundation.layout.v2_2.a(
                            androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composer, 0
                        )
                        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = BundleFactory.materializeModifier(composer, rowModifier)
                        val rowFactory = ModifierDefaults.defaultLayoutScope
                        if (composer.applier == null) {
                            androidx.compose.runtime.k_2.j()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.k_2.t(composer, rowPolicy, ModifierDefaults.defaultMeasureScope)
                        androidx.compose.runtime.k_2.t(composer, rowLocals, ModifierDefaults.defaultPlacementScope)
                        androidx.compose.runtime.k_2.i(composer, rowKeyHash, ModifierDefaults.defaultDrawScope)
                        androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                        androidx.compose.runtime.k_2.t(composer, rowMaterialized, ModifierDefaults.defaultLookaheadScope)
                        // The indicator is the only child composed inside the row node, between
                        // its setters and its endNode.
                        TrafficLightViews.indicator(light, composer, 6)
                        composer.endNode()
                        // Each name comes from the light's own nameResId. The tag suffix produces
                        // light_bottom_sheet_text0, light_bottom_sheet_text1 and so on, which
                        // keeps every name's tag distinct from the bare tag on the body text
                        // above.
                        val lightName = StringResources.stringResource(composer, light.nameResId)
                        val lightStyle = (composer.consume(ViennaLocals.typography) as ViennaTypography).body
                        UiKit.styledText(
                            lightName,
                            androidx.compose.foundation.layout.j2_2.p(
                                TestTagModifier.tagged(androidx.compose.foundation.layout.b3_2.d(alignment2, 1.0f), "light_bottom_sheet_text" + index),
                                horizontalPadding, 8f, horizontalPadding, bottomPadding
                            ),
                            0L, 0, 0, 0, null, null, lightStyle, composer, 0, 508
                        )
                    }
                    // endReplaceGroup comes before endNode because the group was opened inside the
                    // column node. Swapping them would close the node while the group is still
                    // open.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 11 draws an action cell with a fixed resource as its title, the caller's title
            // as the second text, and a remembered callback wrapping onClick.
            11 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                val modifier = androidx.compose.foundation.layout.j2_2.n(alignment2, 24f, 8f)
                val cellTitle = StringResources.stringResource(composer, PersonInfoR.string.personinfo_add_ixberix_email)
                // The ActionLambda wrapper is rebuilt only on the first pass or when onClick
                // differs from the previous one. Otherwise the cell receives the same wrapper
                // instance across recompositions.
                val changed = composer.changed(onClick)
                var action = composer.rememberedValue()
                if (changed || action === androidx.compose.runtime.Composer.Empty) {
                    action = ActionLambda(onClick, 15)
                    composer.updateRememberedValue(action)
                }
                val callback = action as Function0<Unit>
                Cells.actionCell(modifier, null, cellTitle, title, null, callback, null, null, null, null, null, composer, 24624, 0, 4032)
            }
            12 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                val backIcon = ComposeResources.painterResource(ViennaR.drawable.vienna_icon_back, composer, 0)
                val navigationIcon = ViennaDefaultClickableIconModel(null, null, onClick, backIcon)
                TopBars.topBar(null, null, title, null, navigationIcon, null, false, null, composer, 0, 235)
            }
            else -> {
                // The fallback reads host padding as p1. As in kind 1,
                // composer.changed(paddingValues) is folded into bits 1 and 2 when neither is set,
                // and the mask test reads the result.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The host padding is applied to the column's own modifier, so the
                    // description, the spacer and the footer all sit inside it.
                    val modifier = androidx.compose.foundation.layout.j2_2.l(alignment2, paddingValues)
                        .l(androidx.compose.foundation.layout.b3_2.c)
                    // Column layout node.
                    val measurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, alignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    val textModifier = androidx.compose.foundation.layout.j2_2.o(alignment2, 24f, 0.0f, 2)
                    // The description and the agreement caption below both format title as their
                    // single argument, while the agree button text is a fixed resource.
                    val text = UiKit.formattedString(BraviTroR.string.jalvavan_already_open_description, arrayOf<Any>(title), composer)
                    val token = TextToken.B1_REGULAR
                    UiKit.tokenText(text, token, textModifier, ViennaColors.textPrimary(composer), 0, 0, 0, null, null, composer, 432, 1008)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    // Weighted spacer pushing the footer to the bottom.
                    androidx.compose.foundation.layout.j2_2.c(composer, androidx.compose.foundation.layout.z1_2(weight, true))
                    val text2 = StringResources.stringResource(composer, BraviTroR.string.jalvavan_already_open_agree)
                    val button = FooterButton(text2, onClick, false, false, null, 60)
                    val text3 = UiKit.formattedString(BraviTroR.string.jalvavan_already_open_agreement, arrayOf<Any>(title), composer)
                    // The caption is passed to the footer together with the agree button. The
                    // footer is the last child composed before endNode closes the column.
                    val caption = FooterDefaults.caption(RichText(text3), null, 0L, composer, 30)
                    Footers.footer(button, null, false, FooterDefaults.settings(null, false, null, 0.0f, null, composer, 27), caption, composer, 0, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, whether it draws or skips, ends here. The Function3 signature returns
        // Any?, and callers always get Unit, never a value from the composables.
        return Unit
    }
}
