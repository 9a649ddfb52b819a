/*
 * Static color and theme helpers. One part converts CIE L* to an ARGB int through the D65 white
 * point, and another linearizes sRGB channels. A parser turns a <gradient> XML element and its
 * child items into a LinearGradient, RadialGradient or SweepGradient. The rest is a version-aware
 * theme rebase and thin theme-aware Resources lookups. rebaseTheme shares three static fields that
 * cache a reflective lookup under one lock. Subclasses supply onIntResult and onTypefaceResult,
 * while the two post methods queue runnables on the main looper.
 */
package app.color;

import app.util.PostedRunnable;

import app.brokerage.NodeLayoutHolder;

import app.appcomponent.AppComponentHolder;

import resources2.GradientStyleable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import ru.telvoro.brivilix3.presentation.ActionRunnable;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

import app.color2.c_2;

public abstract class ThemeColorUtils {
    /**
     * X, Y and Z of the D65 white point, scaled so that Y is 100; argbFromLstar multiplies its
     * relative values by these to get absolute XYZ.
     */
    public static final float[] d65WhitePoint = {95.047f, 100.0f, 108.883f};
    public static final float[][] srgbToXyzMatrix = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};
    public static final float[][] xyzToLmsMatrix = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] lmsToXyzMatrix = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    /**
     * Guards the lazy reflective lookup, the cached fields and the reflective call in rebaseTheme
     * below API 29.
     */
    public static final Object rebaseLock = new Object();
    /**
     * Set true after a lookup that succeeds or ends in NoSuchMethodException, so that lookup is
     * not repeated on later calls.
     */
    public static boolean rebaseLookedUp = false;
    /**
     * Null when the lookup found nothing or when a call through it failed; in either case later
     * calls skip the reflective path.
     */
    public static Method rebaseMethod = null;

    /**
     * Turns CIE lightness L* into relative X, Y, Z, scales them by the white point and returns the
     * int c_2.a gives for them. Worked: L* 50 gives fy 0.5690 and cube 0.1842, which is above
     * epsilon, so X, Y, Z reach c_2.a as about 17.51, 18.42 and 20.06.
     */
    public static int argbFromLstar(float lstar) {
        // Inputs outside 1..99 return the end colors directly, without any conversion.
        if (lstar < 1.0f) {
            // opaque black
            return -16777216;
        }
        if (lstar > 99.0f) {
            // opaque white
            return -1;
        }
        float fy = (lstar + 16.0f) / 116.0f;
        // Y uses the cube only above L* 8 and the linear branch below it; for example, L* 5 gives
        // 5 / 903.2963 ≈ 0.005535.
        float yValue = lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f;
        float cube = fy * fy * fy;
        // X and Z test the cube against epsilon 0.008856452 instead; for L* 5 the cube is
        // 0.005933, so they take the same linear value 0.005535 as Y.
        boolean aboveEpsilon = cube > 0.008856452f;
        float xValue = aboveEpsilon ? cube : ((fy * 116.0f) - 16.0f) / 903.2963f;
        float zValue = !aboveEpsilon ? ((fy * 116.0f) - 16.0f) / 903.2963f : cube;
        float[] whitePoint = d65WhitePoint;
        return c_2.a(xValue * whitePoint[0], yValue * whitePoint[1], zValue * whitePoint[2]);
    }

    /**
     * The parser must sit on the <gradient> start tag; on return it has consumed the element
     * through its end tag, or reached the end of the document. Throws XmlPullParserException for a
     * wrong tag, for an item missing color or offset, or for a radial type without a positive
     * radius.
     */
    public static Shader createGradient(Resources resources, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = xmlResourceParser.getName();
        if (!name.equals("gradient")) {
            StringBuilder sb = new StringBuilder();
            sb.append(xmlResourceParser.getPositionDescription());
            sb.append(": invalid gradient color tag ");
            sb.append(name);
            throw new XmlPullParserException(sb.toString());
        }
        // Every top-level attribute is read from this array, and the array is recycled before the
        // parser moves on to the child items.
        TypedArray typedArray = AppComponentHolder.obtainAttributes(resources, theme, attributeSet, GradientStyleable.GradientColor);
        int startXIndex = GradientStyleable.GradientColor_android_startX;
        float gradientRadius = 0.0f;
        // Each attribute is read only when the raw android-namespace attribute is present;
        // otherwise it defaults to 0, so an absent type means linear and an absent tileMode means
        // CLAMP.
        float startX = xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null ? typedArray.getFloat(startXIndex, 0.0f) : 0.0f;
        int startYIndex = GradientStyleable.GradientColor_android_startY;
        float startY = xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null ? typedArray.getFloat(startYIndex, 0.0f) : 0.0f;
        int endXIndex = GradientStyleable.GradientColor_android_endX;
        float endX = xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null ? typedArray.getFloat(endXIndex, 0.0f) : 0.0f;
        int endYIndex = GradientStyleable.GradientColor_android_endY;
        float endY = xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null ? typedArray.getFloat(endYIndex, 0.0f) : 0.0f;
        int centerXIndex = GradientStyleable.GradientColor_android_centerX;
        float centerX = xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null ? typedArray.getFloat(centerXIndex, 0.0f) : 0.0f;
        int centerYIndex = GradientStyleable.GradientColor_android_centerY;
        float centerY = xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null ? typedArray.getFloat(centerYIndex, 0.0f) : 0.0f;
        int typeIndex = GradientStyleable.GradientColor_android_type;
        int type = xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null ? typedArray.getInt(typeIndex, 0) : 0;
        int startColorIndex = GradientStyleable.GradientColor_android_startColor;
        int startColor = xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null ? typedArray.getColor(startColorIndex, 0) : 0;
        // Chooses between the two-stop and three-stop fallback; a centerColor that is present
        // still counts even if its value is 0.
        boolean hasCenterColor = xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
        int centerColorIndex = GradientStyleable.GradientColor_android_centerColor;
        int centerColor = xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? typedArray.getColor(centerColorIndex, 0) : 0;
        int endColorIndex = GradientStyleable.GradientColor_android_endColor;
        int endColor = xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ? typedArray.getColor(endColorIndex, 0) : 0;
        int tileModeIndex = GradientStyleable.GradientColor_android_tileMode;
        int tileMode = xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ? typedArray.getInt(tileModeIndex, 0) : 0;
        int gradientRadiusIndex = GradientStyleable.GradientColor_android_gradientRadius;
        if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
            gradientRadius = typedArray.getFloat(gradientRadiusIndex, gradientRadius);
        }
        typedArray.recycle();
        // Parallel lists: index i of colors pairs with index i of offsets, kept in document order.
        ArrayList<Float> offsets = new ArrayList<>(20);
        ArrayList<Integer> colors = new ArrayList<>(20);
        // Direct children of the gradient sit one level deeper than the gradient tag itself.
        int innerDepth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            // END_DOCUMENT
            if (next == 1) {
                break;
            }
            int depth = xmlResourceParser.getDepth();
            // END_TAG of the gradient element
            if (depth < innerDepth && next == 3) {
                break;
            }
            // Event 2 is START_TAG. Only item tags at the direct-child depth are taken, and their
            // attributes are read through attributeSet, which therefore has to follow the parser's
            // current tag.
            if (next == 2 && depth <= innerDepth && xmlResourceParser.getName().equals("item")) {
                TypedArray itemArray = AppComponentHolder.obtainAttributes(resources, theme, attributeSet, GradientStyleable.GradientColorItem);
                int colorIndex = GradientStyleable.GradientColorItem_android_color;
                // An item lacking either color or offset aborts the whole parse; both branches
                // throw the same message.
                if (itemArray.hasValue(colorIndex)) {
                    int offsetIndex = GradientStyleable.GradientColorItem_android_offset;
                    if (itemArray.hasValue(offsetIndex)) {
                        int itemColor = itemArray.getColor(colorIndex, 0);
                        float itemOffset = itemArray.getFloat(offsetIndex, 0.0f);
                        itemArray.recycle();
                        colors.add(Integer.valueOf(itemColor));
                        offsets.add(Float.valueOf(itemOffset));
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(xmlResourceParser.getPositionDescription());
                        sb2.append(": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                        throw new XmlPullParserException(sb2.toString());
                    }
                } else {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(xmlResourceParser.getPositionDescription());
                    sb3.append(": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                    throw new XmlPullParserException(sb3.toString());
                }
            }
        }
        // Any item list takes priority, and startColor, centerColor and endColor are then ignored.
        // Without items the stops come from those colors; with no centerColor that is a
        // start-to-end pair.
        NodeLayoutHolder colorStops = colors.size() > 0 ? new NodeLayoutHolder(colors, offsets) : null;
        if (colorStops == null) {
            colorStops = hasCenterColor ? new NodeLayoutHolder(startColor, centerColor, endColor) : new NodeLayoutHolder(startColor, endColor);
        }
        // A type of 1 gives radial, 2 gives sweep, and 0 or any other value gives linear. tileMode
        // maps 1 to REPEAT, 2 to MIRROR and everything else to CLAMP; sweep takes no tile mode.
        if (type != 1) {
            if (type != 2) {
                return new LinearGradient(startX, startY, endX, endY, colorStops.colors, colorStops.offsets, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
            }
            return new SweepGradient(centerX, centerY, colorStops.colors, colorStops.offsets);
        } else if (gradientRadius <= 0.0f) {
            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
        } else {
            return new RadialGradient(centerX, centerY, gradientRadius, colorStops.colors, colorStops.offsets, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
        }
    }

    /**
     * Creates a new Handler bound to the main looper on every call; nothing is cached.
     */
    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Queues a PostedRunnable built from this instance, i and selector 14, then returns at once;
     * the runnable runs later on the main thread.
     */
    public void postIntResult(int i) {
        mainHandler().post(new PostedRunnable(this, i, 14));
    }

    /**
     * Works like postIntResult but queues an ActionRunnable with selector 16 that carries the
     * typeface.
     */
    public void postTypefaceResult(Typeface typeface) {
        mainHandler().post(new ActionRunnable(16, this, typeface));
    }

    /**
     * On API 29 and above the call goes to AuthMetadataProvider.rebase. Below that it calls
     * Theme.rebase found by reflection, and does nothing if that method cannot be found or
     * invoked.
     */
    public static void rebaseTheme(Resources.Theme theme) {
        if (Build.VERSION.SDK_INT >= 29) {
            AuthMetadataProvider.rebase(theme);
            return;
        }
        // The lookup, the cached fields and the invoke all run under rebaseLock, so concurrent
        // callers take turns.
        synchronized (rebaseLock) {
            if (!rebaseLookedUp) {
                try {
                    Method declaredMethod = Resources.Theme.class.getDeclaredMethod("rebase", new Class[0]);
                    rebaseMethod = declaredMethod;
                    declaredMethod.setAccessible(true);
                } catch (NoSuchMethodException ignored) {
                }
                rebaseLookedUp = true;
            }
            Method method = rebaseMethod;
            if (method != null) {
                try {
                    // A failed call clears the cached method, so every later call skips
                    // reflection.
                    method.invoke(theme, new Object[0]);
                } catch (IllegalAccessException | InvocationTargetException ignored) {
                    rebaseMethod = null;
                }
            }
        }
    }

    /**
     * resolveDrawable, resolveColor and resolveColorStateList forward straight to the Resources
     * overloads that take a theme, with no caching or fallback.
     */
    public static Drawable resolveDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }

    /**
     * Linearizes one 8-bit sRGB channel (0..255) with the sRGB decoding curve and scales it to
     * 0..100. Worked: 10 becomes 0.0392, under 0.04045, so 0.0392 / 12.92 × 100 ≈ 0.30; 128
     * becomes 0.50196, so ((0.50196 + 0.055) / 1.055)^2.4 × 100 ≈ 21.59.
     */
    public static float yFromArgb(int component) {
        float normalized = component / 255.0f;
        return (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4000000953674316d)) * 100.0f;
    }

    /**
     * Y for L* 50: 100 × (66 / 116)^3 ≈ 18.42, the same Y that argbFromLstar computes for 50.
     */
    public static float yFromLstar50() {
        return 100.0f * ((float) Math.pow((50.0f + 16.0d) / 116.0d, 3.0d));
    }

    public static int resolveColor(Resources resources, int id, Resources.Theme theme) {
        return resources.getColor(id, theme);
    }

    public static ColorStateList resolveColorStateList(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }

    /**
     * Fails fast with IllegalArgumentException when the index has no value in the array; otherwise
     * it returns without effect.
     */
    public static final void requireAttribute(TypedArray typedArray, int index) {
        if (!typedArray.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }

    /**
     * Left to subclasses; postIntResult and postTypefaceResult hand their values to runnables
     * instead of calling these directly.
     */
    public abstract void onIntResult(int i);

    public abstract void onTypefaceResult(Typeface typeface);
}
