/*
 * Holds one shared l_2 instance, created once at class initialization from a dispatcher and two
 * fixed arguments.
 */
package pdfviewer.ui;

import app.chat.screen.ScreenComposableDispatcher;

import app.cache.state.l_2;

public abstract class WorkerDefaults {

    public static final l_2 worker;

    static {
        worker = new l_2(new ScreenComposableDispatcher(24), false, -1915744584);
    }
}
