/*
 * Base class keeping the database given to its constructor.
 */
package norsavia.core;

public abstract class SourceHolder {
    public final WhoCallsDatabase mSource;

    public SourceHolder(final WhoCallsDatabase Source) {
        mSource = Source;
    }
}
