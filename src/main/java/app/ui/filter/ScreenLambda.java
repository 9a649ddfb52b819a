/*
 * Captures the arguments of one composable call and replays that call when invoked with a
 * composer. Each constructor fixes id and fills the eleven Object slots in its own order. invoke
 * switches on id and casts the slots back to the types that constructor accepted. Id 0 calls
 * SumRangeFilterInput, id 1 calls SlidersSection, and id 2 forwards everything to k on the stored
 * l_2.
 */
package app.ui.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.insurance.ui2.LoanCalculatorSliders;
import androidx.compose.ui.text.TextStyle;

import actions.t_2;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel;
import ru.telvoro.rcapitalstorefrontv2.presentation.model.SumRangeFilterModel;

import app.cache.state.l_2;

public final class ScreenLambda implements Function2 {
    /**
     * Picks the branch in invoke. It is set only by the constructors, to 2, 0 or 1 in declaration
     * order.
     */
    public final int id;
    /**
     * Slot names follow the id 0 call; under ids 1 and 2 a slot can carry another argument, for
     * example modifier holds the CalculatorModel for id 1 and the l_2 for id 2.
     */
    public final Object amount;
    public final Object content;
    public final Object count;
    public final Object filterModel;
    public final Object format;
    public final Object label;
    public final Object modifier;
    public final Object onChange;
    public final Object onClick;
    public final Object onDismiss;
    public final Object state;
    /**
     * Change flags of the captured call. invoke sets bit 0 before passing them on, so a stored 6
     * goes out as 7.
     */
    public final int changedBits;

    /**
     * Id 2: every slot is kept as a plain Object and later handed to k untyped, in this parameter
     * order.
     */
    public ScreenLambda(l_2 lambda, Object filterModel, Object amount, Object label, Object onClick, Object onDismiss, Object state, Object count, Object format, Object content, Object onChange, int changedBits) {
        this.id = 2;
        this.modifier = lambda;
        this.filterModel = filterModel;
        this.amount = amount;
        this.label = label;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.state = state;
        this.count = count;
        this.format = format;
        this.content = content;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }

    public ScreenLambda(Modifier modifier, SumRangeFilterModel filterModel, BigDecimal amount, String label, Function0 onClick, t_2 state, Integer num, TextStyle format, Function0 onDismiss, Function2 content, Function1 onChange, int changedBits) {
        this.id = 0;
        this.modifier = modifier;
        this.filterModel = filterModel;
        this.amount = amount;
        this.label = label;
        this.onClick = onClick;
        this.state = state;
        this.count = num;
        this.format = format;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }

    /**
     * Id 1: slots are filled in SlidersSection's parameter order, which does not match their
     * names.
     */
    public ScreenLambda(CalculatorModel model, Function1 onChange, Function1 filterModel, Function0 onClick, Function1 amount, Function0 onDismiss, Function1 label, Function1 state, Function0 count, Function1 format, Function0 content, int changedBits) {
        this.id = 1;
        this.modifier = model;
        this.onChange = onChange;
        this.filterModel = filterModel;
        this.onClick = onClick;
        this.amount = amount;
        this.onDismiss = onDismiss;
        this.label = label;
        this.state = state;
        this.count = count;
        this.format = format;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        switch (this.id) {
            case 0:
                ((Integer) $force).intValue();
                // Each cast mirrors a parameter type of the id 0 constructor, so the slots are
                // read back in the order that constructor filled them.
                SumRangeFilterFields.SumRangeFilterInput((Modifier) this.modifier, (SumRangeFilterModel) this.filterModel, (BigDecimal) this.amount, (String) this.label, (Function0) this.onClick, (t_2) this.state, (Integer) this.count, (TextStyle) this.format, (Function0) this.onDismiss, (Function2) this.content, (Function1) this.onChange, (Composer) $composer, k_2.w(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) $force).intValue();
                LoanCalculatorSliders.SlidersSection((CalculatorModel) this.modifier, (Function1) this.onChange, (Function1) this.filterModel, (Function0) this.onClick, (Function1) this.amount, (Function0) this.onDismiss, (Function1) this.label, (Function1) this.state, (Function0) this.count, (Function1) this.format, (Function0) this.content, (Composer) $composer, k_2.w(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) $force).intValue();
                ((l_2) this.modifier).k(this.filterModel, this.amount, this.label, this.onClick, this.onDismiss, this.state, this.count, this.format, this.content, this.onChange, (Composer) $composer, 1 | this.changedBits, this.changedBits);
                return Unit.INSTANCE;
        }
    }
}
