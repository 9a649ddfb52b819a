/*
 * Adds a helper that sends a snackbar request to the host state with the fixed value 5000 as its
 * first argument, wrapping the text, optional colours and optional painter in a
 * DispatchingComposableLambda.
 */
package app.command;

import app.ui.compose10.DispatchingComposableLambda;

import graphics.paint.BasePainter;

import kotlin.coroutines.Continuation;

import alrazo.snackbar.SnackBarHostState;

public final class DefaultSnackBarHostState extends SnackBarHostState {

    public static Object requestWithTimeout$default(DefaultSnackBarHostState hostState, String str, DefaultNotificationColors notificationColors, BasePainter basePainter, Continuation continuation, int i) {
        // Bit 2 of the mask replaces the given colours with null, and bit 4 does the same for the
        // painter.
        if ((i & 2) != 0) {
            notificationColors = null;
        }
        if ((i & 4) != 0) {
            basePainter = null;
        }
        return hostState.request(5000L, new DispatchingComposableLambda(str, notificationColors, basePainter, 14), continuation);
    }
}
