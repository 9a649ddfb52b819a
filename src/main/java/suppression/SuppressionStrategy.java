package suppression;

/**
 * How a throwable records another one as suppressed: the strategies differ in where the
 * suppressed throwable is kept, or whether it is kept at all.
 */
public abstract class SuppressionStrategy {
    public abstract void reportError(Throwable throwable, Throwable suppressed);
}
