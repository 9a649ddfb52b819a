@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.composables3

import accountsreferences.AccountsPerformReference
import accountsscreens.AccountsListScreen
import app.accountslist.AccountsListViewModel
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import arglambdas.ArgumentLambda
import app.compose6.BackgroundModifiers
import bundleargs.BundleFactoryLambda
import bundlehelpers.BundleHelpers
import bundlescreens.BundleScreenContent
import calcmodels.CalculatorViewModel
import calcscreens.CalculatorScreen
import cashbackdi.CashbackComponent
import cashbackui.AmountInputSlot
import cashbackui.EmptyEventHandler
import cashbackui.FrameDimensions
import cashbackui.SkeletonCard
import checks.Checks
import ralvalix.ComposableLambdas
import app.ui.compose19.ComposeUtilsKt
import consentres.ConsentStrings
import consentui.ConsentItem
import creationextras.EmptyExtras
import creditreferences.PerformReference
import creditscreens.AppraisalReportScreen
import creditscreens.InsuranceScreen
import app.milarel.CreditTermServicesAppraisalViewModel
import app.milarel.CreditTermServicesInsuranceViewModel
import dealscreens.DealScreenContent
import discountres.DiscountStrings
import documents.DocumentContent
import documentslots.DocumentSlots
import drawing.DrawModifiers
import eventlambdas.BundleEventLambda
import eventlambdas.EventLambda
import flowdi.FlowComponent
import flowscreens.MainScreen
import flowscreens.ParamsScreen
import flowviewmodels.MainViewModel
import flowviewmodels.ParamsViewModel
import app.compose7.IconComposable
import infomodels.InfoViewModel
import infoscreen.InfoScreen
import initializer.DefaultInitializer
import kotlin.math.roundToInt
import kotlin.text.g_2
import mortgageres.MortgageStrings
import paddedcontent.PaddedContent
import paddingscreen.PaddingScreen
import app.marketplace2.PartnerOnboardingViewModel
import partnerscreens.PartnerOnboardingScreen
import policyargs.PolicyArgsLambda
import insurance3.PolicyFormScreen
import app.insurance.retail.PolicyFormViewModel
import policymodels.PolicyViewModel
import policyscreen.PolicyScreen
import reportmodels.ReportViewModel
import reportscreens.ReportScreen
import resultscreens.ResultScreenContent
import ru.telvoro.accountslist.presentation.model.AccountsListState
import ru.telvoro.zallelix.di.AmountInputActions
import ru.telvoro.brivilix3.presentation.outbound.ui.part.`ComposableSingletons$OutboundDetailsButtonsKt`
import ru.telvoro.brivilix3.presentation.outbound.ui.part.`ComposableSingletons$OutboundDetailsTextButtonKt`
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceAppraisalReportState
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceInsuranceState
import ru.telvoro.plmarketplace.presentation.model.MarketplaceModel
import ru.telvoro.alledex.presentation.model.ResultScreenModel
import screencontainer.ScreenContainers
import shapes.RoundedShapes
import vienna.skeleton.SkeletonStyles
import skeletondraw.SkeletonBlockDraw
import stateflow.StateCollectors
import systembar.ui.SystemBarsEffectKt
import textres.TextResources
import theme.ColorTokens
import uihelpers.ComposeHelpers
import app.data.ModifierDefaults
import units.ConstraintChecks
import units.ConstraintsFactory
import units.PackedConstraints
import theme.ViennaColors
import app.resources8.ViennaIconIds
import viennatheme.ViennaLocals
import theme.ColorTokens as ViennaTheme
import app.ui.theme2.ViennaTypography
import viewmodelfactory.FactoryHelpers
import viewmodelowner.LocalOwners
import viewmodels.ViewModelResolver

/**
 * One Function3 serves many unrelated content blocks, and variant picks which one runs. Each
 * variant expects its own argument types in p1..p3, and a mismatch throws ClassCastException at
 * the first cast. Variants 0..28 are handled explicitly; any other value falls to the else branch.
 */
class ScreenContentLambda(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The Long argument is ignored and always maps to variant 29, which reaches the else branch of
     * invoke.
     */
    constructor(ignored: Long) : this(29)

    // Loading skeleton: header blocks, a card with a bar chart and a bottom sheet with four placeholder rows.
    private fun skeletonContent(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        val composer = arg2 as Composer
        val changed = arg3 as Int
        // The body runs only when composer.shouldExecute returns true. It is given bit 0 of changed and
        // whether bits 0 and 4 differ from 16. For example, changed = 16 passes false, and changed
        // = 0 passes true. Otherwise composer.skipToGroupEnd() is the only call.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val fillMaxSize = b3_2.c
            val rootModifier = j2_2.k(
                BackgroundModifiers.background(
                    fillMaxSize,
                    ComposeUtilsKt.colorOf(composer, ViennaColors.vienna_background_alt_tertiary),
                    ColorTokens.shape,
                ),
            )
            val columnArrangement = i_2.c
            val rootPolicy = z_2.a(columnArrangement, androidx.compose.ui.b.n, composer, 48)
            val rootKeyHash = composer.compositeKeyHashCode.hashCode()
            val rootLocals = composer.currentCompositionLocalMap
            val rootMaterialized = ComposeHelpers.materialize(composer, rootModifier)
            val nodeFactory = ModifierDefaults.defaultLayoutScope
            // When composer.applier is null, k_2.j() runs and then a NullPointerException is thrown,
            // so no node below is started in that state. The same guard opens every node in this
            // method.
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // composer.inserting chooses between composer.createNode(nodeFactory) and composer.useNode(). The setter
            // calls that follow run in both cases.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
            k_2.t(composer, rootPolicy, setMeasurePolicy)
            val setLocalMap = ModifierDefaults.defaultPlacementScope
            k_2.t(composer, rootLocals, setLocalMap)
            val setKeyHash = ModifierDefaults.defaultDrawScope
            k_2.i(composer, rootKeyHash, setKeyHash)
            val attach = ModifierDefaults.defaultPointerScope
            k_2.q(composer, attach)
            val setModifier = ModifierDefaults.defaultLookaheadScope
            k_2.t(composer, rootMaterialized, setModifier)
            // A single skeletonState is shared by every placeholder block, and each block's draw
            // lambda is tied to it through composer.changed below.
            val skeletonState = SkeletonStyles.rememberState(null, composer, 1)
            val modifierCompanion = androidx.compose.ui.j_2.b
            val radius = 16f
            val titleModifier = DrawModifiers.clip(
                b3_2.o(j2_2.q(modifierCompanion, 0f, radius, 0f, 0f, 13), 164f, 44f),
                RoundedShapes.rounded(radius),
            )
            // This draw lambda is made again only when skeletonState changes or the stored value
            // still equals the empty marker. Otherwise the earlier instance is reused. Each block
            // passes its own number (17 to 25) to SkeletonBlockDraw, so two blocks never share a
            // lambda.
            val titleChanged = composer.changed(skeletonState)
            var titleDraw = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (titleChanged || titleDraw == empty) {
                titleDraw = SkeletonBlockDraw(skeletonState, 17)
                composer.updateRememberedValue(titleDraw)
            }
            s_2.a(DrawModifiers.draw(titleModifier, titleDraw as Function1<Any?, Unit>), composer, 0)
            val smallGap = 12f
            val subtitleModifier = DrawModifiers.clip(
                b3_2.o(j2_2.q(modifierCompanion, 0f, smallGap, 0f, 0f, 13), 200f, radius),
                RoundedShapes.rounded(radius),
            )
            val subtitleChanged = composer.changed(skeletonState)
            var subtitleDraw = composer.rememberedValue()
            if (subtitleChanged || subtitleDraw == empty) {
                subtitleDraw = SkeletonBlockDraw(skeletonState, 18)
                composer.updateRememberedValue(subtitleDraw)
            }
            s_2.a(DrawModifiers.draw(subtitleModifier, subtitleDraw as Function1<Any?, Unit>), composer, 0)
            val cardModifier = BackgroundModifiers.background(
                b3_2.d(j2_2.q(modifierCompanion, 0f, 36f, 0f, 0f, 13), 1.0f),
                ComposeUtilsKt.colorOf(composer, ViennaColors.vienna_background_alt_primary),
                RoundedShapes.rounded(radius),
            )
            val startAlignment = androidx.compose.ui.b.m
            val cardPolicy = z_2.a(columnArrangement, startAlignment, composer, 0)
            val cardKeyHash = composer.compositeKeyHashCode.hashCode()
            val cardLocals = composer.currentCompositionLocalMap
            val cardMaterialized = ComposeHelpers.materialize(composer, cardModifier)
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, cardPolicy, setMeasurePolicy)
            k_2.t(composer, cardLocals, setLocalMap)
            // This one call replaces the separate k_2.i and k_2.q steps used for the root node. It
            // takes the same key hash, set-key and attach values.
            g_2.t(cardKeyHash, composer, setKeyHash, composer, attach)
            k_2.t(composer, cardMaterialized, setModifier)
            val edge = 24f
            val headerPadding = j2_2.q(modifierCompanion, edge, edge, 0f, 0f, 12)
            val headerWidth = 202f
            val headerHeight = 28f
            val headerSized = b3_2.o(headerPadding, headerWidth, headerHeight)
            val smallRadius = 8f
            val headerModifier = DrawModifiers.clip(headerSized, RoundedShapes.rounded(smallRadius))
            val headerChanged = composer.changed(skeletonState)
            var headerDraw = composer.rememberedValue()
            if (headerChanged || headerDraw == empty) {
                headerDraw = SkeletonBlockDraw(skeletonState, 19)
                composer.updateRememberedValue(headerDraw)
            }
            s_2.a(DrawModifiers.draw(headerModifier, headerDraw as Function1<Any?, Unit>), composer, 0)
            val chartRowModifier = b3_2.d(j2_2.q(modifierCompanion, 0f, 32f, 0f, 0f, 13), 1.0f)
            val chartPolicy = v2_2.a(i_2.b, androidx.compose.ui.b.l, composer, 54)
            val chartKeyHash = composer.compositeKeyHashCode.hashCode()
            val chartLocals = composer.currentCompositionLocalMap
            val chartMaterialized = ComposeHelpers.materialize(composer, chartRowModifier)
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, chartPolicy, setMeasurePolicy)
            k_2.t(composer, chartLocals, setLocalMap)
            g_2.t(chartKeyHash, composer, setKeyHash, composer, attach)
            k_2.t(composer, chartMaterialized, setModifier)
            // All five bars share barWidth 68 and barBottom 52 and differ only in height: 156, 84,
            // 42, 70, 140. That gives the placeholder chart its uneven profile.
            val barBottom = 52f
            val firstBarPadding = j2_2.q(modifierCompanion, 0f, 0f, smallGap, barBottom, 3)
            val barWidth = 68f
            val firstBarClipped = DrawModifiers.clip(b3_2.o(firstBarPadding, barWidth, 156f), RoundedShapes.rounded(radius))
            val firstBarChanged = composer.changed(skeletonState)
            var firstBarDraw = composer.rememberedValue()
            if (firstBarChanged || firstBarDraw == empty) {
                firstBarDraw = SkeletonBlockDraw(skeletonState, 20)
                composer.updateRememberedValue(firstBarDraw)
            }
            val firstBarModifier = DrawModifiers.draw(firstBarClipped, firstBarDraw as Function1<Any?, Unit>)
            // The weight is the constant 1.0, so this check is always satisfied. The message only
            // matters if the weight is ever made variable.
            if (!(1.0f > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero")
            }
            // The weight modifier is chained after the draw modifier, so it applies to the first
            // bar only.
            s_2.a(firstBarModifier.l(z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)), composer, 0)
            val secondBarModifier = DrawModifiers.clip(
                b3_2.o(j2_2.q(modifierCompanion, 0f, 0f, smallGap, barBottom, 3), barWidth, 84f),
                RoundedShapes.rounded(radius),
            )
            val secondBarChanged = composer.changed(skeletonState)
            var secondBarDraw = composer.rememberedValue()
            if (secondBarChanged || secondBarDraw == empty) {
                secondBarDraw = SkeletonBlockDraw(skeletonState, 21)
                composer.updateRememberedValue(secondBarDraw)
            }
            s_2.a(DrawModifiers.draw(secondBarModifier, secondBarDraw as Function1<Any?, Unit>), composer, 0)
            val thirdBarModifier = DrawModifiers.clip(
                b3_2.o(j2_2.q(modifierCompanion, 0f, 0f, smallGap, barBottom, 3), barWidth, 42f),
                RoundedShapes.rounded(radius),
            )
            val thirdBarChanged = composer.changed(skeletonState)
            var thirdBarDraw = composer.rememberedValue()
            if (thirdBarChanged || thirdBarDraw == empty) {
                thirdBarDraw = SkeletonBlockDraw(skeletonState, 22)
                composer.updateRememberedValue(thirdBarDraw)
            }
            s_2.a(DrawModifiers.draw(thirdBarModifier, thirdBarDraw as Function1<Any?, Unit>), composer, 0)
            val fourthBarModifier = DrawModifiers.clip(
                b3_2.o(j2_2.q(modifierCompanion, 0f, 0f, smallGap, barBottom, 3), barWidth, 70f),
                RoundedShapes.rounded(radius),
            )
            val fourthBarChanged = composer.changed(skeletonState)
            var fourthBarDraw = composer.rememberedValue()
            if (fourthBarChanged || fourthBarDraw == empty) {
                fourthBarDraw = SkeletonBlockDraw(skeletonState, 23)
                composer.updateRememberedValue(fourthBarDraw)
            }
            s_2.a(DrawModifiers.draw(fourthBarModifier, fourthBarDraw as Function1<Any?, Unit>), composer, 0)
            // Unlike the other bars, the last one is built with edge (24) and mask value 1 where
            // the others pass smallGap (12) and 3.
            val lastBarModifier = DrawModifiers.clip(
                b3_2.o(j2_2.q(modifierCompanion, 0f, 20f, edge, barBottom, 1), barWidth, 140f),
                RoundedShapes.rounded(radius),
            )
            val lastBarChanged = composer.changed(skeletonState)
            var lastBarDraw = composer.rememberedValue()
            if (lastBarChanged || lastBarDraw == empty) {
                lastBarDraw = SkeletonBlockDraw(skeletonState, 24)
                composer.updateRememberedValue(lastBarDraw)
            }
            s_2.a(DrawModifiers.draw(lastBarModifier, lastBarDraw as Function1<Any?, Unit>), composer, 0)
            // These two calls pair with the chart row and card nodes opened above. The sheet that
            // follows is therefore added beside the card, not inside it.
            composer.endNode()
            composer.endNode()
            // The sheet passes 0 for two of the four corner values to
            // RoundedShapes.roundedCorners, so only two corners are rounded with radius 16.
            val sheetModifier = BackgroundModifiers.background(
                j2_2.q(modifierCompanion, 0f, smallRadius, 0f, 0f, 13).l(fillMaxSize),
                ComposeUtilsKt.colorOf(composer, ViennaColors.vienna_background_alt_primary),
                RoundedShapes.roundedCorners(radius, radius, 0f, 0f, 12),
            )
            val sheetPolicy = z_2.a(columnArrangement, startAlignment, composer, 0)
            val sheetKeyHash = composer.compositeKeyHashCode.hashCode()
            val sheetLocals = composer.currentCompositionLocalMap
            val sheetMaterialized = ComposeHelpers.materialize(composer, sheetModifier)
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, sheetPolicy, setMeasurePolicy)
            k_2.t(composer, sheetLocals, setLocalMap)
            g_2.t(sheetKeyHash, composer, setKeyHash, composer, attach)
            k_2.t(composer, sheetMaterialized, setModifier)
            // The sheet header reuses headerWidth 202, headerHeight 28 and smallRadius 8 from the
            // card header, so both headers have the same size.
            val sheetHeaderModifier = DrawModifiers.clip(
                b3_2.o(j2_2.q(modifierCompanion, edge, edge, 0f, 0f, 12), headerWidth, headerHeight),
                RoundedShapes.rounded(smallRadius),
            )
            val sheetHeaderChanged = composer.changed(skeletonState)
            var sheetHeaderDraw = composer.rememberedValue()
            if (sheetHeaderChanged || sheetHeaderDraw == empty) {
                sheetHeaderDraw = SkeletonBlockDraw(skeletonState, 25)
                composer.updateRememberedValue(sheetHeaderDraw)
            }
            s_2.a(DrawModifiers.draw(sheetHeaderModifier, sheetHeaderDraw as Function1<Any?, Unit>), composer, 0)
            val rowsModifier = b3_2.d(j2_2.q(modifierCompanion, edge, edge, 0f, 0f, 12), 1.0f)
            val rowsPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.j, composer, 0)
            val rowsKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowsLocals = composer.currentCompositionLocalMap
            val rowsMaterialized = ComposeHelpers.materialize(composer, rowsModifier)
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, rowsPolicy, setMeasurePolicy)
            k_2.t(composer, rowsLocals, setLocalMap)
            g_2.t(rowsKeyHash, composer, setKeyHash, composer, attach)
            k_2.t(composer, rowsMaterialized, setModifier)
            // The loop sits inside its own group keyed by this constant and closed by
            // composer.endReplaceGroup(). It always emits exactly four SkeletonCard rows.
            composer.startReplaceGroup(-985465927)
            for (index in 0 until 4) {
                SkeletonCard.show(composer, 0)
            }
            composer.endReplaceGroup()
            // The three closing calls pair with the rows row, the sheet and the root column, in
            // that order. Dropping one leaves a node open.
            composer.endNode()
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = androidx.compose.ui.j_2.b
        val empty = androidx.compose.runtime.Composer.Empty
        return when (variant) {
            // Variant 0 shows the appraisal report screen, backed by a view model that is built
            // from the bundle through BundleFactoryLambda(27).
            0 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val bundleChanged = composer.changedInstance(bundle)
                var factory = composer.rememberedValue()
                // The factory is made again only when the bundle differs or nothing is stored yet,
                // so the view model factory keeps its identity across recompositions with the same
                // bundle.
                if (bundleChanged || factory == empty) {
                    factory = BundleFactoryLambda(27, bundle)
                    composer.updateRememberedValue(factory)
                }
                // A missing ViewModelStoreOwner is a hard failure here, not a silent fallback.
                val owner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ViewModelResolver.resolve(
                    CreditTermServicesAppraisalViewModel::class,
                    owner,
                    null,
                    FactoryHelpers.factory(
                        CreditTermServicesAppraisalViewModel::class.java,
                        DefaultInitializer(2),
                        factory as Function1<Any?, Any?>,
                    ),
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance,
                    composer,
                ) as CreditTermServicesAppraisalViewModel
                // A null state renders nothing. Both outcomes open their own group, keyed
                // 466870053 and 466870054, so the two branches stay distinct.
                val state = StateCollectors.collect(viewModel.state(), composer).value as ServiceAppraisalReportState?
                if (state == null) {
                    composer.startReplaceGroup(466870053)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(466870054)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    // The perform reference is rebuilt only when the view model instance changes,
                    // so the screen receives the same callback object between recompositions.
                    if (viewModelChanged || onEvent == empty) {
                        val reference = PerformReference(
                            1,
                            viewModel,
                            CreditTermServicesAppraisalViewModel::class.java,
                            "perform",
                            "perform(Lru/telvoro/sybeza/presentation/model/credittermservices/ServiceAppraisalReportEvent;)V",
                            0,
                            5,
                        )
                        composer.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    AppraisalReportScreen.show(state, onEvent as Function1<Any?, Unit>, composer, 0)
                    composer.endReplaceGroup()
                }
                Unit
            }
            // Same flow as variant 0, but for the insurance view model and screen, with
            // BundleFactoryLambda(28) and group keys -1064985011 and -1064985010.
            1 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val bundleChanged = composer.changedInstance(bundle)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory == empty) {
                    factory = BundleFactoryLambda(28, bundle)
                    composer.updateRememberedValue(factory)
                }
                val owner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ViewModelResolver.resolve(
                    CreditTermServicesInsuranceViewModel::class,
                    owner,
                    null,
                    FactoryHelpers.factory(
                        CreditTermServicesInsuranceViewModel::class.java,
                        DefaultInitializer(2),
                        factory as Function1<Any?, Any?>,
                    ),
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance,
                    composer,
                ) as CreditTermServicesInsuranceViewModel
                val state = StateCollectors.collect(viewModel.state(), composer).value as ServiceInsuranceState?
                if (state == null) {
                    composer.startReplaceGroup(-1064985011)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1064985010)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent == empty) {
                        val reference = PerformReference(
                            1,
                            viewModel,
                            CreditTermServicesInsuranceViewModel::class.java,
                            "perform",
                            "perform(Lru/telvoro/sybeza/presentation/model/credittermservices/ServiceInsuranceEvent;)V",
                            0,
                            6,
                        )
                        composer.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    InsuranceScreen.show(state, onEvent as Function1<Any?, Unit>, composer, 0)
                    composer.endReplaceGroup()
                }
                Unit
            }
            2 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 of changed are both zero, they are filled in as 4 or 2
                // depending on composer.changed(innerPadding). Any caller-supplied value there is kept.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                // Bits 0, 1 and 4 are compared with 18. For example, changed = 18 passes false and
                // leads to composer.skipToGroupEnd(), while changed = 20 passes true and lays out the content.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The inner padding is applied first, then a further 8 is added through
                    // j2_2.o, so the content never sits directly on the scaffold padding.
                    PaddedContent.show(j2_2.o(j2_2.l(modifierCompanion, innerPadding), 8f, 0f, 2), 0, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Variant 3 emits nothing; it only reaches composer.skipToGroupEnd() when composer.shouldExecute returns false.
            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Three consent items are shown in fixed order: time, notification, more. Each
                // passes null for its second argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val historyIcon = ViennaIconIds.vienna_icon_history
                    ConsentItem.show(
                        TextResources.string(composer, ConsentStrings.successful_consent_description_time),
                        null,
                        composer,
                        historyIcon,
                        0,
                    )
                    val cardHeartIcon = ViennaIconIds.vienna_icon_card_heart
                    ConsentItem.show(
                        TextResources.string(composer, ConsentStrings.successful_consent_description_notification),
                        null,
                        composer,
                        cardHeartIcon,
                        0,
                    )
                    val passportIcon = ViennaIconIds.vienna_icon_passport
                    ConsentItem.show(
                        TextResources.string(composer, ConsentStrings.successful_consent_description_more),
                        null,
                        composer,
                        passportIcon,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // is_premium_key must hold a Boolean. A missing key or another type throws
                // IllegalArgumentException before anything is drawn.
                val argument = BundleHelpers.argument(p3 as Int, bundle, "bundle", "is_premium_key")
                val isPremium = argument as? Boolean
                    ?: throw IllegalArgumentException("No value found by key: is_premium_key. Check argument KEY and value type")
                // systemBarsEffect(false) is applied only for premium users. The non-premium
                // branch is an empty group with its own key so both branches stay distinct.
                if (isPremium) {
                    composer.startReplaceGroup(-227084032)
                    SystemBarsEffectKt.systemBarsEffect(false, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-227022528)
                    composer.endReplaceGroup()
                }
                // Both isPremium and the bundle feed the check, so a change in either produces a
                // new PolicyArgsLambda.
                val argsChanged = composer.changed(isPremium) or composer.changedInstance(bundle)
                var factory = composer.rememberedValue()
                if (argsChanged || factory == empty) {
                    factory = PolicyArgsLambda(isPremium, bundle, 0)
                    composer.updateRememberedValue(factory)
                }
                val owner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                PolicyScreen.show(
                    isPremium,
                    ViewModelResolver.resolve(
                        PolicyViewModel::class,
                        owner,
                        null,
                        FactoryHelpers.factory(PolicyViewModel::class.java, DefaultInitializer(2), factory as Function1<Any?, Any?>),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance,
                        composer,
                    ) as PolicyViewModel,
                    composer,
                    0,
                )
                Unit
            }
            // Identical setup to variant 5, but PolicyArgsLambda gets mode 1 and the form screen
            // takes the view model before isPremium.
            6 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val argument = BundleHelpers.argument(p3 as Int, bundle, "bundle", "is_premium_key")
                val isPremium = argument as? Boolean
                    ?: throw IllegalArgumentException("No value found by key: is_premium_key. Check argument KEY and value type")
                if (isPremium) {
                    composer.startReplaceGroup(-286936760)
                    SystemBarsEffectKt.systemBarsEffect(false, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-286882944)
                    composer.endReplaceGroup()
                }
                val argsChanged = composer.changed(isPremium) or composer.changedInstance(bundle)
                var factory = composer.rememberedValue()
                if (argsChanged || factory == empty) {
                    factory = PolicyArgsLambda(isPremium, bundle, 1)
                    composer.updateRememberedValue(factory)
                }
                val owner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                PolicyFormScreen.show(
                    ViewModelResolver.resolve(
                        PolicyFormViewModel::class,
                        owner,
                        null,
                        FactoryHelpers.factory(PolicyFormViewModel::class.java, DefaultInitializer(2), factory as Function1<Any?, Any?>),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance,
                        composer,
                    ) as PolicyFormViewModel,
                    isPremium,
                    composer,
                    0,
                )
                Unit
            }
            7 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // marketplace_model_arg must hold a MarketplaceModel, or IllegalArgumentException
                // is thrown.
                val argument = BundleHelpers.argument(p3 as Int, bundle, "bundle", "marketplace_model_arg")
                val marketplaceModel = argument as? MarketplaceModel
                    ?: throw IllegalArgumentException("No value found by key: marketplace_model_arg. Check argument KEY and value type")
                // Here the factory is keyed on the extracted model rather than on the bundle.
                val modelChanged = composer.changedInstance(marketplaceModel)
                var factory = composer.rememberedValue()
                if (modelChanged || factory == empty) {
                    factory = ArgumentLambda(marketplaceModel, 15)
                    composer.updateRememberedValue(factory)
                }
                val owner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                PartnerOnboardingScreen.show(
                    ViewModelResolver.resolve(
                        PartnerOnboardingViewModel::class,
                        owner,
                        null,
                        FactoryHelpers.factory(PartnerOnboardingViewModel::class.java, DefaultInitializer(2), factory as Function1<Any?, Any?>),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance,
                        composer,
                    ) as PartnerOnboardingViewModel,
                    composer,
                    0,
                )
                Unit
            }
            8 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // The same changed-bit fill as variant 2. The low bits (changed and 0xe) are then
                // passed on to PaddingScreen so it can use them.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    PaddingScreen.show(paddingValues, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Whether the bundle changed comes from FactoryHelpers.changedBundle, which also
                // receives p3, instead of composer.changedInstance.
                val bundleChanged = FactoryHelpers.changedBundle(p3 as Int, bundle, "bundle", composer, bundle)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory == empty) {
                    factory = BundleFactoryLambda(29, bundle)
                    composer.updateRememberedValue(factory)
                }
                val owner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                InfoScreen.show(
                    ViewModelResolver.resolve(
                        InfoViewModel::class,
                        owner,
                        null,
                        FactoryHelpers.factory(InfoViewModel::class.java, DefaultInitializer(2), factory as Function1<Any?, Any?>),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance,
                        composer,
                    ) as InfoViewModel,
                    composer,
                    0,
                )
                Unit
            }
            // Variants 10 and 11 forward all three arguments unchanged and return whatever the
            // preview lambdas return.
            10 -> `ComposableSingletons$OutboundDetailsButtonsKt`.`OutboundDetailsButtons_Preview$lambda$0`(p1 as String, p2 as Composer, p3 as Int)
            11 -> `ComposableSingletons$OutboundDetailsTextButtonKt`.`OutboundDetailsTextButton_Preview$lambda$0`(p1 as String, p2 as Composer, p3 as Int)
            // Variants 12, 13 and 15 wrap BundleScreenContent modes 5, 6 and 7 in a screen
            // container. Each has its own constant key so their remembered content never collides.
            12 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                ScreenContainers.screenContainer(
                    null,
                    null,
                    0f,
                    ComposableLambdas.remember(905230037, BundleScreenContent(5, bundle), composer),
                    composer,
                    3072,
                    7,
                )
                Unit
            }
            13 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                ScreenContainers.screenContainer(
                    null,
                    null,
                    0f,
                    ComposableLambdas.remember(1407827597, BundleScreenContent(6, bundle), composer),
                    composer,
                    3072,
                    7,
                )
                Unit
            }
            14 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // key_result_screen_model must hold a ResultScreenModel. It is read before the
                // container is built, so a missing model throws instead of rendering an empty
                // screen.
                val argument = BundleHelpers.argument(p3 as Int, bundle, "bundle", "key_result_screen_model")
                val model = argument as? ResultScreenModel
                    ?: throw IllegalArgumentException("No value found by key: key_result_screen_model. Check argument KEY and value type")
                ScreenContainers.screenContainer(
                    null,
                    null,
                    0f,
                    ComposableLambdas.remember(1422952717, ResultScreenContent(model, 6), composer),
                    composer,
                    3072,
                    7,
                )
                Unit
            }
            15 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                ScreenContainers.screenContainer(
                    null,
                    null,
                    0f,
                    ComposableLambdas.remember(818526821, BundleScreenContent(7, bundle), composer),
                    composer,
                    3072,
                    7,
                )
                Unit
            }
            16 -> {
                val composer = p2 as Composer
                val modifier = b3_2.m(modifierCompanion, 24f)
                BackgroundModifiers.image(
                    ComposeHelpers.painter(ViennaIconIds.vienna_icon_select_open_down, composer, 0),
                    null,
                    modifier,
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    440,
                    120,
                )
                Unit
            }
            17 -> {
                val composer = p2 as Composer
                var factory = composer.rememberedValue()
                // This factory has no inputs, so it is created once and then reused for as long as
                // it stays stored.
                if (factory == empty) {
                    factory = EventLambda(4)
                    composer.updateRememberedValue(factory)
                }
                val owner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                MainScreen.show(
                    ViewModelResolver.resolve(
                        MainViewModel::class,
                        owner,
                        null,
                        FactoryHelpers.factory(MainViewModel::class.java, DefaultInitializer(2), factory as Function1<Any?, Any?>),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance,
                        composer,
                    ) as MainViewModel,
                    FlowComponent.holder.component().mainDependency(),
                    composer,
                    0,
                )
                Unit
            }
            18 -> {
                val params = p1
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Unlike the other variants, p1 is not cast; any value, including null, is
                    // passed on as params.
                    changed = changed or (if (composer.changed(params)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // After the fill above, bits 1 to 3 equal 4 only when composer.changed(params)
                    // returned true or the caller set 4. In that case the factory is rebuilt with
                    // the new params.
                    val paramsChanged = (changed and 0xe) == 4
                    var factory = composer.rememberedValue()
                    if (paramsChanged || factory == empty) {
                        factory = ArgumentLambda(params, 29)
                        composer.updateRememberedValue(factory)
                    }
                    val owner = LocalOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    ParamsScreen.show(
                        ViewModelResolver.resolve(
                            ParamsViewModel::class,
                            owner,
                            null,
                            FactoryHelpers.factory(ParamsViewModel::class.java, DefaultInitializer(2), factory as Function1<Any?, Any?>),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance,
                            composer,
                        ) as ParamsViewModel,
                        FlowComponent.holder.component().paramsDependency(),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val bundleChanged = composer.changedInstance(bundle)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory == empty) {
                    factory = BundleEventLambda(3, bundle)
                    composer.updateRememberedValue(factory)
                }
                val owner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ViewModelResolver.resolve(
                    AccountsListViewModel::class,
                    owner,
                    null,
                    FactoryHelpers.factory(AccountsListViewModel::class.java, DefaultInitializer(2), factory as Function1<Any?, Any?>),
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance,
                    composer,
                ) as AccountsListViewModel
                // AccountsListState() is the value shown until the view model state first emits.
                val state = StateCollectors.collectWithInitial(viewModel.state(), AccountsListState(), composer, 48).value as AccountsListState
                // arg_title is required and throws IllegalArgumentException when it is missing or
                // not a String. arg_subtitle is optional and becomes null in the same cases.
                val title = bundle.get("arg_title") as? String
                    ?: throw IllegalArgumentException("No value found by key: arg_title. Check argument KEY and value type")
                val subtitle = bundle.get("arg_subtitle") as? String
                val viewModelChanged = composer.changedInstance(viewModel)
                var onEvent = composer.rememberedValue()
                if (viewModelChanged || onEvent == empty) {
                    onEvent = AccountsPerformReference(
                        1,
                        viewModel,
                        AccountsListViewModel::class.java,
                        "perform",
                        "perform(Lru/telvoro/accountslist/presentation/model/AccountsListEvent;)V",
                        0,
                        0,
                    )
                    composer.updateRememberedValue(onEvent)
                }
                // onEvent is rebuilt only when the view model instance changes.
                AccountsListScreen.show(state, title, subtitle, onEvent as Function1<Any?, Unit>, composer, 0)
                Unit
            }
            20 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Box filling the screen with the document centered inside it
                    val modifier = j2_2.l(b3_2.c, paddingValues)
                    // The box policy is built with alignment b.a and false. The document itself is
                    // centred through its own modifier below.
                    val policy = s_2.d(androidx.compose.ui.b.a, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposeHelpers.materialize(composer, modifier)
                    val nodeFactory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
                    // This node uses separate k_2.i and k_2.q calls where the skeleton's nested
                    // nodes use one combined g_2.t call.
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    val centerAlignment = androidx.compose.ui.b.e
                    DocumentContent.show(null, w_2.a.g(modifierCompanion, centerAlignment), null, DocumentSlots.content, composer, 0, 5)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // The deal-number argument name is read from resources outside the remembered
                // lambda and captured by DealScreenContent along with the bundle.
                val argDealNumber = TextResources.string(composer, MortgageStrings.sybeza_argument_deal_number)
                ScreenContainers.screenContainer(
                    null,
                    null,
                    0f,
                    ComposableLambdas.remember(920107022, DealScreenContent(13, bundle, argDealNumber), composer),
                    composer,
                    3072,
                    7,
                )
                Unit
            }
            22 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // As in variant 9, the bundle comparison goes through
                // FactoryHelpers.changedBundle.
                val bundleChanged = FactoryHelpers.changedBundle(p3 as Int, bundle, "bundle", composer, bundle)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory == empty) {
                    factory = BundleEventLambda(4, bundle)
                    composer.updateRememberedValue(factory)
                }
                val owner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                ReportScreen.show(
                    ViewModelResolver.resolve(
                        ReportViewModel::class,
                        owner,
                        null,
                        FactoryHelpers.factory(ReportViewModel::class.java, DefaultInitializer(2), factory as Function1<Any?, Any?>),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance,
                        composer,
                    ) as ReportViewModel,
                    composer,
                    0,
                )
                Unit
            }
            23 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val painter = ComposeHelpers.painter(ViennaIconIds.vienna_icon_hint_ring, composer, 0)
                    // The icon colour comes from the theme on every call, so it follows theme
                    // changes without being stored.
                    IconComposable.icon(painter, null, null, ViennaTheme.iconColor(composer), composer, 56, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                // Measures a frame of fixed width whose height fits the available width tilted by 30 degrees
                val frameSize = FrameDimensions.size
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as PackedConstraints
                // The height fits a strip of width maxWidth tilted by 30 degrees, plus the rise
                // across the frame side. For example, with maxWidth 300 and side 100: 300 / cos
                // 30° ≈ 346.4, 100 · tan 30° ≈ 57.7, and the sum rounds to 404.
                val angle = Math.toRadians(30.0).toFloat()
                val side = scope.a1(frameSize)
                val maxWidth = PackedConstraints.maxWidth(constraints.value).toFloat()
                val radians = angle.toDouble()
                val slantedWidth = maxWidth / Math.cos(radians).toFloat()
                val height = (side.toFloat() * Math.tan(radians).toFloat() + slantedWidth).roundToInt()
                // A negative side from FrameDimensions.size, or a negative height, fails here
                // before measuring. With the 30-degree angle and a non-negative maxWidth, the
                // height is never negative unless side is.
                if (!((side >= 0) and (height >= 0))) {
                    ConstraintChecks.fail("width and height must be >= 0")
                }
                // Both bounds in each dimension are the same value, so the child is measured at
                // one exact size regardless of the incoming constraints.
                val placeable = measurable.i0(ConstraintsFactory.create(side, side, height, height))
                // The result of MeasureScope.A1 is returned directly, so this branch, unlike the
                // others, yields a measure result and not Unit.
                MeasureScope.A1(scope, placeable.o, placeable.p, androidx.compose.foundation.layout.l_2(placeable, 18))
            }
            25 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = TextResources.string(composer, DiscountStrings.melrinex_cashback_advantages_accruals)
                    // The typography is read from ViennaLocals.typography and cast to
                    // ViennaTypography, so a different value in that local throws
                    // ClassCastException.
                    val textStyle = (composer.consume(ViennaLocals.typography) as ViennaTypography).body
                    val textColor = ViennaTheme.textColor(composer)
                    val modifier = b3_2.d(modifierCompanion, 1.0f)
                    val horizontal = 24f
                    TextResources.text(
                        text,
                        j2_2.q(modifier, horizontal, 0f, horizontal, 16f, 2),
                        textColor,
                        0,
                        0,
                        0,
                        null,
                        null,
                        textStyle,
                        composer,
                        48,
                        504,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> skeletonContent(p1, p2, p3)
            27 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // amountInputActions() is taken from the component on every recomposition.
                    // Only the low bits of changed are forwarded.
                    CashbackComponent.holder.component().amountInputActions().content(modifier, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = p2 as Composer
                // A missing owner here throws IllegalArgumentException. The lookup a few lines
                // below, on the same local, would throw IllegalStateException instead.
                val owner = LocalOwners.current(composer)
                    ?: throw IllegalArgumentException("Required value was null.")
                var remembered = composer.rememberedValue()
                // The actions object is obtained and attached to the owner only once, when nothing
                // is stored yet. Later recompositions reuse it without attaching again, even if
                // the owner changes.
                if (remembered == empty) {
                    val created = CashbackComponent.holder.component().amountInputActions()
                    remembered = created
                    created.attach(owner)
                    composer.updateRememberedValue(remembered)
                }
                val amountInputActions = remembered as AmountInputActions
                var factory = composer.rememberedValue()
                // The event handler has no inputs, so one instance is kept for as long as it stays
                // stored.
                if (factory == empty) {
                    factory = EmptyEventHandler(5)
                    composer.updateRememberedValue(factory)
                }
                val viewModelOwner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                CalculatorScreen.show(
                    ViewModelResolver.resolve(
                        CalculatorViewModel::class,
                        viewModelOwner,
                        null,
                        FactoryHelpers.factory(CalculatorViewModel::class.java, DefaultInitializer(2), factory as Function1<Any?, Any?>),
                        if (viewModelOwner is HasDefaultViewModelProviderFactory) viewModelOwner.defaultViewModelCreationExtras else EmptyExtras.instance,
                        composer,
                    ) as CalculatorViewModel,
                    ComposableLambdas.remember(588104961, AmountInputSlot(amountInputActions, 2), composer),
                    composer,
                    48,
                )
                Unit
            }
            else -> {
                // Any other variant, including the 29 set by the Long constructor, returns the
                // modifier unchanged after two nested empty groups.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(493219041)
                composer.startReplaceGroup(-1164105955)
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                modifier
            }
        }
    }
}
