/*
 * Holds one shared static MultiFunctionAdapter, created once at class load.
 */
package androidx.compose.runtime;

import app.statements.MultiFunctionAdapter;

public final class g_2 {
    public static final MultiFunctionAdapter a = new MultiFunctionAdapter(6);
}
