package app.trace;

/**
 * Provides one shared, zero-length StackTraceElement array as a public constant.
 */
public abstract class EmptyTrace {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
