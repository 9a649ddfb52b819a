/*
 * Defers one of four composables as a Function2 of a Composer and an Integer:
 * BackButtonKt.BackButton, InsuranceScreenKt.InsuranceConditions, or one of two
 * StorefrontComposables category layouts. Each instance keeps one model object, one callback and
 * three ints. invoke casts the model and callback to the types the chosen target expects and
 * passes the stored ints along. Which int becomes the flags differs by kind, so values cannot be
 * moved between constructors without checking the target.
 */
package app.transactions.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import insurance.screen.InsuranceScreenKt;
import renraria.ui.StorefrontComposables;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.model.insurance.InsuranceDetailsModel;
import ru.telvoro.tortelix.presentation.model.ProductCategoryUiModel;

public final class DelegatingComposableLambda implements Function2 {
    // Selects which composable invoke() restarts
    public final int kind;
    public final int firstInt;
    /**
     * Kind 1 builds its flags from secondInt | 1; the other kinds pass it as an ordinary argument.
     */
    public final int secondInt;
    public final Object model;
    public final Function callback;
    /**
     * Kinds 2 and above build the flags from thirdInt | 1; kinds 0 and 1 pass it as the trailing
     * argument.
     */
    public final int thirdInt;

    /**
     * Sets kind 0 for BackButton, whose flags come from the constant 1 rather than from a stored
     * int.
     */
    public DelegatingComposableLambda(int firstInt, int secondInt, String model, Function0 callback, int changed, int thirdInt) {
        kind = 0;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.model = model;
        this.callback = callback;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) this.model;
                    Function0 onClick = (Function0) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = k_2.w(1);
                    BackButtonKt.BackButton(firstInt, secondInt, text, onClick, composer, flags, thirdInt);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    InsuranceDetailsModel details = (InsuranceDetailsModel) this.model;
                    Function1 onSelect = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = k_2.w(secondInt | 1);
                    InsuranceScreenKt.InsuranceConditions(details, firstInt, onSelect, composer, flags, thirdInt);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ProductCategoryUiModel.Pair pair = (ProductCategoryUiModel.Pair) this.model;
                    Function1 onClick = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // intValue() here, like getClass() in the other branches, throws on a null
                    // changedArg without using its value. With thirdInt = 8, 8 | 1 gives 9 as the
                    // flags source.
                    int flags = k_2.w(thirdInt | 1);
                    StorefrontComposables.CategoryPairRow(pair, firstInt, secondInt, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A Pair stored with a kind other than 2 reaches this cast and throws
                    // ClassCastException. A Single stored with kind 2 fails the same way at the
                    // Pair cast above.
                    ProductCategoryUiModel.Single single = (ProductCategoryUiModel.Single) this.model;
                    Function1 onClick = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = k_2.w(thirdInt | 1);
                    StorefrontComposables.HorizontalCategoryCard(single, firstInt, secondInt, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public DelegatingComposableLambda(InsuranceDetailsModel model, int firstInt, Function1 callback, int secondInt, int thirdInt) {
        kind = 1;
        this.model = model;
        this.firstInt = firstInt;
        this.callback = callback;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    /**
     * Takes kind as its last argument. The model's declared type is ProductCategoryUiModel, and
     * invoke casts it to Pair for kind 2 and to Single otherwise, so the kind must match the
     * object passed.
     */
    public DelegatingComposableLambda(ProductCategoryUiModel model, int first, int second, Function1 function, int third, int kind) {
        this.kind = kind;
        this.model = model;
        firstInt = first;
        secondInt = second;
        callback = function;
        thirdInt = third;
    }
}
