/*
 * Exposes the stories error-page message and the two story semantics strings as static ints copied
 * from R.string.
 */
package app.coroutine.tasks;

public abstract class StoriesStringIds {
  public static int stories_error_pages_message = R.string.stories_error_pages_message;
  public static int stories_semantics_action_show_story = R.string.stories_semantics_action_show_story;
  public static int stories_semantics_story = R.string.stories_semantics_story;
}
