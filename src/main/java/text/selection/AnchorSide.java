package text.selection;

/**
 * Where a selection anchor lies relative to a position: before it, on it, or after it.
 * AnchorSideMappings and AnchorSideCombiner switch over these constants in this order.
 */
public enum AnchorSide {
    BEFORE,
    ON,
    AFTER
}
