/* Stand-in: a class of the bundled caller-ID SDK that the tree lacks and no registry serves; written from its callers. */
package norsavia.core;

/**
 * Base type of the records passed to CallStateTracker.onIdleEvent; it declares no members.
 */
public class BaseRecord {
}
