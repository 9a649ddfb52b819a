/*
 * Function2 that redraws the restructuring date input with the content model, padding and change
 * callback captured at construction, using the Composer from the first argument; both classId
 * branches make the identical DateInput call.
 */
package restructuring.ui2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel;

public final class RestructuringDateInputLambda implements Function2 {
    public final int $changed;
    public final RestructuringFlowModel.DateInputModel $content;
    public final Function1 $onChange;
    public final PaddingValues $paddingValues;
    public final int classId;

    public RestructuringDateInputLambda(RestructuringFlowModel.DateInputModel $content, PaddingValues $paddingValues, Function1 $onChange, int $changed, int classId) {
        this.classId = classId;
        this.$content = $content;
        this.$paddingValues = $paddingValues;
        this.$onChange = $onChange;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                // OR-ing 1 sets the lowest bit of the captured flags and keeps the rest before
                // they go through k_2.w: $changed 4 becomes 5, while 5 stays 5.
                RestructuringDateInputKt.DateInput(this.$content, this.$paddingValues, this.$onChange, (Composer) p0, k_2.w(this.$changed | 1));
                break;
            default:
                RestructuringDateInputKt.DateInput(this.$content, this.$paddingValues, this.$onChange, (Composer) p0, k_2.w(this.$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
