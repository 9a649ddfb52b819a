/*
 * Finds four corner points of a region in a matrix, where a position counts when the matrix's b
 * call returns true for it. The constructor fixes a starting box, and findCorners grows that box
 * until each of its border lines is empty. It then walks diagonals inward from each box corner
 * with findBlackPointOnSegment, while hasBlackInRange tests single border lines. A box edge
 * reaching the matrix edge, or a corner without a hit, ends in NotFoundException.
 */
package detector;

import com.google.zxing.NotFoundException;

import app.support2.NavigationHelper;

import app.barcode2.k_2;

import ml.b;

public final class CornerFinder {
   public final b matrix;
   public final int height;
   public final int width;
   public final int left;
   public final int right;
   public final int top;
   public final int bottom;

   /**
    * Builds a box reaching halfSize = initSize / 2 on each side of (x, y); initSize 10 at (50, 40)
    * gives left 45, right 55, top 35 and bottom 45. The matrix's p and o are read as height and
    * width.
    */
   public CornerFinder(b image, int initSize, int x, int y) throws NotFoundException {
      this.matrix = image;
      this.height = image.p;
      this.width = image.o;
      int halfSize = initSize / 2;
      this.left = x - halfSize;
      this.right = x + halfSize;
      this.top = y - halfSize;
      this.bottom = y + halfSize;
      if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
         throw NotFoundException.q;
      }
   }

   /**
    * Defaults to a box of size 10 at the matrix centre, so a width or height of 10 already fails:
    * for a width of 10, right = 5 + 5 = 10, which is >= 10.
    */
   public CornerFinder(b image) throws NotFoundException {
      this(image, 10, image.o / 2, image.p / 2);
   }

   // Checks a row (horizontal) or a column (vertical) between start and end for a set pixel.
   public final boolean hasBlackInRange(int start, int end, int fixed, boolean horizontal) {
      b image = this.matrix;
      if (horizontal) {
         // Both ends are inclusive, and a start greater than end checks nothing and returns false.
         // In horizontal mode, fixed is the second argument of b.
         for (; start <= end; start++) {
            if (image.b(start, fixed)) {
               return true;
            }
         }
         return false;
      }
      for (; start <= end; start++) {
         if (image.b(fixed, start)) {
            return true;
         }
      }
      return false;
   }

   public final k_2 findBlackPointOnSegment(float startX, float startY, float endX, float endY) {
      // The rounded length is both the sample count and the divisor, so each step moves about one
      // unit along the segment; from (10, 20) to (13, 24) the length is 5, and each step adds 0.6
      // and 0.8.
      int distance = NavigationHelper.round(NavigationHelper.distance(startX, startY, endX, endY));
      float steps = distance;
      float stepX = (endX - startX) / steps;
      float stepY = (endY - startY) / steps;
      // Samples stop one step short of the end point, and a length of zero tests nothing and
      // returns null.
      for (int i = 0; i < distance; i++) {
         float step = i;
         int x = NavigationHelper.round(step * stepX + startX);
         int y = NavigationHelper.round(step * stepY + startY);
         if (this.matrix.b(x, y)) {
            return new k_2(x, y);
         }
      }
      return null;
   }

   public final k_2[] findCorners() throws NotFoundException {
      int left = this.left;
      int right = this.right;
      int top = this.top;
      int bottom = this.bottom;
      boolean sizeExceeded = false;
      boolean rightFound = false;
      boolean bottomFound = false;
      boolean leftFound = false;
      boolean topFound = false;
      boolean expanded = true;

      // Grow the rectangle on each side while its border still touches set pixels.
      while (expanded) {
         expanded = false;

         boolean found = true;
         // Before a side's first hit, that side keeps moving outward past empty lines; after the
         // hit, it stops at the first empty line. The found flags persist across outer passes.
         while ((found || !rightFound) && right < this.width) {
            found = this.hasBlackInRange(top, bottom, right, false);
            if (found) {
               right++;
               rightFound = true;
               expanded = true;
            } else if (!rightFound) {
               right++;
            }
         }
         // Reaching the matrix edge on any side sets sizeExceeded and stops the growth, so the
         // method throws below.
         if (right >= this.width) {
            sizeExceeded = true;
            break;
         }

         found = true;
         while ((found || !bottomFound) && bottom < this.height) {
            found = this.hasBlackInRange(left, right, bottom, true);
            if (found) {
               bottom++;
               bottomFound = true;
               expanded = true;
            } else if (!bottomFound) {
               bottom++;
            }
         }
         if (bottom >= this.height) {
            sizeExceeded = true;
            break;
         }

         found = true;
         while ((found || !leftFound) && left >= 0) {
            found = this.hasBlackInRange(top, bottom, left, false);
            if (found) {
               left--;
               leftFound = true;
               expanded = true;
            } else if (!leftFound) {
               left--;
            }
         }
         if (left < 0) {
            sizeExceeded = true;
            break;
         }

         found = true;
         while ((found || !topFound) && top >= 0) {
            found = this.hasBlackInRange(left, right, top, true);
            if (found) {
               top--;
               topFound = true;
               expanded = true;
            } else if (!topFound) {
               top--;
            }
         }
         if (top < 0) {
            sizeExceeded = true;
            break;
         }
      }

      if (sizeExceeded) {
         throw NotFoundException.q;
      }
      int maxSize = right - left;

      k_2 bottomLeftPoint = null;
      // Step i checks the diagonal from (left, bottom - i) to (left + i, bottom), moving inward
      // from the bottom-left corner one line at a time until a hit is found or i reaches the box
      // width.
      for (int i = 1; bottomLeftPoint == null && i < maxSize; i++) {
         bottomLeftPoint = this.findBlackPointOnSegment(left, bottom - i, left + i, bottom);
      }
      if (bottomLeftPoint == null) {
         throw NotFoundException.q;
      }

      k_2 topLeftPoint = null;
      for (int i = 1; topLeftPoint == null && i < maxSize; i++) {
         topLeftPoint = this.findBlackPointOnSegment(left, top + i, left + i, top);
      }
      if (topLeftPoint == null) {
         throw NotFoundException.q;
      }

      k_2 topRightPoint = null;
      for (int i = 1; topRightPoint == null && i < maxSize; i++) {
         topRightPoint = this.findBlackPointOnSegment(right, top + i, right - i, top);
      }
      if (topRightPoint == null) {
         throw NotFoundException.q;
      }

      k_2 bottomRightPoint = null;
      for (int i = 1; bottomRightPoint == null && i < maxSize; i++) {
         bottomRightPoint = this.findBlackPointOnSegment(right, bottom - i, right - i, bottom);
      }
      if (bottomRightPoint == null) {
         throw NotFoundException.q;
      }

      float bottomRightX = bottomRightPoint.a;
      float bottomRightY = bottomRightPoint.b;
      float bottomLeftX = bottomLeftPoint.a;
      float bottomLeftY = bottomLeftPoint.b;
      float topRightX = topRightPoint.a;
      float topRightY = topRightPoint.b;
      float topLeftX = topLeftPoint.a;
      float topLeftY = topLeftPoint.b;
      // Results are ordered top-left, bottom-left, top-right, bottom-right, each shifted by one
      // unit. Which set of shifts applies depends on whether the bottom-right x lies in the left
      // half of the width; with width 200 and x 90, this first set is used.
      if (bottomRightX < this.width / 2.0F) {
         return new k_2[]{new k_2(topLeftX - 1.0F, topLeftY + 1.0F), new k_2(bottomLeftX + 1.0F, bottomLeftY + 1.0F), new k_2(topRightX - 1.0F, topRightY - 1.0F), new k_2(bottomRightX + 1.0F, bottomRightY - 1.0F)};
      }
      return new k_2[]{new k_2(topLeftX + 1.0F, topLeftY + 1.0F), new k_2(bottomLeftX + 1.0F, bottomLeftY - 1.0F), new k_2(topRightX - 1.0F, topRightY + 1.0F), new k_2(bottomRightX - 1.0F, bottomRightY - 1.0F)};
   }
}
