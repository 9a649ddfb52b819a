/*
 * Reads the selected index from the LazyListState held in a ProductFlowHolder each time invoke
 * runs. The value is therefore current on every call rather than captured at construction.
 */
package app.transfer.ui2;

import kotlin.jvm.functions.Function0;

import app.emit.model.ProductFlowHolder;
import androidx.compose.foundation.lazy.LazyListState;

public final class SelectedIndexProvider implements Function0 {
    public final int kind;
    public final ProductFlowHolder source;

    public SelectedIndexProvider(ProductFlowHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // Every kind, including values outside 0 to 2, gives the same result: the boxed index, or
        // null when source.source is null.
        switch (kind) {
            case 0: {
                LazyListState selectionModel = source.source;
                if (selectionModel != null) return selectionModel.getSelectedIndex();
                return null;
            }
            case 1: {
                LazyListState selectionModel = source.source;
                if (selectionModel != null) return selectionModel.getSelectedIndex();
                return null;
            }
            case 2: {
                LazyListState selectionModel = source.source;
                if (selectionModel != null) return selectionModel.getSelectedIndex();
                return null;
            }
            default: {
                LazyListState selectionModel = source.source;
                if (selectionModel != null) return selectionModel.getSelectedIndex();
                return null;
            }
        }
    }
}
