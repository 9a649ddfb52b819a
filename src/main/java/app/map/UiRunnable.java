/*
 * Wraps one of many UI and framework actions as a Runnable: classId picks the case in run(), and
 * target is the single object that case acts on, cast to the type it expects. Most cases are
 * one-shot calls posted to a handler or view. The auto-scroll case reposts itself each frame, the
 * reference cleaner case loops without returning, and case 19 drains a SerialTaskQueue through
 * drainQueue. A classId outside 0 to 28 falls to the default, which runs a call under the client's
 * lock.
 */
package app.map;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.h0_2;
import androidx.appcompat.app.q0_2;
import androidx.appcompat.app.t_2;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.n1_2;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.preference.EditTextPreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.viewpager.widget.ViewPager;

import app.animation.ComposedHandler;
import app.cache.ResourceReferenceCleaner;
import app.compose.util.CancellableCallback;
import app.compose.util.QueueState;
import app.compose.util.SerialTaskQueue;
import app.coroutines12.DispatcherHolder;
import app.coroutines12.CoroutineLauncher;
import app.menu.UpdatableMenu;
import app.rx.CompletionTask;
import app.rx.UnsubscribeTask;
import app.state.ReferenceHolder;
import app.util.ext.GeneralUtils;
import app.viewpager.ScheduledRefresh;
import app.window.ViewAnimator;
import app.window.ViewCompatHelper;

import com.bumptech.glide.q_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;

import kotlin.jvm.functions.Function1;

import permissions.PermissionSuspendAction;

import ru.telvoro.alrazo.widget.input.ViennaTextField;

public final class UiRunnable implements Runnable {
   public final int classId;
   public final Object target;

   public UiRunnable(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   // Runs queued tasks one after another until the queue is empty.
   public void drainQueue() {
      // started records that this call has claimed the queue, so the RUNNING check and state
      // change happen only on the first pass under the lock.
      boolean started = false;
      boolean interrupted = false;

      try {
         while(true) {
            ArrayDeque queue = ((SerialTaskQueue)this.target).queue;
            Runnable task;
            synchronized(queue) {
               if (!started) {
                  SerialTaskQueue taskQueue = (SerialTaskQueue)this.target;
                  // Another drain is already running and will pick up queued tasks, so this one
                  // leaves without running anything.
                  if (taskQueue.state == QueueState.RUNNING) {
                     return;
                  }

                  // runCount grows by one for each drain that claims the queue.
                  taskQueue.runCount += 1L;
                  taskQueue.state = QueueState.RUNNING;
                  started = true;
               }

               task = (Runnable)((SerialTaskQueue)this.target).queue.poll();
               // IDLE is set under the same lock as the poll, so a task added afterwards starts a
               // fresh drain instead of waiting in an unwatched queue.
               if (task == null) {
                  ((SerialTaskQueue)this.target).state = QueueState.IDLE;
                  return;
               }
            }

            // Thread.interrupted() clears the flag so an interrupt raised during one task does not
            // carry into the next; the finally block restores it.
            interrupted |= Thread.interrupted();

            // A RuntimeException from one task is caught so the remaining tasks still run.
            try {
               task.run();
            } catch (RuntimeException e) {
               task.toString();
            }
         }
      } finally {
         // Restore the interrupt flag cleared while running tasks.
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
      }
   }

   @Override
   public final void run() {
      switch(this.classId) {
      case 0: {
         // Installs the adapter as the map's click, long click, drag and info window handler; if
         // there is no map, nothing is installed.
         MarkerInfoAdapter adapter = (MarkerInfoAdapter)this.target;
         GoogleMap map = (GoogleMap)adapter.host;
         if (map != null) {
            map.setOnInfoWindowClickListener(adapter);
            map.setOnInfoWindowLongClickListener(adapter);
            map.setOnMarkerClickListener(adapter);
            map.setOnMarkerDragListener(adapter);
            map.setInfoWindowAdapter(adapter);
         }
         return;
      }
      case 1: {
         h0_2 delegate = (h0_2)this.target;
         delegate.K.showAtLocation(delegate.J, 55, 0, 0);
         ViewAnimator runningAnimator = delegate.M;
         if (runningAnimator != null) {
            // Any earlier animation is cancelled first so two fades do not compete over alpha.
            runningAnimator.cancel();
         }
         // The view fades in from alpha 0 only when N is set and O is laid out; otherwise it is
         // shown at once at full alpha.
         if (delegate.N) {
            View view = delegate.O;
            if (view != null && view.isLaidOut()) {
               delegate.J.setAlpha(0.0F);
               ViewAnimator fadeIn = ViewCompatHelper.animate(delegate.J);
               fadeIn.alpha(1.0F);
               delegate.M = fadeIn;
               fadeIn.setListener(new t_2(this, 0));
               return;
            }
         }
         delegate.J.setAlpha(1.0F);
         delegate.J.setVisibility(0);
         return;
      }
      case 2: {
         q0_2 actionBar = (q0_2)this.target;
         Window.Callback callback = actionBar.b;
         Menu menu = actionBar.B();
         UpdatableMenu updatableMenu;
         // Updates are suspended only if the menu supports it, so the clear and rebuild below land
         // as a single change.
         if (menu instanceof UpdatableMenu) {
            updatableMenu = (UpdatableMenu)menu;
         } else {
            updatableMenu = null;
         }
         if (updatableMenu != null) {
            updatableMenu.suspendUpdates();
         }
         try {
            menu.clear();
            // If either callback returns false the menu is cleared again, so no half-built items
            // remain. The finally block resumes updates even if a callback throws.
            if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
               menu.clear();
            }
         } finally {
            if (updatableMenu != null) {
               updatableMenu.resumeUpdates();
            }
         }
         return;
      }
      case 3: {
         n1_2 listView = (n1_2)this.target;
         listView.z = null;
         listView.drawableStateChanged();
         return;
      }
      case 4:
         ((Toolbar)this.target).u();
         return;
      case 5: {
         androidx.core.widget.e_2 autoScroller = (androidx.core.widget.e_2)this.target;
         n1_2 targetView = autoScroller.q;
         androidx.core.widget.a_2 scroller = autoScroller.o;
         // While C is set, each run does one scroll step and reposts itself; clearing C ends the
         // loop.
         if (autoScroller.C) {
            // On the first frame after A is set, the scroller's timing fields are reset to the
            // current time, with g set to -1 and h to 0.5.
            if (autoScroller.A) {
               autoScroller.A = false;
               long now = scroller.e = AnimationUtils.currentAnimationTimeMillis();
               scroller.g = -1L;
               scroller.f = now;
               scroller.h = 0.5F;
            }
            // Scrolling stops when g is positive and the current time is past g + i, or when e()
            // returns false.
            if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !autoScroller.e()) {
               autoScroller.C = false;
            } else {
               // When B is set, one cancel event is sent to the target view before scrolling, so
               // the view drops its own touch handling.
               if (autoScroller.B) {
                  autoScroller.B = false;
                  long uptimeMillis = SystemClock.uptimeMillis();
                  MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                  targetView.onTouchEvent(event);
                  event.recycle();
               }
               // f is set by the reset above, so a zero value means timing was never started.
               if (scroller.f == 0L) {
                  throw new RuntimeException("Cannot compute scroll delta before calling start()");
               }
               long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
               float value = scroller.a(currentAnimationTimeMillis);
               long elapsed = currentAnimationTimeMillis - scroller.f;
               scroller.f = currentAnimationTimeMillis;
               // The delta is elapsed time × (4v − 4v²) × d. For example, v = 0.5 gives a factor
               // of 1, so 16 ms with d = 2 scrolls by 32; v = 0 or v = 1 gives 0.
               int delta = (int)(elapsed * (value * 4.0F + -4.0F * value * value) * scroller.d);
               autoScroller.E.scrollListBy(delta);
               // Reposting on the next animation frame keeps the scroll going.
               targetView.postOnAnimation(this);
            }
         }
         return;
      }
      case 6:
         ((EditTextPreferenceDialogFragmentCompat)this.target).M();
         return;
      case 7: {
         ViewGroup list = ((PreferenceFragment)this.target).q;
         list.focusableViewAvailable(list);
         return;
      }
      case 8: {
         ViewGroup list = ((PreferenceFragmentCompat)this.target).q;
         list.focusableViewAvailable(list);
         return;
      }
      case 9: {
         CompletionTask task = (CompletionTask)this.target;
         try {
            // The worker is disposed in finally, so it is released even if onComplete throws.
            task.downstream.onComplete();
         } finally {
            task.worker.dispose();
         }
         return;
      }
      case 10:
         ((UnsubscribeTask)this.target).upstream.dispose();
         return;
      case 11: {
         q_2 requestManager = (q_2)this.target;
         requestManager.q.d(requestManager);
         return;
      }
      case 12: {
         ResourceReferenceCleaner cleaner = (ResourceReferenceCleaner)this.target;
         // Blocks on the reference queue and cleans each entry as it arrives. The loop has no
         // exit, so this case never returns and keeps its thread. An interrupt only sets the
         // thread's flag again.
         while(true) {
            try {
               while(true) {
                  cleaner.cleanup((com.bumptech.glide.load.engine.c_2)((ReferenceQueue)cleaner.referenceQueue).remove());
               }
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
            }
         }
      }
      case 13: {
         // The end icon is clicked, then its drawables jump to their current state so no press
         // animation lingers.
         View endIcon = ((TextInputLayout)this.target).q.u;
         endIcon.performClick();
         endIcon.jumpDrawablesToCurrentState();
         return;
      }
      case 14:
         // Rethrows the stored exception, wrapped, on whichever thread runs this.
         throw new RuntimeException((Exception)this.target);
      case 15: {
         ViewPager pager = (ViewPager)this.target;
         pager.setScrollState(0);
         pager.q();
         return;
      }
      case 16: {
         ViennaTextField textField = (ViennaTextField)this.target;
         textField.refreshInputState();
         return;
      }
      case 17: {
         ScheduledRefresh scheduledRefresh = (ScheduledRefresh)this.target;
         // The scheduled flag is cleared before refresh, so it already reads false while refresh
         // runs.
         scheduledRefresh.scheduled = false;
         scheduledRefresh.refresh();
         return;
      }
      case 18: {
         ComposedHandler composed = (ComposedHandler)this.target;
         // getAndSet(null) clears the pending slot atomically, so the callback is removed from the
         // handler at most once, even if this case runs twice.
         if (((CancellableCallback)composed.pendingCallback).pending.getAndSet(null) != null) {
            ((Handler)composed.handler).removeCallbacks((CancellableCallback)composed.pendingCallback);
         }
         return;
      }
      case 19:
         // If the drain throws an Error, the queue is reset to IDLE under its lock and the Error
         // is rethrown, so later tasks can start a new drain.
         try {
            drainQueue();
            return;
         } catch (Error e) {
            synchronized(((SerialTaskQueue)this.target).queue) {
               ((SerialTaskQueue)this.target).state = QueueState.IDLE;
            }
            throw e;
         }
      case 20:
         // Launches the permission action on a scope built from the shared dispatcher, with target
         // passed as its Function1.
         CoroutineLauncher.launch(GeneralUtils.createScope(DispatcherHolder.dispatcher), null, null, new PermissionSuspendAction(0, null, (Function1)this.target), 3);
         return;
      case 21:
         ((ListenableFuture)this.target).cancel(true);
         return;
      case 22: {
         ReferenceHolder holder = (ReferenceHolder)this.target;
         // Both references are dropped so the holder no longer keeps them reachable.
         holder.second = null;
         holder.first = null;
         return;
      }
      case 23:
         ((TaskCompletionSource)this.target).trySetException(new IOException("TIMEOUT"));
         return;
      case 24:
         ((View)this.target).setNestedScrollingEnabled(true);
         return;
      case 25:
         ((MotionLayout)this.target).J1.a();
         return;
      case 26: {
         zaaw connecting = (zaaw)this.target;
         connecting.d.cancelAvailabilityErrorNotifications(connecting.c);
         return;
      }
      case 27:
         ((zabq)this.target).f();
         return;
      case 28:
         ((zact)this.target).s.zae(new ConnectionResult(4));
         return;
      default: {
         com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2)this.target;
         // The lock is released in finally even if the call throws.
         client.y.lock();
         try {
            com.google.android.gms.common.api.internal.a_2.d(client);
         } finally {
            client.y.unlock();
         }
      }
      }
   }
}
