/*
 * Common abstract parent, with no members, for both empty-state singletons.
 */
package mainpopup.cache;

public abstract class EmptyStateBase {
}
