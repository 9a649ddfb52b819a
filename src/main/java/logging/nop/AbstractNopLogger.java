package logging.nop;

public abstract class AbstractNopLogger extends NopLoggerBase {
    private static final long serialVersionUID = 9044267456635152283L;

    @Override
    public final String toString() {
        // For example "logging.nop.SilentLogger(NOP)". The method is final, so subclasses keep
        // this form.
        return getClass().getName() + "(NOP)";
    }
}
