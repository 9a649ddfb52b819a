/*
 * Sends a LinkClickEvent built from one or two text models to onClick when invoked, then returns
 * Unit. Both $id branches behave the same.
 */
package app.ralmeto.ui;

import ru.telvoro.jalnorix.presentation.event.LinkClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.jalnorix.presentation.model.OnboardingModel;

public final class LinkClickAction implements Function0 {
    public final int $id;
    public final Function1 onClick;
    public final OnboardingModel.TextModel first;
    public final OnboardingModel.TextModel second;

    public LinkClickAction(Function1 function1, OnboardingModel.TextModel textModel, OnboardingModel.TextModel textModel2, int i) {
        this.$id = i;
        this.onClick = function1;
        this.first = textModel;
        this.second = textModel2;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // The first model's link is read directly, so first must not be null. A null
                // second model gives a null second link instead of failing.
                this.onClick.invoke(new LinkClickEvent(this.first.getLink(), this.second != null ? this.second.getLink() : null));
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(new LinkClickEvent(this.first.getLink(), this.second != null ? this.second.getLink() : null));
                return Unit.INSTANCE;
        }
    }
}
