/*
 * Renders one of many Compose content blocks, or works out a pager snap offset, behind one
 * three-argument function object. The kind fixed at construction picks a branch in invoke, and
 * that branch casts state, callback and p1 to its own types. For every kind except 25, p2 is the
 * Composer and p3 the changed mask. Most composable branches fill in missing changed bits, run
 * their body only when composer.shouldExecute allows, and otherwise call composer.skipToGroupEnd.
 * Click and change lambdas are kept in composer slots and rebuilt only when the inputs they
 * capture change. Each node opened through startLayoutNode, or the inline copy of it, is closed by
 * exactly one composer.endNode in the same branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package accountselection.ui

import resources.ComposeResources
import app.bundle.BundleFactory
import app.compose6.BackgroundModifiers
import advantages.AdvantageHeader
import advantages.AdvantageRow
import advantages.AdvantagesSheetModel
import advantages.CashbackAdvantage
import advantages.CashbackAdvantagesModel
import advantages.TermsDocument
import advantagesui.AdvantageRowView
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.d0_2
import androidx.fragment.app.FragmentActivity
import autoupdate.AutoUpdateArgs
import axes.Axis
import banners.BannerDefaults
import banners.InfoBanner
import buttonblocks.ButtonBlocks
import buttonblocks.ButtonSpec
import buttoncolors.ButtonPalettes
import buttonlambdas.ButtonClick
import buttons.PrimaryButtons
import app.cardblock3.CardBlockStrings
import cardblockui.MoneyOptionContent
import cardlambdas.CardNameContent
import cashbackres.CashbackStrings
import app.ui.layout.TextValue as CellText
import cellcontent.CellTitles
import cellcontent.LabeledValue
import cellcontent.TrailingIcon
import cellcontent.TrailingSwitch
import cellkit.CellColorDefaults
import cellkit.CellStyles
import cellkit.TextCell
import cells.CellIcon
import cells.IconCell
import certificatelambdas.CertificateClick
import certificateres.CertificateStrings
import checks.Requirements
import chiprow.ChipRow
import chiprow.ChipRowDefaults
import chips.ChipFactory
import chips.ChipIcon
import chips.ChipLabel
import codewordres.CodeWordStrings
import codewordui.ClickForwarder
import codewordui.CodeWordFooter
import codewordui.HintInputContent
import composablelambdas.LambdaMemo
import composeerrors.UnmatchedBranch
import confirmui.AwaitAnswerHeader
import datemask.DateMask
import datepatterns.DatePatterns
import direction.LayoutFlow
import effects.SuspendBlock
import embedding.ViewEmbedder
import eventlambdas.EventSender
import filterlambdas.FilterClick
import filterres.FilterStrings
import filterwidgets.AmountInput
import filterwidgets.PeriodClick
import filterwidgets.SelectableChip
import focus.FocusHandle
import actions.FocusModifiers
import foundationext.ClickModifiers
import fragmentlambdas.FragmentAction
import iconography.IconRenderer
import iconres.KitIcons
import app.squircle.compose.DefaultViennaSquircleColors
import innrefs.ReasonSelectRef
import innui.MissingReasonList
import innui.ReasonField
import inputlambdas.TextChangeSender
import keyboard.KeyboardSpec
import layoutmodifiers.AlignModifiers
import licenseres.LicenseStrings
import app.compose11.LicenseFields
import linktext.LinkText
import listlambdas.ListBuilder
import lists.ListHost
import masks.MaskTransformation
import modifierext.ConditionalModifiers
import paddingext.PaddingCopies
import pager.PageScrollState
import pager.PagingThresholds
import pagermodels.PageModel
import pagerui.PageContent
import platform.AndroidLocals
import platform.TestTagModifiers
import radiolist.RadioList
import radiolist.RadioOption
import resetlambdas.StatePairAction
import resources.ColorResources
import rowlambdas.RowClick
import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.valnovia.presentation.model.renmebex.RenmeBexState
import ru.telvoro.valnovia.presentation.model.renmebex.MissingReasonModel
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState
import ru.telvoro.valnovia.presentation.viewmodel.renmebex.RenmeBexViewModel
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel
import ru.telvoro.cardblockv3.presentation.model.whattoblock.WhatToBlockState
import ru.telvoro.certificatecreatev2.presentation.model.AccountCertificatesState
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateAttachState
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.codeword.presentation.model.codeword.CodeWordHintModel
import ru.telvoro.codeword.presentation.model.codeword.CodeWordState
import ru.telvoro.codeword.presentation.model.hintinput.HintInputState
import ru.telvoro.melrinex.presentation.state.AdvantageItem
import ru.telvoro.ixberix.presentation.model.UnsuccessfulUpdateModel
import ru.telvoro.ixberix.presentation.model.UpdatingPassportBottomSheetModel
import ru.telvoro.ixberix.presentation.ui.fragment.AutoUpdateFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UnsuccessfulUpdateFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UpdatingPassportBottomFragment
import ru.telvoro.lanroria.infrastructure.ValidatableField
import ru.telvoro.lanroria.presentation.model.licenses.LicensesFormModel
import ru.telvoro.plmarketplace.presentation.model.MarketplaceState
import ru.telvoro.tordefen.presentation.model.ScreenSharingSettingsState
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardState
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterState
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryState
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmState
import ru.telvoro.uiext.AmountFormatting
import ru.telvoro.uiext.TextFormatting
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import ru.telvoro.alrazo.compose.widget.search.searchfield.ViennaSearchFieldStyle
import app.core.flags.TordeFenStrings
import shapes.ShapeConstants
import sharedlambdas.CallbackInvoker
import sharedlambdas.ContentBlock
import sizecallbacks.SizeObserver
import snapping.SnapThresholds
import statelambdas.StateSetter
import statementsheets.ProductsSheet
import statementsheets.ReasonsSheet
import statementsheets.SheetItems
import styledtext.StyledText
import styles.StyleDefaults
import submitlambdas.SubmitAction
import suggestionrefs.SuggestionSelectRef
import suggestionsui.SuggestionList
import textfields.InputField
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import textlinks.LinkTextModifiers
import app.utils.StringResources
import text.TextComposables
import theme.TextStyles
import theme.ThemeColors
import theme.ThemeLocals
import titlecell.TitleCellDefaults
import titlecell.TitleCellModel
import titletext.TitleText
import trusthandres.CyteLixStrings
import uinode.LinkTextBuilder
import utils.CommonExtensions
import valuelambdas.ValueForwarder
import viewfactories.ViewFactory
import java.time.LocalDate
import app.data.ModifierDefaults

/** Composable content blocks of several screens; [kind] selects which one [invoke] renders from [state] and [callback]. */
class ScreenContentRenderer(
    @JvmField val kind: Int,
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 26 renderer, which amountFilterContent handles by casting state to
     * AmountFilterState and callback to Function1. Here the callback comes first, while the kind
     * 18 constructor below takes state first. The two overloads differ by parameter order as well
     * as by state type.
     */
    constructor(callback: Function1<*, *>, state: AmountFilterState) : this(26, state, callback)

    /**
     * Builds the kind 18 renderer handled by historyContent. That branch reads p1 as
     * PaddingValues, p2 as the Composer and p3 as the changed mask, and it also needs a
     * FragmentActivity to be reachable from the local Context.
     */
    constructor(state: CommonHistoryState, callback: Function1<*, *>) : this(18, state, callback)

    /** Starts a reusable layout node with [measurePolicy] and [modifier]; the caller closes it with `Composer.endNode()`. */
    private fun startLayoutNode(composer: Composer, measurePolicy: MeasurePolicy, modifier: Modifier) {
        // The hash, the local map and the materialized modifier are all read before composer.startReusableNode().
        // They are applied afterwards in this order: measure policy, local map, key hash,
        // onAttach, modifier.
        val hashCode = composer.compositeKeyHashCode.hashCode()
        // The local map is read from the composer as it stands before the node opens, so the node
        // receives the composition locals in scope at the call site.
        val map = composer.currentCompositionLocalMap
        // The node's last setter receives the value BundleFactory.materializeModifier returns, not
        // the modifier argument itself, so any change made to the modifier here is what the node
        // ends up with.
        val materialized = BundleFactory.materializeModifier(composer, modifier)
        // When composer.applier is null, k_2.j() runs first and then a NullPointerException is thrown,
        // so no node is started.
        if (composer.applier == null) {
            k_2.j()
            throw NullPointerException()
        }
        // From here on a node is open and nothing in this method closes it. Every caller must
        // follow with its children and then exactly one composer.endNode, or the composer's node
        // nesting no longer matches the groups around it.
        composer.startReusableNode()
        // composer.inserting chooses between ModifierDefaults.defaultLayoutScope and composer.useNode(). The setters below
        // run in both cases.
        if (composer.inserting) {
            composer.createNode(ModifierDefaults.defaultLayoutScope)
        } else {
            composer.useNode()
        }
        // All five setters take the composer, a value or nothing, and a ModifierDefaults member.
        // The inline column start in marketplaceContent uses the same five members in the same
        // order, so a change here must be copied there.
        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
        k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
        k_2.q(composer, ModifierDefaults.defaultPointerScope)
        k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
    }

    /**
     * Kind 15: draws an outer node built with s_2.d. It holds a column of detail cells and then,
     * placed with b.h, a bottom column with the optional primary button. The footer link text is
     * read only inside the branch where content.button is non-null, so a footer without a button
     * is never drawn. The PaddingValues from p1 are applied only to the outer node.
     */
    private fun marketplaceContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val content = state as MarketplaceState.Content
        val function = callback as Function1<*, *>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        // Bits 2 and 4 of changed are filled in only when the caller left both clear: 4 when
        // composer.changed(values) is true, else 2. For example, changed 0 becomes 4 or 2, while changed
        // 6 is left as it is.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        // The second argument is false only when the bits under 0x13 equal exactly 18, meaning
        // bits 2 and 16 are set and bit 1 is clear. For example, 0x12 gives false, while 0x14
        // (masked to 0x10) and 0x13 both give true. When it is false, only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // Only this outer modifier carries the padding from p1. The column and bottom nodes
            // below start from j_2.b, so the insets are not applied a second time.
            val modifier = j2_2.l(b3_2.c, values)
            // This is the outer node. It is closed by the second of the two composer.endNode() calls at
            // the end of this branch.
            startLayoutNode(composer, s_2.d(b.a, false), modifier)
            val base = j_2.b
            // The column policy is built from i_2.c and b.m. The bottom node at the end builds its
            // own policy from the same pair rather than reusing this value.
            val columnPolicy = z_2.a(i_2.c, b.m, composer, 0)
            // This column node is opened inline with the same steps as startLayoutNode, except
            // that the key hash and onAttach go through a single kotlin.text.g_2.t call. It is
            // closed by the composer.endNode() right after the detail loop.
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnMap = composer.currentCompositionLocalMap
            val columnModifier = BundleFactory.materializeModifier(composer, base)
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ModifierDefaults.defaultLayoutScope)
            } else {
                composer.useNode()
            }
            k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, columnMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, columnHash, ModifierDefaults.defaultDrawScope); androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            k_2.t(composer, columnModifier, ModifierDefaults.defaultLookaheadScope)
            // This group wraps the detail loop and is closed by composer.endReplaceGroup() before the column
            // closes. An empty details list still opens and closes it.
            composer.startReplaceGroup(218921840)
            // There is one IconCell per detail, in list order. Every cell gets the same test tag,
            // so a lookup by "marketplace_screen_cell" finds as many matches as content.details
            // has entries.
            for (model in content.details) {
                val cellModifier = TestTagModifiers.testTag(base, "marketplace_screen_cell")
                val icon = ComposeResources.painterResource(model.iconResId, composer, 0)
                val iconBackground = ThemeColors.iconBackground(composer)
                val iconForeground = ThemeColors.iconForeground(composer)
                val mutedBackground = ThemeColors.mutedBackground(composer)
                val mutedForeground = ThemeColors.mutedForeground(composer)
                // The argument order is icon background, muted background, icon foreground, muted
                // foreground. The cashback rows later pass their own background and tint in the
                // first and third places.
                val colors = DefaultViennaSquircleColors(iconBackground, mutedBackground, iconForeground, mutedForeground)
                val leading = CellIcon(icon, colors, null, false, false, null, 60)
                val subtitle = CellText(model.subtitle)
                val title = CellText(model.title)
                // The integers 3456 and 1008 are passed through to IconCell.render as they stand.
                // The nulls and falses between the modifier and the composer leave the remaining
                // cell options at the values IconCell.render receives for them.
                IconCell.render(leading, CellTitles(title, subtitle), null, cellModifier, false, false, null, null, null,
                    null, composer, 3456, 1008)
            }
            composer.endReplaceGroup()
            composer.endNode()
            val alignment = b.h
            // The bottom node is placed with b.h through w_2.a.g. It is closed by the first of the
            // two final composer.endNode() calls.
            val bottomModifier = w_2.a.g(base, alignment)
            startLayoutNode(composer, z_2.a(i_2.c, b.m, composer, 0), bottomModifier)
            val button = content.button
            // The null and non-null branches open groups 1582373971 and 1582373972. The null
            // branch opens an empty group, so each outcome has its own group in the slot table
            // even when it draws nothing.
            if (button == null) {
                composer.startReplaceGroup(1582373971)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1582373972)
                val f1 = 24f
                val text = button.text
                // The click is rebuilt and stored with composer.updateRememberedValue only when composer.changed(function)
                // is true or composer.rememberedValue() returned Composer.Empty. Otherwise the stored EventSender is
                // reused.
                val changedFunction = composer.changed(function)
                // rememberedValue hands back slots in call order. In this branch the reads must
                // therefore stay in this sequence on every pass: the button click, the result
                // state, and then, with a footer, the link click and the layout setter. Moving one
                // of them would hand a stored object to the wrong read.
                var onClick = composer.rememberedValue()
                if (changedFunction || onClick === Composer.Empty) {
                    // The button click and the footer link click both wrap the same function, in
                    // EventSender objects built with 19 and with 20 respectively.
                    onClick = EventSender(19, function)
                    composer.updateRememberedValue(onClick)
                }
                PrimaryButtons.button(text, onClick as Function0<*>,
                    TestTagModifiers.testTag(j2_2.n(b3_2.d(base, 1.0f), f1, 16f), "marketplace_screen_button"),
                    false, false, false, null, null, null, composer, 0, 1016)
                // The state starts as k_2.o(null) and is created once for the life of this slot.
                // The link gesture modifier reads the same object, and the text's layout callback
                // receives it through StateSetter.
                var layoutResult = composer.rememberedValue()
                if (layoutResult === Composer.Empty) {
                    layoutResult = k_2.o(null)
                    composer.updateRememberedValue(layoutResult)
                }
                // The cast is to MutableState with a star projection, so nothing here checks the
                // type of the value it holds. The value is only handed on to linkGestures and
                // StateSetter.
                val resultState = layoutResult as MutableState<*>
                val footer = content.footer
                if (footer == null) {
                    composer.startReplaceGroup(323371158)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(323371159)
                    // This inner group covers building the link text only. Its composer.endReplaceGroup() comes
                    // before styling, while the 323371159 group closes after the text is drawn.
                    composer.startReplaceGroup(-682304066)
                    val builder = LinkTextBuilder(9)
                    // The footer text is built from three parts in order: footer.text, then
                    // footer.linkText attached to the click, then footer.afterLinkText. Only the
                    // middle part carries an action.
                    builder.append(footer.text)
                    val linkText = footer.linkText
                    val changedLink = composer.changed(function)
                    var onLink = composer.rememberedValue()
                    if (changedLink || onLink === Composer.Empty) {
                        onLink = EventSender(20, function)
                        composer.updateRememberedValue(onLink)
                    }
                    builder.appendLink(linkText, onLink as Function0<*>)
                    builder.append(footer.afterLinkText)
                    val footerText = LinkText(builder)
                    composer.endReplaceGroup()
                    val color = ThemeColors.secondaryText(composer)
                    // textStyles is read from the composition through composer.consume, so the
                    // footnote style follows whatever ThemeLocals.textStyles provides at this
                    // point in the tree.
                    val footnoteStyle = (composer.consume(ThemeLocals.textStyles) as TextStyles).footnote
                    val linkModifier = j2_2.q(LinkTextModifiers.linkGestures(base, footerText, resultState), 0.0f, 0.0f,
                        0.0f, 8f, 7)
                    // The link modifier is aligned with b.n inside the bottom column. The
                    // alignment is applied after the gesture and j2_2.q steps, so it wraps both.
                    val alignedModifier = AlignModifiers.align(b.n, linkModifier)
                    // This setter is built only when the slot holds Composer.Empty. It needs no change check
                    // because resultState is itself created only once.
                    var onLayout = composer.rememberedValue()
                    if (onLayout === Composer.Empty) {
                        onLayout = StateSetter(resultState, 10)
                        composer.updateRememberedValue(onLayout)
                    }
                    TextComposables.annotatedText(footerText.text, alignedModifier, color, 3, 0, 0, null,
                        onLayout as Function1<*, *>, footnoteStyle, composer, 100663296, 240)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 18: draws a column that, for every TransactionListConfig except Loan, starts with a
     * chip row holding one period chip. Below that, ViewEmbedder shows a view made by ViewFactory
     * from the activity and the history state, with full width and the 1.0f value checked as a
     * weight.
     */
    private fun historyContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val historyState = state as CommonHistoryState
        val function = callback as Function1<*, *>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // The Context from AndroidLocals.localContext is passed to findActivity. When the
            // result is not a FragmentActivity, the method returns Unit before any node is
            // started. Nothing is drawn and no endNode is owed.
            val activity = CommonExtensions.findActivity(composer.consume(AndroidLocals.localContext) as Context)
            val fragmentActivity = activity as? FragmentActivity ?: return Unit
            val modifier = j2_2.l(b3_2.c, values)
            startLayoutNode(composer, z_2.a(i_2.c, b.m, composer, 0), modifier)
            // Loan configs get only the empty group 664060415. Every other config gets group
            // 662954304 with the chip row, so switching the config replaces one group with the
            // other.
            val isLoan = historyState.transactionListConfig is TransactionListConfig.Loan
            if (!isLoan) {
                composer.startReplaceGroup(662954304)
                // The scroll state passed to ChipRow.render is remembered through
                // BackgroundModifiers.rememberScrollState starting at 0. It is created inside the
                // non-loan group, so it is recreated if that group leaves and comes back.
                val scroll = BackgroundModifiers.rememberScrollState(0, composer, 1)
                val chipIcon = ChipIcon(historyState.periodFilterState.icon, null, 14)
                val chipLabel = ChipLabel(StyledText(historyState.periodFilterState.title), null)
                // The chip click is rebuilt when composer.changed is true for historyState or for
                // function, or when the slot held Composer.Empty.
                val changedInputs = composer.changed(historyState) or composer.changed(function)
                var onClick = composer.rememberedValue()
                if (changedInputs || onClick === Composer.Empty) {
                    onClick = FilterClick(22, historyState, function)
                    composer.updateRememberedValue(onClick)
                }
                // The list always holds exactly one chip, built from periodFilterState's title and
                // icon with the remembered FilterClick as its action.
                val list = listOf(ChipFactory.create(chipLabel, chipIcon, null, null, null, null, onClick as Function0<*>,
                    composer, 120))
                val f = 24f
                // The chip row style gets its padding from j2_2.b with 24f, 0, 24f, 12f and the
                // mask 2, and 0.0f with the mask 2 for its remaining arguments.
                ChipRow.render(list, null, scroll, ChipRowDefaults.style(j2_2.b(f, 0.0f, f, 12f, 2), 0.0f, 2), composer,
                    0, 2)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(664060415)
                composer.endReplaceGroup()
            }
            val fillModifier = b3_2.d(j_2.b, 1.0f)
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero")
            }
            // The weighted modifier combines the full-width fillModifier, through l, with z1_2
            // built from 1.0f and true. The same pair is built in amountChangeConfirmContent for
            // its scrolling header.
            val weightedModifier = fillModifier.l(z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            // The view factory is rebuilt when composer.changedInstance(fragmentActivity) or
            // composer.changed(historyState) is true, or when the slot held Composer.Empty. This keeps the factory
            // bound to the current activity and state pair.
            val changedInputs = composer.changedInstance(fragmentActivity) or composer.changed(historyState)
            var factory = composer.rememberedValue()
            if (changedInputs || factory === Composer.Empty) {
                // The factory captures both the activity and historyState. A new activity
                // instance, as after the host is recreated, or a changed state makes the next pass
                // store a new ViewFactory.
                factory = ViewFactory(23, fragmentActivity, historyState)
                composer.updateRememberedValue(factory)
            }
            ViewEmbedder.embed(factory as Function1<*, *>, weightedModifier, null, composer, 0, 4)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 19: draws a column with a header that shows the await-answer title, confirmState.name
     * and confirmState.phone inside a vertically scrolling modifier. Below it comes a vertical
     * group with accept and deny buttons, whose palettes depend on useHighContrastButton.
     */
    private fun amountChangeConfirmContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val confirmState = state as AmountChangeConfirmState
        val function = callback as Function1<*, *>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // The p1 padding is applied first and j2_2.k wraps it, so the j2_2.k step sits outside
            // the insets in the modifier chain.
            val modifier = j2_2.k(j2_2.l(b3_2.c, values))
            startLayoutNode(composer, z_2.a(i_2.c, b.m, composer, 0), modifier)
            val topModifier = j2_2.q(j_2.b, 0.0f, 12f, 0.0f, 0.0f, 13)
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero")
            }
            // Only the header area scrolls. The button group after it is outside this scroll
            // modifier, so it stays in place while the header content moves.
            val scrollModifier = BackgroundModifiers.verticalScroll(
                topModifier.l(z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)),
                BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
            AwaitAnswerHeader.render(
                StringResources.stringResource(composer, CyteLixStrings.trust_hand_amount_change_confirm_await_answer_title),
                confirmState.name, confirmState.phone, scrollModifier,
                LambdaMemo.rememberBlock(-1775320764, ContentBlock(confirmState), composer), composer, 24576, 0)
            val f = 24f
            val f1 = 16f
            val padding = p2_2(f, f1, f, f1)
            // When useHighContrastButton is true, the group style gets the accent palette first
            // and the secondary palette second. Otherwise it gets secondary first and outline
            // second. Each branch opens its own replace group around its style call.
            val groupStyle = if (confirmState.useHighContrastButton) {
                composer.startReplaceGroup(1203106632)
                val style = StyleDefaults.groupStyle(padding, null, 0.0f,
                    ButtonPalettes.accent(null, 0L, null, composer, 0, 7),
                    ButtonPalettes.secondary(null, 0L, composer, 0, 7), composer, 62)
                composer.endReplaceGroup()
                style
            } else {
                composer.startReplaceGroup(1203415082)
                val style = StyleDefaults.groupStyle(padding, null, 0.0f,
                    ButtonPalettes.secondary(null, 0L, composer, 0, 7),
                    ButtonPalettes.outline(null, 0L, composer, 0, 7), composer, 62)
                composer.endReplaceGroup()
                style
            }
            val orientation = Axis.Vertical
            val accept = StringResources.stringResource(composer, CyteLixStrings.trust_hand_amount_change_confirm_accept)
            val changedAccept = composer.changed(function)
            var onAccept = composer.rememberedValue()
            if (changedAccept || onAccept === Composer.Empty) {
                // Accept sends through EventSender(29) and deny through CallbackInvoker(0). Each
                // is rebuilt only when composer.changed(function) is true or the slot held Composer.Empty.
                onAccept = EventSender(29, function)
                composer.updateRememberedValue(onAccept)
            }
            // Accept is first in the list and deny second, so ButtonBlocks.group receives them in
            // that order together with the chosen group style.
            val acceptButton = ButtonSpec(accept, onAccept as Function0<*>, false, false, null, 60)
            val deny = StringResources.stringResource(composer, CyteLixStrings.trust_hand_amount_change_confirm_deny)
            val changedDeny = composer.changed(function)
            var onDeny = composer.rememberedValue()
            if (changedDeny || onDeny === Composer.Empty) {
                onDeny = CallbackInvoker(0, function)
                composer.updateRememberedValue(onDeny)
            }
            val denyClick = onDeny as Function0<*>
            ButtonBlocks.group(orientation, listOf(acceptButton, ButtonSpec(deny, denyClick, false, false, null, 60)), null,
                false, groupStyle, composer, 6, 12)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 21: here state is the fragment and callback is the model, the reverse of kind 22. The
     * fragment renders model.steps, then j2_2.c runs with a 16f modifier, then the fragment
     * renders model.text. p1 is never read.
     */
    private fun unsuccessfulUpdateContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val fragment = state as UnsuccessfulUpdateFragment
        val model = callback as UnsuccessfulUpdateModel
        val composer = p2 as Composer
        val changed = p3 as Int
        // With the 0x11 mask, shouldExecute gets false only when bit 16 is set and bit 1 is clear.
        // For example, 0x10 skips while 0x11 and 0x00 both run the body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            fragment.renderSteps(model.steps, composer, 0)
            j2_2.c(composer, b3_2.e(j_2.b, 16f))
            fragment.renderText(0, composer, null, model.text)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 22: draws a title, then a description only when isNotBlankText(model.description) is
     * true, then a single update-now button wired to the fragment through FragmentAction.
     */
    private fun updatingPassportContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val model = state as UpdatingPassportBottomSheetModel
        val fragment = callback as UpdatingPassportBottomFragment
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val base = j_2.b
            j2_2.c(composer, b3_2.e(base, 12f))
            val title = model.title
            val textStyles = ThemeLocals.textStyles
            val titleStyle = (composer.consume(textStyles) as TextStyles).title
            val f = 24f
            TextComposables.text(title, j2_2.o(base, f, 0.0f, 2), 0L, 0, 0, 0, null, null, titleStyle, composer, 48, 508)
            // A blank description drops both the 16f j2_2.c step and the text. The empty group
            // -72080322 stands in for them, so the two outcomes occupy different groups.
            if (CommonExtensions.isNotBlankText(model.description)) {
                composer.startReplaceGroup(-72395530)
                j2_2.c(composer, b3_2.e(base, 16f))
                // The description is passed through TextFormatting.format before drawing, while
                // the title is drawn as it comes from the model.
                val description = TextFormatting.format(model.description)
                val bodyStyle = (composer.consume(textStyles) as TextStyles).body
                TextComposables.text(description, j2_2.o(base, f, 0.0f, 2), 0L, 0, 0, 0, null, null, bodyStyle, composer,
                    48, 508)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-72080322)
                composer.endReplaceGroup()
            }
            val nameButtonUpdateNow = model.nameButtonUpdateNow
            // FragmentAction(fragment, 21) is rebuilt when composer.changedInstance(fragment) is true or the
            // slot held Composer.Empty.
            val changedFragment = composer.changedInstance(fragment)
            var onClick = composer.rememberedValue()
            if (changedFragment || onClick === Composer.Empty) {
                onClick = FragmentAction(fragment, 21)
                composer.updateRememberedValue(onClick)
            }
            val updateClick = onClick as Function0<*>
            val f1 = 30f
            // The inner StyleDefaults.singleStyle call is made only to read its padding.
            // PaddingCopies.copy builds a new padding from it with f1 = 30f in the second and
            // fourth places and the mask 5. The outer singleStyle call then builds the style that
            // the button actually uses.
            ButtonBlocks.single(ButtonSpec(nameButtonUpdateNow, updateClick, false, false, null, 60), null, false,
                StyleDefaults.singleStyle(
                    PaddingCopies.copy(StyleDefaults.singleStyle(null, false, null, 0.0f, null, composer, 31).padding,
                        0.0f, f1, 0.0f, f1, 5), false, null, 0.0f, null, composer, 26), null, composer, 0, 22)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 23: draws the suggestion list for an input field. Suggestions come from uiState only
     * when it is Loaded, and every other uiState gives an empty list, which is still passed to
     * SuggestionList.render. There is no changed-bit check, and p1 and p3 are never read.
     */
    private fun dadataSuggestions(p1: Any?, p2: Any?, p3: Any?): Any {
        val dadataState = state as InputFieldState.DadataState
        val viewModel = callback as InputFieldViewModel
        val composer = p2 as Composer
        val uiState = dadataState.uiState
        val loaded = uiState as? InputFieldState.DadataState.DadataUiState.Loaded
        val list: List<SuggestionEntity> = loaded?.suggestions ?: emptyList()
        // The list takes full width from b3_2.d with 1.0f, then j2_2.o with 8f and the mask 2.
        val modifier = j2_2.o(b3_2.d(j_2.b, 1.0f), 8f, 0.0f, 2)
        val changedViewModel = composer.changed(viewModel)
        var onSelect = composer.rememberedValue()
        // The InputFieldViewModel reference is rebuilt when composer.changed(viewModel) is true or the
        // slot held Composer.Empty.
        if (changedViewModel || onSelect === Composer.Empty) {
            onSelect = SuggestionSelectRef(viewModel, 14)
            composer.updateRememberedValue(onSelect)
        }
        SuggestionList.render(384, composer, modifier, list, onSelect as Function1<*, *>)
        return Unit
    }

    /**
     * Kind 24: draws the search field's back icon inside a node whose modifier is built from
     * style.backIconEndPadding() and style.backIconSize(). The callback's Modifier is appended
     * after those through l, so it comes last in the chain.
     */
    private fun searchBackIcon(p1: Any?, p2: Any?, p3: Any?): Any {
        val style = state as ViennaSearchFieldStyle
        val extraModifier = callback as Modifier
        val composer = p2 as Composer
        val endPadding = style.backIconEndPadding()
        val base = j_2.b
        val modifier = b3_2.r(j2_2.q(base, 0.0f, 0.0f, endPadding, 0.0f, 11), style.backIconSize()).l(extraModifier)
        // This node is closed by composer.endNode() after the icon. There is no changed-bit check, and
        // p1 and p3 are never read.
        startLayoutNode(composer, s_2.d(b.e, false), modifier)
        val icon = style.backIcon()
        val description = style.backIconDescription()
        val tint = ThemeColors.secondaryText(composer)
        // The test tag "ViennaSearchField.BACK_ICON" is set on the icon's own modifier, not on the
        // enclosing node, and the tint is ThemeColors.secondaryText.
        IconRenderer.draw(icon, description, TestTagModifiers.testTag(base, "ViennaSearchField.BACK_ICON"), tint, composer,
            392, 0)
        composer.endNode()
        return Unit
    }

    /** Picks the snap target offset from the fling velocity and how far the current page is scrolled. */
    private fun snapTarget(p1: Any?, p2: Any?, p3: Any?): Any {
        val pagerState = state as PageScrollState
        val layoutDirection = callback as LayoutFlow
        // p1 is the velocity, p2 the value returned when the upper bound is not chosen, and p3 the
        // upper bound. All three are cast to Float, so any other boxed type throws
        // ClassCastException here.
        val velocity = p1 as Float
        var result = p2 as Float
        val upperBound = p3 as Float
        var forward = com.google.android.play.core.appupdate.b.C(pagerState, velocity)
        val orientation = pagerState.layout().axis()
        var direction = 0
        // On any axis other than Vertical, with any LayoutFlow other than Ltr, forward is
        // inverted. That reverses both fraction-based choices below, but not the velocity-based
        // ones.
        if (orientation != Axis.Vertical && layoutDirection != LayoutFlow.Ltr) {
            forward = !forward
        }
        val pageSpan = pagerState.layout().pageSpan()
        // A pageSpan of 0 sets offsetFraction to 0 instead of dividing by it. fractionalPart then
        // becomes 0 as well, so the decision falls to the later checks.
        val offsetFraction = if (pageSpan == 0) {
            0.0f
        } else {
            com.google.android.play.core.appupdate.b.w(pagerState) / pageSpan
        }
        // toInt truncates toward zero, so 2.7 gives 0.7 and -1.3 gives -0.3. The sign is kept,
        // which is why the checks below compare absolute values.
        val fractionalPart = offsetFraction - offsetFraction.toInt()
        val density = pagerState.density
        // The speed is compared with what density.B1 returns for SnapThresholds.minVelocity. At or
        // above it, direction is 1 for a positive velocity and 2 otherwise. Below it, direction
        // stays 0 and the page position decides.
        if (!(Math.abs(velocity) < density.B1(SnapThresholds.minVelocity))) {
            direction = if (velocity > 0.0f) 1 else 2
        }
        if (direction == 0) {
            // More than half a page past the boundary follows forward. For example, fractionalPart
            // 0.7 or -0.7 gives takeUpper = forward.
            val takeUpper = if (Math.abs(fractionalPart) > 0.5f) {
                forward
            } else if (Math.abs(offsetFraction) >= Math.abs(
                    Math.min(pagerState.density.B1(PagingThresholds.positionalThreshold), pagerState.pageExtent() / 2.0f)
                        / pagerState.pageExtent())
            ) {
                !forward
            } else {
                // When neither check applies, the candidate with the smaller magnitude wins. p2 =
                // -30 and p3 = 70 keep -30, while p2 = -80 and p3 = 20 take 20. Equal magnitudes
                // take the upper bound.
                !(Math.abs(result) < Math.abs(upperBound))
            }
            if (takeUpper) {
                result = upperBound
            }
        } else if (direction != 1) {
            if (direction != 2) {
                result = 0.0f
            }
        } else {
            // A fast positive fling, direction 1, returns upperBound no matter where the page
            // sits. A fast negative fling, direction 2, returns p2 as it came in.
            result = upperBound
        }
        // This is the only kind that returns a value other than Unit. The Float result is boxed as
        // Any through invoke.
        return result
    }

    /**
     * Kind 26: draws a bottom sheet with a title cell, two amount inputs filled once from
     * initialMinAmount and initialMaxAmount, and a horizontal group with reset and show buttons.
     * Only the first input is tied to the remembered FocusHandle, which the effect also receives.
     */
    private fun amountFilterContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val function = callback as Function1<*, *>
        val filterState = state as AmountFilterState
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val titleCell = TitleCellModel(TitleText(StringResources.stringResource(composer,
                FilterStrings.transactionfilter_amount_filter_bottom_sheet_title)), null, 2)
            val f = 24f
            TitleCell.render(titleCell, null, null, null, TitleCellDefaults.style(p2_2(f, 20f, f, 12f), 16382), null,
                composer, 48, 44)
            val base = j_2.b
            j2_2.c(composer, b3_2.e(base, 8f))
            // The focus handle and the effect below are built only when their slots hold Composer.Empty. The
            // effect goes to n0_2.d with the constant key Unit.
            var focus = composer.rememberedValue()
            if (focus === Composer.Empty) {
                focus = FocusHandle()
                composer.updateRememberedValue(focus)
            }
            val focusHandle = focus as FocusHandle
            var effect = composer.rememberedValue()
            if (effect === Composer.Empty) {
                effect = SuspendBlock(13, focusHandle, null)
                composer.updateRememberedValue(effect)
            }
            n0_2.d(composer, Unit, effect as Function2<*, *, *>)
            var minValue = composer.rememberedValue()
            // The initial text is computed only when the slot holds Composer.Empty. After that, the stored
            // state is reused and initialMinAmount is not read again, so later filterState changes
            // do not replace what was typed.
            if (minValue === Composer.Empty) {
                val initialMinAmount = filterState.initialMinAmount
                // A null initial amount, or a null result from AmountFormatting.format, starts the
                // field empty. The cursor goes at the end, so formatted text of length 5 gives
                // TextRange(5, 5) and empty text gives TextRange(0, 0).
                val text = if (initialMinAmount != null) AmountFormatting.format(initialMinAmount) ?: "" else ""
                val length = text.length
                minValue = k_2.o(TextFieldValue(text, TextRange(length, length)))
                composer.updateRememberedValue(minValue)
            }
            val minState = minValue as MutableState<*>
            // Only the minimum input carries the focus handle. The maximum input receives null as
            // its modifier.
            val minModifier = FocusModifiers.attachFocus(base, focusHandle)
            val minInput = minState.value as TextFieldValue
            val fromLabel = FilterStrings.transactionfilter_amount_filter_from
            var onMinChange = composer.rememberedValue()
            if (onMinChange === Composer.Empty) {
                // The change handlers have no change check. minState and maxState are created once
                // and keep the same identity, so a handler built on the first pass stays bound to
                // the right state.
                onMinChange = StateSetter(minState, 17)
                composer.updateRememberedValue(onMinChange)
            }
            AmountInput.render(minModifier, minInput, 6, fromLabel, onMinChange as Function1<*, *>, composer, 24960, 0)
            var maxValue = composer.rememberedValue()
            // Same rule as the minimum field: initialMaxAmount is read only when the slot holds
            // Composer.Empty.
            if (maxValue === Composer.Empty) {
                val initialMaxAmount = filterState.initialMaxAmount
                val text = if (initialMaxAmount != null) AmountFormatting.format(initialMaxAmount) ?: "" else ""
                val length = text.length
                maxValue = k_2.o(TextFieldValue(text, TextRange(length, length)))
                composer.updateRememberedValue(maxValue)
            }
            val maxState = maxValue as MutableState<*>
            val maxInput = maxState.value as TextFieldValue
            val toLabel = FilterStrings.transactionfilter_amount_filter_to
            var onMaxChange = composer.rememberedValue()
            if (onMaxChange === Composer.Empty) {
                onMaxChange = StateSetter(maxState, 18)
                composer.updateRememberedValue(onMaxChange)
            }
            AmountInput.render(null, maxInput, 7, toLabel, onMaxChange as Function1<*, *>, composer, 24960, 1)
            val orientation = Axis.Horizontal
            val reset = StringResources.stringResource(composer, FilterStrings.transactionfilter_reset_button)
            var onReset = composer.rememberedValue()
            if (onReset === Composer.Empty) {
                // Reset captures only the two states and never reads filterState or function. It
                // is built once and never needs to be rebuilt.
                onReset = StatePairAction(minState, maxState, 4)
                composer.updateRememberedValue(onReset)
            }
            val resetButton = ButtonSpec(reset, onReset as Function0<*>, false, false, null, 60)
            val show = StringResources.stringResource(composer, FilterStrings.transactionfilter_show_button)
            val changedFunction = composer.changed(function)
            var onShow = composer.rememberedValue()
            // Show is rebuilt only when composer.changed(function) is true or the slot held Composer.Empty. The two
            // states are the same objects on every pass, so they are not checked.
            if (changedFunction || onShow === Composer.Empty) {
                onShow = SubmitAction(function, minState, maxState, 1)
                composer.updateRememberedValue(onShow)
            }
            val showClick = onShow as Function0<*>
            // Reset comes first and show second in the horizontal group, and the style gives them
            // the secondary palette and then the accent palette.
            val list = listOf(resetButton, ButtonSpec(show, showClick, false, false, null, 60))
            val f1 = 16f
            ButtonBlocks.group(orientation, list, null, false,
                StyleDefaults.groupStyle(p2_2(f, f1, f, f1), null, 0.0f,
                    ButtonPalettes.secondary(null, 0L, composer, 0, 7),
                    ButtonPalettes.accent(null, 0L, null, composer, 0, 7), composer, 58),
                composer, 6, 12)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 27: draws two selectable chips, one for the current calendar year and one for picking
     * dates. The second chip shows the close icon and gets a clear action only while
     * isSelectDatesButtonActive is true, and otherwise shows the calendar icon.
     */
    private fun periodFilterChips(p1: Any?, p2: Any?, p3: Any?): Any {
        val filterState = state as TransactionFilterState
        val function = callback as Function1<*, *>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val f = 8f
            val base = j_2.b
            val yearModifier = j2_2.q(base, 0.0f, f, 0.0f, 0.0f, 13)
            val currentYearSelect = filterState.periodFilterState.isCurrentYearSelect
            // The year is read from LocalDate.now() on every composition and is not remembered. A
            // recomposition after the year turns over shows the new year in the mask text.
            val yearText = StringResources.getFormattedString(FilterStrings.transactionfilter_current_year_button_mask,
                arrayOf<Any>(LocalDate.now().year), composer)
            // PeriodClick captures both filterState and function, so a change to either one makes
            // the next pass store a new year click.
            val changedInputs = composer.changed(filterState) or composer.changed(function)
            var onYear = composer.rememberedValue()
            if (changedInputs || onYear === Composer.Empty) {
                onYear = PeriodClick(filterState, function, 0)
                composer.updateRememberedValue(onYear)
            }
            SelectableChip.render(currentYearSelect, yearText, yearModifier, 0L, null, null, null, onYear as Function0<*>,
                composer, 384, 120)
            // The j2_2.c call with b3_2.r(base, 8f) sits between the two chips. Both chips use the
            // same j2_2.q modifier shape with 8f.
            j2_2.c(composer, b3_2.r(base, f))
            val datesModifier = j2_2.q(base, 0.0f, f, 0.0f, 0.0f, 13)
            val selectDatesButtonActive = filterState.periodFilterState.isSelectDatesButtonActive
            val selectDatesButtonTitle = filterState.periodFilterState.selectDatesButtonTitle
            val iconRes = if (filterState.periodFilterState.isSelectDatesButtonActive) {
                KitIcons.vienna_icon_closecancelx
            } else {
                KitIcons.vienna_icon_calendar
            }
            val changedClear = composer.changed(function)
            var onClearValue = composer.rememberedValue()
            // The clear click is remembered even while the dates button is inactive, and onClear
            // then passes null so the chip gets no clear action. Remembering it in both states
            // keeps the slot order the same whichever way the flag goes.
            if (changedClear || onClearValue === Composer.Empty) {
                onClearValue = CallbackInvoker(11, function)
                composer.updateRememberedValue(onClearValue)
            }
            val clearClick = onClearValue as Function0<*>
            val onClear = if (!filterState.periodFilterState.isSelectDatesButtonActive) null else clearClick
            val changedSelect = composer.changed(function)
            var onSelect = composer.rememberedValue()
            if (changedSelect || onSelect === Composer.Empty) {
                onSelect = CallbackInvoker(12, function)
                composer.updateRememberedValue(onSelect)
            }
            SelectableChip.render(selectDatesButtonActive, selectDatesButtonTitle, datesModifier, 0L, iconRes, null,
                onClear, onSelect as Function0<*>, composer, 384, 40)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 28: draws one icon row for each cashback advantage, then an exceptions title and text,
     * then a full-terms title, and then one clickable row with a PDF icon for each terms document.
     * model.dimmed switches the row icon colors.
     */
    private fun cashbackAdvantagesContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val model = state as CashbackAdvantagesModel
        val function = callback as Function1<*, *>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // This group wraps the row loop and is closed by composer.endReplaceGroup() after the last row. An
            // empty advantages list still opens and closes it.
            composer.startReplaceGroup(27095502)
            val advantages = model.advantages
            val dimmed = model.dimmed
            val size = advantages.size
            var i = 0
            while (i < size) {
                // Each item is cast to CashbackAdvantage, so a list holding any other type throws
                // ClassCastException at that item.
                val advantage = advantages[i] as CashbackAdvantage
                // The row becomes clickable only when isNotEmptyText(advantage.link) is true,
                // through ConditionalModifiers.thenIf. The click object is still remembered for
                // every row, so the slot order does not depend on the link.
                val hasLink = CommonExtensions.isNotEmptyText(advantage.link)
                val changedInputs = composer.changed(function) or composer.changed(advantage)
                var onClick = composer.rememberedValue()
                if (changedInputs || onClick === Composer.Empty) {
                    // RowClick(14, advantage, function) is rebuilt when composer.changed is true for
                    // function or for this advantage, or when the slot held Composer.Empty.
                    onClick = RowClick(14, advantage, function)
                    composer.updateRememberedValue(onClick)
                }
                // The clickable modifier is built on every row even when hasLink is false. thenIf
                // only decides whether it is added to j_2.b.
                val rowModifier = ConditionalModifiers.thenIf(j_2.b, hasLink,
                    ClickModifiers.clickable(j_2.b, false, null, null, onClick as Function0<*>, 15))
                val icon = ComposeResources.painterResource(advantage.iconRes, composer, 0)
                val background: Long
                // A dimmed row takes ThemeColors.dimmedFill, read without the composer, and an
                // empty group marks that branch. Otherwise neutralBackground is read inside the
                // other group.
                if (dimmed) {
                    composer.startReplaceGroup(-586972292)
                    composer.endReplaceGroup()
                    background = ThemeColors.dimmedFill
                } else {
                    composer.startReplaceGroup(-586878114)
                    background = ThemeColors.neutralBackground(composer)
                    composer.endReplaceGroup()
                }
                val tint: Long
                if (dimmed) {
                    composer.startReplaceGroup(-586717410)
                    tint = ThemeColors.dimmedForeground(composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-586625123)
                    tint = ThemeColors.primaryText(composer)
                    composer.endReplaceGroup()
                }
                val mutedBackground = ThemeColors.mutedBackground(composer)
                val mutedForeground = ThemeColors.mutedForeground(composer)
                val colors = DefaultViennaSquircleColors(background, mutedBackground, tint, mutedForeground)
                val leading = CellIcon(icon, colors, null, false, false, null, 56)
                val titles = CellTitles(CellText(advantage.title), null)
                // The trailing chevron depends only on advantage.link being non-null, while
                // clickability uses isNotEmptyText.
                val trailing = if (advantage.link == null) {
                    composer.startReplaceGroup(-586277149)
                    composer.endReplaceGroup()
                    null
                } else {
                    composer.startReplaceGroup(-586277148)
                    val chevron = TrailingIcon(null, ComposeResources.painterResource(KitIcons.vienna_icon_chevron, composer, 0),
                        null, 12)
                    composer.endReplaceGroup()
                    chevron
                }
                IconCell.render(leading, titles, trailing, rowModifier, false, false, null, null, null, null, composer, 0,
                    1008)
                i++
            }
            composer.endReplaceGroup()
            val exceptionsTitle = StringResources.stringResource(composer,
                CashbackStrings.melrinex_cashback_advantages_exceptions_title)
            val textStyles = ThemeLocals.textStyles
            val titleStyle = (composer.consume(textStyles) as TextStyles).subtitle
            val titleColor = ThemeColors.primaryText(composer)
            val titleModifier = b3_2.d(j_2.b, 1.0f)
            val f = 24f
            val f1 = 12f
            // The two subtitle texts use j2_2.p with 24f, 24f, 24f, 12f, while the body text
            // between them uses j2_2.n with 24f and 12f. All three take their color from
            // ThemeColors.primaryText.
            TextComposables.text(exceptionsTitle, j2_2.p(titleModifier, f, f, f, f1), titleColor, 0, 0, 0, null, null,
                titleStyle, composer, 0, 504)
            val exceptionsText = StringResources.stringResource(composer,
                CashbackStrings.melrinex_cashback_advantages_exceptions_text)
            val bodyStyle = (composer.consume(textStyles) as TextStyles).body
            val bodyColor = ThemeColors.primaryText(composer)
            TextComposables.text(exceptionsText, j2_2.n(b3_2.d(j_2.b, 1.0f), f, f1), bodyColor, 0, 0, 0, null, null,
                bodyStyle, composer, 48, 504)
            val fullTerms = StringResources.stringResource(composer, CashbackStrings.melrinex_cashback_advantages_full_terms)
            val termsStyle = (composer.consume(textStyles) as TextStyles).subtitle
            val termsColor = ThemeColors.primaryText(composer)
            TextComposables.text(fullTerms, j2_2.p(b3_2.d(j_2.b, 1.0f), f, f, f, f1), termsColor, 0, 0, 0, null, null,
                termsStyle, composer, 0, 504)
            val documents = model.documents
            val documentCount = documents.size
            // Each document becomes a full-width clickable row with a PDF icon. RowClick(15,
            // document, function) is rebuilt when composer.changed is true for function or for that
            // document.
            for (index in 0 until documentCount) {
                // Each document is cast to TermsDocument, so a documents list holding any other
                // type throws ClassCastException at that index.
                val document = documents[index] as TermsDocument
                val titles = CellTitles(CellText(document.title), null)
                val trailing = TrailingIcon(null, ComposeResources.painterResource(KitIcons.vienna_icon_pdf, composer, 0), null, 12)
                // The padding and style are rebuilt for each document with the same 24f and 12f
                // values. Only the click and the title differ from row to row.
                val cellStyle = CellStyles.style(p2_2(f, f1, f, f1), null, null, null, null, 0.0f, 0.0f, 0.0f, 16382)
                val fillModifier = b3_2.d(j_2.b, 1.0f)
                val changedInputs = composer.changed(function) or composer.changed(document)
                var onClick = composer.rememberedValue()
                if (changedInputs || onClick === Composer.Empty) {
                    onClick = RowClick(15, document, function)
                    composer.updateRememberedValue(onClick)
                }
                val clickModifier = ClickModifiers.clickable(fillModifier, false, null, null, onClick as Function0<*>, 15)
                TextCell.render(titles, trailing, clickModifier, false, false, null, null, cellStyle,
                    CellColorDefaults.colors(0L, 0L, 0L, 0L, 0L, ThemeColors.primaryText(composer), composer, 31),
                    composer, 0, 120)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Each branch casts state and callback to its own types, so building a renderer with a kind
     * and mismatched objects throws ClassCastException on the first invoke. Kinds 0 through 28
     * have their own branches, and every other value, 29 included, reaches the advantages sheet
     * branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            // Kind 0: draws a scrolling column with the card number field and then the card id
            // field. Each field receives !content.isLoading as its last argument, plus its own
            // error hint and change sender.
            0 -> {
                val content = state as ActivateCardState.Content
                val function = callback as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Here the p1 padding is applied to j_2.b before b3_2.c and the scroll. In
                    // marketplaceContent, by contrast, b3_2.c comes first and the padding is
                    // applied to it.
                    val modifier = BackgroundModifiers.verticalScroll(j2_2.l(j_2.b, values).l(b3_2.c),
                        BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
                    startLayoutNode(composer, z_2.a(i_2.c, b.m, composer, 0), modifier)
                    val numberEnabled = !content.isLoading
                    val cardNumberErrorHint = content.cardNumberErrorHint
                    val cardNumber = content.cardNumber
                    val changedNumber = composer.changed(function)
                    var onNumberChange = composer.rememberedValue()
                    if (changedNumber || onNumberChange === Composer.Empty) {
                        // The two fields send through TextChangeSender objects built with 18 and
                        // with 19, both wrapping the same function.
                        onNumberChange = TextChangeSender(18, function)
                        composer.updateRememberedValue(onNumberChange)
                    }
                    ActivateCardFields.cardNumberField(0, composer, cardNumberErrorHint, cardNumber,
                        onNumberChange as Function1<*, *>, numberEnabled)
                    val idEnabled = !content.isLoading
                    val cardIdErrorHint = content.cardIdErrorHint
                    val cardId = content.cardId
                    val changedId = composer.changed(function)
                    var onIdChange = composer.rememberedValue()
                    if (changedId || onIdChange === Composer.Empty) {
                        onIdChange = TextChangeSender(19, function)
                        composer.updateRememberedValue(onIdChange)
                    }
                    ActivateCardFields.cardIdField(0, composer, cardIdErrorHint, cardId, onIdChange as Function1<*, *>,
                        idEnabled)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 1: draws a column with one TextCell per certificate. Each cell resolves its
            // title and subtitle from model.titleRes and model.subtitleRes on every pass, and each
            // carries the test tag "account_certificates.certificate_item_tag".
            1 -> {
                val certificatesState = state as AccountCertificatesState
                val function = callback as Function1<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val base = j_2.b
                    val modifier = j2_2.k(b3_2.d(base, 1.0f))
                    startLayoutNode(composer, z_2.a(i_2.c, b.m, composer, 0), modifier)
                    composer.startReplaceGroup(464126109)
                    val certificates = certificatesState.certificates
                    val size = certificates.size
                    for (i in 0 until size) {
                        val model = certificates[i]
                        // The click is compared on model.ordinal through composer.changed rather than on
                        // the model object, together with composer.changed(function).
                        val changedInputs = composer.changed(function) or composer.changed(model.ordinal)
                        var onClick = composer.rememberedValue()
                        if (changedInputs || onClick === Composer.Empty) {
                            onClick = CertificateClick(17, function, model)
                            composer.updateRememberedValue(onClick)
                        }
                        val itemModifier = TestTagModifiers.testTag(
                            com.bumptech.glide.d_2.z(false, base, onClick as Function0<*>, composer, 6, 3),
                            "account_certificates.certificate_item_tag")
                        TextCell.render(
                            CellTitles(
                                CellText(StyledText(StringResources.stringResource(composer, model.titleRes)), Int.MAX_VALUE),
                                CellText(StyledText(StringResources.stringResource(composer, model.subtitleRes)), Int.MAX_VALUE)),
                            null, itemModifier, false, false, null, null,
                            CellStyles.style(null, null, null, null, null, 0.0f, 0.0f, 0.0f, 16383), null, composer, 0,
                            378)
                    }
                    // composer.endReplaceGroup() closes the loop group and composer.endNode() then closes the node, in
                    // that order.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 2: p1 is a ColumnScope here, and bits 2 and 4 of changed come from
            // composer.changed(scope). The branch draws a ListHost list built by ListBuilder and
            // then a single delivery button.
            2 -> {
                val attachState = state as CertificateCreateAttachState
                val function = callback as Function1<*, *>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The list modifier is made by scope.c from 1.0f, a full-width modifier with
                    // 16f, and true. That modifier exists only for the list, and the button below
                    // gets no modifier of its own.
                    val modifier = scope.c(1.0f, j2_2.o(b3_2.d(j_2.b, 1.0f), 16f, 0.0f, 2), true)
                    // attachState goes through composer.changedInstance while function goes through composer.changed.
                    // ListBuilder(17) is rebuilt when either is true.
                    val changedInputs = composer.changedInstance(attachState) or composer.changed(function)
                    var listContent = composer.rememberedValue()
                    if (changedInputs || listContent === Composer.Empty) {
                        listContent = ListBuilder(17, attachState, function)
                        composer.updateRememberedValue(listContent)
                    }
                    ListHost.render(modifier, null, null, false, null, null, null, false, null,
                        listContent as Function1<*, *>, composer, 0, 510)
                    val f = 24f
                    val buttonStyle = StyleDefaults.singleStyle(j2_2.b(f, 0.0f, f, 20f, 2), false, null, 0.0f, null,
                        composer, 30)
                    val text = StringResources.stringResource(composer, CertificateStrings.certificatecreatev2_delivery_button)
                    val changedFunction = composer.changed(function)
                    var onClick = composer.rememberedValue()
                    if (changedFunction || onClick === Composer.Empty) {
                        onClick = ButtonClick(16, function)
                        composer.updateRememberedValue(onClick)
                    }
                    val deliveryClick = onClick as Function0<*>
                    ButtonBlocks.single(ButtonSpec(text, deliveryClick, false, false, null, 60), null, false, buttonStyle,
                        null, composer, 0, 22)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Kind 3: the list and the three-argument callback go straight to
                // SheetItems.render. The elements are not cast here, so their type is left to that
                // renderer.
                val items = state as List<*>
                val function = callback as Function3<*, *, *, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SheetItems.render(0, composer, j2_2.k(j_2.b), items, function)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val products = state as StatementCreateState.StatementProducts
                val function = callback as Function1<*, *>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // changed and 0xe keeps bits 2, 4 and 8, which include the scope bits set
                    // above. ProductsSheet.render receives how the scope argument changed along
                    // with the scope itself.
                    ProductsSheet.render(scope, products, function, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val reasons = state as StatementCreateState.StatementReasons
                val function = callback as Function1<*, *>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only reasons.causeModel.reasons is passed, not the whole StatementReasons
                    // object, together with the scope and the same 0xe part of changed.
                    ReasonsSheet.render(scope, reasons.causeModel.reasons, function, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 6: draws a scrolling column on the screen background with a tip banner, then a
            // hint cell when codeWordHintModel is non-null, then CodeWordFooter. The footer
            // receives the whole content and function.
            6 -> {
                val content = state as CodeWordState.Content
                val function = callback as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.l(b3_2.c, values)
                    val scrollModifier = BackgroundModifiers.verticalScroll(
                        BackgroundModifiers.background(modifier, ThemeColors.screenBackground(composer),
                            ShapeConstants.rectangle),
                        BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
                    startLayoutNode(composer, z_2.a(i_2.c, b.m, composer, 0), scrollModifier)
                    val tipModifier = j2_2.n(j_2.b, 8f, 16f)
                    val bannerStyle = BannerDefaults.infoStyle(composer)
                    InfoBanner.render(tipModifier, null, StringResources.stringResource(composer, CodeWordStrings.codeword_screen_tip),
                        null, null, null, null, bannerStyle, null, composer, 6, 762)
                    val codeWordHintModel = content.codeWordHintModel
                    if (codeWordHintModel == null) {
                        composer.startReplaceGroup(-100889393)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-100889392)
                        val hint: String
                        // NotSelected shows the generic hint title from resources and Selected
                        // shows its own hint. Any other subtype throws
                        // UnmatchedBranch.create(composer, -1328379255) before a group opens for
                        // it.
                        if (codeWordHintModel is CodeWordHintModel.NotSelected) {
                            composer.startReplaceGroup(-1328377016)
                            hint = StringResources.stringResource(composer, CodeWordStrings.codeword_screen_hint_title)
                            composer.endReplaceGroup()
                        } else {
                            if (codeWordHintModel !is CodeWordHintModel.Selected) {
                                throw UnmatchedBranch.create(composer, -1328379255)
                            }
                            composer.startReplaceGroup(-1328373383)
                            composer.endReplaceGroup()
                            hint = codeWordHintModel.hint
                        }
                        val value = CellText(hint)
                        val description = CellText(StringResources.stringResource(composer,
                            CodeWordStrings.codeword_screen_hint_description))
                        val labeled = LabeledValue(description, value)
                        val trailing = TrailingIcon(null,
                            ComposeResources.painterResource(KitIcons.vienna_icon_chevron, composer, 0), null, 12)
                        val changedFunction = composer.changed(function)
                        var onClick = composer.rememberedValue()
                        if (changedFunction || onClick === Composer.Empty) {
                            onClick = ButtonClick(26, function)
                            composer.updateRememberedValue(onClick)
                        }
                        // The click is passed straight to TextCell.render rather than through a
                        // clickable modifier. The inner CellStyles.style call only supplies a
                        // padding, which PaddingCopies.copy rebuilds with 24f in the fourth place
                        // and the mask 7.
                        TextCell.render(labeled, trailing, null, false, false, null, onClick as Function0<*>,
                            CellStyles.style(
                                PaddingCopies.copy(
                                    CellStyles.style(null, null, null, null, null, 0.0f, 0.0f, 0.0f, 16383).padding,
                                    0.0f, 0.0f, 0.0f, 24f, 7),
                                null, null, null, null, 0.0f, 0.0f, 0.0f, 16382),
                            null, composer, 0, 316)
                        composer.endReplaceGroup()
                    }
                    CodeWordFooter.render(content, function, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val hintState = state as HintInputState
                val function = callback as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Kind 7: the background is applied to b3_2.c before the p1 padding is
                    // applied. HintInputContent gets that modifier along with hintState and
                    // function.
                    val fillModifier = b3_2.c
                    HintInputContent.render(hintState, function,
                        j2_2.l(BackgroundModifiers.background(fillModifier, ThemeColors.screenBackground(composer),
                            ShapeConstants.rectangle), values), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 8: there is no changed-bit check, so the button is drawn on every call. The
            // callback is a Function0 passed straight as the click without remembering, and a null
            // prolongationButtonTitle shows as empty text.
            8 -> {
                val data = state as ActivatedSubscriptionViewState.Data
                val function = callback as Function0<*>
                val composer = p2 as Composer
                val modifier = b3_2.d(j_2.b, 1.0f)
                val f = 24f
                // The test tag "activated_subscription_reconnect_btn_tag" wraps a full-width
                // modifier that gets 24f, 0, 24f and 32f through j2_2.q with the mask 2.
                val buttonModifier = TestTagModifiers.testTag(j2_2.q(modifier, f, 0.0f, f, 32f, 2),
                    "activated_subscription_reconnect_btn_tag")
                val prolongationButtonTitle = data.prolongationButtonTitle
                PrimaryButtons.button(prolongationButtonTitle ?: "", function, buttonModifier, false, false,
                    data.prolongationIsLoading, null, null, ButtonPalettes.primary(null, 15), composer, 384, 440)
                Unit
            }
            9 -> {
                val model = state as LicensesFormModel
                val function = callback as Function1<*, *>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val base = j_2.b
                    // The title picks the edit text when model.selectedLicense is non-null and the
                    // add text otherwise, so one field decides both this title and the extra
                    // actionButton call below.
                    val title = StringResources.stringResource(composer,
                        if (model.selectedLicense != null) LicenseStrings.lanroria_licenses_edit_title
                        else LicenseStrings.lanroria_licenses_add_title)
                    val titleStyle = (composer.consume(ThemeLocals.textStyles) as TextStyles).title
                    val f = 16f
                    TextComposables.text(title, j2_2.n(base, f, 0f), 0L, 0, 0, 0, null, null, titleStyle, composer, 48,
                        508)
                    // The six field composables run in this fixed order, each receiving its part
                    // of the model and the same function.
                    LicenseFields.activities(model.activities, function, composer, 0)
                    LicenseFields.issueAuthority(model.issueAuthority, function, composer, 0)
                    LicenseFields.number(model.number, function, composer, 0)
                    LicenseFields.issueDate(model.issueDate, function, composer, 0)
                    LicenseFields.expirationDate(model.expirationDate, model.indefinitely, function, composer, 0)
                    LicenseFields.indefinitely(0, composer, function, model.indefinitely)
                    // With selectedLicense set, actionButton is also drawn inside the 493728343
                    // group. The call after composer.endReplaceGroup() runs in both cases.
                    if (model.selectedLicense == null) {
                        composer.startReplaceGroup(493728342)
                    } else {
                        composer.startReplaceGroup(493728343)
                        LicenseFields.actionButton(function, composer, 0)
                    }
                    composer.endReplaceGroup()
                    LicenseFields.actionButton(function, composer, 0)
                    // The j2_2.c call takes scope.c with 1.0f and true, placed between the fields
                    // and the save button.
                    j2_2.c(composer, scope.c(1.0f, base, true))
                    val buttonModifier = j2_2.m(j2_2.k(b3_2.d(base, 1.0f)), f)
                    val save = StringResources.stringResource(composer, LicenseStrings.lanroria_licenses_save_button)
                    val changedFunction = composer.changed(function)
                    var onSave = composer.rememberedValue()
                    if (changedFunction || onSave === Composer.Empty) {
                        onSave = ClickForwarder(16, function)
                        composer.updateRememberedValue(onSave)
                    }
                    PrimaryButtons.button(save, onSave as Function0<*>, buttonModifier, false, false, false, null, null,
                        null, composer, 0, 1016)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                // Kind 10: draws the license expiration date input with a date mask from
                // DatePatterns.datePattern(). The error text is resolved only when field.errorRes
                // is non-null, while isError comes separately from field.hasError().
                val field = state as ValidatableField
                val function = callback as Function1<*, *>
                val composer = p2 as Composer
                val label = StringResources.stringResource(composer, LicenseStrings.lanroria_licenses_expiration_date)
                val isError = field.hasError()
                val errorRes = field.errorRes
                val error: String?
                if (errorRes == null) {
                    composer.startReplaceGroup(96362404)
                    composer.endReplaceGroup()
                    error = null
                } else {
                    composer.startReplaceGroup(96362405)
                    error = StringResources.stringResource(composer, errorRes.toInt())
                    composer.endReplaceGroup()
                }
                // field.value is cast to String?, so a null value is passed through, while a
                // non-string value throws ClassCastException.
                val value = field.value as String?
                val keyboardSpec = KeyboardSpec(0, 3, 7, 115)
                val transformation = MaskTransformation(DateMask(DatePatterns.datePattern()))
                val changedFunction = composer.changed(function)
                var onChange = composer.rememberedValue()
                if (changedFunction || onChange === Composer.Empty) {
                    onChange = ValueForwarder(3, function)
                    composer.updateRememberedValue(onChange)
                }
                InputField.render(null, value, transformation, onChange as Function1<*, *>, false, false, null,
                    keyboardSpec, null, null, true, 0, label, null, true, null, null, null, null, error, isError, null,
                    null, null, composer, 512, 24582, 0, 530557809)
                Unit
            }
            11 -> {
                // Kind 11: state and callback are both Int resource ids, one for the icon painter
                // and one for the tint resolved through ColorResources.color.
                val iconRes = state as Int
                val colorRes = callback as Int
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    IconRenderer.draw(ComposeResources.painterResource(iconRes, composer, 0), null, null,
                        ColorResources.color(composer, colorRes), composer, 56, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 12: draws a column with a headline, a subtitle and a two-option radio list of
            // card and money. The card option's content is a CardNameContent from
            // content.cardName, kept through LambdaMemo.rememberBlock with the key 1413210737,
            // while the money option uses MoneyOptionContent.content.
            12 -> {
                val content = state as WhatToBlockState.Content
                val function = callback as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val base = j_2.b
                    val modifier = j2_2.l(b3_2.d(base, 1.0f), values)
                    startLayoutNode(composer, z_2.a(i_2.c, b.m, composer, 0), modifier)
                    j2_2.c(composer, b3_2.e(base, 16f))
                    val f = 24f
                    val titleModifier = j2_2.o(base, f, 0.0f, 2)
                    val title = StringResources.stringResource(composer, CardBlockStrings.cardblockv3_what_to_block_title)
                    val textStyles = ThemeLocals.textStyles
                    TextComposables.text(title, titleModifier, 0L, 0, 0, 0, null, null,
                        (composer.consume(textStyles) as TextStyles).headline, composer, 48, 508)
                    j2_2.c(composer, b3_2.e(base, 12f))
                    val subtitleModifier = j2_2.o(base, f, 0.0f, 2)
                    val subtitle = StringResources.stringResource(composer, CardBlockStrings.cardblockv3_what_to_block_subtitle)
                    val bodyStyle = (composer.consume(textStyles) as TextStyles).body
                    TextComposables.text(subtitle, subtitleModifier, ThemeColors.secondaryText(composer), 0, 0, 0, null,
                        null, bodyStyle, composer, 48, 504)
                    val listModifier = j2_2.n(base, 8f, f)
                    val cardName = content.cardName
                    val cardOption = RadioOption(StyledText(StringResources.stringResource(composer,
                        CardBlockStrings.cardblockv3_what_to_block_card_option_title)), 0,
                        LambdaMemo.rememberBlock(1413210737, CardNameContent(cardName, 20), composer), 2)
                    val moneyOption = RadioOption(StyledText(StringResources.stringResource(composer,
                        CardBlockStrings.cardblockv3_what_to_block_money_option_title)), 0, MoneyOptionContent.content, 2)
                    val list = listOf(cardOption, moneyOption)
                    val f1 = 0f
                    // The radio list style gets zero padding on all four sides from p2_2 with f1 =
                    // 0f. The list's own modifier, j2_2.n with 8f and 24f, supplies the spacing
                    // instead.
                    val radioStyle = StyleDefaults.radioListStyle(0.0f, p2_2(f1, f1, f1, f1), null, composer, 11)
                    val changedFunction = composer.changed(function)
                    var onSelect = composer.rememberedValue()
                    if (changedFunction || onSelect === Composer.Empty) {
                        onSelect = ValueForwarder(7, function)
                        composer.updateRememberedValue(onSelect)
                    }
                    RadioList.render(listModifier, list, -1, false, radioStyle, onSelect as Function1<*, *>, composer, 390,
                        8)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                // Kind 13: callback is a MutableState whose value is cast to RenmeBexState.
                // Reading innState.value here lets a change to that state recompose this block,
                // and a null missingReasons list shows as an empty list.
                val viewModel = state as RenmeBexViewModel
                val innState = callback as MutableState<*>
                val composer = p2 as Composer
                val list: List<MissingReasonModel> = (innState.value as RenmeBexState).missingReasons ?: emptyList()
                val changedViewModel = composer.changed(viewModel)
                var onSelect = composer.rememberedValue()
                if (changedViewModel || onSelect === Composer.Empty) {
                    onSelect = ReasonSelectRef(viewModel, 17)
                    composer.updateRememberedValue(onSelect)
                }
                MissingReasonList.render(0, composer, null, list, onSelect as Function1<*, *>)
                Unit
            }
            14 -> {
                // Kind 14: the error flag comes from the current RenmeBexState held in callback,
                // while the reason comes from state, so one reason field reflects the screen-wide
                // isReasonEmptyError.
                val reason = state as MissingReasonModel
                val innState = callback as MutableState<*>
                val composer = p2 as Composer
                ReasonField.render((innState.value as RenmeBexState).isReasonEmptyError, reason, null, composer, 0)
                Unit
            }
            15 -> marketplaceContent(p1, p2, p3)
            16 -> {
                // Kind 16: the switch is on when isScreenSharingBanDisabled is false. The whole
                // cell, with the p1 padding applied, is clickable through the remembered
                // EventSender(22).
                val sharingState = state as ScreenSharingSettingsState
                val function = callback as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val titles = CellTitles(CellText(StringResources.stringResource(composer,
                        TordeFenStrings.secure_bank_sharing_screen_settings_ban_title)), null)
                    val toggle = TrailingSwitch(!sharingState.isScreenSharingBanDisabled)
                    val modifier = j2_2.l(j_2.b, values)
                    val changedFunction = composer.changed(function)
                    var onToggle = composer.rememberedValue()
                    if (changedFunction || onToggle === Composer.Empty) {
                        onToggle = EventSender(22, function)
                        composer.updateRememberedValue(onToggle)
                    }
                    TextCell.render(titles, toggle,
                        ClickModifiers.clickable(modifier, false, null, null, onToggle as Function0<*>, 15), false, false,
                        null, null, null, null, composer, 0, 504)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                // Kind 17: p1 is the page index, an Int, and callback is a MutableFloatState that
                // the size observer writes into.
                val page = state as PageModel
                val offset = callback as MutableFloatState
                val index = p1 as Int
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // For this kind the changed bits come from composer.changed(index), not from
                    // PaddingValues.
                    changed = changed or (if (composer.changed(index)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    var onSize = composer.rememberedValue()
                    if (onSize === Composer.Empty) {
                        // SizeObserver is built once, when the slot holds Composer.Empty, and writes into the
                        // offset state.
                        onSize = SizeObserver(offset, 20)
                        composer.updateRememberedValue(onSize)
                    }
                    // The last argument moves the index bits up three places into 0x70, the place
                    // of PageContent's second argument, and adds 0x180. For example, changed 4
                    // gives 0x20 | 0x180 = 0x1A0, and changed 2 gives 0x190.
                    PageContent.render(page, index, d0_2.h(j_2.b, onSize as Function1<*, *>), composer,
                        ((changed shl 3) and 0x70) or 0x180)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> historyContent(p1, p2, p3)
            19 -> amountChangeConfirmContent(p1, p2, p3)
            20 -> {
                // Kind 20: only the fragment's step renderer runs, with args.model.steps. The text
                // and the 16f step that kind 21 adds after its steps are absent here.
                val fragment = state as AutoUpdateFragment
                val args = callback as AutoUpdateArgs
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    fragment.renderSteps(args.model.steps, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> unsuccessfulUpdateContent(p1, p2, p3)
            22 -> updatingPassportContent(p1, p2, p3)
            23 -> dadataSuggestions(p1, p2, p3)
            24 -> searchBackIcon(p1, p2, p3)
            25 -> snapTarget(p1, p2, p3)
            26 -> amountFilterContent(p1, p2, p3)
            27 -> periodFilterChips(p1, p2, p3)
            28 -> cashbackAdvantagesContent(p1, p2, p3)
            else -> {
                // This branch handles the advantages sheet for every kind not matched above. It
                // computes background and tint once before the loop, so all rows share the dimmed
                // or normal colors.
                val sheet = state as AdvantagesSheetModel
                val function = callback as Function1<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val background: Long
                    if (sheet.dimmed) {
                        composer.startReplaceGroup(-567971162)
                        // Unlike the cashback rows, the dimmed background here comes from
                        // ThemeColors.dimmedBackground(composer), read inside the group.
                        background = ThemeColors.dimmedBackground(composer)
                    } else {
                        composer.startReplaceGroup(-567970363)
                        background = ThemeColors.neutralBackground(composer)
                    }
                    // One composer.endReplaceGroup() after each if/else closes whichever group that branch
                    // opened.
                    composer.endReplaceGroup()
                    val tint: Long
                    if (sheet.dimmed) {
                        composer.startReplaceGroup(-567967803)
                        tint = ThemeColors.dimmedForeground(composer)
                    } else {
                        composer.startReplaceGroup(-567967034)
                        tint = ThemeColors.primaryText(composer)
                    }
                    composer.endReplaceGroup()
                    val items = sheet.items
                    val size = items.size
                    for (i in 0 until size) {
                        val item = items[i] as AdvantageItem
                        // Headers are drawn as caption text in secondaryText. Rows go to
                        // AdvantageRowView.render with the shared background and tint, and each
                        // kind has its own group key.
                        if (item is AdvantageHeader) {
                            composer.startReplaceGroup(576933534)
                            val text = item.text
                            val captionStyle = (composer.consume(ThemeLocals.textStyles) as TextStyles).caption
                            val color = ThemeColors.secondaryText(composer)
                            val modifier = b3_2.d(j_2.b, 1.0f)
                            val f = 24f
                            TextComposables.text(text, j2_2.p(modifier, f, f, f, 12f), color, 0, 0, 0, null, null,
                                captionStyle, composer, 0, 504)
                            composer.endReplaceGroup()
                        } else {
                            if (item !is AdvantageRow) {
                                // Any AdvantageItem that is neither AdvantageHeader nor
                                // AdvantageRow throws UnmatchedBranch.create(composer, 988440096)
                                // before a group opens for it.
                                throw UnmatchedBranch.create(composer, 988440096)
                            }
                            composer.startReplaceGroup(577376958)
                            AdvantageRowView.render(item, function, background, tint, composer, 0)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
