/*
 * Captures the arguments of one of two amount-entry composables and, when invoked with a Composer
 * and an Integer, calls that composable with them: kind 0 replays
 * ProductCellKt.ProductCellContainer and any other kind AmountInputKt.AmountInputRow. The two
 * constructors fix kind, and several fields are Object or Function so one set of slots can carry
 * each variant's own types; invoke casts them back per kind and returns Unit.
 */
package app.ui.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.flow.Flow2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import amountinput.ui.AmountInputKt;

import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState;
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel;

public final class AmountInputContent implements Function2 {
	
	/**
	 * 0 from the ProductCellContainerModel constructor, 1 from the InputEditTextState one; invoke
	 * treats every non-zero value as the AmountInputRow case.
	 */
	public final int kind;
	/**
	 * Slots whose real type depends on kind, e.g. helper holds a Function1 for kind 0 and a Flow2
	 * for kind 1; a value of the wrong type throws ClassCastException in invoke.
	 */
	public final Object tooltip;
	public final Object inputState;
	public final Object helper;
    public final Object stateValue;
    public final boolean readOnly;
    public final boolean error;
    public final Function onFocus;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function onDone;
    public final Modifier modifier;
    public final Function1 onTooltipClick;
    public final boolean focused;
    public final int maxLength;
    public final int updateKey;
    public final int flags;

    /**
     * The three trailing ints land in maxLength, updateKey and flags in that order, and invoke
     * passes them to ProductCellContainer in the same positions.
     */
    public AmountInputContent(ProductCellContainerModel inputState, boolean z, Function1 onValueChange, Function1 function1, Function1 state, Function1 tooltip, Function1 helper, Modifier modifier, Function1 state2, Function2 function2, boolean z2, boolean z3, boolean z4, int i, int i2, int i3) {
    	
    	this.kind = 0;
    	this.inputState = inputState;
        this.enabled = z;
        this.onValueChange = onValueChange;
        this.onTooltipClick = function1;
        this.stateValue = state;
        this.tooltip = tooltip;
        this.helper = helper;
        this.modifier = modifier;
        this.onFocus = state2;
        this.onDone = function2;
        this.readOnly = z2;
        this.error = z3;
        this.focused = z4;
        this.maxLength = i;
        this.updateKey = i2;
        this.flags = i3;
    }
    
    
    /**
     * The first InputEditTextState goes to the inputState field and the second to stateValue;
     * invoke reads them back in that order, so AmountInputRow gets them in constructor order.
     */
    public AmountInputContent(AmountInputViewState.InputEditTextState stateValue, AmountInputViewState.InputEditTextState inputState, boolean enabled, boolean readOnly, int maxLength, boolean error, Function1 onValueChange, AmountInputViewState.AmountInputTooltip tooltip, Flow2 helper, Function1 onTooltipClick, Function0 onFocus, Function0 onDone, Modifier modifier, boolean focused, int i, int i2) {
    	this.kind = 1;
        this.inputState = stateValue;
        this.stateValue = inputState;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.maxLength = maxLength;
        this.error = error;
        this.onValueChange = onValueChange;
        this.tooltip = tooltip;
        this.helper = helper;
        this.onTooltipClick = onTooltipClick;
        this.onFocus = onFocus;
        this.onDone = onDone;
        this.modifier = modifier;
        this.focused = focused;
        this.updateKey = i;
        this.flags = i2;
    }

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
			case 0: {
			
				ProductCellContainerModel inputState = (ProductCellContainerModel)this.inputState;
			    Function1 state = (Function1)this.stateValue;
			    Function1 tooltip = (Function1)this.tooltip;
			    Function1 helper = (Function1)this.helper;
			    Function1 onFocus = (Function1)this.onFocus;
			    Function2 onDone = (Function2)this.onDone;
			    ((Integer) changed).getClass();
			    // maxLength with its lowest bit set and updateKey each pass through k_2.w, while
			    // flags goes unchanged; e.g. maxLength 4 becomes 5 before k_2.w.
			    ProductCellKt.ProductCellContainer(inputState, enabled, onValueChange, onTooltipClick, state, tooltip, helper, modifier, onFocus, onDone, readOnly, error, focused, (Composer)composer, k_2.w(maxLength | 1), k_2.w(updateKey), flags);
			    return Unit.INSTANCE;
      }
      default: {
			
			AmountInputViewState.InputEditTextState inputState = (AmountInputViewState.InputEditTextState)this.inputState;
		    AmountInputViewState.InputEditTextState stateValue = (AmountInputViewState.InputEditTextState)this.stateValue;
		    AmountInputViewState.AmountInputTooltip tooltip = (AmountInputViewState.AmountInputTooltip)this.tooltip;
		    Flow2 helper = (Flow2)this.helper;
		    Function0 onFocus = (Function0)this.onFocus;
		    Function0 onDone = (Function0)this.onDone;
		    ((Integer) changed).getClass();
		    // Here maxLength is an ordinary argument, updateKey gets its lowest bit set before
		    // k_2.w, e.g. 6 becomes 7, and flags also passes through k_2.w.
		    AmountInputKt.AmountInputRow(inputState, stateValue, enabled, readOnly, maxLength, error, onValueChange, tooltip, helper, onTooltipClick, onFocus, onDone, modifier, focused, (Composer)composer, k_2.w(updateKey | 1), k_2.w(flags));
		      return Unit.INSTANCE;
      }
      }
  }
}
