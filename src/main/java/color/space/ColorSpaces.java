/*
 * Builds ids for four color models and maps an id back to its name by exact equality. Any other
 * value, including unspecified (0), maps to "Unknown" because every defined id has a nonzero high
 * word.
 */
package color.space;

public abstract class ColorSpaces {
    public static final long cmykId;
    public static final int unspecified;
    public static final long labId;
    public static final long rgbId;
    public static final long xyzId;

    static {
        unspecified = 0;
        // Each id packs the component count into the high 32 bits and the model index into the low 32 bits
        long three = 3;
        long threeComponents = three << 32;
        // rgbId is 3<<32 = 12884901888 with index 0, xyzId adds index 1 and labId adds index 2.
        // cmykId uses count 4 with index 3, giving 17179869184 + 3 = 17179869187.
        rgbId = 0 & 0xffffffffL | threeComponents;
        xyzId = 1 & 0xffffffffL | threeComponents;
        labId = threeComponents | 2 & 0xffffffffL;
        cmykId = three & 0xffffffffL | (long) 4 << 32;
    }

    public static final boolean isSameSpace(long first, long second) {
        return first == second;
    }

    public static String nameOf(long id) {
        if (ColorSpaces.isSameSpace(id, rgbId)) {
            return "Rgb";
        }
        if (ColorSpaces.isSameSpace(id, xyzId)) {
            return "Xyz";
        }
        if (ColorSpaces.isSameSpace(id, labId)) {
            return "Lab";
        }
        if (ColorSpaces.isSameSpace(id, cmykId)) {
            return "Cmyk";
        }
        return "Unknown";
    }
}
