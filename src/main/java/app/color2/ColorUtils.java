/*
 * Color arithmetic on packed ARGB ints: linear blending of two colors, alpha compositing of a
 * foreground over a background, relative luminance through an sRGB-to-XYZ conversion, alpha
 * replacement, and XYZ back to clamped sRGB. luminance reuses one three-slot scratch array per
 * thread through xyzCache, so it allocates at most once per thread.
 */
package app.color2;

import android.graphics.Color;


public abstract class ColorUtils {
    public static final ThreadLocal xyzCache;

    static {
        xyzCache = new ThreadLocal();
    }

    /**
     * Each channel, alpha included, is mixed as c1·(1−ratio) + c2·ratio and truncated. For
     * example, ratio 0.25 with alphas 255 and 0 gives 191.25, which becomes 191. ratio is not
     * range-checked.
     */
    public static int blendColors(final float ratio, final int color1, final int color2) {
        float f = 1.0f - ratio;
        float r = (float)Color.alpha(color1) * f + ratio * (float)Color.alpha(color2);
        return Color.argb((int)r, (int)((float)Color.red(color1) * f + ratio * (float)Color.red(color2)), (int)((float)Color.green(color1) * f + ratio * (float)Color.green(color2)), (int)((float)Color.blue(color1) * f + ratio * (float)Color.blue(color2)));
    }

    public static int compositeColors(final int foreground, final int background) {
        final int alpha2 = Color.alpha(background);
        final int alpha3 = Color.alpha(foreground);
        // Integer form of a + b − ab. For example, foreground alpha 128 and background alpha 128
        // give 255 − 127·127/255 = 255 − 63 = 192.
        final int compositeAlpha = 255 - (255 - alpha3) * (255 - alpha2) / 255;
        return Color.argb(compositeAlpha, compositeChannel(Color.red(foreground), alpha3, Color.red(background), alpha2, compositeAlpha), compositeChannel(Color.green(foreground), alpha3, Color.green(background), alpha2, compositeAlpha), compositeChannel(Color.blue(foreground), alpha3, Color.blue(background), alpha2, compositeAlpha));
    }

    public static int compositeChannel(final int fgChannel, final int fgAlpha, final int bgChannel, final int bgAlpha, final int compositeAlpha) {
        // Both alphas zero give a composite alpha of 0, and returning 0 here avoids dividing by
        // zero below.
        if (compositeAlpha == 0) {
            return 0;
        }
        // Weighs the background by its alpha times the foreground's remaining coverage. For
        // example, an opaque foreground channel of 255 gives (0 + 255·255·255) / (255·255) = 255.
        return ((255 - fgAlpha) * (bgChannel * bgAlpha) + fgChannel * 255 * fgAlpha) / (compositeAlpha * 255);
    }

    public static double luminance(final int color) {
        double[] value;
        // The first call on a thread creates and stores the array, and later calls overwrite all
        // three slots in place.
        if ((value = (double[]) ColorUtils.xyzCache.get()) == null) {
            value = new double[3];
            ColorUtils.xyzCache.set(value);
        }
        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);
        if (value.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // sRGB channels to linear values
        final double srgbRed = red / 255.0;
        final double linearRed = srgbRed < 0.04045 ? srgbRed / 12.92 : Math.pow((srgbRed + 0.055) / 1.055, 2.4);
        final double srgbGreen = green / 255.0;
        final double linearGreen = srgbGreen < 0.04045 ? srgbGreen / 12.92 : Math.pow((srgbGreen + 0.055) / 1.055, 2.4);
        final double srgbBlue = blue / 255.0;
        final double linearBlue = srgbBlue < 0.04045 ? srgbBlue / 12.92 : Math.pow((srgbBlue + 0.055) / 1.055, 2.4);
        // Slots hold X, Y and Z on a 0–100 scale. Only Y, scaled back by 100, is returned, so
        // white gives 0.0722 + 0.7152 + 0.2126 = 1.0 and black gives 0.0.
        value[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0;
        final double y = value[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0;
        value[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0;
        return y / 100.0;
    }

    public static int setAlphaComponent(final int color, final int alpha) {
        // Keeps the low 24 RGB bits and puts alpha in the top byte. For example, 0x80FF0000 with
        // alpha 0x40 gives 0x40FF0000.
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return color & 0xFFFFFF | alpha << 24;
    }

    public static int xyzToRgb(final double x, final double y, final double z) {
        // Converts XYZ on a 0–100 scale to linear RGB in roughly 0–1. Out-of-gamut input can give
        // values below 0 or above 1 here.
        final double linearRed = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
        final double linearGreen = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
        final double linearBlue = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
        // linear values to sRGB
        final double red = linearRed > 0.0031308 ? Math.pow(linearRed, 0.4166666666666667) * 1.055 - 0.055 : linearRed * 12.92;
        final double green = linearGreen > 0.0031308 ? Math.pow(linearGreen, 0.4166666666666667) * 1.055 - 0.055 : linearGreen * 12.92;
        final double blue = linearBlue > 0.0031308 ? Math.pow(linearBlue, 0.4166666666666667) * 1.055 - 0.055 : linearBlue * 12.92;
        // Rounded channels are clamped into 0–255, so out-of-gamut input gives the nearest
        // in-range value per channel instead of wrapping. The exponent 0.41666… is 1/2.4 from the
        // sRGB curve.
        final int roundedRed = (int) Math.round(red * 255.0);
        final int clampedRed = roundedRed < 0 ? 0 : Math.min(roundedRed, 255);
        final int roundedGreen = (int) Math.round(green * 255.0);
        final int clampedGreen = roundedGreen < 0 ? 0 : Math.min(roundedGreen, 255);
        final int roundedBlue = (int) Math.round(blue * 255.0);
        return Color.rgb(clampedRed, clampedGreen, roundedBlue >= 0 ? Math.min(roundedBlue, 255) : 0);
    }
}
