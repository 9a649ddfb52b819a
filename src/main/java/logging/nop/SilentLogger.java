package logging.nop;

public final class SilentLogger extends AbstractNopLogger {
    /**
     * Shared instance that every deserialized no-op logger resolves to.
     */
    public static final SilentLogger INSTANCE = new SilentLogger();
    /**
     * Changing this value stops previously serialized instances from being read.
     */
    private static final long serialVersionUID = -517220405410904473L;

    @Override
    public String getName() {
        return "NOP";
    }

    @Override
    public boolean isTraceEnabled() {
        return false;
    }

    @Override
    public void trace(String msg) {
        // Messages are dropped.
    }

    @Override
    public void trace(String format, Object arg) {
        // Messages are dropped.
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        // Messages are dropped.
    }

    @Override
    public void trace(String format, Object... arguments) {
        // Messages are dropped.
    }

    @Override
    public void trace(String msg, Throwable t) {
        // Messages are dropped.
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public void debug(String msg) {
        // Messages are dropped.
    }

    @Override
    public void debug(String format, Object arg) {
        // Messages are dropped.
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        // Messages are dropped.
    }

    @Override
    public void debug(String format, Object... arguments) {
        // Messages are dropped.
    }

    @Override
    public void debug(String msg, Throwable t) {
        // Messages are dropped.
    }

    @Override
    public boolean isInfoEnabled() {
        return false;
    }

    @Override
    public void info(String msg) {
        // Messages are dropped.
    }

    @Override
    public void info(String format, Object arg) {
        // Messages are dropped.
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        // Messages are dropped.
    }

    @Override
    public void info(String format, Object... arguments) {
        // Messages are dropped.
    }

    @Override
    public void info(String msg, Throwable t) {
        // Messages are dropped.
    }

    @Override
    public boolean isWarnEnabled() {
        return false;
    }

    @Override
    public void warn(String msg) {
        // Messages are dropped.
    }

    @Override
    public void warn(String format, Object arg) {
        // Messages are dropped.
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        // Messages are dropped.
    }

    @Override
    public void warn(String format, Object... arguments) {
        // Messages are dropped.
    }

    @Override
    public void warn(String msg, Throwable t) {
        // Messages are dropped.
    }

    @Override
    public boolean isErrorEnabled() {
        return false;
    }

    @Override
    public void error(String msg) {
        // Messages are dropped.
    }

    @Override
    public void error(String format, Object arg) {
        // Messages are dropped.
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        // Messages are dropped.
    }

    @Override
    public void error(String format, Object... arguments) {
        // Messages are dropped.
    }

    @Override
    public void error(String msg, Throwable t) {
        // Messages are dropped.
    }
}
