/*
 * Routes clicks on a SyleFenShadowLayout: label 0 runs the layout's optional onClickUpdate
 * callback, and any other label calls its router's navigate. One listener class thus serves two
 * actions.
 */
package sylefen.listeners;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.telvoro.sylefen.presentation.ui.customView.SyleFenShadowLayout;

public final class SyleFenClickListener implements View.OnClickListener {
    public final int label;
    public final SyleFenShadowLayout layout;

    public SyleFenClickListener(SyleFenShadowLayout syleFenShadowLayout, int i) {
        this.label = i;
        this.layout = syleFenShadowLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The label selects which of the layout's actions this listener triggers.
        switch (this.label) {
            case 0:
                // The callback is read at click time, so one set after construction is used; a
                // null callback makes the click do nothing.
                Function0 callback = this.layout.onClickUpdate;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                this.layout.router.navigate();
                return;
        }
    }
}
