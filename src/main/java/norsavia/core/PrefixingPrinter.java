/*
 * Wraps another Printer and indents each line it prints by four spaces.
 */
package norsavia.core;

import android.util.Printer;

public final class PrefixingPrinter implements Printer {

    public final Printer delegate;

    public PrefixingPrinter(final Printer delegate) {
        this.delegate = delegate;
    }

    @Override
    public void println(final String text) {
        delegate.println("    " + text);
    }
}
