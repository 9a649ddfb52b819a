/*
 * Stores up to four arguments and two int flag words so that one of 30 composable calls can be run
 * again later with the same inputs, and the int kind picks which branch of invoke runs. Each
 * constructor writes all seven final fields. The typed constructors fix kind and map their
 * parameters onto the arg slots, while the generic ones take kind from the caller. invoke receives
 * the Composer and an Integer, casts each slot to the type the chosen target expects and forwards
 * it. A slot holding the wrong type for its kind throws ClassCastException only when invoke runs,
 * not when the wrapper is built.
 */
package app.compose.wrappers2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.cache.state.ComposableSlot;
import app.compose6.ContentScrollState;
import app.intents.IntentExtras;
import app.keyboard.KeyData;
import app.keyboard.KeyboardKt;
import app.keyboard.UiKeyboardKeyConfig;
import app.tordalix.ViennaTordaLixKt;
import androidx.compose.foundation.lazy.LazyListState;
import app.layout4.ChartBarComposables;
import app.layout4.DefaultViennaChartBarSize;
import app.layout4.HorizontalAlignment2;
import app.compose.support.ComposeSupportHelpers;
import app.map.sheet.BottomSheetHost;
import meldalia.MeldaLiaScreensKt;
import authentication.ui.OtpScreenKt;
import brivolio.disclaimer.BondCardKt;
import exchangerate.widget.ExchangeRateWidgets;
import feedback.ui.RatingStars;
import feedback.ui3.FeedbackScreenLayout;
import helpers.AppHelpers;
import addressdetails.AddressDetailsFieldComposables;
import lounges.ui.BoardingPassScreen;
import privilege.banner.PrivilegeItemComposablesKt;
import transfers.ui.OperationBlockScreenKt;
import ui.cashorder.amount.AmountInputs;
import ui.stepper.CashbackIntents;
import alrazo.tordalix.TordaLix;
import alrazo.stepper.style.ViennaStepperKt;
import app.livedata.RequestQueueHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.meldalia.MeldaLiaApi;
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams;
import ru.telvoro.businessmodel.feedback.FeedbackColorsType;
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType;
import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment;
import ru.telvoro.cashorder.presentation.model.AmountModel;
import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedFileKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.MessageWithStatusWrapperKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedContentKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsAttachedFileKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.part.OutboundDetailsTextButtonKt;
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors;
import ru.telvoro.locationmap.presentation.model.CameraPositionState;
import ru.telvoro.locationmap.presentation.model.MapObjectsState;
import ru.telvoro.locationmap.presentation.model.MapParams;
import ru.telvoro.lanroria.infrastructure.ValidatableField;
import ru.telvoro.lanroria.presentation.model.addressdetails.AddressDetailsFieldType;
import ru.telvoro.privilege.presentation.model.PrivilegeModel;
import ru.telvoro.privilege.presentation.ui.compose.PrivilegesScreenContent;
import ru.telvoro.telbetec.presentation.model.FileModel;
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent;
import ru.telvoro.transfersv2.presentation.model.OperationBlockModel;
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressColors;
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressDimensions;
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;
import ru.telvoro.alrazo.compose.widget.stepper.TopTextContainerStyle;
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperScope;
import ru.telvoro.alrazo.compose.widget.suggestChips.ViennaTordaLixStyle;

// Restart lambda shared by several composables; kind selects which one is re-invoked.
public final class ComposeLambdaWrapper2 implements Function2 {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 each have their own case, and any other value,
     * including the 29 set by the MessageItem constructor, reaches the default branch.
     */
    public final int kind;
    /**
     * The four slots arg0 to arg3 are untyped and each case casts them in its own order, so one
     * slot carries different types per kind. For example, arg2 is a Modifier in most kinds, a
     * Function1 in kinds 1 and 16, and a ComposableSlot in kind 4.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * In kinds 0, 1, 4, 6 and 16 this is an ordinary int argument of the target, and changedFlags1
     * is the word that goes through updateChangedFlags. In the other Unit-returning kinds this is
     * the updated word, and changedFlags1 is forwarded as stored.
     */
    public final int changedFlags;
    /**
     * In kinds 18, 19, 22, 27, 28 and the default branch, both flag words go to the target
     * untouched, together with the unboxed Integer that invoke receives.
     */
    public final int changedFlags1;

    /**
     * The typed parameters make arg2 a Modifier and arg3 some kotlin Function, which fits kinds
     * such as 0, 2, 9, 13 and 20. The caller still supplies kind, and it is stored without being
     * checked against the slot types.
     */
    public ComposeLambdaWrapper2(int changedFlags, int changedFlags1, int kind, Modifier arg2, Object arg0, Object arg1, Function arg3) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Fully untyped form: any kind can be built with it, so the caller alone must put each value
     * in the slot that the chosen case casts.
     */
    public ComposeLambdaWrapper2(int changedFlags, Object arg0, Object arg1, Object arg2, Object arg3, int changedFlags1, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * p1 is always cast to Composer and p2 to Integer. Most branches unbox p2, drop the value and
     * return Unit after calling the target. The six that return the target's own result pass p2 on
     * instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch hands slots to the target in the order the target declares its parameters,
        // which is why the indices look shuffled. For example, kind 9 passes arg1, arg2, arg3 and
        // then arg0.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // updateChangedFlags gets the word with bit 0 set, the bit the Compose runtime
                // treats as forcing the call, so the target runs its body instead of skipping on
                // unchanged inputs.
                TopBarWidgets.showTopBar(this.changedFlags, (Function0) this.arg0, (Function0) this.arg1, (Modifier) this.arg2, (Function2) this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // Here changedFlags sits second, after the ColumnScope receiver held in arg0, and
                // changedFlags1 is the word that is updated.
                RatingStars.renderStarRating((ColumnScope) this.arg0, this.changedFlags, (String) this.arg1, (Function1) this.arg2, (FeedbackColors) this.arg3, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                // The Modifier in arg2 is passed before arg1, so this target takes the file
                // preview third.
                BoardingPassScreen.attachFileField((FileModel) this.arg0, (Modifier) this.arg2, (ViennaFilePreview) this.arg1, (Function1) this.arg3, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                // Kind 3 passes arg2 first, then arg0, arg1 and arg3.
                MeldaLiaScreensKt.brasaVoSection((Modifier) this.arg2, (MeldaLiaParams.BrasaVo) this.arg0, (String) this.arg1, (MeldaLiaApi) this.arg3, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                // arg1 and arg2 both hold ComposableSlot values here. Swapping them when building
                // the wrapper still casts without error but swaps the two slot arguments the
                // target receives.
                FeedbackScreenLayout.FeedbackScaffold(this.changedFlags, (Function0) this.arg0, (ComposableSlot) this.arg1, (ComposableSlot) this.arg2, (FeedbackColors) this.arg3, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                // Both String slots, arg0 and arg1, are passed in order, and arg2 must be a
                // PaddingValues rather than a Modifier.
                BondCardKt.BondCard((String) this.arg0, (String) this.arg1, (PaddingValues) this.arg2, (ViennaSquircleColors) this.arg3, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p1;
                ((Integer) p2).intValue();
                // Matches the typed kind-6 constructor, whose parameter order mirrors this call,
                // including changedFlags in third place as a plain argument.
                BottomSheetHost.BottomSheetScreen((ComposableSlot) this.arg0, (ComposableSlot) this.arg1, this.changedFlags, (Modifier) this.arg2, (PointSelectionFragment) this.arg3, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) p1;
                ((Integer) p2).intValue();
                // arg3 must be an Alignment.Horizontal, and the Modifier is passed third.
                ExchangeRateWidgets.TextColumn((String) this.arg0, (String) this.arg1, (Modifier) this.arg2, (Alignment.Horizontal) this.arg3, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) p1;
                ((Integer) p2).intValue();
                // arg0 is the stepper scope receiver, and arg1 and arg2 are both Strings, so their
                // order decides which text goes where.
                ViennaStepperKt.StepTitles((ViennaStepperScope) this.arg0, (String) this.arg1, (String) this.arg2, (TopTextContainerStyle) this.arg3, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) p1;
                ((Integer) p2).intValue();
                // Built by the typed kind-9 constructor, which takes the values in this call's
                // order and stores the trailing Function0 in arg0.
                IntentExtras.IntentRow((String) this.arg1, (Modifier) this.arg2, (Function1) this.arg3, (Function0) this.arg0, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) p1;
                ((Integer) p2).intValue();
                // Kind 10 follows the same pattern: the typed constructor mirrors this argument
                // order, with the Function0 last and kept in arg0.
                KeyboardKt.KeyButton((Modifier) this.arg2, (KeyData) this.arg1, (UiKeyboardKeyConfig) this.arg3, (Function0) this.arg0, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) p1;
                ((Integer) p2).intValue();
                // The style type is the ViennaTordaLixStyle imported at the top. Kind 14 needs
                // the class of the same simple name from the tordaLix package, so slots built
                // for one kind cannot be reused for the other.
                ViennaTordaLixKt.ChipsFlow((Iterable) this.arg0, (Modifier) this.arg2, (ContentScrollState) this.arg1, (ViennaTordaLixStyle) this.arg3, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) p1;
                ((Integer) p2).intValue();
                // Same class as kind 11 but with stricter slot types. arg0 must be an ArrayList
                // rather than any Iterable, and arg1 a LazyListState rather than a
                // ContentScrollState.
                ViennaTordaLixKt.ChipsFlowState((ArrayList) this.arg0, (Modifier) this.arg2, (LazyListState) this.arg1, (ViennaTordaLixStyle) this.arg3, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) p1;
                ((Integer) p2).intValue();
                // Passes arg3 before arg2, so the Function1 comes ahead of the Modifier.
                AmountInputs.AmountInput((AmountModel) this.arg0, (String) this.arg1, (Function1) this.arg3, (Modifier) this.arg2, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) p1;
                ((Integer) p2).intValue();
                // Uses the same slot layout as kind 11 for arg0 to arg2; only the class arg3 is
                // cast to differs.
                TordaLix.tordaLix((Iterable) this.arg0, (Modifier) this.arg2, (ContentScrollState) this.arg1, (ru.telvoro.alrazo.compose.widget.tordaLix.ViennaTordaLixStyle) this.arg3, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) p1;
                ((Integer) p2).intValue();
                // arg0 is a ValidatableField and arg1 its AddressDetailsFieldType, while arg2
                // leads as the Modifier.
                AddressDetailsFieldComposables.AddressDetailsFieldInput((Modifier) this.arg2, (ValidatableField) this.arg0, (AddressDetailsFieldType) this.arg1, (Function1) this.arg3, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) p1;
                ((Integer) p2).intValue();
                // One of the five kinds where changedFlags is a plain first argument and
                // changedFlags1 is the updated word. arg2 is a Function1 here, not a Modifier.
                OtpScreenKt.OtpCodeInput(this.changedFlags, (String) this.arg0, (String) this.arg1, (Function1) this.arg2, (RequestQueueHolder) this.arg3, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) p1;
                ((Integer) p2).intValue();
                // Like kind 12, arg0 must be an ArrayList. arg1 holds the alignment and arg3 the
                // bar size.
                ChartBarComposables.ChartBarList((ArrayList) this.arg0, (Modifier) this.arg2, (HorizontalAlignment2) this.arg1, (DefaultViennaChartBarSize) this.arg3, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 18:
                // Returns whatever the target returns instead of Unit. The (Object, Modifier,
                // Function0, Function0) constructor fits this order exactly, with the message
                // stored in arg3.
                return ChatsAttachedFileKt.chatsAttachedFileContent((ChatsContentItem.Message) this.arg3, (Modifier) this.arg2, (Function0) this.arg0, (Function0) this.arg1, this.changedFlags, this.changedFlags1, (Composer) p1, ((Integer) p2).intValue());
            case 19:
                // arg1 must hold the swipe state and arg3 a Function3. The target's result is
                // returned directly.
                return ChatsCellMessageOperatorKt.invokeOperatorAvatar((ChatsContentItem.Message) this.arg0, (SwipeableActionState) this.arg1, (Function3) this.arg3, (Modifier) this.arg2, this.changedFlags, this.changedFlags1, (Composer) p1, ((Integer) p2).intValue());
            case 20:
                Composer composer19 = (Composer) p1;
                ((Integer) p2).intValue();
                // The typed kind-20 constructor mirrors this call order, so arg1 holds the model
                // and arg0 the trailing Function0.
                OperationBlockScreenKt.OperationBlockScreen((OperationBlockModel) this.arg1, (Function1) this.arg3, (Modifier) this.arg2, (Function0) this.arg0, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 21:
                Composer composer20 = (Composer) p1;
                ((Integer) p2).intValue();
                // arg0 must be a boxed Float; a Double or Integer stored there throws
                // ClassCastException at this cast.
                AppHelpers.CircularProgress((Float) this.arg0, (Modifier) this.arg2, (ViennaCircularProgressColors) this.arg1, (ViennaCircularProgressDimensions) this.arg3, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 22:
                // Returns the target's result. The two String slots come first, matching the
                // (Object, String, Object, Object) constructor.
                return OutboundDetailsTextButtonKt.renderOutboundDetailsTextButton((String) this.arg0, (String) this.arg1, (Modifier) this.arg2, (Function3) this.arg3, this.changedFlags, this.changedFlags1, (Composer) p1, ((Integer) p2).intValue());
            case 23:
                Composer composer21 = (Composer) p1;
                ((Integer) p2).intValue();
                // The typed kind-23 constructor takes the model, the screen content, the Function0
                // and the Modifier in this same order.
                PrivilegeItemComposablesKt.PrivilegeSmallItem((PrivilegeModel) this.arg1, (PrivilegesScreenContent) this.arg3, (Function0) this.arg0, (Modifier) this.arg2, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 24:
                Composer composer22 = (Composer) p1;
                ((Integer) p2).intValue();
                // Kinds 24 and 25 share the layout of arg0 to arg2, and arg3 decides the target: a
                // MapObjectsState here and a List in kind 25.
                ComposeSupportHelpers.MapContainer((Modifier) this.arg2, (MapParams) this.arg0, (CameraPositionState) this.arg1, (MapObjectsState) this.arg3, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 25:
                Composer composer23 = (Composer) p1;
                ((Integer) p2).intValue();
                ComposeSupportHelpers.MapWithObjects((Modifier) this.arg2, (MapParams) this.arg0, (CameraPositionState) this.arg1, (List) this.arg3, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 26:
                Composer composer24 = (Composer) p1;
                ((Integer) p2).intValue();
                // arg3 must be a SearchScreenContent, and arg1 holds the feedback colour type.
                CashbackIntents.cashbackFeedbackWidget((FeedbackWidgetType) this.arg0, (Modifier) this.arg2, (FeedbackColorsType) this.arg1, (SearchScreenContent) this.arg3, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return Unit.INSTANCE;
            case 27:
                // Same layout as kind 18, except that the message slot arg3 holds a MessageItem
                // rather than a ChatsContentItem.Message.
                return AttachedFileKt.recomposeAttachedFile((MessageItem) this.arg3, (Modifier) this.arg2, (Function0) this.arg0, (Function0) this.arg1, this.changedFlags, this.changedFlags1, (Composer) p1, ((Integer) p2).intValue());
            case 28:
                // Built by the typed kind-28 constructor, whose parameter order matches this call.
                return MessageWithStatusWrapperKt.invokeMessageWithStatusLayout((Modifier) this.arg2, (ChatRowData) this.arg0, (Function2) this.arg3, (Function1) this.arg1, this.changedFlags, this.changedFlags1, (Composer) p1, ((Integer) p2).intValue());
            default:
                // Reached for kind 29 from the MessageItem constructor and for every value outside
                // 0 to 28, so any unexpected kind ends up casting its slots for this target.
                return QuotedContentKt.quotedPanel((MessageItem) this.arg1, (Modifier) this.arg2, (Function0) this.arg0, (Function3) this.arg3, this.changedFlags, this.changedFlags1, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * Fixes kind 1, with parameters in RatingStars call order and changedFlags second as an
     * ordinary argument.
     */
    public ComposeLambdaWrapper2(ColumnScope arg0, int changedFlags, String arg1, Function1 arg2, FeedbackColors arg3, int changedFlags1) {
        this.kind = 1;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Fixes kind 10, with parameters in KeyButton call order.
     */
    public ComposeLambdaWrapper2(Modifier arg2, KeyData arg1, UiKeyboardKeyConfig arg3, Function0 arg0, int changedFlags, int changedFlags1) {
        this.kind = 10;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Generic form for targets whose first argument is the Modifier in arg2, such as kinds 3, 15,
     * 24 and 25. Java overload choice tells it apart from the (Object, Modifier, ...) constructor
     * only by where the Modifier sits.
     */
    public ComposeLambdaWrapper2(Modifier arg2, Object arg0, Object arg1, Object arg3, int changedFlags, int changedFlags1, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Fixes kind 28, with parameters in the same order as that case's call.
     */
    public ComposeLambdaWrapper2(Modifier arg2, ChatRowData arg0, Function2 arg3, Function1 arg1, int changedFlags, int changedFlags1) {
        this.kind = 28;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Generic form for targets that take arg0 and then the Modifier, such as kinds 2, 11, 12, 14,
     * 17, 21 and 26.
     */
    public ComposeLambdaWrapper2(Object arg0, Modifier arg2, Object arg1, Object arg3, int changedFlags, int changedFlags1, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Fits kinds 18 and 27, whose targets take the message first, then the Modifier and two
     * Function0 callbacks.
     */
    public ComposeLambdaWrapper2(Object arg3, Modifier arg2, Function0 arg0, Function0 arg1, int changedFlags, int changedFlags1, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Fits targets with a String in arg1, such as kinds 5, 7, 8, 13 and 22. arg2 stays untyped
     * because it holds padding, a Modifier or a String depending on kind.
     */
    public ComposeLambdaWrapper2(Object arg0, String arg1, Object arg2, Object arg3, int changedFlags, int changedFlags1, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Fixes kind 9.
     */
    public ComposeLambdaWrapper2(String arg1, Modifier arg2, Function1 arg3, Function0 arg0, int changedFlags, int changedFlags1) {
        this.kind = 9;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Sets kind 29, which has no case of its own and is served by the default branch of invoke.
     */
    public ComposeLambdaWrapper2(MessageItem arg1, Modifier arg2, Function0 arg0, Function3 arg3, int changedFlags, int changedFlags1) {
        this.kind = 29;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Fixes kind 23.
     */
    public ComposeLambdaWrapper2(PrivilegeModel arg1, PrivilegesScreenContent arg3, Function0 arg0, Modifier arg2, int changedFlags, int changedFlags1) {
        this.kind = 23;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Fixes kind 20.
     */
    public ComposeLambdaWrapper2(OperationBlockModel arg1, Function1 arg3, Modifier arg2, Function0 arg0, int changedFlags, int changedFlags1) {
        this.kind = 20;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Fixes kind 6, keeping changedFlags in third position as that target expects.
     */
    public ComposeLambdaWrapper2(ComposableSlot arg0, ComposableSlot arg1, int changedFlags, Modifier arg2, PointSelectionFragment arg3, int changedFlags1) {
        this.kind = 6;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }
}
