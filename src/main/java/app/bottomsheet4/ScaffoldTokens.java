/*
 * Holds one shared SpringAnimationSpec built with its no-argument constructor.
 */
package app.bottomsheet4;

import animation.SpringAnimationSpec;

public abstract class ScaffoldTokens {
    public static final SpringAnimationSpec springSpec = new SpringAnimationSpec();
}
