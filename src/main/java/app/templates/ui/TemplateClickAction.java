/*
 * Sends one of two click events to the view model, chosen by actionId, and returns Unit.
 */
package app.templates.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.templates.presenter.RalroLioViewModel;

import ru.telvoro.valvorio.presentation.model.ralrolio.RalroLioEvent;

public final class TemplateClickAction implements Function0 {
    public final int actionId;
    public final RalroLioViewModel viewModel;

    public TemplateClickAction(RalroLioViewModel ralroLioViewModel, int i) {
        this.actionId = i;
        this.viewModel = ralroLioViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // actionId 0 sends ResumeClick.
                this.viewModel.onEvent(RalroLioEvent.ResumeClick.INSTANCE);
                return Unit.INSTANCE;
            // Any actionId other than 0 sends DeleteClick; for example, 1 and 7 both delete.
            default:
                this.viewModel.onEvent(RalroLioEvent.DeleteClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
