/*
 * Bridges Android's callback-based PixelCopy API to a suspended coroutine. It holds the
 * continuation together with the destination bitmap. When the copy finishes, it resumes that
 * continuation with either the bitmap or a failure.
 */
package app.capture;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import app.util.ext.GeneralUtils;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final SafeContinuation continuation;

    public PixelCopyListener(SafeContinuation safeContinuation, Bitmap bitmap) {
        this.continuation = safeContinuation;
        this.bitmap = bitmap;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        Continuation continuation = this.continuation;
        // PixelCopy reports success with result code 0 (PixelCopy.SUCCESS), and only then is the
        // bitmap handed back.
        if (i == 0) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(this.bitmap);
        } else {
            Result.Companion companion = Result.Companion;
            // Any other code becomes a RuntimeException whose message includes that code. The
            // suspended caller receives it as a thrown exception.
            continuation.resumeWith(ResultKt.createFailure(new RuntimeException(GeneralUtils.concatInt(i, "Failed to create Bitmap, code "))));
        }
    }
}
