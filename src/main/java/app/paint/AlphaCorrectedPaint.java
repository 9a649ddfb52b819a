/*
 * Paint subclass whose setAlpha passes the value through MiscUtils.clampAlpha and, below API 30,
 * writes it into the color's top byte instead of calling Paint.setAlpha. setTextLocales is
 * overridden to do nothing.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import animation.util.MiscUtils;

public final class AlphaCorrectedPaint extends Paint {
    public AlphaCorrectedPaint() {
    }

    public AlphaCorrectedPaint(int flags) {
        super(flags);
    }

    public AlphaCorrectedPaint(PorterDuff.Mode mode) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int a) {
        if (Build.VERSION.SDK_INT < 30) {
            // Keeps the low 24 RGB bits (mask 16777215, which is 0xFFFFFF) and puts the alpha into
            // bits 24 to 31. For example, if clampAlpha returns 128, color 0xFF112233 becomes
            // 0x80112233.
            setColor((MiscUtils.clampAlpha(a) << 24) | (getColor() & 16777215));
        } else {
            super.setAlpha(MiscUtils.clampAlpha(a));
        }
    }

    @Override // android.graphics.Paint
    public final void setTextLocales(LocaleList locales) {
    }
}
