/*
 * Overrides no NestedScrollConnection method, so every callback keeps the interface default.
 */
package app.navbar;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class EmptyNestedScrollConnection implements NestedScrollConnection {}
