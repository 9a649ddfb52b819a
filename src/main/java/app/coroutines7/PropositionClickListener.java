/*
 * Forwards a click to the onOpenButtonClicked callback held by the given proposition view, passing
 * that same view as the argument. Both branches of the switch on id run the same code, so any id
 * gives the same result. A null callback makes the click do nothing.
 */
package app.coroutines7;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.telvoro.ui.view.openproduct.UiProductPropositionView;

public final class PropositionClickListener implements View.OnClickListener {
    public final int id;
    public final UiProductPropositionView view;

    public PropositionClickListener(UiProductPropositionView uiProductPropositionView, int i) {
        this.id = i;
        this.view = uiProductPropositionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                UiProductPropositionView uiProductPropositionView = this.view;
                Function1 function1 = uiProductPropositionView.onOpenButtonClicked;
                // The callback is read once into a local, so the null check and the invoke act on
                // the same reference even if the field changes in between.
                if (function1 != null) {
                    function1.invoke(uiProductPropositionView);
                    return;
                }
                return;
            default:
                UiProductPropositionView uiProductPropositionView2 = this.view;
                Function1 function12 = uiProductPropositionView2.onOpenButtonClicked;
                if (function12 != null) {
                    function12.invoke(uiProductPropositionView2);
                    return;
                }
                return;
        }
    }
}
