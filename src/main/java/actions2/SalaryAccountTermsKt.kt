/*
 * Renders a salary account terms screen by driving the Compose Composer directly.
 * SalaryAccountTermsScreen reads the view model's state from LiveData. Once that state is
 * non-null, it hands the state and a bound reference to the view model's perform to
 * SalaryAccountTermsContent, which builds a TopBar whose content lambda is built from the state.
 * SalaryAccountTermsDetails lays out a vertically scrolling node with a title cell holding
 * last4Digits and one cell per tariff block, and LoadingSkeleton lays out placeholder cells. Each
 * function opens a restart group, may skip its body when its inputs are unchanged, and registers a
 * lambda through updateScope for later restarts.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package actions2

import app.utils.StringResources
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2

import cellmodel.TariffCellModel
import cellmodel.TariffText
import cells.SimpleCell
import cells.SkeletonCell
import app.ui.layout.TextValue as CellText
import app.cache.state.ComposerUtils
import app.bundle.BundleFactory
import icons.General
import prirelix.ui.CompositeLambda
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.data.ModifierDefaults
import restart.ComposableDispatcher
import salaryresources.SalaryAccountStrings
import salaryaccount.presentation.viewmodel.SalaryAccountTermsViewModel
import app.compose6.BackgroundModifiers
import skeleton.RestartLambda
import app.common.util.CommonFactories
import app.ui.layout.TextValue
import titlecell.TitleCellModel
import titlecell.titleCellStyle
import topbar.TopBar
import topbaricon.TrailingIconModel

import kotlin.reflect.KFunction

import ru.telvoro.salaryaccount.presentation.model.SalaryAccountTermsEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountTermsState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import androidx.compose.ui.layout.MeasurePolicy

public fun SalaryAccountTermsScreen(viewModel: SalaryAccountTermsViewModel, composer: Composer, i: Int): Unit {
    // The group key is matched against the slot table on recomposition, so it must not be shared
    // with another group in this file.
    val scopeComposer = composer.startRestartGroup(213_072_642)
    // Value 4 marks viewModel as changed and value 2 as unchanged, and the caller's flags in i are
    // ORed in. For example, the same view model with i = 0 gives dirty = 2, so 2 and 3 equals 2
    // and the body may be skipped. A new view model gives dirty = 4, 4 and 3 is 0, and the body
    // runs.
    val dirty: Int = (if (scopeComposer.changed(viewModel)) 4 else 2) or i
    if (scopeComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The LiveData value is cast to a nullable state, so before the first value arrives the
        // null branch draws nothing.
        val state: SalaryAccountTermsState? =
            CommonFactories.rememberLiveDataState(viewModel.state(), scopeComposer).value as SalaryAccountTermsState?
        if (state == null) {
            // The null and non-null cases use different replace-group keys, so switching between
            // them replaces the group instead of reusing slots left by the other case.
            scopeComposer.startReplaceGroup(-314_426_542)
            scopeComposer.endReplaceGroup()
        } else {
            scopeComposer.startReplaceGroup(-314_426_541)
            // True only when the viewModel bits read 4, meaning a different instance. Only then is
            // the bound reference rebuilt; otherwise the remembered one is reused, so the callback
            // keeps its identity across recompositions.
            val viewModelChanged: Boolean = (dirty and 0xe) == 4
            var perform: Any? = scopeComposer.rememberedValue()
            // Composer.Empty means nothing has been remembered at this slot yet, which is the case
            // on first composition.
            if (viewModelChanged || perform === androidx.compose.runtime.Composer.Empty) {
                perform = viewModel::perform
                scopeComposer.updateRememberedValue(perform)
            }
            // The remembered KFunction is cast to the event callback type, so perform must accept
            // a SalaryAccountTermsEvent when the callback is invoked.
            SalaryAccountTermsContent(
                state,
                (perform as KFunction<*>) as (SalaryAccountTermsEvent) -> Unit,
                scopeComposer,
                0
            )
            scopeComposer.endReplaceGroup()
        }
    } else {
        // Reached when the check above is false and the composer allows skipping, so the group's
        // previous output stays in place.
        scopeComposer.skipToGroupEnd()
    }
    val scope = scopeComposer.endRestartGroup()
    // endRestartGroup returns null when the group needs no restart. Otherwise the dispatcher keeps
    // viewModel and the original i for later runs.
    scope?.updateScope(ComposableDispatcher(viewModel, i, 29) as (Composer, Int) -> Unit)
}

public fun SalaryAccountTermsContent(
    state: SalaryAccountTermsState,
    onEvent: (SalaryAccountTermsEvent) -> Unit,
    composer: Composer,
    i: Int
) {
    val scopeComposer = composer.startRestartGroup(-501_327_780)
    // The state bits are 4 (changed) or 2 (unchanged). The onEvent bits are 32 or 16, and
    // changedInstance compares onEvent by identity.
    val dirty: Int = (if (scopeComposer.changed(state)) 4 else 2) or i or (if (scopeComposer.changedInstance(onEvent)) 32 else 16)
    // Mask 0x13 keeps the force bit and the unchanged bit of each parameter, and the result equals
    // 18 only when both are unchanged and nothing is forced. For example, the same state and
    // onEvent with i = 0 give 2 or 16 = 18, so skipping is allowed. A new onEvent gives 2 or 32 =
    // 34, masked to 2, and the body runs.
    if (scopeComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val title: String = StringResources.stringResource(scopeComposer, SalaryAccountStrings.salaryaccount_terms_screen_title)
        val modifier: Modifier = j2_2.t(j_2.b)
        // The same title string is used for both text values of the collapsable title.
        val collapsableText = NavBarCollapsableText(TextValue(title), TextValue(title))
        val titleContainer = TitleFirstTextContainer(collapsableText, null, null)
        val icon = BundleFactory.loadPainter(General.vienna_icon_back, scopeComposer, 0)
        // Bits 4 to 6 read 32 only when onEvent is a different instance, and only then is the
        // handler below rebuilt.
        val onEventChanged: Boolean = (dirty and 0x70) == 32
        var onBack: Any? = scopeComposer.rememberedValue()
        if (onEventChanged || onBack === androidx.compose.runtime.Composer.Empty) {
            // Built from onEvent and remembered, so the trailing icon gets the same handler object
            // until onEvent changes.
            onBack = ScreenLambda(4, onEvent)
            scopeComposer.updateRememberedValue(onBack)
        }
        val onClick: () -> Unit = onBack as () -> Unit
        // In this function, onEvent reaches only the trailing icon; the content lambda passed to
        // TopBar is built from state alone.
        TopBar(
            modifier,
            null,
            titleContainer,
            null,
            null,
            TrailingIconModel(null, null, onClick, icon),
            null,
            false,
            null,
            ViennaDefaults.createSquircleCard(0L, null, null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, scopeComposer, 524287),
            null,
            0L,
            null,
            null,
            ComposerUtils.rememberUpdatedFunction(-205_320_840, TermsContentLambda(state, 0), scopeComposer),
            scopeComposer,
            0,
            196608,
            31674
        )
    } else {
        // Skipped when neither state nor onEvent changed and no force bit was set.
        scopeComposer.skipToGroupEnd()
    }
    val scope = scopeComposer.endRestartGroup()
    // CompositeLambda keeps state, onEvent and the original i for restarts of this group.
    scope?.updateScope(CompositeLambda(state, onEvent, i, 12) as (Composer, Int) -> Unit)
}

public fun SalaryAccountTermsDetails(content: SalaryAccountTermsState.Content, composer: Composer, i: Int) {
    val scopeComposer = composer.startRestartGroup(2_127_052_733)
    // Same bit layout as in SalaryAccountTermsScreen, with content as the only parameter.
    val dirty: Int = (if (scopeComposer.changed(content)) 4 else 2) or i
    if (scopeComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // Remembered by the composer, so the scroll position survives recomposition of this
        // function.
        val scrollHolder = BackgroundModifiers.rememberScrollHolder(0, scopeComposer, 1)
        val modifier: Modifier = BackgroundModifiers.scrollVertically(j_2.b, scrollHolder, false, 14).then(b3_2.c)
        val measurePolicy: MeasurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, scopeComposer, 0)
        // compositeKeyHashCode is a Long and is folded to an Int before it is set on the node.
        val compositeKeyHash: Int = java.lang.Long.hashCode(scopeComposer.compositeKeyHashCode)
        val localMap: androidx.compose.runtime.CompositionLocalMap = scopeComposer.currentCompositionLocalMap
        val materialized: Modifier = BundleFactory.materialize(scopeComposer, modifier)
        val nodeFactory = ModifierDefaults.defaultLayoutScope
        // Opens the layout node that endNode closes after the cells. On first insertion the node
        // is created from the factory and otherwise reused, and then the measure policy, locals,
        // key hash and modifier are applied to it.
        scopeComposer.startReusableNode()
        if (scopeComposer.inserting) {
            scopeComposer.createNode(nodeFactory)
        } else {
            scopeComposer.useNode()
        }
        k_2.t(scopeComposer, measurePolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(scopeComposer, localMap, ModifierDefaults.defaultPlacementScope)
        k_2.i(scopeComposer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
        k_2.q(scopeComposer, ModifierDefaults.defaultPointerScope)
        k_2.t(scopeComposer, materialized, ModifierDefaults.defaultLookaheadScope)
        // The value shown is content.last4Digits exactly as given; no formatting happens here.
        val accountCell = TitleCellModel(
            CellText(StringResources.stringResource(scopeComposer, SalaryAccountStrings.salaryaccount_terms_screen_account_title)),
            CellText(content.last4Digits)
        )
        // Shared by the start and end padding arguments below, so both horizontal sides stay
        // equal.
        val horizontalPadding = 24f
        TitleCell(
            accountCell,
            null,
            null,
            null,
            titleCellStyle(
                androidx.compose.foundation.layout.p2_2(horizontalPadding, 20f, horizontalPadding, 8f),
                null,
                null,
                0.0f,
                16382
            ),
            null,
            scopeComposer,
            48,
            44
        )
        // The loop sits in a replace group, so the number of cells may change between
        // recompositions; an empty tariffList leaves only the title cell.
        scopeComposer.startReplaceGroup(-1_583_979_413)
        // Cells follow the order of tariffList, and each takes a block's title and description
        // unchanged.
        for (block: SalaryAccountTermsState.Content.TariffBlock in content.tariffList) {
            SimpleCell(
                TariffCellModel(TariffText(block.title), TariffText(block.description)),
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                null,
                scopeComposer,
                0,
                510
            )
        }
        scopeComposer.endReplaceGroup()
        scopeComposer.endNode()
    } else {
        scopeComposer.skipToGroupEnd()
    }
    val scope = scopeComposer.endRestartGroup()
    // Id 0 in ScreenLambda2 calls SalaryAccountTermsDetails again with this content; the flags in
    // i are not kept there.
    scope?.updateScope(ScreenLambda2(content, i, 0) as (Composer, Int) -> Unit)
}

public fun LoadingSkeleton(composer: Composer, i: Int) {
    val scopeComposer = composer.startRestartGroup(255_149_070)
    // LoadingSkeleton has no parameters, so any nonzero i forces the body, while with i = 0 the
    // composer may skip it.
    if (scopeComposer.shouldExecute(i != 0, i and 1)) {
        val measurePolicy: MeasurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, scopeComposer, 0)
        val compositeKeyHash: Int = java.lang.Long.hashCode(scopeComposer.compositeKeyHashCode)
        val localMap: androidx.compose.runtime.CompositionLocalMap = scopeComposer.currentCompositionLocalMap
        val materialized: Modifier = BundleFactory.materialize(scopeComposer, j_2.b)
        val nodeFactory = ModifierDefaults.defaultLayoutScope
        scopeComposer.startReusableNode()
        if (scopeComposer.inserting) {
            scopeComposer.createNode(nodeFactory)
        } else {
            scopeComposer.useNode()
        }
        k_2.t(scopeComposer, measurePolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(scopeComposer, localMap, ModifierDefaults.defaultPlacementScope)
        k_2.i(scopeComposer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
        k_2.q(scopeComposer, ModifierDefaults.defaultPointerScope)
        k_2.t(scopeComposer, materialized, ModifierDefaults.defaultLookaheadScope)
        scopeComposer.startReplaceGroup(-1_404_083_869)
        // Four placeholder cells while the terms load.
        for (index in 0..3) {
            // All four cells share the same TermsSkeletonLambdas.cellContent.
            SkeletonCell(null, false, null, TermsSkeletonLambdas.cellContent, scopeComposer, 3072, 7)
        }
        scopeComposer.endReplaceGroup()
        scopeComposer.endNode()
    } else {
        scopeComposer.skipToGroupEnd()
    }
    val scope = scopeComposer.endRestartGroup()
    // Only i is kept for restarts, since there are no other inputs.
    scope?.updateScope(RestartLambda(i, 27) as (Composer, Int) -> Unit)
}
