/*
 * Packs five captured values, an int named changedFlags and a case index into one Function2 that,
 * given a Composer and a flags object, calls the composable selected by switchIndex. Constructors
 * either fix the index and place each value in a chosen slot, or take the index from the caller;
 * invoke casts the slots back to the types that case expects. A non-null value in the wrong slot
 * therefore fails with ClassCastException only when invoke runs. Most cases pass changedFlags with
 * bit 0 set through k_2.w; cases 2, 5 and 16 also read the incoming flags.
 */
package transfers.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType;
import ru.telvoro.cardblockV2.presentation.model.ButtonUiModel;
import ru.telvoro.cardblockV2.presentation.model.CcDescriptionsUiModel;
import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellUserKt;
import ru.telvoro.brivilix3.presentation.premium.ui.ChatCellMessageManagerKt;
import ru.telvoro.ixberix.presentation.ui.fragment.SuccessfulConsentFragment;
import ru.telvoro.loandetails.presentation.model.LoanDetailsState;
import ru.telvoro.otpv2.presentation.model.OtpConfirmationState;
import ru.telvoro.otpv2.presentation.ui.fragment.OtpConfirmationFragment;
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel;
import ru.telvoro.lansaria.presentation.ui.compose.OnDropdownItemClickListener;
import ru.telvoro.lansaria.presentation.ui.compose.OnTextInputChangedListener;
import ru.telvoro.passportupdatingv2.presentation.model.FieldEditorPosition;
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel;
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldModel;
import ru.telvoro.passportupdatingv2.presentation.ui.compose.OnDialogNavButtonClickListener;
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel;
import ru.telvoro.tortelix.presentation.model.ProductCategoryUiModel;
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel;
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent;
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferState;
import ru.telvoro.transfersv2.presentation.model.AccrualsBlockState;
import ru.telvoro.alrazo.compose.widget.bulletPoint.ViennaBulletPointStyle;
import ru.telvoro.alrazo.compose.widget.button.container.TorleViaContainerStyle;
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarStyle;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;

import app.auth.state2.ScanNfcCardViewState;
import ui.bulletpoint.BulletPointKt;
import app.card.callout.CardComposables;
import z51.CardDescriptionsComposables;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.codeword.ui.NfcCardScreenKt;
import components.ComponentBuilders;
import app.ui.custombar.CustomBarLayout;
import app.auth3.TaggedDelegate;
import app.feedback.FeedbackApiImpl;
import lambdas.ContentLambda;
import app.livedata.RequestQueueHolder;
import loandetails.ui.LoanDetailsScreens;
import lansaria.ui.FormEditorScreenKt;
import app.passport.ui2.FormEditorComposables;
import app.passport.ui2.InputFieldComposables;
import resources.Painters;
import retry.RetryController;
import app.events10.RewardComposables;
import app.scrollable.ButtonContainerUi;
import app.scrollable.FixedSpacingMode;
import app.scrollable.ScrollablePadding;
import app.compose14.ResultByCategoryComposables;
import app.showcase.ui.ShowcaseScreens2;
import app.squircle.compose.DefaultViennaSquircleColors;
import states.UpdateAction;
import renraria.ui.StorefrontComposables;
import textvalue.ViennaAnnotatedString;
import app.tortania.transactions.WorkUtils;
import transfer.byphone.screen.TransferScreenContentImpl;
import app.compose.util.UiHelpers;

public final class RestartComposable implements Function2 {

    /**
     * Every case forwards this value to its target: OR-ed with 1 and then passed through k_2.w in
     * most cases, handed over as is in cases 2, 5, 9, 10, 14 and 16, and passed through k_2.w
     * before the OR in case 12.
     */
    public final int changedFlags;

    /**
     * The five slots hold arguments for whichever target switchIndex picks, and slot names do not
     * follow argument order; e.g. case 0 passes firstArg, fifthArg, secondArg, thirdArg, then
     * fourthArg.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    // Selects which composable this lambda re-invokes.
    public final int switchIndex;

    /**
     * Fixes the index to 16: colours, title, image URL, description and click callback go to the
     * first through fifth slots, in the order case 16 reads them.
     */
    public RestartComposable(int changedFlags, DefaultViennaSquircleColors firstArg, String secondArg, String thirdArg,
                             String fourthArg, Function0 fifthArg) {
        this.switchIndex = 16;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Fixes the index to 9; the title goes to firstArg, the colours to secondArg and the Modifier
     * to fourthArg, matching the casts in case 9.
     */
    public RestartComposable(int changedFlags, String firstArg, Modifier fourthArg, ViennaSquircleColors secondArg,
                             p2_2 thirdArg, Function0 fifthArg, int unused) {
        this.switchIndex = 9;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Fixes the index to 8; the ColumnScope goes to firstArg, and the two Function0 values go to
     * fifthArg and secondArg, which case 8 passes as its first and second click callbacks.
     */
    public RestartComposable(ColumnScope firstArg, Function1 thirdArg, ScanNfcCardViewState fourthArg,
                             Function0 fifthArg, Function0 secondArg, int changedFlags) {
        this.switchIndex = 8;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes switchIndex from the caller and checks nothing about it, so the caller must pick an
     * index whose casts match these slots; a Modifier given first is stored in fourthArg.
     */
    public RestartComposable(Modifier fourthArg, Object firstArg, Object fifthArg, Object secondArg, Object thirdArg, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes the index to 24; the Function2 goes to firstArg and the SimpleInputModel to thirdArg,
     * as case 24 reads them.
     */
    public RestartComposable(Modifier fourthArg, Function2 firstArg, FormEditorModel.SimpleInputModel thirdArg,
                             Function0 fifthArg, Function0 secondArg, int changedFlags) {
        this.switchIndex = 24;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes the index to 26, which has no case of its own, so invoke takes the default branch and
     * calls FormEditor with these values.
     */
    public RestartComposable(Modifier fourthArg, FormEditorModel firstArg, Function2 secondArg,
                             Function0 fifthArg, Function1 thirdArg, int changedFlags) {
        this.switchIndex = 26;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Caller-indexed form with the Modifier declared fourth; it is still stored in fourthArg, the
     * slot from which every case that casts a Modifier reads it.
     */
    public RestartComposable(Object firstArg, Object fifthArg, Object secondArg, Modifier fourthArg, Object thirdArg, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fully untyped caller-indexed form; its parameters fill firstArg, fifthArg, secondArg,
     * thirdArg and fourthArg in that order.
     */
    public RestartComposable(Object firstArg, Object fifthArg, Object secondArg, Object thirdArg, Object fourthArg, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Caller-indexed form with a Function0 fifth slot and a Function fourth slot, a layout that
     * fits case 1 (Function1 in fourthArg) and case 5 (Function3 in fourthArg).
     */
    public RestartComposable(Object firstArg, Object secondArg, Object thirdArg, Function0 fifthArg, Function fourthArg, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Caller-indexed form with a String third slot and a Function0 fifth slot; case 19, for
     * instance, reads Integer, String, String, Modifier and Function0 from the five slots in
     * order.
     */
    public RestartComposable(Object firstArg, Object secondArg, String thirdArg, Object fourthArg, Function0 fifthArg, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes the index to 21; the button list goes to firstArg, the ContentLambda to secondArg and
     * the PaddingValues to thirdArg.
     */
    public RestartComposable(List firstArg, ScrollablePadding fifthArg, Modifier fourthArg,
                             ContentLambda secondArg, PaddingValues thirdArg, int changedFlags) {
        this.switchIndex = 21;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes the index to 3; the FeedbackApiImpl in firstArg becomes the receiver of the call in
     * case 3.
     */
    public RestartComposable(FeedbackApiImpl firstArg, FeedbackWidgetType secondArg, Modifier fourthArg,
                             Function1 thirdArg, Function0 fifthArg, int changedFlags) {
        this.switchIndex = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes the index to 10; the fragment in firstArg becomes the receiver, and changedFlags
     * reaches Content without the OR.
     */
    public RestartComposable(OtpConfirmationFragment firstArg, OtpConfirmationState secondArg, Function1 thirdArg,
                             RequestQueueHolder fourthArg, Function0 fifthArg, int changedFlags, int unused) {
        this.switchIndex = 10;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes the index to 14; here changedFlags is the last parameter, after another int, so a
     * caller that swaps the two trailing ints changes what CardContent receives.
     */
    public RestartComposable(CardModel firstArg, Modifier fourthArg, Function1 fifthArg, Function1 secondArg,
                             Function1 thirdArg, int unused, int changedFlags) {
        this.switchIndex = 14;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes the index to 13; the TransferScreenContentImpl receiver goes to firstArg and the
     * TransferState to fifthArg.
     */
    public RestartComposable(TransferScreenContentImpl firstArg, Modifier fourthArg, TransferState fifthArg,
                             RequestQueueHolder secondArg, Function1 thirdArg, int changedFlags) {
        this.switchIndex = 13;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // Indexes 0 to 25 have their own case; any other value, such as 26 or a negative number,
        // reaches the default branch.
        switch (this.switchIndex) {
            case 0:
                {
                    AccrualsBlockState state = (AccrualsBlockState) this.firstArg;
                    Function0 action1 = (Function0) this.fifthArg;
                    Function0 action2 = (Function0) this.secondArg;
                    Function0 action3 = (Function0) this.thirdArg;
                    Modifier modifier = (Modifier) this.fourthArg;
                    Composer composer = (Composer) composerArg;
                    // The final argument is changedFlags with bit 0 set, passed through k_2.w;
                    // e.g. changedFlags 6 becomes 7 before that call, and 7 stays 7.
                    AccrualsBlockKt.AccrualsBlock(state, action1, action2, action3, modifier, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String title = (String) this.firstArg;
                    String content = (String) this.secondArg;
                    String imagePath = (String) this.thirdArg;
                    Function0 onClick = (Function0) this.fifthArg;
                    // fourthArg is cast to Function1 and fifthArg to Function0 here, so the click
                    // callback must be in the fifth slot.
                    Function1 background = (Function1) this.fourthArg;
                    Composer composer = (Composer) composerArg;
                    ShowcaseScreens2.BackgroundScreen(title, content, imagePath, onClick, background, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ChatsContentItem.Outbound item = (ChatsContentItem.Outbound) this.firstArg;
                    ChatRowData rowData = (ChatRowData) this.fifthArg;
                    SwipeableActionState state = (SwipeableActionState) this.secondArg;
                    Modifier modifier = (Modifier) this.fourthArg;
                    Function1 onClick = (Function1) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    // The incoming flags are unboxed and passed as the last argument, with the raw
                    // changedFlags before the composer; the target's return value is handed back
                    // instead of Unit.
                    int changed = (Integer) flags;
                    return OutboundMessageCellUserKt.rerunOutboundMessageCellUserBubble(item, rowData, state, modifier, onClick, changedFlags, composer, changed);
                }
            case 3:
                {
                    FeedbackApiImpl api = (FeedbackApiImpl) this.firstArg;
                    FeedbackWidgetType type = (FeedbackWidgetType) this.secondArg;
                    Modifier modifier = (Modifier) this.fourthArg;
                    Function1 onTrigger = (Function1) this.thirdArg;
                    Function0 onDismiss = (Function0) this.fifthArg;
                    Composer composer = (Composer) composerArg;
                    // A method on the stored API object is called, so a null firstArg throws
                    // NullPointerException here.
                    api.showWidgetWithActions(type, modifier, onTrigger, onDismiss, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SuccessfulConsentFragment fragment = (SuccessfulConsentFragment) this.firstArg;
                    UpdateAction action = (UpdateAction) this.secondArg;
                    String title = (String) this.thirdArg;
                    Function1 onAction = (Function1) this.fourthArg;
                    Function0 onBack = (Function0) this.fifthArg;
                    Composer composer = (Composer) composerArg;
                    // As in case 3, the receiver in firstArg must be non-null; its four arguments
                    // come from secondArg, thirdArg, fourthArg and fifthArg in that order.
                    fragment.Content(action, title, onAction, onBack, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    MessageItem item = (MessageItem) this.firstArg;
                    SwipeableActionState state = (SwipeableActionState) this.secondArg;
                    Function1 onAction = (Function1) this.thirdArg;
                    Function0 onBack = (Function0) this.fifthArg;
                    Function3 onInfo = (Function3) this.fourthArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flags;
                    // Same pattern as case 2: the unboxed flags go last, the raw changedFlags sits
                    // before the composer, and the target's result is returned.
                    return ChatCellMessageManagerKt.callChatCellMessageManagerAvatar(item, state, onAction, onBack, onInfo, changedFlags, composer, changed);
                }
            case 6:
                {
                    Modifier modifier = (Modifier) this.fourthArg;
                    FormEditorStateModel model = (FormEditorStateModel) this.firstArg;
                    OnTextInputChangedListener onTextChanged = (OnTextInputChangedListener) this.fifthArg;
                    Function1 onAction = (Function1) this.secondArg;
                    OnDropdownItemClickListener onDropdownClick = (OnDropdownItemClickListener) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    // Two listener objects are read from fifthArg and thirdArg, so a value in
                    // those slots passes the cast only if it implements the listener type.
                    FormEditorScreenKt.FormEditorScreen(modifier, model, onTextChanged, onAction, onDropdownClick, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) this.fourthArg;
                    PaddingValues paddingValues = (PaddingValues) this.firstArg;
                    Function3 selected = (Function3) this.fifthArg;
                    List items = (List) this.secondArg;
                    ViennaCustomBarStyle style = (ViennaCustomBarStyle) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    // PaddingValues comes from firstArg and the item list from secondArg, unlike
                    // case 21, where firstArg holds a list.
                    CustomBarLayout.Layout(modifier, paddingValues, selected, items, style, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ColumnScope columnScope = (ColumnScope) this.firstArg;
                    Function1 onAction = (Function1) this.thirdArg;
                    ScanNfcCardViewState viewState = (ScanNfcCardViewState) this.fourthArg;
                    Function0 onFirstClick = (Function0) this.fifthArg;
                    Function0 onSecondClick = (Function0) this.secondArg;
                    Composer composer = (Composer) composerArg;
                    // Arguments run in a different order here: the processed flags come first, the
                    // composer third, and the view state last.
                    NfcCardScreenKt.NfcCardContent(k_2.w(changedFlags | 1), columnScope, composer, onFirstClick, onSecondClick, onAction, viewState);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String title = (String) this.firstArg;
                    Modifier modifier = (Modifier) this.fourthArg;
                    ViennaSquircleColors colors = (ViennaSquircleColors) this.secondArg;
                    p2_2 layoutParams = (p2_2) this.thirdArg;
                    Function0 onClick = (Function0) this.fifthArg;
                    Composer composer = (Composer) composerArg;
                    // The value given to k_2.w is the constant 24577, not derived from
                    // changedFlags, and changedFlags itself is the first argument, unmodified.
                    int changed = k_2.w(24577);
                    ComponentBuilders.Squircle(changedFlags, title, modifier, colors, layoutParams, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    OtpConfirmationFragment fragment = (OtpConfirmationFragment) this.firstArg;
                    OtpConfirmationState state = (OtpConfirmationState) this.secondArg;
                    Function1 onAction = (Function1) this.thirdArg;
                    RequestQueueHolder queue = (RequestQueueHolder) this.fourthArg;
                    Function0 onDismiss = (Function0) this.fifthArg;
                    Composer composer = (Composer) composerArg;
                    // k_2.w receives the constant 1, and changedFlags goes in unmodified just
                    // before the composer.
                    int changed = k_2.w(1);
                    fragment.Content(state, onAction, queue, onDismiss, changedFlags, composer, changed);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ViennaAnnotatedString marker = (ViennaAnnotatedString) this.firstArg;
                    ViennaAnnotatedString text = (ViennaAnnotatedString) this.fifthArg;
                    String contentDescription = (String) this.secondArg;
                    Modifier modifier = (Modifier) this.fourthArg;
                    ViennaBulletPointStyle style = (ViennaBulletPointStyle) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    // Both marker and text are read as ViennaAnnotatedString, from firstArg and
                    // fifthArg respectively.
                    BulletPointKt.bulletPointWithMarkerText(marker, text, contentDescription, modifier, style, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ContentLambda lambda = (ContentLambda) this.firstArg;
                    Composer composer = (Composer) composerArg;
                    // Here the OR follows k_2.w rather than preceding it, so composerFlags always
                    // has bit 0 set whatever k_2.w returns; e.g. a result of 4 becomes 5.
                    int composerFlags = k_2.w(changedFlags) | 1;
                    // The other four slots go to the lambda uncast, in fifth, second, third,
                    // fourth order, so their types are whatever the lambda expects.
                    lambda.call(this.fifthArg, this.secondArg, this.thirdArg, this.fourthArg, composer, composerFlags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    TransferScreenContentImpl content = (TransferScreenContentImpl) this.firstArg;
                    Modifier modifier = (Modifier) this.fourthArg;
                    TransferState state = (TransferState) this.fifthArg;
                    RequestQueueHolder queue = (RequestQueueHolder) this.secondArg;
                    Function1 onAction = (Function1) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    // renderContent is an instance method on the stored content object, which
                    // therefore must be non-null.
                    content.renderContent(modifier, state, queue, onAction, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    CardModel card = (CardModel) this.firstArg;
                    Modifier modifier = (Modifier) this.fourthArg;
                    Function1 onFirstAction = (Function1) this.fifthArg;
                    Function1 onSecondAction = (Function1) this.secondArg;
                    Function1 onThirdAction = (Function1) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    // Compared with most cases, the flag arguments are reordered: k_2.w(1) comes
                    // before changedFlags, both after the composer, and changedFlags has no OR
                    // applied.
                    CardComposables.CardContent(card, modifier, onFirstAction, onSecondAction, onThirdAction, composer, k_2.w(1), changedFlags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    SearchScreenContent content = (SearchScreenContent) this.firstArg;
                    PaddingValues padding = (PaddingValues) this.fifthArg;
                    RetryController controller = (RetryController) this.secondArg;
                    ResultByCategoryModel category = (ResultByCategoryModel) this.thirdArg;
                    Function1 onClick = (Function1) this.fourthArg;
                    Composer composer = (Composer) composerArg;
                    // The search content object is passed as a plain argument to PagingResults,
                    // not used as a receiver.
                    ResultByCategoryComposables.PagingResults(content, padding, controller, category, onClick, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    DefaultViennaSquircleColors colors = (DefaultViennaSquircleColors) this.firstArg;
                    String title = (String) this.secondArg;
                    String imageUrl = (String) this.thirdArg;
                    String description = (String) this.fourthArg;
                    Function0 onClick = (Function0) this.fifthArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flags;
                    // The incoming flags decide whether StatusItem is called. composer.shouldExecute receives
                    // bit 0 and whether the low two bits differ from 2. With flags 2 that second
                    // value is false; with 0 or 3 it is true.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // changedFlags feeds only Painters.fromResource in this case; StatusItem's
                        // trailing ints are the constants 512 and 275, fixed regardless of either
                        // flags value.
                        UiHelpers.StatusItem(
                                null, null, Painters.fromResource(changedFlags, composer, 0), colors, null,
                                title, imageUrl, description, false, onClick, composer, 512, 275
                        );
                    } else {
                        // Taken when composer.shouldExecute returns false; StatusItem is not called on this
                        // pass.
                        composer.skipToGroupEnd();
                    }
                    // Unit is returned whether StatusItem ran or the group was skipped.
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    String title = (String) this.firstArg;
                    String subtitle = (String) this.fifthArg;
                    TaggedDelegate onBack = (TaggedDelegate) this.secondArg;
                    ViennaDefaultClickableIconModel menuIcon = (ViennaDefaultClickableIconModel) this.thirdArg;
                    Modifier modifier = (Modifier) this.fourthArg;
                    Composer composer = (Composer) composerArg;
                    // onBack is cast to TaggedDelegate, not Function0, so a value of another type
                    // in secondArg fails the cast.
                    WorkUtils.OpenSavingsTopBar(title, subtitle, onBack, menuIcon, modifier, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    LoanDetailsState state = (LoanDetailsState) this.firstArg;
                    Function1 onPayClick = (Function1) this.fifthArg;
                    Density density = (Density) this.secondArg;
                    Function1 onBlockClick = (Function1) this.thirdArg;
                    Function1 onActionClick = (Function1) this.fourthArg;
                    Composer composer = (Composer) composerArg;
                    // Density is read from secondArg, so a caller building case 18 must place it
                    // there and the three Function1 values in the other slots.
                    LoanDetailsScreens.LoanDetailsSummary(state, onPayClick, density, onBlockClick, onActionClick, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // The cast is to Integer, so a null firstArg passes it and reaches rewardItem
                    // as null.
                    Integer amount = (Integer) this.firstArg;
                    String currency = (String) this.secondArg;
                    String description = (String) this.thirdArg;
                    Modifier modifier = (Modifier) this.fourthArg;
                    Function0 onClick = (Function0) this.fifthArg;
                    Composer composer = (Composer) composerArg;
                    RewardComposables.rewardItem(amount, currency, description, modifier, onClick, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    List buttons = (List) this.firstArg;
                    FixedSpacingMode spacingMode = (FixedSpacingMode) this.fifthArg;
                    TorleViaContainerStyle buttonStyle = (TorleViaContainerStyle) this.secondArg;
                    Modifier modifier = (Modifier) this.fourthArg;
                    // Cases 20 and 21 both read a button list from firstArg but keep the
                    // ContentLambda in different slots: thirdArg here, secondArg in case 21.
                    ContentLambda content = (ContentLambda) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    ButtonContainerUi.FixedArrangementRow(buttons, spacingMode, buttonStyle, modifier, content, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    List buttons = (List) this.firstArg;
                    ScrollablePadding padding = (ScrollablePadding) this.fifthArg;
                    Modifier modifier = (Modifier) this.fourthArg;
                    ContentLambda content = (ContentLambda) this.secondArg;
                    PaddingValues paddingValues = (PaddingValues) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    // The list, padding, content and PaddingValues are read from the slots the
                    // fixed-index-21 constructor fills.
                    ButtonContainerUi.PaddedColumn(buttons, padding, modifier, content, paddingValues, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    ProductCategoryUiModel.Single category = (ProductCategoryUiModel.Single) this.firstArg;
                    // itemId comes from fifthArg and the card content from thirdArg.
                    String itemId = (String) this.fifthArg;
                    Function1 onClick = (Function1) this.secondArg;
                    Modifier modifier = (Modifier) this.fourthArg;
                    ContentLambda content = (ContentLambda) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    StorefrontComposables.SingleCategoryCard(category, itemId, onClick, modifier, content, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    CcDescriptionsUiModel model = (CcDescriptionsUiModel) this.firstArg;
                    Function0 onInfoClick = (Function0) this.fifthArg;
                    // The two ButtonUiModel values come from secondArg, then thirdArg, and are
                    // passed in that order.
                    ButtonUiModel primaryButton = (ButtonUiModel) this.secondArg;
                    ButtonUiModel secondaryButton = (ButtonUiModel) this.thirdArg;
                    Modifier modifier = (Modifier) this.fourthArg;
                    Composer composer = (Composer) composerArg;
                    CardDescriptionsComposables.CardDescriptionsContent(model, onInfoClick, primaryButton, secondaryButton, modifier, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Modifier modifier = (Modifier) this.fourthArg;
                    Function2 onValueChange = (Function2) this.firstArg;
                    FormEditorModel.SimpleInputModel inputModel = (FormEditorModel.SimpleInputModel) this.thirdArg;
                    Function0 onFirstClick = (Function0) this.fifthArg;
                    Function0 onSecondClick = (Function0) this.secondArg;
                    Composer composer = (Composer) composerArg;
                    // Reads the slots the way the index-24 constructor fills them, so that
                    // constructor and this case must change together.
                    InputFieldComposables.InputField(modifier, onValueChange, inputModel, onFirstClick, onSecondClick, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Modifier modifier = (Modifier) this.fourthArg;
                    FormFieldModel model = (FormFieldModel) this.firstArg;
                    FieldEditorPosition position = (FieldEditorPosition) this.fifthArg;
                    OnDialogNavButtonClickListener listener = (OnDialogNavButtonClickListener) this.secondArg;
                    Function1 onDialogClick = (Function1) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    // No fixed-index constructor sets 25, so this branch runs only through a
                    // caller-supplied index.
                    FormEditorComposables.FieldMainButton(modifier, model, position, listener, onDialogClick, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) this.fourthArg;
                    FormEditorModel model = (FormEditorModel) this.firstArg;
                    Function2 onValueChange = (Function2) this.secondArg;
                    Function0 onBack = (Function0) this.fifthArg;
                    Function1 onAction = (Function1) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    // Reached for 26 from the FormEditorModel constructor and for any index
                    // outside 0 to 25; every such value runs FormEditor with these casts.
                    FormEditorComposables.FormEditor(modifier, model, onValueChange, onBack, onAction, composer, k_2.w(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
