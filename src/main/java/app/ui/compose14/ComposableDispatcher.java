/*
 * Adapts about thirty different composable calls to one Compose Function2, so a call can be stored
 * now and run later with a Composer and an Integer. Each instance holds a kind, up to three
 * arguments in arg1 to arg3, and changedFlags, all set once by a constructor. invoke casts those
 * arguments to the types that kind expects and forwards them with the Composer. Most kinds pass
 * k_2.w(changedFlags | 1) as the final argument, while kinds 9, 10, 11, 18 and 21 pass
 * changedFlags as a plain int. Kinds 10 and 18 also read the Integer, may end at
 * composer.skipToGroupEnd, and remember a callback in the composer; kind 10 builds a layout node
 * itself.
 */
package app.ui.compose14;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.api4.DelegatingAdapter;
import balance.settings.presentation.BalanceWidgetViewModel2;
import balance.widget.ui.BalanceWidgetComponents;
import balance.widget.ui.BalanceWidgetComposables;
import app.ralmeto.ui.OnboardingScreenKt;
import melrofen.MelroFenScreenKt;
import melrofen.CouponsContentKt;
import dalrarel.compose.CouponErrorScreen;
import app.budget.ui2.CategoryAmountScreenKt;
import app.bundle.BundleFactory;
import androidx.compose.foundation.lazy.LazyListState;
import belbevik.TelneVexApiImpl;
import app.cashback.presentation.CategoryActionInvoker;
import app.ui.compose19.ComposeUtilsKt;
import datepicker.CardTransactionDatePicker;
import app.dynamictext.DynamicUiScreens;
import app.finpicker.ui.FinPickerComposablesKt;
import app.alleto.BrineZoComposables;
import geoareas.DeliveryGeoAreasPresenter;
import app.ui.binding7.UiHelpers;
import app.livedata.QueuedLiveData;
import app.livedata.RequestQueueHolder;
import app.welvitro.banner.WelviTroComposables;
import app.welvitro.banner.MoneyBlockedBannerComposables;
import app.data.ModifierDefaults;
import app.elverio.ui.CategoryOffersKt;
import app.elverio.ui.OfferTile;
import app.coroutine.dispatch.PelbeZoBannerViewModel;
import app.premium.manager.PremiumBannerComponents;
import app.ui.screens4.PrivilegesScreenKt;
import app.ui.util.UiUtils;
import compose.modifiers.NestedScrollModifiers;
import app.codeword.ui.CodeWordScreenKt;
import app.codeword.ui.PasswordScreen;
import app.codeword.ui.PhoneInputComponents;
import app.codeword.ui.QuoteEventCallback;
import app.auth.state2.CodeWordViewState;
import app.auth.state2.PasswordViewState;

import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetState;
import ru.telvoro.balanceV2.presentation.model.balancewidget.MainBalanceWidgetState;
import ru.telvoro.jalnorix.presentation.model.OnboardingModel;
import ru.telvoro.jalnorix.presentation.state.ApplicationFormState;
import ru.telvoro.elrarix.ui.ext.TabScrollContainer;
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState;
import ru.telvoro.budget.presentation.model.categoryamount.CategoryAmountState;
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel;
import ru.telvoro.torterix.presentation.model.TorteRixDatePickerState;
import ru.telvoro.finpicker.CommonUiWidgetActions;
import ru.telvoro.finpicker.presentation.model.FinPickerState;
import ru.telvoro.quabebex.presentation.model.OfferModel;
import ru.telvoro.soldetra.presentation.model.FlowModel;
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType;
import ru.telvoro.privilege.presentation.model.PrivilegesViewState;
import ru.telvoro.zalnozo.domain.entity.FundOperationEntity;
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel;
import ru.telvoro.securebankmoneyblock.presentation.model.blockmainitem.MoneyBlockedMainItemState;
import ru.telvoro.securebankmoneyblock.presentation.model.blockwidget.MoneyBlockedBannerState;
import ru.telvoro.sso.presentation.model.PhoneActionButtonType;
import app.cache.state.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposableDispatcher implements Function2 {

    // Selects which composable invoke() calls.
    public final int kind;

    /**
     * Second argument slot. For most kinds it holds the Function1 action callback, but kinds 1, 3,
     * 4, 8, 12, 13, 14, 16 and 21 read it as a view type, a state, a Modifier, a Function0 or a
     * SaveableStateHolder instead.
     */
    public final Object arg2;

    /**
     * First argument slot, usually the state, model, scope or receiver object that the composable
     * works on. Kinds 3, 8 and 20 put the Modifier here instead.
     */
    public final Object arg1;

    /**
     * Third argument slot, the one whose type varies most: a Modifier, a Function0, a collection
     * (ArrayList, Set, Object[]), a LazyListState or a second model. A value that does not match
     * the cast in its kind's case fails with ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object arg3;

    /**
     * Int forwarded to the target composable. Most kinds OR it with 1 and pass the result through
     * k_2.w. Kinds 9, 10, 11 and 18 pass it unchanged as an ordinary int argument, and kind 21
     * passes it unchanged as the trailing argument.
     */
    public final int changedFlags;

    /**
     * Generic form that takes its kind from the caller. The mapping is not positional: obj goes to
     * arg1, obj2 to arg3 and the Function1 to arg2. A kind that reads arg2 as its callback
     * therefore gets it from the last parameter.
     */
    public ComposableDispatcher(
            int changedFlags, int kind, Object obj, Object obj2, Function1 function1) {
        this.kind = kind;
        arg1 = obj;
        arg3 = obj2;
        arg2 = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * Positional form: obj, obj2 and obj3 go to arg1, arg2 and arg3 in that order. It suits kinds
     * whose arg2 holds something other than a Function1, such as a Modifier or a state.
     */
    public ComposableDispatcher(
            Object obj, Object obj2, Object obj3, int changedFlags, int kind) {
        this.kind = kind;
        arg1 = obj;
        arg2 = obj2;
        arg3 = obj3;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 6 and places the fields where case 6 reads them: the action in arg2, the state in
     * arg1 and the request queue holder in arg3.
     */
    public ComposableDispatcher(
            Function1 function1,
            CodeWordViewState codeWordViewState,
            RequestQueueHolder requestQueueHolder,
            int changedFlags) {
        kind = 6;
        arg2 = function1;
        arg1 = codeWordViewState;
        arg3 = requestQueueHolder;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 18. The changedFlags stored here later reaches ComposeUtilsKt.CategoryItem as a
     * plain int, not through k_2.w.
     */
    public ComposableDispatcher(LazyItemScope arg1, int changedFlags, CategoryItemModel arg3, Function1 arg2) {
        kind = 18;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }
    /**
     * Fixes kind 21. The last int becomes changedFlags and reaches OfferTile.OfferLogoTile
     * unchanged as its final argument.
     */
    public ComposableDispatcher(
            OfferModel offerModel, Modifier modifier, Function0 function0, int i, int i2) {
        kind = 21;
        arg1 = offerModel;
        arg2 = modifier;
        arg3 = function0;
        changedFlags = i2;
    }

    /**
     * Takes the kind from its last parameter and stores the first int as changedFlags. Kinds 9 to
     * 11 read arg1 as this state or as its Content form. They cast arg3 to LazyListState for kinds
     * 9 and 10 and to TabScrollContainer for kind 11.
     */
    public ComposableDispatcher(
            QuoteDetailsBondCouponState quoteDetailsBondCouponState,
            Function1 function1,
            Object obj,
            int i,
            int i2,
            int kind) {
        this.kind = kind;
        arg1 = quoteDetailsBondCouponState;
        arg2 = function1;
        arg3 = obj;
        changedFlags = i;
    }

    /**
     * Casts obj to the Composer and dispatches on kind. In every case except 10 and 18, the
     * Integer in obj2 is only unboxed or null-checked through getClass and then ignored, so a null
     * second argument throws NullPointerException before any call. Kinds 29 and above, and
     * negative kinds, reach the default branch. Each branch returns Unit.INSTANCE.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                RecipientsTransfersModel.LoadContactsSuccess loadContactsSuccess =
                        (RecipientsTransfersModel.LoadContactsSuccess) this.arg1;
                Function1 onAction = (Function1) this.arg2;
                Function1 onOtherAction = (Function1) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags argument is k_2.w of changedFlags with bit 0 set. For example,
                // changedFlags 4 gives k_2.w(5), while an odd value such as 7 stays 7. The same
                // expression recurs in most cases below.
                RecipientsContactsScreenKt.ContactsSection(loadContactsSuccess, onAction, onOtherAction, composer, k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Here arg2 holds a PrivilegeItemViewType rather than a callback, and the banner view
            // model from arg1 goes first in the call.
            case 1: {
                PelbeZoBannerViewModel pelbeZoBannerViewModel =
                        (PelbeZoBannerViewModel) this.arg1;
                PrivilegeItemViewType privilegeItemViewType =
                        (PrivilegeItemViewType) this.arg2;
                Modifier modifier = (Modifier) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PremiumBannerComponents.BannerForItemType(
                        pelbeZoBannerViewModel,
                        privilegeItemViewType,
                        modifier,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                PrivilegesViewState.BannerState bannerState =
                        (PrivilegesViewState.BannerState) this.arg1;
                Function1 onAction = (Function1) this.arg2;
                Modifier modifier = (Modifier) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PrivilegesScreenKt.BannerSection(
                        bannerState,
                        onAction,
                        modifier,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The Modifier comes first in both the fields and the call: arg1 is the Modifier and
            // arg2 the banner state, the reverse of case 4.
            case 3: {
                Modifier modifier = (Modifier) this.arg1;
                MoneyBlockedBannerState moneyBlockedBannerState =
                        (MoneyBlockedBannerState) this.arg2;
                Function0 onClick = (Function0) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MoneyBlockedBannerComposables.MoneyBlockedBanner(
                        modifier,
                        moneyBlockedBannerState,
                        onClick,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                MoneyBlockedMainItemState moneyBlockedMainItemState =
                        (MoneyBlockedMainItemState) this.arg1;
                Modifier modifier = (Modifier) this.arg2;
                Function0 onClick = (Function0) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                WelviTroComposables.MoneyBlockedMainItemContent(
                        moneyBlockedMainItemState,
                        modifier,
                        onClick,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Cases 5 and 7 share one shape: the state in arg1, the SoftwareKeyboardController in
            // arg3 and the action in arg2, passed as state, controller, action. Only the state
            // type and the target class differ.
            case 5: {
                CodeWordViewState codeWordViewState =
                        (CodeWordViewState) this.arg1;
                SoftwareKeyboardController softwareKeyboardController =
                        (SoftwareKeyboardController) this.arg3;
                Function1 onAction = (Function1) this.arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CodeWordScreenKt.PasswordField(
                        codeWordViewState,
                        softwareKeyboardController,
                        onAction,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The callback goes first in the call to CodeWordContent, ahead of the state, matching
            // the parameter order of the dedicated kind-6 constructor.
            case 6: {
                Function1 onAction = (Function1) this.arg2;
                CodeWordViewState codeWordViewState =
                        (CodeWordViewState) this.arg1;
                RequestQueueHolder requestQueueHolder =
                        (RequestQueueHolder) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CodeWordScreenKt.CodeWordContent(
                        onAction,
                        codeWordViewState,
                        requestQueueHolder,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                PasswordViewState passwordViewState =
                        (PasswordViewState) this.arg1;
                SoftwareKeyboardController softwareKeyboardController =
                        (SoftwareKeyboardController) this.arg3;
                Function1 onAction = (Function1) this.arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PasswordScreen.PasswordField(
                        passwordViewState,
                        softwareKeyboardController,
                        onAction,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // A Modifier in arg1, a PhoneActionButtonType in arg2 and a ComposableLambda in arg3
            // are passed in that field order.
            case 8: {
                Modifier modifier = (Modifier) this.arg1;
                PhoneActionButtonType phoneActionButtonType =
                        (PhoneActionButtonType) this.arg2;
                ComposableLambda composableLambda =
                        (ComposableLambda) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PhoneInputComponents.PhoneActionButtonSwitch(
                        modifier,
                        phoneActionButtonType,
                        composableLambda,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Unlike most cases, changedFlags goes to CouponsList as a plain int ahead of the
            // Composer. The final flags value is the constant k_2.w(1), independent of
            // changedFlags. arg1 must be the Content form of the coupon state, or the cast fails.
            case 9: {
                QuoteDetailsBondCouponState.Content content =
                        (QuoteDetailsBondCouponState.Content) this.arg1;
                Function1 onAction = (Function1) this.arg2;
                LazyListState calendarSelectionHandler =
                        (LazyListState) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = k_2.w(1);
                CouponsContentKt.CouponsList(
                        content, onAction, calendarSelectionHandler,
                        this.changedFlags, composer, flags);
                return Unit.INSTANCE;
            }
            // Instead of delegating the whole call, this case builds its own layout node around
            // the coupon content, and it uses the Integer argument to decide whether to run at
            // all.
            case 10: {
                QuoteDetailsBondCouponState quoteDetailsBondCouponState =
                        (QuoteDetailsBondCouponState) this.arg1;
                Function1 onAction = (Function1) this.arg2;
                LazyListState calendarSelectionHandler =
                        (LazyListState) this.arg3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Worked values: intValue 2 gives false for (2 & 3) != 2 and 0 for intValue & 1.
                // intValue 3 gives true and 1. intValue 6 also gives false, because 6 & 3 is 2.
                // Only the value 2 in the low two bits makes the first argument false.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = androidx.compose.ui.j_2.b;
                    // The modifier chain starts with nestedScroll over j_2.b, using the value of
                    // UiHelpers.rememberViewHolder(composer) and a null third argument. l then
                    // combines that with b3_2.c, and BundleFactory.applyModifier below turns the
                    // result into the materialized modifier.
                    Modifier nestedScroll = NestedScrollModifiers.nestedScroll(modifier, UiHelpers.rememberViewHolder(composer), null);
                    Modifier fillMaxSize = nestedScroll.l(b3_2.c);
                    // The measure policy, key hash, local map and materialized modifier are
                    // gathered before the node starts, because the k_2 calls after it consume
                    // them.
                    MeasurePolicy measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0);
                    // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)). For
                    // example, a key of 1L << 32 becomes 1, and a key of 5 stays 5.
                    int getCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = BundleFactory.applyModifier(composer, fillMaxSize);
                    // This only null-checks ComposeUiNode.Companion; the result is discarded.
                    ComposeUiNode.Companion.getClass();
                    var setup = ModifierDefaults.defaultLayoutScope;
                    // Without an applier, k_2.j() runs, and if it returns, throw null raises a
                    // NullPointerException. So no node is created or used in that case.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // Exactly one of composer.createNode(setup) or composer.useNode runs, chosen by composer.w.
                    // It happens after composer.startReusableNode and before the five k_2 calls.
                    composer.startReusableNode();
                    // The branch taken depends on composer.getInserting(): true passes setup to
                    // createNode, and false calls useNode.
                    if (composer.getInserting()) {
                        composer.createNode(setup);
                    } else {
                        composer.useNode();
                    }
                    // Five k_2 calls each pair a value with one ModifierDefaults scope. k_2.t
                    // handles the measure policy, the local map and the materialized modifier;
                    // k_2.i handles the key hash; and k_2.q receives only the pointer scope.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, currentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, getCompositeKeyHash, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                    // Content states render the coupon list; every other state, including null,
                    // takes the error branch, because instanceof is false for null.
                    if (quoteDetailsBondCouponState instanceof QuoteDetailsBondCouponState.Content) {
                        // Both branches open with composer.startReplaceGroup and end with composer.endReplaceGroup, each with
                        // its own constant.
                        composer.startReplaceGroup(-1159816094);
                        // Here changedFlags is passed as a plain int and the flags argument is 0,
                        // unlike case 9, which passes k_2.w(1).
                        CouponsContentKt.CouponsList((QuoteDetailsBondCouponState.Content) quoteDetailsBondCouponState, onAction, calendarSelectionHandler, this.changedFlags, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1159813138);
                        // A new QuoteEventCallback is built and stored through composer.updateRememberedValue only
                        // when composer.changed(onAction) is true or composer.rememberedValue returns m.a. Otherwise
                        // the value from composer.rememberedValue is reused.
                        boolean changed = composer.changed(onAction);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new QuoteEventCallback(11, onAction);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The remembered value is cast to Function0, so whatever sits in this slot
                        // must be a Function0, such as the QuoteEventCallback built above.
                        CouponErrorScreen.showCouponError((Function0) rememberedValue, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // endNode closes the node opened by startReusableNode after either branch has
                    // emitted. The coupon list or the error screen therefore ends up inside this
                    // node.
                    composer.endNode();
                } else {
                    // When composer.shouldExecute returns false, only composer.skipToGroupEnd runs and no layout or content
                    // calls are made.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same flag pattern as case 9: changedFlags goes to MelroFenScreen as a plain int, and
            // the last argument is k_2.w(1). arg3 is a TabScrollContainer here rather than a
            // LazyListState.
            case 11: {
                QuoteDetailsBondCouponState quoteDetailsBondCouponState =
                        (QuoteDetailsBondCouponState) this.arg1;
                Function1 onAction = (Function1) this.arg2;
                TabScrollContainer tabScrollContainer =
                        (TabScrollContainer) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = k_2.w(1);
                MelroFenScreenKt.MelroFenScreen(
                        quoteDetailsBondCouponState,
                        onAction,
                        tabScrollContainer,
                        this.changedFlags,
                        composer,
                        flags);
                return Unit.INSTANCE;
            }
            // Calls the TelneVexScreen method on the TelneVexApiImpl instance held in arg1 rather
            // than a static composable.
            case 12: {
                TelneVexApiImpl telneVexApiImpl = (TelneVexApiImpl) this.arg1;
                Modifier modifier = (Modifier) this.arg2;
                Function0 onClick = (Function0) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // TelneVexScreen takes onClick before the modifier, the reverse of the field
                // order.
                telneVexApiImpl.TelneVexScreen(onClick, modifier, composer, k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // drawChart is an instance method on the adapter in arg1. It takes the computed flags
            // first, then the composer, the Modifier from arg2 and the String from arg3.
            case 13: {
                DelegatingAdapter delegatingAdapter = (DelegatingAdapter) this.arg1;
                Modifier modifier = (Modifier) this.arg2;
                String text = (String) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                delegatingAdapter.drawChart(k_2.w(this.changedFlags | 1), composer, modifier, text);
                return Unit.INSTANCE;
            }
            // arg1 is cast to r7.l_2 and passed unchanged as the first argument of ScreenContent,
            // followed by the SaveableStateHolder from arg2 and the ComposableLambda from arg3.
            case 14: {
                r7.l_2 entry = (r7.l_2) this.arg1;
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) this.arg2;
                ComposableLambda composableLambda = (ComposableLambda) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = k_2.w(this.changedFlags | 1);
                UiUtils.ScreenContent(entry, saveableStateHolder, composableLambda, composer, flags);
                return Unit.INSTANCE;
            }
            // Cases 15 and 17 keep the Modifier in arg3 and the action in arg2, but pass the
            // Modifier before the action.
            case 15: {
                BalanceWidgetState balanceWidgetState = (BalanceWidgetState) this.arg1;
                Modifier modifier = (Modifier) this.arg3;
                Function1 onAction = (Function1) this.arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = k_2.w(this.changedFlags | 1);
                BalanceWidgetComposables.renderWidget(balanceWidgetState, modifier, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            // Here arg2 is a Function0 click handler and arg3 the Modifier, passed in that order
            // after the view model.
            case 16: {
                BalanceWidgetViewModel2 balanceWidgetViewModel =
                        (BalanceWidgetViewModel2) this.arg1;
                Function0 onClick = (Function0) this.arg2;
                Modifier modifier = (Modifier) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = k_2.w(this.changedFlags | 1);
                BalanceWidgetComponents.renderBalanceWidget(
                        balanceWidgetViewModel, onClick, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                MainBalanceWidgetState mainBalanceWidgetState =
                        (MainBalanceWidgetState) this.arg1;
                Modifier modifier = (Modifier) this.arg3;
                Function1 onAction = (Function1) this.arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = k_2.w(this.changedFlags | 1);
                BalanceWidgetComponents.renderBalanceWidgetBody(
                        mainBalanceWidgetState, modifier, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            // Like case 10, this case reads the Integer and may skip. When it runs, it remembers a
            // CategoryActionInvoker built from onAction, the model and 3, and passes it as the
            // click handler.
            case 18: {
                int intValue = (Integer) obj2;
                LazyItemScope lazyItemScope = (LazyItemScope) this.arg1;
                CategoryItemModel categoryItemModel = (CategoryItemModel) this.arg3;
                Function1 onAction = (Function1) this.arg2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The non-short-circuit | runs both composer.changed calls on every pass, so
                    // the model is compared even when onAction has already changed. A change in
                    // either one rebuilds the invoker.
                    boolean changed = composer.changed(onAction) | composer.changed(categoryItemModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new CategoryActionInvoker(onAction, categoryItemModel, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    // changedFlags reaches CategoryItem as a plain int after the scope, and the
                    // final flags value is 0.
                    ComposeUtilsKt.CategoryItem(lazyItemScope, this.changedFlags, categoryItemModel, onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // CommonUiWidgetActions is read from arg3 and passed between the state and the action.
            case 19: {
                FinPickerState finPickerState = (FinPickerState) this.arg1;
                CommonUiWidgetActions commonUiWidgetActions = (CommonUiWidgetActions) this.arg3;
                Function1 onAction = (Function1) this.arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FinPickerComposablesKt.FinPickerContainer(
                        finPickerState,
                        commonUiWidgetActions,
                        onAction,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // arg3 must be an ArrayList, not just any List, or the cast fails. The Modifier leads
            // the call.
            case 20: {
                Modifier modifier = (Modifier) this.arg1;
                ArrayList arrayList = (ArrayList) this.arg3;
                Function1 onAction = (Function1) this.arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = k_2.w(this.changedFlags | 1);
                CategoryOffersKt.CategoryOffersContent(modifier, arrayList, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            // The flags value is the fixed k_2.w(385) rather than a value derived from
            // changedFlags, and changedFlags is appended after it as an extra trailing int.
            case 21: {
                OfferModel offerModel = (OfferModel) this.arg1;
                Modifier modifier = (Modifier) this.arg2;
                Function0 onClick = (Function0) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = k_2.w(385);
                OfferTile.OfferLogoTile(offerModel, modifier, onClick, composer, flags, this.changedFlags);
                return Unit.INSTANCE;
            }
            // Two OnboardingModel.TextModel values, from arg1 and then arg3, are passed in that
            // order ahead of the action.
            case 22: {
                OnboardingModel.TextModel textModel =
                        (OnboardingModel.TextModel) this.arg1;
                OnboardingModel.TextModel secondTextModel =
                        (OnboardingModel.TextModel) this.arg3;
                Function1 onAction = (Function1) this.arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                OnboardingScreenKt.TextListItem(
                        textModel,
                        secondTextModel,
                        onAction,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Cases 23 and 24 both carry a QueuedLiveData in arg3. They differ in the arg1 type:
            // an ApplicationFormState here, an OnboardingModel there.
            case 23: {
                ApplicationFormState applicationFormState =
                        (ApplicationFormState) this.arg1;
                Function1 onAction = (Function1) this.arg2;
                QueuedLiveData queuedLiveData =
                        (QueuedLiveData) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = k_2.w(this.changedFlags | 1);
                OnboardingScreenKt.renderState(
                        applicationFormState, onAction, queuedLiveData, composer,
                        flags);
                return Unit.INSTANCE;
            }
            case 24: {
                OnboardingModel onboardingModel =
                        (OnboardingModel) this.arg1;
                Function1 onAction = (Function1) this.arg2;
                QueuedLiveData queuedLiveData =
                        (QueuedLiveData) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = k_2.w(this.changedFlags | 1);
                OnboardingScreenKt.OnboardingContent(
                        onboardingModel, onAction, queuedLiveData, composer, flags);
                return Unit.INSTANCE;
            }
            // arg3 is a raw Set, passed straight to renderFlowModel after the flow model.
            case 25: {
                FlowModel flowModel = (FlowModel) this.arg1;
                Set set = (Set) this.arg3;
                Function1 onAction = (Function1) this.arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DynamicUiScreens.renderFlowModel(
                        flowModel,
                        set,
                        onAction,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // In the DatePicker call, the action from arg2 comes before the Modifier from arg3.
            case 26: {
                TorteRixDatePickerState torteRixDatePickerState =
                        (TorteRixDatePickerState) this.arg1;
                Function1 onAction = (Function1) this.arg2;
                Modifier modifier = (Modifier) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = k_2.w(this.changedFlags | 1);
                CardTransactionDatePicker.DatePicker(
                        torteRixDatePickerState, onAction, modifier,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // The category from arg1 comes first, and the whole CategoryAmountState from arg3
            // second.
            case 27: {
                CategoryAmountState.CategoryWithExpenses categoryWithExpenses =
                        (CategoryAmountState.CategoryWithExpenses) this.arg1;
                CategoryAmountState categoryAmountState =
                        (CategoryAmountState) this.arg3;
                Function1 onAction = (Function1) this.arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CategoryAmountScreenKt.CategoryHeader(
                        categoryWithExpenses,
                        categoryAmountState,
                        onAction,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // render is an instance method on the presenter in arg1, and its first argument is the
            // Object[] from arg3.
            case 28: {
                DeliveryGeoAreasPresenter deliveryGeoAreasPresenter =
                        (DeliveryGeoAreasPresenter) this.arg1;
                Object[] objArr = (Object[]) this.arg3;
                Function1 onAction = (Function1) this.arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                deliveryGeoAreasPresenter.render(
                        objArr,
                        onAction,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Catches every kind not listed above, including 29 and higher and negatives. It
            // expects a LazyItemScope in arg1 and a FundOperationEntity in arg3.
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) this.arg1;
                FundOperationEntity fundOperationEntity =
                        (FundOperationEntity) this.arg3;
                Function1 onAction = (Function1) this.arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BrineZoComposables.showOperationCell(
                        lazyItemScope,
                        fundOperationEntity,
                        onAction,
                        composer,
                        k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
