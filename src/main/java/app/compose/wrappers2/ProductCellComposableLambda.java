/*
 * Bundles four composable calls into one Function2 that takes a Composer and an Integer.
 * switchIndex, fixed by the constructor used, picks ProductCellGroupsKt.ProductCellTitleBlock (0),
 * q1_2.s (1), ViennaTextInputKt.IconButton (2) or ViennaComposables.ViennaIconButtonLayout (any
 * other value, set to 3). Each branch casts the five Object fields back to its own argument types
 * and reissues the call with the stored modifier, flags and numbers, so invoking the object again
 * repeats the original call with the same inputs.
 */
package app.compose.wrappers2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.protobuf.q1_2;

import graphics.paint.BasePainter;
import textinput.ViennaTextInputKt;
import garnenix.ui.ViennaComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel;
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonAppearance;
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonDimensions;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle;

public final class ProductCellComposableLambda implements Function2 {
    /**
     * Holds 0 to 3 as set by the four constructors; invoke sends any value other than 0, 1 or 2 to
     * the icon button layout.
     */
    public final int switchIndex;
    /**
     * firstValue through fifthValue hold different types per index, e.g. a LazyItemScope in index
     * 0 but a String in index 1; a mismatch fails at the cast in invoke.
     */
    public final Object firstValue;
    public final boolean firstFlag;
    public final Modifier modifier;
    public final boolean secondFlag;
    /**
     * In index 0 this is a plain argument and secondNumber is the one sent through k_2.w; in
     * indices 1 to 3 the roles swap and secondNumber is passed as is.
     */
    public final int firstNumber;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final int secondNumber;

    /**
     * Index 0: i is the title block's own int argument, and i2 is the value later sent with its
     * low bit set.
     */
    public ProductCellComposableLambda(LazyItemScope lazyItemScope, boolean z, int i, ProductCellTitleModel productCellTitleModel, List list, Function1 function1, Function1 function12, boolean z2, Modifier modifier, int i2) {
        this.switchIndex = 0;
        this.firstValue = lazyItemScope;
        this.firstFlag = z;
        this.firstNumber = i;
        this.secondValue = productCellTitleModel;
        this.thirdValue = list;
        this.fourthValue = function1;
        this.fifthValue = function12;
        this.secondFlag = z2;
        this.modifier = modifier;
        this.secondNumber = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) this.firstValue;
                ProductCellTitleModel productCellTitleModel = (ProductCellTitleModel) this.secondValue;
                List list = (List) this.thirdValue;
                Function1 function1 = (Function1) this.fourthValue;
                Function1 function12 = (Function1) this.fifthValue;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // secondNumber goes in with bit 0 forced on, e.g. 6 becomes 7, before k_2.w.
                ProductCellGroupsKt.ProductCellTitleBlock(lazyItemScope, this.firstFlag, this.firstNumber, productCellTitleModel, list, function1, function12, this.secondFlag, this.modifier, composer, androidx.compose.runtime.k_2.w(this.secondNumber | 1));
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) this.firstValue;
                String str4 = (String) this.secondValue;
                String str5 = (String) this.thirdValue;
                String str6 = (String) this.fourthValue;
                Function0 function0 = (Function0) this.fifthValue;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here firstNumber is the one with bit 0 forced on, and secondNumber is passed
                // unchanged as the last argument.
                q1_2.s(this.modifier, str3, str4, str5, str6, this.firstFlag, this.secondFlag, function0, composer2, androidx.compose.runtime.k_2.w(this.firstNumber | 1), this.secondNumber);
                return Unit.INSTANCE;
            case 2:
                BasePainter basePainter = (BasePainter) this.firstValue;
                String str7 = (String) this.secondValue;
                Function0 function02 = (Function0) this.thirdValue;
                ViennaTextInputStyle viennaTextInputStyle = (ViennaTextInputStyle) this.fourthValue;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.fifthValue;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same number handling as index 1; the modifier sits seventh, after the text input
                // style.
                ViennaTextInputKt.IconButton(basePainter, str7, this.firstFlag, this.secondFlag, function02, viennaTextInputStyle, this.modifier, mutableInteractionSource, composer3, androidx.compose.runtime.k_2.w(this.firstNumber | 1), this.secondNumber);
                return Unit.INSTANCE;
            default:
                Function0 function03 = (Function0) this.firstValue;
                BasePainter basePainter2 = (BasePainter) this.secondValue;
                String str8 = (String) this.thirdValue;
                ViennaIconButtonAppearance viennaIconButtonAppearance = (ViennaIconButtonAppearance) this.fourthValue;
                ViennaIconButtonDimensions viennaIconButtonDimensions = (ViennaIconButtonDimensions) this.fifthValue;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same number handling; the stored modifier goes third, after the click handler
                // and the painter.
                ViennaComposables.ViennaIconButtonLayout(function03, basePainter2, this.modifier, this.firstFlag, this.secondFlag, str8, viennaIconButtonAppearance, viennaIconButtonDimensions, composer4, androidx.compose.runtime.k_2.w(this.firstNumber | 1), this.secondNumber);
                return Unit.INSTANCE;
        }
    }

    /**
     * Index 3: stores the click handler, painter, modifier, two flags, text, appearance and
     * dimensions in the order the layout call reads them.
     */
    public ProductCellComposableLambda(Function0 function0, BasePainter basePainter, Modifier modifier, boolean z, boolean z2, String str, ViennaIconButtonAppearance viennaIconButtonAppearance, ViennaIconButtonDimensions viennaIconButtonDimensions, int i, int i2) {
        this.switchIndex = 3;
        this.firstValue = function0;
        this.secondValue = basePainter;
        this.modifier = modifier;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdValue = str;
        this.fourthValue = viennaIconButtonAppearance;
        this.fifthValue = viennaIconButtonDimensions;
        this.firstNumber = i;
        this.secondNumber = i2;
    }

    /**
     * Index 2: the Function0 lands in thirdValue and the interaction source in fifthValue.
     */
    public ProductCellComposableLambda(BasePainter basePainter, String str, boolean z, boolean z2, Function0 function0, ViennaTextInputStyle viennaTextInputStyle, Modifier modifier, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.switchIndex = 2;
        this.firstValue = basePainter;
        this.secondValue = str;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdValue = function0;
        this.fourthValue = viennaTextInputStyle;
        this.modifier = modifier;
        this.fifthValue = mutableInteractionSource;
        this.firstNumber = i;
        this.secondNumber = i2;
    }

    /**
     * Index 1: the four strings fill firstValue to fourthValue, and the Function0 fills
     * fifthValue.
     */
    public ProductCellComposableLambda(Modifier modifier, String str, String str2, String str3, String str4, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.switchIndex = 1;
        this.modifier = modifier;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
        this.fourthValue = str4;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.fifthValue = function0;
        this.firstNumber = i;
        this.secondNumber = i2;
    }
}
