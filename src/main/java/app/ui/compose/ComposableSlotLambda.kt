/*
 * Implements six bodies for composable or modifier lambdas behind one Function3, each sharing the
 * same onClick callback and flag, with kind picking the body. invoke casts its second argument to
 * the Composer in every branch. The first argument is a Modifier for kinds 3 and 5 or a
 * ColumnScope for the fallback kind, and the third is the changed-bit Int for kinds 1, 2, 4 and
 * the fallback. Kinds 3 and 5 return a new Modifier built from the input one, while the rest emit
 * UI and return Unit. Every startReplaceGroup is paired with an endReplaceGroup before the branch
 * returns.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import actionbutton.ActionButtonModel
import actionbutton.ActionButtons
import app.biometrics.auth.BiometricsStringIds
import buttoncolors.ButtonColorDefaults
import buttons.ButtonComposables
import buttonstyle.ButtonStyleDefaults
import callbacks.CallbackLambda
import cell.CellDefaults
import app.ui.layout.TitleFirstContent as CellTitle
import celldescription.DescriptionContent
import celldescription.DescriptionText
import app.ui.layout.TextValue as CellText
import errorcontent.ErrorContents
import errorscreen.ErrorScreenDefaults
import talmevel.TalmeVelStrings
import app.resources8.ViennaIconIds
import interaction.InteractionSources
import mortgagecells.SheetCells
import sybeza.resources.SybeZaStringIds
import app.productorder.ProductOrderStrings
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import simplecell.SimpleCells
import spacing.SpacingHelpers
import app.utils.StringResources
import theme.ViennaColors
import transitions.Transitions
import app.cache.state.ComposerUtils
import androidx.compose.ui.graphics.RectangleShape
import app.compose6.BackgroundModifiers

// Several composable lambdas with a callback and a flag share this class; kind selects the body.
class ComposableSlotLambda(val onClick: Function0<Unit>, val flag: Boolean, val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes flag before onClick and only reorders the arguments into the primary constructor.
     */
    constructor(flag: Boolean, onClick: Function0<Unit>, kind: Int) : this(onClick, flag, kind)

    /**
     * Arguments are untyped, so each branch casts them, and a wrong type for the chosen kind
     * throws ClassCastException. Every branch of the when returns, so exactly one body runs per
     * call.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Composer.Empty is the sentinel that rememberedValue returns for a slot never written.
        // Kinds 3 and 5 compare against it by identity to decide whether to build and store a new
        // lambda.
        val empty = androidx.compose.runtime.Composer.Empty
        // Serves as the starting value for the modifier chains built in kind 0, kind 2 and the
        // fallback kind.
        val companion = androidx.compose.ui.j_2.b
        when (kind) {
            0 -> {
                val composer = o1 as Composer
                // Kind 0 ignores the changed bits and always emits the button.
                val modifier = androidx.compose.foundation.layout.b3_2.d(companion, 1.0f)
                val f = 24f
                // f is reused, so the first and third values are both 24, with 0 and 20 filling
                // the other two.
                val paddedModifier = androidx.compose.foundation.layout.j2_2.q(modifier, f, 0.0f, f, 20f, 2)
                // flag goes in the sixth argument of Button, a position that kind 2 fills with
                // false. The label comes from the proceed string resource, and onClick is passed
                // as the second argument.
                ButtonComposables.Button(
                    StringResources.stringResource(composer, ProductOrderStrings.talsara_proceed_btn), onClick,
                    paddedModifier, false, false, flag, null, null, null, composer, 384, 952
                )
                return Unit
            }
            1 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                // When changed masked with 0x11 equals 16, the first argument is false and the
                // composer may skip; otherwise the body runs. For example, changed = 16 can skip,
                // while 17 or 0 always executes.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val enter = Transitions.enterTransition()
                    // Builds the content under the fixed key 778461694 from a
                    // ComposableContentLambda holding onClick and 6.
                    val content = ComposerUtils.rememberComposableLambda(778461694, ComposableContentLambda(onClick, 6), composer)
                    // flag and the enter transition from Transitions are passed along with the
                    // remembered content.
                    d1.c0_2.f(flag, null, enter, null, null, content, composer, 196992, 26)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The info icon cell is always emitted first, whatever flag holds.
                    SheetCells.IconCell(
                        ViennaIconIds.vienna_icon_info_ring,
                        SybeZaStringIds.sybeza_psk_is_bottom_sheet_what_includes_cell, composer, 0
                    )
                    // The rate cell appears only when flag is false. Each branch opens its own
                    // keyed replace group, so toggling flag swaps one group for the other instead
                    // of shifting the slots that follow. The empty group in the else branch keeps
                    // both paths the same shape.
                    if (!flag) {
                        composer.startReplaceGroup(1427292187)
                        SheetCells.IconCell(
                            ViennaIconIds.vienna_icon_percent,
                            SybeZaStringIds.sybeza_psk_is_bottom_sheet_about_rate_cell, composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1427488231)
                        composer.endReplaceGroup()
                    }
                    // Passes 16 and 1.0 with companion to spacerThenFillWidth to get the modifier
                    // for the button below the cells.
                    val modifier = SpacingHelpers.spacerThenFillWidth(companion, 16f, composer, companion, 1.0f)
                    val title = StringResources.stringResource(
                        composer, SybeZaStringIds.sybeza_psk_is_bottom_sheet_continue_title
                    )
                    val style = ButtonStyleDefaults.style(null, 0L, null, composer, 0, 7)
                    // Unlike kind 0, the sixth argument is fixed to false, and a style from
                    // ButtonStyleDefaults is supplied.
                    ButtonComposables.Button(title, onClick, modifier, false, false, false, null, style, null, composer, 384, 760)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val modifier = o as Modifier
                val composer = o1 as Composer
                // Kind 3 runs inside its own replace group without checking changed bits and
                // returns a Modifier instead of Unit.
                composer.startReplaceGroup(-196777734)
                // color is field a of the value the composer consumes from this composition local.
                val color = (composer.consume(f2.g2_2.a) as f2.f2_2).a
                // The non-short-circuit or calls changed for all three inputs on every pass, so
                // the composer records each one. A change to any of them invalidates the cached
                // lambda.
                val invalid = composer.changed(color) or composer.changed(onClick) or composer.changed(flag)
                var drawLambda = composer.rememberedValue()
                // The lambda is rebuilt when an input changed or when the slot is still Empty on
                // first composition. It is then stored, so later passes with unchanged inputs get
                // the same object back.
                if (invalid || drawLambda === empty) {
                    drawLambda = f2.e_2(color, onClick, flag)
                    composer.updateRememberedValue(drawLambda)
                }
                @Suppress("UNCHECKED_CAST")
                val result = g3.e_2.e(modifier, drawLambda as Function1<Any?, Unit>)
                composer.endReplaceGroup()
                return result
            }
            4 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val f = 24f
                    // f is reused, so the first and third values are both 24, with 20 and 12 for
                    // the other two.
                    val cellStyle = CellDefaults.style(
                        androidx.compose.foundation.layout.p2_2(f, 20f, f, 12f), null, null, 0.0f, 16382
                    )
                    CellTitleComposables.CellTitle(
                        CellTitle(
                            CellText(
                                StringResources.stringResource(composer, BiometricsStringIds.valnovia_how_to_fix_error_title)
                            ), null
                        ), null, null, null, cellStyle, null, composer, 0, 46
                    )
                    // flag true selects the non_rus message here and the matching non_rus button
                    // title below. With flag false, the plain variants of both are used.
                    val messageRes = if (flag) BiometricsStringIds.valnovia_how_to_fix_error_message_non_rus
                    else BiometricsStringIds.valnovia_how_to_fix_error_message
                    SimpleCells.SimpleCell(
                        DescriptionContent(DescriptionText(StringResources.stringResource(composer, messageRes)), null),
                        null, null, false, false, null, null, null, null, composer, 0, 510
                    )
                    val buttonTitleRes = if (flag) BiometricsStringIds.valnovia_how_to_fix_error_button_title_non_rus
                    else BiometricsStringIds.valnovia_how_to_fix_error_button_title
                    // The themed button background passes through j3.s_2 into the third argument
                    // of ButtonColorDefaults.colors.
                    val buttonColor = ViennaColors.buttonBackground(composer)
                    val buttonColors = ButtonColorDefaults.colors(null, false, j3.s_2(buttonColor), 0.0f, null, composer, 27)
                    // onClick travels inside ActionButtonModel together with the chosen title.
                    ActionButtons.ActionButton(
                        ActionButtonModel(StringResources.stringResource(composer, buttonTitleRes), onClick, false, false, null, 60),
                        null, false, buttonColors, null, composer, 0, 22
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val modifier = o as Modifier
                val composer = o1 as Composer
                // Kind 5 builds a Modifier from the input one inside an outer replace group. flag
                // picks one of two inner keyed groups, so their remembered slots never mix.
                composer.startReplaceGroup(675473991)
                val result: Modifier
                if (!flag) {
                    composer.startReplaceGroup(1123926438)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === empty) InteractionSources.rememberInteractionSource(composer)
                    else remembered) as MutableInteractionSource
                    // The CallbackLambda(onClick, 17) wrapper is cached and rebuilt only on first
                    // composition or when onClick changes, so the modifier gets the same callback
                    // object between passes.
                    val changedClick = composer.changed(onClick)
                    var click = composer.rememberedValue()
                    if (changedClick || click === empty) {
                        click = CallbackLambda(onClick, 17)
                        composer.updateRememberedValue(click)
                    }
                    @Suppress("UNCHECKED_CAST")
                    result = g1.b0_2.b(modifier, source, null, false, null, null, click as Function0<Unit>, 28)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1124086956)
                    val changedClick = composer.changed(onClick)
                    var click = composer.rememberedValue()
                    if (changedClick || click === empty) {
                        click = CallbackLambda(onClick, 18)
                        composer.updateRememberedValue(click)
                    }
                    @Suppress("UNCHECKED_CAST")
                    result = g1.b0_2.c(modifier, false, null, null, click as Function0<Unit>, 15)
                    composer.endReplaceGroup()
                }
                // The outer group closes after whichever inner group ran, so the pairing holds on
                // both paths.
                composer.endReplaceGroup()
                return result
            }
            else -> {
                // Every kind other than 0 to 5 lands here. It expects a ColumnScope and fills the
                // column with error content.
                val scope = o as ColumnScope
                val composer = o1 as Composer
                var changed = o2 as Int
                // When bits 1-2 (mask 6) are clear, 4 or 2 is added depending on
                // composer.changed(scope).
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // The test is false only when the masked bits equal 18 (16 + 2), that is, with bit
                // 0 clear. For example, changed = 16 becomes 18 when composer.changed returns false, and
                // the else branch runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // flag true selects the single-question title and button strings, and flag
                    // false selects the generic ones. Both strings come from the same branch, so
                    // the title and button text always match.
                    val pair: Pair<String, String>
                    if (flag) {
                        composer.startReplaceGroup(653285357)
                        pair = StringResources.stringResource(composer, TalmeVelStrings.talmevel_error_title_single_question) to
                            StringResources.stringResource(composer, TalmeVelStrings.talmevel_error_button_single_question)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(653469249)
                        pair = StringResources.stringResource(composer, TalmeVelStrings.talmevel_error_title) to
                            StringResources.stringResource(composer, TalmeVelStrings.talmevel_error_button)
                        composer.endReplaceGroup()
                    }
                    val (title, buttonText) = pair
                    // scope.c receives 1.0, companion and true, and the result is given the screen
                    // background with a rectangle shape.
                    val weighted = scope.c(1.0f, companion, true)
                    val background = BackgroundModifiers.background(weighted, ViennaColors.screenBackground(composer), RectangleShape)
                    val containerColor: Long
                    // With flag true, the container colour is the theme's error-screen background.
                    // Otherwise it is taken from a default ErrorScreenDefaults.colors call, so
                    // that path calls colors twice.
                    if (flag) {
                        composer.startReplaceGroup(654022258)
                        containerColor = ViennaColors.errorScreenBackground(composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(654108128)
                        containerColor = ErrorScreenDefaults.colors(
                            null, null, 0L, null, 0L, null, 0.0f, 0.0f, 0.0f, composer, 1023
                        ).containerColor
                        composer.endReplaceGroup()
                    }
                    // The chosen container colour fills the fifth argument of a second colors
                    // call. title, buttonText and onClick are also passed to ErrorContent.
                    ErrorContents.ErrorContent(
                        background,
                        ErrorScreenDefaults.colors(null, null, 0L, null, containerColor, null, 0.0f, 0.0f, 0.0f, composer, 1007),
                        null, null, null, null, title, buttonText, onClick, composer, 0, 60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
