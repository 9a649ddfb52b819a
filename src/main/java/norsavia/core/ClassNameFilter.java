package norsavia.core;

public final class ClassNameFilter {
    /**
     * A null className disables matching, so searches only descend and find nothing.
     */
    public String className;
}
