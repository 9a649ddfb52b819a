/*
 * Renders one of a fixed set of Compose bodies through a single three-argument invoke, chosen by
 * the index given at construction. p2 is always the Composer, and p3 is an Int of change flags in
 * the branches that read it. p1 is a Bundle, PaddingValues, route object, FlowRowScope or
 * Modifier, or is ignored. Several branches remember a creation function in the composer's slot
 * table, look up the current ViewModelStoreOwner and hand the view model they obtain to a screen.
 * Others emit one layout node, or a single text, icon or cell. Branches 23 and 24 return a
 * Modifier, and every other path returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lambdas

import text.TextComposables
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.ui.node.ComposeUiNode
import android.os.Bundle
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import taldaza.StringResourceIds
import app.address.WhereWishToGetCardViewModel
import obvitix.ObviTixViewModel
import obvitix.LanteNexViewModel
import obvitix.ElreBexPurchaseViewModel
import obvitix.ElreBexSuccessScreenViewModel
import obvitix.ui.ObviTixScreen
import app.miletia.AgreementTexts
import app.miletia.MileTiaStrings
import app.carddelivery.ui2.DeliveryPointComposables
import app.carddelivery.ui2.FadeEdgesDrawLambda
import app.compose.actions.ZennoNixScreen
import app.accruals.ui.ViewModelArgsFactory
import app.compose.lambdas2.ComposeLambda
import app.bundle.BundleFactory
import app.compose.support.ComposeSupportHelpers
import app.compose6.BackgroundModifiers
import app.compose7.IconComposable
import app.compose9.ViewModelStoreOwners
import app.coroutines2.FunctionRefAdapter
import app.brarelin.di.BrareLinIds
import app.insurance.ui.CynoNorScreen
import loan.walkin.ZennoNixViewModel
import app.map.resources.CardDeliveryStrings
import app.navigation.RouteArgsLambda
import ru.telvoro.lantenex.presentation.navigation.ObviTixDetails
import ru.telvoro.lantenex.presentation.navigation.Purchase
import ru.telvoro.lantenex.presentation.navigation.SingleDetails
import ru.telvoro.lantenex.presentation.navigation.Success
import app.elrebex.success.SuccessScreen
import lantenex.viewmodel.ElreBexPurchaseScreen
import sybeza.resources.SybeZaStringIds
import app.sybeza.sheets.InfoSheets
import app.eltavo.PassportContentLambda
import app.eltavo.EltaVoComponentHolder
import app.eltavo.EltaVoScreen
import app.eltavo.EltaVoViewModel
import app.resources8.ViennaIconIds
import app.pririnix.PririNixDrawables
import gi4.PririNixStrings
import app.spinner.SpinnerStyles
import app.ui.colors.ColorConversions
import app.ui.colors.ColorValue
import app.ui.colors.SquircleCellKt
import app.ui.compose.DrawModifiers
import cynonor.api.InsuranceFeatureHolder
import app.ui.compose.LoadingIndicator
import app.ui.compose.SquircleShapes
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellColors
import app.ui.compose.ViewModelHelpers
import app.ui.compose.WhereWishToGetCardScreen
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import garrovo.ViennaSimpleCell
import app.ui.vienna.ViennaSquircleModel
import app.vienna.EmptyStates
import app.vienna.ViennaScreenContainer
import vienna.skeleton.SkeletonKt
import vienna.skeleton.SkeletonStyles
import app.viewmodel.ViewModelProviders
import app.viewmodel.extras.EmptyCreationExtras
import kotlin.reflect.KFunction
import ru.telvoro.core.mvvm.MvvmViewModel
import ru.telvoro.privinia.presentation.model.WalkInV2State
import ru.telvoro.passportupdatingv2.presentation.navigation.Router
import app.common3.CommonUtils2

/**
 * Holds only the index, so one instance always renders the same branch, and each distinct body
 * needs its own instance. Because the index is a JvmField, Java callers read it as a plain field
 * with no getter.
 */
class SheetContentLambda(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts p2 to Composer, so a p2 of any other type fails with ClassCastException.
     * An index outside 0 to 28, negative ones included, does not fail; it falls to the else branch
     * and renders the already-paid subtitle cell.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // rememberedValue returns Composer.Empty for a slot that holds nothing yet. Each remember
        // step below compares against it by identity to decide whether to create a value and store
        // it.
        val emptyValue = androidx.compose.runtime.Composer.Empty
        return when (index) {
            0 -> {
                // The bundle serves two roles: it is the change key passed to bundleChanged, and
                // it is the input given to the factory.
                val arguments = p1 as Bundle
                val composer = p2 as Composer
                // bundleChanged receives the raw flag word, the bundle twice and the label
                // "bundle". Its Boolean result alone decides below whether the stored factory is
                // replaced.
                val changed = CommonUtils2.bundleChanged(p3 as Int, arguments, "bundle", composer, arguments)
                // This read takes the branch's first slot. Since no other remember comes before
                // it, its position stays the same on every recomposition.
                var factory = composer.rememberedValue()
                if (changed || factory === emptyValue) {
                    // Branch 0 passes 9 to ViewModelArgsFactory, branch 1 passes 10 and branch 12
                    // passes 11. Each factory is built with the current bundle, so a changed
                    // bundle leads to a factory holding the new one.
                    factory = ViewModelArgsFactory(9, arguments)
                    composer.updateRememberedValue(factory)
                }
                // The stored value must be a one-argument function. The initializer calls it with
                // the CreationExtras and casts the result to the view model class, so a factory
                // that returns any other type fails with ClassCastException when the view model is
                // created.
                val argsFunction = factory as Function1<*, *>
                // The owner is looked up on every call, after the factory has been remembered.
                // When none is provided, the branch throws IllegalStateException and nothing is
                // rendered.
                val viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The extras come from the owner's defaults when the owner implements
                // HasDefaultViewModelProviderFactory, and from EmptyCreationExtras.INSTANCE
                // otherwise. The third argument to obtainViewModel is null in every view model
                // branch of this class.
                WhereWishToGetCardScreen.content(
                    ComposeSupportHelpers.obtainViewModel(
                        WhereWishToGetCardViewModel::class, viewModelStoreOwner, null,
                        viewModelFactory { addInitializer(WhereWishToGetCardViewModel::class) { (argsFunction as (CreationExtras) -> Any?)(this) as WhereWishToGetCardViewModel } },
                        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                        composer
                    ) as WhereWishToGetCardViewModel,
                    composer, 0
                )
                Unit
            }
            1 -> {
                val arguments2 = p1 as Bundle
                val composer = p2 as Composer
                // Unlike branches 0 and 12, the bundle here goes straight to composer.changedInstance with no
                // flag word. So p3 is never read in this branch.
                val changed = composer.changedInstance(arguments2)
                // The factory sits in the first slot, ahead of the state-dependent groups below.
                // Its slot therefore stays put when the state switches between null and non-null.
                var factory2 = composer.rememberedValue()
                if (changed || factory2 === emptyValue) {
                    factory2 = ViewModelArgsFactory(10, arguments2)
                    composer.updateRememberedValue(factory2)
                }
                val argsFunction = factory2 as Function1<*, *>
                val viewModelStoreOwner2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owner and extras are handled as in branch 0. The view model is kept in a local
                // because both the state collection and the event reference below need it.
                val viewModel: MvvmViewModel = ComposeSupportHelpers.obtainViewModel(
                    ZennoNixViewModel::class, viewModelStoreOwner2, null,
                    viewModelFactory { addInitializer(ZennoNixViewModel::class) { (argsFunction as (CreationExtras) -> Any?)(this) as ZennoNixViewModel } },
                    if (viewModelStoreOwner2 is HasDefaultViewModelProviderFactory) viewModelStoreOwner2.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                    composer
                ) as ZennoNixViewModel
                // collectState yields a holder whose value is cast to WalkInV2State?. A value of
                // any other type fails that cast, and null leads to the empty group below.
                val state = ViewModelHelpers.collectState(viewModel.state(), composer).value as WalkInV2State?
                if (state == null) {
                    // The two branches use different keys (…989 and …988), and each closes with
                    // composer.endReplaceGroup before leaving. Keep the keys distinct and the calls paired.
                    composer.startReplaceGroup(-1215376989)
                    // Nothing is drawn while the state is null. The screen appears only after a
                    // later composition sees a non-null state.
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1215376988)
                    // The reference uses only the view model instance as its key. A new state
                    // value by itself never rebuilds it.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent === emptyValue) {
                        // The name and JVM descriptor must match ZennoNixViewModel.perform
                        // taking a WalkInV2Event and returning void. The reference is rebuilt only
                        // when the view model changes or the slot is empty.
                        val reference = FunctionRefAdapter(
                            1, viewModel, ZennoNixViewModel::class.java, "perform",
                            "perform(Lru/telvoro/privinia/presentation/model/WalkInV2Event;)V", 0, 5
                        )
                        // The new reference is stored before it is used. Later runs with the same
                        // view model read it back instead of building another.
                        composer.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    // The value, whether just built or read back from the slot, is cast through
                    // KFunction to Function1, so it has to satisfy both types.
                    ZennoNixScreen.content(state, (onEvent as KFunction<*>) as Function1<*, *>, composer, 0)
                    composer.endReplaceGroup()
                }
                Unit
            }
            2 -> {
                // p1 is PaddingValues here and in branches 9 and 10. The padding is the only input
                // this branch checks for change.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                // changedFlags is a var because the padding check below may add bits before the
                // gate reads them.
                var changedFlags = p3 as Int
                // 6 covers bits 2 and 4. When neither bit is set, the flags gain 4 if composer.changed
                // accepts the padding, and 2 otherwise. For example, p3 = 0 with q true gives 4.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(paddingValues)) 4 else 2
                }
                // The body runs unless bits 16 and 2 are set while bit 1 is clear. For example, 18
                // and 0x13 = 18 skips to composer.skipToGroupEnd, while 19 and 0x13 = 19 or 4 and 0x13 = 4 runs
                // the body.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // j2_2.l receives b3_2.c and the padding. Branch 9 instead starts from j_2.b
                    // and chains b3_2.c afterwards, so the two modifiers are not interchangeable;
                    // keep each as written.
                    val modifier = j2_2.l(b3_2.c, paddingValues)
                    // s_2.d receives androidx.compose.ui.b.a here but androidx.compose.ui.b.e in
                    // branch 9. The false second argument is the same in branches 2, 9 and 17.
                    val policy: MeasurePolicy = s_2.d(androidx.compose.ui.b.a, false)
                    // The same five-call setup (measure policy, local map, key hash, onInit,
                    // modifier) repeats in branches 9, 10, 11 and 17. Keep the order identical
                    // across all copies, and close each with composer.endNode.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                    // Materializing needs the composer, so it runs during composition before the
                    // node is started. SetModifier receives its result, not the raw modifier.
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    // Emits the layout node and applies its properties
                    if (composer.applier == null) {
                        // When composer.applier is null, this path always throws NullPointerException
                        // after calling k_2.j(), and no node is emitted.
                        k_2.j()
                        throw NullPointerException()
                    }
                    // startReusableNode opens the node that endNode closes at the end of the body.
                    // Every node setter and child between the two applies to this node.
                    composer.startReusableNode()
                    // While inserting, a fresh node is created with ComposeUiNode.Constructor.
                    // Otherwise the node already in the tree is reused, and the setters below
                    // update it in place.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // Each k_2 call here pairs the composer and a value with a ComposeUiNode
                    // setter. The sequence is the same in every node-emitting branch of this
                    // class.
                    k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    val center = androidx.compose.ui.b.e
                    // The spinner is emitted before endNode, which makes it the node's only child.
                    // Its modifier is w_2.a.g applied to j_2.b and the value held in center.
                    LoadingIndicator.spinner(null, w_2.a.g(j_2.b, center), null, SpinnerStyles.defaultStyle, composer, 0, 5)
                    composer.endNode()
                } else {
                    // Skipping leaves the node and spinner emitted earlier as they were.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // p1 is never read in branches 3 to 7, 11, 18 to 22, 25 to 28 and else, so callers
                // may pass any value there. The 0x11 mask also ignores bits 2 and 4, which branch
                // 2 uses for the padding.
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // Here the mask is 0x11, so only bits 1 and 16 matter. A value of 16 skips to
                // composer.skipToGroupEnd, while 17 or 0 renders the title.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Branches 3 and 7 wrap j_2.b in j2_2.o with 16f before calling j2_2.q.
                    // Branches 4, 5 and 6 pass j_2.b straight to j2_2.q, and otherwise differ only
                    // in the string key.
                    val title = ComposeSupportHelpers.resolveString(composer, SybeZaStringIds.sybeza_ct_services_bottom_title)
                    // consume reads LocalViennaTypography from the composition and casts it.
                    // Branches 3 to 7, 27 and 28 use heading, while 19 and 20 use body.
                    val style = (composer.consume(LocalViennaTypography) as ViennaTypography).heading
                    // The same 16f goes to j2_2.o and to the fifth argument of j2_2.q, so changing
                    // it moves both values at once.
                    val padding = 16f
                    // Only the title, modifier and style vary across the title branches. Every
                    // other argument is the same literal in each.
                    TextComposables.text(
                        title, j2_2.q(j2_2.o(j_2.b, padding, 0.0f, 2), 0.0f, 12f, 0.0f, padding, 5),
                        0L, 0, 0, 0, null, null, style, composer, 48, 508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // The gate and text call match branch 3, but without the j2_2.o wrapper.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val title = ComposeSupportHelpers.resolveString(composer, SybeZaStringIds.sybeza_esia_howto_title)
                    val style = (composer.consume(LocalViennaTypography) as ViennaTypography).heading
                    TextComposables.text(
                        title, j2_2.q(j_2.b, 0.0f, 12f, 0.0f, 16f, 5),
                        0L, 0, 0, 0, null, null, style, composer, 48, 508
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
                    // The only difference from branches 4 and 6 is the string key.
                    val title = ComposeSupportHelpers.resolveString(composer, SybeZaStringIds.sybeza_preliminary_rate_bottom_sheet_title)
                    val style = (composer.consume(LocalViennaTypography) as ViennaTypography).heading
                    TextComposables.text(
                        title, j2_2.q(j_2.b, 0.0f, 12f, 0.0f, 16f, 5),
                        0L, 0, 0, 0, null, null, style, composer, 48, 508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Again only the string key differs; the modifier chain and style are the same
                    // as in branches 4 and 5.
                    val title = ComposeSupportHelpers.resolveString(composer, SybeZaStringIds.sybeza_psk_is_bottom_sheet_title)
                    val style = (composer.consume(LocalViennaTypography) as ViennaTypography).heading
                    TextComposables.text(
                        title, j2_2.q(j_2.b, 0.0f, 12f, 0.0f, 16f, 5),
                        0L, 0, 0, 0, null, null, style, composer, 48, 508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Identical to branch 3, including the j2_2.o wrapper with 16f, apart from the
                    // string key.
                    val title = ComposeSupportHelpers.resolveString(composer, SybeZaStringIds.sybeza_occupation_self_employed_bottomsheet_title)
                    val style = (composer.consume(LocalViennaTypography) as ViennaTypography).heading
                    val padding = 16f
                    TextComposables.text(
                        title, j2_2.q(j2_2.o(j_2.b, padding, 0.0f, 2), 0.0f, 12f, 0.0f, padding, 5),
                        0L, 0, 0, 0, null, null, style, composer, 48, 508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p2 as Composer
                // The router is fetched from the EltaVoComponentHolder singleton every
                // time this branch runs. p1 and p3 are never read here.
                val router: Router = EltaVoComponentHolder.INSTANCE.component().router()
                // This branch has no flag gate, so the container is called on every invocation.
                // rememberLambda receives the fixed key -1214954810, the composer and a new
                // PassportContentLambda built from the router and 16.
                ViennaScreenContainer.container(
                    null, null, 0.0f,
                    ComposeLambda.rememberLambda(-1214954810, PassportContentLambda(router, 16), composer),
                    composer, 3072, 7
                )
                Unit
            }
            9 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                // The flag folding matches branch 2, and the padding is again the only tracked
                // input.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // The padding is applied to j_2.b first, and b3_2.c is chained afterwards
                    // through l. Branch 2 uses b3_2.c as the receiver instead.
                    val modifier = j2_2.l(j_2.b, paddingValues).l(b3_2.c)
                    val policy: MeasurePolicy = s_2.d(androidx.compose.ui.b.e, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // The empty state is the node's single child. It takes a painter for
                    // PririNixDrawables.pririnix_empty_products and a resolved title, with null or
                    // zero literals in the remaining slots.
                    EmptyStates.emptyState(
                        BundleFactory.painter(PririNixDrawables.pririnix_empty_products, composer, 0), null,
                        ComposeSupportHelpers.resolveString(composer, PririNixStrings.pririnix_set_products_empty_title),
                        null, null, 0L, null, composer, 8, 250
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // The padding is the only piece in this modifier, applied through j2_2.l on
                    // j_2.b.
                    val modifier = j2_2.l(j_2.b, paddingValues)
                    // Unlike branches 2 and 9, the measure policy here comes from a call that
                    // takes the composer: z_2.a with i_2.c and androidx.compose.ui.b.m. Branch 11
                    // builds its policy the same way.
                    val policy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // The three skeletons sit in one replace group with a fixed key. Since the
                    // count is the literal 3, the group has the same shape on every run.
                    composer.startReplaceGroup(-830354281)
                    repeat(3) {
                        SkeletonKt.skeleton(null, false, null, SkeletonStyles.productRow, composer, 3072, 7)
                    }
                    // The replace group is closed before endNode, so it lies entirely inside the
                    // node.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // This branch reads no p1. Its node is opened inside the body and closed by
                // endNode after the third agreement.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val padding = 16f
                    // The chain starts from j_2.b, passes through j2_2.o and then j2_2.q (both
                    // given 16f), and ends with j2_2.k. Unlike the title branches, j2_2.q here
                    // gets 0.0f in its first three value slots.
                    val modifier = j2_2.k(j2_2.q(j2_2.o(j_2.b, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7))
                    val policy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // The three agreement blocks are emitted in a fixed order. Each pairs a title
                    // string and a description string with its own two label strings, so
                    // reordering the calls changes the order of the node's children.
                    AgreementTexts.agreement(
                        ComposeSupportHelpers.resolveString(composer, MileTiaStrings.miletia_bki_agreement_title_bki),
                        "MileTiaTitleText",
                        ComposeSupportHelpers.resolveString(composer, MileTiaStrings.miletia_bki_agreement_bki),
                        "MileTiaDescriptionText", composer, 24966
                    )
                    AgreementTexts.agreement(
                        ComposeSupportHelpers.resolveString(composer, MileTiaStrings.miletia_bki_agreement_title_advertising),
                        "AdAgreementTitleText",
                        ComposeSupportHelpers.resolveString(composer, MileTiaStrings.miletia_bki_agreement_advertising),
                        "AdAgreementDescriptionText", composer, 24966
                    )
                    AgreementTexts.agreement(
                        ComposeSupportHelpers.resolveString(composer, MileTiaStrings.miletia_bki_agreement_title_residency),
                        "ResidencyAgreementTitleText",
                        ComposeSupportHelpers.resolveString(composer, MileTiaStrings.miletia_bki_agreement_residency),
                        "ResidencyAgreementDescriptionText", composer, 24966
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val arguments = p1 as Bundle
                val composer = p2 as Composer
                // Mirrors branch 0 step for step. Only the ViewModelArgsFactory integer (11), the
                // view model class and the screen differ.
                val changed = CommonUtils2.bundleChanged(p3 as Int, arguments, "bundle", composer, arguments)
                var factory = composer.rememberedValue()
                if (changed || factory === emptyValue) {
                    factory = ViewModelArgsFactory(11, arguments)
                    composer.updateRememberedValue(factory)
                }
                val argsFunction = factory as Function1<*, *>
                val viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                EltaVoScreen.content(
                    ComposeSupportHelpers.obtainViewModel(
                        EltaVoViewModel::class, viewModelStoreOwner, null,
                        viewModelFactory { addInitializer(EltaVoViewModel::class) { (argsFunction as (CreationExtras) -> Any?)(this) as EltaVoViewModel } },
                        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                        composer
                    ) as EltaVoViewModel,
                    composer, 0
                )
                Unit
            }
            13 -> {
                // p1 must be the ObviTixDetails route. Branches 14, 15 and 16 follow the
                // same pattern with their own route types.
                val route = p1 as ObviTixDetails
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    // The route object itself is the change key. composer.changed compares it with
                    // the value seen at this position on the previous run.
                    changedFlags = changedFlags or if (composer.changed(route)) 4 else 2
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // This is true only when bits 2, 4 and 8 reduce to exactly 4. For example, a
                    // flag word of 0 with composer.changed true becomes 4, so the args lambda is
                    // rebuilt. With q false it becomes 2, and the stored lambda is kept.
                    val routeChanged = (changedFlags and 0xe) == 4
                    // The factory slot is read only on the executing path. A skipped run leaves it
                    // untouched.
                    var factory = composer.rememberedValue()
                    if (routeChanged || factory === emptyValue) {
                        // RouteArgsLambda receives the route and 6 here. Branches 14, 15 and 16
                        // pass 4, 5 and 3, each with its own route.
                        factory = RouteArgsLambda(route, 6)
                        composer.updateRememberedValue(factory)
                    }
                    val argsFunction = factory as Function1<*, *>
                    // The owner is looked up only when the body runs. On a skipped run neither the
                    // lookup nor the exception happens.
                    val viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val viewModel = ComposeSupportHelpers.obtainViewModel(
                        ObviTixViewModel::class, viewModelStoreOwner, null,
                        viewModelFactory { addInitializer(ObviTixViewModel::class) { (argsFunction as (CreationExtras) -> Any?)(this) as ObviTixViewModel } },
                        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                        composer
                    ) as ObviTixViewModel
                    // The dependencies come from the InsuranceFeatureHolder singleton each time
                    // the body runs, and are passed alongside the view model. Branches 14 to 16
                    // pass only the view model.
                    ObviTixScreen.content(InsuranceFeatureHolder.INSTANCE.component().dependencies(), viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                // The route here is SingleDetails, the view model is LanteNexViewModel and the
                // screen is CynoNorScreen. Otherwise the branch works as branch 13 does.
                val route = p1 as SingleDetails
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(route)) 4 else 2
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // The bit test is the same as in branch 13: only a folded value of exactly 4
                    // in bits 2, 4 and 8 forces a new RouteArgsLambda.
                    val routeChanged = (changedFlags and 0xe) == 4
                    var factory = composer.rememberedValue()
                    if (routeChanged || factory === emptyValue) {
                        factory = RouteArgsLambda(route, 4)
                        composer.updateRememberedValue(factory)
                    }
                    val argsFunction = factory as Function1<*, *>
                    val viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    CynoNorScreen.content(
                        ComposeSupportHelpers.obtainViewModel(
                            LanteNexViewModel::class, viewModelStoreOwner, null,
                            viewModelFactory { addInitializer(LanteNexViewModel::class) { (argsFunction as (CreationExtras) -> Any?)(this) as LanteNexViewModel } },
                            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                            composer
                        ) as LanteNexViewModel,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                // The route here is Purchase, and it feeds ElreBexPurchaseViewModel and
                // ElreBexPurchaseScreen. The remember, lookup and gate steps match branch 14.
                val route = p1 as Purchase
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(route)) 4 else 2
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    val routeChanged = (changedFlags and 0xe) == 4
                    var factory = composer.rememberedValue()
                    if (routeChanged || factory === emptyValue) {
                        factory = RouteArgsLambda(route, 5)
                        composer.updateRememberedValue(factory)
                    }
                    val argsFunction = factory as Function1<*, *>
                    val viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    ElreBexPurchaseScreen.content(
                        ComposeSupportHelpers.obtainViewModel(
                            ElreBexPurchaseViewModel::class, viewModelStoreOwner, null,
                            viewModelFactory { addInitializer(ElreBexPurchaseViewModel::class) { (argsFunction as (CreationExtras) -> Any?)(this) as ElreBexPurchaseViewModel } },
                            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                            composer
                        ) as ElreBexPurchaseViewModel,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                // The route here is Success, and it feeds ElreBexSuccessScreenViewModel and
                // SuccessScreen. The remaining steps match branch 15.
                val route = p1 as Success
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(route)) 4 else 2
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    val routeChanged = (changedFlags and 0xe) == 4
                    var factory = composer.rememberedValue()
                    if (routeChanged || factory === emptyValue) {
                        factory = RouteArgsLambda(route, 3)
                        composer.updateRememberedValue(factory)
                    }
                    val argsFunction = factory as Function1<*, *>
                    val viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    SuccessScreen.content(
                        ComposeSupportHelpers.obtainViewModel(
                            ElreBexSuccessScreenViewModel::class, viewModelStoreOwner, null,
                            viewModelFactory { addInitializer(ElreBexSuccessScreenViewModel::class) { (argsFunction as (CreationExtras) -> Any?)(this) as ElreBexSuccessScreenViewModel } },
                            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE,
                            composer
                        ) as ElreBexSuccessScreenViewModel,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                // p1 is a FlowRowScope, held through its RowScope type. It is the change key, and
                // scope.a is called on it for the wrapped cells below.
                val scope: RowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    // For example, p3 = 0 with a changed scope becomes 4. Since 4 and 0x13 is 0,
                    // which is not 18, the cells render.
                    changedFlags = changedFlags or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // The model is rebuilt each time the body runs and is not stored in a slot.
                    // The colors call takes the composer, so it has to stay on the executing path.
                    val model = ViennaSquircleModel(
                        j2_2.a(0.0f, 0.0f, 3), null, 48f, 16f,
                        ViennaSquircleCellColors.colors(0L, 0L, composer, 3), false, false
                    )
                    // Position 0 renders the cell directly, and positions 1 and 2 wrap it in a
                    // node. With the loop fixed at 3, the result is one bare cell followed by two
                    // wrapped ones, all sharing one model.
                    for (position in 0 until 3) {
                        if (position == 0) {
                            // The bare form and the wrapped form each use their own group key, so
                            // neither reuses the other's slots.
                            composer.startReplaceGroup(-2103894951)
                            SquircleCellKt.squircle(model, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-2103822721)
                            // scope.a receives j_2.b and 0.5f, which gives both wrapped cells the
                            // same modifier.
                            val modifier = scope.a(j_2.b, 0.5f)
                            val policy: MeasurePolicy = s_2.d(androidx.compose.ui.b.a, false)
                            val keyHash = composer.compositeKeyHashCode.hashCode()
                            val localMap: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                            val materialized = BundleFactory.materializeModifier(composer, modifier)
                            val nodeConstructor = ComposeUiNode.Constructor
                            if (composer.applier == null) {
                                k_2.j()
                                throw NullPointerException()
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor)
                            } else {
                                composer.useNode()
                            }
                            k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                            k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                            k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                            k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                            k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                            SquircleCellKt.squircle(model, composer, 0)
                            // endNode comes before endReplaceGroup, closing the node inside its
                            // group.
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The painter is obtained on each run from ViennaIconIds.vienna_icon_sbp, and
                    // is passed with a null second argument, j_2.b and ColorValue.unspecified.
                    val painter = BundleFactory.painter(ViennaIconIds.vienna_icon_sbp, composer, 0)
                    val tint = ColorValue.unspecified
                    IconComposable.icon(painter, null, j_2.b, tint, composer, 3512, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The text has a null modifier and uses the body style. Branches 19 and 20
                    // differ only in the string key.
                    TextComposables.text(
                        ComposeSupportHelpers.resolveString(composer, StringResourceIds.taldaza_select_pay_variant_sbp_description),
                        null, 0L, 0, 0, 0, null, null,
                        (composer.consume(LocalViennaTypography) as ViennaTypography).body, composer, 0, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    TextComposables.text(
                        ComposeSupportHelpers.resolveString(composer, StringResourceIds.taldaza_select_pay_variant_dr_description),
                        null, 0L, 0, 0, 0, null, null,
                        (composer.consume(LocalViennaTypography) as ViennaTypography).body, composer, 0, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The resolved title string is the only content this branch supplies; the call
                    // passes 0 as its flags.
                    DeliveryPointComposables.title(
                        ComposeSupportHelpers.resolveString(composer, CardDeliveryStrings.card_delivery_pick_point_of_issue_title),
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Only the composer and 0 are passed, so all the content comes from
                    // DeliveryPointComposables.placeholder.
                    DeliveryPointComposables.placeholder(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                // p1 is the Modifier to extend, and p3 is not read. The branch has no skip path
                // and returns the new Modifier instead of Unit.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The fixed key 1594775159 wraps the composer reads below. The group is closed
                // just before the result is returned.
                composer.startReplaceGroup(1594775159)
                val size = 44f
                // b3_2.o receives 44f for both values. The same SquircleShapes.roundShape is used
                // for both the shadow and the background.
                val sized = b3_2.o(j_2.b, size, size)
                val shape = SquircleShapes.roundShape
                val shadowed = DrawModifiers.shadow(sized, 12f, shape, false, 0L, 0L, 28)
                // surfaceColor is read through the composer on each call and is not stored in a
                // slot. The background chain is then passed to modifier.l, with p1 as the
                // receiver.
                val result = modifier.l(BackgroundModifiers.background(shadowed, ColorTokens.surfaceColor(composer), shape))
                composer.endReplaceGroup()
                result
            }
            24 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // A separate fixed key, 1133846684, wraps this branch's slot reads. It closes just
                // before the modifier is returned.
                composer.startReplaceGroup(1133846684)
                // One surface color feeds both ends of the fade. Only the alpha differs: 0.9f for
                // one end and 0.0f for the other.
                val surface = ColorTokens.surfaceColor(composer)
                val largeSize = 24f
                val smallSize = 16f
                // Both ends are converted to ARGB Ints, which serve as the change keys. For
                // example, a new surface color changes both Ints, so the drawer is rebuilt; a
                // recomposition with the same color reads the stored drawer back.
                val opaqueArgb = ColorConversions.toArgbInt(ColorValue.withAlpha(surface, 0.9f))
                val transparentArgb = ColorConversions.toArgbInt(ColorValue.withAlpha(surface, 0.0f))
                // The non-short-circuit `or` makes both composer.changed calls run even when the first
                // returns true. Switching to `||` would skip the second call.
                val changed = composer.changed(transparentArgb) or composer.changed(opaqueArgb)
                var drawer = composer.rememberedValue()
                if (changed || drawer === emptyValue) {
                    // largeSize 24f and smallSize 16f are constants and need no change check. Only
                    // the two colors decide whether the drawer is replaced.
                    drawer = FadeEdgesDrawLambda(largeSize, smallSize, transparentArgb, opaqueArgb)
                    composer.updateRememberedValue(drawer)
                }
                // drawWith receives p1 and the drawer cast to a one-argument function. The result
                // is returned after the group closes.
                val result = DrawModifiers.drawWith(modifier, drawer as Function1<*, *>)
                composer.endReplaceGroup()
                result
            }
            25 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // InfoSheets.content receives only the composer and 0. This branch adds
                    // nothing around it.
                    InfoSheets.content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // s_2.a receives j_2.b, the composer and 6, and the branch adds nothing else.
                    s_2.a(j_2.b, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 27 and 28 delegate to private helpers. The helpers take the same three raw
            // arguments and return Unit.
            27 -> renderRequestDetailsSheet(p1, p2, p3)
            28 -> renderInsuranceAlreadyPaidSheet(p1, p2, p3)
            else -> {
                // Any index other than 0 to 28 reaches this branch and renders one cell with the
                // already-paid subtitle. Branch 28 renders the matching heading.
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The subtitle is wrapped in TextValue inside TitleFirstContent, with a null
                    // second part. Every other cell argument is null or false.
                    ViennaSimpleCell.cell(
                        TitleFirstContent(
                            TextValue(ComposeSupportHelpers.resolveString(composer, SybeZaStringIds.sybeza_insurance_already_paid_subtitle)),
                            null
                        ),
                        null, null, false, false, null, null, null, null, composer, 0, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Renders the request details heading. p1 is not read, and the flag gate is the same as in the
     * 0x11 branches.
     */
    private fun renderRequestDetailsSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changedFlags = p3 as Int
        if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            val title = ComposeSupportHelpers.resolveString(composer, BrareLinIds.brarelin_request_details_title)
            val style = (composer.consume(LocalViennaTypography) as ViennaTypography).heading
            // j2_2.q receives 24f in its first and third value slots and 20f in its fourth. The
            // title branches 4 to 6 use 0.0f, 12f, 0.0f and 16f instead.
            val padding = 24f
            TextComposables.text(
                title, j2_2.q(j_2.b, padding, 0.0f, padding, 20f, 2),
                0L, 0, 0, 0, null, null, style, composer, 48, 508
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Renders the already-paid heading. The else branch of invoke renders the subtitle cell that
     * pairs with it.
     */
    private fun renderInsuranceAlreadyPaidSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changedFlags = p3 as Int
        if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            val padding = 24f
            // j2_2.p receives 24f, 12f, 24f and 16f, with the same local 24f in the first and
            // third places.
            val modifier = j2_2.p(j_2.b, padding, 12f, padding, 16f)
            TextComposables.text(
                ComposeSupportHelpers.resolveString(composer, SybeZaStringIds.sybeza_insurance_already_paid_title),
                modifier, 0L, 0, 0, 0, null, null,
                (composer.consume(LocalViennaTypography) as ViennaTypography).heading, composer, 0, 508
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
