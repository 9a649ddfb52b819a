/*
 * Keeps background tint state for one View and hands it, with the view's drawable state, to z_2.e
 * for the current background drawable. It holds three tint records: one filled by the support
 * setters, one from a lookup on the background resource id, and a scratch one rebuilt from the
 * view's compat tint list and mode. Every setter updates its record and then calls
 * applySupportBackgroundTint, which picks one record. loadFromAttributes reads the background,
 * backgroundTint and backgroundTintMode attributes and routes them through the same paths. A
 * second, no-argument constructor puts arrays and storage objects in these fields instead of a
 * view and tint records.
 */
package app.data;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.h1_2;
import androidx.appcompat.widget.x2_2;
import androidx.appcompat.widget.z_2;
import androidx.compose.ui.layout.q_2;

import app.collection.HashMapStorage;
import app.collection.PoolHolder;
import app.res.StyleableResources;
import app.window.ViewCompat;
import app.window.ViewCompatHelper;

import java.util.WeakHashMap;

public final class BackgroundTintHelper {
   /**
    * Obtained from z_2.a() in the View constructor; lookups on it run while holding its lock.
    */
   public Object resourceManager;
   /**
    * Last background resource id; -1 when none is set or after resetBackgroundTint.
    */
   public int backgroundResId;
   /**
    * The View being tinted, held as Object and cast on each use.
    */
   public Object view;
   /**
    * Record filled by the support list and mode setters; null until one of them is called.
    */
   public Object supportTint;
   /**
    * Record from the resource lookup; null when the lookup gave no list.
    */
   public Object backgroundTint;
   /**
    * Scratch record for applySupportBackgroundTint, created on first need and reused afterwards.
    */
   public Object internalTint;

   public BackgroundTintHelper(View view) {
      this.backgroundResId = -1;
      this.view = view;
      this.resourceManager = z_2.a();
   }

   /**
    * Does nothing without a background drawable. Precedence: when a resource-derived record exists
    * and the view has a compat tint list or mode, the compat values win. Otherwise the support
    * record is used, and failing that the resource-derived one.
    */
   public void applySupportBackgroundTint() {
      View view = (View)this.view;
      Drawable background = view.getBackground();
      if (background != null) {
         // The view's compat tint is only consulted when a resource-derived tint exists.
         if ((x2_2)this.backgroundTint != null) {
            if ((x2_2)this.internalTint == null) {
               this.internalTint = new x2_2();
            }

            x2_2 internalTintInfo = (x2_2)this.internalTint;
            internalTintInfo.b();
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            ColorStateList tintList = ViewCompat.getBackgroundTintList(view);
            if (tintList != null) {
               internalTintInfo.b = true;
               internalTintInfo.c = tintList;
            }

            PorterDuff.Mode tintMode = ViewCompat.getBackgroundTintMode(view);
            if (tintMode != null) {
               internalTintInfo.a = true;
               internalTintInfo.d = tintMode;
            }

            // Returns early so the support and resource records below are not applied over the
            // compat values.
            if (internalTintInfo.b || internalTintInfo.a) {
               z_2.e(background, internalTintInfo, view.getDrawableState());
               return;
            }
         }

         // If neither record exists, nothing is passed to z_2.e.
         x2_2 tintInfo = (x2_2)this.supportTint;
         if (tintInfo != null) {
            z_2.e(background, tintInfo, view.getDrawableState());
         } else {
            tintInfo = (x2_2)this.backgroundTint;
            if (tintInfo != null) {
               z_2.e(background, tintInfo, view.getDrawableState());
            }
         }
      }
   }

   /**
    * Null until a support setter has created the record.
    */
   public ColorStateList getSupportBackgroundTintList() {
      x2_2 tintInfo = (x2_2)this.supportTint;
      ColorStateList tintList;
      if (tintInfo != null) {
         tintList = (ColorStateList)tintInfo.c;
      } else {
         tintList = null;
      }

      return tintList;
   }

   /**
    * Null until a support setter has created the record, even if the list setter ran first but the
    * mode was never set.
    */
   public PorterDuff.Mode getSupportBackgroundTintMode() {
      x2_2 tintInfo = (x2_2)this.supportTint;
      PorterDuff.Mode tintMode;
      if (tintInfo != null) {
         tintMode = (PorterDuff.Mode)tintInfo.d;
      } else {
         tintMode = null;
      }

      return tintMode;
   }

   /**
    * Reads the ViewBackgroundHelper styleable for this view, using defStyleAttr as the default
    * style.
    */
   public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      View view = (View)this.view;
      MultiHolder attributes = MultiHolder.ofStyledAttributesWithDefStyle(view.getContext(), attrs, StyleableResources.ViewBackgroundHelper, defStyleAttr);
      TypedArray typedArray = (TypedArray)attributes.second;
      View targetView = (View)this.view;
      ViewCompatHelper.saveAttributeDataForStyleable(targetView, targetView.getContext(), StyleableResources.ViewBackgroundHelper, attrs, (TypedArray)attributes.second, defStyleAttr, 0);

      try {
         if (typedArray.hasValue(StyleableResources.ViewBackgroundHelper_android_background)) {
            // A value with no resource id reads as -1, which is still looked up like any other id.
            this.backgroundResId = typedArray.getResourceId(StyleableResources.ViewBackgroundHelper_android_background, -1);
            z_2 manager = (z_2)this.resourceManager;
            Context context = view.getContext();
            int resId = this.backgroundResId;
            ColorStateList tintList;
            // Same lock as in setBackgroundResource, so both lookups on the shared manager are
            // serialised.
            synchronized (manager) {
               tintList = manager.a.g(context, resId);
            }
            // A null result leaves any existing resource-derived tint in place rather than
            // clearing it.
            if (tintList != null) {
               this.setInternalBackgroundTint(tintList);
            }
         }

         if (typedArray.hasValue(StyleableResources.ViewBackgroundHelper_backgroundTint)) {
            // Stored as the view's compat tint, which applySupportBackgroundTint reads when a
            // resource-derived tint exists.
            ViewCompat.setBackgroundTintList(view, attributes.getColorStateList(StyleableResources.ViewBackgroundHelper_backgroundTint));
         }

         if (typedArray.hasValue(StyleableResources.ViewBackgroundHelper_backgroundTintMode)) {
            // The stored int, or -1 when unreadable, goes to h1_2.c with null as the second
            // argument.
            ViewCompat.setBackgroundTintMode(view,
                    h1_2.c(typedArray.getInt(StyleableResources.ViewBackgroundHelper_backgroundTintMode, -1), null));
         }
      } finally {
         // Done in finally so the attributes are recycled even when a read throws.
         attributes.recycleAttributes();
      }
   }

   /**
    * setInternalBackgroundTint already reapplies, so the final call applies the tint a second
    * time.
    */
   public void resetBackgroundTint() {
      this.backgroundResId = -1;
      this.setInternalBackgroundTint((ColorStateList)null);
      this.applySupportBackgroundTint();
   }

   /**
    * Without a manager, or when the lookup returns null, the resource-derived record is dropped.
    */
   public void setBackgroundResource(int resId) {
      this.backgroundResId = resId;
      z_2 manager = (z_2)this.resourceManager;
      ColorStateList tintList;
      if (manager != null) {
         Context context = ((View)this.view).getContext();
         synchronized (manager) {
            tintList = manager.a.g(context, resId);
         }
      } else {
         tintList = null;
      }

      this.setInternalBackgroundTint(tintList);
      this.applySupportBackgroundTint();
   }

   /**
    * A non-null list is stored in the existing record if there is one; null drops the record, so a
    * later non-null call builds a new one.
    */
   public void setInternalBackgroundTint(ColorStateList tintList) {
      if (tintList != null) {
         if ((x2_2)this.backgroundTint == null) {
            this.backgroundTint = new x2_2();
         }

         x2_2 tintInfo = (x2_2)this.backgroundTint;
         tintInfo.c = tintList;
         tintInfo.b = true;
      } else {
         this.backgroundTint = null;
      }

      this.applySupportBackgroundTint();
   }

   /**
    * Null is stored like any other list. The record remains, so the support record still outranks
    * the resource-derived one.
    */
   public void setSupportBackgroundTintList(ColorStateList tintList) {
      if ((x2_2)this.supportTint == null) {
         this.supportTint = new x2_2();
      }

      x2_2 tintInfo = (x2_2)this.supportTint;
      tintInfo.c = tintList;
      tintInfo.b = true;
      this.applySupportBackgroundTint();
   }

   /**
    * Fills only the mode; a list already in the same record is kept.
    */
   public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
      if ((x2_2)this.supportTint == null) {
         this.supportTint = new x2_2();
      }

      x2_2 tintInfo = (x2_2)this.supportTint;
      tintInfo.d = tintMode;
      tintInfo.a = true;
      this.applySupportBackgroundTint();
   }

   /**
    * Builds 32-slot q_2, float and byte arrays and two HashMapStorage objects; backgroundResId
    * stays 0.
    */
   public BackgroundTintHelper() {
      view = new q_2[32];
      resourceManager = new float[32];
      backgroundTint = new byte[32];
      HashMapStorage defaultStorage = PoolHolder.defaultStorage;
      supportTint = new HashMapStorage();
      internalTint = new HashMapStorage();
   }
}
