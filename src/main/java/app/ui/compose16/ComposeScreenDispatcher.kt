/*
 * Runs one of many composable bodies on each call, picked by the integer fixed at construction.
 * Every body reads a Composer from the second argument, a case-specific value from the first, and
 * usually a changed-flags Int from the third. Bundle-driven cases do the same steps each time:
 * remember an initializer keyed on the input, look up the current ViewModelStoreOwner, build a
 * view model from both, then hand it to a screen's content function. The remaining cases test the
 * flags with composer.shouldExecute and either emit cells, text, spacers, icons or stepper items,
 * or call composer.skipToGroupEnd(). Across calls, a case keeps values only in the composer's slot
 * table, through paired rememberedValue and updateRememberedValue calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose16

import android.os.BaseBundle
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.datastore.preferences.protobuf.q1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.state3.c_2
import budgetdetails.BudgetDetailsItems
import budgetdetails.BudgetDetailsSingletons
import wellavan.StrategyInitializer
import cardrecognitionui.WellaVanScreen
import cardrecognitionvm.WellaVanViewModel
import datainit.DataInitializer
import datamodel.ScreenData
import datascreen.DataScreen
import dataviewmodel.DataViewModel
import drawing.ColorDrawLambda
import text.selection.f2_2
import text.selection.g2_2
import featuremodel.BundleFeatureViewModel
import featurescreen.BundleFeatureScreen
import funddetails.FundDetailsFeature
import fundscreens.FundDetailsScreen
import fundscreens.FundOperationDetailsScreen
import fundviewmodels.FundDetailsViewModel
import gq.n_2
import initializers.BundleInitializer
import app.compose.support.e_2
import mortgageinit.ArgumentInitializer
import mortgageinput.SingleInputViewModel
import mortgagescreens.SingleInputScreen
import passwordui.PasswordDimens
import references.ActionReference
import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenState
import ru.telvoro.zalnozo.domain.entity.FundOperationEntity
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperScope
import screens.BundleScreen
import snackbar.SnackbarItems
import statuschecking.StatusCheckingSingletons
import stepper.StepIcon
import stepper.StepState
import stepper.StepperItems
import fenvirix.viewmodel.BundleScreenViewModel
import viennablock.ViennaBlock
import garrovo.CellDefaults
import app.ui.layout.TitleFirstContent as CellTitle
import viennadimens.ViennaDimens
import viennaicon.IconSize
import viennatext.TextSource
import viennatheme.ViennaColors
import theme.LocalViennaTypography
import app.ui.theme2.ViennaTypography
import app.ui.binding7.ViennaIcons
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.viewmodel.CreationExtras
import app.bundle.BundleFactory
import app.compose9.ViewModelStoreOwners
import app.utils.StringResources
import app.compose6.BackgroundModifiers
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.CurrentWindowInsets
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Composable lambda bodies shared by several screens; [caseIndex] selects which body runs.
 */
class ComposeScreenDispatcher(@JvmField val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every case casts p2 to Composer, and most cast p3 to Int, so arguments of another type end
     * in ClassCastException rather than a fallback. Every case returns Unit except 6, which
     * returns the Modifier it builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This marker is compared by identity (===) wherever a value is read back with
        // composer.rememberedValue(), so a remembered object that is equal but not identical never counts as the
        // marker.
        val empty = Composer.Empty
        // Each value outside 0 to 28, negative ones included, goes to the else branch.
        return when (caseIndex) {
            0 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // The Boolean from p20.a_2.D is combined with the empty-marker test below. Suppose
                // it is false on a later recomposition: the BundleInitializer stored on the first
                // pass is reused as the same instance.
                val changed = p20.a_2.D(p3 as Int?, bundle, "bundle", composer, bundle)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue === empty) {
                    // The same BundleInitializer class is built with 26 here, 27 in case 9 and 28
                    // in case 19. Keep each case's number as it is when copying this pattern.
                    rememberedValue = BundleInitializer(26, bundle)
                    composer.updateRememberedValue(rememberedValue)
                }
                val initializer = rememberedValue as Function1<Any?, Any?>
                // Lookup happens on every execution. With no owner in the composition, the screen
                // fails with IllegalStateException before any content is emitted.
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // When the owner does not implement HasDefaultViewModelProviderFactory, the
                // fallback CreationExtras.Empty is passed in place of the owner's default creation extras.
                BundleScreen.content(
                    e_2.d0(
                        BundleScreenViewModel::class, owner, null,
                        p20.a_2.v(BundleScreenViewModel::class.java, c_2(2), initializer),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer
                    ) as BundleScreenViewModel,
                    composer, 0
                )
                Unit
            }
            1 -> {
                val composer = p2 as Composer
                // This case has no shouldExecute check, so the string lookup and the text call run
                // on every invocation.
                val text = StringResources.stringResource(composer, budget.R.string.budget_amount_input_zero_amount_error)
                // A typography of another type under LocalViennaTypography fails here with
                // ClassCastException.
                val style = (composer.consume(LocalViennaTypography) as ViennaTypography).caption
                // The text is drawn in the negative text color with the caption style, on a
                // modifier built from j_2.b with 1.0f.
                gr.g_2.t(text, b3_2.d(j_2.b, 1.0f), ViennaColors.textNegative, 3, 0, 0, null, null, style, composer, 48, 496)
                Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // Masking with 0x11 keeps bit 0 and bit 4. For flags 16 the first argument is
                // false and the second 0, so the composer may skip. For flags 17 the masked value
                // is 17, which differs from 16, so the body is asked to run.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // BudgetDetailsItems.item gets the fixed flag value 0 rather than anything
                    // derived from changedFlags.
                    BudgetDetailsItems.item(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Header text comes from string resources on each execution, so it follows the
                    // current locale and configuration.
                    val title = CellTitle(TextSource(StringResources.stringResource(composer, budget.R.string.budget_details_categories_list_header)), null)
                    val horizontalPadding = 24f
                    val topPadding = 20f
                    // The four values passed into p2_2 are 24, 20, 24 and 12. The 20 is reused
                    // below as the corner radius.
                    val params = CellDefaults.params(p2_2(horizontalPadding, topPadding, horizontalPadding, 12f), null, null, 0.0f, 16382)
                    // Modifiers apply inside out. The secondary background with RectangleShape
                    // comes first, then j2_2.q with 8f, then the primary background with top
                    // corners of 20 dp and square bottom corners.
                    TitleCell.titleCell(
                        title, null,
                        BackgroundModifiers.background(
                            j2_2.q(BackgroundModifiers.background(j_2.b, ViennaColors.backgroundSecondary(composer), RectangleShape), 0.0f, 8f, 0.0f, 0.0f, 13),
                            ViennaColors.backgroundPrimary(composer),
                            RoundedCornerShape(topPadding.dp, topPadding.dp, 0.dp, 0.dp)
                        ),
                        null, params, null, composer, 48, 40
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val horizontalPadding = 24f
                    val verticalPadding = 12f
                    // Cell content comes from BudgetDetailsSingletons.cellContent, an object
                    // reference, so the same lambda is passed on every execution. The first and
                    // third arguments are fixed to false.
                    TitleCell.selectableTitleCell(
                        false, null, false,
                        CellDefaults.params(p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null, null, 0.0f, 16382),
                        BudgetDetailsSingletons.cellContent, composer, 24582, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Block content likewise comes from BudgetDetailsSingletons.blockContent.
                    ViennaBlock.block(null, false, null, BudgetDetailsSingletons.blockContent, composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The constant opened here and the composer.endReplaceGroup() call before returning are a pair.
                // The body between them must not return early, or the pair is left unbalanced.
                composer.startReplaceGroup(-2126899193)
                // The color comes from the composition local g2_2.a, read through its a field. A
                // change in that local makes the changed check below true.
                val color = (composer.consume(g2_2.a) as f2_2).a
                // Only the color keys the remembered ColorDrawLambda. The incoming modifier does
                // not, so a new modifier with the same color reuses the stored lambda.
                val changed = composer.changed(color)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue === empty) {
                    rememberedValue = ColorDrawLambda(color, 3)
                    composer.updateRememberedValue(rememberedValue)
                }
                // The remembered lambda is wrapped through g3.e_2.e on j_2.b and appended to the
                // incoming modifier with l. The caller's modifier therefore stays ahead of the
                // drawing step.
                val result = modifier.l(g3.e_2.e(j_2.b, rememberedValue as Function1<Any?, Any?>))
                composer.endReplaceGroup()
                // This combined modifier is what invoke returns for case 6.
                result
            }
            7 -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                // When neither bit 1 nor bit 2 is set (mask 6), the caller supplied no information
                // about `content`. It is then checked here: 4 is added if composer.changedInstance reports a
                // change, else 2.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changedInstance(content)) 4 else 2)
                }
                // Mask 0x13 keeps bits 0, 1 and 4. Say the flags enter as 16 and content is
                // unchanged: 16 becomes 18, the masked value equals 18, and the call may skip. If
                // content changed, 16 becomes 20 and masks to 16, so the content runs.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // Only bits 1 to 3, the part describing content, are forwarded to it as its
                    // own flags. Bit 0 and the higher bits are dropped.
                    content.invoke(composer, changedFlags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val bundle: BaseBundle = p1 as Bundle
                val composer = p2 as Composer
                // FundDetailsFeature.component() is called twice, once for the actions and once
                // for the router. Nothing here is remembered, so both are fetched on every
                // invocation.
                val feature = FundDetailsFeature
                val actions = feature.component().networkActions()
                val router = feature.component().router()
                // A missing key and a value of another type both give null through as?, and both
                // end in the same IllegalArgumentException.
                val entity = bundle.get("fund_operation_details_operation") as? FundOperationEntity
                    ?: throw IllegalArgumentException("No value found by key: fund_operation_details_operation. Check argument KEY and value type")
                // The screen gets the fixed flag value 0 whatever the caller passed in p3.
                FundOperationDetailsScreen.content(entity, actions, router, composer, 0)
                Unit
            }
            9 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // This follows case 0 step for step, with 27 for the initializer and
                // FundDetailsViewModel as the view model class.
                val changed = p20.a_2.D(p3 as Int?, bundle, "bundle", composer, bundle)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue === empty) {
                    rememberedValue = BundleInitializer(27, bundle)
                    composer.updateRememberedValue(rememberedValue)
                }
                val initializer = rememberedValue as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                FundDetailsScreen.content(
                    e_2.d0(
                        FundDetailsViewModel::class, owner, null,
                        p20.a_2.v(FundDetailsViewModel::class.java, c_2(2), initializer),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer
                    ) as FundDetailsViewModel,
                    composer, 0
                )
                Unit
            }
            10 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // The second argument is worked out with the same 0x11 mask as elsewhere, but this
                // index emits nothing in either branch; only the false branch calls composer.skipToGroupEnd().
                if (!composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The true branch of shouldExecute is empty, so an executing pass still emits
                    // no content.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val scope = p1 as ViennaStepperScope
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    // Same flag completion as index 7, but `scope` is checked with composer.changed
                    // instead of composer.changedInstance.
                    changedFlags = changedFlags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // Step 1 gets a title and a subtitle from string resources. The scope's flag
                    // bits are forwarded through the 0xe mask.
                    StepperItems.step(
                        scope,
                        StringResources.stringResource(composer, lanroria.R.string.lanroria_status_checking_step_1_title),
                        StringResources.stringResource(composer, lanroria.R.string.lanroria_status_checking_step_1_subtitle),
                        null, composer, changedFlags and 0xe, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val scope = p1 as ViennaStepperScope
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // Same as the previous case but with the step 2 strings. Case 13 differs in
                    // more than the strings.
                    StepperItems.step(
                        scope,
                        StringResources.stringResource(composer, lanroria.R.string.lanroria_status_checking_step_2_title),
                        StringResources.stringResource(composer, lanroria.R.string.lanroria_status_checking_step_2_subtitle),
                        null, composer, changedFlags and 0xe, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val scope = p1 as ViennaStepperScope
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // Step 3 passes null for the subtitle. The last argument is 14 instead of the
                    // 12 used for steps 1 and 2.
                    StepperItems.step(
                        scope,
                        StringResources.stringResource(composer, lanroria.R.string.lanroria_status_checking_step_3_title),
                        null, null, composer, changedFlags and 0xe, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    // Bits 1 and 2 of the flags are filled in from composer.changed(paddingValues) when
                    // the caller left both clear, the same scheme as index 7.
                    changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // Caller padding is applied first, so the screen background below is drawn
                    // inside that padding.
                    val paddedModifier = j2_2.l(j_2.b, paddingValues)
                    val screenBackground = ViennaColors.backgroundScreen(composer)
                    val rectangleShape = RectangleShape
                    val screenModifier = BackgroundModifiers.background(paddedModifier, screenBackground, rectangleShape)
                    // The outer column spaces its children with i_2.g(8f). All three columns share
                    // startAlignment.
                    val spacedArrangement = androidx.compose.foundation.layout.i_2.g(8f)
                    val startAlignment = androidx.compose.ui.b.m
                    val outerPolicy = z_2.a(spacedArrangement, startAlignment, composer, 6)
                    // Each of the three nodes reads its own key hash, composition locals and
                    // materialized modifier just before it is started. Reordering these reads
                    // around startReusableNode would attach them to the wrong node.
                    val outerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = BundleFactory.materializeModifier(composer, screenModifier)
                    // One constructor serves all three nodes created in this case.
                    val nodeConstructor = ComposeUiNode.Constructor
                    // Outer column node
                    if (composer.applier == null) {
                        // If composer.applier is null, k_2.j() runs and a NullPointerException
                        // follows, so none of the setup below runs.
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    // Each startReusableNode in this case pairs with one of the three endNode
                    // calls at its end. Adding an early exit between them leaves the node stack
                    // unbalanced.
                    composer.startReusableNode()
                    // On the first composition a new node is created. On later ones the existing
                    // node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The setters run in a fixed order for each node: measure policy, composition
                    // locals, key hash, the deactivated-node assertion, then the modifier. The
                    // card and content nodes repeat the same order.
                    androidx.compose.runtime.k_2.t(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.k_2.t(composer, outerLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.k_2.i(composer, outerKeyHash, setKeyHash)
                    val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.k_2.q(composer, applyNode)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.k_2.t(composer, outerModifier, setModifier)
                    // The value 24 serves three purposes: the header modifier, the content padding
                    // and the first indicator's style.
                    val largeSpacing = 24f
                    // This header modifier gets bottom corners of 20 dp, the mirror of the card's
                    // top corners of 20 dp.
                    val headerModifier = b3_2.d(b3_2.e(j_2.b, largeSpacing), 1.0f)
                    val cornerRadius = 20f
                    // j2_2.c runs inside the outer column before the card node starts, so this
                    // header is the outer column's first child.
                    j2_2.c(
                        composer,
                        BackgroundModifiers.background(headerModifier.clip(RoundedCornerShape(0.dp, 0.dp, cornerRadius.dp, cornerRadius.dp)), ViennaColors.backgroundSurface(composer), rectangleShape)
                    )
                    // The card clips its top corners only, so it meets the header's rounded bottom
                    // with square lower edges.
                    val cardModifier = BackgroundModifiers.background(
                        j_2.b.clip(RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0.dp, 0.dp)),
                        ViennaColors.backgroundSurface(composer),
                        rectangleShape
                    )
                    // The card and content columns both use i_2.c with startAlignment, and pass 0
                    // where the outer column passed 6.
                    val topArrangement = androidx.compose.foundation.layout.i_2.c
                    val cardPolicy = z_2.a(topArrangement, startAlignment, composer, 0)
                    val cardKeyHash = composer.compositeKeyHashCode.hashCode()
                    val cardLocals = composer.currentCompositionLocalMap
                    val cardMaterialized = BundleFactory.materializeModifier(composer, cardModifier)
                    // Card column node
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, cardPolicy, setMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, cardLocals, setLocals)
                    androidx.compose.runtime.k_2.i(composer, cardKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyNode)
                    androidx.compose.runtime.k_2.t(composer, cardMaterialized, setModifier)
                    // Content inside the card is inset by j2_2.m with the same 24 as the header.
                    val contentModifier = j2_2.m(j_2.b, largeSpacing)
                    val contentPolicy = z_2.a(topArrangement, startAlignment, composer, 0)
                    val contentKeyHash = composer.compositeKeyHashCode.hashCode()
                    val contentLocals = composer.currentCompositionLocalMap
                    val contentMaterialized = BundleFactory.materializeModifier(composer, contentModifier)
                    // Padded content column node
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, contentPolicy, setMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, contentLocals, setLocals)
                    androidx.compose.runtime.k_2.i(composer, contentKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyNode)
                    androidx.compose.runtime.k_2.t(composer, contentMaterialized, setModifier)
                    // The first indicator is the only one given a style built from largeSpacing.
                    // The other two pass null with 10 as the last argument, while this one passes
                    // 2.
                    val firstIcon = StepIcon(q1_2.u(composer), true)
                    val firstStyle = com.bumptech.glide.c_2.H(largeSpacing, composer, 253)
                    val activeState = StepState.Active
                    StepperItems.indicator(firstIcon, null, activeState, firstStyle, StatusCheckingSingletons.firstStep, composer, 24960, 2)
                    // The second indicator is Active with a different icon from q1_2.F. The third
                    // is Disabled, and its StepIcon gets false where the first two get true.
                    StepperItems.indicator(StepIcon(q1_2.F(composer), true), null, activeState, null, StatusCheckingSingletons.secondStep, composer, 24960, 10)
                    StepperItems.indicator(StepIcon(q1_2.u(composer), false), null, StepState.Disabled, null, StatusCheckingSingletons.thirdStep, composer, 24960, 10)
                    // Nodes close innermost first: content column, then card column, then the
                    // outer column.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The size input comes from the navigation bar insets through j2_2.f(...).a().
                    // It is recomputed on each execution from the current window insets.
                    j2_2.c(
                        composer,
                        b3_2.e(j_2.b, j2_2.f(CurrentWindowInsets.navigationBars(composer), composer).a())
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val widthModifier = b3_2.d(j_2.b, 1.0f)
                    val horizontalPadding = PasswordDimens.horizontalPadding
                    // Horizontal padding comes from PasswordDimens.horizontalPadding on both
                    // sides, with 4f as the second value and 0.0f as the fourth.
                    val titleModifier = j2_2.q(widthModifier, horizontalPadding, 4f, horizontalPadding, 0.0f, 8)
                    // The title text uses the title style from LocalViennaTypography and passes 0L
                    // as the third argument.
                    gr.g_2.t(
                        StringResources.stringResource(composer, digitalrublepassword.R.string.digitalrublepassword_forgot_pass_title),
                        titleModifier, 0L, 0, 0, 0, null, null,
                        (composer.consume(LocalViennaTypography) as ViennaTypography).title,
                        composer, 0, 508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // This body is identical to case 28. Changing one of them leaves the other as
                    // it is.
                    val painter = BundleFactory.painterResource(vienna.R.drawable.vienna_icon_checkmark, composer, 0)
                    val containerSize = 32f
                    val iconSize = 24f
                    // The icon is 24 by 24 inside a 32 by 32 container, and is tinted with the
                    // positive icon color.
                    val size = IconSize(com.bumptech.glide.c_2.h(iconSize, iconSize), com.bumptech.glide.c_2.h(containerSize, containerSize), 12)
                    ViennaIcons.icon(painter, null, size, null, ViennaColors.iconPositive(composer), composer, 440, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // The argument key is read from string resources. It feeds both the change check
                // and the initializer, so a different key rebuilds the initializer.
                val argumentKey = StringResources.stringResource(composer, sybeza.R.string.sybeza_argument_app_number)
                // `or` is used rather than `||` so both composer.changedInstance and composer.changed run on every
                // pass. A short-circuit would skip the composer.changed check whenever the bundle
                // changed.
                val changed = composer.changedInstance(bundle) or composer.changed(argumentKey)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue === empty) {
                    // The initializer receives the key, the bundle and the number 5. The bundle
                    // entry is read under this key only when the initializer runs.
                    rememberedValue = ArgumentInitializer(argumentKey, 5, bundle)
                    composer.updateRememberedValue(rememberedValue)
                }
                val initializer = rememberedValue as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = e_2.d0(
                    SingleInputViewModel::class, owner, null,
                    p20.a_2.v(SingleInputViewModel::class.java, c_2(2), initializer),
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                    composer
                ) as SingleInputViewModel
                // State is collected from viewModel.state() on each pass. A null value shows
                // nothing but still opens and closes a group.
                val value = w2.a_2.r(viewModel.state(), composer).value as SingleInputScreenState?
                if (value == null) {
                    // Each branch opens its own constant (…868 for null, …869 for a state) and
                    // closes with composer.endReplaceGroup(). Keep the constants distinct and the pairs
                    // balanced.
                    composer.startReplaceGroup(500096868)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(500096869)
                    // This remembered slot is read after the initializer slot above, inside the
                    // non-null group. Moving it outside the group would change which slot it
                    // reads.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var performReference = composer.rememberedValue()
                    if (viewModelChanged || performReference === empty) {
                        // The name and descriptor are literal strings. They do not follow a rename
                        // of perform or of its event parameter type.
                        val reference = ActionReference(
                            1, viewModel, SingleInputViewModel::class.java, "perform",
                            "perform(Lru/telvoro/sybeza/presentation/model/singleinputscreen/SingleInputScreenEvent;)V",
                            0, 24
                        )
                        composer.updateRememberedValue(reference)
                        performReference = reference
                    }
                    // Because the reference is remembered per view model instance,
                    // SingleInputScreen receives the same function object across recompositions
                    // until the view model changes.
                    SingleInputScreen.content(value, performReference as Function1<Any?, Any?>, composer, 0)
                    composer.endReplaceGroup()
                }
                Unit
            }
            19 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Same as case 0, with 28 for the initializer and BundleFeatureViewModel as the
                // view model class.
                val changed = p20.a_2.D(p3 as Int?, bundle, "bundle", composer, bundle)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue === empty) {
                    rememberedValue = BundleInitializer(28, bundle)
                    composer.updateRememberedValue(rememberedValue)
                }
                val initializer = rememberedValue as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                BundleFeatureScreen.content(
                    e_2.d0(
                        BundleFeatureViewModel::class, owner, null,
                        p20.a_2.v(BundleFeatureViewModel::class.java, c_2(2), initializer),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer
                    ) as BundleFeatureViewModel,
                    composer, 0
                )
                Unit
            }
            20 -> {
                val data = p1 as ScreenData
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(data)) 4 else 2)
                }
                // Unlike cases 0, 9 and 19, the view model lookup here sits inside the
                // shouldExecute branch. A skipped pass does not touch the owner at all.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // The data check reads the flag bits instead of calling composer.changed
                    // again. Say the flags enter as 0 and data changed: bit 2 is set, the masked
                    // value is 4, and a new DataInitializer is stored. When the caller passes 2
                    // the masked value is 2, and the stored one is kept.
                    val dataChanged = (changedFlags and 0xe) == 4
                    var rememberedValue = composer.rememberedValue()
                    if (dataChanged || rememberedValue === empty) {
                        rememberedValue = DataInitializer(data, 26)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val initializer = rememberedValue as Function1<Any?, Any?>
                    val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    DataScreen.content(
                        e_2.d0(
                            DataViewModel::class, owner, null,
                            p20.a_2.v(DataViewModel::class.java, c_2(2), initializer),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                            composer
                        ) as DataViewModel,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // n_2.i reads ARG_RECOGNITION_STRATEGY from the bundle. A missing value and one of
                // another type both end in IllegalArgumentException.
                val value = n_2.i(p3 as Int?, bundle, "bundle", "ARG_RECOGNITION_STRATEGY")
                val strategy = value as? BankWellaVanStrategy
                    ?: throw IllegalArgumentException("No value found by key: ARG_RECOGNITION_STRATEGY. Check argument KEY and value type")
                // The initializer is keyed on the strategy's ordinal. It is rebuilt only when a
                // different enum constant is passed, not when the bundle object itself changes.
                val changed = composer.changed(strategy.ordinal)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue === empty) {
                    rememberedValue = StrategyInitializer(strategy, 1)
                    composer.updateRememberedValue(rememberedValue)
                }
                val initializer = rememberedValue as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // WellaVanScreen receives a view model built the same way as in the Bundle cases,
                // with the strategy initializer as input.
                WellaVanScreen.content(
                    e_2.d0(
                        WellaVanViewModel::class, owner, null,
                        p20.a_2.v(WellaVanViewModel::class.java, c_2(2), initializer),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer
                    ) as WellaVanViewModel,
                    composer, 0
                )
                Unit
            }
            22 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The products title passes 2 as the third CellTitle argument, as does the
                    // terms header in case 23. Padding is 24 horizontal and 12 vertical.
                    val title = CellTitle(TextSource(StringResources.stringResource(composer, referral.R.string.referral_invite_friends_overview_products_title)), null, 2)
                    val horizontalPadding = 24f
                    val verticalPadding = 12f
                    TitleCell.titleCell(
                        title, null, null, null,
                        CellDefaults.params(p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null, null, 0.0f, 16382),
                        null, composer, 48, 44
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The terms header uses 20 above and 8 below, where case 22 uses 12 on both.
                    val title = CellTitle(TextSource(StringResources.stringResource(composer, referral.R.string.referral_invite_friends_terms_header)), null, 2)
                    val horizontalPadding = 24f
                    TitleCell.titleCell(
                        title, null, null, null,
                        CellDefaults.params(p2_2(horizontalPadding, 20f, horizontalPadding, 8f), null, null, 0.0f, 16382),
                        null, composer, 48, 44
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Cases 24 and 25 emit the same spacer with ViennaDimens.spacerHeight. Each
                    // must be changed separately.
                    j2_2.c(composer, b3_2.e(j_2.b, ViennaDimens.spacerHeight))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    j2_2.c(composer, b3_2.e(j_2.b, ViennaDimens.spacerHeight))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The spacer modifier passes 1.0f to b3_2.d and 12f to b3_2.e.
                    j2_2.c(composer, b3_2.e(b3_2.d(j_2.b, 1.0f), 12f))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // As in case 10, nothing is emitted when the body executes.
                if (!composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Duplicate of case 17: a 24 dp checkmark in a 32 dp container with the
                    // positive icon color.
                    val painter = BundleFactory.painterResource(vienna.R.drawable.vienna_icon_checkmark, composer, 0)
                    val containerSize = 32f
                    val iconSize = 24f
                    val size = IconSize(com.bumptech.glide.c_2.h(iconSize, iconSize), com.bumptech.glide.c_2.h(containerSize, containerSize), 12)
                    ViennaIcons.icon(painter, null, size, null, ViennaColors.iconPositive(composer), composer, 440, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // The else branch also catches every caseIndex not listed, so an unexpected index
                // shows this snackbar action rather than failing.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The snackbar action gets 5 as its second argument and fixed flags of 48.
                    SnackbarItems.action(null, 5, null, null, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
