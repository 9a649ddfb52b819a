/*
 * Bundles the arguments of six composable calls into one Function2 that takes a Composer and an
 * Integer, so each call can be repeated with the same inputs. Each constructor stores its
 * arguments in generic object, flag and number slots. invoke switches on variant, casts the slots
 * back and passes them on in the callee's order. Variants 0, 1 and 3 pass one stored number with
 * its lowest bit set through k_2.w and return Unit. Variants 2, 4 and 5 forward both stored
 * numbers and the incoming Integer unchanged and return the callee's result.
 */
package app.compose.wrappers2;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.chat.ui2.ZalsaVanScreensKt;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.domain.type.ClientType;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageUserKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatAppBarKt;
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperatorKt;
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent;
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellColors;
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions;

import garrovo.ViennaSimpleCell;

public final class CellContentLambda implements Function2 {
    // Selects which composable is restarted by invoke.
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * The meaning depends on variant. Variant 0 passes firstNumber as an ordinary argument and
     * sends secondNumber through k_2.w. Variants 1 and 3 send firstNumber through k_2.w and
     * forward secondNumber as is. Variants 2, 4 and 5 forward both unchanged.
     */
    public final int firstNumber;
    public final int secondNumber;

    /**
     * Generic constructor whose last argument becomes variant. It is the only constructor that can
     * produce variants 1, 2 and 4, and the caller must order the slots as the matching invoke
     * branch reads them.
     */
    public CellContentLambda(Object o1, Object o2, boolean z, boolean z1, Object o3, Object o4, Object o5, int i, int i1, int i2) {
        this.variant = i2;
        this.first = o1;
        this.second = o2;
        this.firstFlag = z;
        this.secondFlag = z1;
        this.third = o3;
        this.fourth = o4;
        this.fifth = o5;
        this.firstNumber = i;
        this.secondNumber = i1;
    }

    public CellContentLambda(String string, String str5, String str4, boolean z, boolean z2, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = 3;
        this.first = string;
        this.second = str5;
        this.third = str4;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.fourth = function0;
        this.fifth = function02;
        this.firstNumber = i;
        this.secondNumber = i2;
    }

    /**
     * Stores the modifier in fourth and the Function1 in third, which is how the default branch
     * reads them back.
     */
    public CellContentLambda(ActionModeViewState actionModeViewState, ClientType clientType, Modifier modifier, boolean z, boolean z2, Function1 function1, Function0 function0, int i, int i2) {
        this.variant = 5;
        this.first = actionModeViewState;
        this.second = clientType;
        this.fourth = modifier;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.third = function1;
        this.fifth = function0;
        this.firstNumber = i;
        this.secondNumber = i2;
    }

    /**
     * The padding values go into fifth and the trailing int into secondNumber, while i is an
     * ordinary argument kept in firstNumber.
     */
    public CellContentLambda(ProductCellTitleModel productCellTitleModel, boolean z, int i, List list, Function1 function1, Function1 function12, boolean z2, p2_2 paddingValues, int i2) {
        this.variant = 0;
        this.first = productCellTitleModel;
        this.firstFlag = z;
        this.firstNumber = i;
        this.second = list;
        this.third = function1;
        this.fourth = function12;
        this.secondFlag = z2;
        this.fifth = paddingValues;
        this.secondNumber = i2;
    }

    @Override
    public final Object invoke(Object obj, Object value2) {
        switch (this.variant) {
            case 0:
                {
                    ProductCellTitleModel titleModel = (ProductCellTitleModel) this.first;
                    List items = (List) this.second;
                    Function1 function1 = (Function1) this.third;
                    Function1 function12 = (Function1) this.fourth;
                    p2_2 paddingValues = (p2_2) this.fifth;
                    Composer composer = (Composer) obj;
                    ((Integer) value2).getClass();
                    // A stored secondNumber of 6 is passed to k_2.w as 7, and an odd number passes
                    // through unchanged.
                    int updatedChanged = k_2.w(secondNumber | 1);
                    ProductCellList.ProductCellTitleWithArrows(titleModel, firstFlag, firstNumber, items, function1, function12, secondFlag, paddingValues, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    GarroVoLeftSideContent leftSideContent = (GarroVoLeftSideContent) this.first;
                    GarroVoRightSideContent rightSideContent = (GarroVoRightSideContent) this.second;
                    ViennaSimpleCellDimensions dimensions = (ViennaSimpleCellDimensions) this.third;
                    ViennaSimpleCellColors colors = (ViennaSimpleCellColors) this.fourth;
                    Modifier modifier = (Modifier) this.fifth;
                    Composer composer = (Composer) obj;
                    ((Integer) value2).getClass();
                    int updatedChanged = k_2.w(firstNumber | 1);
                    ViennaSimpleCell.SimpleCell(leftSideContent, rightSideContent, firstFlag, secondFlag, dimensions, colors, modifier, composer, updatedChanged, secondNumber);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ChatsContentItem.Message message = (ChatsContentItem.Message) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Function1 function1 = (Function1) this.third;
                    Function3 function3 = (Function3) this.fourth;
                    Function3 function32 = (Function3) this.fifth;
                    Composer composer = (Composer) obj;
                    // Unboxing throws NullPointerException for a null argument. The value goes to
                    // the callee unchanged.
                    int intValue = (Integer) value2;
                    // Returns renderOperatorMessage's result directly instead of Unit.
                    return ChatsCellMessageOperatorKt.renderOperatorMessage(message, modifier, firstFlag, secondFlag, function1, function3, function32, firstNumber, secondNumber, composer, intValue);
                }
            case 3:
                {
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    String buttonText = (String) this.third;
                    Function0 function0 = (Function0) this.fourth;
                    Function0 function02 = (Function0) this.fifth;
                    Composer composer = (Composer) obj;
                    ((Integer) value2).getClass();
                    int updatedChanged = k_2.w(firstNumber | 1);
                    ZalsaVanScreensKt.errorScreen(title, subtitle, buttonText, firstFlag, secondFlag, function0, function02, composer, updatedChanged, secondNumber);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    MessageItem messageItem = (MessageItem) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Function1 function1 = (Function1) this.third;
                    Function3 function3 = (Function3) this.fourth;
                    Function3 function32 = (Function3) this.fifth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) value2;
                    // Same slot layout as variant 2, but with a MessageItem, and the renderer's
                    // result is returned as is.
                    return ChatCellMessageUserKt.renderUserMessage(messageItem, modifier, firstFlag, secondFlag, function1, function3, function32, firstNumber, secondNumber, composer, intValue);
                }
            // Handles variant 5 and any value outside 0 to 4 that the generic constructor sets.
            // Such a value is read as an app-bar call, and the casts throw if the slots hold other
            // types.
            default:
                {
                    ActionModeViewState actionModeViewState = (ActionModeViewState) this.first;
                    ClientType clientType = (ClientType) this.second;
                    Modifier modifier = (Modifier) this.fourth;
                    Function1 function1 = (Function1) this.third;
                    Function0 function0 = (Function0) this.fifth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) value2;
                    return ChatAppBarKt.renderAppBar(actionModeViewState, clientType, modifier, firstFlag, secondFlag, function1, function0, firstNumber, secondNumber, composer, intValue);
                }
        }
    }
}
