/*
 * Builds, once when the class loads, a lookup from each WebRTC ICE connection state's ordinal to a
 * fixed case number from 1 to 7, so switches over the state can branch on small integers. States
 * not listed keep 0.
 */
package app.webrtc;

import org.webrtc.PeerConnection;

public abstract class IceConnectionStateMapping
{
    public static final int[] $EnumSwitchMapping$0;


    static
    {
        // The array is sized from the runtime enum, so a library with extra states still indexes
        // safely and those states read 0.
        int[] arr = new int[PeerConnection.IceConnectionState.values().length];
        // A NoSuchFieldError from a missing constant only skips that entry, so loading never fails
        // over one absent state.
        try
        {
            arr[PeerConnection.IceConnectionState.NEW.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            arr[PeerConnection.IceConnectionState.CHECKING.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            arr[PeerConnection.IceConnectionState.CONNECTED.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            arr[PeerConnection.IceConnectionState.COMPLETED.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            arr[PeerConnection.IceConnectionState.FAILED.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            arr[PeerConnection.IceConnectionState.CLOSED.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            arr[PeerConnection.IceConnectionState.DISCONNECTED.ordinal()] = 7;
        }
        catch (NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = arr;
    }
}
