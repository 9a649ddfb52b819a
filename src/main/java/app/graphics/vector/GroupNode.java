/*
 * A vector group node: it owns an ordered list of child nodes, a cached transform array and clip
 * path, and a tint state merged from its children. draw rebuilds the matrix and clip path only
 * while their dirty flags are set, applies them inside a saved canvas state, then draws each child
 * in list order. insertChild places a child, merges its colours into the tint and gives it this
 * group's changeListener.
 */
package app.graphics.vector;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.brokerage.BlockLambda;
import app.bridge4.TaggedWrapper;
import app.data.MultiHolder;
import app.graphics.Brush;
import app.graphics.ColorValue;
import app.graphics.Matrix2;
import app.graphics.TintColor;
import app.info.Utils2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

public final class GroupNode extends VectorNode {
    public Function1 invalidator;
    /**
     * Cached transform, created on the first rebuild and reset in place on later ones; while it is
     * null, draw skips the concat.
     */
    public float[] matrixValues;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public final ArrayList children = new ArrayList();
    public String name = "";
    /**
     * Both dirty flags start true so the first draw builds the matrix and the clip path; draw
     * clears each one after rebuilding.
     */
    public boolean matrixDirty = true;
    /**
     * tintable goes false once merged colours differ in RGB or a child uses a brush that is not a
     * TintColor, and tintColor is then set back to ColorValue.UNSPECIFIED.
     */
    public boolean tintable = true;
    public long tintColor = ColorValue.UNSPECIFIED;
    public List clipPathNodes = EmptyNodes.EMPTY;
    public Path clipPath;
    public boolean clipPathDirty = true;
    public final BlockLambda changeListener = new BlockLambda(this, 7);

    @Override
    public void draw(DrawScope drawScope) {
        if (this.matrixDirty) {
            float[] matrix = this.matrixValues;
            if (matrix == null) {
                matrix = Matrix2.create();
                this.matrixValues = matrix;
            } else {
                Matrix2.reset(matrix);
            }
            // The pivot is added in this first translate and subtracted in the last one, so the
            // rotation and scale applied in between act around the pivot: with pivot (10, 10),
            // scale 2 and no translation, the point (10, 10) stays put.
            Matrix2.translate(matrix, this.translationX + this.pivotX, this.translationY + this.pivotY);
            float rotation = this.rotation;
            int length = matrix.length;
            // Rotation changes only arrays of at least 16 floats, with degrees turned into radians
            // by pi/180. At 90 degrees sin is 1 and cos is 0, so entries 0-3 take the old entries
            // 4-7 and entries 4-7 take the negated old entries 0-3.
            if (length >= 16) {
                float sin = (float) Math.sin(0.017453292519943295d * rotation);
                float cos = (float) Math.cos(rotation * 0.017453292519943295d);
                float m0 = matrix[0];
                float m4 = matrix[4];
                float m1 = matrix[1];
                float m5 = matrix[5];
                float m2 = matrix[2];
                float m6 = matrix[6];
                float m3 = matrix[3];
                float m7 = matrix[7];
                float negSin = -sin;
                matrix[0] = sin * m4 + cos * m0;
                matrix[1] = m5 * sin + cos * m1;
                matrix[2] = m6 * sin + cos * m2;
                matrix[3] = m7 * sin + cos * m3;
                matrix[4] = (m4 * cos) + (m0 * negSin);
                matrix[5] = (m5 * cos) + (m1 * negSin);
                matrix[6] = (m6 * cos) + (m2 * negSin);
                matrix[7] = (m7 * cos) + (negSin * m3);
            }
            float scaleX = this.scaleX;
            float scaleY = this.scaleY;
            int length2 = matrix.length;
            if (length2 >= 16) {
                matrix[0] = matrix[0] * scaleX;
                matrix[1] = matrix[1] * scaleX;
                matrix[2] = matrix[2] * scaleX;
                matrix[3] = matrix[3] * scaleX;
                matrix[4] = matrix[4] * scaleY;
                matrix[5] = matrix[5] * scaleY;
                matrix[6] = matrix[6] * scaleY;
                matrix[7] = matrix[7] * scaleY;
                matrix[8] = matrix[8] * 1.0f;
                matrix[9] = matrix[9] * 1.0f;
                matrix[10] = matrix[10] * 1.0f;
                matrix[11] = matrix[11] * 1.0f;
            }
            Matrix2.translate(matrix, -this.pivotX, -this.pivotY);
            this.matrixDirty = false;
        }
        // The clip path object is reused across rebuilds; with no clip nodes it is neither created
        // nor refilled, and the flag is still cleared.
        if (this.clipPathDirty) {
            List list = this.clipPathNodes;
            if (!list.isEmpty()) {
                Path clipPath = this.clipPath;
                if (clipPath == null) {
                    clipPath = AndroidPath_androidKt.Path();
                    this.clipPath = clipPath;
                }
                PathUtils.applyNodes(list, clipPath);
            }
            this.clipPathDirty = false;
        }
        MultiHolder holder = drawScope.p0();
        // The timestamp is read before save so that the finally block can pass it to
        // Utils2.clearAndSetTime even when a child's draw throws.
        long timestamp = holder.getTimestamp();
        holder.getCanvas().save();
        try {
            // holder.first must be a TaggedWrapper whose value is a MultiHolder, or these casts
            // throw ClassCastException.
            TaggedWrapper tagged = (TaggedWrapper) holder.first;
            int i = 0;
            float[] matrixValues = this.matrixValues;
            if (matrixValues != null) {
                ((MultiHolder) tagged.value).getCanvas().concat(matrixValues);
            }
            Path clipPath2 = this.clipPath;
            List nodes = this.clipPathNodes;
            // Clipping needs both clip nodes and a built path, so an empty node list skips it even
            // if an old path object remains.
            if (!nodes.isEmpty() && clipPath2 != null) {
                tagged.clipPath(clipPath2, 1);
            }
            ArrayList children = this.children;
            int size = children.size();
            while (i < size) {
                ((VectorNode) children.get(i)).draw(drawScope);
                i++;
            }
        } finally {
            Utils2.clearAndSetTime(holder, timestamp);
        }
    }

    /**
     * The group keeps its listener in invalidator rather than the base field; this override is how
     * VectorNode.invalidate finds it.
     */
    @Override
    public Function1 getInvalidateFunction() {
        return this.invalidator;
    }

    @Override
    public void setChangeListener(BlockLambda onInvalidate) {
        this.invalidator = onInvalidate;
    }

    /**
     * An index below the current size replaces the child there instead of shifting the rest, and
     * any larger index appends: with two children, insertChild(5, n) puts n at index 2. A negative
     * index reaches ArrayList.set and throws.
     */
    public final void insertChild(int index, VectorNode node) {
        ArrayList children = this.children;
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }
        updateTintFrom(node);
        node.setChangeListener(this.changeListener);
        invalidate();
    }

    /**
     * Merges one colour into the group tint. An incoming 16, or a group that is already not
     * tintable, changes nothing. A stored tint of 16 takes the incoming colour. Otherwise any
     * difference in red, green or blue disables tinting, while a colour that differs only in alpha
     * keeps the stored tint.
     */
    public final void updateTint(long tintColor) {
        if (this.tintable && tintColor != 16L) {
            if (this.tintColor != 16L) {
                List emptyNodes = EmptyNodes.EMPTY;
                if (ColorValue.red(this.tintColor) != ColorValue.red(tintColor) || ColorValue.green(this.tintColor) != ColorValue.green(tintColor) || ColorValue.blue(this.tintColor) != ColorValue.blue(tintColor)) {
                    this.tintable = false;
                    this.tintColor = ColorValue.UNSPECIFIED;
                    return;
                }
                return;
            }
            this.tintColor = tintColor;
        }
    }

    /**
     * Only TrimPathNode and GroupNode children affect the tint. A trim node's fill and stroke
     * brushes are checked in turn, null ones are skipped, and a brush that is not a TintColor
     * disables tinting. A child group passes on its tint only while both groups are still
     * tintable.
     */
    public final void updateTintFrom(VectorNode node) {
        if (node instanceof TrimPathNode) {
            TrimPathNode trimPathNode = (TrimPathNode) node;
            Brush trimFillBrush = trimPathNode.trimFillBrush;
            if (this.tintable && trimFillBrush != null) {
                if (trimFillBrush instanceof TintColor) {
                    updateTint(((TintColor) trimFillBrush).color);
                } else {
                    this.tintable = false;
                    this.tintColor = ColorValue.UNSPECIFIED;
                }
            }
            Brush strokeBrush = trimPathNode.strokeBrush;
            if (this.tintable && strokeBrush != null) {
                if (strokeBrush instanceof TintColor) {
                    updateTint(((TintColor) strokeBrush).color);
                } else {
                    this.tintable = false;
                    this.tintColor = ColorValue.UNSPECIFIED;
                }
            }
        } else if (node instanceof GroupNode) {
            GroupNode groupNode = (GroupNode) node;
            if (groupNode.tintable && this.tintable) {
                updateTint(groupNode.tintColor);
            } else {
                this.tintable = false;
                this.tintColor = ColorValue.UNSPECIFIED;
            }
        }
    }

    /**
     * Yields "VGroup: " and the name, then each child's text with a leading tab and a trailing
     * newline, with no break before the first child.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        ArrayList children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorNode vectorNode = (VectorNode) children.get(i);
            sb.append("\t");
            sb.append(vectorNode.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
