/*
 * Session description observer that acts only when creating a description fails. It records an
 * SdpFailureException with the owner's Crashlytics and then throws a new one, while success and
 * set-failure callbacks are ignored.
 */
package app.webrtc;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import ru.telvoro.pelmenia.infrastructure.exception.SdpFailureException;

public final class SdpFailureObserver
        implements SdpObserver
{
    public final RtcClientImpl owner;


    public SdpFailureObserver(RtcClientImpl rtcClientImpl)
    {
        this.owner = rtcClientImpl;
    }

    @Override
    public void onCreateFailure(String error)
    {
        // Recording comes first because the throw that follows ends the callback.
        this.owner.getCrashlytics().recordException(new SdpFailureException(error));
        throw new SdpFailureException(error);
    }

    @Override
    public void onCreateSuccess(SessionDescription description)
    {
    }

    @Override
    public void onSetFailure(String error)
    {
    }

    @Override
    public void onSetSuccess()
    {
    }
}
