/*
 * Runs one of two fixed template actions when posted as a Runnable. The constructor picks the
 * action: the single-argument form finishes the template's animation, and the form taking a title
 * schedules the header setup. The action type is final, so one instance always repeats the same
 * action.
 */
package app.screen.handlers;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenRecyclerTemplate;

public final class RecyclerTemplateRunnable implements Runnable {
    public final int actionType;
    public final ViennaSimpleScreenRecyclerTemplate template;

    public RecyclerTemplateRunnable(ViennaSimpleScreenRecyclerTemplate template) {
        // Type 1 reaches the default branch, which calls finishAnimation.
        this.actionType = 1;
        this.template = template;
    }

    @Override
    public final void run() {
        int actionType = this.actionType;
        ViennaSimpleScreenRecyclerTemplate template = this.template;
        switch (actionType) {
            case 0:
                {
                    int defaultValue = ViennaSimpleScreenRecyclerTemplate.DEFAULT_VALUE;
                    template.scheduleHeaderSetup();
                    return;
                }
            default:
                // Any type other than 0 ends up here. Only the values 0 and 1 can be set through
                // these constructors.
                ViennaSimpleScreenRecyclerTemplate.finishAnimation(template);
                return;
        }
    }

    // The title only selects the header setup action; its value is not used.
    public RecyclerTemplateRunnable(ViennaSimpleScreenRecyclerTemplate template, String title) {
        this.actionType = 0;
        this.template = template;
    }
}
