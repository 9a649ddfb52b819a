/*
 * Two motion choices: standard motion or reduced motion.
 */
package app.ui.motion;

public enum MotionPreference {
    STANDARD_MOTION,
    REDUCED_MOTION,
}
