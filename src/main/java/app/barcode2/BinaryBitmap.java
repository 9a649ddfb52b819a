/*
 * Turns the grey levels of a ml.d_2's LuminanceSource into black and white pixels. getBlackMatrix
 * builds the whole-image BitMatrix once and caches it both in cachedMatrix and in the binarizer's
 * d field. When both sides are at least 40 pixels it thresholds each 8x8 block locally; otherwise
 * it uses one histogram threshold for the whole image. getBlackRow thresholds one row on every
 * call and caches nothing. Both methods reuse the binarizer's b row buffer and its c array of 32
 * counts, and overwrite them on each call.
 */
package app.barcode2;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import java.lang.reflect.Array;

public final class BinaryBitmap {
  /**
   * Filled on the first getBlackMatrix call that completes, and returned unchanged after that. It
   * is public, so assigning it directly changes what later calls return.
   */
  public BitMatrix cachedMatrix;
  public final ml.d_2 source;

  public BinaryBitmap(ml.d_2 binarizer) {
    this.source = binarizer;
  }

  public final BitMatrix getBlackMatrix() throws NotFoundException {
    if (this.cachedMatrix == null) {
      ml.d_2 binarizer = this.source;
      // c serves as 32 histogram counts and must hold at least 32 entries; only the small-image
      // branch touches it here.
      int[] buckets = binarizer.c;
      BitMatrix bitMatrix = binarizer.d;
      // A matrix already in the binarizer's d field is reused without recomputing, for example one
      // stored by another BinaryBitmap that shares this binarizer.
      if (bitMatrix == null) {
        LuminanceSource luminanceSource = binarizer.a;
        int width = luminanceSource.width;
        int height = luminanceSource.height;
        // The block method needs at least five blocks in each direction for its 5x5 neighbourhood,
        // and 40 pixels gives exactly five.
        if (width >= 40 && height >= 40) {
          byte[] luminances = luminanceSource.getMatrix();
          // Block counts round up: a 45-pixel width gives 5 full blocks plus one partial block, so
          // subWidth is 6.
          int subWidth = width >> 3;
          if ((width & 7) != 0) {
            subWidth++;
          }
          int subHeight = height >> 3;
          if ((height & 7) != 0) {
            subHeight++;
          }
          // Blocks that would run past the edge are pulled back to end on the last pixel. With
          // width 45 the sixth block starts at 37 instead of 40 and overlaps the fifth by three
          // columns.
          int maxYOffset = height - 8;
          int maxXOffset = width - 8;
          int[][] blackPoints = (int[][]) Array.newInstance(int.class, subHeight, subWidth);
          // Black point of every 8x8 block
          for (int y = 0; y < subHeight; y++) {
            int yOffset = y << 3;
            if (yOffset > maxYOffset) {
              yOffset = maxYOffset;
            }
            for (int x = 0; x < subWidth; x++) {
              int xOffset = x << 3;
              if (xOffset > maxXOffset) {
                xOffset = maxXOffset;
              }
              int offset = yOffset * width + xOffset;
              int sum = 0;
              int max = 0;
              int min = 255;
              for (int row = 0; row < 8; row++, offset += width) {
                for (int col = 0; col < 8; col++) {
                  int pixel = luminances[offset + col] & 0xff;
                  sum += pixel;
                  if (pixel < min) {
                    min = pixel;
                  }
                  if (pixel > max) {
                    max = pixel;
                  }
                }
                if (max - min > 24) {
                  // Enough contrast: only the sum of the remaining rows is needed
                  for (row++, offset += width; row < 8; row++, offset += width) {
                    for (int col = 0; col < 8; col++) {
                      sum += luminances[offset + col] & 0xff;
                    }
                  }
                }
              }
              // Shifting by 6 divides by the 64 pixels of the block.
              int average = sum >> 6;
              if (max - min <= 24) {
                // Low contrast block: derive the black point from the minimum and the neighbours
                average = min / 2;
                // Example: a left neighbour of 100, an upper one of 80 and an upper-left one of 60
                // give (200 + 80 + 60) / 4 = 85. A block with min 70 then takes 85, while one with
                // min 90 keeps 90 / 2 = 45. Blocks in the first row and column lack those
                // neighbours and keep min / 2.
                if (y > 0 && x > 0) {
                  int neighborAverage = (blackPoints[y][x - 1] * 2 + blackPoints[y - 1][x] + blackPoints[y - 1][x - 1]) / 4;
                  if (min < neighborAverage) {
                    average = neighborAverage;
                  }
                }
              }
              blackPoints[y][x] = average;
            }
          }
          BitMatrix bitMatrix2 = new BitMatrix(width, height);
          // Threshold every block against the average of its 5x5 block neighbourhood
          for (int y = 0; y < subHeight; y++) {
            int yOffset = y << 3;
            if (yOffset > maxYOffset) {
              yOffset = maxYOffset;
            }
            // Clamping the centre to 2..subHeight-3 keeps top-2 and top+2 inside the array. Edge
            // blocks borrow the nearest full neighbourhood, so block rows 0 and 1 both average
            // rows 0 to 4.
            int top = y < 2 ? 2 : Math.min(y, subHeight - 3);
            for (int x = 0; x < subWidth; x++) {
              int xOffset = x << 3;
              if (xOffset > maxXOffset) {
                xOffset = maxXOffset;
              }
              int left;
              if (x < 2) {
                left = 2;
              } else {
                left = Math.min(x, subWidth - 3);
              }
              int sum = 0;
              for (int z = -2; z <= 2; z++) {
                int[] blackRow = blackPoints[top + z];
                sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
              }
              int average = sum / 25;
              int offset = yOffset * width + xOffset;
              for (int row = 0; row < 8; row++, offset += width) {
                for (int col = 0; col < 8; col++) {
                  // A pixel equal to the neighbourhood average counts as black here, while the
                  // small-image branch uses a strict comparison.
                  if ((luminances[offset + col] & 0xff) <= average) {
                    bitMatrix2.set(xOffset + col, yOffset + row);
                  }
                }
              }
            }
          }
          binarizer.d = bitMatrix2;
        } else {
          BitMatrix bitMatrix2 = new BitMatrix(width, height);
          // The row buffer grows to the image width but never shrinks.
          if (binarizer.b.length < width) {
            binarizer.b = new byte[width];
          }
          for (int i = 0; i < 32; i++) {
            buckets[i] = 0;
          }
          // Samples four rows, at one to four fifths of the height, and only the middle three
          // fifths of columns in each. A 100x30 image counts columns 20 to 79 of rows 6, 12, 18
          // and 24.
          for (int i = 1; i < 5; i++) {
            byte[] row = luminanceSource.getRow(height * i / 5, binarizer.b);
            int right = (width << 2) / 5;
            for (int x = width / 5; x < right; x++) {
              // Shifting right by 3 maps 0..255 onto buckets 0..31.
              buckets[(row[x] & 0xff) >> 3]++;
            }
          }
          // The value ml.d_2.a returns for these counts becomes the single threshold applied to
          // every pixel of the image.
          int blackPoint = ml.d_2.a(buckets);
          byte[] matrix = luminanceSource.getMatrix();
          for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
              if ((matrix[offset + x] & 0xff) < blackPoint) {
                bitMatrix2.set(x, y);
              }
            }
          }
          binarizer.d = bitMatrix2;
        }
        bitMatrix = binarizer.d;
      }
      this.cachedMatrix = bitMatrix;
    }
    return this.cachedMatrix;
  }

  /**
   * Thresholds row i on its own, using a histogram of that whole row. It reuses bitArray when its
   * p is at least the width and otherwise returns a new ml.a_2, so callers must use the returned
   * object.
   */
  public final ml.a_2 getBlackRow(ml.a_2 bitArray, int i) throws NotFoundException {
    ml.d_2 binarizer = this.source;
    int[] buckets = binarizer.c;
    LuminanceSource luminanceSource = binarizer.a;
    int width = luminanceSource.width;
    if (bitArray.p < width) {
      bitArray = new ml.a_2(width);
    } else {
      // In a reused array every element of o is zeroed, so marks from an earlier row do not
      // remain.
      int length = bitArray.o.length;
      for (int x = 0; x < length; x++) {
        bitArray.o[x] = 0;
      }
    }
    if (binarizer.b.length < width) {
      binarizer.b = new byte[width];
    }
    for (int x = 0; x < 32; x++) {
      buckets[x] = 0;
    }
    byte[] row = luminanceSource.getRow(i, binarizer.b);
    for (int x = 0; x < width; x++) {
      buckets[(row[x] & 0xff) >> 3]++;
    }
    int estimateBlackPoint = ml.d_2.a(buckets);
    // Rows narrower than three pixels are compared directly, because the sharpening needs a left
    // and a right neighbour.
    if (width < 3) {
      for (int x = 0; x < width; x++) {
        if ((row[x] & 0xff) < estimateBlackPoint) {
          bitArray.k(x);
        }
      }
    } else {
      int left = row[0] & 0xff;
      int center = row[1] & 0xff;
      int x = 1;
      // Only positions 1 to width-2 are tested, so the first and last pixels are never passed to k
      // in this branch. Example: values 100, 60, 100 give (240 - 200) / 2 = 20 for the centre.
      while (x < width - 1) {
        int right = row[x + 1] & 0xff;
        // Sharpened luminance compared against the black point
        if (((center << 2) - left - right) / 2 < estimateBlackPoint) {
          bitArray.k(x);
        }
        // The window slides by one pixel, so each value is read from the row only once.
        left = center;
        x++;
        center = right;
      }
    }
    return bitArray;
  }

  @Override
  public final String toString() {
    // Rendering builds the matrix, so toString can start the full computation and cache its
    // result.
    try {
      return getBlackMatrix().toString();
    } catch (NotFoundException unused) {
      return "";
    }
  }
}
