package norsavia.core;

/**
 * The accessibility config source used by AccessibilityDispatcher.
 */
public final class ConfigSource implements AccessibilityHelper {
}
