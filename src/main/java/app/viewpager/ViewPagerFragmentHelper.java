/*
 * Keeps fragment lifecycle in step with the page a ViewPager2 shows. Once paging is idle, it pairs
 * every added fragment except the current one with STARTED and the current one with RESUMED in a
 * single transaction. Only the current fragment gets menu visibility. It reads the fragment
 * manager, fragment array, item count and factory from the host, and it remembers the last
 * selected key so that repeat calls for the same page do nothing unless forced.
 */
package app.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.fragment.app.i1_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.s_2;
import androidx.paging.k2_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import android.view.ViewParent;

import app.collection.LongKeyArray;

import app.factory2.DependencyFactory;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.g_2;

public final class ViewPagerFragmentHelper {
   public final AuthAction fragmentHost;
   public ViewPager2 viewPager;
   public androidx.viewpager2.widget.b pageChangeCallback;
   public k2_2 pagingHelper;
   public e_2 lifecycle;
   /**
    * Key of the page last marked RESUMED; it starts at -1, which no pager position equals, so the
    * first valid update always passes the change check.
    */
   public long selectedItemId;

   public ViewPagerFragmentHelper(AuthAction fragmentHost) {
      this.fragmentHost = fragmentHost;
      this.selectedItemId = -1L;
   }

   /**
    * Throws IllegalStateException when the recycler view's direct parent is not a ViewPager2,
    * including when it has no parent, in which case the message ends with null.
    */
   public static ViewPager2 findViewPager(RecyclerView recyclerView) {
      ViewParent parent = recyclerView.getParent();
      if (parent instanceof ViewPager2) {
         return (ViewPager2)parent;
      } else {
         throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
      }
   }

   public final void updateFragmentVisibility(boolean forceUpdate) {
      i1_2 manager = this.fragmentHost.fragmentManager;
      // Nothing happens while manager.Q() returns true.
      if (!manager.Q()) {
         // Acts only when the scroll state is 0, ViewPager2's idle state, so fragments are not
         // reshuffled mid-swipe.
         if (this.viewPager.getScrollState() == 0) {
            LongKeyArray fragmentArray = this.fragmentHost.fragmentArray;
            // An empty fragment array or a zero item count leaves nothing to update.
            if (!fragmentArray.isEmpty() && this.fragmentHost.getItemCount() != 0) {
               int currentItem = this.viewPager.getCurrentItem();
               // Skips positions that are not below the item count, for example position 5 with 5
               // items.
               if (currentItem < this.fragmentHost.getItemCount()) {
                  // The pager position is used directly as the fragment key; with position 2 and a
                  // stored key of 2, the method stops here unless forceUpdate is true.
                  long next = (long)currentItem;
                  if (next != this.selectedItemId || forceUpdate) {
                     Fragment currentFragment = (Fragment)fragmentArray.get(next);
                     // selectedItemId changes only once the fragment exists and is added, so a
                     // call that stops here leaves the old key and a later call can retry.
                     if (currentFragment != null) {
                        if (currentFragment.isAdded()) {
                           this.selectedItemId = next;
                           // Every lifecycle pairing made below goes into this one transaction.
                           a_2 transaction = CommonUtils2.newFragmentWrapper(manager, manager);
                           DependencyFactory factory = this.fragmentHost.dependencyFactory;
                           int index = 0;
                           Fragment secondFragment = null;
                           ArrayList visitedFragments = new ArrayList();

                           Fragment nextFragment;
                           // Walks every key and value pair in array order; fragments that are not
                           // added are skipped entirely and get neither a lifecycle pairing nor a
                           // menu visibility change.
                           for(; index < fragmentArray.size(); ++index) {
                              long nextId = fragmentArray.keyAt(index);
                              nextFragment = (Fragment)fragmentArray.valueAt(index);
                              if (nextFragment.isAdded()) {
                                 List kids;
                                 // The selected fragment is only recorded here and handled after
                                 // the loop, so its RESUMED pairing is queued after every STARTED
                                 // pairing.
                                 if (nextId != this.selectedItemId) {
                                    transaction.q(nextFragment, s_2.STARTED);
                                    kids = new ArrayList();
                                    Iterator kidIterator = ((CopyOnWriteArrayList)factory.kids).iterator();

                                    while(kidIterator.hasNext()) {
                                       throw g_2.g(kidIterator);
                                    }

                                    // One list is added for each non-selected added fragment, in
                                    // array order.
                                    visitedFragments.add(kids);
                                 } else {
                                    secondFragment = nextFragment;
                                 }

                                 // Menu visibility is true only for the fragment whose key equals
                                 // the selected key.
                                 nextFragment.setMenuVisibility(nextId == this.selectedItemId);
                              }
                           }

                           if (secondFragment != null) {
                              transaction.q(secondFragment, s_2.RESUMED);
                              List visitedFragments2 = new ArrayList();
                              Iterator stateHandlers = ((CopyOnWriteArrayList)factory.kids).iterator();

                              while(stateHandlers.hasNext()) {
                                 throw g_2.g(stateHandlers);
                              }

                              // The selected fragment's list is added last, after all the others.
                              visitedFragments.add(visitedFragments2);
                           }

                           // transaction.n() and the collected lists run only when transaction.c
                           // is non-empty; reversing first puts the selected fragment's list at
                           // the front, followed by the others in reverse array order.
                           if (!transaction.c.isEmpty()) {
                              transaction.n();
                              Collections.reverse(visitedFragments);
                              Iterator updaters = ((List)visitedFragments).iterator();

                              // Each collected list is passed to DependencyFactory.invokeAll in
                              // that reversed order.
                              while(updaters.hasNext()) {
                                 List updaterList = (List)updaters.next();
                                 DependencyFactory.invokeAll(updaterList);
                              }

                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
