/*
 * Callback that copies the notification's timestamp onto the ActiveCall it is given; any other
 * argument type fails the cast.
 */
package norsavia.core;

public final class CallInfoHandler implements ResultCallback
{
    public final NotificationCall callInfo;

    public CallInfoHandler(NotificationCall callInfo)
    {
        this.callInfo = callInfo;
    }

    @Override
    public final void accept(Object call)
    {
        ((ActiveCall) call)
                .timestamp = callInfo.timestamp;
    }
}
