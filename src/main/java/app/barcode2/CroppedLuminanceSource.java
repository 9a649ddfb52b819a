/*
 * Exposes the top-left width×height region of a larger row-major luminance buffer whose rows are
 * dataWidth bytes long. The constructor checks that the region fits. getMatrix and getRow then
 * copy bytes out of that shared buffer, and getMatrix returns the buffer itself when the region
 * covers all of it.
 */
package app.barcode2;

public final class CroppedLuminanceSource extends LuminanceSource {
    public final byte[] data;
    public final int dataHeight;
    public final int dataWidth;

    /**
     * The region must fit inside the data. For example, width 640 with dataWidth 600 throws
     * IllegalArgumentException.
     */
    public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        super(width, height, 0);
        if (width + 0 <= dataWidth && height + 0 <= dataHeight) {
            this.data = data;
            this.dataWidth = dataWidth;
            this.dataHeight = dataHeight;
            return;
        }
        throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
    }

    @Override // app.barcode2.LuminanceSource
    public final byte[] getMatrix() {
        byte[] data = this.data;
        int width = this.width;
        int height = this.height;
        int dataWidth = this.dataWidth;
        // When the sizes match, the original array is returned without a copy, so a caller that
        // writes into it changes this source's data.
        if (width != dataWidth || height != this.dataHeight) {
            byte[] matrix = new byte[width * height];
            int inputOffset = 0 + 0;
            // Equal widths make the wanted rows contiguous, so one copy of width*height bytes is
            // enough.
            if (width == dataWidth) {
                System.arraycopy(data, inputOffset, matrix, 0, width * height);
                return matrix;
            }
            // Each row copies width bytes, and the input offset advances by dataWidth to skip the
            // bytes cut off on the right. With width 4 and dataWidth 6, rows start at 0, 6 and 12.
            for (int y = 0; y < height; y++) {
                System.arraycopy(data, inputOffset, matrix, y * width, width);
                inputOffset += dataWidth;
            }
            return matrix;
        }
        return data;
    }

    @Override // app.barcode2.LuminanceSource
    public final byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= this.height) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = this.width;
        // The caller's buffer is reused when it is long enough and replaced otherwise, so callers
        // must use the returned array.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Row y starts at y*dataWidth in the source buffer.
        System.arraycopy(this.data, (y * this.dataWidth) + 0, row, 0, width);
        return row;
    }
}
