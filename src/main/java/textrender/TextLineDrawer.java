/*
 * Paints each line of a text layout in list order, moving the canvas down by the line's d() after
 * drawing it. drawLines wraps the work in canvas.s() and canvas.n(). With several lines and a j0_2
 * brush, it builds one shader sized to the whole block. All other cases go through drawLinesPlain,
 * which paints each line with the brush unchanged.
 */
package textrender;

import android.graphics.Matrix;
import android.graphics.Shader;

import androidx.compose.ui.graphics.Canvas;

import j3.j0_2;
import j3.k0_2;
import j3.m0_2;
import j3.p_2;
import j3.q_2;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import app.ui.compose11.a0_2;
import app.ui.compose11.x_2;

import app.common5.m;

public abstract class TextLineDrawer {
    public static final void drawLines(x_2 lines, Canvas canvas, p_2 brush, float alpha, k0_2 shadow, m fontWeight, l3.d_2 paintStyle) {
        canvas.s();
        ArrayList selections = lines.h;
        if (selections.size() > 1) {
            if (!(brush instanceof m0_2)) {
                if (!(brush instanceof j0_2)) {
                    // This is reached only with two or more lines and a brush that is neither m0_2
                    // nor j0_2. A single line with such a brush is drawn through the plain path
                    // instead.
                    throw new NoWhenBranchMatchedException();
                }
                float totalHeight = 0.0f;
                float maxWidth = 0.0f;
                int size = selections.size();
                for (int i = 0; i < size; i++) {
                    a0_2 selection = (a0_2) selections.get(i);
                    totalHeight += selection.a.d();
                    maxWidth = Math.max(maxWidth, selection.a.h());
                }
                // one shader spans all lines; it is shifted back by each line's height as the canvas moves down
                Shader shader = ((j0_2) brush).b(((long) Float.floatToRawIntBits(maxWidth) << 32) | (Float.floatToRawIntBits(totalHeight) & 4294967295L));
                Matrix matrix = new Matrix();
                shader.getLocalMatrix(matrix);
                int size2 = selections.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    l4.b paragraph = ((a0_2) selections.get(i2)).a;
                    paragraph.k(canvas, new q_2(shader), alpha, shadow, fontWeight, paintStyle);
                    canvas.e(0.0f, paragraph.d());
                    matrix.setTranslate(0.0f, -paragraph.d());
                    shader.setLocalMatrix(matrix);
                }
            } else {
                drawLinesPlain(lines, canvas, brush, alpha, shadow, fontWeight, paintStyle);
            }
        } else {
            drawLinesPlain(lines, canvas, brush, alpha, shadow, fontWeight, paintStyle);
        }
        canvas.n();
    }

    public static final void drawLinesPlain(x_2 lines, Canvas canvas, p_2 brush, float alpha, k0_2 shadow, m fontWeight, l3.d_2 paintStyle) {
        ArrayList selections = lines.h;
        int size = selections.size();
        // An empty line list draws nothing and leaves the canvas where it was.
        for (int i = 0; i < size; i++) {
            a0_2 selection = (a0_2) selections.get(i);
            selection.a.k(canvas, brush, alpha, shadow, fontWeight, paintStyle);
            canvas.e(0.0f, selection.a.d());
        }
    }
}
