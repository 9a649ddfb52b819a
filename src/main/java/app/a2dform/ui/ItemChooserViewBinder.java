/*
 * Produces the view binding for one of two layouts inside the item chooser fragment's scroll view,
 * either the check box layout or the selector layout, chosen by mode. The scroll view comes from
 * the fragment's binding delegate, and each required child is looked up by id beneath it. The
 * binding object is created only when all of them exist. A missing child ends the lookup and
 * raises NullPointerException naming that view's resource.
 */
package app.a2dform.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;

import app.navigation4.AppFactories;

import norviro.ViewIds;

import kotlin.jvm.functions.Function0;

import ru.telvoro.lantato.presentation.ui.fragment.ItemChooserFragment;
import ru.telvoro.alrazo.widget.ViennaChips;
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector;
import ru.telvoro.alrazo.widget.ViennaTextView;

import viewbinding4.ItemChooserCheckBoxBinding;
import viewbinding4.ItemChooserSelectorBinding;
import viewbinding4.ScrollBinding;

public final class ItemChooserViewBinder implements Function0 {
   // 0 binds the check box layout, any other value the selector layout
   public final int mode;
   public final ItemChooserFragment fragment;

   public ItemChooserViewBinder(ItemChooserFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      ItemChooserFragment fragment = this.fragment;
      switch(mode) {
      case 0: {
         AppFactories companion = ItemChooserFragment.Companion;
         // The root is the scrollView of the ScrollBinding that the fragment's delegate holds for
         // viewBindingProperties[0]. Every lookup below searches under it.
         ScrollView root = ((ScrollBinding)fragment.viewBinding$delegate.getValue(fragment, ItemChooserFragment.viewBindingProperties[0])).scrollView;
         int id = ViewIds.checkBoxChips;
         ViennaChips chips = (ViennaChips)ViewBindings.findChildViewById((View)root, id);
         // Lookups are nested in the order chips, group, title, and id is overwritten before each
         // one. When a lookup returns null, id still holds that view's id; for example, finding
         // the chips but no group leaves id at checkBoxGroup.
         if(chips != null) {
            id = ViewIds.checkBoxGroup;
            Group group = (Group)ViewBindings.findChildViewById((View)root, id);
            if(group != null) {
               id = ViewIds.checkBoxTitleTextView;
               ViennaTextView titleView = (ViennaTextView)ViewBindings.findChildViewById((View)root, id);
               if(titleView != null) {
                  ItemChooserCheckBoxBinding binding = new ItemChooserCheckBoxBinding(root, chips, group, titleView);
                  return binding;
               }
            }
         }

         String resourceName = root.getResources().getResourceName(id);
         // Reached only when a lookup failed. The message is the fixed prefix plus the resource
         // name of the id that failed.
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      default: {
         AppFactories companion = ItemChooserFragment.Companion;
         ScrollView root = ((ScrollBinding)fragment.viewBinding$delegate.getValue(fragment, ItemChooserFragment.viewBindingProperties[0])).scrollView;
         int id = ViewIds.selector;
         ViennaGroupCellSelector selector = (ViennaGroupCellSelector)ViewBindings.findChildViewById((View)root, id);
         // The selector layout follows the same pattern, in the order selector, hint, spacer,
         // title. The spacer is kept as a plain View with no cast.
         if(selector != null) {
            id = ViewIds.selectorHintTextView;
            ViennaTextView hintView = (ViennaTextView)ViewBindings.findChildViewById((View)root, id);
            if(hintView != null) {
               id = ViewIds.selectorInfoSpacer;
               View spacer = ViewBindings.findChildViewById((View)root, id);
               if(spacer != null) {
                  id = ViewIds.selectorTitleTextView;
                  ViennaTextView titleView = (ViennaTextView)ViewBindings.findChildViewById((View)root, id);
                  if(titleView != null) {
                     ItemChooserSelectorBinding binding = new ItemChooserSelectorBinding(root, selector, hintView, spacer, titleView);
                     return binding;
                  }
               }
            }
         }

         String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      }
   }
}
