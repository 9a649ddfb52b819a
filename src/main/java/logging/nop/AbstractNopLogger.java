/*
 * Supplies the SLF4J Logger methods that take a Marker by forwarding each one to the matching
 * marker-less method, plus a toString. A concrete logger such as SilentLogger therefore only
 * implements getName and the plain level methods. Level checks with a marker give the same answer
 * as the plain check, and marked messages go wherever plain ones go.
 */
package logging.nop;

import org.slf4j.Marker;

public abstract class AbstractNopLogger extends NopLoggerBase {
    /**
     * The class is Serializable through NopLoggerBase, and this fixes its stream version.
     */
    private static final long serialVersionUID = 9044267456635152283L;

    @Override
    public final String toString() {
        // Uses the runtime class, so a SilentLogger prints as logging.nop.SilentLogger(NOP).
        return getClass().getName() + "(NOP)";
    }
    // Marker variants ignore the marker and go to the plain methods.

    @Override
    public boolean isTraceEnabled(Marker marker) {
        return isTraceEnabled();
    }

    @Override
    public void trace(Marker marker, String msg) {
        trace(msg);
    }

    @Override
    public void trace(Marker marker, String format, Object arg) {
        trace(format, arg);
    }

    @Override
    public void trace(Marker marker, String format, Object arg1, Object arg2) {
        trace(format, arg1, arg2);
    }

    @Override
    public void trace(Marker marker, String format, Object... arguments) {
        // arguments is an Object[], and Object[] is more specific than Object, so this resolves to
        // the varargs overload rather than trace(String, Object).
        trace(format, arguments);
    }

    @Override
    public void trace(Marker marker, String msg, Throwable t) {
        // Throwable is more specific than Object, so this reaches trace(String, Throwable) rather
        // than the one-argument format overload.
        trace(msg, t);
    }

    @Override
    public boolean isDebugEnabled(Marker marker) {
        // With SilentLogger this returns false, like every level check.
        return isDebugEnabled();
    }

    @Override
    public void debug(Marker marker, String msg) {
        debug(msg);
    }

    @Override
    public void debug(Marker marker, String format, Object arg) {
        debug(format, arg);
    }

    @Override
    public void debug(Marker marker, String format, Object arg1, Object arg2) {
        debug(format, arg1, arg2);
    }

    @Override
    public void debug(Marker marker, String format, Object... arguments) {
        // The overload choice is the same as for trace, so the array stays a single varargs
        // argument.
        debug(format, arguments);
    }

    @Override
    public void debug(Marker marker, String msg, Throwable t) {
        debug(msg, t);
    }

    @Override
    public boolean isInfoEnabled(Marker marker) {
        return isInfoEnabled();
    }

    @Override
    public void info(Marker marker, String msg) {
        info(msg);
    }

    @Override
    public void info(Marker marker, String format, Object arg) {
        info(format, arg);
    }

    @Override
    public void info(Marker marker, String format, Object arg1, Object arg2) {
        info(format, arg1, arg2);
    }

    @Override
    public void info(Marker marker, String format, Object... arguments) {
        info(format, arguments);
    }

    @Override
    public void info(Marker marker, String msg, Throwable t) {
        // Resolves to info(String, Throwable) for the same reason as the trace variant.
        info(msg, t);
    }

    @Override
    public boolean isWarnEnabled(Marker marker) {
        return isWarnEnabled();
    }

    @Override
    public void warn(Marker marker, String msg) {
        warn(msg);
    }

    @Override
    public void warn(Marker marker, String format, Object arg) {
        warn(format, arg);
    }

    @Override
    public void warn(Marker marker, String format, Object arg1, Object arg2) {
        warn(format, arg1, arg2);
    }

    @Override
    public void warn(Marker marker, String format, Object... arguments) {
        // The array is passed on as it is, not wrapped in a new one-element array.
        warn(format, arguments);
    }

    @Override
    public void warn(Marker marker, String msg, Throwable t) {
        warn(msg, t);
    }

    @Override
    public boolean isErrorEnabled(Marker marker) {
        return isErrorEnabled();
    }

    @Override
    public void error(Marker marker, String msg) {
        error(msg);
    }

    @Override
    public void error(Marker marker, String format, Object arg) {
        error(format, arg);
    }

    @Override
    public void error(Marker marker, String format, Object arg1, Object arg2) {
        error(format, arg1, arg2);
    }

    @Override
    public void error(Marker marker, String format, Object... arguments) {
        error(format, arguments);
    }

    @Override
    public void error(Marker marker, String msg, Throwable t) {
        // Ends at error(String, Throwable), which SilentLogger drops.
        error(msg, t);
    }
}
