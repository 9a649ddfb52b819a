/*
 * Captures the arguments of either a product cell or a search field composable and replays them on
 * invoke: kind 0 calls ProductCellKt.ProductCell and any other kind calls
 * SearchFieldKt.SearchFieldWithKeyboard. The constructor used fixes kind, and Object or Function
 * slots carry each variant's own types; slot names follow the search-field arguments, while kind 0
 * reuses them for its callbacks.
 */
package app.ui.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.ui.pin.FocusState2;
import app.ui.pin.InputState2;

import graphics.paint.BasePainter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.elements.SearchFieldKt;

import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel;
import ru.telvoro.alrazo.compose.widget.search.search.ViennaSearchStyle;

public final class SearchContent implements Function2 {
	
	/**
	 * 1 from the String constructor, 0 from the ProductCellContainerModel one; invoke takes every
	 * value but 0 as the search field.
	 */
	public final int kind;

	public final Modifier modifier;
	public final Function1 onValueChange;
	/**
	 * Holds the String text for kind 1 and the ProductCellContainerModel for kind 0; invoke casts
	 * it by kind.
	 */
	public final Object text;
    public final int updateKey;
    public final Object style;
    public final Object textState;
    public final Function onSearch;
    public final int flags;
    public final boolean singleLine;
    public final Object hint;
    public final Function onClear;
    public final Object textStyle;
    public final boolean enabled;

    /**
     * The painter is kept in hint, the InputState2 in textState and the FocusState2 in textStyle,
     * and invoke passes them back in the same positions.
     */
    public SearchContent(Function1 onValueChange, String str, Modifier modifier, boolean z, BasePainter basePainter, Function0 function0, ViennaSearchStyle viennaSearchStyle, Function0 function02, boolean z2, InputState2 inputState, FocusState2 focusState, int i, int i2) {
    	this.kind = 1;
    	this.onValueChange = onValueChange;
        this.text = str;
        this.modifier = modifier;
        this.enabled = z;
        this.hint = basePainter;
        this.onSearch = function0;
        this.style = viennaSearchStyle;
        this.onClear = function02;
        this.singleLine = z2;
        this.textState = inputState;
        this.textStyle = focusState;
        this.updateKey = i;
        this.flags = i2;
    }

    /**
     * Here hint, onSearch, style, onClear and textState hold Function1 callbacks and textStyle a
     * Function2, all passed to ProductCell in constructor order.
     */
    public SearchContent(ProductCellContainerModel model, boolean enabled, Function1 onValueChange, Function1 hint, Function1 onSearch, Function1 style, Function1 onClear, Modifier modifier, Function1 textState, Function2 textStyle, boolean singleLine, int i, int i2) {
    	this.kind = 0;
    	this.text = model;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.hint = hint;
        this.onSearch = onSearch;
        this.style = style;
        this.onClear = onClear;
        this.modifier = modifier;
        this.textState = textState;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.updateKey = i;
        this.flags = i2;
    }

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
		case 0: {
			ProductCellContainerModel model = (ProductCellContainerModel) this.text;
			Function1 hint = (Function1) this.hint;
			Function1 onSearch = (Function1) this.onSearch;
			Function1 style = (Function1) this.style;
			Function1 onClear = (Function1) this.onClear;
			Function1 states = (Function1) this.textState;
			Function2 textStyle = (Function2) this.textStyle;
			((Integer) changed).getClass();
		      // Only updateKey, with its lowest bit set, goes through k_2.w; flags is passed as
		      // stored, e.g. updateKey 2 becomes 3.
		      ProductCellKt.ProductCell(model, enabled, onValueChange, hint, onSearch, style, onClear, modifier, states, textStyle, singleLine, (Composer)composer, k_2.w(updateKey | 1), flags);
		      return Unit.INSTANCE;
		}
	default:
		String text = (String)this.text;
		BasePainter hint = (BasePainter)this.hint;
	    Function0 onSearch = (Function0)this.onSearch;
	    ViennaSearchStyle style = (ViennaSearchStyle)this.style;
	    Function0 onClear = (Function0)this.onClear;
	    InputState2 textState = (InputState2)this.textState;
	    FocusState2 textStyle = (FocusState2)this.textStyle;
	    ((Integer) changed).getClass();
	    // Both ints go through k_2.w here, updateKey after its lowest bit is set, e.g. 0 becomes
	    // 1, and flags as stored.
	    SearchFieldKt.SearchFieldWithKeyboard(onValueChange, text, modifier, enabled, hint, onSearch, style, onClear, singleLine, textState, textStyle, (Composer)composer, k_2.w(updateKey | 1), k_2.w(flags));
	    return Unit.INSTANCE;
  }
}
}
