/*
 * Decides whether a view's context needs a ThemedContext wrapper carrying the materialThemeOverlay
 * from its attributes, then layers the view's android:theme or MaterialAttrs theme on top of that
 * overlay.
 */
package ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import res.MaterialAttrs;

import theming.ThemedContext;

public abstract class ThemeOverlayUtils {
   public static final int[] themeAttrs = new int[]{android.R.attr.theme, MaterialAttrs.theme};
   public static final int[] materialThemeOverlayAttrs = new int[]{MaterialAttrs.materialThemeOverlay};

   // Wraps the context with the materialThemeOverlay from the attributes, unless it is already applied.
   public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      TypedArray a = context.obtainStyledAttributes(attrs, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
      // Index 0 is the only entry of materialThemeOverlayAttrs; 0 means no overlay is set, and the
      // context is then returned unchanged.
      int themeOverlayId = a.getResourceId(0, 0);
      a.recycle();
      // Comparing themeResource keeps the same overlay from being stacked twice when the context
      // is already wrapped with it.
      boolean themeOverlayApplied = context instanceof ThemedContext && ((ThemedContext)context).themeResource == themeOverlayId;
      Context result;
      if (themeOverlayId != 0 && !themeOverlayApplied) {
         ThemedContext themedContext = new ThemedContext(context, themeOverlayId);
         a = context.obtainStyledAttributes(attrs, themeAttrs);
         int androidTheme = a.getResourceId(0, 0);
         int appTheme = a.getResourceId(1, 0);
         a.recycle();
         // android:theme wins when both are set; e.g. android theme 0 and app theme X gives X,
         // while both 0 applies nothing.
         int resId = androidTheme != 0 ? androidTheme : appTheme;
         if (resId != 0) {
            // Passing force as true lets the view's own theme values replace those already set by
            // the overlay.
            themedContext.getTheme().applyStyle(resId, true);
         }

         result = themedContext;
      } else {
         result = context;
      }

      return result;
   }
}
