/*
 * Zero-argument callback that turns a kind code into one action on a contacts-change fragment.
 * Kinds 0 and 1 send the Primary and Secondary events to the fragment's view model, kind 2 calls
 * pickContact on the fragment, and any other kind sends ChangeContactsActionEvent. Each call
 * returns Unit, and ChangeContactsContent builds one instance per kind, using 3 for the action
 * button.
 */
package app.personinfo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import personinfo.event.ChangeContactsActionEvent;
import personinfo.event.ChangeContactsEvent;

import ru.telvoro.personinfo.presentation.ui.fragment.ChangeContactsFragment;

public final class ChangeContactsActions implements Function0 {
    public final int kind;
    public final ChangeContactsFragment fragment;

    public ChangeContactsActions(ChangeContactsFragment changeContactsFragment, int index) {
        this.kind = index;
        this.fragment = changeContactsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.fragment.getViewModel().sendEvent(ChangeContactsEvent.Primary);
                return Unit.INSTANCE;
            }
            case 1: {
                this.fragment.getViewModel().sendEvent(ChangeContactsEvent.Secondary);
                return Unit.INSTANCE;
            }
            case 2: {
                this.fragment.pickContact();
                return Unit.INSTANCE;
            }
            default: {
                this.fragment.getViewModel().sendEvent(ChangeContactsActionEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
