/*
 * A no-argument click callback that first hands its stored index to the shared MutableIntState and
 * then reports the chosen item to onItemSelected, passing the field id, the item's id and the
 * item's name resource. Both branches of invoke run the same steps, so the value of classId does
 * not change the outcome.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ru.telvoro.talsara.presentation.model.EditorSelectableItemModel;

/**
 * Holds everything one list row needs at click time, so a single instance can be created per row
 * and passed wherever a Function0 is expected.
 */
public final class ClickCallbackLambda implements Function0 {
    public final int classId;
    public final int index;
    public final Function3 onItemSelected;
    public final String fieldId;
    public final EditorSelectableItemModel item;
    public final MutableIntState selectedIndex;

    public ClickCallbackLambda(int index, Function3 onItemSelected, String fieldId, EditorSelectableItemModel item, MutableIntState selectedIndex, int classId) {
        this.classId = classId;
        this.index = index;
        this.onItemSelected = onItemSelected;
        this.fieldId = fieldId;
        this.item = item;
        this.selectedIndex = selectedIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        MutableIntState selectedIndex = this.selectedIndex;
        switch (this.classId) {
            case 0: {
                // The state call runs before onItemSelected, so anything that reads selectedIndex
                // from inside that callback sees it after the i call has already run.
                selectedIndex.i(i);
                EditorSelectableItemModel editorSelectableItemModel = this.item;
                String id = editorSelectableItemModel.getId();
                // nameRes stays a boxed Integer and is handed on as it is, with no unboxing and no
                // default value put in its place.
                Integer nameRes = editorSelectableItemModel.getNameRes();
                this.onItemSelected.invoke(this.fieldId, id, nameRes);
                // Kotlin's Function0 must return an object, so the Unit singleton stands in for a
                // void result.
                return Unit.INSTANCE;
            }
            default: {
                selectedIndex.i(i);
                EditorSelectableItemModel editorSelectableItemModel = this.item;
                String id = editorSelectableItemModel.getId();
                Integer nameRes = editorSelectableItemModel.getNameRes();
                this.onItemSelected.invoke(this.fieldId, id, nameRes);
                return Unit.INSTANCE;
            }
        }
    }
}
