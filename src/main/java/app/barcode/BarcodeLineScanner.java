/*
 * Locates two vertical bands of alternating set and unset pixel runs in a BitMatrix and returns
 * their corners as one eight-point array. findPatternRows calls findEdgePoints twice: first with
 * leadInRatios from row 0, column 0, then with patternRatios from the top end point of the first
 * band. findEdgePoints probes rows through findRunPattern, which slides a window of run lengths
 * along a row and accepts it when ratioDeviation scores it below 0.42. Each findEdgePoints call
 * allocates one run array, and all of its probes reuse it.
 */
package app.barcode;

import app.barcode.matrix.BitMatrix;
import app.barcode2.ResultPoint;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class BarcodeLineScanner {

    /**
     * Corners of the second band go here: top start to slot 6, top end to 2, bottom start to 7,
     * bottom end to 3.
     */
    public static final int[] oddIndexMap = {6, 2, 7, 3};
    /**
     * Corners of the first band go here: top start to slot 0, top end to 4, bottom start to 1,
     * bottom end to 5.
     */
    public static final int[] evenIndexMap = {0, 4, 1, 5};
    /**
     * Relative widths of eight alternating runs, the first being set pixels; they sum to 17, so a
     * band 34 pixels wide has a unit of 2.
     */
    public static final int[] leadInRatios = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] patternRatios = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    public static ArrayList findPatternRows(BitMatrix matrix) {
        ArrayList result = new ArrayList();
        int height = matrix.height;
        if (height > 0) {
            int width = matrix.width;
            int[] edgePattern = leadInRatios;
            ResultPoint[] vertices = new ResultPoint[8];
            // width fills findEdgePoints' startX parameter, which it forwards as the column limit
            // of each row scan; the two zeros are the first row and the first column.
            ResultPoint[] startPoints = findEdgePoints(matrix, height, width, 0, 0, edgePattern);
            for (int i = 0; i < 4; i++) {
                vertices[evenIndexMap[i]] = startPoints[i];
            }
            // When the first band is missing this is null, and the second search starts again at
            // row 0, column 0.
            ResultPoint rp = vertices[4];
            int rowOffset = 0;
            int columnOffset = 0;
            if (rp != null) {
                rowOffset = (int) rp.y;
                columnOffset = (int) rp.x;
            }
            ResultPoint[] stopPoints = findEdgePoints(matrix, height, width, rowOffset, columnOffset, patternRatios);
            for (int i = 0; i < 4; i++) {
                vertices[oddIndexMap[i]] = stopPoints[i];
            }
            // A band's four points are cleared together, so this keeps the array when either band
            // survived.
            if (vertices[0] != null || vertices[3] != null) {
                result.add(vertices);
            }
        }
        return result;
    }

    public static int[] findRunPattern(BitMatrix matrix, int startX, int y, int limit, int[] expectedRuns, int[] array) {
        Arrays.fill(array, 0, array.length, 0);
        int startCol = startX;
        int trailingCount = 0;
        // Step back over at most three set pixels towards the start of the run
        while (matrix.get(startCol, y)) {
            int count = trailingCount + 1;
            // The check comes before the step, so at most three columns are stepped back and never
            // past column 0.
            if (trailingCount >= 3 || startCol <= 0) {
                break;
            }
            startCol--;
            trailingCount = count;
        }
        int numRuns = expectedRuns.length;
        int startOfRun = startCol;
        int leadInLimit = numRuns - 1;
        int runCount = 0;
        boolean lastPixelWasBlack = false;
        int x = startCol;
        for (; x < limit; x++) {
            // The flag starts false, so the first counted run is set pixels; a pixel that differs
            // from the flag extends the current run, and an equal one ends it.
            if (matrix.get(x, y) != lastPixelWasBlack) {
                array[runCount] = array[runCount] + 1;
            } else {
                if (runCount == leadInLimit) {
                    if (ratioDeviation(array, expectedRuns) < 0.42f) {
                        return new int[]{startOfRun, x};
                    }
                    // Drop the first two runs and keep looking
                    startOfRun += array[0] + array[1];
                    System.arraycopy(array, 2, array, 0, leadInLimit - 1);
                    array[leadInLimit - 1] = 0;
                    // runCount equals leadInLimit here, so this clears the same last slot; the new
                    // run then goes into the second-last slot.
                    array[runCount] = 0;
                    runCount--;
                } else {
                    runCount++;
                }
                array[runCount] = 1;
                lastPixelWasBlack = !lastPixelWasBlack;
            }
        }
        if (runCount != leadInLimit || ratioDeviation(array, expectedRuns) >= 0.42f) {
            return null;
        }
        // x equals limit here, so the end is the last scanned column, not one past the window.
        return new int[]{startOfRun, x - 1};
    }

    // Finds the pattern every fifth row, moves up to its first row and follows it down;
    // all points are cleared when it spans fewer than ten rows
    public static ResultPoint[] findEdgePoints(BitMatrix matrix, int height, int startX, int y, int patternWidth, int[] patternRuns) {
        int firstRow;
        boolean found;
        ResultPoint[] edgePoints = new ResultPoint[4];
        int[] patternRange = new int[patternRuns.length];
        int currentRow = y;
        while (true) {
            if (currentRow >= height) {
                firstRow = currentRow;
                found = false;
                break;
            }
            // Probing only every fifth row can skip a band shorter than five rows.
            int[] run = findRunPattern(matrix, patternWidth, currentRow, startX, patternRuns, patternRange);
            if (run != null) {
                int row = currentRow;
                while (row > 0) {
                    int[] previousRun = findRunPattern(matrix, patternWidth, row - 1, startX, patternRuns, patternRange);
                    if (previousRun == null) {
                        break;
                    }
                    run = previousRun;
                    row--;
                }
                edgePoints[0] = new ResultPoint((float) run[0], (float) row);
                edgePoints[1] = new ResultPoint((float) run[1], (float) row);
                firstRow = row;
                found = true;
                break;
            }
            currentRow += 5;
        }
        // If nothing was found, firstRow is at least height, so the span below is 1 and the points
        // stay cleared.
        int currentRow2 = firstRow + 1;
        if (found) {
            int misses = 0;
            int[] prevPattern = {(int) edgePoints[0].x, (int) edgePoints[1].x};
            while (currentRow2 < height) {
                int[] run2 = findRunPattern(matrix, prevPattern[0], currentRow2, startX, patternRuns, patternRange);
                // A row matches only when both ends lie within four columns of the last match;
                // each scan starts from that match's start column.
                if (run2 == null || Math.abs(prevPattern[0] - run2[0]) >= 5 || Math.abs(prevPattern[1] - run2[1]) >= 5) {
                    if (misses > 25) {
                        break;
                    }
                    misses++;
                } else {
                    misses = 0;
                    prevPattern = run2;
                }
                currentRow2++;
            }
            // Tracking stops on the 27th consecutive miss or at the last row; both exits land on
            // the last matched row, e.g. a break with misses 26 at row 60 gives 60 - 27 = 33.
            currentRow2 -= misses + 1;
            edgePoints[2] = new ResultPoint((float) prevPattern[0], (float) currentRow2);
            edgePoints[3] = new ResultPoint((float) prevPattern[1], (float) currentRow2);
        }
        if (currentRow2 - firstRow < 10) {
            Arrays.fill(edgePoints, (Object) null);
        }
        return edgePoints;
    }

    // Mean deviation of the run widths from the expected ratios, or infinity when any run is too far off
    public static float ratioDeviation(int[] pixelCounts, int[] ratios) {
        int n = pixelCounts.length;
        int total = 0;
        int ratioSum = 0;
        for (int i = 0; i < n; i++) {
            total += pixelCounts[i];
            ratioSum += ratios[i];
        }
        if (total < ratioSum) {
            return Float.POSITIVE_INFINITY;
        }
        // u is pixels per ratio unit; any run off by more than 0.8 units is rejected.
        float u = (float) total / ratioSum;
        float maxError = 0.8f * u;
        float totalVariance = 0.0f;
        for (int x = 0; x < n; x++) {
            int count = pixelCounts[x];
            float scaledRatio = ratios[x] * u;
            float variance = count > scaledRatio ? count - scaledRatio : scaledRatio - count;
            if (variance > maxError) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        // Example: counts {17,2,2,2,2,2,2,5} against leadInRatios give u 2 and deviations of 1 on
        // the first and last runs, so the result is 2/34, about 0.06.
        return totalVariance / total;
    }
}
