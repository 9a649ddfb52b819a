/*
 * Lifecycle observer that forwards an owner's start and stop to registerOwner and unregisterOwner
 * on the DependencyHolder, and removes that owner's entries on destroy. onDestroy holds the
 * monitor of cameraManager.first while it finds the observer for the owner and unregisters the
 * owner. It then drops every CameraKey listed for that observer from second, removes the
 * observer's entry from third and detaches the observer from its owner's lifecycle.
 */
package app.camera2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.Set;

import app.analytics2.DependencyHolder;

public final class LifecycleCameraRemover implements LifecycleObserver {
    public final DependencyHolder cameraManager;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleCameraRemover(LifecycleOwner lifecycleOwner, DependencyHolder cameraManager) {
        this.lifecycleOwner = lifecycleOwner;
        this.cameraManager = cameraManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        DependencyHolder cameraManager = this.cameraManager;
        synchronized (cameraManager.first) {
            LifecycleCameraRemover observer = cameraManager.findLifecycleCamera(owner);
            // When no observer is found, nothing is removed. When one is found, third must hold a
            // key set for it, since a null set makes the loop throw.
            if (observer != null) {
                cameraManager.unregisterOwner(owner);
                for (CameraKey key : (Set<CameraKey>) ((HashMap) cameraManager.third).get(observer)) {
                    ((HashMap) cameraManager.second).remove(key);
                }
                ((HashMap) cameraManager.third).remove(observer);
                // The found observer is removed from its own owner's lifecycle, so it receives no
                // further events.
                observer.lifecycleOwner.getLifecycle().removeObserver(observer);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        this.cameraManager.registerOwner(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        this.cameraManager.unregisterOwner(owner);
    }
}
