/*
 * Maps an action type to an action on a ViennaSimpleScreenTemplate through Function0.invoke. Type
 * 0 returns a new, unstarted SpringAnimation that returns the content layout's translationY to 0.
 * Type 1 runs the back-button callback, and any other type runs the right-button callback. Both
 * callback cases return Unit and do nothing when the callback is null.
 */
package app.screen.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public final class SimpleScreenAction implements Function0 {
    public final int actionType;
    public final ViennaSimpleScreenTemplate template;

    public SimpleScreenAction(ViennaSimpleScreenTemplate template, int actionType) {
        this.actionType = actionType;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        // Callers get a SpringAnimation for type 0 and Unit for every other type. They have to
        // start the animation themselves.
        switch (this.actionType) {
            case 0:
                {
                    // Spring the content back to its resting position.
                    SpringAnimation animation = new SpringAnimation(template.contentLayout, DynamicAnimation.TRANSLATION_Y);
                    SpringForce spring = new SpringForce();
                    spring.setFinalPosition(0.0F);
                    spring.setStiffness(200.0F);
                    // A ratio of 0.5 lets the content bounce past its rest position before it
                    // settles.
                    spring.setDampingRatio(0.5F);
                    animation.setSpring(spring);
                    return animation;
                }
            // The callback is read at call time, so a later assignment is picked up.
            case 1:
                {
                    Function0 callback = template.backButtonClickCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            // Any value other than 0 and 1 reaches the right-button callback.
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
