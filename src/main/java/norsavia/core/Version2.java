/*
 * Parses a dotted version string into four integer parts and compares them against a minimum
 * version, keeping the original text for toString.
 */
package norsavia.core;

public final class Version2 {
    public final String versionString;
    public final int major;
    public final int minor;
    public final int patch;
    public final int build;

    public Version2(String version) {
        this.versionString = version;
        String[] parts = version.split("\\.");
        this.major = parseVersionPart(parts, 0);
        this.minor = parseVersionPart(parts, 1);
        this.patch = parseVersionPart(parts, 2);
        this.build = parseVersionPart(parts, 3);
    }

    @Override
    public final String toString() {
        return this.versionString;
    }

    public final boolean isAtLeast(int major, int minor, int patch, int build) {
        return this.major > major ||
                (this.major == major && (this.minor > minor ||
                        (this.minor == minor && (this.patch > patch ||
                                (this.patch == patch && this.build >= build)))));
    }

    /**
     * Missing or non-numeric parts become 0, so 1.x gives 1.0.0.0. Parts past the fourth are
     * ignored.
     */
    public static int parseVersionPart(String[] parts, int index) {
        try {
            if (parts.length > index) {
                return Integer.parseInt(parts[index]);
            }
        } catch (NumberFormatException e) {
        }
        return 0;
    }
}
