/*
 * Error variant of CategoryBreakdownState that carries only an int title. isExpanded, isLoading
 * and isEmpty are all fixed at false, so equality depends on title alone.
 */
package categorybreakdown;

import app.messages.Utils2;
import app.util.CommonUtils2;

import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState;

public final class CategoryBreakdownError implements CategoryBreakdownState {
    public final int title;

    public CategoryBreakdownError(int title) {
        this.title = title;
    }

    @Override // CategoryBreakdownState
    public final boolean isExpanded() {
        return false;
    }

    @Override // CategoryBreakdownState
    public final boolean isLoading() {
        return false;
    }

    @Override // CategoryBreakdownState
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other instanceof CategoryBreakdownError) {
            final CategoryBreakdownError categoryBreakdownError = (CategoryBreakdownError) other;
            if (this.title == categoryBreakdownError.title) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the hash of title by 31, passes it through two Utils2.hashBoolean calls with
        // false, then adds Boolean.hashCode(false). The result depends only on title, which keeps
        // it consistent with equals.
        int hashBoolean = Utils2.hashBoolean(Utils2.hashBoolean(Integer.hashCode(this.title) * 31, 31, false), 31, false);
        return Boolean.hashCode(false) + hashBoolean;
    }

    @Override
    public final String toString() {
        // The fixed suffix reports the three flags as false, because this variant has no fields to
        // vary them.
        return CommonUtils2.joinIntWithText(this.title, "Error(title=", ", isExpandable=false, isShowChevron=false, isExpanded=false)");
    }
}
