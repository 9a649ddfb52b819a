/* Stand-in: a class of the bundled caller-ID SDK that the tree lacks and no registry serves; written from its callers. */
package norsavia.core;

/**
 * The callback type that ah's location request takes; nothing in the tree calls a member of it.
 */
public interface cz_2 {
}
