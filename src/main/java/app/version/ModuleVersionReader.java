package app.version;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.util.VersionUtil;

/**
 * Reads a module's version from the Maven metadata (pom.properties) on the class path; gives
 * Version.unknownVersion() when none is found.
 */
public final class ModuleVersionReader {

    private ModuleVersionReader() {
    }

    @SuppressWarnings("deprecation")
    public static Version read(String groupId, String artifactId) {
        return VersionUtil.mavenVersionFor(ModuleVersionReader.class.getClassLoader(), groupId, artifactId);
    }
}
