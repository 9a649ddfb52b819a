package app.animation7;

import animation.AnimationSpec3;

/**
 * Created once, when the class loads, and shared by every reader.
 */
public abstract class MotionDefaults {
   public static final AnimationSpec3 standardEasing;

   static {
      standardEasing = new AnimationSpec3(0.1F, 0.1F, 0.0F, 1.0F);
   }
}
