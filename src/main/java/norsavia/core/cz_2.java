package norsavia.core;

/**
 * The callback type that ah's location request takes; nothing in the tree calls a member of it.
 */
public interface cz_2 {
}
