/*
 * A nested scroll connection that overrides nothing, relying entirely on the interface defaults.
 */
package app.interop;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class NoOpNestedScrollConnection implements NestedScrollConnection {
}
