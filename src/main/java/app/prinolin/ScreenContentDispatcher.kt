/*
 * Renders one piece of composable UI chosen by screenId, exposed as a single three-argument
 * function where p1 is the screen input, p2 is the Composer and p3, where used, is the Int of
 * change flags. Most branches follow one path: cast p1 to a Bundle or arguments object, remember a
 * view model factory lambda keyed on that input, find the current ViewModelStoreOwner (or throw),
 * obtain the view model through a viewModelFactory that calls the remembered lambda, then collect
 * its state and pass state plus a remembered event callback to a screen composable. Other branches
 * emit layout nodes by hand, show fixed text, tips, skeletons or placeholders, and case 9 returns
 * a Modifier instead of Unit. All remembered values live in the composer's slot table, so each
 * branch must call changed, changedInstance, rememberedValue and the group methods in the same
 * order on every composition, or values are read from the wrong slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.prinolin

import text.TextComposables
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import app.resources8.ViennaIconIds
import app.compose.support.ComposeSupportHelpers
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.ui.node.ComposeUiNode
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.l3_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import actions.EmptyAction
import argslambdas.AppNumberLambda
import argslambdas.AppNumberSourceLambda
import buttons.ButtonKit
import buttons.ButtonModel
import checks.Preconditions
import com.bumptech.glide.c_2
import commands.CommandsState
import componentlambdas.ComponentLambda
import composehelpers.RememberHelpers
import app.bundle.BundleFactory
import contactsdi.ContactsFlowHolder
import contactsui.ContactsBanksScreen
import app.torlemex.ContactsBanksViewModel
import promotions.ui.DetailsContent
import app.bravitro.BraviTroStrings
import drawing.BackgroundModifier
import drawmods.DrawModifiers
import effects.EffectRunner
import entryui.EntryScreen
import entryvm.EntryViewModel
import extras.EmptyExtras
import flowui.FlowScreen
import flowvm.FlowViewModel
import formui.FormScreen
import formvm.FormViewModel
import iconcolors.IconColors
import indexedlambdas.IndexedLambda
import indicators.IndicatorColors
import initializers.ClassInitializer
import itemui.ItemContent
import lambdas.FourArgsLambda
import loaders.Loader
import loanbanner.BannerPlaceholder
import app.valvovik.ui.LoanApplicationBannerScreen
import app.signing.loan.LoanApplicationBannerViewModel
import loandetails.impl.LoanDetailsStrings
import mortgageres.MortgageStrings
import app.compose9.ViewModelStoreOwners
import paramsui.ParamsScreen
import paramsvm.ParamsViewModel
import pointer.PointerInputModifier
import pointerhandlers.DefaultPointerHandler
import refs.PerformReference
import retentionui.RetentionScreen
import accountclose4.RetentionViewModel
import accountclose4.SubscriptionRetentionViewModel
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import ru.telvoro.sydetia.presentation.model.retention.RetentionState
import ru.telvoro.syridor.presentation.model.LoanApplicationBannerState
import ru.telvoro.core.mvvm.command.CommandsQueue
import ru.telvoro.sybeza.presentation.model.securedloan.howtoorderreport.HowToOrderReportState
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchState
import ru.telvoro.sybeza.presentation.model.securedloan.recommendedlist.RecommendedListState
import ru.telvoro.sybeza.presentation.model.securedloan.reviseanorderconfirm.ReviseAnOrderConfirmState
import ru.telvoro.norvitro.TemplatesV2Actions
import ru.telvoro.valnodexV2.di.contactsbanksflow.ContactsBanksFlowComponent
import ru.telvoro.bralelor.BannersActions
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.TransferAllowedBanksState
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleWidgets
import celldefaults.CellDefaults
import app.sybeza.securedloan.HowToOrderReportViewModel
import app.sybeza.securedloan.PledgeLocationSearchViewModel
import app.sybeza.securedloan.RecommendedListViewModel
import app.sybeza.securedloan.ReviseAnOrderConfirmViewModel
import securedloan.ReviseAnOrderSuccessViewModel
import securedloanui.HowToOrderReportScreen
import securedloanui.PledgeLocationSearchScreen
import securedloanui.RecommendedListScreen
import securedloanui.ReviseAnOrderConfirmScreen
import securedloanui.ReviseAnOrderSuccessScreen
import settingsdi.BraleLorFeature
import bralelor.ui.AllowedBanksScreen
import bralelor.ui.ConfirmationScreen
import bralelor.ui.BraleLorScreen
import bralelor.presentation.AllowedBanksViewModel
import bralelor.presentation.ConfirmationViewModel
import bralelor.presentation.BraleLorViewModel
import androidx.compose.material3.ShapeDefaults
import shimmer.Shimmers
import shimmerdraw.ShimmerDrawLambda
import simplelambdas.SimpleLambda
import skeletons.Skeleton
import stateflows.StateCollector
import templatescallbacks.TemplatesCallback
import templates.widget.NorviTroHolder
import app.utils.StringResources
import theme.LocalViennaTypography
import theme.ViennaColors
import app.ui.theme2.ViennaTypography
import tips.ViennaTips
import bundlefactories.BundleFactoryLambda
import screenparams.DetailsScreenArgs
import screenparams.ParamsScreenArgs
import vmlambdas.ViewModelAction
import app.common3.CommonUtils2

/** Composable screen content, chosen by [screenId]. */
class ScreenContentDispatcher(val screenId: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Case 26 body. It never reads p3 and has no skipToGroupEnd path, so it runs fully on every
     * call. The Bundle feeds a remembered factory, the factory builds AllowedBanksViewModel
     * through obtainViewModel, and the view model's state and perform method feed
     * AllowedBanksScreen together with a title from the Bundle and actions from the feature
     * singleton.
     */
    private fun allowedBanksScreen(p1: Any?, p2: Any?, p3: Any?): Any {
        val bundle = p1 as Bundle
        val composer = p2 as Composer
        // changedInstance compares by identity, so a new Bundle object with equal contents still
        // counts as changed and leads to a new factory lambda on this pass.
        val bundleChanged = composer.changedInstance(bundle)
        var factory = composer.rememberedValue()
        // Composer.Empty is what rememberedValue returns for a slot that holds nothing yet, so the
        // factory is also built on first composition even when the Bundle check says unchanged.
        if (bundleChanged || factory === Composer.Empty) {
            factory = BundleFactoryLambda(18, bundle)
            composer.updateRememberedValue(factory)
        }
        val function = factory as Function1<*, *>
        // The owner comes from the composition; when none is provided this throws
        // IllegalStateException before any view model work happens.
        val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The initializer passed to viewModelFactory calls the remembered function with the
        // CreationExtras and casts its result, so a factory returning another type fails with
        // ClassCastException. Extras are the owner's defaults only when it implements
        // HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
        val viewModel = ComposeSupportHelpers.obtainViewModel(
            AllowedBanksViewModel::class, owner, null,
            viewModelFactory { addInitializer(AllowedBanksViewModel::class) { (function as (CreationExtras) -> Any?)(this) as AllowedBanksViewModel } },
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
            composer
        ) as AllowedBanksViewModel
        // The safe cast yields null both when "toolbar_title" is absent and when it holds a
        // non-String value, so the screen must accept a null title.
        val title = bundle.get("toolbar_title") as? String
        // Fetched from the BraleLorFeature singleton on every composition, not remembered, so the
        // screen receives whatever instance the component returns each time.
        val actions: BannersActions = BraleLorFeature.instance.component().bannersActions()
        // TransferAllowedBanksState.Loading is the value shown until the state flow delivers its
        // first item; the collected value is then cast, so any other state type throws here.
        val state = StateCollector.collectWithInitial(
            viewModel.state(), TransferAllowedBanksState.Loading, composer, 48
        ).value as TransferAllowedBanksState
        // This changedInstance consumes its own slot separate from the Bundle check above, so
        // removing or moving it would shift the slots the following rememberedValue reads.
        val viewModelChanged = composer.changedInstance(viewModel)
        var onEvent = composer.rememberedValue()
        if (viewModelChanged || onEvent === Composer.Empty) {
            // The reference points at the view model's perform method with the given JVM
            // signature; being remembered, the screen gets the same callback object until the view
            // model instance changes.
            val reference = PerformReference(
                1, viewModel, AllowedBanksViewModel::class.java, "perform",
                "perform(Lru/telvoro/bralelor/presentation/model/transferallowedbanks/TransferAllowedBanksEvent;)V",
                0, 24
            )
            composer.updateRememberedValue(reference)
            onEvent = reference
        }
        // The final 0 is the changed-flags value handed to the screen.
        AllowedBanksScreen.show(title, state, actions, onEvent as Function1<*, *>, composer, 0)
        return Unit
    }

    /**
     * Case 27 body, built like the allowed-banks path but with an added effect and command queue.
     * Order matters: factory slot, view model, effect slot, state collection, then event slot;
     * each remembered value depends on the slot position it had in the previous composition.
     */
    private fun braleLorScreen(p1: Any?, p2: Any?, p3: Any?): Any {
        val bundle = p1 as Bundle
        val composer = p2 as Composer
        val bundleChanged = composer.changedInstance(bundle)
        var factory = composer.rememberedValue()
        if (bundleChanged || factory === Composer.Empty) {
            factory = BundleFactoryLambda(19, bundle)
            composer.updateRememberedValue(factory)
        }
        val function = factory as Function1<*, *>
        val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel = ComposeSupportHelpers.obtainViewModel(
            BraleLorViewModel::class, owner, null,
            viewModelFactory { addInitializer(BraleLorViewModel::class) { (function as (CreationExtras) -> Any?)(this) as BraleLorViewModel } },
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
            composer
        ) as BraleLorViewModel
        // Keyed on the view model instance, so a new view model produces a new ViewModelAction and
        // the effect runner receives a different function object.
        val viewModelChanged = composer.changedInstance(viewModel)
        var effect = composer.rememberedValue()
        if (viewModelChanged || effect === Composer.Empty) {
            effect = ViewModelAction(viewModel, 14)
            composer.updateRememberedValue(effect)
        }
        // The remembered action is handed to EffectRunner on every composition; because it is
        // remembered, the same function object arrives on each pass while the view model stays the
        // same.
        EffectRunner.runEffect(null, effect as Function0<*>, composer, 0)
        // Until the state flow emits, BraleLorState.LoadingState is what the screen renders.
        val state = StateCollector.collectWithInitial(
            viewModel.state(), BraleLorState.LoadingState, composer, 48
        ).value as BraleLorState
        // The cast throws if commands is not a CommandsQueue; the CommandsState wrapper on the
        // next line is created afresh on each composition rather than remembered.
        val commands = viewModel.commands as CommandsQueue<*>
        val commandsState = CommandsState(commands)
        // A second identity check on the same view model is needed because every remembered value
        // has its own slot; this one guards only the event reference below.
        val viewModelChangedAgain = composer.changedInstance(viewModel)
        var onEvent = composer.rememberedValue()
        if (viewModelChangedAgain || onEvent === Composer.Empty) {
            val reference = PerformReference(
                1, viewModel, BraleLorViewModel::class.java, "perform",
                "perform(Lru/telvoro/bralelor/presentation/model/bralelor/BraleLorEvent;)V",
                0, 25
            )
            composer.updateRememberedValue(reference)
            onEvent = reference
        }
        // The screen receives the state, the command wrapper and the perform callback.
        BraleLorScreen.show(state, commandsState, onEvent as Function1<*, *>, composer, 0)
        return Unit
    }

    /**
     * Case 28 body. State is collected without an initial value, so nothing is drawn until the
     * flow provides a non-null LoanApplicationBannerState.
     */
    private fun loanApplicationBanner(p1: Any?, p2: Any?, p3: Any?): Any {
        val bundle = p1 as Bundle
        val composer = p2 as Composer
        val bundleChanged = composer.changedInstance(bundle)
        var factory = composer.rememberedValue()
        if (bundleChanged || factory === Composer.Empty) {
            factory = BundleFactoryLambda(20, bundle)
            composer.updateRememberedValue(factory)
        }
        val function = factory as Function1<*, *>
        val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel = ComposeSupportHelpers.obtainViewModel(
            LoanApplicationBannerViewModel::class, owner, null,
            viewModelFactory { addInitializer(LoanApplicationBannerViewModel::class) { (function as (CreationExtras) -> Any?)(this) as LoanApplicationBannerViewModel } },
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
            composer
        ) as LoanApplicationBannerViewModel
        // The cast to a nullable state lets a null value pass through to the empty branch below
        // instead of throwing.
        val state = StateCollector.collect(viewModel.state(), composer).value as LoanApplicationBannerState?
        if (state == null) {
            // The null branch opens and closes an empty replace group; its key differs from the
            // other branch by one, so when state goes from null to present the composer replaces
            // this group instead of matching old slots.
            composer.startReplaceGroup(-270579655)
            composer.endReplaceGroup()
        } else {
            // The non-null branch keeps the event slot and the screen call inside its own group,
            // so those slots exist only while state is present.
            composer.startReplaceGroup(-270579654)
            val viewModelChanged = composer.changedInstance(viewModel)
            var onEvent = composer.rememberedValue()
            if (viewModelChanged || onEvent === Composer.Empty) {
                val reference = PerformReference(
                    1, viewModel, LoanApplicationBannerViewModel::class.java, "perform",
                    "perform(Lru/telvoro/syridor/presentation/model/LoanApplicationBannerEvent;)V", 0,
                    26
                )
                composer.updateRememberedValue(reference)
                onEvent = reference
            }
            // state is smart-cast to non-null here because this is the else branch of the null
            // check.
            LoanApplicationBannerScreen.show(state, onEvent as Function1<*, *>, composer, 0)
            composer.endReplaceGroup()
        }
        return Unit
    }

    /**
     * Dispatches on screenId; p1 and p2 are cast per case, and a value of the wrong type throws
     * ClassCastException at the cast. p3 is cast to Int only in cases that read change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Case 9 yields a Modifier and the helper cases yield Unit typed as Any; every other case
        // ends in Unit.
        return when (screenId) {
            0 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // Case 0 draws nothing and only honours skipping. Trace: flags 16 give 16 and 0x11
                // = 16, so the first argument is false and shouldExecute decides from flags and 1;
                // flags 0 give 0, not 16, so it returns true.
                if (!composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                // When neither bit of 6 is set, the flags are completed by asking the composer
                // about values: 4 is ORed in if it differs from the last composition, 2 if it
                // equals it. Example: flags 0 with unchanged values become 2.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(values)) 4 else 2
                }
                // With flags 2, 2 and 0x13 = 2, not 18, so the first argument is true; with flags
                // 18 or 22 (22 and 0x13 = 18) it is false and shouldExecute decides from flags and
                // 1.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // The incoming PaddingValues are turned into the starting modifier with
                    // j2_2.l.
                    val modifier = j2_2.l(Modifier, values)
                    // sidePadding is passed in the first and third positions of p2_2, with 32f and
                    // 16f in the other two.
                    val sidePadding = 24f
                    // The title content is the shared ScreenContentSingletons.cellTitleContent, so
                    // every call renders the same inner content with this style.
                    CellTitleWidgets.cellTitle(
                        true, modifier, false,
                        CellDefaults.style(p2_2(sidePadding, 32f, sidePadding, 16f), null, null, 0.0f, 16382),
                        ScreenContentSingletons.cellTitleContent, composer, 24582, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // Case 2 uses the same skip check as case 0 but renders ItemContent when execution
                // is allowed.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    ItemContent.content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Case 3: the Bundle drives a remembered factory for EntryViewModel.
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Unlike the helper methods, the changed decision here goes through
                // CommonUtils2.bundleChanged, which is given the flags in p3 as well as the
                // Bundle.
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "bundle", composer, bundle)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory === Composer.Empty) {
                    factory = BundleFactoryLambda(12, bundle)
                    composer.updateRememberedValue(factory)
                }
                val function = factory as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The view model is created inline and passed straight to EntryScreen; no state or
                // callback is collected here, so the screen reads the view model itself.
                EntryScreen.content(
                    ComposeSupportHelpers.obtainViewModel(
                        EntryViewModel::class, owner, null,
                        viewModelFactory { addInitializer(EntryViewModel::class) { (function as (CreationExtras) -> Any?)(this) as EntryViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty, composer
                    ) as EntryViewModel, composer, 0
                )
                Unit
            }
            4 -> {
                // Case 4 takes ParamsScreenArgs rather than a Bundle and fills in its change bits
                // the same way case 1 does.
                val params = p1 as ParamsScreenArgs
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(params)) 4 else 2
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // After the completion step above, the flags alone say whether params changed.
                    // Trace: flags 4 give 4 and 0xe = 4, true, so a new factory is built; flags 2
                    // give 2, false, so the stored factory is reused unless the slot is still
                    // empty.
                    val paramsChanged = (changedFlags and 0xe) == 4
                    var factory = composer.rememberedValue()
                    if (paramsChanged || factory === Composer.Empty) {
                        // The factory captures params, which is why it has to be rebuilt whenever
                        // params change.
                        factory = IndexedLambda(params, 1)
                        composer.updateRememberedValue(factory)
                    }
                    val function = factory as Function1<*, *>
                    val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    ParamsScreen.content(
                        ComposeSupportHelpers.obtainViewModel(
                            ParamsViewModel::class, owner, null,
                            viewModelFactory { addInitializer(ParamsViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ParamsViewModel } },
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                            else CreationExtras.Empty, composer
                        ) as ParamsViewModel, composer, 0
                    )
                } else {
                    // Skipping happens only when the flag check says nothing needs to run; the
                    // view model lookup is then not repeated.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Case 5 does no skip check and forwards only the payload field of the arguments.
                val args = p1 as DetailsScreenArgs
                val composer = p2 as Composer
                DetailsContent.content(args.payload, composer, 0)
                Unit
            }
            6 -> {
                val composer = p2 as Composer
                // Case 6 emits one layout node by hand with a background and a centred loader as
                // its child; b3_2.c is the starting modifier for the background.
                val fillSize = b3_2.c
                val modifier = BackgroundModifier.background(fillSize, ViennaColors.backgroundColor(composer), ShapeDefaults.shape)
                // The measure policy comes from s_2.d with androidx.compose.ui.b.a and false.
                val policy = s_2.d(androidx.compose.ui.b.a, false)
                // The key hash, local map and materialized modifier are all read before the node
                // starts, since they describe the position and context the node is created in.
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materialize(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                // A node can only be emitted when the composer has an applier; otherwise k_2.j()
                // is called and a NullPointerException is thrown.
                if (composer.applier == null) {
                    k_2.j()
                    throw NullPointerException()
                }
                // Every startReusableNode is paired with the endNode after the loader; an early
                // return between them would leave the composer inside an open node.
                composer.startReusableNode()
                // While inserting, the node is created from ComposeUiNode.Constructor; on
                // recomposition the existing node is reused instead.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The policy, locals, key hash and modifier are each passed to k_2 together with
                // the matching ComposeUiNode setter; the deactivated-node assertion is applied
                // through k_2.q between them.
                k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                // The indicator colour is read from the theme on each composition and wrapped for
                // the loader.
                val indicatorColor = ViennaColors.indicatorColor(composer)
                val colors = IndicatorColors(indicatorColor)
                val center = androidx.compose.ui.b.e
                // The loader is emitted as the child of the node above, placed with
                // androidx.compose.ui.b.e through w_2.a.g.
                Loader.show(null, w_2.a.g(Modifier, center), colors, null, composer, 6, 8)
                composer.endNode()
                Unit
            }
            7 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Case 7 renders a Skeleton block with all defaults; the final 127 is passed
                    // along with the zero and null arguments.
                    Skeleton.block(null, null, null, 0.0f, 0.0f, 0.0f, composer, 0, 127)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Case 8 shows a fixed header string with 24f passed to j2_2.o and the
                    // typography style read from LocalViennaTypography.
                    val modifier = j2_2.o(Modifier, 24f, 0.0f, 2)
                    TextComposables.text(
                        StringResources.stringResource(composer, LoanDetailsStrings.loandetails_early_repayment_header), modifier,
                        0L, 0, 0, 0, null, null,
                        (composer.consume(LocalViennaTypography) as ViennaTypography).style,
                        composer, 48, 508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                // Case 9 is a modifier factory: it takes a Modifier in p1, reads no flags, and
                // returns the extended Modifier as the result of invoke.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The replace group scopes the remembered handler slot to this call.
                composer.startReplaceGroup(313175241)
                // Unit as the key never changes, so the pointer input is never restarted because
                // of its key.
                val key = Unit
                var handler = composer.rememberedValue()
                // There is no changed check, so the handler is stored once on first composition
                // and reused from then on.
                if (handler === Composer.Empty) {
                    handler = DefaultPointerHandler.instance
                    composer.updateRememberedValue(handler)
                }
                // The result is the caller's modifier with the pointer input handler attached; it
                // is returned after the group closes.
                val result = PointerInputModifier.pointerInput(modifier, key, handler as PointerInputEventHandler)
                composer.endReplaceGroup()
                result
            }
            10 -> {
                // Case 10 follows the same factory and owner steps as the helper methods, for
                // RetentionViewModel.
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val bundleChanged = composer.changedInstance(bundle)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory === Composer.Empty) {
                    factory = BundleFactoryLambda(13, bundle)
                    composer.updateRememberedValue(factory)
                }
                val function = factory as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    RetentionViewModel::class, owner, null,
                    viewModelFactory { addInitializer(RetentionViewModel::class) { (function as (CreationExtras) -> Any?)(this) as RetentionViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty, composer
                ) as RetentionViewModel
                // No initial value is given, so the screen is not shown until the view model's
                // state is non-null.
                val state = StateCollector.collect(viewModel.state(), composer).value as RetentionState?
                if (state == null) {
                    // As in the banner screen, the two branches use group keys that differ by one
                    // so a switch between null and present state replaces the group.
                    composer.startReplaceGroup(-2028532646)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2028532645)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent === Composer.Empty) {
                        // Here the event callback is an IndexedLambda over the view model rather
                        // than a method reference, rebuilt only when the view model instance
                        // changes.
                        onEvent = IndexedLambda(viewModel, 15)
                        composer.updateRememberedValue(onEvent)
                    }
                    RetentionScreen.show(state, onEvent as Function1<*, *>, composer, 0)
                    composer.endReplaceGroup()
                }
                Unit
            }
            11 -> {
                // Case 11 mirrors case 10 with SubscriptionRetentionViewModel; both render
                // RetentionScreen with a RetentionState, differing only in view model and
                // callback.
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val bundleChanged = composer.changedInstance(bundle)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory === Composer.Empty) {
                    factory = BundleFactoryLambda(14, bundle)
                    composer.updateRememberedValue(factory)
                }
                val function = factory as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    SubscriptionRetentionViewModel::class, owner, null,
                    viewModelFactory { addInitializer(SubscriptionRetentionViewModel::class) { (function as (CreationExtras) -> Any?)(this) as SubscriptionRetentionViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty, composer
                ) as SubscriptionRetentionViewModel
                val state = StateCollector.collect(viewModel.state(), composer).value as RetentionState?
                if (state == null) {
                    composer.startReplaceGroup(-2104426060)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2104426059)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent === Composer.Empty) {
                        // The IndexedLambda index differs from case 10, so the two retention view
                        // models get separate callbacks even though they drive the same screen.
                        onEvent = IndexedLambda(viewModel, 16)
                        composer.updateRememberedValue(onEvent)
                    }
                    RetentionScreen.show(state, onEvent as Function1<*, *>, composer, 0)
                    composer.endReplaceGroup()
                }
                Unit
            }
            12 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // Case 12 is an empty body like case 0: it only skips when allowed and draws
                // nothing.
                if (!composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                // Case 13 repeats the case 3 pattern for FormViewModel and FormScreen, with its
                // own factory index.
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "bundle", composer, bundle)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory === Composer.Empty) {
                    factory = BundleFactoryLambda(15, bundle)
                    composer.updateRememberedValue(factory)
                }
                val function = factory as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                FormScreen.content(
                    ComposeSupportHelpers.obtainViewModel(
                        FormViewModel::class, owner, null,
                        viewModelFactory { addInitializer(FormViewModel::class) { (function as (CreationExtras) -> Any?)(this) as FormViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty, composer
                    ) as FormViewModel, composer, 0
                )
                Unit
            }
            14 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Case 14 shows a message through the templates actions instead of building a view
                // model.
                val holder = NorviTroHolder.INSTANCE
                val actions: TemplatesV2Actions = holder.component().templatesActions()
                val router = holder.component().router()
                // A missing "ARG_MESSAGE" falls back to an empty string, so showMessage is still
                // called.
                val message = bundle.getString("ARG_MESSAGE") ?: ""
                // Using or rather than || makes every changedInstance call run on each
                // composition; each call reads and writes its own slot, so short-circuiting would
                // skip slots and misalign the rememberedValue that follows.
                val changed = composer.changedInstance(actions) or composer.changedInstance(bundle) or
                    composer.changedInstance(router)
                var callback = composer.rememberedValue()
                if (changed || callback === Composer.Empty) {
                    // The callback captures actions, bundle and router, which is why all three are
                    // part of the change check above.
                    callback = TemplatesCallback(actions, bundle, router, 29)
                    composer.updateRememberedValue(callback)
                }
                // The remembered callback is passed on each call, so showMessage sees the same
                // function object until one of the three inputs changes identity.
                actions.showMessage(message, callback as Function0<*>, composer)
                Unit
            }
            15 -> {
                val composer = p2 as Composer
                // Case 15 has no skip check and renders a tip with a title and subtitle read from
                // string resources; 8f is passed to j2_2.m for its modifier.
                ViennaTips.tip(
                    j2_2.m(Modifier, 8f),
                    StringResources.stringResource(composer, BraviTroStrings.daldevan_balance_tips_title),
                    StringResources.stringResource(composer, BraviTroStrings.daldevan_balance_tips_subtitle),
                    null, null, null, null, null, null, composer, 6, 1016
                )
                Unit
            }
            16 -> {
                // Case 16 builds a loading layout by hand: an outer node holding three placeholder
                // rows, a weighted element and a button.
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // The padding modifier is chained with b3_2.c before it is materialized for
                    // the outer node.
                    val modifier = j2_2.l(Modifier, values).then(b3_2.c)
                    // The outer node's measure policy comes from z_2.a with i_2.c and
                    // androidx.compose.ui.b.m.
                    val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materialize(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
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
                    k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // One shimmer is remembered for the whole block and shared by all three bars,
                    // so they draw from the same shimmer object.
                    val shimmer = Shimmers.rememberShimmer(null, composer, 1)
                    // The loop runs inside its own replace group, closed after the last row, so
                    // the row slots stay together in one group.
                    composer.startReplaceGroup(-2060271593)
                    // Three placeholder rows: icon, gap and a shimmering bar
                    for (row in 0 until 3) {
                        // Each iteration emits a row node with the same start, create-or-reuse,
                        // set and endNode steps as the outer node, using its own modifier and
                        // measure policy.
                        val rowModifier = b3_2.d(j2_2.n(Modifier, 24f, 12f), 1.0f)
                        val rowPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.j, composer, 0)
                        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowMaterialized = BundleFactory.materialize(composer, rowModifier)
                        val rowNodeFactory = ComposeUiNode.Constructor
                        // Each row repeats the applier check, so a missing applier fails on the
                        // row before any of its properties are set.
                        if (composer.applier == null) {
                            k_2.j()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        k_2.t(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        k_2.t(composer, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                        k_2.i(composer, rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        k_2.t(composer, rowMaterialized, ComposeUiNode.SetModifier)
                        // The icon is drawn through c_2.r with the sun painter resource and the
                        // themed icon tint.
                        c_2.r(
                            BundleFactory.painter(ViennaIconIds.vienna_icon_sun, composer, 0),
                            IconColors.tint(composer), null, null, true, false, null, null, null, null, composer,
                            27656, 996
                        )
                        // j2_2.c is given a 16f modifier from b3_2.r between the icon and the bar.
                        j2_2.c(composer, b3_2.r(Modifier, 16f))
                        // The bar is clipped to 4.dp rounded corners before 144f and 18f are
                        // passed to b3_2.o, and is then combined with l3_2.
                        val barModifier = b3_2.o(Modifier.clip(Modifier, RoundedCornerShape(4.dp)), 144f, 18f)
                            .then(l3_2(androidx.compose.ui.b.k))
                        // composer.changed compares the shimmer by equality; each row has its own
                        // slot, so the same check is repeated three times per composition.
                        val shimmerChanged = composer.changed(shimmer)
                        var drawBlock = composer.rememberedValue()
                        if (shimmerChanged || drawBlock === Composer.Empty) {
                            // The draw block captures the shimmer; when the shimmer changes, each
                            // row builds a new one.
                            drawBlock = ShimmerDrawLambda(shimmer, 6)
                            composer.updateRememberedValue(drawBlock)
                        }
                        // The bar modifier with the draw block attached is handed to s_2.a, and
                        // endNode then closes that row.
                        s_2.a(DrawModifiers.drawWith(barModifier, drawBlock as Function1<*, *>), composer, 0)
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // j2_2.c is given z1_2 with weight 1.0 and true; coerceAtMost leaves 1.0
                    // unchanged because it is below Float.MAX_VALUE.
                    j2_2.c(composer, z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                    // The button action is remembered once with no key, so the same EmptyAction is
                    // reused on every recomposition.
                    var action = composer.rememberedValue()
                    if (action === Composer.Empty) {
                        action = EmptyAction(28)
                        composer.updateRememberedValue(action)
                    }
                    val function = action as Function0<*>
                    // The button receives its model, a modifier with 16f passed to j2_2.q, and
                    // true.
                    ButtonKit.button(
                        ButtonModel("", function, false, false, null, 60),
                        j2_2.q(Modifier, 0.0f, 0.0f, 0.0f, 16f, 7), true, null, null, composer, 438, 24
                    )
                    // Closes the outer node opened before the rows; it must follow the button so
                    // the button stays a child of that node.
                    composer.endNode()
                } else {
                    // When skipped, none of the nodes above are touched and their existing content
                    // stays.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                // Case 17 repeats the Bundle-to-factory pattern for FlowViewModel and FlowScreen.
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "bundle", composer, bundle)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory === Composer.Empty) {
                    factory = BundleFactoryLambda(16, bundle)
                    composer.updateRememberedValue(factory)
                }
                val function = factory as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                FlowScreen.content(
                    ComposeSupportHelpers.obtainViewModel(
                        FlowViewModel::class, owner, null,
                        viewModelFactory { addInitializer(FlowViewModel::class) { (function as (CreationExtras) -> Any?)(this) as FlowViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty, composer
                    ) as FlowViewModel, composer, 0
                )
                Unit
            }
            18 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // Case 18 uses the same skip check as case 0 and calls c_2.j when execution is
                // allowed.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    c_2.j(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Case 19 reads its component from the ContactsFlowHolder singleton on each
                // composition.
                val component: ContactsBanksFlowComponent = ContactsFlowHolder.instance.component()
                // The factory depends on both the component and the Bundle, so a new instance of
                // either builds a new ComponentLambda; or keeps both slot reads in place.
                val changed = composer.changedInstance(component) or composer.changedInstance(bundle)
                var factory = composer.rememberedValue()
                if (changed || factory === Composer.Empty) {
                    factory = ComponentLambda(15, component, bundle)
                    composer.updateRememberedValue(factory)
                }
                val function = factory as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The contacts-banks view model is passed straight to its screen with no state
                // collected here.
                ContactsBanksScreen.content(
                    ComposeSupportHelpers.obtainViewModel(
                        ContactsBanksViewModel::class, owner, null,
                        viewModelFactory { addInitializer(ContactsBanksViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ContactsBanksViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty, composer
                    ) as ContactsBanksViewModel, composer, 0
                )
                Unit
            }
            20 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Case 20 reads the argument key from string resources; because composer.changed
                // compares by equality, a resource string with equal text does not count as a
                // change, while the Bundle is still compared by identity.
                val appNumberKey = StringResources.stringResource(composer, MortgageStrings.sybeza_argument_app_number)
                val changed = composer.changedInstance(bundle) or composer.changed(appNumberKey)
                var factory = composer.rememberedValue()
                if (changed || factory === Composer.Empty) {
                    // The factory captures the key and the Bundle, matching the two inputs checked
                    // above.
                    factory = AppNumberLambda(appNumberKey, 6, bundle)
                    composer.updateRememberedValue(factory)
                }
                val function = factory as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    HowToOrderReportViewModel::class, owner, null,
                    viewModelFactory { addInitializer(HowToOrderReportViewModel::class) { (function as (CreationExtras) -> Any?)(this) as HowToOrderReportViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty, composer
                ) as HowToOrderReportViewModel
                // Without an initial value, the report screen appears only once state is non-null.
                val state = StateCollector.collect(viewModel.state(), composer).value as HowToOrderReportState?
                if (state == null) {
                    // Empty branch for null state, keyed one apart from the present-state branch.
                    composer.startReplaceGroup(-99016151)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-99016150)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent === Composer.Empty) {
                        // Remembered per view model, like the other perform references.
                        val reference = PerformReference(
                            1, viewModel, HowToOrderReportViewModel::class.java, "perform",
                            "perform(Lru/telvoro/sybeza/presentation/model/securedloan/howtoorderreport/HowToOrderReportEvent;)V",
                            0, 19
                        )
                        composer.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    HowToOrderReportScreen.show(state, onEvent as Function1<*, *>, composer, 0)
                    composer.endReplaceGroup()
                }
                Unit
            }
            21 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Case 21 adds a second key read from string resources; both keys and the Bundle
                // take part in the change check, so the factory is rebuilt when any of the three
                // changes.
                val appNumberKey = StringResources.stringResource(composer, MortgageStrings.sybeza_argument_app_number)
                val fromReportKey =
                    StringResources.stringResource(composer, MortgageStrings.sybeza_is_from_how_to_order_report_screen)
                val changed = composer.changedInstance(bundle) or composer.changed(appNumberKey) or
                    composer.changed(fromReportKey)
                var factory = composer.rememberedValue()
                if (changed || factory === Composer.Empty) {
                    // The factory captures both keys and the Bundle.
                    factory = AppNumberSourceLambda(5, appNumberKey, fromReportKey, bundle)
                    composer.updateRememberedValue(factory)
                }
                val function = factory as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    PledgeLocationSearchViewModel::class, owner, null,
                    viewModelFactory { addInitializer(PledgeLocationSearchViewModel::class) { (function as (CreationExtras) -> Any?)(this) as PledgeLocationSearchViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty, composer
                ) as PledgeLocationSearchViewModel
                val state = StateCollector.collect(viewModel.state(), composer).value as PledgeLocationSearchState?
                if (state == null) {
                    composer.startReplaceGroup(-996078205)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-996078204)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent === Composer.Empty) {
                        // The reference is assigned to onEvent before being stored, which ends in
                        // the same slot value as the branches that use a temporary.
                        onEvent = PerformReference(
                            1, viewModel, PledgeLocationSearchViewModel::class.java, "perform",
                            "perform(Lru/telvoro/sybeza/presentation/model/securedloan/pledgelocationsearch/PledgeLocationSearchEvent;)V",
                            0, 20
                        )
                        composer.updateRememberedValue(onEvent)
                    }
                    PledgeLocationSearchScreen.show(state, onEvent as Function1<*, *>, composer, 0)
                    composer.endReplaceGroup()
                }
                Unit
            }
            22 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Case 22 reads three resource keys; together with the Bundle they form four
                // inputs to the change check and to the FourArgsLambda.
                val appNumberKey = StringResources.stringResource(composer, MortgageStrings.sybeza_argument_app_number)
                val pledgeLocationKey =
                    StringResources.stringResource(composer, MortgageStrings.sybeza_argument_pledge_location)
                val fromPromoKey = StringResources.stringResource(composer, MortgageStrings.sybeza_is_from_promo)
                val changed = composer.changedInstance(bundle) or composer.changed(appNumberKey) or
                    composer.changed(pledgeLocationKey) or composer.changed(fromPromoKey)
                var factory = composer.rememberedValue()
                if (changed || factory === Composer.Empty) {
                    // The new lambda is stored first and then assigned to factory, so later code
                    // uses the stored instance.
                    val lambda = FourArgsLambda(26, bundle, appNumberKey, pledgeLocationKey, fromPromoKey)
                    composer.updateRememberedValue(lambda)
                    factory = lambda
                }
                val function = factory as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    RecommendedListViewModel::class, owner, null,
                    viewModelFactory { addInitializer(RecommendedListViewModel::class) { (function as (CreationExtras) -> Any?)(this) as RecommendedListViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty, composer
                ) as RecommendedListViewModel
                // Null state again means nothing is drawn for the recommended list.
                val state = StateCollector.collect(viewModel.state(), composer).value as RecommendedListState?
                if (state == null) {
                    composer.startReplaceGroup(21009992)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(21009993)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent === Composer.Empty) {
                        val reference = PerformReference(
                            1, viewModel, RecommendedListViewModel::class.java, "perform",
                            "perform(Lru/telvoro/sybeza/presentation/model/securedloan/recommendedlist/RecommendedListEvent;)V",
                            0, 21
                        )
                        composer.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    RecommendedListScreen.show(state, onEvent as Function1<*, *>, composer, 0)
                    composer.endReplaceGroup()
                }
                Unit
            }
            23 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Case 23 follows the case 20 pattern with a different factory index, feeding
                // ReviseAnOrderConfirmViewModel.
                val appNumberKey = StringResources.stringResource(composer, MortgageStrings.sybeza_argument_app_number)
                val changed = composer.changedInstance(bundle) or composer.changed(appNumberKey)
                var factory = composer.rememberedValue()
                if (changed || factory === Composer.Empty) {
                    factory = AppNumberLambda(appNumberKey, 7, bundle)
                    composer.updateRememberedValue(factory)
                }
                val function = factory as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    ReviseAnOrderConfirmViewModel::class, owner, null,
                    viewModelFactory { addInitializer(ReviseAnOrderConfirmViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ReviseAnOrderConfirmViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty, composer
                ) as ReviseAnOrderConfirmViewModel
                // The confirm screen waits for non-null state like the other secured-loan screens.
                val state = StateCollector.collect(viewModel.state(), composer).value as ReviseAnOrderConfirmState?
                if (state == null) {
                    composer.startReplaceGroup(94277189)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(94277190)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent === Composer.Empty) {
                        onEvent = PerformReference(
                            1, viewModel, ReviseAnOrderConfirmViewModel::class.java, "perform",
                            "perform(Lru/telvoro/sybeza/presentation/model/securedloan/reviseanorderconfirm/ReviseAnOrderConfirmEvent;)V",
                            0, 22
                        )
                        composer.updateRememberedValue(onEvent)
                    }
                    ReviseAnOrderConfirmScreen.show(state, onEvent as Function1<*, *>, composer, 0)
                    composer.endReplaceGroup()
                }
                Unit
            }
            24 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Case 24 gets its starting value from RememberHelpers.checkedRemembered with the
                // flags and the Bundle, and builds a factory only when that value is
                // Composer.Empty.
                var factory = RememberHelpers.checkedRemembered(p3 as Int, bundle, "it", composer)
                if (factory === Composer.Empty) {
                    // SimpleLambda(5) does not capture the Bundle, so once stored the same factory
                    // serves every later composition.
                    factory = SimpleLambda(5)
                    composer.updateRememberedValue(factory)
                }
                val function = factory as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    ReviseAnOrderSuccessViewModel::class, owner, null,
                    viewModelFactory { addInitializer(ReviseAnOrderSuccessViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ReviseAnOrderSuccessViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty, composer
                ) as ReviseAnOrderSuccessViewModel
                // This screen collects no state; the only remembered value after the view model is
                // the event reference.
                val viewModelChanged = composer.changedInstance(viewModel)
                var onEvent = composer.rememberedValue()
                if (viewModelChanged || onEvent === Composer.Empty) {
                    val reference = PerformReference(
                        1, viewModel, ReviseAnOrderSuccessViewModel::class.java, "perform",
                        "perform(Lru/telvoro/sybeza/presentation/model/securedloan/reviseanordersuccess/ReviseAnOrderSuccessEvent;)V",
                        0, 23
                    )
                    composer.updateRememberedValue(reference)
                    onEvent = reference
                }
                // The success screen receives only the perform callback.
                ReviseAnOrderSuccessScreen.show(onEvent as Function1<*, *>, composer, 0)
                Unit
            }
            25 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Case 25 repeats the flag-aware Bundle check of cases 3, 13 and 17 for
                // ConfirmationViewModel.
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "bundle", composer, bundle)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory === Composer.Empty) {
                    factory = BundleFactoryLambda(17, bundle)
                    composer.updateRememberedValue(factory)
                }
                val function = factory as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The confirmation view model goes straight to its screen, which reads state
                // itself.
                ConfirmationScreen.show(
                    ComposeSupportHelpers.obtainViewModel(
                        ConfirmationViewModel::class, owner, null,
                        viewModelFactory { addInitializer(ConfirmationViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ConfirmationViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty, composer
                    ) as ConfirmationViewModel, composer, 0
                )
                Unit
            }
            // Cases 26 to 28 delegate to the private methods, which receive p3 but do not read it.
            26 -> allowedBanksScreen(p1, p2, p3)
            27 -> braleLorScreen(p1, p2, p3)
            28 -> loanApplicationBanner(p1, p2, p3)
            else -> {
                // Every other screenId, including negative values and those above 28, shows
                // BannerPlaceholder with false.
                val composer = p2 as Composer
                BannerPlaceholder.show(false, composer, 6)
                Unit
            }
        }
    }
}
