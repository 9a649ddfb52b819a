package app.animation7;

import app.compose6.ContentMeasurer;

/**
 * One ContentMeasurer, built when the class loads and shared by all users.
 */
public abstract class TrackerDefaults {
   public static final ContentMeasurer defaultTrackerState;

   static {
      defaultTrackerState = new ContentMeasurer();
   }
}
