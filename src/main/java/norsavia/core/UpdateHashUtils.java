/*
 * Derives a number from an MD5 hex digest for the updater; any input whose length is not 32 throws
 * IllegalArgumentException.
 */
package norsavia.core;

public abstract class UpdateHashUtils {
    // Splits the MD5 hex digest into four 32-bit parts and scales their XOR into 0..262143
    public static long hashToLong(String input) {
        int length;

        LocalStatusImpl updateConfig = ComponentPaths.pathResolver;
        if (input.length() != 32) {
            throw new IllegalArgumentException("Updater uses MD5 hash only");
        } else {
            length = input.length() / 4;
            long[] fragments = new long[4];
            for (int index = 0; index < 4; index++) {
                fragments[index] = Long.parseLong(input.substring(length * index, length * (index + 1)), 16);
            }

            // Each 8-digit part fits in 32 bits, so the product stays inside a long. Example: an
            // XOR of 4294967295 gives 262143, and an XOR of 0 gives 0.
            long result = (fragments[0] ^ fragments[1] ^ fragments[2] ^ fragments[3]) * 262143L;

            return result / 4294967295L;
        }

    }
}
