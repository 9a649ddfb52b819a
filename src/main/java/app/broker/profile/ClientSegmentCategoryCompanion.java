package app.broker.profile;

/**
 * Companion of {@link ClientCategory}; it declares no members of its own.
 */
public final class ClientSegmentCategoryCompanion {
}
