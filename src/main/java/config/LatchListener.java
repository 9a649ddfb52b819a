/*
 * Listener that counts a latch down when a Play services task settles, so a thread blocked in
 * await can resume. It reacts the same way to success, failure, cancellation and completion. The
 * int constructor makes its own one-count latch. The latch constructor shares a caller's latch and
 * fixes the kind at 2.
 */
package config;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

 public final class LatchListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, OnCompleteListener {
        public final int kind;
        public final CountDownLatch latch;

        /**
         * Kind 0, kind 1 and any other value all get a new latch with count 1, so the kind never
         * changes behaviour.
         */
        public LatchListener(int _kind) {
            kind = _kind;
            switch (kind) {
                case 0:
                default:
                    latch = new CountDownLatch(1);
                    break;
                case 1:
                    latch = new CountDownLatch(1);
                    break;
            }
        }

    public LatchListener(CountDownLatch latch_) {
        kind = 2;
        latch = latch_;
    }

    /**
     * Every kind counts down here, including kind 2, which falls to the default branch; the result
     * value is ignored.
     */
    public void onSuccess(Object ignore) {
            switch (kind) {
                case 0:
                default:
                    latch.countDown();
                    break;
                case 1:
                    latch.countDown();
                    break;
            }
    }

        public void onFailure(Exception ignore) {
            switch (kind) {
                case 0:
                default:
                    latch.countDown();
                    break;
                case 1:
                    latch.countDown();
                    break;
            }
        }

        public void onCanceled() {
            switch (kind) {
                case 0:
                default:
                    latch.countDown();
                    break;
                case 1:
                    latch.countDown();
                    break;
            }
    }

        /**
         * Counts down whatever the kind is. If the same listener is also registered for success or
         * failure, later countDown calls on a one-count latch have no effect once it has reached
         * zero.
         */
        public void onComplete(Task task) { latch.countDown(); }
}
