package norsavia.core;

/**
 * Base type of the records passed to CallStateTracker.onIdleEvent; it declares no members.
 */
public class BaseRecord {
}
