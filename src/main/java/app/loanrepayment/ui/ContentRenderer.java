/*
 * Adapts one captured object into a two-argument content function: invoke(composer, changed)
 * switches on id, renders the screen or cell that matches the captured object's type, and returns
 * Unit.INSTANCE. Most ids cast the captured view model or model and forward it to a single screen
 * composable, discarding the incoming Integer. Id 10 emits its own layout node listing a success
 * result's icon, title and info cells. Id 13 obtains a tariff-change view model from the current
 * ViewModelStoreOwner before rendering. The id and the captured object are fixed at construction,
 * so a caller must pair each id with an object of the type that branch casts to.
 */
package app.loanrepayment.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.belvalio.BraveTroChangeViewModel;
import app.bundle.BundleFactory;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose.ui.RalreZa;
import app.compose9.ViewModelStoreOwners;
import app.tortezo.viewmodel.AddressViewModel;
import app.tortezo.viewmodel.BlockReasonsViewModel;
import app.tortezo.viewmodel.BlockingOldCardViewModel;
import app.tortezo.viewmodel.CardInformationViewModel;
import app.tortezo.viewmodel.DeliveryMethodsViewModel;
import app.tortezo.viewmodel.IndicationReasonViewModel;
import app.data.ModifierDefaults;
import app.velsavel.compose.AccountListScreenKt;
import app.velsavel.viewmodel.AccountsListViewModel;
import app.bravitro.esia.AgreementViewModel;
import app.bravitro.esia.BraviTroEsiaViewModel;
import app.bravitro.esia.BraviTroGoToEsiaViewModel;
import app.bravitro.esia.BraviTroOnboardingViewModel;
import app.bravitro.esia.BraviTroSetupViewModel;
import app.lanrelix.BraviTroAgreementScreenKt;
import app.lanrelix.BraviTroEsiaScreenKt;
import app.lanrelix.BraviTroGoToEsiaScreenKt;
import app.lanrelix.OnboardingScreenKt;
import app.lanrelix.SetupScreenKt;
import app.cylafen.portfolio.PortfolioViewModel;
import app.resources8.ViennaIconIds;
import app.screens5.Interpolator2;
import app.squircle.compose.DefaultSquircleDimensions;
import app.squircle.compose.SquircleDimensionsKt;
import app.state3.InitializerRegistry;
import app.alledex.AlleDexStringIds;
import app.ui.bank.AddressComponents;
import app.ui.bank.BlockReasonsComponents;
import app.ui.bank.TorteZoScreens;
import app.ui.bank.DeliveryMethodsScreens;
import app.ui.bank.OnboardingComposablesKt;
import app.ui.callbacks.BrokerWarningUi;
import app.ui.callbacks.ValidationAlertSection;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.layout.DescriptionFirstContent;
import app.ui.layout.TextValue;
import app.ui.layout.TitleFirstContent;
import app.ui.screens.AccountSelectionContent;
import app.ui.screens.ChangeAccountScreen;
import app.utils.StringResources;
import app.viewmodel.extras.EmptyCreationExtras;
import accounttransfer2.LambdaDispatch;
import bottomsheet.BrokerAccountItem;
import broker.tariffs.ui.BraveTroChangeContent;
import dalberel.presentation.viewmodel.BrokerWarningViewModel;
import dalberel.presentation.viewmodel.ValidationAlertViewModel;
import contactbook.ContactInputScreen;
import contactbook.ContactsListScreen;
import app.contactbook.list.ContactInputViewModel;
import app.contactbook.list.ContactsListViewModel;
import portfolio2.PortfolioKt;
import alledex.ui.AddressComposables;
import alledex.ui.AddressSearchScreen;
import alledex.ui.CopyAmountComposables;
import alledex.ui.DeliverySlotsScreenKt;
import alledex.ui.ResultScreen;
import alledex.ui.ResultScreenKt;
import alledex.viewmodel.ChooseAddressViewModel;
import alledex.viewmodel.CopyAmountViewModel;
import alledex.viewmodel.DeliverySlotsViewModel;
import alledex.viewmodel.ResultScreenViewModel;
import alledex.viewmodel.SearchAddressViewModel;
import galrodex.account.ChangeAccountViewModel;
import galrodex.account.SelectAccountViewModel;
import brideren.ImageSquircle;
import brideren.StatusItemComposables;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.businessmodel.broker.InvestorType;
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentAccountModel;
import ru.telvoro.alledex.presentation.model.ResultScreenModel;
import ru.telvoro.alledex.presentation.model.state.ResultScreenState;
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountDiffInfo;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Implements Function2 over a Composer and an Integer, so an instance can be handed to code that
 * invokes content as a two-argument function; both fields are final, so one instance renders the
 * same branch with the same object on every call.
 */
public final class ContentRenderer implements Function2 {
    // Selects which composable invoke() renders
    public final int id;
    /**
     * The one value each branch reads; its runtime type must match the cast in the branch picked
     * by id, or invoke throws ClassCastException, for example an AmountDiffInfo paired with id 0.
     */
    public final Object captured;

    /**
     * Stores the object and the branch id without checking them; an id outside 0 to 28 is not
     * rejected here and later falls to the default branch.
     */
    public ContentRenderer(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    /**
     * Casts obj to Composer and obj2 to Integer; a non-Integer second argument throws
     * ClassCastException even in branches that ignore its value. Every branch that completes
     * returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 to 28 each expect one captured type, and the default branch handles every other
        // id.
        switch (this.id) {
            case 0:
                LoanRepaymentAccountModel loanRepaymentAccountModel = (LoanRepaymentAccountModel) this.captured;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // In this and the other single-call branches, the unboxed Integer above is
                // discarded and the callee receives k_2.w(1) instead of the caller's value.
                Interpolator2.LoanRepaymentAccountCell(loanRepaymentAccountModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                ValidationAlertViewModel viewModel = (ValidationAlertViewModel) this.captured;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ValidationAlertSection.ValidationAlertHost(viewModel, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                BrokerWarningViewModel viewModel2 = (BrokerWarningViewModel) this.captured;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                BrokerWarningUi.BrokerWarningScreen(viewModel2, composer3, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                ContactInputViewModel viewModel3 = (ContactInputViewModel) this.captured;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContactInputScreen.ContactInputContainer(viewModel3, composer4, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                ContactsListViewModel viewModel4 = (ContactsListViewModel) this.captured;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContactsListScreen.ContactsListContainer(viewModel4, composer5, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                ChooseAddressViewModel viewModel5 = (ChooseAddressViewModel) this.captured;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                AddressComposables.ChooseAddressScreen(viewModel5, composer6, k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                CopyAmountViewModel viewModel6 = (CopyAmountViewModel) this.captured;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                CopyAmountComposables.CopyAmountScreen(viewModel6, composer7, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                DeliverySlotsViewModel viewModel7 = (DeliverySlotsViewModel) this.captured;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliverySlotsScreenKt.Screen(viewModel7, composer8, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                ResultScreenViewModel viewModel8 = (ResultScreenViewModel) this.captured;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ResultScreen.ResultScreenContent(viewModel8, composer9, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                SearchAddressViewModel viewModel9 = (SearchAddressViewModel) this.captured;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                AddressSearchScreen.SearchAddressRoute(viewModel9, composer10, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                // Expects the Success state of a result screen; its icon id, title and cells all
                // feed the layout built below.
                ResultScreenState.Success content = (ResultScreenState.Success) this.captured;
                Composer composer11 = (Composer) obj;
                // Unlike the single-call branches, ids 10 and 13 keep the Integer and use its low
                // bits to decide whether to run at all.
                int intValue = ((Integer) obj2).intValue();
                // An argument of 2 gives (2 & 3) == 2, so false and flag 0 are passed and the
                // composer may decline, leading to skipToGroupEnd; an argument of 3 or 0 gives
                // true and the body runs.
                if (composer11.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer11, 0);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR of its high
                    // and low halves before it is passed on at the k_2.i call.
                    int hashCode = Long.hashCode(composer11.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer11.getCurrentCompositionLocalMap();
                    Modifier modifier = BundleFactory.materializeModifier(composer11, j_2.b);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // Without an applier no node can be emitted, so k_2.j() is called and the
                    // branch ends by throwing a NullPointerException through throw null.
                    if (composer11.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // Opens the node that endNode closes at the end of this branch; the squircle,
                    // the cells and the final row are all emitted between the two, so the pair
                    // must stay balanced.
                    composer11.startReusableNode();
                    // getInserting is true the first time this position is composed, so a new node
                    // is created from the factory; later passes reuse the existing node through
                    // useNode.
                    if (composer11.getInserting()) {
                        composer11.createNode(composeNodeFactory);
                    } else {
                        composer11.useNode();
                    }
                    k_2.t(composer11, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer11, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer11, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer11, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer11, modifier, ModifierDefaults.defaultLookaheadScope);
                    Modifier iconModifier = j2_2.m(b3_2.c, 24);
                    ImageSquircle imageSquircle = new ImageSquircle(BundleFactory.painterResource(content.getIconId(), composer11, 0), false, null, 62);
                    DefaultSquircleDimensions dimensions = SquircleDimensionsKt.createCustomDimensions$default(195, 0.0f, null, 0.0f, null, null, composer11, 126);
                    // Shows the state's icon painter and title together in one status squircle
                    // placed before the cell list.
                    StatusItemComposables.StatusItemSquircle(iconModifier, imageSquircle, content.getTitle(), null, null, dimensions, null, composer11, 6, 88);
                    // The outer replace group wraps the loop because the number of cells can
                    // differ between compositions; with an empty list the group is still opened
                    // and closed and only the fixed row below follows.
                    composer11.startReplaceGroup(-1561247690);
                    // Cells are emitted in the order the list's iterator returns them.
                    Iterator<ResultScreenModel.SuccessScreenModel.InfoCell> it = content.getCells().iterator();
                    while (it.hasNext()) {
                        ResultScreenModel.SuccessScreenModel.InfoCell next = it.next();
                        // A non-empty description picks the description-first layout with the
                        // title second; an empty one, for example description "" and title "Fee",
                        // gives a title-only cell. Each branch has its own group key, which keeps
                        // the two layouts' slots apart when a cell switches between them.
                        if (next.getDescription().length() > 0) {
                            composer11.startReplaceGroup(-123845677);
                            ResultScreenKt.showCellLeftSideContent(next.getIconId(), new DescriptionFirstContent(new TextValue(next.getDescription()), new TextValue(next.getTitle())), composer11, 0);
                            composer11.endReplaceGroup();
                        } else {
                            composer11.startReplaceGroup(-123489921);
                            ResultScreenKt.showCellLeftSideContent(next.getIconId(), new TitleFirstContent(new TextValue(next.getTitle()), null), composer11, 0);
                            composer11.endReplaceGroup();
                        }
                    }
                    composer11.endReplaceGroup();
                    // After the cells, one more title-only row is added, using a fixed icon id and
                    // the alledex_success_result_desc string rather than any cell data.
                    ResultScreenKt.showCellLeftSideContent(ViennaIconIds.vienna_icon_mobile_push_confirm, new TitleFirstContent(new TextValue(StringResources.stringResource(composer11, AlleDexStringIds.alledex_success_result_desc)), null), composer11, 0);
                    // Closes the node opened by startReusableNode once all of its children have
                    // been emitted.
                    composer11.endNode();
                } else {
                    // When skipping, no node is emitted and the content composed earlier for this
                    // group is kept.
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ChangeAccountViewModel viewModel10 = (ChangeAccountViewModel) this.captured;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChangeAccountScreen.ChangeAccountRoute(viewModel10, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                SelectAccountViewModel viewModel11 = (SelectAccountViewModel) this.captured;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountSelectionContent.SelectAccountScreenFromViewModel(viewModel11, composer13, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                InvestorType investorType = (InvestorType) this.captured;
                Composer composer14 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same skip test as id 10: the composer may skip the whole tariff screen only when
                // the low two bits of the argument equal 2.
                if (composer14.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The lambda captures investorType. It is rebuilt and stored when u() reports
                    // a changed ordinal or when H() returns androidx.compose.runtime.Composer.Companion.getEmpty().
                    // Otherwise the stored instance is reused.
                    boolean changed = composer14.changed(investorType.ordinal());
                    Object cached = composer14.rememberedValue();
                    if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new LambdaDispatch(investorType, 9);
                        // Storing the new lambda makes the next rememberedValue call at this slot
                        // return it, so later recompositions take the reuse path.
                        composer14.updateRememberedValue(cached);
                    }
                    Function1 function1 = (Function1) cached;
                    // The owner is read from the current composition, so the view model comes from
                    // whichever owner encloses this content.
                    ViewModelStoreOwner viewModelStoreOwnerCurrentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer14);
                    // A missing owner is treated as an error: the exception stops this branch
                    // instead of rendering without a view model.
                    if (viewModelStoreOwnerCurrentViewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Extras come from the owner's default creation extras when it implements
                    // HasDefaultViewModelProviderFactory and from EmptyCreationExtras otherwise.
                    // The remembered function1 goes into the factory, and investorType is also
                    // passed straight to TariffChangeScreen with flag 0.
                    BraveTroChangeContent.TariffChangeScreen((BraveTroChangeViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(BraveTroChangeViewModel.class), viewModelStoreOwnerCurrentViewModelStoreOwner, null, CommonUtils2.createViewModel(BraveTroChangeViewModel.class, new InitializerRegistry(2), function1), viewModelStoreOwnerCurrentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrentViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer14), investorType, composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                AccountsListViewModel viewModel12 = (AccountsListViewModel) this.captured;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountListScreenKt.AccountsListScreen(viewModel12, composer15, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                PortfolioViewModel viewModel13 = (PortfolioViewModel) this.captured;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                PortfolioKt.PortfolioRoute(viewModel13, composer16, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                AgreementViewModel viewModel14 = (AgreementViewModel) this.captured;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                BraviTroAgreementScreenKt.AgreementScreen(viewModel14, composer17, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                BraviTroEsiaViewModel viewModel15 = (BraviTroEsiaViewModel) this.captured;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                BraviTroEsiaScreenKt.EsiaScreen(viewModel15, composer18, k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                BraviTroGoToEsiaViewModel viewModel16 = (BraviTroGoToEsiaViewModel) this.captured;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                BraviTroGoToEsiaScreenKt.GoToEsiaScreen(viewModel16, composer19, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                BraviTroOnboardingViewModel viewModel17 = (BraviTroOnboardingViewModel) this.captured;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                OnboardingScreenKt.OnboardingRoute(viewModel17, composer20, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                BraviTroSetupViewModel viewModel18 = (BraviTroSetupViewModel) this.captured;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                SetupScreenKt.SetupRoute(viewModel18, composer21, k_2.w(1));
                return Unit.INSTANCE;
            case 21:
                BrokerAccountItem item = (BrokerAccountItem) this.captured;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the view model branches, the captured item renders itself through its own
                // content method.
                item.content(composer22, k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                AmountDiffInfo amountDiffInfo = (AmountDiffInfo) this.captured;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Renders a plain data object rather than a view model; the captured
                // AmountDiffInfo is passed on as it is.
                RalreZa.AmountDiffContent(amountDiffInfo, composer23, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                AddressViewModel viewModel19 = (AddressViewModel) this.captured;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Two branches call a ChooseAddressScreen: id 5 on AddressComposables with a
                // ChooseAddressViewModel, and this one on AddressComponents with an
                // AddressViewModel, so the id must match the captured type.
                AddressComponents.ChooseAddressScreen(viewModel19, composer24, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                BlockReasonsViewModel viewModel20 = (BlockReasonsViewModel) this.captured;
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                BlockReasonsComponents.BlockReasonsScreen(viewModel20, composer25, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                BlockingOldCardViewModel viewModel21 = (BlockingOldCardViewModel) this.captured;
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                TorteZoScreens.BlockingScreen(viewModel21, composer26, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                AnnotatedString description = (AnnotatedString) this.captured;
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Captures an AnnotatedString rather than a view model and renders it through
                // TorteZoScreens.TitleText.
                TorteZoScreens.TitleText(description, composer27, k_2.w(1));
                return Unit.INSTANCE;
            case 27:
                DeliveryMethodsViewModel viewModel22 = (DeliveryMethodsViewModel) this.captured;
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryMethodsScreens.DeliveryMethodsContent(viewModel22, composer28, k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                IndicationReasonViewModel viewModel23 = (IndicationReasonViewModel) this.captured;
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                TorteZoScreens.ReasonScreen(viewModel23, composer29, k_2.w(1));
                return Unit.INSTANCE;
            default:
                // Catches every id not listed above, including negative values and values above
                // 28, so any such id needs a CardInformationViewModel as the captured object.
                CardInformationViewModel viewModel24 = (CardInformationViewModel) this.captured;
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                OnboardingComposablesKt.OnboardingScreen(viewModel24, composer30, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the branch id from the third argument and does not store the second, so
     * ContentRenderer(model, 5, 7) selects case 7, the DeliverySlotsViewModel branch.
     */
    public ContentRenderer(Object obj, int i, int i2) {
        this.id = i2;
        this.captured = obj;
    }
}
