package norsavia.core;

/**
 * Source handed to AccessibilityConfig along with the context; the config itself is read from the
 * accessibilityConfig.json asset.
 */
public interface AccessibilityHelper {
}
