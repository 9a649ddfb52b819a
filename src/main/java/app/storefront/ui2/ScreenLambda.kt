/*
 * Provides one Compose content lambda class that many screens share: the integer kind chosen at
 * construction picks a branch in invoke, which casts the two stored arguments to that screen's
 * types and calls its composable. Most branches forward straight to the callee with a fixed
 * changed mask. Seven branches run their own skip check, and all but one of those remember a
 * derived object in the composer's slot table, either a view-model factory lambda, a bound perform
 * reference or a built navigation graph, and rebuild it only when its inputs change. Callers must
 * pair each kind with arguments of the matching types, because invoke casts them blindly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.storefront.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import kotlin.reflect.KFunction

import accountclose.AccountCloseScreenKt
import accountclose.AccountCloseSuccessScreenKt
import accountclose.CloseAccountWithCardsContentKt
import accountclose.CurrentAccountOtpDetailsScreenKt
import belnolor.BelnoLorViewModel
import app.belnolor.ui.BelnoLorScreenKt
import app.zalvoria.viewmodel.ClosingAccountConfirmationViewModel
import app.zalvoria.viewmodel.ClosingBrokerAccountViewModel
import brokerdetailsui.ClosingAccountConfirmationScreenKt
import brokerdetailsui.ClosingBrokerAccountContentKt
import app.prinolin.MireLixComposables
import app.prinolin.MireLixHost
import app.prinolin.MireLixScaffolds
import cardorder.showcase.ui.CardShowcaseScreens
import app.composeui2.CashbackBannerComposables
import app.common3.CommonUtils2
import torterix.TorteRixHeaderKt
import emailscreen.BraviTroEmailAskScreenKt
import bravitro.BraviTroEmailScaffoldKt
import app.dynamicui.DynamicActionFunction
import melriren.viewmodel.MelriRenViewModel
import melriren.viewmodel.EmailInputViewModel
import emailcollectorui.MelriRenContentKt
import emailcollectorui.EmailInputContentKt
import loandetails.ui.LoanListComposables
import loandetails.ui.SharedLoanDetailsComposables
import app.coverage.MbbCoverageRoute
import app.coverage.MbbCoverageScreens
import app.navigation21.NavHostGraphSpec
import accountclose.presentation.CurrentAccountOtpViewModel
import app.state3.InitializerRegistry
import finpicker.solrora.ui.SolroRaComposables
import bralelor.BankCellsKt
import bralelor.SwitchRowKt
import app.velrino.CyteLixViewModel
import trusthandui.CyteLixHostKt

import ru.telvoro.accountclose.presentation.model.AccountCloseSuccessViewState
import ru.telvoro.accountclose.presentation.model.AccountCloseViewState
import ru.telvoro.accountclose.presentation.model.CloseAccountWithCardsState
import ru.telvoro.accountclose.presentation.model.CurrentAccountOtpDetailsState
import ru.telvoro.accountclose.presentation.ui.compose.CurrentAccountOtpDetailsContent
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cashbackBannerWidget.CashbackBannerState
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountConfirmationState
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingBrokerAccountState
import ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount.ClosingAccountConfirmationFragment
import ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount.ClosingBrokerAccountFragment
import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixState
import ru.telvoro.torterix.presentation.model.TorteRixDetailsState
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailAskState
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailState
import ru.telvoro.melriren.presentation.model.melriren.MelriRenState
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputState
import ru.telvoro.melriren.presentation.ui.fragment.MelriRenFragment
import ru.telvoro.melriren.presentation.ui.fragment.EmailInputBottomSheetFragment
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaState
import ru.telvoro.loandetails.presentation.model.LoanListState
import ru.telvoro.loandetails.presentation.model.SharedLoanDetailsState
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageViewState
import ru.telvoro.valnodexV2.BelnoLorActions
import ru.telvoro.bralelor.presentation.model.DefaultBankModel
import ru.telvoro.bralelor.presentation.model.SwitchModel
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.ApprovedBankModel
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose9.ViewModelStoreOwners
import androidx.navigation.NavGraphBuilder

// Composable content lambda shared by several screens; [kind] selects which content is drawn.
class ScreenLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Takes the same values in a different order; flags is accepted but not stored, so only kind,
     * firstArg and secondArg ever reach invoke.
     */
    constructor(firstArg: Any?, secondArg: Any?, flags: Int, kind: Int) : this(kind, firstArg, secondArg)

    /**
     * Fixes kind at 22, the navigation-host branch, storing the controller as firstArg and the
     * spec as secondArg so that the casts in that branch line up.
     */
    constructor(navController: r7.e0_2, spec: NavHostGraphSpec) : this(22, navController, spec)

    /**
     * Fixes kind at 29, which no case matches, so invoke falls to the else branch; the modifier
     * goes into firstArg and the state into secondArg, the reverse of the parameter order, because
     * the else branch casts them that way round. flags is dropped.
     */
    constructor(state: CashbackBannerState, modifier: Modifier, flags: Int) : this(29, modifier, state)

    /**
     * Called by the runtime with the composer and this lambda's changed bit mask. Casts to
     * concrete classes throw ClassCastException at once on a mismatch, while casts to function or
     * State types check only the raw type, so a wrongly typed callback fails later, when it is
     * called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 through 28 each have a case; 29, set by the banner constructor, and any other
        // value reach the cashback banner branch.
        when (kind) {
            // The incoming changed is not forwarded; a fixed mask from updateChangedFlags(7) is
            // passed instead, as in kinds 20 and 25, while the other forwarding branches use
            // updateChangedFlags(1).
            0 -> SkeletonKt.Skeleton(
                firstArg as Modifier,
                secondArg as ViennaSkeletonStyle,
                composer,
                updateChangedFlags(7)
            )
            // Resolves its view model during composition instead of receiving it, so this kind
            // needs a ViewModelStoreOwner in the composition locals.
            1 -> {
                val model = firstArg as OpenBelnoLorModel
                val actions = secondArg as BelnoLorActions
                // Runs the body unless the low two bits of changed equal 2. For example, changed =
                // 2 gives (2 and 3) == 2 and a clear force bit, so the composer may skip and keep
                // its last output. changed = 3 gives 3, so the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Keyed on the model's identity: a new model instance rebuilds the creator,
                    // and otherwise the remembered one is reused. Composer.Empty marks a slot with
                    // nothing stored yet, as on the first composition.
                    val invalid = composer.changedInstance(model)
                    var creator = composer.rememberedValue()
                    if (invalid || creator === Composer.Empty) {
                        creator = DynamicActionFunction(model, 21)
                        composer.updateRememberedValue(creator)
                    }
                    // Throws IllegalStateException when no owner is provided, so this kind can
                    // only be composed under a host that supplies one.
                    val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Uses the owner's default creation extras when it offers them and
                    // CreationExtras.Empty otherwise; the factory is built from the remembered
                    // creator, and the result is cast to BelnoLorViewModel.
                    val vm = jf5.e_2.d0(
                        BelnoLorViewModel::class,
                        owner,
                        null,
                        CommonUtils2.createViewModel(
                            BelnoLorViewModel::class.java,
                            InitializerRegistry(2),
                            creator as (Any?) -> Any?
                        ),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer
                    ) as BelnoLorViewModel
                    // Gets the resolved view model and the actions unchanged, with a changed mask
                    // of 0.
                    BelnoLorScreenKt.BelnoLorScreen(
                        vm,
                        actions,
                        composer,
                        0
                    )
                } else {
                    // On the skip path the composer keeps this group's earlier content as it is.
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 2 through 7 hand the state and callback on directly, with no skip check or
            // remembered values of their own.
            2 -> BraviTroEmailAskScreenKt.BraviTroEmailAskScreen(
                firstArg as BraviTroEmailAskState,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1)
            )
            3 -> BraviTroEmailScaffoldKt.BraviTroEmailScaffold(
                firstArg as BraviTroEmailState,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1)
            )
            4 -> SwitchRowKt.SwitchRow(
                firstArg as SwitchModel,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1)
            )
            5 -> BankCellsKt.ApprovedBankCell(
                firstArg as ApprovedBankModel,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1)
            )
            6 -> BankCellsKt.DefaultBankCell(
                firstArg as DefaultBankModel,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1)
            )
            7 -> MireLixComposables.MireLixContent(
                firstArg as MireLixState.Content,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1)
            )
            // Passes on only navBarState from the loading state, together with the action, a null
            // third argument and the trailing 0 and 4.
            8 -> {
                val state = firstArg as MireLixState.Loading
                val action = secondArg as () -> Unit
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    MireLixScaffolds.MireLixLoading(state.navBarState, action, null, composer, 0, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Takes the whole MireLixState, while kinds 7 and 8 each take one specific state
            // subtype.
            9 -> MireLixHost.MireLixScreen(
                firstArg as MireLixState,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1)
            )
            // Reading state.value inside this lambda subscribes its scope to that State, so a new
            // MelriRenState recomposes this branch.
            10 -> {
                val fragment = firstArg as MelriRenFragment
                val state = secondArg as State<MelriRenState>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val value = state.value
                    // fragment.viewModel.value is read on every pass that executes; the reference
                    // below is remembered against the instance it returns.
                    val viewModel = fragment.viewModel.value as MelriRenViewModel
                    val invalid = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (invalid || onEvent === Composer.Empty) {
                        // Each evaluation of viewModel::perform makes a new function reference
                        // object. Remembering it keyed on changedInstance(viewModel) gives the
                        // content the same instance across recompositions until the view model
                        // changes.
                        val reference = viewModel::perform
                        composer.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    MelriRenContentKt.melriRenContent(
                        value,
                        (onEvent as KFunction<*>) as (Any?) -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same pattern as kind 10 for the email input sheet: the State value is read and the
            // perform reference is remembered per view-model instance.
            11 -> {
                val fragment = firstArg as EmailInputBottomSheetFragment
                val state = secondArg as State<EmailInputState>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val value = state.value
                    val viewModel = fragment.viewModel.value as EmailInputViewModel
                    val invalid = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (invalid || onEvent === Composer.Empty) {
                        val reference = viewModel::perform
                        composer.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    EmailInputContentKt.emailInputContent(
                        value,
                        (onEvent as KFunction<*>) as (Any?) -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 12 to 14 forward the view model with its actions, a product entity, or a state
            // with its callback.
            12 -> CyteLixHostKt.CyteLixHost(
                firstArg as CyteLixViewModel,
                secondArg as ConfigActions,
                composer,
                updateChangedFlags(1)
            )
            13 -> CardShowcaseScreens.CardShowcase(
                firstArg as DebitOpenProductEntity,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1)
            )
            14 -> SolroRaComposables.SolroRa(
                firstArg as SolroRaState,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1)
            )
            // A null state draws nothing but still opens and closes a group of its own.
            15 -> {
                val state = firstArg as ClosingAccountConfirmationState?
                val fragment = secondArg as ClosingAccountConfirmationFragment
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (state != null) {
                        // The two branches use different replace-group keys, so the remembered
                        // perform reference lives only in the non-null group. Switching between
                        // null and non-null replaces the group instead of reading a slot written
                        // by the other branch.
                        composer.startReplaceGroup(-1305192676)
                        val viewModel = fragment.viewModel.value as ClosingAccountConfirmationViewModel
                        val invalid = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (invalid || onEvent === Composer.Empty) {
                            val reference = viewModel::perform
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        ClosingAccountConfirmationScreenKt.ClosingAccountConfirmationScreen(
                            state,
                            (onEvent as KFunction<*>) as (Any?) -> Unit,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        // An empty group under its own key keeps the null case's slot structure
                        // apart from the non-null one.
                        composer.startReplaceGroup(-1305097537)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same shape as kind 15 for the broker-account closing content, with its own pair of
            // group keys.
            16 -> {
                val state = firstArg as ClosingBrokerAccountState?
                val fragment = secondArg as ClosingBrokerAccountFragment
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (state != null) {
                        composer.startReplaceGroup(-2100529914)
                        val viewModel = fragment.viewModel.value as ClosingBrokerAccountViewModel
                        val invalid = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (invalid || onEvent === Composer.Empty) {
                            val reference = viewModel::perform
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        ClosingBrokerAccountContentKt.ClosingBrokerAccountContent(
                            state,
                            (onEvent as KFunction<*>) as (Any?) -> Unit,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2100440541)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 17 to 21 forward loan and coverage states; 18 and 20 require the Content
            // subtype, while 17 and 21 accept any state.
            17 -> LoanListComposables.LoanList(
                firstArg as LoanListState,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1)
            )
            18 -> LoanListComposables.LoanListContent(
                firstArg as LoanListState.Content,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1)
            )
            19 -> SharedLoanDetailsComposables.SharedLoanDetails(
                firstArg as SharedLoanDetailsState,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1)
            )
            // Passes the fixed mask 7 rather than 1, like kinds 0 and 25.
            20 -> MbbCoverageScreens.MbbCoverageContent(
                firstArg as MbbCoverageViewState.Content,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(7)
            )
            21 -> MbbCoverageRoute.MbbCoverage(
                firstArg as MbbCoverageViewState,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1)
            )
            // Hosts a navigation graph built from the spec. The graph is remembered so that it is
            // built once and rebuilt only when the controller or the spec changes.
            22 -> {
                val navController = firstArg as r7.e0_2
                val spec = secondArg as NavHostGraphSpec
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses or rather than || so both changed calls run on every pass. Each call
                    // reads its own slot, and short-circuiting would shift the slot order between
                    // compositions.
                    val invalid = composer.changed(navController) or composer.changed(spec)
                    var graph = composer.rememberedValue()
                    if (invalid || graph === Composer.Empty) {
                        // Builds the navigation graph from the spec's start destination and builder
                        val startDestination = spec.startDestination
                        val builder = spec.builder
                        // The value read from the controller becomes the builder's provider
                        // argument.
                        val provider = navController.b_3.s
                        // No route and an empty type map are given; the start destination comes
                        // from the spec.
                        val graphBuilder = NavGraphBuilder(provider, startDestination, null, emptyMap())
                        // The spec's builder registers destinations on graphBuilder before
                        // build(), so the graph contains whatever that lambda added.
                        builder.invoke(graphBuilder)
                        graph = graphBuilder.build()
                        composer.updateRememberedValue(graph)
                    }
                    // The transitions are read on every pass, not remembered, and passed in enter,
                    // exit, popEnter, popExit order after the remembered graph, an empty Modifier
                    // and Alignment.TopStart.
                    val transitions = spec.transitions
                    ji.i_2.q(
                        navController,
                        graph as r7.b0_2,
                        Modifier,
                        Alignment.TopStart,
                        transitions.enter,
                        transitions.exit,
                        transitions.popEnter,
                        transitions.popExit,
                        null,
                        composer,
                        0
                    )
                } else {
                    // On the skip path the previously built graph and its host stay as they were.
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 23 to 25 forward the account-closing states with their event callbacks; 25
            // uses mask 7.
            23 -> AccountCloseScreenKt.AccountCloseScreen(
                firstArg as AccountCloseViewState,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1)
            )
            24 -> AccountCloseSuccessScreenKt.AccountCloseSuccessScreen(
                firstArg as AccountCloseSuccessViewState,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1)
            )
            25 -> CloseAccountWithCardsContentKt.CloseAccountWithCardsContent(
                firstArg as CloseAccountWithCardsState,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(7)
            )
            // Kinds 26 and 27 share the same CurrentAccountOtpDetailsContent argument; 26 passes a
            // view model to the layout, and 27 passes a state to the screen.
            26 -> CurrentAccountOtpDetailsScreenKt.CurrentAccountOtpDetailsLayout(
                firstArg as CurrentAccountOtpViewModel,
                secondArg as CurrentAccountOtpDetailsContent,
                composer,
                updateChangedFlags(1)
            )
            27 -> CurrentAccountOtpDetailsScreenKt.CurrentAccountOtpDetailsScreen(
                firstArg as CurrentAccountOtpDetailsState,
                secondArg as CurrentAccountOtpDetailsContent,
                composer,
                updateChangedFlags(1)
            )
            // Last explicit case. Any higher kind reaches the banner branch, which casts secondArg
            // to CashbackBannerState and firstArg to Modifier.
            28 -> TorteRixHeaderKt.TorteRixHeader(
                firstArg as TorteRixDetailsState.TransactionHeaderState,
                secondArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(1)
            )
            else -> CashbackBannerComposables.CashbackBanner(
                secondArg as CashbackBannerState,
                firstArg as Modifier,
                composer,
                updateChangedFlags(1)
            )
        }
    }
}
