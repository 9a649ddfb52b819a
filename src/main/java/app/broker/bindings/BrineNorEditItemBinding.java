/*
 * Inflates the brinenor_edit_item layout and holds its ConstraintLayout root, the amount input and
 * the title text. inflate looks up both child views by ID and returns a binding only when both are
 * found; otherwise it throws naming the first missing ID.
 */
package app.broker.bindings;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.galrivex.IdRes;
import app.galrivex.LayoutRes;

import ru.telvoro.ui.view.amount.UiAmountEditText;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class BrineNorEditItemBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final UiAmountEditText amountEdit;
   public final ViennaTextView titleView;

   public BrineNorEditItemBinding(ConstraintLayout rootView, UiAmountEditText amountEdit, ViennaTextView titleView) {
      this.rootView = rootView;
      this.amountEdit = amountEdit;
      this.titleView = titleView;
   }

   public static BrineNorEditItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attach) {
      // Inflated with attachToRoot false so the inflated view itself comes back; when attach is
      // true it is then added to group, which must then be non-null.
      View view = inflater.inflate(LayoutRes.brinenor_edit_item, group, false);
      if (attach) {
         group.addView(view);
      }
      // edit ends up holding the ID of the first view not found. If the title is missing, it holds
      // IdRes.titleTextView.
      int edit = IdRes.edit;
      // A null result skips the title lookup and falls through to the error with edit still equal
      // to IdRes.edit.
      UiAmountEditText text = (UiAmountEditText) ViewBindings.findChildViewById(view, edit);
      if (text != null) {
         edit = IdRes.titleTextView;
         ViennaTextView title = (ViennaTextView) ViewBindings.findChildViewById(view, edit);
         if (title != null) {
            return new BrineNorEditItemBinding((ConstraintLayout) view, text, title);
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(edit);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
