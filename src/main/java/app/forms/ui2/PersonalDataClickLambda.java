/*
 * Provides two no-argument callbacks of the personal data editing screen as one Function0. Variant
 * 0 attaches the stored view through the fragment's view helper, and any other variant detaches
 * it, returning whatever the helper returns.
 */
package app.forms.ui2;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataEditingFragment;

public final class PersonalDataClickLambda implements Function0 {
   public final int variant;
   public final PersonalDataEditingFragment fragment;
   public final View view;

   public PersonalDataClickLambda(PersonalDataEditingFragment fragment, View view, int variant) {
      this.variant = variant;
      this.fragment = fragment;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      // The view helper is fetched from the fragment on every call rather than at construction, so
      // each call uses the helper the fragment holds at that moment.
      switch (variant) {
         case 0:
            return fragment.getViewHelper().attach(view);
         default:
            return fragment.getViewHelper().detach(view);
      }
   }
}
