/*
 * Function1 predicate, held in two shared instances, that tells whether a value is a given input
 * widget type and returns the answer as a boxed Boolean.
 */
package app.personaldata.callbacks;

import kotlin.jvm.functions.Function1;

import ru.telvoro.alrazo.widget.input.ViennaBaseInput;
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput;

public final class ViennaInputPredicate implements Function1 {

    public static final ViennaInputPredicate simpleInputFilter;
    public static final ViennaInputPredicate baseInputFilter;
    public final int kind;

    static {
        simpleInputFilter = new ViennaInputPredicate(0);
        baseInputFilter = new ViennaInputPredicate(1);
    }

    public ViennaInputPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        // Kind 0 checks ViennaSimpleInput and any other kind checks ViennaBaseInput, and a null
        // target yields false in both cases.
        switch (kind) {
            case 0:
                return target instanceof ViennaSimpleInput;

            default:
                return target instanceof ViennaBaseInput;
        }
    }
}
