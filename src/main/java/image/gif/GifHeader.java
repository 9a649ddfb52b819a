/*
 * Mutable result that GifDecoder.parseHeader fills in: screen size, global color table, background
 * color, a status that is nonzero after a parse error, and the parsed frames.
 */
package image.gif;

import java.util.ArrayList;

public final class GifHeader {
    public int backgroundColorIndex;
    public int backgroundColor = 0;
    public int[] colorTable = null;
    public GifFrame currentFrame;
    public boolean hasGlobalColorTable;
    public int height;
    public int width;
    public int status = 0;
    public int frameCount = 0;
    public final ArrayList frames = new ArrayList();
    public int globalColorTableSize = 0;
}
