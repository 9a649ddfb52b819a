/*
 * Picks one Compose screen by an integer screen type and builds that screen's view model from the
 * fragment's argument Bundle. The screen type is fixed when the class is constructed, and render
 * switches on it each time it composes. Most branches remember an initializer keyed on the Bundle,
 * pass it to the lifecycle viewModel() factory cast as a CreationExtras lambda, and hand the
 * resulting view model to a screen composable. A few branches first read one typed value from the
 * Bundle, observe LiveData state, or fetch a router or an actions object from a component holder.
 */
package app.argument

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.amount2.FastPayWarningViewModel
import app.bridge3.TorreTecMediator
import app.bridge3.ServiceLocator2
import app.util.ArgumentsHelper
import app.cardless.ui.AppealInfoDetailsUi
import appeals.ui.AppealInfoDetailsViewModel
import app.callscreen.ui.PermissionsRationaleScreen
import app.melvavo.MelvaVoViewModel
import app.pellaza.PellaZaViewModel
import lifecycle.observer.LocalLifecycleOwnerHolder
import app.compose.StringFormatter
import app.compose.zaldemex.InstantIncreaseRoute
import app.constants.MidaLiaScreen
import app.coroutines5.TransactionFilterViewModel
import app.core.util.MireDorPeriodViewModel
import app.core.util.MireDorFiltersViewModel
import app.core.util.MireDorViewModel
import app.velsavel.compose.AccountsListScreen
import app.velsavel.viewmodel.AccountsListViewModel
import app.velsavel.viewmodel.VelsaVelViewModel
import app.bravitro.nav.BundleViewModelInitializer
import app.fastpay.ui.FastPayErrorScreen
import app.jaldabex.JaldaBexHolder
import app.zenmetix.DebitCardHistory
import app.midalia.MidaLiaViewModel
import app.resources8.ViennaIconIds
import app.transactionhistory.continuations.EvriDexViewModelInitializer
import app.transactionhistory.screen.TransactionHistoryViewModel
import app.galvivan.InstantIncreaseViewModel
import app.ui.events.VelsaVelScreen
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import app.viewmodel.SingleValueViewModelInitializer
import app.loanschedule.filters.FiltersScreen
import app.loanschedule.filters.PeriodFilterContent
import app.loanschedule.filters.showScreenState
import app.textmode.state.FieldChainViewModel
import app.certificate6.AccountCertificatesViewModel
import app.taldaza.ui.TaldaZaContent
import taldaza.ui.PayVariantScreen
import solsalor.AccrualViewModel
import taldaza.TaldaZaComponentProvider
import w30.GarlaVexFeature
import garlavex.flow.AccrualsByInnViewModel
import accruals2.GarlaVexScreens
import a2a.otherbankconfirm.OtherZenroVikViewModel
import amountfilter.AmountFilterViewModel
import valnovia.complete.ProceedSection
import valnovia.fieldchain.FieldChainContent
import cardpin.CardPinScreen
import cardpin.presentation.CardPinViewModel
import completedata.CompleteDataViewModel
import certificatecreate.ui.AccountCertificatesScreen
import evridex.EvriDexViewModel
import permissionsrationale.PermissionsRationaleViewModel
import velsaVel.VelsaVelComponentHolder
import jaldabex.JaldaBexViewModel
import jaldabex.compose.JaldaBexScreen
import fastpay.warning.FastPayCloseClickAction
import fastpay.warning.FastPayContinueClickAction
import com.bumptech.glide.d_2
import ru.telvoro.valnovia.presentation.model.complete.CompleteFormFlowType
import ru.telvoro.core.view.ComposeFragmentContent
import ru.telvoro.miredor.presentation.model.MireDorFiltersState
import ru.telvoro.miredor.presentation.model.MireDorState
import screens.EvriDexComposables
import screens.MelvaVoContent
import screens.PellaZaScreen
import evlaren.connectaccount.compose.ConnectEvlarenPreview
import insurance2.LeaveRequestScreen
import insurance2.SuccessScreen
import insurance.flow.InsuranceLeaveRequestViewModel
import insurance.flow.InsuranceSuccessViewModel
import zalrera.survey.edit.EditSurveyAnswerViewModel
import app.survey.compose.EditSurveyRoute
import transactionfilter.ui.AmountFilterComposables
import transactionfilter.ui.TransactionFilterContent
import transactionfilter.ui.transactionFilterScreen
import java.math.BigDecimal

/**
 * One instance serves one screen: screenType is read on every render call and never changes, so
 * the same branch runs on each recomposition.
 */
class ComposeFragmentContent2(private val screenType: Int) : ComposeFragmentContent {
    /**
     * Theme choice is delegated entirely to StringFormatter, so this screen host has no theme
     * logic of its own.
     */
    @Composable
    override fun isDarkTheme(): Boolean = StringFormatter.isDarkTheme()

    /**
     * UNCHECKED_CAST covers the initializer casts: generic function types are erased at runtime,
     * so only the Function1 shape is checked at the cast and the view model type is not.
     * DEPRECATION covers the untyped Bundle.get used for the form flow type.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @Composable
    override fun render(arguments: Bundle) {
        // Branches 0 through 28 are matched exactly. Any other value, including negative numbers,
        // goes to the else branch and shows the survey-editing screen.
        when (screenType) {
            0 -> {
                // The index given to the initializer is separate from the screen type. Screen type
                // 0 happens to pass 0, but screen type 1 passes 4 and 18 passes 20, so renumbering
                // one does not renumber the other. Keying remember on arguments rebuilds the
                // initializer only when a different Bundle instance arrives.
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(0, arguments) }
                // viewModel() looks up the current ViewModelStoreOwner and calls the initializer
                // only if that store has no instance yet. A rebuilt initializer therefore does not
                // replace a view model that already exists.
                val viewModel =
                    viewModel<PermissionsRationaleViewModel>(
                        initializer = initializer as CreationExtras.() -> PermissionsRationaleViewModel,
                    )
                PermissionsRationaleScreen(viewModel)
            }

            1 -> {
                // This branch follows the same pattern as branch 0. Screen type 1 uses initializer
                // index 4 and shows the MidaLia screen.
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(4, arguments) }
                val viewModel =
                    viewModel<MidaLiaViewModel>(
                        initializer = initializer as CreationExtras.() -> MidaLiaViewModel,
                    )
                MidaLiaScreen(viewModel)
            }

            2 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(5, arguments) }
                val viewModel =
                    viewModel<JaldaBexViewModel>(
                        initializer = initializer as CreationExtras.() -> JaldaBexViewModel,
                    )
                // The router comes from the JaldaBex holder singleton on every composition. Unlike
                // branch 10, it is not remembered.
                JaldaBexScreen(viewModel, JaldaBexHolder.INSTANCE.jaldabexComponent2.router())
            }

            3 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(6, arguments) }
                val viewModel =
                    viewModel<MelvaVoViewModel>(
                        initializer = initializer as CreationExtras.() -> MelvaVoViewModel,
                    )
                MelvaVoContent(viewModel)
            }

            4 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(7, arguments) }
                val viewModel =
                    viewModel<AmountFilterViewModel>(
                        initializer = initializer as CreationExtras.() -> AmountFilterViewModel,
                    )
                AmountFilterComposables.AmountFilterScreen(viewModel)
            }

            5 -> {
                // EvriDex uses its own initializer class, which takes only the Bundle and no
                // index, unlike the ArgumentsViewModelInitializer branches.
                val initializer = remember(arguments) { EvriDexViewModelInitializer(arguments) }
                val viewModel =
                    viewModel<EvriDexViewModel>(
                        initializer = initializer as CreationExtras.() -> EvriDexViewModel,
                    )
                EvriDexComposables.evriDexScreen(viewModel)
            }

            6 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(8, arguments) }
                val viewModel =
                    viewModel<PellaZaViewModel>(
                        initializer = initializer as CreationExtras.() -> PellaZaViewModel,
                    )
                PellaZaScreen(viewModel)
            }

            7 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(9, arguments) }
                // Branches 7 and 9 both request a TransactionFilterViewModel. They pass different
                // initializer indices (9 and 11) and draw different composables.
                val viewModel =
                    viewModel<TransactionFilterViewModel>(
                        initializer = initializer as CreationExtras.() -> TransactionFilterViewModel,
                    )
                TransactionFilterContent.TransactionFilterScreen(viewModel)
            }

            8 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(10, arguments) }
                val viewModel =
                    viewModel<TransactionHistoryViewModel>(
                        initializer = initializer as CreationExtras.() -> TransactionHistoryViewModel,
                    )
                DebitCardHistory(viewModel)
            }

            9 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(11, arguments) }
                val viewModel =
                    viewModel<TransactionFilterViewModel>(
                        initializer = initializer as CreationExtras.() -> TransactionFilterViewModel,
                    )
                transactionFilterScreen(viewModel)
            }

            10 -> {
                // remember has no key here, so the TaldaZa router is fetched once while this
                // branch stays in composition, even if the arguments change.
                val router =
                    remember {
                        TaldaZaComponentProvider.instance.taldaZaComponent2.router()
                    }
                viennaSurface {
                    // TaldaZaContent receives the raw Bundle directly, and no view model is
                    // created in this branch.
                    TaldaZaContent(arguments, router)
                }
            }

            11 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(12, arguments) }
                val viewModel =
                    viewModel<AccrualViewModel>(
                        initializer = initializer as CreationExtras.() -> AccrualViewModel,
                    )
                PayVariantScreen(viewModel)
            }

            12 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(13, arguments) }
                val viewModel =
                    viewModel<InstantIncreaseViewModel>(
                        initializer = initializer as CreationExtras.() -> InstantIncreaseViewModel,
                    )
                InstantIncreaseRoute(viewModel)
            }

            13 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(14, arguments) }
                val viewModel =
                    viewModel<AppealInfoDetailsViewModel>(
                        initializer = initializer as CreationExtras.() -> AppealInfoDetailsViewModel,
                    )
                AppealInfoDetailsUi.appealInfoDetailsScreen(viewModel)
            }

            14 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(15, arguments) }
                val viewModel =
                    viewModel<OtherZenroVikViewModel>(
                        initializer = initializer as CreationExtras.() -> OtherZenroVikViewModel,
                    )
                d_2.h(viewModel)
            }

            15 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(16, arguments) }
                val viewModel =
                    viewModel<AccrualsByInnViewModel>(
                        initializer = initializer as CreationExtras.() -> AccrualsByInnViewModel,
                    )
                GarlaVexScreens.Screen(
                    viewModel,
                    GarlaVexFeature.garlaVexComponent.router(),
                )
            }

            16 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(17, arguments) }
                val viewModel =
                    viewModel<CardPinViewModel>(
                        initializer = initializer as CreationExtras.() -> CardPinViewModel,
                    )
                CardPinScreen(viewModel)
            }

            17 -> {
                // The flow type must be stored as a CompleteFormFlowType. If the key is missing or
                // holds another type, the safe cast yields null and the elvis throws
                // IllegalArgumentException during composition.
                val formFlowType =
                    arguments.get("ARG_COMPLETE_FLOW_TYPE") as? CompleteFormFlowType
                        ?: throw IllegalArgumentException(
                            "No value found by key: ARG_COMPLETE_FLOW_TYPE. Check argument KEY and value type",
                        )
                // The initializer is keyed on the flow type value rather than the Bundle. A new
                // Bundle carrying an equal flow type reuses the existing initializer.
                val initializer = remember(formFlowType) { SingleValueViewModelInitializer(formFlowType, 8) }
                val viewModel =
                    viewModel<CompleteDataViewModel>(
                        initializer = initializer as CreationExtras.() -> CompleteDataViewModel,
                    )
                // observeAsState() is given no initial value, so state is null until the LiveData
                // emits. ProceedSection is not drawn before that first emission.
                val state by viewModel.state().observeAsState()
                state?.let { currentState ->
                    ProceedSection(
                        formController = viewModel.formController,
                        state = currentState,
                        onEvent = viewModel::perform,
                    )
                }
            }

            18 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(20, arguments) }
                val viewModel =
                    viewModel<InsuranceLeaveRequestViewModel>(
                        initializer = initializer as CreationExtras.() -> InsuranceLeaveRequestViewModel,
                    )
                LeaveRequestScreen(viewModel)
            }

            19 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(21, arguments) }
                val viewModel =
                    viewModel<InsuranceSuccessViewModel>(
                        initializer = initializer as CreationExtras.() -> InsuranceSuccessViewModel,
                    )
                SuccessScreen(viewModel)
            }

            20 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(22, arguments) }
                val viewModel =
                    viewModel<MireDorFiltersViewModel>(
                        initializer = initializer as CreationExtras.() -> MireDorFiltersViewModel,
                    )
                // An initial value is supplied here, so FiltersScreen is drawn at once with a
                // default MireDorFiltersState before the LiveData emits.
                val state by viewModel.state().observeAsState(MireDorFiltersState())
                FiltersScreen(state, viewModel::perform)
            }

            21 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(23, arguments) }
                val viewModel =
                    viewModel<MireDorViewModel>(
                        initializer = initializer as CreationExtras.() -> MireDorViewModel,
                    )
                // The screen starts in MireDorState.Loading, so showScreenState always has a state
                // to draw, even before the first emission.
                val state by viewModel.state().observeAsState(MireDorState.Loading)
                showScreenState(state, viewModel::perform)
            }

            22 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(24, arguments) }
                val viewModel =
                    viewModel<MireDorPeriodViewModel>(
                        initializer = initializer as CreationExtras.() -> MireDorPeriodViewModel,
                    )
                // There is no initial value, so PeriodFilterContent appears only once the period
                // view model has emitted a state.
                val state by viewModel.state().observeAsState()
                state?.let { currentState ->
                    PeriodFilterContent(currentState, viewModel::perform)
                }
            }

            // Screen type 23 renders a fixed composable. It builds no view model and ignores the
            // Bundle.
            23 -> ConnectEvlarenPreview()
            24 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(26, arguments) }
                val viewModel =
                    viewModel<AccountCertificatesViewModel>(
                        initializer = initializer as CreationExtras.() -> AccountCertificatesViewModel,
                    )
                AccountCertificatesScreen(viewModel)
            }

            25 -> {
                // The composition-local lifecycle owner is read on each composition. The remember
                // block below uses only the value captured the first time it runs.
                val lifecycleOwner = LocalLifecycleOwnerHolder.localLifecycleOwner.current
                // Done once: resets the form actions and sets up the transfer amount input.
                val interactor =
                    remember {
                        // The actions object is taken from the VelsaVel component. It is reset
                        // before the amount input is attached, and the same object is then
                        // returned as the interactor.
                        val velsaVelActions =
                            VelsaVelComponentHolder.velsaVelComponent
                                .torreTecActions()
                        velsaVelActions.reset()
                        // maxAmount 1.0E8 caps the input at 100,000,000. The cast to
                        // ViewModelStoreOwner throws ClassCastException if the local lifecycle
                        // owner does not also implement that interface.
                        TorreTecMediator
                            .showAmountInput(
                                id = ServiceLocator2.TRANSFER_AMOUNT,
                                maxAmount = 1.0E8,
                                icon = ViennaIconIds.vienna_icon_arrows_left_right,
                            )
                            .attach(viewModelStoreOwner = lifecycleOwner as ViewModelStoreOwner)
                        velsaVelActions
                    }
                // The interactor is set up before the view model is requested. Both are then
                // passed together to VelsaVelScreen.
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(27, arguments) }
                val viewModel =
                    viewModel<VelsaVelViewModel>(
                        initializer = initializer as CreationExtras.() -> VelsaVelViewModel,
                    )
                VelsaVelScreen(viewModel, interactor)
            }

            26 -> {
                val initializer = remember(arguments) { ArgumentsViewModelInitializer(28, arguments) }
                val viewModel =
                    viewModel<AccountsListViewModel>(
                        initializer = initializer as CreationExtras.() -> AccountsListViewModel,
                    )
                AccountsListScreen(viewModel)
            }

            27 -> {
                // BundleViewModelInitializer is a different initializer class from
                // ArgumentsViewModelInitializer, with its own index numbering; index 1 is used
                // here.
                val initializer = remember(arguments) { BundleViewModelInitializer(1, arguments) }
                val viewModel =
                    viewModel<FieldChainViewModel>(
                        initializer = initializer as CreationExtras.() -> FieldChainViewModel,
                    )
                // The field chain content renders only after the view model's LiveData has
                // produced a non-null state.
                val state by viewModel.state().observeAsState()
                state?.let { currentState ->
                    FieldChainContent(currentState, viewModel::perform)
                }
            }

            // Screen type 28 is moved into its own function because it first reads a BigDecimal
            // from the Bundle.
            28 -> renderTransferSum(arguments)

            else -> {
                // This branch is the fallback for every unmatched screen type. It uses
                // BundleViewModelInitializer index 2 and shows the survey-editing route.
                val initializer = remember(arguments) { BundleViewModelInitializer(2, arguments) }
                val viewModel =
                    viewModel<EditSurveyAnswerViewModel>(
                        initializer = initializer as CreationExtras.() -> EditSurveyAnswerViewModel,
                    )
                EditSurveyRoute(viewModel)
            }
        }
    }

    /**
     * UNCHECKED_CAST covers the erased function-type cast of the initializer.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderTransferSum(arguments: Bundle) {
        // The transfer sum is read as a Serializable BigDecimal. requireNotNull throws
        // IllegalArgumentException when the key is absent or returns null, so the screen cannot
        // compose without it.
        val transferSum =
            requireNotNull(
                ArgumentsHelper.getSerializable(
                    arguments,
                    "arg_transfer_sum",
                    BigDecimal::class.java,
                ),
            ) as BigDecimal
        // remember compares BigDecimal values with equals, which also compares scale. A sum of 1.0
        // followed by 1.00 therefore builds a new initializer, although viewModel() still returns
        // any instance already in the store.
        val initializer = remember(transferSum) { SingleValueViewModelInitializer(transferSum, 11) }
        val viewModel =
            viewModel<FastPayWarningViewModel>(
                initializer = initializer as CreationExtras.() -> FastPayWarningViewModel,
            )
        // Both click actions are remembered per view model instance. FastPayErrorScreen gets the
        // same action objects on every recomposition until the view model changes.
        FastPayErrorScreen(
            onClose = remember(viewModel) { FastPayCloseClickAction(viewModel) },
            onContinue = remember(viewModel) { FastPayContinueClickAction(viewModel) },
        )
    }
}
