/*
 * A concrete screen view event with two shared static instances, emptyEvent and resetEvent, which
 * are separate objects.
 */
package events;

import org.jetbrains.annotations.NotNull;

public final class ScreenEvent extends ScreenViewEvent{
    @NotNull
    public static final ScreenEvent emptyEvent = new ScreenEvent();

    @NotNull
    public static final ScreenEvent resetEvent =new ScreenEvent();

}
