/*
 * Bundles the arguments of one of five composable calls (a clickable chip item, a search field,
 * the outbound details screen, a date picker or a snack bar) and replays that call when invoked
 * with a Composer. Each constructor stores its arguments in the same generic fields, sets
 * caseIndex to a fixed value from 0 to 4, and saves two flag words. invoke dispatches on
 * caseIndex. Case 2 calls the outbound details restart function directly and returns its result.
 * Cases 0, 1, 3 and 4 go through invoke2, which casts the fields back to the types the matching
 * constructor stored.
 */
package chips.item;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.compose10.AccrualCategoryItem;
import app.picker.state.CalendarGrid;
import app.snackbar2.SnackBarKt;
import app.theme.DatePickerComposables;
import app.ui.elements.ElementState;
import app.ui.elements.SearchFieldKt;
import app.ui.pin.FocusState2;
import app.ui.pin.InputState2;
import textvalue.ViennaString;

import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenContentKt;
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemColors;
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemDimensions;
import ru.telvoro.alrazo.compose.widget.datePicker.v2.ViennaDatePickerStyle;
import ru.telvoro.alrazo.compose.widget.search.search.ViennaSearchStyle;
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarStyle;

public final class ChipContentLambda implements Function2 {

    /**
     * Fixed by the constructor that was used. invoke and invoke2 read it to pick the casts and the
     * call, so what each generic field holds depends on it.
     */
    public final int caseIndex;

    public final Modifier modifier;

    /**
     * Generic slots whose content differs per constructor. A constructor and its switch branch
     * must agree on which slot holds which argument, or the casts in invoke2 fail with
     * ClassCastException.
     */
    public final Object primary, tertiary, quaternary, quinary, secondary,
            septenary, senary;

    /**
     * Flag words passed on with the call. Three branches pass firstFlags | 1 through k_2.w and
     * secondFlags as is. The search field branch does the reverse, and case 2 passes both
     * unchanged.
     */
    public final int firstFlags, secondFlags;


    /**
     * Case 0, the clickable chip. textContainer goes into tertiary and iconRight into secondary,
     * which is the order the case 0 branch of invoke2 reads them back in.
     */
    public  ChipContentLambda(ViennaChipsItemIcon iconLeft, ChipsTextContainer textContainer, ViennaChipsItemIcon iconRight,
                                       Modifier modifier, ChipState state,
                                       ViennaChipsItemDimensions dimensions,
                                       ViennaChipsItemColors colors, Function0 onClick,
                                       int $changed, int $changed1) {

        caseIndex = 0;

        this.primary = iconLeft;
        this.tertiary = textContainer;
        this.secondary = iconRight;
        this.modifier = modifier;
        this.quaternary = state;
        this.quinary = dimensions;
        this.senary = colors;
        this.septenary = onClick;

        firstFlags = $changed;
        secondFlags = $changed1;

    }


    /**
     * Case 1, the search field. placeholder is kept in septenary and handed to SearchFieldText
     * after firstFlags, matching that function's parameter order.
     */
    public ChipContentLambda(ElementState viewState, String inputText, Function1<? super String, Unit> changeInputText,
                               Modifier modifier,
                               ViennaSearchStyle style,
                               InputState2 inputState,
                               FocusState2 focusState,
                               int $changed, String placeholder, int $changed1) {
        caseIndex = 1;

        this.primary = viewState;

        this.secondary = inputText;
        this.tertiary = changeInputText;
        this.modifier = modifier;
        this.quaternary = style;
        this.quinary = inputState;
        this.senary = focusState;
        this.septenary = placeholder;

        firstFlags = $changed;
        secondFlags = $changed1;

    }

    /**
     * Case 2, the outbound details screen. These slots are read directly by invoke, never by
     * invoke2.
     */
    public ChipContentLambda(List data,
                               Modifier modifier,
                               Function1<? super String, Unit> filterData,
                               Function0<Unit> onClearFilter,
                               Function1 onPaymentClick,
                               Function1 onRtpClick,
                               Function3 renderInboundPaymentCard,
                               Function3 renderRtpCard,
                               int $changed, int $changed1) {

        caseIndex = 2;

        this.primary = data;
        this.modifier = modifier;

        this.secondary = filterData;
        this.septenary = onClearFilter;
        this.tertiary = onPaymentClick;
        this.quaternary = onRtpClick;
        this.quinary = renderInboundPaymentCard;
        this.senary = renderRtpCard;

        firstFlags = $changed;
        secondFlags = $changed1;

    }

    /**
     * Case 3, the date picker. onMonthDropdown sits in septenary and getMonthName in quinary, so
     * their storage order differs from the parameter order here.
     */
    public  ChipContentLambda(Modifier modifier, CalendarGrid gridTemplate, List localizedMonthNames, AccrualCategoryItem accruedPercentLabel, String periodFormat,
                               Function0<Unit> onMonthDropdown,
                               Function2<? super Integer, ? super Integer, String> getMonthName, ViennaDatePickerStyle style,
                               int $changed, int $changed1) {

        caseIndex = 3;

        this.primary = gridTemplate;
        this.secondary = localizedMonthNames;
        this.tertiary = accruedPercentLabel;
        this.quaternary = periodFormat;
        this.quinary = getMonthName;
        this.senary = style;
        this.septenary = onMonthDropdown;
        this.modifier = modifier;

        firstFlags = $changed;
        secondFlags = $changed1;

    }

    /**
     * Case 4, the snack bar. padding becomes the modifier and primaryColor is stored in septenary.
     * Each is forwarded to ViennaSnackBar in the same position it has here.
     */
    public  ChipContentLambda(ViennaString text, MutableInteractionSource heightDp, Modifier padding, ViennaString textStyle, String state, Function0<Unit> primaryColor, Function3<? super Integer, ? super ViennaString, ? super String, Unit> fontSizeSp,
                              ViennaSnackBarStyle vertical,
                              int $changed, int $changed1) {

        caseIndex = 4;

        this.primary = text;
        this.secondary = heightDp;

        this.tertiary = textStyle;
        this.modifier = padding;
        this.quaternary= state;
        this.quinary = fontSizeSp;
        this.senary = vertical;
        this.septenary = primaryColor;

        firstFlags = $changed;
        secondFlags = $changed1;

    }


    /**
     * o1 must be the Composer. o2 is used only by case 2, which passes it on as an Integer.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {

       switch (caseIndex) {

           // Any caseIndex outside 0 to 4 would also land here, though the constructors set only 0
           // to 4.
           case 4:
           default:
               invoke2(o1);
               break;

           case 3:
              invoke2(o1);
                  break;


           // Returns whatever the restart function returns instead of Unit, and passes both flag
           // words unmodified.
           case 2:
               return OutboundDetailsScreenContentKt.restartOutboundDetailsScreenContent((List) primary, (Modifier) modifier,
                       (Function1) secondary, (Function0) septenary, (Function1) tertiary,
                       (Function1) quaternary, (Function3) quinary, (Function3) senary,
                       firstFlags, secondFlags, (Composer) o1, (Integer) o2);



           case 1:
               invoke2(o1); break;

           case 0:
               invoke2(o1); break;

       }

       // Reached by cases 0, 1, 3 and 4. invoke2's own Unit result is discarded.
       return Unit.INSTANCE;
    }



    /**
     * Re-issues the stored composable call with o1 as its Composer. caseIndex 2 has no branch of
     * its own here, because invoke routes it elsewhere.
     */
    public final Object invoke2(Object o1) {

        switch (caseIndex) {

            case 4:
            default:

                SnackBarKt.ViennaSnackBar( (ViennaString) primary,  (MutableInteractionSource) secondary,

                        (Modifier) modifier, (ViennaString) tertiary,  (String) quaternary, (Function0) septenary,

                         (Function3) quinary,  (ViennaSnackBarStyle) senary,
                         (Composer) o1, androidx.compose.runtime.k_2.w(firstFlags | 1), secondFlags);
                break;

            case 3:

                DatePickerComposables.DatePicker((Modifier) modifier, (CalendarGrid) primary,
                              (List) secondary,
                        (AccrualCategoryItem) tertiary,  (String) quaternary,
                        (Function0) septenary, (Function2) quinary,
                        (ViennaDatePickerStyle) senary, (Composer) o1, androidx.compose.runtime.k_2.w(firstFlags | 1), secondFlags);

              break;

            case 1:

                // This branch passes firstFlags directly and applies k_2.w to secondFlags | 1, the
                // reverse of the chip, date picker and snack bar branches.
                SearchFieldKt.SearchFieldText( (ElementState) primary, (String) secondary, (Function1) tertiary,

                          (Modifier) modifier,  (ViennaSearchStyle) quaternary,  (InputState2) quinary,
                          (FocusState2) senary,  firstFlags,  (String) septenary, (Composer) o1, androidx.compose.runtime.k_2.w(secondFlags | 1));
                break;

            case 0:

                // This is the last branch, so nothing follows it for control to fall into.
                ChipsItemKt
                        .ClickableChipsItem((ViennaChipsItemIcon) primary, (ChipsTextContainer) tertiary, (ViennaChipsItemIcon) secondary,
                         (Modifier) modifier, (ChipState) quaternary,
                         (ViennaChipsItemDimensions) quinary, (ViennaChipsItemColors) senary,
                                (Function0) septenary, (Composer) o1, androidx.compose.runtime.k_2.w(firstFlags | 1),
                                secondFlags);

        }


        return Unit.INSTANCE;
    }
}
