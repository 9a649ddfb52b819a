/*
 * Bundles one of six small actions as a zero-argument function: kind picks the branch in invoke,
 * target is cast to the type that branch needs, and flag steers the result. The branches build a
 * connection-timeout report, test a float state, choose an element state, forward a send click,
 * emit on an event flow, or compute a progress visibility flag.
 */
package app.db;

import android.database.SQLException;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.MutableFloatState;

import app.flow.MutableEventFlow;
import app.progress.ProgressWidgetModel;
import app.ui.elements.ElementState;

import input.RawInputDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.telvoro.brivilix3.presentation.operator.OperatorScreenFragment;

import sqlite.SqliteUtils;

import ui.components.GraphicsLayerHolder;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Both constructors fill the same three fields; only the parameter order differs, so either
     * call shape gives an equal object.
     */
    public ConditionalAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public ConditionalAction(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        MutableSharedFlow flow;
        ElementState elementState;
        // A kind outside 0 to 4 falls to the default branch, which casts target to
        // ProgressWidgetModel.
        switch (this.kind) {
            case 0:
                BravaNixResources resources = (BravaNixResources) this.target;
                // flag true names the reader pool in the message and false the writer pool; both
                // pools are dumped either way.
                String message = this.flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + message + " connection.");
                sb.append("\n\nWriter pool:\n");
                resources.writerPool.dump(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                resources.readerPool.dump(sb);
                String message2 = sb.toString();
                try {
                    // The SQLException from this call is caught below, its stack trace printed,
                    // and Unit returned.
                    SqliteUtils.throwSQLiteError(5, message2);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
            case 1:
                // True when flag is set, otherwise only when the state's value exceeds 0.5; a
                // value of exactly 0.5 gives false.
                return Boolean.valueOf(this.flag || ((MutableFloatState) ((GraphicsLayerHolder) this.target).state).b() > 0.5f);
            case 2:
                String str = (String) this.target;
                if (this.flag) {
                    elementState = ElementState.SKELETON;
                } else {
                    // flag wins as SKELETON; otherwise a non-empty string gives FILLED, and null
                    // or empty gives DEFAULT.
                    elementState = str != null && str.length() != 0 ? ElementState.FILLED : ElementState.DEFAULT;
                }
                return k_2.o(elementState);
            case 3:
                return OperatorScreenFragment.onSendButtonClicked((OperatorScreenFragment) this.target, this.flag);
            case 4:
                RawInputDispatcher rawInputDispatcher = (RawInputDispatcher) this.target;
                // Emits only when flag is true and the dispatcher has a flow; otherwise nothing is
                // sent and Unit is still returned.
                if (this.flag && (flow = rawInputDispatcher.getFlow()) != null) {
                    Unit unit = Unit.INSTANCE;
                    ((MutableEventFlow) flow).emitValue(unit);
                }
                return Unit.INSTANCE;
            default:
                ProgressWidgetModel model = (ProgressWidgetModel) this.target;
                // For example flag false with progressLeft null yields true, while flag true
                // yields false whatever the model holds.
                return k_2.o(!this.flag && (model.progressLeft == null || model.isHideProgress));
        }
    }
}
