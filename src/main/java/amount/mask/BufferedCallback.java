package amount.mask;

import kotlin.jvm.functions.Function1;

import app.ui.compose11.TextRange;

import pdf417.TextChangeTracker;

public abstract class BufferedCallback implements Function1 {
    /**
     * Starts with the EMPTY range and an empty label.
     */
    public final TextChangeTracker buffer = new TextChangeTracker(3);
    public long timestamp = TextRange.EMPTY;
    public String label = "";
}
