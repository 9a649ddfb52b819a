/*
 * Restartable composable lambda that holds the arguments of one of three composables in shared,
 * untyped fields and, when invoked with a Composer, casts them back and calls that composable
 * again. The constructor decides the kind: delegate 0 is navigation steps, 1 is the counter date
 * picker and 2 is the premium user chat message cell. The same field holds different types
 * depending on the kind, so each invoke branch has to read the fields with exactly the casts that
 * match the constructor that filled them. The field names follow the date picker kind only.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.datepicker.internal.CounterDatePickerComposables;
import app.datepicker.internal.CardsCollector;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.premium.ui.ChatCellMessagePremiumUserKt;
import ru.telvoro.alrazo.compose.widget.counterDatePicker.v4.ViennaCounterDatePickerColors;
import ru.telvoro.alrazo.compose.widget.counterDatePicker.v4.ViennaCounterDatePickerColumnDimensions;
import ru.telvoro.alrazo.compose.widget.counterDatePicker.v4.ViennaCounterDatePickerSize;
import ru.telvoro.alrazo.compose.widget.navigationSteps.ViennaNavigationStepsStyle;

/**
 * Implements Function2 so the composition can invoke it with a Composer and an int.
 */
public final class NavigationStepsContent implements Function2 {
    // Selects which composable this lambda restarts.
    public final int delegate;
    public final Modifier modifier;
    public final Object dateFrom;
    public final Object dateTo;
    public final Object dateWould;
    public final Object minDateWouldSimple;
    public final Object strings;
    public final Object colors;
    public final Object columnSize;
    public final Object size;
    public final Function followingColumnDimension;
    /**
     * For kinds 0 and 1 this value is ORed with 1 and passed through k_2.w as the changed flags.
     * Kind 2 passes it on unchanged.
     */
    public final int navigationStepsLength;
    /**
     * Passed unchanged as the last int argument of the restarted composable.
     */
    public final int next;

    /**
     * Kind 1: each field holds the date picker argument it is named after.
     */
    public NavigationStepsContent(Modifier modifier, LocalDate dateFrom, LocalDate dateTo, LocalDate dateWould, List minDateWouldSimple, CardsCollector strings, ViennaCounterDatePickerColors colors, ViennaCounterDatePickerSize columnSize, ViennaCounterDatePickerColumnDimensions size, Function1 followingColumnDimension, int navigationStepsLength, int next) {
        this.delegate = 1;
        this.modifier = modifier;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.dateWould = dateWould;
        this.minDateWouldSimple = minDateWouldSimple;
        this.strings = strings;
        this.colors = colors;
        this.columnSize = columnSize;
        this.size = size;
        this.followingColumnDimension = followingColumnDimension;
        this.navigationStepsLength = navigationStepsLength;
        this.next = next;
    }

    @Override
    public final Object invoke(Object composer, Object next) {
        // Any delegate value other than 0 or 1 takes the default branch.
        switch (delegate) {
            case 0: {
                // For kind 0 the fields take other roles: dateFrom, dateTo and dateWould hold
                // three modifiers, strings holds the text, colors and columnSize hold alignments,
                // and size holds the style.
                List steps = (List) this.minDateWouldSimple;
                String text = (String) this.strings;
                Alignment2 alignment = (Alignment2) this.colors;
                Alignment2 otherAlignment = (Alignment2) this.columnSize;
                ViennaNavigationStepsStyle style = (ViennaNavigationStepsStyle) this.size;
                Modifier firstModifier = (Modifier) this.dateFrom;
                Modifier secondModifier = (Modifier) this.dateTo;
                Modifier thirdModifier = (Modifier) this.dateWould;
                Function1 callback = (Function1) this.followingColumnDimension;
                Composer composer2 = (Composer) composer;
                ((Number) next).intValue();
                // The second argument is only unboxed and then dropped; the stored flags are used
                // instead. Example: 6 | 1 gives 7, which is passed to k_2.w.
                int changed = k_2.w(this.navigationStepsLength | 1);
                NavigationStepsUi.navigationSteps(modifier, steps, text, alignment, otherAlignment, style, firstModifier, secondModifier, thirdModifier, callback, composer2, changed, this.next);
                return Unit.INSTANCE;
            }
            case 1: {
                LocalDate dateFrom = (LocalDate) this.dateFrom;
                LocalDate dateTo = (LocalDate) this.dateTo;
                LocalDate dateWould = (LocalDate) this.dateWould;
                List minDateWouldSimple = (List) this.minDateWouldSimple;
                CardsCollector cardsCollector = (CardsCollector) this.strings;
                ViennaCounterDatePickerColors pickerColors = (ViennaCounterDatePickerColors) this.colors;
                ViennaCounterDatePickerSize pickerSize = (ViennaCounterDatePickerSize) this.columnSize;
                ViennaCounterDatePickerColumnDimensions dimensions = (ViennaCounterDatePickerColumnDimensions) this.size;
                Function1 function1 = (Function1) this.followingColumnDimension;
                Composer composer2 = (Composer) composer;
                ((Number) next).intValue();
                // Same flag handling as kind 0: bit 0 is set before k_2.w and the result is passed
                // on.
                int changed = k_2.w(this.navigationStepsLength | 1);
                CounterDatePickerComposables.counterDatePicker(modifier, dateFrom, dateTo, dateWould, minDateWouldSimple, cardsCollector, pickerColors, pickerSize, dimensions, function1, composer2, changed, this.next);
                return Unit.INSTANCE;
            }
            // Kind 2: the fields hold the message item, six actions and two slot lambdas. The
            // second argument is used as an int here, and the callee's return value is returned in
            // place of Unit.
            default: {
                MessageItem item = (MessageItem) this.dateFrom;
                Function0 firstAction = (Function0) this.dateTo;
                Function0 secondAction = (Function0) this.dateWould;
                Function0 thirdAction = (Function0) this.minDateWouldSimple;
                Function0 fourthAction = (Function0) this.strings;
                Function0 fifthAction = (Function0) this.colors;
                Function0 sixthAction = (Function0) this.columnSize;
                Function3 firstSlot = (Function3) this.size;
                Function3 secondSlot = (Function3) this.followingColumnDimension;
                Composer composer2 = (Composer) composer;
                // Throws ClassCastException if the second argument is not an Integer.
                int intValue = (Integer) next;
                return ChatCellMessagePremiumUserKt.updateChatCellMessagePremiumUser(item, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, modifier, firstSlot, secondSlot, this.navigationStepsLength, this.next, composer2, intValue);
            }
        }
    }

    /**
     * Kind 0: steps go into minDateWouldSimple and the three modifiers go into the date fields, to
     * match the casts in case 0.
     */
    public NavigationStepsContent(Modifier modifier, List steps, String text, Alignment2 alignment, Alignment2 otherAlignment, ViennaNavigationStepsStyle style, Modifier firstModifier, Modifier secondModifier, Modifier thirdModifier, Function1 callback, int navigationStepsLength, int next) {
        this.delegate = 0;
        this.modifier = modifier;
        this.minDateWouldSimple = steps;
        this.strings = text;
        this.colors = alignment;
        this.columnSize = otherAlignment;
        this.size = style;
        this.dateFrom = firstModifier;
        this.dateTo = secondModifier;
        this.dateWould = thirdModifier;
        this.followingColumnDimension = callback;
        this.navigationStepsLength = navigationStepsLength;
        this.next = next;
    }

    /**
     * Kind 2: modifier is the eighth argument, and both slots are stored in size and
     * followingColumnDimension.
     */
    public NavigationStepsContent(MessageItem item, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Modifier modifier, Function3 firstSlot, Function3 secondSlot, int navigationStepsLength, int next) {
        this.delegate = 2;
        this.dateFrom = item;
        this.dateTo = firstAction;
        this.dateWould = secondAction;
        this.minDateWouldSimple = thirdAction;
        this.strings = fourthAction;
        this.colors = fifthAction;
        this.columnSize = sixthAction;
        this.modifier = modifier;
        this.size = firstSlot;
        this.followingColumnDimension = secondSlot;
        this.navigationStepsLength = navigationStepsLength;
        this.next = next;
    }
}
