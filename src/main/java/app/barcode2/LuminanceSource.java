/*
 * Base for grey-level image sources: subclasses supply the full matrix and single rows. Rotation
 * is refused unless a subclass overrides isRotateSupported and rotateCounterClockwise.
 */
package app.barcode2;

public abstract class LuminanceSource {
  public final int height;
  public final int width;
  public final int type;

  /**
   * The arguments are width, height and type, in that order, even though the fields are declared
   * height first.
   */
  public LuminanceSource(int i, int i2, int i3) {
    this.height = i2;
    this.width = i;
    this.type = i3;
  }

  public boolean isRotateSupported() {
    return false;
  }

  public LuminanceSource rotateCounterClockwise() {
    throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
  }

  @Override
  public String toString() {
    // Only type 0 gets a text picture, with one character per pixel and one line per row. Values
    // below 64 print '#', below 128 '+' and below 192 '.', and the rest print a space; other types
    // fall back to Object.toString.
    switch (this.type) {
      case 0: {
          int width = this.width;
          byte[] row = new byte[width];
          int height = this.height;
          StringBuilder sb = new StringBuilder((width + 1) * height);
          for (int i = 0; i < height; i++) {
            // The returned array is kept for the next row, so a source that reuses the buffer it
            // is passed allocates no new row per line.
            row = getRow(i, row);
            for (int i2 = 0; i2 < width; i2++) {
              int i3 = row[i2] & 255;
              sb.append(i3 < 64 ? '#' : i3 < 128 ? '+' : i3 < 192 ? '.' : ' ');
            }
            sb.append('\n');
          }
          return sb.toString();
        }
      default:
        return super.toString();
    }
  }

  public abstract byte[] getMatrix();

  public abstract byte[] getRow(int y, byte[] row);
}
