/*
 * Defines a delayed task whose delay() both does the work and returns the delay value, with three
 * bodies chosen by constructor: run a callback and return -1, return the callback's numeric
 * result, or write the next log entry.
 */
package logging3;

import app.util.CommonUtils2;

import compression.LogWriter;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class WriterDelayedTask extends DelayedTask {
    // Selects which task body this instance stands for
    public final int variant;
    public final Object target;

    public WriterDelayedTask(String str, Function0 function0) {
        super(str, true);
        this.variant = 1;
        this.target = function0;
    }

    @Override // logging3.DelayedTask
    public final long delay() {
        switch (this.variant) {
            case 0:
                ((Function0) this.target).invoke();
                return -1L;
            case 1:
                // The callback must return a Number; its long value becomes the delay, so any
                // other result throws ClassCastException.
                return ((Number) ((Function0) this.target).invoke()).longValue();
            default:
                LogWriter logWriter = (LogWriter) this.target;
                try {
                    // Returns 0 while writeNext reports more to write; -1 once it returns false or
                    // after an IOException is passed to handleFailure.
                    if (logWriter.writeNext()) {
                        return 0L;
                    }
                } catch (IOException e) {
                    LogWriter.handleFailure(logWriter, e, null, 2);
                }
                return -1L;
        }
    }

    public WriterDelayedTask(String str, boolean z, Function0 function0) {
        super(str, z);
        this.variant = 0;
        this.target = function0;
    }

    public WriterDelayedTask(LogWriter logWriter) {
        super(CommonUtils2.appendTwoAndGet(new StringBuilder(), logWriter.name, " writer"), true);
        this.variant = 2;
        this.target = logWriter;
    }
}
