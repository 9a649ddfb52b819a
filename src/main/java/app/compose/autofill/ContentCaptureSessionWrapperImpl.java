/*
 * Adapts an Android ContentCaptureSession and its host View to Compose's
 * ContentCaptureSessionWrapper interface. Each method forwards to the platform session only on API
 * level 29 or later. On older releases, the methods that return a value give null and the rest do
 * nothing. Virtual children get autofill ids built from the host view's own autofill id plus a
 * caller-supplied virtual id.
 */
package app.compose.autofill;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.contentcapture.ContentCaptureSessionWrapper;

import capture.ContentCaptureSessionWrapperImpl_androidKt;

import app.factory2.DependencyFactory;

public final class ContentCaptureSessionWrapperImpl implements ContentCaptureSessionWrapper {
    /**
     * Typed as Object. Method d casts it directly, and every other method converts it back with
     * asContentCaptureSession before use.
     */
    public final Object session;
    public final View view;

    public ContentCaptureSessionWrapperImpl(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    @Override // androidx.compose.ui.contentcapture.ContentCaptureSessionWrapper
    public final AutofillId a(long j) {
        // Below API 29 no content-capture id can be made, so callers must handle a null result.
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        return ContentCaptureSessionWrapperImpl_androidKt.asContentCaptureSession(this.session).newAutofillId(this.view.getAutofillId(), j);
    }

    @Override // androidx.compose.ui.contentcapture.ContentCaptureSessionWrapper
    public final DependencyFactory b(AutofillId parentId, long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewStructure newVirtualViewStructure = ContentCaptureSessionWrapperImpl_androidKt.asContentCaptureSession(this.session).newVirtualViewStructure(parentId, j);
            // The new virtual ViewStructure is returned wrapped in a DependencyFactory, and below
            // API 29 the caller gets null instead.
            return new DependencyFactory(newVirtualViewStructure, 5);
        }
        return null;
    }

    @Override // androidx.compose.ui.contentcapture.ContentCaptureSessionWrapper
    public final void c(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSessionWrapperImpl_androidKt.asContentCaptureSession(this.session).notifyViewDisappeared(autofillId);
        }
    }

    @Override // androidx.compose.ui.contentcapture.ContentCaptureSessionWrapper
    public final void d(AutofillId autofillId, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) this.session).notifyViewTextChanged(autofillId, str);
        }
    }

    @Override // androidx.compose.ui.contentcapture.ContentCaptureSessionWrapper
    public final void e(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSessionWrapperImpl_androidKt.asContentCaptureSession(this.session).notifyViewAppeared(viewStructure);
        }
    }

    @Override // androidx.compose.ui.contentcapture.ContentCaptureSessionWrapper
    public final void flush() {
        if (Build.VERSION.SDK_INT >= 29) {
            // Reports the host view's id, together with the single virtual id Long.MIN_VALUE, as
            // disappeared.
            ContentCaptureSessionWrapperImpl_androidKt.asContentCaptureSession(this.session).notifyViewsDisappeared(this.view.getAutofillId(), new long[]{Long.MIN_VALUE});
        }
    }

    /**
     * Static factory, equivalent to calling the constructor with the same session and view.
     */
    public static ContentCaptureSessionWrapperImpl create(ContentCaptureSession session, View view) {
        return new ContentCaptureSessionWrapperImpl(session, view);
    }
}
