/*
 * Wraps another LuminanceSource and reports every grey level as 255 minus the wrapped value. Width
 * and height stay the same, and type 0 lets LuminanceSource.toString draw it.
 */
package app.barcode2;

public final class InvertedLuminanceSource extends LuminanceSource {
    public final LuminanceSource source;

    @Override
    public boolean isRotateSupported() {
        return this.source.isRotateSupported();
    }

    public InvertedLuminanceSource(LuminanceSource luminanceSource) {
        super(luminanceSource.width, luminanceSource.height, 0);
        this.source = luminanceSource;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        // The row from the wrapped source is inverted in place, and only its first width bytes
        // change. If the source wrote into the caller's buffer, that buffer holds the inverted
        // values afterwards.
        row = this.source.getRow(y, row);
        int width = this.width;
        for (int i = 0; i < width; i++) {
            row[i] = (byte) (255 - (row[i] & 255));
        }
        return row;
    }

    @Override
    public byte[] getMatrix() {
        // A new array is built, so the wrapped source's matrix is left as it was.
        byte[] matrix = this.source.getMatrix();
        int length = this.width * this.height;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            bArr[i] = (byte) (255 - (matrix[i] & 255));
        }
        return bArr;
    }

    @Override
    public LuminanceSource rotateCounterClockwise() {
        // Rotates the wrapped source and inverts the result again, and it throws whenever the
        // wrapped source's rotateCounterClockwise throws.
        return new InvertedLuminanceSource(this.source.rotateCounterClockwise());
    }
}
