/*
 * Forwards a view click to the back listener for action type 0, and to the right-button listener
 * for any other type. The listener is read from the template at click time, so a listener assigned
 * after this object is built still receives the click.
 */
package app.screen.handlers;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.templates.ViennaElasticHeaderScreenTemplate;

public final class ElasticHeaderClickListener implements View.OnClickListener {
    public final int actionType;
    public final ViennaElasticHeaderScreenTemplate template;

    public ElasticHeaderClickListener(ViennaElasticHeaderScreenTemplate template, int actionType) {
        this.actionType = actionType;
        this.template = template;
    }

    @Override
    public final void onClick(View it) {
        switch (this.actionType) {
            case 0:
                {
                    Function0 listener = template.backClickListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                    return;
                }
            // Every value other than 0, not just 1, routes to the right-button listener.
            default:
                {
                    Function0 listener = template.rightButtonClickListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                    return;
                }
        }
    }
}
