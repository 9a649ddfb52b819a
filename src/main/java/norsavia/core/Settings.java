package norsavia.core;

/**
 * Has no fields or methods. ComponentPaths holds one shared instance of it.
 */
public final class Settings {
}
