/*
 * Maps an integer action type to one of several actions on a ViennaElasticHeaderScreenTemplate,
 * behind a single no-argument Function0 entry point. The type is fixed at construction, and each
 * call to invoke runs the branch for that type. Types 0 and 1 forward to the template's back or
 * right-button listener and return Unit. Higher types build a new SpringAnimation that returns a
 * header view or the bottom sheet to rest. The animation is handed back without being started.
 */
package app.screen.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.templates.ViennaElasticHeaderScreenTemplate;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public final class ElasticHeaderAction implements Function0 {
    public final int actionType;
    public final ViennaElasticHeaderScreenTemplate template;

    public ElasticHeaderAction(ViennaElasticHeaderScreenTemplate template, int actionType) {
        this.actionType = actionType;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh animation, so two calls give two independent animations.
        // Nothing is cached on the template.
        switch (this.actionType) {
            case 0:
                {
                    Function0 listener = template.backClickListener;
                    // Listener fields may be null, so a tap with no listener set does nothing and
                    // still returns Unit.
                    if (listener != null) {
                        listener.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 listener = template.rightButtonClickListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                    return Unit.INSTANCE;
                }
            // The remaining cases build spring animations with stiffness 200 and damping ratio 1.
            case 2:
                {
                    SpringAnimation animation = new SpringAnimation(template.bottomSheetContainer, DynamicAnimation.TRANSLATION_Y);
                    // A final position of 0 for TRANSLATION_Y springs the view back to its
                    // laid-out position. For example, a sheet dragged to 120 px settles at 0.
                    SpringForce spring = new SpringForce(0.0F);
                    spring.setStiffness(200.0F);
                    spring.setDampingRatio(1.0F);
                    animation.setSpring(spring);
                    return animation;
                }
            case 3:
                {
                    SpringAnimation animation = new SpringAnimation(template.headerImage, DynamicAnimation.TRANSLATION_Y);
                    SpringForce spring = new SpringForce(0.0F);
                    spring.setStiffness(200.0F);
                    spring.setDampingRatio(1.0F);
                    animation.setSpring(spring);
                    return animation;
                }
            case 4:
                {
                    // The scale cases target 1, the view's natural size, rather than 0.
                    SpringAnimation animation = new SpringAnimation(template.headerImage, DynamicAnimation.SCALE_X);
                    SpringForce spring = new SpringForce(1.0F);
                    spring.setStiffness(200.0F);
                    spring.setDampingRatio(1.0F);
                    animation.setSpring(spring);
                    return animation;
                }
            // Any actionType other than 0 to 4, including negative values, lands here and animates
            // SCALE_Y. It pairs with type 4, which animates SCALE_X, so the image shrinks back
            // evenly on both axes.
            default:
                {
                    SpringAnimation animation = new SpringAnimation(template.headerImage, DynamicAnimation.SCALE_Y);
                    SpringForce spring = new SpringForce(1.0F);
                    spring.setStiffness(200.0F);
                    spring.setDampingRatio(1.0F);
                    animation.setSpring(spring);
                    return animation;
                }
        }
    }
}
