/*
 * Four event singletons with no fields. Because equals is not overridden, they are told apart only
 * by identity, so FIRST never equals SECOND.
 */
package accountsettings;

public final class ViewEventObject extends BaseViewEvent {
    public static final ViewEventObject FIRST = new ViewEventObject();
    public static final ViewEventObject SECOND = new ViewEventObject();
    public static final ViewEventObject THIRD = new ViewEventObject();
    public static final ViewEventObject FOURTH = new ViewEventObject();
}
