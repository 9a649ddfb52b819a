package app.camerabutton;

import androidx.compose.runtime.Composer;

import ru.telvoro.alrazo.compose.widget.button.camerabutton.ViennaCameraButtonColors;

/**
 * Four fixed colours: background switches between enabled and disabled, content between primary
 * and secondary.
 */
public final class CameraButtonColors implements ViennaCameraButtonColors {
    public final long disabledColor;
    public final long enabledColor;
    public final long primaryColor;
    public final long secondaryColor;

    /**
     * Parameter order differs from field order; callers must pass primary, secondary, enabled,
     * then disabled.
     */
    public CameraButtonColors(long primaryColor, long secondaryColor, long enabledColor, long disabledColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.enabledColor = enabledColor;
        this.disabledColor = disabledColor;
    }

    @Override
    public final long backgroundColor(boolean z, Composer composer) {
        composer.startReplaceGroup(-976877176);
        long j = z ? this.enabledColor : this.disabledColor;
        composer.endReplaceGroup();
        return j;
    }

    @Override
    public final long contentColor(boolean z, Composer composer) {
        composer.startReplaceGroup(-1354608477);
        long j = z ? this.primaryColor : this.secondaryColor;
        composer.endReplaceGroup();
        return j;
    }
}
