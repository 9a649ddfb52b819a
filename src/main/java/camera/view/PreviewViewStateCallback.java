/*
 * Two small callbacks bound to one preview object. The outer AsyncFunction ignores its Void input
 * and returns the future from previewView.d.h(). The nested StreamingCallback also ignores its
 * input and returns null after its single call. Neither keeps any state beyond the preview
 * reference given to its constructor.
 */
package camera.view;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

// Callback for update PreviewView state based on future result.
public final class PreviewViewStateCallback implements AsyncFunction<Void, Void> {
    public final androidx.camera.view.a_2 previewView;

    public PreviewViewStateCallback(androidx.camera.view.a_2 previewView) {
        this.previewView = previewView;
    }

    @Override
    public ListenableFuture<Void> apply(Void input) {
        androidx.camera.view.a_2 previewView = this.previewView;
        // A fresh future is requested on every apply call; nothing is cached.
        return previewView.d.h();
    }

    // Switches the preview stream state to STREAMING.
    public static final class StreamingCallback implements Function<Void, Void> {
        public final androidx.camera.view.a_2 previewView;

        public StreamingCallback(androidx.camera.view.a_2 previewView) {
            this.previewView = previewView;
        }

        @Override
        public Void apply(Void input) {
            androidx.camera.view.a_2 previewView = this.previewView;
            previewView.c(PreviewView.c_2.STREAMING);
            return null;
        }
    }
}
