/*
 * Dispatches one Compose content lambda on kind: invoke takes a Composer and a changed-bits
 * Integer, casts first and second to the types the chosen branch expects, and returns Unit. Most
 * branches forward both values to another composable with k_2.w(1); case 17 uses k_2.w(7). Cases
 * 2, 7, 19, 26 and the default branch draw inline. Each of them checks composer.shouldExecute on
 * the low bits of changed and keeps its callbacks in remembered slots that are rebuilt when their
 * input changes. If the check fails, it calls composer.skipToGroupEnd instead. A kind paired with
 * objects of other types fails with ClassCastException.
 */
package app.composeui2;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.accountclose.events.CashbackBannerViewModel;
import app.activity.Disposable2;
import app.zennotra.RegularAccountsPickerKt;
import app.zennotra.RegularDayPickerKt;
import app.zennotra.RegularReplenishmentComposables;
import app.brokerage.TestTagModifier;
import app.bundle.BundleFactory;
import app.cashback.state2.CashbackRewardState;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.compose.lambda4.CardComponents;
import app.compose7.IconComposable;
import app.sollevo.CalviRiaStringIds;
import app.jalvefen.JalveFenComposables;
import app.data.ModifierDefaults;
import app.dispatch8.ChartFunctionReference;
import app.events10.EventDispatchLambda;
import app.events10.RewardComposables;
import app.goal.card.BannerContentImpl;
import app.goal.card.GoalCardKt;
import app.mbb.purchase.JalveFenViewModel;
import app.navbar.DefaultNavBarStyle;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;
import ru.telvoro.lanroria.presentation.viewmodel.welcome.ContinueState;
import app.qualification.sign.QualificationInfoScreen;
import app.qualification.sign.QualificationScreen;
import app.qualification.sign.QualificationSignComposablesKt;
import app.qualification.status.QualificationSignViewModel;
import app.screens10.CalviRiaComposables;
import app.tortania.transactions.WorkUtils;
import app.ui.screen.ContentScreen;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;
import accruals.presentation.RemoveAccrualsHandler;
import accruals.ui.AccrualProviderComposables;
import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;
import bottomsheet2.ButtonDefaults;
import callbacks.FunctionCallback;
import valnotra.state.ValnoTraBottomSheetData;
import valnotra.ui.ValnoTraBottomSheetKt;
import calviria.presentation.CalviRiaViewModel;
import deposit.actions.DepositActionsView;
import graphics.paint.BasePainter;
import loan3.LoanPaymentHeaderWidgetKt;
import loan3.LoanRemainingPaymentWidgetKt;
import loan3.NextDateHeaderWidgetKt;
import talsara.di.TalsaRaComponentImpl;
import renraria.ui.StorefrontScreen2;
import tortelix.viewmodel.RenraRiaViewModel;
import helpers.AppHelpers;
import app.resources8.ViennaIconIds;
import premium.benefit.PremiumUtils;
import textcontext.TextContextMenuData;
import ui.selectcountry.SelectCountryComposables;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity;
import ru.telvoro.accruals.presentation.model.RemoveAccrualViewState;
import ru.telvoro.accruals.presentation.ui.activity.AccrualsActivity;
import ru.telvoro.meldalia.presentation.model.regular.RegularAccountsPickerModel;
import ru.telvoro.meldalia.presentation.model.regular.RegularDayPickerModel;
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState;
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryState;
import ru.telvoro.cymeza.presentation.state.ValnoTraBottomSheetState;
import ru.telvoro.calviria.presentation.model.CalviRiaState;
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState;
import ru.telvoro.loandetails.presentation.model.LoanHeaderButtonModel;
import ru.telvoro.loandetails.presentation.model.widgets.LoanButtonsHeaderWidgetState;
import ru.telvoro.loandetails.presentation.model.widgets.LoanNextDateHeaderWidgetState;
import ru.telvoro.loandetails.presentation.model.widgets.LoanPaymentHeaderWidgetState;
import ru.telvoro.loandetails.presentation.model.widgets.LoanRemainPaymentWidgetState;
import ru.telvoro.lorbevo.InsuranceUiActions;
import ru.telvoro.notification.NotificationInteractor;
import ru.telvoro.talsara.domain.entity.UserRegistrationDetailsEntity;
import ru.telvoro.tortelix.BannerActions;
import ru.telvoro.valratra.presentation.model.QualificationInfoState;
import ru.telvoro.valratra.presentation.model.sign.QualificationSignState;
import ru.telvoro.pririnix.presentation.model.card.GoalCardState;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public final class ComposeLambdaBlock implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the text context menu branch.
     */
    public final int kind;
    /**
     * Held untyped, and each branch casts it to what it needs, for example CashbackBannerViewModel
     * for kind 0 or AccrualsActivity for kind 2.
     */
    public final Object first;
    /**
     * Second value for the branch, cast per kind to a Modifier, a Function1 callback, a State or
     * another model, depending on the case.
     */
    public final Object second;

    public ComposeLambdaBlock(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Same as the other constructor with kind last; i is accepted but not stored, so it has no
     * effect on invoke.
     */
    public ComposeLambdaBlock(Object obj, Object obj2, int i, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the inline branches read changed, and only its low two bits; the forwarding
        // branches pass a fixed k_2.w value instead.
        int changed = ((Integer) obj2).intValue();
        // Base modifier that the inline branches of cases 7, 19 and 26 build on.
        Modifier modifierCompanion = j_2.b;
        // Starts null so that case 7 draws nothing when the state is not Content or carries no
        // button.
        QualificationSignState.Content.ButtonModel buttonModel = null;
        // Starts null so that case 2 ends up with an empty string when the state or its message is
        // null.
        String message = null;
        // Compared with composer.rememberedValue to tell a slot that was never filled from one
        // that holds a stored callback or state.
        Object emptyMarker = Composer.Companion.getEmpty();
        // Stands in for false in case 7's shouldExecute check, so case 7 gates exactly like the
        // other inline branches.
        boolean fallback = false;
        switch (this.kind) {
            case 0:
                CashbackBannerComposables.CashbackBannerBound((CashbackBannerViewModel) this.first, (Modifier) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                DepositActionsView.actionsSection((DepositDetailsState.Content.DepositActionsModel) this.first, (Function1) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 2: {
                // Both handlers below capture this activity, so a different activity instance
                // forces both of them to be recreated.
                AccrualsActivity accrualsActivity = (AccrualsActivity) this.first;
                State state = (State) this.second;
                int defaultId = AccrualsActivity.DEFAULT_ID;
                // Gate shared by cases 2, 7, 19, 26 and default. Its second argument is false only
                // when the low two bits equal 2: changed 6 gives false, and 7 gives true. When A
                // returns false, only composer.skipToGroupEnd runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // state.getValue() is read once for the entity and again for the message. A
                    // null value yields a null entity and, through the fallback below, an empty
                    // message.
                    RemoveAccrualViewState removeAccrualViewState = (RemoveAccrualViewState) state.getValue();
                    RemoveAccrualsEntity entity = removeAccrualViewState != null ? removeAccrualViewState.getEntity() : null;
                    RemoveAccrualViewState removeAccrualViewState2 = (RemoveAccrualViewState) state.getValue();
                    if (removeAccrualViewState2 != null) {
                        message = removeAccrualViewState2.getMessage();
                    }
                    String str = message == null ? "" : message;
                    boolean activityChanged = composer.changedInstance(accrualsActivity);
                    Object removeAccrualsHandler = composer.rememberedValue();
                    // The handler is rebuilt only when composer.changedInstance flags the activity or the slot
                    // holds the marker; otherwise the stored instance is reused.
                    if (activityChanged || removeAccrualsHandler == emptyMarker) {
                        // Kind 0 of RemoveAccrualsHandler is handed to RollbackConfirmation as its
                        // third argument, onConfirm.
                        removeAccrualsHandler = new RemoveAccrualsHandler(accrualsActivity, 0);
                        composer.updateRememberedValue(removeAccrualsHandler);
                    }
                    Function1 onConfirm = (Function1) removeAccrualsHandler;
                    // A second remembered slot, read after the first. The composer hands out slots
                    // in call order, so the two blocks must keep their order for each handler to
                    // stay in its own slot.
                    boolean activityChanged2 = composer.changedInstance(accrualsActivity);
                    Object removeAccrualsHandler2 = composer.rememberedValue();
                    if (activityChanged2 || removeAccrualsHandler2 == emptyMarker) {
                        // Kind 1 of the handler goes to RollbackConfirmation as its fourth
                        // argument.
                        removeAccrualsHandler2 = new RemoveAccrualsHandler(accrualsActivity, 1);
                        composer.updateRememberedValue(removeAccrualsHandler2);
                    }
                    AccrualProviderComposables.RollbackConfirmation(entity, str, onConfirm, (Function1) removeAccrualsHandler2, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                ContentScreen.show((ContinueState) this.first, (Function1) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                ((QualificationScreen) this.first).Content((String) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                QualificationInfoScreen.InfoScreenBody((QualificationInfoState) this.first, (Function1) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                QualificationSignComposablesKt.QualificationSignScreen((QualificationSignViewModel) this.first, (NotificationInteractor) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 7: {
                QualificationSignState qualificationSignState = (QualificationSignState) this.first;
                Function1 function1 = (Function1) this.second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    QualificationSignState.Content content;
                    // Any state other than QualificationSignState.Content, null included, leaves
                    // content null.
                    if (qualificationSignState instanceof QualificationSignState.Content) {
                        content = (QualificationSignState.Content) qualificationSignState;
                    } else {
                        content = null;
                    }
                    if (content != null) {
                        buttonModel = content.getButton();
                    }
                    // Each branch passes composer.startReplaceGroup its own key and closes with composer.endReplaceGroup, so the
                    // pair stays matched even when nothing is drawn.
                    if (buttonModel == null) {
                        composer.startReplaceGroup(198820066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(198820067);
                        Modifier k = j2_2.k(modifierCompanion);
                        // Title and loading flag are read from the button model on every run; only
                        // the onClick wrapper is remembered.
                        String title = buttonModel.getTitle();
                        boolean isLoading = buttonModel.isLoading();
                        // composer.changed compares function1 with the value it saw on the
                        // previous run, and a new callback rebuilds the FunctionCallback wrapper.
                        boolean q = composer.changed(function1);
                        Object onClick = composer.rememberedValue();
                        if (q || onClick == emptyMarker) {
                            onClick = new FunctionCallback(15, function1);
                            composer.updateRememberedValue(onClick);
                        }
                        // TextTalvaTra receives the remembered onClick and isLoading inside
                        // TorleViaModel, the modifier k built from the base modifier, and a
                        // container style from ButtonDefaults.
                        TalvaTraKt.TextTalvaTra(new TorleViaModel(title, (Function0) onClick, false, isLoading, null, 44), k, false, ButtonDefaults.containerStyle(null, true, null, 0.0f, null, composer, 29), null, composer, 0, 20);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8:
                RegularAccountsPickerKt.RegularAccountsPickerContent((RegularAccountsPickerModel) this.first, (Function1) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                RegularDayPickerKt.RegularDayPickerContent((RegularDayPickerModel) this.first, (Function2) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                RegularReplenishmentComposables.intervalItem((RegularReplenishmentState.Content.IntervalModel) this.first, (Function0) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                RegularReplenishmentComposables.screenContent((RegularReplenishmentState) this.first, (Function1) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                ValnoTraBottomSheetKt.StateSheet((ValnoTraBottomSheetState) this.first, (Function1) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                ValnoTraBottomSheetKt.ContentSheet((ValnoTraBottomSheetData) this.first, (Function1) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                RewardComposables.rewardContent((CashbackRewardState) this.first, (Function1) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                SelectCountryComposables.CountryItem((SelectCountryState.CountryUiModel) this.first, (Function1) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                SelectCountryComposables.SelectCountryScreen((SelectCountryState) this.first, (Function1) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                ((BannerContentImpl) this.first).renderBanner((Modifier) this.second, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 18:
                GoalCardKt.renderProducts((GoalCardState.Content) this.first, (Function1) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 19: {
                // The content supplies the schedule loading flag, and the button model supplies
                // the type and the icon.
                LoanButtonsHeaderWidgetState.Content content2 = (LoanButtonsHeaderWidgetState.Content) this.first;
                LoanHeaderButtonModel loanHeaderButtonModel = (LoanHeaderButtonModel) this.second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The same size of 24 is fed to all three modifier calls, with 16 as the extra
                    // argument of j2_2.n.
                    float size = 24;
                    Modifier e = b3_2.e(b3_2.r(j2_2.n(modifierCompanion, size, 16), size), size);
                    // Measure policy built from androidx.compose.ui.b.e and false; it is written
                    // to the node below.
                    MeasurePolicy d = s_2.d(androidx.compose.ui.b.e, false);
                    // The long from composer.getCompositeKeyHashCode() is folded to an int by Long.hashCode.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // Modifier e passes through BundleFactory.applyModifier with the composer
                    // before it is set on the node.
                    Modifier c = BundleFactory.applyModifier(composer, e);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // When composer.getApplier() is null, k_2.j runs and the branch then throws
                    // NullPointerException, so nothing after this point runs.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // Matched by composer.endNode at the end of this branch; the setter calls and the
                    // child content sit between the two.
                    composer.startReusableNode();
                    // On first composition the node is created with composeNodeFactory; on
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Values are written to the node in a fixed order: measure policy, composition
                    // locals, key hash, a composer-only k_2.q call, then the modifier.
                    k_2.t(composer, d, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, currentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, c, ModifierDefaults.defaultLookaheadScope);
                    // The progress indicator appears only when the schedule is loading and this
                    // button is PAYMENTS. For example, a loading schedule with any other button
                    // type still shows its icon.
                    if (content2.isScheduleLoading() && loanHeaderButtonModel.getType() == LoanHeaderButtonModel.ButtonType.PAYMENTS) {
                        // Each branch opens with its own key and closes with composer.endReplaceGroup.
                        composer.startReplaceGroup(1362409130);
                        AppHelpers.CircularProgress(null, null, null, null, composer, 0, 15);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1362490505);
                        // The icon from the button model is resolved to a painter through
                        // BundleFactory.resolveIcon before it is drawn.
                        IconComposable.Icon(BundleFactory.resolveIcon(loanHeaderButtonModel.getIcon(), composer, 0), null, null, 0L, composer, 56, 12);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20:
                NextDateHeaderWidgetKt.NextDateHeader((LoanNextDateHeaderWidgetState) this.first, (Modifier) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 21:
                LoanPaymentHeaderWidgetKt.headerWidget((LoanPaymentHeaderWidgetState) this.first, (Modifier) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                LoanRemainingPaymentWidgetKt.remainingPaymentWidget((LoanRemainPaymentWidgetState) this.first, (Function0) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                StorefrontScreen2.Storefront((RenraRiaViewModel) this.first, (BannerActions) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                JalveFenComposables.JalveFenScreen((InsuranceUiActions) this.first, (JalveFenViewModel) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                CalviRiaComposables.CardDetailsScreen((CalviRiaViewModel) this.first, (String) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 26: {
                CalviRiaState calviRiaState = (CalviRiaState) this.first;
                Function1 function12 = (Function1) this.second;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The tag string is attached through a test tag modifier, so UI tests can
                    // locate this top app bar.
                    Modifier testTag = TestTagModifier.testTag(modifierCompanion, "corporate_card_nav_bar_tag");
                    // Balance and name-with-mask are read from the header state and passed to the
                    // top app bar as its two strings.
                    String balance = calviRiaState.getHeaderState().getBalance();
                    String nameAndMask = calviRiaState.getHeaderState().getNameAndMask();
                    float smallGap = ViennaDefaults.smallGap;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // Only the first argument, a color from ColorTokens.dynamicColorLowerA, is
                    // computed; every other style argument is a fixed value.
                    DefaultNavBarStyle navBarStyle = ViennaDefaults.navBarStyle(ColorTokens.dynamicColorLowerA(composer), 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer, 16382);
                    BasePainter resolveIcon = BundleFactory.resolveIcon(ViennaIconIds.vienna_icon_back, composer, 0);
                    // Text for the back icon's semantics, read from string resources with the
                    // composer.
                    String string = StringResources.getString(composer, CalviRiaStringIds.corporate_card_nav_back_semantics);
                    boolean q2 = composer.changed(function12);
                    Object onBack = composer.rememberedValue();
                    // onBack is rebuilt only when function12 changes or the slot was never filled;
                    // otherwise the stored EventDispatchLambda is reused.
                    if (q2 || onBack == emptyMarker) {
                        onBack = new EventDispatchLambda(18, function12);
                        composer.updateRememberedValue(onBack);
                    }
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new ViennaDefaultClickableIconModel(string, null, (Function0) onBack, resolveIcon);
                    WeakHashMap weakHashMap = o3_2.w;
                    // The padding passed to the bar comes from the status bar insets, with 16 as
                    // the second argument.
                    ViennaTopAppBarKt.TopAppBarWithStrings(testTag, PremiumUtils.composePaddingLayout(CurrentWindowInsets.statusBars(composer), 16, composer), balance, nameAndMask, viennaDefaultClickableIconModel, null, false, navBarStyle, composer, 6, 96);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27:
                ((TalsaRaComponentImpl) this.first).RenderRegistrationDetails((UserRegistrationDetailsEntity) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                WorkUtils.BackHandler((Disposable2) this.first, (Function0) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            default: {
                TextContextMenuDataProvider textContextMenuDataProvider = (TextContextMenuDataProvider) this.first;
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) this.second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The menu data state is keyed on the provider: a new provider rebuilds it,
                    // and otherwise the stored State is reused.
                    boolean q3 = composer.changed(textContextMenuDataProvider);
                    Object menuDataState = composer.rememberedValue();
                    if (q3 || menuDataState == emptyMarker) {
                        // k_2.g wraps a ChartFunctionReference over the provider, and the result
                        // is used as a State below.
                        menuDataState = k_2.g(new ChartFunctionReference(textContextMenuDataProvider, 23));
                        composer.updateRememberedValue(menuDataState);
                    }
                    // The current value of that State is cast to TextContextMenuData and drawn for
                    // the session.
                    CardComponents.TextContextMenu(textContextMenuSession, (TextContextMenuData) ((State) menuDataState).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
