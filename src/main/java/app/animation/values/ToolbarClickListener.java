/*
 * Routes a click to one of a ViennaToolbar's button callbacks: kind 0 calls
 * startButtonClickListener and any other kind calls endButtonClickListener. The field is read on
 * each click, so a callback set after this listener is attached is still used, and a null field
 * makes the click a no-op.
 */
package app.animation.values;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final ViennaToolbar toolbar;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function0 function0 = this.toolbar.startButtonClickListener;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                Function0 function02 = this.toolbar.endButtonClickListener;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
        }
    }

    public ToolbarClickListener(ViennaToolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }
}
