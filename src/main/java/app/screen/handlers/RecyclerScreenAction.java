/*
 * Maps an action type to an action on a ViennaSimpleScreenRecyclerTemplate through
 * Function0.invoke. Type 0 returns a new, unstarted SpringAnimation that moves the recycler view's
 * translationY back to 0. Type 1 calls the back listener, and any other type calls the
 * right-button listener. Both listener calls return Unit and skip a null listener.
 */
package app.screen.handlers;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenRecyclerTemplate;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public final class RecyclerScreenAction implements Function0 {
    public final int actionType;
    public final ViennaSimpleScreenRecyclerTemplate template;

    public RecyclerScreenAction(ViennaSimpleScreenRecyclerTemplate template, int actionType) {
        this.actionType = actionType;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        // The return type depends on the branch. It is a SpringAnimation for type 0 and Unit
        // otherwise, so callers must cast according to the type they built.
        switch (this.actionType) {
            case 0:
                {
                    // Spring the list back to its resting position.
                    RecyclerView view = template.recyclerView;
                    SpringAnimation animation = new SpringAnimation(view, DynamicAnimation.TRANSLATION_Y);
                    SpringForce spring = new SpringForce();
                    spring.setFinalPosition(0.0F);
                    spring.setStiffness(200.0F);
                    // A damping ratio of 0.5 is below 1, so the list overshoots and bounces past 0
                    // before settling. The elastic header's springs use 1 and settle without
                    // overshoot.
                    spring.setDampingRatio(0.5F);
                    animation.setSpring(spring);
                    return animation;
                }
            case 1:
                {
                    Function0 listener = template.backClickListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                    return Unit.INSTANCE;
                }
            // Every type other than 0 and 1 reaches this branch.
            default:
                {
                    Function0 listener = template.rightButtonClickListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
