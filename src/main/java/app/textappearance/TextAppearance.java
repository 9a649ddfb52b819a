/*
 * Reads a text appearance style resource into size, color, typeface, shadow and letter-spacing
 * values and applies them to a TextPaint. The typeface field is shared state: updateTypeface fills
 * it from the family name or typeface style, getFont tries a font resource synchronously, and
 * fetchFont loads it asynchronously through FontLoadCallbackAdapter. Once fontLoaded is set,
 * getFont returns the cached typeface unchanged. updateDrawState and updateMeasureState set the
 * paint immediately and, when the font is not yet available, apply it again once it has been
 * fetched.
 */
package app.textappearance;

import android.content.res.ColorStateList;

public final class TextAppearance {
    public final int textStyle;
    public final int typefaceStyle;
    public final String fontFamily;
    public final int fontResourceId;
    /**
     * Set once a load has finished or failed, after which getFont skips loading.
     */
    public boolean fontLoaded = false;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public android.graphics.Typeface typeface;
    public android.content.res.ColorStateList textColor;
    public float textSize;

    public TextAppearance(android.content.Context context, int i) {
        android.content.res.TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, res.Styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(res.Styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = app.ui.helpers2.ComposeUtils.resolveColorStateListFromArray(context, obtainStyledAttributes, res.Styleable.TextAppearance_android_textColor);
        app.ui.helpers2.ComposeUtils.resolveColorStateListFromArray(context, obtainStyledAttributes, res.Styleable.TextAppearance_android_textColorHint);
        app.ui.helpers2.ComposeUtils.resolveColorStateListFromArray(context, obtainStyledAttributes, res.Styleable.TextAppearance_android_textColorLink);
        this.textStyle = obtainStyledAttributes.getInt(res.Styleable.TextAppearance_android_textStyle, 0);
        // Defaults to 1, which updateTypeface maps to sans-serif.
        this.typefaceStyle = obtainStyledAttributes.getInt(res.Styleable.TextAppearance_android_typeface, 1);
        // The app fontFamily attribute wins, and the android one is used only when it is absent;
        // both the resource ID and the string come from the chosen index.
        int i2 = res.Styleable.TextAppearance_fontFamily;
        if (!obtainStyledAttributes.hasValue(i2)) {
            i2 = res.Styleable.TextAppearance_android_fontFamily;
        }
        this.fontResourceId = obtainStyledAttributes.getResourceId(i2, 0);
        this.fontFamily = obtainStyledAttributes.getString(i2);
        obtainStyledAttributes.getBoolean(res.Styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = app.ui.helpers2.ComposeUtils.resolveColorStateListFromArray(context, obtainStyledAttributes, res.Styleable.TextAppearance_android_shadowColor);
        this.shadowDx = obtainStyledAttributes.getFloat(res.Styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(res.Styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(res.Styleable.TextAppearance_android_shadowRadius, 0.0f);
        obtainStyledAttributes.recycle();
        android.content.res.TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, res.Styleable.MaterialTextAppearance);
        // Records whether the style set letter spacing at all, so that otherwise applyToPaint
        // leaves the paint's spacing alone.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(res.Styleable.MaterialTextAppearance_android_letterSpacing);
        this.letterSpacing = obtainStyledAttributes2.getFloat(res.Styleable.MaterialTextAppearance_android_letterSpacing, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    public final void updateTypeface() {
        android.graphics.Typeface typeface = this.typeface;
        int i = this.textStyle;
        // A family name is tried only when no typeface exists yet, so an already loaded font is
        // not replaced.
        if (typeface == null && this.fontFamily != null) {
            this.typeface = android.graphics.Typeface.create(this.fontFamily, i);
        }
        // Falls back by style: for example, typefaceStyle 3 with textStyle 1 gives MONOSPACE
        // created with style 1, which is bold.
        if (this.typeface == null) {
            switch (this.typefaceStyle) {
                case 1:
                    this.typeface = android.graphics.Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = android.graphics.Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = android.graphics.Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = android.graphics.Typeface.DEFAULT;
                    break;
            }
            this.typeface = android.graphics.Typeface.create(this.typeface, i);
        }
    }

    public final android.graphics.Typeface getFont(android.content.Context context) {
        android.graphics.Typeface typeface;
        // Once the font is settled, the cached typeface is returned without loading again.
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                // A restricted context skips loading, and a null or thrown load leaves the family
                // or style fallback to updateTypeface.
                typeface = app.color.FontLoader.getFont(context, this.fontResourceId);
                this.typeface = typeface;
                if (typeface != null) {
                    this.typeface = android.graphics.Typeface.create(typeface, this.textStyle);
                }
            } catch (java.lang.Exception e) {
            }
        }
        updateTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void fetchFont(android.content.Context context, fontcallback.FontRetrievalCallback callback) {
        // The synchronous paths run first, so the typeface is usable even while the asynchronous
        // load is pending.
        if (isFontResourceAvailable(context)) {
            getFont(context);
        } else {
            updateTypeface();
        }
        int i = this.fontResourceId;
        // With no font resource there is nothing to load, so the callback gets the current
        // typeface right away with the flag true.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            app.textappearance.FontLoadCallbackAdapter fontLoadCallbackAdapter = new app.textappearance.FontLoadCallbackAdapter(this, callback);
            java.lang.ThreadLocal threadLocal = app.color.FontLoader.threadLocal;
            if (context.isRestricted()) {
                // A restricted context cannot load fonts, so the adapter is handed result -4
                // instead of a load being started.
                fontLoadCallbackAdapter.postIntResult(-4);
                return;
            }
            app.color.FontLoader.loadFont(context, i, new android.util.TypedValue(), 0, fontLoadCallbackAdapter, false, false);
        } catch (android.content.res.Resources.NotFoundException e) {
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (java.lang.Exception e2) {
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public final boolean isFontResourceAvailable(android.content.Context context) {
        int i2 = this.fontResourceId;
        android.graphics.Typeface typeface2 = null;
        if (i2 != 0) {
            java.lang.ThreadLocal threadLocal = app.color.FontLoader.threadLocal;
            if (!context.isRestricted()) {
                // Probes with no callback and the final flag true, so a true result means the font
                // resource yields a typeface immediately.
                typeface2 = app.color.FontLoader.loadFont(context, i2, new android.util.TypedValue(), 0, null, false, true);
            }
        }
        return typeface2 != null;
    }

    public final void updateDrawState(android.content.Context context, android.text.TextPaint textPaint, fontcallback.FontRetrievalCallback callback) {
        updateMeasureState(context, textPaint, callback);
        android.content.res.ColorStateList colorStateList = this.textColor;
        // Without a text color the paint falls back to opaque black (-16777216 is 0xFF000000), and
        // otherwise the color follows the paint's drawableState.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        android.content.res.ColorStateList colorStateList2 = this.shadowColor;
        // A missing shadow color gives 0, which is fully transparent, so the shadow layer draws
        // nothing visible.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    public final void updateMeasureState(android.content.Context context, android.text.TextPaint textPaint, fontcallback.FontRetrievalCallback callback) {
        if (isFontResourceAvailable(context)) {
            applyToPaint(context, textPaint, getFont(context));
            return;
        }
        // When the font is not available yet, the paint gets the fallback now and
        // PaintFontCallback reapplies the fetched font to the same paint later.
        updateTypeface();
        applyToPaint(context, textPaint, this.typeface);
        fetchFont(context, new app.textappearance.PaintFontCallback(this, context, textPaint, callback));
    }

    public final void applyToPaint(android.content.Context context, android.text.TextPaint textPaint, android.graphics.Typeface typeface) {
        android.content.res.Resources resources = context.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        android.graphics.Typeface typeface2 = typeface;
        // The platform helper may return a typeface adjusted for the current configuration, and a
        // null result keeps the given one.
        android.graphics.Typeface createAdjustedTypeface = app.location.PlatformCompat.createAdjustedTypeface(configuration, typeface);
        if (createAdjustedTypeface != null) {
            typeface2 = createAdjustedTypeface;
        }
        textPaint.setTypeface(typeface2);
        // Fake the requested styles that the typeface itself does not provide.
        int i = (~typeface2.getStyle()) & this.textStyle;
        // Example: textStyle 3 (bold italic) on a bold typeface (style 1) leaves i = 2, so there
        // is no fake bold and a skew of -0.25 gives the italic.
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
