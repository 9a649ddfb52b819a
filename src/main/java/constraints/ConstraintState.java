package constraints;

/**
 * State of a work item's constraints as reported by the trackers; subclasses say whether they
 * are met.
 */
public abstract class ConstraintState {
}
