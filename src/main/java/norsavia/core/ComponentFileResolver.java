/*
 * Maps a component type to a file. Bases, Data and Local join the base directory with the suffix
 * stored at the type's ordinal, so the array must cover those ordinals. Global returns the base
 * directory itself.
 */
package norsavia.core;

import com.norsavia.updater.impl.ComponentType;

import java.io.File;

public final class ComponentFileResolver {
    public static ComponentFileResolver instance;
    public final String[] suffixes;

    public ComponentFileResolver(String[] suffixes) {
        this.suffixes = suffixes;
    }

    public final File fileFor(String baseDir, ComponentType componentType) {
        switch (componentType) {
            case Bases:
            case Data:
            case Local:
                return new File(baseDir, this.suffixes[componentType.ordinal()]);
            case Global:
                return new File(baseDir);
            default:
                throw new IllegalStateException("Unknown component type");
        }
    }
}
