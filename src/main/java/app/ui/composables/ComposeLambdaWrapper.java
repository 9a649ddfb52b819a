/*
 * Packs one of thirty composable calls into a single reusable two-argument function object. A
 * constructor stores up to three captured values in first, second and third, plus an int in
 * changed, and fixes lambdaId either to a constant or to a value the caller passes. When invoke
 * later receives a Composer and an Integer, the switch on lambdaId casts the captured values back
 * to the types that branch's composable expects and calls it with that Composer. The (Composer,
 * Integer) shape matches the block Compose runs to restart a composable's scope, so this one class
 * can serve many different call sites.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import accountdetails.widgets.MainActionsWidgetKt;
import app.accounttransfers.ui.AccountTransferScreenContentImpl;
import app.accounttransfers.ui.AccountTransferScreens;
import app.auth3.TaggedDelegate;
import app.calendar.ChooseDateComponents;
import app.chat.compose.AccountCellTitledComposables;
import app.chat.compose.AmountInputFieldKt;
import app.chat.compose.OptionDetailsKt;
import app.chat.compose.PeriodOptionsComposables;
import app.compose.lambda.WheelPeriodState;
import app.compose.screens4.PassportFormContent;
import app.compose.screens4.MiteBexComposablesKt;
import app.compose.util.UiHelpers;
import app.compose.wrappers2.MainScreenContentImpl;
import app.core.di.AppHelpers;
import app.livedata.QueuedLiveData;
import app.ui.colors.SquircleIconModel;
import app.ui.layout.TitleFirstContent;
import app.ui.squircle.SquircleButtonModel;
import app.ui.wrappers.QualeTraContent;
import app.ucard.AppealsComposables;
import collections.StableList;
import alralix.compose.AlraLixScreens;
import advent.prizes.AdventComposables;
import app.composeutil.ElnoLioHelpers;
import contactbook.ui.ContactsListKt;
import torterix.ui.TorteRixHistoryKt;
import zalvinix.ui.BraviTroDetailContent;
import graphics.paint.BasePainter;
import lounges.ui.LoungesScreenKt;
import ui.squircle.container.DefaultViennaSquircleButtonContainerStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.AccountMainActionsWidgetState;
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState;
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersState;
import ru.telvoro.accounttransfers.presentation.ui.compose.AccountTransferScreenContent;
import ru.telvoro.advent.presentation.model.AdventState;
import ru.telvoro.businessmodel.contactbook.ContactsListParams;
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AccountCellTitledModel;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.AmountInputModel;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsState;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.PeriodOptionsState;
import ru.telvoro.contactbook.ContactBookApi;
import ru.telvoro.torterix.presentation.model.TorteRixWidgetState;
import ru.telvoro.zalvinix.presentation.model.BraviTroDetailItem;
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors;
import ru.telvoro.fenlelio.presentation.model.CylaFenTaxState;
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity;
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportRegistrationFormState;
import ru.telvoro.passportupdatingv2.presentation.model.state.MiteBexState;
import ru.telvoro.telbetec.presentation.model.LoungesState;
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyle;

/**
 * The switch in invoke is the only place the stored values are read, so a constructor and the case
 * it selects must agree on which slot holds which type; a mismatch shows up only as a
 * ClassCastException when invoke runs. All fields are final, so every later invoke sees the same
 * captured values.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 28 each have their own case and any other value
     * falls to the default branch, which draws MainActionButtons.
     */
    public final int lambdaId;
    /**
     * The three slots are untyped and their meaning depends on lambdaId; for example first is a
     * Modifier in case 0, a String in case 8 and a QueuedLiveData in case 9.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Usually the caller's changed mask, which invoke ORs with 1 before passing it to
     * updateChangedFlags; in cases 7 and 27 it is instead forwarded as an ordinary argument and
     * the flags are built from 1 alone.
     */
    public final int changed;

    /**
     * Generic form with the branch chosen by the caller: the Modifier goes to first, obj to second
     * and obj2 to third, and the first int becomes changed.
     */
    public ComposeLambdaWrapper(Modifier modifier, Object obj, Object obj2, int i, int i2) {
        this.lambdaId = i2;
        this.first = modifier;
        this.second = obj;
        this.third = obj2;
        this.changed = i;
    }

    /**
     * Fixed to case 7, CalendarMonth; here changed holds the int i, which invoke passes straight
     * through as CalendarMonth's third argument rather than as a changed mask.
     */
    public ComposeLambdaWrapper(Modifier modifier, WheelPeriodState wheelPeriodState, int i, Function1 function1, int i2) {
        this.lambdaId = 7;
        this.first = modifier;
        this.second = wheelPeriodState;
        this.changed = i;
        this.third = function1;
    }

    /**
     * Fixed to case 16, PageTypeHeader; the callback goes to third and the page type to second,
     * matching the casts in that case.
     */
    public ComposeLambdaWrapper(Modifier modifier, Function1 function1, PageTypeEntity pageTypeEntity, int i) {
        this.lambdaId = 16;
        this.first = modifier;
        this.third = function1;
        this.second = pageTypeEntity;
        this.changed = i;
    }

    /**
     * Fixed to case 22, where second is the AccountTransferScreenContentImpl whose Banner method
     * is called with the banner entity from first and the layout argument from third.
     */
    public ComposeLambdaWrapper(AccountTransferScreenContentImpl accountTransferScreenContentImpl, BannerDisplayPointEntity bannerDisplayPointEntity, p2_2 layoutArgument, int i) {
        this.lambdaId = 22;
        this.second = accountTransferScreenContentImpl;
        this.first = bannerDisplayPointEntity;
        this.third = layoutArgument;
        this.changed = i;
    }

    /**
     * Generic form whose slot order differs from the Modifier constructor: obj goes to second and
     * obj2 to first, so for case 0 a caller passes the LinkBlock before the Modifier.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.lambdaId = i2;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * Generic form for branches where the third value belongs in first: obj goes to second, obj2
     * to third and obj3 to first, with the first int stored as changed.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, boolean z, int i, int i2) {
        this.lambdaId = i2;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
        this.changed = i;
    }

    /**
     * Fixed to case 27, SquircleButtonList; it stores its last int in changed, and case 27 passes
     * that int as the final SquircleButtonList argument.
     */
    public ComposeLambdaWrapper(List list, DefaultViennaSquircleButtonContainerStyle defaultViennaSquircleButtonContainerStyle, Modifier modifier, int i, int i2) {
        this.lambdaId = 27;
        this.second = list;
        this.third = defaultViennaSquircleButtonContainerStyle;
        this.first = modifier;
        this.changed = i2;
    }

    /**
     * Fixed to case 8, TransactionHistoryContent, with the widget state in second, the String in
     * first and the callback in third.
     */
    public ComposeLambdaWrapper(TorteRixWidgetState torteRixWidgetState, String str, Function1 function1, int i) {
        this.lambdaId = 8;
        this.second = torteRixWidgetState;
        this.first = str;
        this.third = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this same Unit value, since the function's result is only consumed
        // as Kotlin's Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            // Each branch unboxes obj2 and discards the value, so a null or non-Integer second
            // argument throws before any composable runs; only the Composer in obj is actually
            // used.
            case 0:
                ((Integer) obj2).intValue();
                // Worked example: with changed = 6 this passes updateChangedFlags(7), because 6 |
                // 1 sets the lowest bit; a changed of 7 stays 7.
                FaqScreenKt.LinkBlockItem((CylaFenTaxState.Content.FaqBlockModel.LinkBlock) this.second, (Modifier) this.first, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                FaqScreenKt.TextBlockItem((CylaFenTaxState.Content.FaqBlockModel.TextBlock) this.second, (Modifier) this.first, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 2:
                ((Integer) obj2).intValue();
                AmountInputFieldKt.AmountInputField((AmountInputModel) this.second, (Function1) this.third, (Modifier) this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 3:
                ((Integer) obj2).intValue();
                OptionDetailsKt.OptionDetailsContainer((OptionDetailsState) this.second, (Modifier) this.first, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 4:
                ((Integer) obj2).intValue();
                PeriodOptionsComposables.PeriodOptions((PeriodOptionsState) this.second, (Function1) this.third, (Modifier) this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 5:
                ((Integer) obj2).intValue();
                AccountCellTitledComposables.AccountCellTitled((AccountCellTitledModel) this.second, (Function0) this.third, (Modifier) this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // Case 6 calls a method on the MainScreenContentImpl held in second, and that method
            // takes the flags and Composer before the Modifier and Flow, unlike most branches.
            case 6:
                ((Integer) obj2).intValue();
                ((MainScreenContentImpl) this.second).showFlowSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, (Modifier) this.first, (Flow) this.third);
                return unit;
            // Case 7 forwards changed unchanged as CalendarMonth's own int argument and builds the
            // flags from the constant 1, so no caller mask is merged in.
            case 7:
                ((Integer) obj2).intValue();
                ChooseDateComponents.CalendarMonth((Modifier) this.first, (WheelPeriodState) this.second, this.changed, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // From here on, several branches copy the slots into typed locals before unboxing
            // obj2, so a wrong slot type raises ClassCastException before the Integer check is
            // reached.
            case 8:
                TorteRixWidgetState torteRixWidgetState = (TorteRixWidgetState) this.second;
                String str = (String) this.first;
                Function1 function1 = (Function1) this.third;
                ((Integer) obj2).intValue();
                TorteRixHistoryKt.TransactionHistoryContent(torteRixWidgetState, str, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 9:
                AlraLixState.Data data = (AlraLixState.Data) this.second;
                Function1 function12 = (Function1) this.third;
                QueuedLiveData queuedLiveData = (QueuedLiveData) this.first;
                ((Integer) obj2).intValue();
                AlraLixScreens.AlraLixContent(data, function12, queuedLiveData, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 10:
                ((Integer) obj2).intValue();
                BraviTroDetailContent.ActivatedHeader((Modifier) this.first, (BraviTroDetailItem.ActivatedHeader) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 11:
                ((Integer) obj2).intValue();
                BraviTroDetailContent.BlockedHeader((Modifier) this.first, (BraviTroDetailItem.BlockedHeader) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 12:
                BraviTroDetailItem.RestrictionActions restrictionActions = (BraviTroDetailItem.RestrictionActions) this.second;
                Function1 function13 = (Function1) this.third;
                Modifier modifier = (Modifier) this.first;
                ((Integer) obj2).intValue();
                BraviTroDetailContent.RestrictionBanner(restrictionActions, function13, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // Cases 13 and 14 both take the QueuedLiveData from first and the callback from third;
            // they differ only in whether second holds the whole form state or its Content
            // subtype.
            case 13:
                PassportRegistrationFormState passportRegistrationFormState = (PassportRegistrationFormState) this.second;
                QueuedLiveData queuedLiveData2 = (QueuedLiveData) this.first;
                Function1 function14 = (Function1) this.third;
                ((Integer) obj2).intValue();
                PassportFormContent.showFormState(passportRegistrationFormState, queuedLiveData2, function14, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 14:
                PassportRegistrationFormState.Content content = (PassportRegistrationFormState.Content) this.second;
                QueuedLiveData queuedLiveData3 = (QueuedLiveData) this.first;
                Function1 function15 = (Function1) this.third;
                ((Integer) obj2).intValue();
                PassportFormContent.showContent(content, queuedLiveData3, function15, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 15:
                ((Integer) obj2).intValue();
                MiteBexComposablesKt.PageDetails((Modifier) this.first, (MiteBexState) this.second, (PageTypeEntity) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 16:
                ((Integer) obj2).intValue();
                MiteBexComposablesKt.PageTypeHeader((Modifier) this.first, (Function1) this.third, (PageTypeEntity) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 17:
                ((Integer) obj2).intValue();
                UiHelpers.CommentBlock((String) this.second, (Function0) this.first, (FeedbackColors) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 18:
                final ColumnScope columnScope = (ColumnScope) this.second;
                final StableList listFormatter = (StableList) this.first;
                final Function0 function0 = (Function0) this.third;
                ((Integer) obj2).intValue();
                QualeTraContent.DescriptionList(columnScope, listFormatter, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // Here the state is read from first and the ColumnScope receiver from second, while
            // PrivilegeStateContent takes the ColumnScope as its first argument.
            case 19:
                LoungesState loungesState = (LoungesState) this.first;
                Function1 function16 = (Function1) this.third;
                ColumnScope columnScope2 = (ColumnScope) this.second;
                ((Integer) obj2).intValue();
                LoungesScreenKt.PrivilegeStateContent(columnScope2, loungesState, function16, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 20:
                ((Integer) obj2).intValue();
                AppHelpers.transferGroupActionItem((TitleFirstContent) this.second, (SquircleIconModel) this.first, (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // Cases 21 and 22 both expect an AccountTransferScreenContentImpl in second; case 21
            // can only be reached through a generic constructor, while case 22 also has its own.
            case 21:
                ((Integer) obj2).intValue();
                ((AccountTransferScreenContentImpl) this.second).BackButton((Function0) this.third, (Modifier) this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 22:
                ((Integer) obj2).intValue();
                ((AccountTransferScreenContentImpl) this.second).Banner((BannerDisplayPointEntity) this.first, (p2_2) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // The AccountTransferScreenContent comes from first and is passed last to showContent,
            // after the state from second and the callback from third.
            case 23:
                AccountTransferScreenContent accountTransferScreenContent = (AccountTransferScreenContent) this.first;
                AccountTransfersState accountTransfersState = (AccountTransfersState) this.second;
                Function1 function17 = (Function1) this.third;
                ((Integer) obj2).intValue();
                AccountTransferScreens.showContent(accountTransfersState, function17, accountTransferScreenContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 24:
                AdventState.Data data2 = (AdventState.Data) this.second;
                BasePainter basePainter = (BasePainter) this.first;
                Function1 function18 = (Function1) this.third;
                ((Integer) obj2).intValue();
                AdventComposables.content(data2, basePainter, function18, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // appealsTopBar takes the flags and Composer before its TaggedDelegate, String and
            // callback, so its argument order differs from most other branches.
            case 25:
                TaggedDelegate taggedDelegate = (TaggedDelegate) this.second;
                String str2 = (String) this.first;
                Function0 function02 = (Function0) this.third;
                ((Integer) obj2).intValue();
                AppealsComposables.appealsTopBar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, taggedDelegate, str2, function02);
                return unit;
            case 26:
                SquircleButtonModel squircleButtonModel = (SquircleButtonModel) this.second;
                ViennaSquircleButtonStyle viennaSquircleButtonStyle = (ViennaSquircleButtonStyle) this.third;
                Modifier modifier2 = (Modifier) this.first;
                ((Integer) obj2).intValue();
                ElnoLioHelpers.SquircleButton(squircleButtonModel, viennaSquircleButtonStyle, modifier2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // SquircleButtonList receives flags built from 1 plus changed as a separate trailing
            // int, matching the constructor that stores its last int in changed.
            case 27:
                List list = (List) this.second;
                DefaultViennaSquircleButtonContainerStyle defaultViennaSquircleButtonContainerStyle = (DefaultViennaSquircleButtonContainerStyle) this.third;
                Modifier modifier3 = (Modifier) this.first;
                ((Integer) obj2).intValue();
                ElnoLioHelpers.SquircleButtonList(list, defaultViennaSquircleButtonContainerStyle, modifier3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return unit;
            case 28:
                ContactsListParams contactsListParams = (ContactsListParams) this.second;
                List list2 = (List) this.first;
                ContactBookApi contactBookApi = (ContactBookApi) this.third;
                ((Integer) obj2).intValue();
                ContactsListKt.ContactsList(contactsListParams, list2, contactBookApi, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // Any lambdaId with no case of its own, including negative values, ends up here, so
            // second, third and first must then hold the Content, the callback and the Modifier.
            default:
                AccountMainActionsWidgetState.Content content2 = (AccountMainActionsWidgetState.Content) this.second;
                Function1 function19 = (Function1) this.third;
                Modifier modifier4 = (Modifier) this.first;
                ((Integer) obj2).intValue();
                MainActionsWidgetKt.MainActionButtons(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, modifier4, function19, content2);
                return unit;
        }
    }
}
