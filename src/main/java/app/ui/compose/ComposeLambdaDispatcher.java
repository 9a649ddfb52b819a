/*
 * Packages one call to any of twenty-nine composables as a single Function2, so the call can be
 * replayed later with the Composer passed to invoke. An instance holds a kind selector, four
 * untyped object slots, one boolean and an int that is usually the change mask. invoke switches on
 * kind, casts the slots back to the types that target expects and calls it. The general
 * constructors differ only in where the boolean parameter sits, while four others set kind
 * themselves for kinds 0, 13, 22 and 28. Slot types are checked mainly by the casts inside invoke,
 * so slot contents must agree with kind.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import accountdetails.widgets.AccountCardsWidgetKt;
import transfer.amount.ui.AmountScreens;
import app.gift.ui.AppBarComposables;
import app.ui.bankitem.BankItemCells;
import app.banner5.BannerApiImpl;
import qualetra.ui.CardCellComponents;
import app.chart2.ChartComposables;
import insurance3.CheckInfoSection;
import contactbook.ContactBookScreen;
import app.contactbook.list.ContactBookViewModel;
import app.cache.state.ComposableLambda;
import app.ui.custombar.CustomBarLayout;
import app.tariffs.ui.ExpandableCardKt;
import app.compose.wrappers2.FavoriteProductsKt;
import app.ui.state.ComposeHelpers;
import app.map.filters.FilterScreenKt;
import focus.FocusHandle;
import lansaria.ui.FormEditorScreenKt;
import app.gift.ui2.GhostGiftComposablesKt;
import app.call.ui.PelmeNiaScreenKt;
import app.lansaria.input.NavListenerState;
import graphics.paint.BasePainter;
import pdfviewer.ui.PdfViewerScreen;
import app.chat.ui2.ZalsaVanTransferScreenKt;
import app.compose.wrappers.ScheduleComposablesKt;
import ui.components3.SearchScreenKt;
import alrazo.snackbar.ViennaAnimatedVisibility;
import specialoffers4.SpecialOffersApiImpl;
import insurance.ui.TermGroupKt;
import androidx.compose.ui.text.AnnotatedString;
import ui.compose2.TransactionConfirmScreenKt;
import app.vienna.TorleViaModel;
import app.compose.lambdas.DefaultViennaSuccessScreenStyle;

import ru.telvoro.businessmodel.account.Account;
import ru.telvoro.businessmodel.contactbook.ContactsListParams;
import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity;
import ru.telvoro.businessmodel.feedback.FeedbackColorsType;
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType;
import ru.telvoro.businessmodel.proposition.OpenPropositionParams;
import ru.telvoro.qualetra.presentation.model.calculation.CardCellModel;
import ru.telvoro.contactbook.presentation.model.input.ContactInputParams;
import ru.telvoro.ixberix.presentation.ui.fragment.UpdateMethodsPassportFragment;
import ru.telvoro.insurancepolicy.presentation.model.CheckInfoModel;
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors;
import ru.telvoro.pelmenia.presentation.model.CallStatus;
import ru.telvoro.lantenex.InsuranceActions;
import ru.telvoro.lansaria.presentation.model.FormFieldModel;
import ru.telvoro.lansaria.presentation.ui.compose.OnDialogNavButtonClickListener;
import ru.telvoro.pdfviewer.presentation.model.PdfDownloadModel;
import ru.telvoro.qualelix.domain.entity.GhostGiftEntity;
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData;
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents;
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarTitleStyle;

public final class ComposeLambdaDispatcher implements Function2 {
    // Selects which composable invoke() restarts
    public final int kind;
    /**
     * Usually the original call's change mask, which invoke ORs with 1. Kind 0 instead uses it as
     * a plain value argument, and kind 13 and the default pass it unchanged after a fixed mask.
     */
    public final int changedFlags;
    /**
     * The four object slots hold the target's non-boolean arguments in the order that call takes
     * them. A value whose runtime type does not match its case's cast throws ClassCastException
     * only when invoke runs, not at construction, while null passes every cast.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * The one boolean argument of every target. Its place in the call depends on kind, for example
     * second for kind 4 and last for kind 7.
     */
    public final boolean flag;
    public final Object thirdArg;
    public final Object fourthArg;

    // Always dispatches to case 0; the leading int is passed on as the composable's first argument
    public ComposeLambdaDispatcher(
            int value,
            TorleViaModel primaryButton,
            TorleViaModel secondaryButton,
            boolean isAnimate,
            Integer animationResId,
            DefaultViennaSuccessScreenStyle style,
            int changed
    ) {
        kind = 0;
        // Because changedFlags holds value here, case 0 cannot read a change mask from it and
        // builds its mask from the constant 1 instead.
        this.changedFlags = value;
        this.firstArg = primaryButton;
        this.secondArg = secondaryButton;
        this.flag = isAnimate;
        this.thirdArg = animationResId;
        this.fourthArg = style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each case casts the slots back in the order its constructor filled them and inserts flag
        // at that target's boolean position. The Composer is forwarded as is, and invoke's second
        // argument is never read.
        switch (kind) {
            case 0:
                {
                    TorleViaModel primaryButton = (TorleViaModel) firstArg;
                    TorleViaModel secondaryButton = (TorleViaModel) secondArg;
                    Integer animationResId = (Integer) thirdArg;
                    DefaultViennaSuccessScreenStyle style = (DefaultViennaSuccessScreenStyle) fourthArg;
                    // Example: new ComposeLambdaDispatcher(3, a, b, true, id, style, 0) leaves
                    // changedFlags at 3, so this becomes OfficeAnimationContent(3, a, b, true, id,
                    // style, composer, updateChangedFlags(1)). id may be null because it is an
                    // Integer.
                    ApplicationStatusComposables.OfficeAnimationContent(changedFlags, primaryButton, secondaryButton, flag, animationResId, style, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String groupTitle = (String) firstArg;
                    ArrayList items = (ArrayList) secondArg;
                    Integer selectedItemIndex = (Integer) thirdArg;
                    Function1 onItemSelected = (Function1) fourthArg;
                    // secondArg must be an ArrayList, not just any List. Example: built as ("Mon",
                    // items, 2, true, onSelect, 4, 1) through the flag-fourth constructor, this
                    // calls SelectionSection("Mon", items, 2, true, onSelect, composer,
                    // updateChangedFlags(5)), because 4 | 1 is 5.
                    ScheduleComposablesKt.SelectionSection(
                            groupTitle,
                            items,
                            selectedItemIndex,
                            flag,
                            onItemSelected,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The boolean goes third, after a Function0 and a Function1, and the last slot
                    // is the Modifier. This is the order of the flag-third constructor.
                    FavoriteProductsKt.OpenNewProductButton(
                            (Function0) firstArg,
                            (Function1) secondArg,
                            flag,
                            (Function0) thirdArg,
                            (Modifier) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // All four slots are Function0 and the boolean leads, so the flag-first
                    // constructor fits. Its Function-typed last two parameters accept these
                    // callbacks.
                    TransactionConfirmScreenKt.ButtonRow(
                            flag,
                            (Function0) firstArg,
                            (Function0) secondArg,
                            (Function0) thirdArg,
                            (Function0) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The second slot is the BasePainter even though it comes after the boolean in
                    // the call. Slot numbering counts object arguments only, not call positions.
                    AppBarComposables.AppBarActions(
                            (String) firstArg,
                            flag,
                            (BasePainter) secondArg,
                            (Function0) thirdArg,
                            (Function0) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Here the list slot is cast to List, so, unlike kind 1, any List
                    // implementation is accepted.
                    AccountCardsWidgetKt.CardsList(
                            (Modifier) firstArg,
                            (List) secondArg,
                            flag,
                            (Function1) thirdArg,
                            (Function0) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ComposeHelpers.FeedbackWidget(
                            (FeedbackWidgetType) firstArg,
                            flag,
                            (Function0) secondArg,
                            (Modifier) thirdArg,
                            (FeedbackColorsType) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Kinds 7 and 8 call two GhostGiftComposablesKt functions with the boolean in
                    // different places, fifth here and second in kind 8, so they need different
                    // constructors.
                    GhostGiftComposablesKt.renderGiftNewInfoItem(
                            (GhostGiftEntity.GiftNewInfoEntity.GiftNewInfoItemEntity) firstArg,
                            (Function1) secondArg,
                            (Function1) thirdArg,
                            (Modifier) fourthArg,
                            flag,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    GhostGiftComposablesKt.renderGiftNewInfo(
                            (GhostGiftEntity.GiftNewInfoEntity) firstArg,
                            flag,
                            (Function1) secondArg,
                            (Function1) thirdArg,
                            (Modifier) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // A null Account or Currency passes the casts and reaches
                    // AccountCurrencySelector unchanged.
                    AmountScreens.AccountCurrencySelector(
                            (Account) firstArg,
                            (Currency) secondArg,
                            flag,
                            (Function0) thirdArg,
                            (Function0) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ChartComposables.ChartBarPopup(
                            (String) firstArg,
                            (String) secondArg,
                            flag,
                            (Function0) thirdArg,
                            (ComposableLambda) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // The CoroutineScope travels in the fourth slot like any other value; the
                    // dispatcher itself does not start or cancel anything in it.
                    PdfViewerScreen.viewerScreen(
                            (String) firstArg,
                            flag,
                            (PdfDownloadModel) secondArg,
                            (Function1) thirdArg,
                            (CoroutineScope) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    TermGroupKt.showTermGroup(
                            (String) firstArg,
                            (List) secondArg,
                            (InsuranceActions) thirdArg,
                            flag,
                            (Function1) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Unlike most kinds, the mask comes from a fixed constant, and changedFlags
                    // follows as an extra trailing int. The kind 13 constructor fills changedFlags
                    // from its last parameter, not from unusedMask.
                    FilterScreenKt.SquircleCell(
                            (ViennaSquircleCellContents.ViennaSquircleModel) firstArg,
                            flag,
                            (String) secondArg,
                            (String) thirdArg,
                            (Function0) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(24577),
                            changedFlags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Same slot layout as kind 10 (text, boolean, Function0, ComposableLambda),
                    // except that a Modifier takes the place of the first String.
                    ExpandableCardKt.ExpandableCard(
                            (Modifier) firstArg,
                            (String) secondArg,
                            flag,
                            (Function0) thirdArg,
                            (ComposableLambda) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // The ContactBookViewModel in the first slot is the same instance on every
                    // invoke, and this object keeps it reachable for as long as the dispatcher
                    // lives.
                    ContactBookScreen.ContactBookContent(
                            (ContactBookViewModel) firstArg,
                            flag,
                            (ContactInputParams) secondArg,
                            (ContactsListParams) thirdArg,
                            (Modifier) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // A ColumnScope is carried in the first slot and handed over as an ordinary
                    // argument, so the scope captured at construction is the one used on every
                    // later invoke.
                    CheckInfoSection.renderCheckInfo(
                            (ColumnScope) firstArg,
                            (InsuranceColors) secondArg,
                            (CheckInfoModel) thirdArg,
                            (Function1) fourthArg,
                            flag,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Kinds 17 and 18 both call PelmeNiaScreenKt functions with the boolean
                    // second, so both use the flag-second constructor.
                    PelmeNiaScreenKt.CallActionRow(
                            (CallStatus) firstArg,
                            flag,
                            (Function0) secondArg,
                            (Function0) thirdArg,
                            (Modifier) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    PelmeNiaScreenKt.DevicePopup(
                            (List) firstArg,
                            flag,
                            (Function0) secondArg,
                            (Function1) thirdArg,
                            (Function1) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            // firstArg is the receiver of MethodCard rather than an argument, so it must be a
            // non-null UpdateMethodsPassportFragment or the call throws NullPointerException. The
            // other three slots are the arguments.
            case 19:
                {
                    ((UpdateMethodsPassportFragment) firstArg).MethodCard(
                            (AnnotatedString) secondArg,
                            (AnnotatedString) thirdArg,
                            (Modifier) fourthArg,
                            flag,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // The boolean leads and the third slot is a Function3. That matches the
                    // flag-first constructor, whose third and fourth parameters are typed
                    // Function.
                    ViennaAnimatedVisibility.snackBarHost(
                            flag,
                            (ViennaBaseSnackBarData) firstArg,
                            (Modifier) secondArg,
                            (Function3) thirdArg,
                            (ComposableLambda) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // The second slot is cast to androidx.recyclerview.widget.j_2 and forwarded
                    // unchanged.
                    ZalsaVanTransferScreenKt.sbpHeader(
                            (String) firstArg,
                            flag,
                            (androidx.recyclerview.widget.j_2) secondArg,
                            (Modifier) thirdArg,
                            (ComposableLambda) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            // The dedicated kind 22 constructor fills exactly these slots. They are the API object
            // as receiver, a Long that may be null, the proposition parameters and a String, with
            // the boolean last.
            case 22:
                {
                    ((SpecialOffersApiImpl) firstArg).showProposition(
                            (Long) secondArg,
                            (OpenPropositionParams) thirdArg,
                            (String) fourthArg,
                            flag,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    FormEditorScreenKt.NavigationButtons(
                            (Modifier) firstArg,
                            (FormFieldModel) secondArg,
                            (NavListenerState) thirdArg,
                            flag,
                            (OnDialogNavButtonClickListener) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Kind 24 shares the flag-fourth order with kinds 1, 12 and 23, so one
                    // constructor serves them all.
                    CustomBarLayout.Title(
                            (Modifier) firstArg,
                            (AnnotatedString) secondArg,
                            (Function0) thirdArg,
                            flag,
                            (ViennaCustomBarTitleStyle) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Three String slots in a row mean that only slot order decides which text
                    // goes to which BankItemCellWithIcon parameter.
                    BankItemCells.BankItemCellWithIcon(
                            (String) firstArg,
                            (String) secondArg,
                            flag,
                            (String) thirdArg,
                            (Function0) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    SearchScreenKt.SearchTextField(
                            (String) firstArg,
                            flag,
                            (FocusHandle) secondArg,
                            (Function1) thirdArg,
                            (String) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            // As in kinds 19 and 22, the first slot is the receiver, here a BannerApiImpl, so it
            // must not be null. The fourth slot is cast to
            // androidx.compose.foundation.layout.p2_2.
            case 27:
                {
                    ((BannerApiImpl) firstArg).SingleBanner(
                            (BannerDisplayPointEntity) secondArg,
                            (Modifier) thirdArg,
                            (androidx.compose.foundation.layout.p2_2) fourthArg,
                            flag,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            // Reached for kind 28 and for any value outside 0 to 27. Like kind 13, it builds the
            // mask from a fixed constant and appends changedFlags as a trailing int.
            default:
                {
                    CardCellComponents.TitledCardCell(
                            (String) firstArg,
                            (Modifier) secondArg,
                            (CardCellModel) thirdArg,
                            flag,
                            (Function0) fourthArg,
                            (Composer) composer,
                            RecomposeScopeImplKt.updateChangedFlags(3073),
                            changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Matches targets whose boolean is last: kinds 7, 16, 19, 22 and 27. Like every general
     * constructor it stores kind unchecked, so a wrong value only shows up later as a cast failure
     * or a different call in invoke.
     */
    public ComposeLambdaDispatcher(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, boolean flag,
            int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * Matches targets whose boolean comes after three objects: kinds 1, 12, 23, 24 and the default
     * branch.
     */
    public ComposeLambdaDispatcher(Object firstArg, Object secondArg, Object thirdArg, boolean flag, Object fourthArg,
            int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Matches targets whose boolean is third: kinds 2, 5, 9, 10, 14 and 25. The overloads differ
     * only in the boolean's position, and that position decides which constructor a call binds to.
     */
    public ComposeLambdaDispatcher(Object firstArg, Object secondArg, boolean flag, Object thirdArg, Object fourthArg,
            int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Matches targets whose boolean is second: kinds 4, 6, 8, 11, 13, 15, 17, 18, 21 and 26, the
     * most common layout.
     */
    public ComposeLambdaDispatcher(Object firstArg, boolean flag, Object secondArg, Object thirdArg, Object fourthArg,
            int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind to 28, which only the default branch handles, and stores values in
     * TitledCardCell's order. changedFlags becomes the trailing int passed there.
     */
    public ComposeLambdaDispatcher(
            String title,
            Modifier modifier,
            CardCellModel cellModel,
            boolean showChevron,
            Function0 onClicked,
            int unusedMask,
            int changedFlags
    ) {
        kind = 28;
        this.firstArg = title;
        this.secondArg = modifier;
        this.thirdArg = cellModel;
        this.flag = showChevron;
        this.fourthArg = onClicked;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind to 22. changedFlags is kept as given and ORed with 1 in case 22.
     */
    public ComposeLambdaDispatcher(
            SpecialOffersApiImpl api,
            Long notificationId,
            OpenPropositionParams propositionParams,
            String screenName,
            boolean visibility,
            int changedFlags
    ) {
        kind = 22;
        this.firstArg = api;
        this.secondArg = notificationId;
        this.thirdArg = propositionParams;
        this.fourthArg = screenName;
        this.flag = visibility;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind to 13 and puts the boolean in its second call position. changedFlags is stored as
     * given and passed after the fixed mask in case 13.
     */
    public ComposeLambdaDispatcher(
            ViennaSquircleCellContents.ViennaSquircleModel info,
            boolean isChecked,
            String description,
            String iconUrl,
            Function0 onValueChange,
            int unusedMask,
            int changedFlags
    ) {
        kind = 13;
        this.firstArg = info;
        this.flag = isChecked;
        this.secondArg = description;
        this.thirdArg = iconUrl;
        this.fourthArg = onValueChange;
        this.changedFlags = changedFlags;
    }

    /**
     * Matches kinds 3 and 20, whose boolean comes first. Its last two parameters are typed
     * kotlin.Function, so only function values fit those slots at compile time.
     */
    public ComposeLambdaDispatcher(boolean flag, Object firstArg, Object secondArg, Function thirdArg, Function fourthArg,
            int changedFlags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }
}
