/*
 * Builds a table from flash state ordinals to fixed case numbers (READY 1, NONE 2, FIRED 3), so a
 * switch on the enum can use constant integers; any other state keeps the default 0.
 */
package app.ui.state;

import androidx.camera.core.impl.CameraCaptureMetaData;

public abstract class CaptureStateSwitchMap
{
    /**
     * Sized from the enum at runtime, so any ordinal the library reports is a valid index.
     */
    public static final int[] $SwitchMap$androidx$camera$core$impl$CameraCaptureMetaData$FlashState = new int[CameraCaptureMetaData.FlashState.values().length];
    
    static
    {
        try {
            $SwitchMap$androidx$camera$core$impl$CameraCaptureMetaData$FlashState[CameraCaptureMetaData.FlashState.READY.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            $SwitchMap$androidx$camera$core$impl$CameraCaptureMetaData$FlashState[CameraCaptureMetaData.FlashState.NONE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            $SwitchMap$androidx$camera$core$impl$CameraCaptureMetaData$FlashState[CameraCaptureMetaData.FlashState.FIRED.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
    }
}
