/*
 * Two distinct event singletons, INSTANCE and RETRY, that can be told apart only by identity
 * because neither has fields.
 */
package app.documents;

public final class ViewEventConstants extends ViewEvent {
   public static final ViewEventConstants INSTANCE = new ViewEventConstants();
   public static final ViewEventConstants RETRY = new ViewEventConstants();
}
