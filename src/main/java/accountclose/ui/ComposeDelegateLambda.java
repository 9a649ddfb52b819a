/*
 * Holds the arguments for one of sixteen composable calls and replays that call each time Compose
 * invokes it with a Composer. The kind field picks the target. The slots modifier, first, second
 * and third are untyped, and their meaning depends on kind, so each constructor must put values
 * exactly where the matching case casts them. The changed argument of invoke is never read; the
 * flags come from switchId instead.
 */
package accountclose.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.goal.card.MeldaLiaContentImpl;
import app.compose.events.CreateOrderContent;
import app.shared2.ElreNixKt;
import app.scrollable.ButtonContainerUi;
import cell.CellData;
import app.common.ui.ScreenHelpers;
import app.common.ui.UiHelpersKt;
import content.ContentSlot;
import branezo.CalviRiaBottomSheetKt;
import transactions.ui.TransactionScreens;
import app.livedata.QueuedLiveData;
import app.passport.ui2.FormEditorComposables;
import app.purchase.ui.PurchaseContentKt;
import app.qualification.sign.QualificationSignComposablesKt;
import retry.RetryController;
import app.events10.RewardComposables;
import renraria.ui.StorefrontComposables;
import androidx.compose.ui.text.AnnotatedString;
import textrow.TextRowKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accountclose.presentation.model.CloseAccountWithCardsState;
import ru.telvoro.melderix.presentation.ui.extentions.ElreNixStyle;
import ru.telvoro.calviria.presentation.model.CalviRiaBottomSheetState;
import ru.telvoro.torterix.presentation.model.CalviRiaTransactionsState;
import ru.telvoro.daldevan.presentation.model.create.CreateOrderState;
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationState;
import ru.telvoro.notification.NotificationInteractor;
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel;
import ru.telvoro.tortelix.presentation.model.ProductCategoryUiModel;
import ru.telvoro.valratra.presentation.model.sign.QualificationSignState;
import ru.telvoro.alrazo.compose.widget.button.container.TorleViaContainerStyle;

/**
 * Лямбда, делегирующая вызов одной из Compose-функций в зависимости от kind
 *
 * Compose delegate
 */
public final class ComposeDelegateLambda implements Function2 {
    /**
     * Chooses the case in invoke: values 0 to 14 each name a target, and any other value falls
     * through to the transaction list.
     */
    public final int kind;
    public final Object first;
    /**
     * Despite its name, this slot holds a Modifier only for some kinds. For example, kind 2 keeps
     * a QualificationSignState here, kind 3 an ArrayList, kind 6 an AnnotatedString, and kinds 11
     * and 13 a String.
     */
    public final Object modifier;
    public final Object second;
    /**
     * Usually the caller's changed mask, which is ORed with 1 before it goes to
     * updateChangedFlags. For kind 13 it is an ordinary int argument of TextRow instead.
     */
    public final int switchId;
    public final Object third;

    /**
     * The modifier slot here is typed as Modifier. That fits kinds 0, 5, 7 to 10, 14 and the
     * default, which all cast that slot to Modifier. The other kinds need the Object-typed
     * constructor further down.
     */
    public ComposeDelegateLambda(int switchId, int kind, Modifier modifier, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // Kind 0 draws the close-account button pair, with the two button models in first
                // and second and the event handler in third. Example: a switchId of 6 becomes 7
                // after the OR, and 7 is what goes into updateChangedFlags.
                CloseAccountWithCardsKt.Buttons((Modifier) this.modifier, (CloseAccountWithCardsState.ButtonModel) this.first, (CloseAccountWithCardsState.ButtonModel) this.second, (Function1) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 needs a ColumnScope receiver in the modifier slot, so it can only be
                // built through the Object-typed constructor.
                CreateOrderContent.DestinationBlock((ColumnScope) this.modifier, (CreateOrderState) this.first, (BraviTroTransferDestinationState) this.second, (Function1) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1));
                return Unit.INSTANCE;
            case 2:
                QualificationSignComposablesKt.QualificationSignLayout((QualificationSignState) this.modifier, (NotificationInteractor) this.first, (QueuedLiveData) this.second, (Function1) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1));
                return Unit.INSTANCE;
            case 3:
                // Kind 3 passes an ArrayList, a List and two Sets to observeItems, all cast
                // without any check. A slot holding the wrong type fails with ClassCastException
                // during composition.
                ScreenHelpers.observeItems((ArrayList) this.modifier, (List) this.first, (Set) this.second, (Set) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1));
                return Unit.INSTANCE;
            case 4:
                UiHelpersKt.VerifiableHelpDialogContent((ColumnScope) this.modifier, (String) this.first, (String) this.second, (Function0) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1));
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 and 8 take the flags and the Composer before the other arguments. Keep
                // that order when editing these calls.
                RewardComposables.rewardSummary(RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1), (Composer) composerArg, (Modifier) this.modifier, (String) this.first, (String) this.second, (String) this.third);
                return Unit.INSTANCE;
            case 6:
                ElreNixKt.ElreNixTextBlock((AnnotatedString) this.modifier, (AnnotatedString) this.first, (ElreNixStyle) this.second, (PaddingValues) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1));
                return Unit.INSTANCE;
            case 7:
                // Kind 7 keeps the list in first and the Modifier in the modifier slot, which is
                // the layout the kind 7 constructor fills.
                ButtonContainerUi.ButtonContainer((List) this.first, (TorleViaContainerStyle) this.second, (Modifier) this.modifier, (ContentSlot) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1));
                return Unit.INSTANCE;
            // Kinds 8 and 9 call members of the MeldaLiaContentImpl held in first rather than a
            // static function. Kind 8 expects a String in second, and kind 9 expects a List.
            case 8:
                ((MeldaLiaContentImpl) this.first).actions(RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1), (Composer) composerArg, (Modifier) this.modifier, (String) this.second, (String) this.third);
                return Unit.INSTANCE;
            case 9:
                ((MeldaLiaContentImpl) this.first).content((Modifier) this.modifier, (List) this.second, (String) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1));
                return Unit.INSTANCE;
            case 10:
                // Kind 10 casts first to the Single variant of ProductCategoryUiModel, so any
                // other variant in that slot throws.
                StorefrontComposables.VerticalCategoryCard((ProductCategoryUiModel.Single) this.first, (String) this.second, (Function1) this.third, (Modifier) this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1));
                return Unit.INSTANCE;
            case 11:
                PurchaseContentKt.AccountCell((String) this.modifier, (CellData) this.first, (String) this.second, (String) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1));
                return Unit.INSTANCE;
            case 12:
                // Kind 12 keeps the FormEditorModel in the modifier slot and passes three
                // callbacks from first, second and third.
                FormEditorComposables.FormEditorInput((FormEditorModel) this.modifier, (Function0) this.first, (Function2) this.second, (Function0) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1));
                return Unit.INSTANCE;
            case 13:
                // здесь switchId передаётся как аргумент, а не как флаги
                TextRowKt.TextRow((String) this.modifier, (String) this.first, this.switchId, (Integer) this.second, (Function0) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                // Kind 14 keeps the bottom sheet state in first and its two callbacks in second
                // and third.
                CalviRiaBottomSheetKt.CalviRiaBottomSheetContent((CalviRiaBottomSheetState) this.first, (Function0) this.second, (Function0) this.third, (Modifier) this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1));
                return Unit.INSTANCE;
            // Every kind outside 0 to 14, negative values included, reaches transactionList.
            default:
                TransactionScreens.transactionList((RetryController) this.first, (CalviRiaTransactionsState) this.second, (Function1) this.third, (Modifier) this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.switchId | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Same slot roles as the first constructor, but every slot is Object-typed and switchId and
     * kind come last. This lets any kind be built, including those whose modifier slot is not a
     * Modifier.
     */
    public ComposeDelegateLambda(Object modifier, Object first, Object second, Object third, int switchId, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.switchId = switchId;
    }

    /**
     * Fixes kind 13 for TextRow. The two texts go to modifier and first, the Integer to second and
     * the action to third. switchId is kept as TextRow's own int argument.
     */
    public ComposeDelegateLambda(String text, String secondText, int switchId, Integer number, Function0 action, int mask) {
        this.kind = 13;
        this.modifier = text;
        this.first = secondText;
        this.switchId = switchId;
        this.second = number;
        this.third = action;
    }

    public ComposeDelegateLambda(List list, TorleViaContainerStyle torleViaContainerStyle, Modifier modifier, ContentSlot contentSlot, int switchId) {
        this.kind = 7;
        this.first = list;
        this.second = torleViaContainerStyle;
        this.modifier = modifier;
        this.third = contentSlot;
        this.switchId = switchId;
    }

    /**
     * Serves kinds 8 and 9, with the caller supplying kind. Because this constructor accepts any
     * Object for second, the caller must pass a String there for kind 8 or a List for kind 9.
     */
    public ComposeDelegateLambda(MeldaLiaContentImpl meldaLiaContentImpl, Modifier modifier, Object second, String third, int switchId, int kind) {
        this.kind = kind;
        this.first = meldaLiaContentImpl;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.switchId = switchId;
    }
}
