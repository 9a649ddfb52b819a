/*
 * Holds the captured values of three different no-argument actions in one Function0 class, and
 * variant chooses which action runs when invoke is called. Each constructor fixes variant and
 * packs its arguments into index and four untyped slots. invoke casts the slots back to the types
 * that constructor stored. Variant 0 reports a product title's key to one of two callbacks,
 * depending on whether it is the last title in a list. Variant 1 clears focus and hides the
 * keyboard before applying a range. Variant 2 writes the index into an int state and then reports
 * a survey choice.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talbenia.presentation.model.SurveyChoice;
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField;
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel;
import ru.telvoro.rcapitalstorefrontv2.presentation.model.SumRangeFilterModel;

public final class ActionCallback implements Function0 {
    // Selects which action runs on invoke.
    public final int variant;
    /**
     * Used by every variant: variant 0 compares it with the last title's position, variant 1
     * passes it to the apply callback, and variant 2 writes it into the int state.
     */
    public final int index;
    /**
     * Slot contents differ per constructor. The variant 1 and 2 constructors put their callback in
     * fourth and their state or range model in third. A constructor and its invoke branch must
     * therefore stay in step.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionCallback(int i, List list, Function1 function1, ProductCellTitleModel productCellTitleModel, Function1 function12) {
        this.variant = 0;
        this.index = i;
        this.first = list;
        this.second = function1;
        this.third = productCellTitleModel;
        this.fourth = function12;
    }

    public ActionCallback(int i, Function2 function, SurveyQuestionField surveyQuestionField, SurveyChoice surveyChoice, MutableIntState mutableIntState) {
        this.variant = 2;
        this.index = i;
        this.first = function;
        this.second = surveyQuestionField;
        this.fourth = surveyChoice;
        this.third = mutableIntState;
    }

    public ActionCallback(FocusManager focusManager, SoftwareKeyboardController softwareKeyboardController, Function2 function2, int i, SumRangeFilterModel.RangeModel rangeModel) {
        this.variant = 1;
        this.first = focusManager;
        this.second = softwareKeyboardController;
        this.fourth = function2;
        this.index = i;
        this.third = rangeModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    List items = (List) this.first;
                    Function1 onLastTitle = (Function1) this.second;
                    ProductCellTitleModel titleModel = (ProductCellTitleModel) this.third;
                    Function1 onOtherTitle = (Function1) this.fourth;
                    // Index of the last title in the list, or -1 when there is none.
                    ListIterator iterator = items.listIterator(items.size());
                    int lastTitleIndex;
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            // Reached when the list is empty or holds no title, so onOtherTitle
                            // runs unless index is -1.
                            lastTitleIndex = -1;
                            break;
                        }
                        if (iterator.previous() instanceof ProductCellTitleModel) {
                            // previous() has just returned the title, so nextIndex() is that
                            // title's own position. For items [header, title, cell] the scan skips
                            // cell, stops at title and gives 1.
                            lastTitleIndex = iterator.nextIndex();
                            break;
                        }
                    }
                    if (this.index == lastTitleIndex) {
                        // Both callbacks receive the model's unique key, not the index.
                        onLastTitle.invoke(titleModel.getUniqueKey());
                    } else {
                        onOtherTitle.invoke(titleModel.getUniqueKey());
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FocusManager focusManager = (FocusManager) this.first;
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.second;
                    Function2 onApply = (Function2) this.fourth;
                    SumRangeFilterModel.RangeModel rangeModel = (SumRangeFilterModel.RangeModel) this.third;
                    // Focus is cleared without forcing and the keyboard is hidden before onApply
                    // runs. A null keyboard controller only skips the hide step.
                    focusManager.clearFocus(false);
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    // The int index is boxed to Integer for the Function2 call.
                    onApply.invoke(this.index, rangeModel);
                    return Unit.INSTANCE;
                }
            // Also reached for any variant value other than 0 and 1, though only the survey
            // constructor sets 2.
            default:
                {
                    Function2 onSelect = (Function2) this.first;
                    SurveyQuestionField questionField = (SurveyQuestionField) this.second;
                    SurveyChoice choice = (SurveyChoice) this.fourth;
                    ((MutableIntState) this.third).setIntValue(this.index);
                    // The state is set to index before onSelect runs.
                    onSelect.invoke(questionField, choice);
                    return Unit.INSTANCE;
                }
        }
    }
}
