/*
 * Declares four enum constants; their declaration order fixes the ordinals at 0 to 3.
 */
package devsettings;

public enum DevFeature {
   LogEvent,
   HttpProxy,
   BrowserHistory,
   Accessibility
}
