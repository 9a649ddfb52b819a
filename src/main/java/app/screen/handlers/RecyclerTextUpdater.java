/*
 * Applies a stored string to the template's toolbar when run, then schedules the header setup.
 * Type 0 sets the title, and any other type sets the description. The text is captured at
 * construction, so later changes to the source string do not affect a pending run.
 */
package app.screen.handlers;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenRecyclerTemplate;

public final class RecyclerTextUpdater implements Runnable {
    public final int actionType;
    public final ViennaSimpleScreenRecyclerTemplate template;
    public final String text;

    public RecyclerTextUpdater(ViennaSimpleScreenRecyclerTemplate template, String text, int actionType) {
        this.actionType = actionType;
        this.template = template;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0:
                {
                    String text = this.text;
                    ViennaSimpleScreenRecyclerTemplate template = this.template;
                    template.toolbar.setTitle(text);
                    // Header setup is scheduled after each toolbar text change, in both branches.
                    template.scheduleHeaderSetup();
                    return;
                }
            // Every actionType other than 0 writes the description.
            default:
                {
                    String text = this.text;
                    ViennaSimpleScreenRecyclerTemplate template = this.template;
                    template.toolbar.setDescription(text);
                    template.scheduleHeaderSetup();
                    return;
                }
        }
    }
}
