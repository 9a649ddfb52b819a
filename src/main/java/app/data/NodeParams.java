/*
 * Mutable transform parameters that start at unit scale and elevation 8, with zero offsets, pivots
 * and rotation and the seed from LayoutConstants.
 */
package app.data;

import app.graphics.LayoutConstants;

public final class NodeParams {

    public long seed;
    public float offsetX;
    public float offsetY;
    public float scaleX;
    public float scaleY;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float elevation;

    public NodeParams() {
        int flags = LayoutConstants.flags;
        seed = LayoutConstants.defaultSeed;
        scaleX = 1.0f;
        scaleY = 1.0f;
        elevation = 8.0f;
    }
}
