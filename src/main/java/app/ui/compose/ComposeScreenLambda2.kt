/*
 * Draws the body of one of many Compose screens, chosen by the kind number, from a state object
 * and a callback held in two untyped fields. invoke receives a layout scope or padding in p1, the
 * Composer in p2 and an Int of change flags in p3, casts state and callback to the types the
 * chosen kind expects, and returns Unit. Kinds 17 to 19 and 21 to 28 hand off to private methods,
 * kinds 0 to 16 and 20 are drawn inline, and any other kind, negative ones included, falls to the
 * invitation branch. Most bodies first test the flags with composer.shouldExecute and otherwise
 * call composer.skipToGroupEnd, and callbacks are wrapped in small forwarding objects cached in
 * the composer's remembered slots. A kind paired with a state or callback of the wrong type fails
 * with ClassCastException when invoked.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import resources.ComposeResources
import app.bundle.BundleFactory
import text.TextComposables
import app.utils.StringResources
import accountcell.AccountCell
import actions.CallbackAction
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import anim.VisibilityToggle
import basemodifiers.ClickModifiers
import basemodifiers.ModifierUtils
import benefit.BenefitBullet
import blockstyle.BlockStyles
import buttonkit.ButtonBlocks
import buttonkit.ButtonModel
import buttons.ContinueButton
import buttonstyle.StyleFactory
import c2gui.BravaNixContent
import cellkit.CellBlocks
import cellmodel.PlainText
import cellmodel.TitleModel
import cellmodel.TrailingModel
import cells.Cells
import cells.LeadingIcon
import cellstyle.CellStyles
import clicks.ClickLambda
import composables.Lambdas
import composeutil.Exhaustive
import defenderui.DefenderContent
import depositactions.DepositAction
import depositui.DepositCloseError
import depositui.DepositContent
import depositui.DepositContentAction
import depositui.DepositLoadError
import depositui.DepositLoading
import app.ui.components.DropdownItems
import graphics.BoxedColor
import graphics.Shapes
import app.squircle.compose.DefaultViennaSquircleColors
import app.resources8.ViennaIconIds
import layoutdir.Direction
import lazycontent.ListContentLambda
import lazylists.LazyLists
import lists.ItemLists
import loaders.FullscreenLoader
import loanres.LoanStrings
import mbbaccounts.AccountsList
import mortgageui.InvitationContent
import app.data.ModifierDefaults
import optionsui.OptionsDetailsCard
import orderres.OrderStrings
import orientation.LayoutOrientation
import paddingutil.Paddings
import premium.MonthHistoryViews
import teldara.ui.PrivilegeCell
import premium.PrivilegeDetailsViews
import premium.UpgradeViews
import premiumres.PremiumStrings
import premiumui.ErrorStub
import qualificationui.FilesList
import repositui.OnboardingContent
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingState
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.garronia.presentation.model.closecard.CardCloseState
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckState
import ru.telvoro.qualetra.presentation.model.calculation.OptionsDetailsCardModel
import ru.telvoro.ccinstallmentv2.presentation.model.FooterModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountSelectionModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.benefit.BenefitsModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsCardModel
import ru.telvoro.valvolio.presentation.model.ValvoLioState
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListContent
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusXSellState
import ru.telvoro.talsara.presentation.model.state.ChooseAddressState
import ru.telvoro.talsara.presentation.model.state.ChooseCountryState
import ru.telvoro.talsara.presentation.model.state.ChooseMethodFillFormState
import ru.telvoro.talsara.presentation.model.state.ChooseCalraTorState
import ru.telvoro.talsara.presentation.model.state.CityToPickUpCardState
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState
import ru.telvoro.talsara.presentation.model.state.InputEmailState
import ru.telvoro.talsara.presentation.model.state.WhereWishToGetCardState
import ru.telvoro.talsara.presentation.model.state.XSellProductsState
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewState
import ru.telvoro.privinia.presentation.model.OptionPacksDetailsState
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealState
import ru.telvoro.teldara.presentation.model.HistoryModel
import ru.telvoro.teldara.presentation.model.MonthHistoryState
import ru.telvoro.teldara.presentation.model.FenveRoState
import ru.telvoro.teldara.presentation.model.UpgradeState
import ru.telvoro.valratra.presentation.model.files.QualificationFilesState
import ru.telvoro.cytelix.presentation.model.galtemex.GalteMexState
import ru.telvoro.cytelix.presentation.ui.compose.galtemex.GalteMexScreenContent
import ru.telvoro.alrazo.compose.widget.horizontalCard.v1.ViennaHorizontalCardSize
import theme.ThemeColors
import theme.LocalViennaTypography
import theme.ViennaTypography
import uitools.Locals
import app.brokerage.TestTagModifier
import unnamed.ItemKeys
import wrappers.ImmutableItems
import androidx.compose.foundation.layout.CurrentWindowInsets

// Composable content lambda shared by several screens; `kind` selects which screen body is rendered.
class ComposeScreenLambda2(val kind: Int, val state: Any?, val callback: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Sets kind to 4, the branch that casts state to ChooseCalraTorState and callback to
     * Function1. Any other pair given to the primary constructor with kind 4 fails with
     * ClassCastException on the first invoke.
     */
    constructor(callback: Function1<*, *>, state: ChooseCalraTorState) : this(4, state, callback)

    /**
     * Sets kind to 5, the branch that casts state to CityToPickUpCardState and callback to
     * Function1. Here state is the first parameter, while the kind 4 constructor takes the
     * callback first. Both forward to the primary constructor with state and callback in the same
     * places, so only the parameter order at the call site differs.
     */
    constructor(state: CityToPickUpCardState, callback: Function1<*, *>) : this(5, state, callback)

    /**
     * Body for kind 17. It opens one node for the whole screen and picks its child from
     * history.historyModels: the success value becomes a list, an error gives a view wired to a
     * CallbackAction, loading gives a loader, and any other result leaves the node empty. Each of
     * the four branches sits in a replace group with its own key. When the result moves from
     * loading to success, the slots of the loading branch are dropped and the success branch
     * starts with fresh remembered values.
     */
    private fun monthHistory(p1: Any?, p2: Any?, p3: Any?): Any? {
        val history = this.state as MonthHistoryState
        val onAction = this.callback as Function1<*, *>
        val composer = p2 as Composer
        val flags = p3 as Int
        // Worked check for the second argument. Flags 16 gives 16 and 0x11 = 16, so false. Flags
        // 17 gives 17 and flags 0 gives 0, so true. When A returns false, the whole body is
        // replaced by composer.skipToGroupEnd().
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val fillModifier = androidx.compose.foundation.layout.b3_2.c
            val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
            // The key hash, the composition local map and the materialized modifier are all taken
            // before startReusableNode. They are handed to the k_2 calls only after the node is
            // created or reused, so these reads must stay above the node start.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, fillModifier)
            val factory = ModifierDefaults.defaultLayoutScope
            // A null from composer.applier ends this call with NullPointerException after k_2.j(), and
            // nothing below runs.
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // Exactly one of L(factory) or h() runs per call, chosen by composer.inserting. The five k_2
            // calls after it run on both paths.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The values go in the same order in every node this class opens: measure policy,
            // local map, key hash, the call with defaultPointerScope alone, then the materialized
            // modifier. Each value is paired with its own ModifierDefaults member, so swapping two
            // calls would hand a value to the wrong one.
            androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // isSuccess is tested before isError and isLoading. A result that answered true to
            // more than one of them would therefore be drawn as success.
            val isSuccess = history.historyModels.isSuccess()
            val emptyValue = androidx.compose.runtime.Composer.Empty
            if (isSuccess) {
                composer.startReplaceGroup(-2005406239)
                // successValue() is cast straight to ImmutableItems, so a success value of any
                // other type throws ClassCastException here, inside the open node. Only its items
                // list reaches MonthHistoryViews.list.
                val items = (history.historyModels.successValue() as ImmutableItems).items
                // onItemClick is rebuilt only when composer.changed(onAction) is true or the value read
                // back with H() is still the emptyValue marker. Otherwise the earlier
                // ForwardingFunction is reused.
                val changed = composer.changed(onAction)
                // rememberedValue reads the next slot by position within the current group. The
                // number and order of remembered steps in each branch must stay the same from one
                // composition to the next, or a step would read a value stored by another.
                var onItemClick = composer.rememberedValue()
                if (changed || onItemClick === emptyValue) {
                    onItemClick = ForwardingFunction(15, onAction)
                    composer.updateRememberedValue(onItemClick)
                }
                MonthHistoryViews.list(items, onItemClick as Function1<*, *>, composer, 0)
                composer.endReplaceGroup()
            } else if (history.historyModels.isError) {
                composer.startReplaceGroup(-2005124883)
                val changed = composer.changed(onAction)
                var onRetry = composer.rememberedValue()
                if (changed || onRetry === emptyValue) {
                    // The error view takes a Function0, so onAction is wrapped in a CallbackAction
                    // rather than the one-argument ForwardingFunction used for items. Both are
                    // built from the same onAction and are rebuilt only when it changes.
                    onRetry = CallbackAction(19, onAction)
                    composer.updateRememberedValue(onRetry)
                }
                MonthHistoryViews.error(onRetry as Function0<*>, composer, 0)
                composer.endReplaceGroup()
            } else if (history.historyModels.isLoading) {
                composer.startReplaceGroup(-2004977261)
                MonthHistoryViews.loading(composer, 0)
                composer.endReplaceGroup()
            } else {
                // Nothing is drawn for a result that is neither success, error nor loading. A
                // group with a fourth key is still opened and closed, so this state keeps its
                // slots apart from the other three.
                composer.startReplaceGroup(-2004904752)
                composer.endReplaceGroup()
            }
            // Matches composer.startReusableNode() above. Every path that passed the y() check reaches this call.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 18. Content is matched by type, and its own fields reach
     * PrivilegeDetailsViews.content. Error and Loading are compared with ==, so those two match
     * through equals. Unlike monthHistory, this body opens no node of its own, so each view is
     * emitted straight into whatever layout invokes this lambda. Example: a Loading state fails
     * the first two tests, passes the Loading check and ends in PrivilegeDetailsViews.loading.
     */
    private fun fenveRo(p1: Any?, p2: Any?, p3: Any?): Any? {
        val details = this.state as FenveRoState
        val onAction = this.callback as Function1<*, *>
        val composer = p2 as Composer
        val flags = p3 as Int
        // p1 is never read here, so the mask 0x11 looks only at bit 0 and bit 4. Flags 1 always
        // run, since 1 and 0x11 = 1, which is not 16.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val isContent = details is FenveRoState.Content
            val emptyValue = androidx.compose.runtime.Composer.Empty
            if (isContent) {
                composer.startReplaceGroup(531039372)
                val content = details as FenveRoState.Content
                val changed = composer.changed(onAction)
                var onContentAction = composer.rememberedValue()
                if (changed || onContentAction === emptyValue) {
                    onContentAction = ForwardingFunction(20, onAction)
                    composer.updateRememberedValue(onContentAction)
                }
                PrivilegeDetailsViews.content(content, onContentAction as Function1<*, *>, composer, 0)
                composer.endReplaceGroup()
            } else if (details == FenveRoState.Error) {
                composer.startReplaceGroup(531043896)
                // The error stub receives the modifier made from 420f through b3_2.e, and the
                // retry callback comes last, after the two strings. The content and loading views
                // get no modifier from this body.
                val errorModifier = androidx.compose.foundation.layout.b3_2.e(androidx.compose.ui.j_2.b, 420f)
                val changed = composer.changed(onAction)
                var onRetry = composer.rememberedValue()
                if (changed || onRetry === emptyValue) {
                    onRetry = CallbackAction(24, onAction)
                    composer.updateRememberedValue(onRetry)
                }
                val retry = onRetry as Function0<*>
                // Both strings are resolved through StringResources.stringResource on each call. The retry
                // handler is the CallbackAction(24, onAction) read back above.
                ErrorStub.show(6, 0, composer, errorModifier, StringResources.stringResource(composer, PremiumStrings.premiumcommon_load_fail),
                        StringResources.stringResource(composer, PremiumStrings.premiumcommon_retry_again), retry)
                composer.endReplaceGroup()
            } else {
                // Any state that is not Content, Error or Loading is thrown from
                // Exhaustive.noMatch here. A new FenveRoState variant needs its own
                // branch above.
                if (details != FenveRoState.Loading) {
                    throw Exhaustive.noMatch(composer, 531038484)
                }
                composer.startReplaceGroup(531054501)
                PrivilegeDetailsViews.loading(composer, 0)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 19, with the same three-way split as fenveRo but run with a ColumnScope in p1.
     * Because p1 is read, its change bit is folded into flags before the skip test, which is why
     * the mask is 0x13 rather than 0x11. The body is skipped only when bit 1 says the scope
     * compared equal and bit 4 is set. Only the error branch uses the scope.
     */
    private fun upgrade(p1: Any?, p2: Any?, p3: Any?): Any? {
        val upgradeState = this.state as UpgradeState
        val onAction = this.callback as Function1<*, *>
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        var flags = p3 as Int
        // Bits 1 and 2 (mask 6) are filled in only when the caller left both clear. Example: flags
        // 16 becomes 20 when composer.changed(scope) is true, or 18 when it is false.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        // Continuing the example, 20 and 0x13 = 16, which is not 18, so A gets true. 18 and 0x13 =
        // 18, so A gets false and only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val isContent = upgradeState is UpgradeState.Content
            val emptyValue = androidx.compose.runtime.Composer.Empty
            if (isContent) {
                composer.startReplaceGroup(-1987269746)
                val content = upgradeState as UpgradeState.Content
                val changed = composer.changed(onAction)
                var onContentAction = composer.rememberedValue()
                if (changed || onContentAction === emptyValue) {
                    onContentAction = ForwardingFunction(22, onAction)
                    composer.updateRememberedValue(onContentAction)
                }
                UpgradeViews.content(content, onContentAction as Function1<*, *>, composer, 0)
                composer.endReplaceGroup()
            } else if (upgradeState == UpgradeState.Error) {
                composer.startReplaceGroup(-1987264282)
                // The scope is used only here. scope.c with 1.0f and true turns the base modifier
                // into the one UpgradeViews.error receives.
                val weighted = scope.c(1.0f, androidx.compose.ui.j_2.b, true)
                val changed = composer.changed(onAction)
                var onRetry = composer.rememberedValue()
                if (changed || onRetry === emptyValue) {
                    onRetry = CallbackAction(26, onAction)
                    composer.updateRememberedValue(onRetry)
                }
                UpgradeViews.error(onRetry as Function0<*>, weighted, composer, 0)
                composer.endReplaceGroup()
            } else {
                // Same rule as in fenveRo: any other UpgradeState throws
                // Exhaustive.noMatch.
                if (upgradeState != UpgradeState.Loading) {
                    throw Exhaustive.noMatch(composer, -1987270926)
                }
                composer.startReplaceGroup(-1987259129)
                UpgradeViews.loading(composer, 0)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 21. It draws one text cell whose title is sheet.description with no second
     * line. It then builds a FooterModel from sheet.buttonText and passes it, with onClose, a
     * modifier from scope.b and ThemeColors.primary, to appupdate.b.i. The ColumnScope in p1 is
     * needed both for the skip test and for that modifier, so this body must be invoked with a
     * ColumnScope.
     */
    private fun additionalInfoSheet(p1: Any?, p2: Any?, p3: Any?): Any? {
        val sheet = this.state as OptionDetailsCardModel.AdditionalInfoModel.BottomSheetModel
        val onClose = this.callback as Function0<*>
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        var flags = p3 as Int
        // Flags 0 shows the fill-in: bits 1 and 2 are clear, so flags becomes 4 or 2. Either way
        // bit 4 is clear, so the test below gives true and the sheet is drawn.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            CellBlocks.textCell(TitleModel(PlainText(sheet.description), null), null, null, false, false, null, null, null,
                    null, composer, 0, 510)
            // The footer model is built anew on each run that is not skipped. Its second field is
            // false here and in benefitsSheet, and only the text differs between the two.
            val footer = FooterModel(sheet.buttonText, false)
            val base = androidx.compose.ui.j_2.b
            val footerModifier = scope.b(androidx.compose.ui.b.n, base)
            com.google.android.play.core.appupdate.b.i(footer, onClose, footerModifier, ThemeColors.primary(composer), composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 22. It draws one BenefitBullet per entry of sheet.bullets, in order, then the
     * same footer arrangement as additionalInfoSheet with onClose. The bullets sit inside a
     * replace group, so a change in their count is confined to that group. An empty bullets list
     * draws only the footer.
     */
    private fun benefitsSheet(p1: Any?, p2: Any?, p3: Any?): Any? {
        val sheet = this.state as BenefitsModel.BottomSheetModel
        val onClose = this.callback as Function0<*>
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            composer.startReplaceGroup(1921690041)
            val bullets = sheet.bullets
            val size = bullets.size
            // The loop reads bullets by index up to the size taken once before it. bullets must
            // therefore support get by position, as a List does.
            for (index in 0 until size) {
                BenefitBullet.bullet(bullets[index], null, composer, 0)
            }
            composer.endReplaceGroup()
            val footer = FooterModel(sheet.buttonText, false)
            val base = androidx.compose.ui.j_2.b
            val footerModifier = scope.b(androidx.compose.ui.b.n, base)
            com.google.android.play.core.appupdate.b.i(footer, onClose, footerModifier, ThemeColors.primary(composer), composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 23. Each entry of selection.cellModels becomes an AccountCell with its own
     * remembered ClickLambda(29, model, onSelect). There is no key or group around the loop, so
     * cells are matched to earlier slots by position. Inserting a model at the front makes every
     * later cell compare against the old model at its position and rebuild its click.
     */
    private fun accountSelection(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selection = this.state as AccountSelectionModel
        val onSelect = this.callback as Function1<*, *>
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            for (model in selection.cellModels) {
                // Kotlin's or does not short-circuit, so both changed calls run every time and
                // each keeps its own slot. With || the second call would be skipped whenever the
                // first is true, and every later slot would shift.
                val changed = composer.changed(model) or composer.changed(onSelect)
                var onClick = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = ClickLambda(29, model, onSelect)
                    composer.updateRememberedValue(onClick)
                }
                AccountCell.cell(model, onClick as Function0<*>, null, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 24. A column whose modifier takes the PaddingValues in p1 holds exactly one
     * deposit view, chosen by the state type. The load-error view gets DepositAction(15,
     * onAction), and the close-error view gets DepositAction 16 and 17. The content view gets
     * DepositAction(18) and DepositContentAction. Each is remembered in its own slot and rebuilt
     * when onAction changes.
     */
    private fun valvoLio(p1: Any?, p2: Any?, p3: Any?): Any? {
        val depositState = this.state as ValvoLioState
        val onAction = this.callback as Function1<*, *>
        val paddings = p1 as PaddingValues
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(paddings)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // The padding from p1 is the only input to this modifier, which is why p1's change bit
            // takes part in the skip test above.
            val paddedModifier = androidx.compose.foundation.layout.j2_2.l(androidx.compose.ui.j_2.b, paddings)
            val columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                    androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, paddedModifier)
            val factory = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // States are tested in the order Loading, ErrorLoading, ErrorValvoLio, Content.
            // Anything else throws Exhaustive.noMatch.
            if (depositState is ValvoLioState.Loading) {
                composer.startReplaceGroup(1372574787)
                DepositLoading.show(null, composer, 0)
                composer.endReplaceGroup()
            } else {
                val isErrorLoading = depositState is ValvoLioState.ErrorLoading
                val emptyValue = androidx.compose.runtime.Composer.Empty
                if (isErrorLoading) {
                    composer.startReplaceGroup(1372576996)
                    val changed = composer.changed(onAction)
                    var onRetry = composer.rememberedValue()
                    if (changed || onRetry === emptyValue) {
                        onRetry = DepositAction(15, onAction)
                        composer.updateRememberedValue(onRetry)
                    }
                    DepositLoadError.show(onRetry as Function0<*>, null, composer, 0)
                    composer.endReplaceGroup()
                } else if (depositState is ValvoLioState.ErrorValvoLio) {
                    composer.startReplaceGroup(1372582541)
                    // The cast repeats the is-check just made. The error object itself is passed
                    // whole to DepositCloseError.show, along with both callbacks.
                    val error = depositState as ValvoLioState.ErrorValvoLio
                    val changed = composer.changed(onAction)
                    var onFirst = composer.rememberedValue()
                    if (changed || onFirst === emptyValue) {
                        onFirst = DepositAction(16, onAction)
                        composer.updateRememberedValue(onFirst)
                    }
                    val firstAction = onFirst as Function0<*>
                    // composer.changed(onAction) is called a second time rather than reusing the first
                    // result. Both calls stay in this order.
                    val changedAgain = composer.changed(onAction)
                    var onSecond = composer.rememberedValue()
                    if (changedAgain || onSecond === emptyValue) {
                        onSecond = DepositAction(17, onAction)
                        composer.updateRememberedValue(onSecond)
                    }
                    DepositCloseError.show(error, null, firstAction, onSecond as Function0<*>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // A ValvoLioState outside the four handled types reaches this throw.
                    if (depositState !is ValvoLioState.Content) {
                        throw Exhaustive.noMatch(composer, 1372574083)
                    }
                    composer.startReplaceGroup(1372590933)
                    val content = depositState as ValvoLioState.Content
                    val changed = composer.changed(onAction)
                    var onFirst = composer.rememberedValue()
                    if (changed || onFirst === emptyValue) {
                        onFirst = DepositAction(18, onAction)
                        composer.updateRememberedValue(onFirst)
                    }
                    val firstAction = onFirst as Function0<*>
                    // This step mirrors the close-error branch: two changed(onAction) reads, each
                    // followed by its own remembered slot, so the first slot holds
                    // DepositAction(18) and the second DepositContentAction. Swapping the two
                    // steps would make each read the other's stored object on the next run.
                    val changedAgain = composer.changed(onAction)
                    var onSecond = composer.rememberedValue()
                    if (changedAgain || onSecond === emptyValue) {
                        onSecond = DepositContentAction(onAction)
                        composer.updateRememberedValue(onSecond)
                    }
                    DepositContent.show(content, null, firstAction, onSecond as Function0<*>, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            // Closes the column opened by composer.startReusableNode() above, after whichever state branch ran.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 25. A scrollable column drawn on ThemeColors.primary over a rectangle holds
     * AccountsList for listContent.accounts. Its click handler is ForwardingFunction(27,
     * onSelect), remembered and rebuilt when onSelect changes. p1 is not read, so the skip test
     * uses the 0x11 mask.
     */
    private fun mbbAccounts(p1: Any?, p2: Any?, p3: Any?): Any? {
        val listContent = this.state as MbbAccountsListContent
        val onSelect = this.callback as Function1<*, *>
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val sizedModifier = androidx.compose.foundation.layout.b3_2.g(androidx.compose.foundation.layout.b3_2.d(androidx.compose.ui.j_2.b,
                    1.0f), 0.0f, 450f, 1)
            // The modifier is built inside out. The sized modifier first gets the primary
            // background, then the two j2_2 calls with 8f as the fourth value, then
            // ModifierUtils.scroll with a scroll state obtained through the composer.
            val scrollModifier = ModifierUtils.scroll(androidx.compose.foundation.layout.j2_2.q(androidx.compose.foundation.layout.j2_2.k(ModifierUtils.background(sizedModifier,
                    ThemeColors.primary(composer), Shapes.rectangle)), 0.0f, 0.0f, 0.0f, 8f, 7), ModifierUtils.scrollState(0, composer, 1), false, 14)
            val columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                    androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, scrollModifier)
            val factory = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // accounts is read once and handed to AccountsList as it is. The remembered click sits
            // after the five node steps, inside the node.
            val accounts = listContent.accounts
            val changed = composer.changed(onSelect)
            var onAccountClick = composer.rememberedValue()
            if (changed || onAccountClick === androidx.compose.runtime.Composer.Empty) {
                onAccountClick = ForwardingFunction(27, onSelect)
                composer.updateRememberedValue(onAccountClick)
            }
            AccountsList.list(accounts, onAccountClick as Function1<*, *>, composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 26. Only the Content variant of RepositOnboardingState is accepted, and any
     * other variant fails the cast at the top. Everything is handed to OnboardingContent.show,
     * including the padding from p1 and onAction.
     */
    private fun repositOnboarding(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content = this.state as RepositOnboardingState.Content
        val onAction = this.callback as Function1<*, *>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // (flags shl 6) and 0x380 moves the padding's change bits 1 to 3 up to bits 7 to 9 and
            // drops the rest. Example: flags 20 gives 1280, and 1280 and 0x380 = 256, while flags
            // 2 gives 128. Bit 0 is not passed on.
            OnboardingContent.show(content, onAction, paddingValues, composer, (flags shl 6) and 0x380)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 27. The modifier chain starts from the padding in p1, and onAction goes to
     * BravaNixContent unchanged.
     */
    private fun bravaNix(p1: Any?, p2: Any?, p3: Any?): Any? {
        val qrModel = this.state as BravaNixModel
        val onAction = this.callback as Function1<*, *>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // The modifier is base combined with paddingValues through j2_2.l, passed through
            // j2_2.k and joined with b3_2.c through l. The last argument is a bare 0, so unlike
            // repositOnboarding none of the flag bits reach BravaNixContent.
            BravaNixContent.show(qrModel,
                    androidx.compose.foundation.layout.j2_2.k(androidx.compose.foundation.layout.j2_2.l(androidx.compose.ui.j_2.b,
                    paddingValues)).l(androidx.compose.foundation.layout.b3_2.c), onAction, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 28. One column holds the option name as a headline, one cell per advantage
     * and, only when urlExtendedDescription is not null, a clickable cell with an info icon, a
     * chevron and a string resource as title. Every element carries a test tag, and the value 24f
     * and the cell value 12f are reused throughout. p1 is not read, so the skip test uses the 0x11
     * mask.
     */
    private fun optionPacksDetails(p1: Any?, p2: Any?, p3: Any?): Any? {
        val details = this.state as OptionPacksDetailsState
        val onAction = this.callback as Function1<*, *>
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                    androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val base = androidx.compose.ui.j_2.b
            val materialized = BundleFactory.materializeModifier(composer, base)
            val factory = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            val optionName = details.optionName
            // The headline style is read from LocalViennaTypography on every call, so it follows
            // the current theme.
            val headlineStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).headline
            val horizontal = 24f
            // The tag open_loan_details_screen_title is applied around the modifier built from the
            // 24f values, so UI tests find the title by that fixed string.
            TextComposables.text(optionName,
                    TestTagModifier.testTag(androidx.compose.foundation.layout.j2_2.q(base, horizontal, 0.0f, horizontal, horizontal, 2),
                    "open_loan_details_screen_title"), 0L, 0, 0, 0, null, null, headlineStyle, composer, 0, 508)
            composer.startReplaceGroup(-1600361412)
            val advantages = details.advantages
            val size = advantages.size
            for (index in 0 until size) {
                val advantage = advantages[index]
                // String.format with %d builds the tag from the loop index, so the third advantage
                // is tagged open_loan_details_screen_advantage_2. Tags follow positions, not
                // content, so reordering advantages moves each tag to a different item.
                val tag = String.format("open_loan_details_screen_advantage_%d", index)
                val tagModifier = TestTagModifier.testTag(base, tag)
                val vertical = 12f
                // A fresh cell style and a fresh set of squircle colors are built for every
                // advantage, though neither depends on it. Only the icon, title and description
                // vary per item.
                val cellStyle = CellStyles.style(null, 0.0f, androidx.compose.foundation.layout.p2_2(horizontal, vertical, horizontal, vertical), 0.0f, null,
                        null, null, null, composer, 32763)
                val icon = ComposeResources.painterResource(advantage.icon, composer, 0)
                val accentTint = ThemeColors.accentTint(composer)
                val disabledTint = ThemeColors.disabledTint(composer)
                val iconTint = ThemeColors.iconTint(composer)
                val disabledBackground = ThemeColors.disabledBackground(composer)
                val iconColors = DefaultViennaSquircleColors(accentTint, iconTint, disabledTint, disabledBackground)
                val leading = LeadingIcon(icon, iconColors, null, false, false, null, 60)
                val description = advantage.description
                val descriptionText = PlainText(description)
                val title = advantage.title
                val titleText = PlainText(title)
                // Title and description share one TitleModel, title first. The tag modifier for
                // this index is the only modifier the cell gets.
                Cells.cell(leading, TitleModel(titleText, descriptionText), null, tagModifier, false, false, null, null, cellStyle, null, composer, 384,
                        752)
            }
            composer.endReplaceGroup()
            val urlExtendedDescription = details.urlExtendedDescription
            // A null urlExtendedDescription draws nothing, but it still opens and closes a group
            // with its own key, so the two outcomes keep separate slots.
            if (urlExtendedDescription == null) {
                composer.startReplaceGroup(1929752064)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1929752065)
                val tagModifier = TestTagModifier.testTag(base, "open_loan_details_screen_extended_description")
                // The click is rebuilt when either onAction or the URL changes. Both are captured
                // in the UrlClickAction, so the remembered object holds a URL equal to the current
                // one.
                val changed = composer.changed(onAction) or composer.changed(urlExtendedDescription)
                var onClick = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = UrlClickAction(onAction, urlExtendedDescription, 3)
                    composer.updateRememberedValue(onClick)
                }
                // The clickable wraps the tag modifier, so the tap target and the test tag belong
                // to the same cell.
                val clickModifier = ClickModifiers.clickable(tagModifier, false, null, null, onClick as Function0<*>, 15)
                val vertical = 12f
                val cellStyle = CellStyles.style(null, 0.0f, androidx.compose.foundation.layout.p2_2(horizontal, vertical, horizontal, vertical), 0.0f, null,
                        null, null, null, composer, 32763)
                val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_info_ring, composer, 0)
                val accentTint = ThemeColors.accentTint(composer)
                val disabledTint = ThemeColors.disabledTint(composer)
                val iconTint = ThemeColors.iconTint(composer)
                val disabledBackground = ThemeColors.disabledBackground(composer)
                val iconColors = DefaultViennaSquircleColors(accentTint, iconTint, disabledTint, disabledBackground)
                val leading = LeadingIcon(icon, iconColors, null, false, false, null, 60)
                val moreText = StringResources.stringResource(composer, LoanStrings.privinia_insurance_info_more)
                val morePlain = PlainText(moreText)
                val moreTitle = TitleModel(morePlain, null)
                val chevron = ComposeResources.painterResource(ViennaIconIds.vienna_icon_chevron, composer, 0)
                Cells.cell(leading, moreTitle, TrailingModel(null, chevron, null, 12), clickModifier, false, false, null, null, cellStyle, null,
                        composer, 0, 752)
                composer.endReplaceGroup()
            }
            // This endNode closes the column opened above, and the optional info cell is its last
            // child.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. The four values read first are used by the inline branches only, and
     * branches that hand off to a private method ignore them. Every branch casts p2 to Composer,
     * while p1 and p3 are read only by branches whose bodies need them. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxScope = androidx.compose.foundation.layout.w_2.a
        val boxAlignment = androidx.compose.ui.b.a
        val columnAlignment = androidx.compose.ui.b.m
        val base = androidx.compose.ui.j_2.b
        // A value read back through composer.rememberedValue() that is identical to this marker forces a new
        // lambda to be built and handed to composer.updateRememberedValue.
        val emptyValue = androidx.compose.runtime.Composer.Empty
        when (kind) {
            // Kind 0 draws the showcase list from xSellState.showcaseItems, using base combined
            // with paddingValues as the modifier. DorriVan.showcaseList receives 0 in its first
            // position rather than any flag bits.
            0 -> {
                val xSellState = state as ApplicationStatusXSellState
                val onAction = callback as Function1<*, *>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                // Same flag arithmetic as in upgrade: with bits 1 and 2 clear, 16 becomes 20 or 18
                // depending on composer.changed(paddingValues).
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    DorriVan.showcaseList(0, composer, androidx.compose.foundation.layout.j2_2.l(base, paddingValues),
                            xSellState.showcaseItems, onAction)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 1 reads neither p1 nor p3 and has no composer.skipToGroupEnd() path. It draws the dropdown
            // on every call.
            1 -> {
                val addressState = state as ChooseAddressState
                val onSelect = callback as Function1<*, *>
                val composer = p2 as Composer
                // The variants are read fresh on each call and passed straight on. Only onSelect
                // decides whether SelectionForwarder(15, onSelect) is rebuilt.
                val variants = addressState.variants
                val changed = composer.changed(onSelect)
                var onVariantClick = composer.rememberedValue()
                if (changed || onVariantClick === emptyValue) {
                    onVariantClick = SelectionForwarder(15, onSelect)
                    composer.updateRememberedValue(onVariantClick)
                }
                DropdownItems.show(variants, onVariantClick as Function1<*, *>, null, null, 0L, composer, 0, 28)
                return Unit
            }

            // Kind 2 lays out two nodes. The outer one is built with boxAlignment and the padded
            // modifier, and the inner one, built with columnAlignment, holds the search field and
            // either a loader or the country list. The continue button is emitted after the first
            // endNode, so it is the outer node's second child, next to the inner one. The two
            // endNode calls close inner, then outer, in that order.
            2 -> {
                val countryState = state as ChooseCountryState
                val onEvent = callback as Function1<*, *>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val boxModifier = androidx.compose.foundation.layout.j2_2.j(androidx.compose.foundation.layout.j2_2.l(base,
                            padding).l(androidx.compose.foundation.layout.b3_2.c))
                    val policy = androidx.compose.foundation.layout.s_2.d(boxAlignment, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, boxModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The five setters are kept in locals so the inner node below reuses the same
                    // ones, and factory is shared the same way.
                    val setPolicy = ModifierDefaults.defaultMeasureScope
                    androidx.compose.runtime.k_2.t(composer, policy, setPolicy)
                    val setLocals = ModifierDefaults.defaultPlacementScope
                    androidx.compose.runtime.k_2.t(composer, localMap, setLocals)
                    val boxedHash: Int = keyHash
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    androidx.compose.runtime.k_2.i(composer, boxedHash, setKeyHash)
                    val afterAttach = ModifierDefaults.defaultPointerScope
                    androidx.compose.runtime.k_2.q(composer, afterAttach)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    androidx.compose.runtime.k_2.t(composer, materialized, setModifier)
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                            columnAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = BundleFactory.materializeModifier(composer, base)
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, setPolicy)
                    androidx.compose.runtime.k_2.t(composer, columnLocals, setLocals)
                    androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, afterAttach)
                    androidx.compose.runtime.k_2.t(composer, columnModifier, setModifier)
                    // The search wrapper SelectionForwarder(16) is remembered before the loading
                    // test, so its slot is the same whether the loader or the list follows.
                    val searchChanged = composer.changed(onEvent)
                    var onSearch = composer.rememberedValue()
                    if (searchChanged || onSearch === emptyValue) {
                        onSearch = SelectionForwarder(16, onEvent)
                        composer.updateRememberedValue(onSearch)
                    }
                    CountrySearch.searchField(0, composer, null, onSearch as Function1<*, *>, countryState.isLoadingActive)
                    // isLoadingActive drives both the search field and this choice. While it is
                    // true, the list is replaced by CellBlocks.loaderBox with
                    // CountrySingletons.loaderContent, and each side has its own replace group.
                    if (countryState.isLoadingActive) {
                        composer.startReplaceGroup(-606685701)
                        CellBlocks.loaderBox(null, true, null, CountrySingletons.loaderContent, composer, 3120, 5)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-606561577)
                        val variants = countryState.variants
                        val items = ImmutableItems(variants)
                        // keySelector has no changed check because ItemKeys(6) depends on no
                        // input. It is built on the first composition only and reused after that.
                        var keySelector = composer.rememberedValue()
                        if (keySelector === emptyValue) {
                            keySelector = ItemKeys(6)
                            composer.updateRememberedValue(keySelector)
                        }
                        // Item content comes from Lambdas.remember wrapping
                        // CountryItemContent(onEvent), while the variants are wrapped in a new
                        // ImmutableItems on every run.
                        ItemLists.list(items, null, keySelector as Function1<*, *>, null, "", null,
                                Lambdas.remember(326430749, CountryItemContent(onEvent), composer), composer, 1597824, 42)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    // From here on the code runs inside the outer node only. buttonModifier is
                    // built from boxScope.g with base.
                    val buttonModifier = boxScope.g(base, androidx.compose.ui.b.h)
                    val btnLoaderActive = countryState.isBtnLoaderActive
                    val loadingActive = countryState.isLoadingActive
                    val zero = 0f
                    val noPadding = androidx.compose.foundation.layout.p2_2(zero, zero, zero, zero)
                    val continueChanged = composer.changed(onEvent)
                    var onContinue = composer.rememberedValue()
                    if (continueChanged || onContinue === emptyValue) {
                        // The continue click is a Function0 over onEvent, and its remembered slot
                        // follows all slots of the inner node.
                        onContinue = ClickForwarder(0, onEvent)
                        composer.updateRememberedValue(onContinue)
                    }
                    // The button's loader follows isBtnLoaderActive, and isLoadingActive is passed
                    // as well. noPadding gives zero for all four values, and
                    // choose_country_continue_button_tag is a fixed tag for UI tests.
                    ContinueButton.show(btnLoaderActive, onContinue as Function0<*>, buttonModifier, 0L, 0, loadingActive, noPadding,
                            "choose_country_continue_button_tag", composer, 14155776, 24)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 3 draws the fill-form options with base combined with p1 through j2_2.l. The
            // option click is SelectionForwarder(19, onSelect), rebuilt only when onSelect
            // changes. No flag bits are forwarded, because FillMethodList.optionsList gets 0.
            3 -> {
                val fillFormState = state as ChooseMethodFillFormState
                val onSelect = callback as Function1<*, *>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val options = fillFormState.options
                    val paddedModifier = androidx.compose.foundation.layout.j2_2.l(base, padding)
                    val changed = composer.changed(onSelect)
                    var onOptionClick = composer.rememberedValue()
                    if (changed || onOptionClick === emptyValue) {
                        onOptionClick = SelectionForwarder(19, onSelect)
                        composer.updateRememberedValue(onOptionClick)
                    }
                    FillMethodList.optionsList(0, composer, paddedModifier, options, onOptionClick as Function1<*, *>)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 4 uses one outer node holding the option list, given taxState.chosenOptionId,
            // and then the continue button. The button's loader follows isLoaderVisible, and it
            // receives false and null where kind 2 passes isLoadingActive and noPadding. The list
            // gets SelectionForwarder(20) and the button ClickForwarder(4), both built over the
            // same onEvent in separate slots.
            4 -> {
                val onEvent = callback as Function1<*, *>
                val taxState = state as ChooseCalraTorState
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val boxModifier = androidx.compose.foundation.layout.j2_2.j(androidx.compose.foundation.layout.j2_2.l(base,
                            padding).l(androidx.compose.foundation.layout.b3_2.c))
                    val policy = androidx.compose.foundation.layout.s_2.d(boxAlignment, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, boxModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    val fullSize = androidx.compose.foundation.layout.b3_2.c(base, 1.0f)
                    val changed = composer.changed(onEvent)
                    var onOptionClick = composer.rememberedValue()
                    if (changed || onOptionClick === emptyValue) {
                        onOptionClick = SelectionForwarder(20, onEvent)
                        composer.updateRememberedValue(onOptionClick)
                    }
                    val optionClick = onOptionClick as Function1<*, *>
                    CalraTorOptions.optionsList(6, composer, fullSize, taxState.chosenOptionId, optionClick)
                    val buttonModifier = boxScope.g(base, androidx.compose.ui.b.h)
                    val loaderVisible = taxState.isLoaderVisible
                    val continueChanged = composer.changed(onEvent)
                    var onContinue = composer.rememberedValue()
                    if (continueChanged || onContinue === emptyValue) {
                        onContinue = ClickForwarder(4, onEvent)
                        composer.updateRememberedValue(onContinue)
                    }
                    ContinueButton.show(loaderVisible, onContinue as Function0<*>, buttonModifier, 0L, 0, false, null,
                            "choose_tax_residency_continue_button_tag", composer, 12582912, 120)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 5 uses an outer node holding a column with the header and the city list,
            // followed by a proceed button. focusManager is read from Locals.focusManager before
            // anything is emitted and is captured by ProceedClickAction. The click is therefore
            // rebuilt when that instance changes, checked by identity with changedInstance, or
            // when onEvent changes.
            5 -> {
                val cityState = state as CityToPickUpCardState
                val onEvent = callback as Function1<*, *>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val focusManager = composer.consume(Locals.focusManager) as FocusManager
                    val boxModifier = androidx.compose.foundation.layout.j2_2.j(androidx.compose.foundation.layout.j2_2.l(androidx.compose.foundation.layout.b3_2.c,
                            paddingValues))
                    val policy = androidx.compose.foundation.layout.s_2.d(boxAlignment, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, boxModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ModifierDefaults.defaultMeasureScope
                    androidx.compose.runtime.k_2.t(composer, policy, setPolicy)
                    val setLocals = ModifierDefaults.defaultPlacementScope
                    androidx.compose.runtime.k_2.t(composer, localMap, setLocals)
                    val boxedHash: Int = keyHash
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    androidx.compose.runtime.k_2.i(composer, boxedHash, setKeyHash)
                    val afterAttach = ModifierDefaults.defaultPointerScope
                    androidx.compose.runtime.k_2.q(composer, afterAttach)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    androidx.compose.runtime.k_2.t(composer, materialized, setModifier)
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                            columnAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = BundleFactory.materializeModifier(composer, base)
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, setPolicy)
                    androidx.compose.runtime.k_2.t(composer, columnLocals, setLocals)
                    androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, afterAttach)
                    androidx.compose.runtime.k_2.t(composer, columnModifier, setModifier)
                    // The header and the city list receive the same onEvent. The list also gets
                    // deliveryCitiesToDisplay and initiallySelectedCityIndex, which sits after the
                    // composer in the argument list.
                    CityPicker.header(0, composer, null, onEvent)
                    CityPicker.cities(cityState.deliveryCitiesToDisplay, null, onEvent, composer,
                            cityState.initiallySelectedCityIndex, 0)
                    // This endNode closes the column. The button below becomes the outer node's
                    // second child, and the second endNode closes the outer node.
                    composer.endNode()
                    val buttonModifier = boxScope.g(androidx.compose.foundation.layout.b3_2.d(base, 1.0f),
                            androidx.compose.ui.b.h)
                    val proceedButtonLoaderActive = cityState.isProceedButtonLoaderActive
                    val proceedText = StringResources.stringResource(composer, OrderStrings.talsara_proceed_btn)
                    val changed = composer.changedInstance(focusManager) or composer.changed(onEvent)
                    var onProceed = composer.rememberedValue()
                    if (changed || onProceed === emptyValue) {
                        onProceed = ProceedClickAction(focusManager, onEvent, 0)
                        composer.updateRememberedValue(onProceed)
                    }
                    val proceedClick = onProceed as Function0<*>
                    val verticalPadding = 16f
                    // StyleFactory.blockStyle is called twice. The inner call supplies the default
                    // contentPadding, Paddings.copy puts 16f in its second and fourth values, and
                    // the outer call builds the style actually used. The button model carries the
                    // proceed text, the remembered click and the loader flag.
                    ButtonBlocks.single(ButtonModel(proceedText, proceedClick, false, proceedButtonLoaderActive, null, 44), buttonModifier,
                            false,
                            StyleFactory.blockStyle(Paddings.copy(StyleFactory.blockStyle(null, false, null, 0.0f, null, composer, 31).contentPadding, 0.0f,
                            verticalPadding, 0.0f, verticalPadding, 5), false, null, 0.0f, null, composer, 30), null, composer, 0, 20)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 6 draws the map straight into the caller's layout with onEvent and the map
            // items, camera position and initial user location from geoState. p1 is not read, so
            // only bits 0 and 4 of flags decide the skip.
            6 -> {
                val geoState = state as DeliveryGeoAreasState
                val onEvent = callback as Function1<*, *>
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    DeliveryMap.mapView(onEvent, geoState.mapItems, geoState.cameraPositionPoint,
                            geoState.initialUserLocation, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val emailState = state as InputEmailState
                val onEvent = callback as Function1<*, *>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val errorTextResId = emailState.errorTextResId
                    val emailVariants = emailState.emailVariants
                    val loadingActive = emailState.isLoadingActive
                    val currentInput = emailState.currentInput
                    // flags and 0xe keeps only the padding's change bits for EmailInput. Example:
                    // flags 20 gives 4, and flags 18 never gets here because the test above skips
                    // it.
                    EmailInput.inputContent(padding, emailState.predefinedEmail, errorTextResId, loadingActive, emailVariants,
                            onEvent, currentInput, null, composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 8 is shaped like kind 1: there is no flag test and no skip, and the variants go
            // straight to DropdownItems.show. Only the click wrapper differs,
            // ForwardingFunction(4, onSelect) instead of SelectionForwarder(15).
            8 -> {
                val cardState = state as WhereWishToGetCardState
                val onSelect = callback as Function1<*, *>
                val composer = p2 as Composer
                val variants = cardState.variants
                val changed = composer.changed(onSelect)
                var onVariantClick = composer.rememberedValue()
                if (changed || onVariantClick === emptyValue) {
                    onVariantClick = ForwardingFunction(4, onSelect)
                    composer.updateRememberedValue(onVariantClick)
                }
                DropdownItems.show(variants, onVariantClick as Function1<*, *>, null, null, 0L, composer, 0, 28)
                return Unit
            }

            9 -> {
                val productsState = state as XSellProductsState
                val onEvent = callback as Function1<*, *>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Here the masked flags lead the argument list, ahead of padding and composer,
                    // while EmailInput in kind 7 takes them last. products and isLoaderActive come
                    // from productsState.
                    XSellProducts.productList(flags and 0xe, padding, composer, productsState.products, onEvent,
                            productsState.isLoaderActive)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 10 accepts only the Data variant of ChooseAccountCurrencyViewState. A
            // scrollable column whose modifier takes p1 holds one clickable cell per account,
            // titled with account.currency.name and led by the account's icon.
            10 -> {
                val data = state as ChooseAccountCurrencyViewState.Data
                val onSelect = callback as Function1<*, *>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val scrollModifier = ModifierUtils.scroll(androidx.compose.foundation.layout.j2_2.l(androidx.compose.foundation.layout.b3_2.c,
                            padding), ModifierUtils.scrollState(0, composer, 1), false, 14)
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                            columnAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, scrollModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    composer.startReplaceGroup(-1892587836)
                    for (account in data.accounts) {
                        val icon = ComposeResources.painterResource(account.iconRes, composer, 0)
                        val iconTint = ThemeColors.iconTint(composer)
                        val disabledTint = ThemeColors.disabledTint(composer)
                        val secondTint = ThemeColors.iconTint(composer)
                        val disabledBackground = ThemeColors.disabledBackground(composer)
                        // Both the first and the second color arguments are ThemeColors.iconTint
                        // here, where optionPacksDetails passes accentTint first.
                        val iconColors = DefaultViennaSquircleColors(iconTint, secondTint, disabledTint, disabledBackground)
                        val leading = LeadingIcon(icon, iconColors, null, false, false, null, 56)
                        val title = TitleModel(PlainText(account.currency.name), null)
                        val fullWidth = androidx.compose.foundation.layout.b3_2.d(base, 1.0f)
                        // Each account's click is ClickLambda(9, onSelect, account), rebuilt when
                        // onSelect or that account changes. Both changed calls always run because
                        // or does not short-circuit.
                        val changed = composer.changed(onSelect) or composer.changed(account)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === emptyValue) {
                            onClick = ClickLambda(9, onSelect, account)
                            composer.updateRememberedValue(onClick)
                        }
                        Cells.cell(leading, title, null, ClickModifiers.clickable(fullWidth, false, null, null, onClick as Function0<*>, 15),
                                false, false, null, null, null, null, composer, 384, 1008)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 11 runs as a lazy list item. p1 is a LazyItemScope, folded into flags the way
            // padding is elsewhere. The files list is wrapped in a new ImmutableItems on each run
            // and handed to FilesList with a modifier made through LazyItemScope.c from the scope.
            11 -> {
                val content = state as QualificationFilesState.Content
                val onEvent = callback as Function1<*, *>
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val files = content.files
                    val items = ImmutableItems(files)
                    FilesList.show(0, composer, LazyItemScope.c(scope, base, null, 7), onEvent, items)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 12 draws a column with a title, a description in the secondary text color and a
            // horizontal group of two buttons. Between them are j2_2.c calls given 6f, 20f and 4f
            // through b3_2.e. The texts come from resource ids held in closeState. p1 is not read,
            // so the skip test uses the 0x11 mask.
            12 -> {
                val closeState = state as CardCloseState
                val onEvent = callback as Function1<*, *>
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val fullWidth = androidx.compose.foundation.layout.b3_2.d(base, 1.0f)
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                            columnAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, fullWidth)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    androidx.compose.foundation.layout.j2_2.c(composer,
                            androidx.compose.foundation.layout.b3_2.e(base, 6f))
                    val horizontal = 24f
                    val titleModifier = androidx.compose.foundation.layout.b3_2.d(androidx.compose.foundation.layout.j2_2.o(base,
                            horizontal, 0.0f, 2), 1.0f)
                    // title, description and the button titles are resource ids resolved through
                    // StringResources.stringResource on each call.
                    val title = StringResources.stringResource(composer, closeState.title)
                    val typographyLocal = LocalViennaTypography
                    TextComposables.text(title, titleModifier, 0L, 3, 0, 0, null, null, (composer.consume(typographyLocal) as ViennaTypography).title, composer, 48, 500)
                    androidx.compose.foundation.layout.j2_2.c(composer,
                            androidx.compose.foundation.layout.b3_2.e(base, 20f))
                    val descriptionModifier = androidx.compose.foundation.layout.b3_2.d(androidx.compose.foundation.layout.j2_2.n(base,
                            horizontal, 12f), 1.0f)
                    val description = StringResources.stringResource(composer, closeState.description)
                    TextComposables.text(description, descriptionModifier, ThemeColors.secondaryText(composer), 3, 0, 0, null, null, (composer.consume(typographyLocal) as ViennaTypography).body,
                            composer, 48, 496)
                    androidx.compose.foundation.layout.j2_2.c(composer,
                            androidx.compose.foundation.layout.b3_2.e(base, 4f))
                    val orientation = LayoutOrientation.Horizontal
                    val vertical = 16f
                    val buttonPadding = androidx.compose.foundation.layout.p2_2(horizontal, vertical,
                            horizontal, vertical)
                    val containerColor = ThemeColors.primary(composer)
                    val boxedColor = BoxedColor(containerColor)
                    val blockBackground = BlockStyles.background(null, 0L, composer, 0, 7)
                    // The button group gets buttonPadding built from 24f and 16f, the primary
                    // color boxed in BoxedColor, and a background and border from BlockStyles.
                    val groupStyle = StyleFactory.groupStyle(buttonPadding, boxedColor, 0.0f, blockBackground, BlockStyles.border(null, 0L, null, composer, 0, 7), composer,
                            58)
                    val noTitle = StringResources.stringResource(composer, closeState.noButton.titleResId)
                    val noChanged = composer.changed(onEvent)
                    var onNo = composer.rememberedValue()
                    if (noChanged || onNo === emptyValue) {
                        // The two buttons get CallbackAction(1, onEvent) and CallbackAction(2,
                        // onEvent). Each has its own remembered slot and is rebuilt only when
                        // onEvent changes. Their enabled and loading flags come straight from
                        // closeState.
                        onNo = CallbackAction(1, onEvent)
                        composer.updateRememberedValue(onNo)
                    }
                    val noClick = onNo as Function0<*>
                    val noEnabled = closeState.noButton.isEnabled
                    val noLoading = closeState.noButton.isLoading
                    val noButton = ButtonModel(noTitle, noClick, noEnabled, noLoading, null, 36)
                    val yesTitle = StringResources.stringResource(composer, closeState.yesButton.titleResId)
                    val yesChanged = composer.changed(onEvent)
                    var onYes = composer.rememberedValue()
                    if (yesChanged || onYes === emptyValue) {
                        onYes = CallbackAction(2, onEvent)
                        composer.updateRememberedValue(onYes)
                    }
                    val yesClick = onYes as Function0<*>
                    val yesEnabled = closeState.yesButton.isEnabled
                    val yesLoading = closeState.yesButton.isLoading
                    // listOf keeps the no button first and the yes button second, and
                    // ButtonBlocks.group receives them in that order with horizontal orientation.
                    val buttons = listOf(noButton, ButtonModel(yesTitle, yesClick, yesEnabled, yesLoading, null, 36))
                    ButtonBlocks.group(orientation, buttons, null, false, groupStyle, composer, 6, 12)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 13 draws a lazy column on the surface color whose content is
            // ListContentLambda(15, checkState, onEvent). That lambda is remembered and rebuilt
            // when checkState or onEvent changes, so every new state gives the list a new content
            // lambda. The padding from p1 is copied with 12f as its second value before it is
            // applied.
            13 -> {
                val checkState = state as OperationsCheckState
                val onEvent = callback as Function1<*, *>
                val paddings = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(paddings)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val fillModifier = androidx.compose.foundation.layout.b3_2.c
                    val listModifier = androidx.compose.foundation.layout.j2_2.l(ModifierUtils.background(fillModifier, ThemeColors.surface(composer),
                            Shapes.rectangle), Paddings.copy(paddings, 0.0f, 12f, 0.0f, 0.0f, 13))
                    androidx.compose.foundation.layout.o3_2.w
                    // insetPadding is built from the navigation bar insets and passed to
                    // LazyLists.column as its third argument, apart from the padding copied from
                    // p1.
                    val insetPadding = androidx.compose.foundation.layout.j2_2.f(CurrentWindowInsets.navigationBars(composer),
                            composer)
                    val changed = composer.changed(checkState) or composer.changed(onEvent)
                    var listContent = composer.rememberedValue()
                    if (changed || listContent === emptyValue) {
                        listContent = ListContentLambda(15, checkState, onEvent)
                        composer.updateRememberedValue(listContent)
                    }
                    LazyLists.column(listModifier, null, insetPadding, false, null, null, null, false, null, listContent as Function1<*, *>, composer, 0,
                            506)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 14: here callback holds a GalteMexState, not a function, and state holds
            // the screen content.
            14 -> {
                val content = state as GalteMexScreenContent
                val defenderState = callback as GalteMexState
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val boxModifier = androidx.compose.foundation.layout.j2_2.l(androidx.compose.foundation.layout.b3_2.c,
                            padding)
                    val policy = androidx.compose.foundation.layout.s_2.d(boxAlignment, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, boxModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // DefenderContent is emitted first and the loader after it, in the same node,
                    // so when isLoading is true the loader is the later child. When it is false,
                    // an empty group with a different key takes that place.
                    DefenderContent.show(content, composer, 0)
                    if (defenderState.isLoading) {
                        composer.startReplaceGroup(1581954422)
                        FullscreenLoader.show(null, 0, composer, 1)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1582007277)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 15 has no flags check and no composer.skipToGroupEnd() path. p3 is never read, and content
            // is invoked with (composer, 0) on every call.
            15 -> {
                // Kind 15 reads size.contentPadding() twice and consumes Locals.layoutDirection
                // twice, once for each of the two values later passed to j2_2.q.
                val size = state as ViennaHorizontalCardSize
                val content = callback as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                val contentPadding = size.contentPadding()
                val layoutDirectionLocal = Locals.layoutDirection
                val startPadding = contentPadding.c(composer.consume(layoutDirectionLocal) as Direction)
                val endPadding = size.contentPadding().b(composer.consume(layoutDirectionLocal) as Direction)
                val modifierCompanion = androidx.compose.ui.j_2.b
                val paddedModifier = androidx.compose.foundation.layout.j2_2.q(modifierCompanion, startPadding, 0.0f, endPadding, 0.0f, 10)
                val columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                        columnAlignment, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, paddedModifier)
                val factory = ModifierDefaults.defaultLayoutScope
                if (composer.applier == null) {
                    androidx.compose.runtime.k_2.j()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                // content is invoked with the composer and 0 inside the node. It is followed by
                // one more element sized from size.bottomSpace(), so that space always comes after
                // the content.
                content.invoke(composer, 0)
                androidx.compose.foundation.layout.j2_2.c(composer,
                        androidx.compose.foundation.layout.b3_2.e(modifierCompanion, size.bottomSpace()))
                composer.endNode()
                return Unit
            }

            16 -> {
                // Kind 16 draws one history operation as a PrivilegeCell from
                // operation.operationModel. Its click is ForwardingFunction(16, onClick),
                // remembered and rebuilt when onClick changes.
                val operation = state as HistoryModel.Operation
                val onClick = callback as Function1<*, *>
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val operationModel = operation.operationModel
                    val changed = composer.changed(onClick)
                    var onCellClick = composer.rememberedValue()
                    if (changed || onCellClick === emptyValue) {
                        onCellClick = ForwardingFunction(16, onClick)
                        composer.updateRememberedValue(onCellClick)
                    }
                    PrivilegeCell.cell(null, operationModel, onCellClick as Function1<*, *>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kinds 17 to 19 and 21 to 28 go to private methods that repeat the casts and flag
            // tests on this object's fields, and each returns Unit.
            17 -> return monthHistory(p1, p2, p3)

            18 -> return fenveRo(p1, p2, p3)

            19 -> return upgrade(p1, p2, p3)

            20 -> {
                // Kind 20 reads neither p1 nor p3 and never skips. The loading argument of
                // OptionsDetailsCard.show is model.loading only while toggle.isOn() is true.
                // Toggle on with model.loading false gives false, and toggle off gives true
                // whatever model.loading holds.
                val toggle = state as VisibilityToggle
                val model = callback as OptionsDetailsCardModel
                val composer = p2 as Composer
                val paddedModifier = androidx.compose.foundation.layout.j2_2.n(base, 8f, 12f)
                OptionsDetailsCard.show(model, if (toggle.isOn()) model.loading else true, paddedModifier, composer, 384, 0)
                return Unit
            }

            21 -> return additionalInfoSheet(p1, p2, p3)

            22 -> return benefitsSheet(p1, p2, p3)

            23 -> return accountSelection(p1, p2, p3)

            24 -> return valvoLio(p1, p2, p3)

            25 -> return mbbAccounts(p1, p2, p3)

            26 -> return repositOnboarding(p1, p2, p3)

            27 -> return bravaNix(p1, p2, p3)

            28 -> return optionPacksDetails(p1, p2, p3)

            else -> {
                // Every kind outside 0 to 28, negatives included, lands here. An unknown kind
                // therefore fails with ClassCastException only when state is not an
                // InvitationToDealState. The deal conditions and the preparation items both come
                // from invitationState.model.
                val invitationState = state as InvitationToDealState
                val onEvent = callback as Function1<*, *>
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    InvitationContent.show(invitationState.model.dealConditions, invitationState.model.howToPrepareItems,
                            onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
