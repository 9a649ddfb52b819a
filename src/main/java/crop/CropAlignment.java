/*
 * Vertical placement choices for a cropped image, read by CropTransformation.
 */
package crop;

public enum CropAlignment {
    TOP,
    CENTER,
    BOTTOM
}
