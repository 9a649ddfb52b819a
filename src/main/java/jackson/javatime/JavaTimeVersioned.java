/*
 * Holds the Jackson Version that VersionUtil finds for the jackson-datatype-jsr310 coordinates,
 * using this class's loader.
 */
package jackson.javatime;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.util.VersionUtil;

public abstract class JavaTimeVersioned implements Versioned {

    public final static Version VERSION = VersionUtil.mavenVersionFor(JavaTimeVersioned.class.getClassLoader(), "com.fasterxml.jackson.datatype", "jackson-datatype-jsr310");
}
