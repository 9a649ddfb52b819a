package app.coroutines3;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

// Relies entirely on the interface's default behaviour.
public final class DefaultBringIntoViewSpec implements BringIntoViewSpec {}
