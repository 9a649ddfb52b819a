package image.gif;

/**
 * One frame of a parsed GIF, filled by GifDecoder from the image descriptor and the graphic
 * control extension that precedes it, and kept in GifHeader.frames.
 */
public final class GifFrame {
    public int left;
    public int top;
    public int width;
    public int height;
    public boolean interlace;
    /** Null when the frame uses the global colour table. */
    public int[] localColorTable;
    /** Buffer offset of the frame's image data (its LZW minimum code size byte). */
    public int bufferPosition;
    public int disposalMethod;
    public boolean hasTransparency;
    /** Display time in milliseconds. */
    public int delay;
    public int transparentColorIndex;
}
