/*
 * Runs one of 30 two-argument bodies, picked by the selector o, each working on the two captured
 * values p and q. Selector 0 handles an indexed value: the Integer index and the value arrive as
 * invoke's arguments, and the value's type decides whether the RememberManager, u_2.d or the value
 * itself is called. Every other selector treats the arguments as a Composer and a boxed int of
 * change bits. Most of them cast p and q and pass them to one composable; selector 2 builds an
 * error layout inline, and selectors 14 to 18 remember event callbacks before showing a card-block
 * dialog or screen. The fields are final and set once by either constructor, so one instance
 * always runs the same body.
 */
package androidx.compose.runtime;

import text.TextComposables;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import app.accountblock.ui.AccountBlockDialogs;
import app.accountblock.ui.OwnFundsDialogs;
import app.mbb.purchase2.AccountsListComposables;
import rennerix.BenefitsBottomSheetKt;
import app.sylefen.bindings.ActionDispatcher;
import app.bundle.BundleFactory;
import app.bravanix.compose.BravaNixScreens;
import app.bravanix.compose.BravaNixScreensKt;
import app.bravanix.compose.VellaRaScreenKt;
import app.bravanix.compose.QrModelScreens;
import app.cardblock.ui2.DorviDorBlockViewModel;
import app.cardblock.ui.DorviDorBlockEventForwarderA;
import app.cardblock.ui.DorviDorBlockEventForwarderB;
import app.cardblock.ui.DorviDorBlockEventForwarderC;
import app.cardblock.ui.DorviDorBlockEventForwarderD;
import app.cardblock.ui.CcBlockActionCallback;
import app.valvolio.impl.StringIds;
import app.common.ui.UiHelpersKt;
import calviria.CalviRiaActionsKt;
import app.deeplink2.BravaNixViewModel;
import graphics.paint.BasePainter;
import app.resources8.ViennaIconIds;
import app.compose.actions.OptionPacksTopBarContent;
import app.compose.actions.WalkInCalculatorKt;
import app.ui.compose3.DealFeedbackComposables;
import app.ui.compose3.RalleVanComposablesKt;
import app.ui.compose3.LoanNotificationScreen;
import app.ui.compose3.PromoDetailsScreen;
import app.navigation4.AppFactories;
import app.data.ModifierDefaults;
import app.onboarding.DalbeRelScreenKt;
import app.squircle.compose.DefaultSquircleDimensions;
import app.squircle.compose.SquircleDimensionsKt;
import app.utils.StringResources;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import transactions.TransactionComposables;
import app.util2.ListFormatter;
import bravanix.viewmodel.VellaRaViewModel;
import bravanix.viewmodel.ErrorScreenViewModel;
import account.widget.ui.ActionWidgetView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingState;
import ru.telvoro.businessmodel.bravanix.BravaNixModel;
import ru.telvoro.bravanix.presentation.ui.compose.VellaRaScreenContent;
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockState;
import ru.telvoro.cardblockV2.presentation.model.CcDescriptionsUiModel;
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockFragment;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.benefit.BenefitsModel;
import ru.telvoro.valvolio.presentation.model.ValvoLioState;
import ru.telvoro.calviria.presentation.model.CalviRiaState;
import ru.telvoro.torterix.presentation.model.TransactionElement;
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListContent;
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity;
import ru.telvoro.privinia.presentation.model.OptionPacksDetailsState;
import ru.telvoro.privinia.presentation.model.WalkInV2State;
import ru.telvoro.sybeza.presentation.model.dealfeedback.DealFeedbackState;
import ru.telvoro.sybeza.presentation.model.rallevan.RalleVanState;
import ru.telvoro.sybeza.presentation.model.loannotification.LoanNotificationModel;
import ru.telvoro.sybeza.presentation.model.loannotification.LoanNotificationState;
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsState;

// Several two-argument lambdas merged into one class; o selects the body, p and q are the captured values.
public final class t_2 implements Function2 {
    public final int o;
    /**
     * Cast differently in each case: a RememberManager in case 0, the card-block state in cases 14
     * to 18, and otherwise mostly the model, state or text handed to the composable.
     */
    public final Object p;
    /**
     * The u2_2 value in case 0 and a CcBlockFragment in cases 14 to 18; elsewhere mostly the
     * modifier, view model, style or callback passed on to the composable.
     */
    public final Object q;

    /**
     * Stores the selector and both values as given, with no checks, so a value of the wrong type
     * for the chosen selector only fails later with a ClassCastException inside invoke.
     */
    public t_2(int selector, Object first, Object second) {
        this.o = selector;
        this.p = first;
        this.q = second;
    }

    /**
     * p1 and p2 mean different things per case: case 0 expects an Integer index and the value to
     * process, and every other case expects a Composer and a Number. The casts run before any
     * work, so a mismatch throws ClassCastException with nothing done.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Read on every call but used only by cases 14 to 18, where finding this value in the
        // remembered slot forces a new callback to be built and stored.
        g1_2 emptyMarker = m.a;
        switch (this.o) {
            case 0: {
                RememberManager manager = (RememberManager) this.p;
                u2_2 slots = (u2_2) this.q;
                int index = ((Integer) p1).intValue();
                // The type tests run in order: a ComposeNodeLifecycleCallback goes to manager.b
                // even if it also matches a later type, and any o2_2 is skipped entirely before
                // the l2_2 and a2_2 tests are reached.
                if (p2 instanceof ComposeNodeLifecycleCallback) {
                    manager.b((ComposeNodeLifecycleCallback) p2);
                } else if (!(p2 instanceof o2_2)) {
                    // Both remaining branches pass the slots, index and value to u_2.d first and
                    // only then call the manager or the value itself; a value of any other type
                    // gets no call at all.
                    if (p2 instanceof l2_2) {
                        u_2.d(slots, index, p2);
                        manager.d((l2_2) p2);
                    } else if (p2 instanceof a2_2) {
                        u_2.d(slots, index, p2);
                        ((a2_2) p2).d();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BenefitsModel.BulletModel bulletModel = (BenefitsModel.BulletModel) this.p;
                Modifier modifier = (Modifier) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The caller's change bits are not forwarded: the Number cast of p2 above only
                // enforces its type, and the composable always gets k_2.w(1). Most later cases
                // follow this same shape.
                BenefitsBottomSheetKt.showBenefitBullet(bulletModel, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.p;
                ValvoLioState.ErrorValvoLio errorValvoLio = (ValvoLioState.ErrorValvoLio) this.q;
                Composer composer = (Composer) p1;
                // Worked through: dirty = 2 gives (2 & 3) == 2, so shouldExecute gets false with
                // flag 0; dirty = 3 gives 3 != 2, so it gets true with flag 1.
                int dirty = ((Number) p2).intValue();
                // When A returns false, nothing below is built and only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                    // Only the outer node gets the modifier passed through b3_2.d with 1.0f; the
                    // title and description below start again from the raw modifier.
                    Modifier fillModifier = androidx.compose.foundation.layout.b3_2.d(modifier, 1.0f);
                    // The measure policy, key hash, locals and materialized modifier are all
                    // computed before startReusableNode, because they are written into the node
                    // right after it is created or reused.
                    androidx.compose.foundation.layout.a0_2 measurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.n, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = BundleFactory.materializeModifier(composer, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    var constructor = ModifierDefaults.defaultLayoutScope;
                    // Without an applier, the else branch calls k_2.j and then throws, so in that
                    // case this body never returns normally and emits nothing.
                    if (composer.getApplier() != null) {
                        composer.startReusableNode();
                        // createNode runs only while the composer is inserting new content. On
                        // later passes useNode takes the existing node instead, and in both cases
                        // the k_2 writes that follow apply the current values.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These five writes pair each captured value with a ModifierDefaults
                        // field. They run after the node is created or reused and before the first
                        // child, the icon, is emitted.
                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                        // The close icon painter, the large squircle sizes and the colors built
                        // from the icon container and content tokens are passed together to c_2.r
                        // as the first child of the node.
                        BasePainter painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_closecancelx, composer, 0);
                        DefaultSquircleDimensions sizes = SquircleDimensionsKt.createLargeDimensions(composer);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        com.bumptech.glide.c_2.r(painter, sizes, null, null, false, false, SquircleDimensionsKt.createColors(ColorTokens.iconContainerColor(composer), ColorTokens.iconContentColor(composer), 0L, 0L, composer, 12), null, null, null, composer, 3080, 948);
                        // A null title falls back to the closing-title string resource. A non-null
                        // title is used as is, so an empty string is shown rather than replaced.
                        String title = errorValvoLio.getTitle();
                        if (title == null) {
                            // Each branch opens a replace group with its own key, and the single
                            // endReplaceGroup below closes whichever one was opened. This keeps
                            // the groups balanced whether or not the fallback resource is read.
                            composer.startReplaceGroup(-157535445);
                            title = StringResources.stringResource(composer, StringIds.valvolio_error_closing_title);
                        } else {
                            composer.startReplaceGroup(-157535910);
                        }
                        composer.endReplaceGroup();
                        // The typography local is consumed once for each text: h2 for the title
                        // and b1Regular for the description.
                        o3_2 typographyLocal = ViennaTypographyKt.LocalViennaTypography;
                        TextStyle titleStyle = ((ViennaTypography) composer.consume(typographyLocal)).h2;
                        // The same value goes into both text modifiers; the title also passes 24
                        // and 0.0f to j2_2.q, while the description uses j2_2.m with only this
                        // value.
                        float horizontalPadding = 16;
                        TextComposables.text(title, androidx.compose.foundation.layout.j2_2.q(modifier, horizontalPadding, 24, horizontalPadding, 0.0f, 8), 0L, 3, 0, 0, null, null, titleStyle, composer, 0, 500);
                        // Same null fallback as the title, but using the closing-description
                        // resource and its own pair of replace-group keys.
                        String text = errorValvoLio.getText();
                        if (text == null) {
                            composer.startReplaceGroup(-157521429);
                            text = StringResources.stringResource(composer, StringIds.valvolio_error_closing_descr);
                        } else {
                            composer.startReplaceGroup(-157521863);
                        }
                        composer.endReplaceGroup();
                        // Only the description sets an explicit color; the title passes 0L in the
                        // same position.
                        long textColor = ColorTokens.secondaryTextColor(composer);
                        TextStyle textStyle = ((ViennaTypography) composer.consume(typographyLocal)).b1Regular;
                        TextComposables.text(text, androidx.compose.foundation.layout.j2_2.m(modifier, horizontalPadding), textColor, 3, 0, 0, null, null, textStyle, composer, 0, 496);
                        // Closes the node opened by startReusableNode after both texts, so the
                        // icon, title and description are emitted inside it in that order.
                        composer.endNode();
                    } else {
                        k_2.j();
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MbbAccountsListContent accountsListContent = (MbbAccountsListContent) this.p;
                Function1 onAction = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Forwards the accounts content and the action callback unchanged; the callback is
                // neither wrapped nor remembered here.
                AccountsListComposables.AccountsList(accountsListContent, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 4: {
                RepositOnboardingState.Content state = (RepositOnboardingState.Content) this.p;
                Function1 onAction = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Forwards the onboarding Content subtype only; a selector-4 instance holding
                // another state subtype fails at the cast.
                DalbeRelScreenKt.DalbeRelScreen(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 5: {
                CalviRiaState.CalviRiaActions state = (CalviRiaState.CalviRiaActions) this.p;
                Function1 onAction = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                CalviRiaActionsKt.renderActions(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 6: {
                TransactionElement.Transaction transaction = (TransactionElement.Transaction) this.p;
                Function1 action = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // A single transaction and its action callback are forwarded unchanged, with the
                // same fixed k_2.w(1) argument as the other wrappers.
                TransactionComposables.TransactionItem(transaction, action, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 7: {
                BravaNixModel bravaNixModel = (BravaNixModel) this.p;
                Modifier modifier = (Modifier) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // BravaNixModel backs selectors 7, 8, 9 and 12, and only q's type tells them
                // apart: a Modifier here, a BravaNixViewModel in 8, a Function1 in 9 and an
                // ErrorScreenViewModel in 12.
                QrModelScreens.QrModelDetails(bravaNixModel, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 8: {
                BravaNixModel bravaNixModel = (BravaNixModel) this.p;
                BravaNixViewModel viewModel = (BravaNixViewModel) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                BravaNixScreens.Screen(bravaNixModel, viewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 9: {
                BravaNixModel bravaNixModel = (BravaNixModel) this.p;
                Function1 onAction = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                BravaNixScreens.Content(bravaNixModel, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String) this.p;
                TextStyle textStyle = (TextStyle) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // p must be a String and q a TextStyle; both reach StyledText unchanged.
                BravaNixScreens.StyledText(text, textStyle, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 11: {
                VellaRaViewModel vellaRaViewModel = (VellaRaViewModel) this.p;
                VellaRaScreenContent vellaRaScreenContent = (VellaRaScreenContent) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Unlike case 8, the view model is in p and the screen content in q.
                VellaRaScreenKt.transferScreen(vellaRaViewModel, vellaRaScreenContent, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 12: {
                BravaNixModel bravaNixModel = (BravaNixModel) this.p;
                ErrorScreenViewModel errorScreenViewModel = (ErrorScreenViewModel) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                BravaNixScreensKt.ErrorScreen(bravaNixModel, errorScreenViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 13: {
                AccountWidgetEntity.Action action = (AccountWidgetEntity.Action) this.p;
                Function1 onWidgetAction = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The widget action and its callback are forwarded without being remembered,
                // unlike the callbacks built in cases 14 to 18.
                ActionWidgetView.renderAction(action, onWidgetAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 14: {
                DorviDorBlockState.OnOwnFunds state = (DorviDorBlockState.OnOwnFunds) this.p;
                CcBlockFragment fragment = (CcBlockFragment) this.q;
                Composer composer = (Composer) p1;
                int dirty = ((Number) p2).intValue();
                AppFactories companion = CcBlockFragment.Companion;
                // Same skip test as case 2; when it passes, a reference to the view model's
                // perform method is remembered before the dialog is shown.
                if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                    // The current limits are read from the state on every pass that executes and
                    // passed on as a plain String.
                    String currentLimits = state.getCurrentLimits().getValue();
                    DorviDorBlockViewModel viewModel = fragment.getViewModel();
                    // A new perform reference is built when getViewModel returns a different
                    // instance than on the last pass, or when the slot holds emptyMarker.
                    // Otherwise the stored reference is reused, so the dialog keeps the same
                    // callback object across recompositions.
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        // Function reference to DorviDorBlockViewModel.perform, which the
                        // signature string shows takes a DorviDorBlockEvent and returns void; it
                        // is stored first and then cast through KFunction to Function1.
                        DorviDorBlockEventForwarderD reference = new DorviDorBlockEventForwarderD(1, viewModel, DorviDorBlockViewModel.class, "perform", "perform(Lru/telvoro/cardblockV2/presentation/model/DorviDorBlockEvent;)V", 0);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    // The argument order differs from the other dialogs: the int 0 and the
                    // composer come before the limits string and the callback.
                    OwnFundsDialogs.OwnFundsDialog(0, composer, currentLimits, (Function1) ((KFunction) remembered));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                DorviDorBlockState.OnInterestCall state = (DorviDorBlockState.OnInterestCall) this.p;
                CcBlockFragment fragment = (CcBlockFragment) this.q;
                Composer composer = (Composer) p1;
                int dirty = ((Number) p2).intValue();
                AppFactories companion = CcBlockFragment.Companion;
                // Same remember logic as case 14, using the B forwarder. The state goes to the
                // dialog whole, without any field being read here.
                if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                    DorviDorBlockViewModel viewModel = fragment.getViewModel();
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        DorviDorBlockEventForwarderB reference = new DorviDorBlockEventForwarderB(1, viewModel, DorviDorBlockViewModel.class, "perform", "perform(Lru/telvoro/cardblockV2/presentation/model/DorviDorBlockEvent;)V", 0);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    Function1 onPerform = (Function1) ((KFunction) remembered);
                    AccountBlockDialogs.OnInterestCallDialog(state, onPerform, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                DorviDorBlockState.LoseLimit state = (DorviDorBlockState.LoseLimit) this.p;
                CcBlockFragment fragment = (CcBlockFragment) this.q;
                Composer composer = (Composer) p1;
                int dirty = ((Number) p2).intValue();
                AppFactories companion = CcBlockFragment.Companion;
                if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                    // Three callbacks are remembered in a fixed order, each reading the next
                    // remembered slot. Keeping this order on every pass is what ties each slot to
                    // the same callback, and reordering would hand a stored callback to the wrong
                    // parameter.
                    CcDescriptionsUiModel model = state.getModel();
                    boolean requestChanged = composer.changedInstance(fragment);
                    Object requestCallback = composer.rememberedValue();
                    if (requestChanged || requestCallback == emptyMarker) {
                        // The request and call callbacks depend only on the fragment and differ
                        // only by the int given to CcBlockActionCallback: 1 here and 2 below.
                        requestCallback = new CcBlockActionCallback(fragment, 1);
                        composer.updateRememberedValue(requestCallback);
                    }
                    Function0 onRequest = (Function0) requestCallback;
                    // Uses | rather than || so both changedInstance calls run on every pass. The
                    // debit callback captures both the fragment and the state, so a new instance
                    // of either one rebuilds it.
                    boolean debitChanged = composer.changedInstance(fragment) | composer.changedInstance(state);
                    Object debitCallback = composer.rememberedValue();
                    if (debitChanged || debitCallback == emptyMarker) {
                        debitCallback = new ActionDispatcher(8, fragment, state);
                        composer.updateRememberedValue(debitCallback);
                    }
                    Function0 onDebit = (Function0) debitCallback;
                    boolean callChanged = composer.changedInstance(fragment);
                    Object callCallback = composer.rememberedValue();
                    if (callChanged || callCallback == emptyMarker) {
                        callCallback = new CcBlockActionCallback(fragment, 2);
                        composer.updateRememberedValue(callCallback);
                    }
                    Function0 onCall = (Function0) callCallback;
                    // The warning screen gets the model from the state and then the three
                    // callbacks in request, debit, call order.
                    UiHelpersKt.CardBlockWarningScreen(model, onRequest, onDebit, onCall, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                DorviDorBlockState.OnInterest state = (DorviDorBlockState.OnInterest) this.p;
                CcBlockFragment fragment = (CcBlockFragment) this.q;
                Composer composer = (Composer) p1;
                int dirty = ((Number) p2).intValue();
                AppFactories companion = CcBlockFragment.Companion;
                // Same remember logic as case 15, using the C forwarder and OnInterestDialog.
                if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                    DorviDorBlockViewModel viewModel = fragment.getViewModel();
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        DorviDorBlockEventForwarderC reference = new DorviDorBlockEventForwarderC(1, viewModel, DorviDorBlockViewModel.class, "perform", "perform(Lru/telvoro/cardblockV2/presentation/model/DorviDorBlockEvent;)V", 0);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    AccountBlockDialogs.OnInterestDialog(state, (Function1) ((KFunction) remembered), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                DorviDorBlockState.OnDebt state = (DorviDorBlockState.OnDebt) this.p;
                CcBlockFragment fragment = (CcBlockFragment) this.q;
                Composer composer = (Composer) p1;
                int dirty = ((Number) p2).intValue();
                AppFactories companion = CcBlockFragment.Companion;
                // Same remember logic again, using the A forwarder and OnDebtDialog for the OnDebt
                // state.
                if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                    DorviDorBlockViewModel viewModel = fragment.getViewModel();
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        DorviDorBlockEventForwarderA reference = new DorviDorBlockEventForwarderA(1, viewModel, DorviDorBlockViewModel.class, "perform", "perform(Lru/telvoro/cardblockV2/presentation/model/DorviDorBlockEvent;)V", 0);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    AccountBlockDialogs.OnDebtDialog(state, (Function1) ((KFunction) remembered), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                OptionPacksDetailsState state = (OptionPacksDetailsState) this.p;
                Function1 onBack = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Here q is a Function1, while cases 20, 22 and 27 need a Function0 in q; the
                // selector must match the callback type that was captured.
                OptionPacksTopBarContent.OptionPacksTopBar(state, onBack, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 20: {
                ListFormatter list = (ListFormatter) this.p;
                Function0 onBack = (Function0) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Forwards the ListFormatter and a callback that takes no argument to
                // benefitsSection.
                WalkInCalculatorKt.benefitsSection(list, onBack, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 21: {
                WalkInV2State state = (WalkInV2State) this.p;
                Function1 onAction = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The whole WalkInV2State goes to the top bar, whereas case 22 passes only one
                // GeneralConditionModel item.
                WalkInCalculatorKt.topBar(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 22: {
                WalkInV2State.GeneralConditionModel item = (WalkInV2State.GeneralConditionModel) this.p;
                Function0 onBack = (Function0) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                WalkInCalculatorKt.conditionItem(item, onBack, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 23: {
                DealFeedbackState state = (DealFeedbackState) this.p;
                Function1 onAction = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The deal feedback state and its action callback are forwarded unchanged.
                DealFeedbackComposables.DealFeedbackContent(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 24: {
                RalleVanState.Content state = (RalleVanState.Content) this.p;
                Function1 onAction = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Case 24 accepts only the Content subtype of RalleVanState, while case 25 accepts
                // any RalleVanState.
                RalleVanComposablesKt.RalleVanContent(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 25: {
                RalleVanState state = (RalleVanState) this.p;
                Function1 action = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                RalleVanComposablesKt.RalleVanStateContent(state, action, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 26: {
                LoanNotificationState state = (LoanNotificationState) this.p;
                Function1 onHeaderAction = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The screen gets the full notification state, while case 27 renders one
                // LoanNotificationModel with a callback that takes no argument.
                LoanNotificationScreen.Screen(state, onHeaderAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 27: {
                LoanNotificationModel model = (LoanNotificationModel) this.p;
                Function0 onClick = (Function0) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                LoanNotificationScreen.NotificationContent(model, onClick, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 28: {
                PromoDetailsState state = (PromoDetailsState) this.p;
                Function1 onIntent = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Case 28 accepts any PromoDetailsState, while the default body below needs the
                // Data subtype.
                PromoDetailsScreen.renderState(state, onIntent, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            default: {
                // Every selector not matched above, including negative values and anything past
                // 28, runs this body, so p must then be a PromoDetailsState.Data.
                PromoDetailsState.Data data = (PromoDetailsState.Data) this.p;
                Function1 onIntent = (Function1) this.q;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                PromoDetailsScreen.renderDataContent(data, onIntent, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }

    public t_2(Object first, Object second, int flags, int selector) {
        this.o = selector;
        this.p = first;
        this.q = second;
    }
}
