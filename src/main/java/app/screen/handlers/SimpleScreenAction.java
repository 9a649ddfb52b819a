package app.screen.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;

/**
 * Action 0 returns a new spring animation for contentLayout. Action 1 invokes the back callback,
 * and any other value the right button callback.
 */
public final class SimpleScreenAction implements Function0 {
    public final int actionType;
    public final ViennaSimpleScreenTemplate template;

    public SimpleScreenAction(ViennaSimpleScreenTemplate template, int actionType) {
        this.actionType = actionType;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                {
                    // Spring the content back to its resting position.
                    a7.i_2 animation = new a7.i_2(template.contentLayout, a7.i_2.q);
                    a7.j_2 spring = new a7.j_2();
                    // As in RecyclerScreenAction, the position is set through the field and a()
                    // receives 0.5.
                    spring.i = 0.0F;
                    spring.b(200.0F);
                    spring.a(0.5F);
                    animation.m = spring;
                    return animation;
                }
            case 1:
                {
                    // The callback is read at invoke time, so a later assignment takes effect.
                    // When it is null nothing runs, but Unit is still returned.
                    Function0 callback = template.backButtonClickCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 callback = template.rightButtonClickCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
