/*
 * Adapts the stored svg object to Coil's Image interface so it can be drawn onto a Canvas. Width
 * and height are reported exactly as given to the constructor. Drawing takes the stored options or
 * a new default, fills in a full-canvas viewport when none is set, then passes both to a fresh
 * renderer.
 */
package app.svg;

import app.util.SizeModifierUtils;

import android.graphics.Canvas;

import coil3.Image;

import com.caverock.androidsvg.k2_2;
import com.caverock.androidsvg.u2_2;

import app.bridge.ResultAdapter;

public final class SvgImage implements Image {
    public final k2_2 svg;
    public final ResultAdapter options;
    public final int width;
    public final int height;

    public SvgImage(k2_2 svg, ResultAdapter options, int width, int height) {
        this.svg = svg;
        this.options = options;
        this.width = width;
        this.height = height;
    }

    @Override // coil3.Image
    public final boolean a() {
        return true;
    }

    @Override // coil3.Image
    public final void b(Canvas canvas) {
        k2_2 document = this.svg;
        ResultAdapter viewportAlignOptions = this.options;
        // A null options field is replaced by a new ResultAdapter(24) on each draw, and the field
        // itself stays null.
        if (viewportAlignOptions == null) {
            viewportAlignOptions = new ResultAdapter(24);
        }
        // Without a viewport, render to the whole canvas
        if (viewportAlignOptions.second == null) {
            float width = canvas.getWidth();
            float height = canvas.getHeight();
            SizeModifierUtils size = new SizeModifierUtils(0.0f, 0.0f, width, height);
            // The viewport is written into the options object itself, so when options came from
            // the constructor, the first canvas's size stays set for later draws.
            viewportAlignOptions.second = size;
        }
        // A new renderer is created per call, bound to this canvas.
        u2_2 renderer = new u2_2(canvas);
        renderer.L(document, viewportAlignOptions);
    }

    @Override // coil3.Image
    public final int getHeight() {
        return this.height;
    }

    @Override // coil3.Image
    public final long getSize() {
        // Returns a constant 2048, whatever the width and height.
        return 2048L;
    }

    @Override // coil3.Image
    public final int getWidth() {
        return this.width;
    }
}
