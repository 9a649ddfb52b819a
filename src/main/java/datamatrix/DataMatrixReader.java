/*
 * Finds and decodes a Data Matrix symbol in a binarized image, returning its text, raw bytes,
 * corner points and optional metadata. With the PURE_BARCODE hint it assumes an unrotated symbol
 * filling the black bounding box: extractGrid measures the module size, and each module centre is
 * read directly. Otherwise MultiRoleHolder counts crossings along lines between corners to orient
 * the symbol and estimate its fourth corner and module counts, and GridSampling resamples the
 * symbol through a perspective transform. Both paths hand the module grid to the same QrDecoder
 * and wrap its output the same way.
 */
package datamatrix;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;

import app.barcode2.BarcodeFormat;
import app.barcode2.DecodeHintType;
import app.barcode2.HybridBinarizer;
import app.barcode2.Result2;
import app.barcode2.ResultMetadataType;
import app.barcode2.ResultPoint;

import app.dispatch4.MultiRoleHolder;

import app.layout2.PendingPayload;

import bottomsheet2.GridSampling;

import detector.CornerFinder;

import fm.QrDecoder;

import ml.BitMatrix;
import ml.PerspectiveTransform;

import java.util.List;
import java.util.Map;

public final class DataMatrixReader implements Reader {
    /**
     * Shared empty array reported as the result points of the pure-barcode path, where no corners
     * are located.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final QrDecoder decoder = new QrDecoder(1);

    @Override
    public Result2 decode(HybridBinarizer image, Map hints)
            throws NotFoundException, ChecksumException, FormatException {
        PendingPayload dmRes;
        ResultPoint[] points;
        // A null hints map, or one without PURE_BARCODE, takes the detection path below.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();
            int[] topLeft = bits.getTopLeftOnBit();
            int[] bottomRight = bits.getBottomRightOnBit();
            // Null corners mean the matrix has no black pixel.
            if (topLeft == null || bottomRight == null) {
                throw NotFoundException.getNotFoundInstance();
            } else {
                int moduleSize = extractGrid(bits, topLeft);
                // A zero module size would make the divisions below fail, so it is rejected first.
                if (moduleSize == 0) {
                    throw NotFoundException.getNotFoundInstance();
                } else {
                    int top = topLeft[1];
                    int bottom = bottomRight[1];
                    int left = topLeft[0];
                    // Integer division drops partial modules: a box spanning x 10 to 49 with
                    // 4-pixel modules gives (49 - 10 + 1) / 4 = 10 columns.
                    int matrixWidth = (bottomRight[0] - left + 1) / moduleSize;
                    int matrixHeight = (bottom - top + 1) / moduleSize;
                    if (matrixWidth > 0 && matrixHeight > 0) {
                        // Sample each module at its centre
                        int nudge = moduleSize / 2;
                        // With 4-pixel modules the nudge is 2, so column x is read at pixel left +
                        // 2 + 4x on row top + 2 + 4y.
                        top += nudge;
                        left += nudge;
                        BitMatrix bits2 = new BitMatrix(matrixWidth, matrixHeight);

                        for (int y = 0; y < matrixHeight; y++) {
                            int iOffset = top + y * moduleSize;

                            for (int x = 0; x < matrixWidth; x++) {
                                if (bits.get(left + x * moduleSize, iOffset)) {
                                    bits2.set(x, y);
                                }
                            }
                        }

                        dmRes = this.decoder.decode(bits2);
                        points = NO_POINTS;
                    } else {
                        throw NotFoundException.getNotFoundInstance();
                    }
                }
            }
        } else {
            BitMatrix bits3 = image.getBlackMatrix();
            final MultiRoleHolder multi = new MultiRoleHolder(bits3);
            // Corners 2 and 3 are read into D and C; the four counts below treat A-B, B-C, C-D and
            // D-A as the sides.
            ResultPoint[] corners = ((CornerFinder) multi.cornerFinder).findCorners();
            ResultPoint pointA = corners[0];
            ResultPoint pointB = corners[1];
            ResultPoint pointC = corners[3];
            ResultPoint pointD = corners[2];
            int tsa = multi.countLineCrossings(pointA, pointB);
            int tsd = multi.countLineCrossings(pointB, pointC);
            int tcb = multi.countLineCrossings(pointC, pointD);
            int tda = multi.countLineCrossings(pointD, pointA);
            // Rotate the corners so that the side with the fewest transitions comes first
            ResultPoint[] dmCorners = {pointD, pointA, pointB, pointC};
            // Strict comparisons keep the earlier ordering on ties. For counts AB 5, BC 3, CD 8
            // and DA 6: 5 > 3 picks A, B, C, D and lowers the minimum to 3, neither later test
            // passes, and that order stands.
            if (tsa > tsd) {
                dmCorners[0] = pointA;
                dmCorners[1] = pointB;
                dmCorners[2] = pointC;
                dmCorners[3] = pointD;
                tsa = tsd;
            }

            if (tsa > tcb) {
                dmCorners[0] = pointB;
                dmCorners[1] = pointC;
                dmCorners[2] = pointD;
                dmCorners[3] = pointA;
            } else {
                // Carries the running minimum forward in tcb when CD is not smaller.
                tcb = tsa;
            }

            if (tcb > tda) {
                dmCorners[0] = pointC;
                dmCorners[1] = pointD;
                dmCorners[2] = pointA;
                dmCorners[3] = pointB;
            }

            pointA = dmCorners[0];
            pointB = dmCorners[1];
            pointC = dmCorners[2];
            pointD = dmCorners[3];
            int l = multi.countLineCrossings(pointA, pointD) + 1;
            // Divisor of four times one more than the crossing count on A-D: 9 crossings give l =
            // 10 and x = 40.
            int x = l << 2;
            ResultPoint shiftedB = MultiRoleHolder.interpolatePoint(pointB, pointC, x);
            ResultPoint shiftedC = MultiRoleHolder.interpolatePoint(pointC, pointB, x);
            // Crossings from the two shifted points back to A and to D decide whether A or B
            // starts the corner list.
            ResultPoint[] extras = multi.countLineCrossings(shiftedB, pointA) < multi.countLineCrossings(shiftedC, pointD)
                    ? new ResultPoint[]{pointA, pointB, pointC, pointD}
                    : new ResultPoint[]{pointB, pointC, pointD, pointA};
            ResultPoint a = extras[0];
            ResultPoint b = extras[1];
            ResultPoint c = extras[2];
            ResultPoint d = extras[3];
            int transitionsAD = multi.countLineCrossings(a, d);
            l = multi.countLineCrossings(b, d) + 1;
            x = l << 2;
            ResultPoint wnb = MultiRoleHolder.interpolatePoint(a, b, x);
            // + binds before <<, so this divisor is (transitionsAD + 1) * 4.
            ResultPoint wnc = MultiRoleHolder.interpolatePoint(c, b, transitionsAD + 1 << 2);
            int m14 = multi.countLineCrossings(wnb, d);
            int m23 = multi.countLineCrossings(wnc, d);
            // Two candidates for the missing fourth corner, extrapolated from the other three
            float divisor2 = m14 + 1;
            // Each candidate offsets d by the b-to-c or b-to-a vector, divided by one more than
            // its crossing count; with m14 = 3, aprx2 is d plus a quarter of c - b.
            ResultPoint aprx2 = new ResultPoint((c.x - b.x) / divisor2 + d.x, (c.y - b.y) / divisor2 + d.y);
            float divisor3 = m23 + 1;
            ResultPoint aprx3 = new ResultPoint((a.x - b.x) / divisor3 + d.x, (a.y - b.y) / divisor3 + d.y);
            // An out-of-bounds candidate is dropped; if both are out of bounds, no corner remains
            // and detection fails.
            if (!multi.isPointInBounds(aprx2)) {
                if (multi.isPointInBounds(aprx3)) {
                    aprx2 = aprx3;
                } else {
                    aprx2 = null;
                }
            } else if (multi.isPointInBounds(aprx3)
                    && multi.countLineCrossings(wnb, aprx2) + multi.countLineCrossings(wnc, aprx2)
                    <= multi.countLineCrossings(wnb, aprx3) + multi.countLineCrossings(wnc, aprx3)) {
                aprx2 = aprx3;
            }

            // The chosen corner replaces d as the fourth entry; a, b, c and aprx2 are used from
            // here on.
            extras[3] = aprx2;
            if (aprx2 == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            l = multi.countLineCrossings(a, aprx2) + 1;
            ResultPoint lt0 = MultiRoleHolder.interpolatePoint(a, b, multi.countLineCrossings(c, aprx2) + 1 << 2);
            ResultPoint rb0 = MultiRoleHolder.interpolatePoint(c, b, l << 2);
            int logicalTopLen = multi.countLineCrossings(lt0, aprx2) + 1;
            int logicalRightLen = multi.countLineCrossings(rb0, aprx2) + 1;
            // Lengths are rounded up to even: 11 becomes 12, and 10 stays 10.
            if ((logicalTopLen & 1) == 1) {
                logicalTopLen++;
            }

            if ((logicalRightLen & 1) == 1) {
                logicalRightLen++;
            }

            // Push the corners away from the centre onto the middle of the border modules
            float centerX = (a.x + b.x + c.x + aprx2.x) / 4.0F;
            float centerY = (a.y + b.y + c.y + aprx2.y) / 4.0F;
            ResultPoint movedA = MultiRoleHolder.moveAway(a, centerX, centerY);
            ResultPoint movedB = MultiRoleHolder.moveAway(b, centerX, centerY);
            ResultPoint movedC = MultiRoleHolder.moveAway(c, centerX, centerY);
            ResultPoint movedD = MultiRoleHolder.moveAway(aprx2, centerX, centerY);
            // The rounded logical lengths, times four, serve as divisors when placing lt, lb, rb
            // and rt.
            int rightShift = logicalRightLen << 2;
            int topShift = logicalTopLen << 2;
            ResultPoint lt = MultiRoleHolder.interpolatePoint(MultiRoleHolder.interpolatePoint(movedA, movedB, rightShift), movedD, topShift);
            ResultPoint lb = MultiRoleHolder.interpolatePoint(MultiRoleHolder.interpolatePoint(movedB, movedA, rightShift), movedC, topShift);
            ResultPoint rb = MultiRoleHolder.interpolatePoint(MultiRoleHolder.interpolatePoint(movedC, movedD, rightShift), movedB, topShift);
            ResultPoint rt = MultiRoleHolder.interpolatePoint(MultiRoleHolder.interpolatePoint(movedD, movedC, rightShift), movedA, topShift);
            int dimensionTop = multi.countLineCrossings(lt, rt) + 1;
            int dimensionRight = multi.countLineCrossings(rb, rt) + 1;
            // Module counts are also rounded up to even, matching the earlier rounding.
            if ((dimensionTop & 1) == 1) {
                dimensionTop++;
            }

            if ((dimensionRight & 1) == 1) {
                dimensionRight++;
            }

            // Nearly square symbols are sampled as squares
            if (dimensionTop * 4 < dimensionRight * 7 && dimensionRight * 4 < dimensionTop * 7) {
                dimensionTop = Math.max(dimensionTop, dimensionRight);
                dimensionRight = dimensionTop;
            }

            // Grid coordinates run over module centres, 0.5 to count - 0.5, and map onto lt, rt,
            // rb and lb, so sampleGrid reads one bit per module; 18 columns span 0.5 to 17.5.
            float right = dimensionTop - 0.5F;
            float bottom = dimensionRight - 0.5F;
            BitMatrix bit = GridSampling.sampleGrid(bits3, dimensionTop, dimensionRight, PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, right, 0.5F, right, bottom, 0.5F, bottom, lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y));
            // Result points are reported in lt, lb, rb, rt order.
            points = new ResultPoint[]{lt, lb, rb, rt};
            dmRes = this.decoder.decode(bit);
        }

        // Metadata is attached only for non-null values, so a result may carry neither entry.
        Result2 result = new Result2((String) dmRes.text, (byte[]) dmRes.rawBytes, points, BarcodeFormat.DATA_MATRIX);
        List byteSegments = dmRes.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }

        String ecLevel = (String) dmRes.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }

    @Override
    public void reset() {
    }

    // Module size: length of the black run starting at the top-left black pixel
    private static int extractGrid(BitMatrix image, int[] leftTopBlack) throws NotFoundException {
        int left = leftTopBlack[0];
        int top = leftTopBlack[1];
        int width = image.width;
        int x = left;
        int y = top;

        // Walks right along the top row while pixels stay black; with the first black pixel at x
        // 10 and the first white at 14, the module size is 4.
        while (x < width && image.get(x, y)) {
            ++x;
        }

        // A run that reaches the right edge has no end to measure, so the symbol is treated as not
        // found.
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            return x - left;
        }
    }
}
