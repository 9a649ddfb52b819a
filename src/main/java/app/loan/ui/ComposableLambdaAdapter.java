/*
 * Adapts many Compose UI functions to one two-argument Kotlin function object. A constructor
 * captures up to three arguments, two int values and a selector; invoke later replays the matching
 * call with the Composer it receives. The selector $initRotation picks one of thirty branches. The
 * three Object fields are reused with different types per branch, so a constructor and selector
 * must be paired so that every cast in invoke succeeds. Branches differ in how they treat the two
 * ints: some build flags from $changed, some from $changed1, and some hand both unchanged to a
 * restart helper whose result is returned.
 */
package app.loan.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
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

import androidx.compose.ui.text.TextStyle;

import finpicker.ui.ArrangedColumnKt;
import balance.widget.ui.BalanceSettingsSections;
import app.budget.ui2.BudgetWidgetKt;
import ralnezo.CategoriesScreenKt;
import columncontent.ColumnContent;
import app.ui4.DigestComponents;
import bravitro.ui3.BraviTroAccountScreens;
import bravitro.ui3.BraviTroStatusScreen;
import app.otp.detail.OtpDetailContent;
import paymentproviders.ui.PaymentProvidersScreen;
import lansaria.ui.PickerInputFieldsKt;
import promotions.ui.PromotionDetailsScreens;
import retry.RetryController;
import gartero.ui.util.StateUpdate;
import valnodex.compose.ZenbeTraContent;
import app.widget.WidgetRenderer;
import app.ui.compose14.AccountDetailsSection;
import app.ui.compose14.CardActionSection;
import app.ui.compose14.CardDetailsComposablesKt;
import app.ui.compose14.CashbackComposables;
import app.ui.compose14.PaymentProviderSection;
import app.ui.compose14.SearchResultsKt;
import app.ui.compose14.TariffsComposables;

import ru.telvoro.balanceV2.presentation.model.balancesettings.BalanceSettingsState;
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState;
import ru.telvoro.businessmodel.otp.OtpInformationDetail;
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel;
import ru.telvoro.brivilix3.domain.model.ChatButton;
import ru.telvoro.brivilix3.domain.model.SelectionWidgetBundle;
import ru.telvoro.brivilix3.domain.model.WidgetItemCard;
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellButtonsKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellOperatorTypingKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellSelectionWidgetKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.OperatorAvatarWrapperKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.TimeStatusUserKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.WidgetListItemCardKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatWidgetSheetKt;
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorRatingHeaderKt;
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState;
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams;
import ru.telvoro.privilege.presentation.model.PrivilegesViewState;
import ru.telvoro.promotions.presentation.model.PromotionsState;
import ru.telvoro.search.presentation.model.results.AccountCashbackModel;
import ru.telvoro.search.presentation.model.results.AccountDetailsModel;
import ru.telvoro.search.presentation.model.results.GeneralModel;
import ru.telvoro.search.presentation.model.results.PaymentProviderModel;
import ru.telvoro.search.presentation.model.results.TariffsModel;
import ru.telvoro.search.presentation.model.results.cardaction.CardActionModel;
import ru.telvoro.search.presentation.model.results.carddetails.CardDetailsModel;
import ru.telvoro.alrelio.presentation.model.SeWidgetModel;
import ru.telvoro.transferbyphonewidget.presentation.model.ZenbeTraModel;

/**
 * Every field is final and set once by a constructor, so one instance can be invoked repeatedly
 * and always replays the same call with the same captured arguments.
 */
public final class ComposableLambdaAdapter implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 to 28 have their own case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int $initRotation;
    /**
     * First captured argument slot, whose runtime type depends on the branch: for example a String
     * in case 0, a List in case 4 and a LazyItemScope in case 23.
     */
    public final Object $initRotationDegrees;
    /**
     * Second slot, often a callback (Function0 to Function3), but a String in case 0, an ArrayList
     * in case 13, a TextStyle in case 26 and an item model in cases 14 to 20.
     */
    public final Object $initScaleX;
    /**
     * Third slot, a Modifier in most branches, but a Function1 in cases 13 to 20 and 23, and a
     * Function0 in case 27 and the default branch.
     */
    public final Object $initScaleY;
    /**
     * In most direct-call branches this is the flags word, OR-ed with 1 before updateChangedFlags.
     * In cases 13 to 21, 23 and 27 it is passed as a plain int argument, and in cases 3 to 11 it
     * goes unchanged to the restart helper.
     */
    public final int $changed;
    /**
     * Passed through as-is beside the flags in branches like case 0. It becomes the flags word,
     * OR-ed with 1, in cases 13 to 20, 23 and 27, and is a plain argument in case 21.
     */
    public final int $changed1;

    /**
     * General constructor taking all three slots as Object, so the caller must choose initRotation
     * to match the types invoke will cast to. A mismatch is not caught here; it only shows up as a
     * ClassCastException when invoke runs.
     */
    public ComposableLambdaAdapter(int changed, int changed1, int initRotation, Object initRotationDegrees, Object initScaleX, Object initScaleY) {
        this.$initRotation = initRotation;
        this.$initRotationDegrees = initRotationDegrees;
        this.$initScaleX = initScaleX;
        this.$initScaleY = initScaleY;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Receives the Composer and an int-valued Number, casts $composer and the slots to the types
     * the selected branch expects, and calls that function. Branches that call a composable
     * directly return Unit.INSTANCE; cases 3 to 11 return whatever their restart helper returns.
     */
    @Override
    public final Object invoke(Object $composer, Object $force) {
        // Each case below fixes both the cast types and the parameter order, which is why the same
        // field can land in different argument positions from one case to the next.
        switch ($initRotation) {
            // Direct-call shape shared by cases 0 to 2, 12, 22, 24 to 26, 28 and the default
            // branch: flags come from $changed | 1 through updateChangedFlags and $changed1
            // follows unchanged. For example, a stored $changed of 6 becomes 6 | 1 = 7 before
            // updateChangedFlags.
            case 0:
                // The int value of $force is read and discarded, yet the cast still throws if
                // $force is null or not a Number.
                Composer composer = (Composer) $composer;
                ((Number) $force).intValue();
                ThirdPersonDetailsComposables.renderDetailsItem((String) $initRotationDegrees, (String) $initScaleX, (Modifier) $initScaleY, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) $composer;
                ((Number) $force).intValue();
                DigestComponents.digestContentCard((PrivilegesViewState.DigestState.DigestContent) $initRotationDegrees, (Function1) $initScaleX, (Modifier) $initScaleY, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) $composer;
                ((Number) $force).intValue();
                // The Modifier slot is passed before the callback slot here, unlike cases 1 and
                // 22, which pass the callback first.
                WidgetRenderer.render((SeWidgetModel) $initRotationDegrees, (Modifier) $initScaleY, (Function1) $initScaleX, composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
                return Unit.INSTANCE;
            // Cases 3 to 11 build no flags themselves: the stored ints, the Composer and the int
            // value of $force go straight to a restart helper, whose return value is returned
            // unchanged.
            case 3:
                return ChatCellButtonsKt.restartChatButton((ChatButton) $initRotationDegrees, (Modifier) $initScaleY, (Function0) $initScaleX, $changed, $changed1, (Composer) $composer, ((Number) $force).intValue());
            case 4:
                return ChatCellButtonsKt.restartChatButtons((List) $initRotationDegrees, (Modifier) $initScaleY, (Function1) $initScaleX, $changed, $changed1, (Composer) $composer, ((Number) $force).intValue());
            case 5:
                return ChatCellOperatorTypingKt.restartOperatorTyping((String) $initRotationDegrees, (Modifier) $initScaleY, (Function3) $initScaleX, $changed, $changed1, (Composer) $composer, ((Number) $force).intValue());
            case 6:
                return ChatCellSelectionWidgetKt.restartSelectionWidget((SelectionWidgetBundle) $initRotationDegrees, (Modifier) $initScaleY, (Function1) $initScaleX, $changed, $changed1, (Composer) $composer, ((Number) $force).intValue());
            case 7:
                // The first slot holds a Function0 and the second a Function2 here, the reverse of
                // the usual data-then-callback layout.
                return OperatorAvatarWrapperKt.restartOperatorAvatar((Modifier) $initScaleY, (Function0) $initRotationDegrees, (Function2) $initScaleX, $changed, $changed1, (Composer) $composer, ((Number) $force).intValue());
            case 8:
                // The second slot holds a ChatMessageStatus rather than a callback.
                return TimeStatusUserKt.restartTimeStatus((String) $initRotationDegrees, (ChatMessageStatus) $initScaleX, (Modifier) $initScaleY, $changed, $changed1, (Composer) $composer, ((Number) $force).intValue());
            case 9:
                return WidgetListItemCardKt.restartWidgetListItemCard((WidgetItemCard) $initRotationDegrees, (Modifier) $initScaleY, (Function0) $initScaleX, $changed, $changed1, (Composer) $composer, ((Number) $force).intValue());
            case 10:
                return ChatWidgetSheetKt.restartWidgetSheet((WidgetsViewState) $initRotationDegrees, (Modifier) $initScaleY, (Function1) $initScaleX, $changed, $changed1, (Composer) $composer, ((Number) $force).intValue());
            case 11:
                return OperatorRatingHeaderKt.restartRatingHeader((OperatorProfileViewState) $initRotationDegrees, (Modifier) $initScaleY, (Function2) $initScaleX, $changed, $changed1, (Composer) $composer, ((Number) $force).intValue());
            case 12:
                Composer composer4 = (Composer) $composer;
                ((Number) $force).intValue();
                ZenbeTraContent.ZenbeTraList((ZenbeTraModel) $initRotationDegrees, (Modifier) $initScaleY, (Function1) $initScaleX, composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
                return Unit.INSTANCE;
            case 13:
                Composer composer5 = (Composer) $composer;
                ((Number) $force).intValue();
                // Case 13 still reads $force, but, unlike the branches above, it passes $changed
                // as an ordinary argument and builds flags from $changed1. For example, $changed1
                // = 4 gives 4 | 1 = 5.
                PickerInputFieldsKt.renderPickerItems((String) $initRotationDegrees, (ArrayList) $initScaleX, $changed, (Function1) $initScaleY, composer5, RecomposeScopeImplKt.updateChangedFlags($changed1 | 1));
                return Unit.INSTANCE;
            // Cases 14 to 20 share one shape: item model from $initScaleX, String from
            // $initRotationDegrees, $changed as a plain int, Function1 from $initScaleY, and flags
            // from $changed1 | 1. $force is never cast in these cases, so any value, including
            // null, passes through.
            case 14:
                CashbackComposables.CashbackItem((AccountCashbackModel.ItemModel) $initScaleX, (String) $initRotationDegrees, $changed, (Function1) $initScaleY, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags($changed1 | 1));
                return Unit.INSTANCE;
            case 15:
                AccountDetailsSection.AccountDetailsItem((AccountDetailsModel.ItemModel) $initScaleX, (String) $initRotationDegrees, $changed, (Function1) $initScaleY, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags($changed1 | 1));
                return Unit.INSTANCE;
            case 16:
                CardActionSection.CardActionItem((CardActionModel.ItemModel) $initScaleX, (String) $initRotationDegrees, $changed, (Function1) $initScaleY, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags($changed1 | 1));
                return Unit.INSTANCE;
            case 17:
                CardDetailsComposablesKt.CardItem((CardDetailsModel.ItemModel) $initScaleX, (String) $initRotationDegrees, $changed, (Function1) $initScaleY, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags($changed1 | 1));
                return Unit.INSTANCE;
            case 18:
                SearchResultsKt.GeneralItem((GeneralModel.ItemModel) $initScaleX, (String) $initRotationDegrees, $changed, (Function1) $initScaleY, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags($changed1 | 1));
                return Unit.INSTANCE;
            case 19:
                // The callback comes before the plain int here, unlike the other item branches in
                // cases 14 to 18 and 20.
                PaymentProviderSection.providerItem((PaymentProviderModel.ItemModel) $initScaleX, (String) $initRotationDegrees, (Function1) $initScaleY, $changed, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags($changed1 | 1));
                return Unit.INSTANCE;
            case 20:
                TariffsComposables.AccountTariffItem((TariffsModel.ItemModel.AccountTariffModel) $initScaleX, (String) $initRotationDegrees, $changed, (Function1) $initScaleY, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags($changed1 | 1));
                return Unit.INSTANCE;
            case 21:
                // Both stored ints are plain arguments, and updateChangedFlags receives a fixed
                // constant, so no stored value feeds the flags in this branch; $force is not read.
                PromotionDetailsScreens.ActionRow((Function0) $initRotationDegrees, $changed, $changed1, (PromotionsState.Details.VisualType) $initScaleX, (Modifier) $initScaleY, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            case 22:
                Composer composer6 = (Composer) $composer;
                ((Number) $force).intValue();
                BalanceSettingsSections.SettingsContent((BalanceSettingsState) $initRotationDegrees, (Function1) $initScaleX, (Modifier) $initScaleY, composer6, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
                return Unit.INSTANCE;
            case 23:
                // The LazyItemScope from the first slot is the leading argument; flags come from
                // $changed1 | 1, and $force is not read.
                CategoriesScreenKt.CategoryItem((LazyItemScope) $initRotationDegrees, $changed, (CategoryItemModel) $initScaleX, (Function1) $initScaleY, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags($changed1 | 1));
                return Unit.INSTANCE;
            case 24:
                Composer composer7 = (Composer) $composer;
                ((Number) $force).intValue();
                BudgetWidgetKt.BudgetWidgetContent((Modifier) $initScaleY, (BudgetWidgetState) $initRotationDegrees, (Function1) $initScaleX, composer7, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
                return Unit.INSTANCE;
            case 25:
                Composer composer8 = (Composer) $composer;
                ((Number) $force).intValue();
                ArrangedColumnKt.ArrangedColumn((Modifier) $initScaleY, (Arrangement.Vertical) $initRotationDegrees, (ColumnContent) $initScaleX, composer8, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
                return Unit.INSTANCE;
            case 26:
                Composer composer9 = (Composer) $composer;
                ((Number) $force).intValue();
                OtpDetailContent.renderDetail((Modifier) $initScaleY, (OtpInformationDetail) $initRotationDegrees, (TextStyle) $initScaleX, composer9, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
                return Unit.INSTANCE;
            case 27:
                // Uses the same $changed1-based flags as cases 14 to 20, with a RetryController
                // and two callbacks; $force is not read.
                PaymentProvidersScreen.ProviderItem((RetryController) $initRotationDegrees, $changed, (Function1) $initScaleX, (Function0) $initScaleY, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags($changed1 | 1));
                return Unit.INSTANCE;
            case 28:
                Composer composer10 = (Composer) $composer;
                ((Number) $force).intValue();
                BraviTroAccountScreens.AccountContent((StateUpdate) $initRotationDegrees, (Function0) $initScaleX, (Modifier) $initScaleY, composer10, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
                return Unit.INSTANCE;
            // Catch-all for every selector outside 0 to 28, so an unexpected value renders this
            // status screen if the slots hold the types cast below, and otherwise fails with
            // ClassCastException.
            default:
                Composer composer11 = (Composer) $composer;
                ((Number) $force).intValue();
                BraviTroStatusScreen.statusScreen((BraviTroStatusScreenParams) $initRotationDegrees, (Function0) $initScaleX, (Function0) $initScaleY, composer11, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Typing the third slot as Modifier fits branches that cast $initScaleY to Modifier, such as
     * cases 0 to 12. The compiler checks only that slot; the other two stay unchecked until
     * invoke.
     */
    public ComposableLambdaAdapter(Modifier initScaleY, Object initRotationDegrees, Object initScaleX, int changed, int changed1, int initRotation) {
        this.$initRotation = initRotation;
        this.$initScaleY = initScaleY;
        this.$initRotationDegrees = initRotationDegrees;
        this.$initScaleX = initScaleX;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Types $initScaleY as a Function, which matches the argument order of cases 23 and 27:
     * object, plain int, object, callback. initRotation still decides which cast runs.
     */
    public ComposableLambdaAdapter(Object initRotationDegrees, int changed, Object initScaleX, Function initScaleY, int changed1, int initRotation) {
        this.$initRotation = initRotation;
        this.$initRotationDegrees = initRotationDegrees;
        this.$changed = changed;
        this.$initScaleX = initScaleX;
        this.$initScaleY = initScaleY;
        this.$changed1 = changed1;
    }

    /**
     * Pairs a Modifier in $initScaleY with a Function in $initScaleX, the layout most
     * restart-helper cases between 3 and 11 cast to.
     */
    public ComposableLambdaAdapter(Object initRotationDegrees, Modifier initScaleY, Function initScaleX, int changed, int changed1, int initRotation) {
        this.$initRotation = initRotation;
        this.$initRotationDegrees = initRotationDegrees;
        this.$initScaleY = initScaleY;
        this.$initScaleX = initScaleX;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * The parameter order mirrors the calls in cases 14 to 18 and 20: item model, String, plain
     * int, Function1, then the int that becomes flags.
     */
    public ComposableLambdaAdapter(Object initScaleX, String initRotationDegrees, int changed, Function1 initScaleY, int changed1, int initRotation) {
        this.$initRotation = initRotation;
        this.$initScaleX = initScaleX;
        this.$initRotationDegrees = initRotationDegrees;
        this.$changed = changed;
        this.$initScaleY = initScaleY;
        this.$changed1 = changed1;
    }

    /**
     * Fixes the selector to 13, so this argument set can only reach the picker-items branch.
     */
    public ComposableLambdaAdapter(String initRotationDegrees, ArrayList initScaleX, int changed, Function1 initScaleY, int changed1) {
        this.$initRotation = 13;
        this.$initRotationDegrees = initRotationDegrees;
        this.$initScaleX = initScaleX;
        this.$changed = changed;
        this.$initScaleY = initScaleY;
        this.$changed1 = changed1;
    }

    /**
     * Fixes the selector to 21; the last int parameter is accepted but never stored.
     */
    public ComposableLambdaAdapter(Function0 initScaleY, int changed, int changed1, PromotionsState.Details.VisualType visualType, Modifier modifier, int ignored) {
        this.$initRotation = 21;
        this.$initRotationDegrees = initScaleY;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$initScaleX = visualType;
        this.$initScaleY = modifier;
    }

    /**
     * Fixes the selector to 19 and stores each argument in the slot case 19 casts: item model in
     * $initScaleX, String in $initRotationDegrees and Function1 in $initScaleY.
     */
    public ComposableLambdaAdapter(PaymentProviderModel.ItemModel itemModel, String str, Function1 function1, int changed, int changed1) {
        this.$initRotation = 19;
        this.$initScaleX = itemModel;
        this.$initRotationDegrees = str;
        this.$initScaleY = function1;
        this.$changed = changed;
        this.$changed1 = changed1;
    }
}
