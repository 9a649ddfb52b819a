/*
 * Aligns a ViennaToolbar's title and description in two steps. Kind 0 posts a kind 1 runnable onto
 * the start icon's message queue. Kind 1 then sets the left padding of both text views from the
 * measured widths, keeping their other paddings.
 */
package app.animation.values;

import android.view.View;

import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class ToolbarLayoutRunnable implements Runnable {
    public final int kind;
    public final ViennaToolbar toolbar;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViennaToolbar toolbar = this.toolbar;
                toolbar.startIcon.post(new ToolbarLayoutRunnable(toolbar, 1));
                return;
            default:
                ViennaToolbar toolbar2 = this.toolbar;
                // Visibility 0 is View.VISIBLE. With a visible end text button, the padding is the
                // end container width minus the start icon width, for example 120 − 48 = 72 px;
                // otherwise it is 0.
                int badgeContainerWidth = toolbar2.endTextButton.getVisibility() == 0 ? toolbar2.endButtonContainer.getWidth() - toolbar2.startIcon.getWidth() : 0;
                View textView = toolbar2.titleView;
                textView.setPadding(badgeContainerWidth, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
                View textView2 = toolbar2.descriptionView;
                textView2.setPadding(badgeContainerWidth, textView2.getPaddingTop(), textView2.getPaddingRight(), textView2.getPaddingBottom());
                return;
        }
    }

    public ToolbarLayoutRunnable(ViennaToolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }
}
