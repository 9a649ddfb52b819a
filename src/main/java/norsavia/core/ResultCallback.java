package norsavia.core;

/**
 * Generic callback receiving a single result.
 */
public interface ResultCallback {
    /**
     * The result is untyped; implementations cast it to whatever their caller passes.
     */
    void accept(Object result);
}
