/*
 * Packs many small Compose callbacks into one two-argument function type, where three captured
 * objects and an id choose which body runs. Most cases cast the captured values to the parameter
 * types of one screen or widget, take the Composer from the first argument, forward everything to
 * that composable and return Unit. Several cases read change flags from the second argument and
 * skip the group through skipToGroupEnd when shouldExecute says no. Case 15 is different: it reads
 * a Density and packed constraints and returns lane sizes and positions for a staggered grid. The
 * id and the captured values are final, so an instance runs the same branch on every call.
 */
package ui.blockcard;

import app.belnolor.ui.BelnoLorScreenKt;

import app.compose.ui.RalreZa;

import app.zenmetix.DebitCardHistoryComposables;
import app.zenmetix.ProductHistoryWidgetKt;

import app.galrero.PrivilegeItemComposables;

import app.dordevia.ui.ClickEventDispatch;
import app.dordevia.ui.GalveLixScreenKt;

import app.transfers.mapping.AccrualsBlockViewModel;
import app.transfers.mapping.TransfersViewModel;

import app.ui.compose.LayoutMeasureLambda;

import app.ui.compose9.ComposeHelpersKt;

import app.utils.StringResources;

import app.ui.resources.CyteLixResourceIds2;

import app.bridge6.EqualSplitCells;

import app.cache.state.ComposerUtils;

import accountslist3.AccountsListComposables;

import agreementrequest.AgreementRequestVerificationScreen;

import dorvirix.ClickEventDispatcher;

import bannerscommon.ComponentBuilders;

import gartero.ui.util.StateUpdate;

import delivery.pointselection.PointSelectionViewState;

import bravitro.selling.viewmodel.SellingViewModel;

import valnovia.renmebex.RenmeBexComposablesKt;

import app.call.ui.PelmeNiaScreenKt;

import app.auth3.TaggedDelegate;

import app.dispatch4.MultiRoleHolder;

import app.composables2.ScreenComposables;

import app.privilege.view.PelveToView;

import gardelio.TariffConditionComposables;

import tordefen.setup.ui.SetupLastStepScreens;
import tordefen.setup.ui.SetupLastStepWarningScreen;

import sellingfeature.GalveLixFeature;

import text.parcel.ErrorLogger2;

import transfers.ui.RoundedCornerBlockContent;
import transfers.ui.TransfersScreenKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.d0_2;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.accountslist.presentation.model.AccountListModel;
import ru.telvoro.valnovia.presentation.model.base.TextWrapper;
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState;
import ru.telvoro.cardblockv3.presentation.model.BlockCardState;
import ru.telvoro.cardblockv3.presentation.model.CardCloseState;
import ru.telvoro.cardblockv3.presentation.model.SuccessState;
import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellBotKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellUserKt;
import ru.telvoro.galvelix.presentation.ui.compose.GalveLixScreenContent;
import ru.telvoro.ixberix.presentation.state.IxberixWebViewState;
import ru.telvoro.ixberix.presentation.ui.fragment.IxberixWebViewFragment;
import ru.telvoro.ixberix.presentation.ui.fragment.UnsuccessfulUpdateFragment;
import ru.telvoro.pelmenia.presentation.model.CallStatus;
import ru.telvoro.pelveto.presentation.model.PrivilegeItemModel;
import ru.telvoro.pelveto.presentation.model.PelveToState;
import ru.telvoro.allevo.presentation.model.AlleVoState;
import ru.telvoro.tordefen.presentation.model.setuplaststep.SetupLastStepState;
import ru.telvoro.tordefen.presentation.model.setuplaststep.SetupLastStepWarningState;
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryState;
import ru.telvoro.dorlevan.presentation.model.producthistorywidget.ProductHistoryWidgetState;
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorState;
import ru.telvoro.transfersv2.presentation.model.TransfersScreenState;
import ru.telvoro.transfersv2.presentation.ui.compose.TransfersScreenContent;
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestVerificationModel;
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmState;
import ru.telvoro.alrazo.compose.widget.bannerscommon.v1.ViennaBannersClosableStyle;
import app.cache.state.ComposableLambda;
import androidx.compose.ui.unit.LayoutDirection;

public final class ComposableScreenLambda implements Function2 {

    // Selects which content invoke() renders with the three captured values.
    public final int classId;
    /**
     * What these three hold depends on classId: usually a state first and then callbacks or a
     * modifier, but padding, cell spec and arrangement in case 15.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Despite the parameter names, many ids use these slots for other types. A wrong pairing of id
     * and objects only shows up as a ClassCastException inside invoke.
     */
    public ComposableScreenLambda(Object state, Object onYes, Object onNo, int i) {
        this.classId = i;
        this.first = state;
        this.second = onYes;
        this.third = onNo;
    }

    /**
     * The first argument is a Composer in every case except 15, where it is a Density. The second
     * argument is an Integer of change flags, read only in cases 4, 8, 12, 13, 14, 19 and default.
     * In case 15 it wraps constraints instead.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 to 28 each have their own case. Any other value, negative ones included, falls to
        // default and is handled as an BelnoLorState.Content call.
        switch (this.classId) {
            case 0:
                // Cases 0, 1, 2, 7, 26 and 27 have the same shape: a state and yes/no callbacks
                // passed straight through. The incoming Integer is ignored, and the callee gets a
                // flags value built from a constant.
                BlockCardState.Content state = (BlockCardState.Content) this.first;
                Function0 onYesClickEvent = (Function0) this.second;
                Function0 onNoClickEvent = (Function0) this.third;
                Composer composer = (Composer) obj;
                BlockCardComposables.BlockCardBody(state, onYesClickEvent, onNoClickEvent, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                CardCloseState state2 = (CardCloseState) this.first;
                Function0 onYesClickEvent2 = (Function0) this.second;
                Function0 onNoClickEvent2 = (Function0) this.third;
                Composer composer2 = (Composer) obj;
                CardCloseComposables.CardCloseScaffold(state2, onYesClickEvent2, onNoClickEvent2, composer2, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                SuccessState.Content state3 = (SuccessState.Content) this.first;
                Function0 onYesClickEvent3 = (Function0) this.second;
                Function0 onNoClickEvent3 = (Function0) this.third;
                Composer composer3 = (Composer) obj;
                SuccessScreenKt.SuccessContent(state3, onYesClickEvent3, onNoClickEvent3, composer3, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                GalveLixScreenContent state4 = (GalveLixScreenContent) this.first;
                SellingViewModel onEvent = (SellingViewModel) this.second;
                GalveLixFeature galveLixFeature = (GalveLixFeature) this.third;
                Composer composer4 = (Composer) obj;
                GalveLixScreenKt.SellingScreen(state4, onEvent, galveLixFeature, composer4, androidx.compose.runtime.k_2.w(7));
                return Unit.INSTANCE;
            case 4:
                TransfersScreenContent state5 = (TransfersScreenContent) this.first;
                TransfersScreenState screenState = (TransfersScreenState) this.second;
                Function2 mobileAppRotationPopUpContent = (Function2) this.third;
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                // The first argument is true unless the low two bits equal 2. For example, flags 6
                // give 6 & 3 = 2, so false, and 6 & 1 = 0 is passed as the second argument. Flags
                // 3 give true.
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    float f = 1.0f;
                    // The captured values are not passed on directly. They are bundled into a
                    // RoundedCornerBlockContent with id 2, wrapped through
                    // rememberUpdatedFunction, and handed to Section as its content with null
                    // padding.
                    TransfersScreenKt.Section(b3_2.d(androidx.compose.ui.j_2.b, f), null, ComposerUtils.rememberUpdatedFunction(1544810207, new RoundedCornerBlockContent(state5, screenState, mobileAppRotationPopUpContent, 2), composer5), composer5, 3078);
                    return Unit.INSTANCE;
                }
                // Reached only when shouldExecute returns false. Skipping to the end of the group
                // keeps the output already composed for it.
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                Modifier modifier2 = (Modifier) this.first;
                PaddingValues paddingValues = (PaddingValues) this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                Composer composer6 = (Composer) obj;
                // Unlike case 4, this case forwards its captured modifier, padding and content to
                // Section unchanged.
                TransfersScreenKt.Section(modifier2, paddingValues, content, composer6, androidx.compose.runtime.k_2.w(3079));
                return Unit.INSTANCE;
            case 6:
                TransfersViewModel transfersViewModel = (TransfersViewModel) this.first;
                AccrualsBlockViewModel accrualsBlockViewModel = (AccrualsBlockViewModel) this.second;
                TransfersScreenContent state6 = (TransfersScreenContent) this.third;
                Composer composer7 = (Composer) obj;
                TransfersScreenKt.TransfersScreen(transfersViewModel, accrualsBlockViewModel, state6, composer7, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                AgreementRequestVerificationModel state7 = (AgreementRequestVerificationModel) this.first;
                Function0 onYesClickEvent4 = (Function0) this.second;
                Function0 onNoClickEvent4 = (Function0) this.third;
                Composer composer8 = (Composer) obj;
                AgreementRequestVerificationScreen.VerificationForm(state7, onYesClickEvent4, onNoClickEvent4, composer8, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                StateUpdate stateLce = (StateUpdate) this.first;
                TaggedDelegate onNavigationEvent = (TaggedDelegate) this.second;
                Function1 onEvent2 = (Function1) this.third;
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // The title comes from a fixed string resource, not from the state. Only the
                    // loading flag is read from stateLce.
                    String screenTitle = StringResources.getString(composer9, CyteLixResourceIds2.trust_hand_agreement_request_verification_screen_title);
                    boolean isLoading = stateLce.stateLce.isLoading();
                    float f = 24;
                    p2_2 padding = new p2_2(f, 16, f, 36);
                    // The click handler is cached in the composition. It is rebuilt only when
                    // onEvent2 changes or nothing was stored yet, so recompositions with the same
                    // callback reuse one ClickEventDispatch.
                    boolean eventChanged = composer9.changed(onEvent2);
                    Object rememberedValue = composer9.rememberedValue();
                    if (eventChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickEventDispatch(7, onEvent2);
                        composer9.updateRememberedValue(rememberedValue);
                    }
                    RalreZa.NavBarScaffold(screenTitle, isLoading, null, padding, onNavigationEvent, (Function0) rememberedValue, composer9, 3072, 4);
                    return Unit.INSTANCE;
                }
                composer9.skipToGroupEnd();
                return Unit.INSTANCE;
            case 9:
                InputFieldState.SkipState state8 = (InputFieldState.SkipState) this.first;
                Function0 onEvent3 = (Function0) this.second;
                Modifier modifier3 = (Modifier) this.third;
                Composer composer10 = (Composer) obj;
                RenmeBexComposablesKt.SkipToggle(state8, onEvent3, modifier3, composer10, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                String callerName = (String) this.first;
                CallStatus callStatus = (CallStatus) this.second;
                Modifier modifier4 = (Modifier) this.third;
                Composer composer11 = (Composer) obj;
                PelmeNiaScreenKt.CallTimer(callerName, callStatus, modifier4, composer11, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                PelveToState state9 = (PelveToState) this.first;
                Function2 options = (Function2) this.second;
                Modifier modifier5 = (Modifier) this.third;
                Composer composer12 = (Composer) obj;
                PelveToView.PelveToScreen(state9, options, modifier5, composer12, androidx.compose.runtime.k_2.w(385));
                return Unit.INSTANCE;
            case 12:
                // Hands the whole body, flags included, to the cell's own lambda and returns what
                // it returns rather than Unit. Case 13 does the same.
                return OutboundMessageCellBotKt.avatarContent$lambda$0((ChatsContentItem.Outbound) this.first, (Function2) this.second, (Function3) this.third, (Composer) obj, (Integer) obj2);
            case 13:
                return OutboundMessageCellUserKt.chatTextContent$lambda$0((ChatsContentItem.Outbound) this.first, (ChatRowData) this.second, (Function1) this.third, (Composer) obj, (Integer) obj2);
            case 14:
                PointSelectionViewState state10 = (PointSelectionViewState) this.first;
                Function0 onEvent4 = (Function0) this.second;
                MutableFloatState bottomContentHeight$delegate = (MutableFloatState) this.third;
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // Loading for the nearest point is shown only while no point is set. Loading
                    // true with point null gives true; any non-null point gives false.
                    boolean nearestPointLoading = state10.isNearestPointLoading && state10.point == null;
                    boolean isButtonLoading = state10.isButtonLoading;
                    Object rememberedValue3 = composer13.rememberedValue();
                    // Unlike cases 8 and 19, only emptiness is checked here, so the cached
                    // measuring callback is never rebuilt. It stays bound to the first height
                    // state stored in this slot.
                    if (rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue3 = new LayoutMeasureLambda(bottomContentHeight$delegate, 21);
                        composer13.updateRememberedValue(rememberedValue3);
                    }
                    Modifier buttonModifier = d0_2.h(androidx.compose.ui.j_2.b, (Function1) rememberedValue3);
                    // Argument order differs from the other cases: 48 comes first, and the
                    // modifier, callback and both loading flags follow the composer.
                    ScreenComposables.PickUpButton(48, composer13, buttonModifier, onEvent4, nearestPointLoading, isButtonLoading);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                PaddingValues contentPadding = (PaddingValues) this.first;
                EqualSplitCells cells = (EqualSplitCells) this.second;
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) this.third;
                // No composable runs here. The arguments are a Density and wrapped constraints,
                // and the result is lane data, not Unit.
                Density $this$generateLanes_u24lambda_u2d3 = (Density) obj;
                long c = ((d5.a_2) obj2).a;
                // When the value read from the constraints equals Integer.MAX_VALUE, an error is
                // logged, but execution does not stop and later steps compute with that value.
                if (d5.a_2.h(c) == Integer.MAX_VALUE) {
                    ErrorLogger2.error("LazyVerticalStaggeredGrid's width should be bound by parent.");
                }
                // Padding and arrangement are always resolved left to right here, whatever the
                // real layout direction is.
                LayoutDirection layoutDirection = LayoutDirection.Ltr;
                // Both sides are added before conversion. For example, sides of 16 and 8 give 24,
                // which the density turns into the int taken off the available width.
                float horizontalPadding = j2_2.i(contentPadding, layoutDirection) + j2_2.h(contentPadding, layoutDirection);
                int crossAxisTotalSize = d5.a_2.h(c) - $this$generateLanes_u24lambda_u2d3.a1(horizontalPadding);
                // Lane sizes come from the cell spec, using the remaining width and the
                // arrangement spacing converted through the same density.
                int[] lanes = cells.computeSpans(crossAxisTotalSize, $this$generateLanes_u24lambda_u2d3.a1(horizontalArrangement.a()));
                // Sized for two lanes. The arrangement writes each lane's start offset into it,
                // based on the sizes in lanes.
                int[] positions = new int[2];
                horizontalArrangement.d($this$generateLanes_u24lambda_u2d3, crossAxisTotalSize, lanes, layoutDirection, positions);
                // Returns the offsets and sizes together in one MultiRoleHolder with id 17.
                return new MultiRoleHolder(17, positions, lanes);
            case 16:
                Modifier modifier6 = (Modifier) this.first;
                AccountListModel account = (AccountListModel) this.second;
                Function1 clickEvent = (Function1) this.third;
                Composer composer14 = (Composer) obj;
                AccountsListComposables.AccountItem(modifier6, account, clickEvent, composer14, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                CommonHistoryState state11 = (CommonHistoryState) this.first;
                Function1 handleEvent = (Function1) this.second;
                Modifier modifier7 = (Modifier) this.third;
                Composer composer15 = (Composer) obj;
                DebitCardHistoryComposables.HistoryContent(state11, handleEvent, modifier7, composer15, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                ProductHistoryWidgetState state12 = (ProductHistoryWidgetState) this.first;
                Function1 handleEvent2 = (Function1) this.second;
                Modifier modifier8 = (Modifier) this.third;
                Composer composer16 = (Composer) obj;
                ProductHistoryWidgetKt.WidgetContent(state12, handleEvent2, modifier8, composer16, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                AmountChangeConfirmState state13 = (AmountChangeConfirmState) this.first;
                TaggedDelegate onNavigationEvent2 = (TaggedDelegate) this.second;
                Function1 onEvent5 = (Function1) this.third;
                Composer composer17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    // Unlike case 8, the title comes from the state, loading is fixed to false,
                    // and no padding is given.
                    String title = state13.getTitle();
                    boolean eventChanged = composer17.changed(onEvent5);
                    Object rememberedValue2 = composer17.rememberedValue();
                    // This uses the same caching rule as case 8: a new ClickEventDispatcher is
                    // made only when onEvent5 changes or the slot is empty.
                    if (eventChanged || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ClickEventDispatcher(1, onEvent5);
                        composer17.updateRememberedValue(rememberedValue2);
                    }
                    RalreZa.NavBarScaffold(title, false, null, null, onNavigationEvent2, (Function0) rememberedValue2, composer17, 0, 14);
                    return Unit.INSTANCE;
                }
                composer17.skipToGroupEnd();
                return Unit.INSTANCE;
            case 20:
                ViennaBannersClosableStyle composableStyle = (ViennaBannersClosableStyle) this.first;
                Function0 onClose = (Function0) this.second;
                Modifier modifier10 = (Modifier) this.third;
                Composer composer18 = (Composer) obj;
                ComponentBuilders.CloseButton(composableStyle, onClose, modifier10, composer18, androidx.compose.runtime.k_2.w(385));
                return Unit.INSTANCE;
            case 21:
                IxberixWebViewFragment this$0 = (IxberixWebViewFragment) this.first;
                IxberixWebViewState state14 = (IxberixWebViewState) this.second;
                Function1 onEvent6 = (Function1) this.third;
                Composer composer19 = (Composer) obj;
                // The captured fragment stays referenced for as long as this lambda lives, because
                // the call goes back into that instance.
                this$0.showState(state14, onEvent6, composer19, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                IxberixWebViewFragment this$02 = (IxberixWebViewFragment) this.first;
                String url = (String) this.second;
                Function1 onEvent7 = (Function1) this.third;
                Composer composer20 = (Composer) obj;
                // showWebView takes the flags first and the composer before the url and callback,
                // unlike showState in case 21.
                this$02.showWebView(androidx.compose.runtime.k_2.w(1), composer20, url, onEvent7);
                return Unit.INSTANCE;
            case 23:
                UnsuccessfulUpdateFragment this$03 = (UnsuccessfulUpdateFragment) this.first;
                String text = (String) this.second;
                Modifier modifier11 = (Modifier) this.third;
                Composer composer21 = (Composer) obj;
                // As in case 22, the flags and composer come before the modifier and text.
                this$03.showText(androidx.compose.runtime.k_2.w(1), composer21, modifier11, text);
                return Unit.INSTANCE;
            case 24:
                String label = (String) this.first;
                TextWrapper value = (TextWrapper) this.second;
                Modifier modifier12 = (Modifier) this.third;
                Composer composer22 = (Composer) obj;
                ComposeHelpersKt.LabeledValue(label, value, modifier12, composer22, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                AlleVoState.Content.ConditionModel condition = (AlleVoState.Content.ConditionModel) this.first;
                Modifier modifier13 = (Modifier) this.second;
                Function1 handleEvent3 = (Function1) this.third;
                Composer composer23 = (Composer) obj;
                // Here the modifier is the second captured value and the event callback the third,
                // the reverse of cases 17 and 18.
                TariffConditionComposables.ConditionItem(condition, modifier13, handleEvent3, composer23, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                SetupLastStepState state15 = (SetupLastStepState) this.first;
                Function0 onYesClick = (Function0) this.second;
                Function0 onNoClick = (Function0) this.third;
                Composer composer24 = (Composer) obj;
                SetupLastStepScreens.lastStepContent(state15, onYesClick, onNoClick, composer24, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 27:
                SetupLastStepWarningState state16 = (SetupLastStepWarningState) this.first;
                Function0 onYesClick2 = (Function0) this.second;
                Function0 onNoClick2 = (Function0) this.third;
                Composer composer25 = (Composer) obj;
                SetupLastStepWarningScreen.WarningSheet(state16, onYesClick2, onNoClick2, composer25, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                PrivilegeItemModel model = (PrivilegeItemModel) this.first;
                Function0 onClick2 = (Function0) this.second;
                Modifier modifier14 = (Modifier) this.third;
                Composer composer26 = (Composer) obj;
                PrivilegeItemComposables.PrivilegeItemCard(model, onClick2, modifier14, composer26, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            default:
                BelnoLorState.Content state17 = (BelnoLorState.Content) this.first;
                TaggedDelegate onNavigationEvent3 = (TaggedDelegate) this.second;
                Function1 onEvent8 = (Function1) this.third;
                Composer composer27 = (Composer) obj;
                int intValue27 = (Integer) obj2;
                if (composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    // Only the state's create flag is passed on, and the flags passed to TopBar
                    // are always 0.
                    BelnoLorScreenKt.TopBar(state17.isCreate(), onNavigationEvent3, onEvent8, composer27, 0);
                    return Unit.INSTANCE;
                }
                composer27.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }

    /**
     * The fourth argument is ignored and the fifth becomes classId. For example, (s, a, b, 3, 9)
     * builds an instance that runs case 9.
     */
    public ComposableScreenLambda(Object state, Object onYes, Object onNo, int i, int i1) {
        this.classId = i1;
        this.first = state;
        this.second = onYes;
        this.third = onNo;
    }
}
