/*
 * Adapts an EventTarget to an RxJava Action: running the action calls emit() on the target given
 * to the constructor, with no arguments and no result.
 */
package app.messages.repository;

import app.rx.EventTarget;

import io.reactivex.functions.Action;

public final class ActionForwarder implements Action {
    public final int kind;
    public final EventTarget target;

    public ActionForwarder(EventTarget eventTarget, int i) {
        this.kind = i;
        this.target = eventTarget;
    }

    @Override
    public final void run() {
        // Every kind, including any value outside 0 to 2, ends in the same single emit() call, so
        // kind does not change what run() does.
        switch (this.kind) {
            case 0:
                this.target.emit();
                return;
            case 1:
                this.target.emit();
                return;
            case 2:
                this.target.emit();
                return;
            default:
                this.target.emit();
                return;
        }
    }
}
