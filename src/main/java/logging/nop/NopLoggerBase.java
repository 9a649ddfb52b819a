/*
 * Root of the no-op logger hierarchy; it makes the loggers Serializable and declares the SLF4J
 * Logger interface that the subclasses fill in.
 */
package logging.nop;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class NopLoggerBase implements Logger, Serializable {
    private static final long serialVersionUID = 7535258609338176893L;

    // Deserialized instances resolve to the shared no-op logger.
    public Object readResolve() throws ObjectStreamException {
        // The returned logger is discarded.
        LoggerFactory.getLogger("NOP");

        return SilentLogger.INSTANCE;
    }
}
