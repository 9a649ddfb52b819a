/*
 * Adapts a SelectionScope into an OffsetProvider for one handle. Each call to a() asks the scope
 * again for the packed handle offset keyed by isStart, rather than keeping a copy.
 */
package text.selection;

import androidx.compose.foundation.text.selection.OffsetProvider;

public final class ContextOffsetProvider implements OffsetProvider {

    public final SelectionScope scope;
    public final boolean isStart;

    public ContextOffsetProvider(SelectionScope selectionScope, boolean isStart) {
        this.scope = selectionScope;
        this.isStart = isStart;
    }

    @Override
    public final long a() {
        return this.scope.handleOffset(this.isStart);
    }
}
