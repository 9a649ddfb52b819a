/*
 * Wraps a UseCaseAdapter and ties it to a LifecycleOwner: lifecycle start attaches the adapter,
 * stop detaches it, pause and resume toggle the camera's resumed flag, and destroy removes every
 * use case. suspend and unsuspend let callers keep the adapter detached regardless of lifecycle
 * starts. The suspended flag and the attach, detach and use-case calls are made while holding
 * lock.
 */
package app.camera2;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cameraadapter.UseCaseAdapter;

public final class LifecycleCamera implements LifecycleObserver, Camera {
    public final UseCaseAdapter cameraInternal;

    public final Object lock = new Object();
    public final LifecycleOwner owner;

    public boolean suspended = false;

    public LifecycleCamera(LifecycleOwner lifecycleOwner, UseCaseAdapter cameraInternal) {
        this.owner = lifecycleOwner;
        this.cameraInternal = cameraInternal;
        // Attach or detach is chosen from the current state before addObserver is called.
        // LifecycleRegistry then replays events up to that state, so onStart runs right after
        // construction for a started owner, and onResume also runs for a resumed one.
        if (((LifecycleRegistry) lifecycleOwner.getLifecycle()).d.isAtLeast(Lifecycle.State.STARTED)) {
            cameraInternal.attach();
        } else {
            cameraInternal.detach();
        }
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final CameraInfo getCameraInfo() {
        return this.cameraInternal.cameraInfo;
    }

    public final LifecycleOwner getLifecycleOwner() {
        LifecycleOwner lifecycleOwner;
        synchronized (this.lock) {
            lifecycleOwner = this.owner;
        }
        return lifecycleOwner;
    }

    public final List getCameraUseCases() {
        List unmodifiableList;
        synchronized (this.lock) {
            // Collections.unmodifiableList wraps rather than copies, so the returned view reflects
            // later changes to the adapter's list even after the lock is released.
            unmodifiableList = Collections.unmodifiableList(this.cameraInternal.getUseCases());
        }
        return unmodifiableList;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            UseCaseAdapter adapter = this.cameraInternal;
            // The adapter's own list is handed to removeUseCases, and it must be an ArrayList at
            // runtime for the cast to succeed.
            adapter.removeUseCases((ArrayList) adapter.getUseCases());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(@NonNull LifecycleOwner lifecycleOwner) {
        this.cameraInternal.camera.setResumed(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
        this.cameraInternal.camera.setResumed(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            // While suspended, start and stop events are ignored, so the adapter stays detached.
            if (!this.suspended) {
                this.cameraInternal.attach();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            if (!this.suspended) {
                this.cameraInternal.detach();
            }
        }
    }

    // Detaches the camera and ignores lifecycle starts until unsuspended.
    public final void suspend() {
        synchronized (this.lock) {
            // onStop must run before suspended is set, because onStop skips the detach once the
            // flag is true. Calling suspend twice detaches only once, and the nested synchronized
            // on lock works because Java monitors are reentrant.
            if (!this.suspended) {
                onStop(this.owner);
                this.suspended = true;
            }
        }
    }

    public final void unsuspend() {
        synchronized (this.lock) {
            if (this.suspended) {
                // The flag is cleared before onStart so that onStart actually attaches, and that
                // happens only when the owner is at least STARTED; otherwise the next lifecycle
                // start attaches.
                this.suspended = false;
                if (((LifecycleRegistry) this.owner.getLifecycle()).d.isAtLeast(Lifecycle.State.STARTED)) {
                    onStart(this.owner);
                }
            }
        }
    }
}
