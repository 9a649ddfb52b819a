/*
 * Packs the arguments of one of twelve composables into a Function2 of a Composer and an Integer,
 * so the call can run again later with the same values. Each instance stores three object slots,
 * two ints and a long. In invoke, kind picks the target, the slots are cast back to that target's
 * parameter types, and the target is called once. Some constructors fix kind themselves and others
 * take it as their last argument. They also fill the slots in different argument orders, so which
 * slot a value lands in follows the target call, not the constructor's parameter names.
 */
package app.strategy.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.cardcomponent.CardComponent;
import app.cardcomponent.CardComponentModel;
import app.compose.content.ContentBlock;
import app.compose7.IconComposable;
import app.faq.details.SolreVoState;
import app.solrevo.SolreVoContentKt;
import app.goal.widget.CalnoRoContent;
import app.keyboard.NumericKeyboard;
import app.passport.ui.DialogLayout;
import app.screen2.SpacedContentTemplate;
import app.ui.helpers4.AmountKt;
import app.ui.helpers4.AppHelpersKt;
import app.ui.helpers4.TextWithImageKt;
import app.ui.text.TextStyling;
import graphics.paint.BasePainter;
import history.cell.TransactionHistoryCells;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.history.TransactionHistoryItemModel;
import ru.telvoro.core.exception.UiElementData;
import ru.telvoro.talmevel.FeedbackActions;
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity;
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoModel;
import ru.telvoro.alrazo.compose.widget.keyboard.ViennaNumericKeyboardButtonStyle;

public final class MultiComposableLambda implements Function2 {
    // Selects which composable invoke() restarts
    public final int kind;
    /**
     * Kinds 1, 4, 5, 6, 7 and the default build the flags from firstInt | 1. Kinds 0, 2, 3, 8, 9
     * and 10 pass it as an ordinary argument.
     */
    public final int firstInt;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Passed unchanged to every target, at the position each signature expects.
     */
    public final long longValue;
    /**
     * Kinds 0, 3, 8, 9 and 10 build the flags from secondInt | 1. Every other kind passes it
     * through as the final argument.
     */
    public final int secondInt;

    /**
     * Builds kind 2 for DialogLayout.showDialogLayout. That case takes its flags from the constant
     * 1, so no stored int reaches the flags.
     */
    public MultiComposableLambda(int firstInt, String firstArg, String secondArg, List thirdArg, long longValue, int changed, int secondInt) {
        kind = 2;
        this.firstInt = firstInt;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.longValue = longValue;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // If a kind's slots hold other types, the first cast throws ClassCastException. Any kind
        // outside 0 to 10, negative ones included, falls to the default.
        switch (this.kind) {
            case 0:
                {
                    Function1 firstCallback = (Function1) this.firstArg;
                    StrategyOperationEntity operation = (StrategyOperationEntity) this.thirdArg;
                    Function1 secondCallback = (Function1) this.secondArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The Integer cast and getClass() only reject a null or non-Integer
                    // changedArg, and its value is not read. The low bit is forced on, so
                    // secondInt = 4 gives 5 and secondInt = 5 stays 5.
                    int flags = k_2.w(secondInt | 1);
                    OperationCellKt.OperationCell(firstCallback, operation, firstInt, longValue, secondCallback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CalnoRoModel model = (CalnoRoModel) this.firstArg;
                    Function0 onClick = (Function0) this.secondArg;
                    Modifier modifier = (Modifier) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here firstInt supplies the flags and secondInt is passed as the trailing
                    // argument, the opposite of case 0.
                    int flags = k_2.w(firstInt | 1);
                    CalnoRoContent.widgetForModel(model, onClick, longValue, modifier, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String title = (String) this.firstArg;
                    String text = (String) this.secondArg;
                    List items = (List) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Unlike the other cases, the flags come from 1 alone, and both stored ints
                    // are passed as ordinary arguments.
                    int flags = k_2.w(1);
                    DialogLayout.showDialogLayout(firstInt, title, text, items, longValue, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // The kind 3 constructor stores the Modifier in secondArg and the callback in
                    // firstArg, so these casts read the slots crosswise.
                    Modifier modifier = (Modifier) this.secondArg;
                    Function1 onClick = (Function1) this.firstArg;
                    ViennaNumericKeyboardButtonStyle style = (ViennaNumericKeyboardButtonStyle) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = k_2.w(secondInt | 1);
                    NumericKeyboard.NumericKeyboardButton(modifier, firstInt, onClick, style, longValue, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    BasePainter painter = (BasePainter) this.firstArg;
                    String contentDescription = (String) this.secondArg;
                    Modifier modifier = (Modifier) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = k_2.w(firstInt | 1);
                    IconComposable.showIcon(painter, contentDescription, modifier, longValue, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // The model sits in secondArg and the callback in firstArg, matching the kind
                    // 5 constructor.
                    CardComponentModel model = (CardComponentModel) this.secondArg;
                    Function1 onAction = (Function1) this.firstArg;
                    Modifier modifier = (Modifier) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = k_2.w(firstInt | 1);
                    CardComponent.showCardComponent(model, onAction, modifier, longValue, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) this.firstArg;
                    TransactionHistoryItemModel item = (TransactionHistoryItemModel) this.secondArg;
                    Function0 onClick = (Function0) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = k_2.w(firstInt | 1);
                    TransactionHistoryCells.renderItemWithDefaults(modifier, item, longValue, onClick, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Kind 7 keeps the state in secondArg, the actions in thirdArg and the
                    // callback in firstArg.
                    SolreVoState state = (SolreVoState) this.secondArg;
                    FeedbackActions actions = (FeedbackActions) this.thirdArg;
                    Function1 onAction = (Function1) this.firstArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = k_2.w(firstInt | 1);
                    SolreVoContentKt.QuestionsList(state, actions, onAction, longValue, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Kinds 8, 9 and 10 share one slot layout: Modifier, element, TextStyling.
                    // They differ only in the element's type and in the target called.
                    Modifier modifier = (Modifier) this.firstArg;
                    UiElementData.Amount amount = (UiElementData.Amount) this.secondArg;
                    TextStyling textStyle = (TextStyling) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = k_2.w(secondInt | 1);
                    AmountKt.renderAmount(modifier, amount, textStyle, firstInt, longValue, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Modifier modifier = (Modifier) this.firstArg;
                    String text = (String) this.secondArg;
                    TextStyling textStyle = (TextStyling) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = k_2.w(secondInt | 1);
                    AppHelpersKt.styledText(modifier, text, textStyle, firstInt, longValue, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Modifier modifier = (Modifier) this.firstArg;
                    UiElementData.TextWithImage element = (UiElementData.TextWithImage) this.secondArg;
                    TextStyling textStyle = (TextStyling) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = k_2.w(secondInt | 1);
                    TextWithImageKt.textWithImage(modifier, element, textStyle, firstInt, longValue, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by any kind not matched above, for example the general
                    // seven-argument constructor given a kind of 11 or more.
                    Modifier modifier = (Modifier) this.firstArg;
                    PaddingValues padding = (PaddingValues) this.secondArg;
                    ContentBlock content = (ContentBlock) this.thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = k_2.w(firstInt | 1);
                    SpacedContentTemplate.spacedContent(modifier, padding, longValue, content, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 3. The parameters arrive as Modifier, int, callback, style, long and int, and are
     * stored in secondArg, firstInt, firstArg, thirdArg, longValue and secondInt.
     */
    public MultiComposableLambda(Modifier secondArg, int firstInt, Function1 firstArg, ViennaNumericKeyboardButtonStyle thirdArg, long longValue, int secondInt) {
        kind = 3;
        this.secondArg = secondArg;
        this.firstInt = firstInt;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.longValue = longValue;
        this.secondInt = secondInt;
    }

    /**
     * Takes kind as its last argument and fits kinds 8 to 10, whose slots are a Modifier, an
     * element and a TextStyling. first becomes firstInt, which those cases pass to the target, and
     * second becomes secondInt, which supplies their flags.
     */
    public MultiComposableLambda(Modifier modifier, Object element, TextStyling textStyle, int first, long value, int second, int kind) {
        this.kind = kind;
        firstArg = modifier;
        secondArg = element;
        thirdArg = textStyle;
        firstInt = first;
        longValue = value;
        secondInt = second;
    }

    /**
     * Sets kind 5 with the model in secondArg and the callback in firstArg; firstInt then supplies
     * the flags.
     */
    public MultiComposableLambda(CardComponentModel secondArg, Function1 firstArg, Modifier thirdArg, long longValue, int firstInt, int secondInt) {
        kind = 5;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.longValue = longValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * General form with a caller-chosen kind and untyped slots, filled in the order first, second,
     * long, third; it suits kinds 1, 6 and the default. Nothing checks that the objects match the
     * kind, so a mismatch shows up as ClassCastException in invoke.
     */
    public MultiComposableLambda(Object first, Object second, long value, Object third, int firstNumber, int secondNumber, int kind) {
        this.kind = kind;
        firstArg = first;
        secondArg = second;
        longValue = value;
        thirdArg = third;
        firstInt = firstNumber;
        secondInt = secondNumber;
    }

    /**
     * Sets kind 0. The operation goes to thirdArg and the second callback to secondArg, and
     * secondInt later supplies the flags.
     */
    public MultiComposableLambda(Function1 firstArg, StrategyOperationEntity thirdArg, int firstInt, long longValue, Function1 secondArg, int secondInt) {
        kind = 0;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.firstInt = firstInt;
        this.longValue = longValue;
        this.secondArg = secondArg;
        this.secondInt = secondInt;
    }

    /**
     * Sets kind 4 with painter, description and modifier in slot order; firstInt supplies the
     * flags.
     */
    public MultiComposableLambda(BasePainter firstArg, String secondArg, Modifier thirdArg, long longValue, int firstInt, int secondInt) {
        kind = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.longValue = longValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Sets kind 7. The arguments come in as state, actions and callback, and are stored in
     * secondArg, thirdArg and firstArg.
     */
    public MultiComposableLambda(SolreVoState secondArg, FeedbackActions thirdArg, Function1 firstArg, long longValue, int firstInt, int secondInt) {
        kind = 7;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.longValue = longValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
