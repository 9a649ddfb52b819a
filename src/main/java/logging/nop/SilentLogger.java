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
}
