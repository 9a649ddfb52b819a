/*
 * Wraps one of two ChatScreenFragment composables as a Kotlin Function2 taking a Composer and an
 * int: type 0 runs the screen content and any other value runs the overlay.
 */
package ru.telvoro.brivilix3.presentation.chat;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Adapts a fragment composable to the (Composer, Int) -> Unit shape; {@code type} selects the composable. */
public final class ChatScreenComposeFunction implements Function2 {
   public final int type;
   public final ChatScreenFragment fragment;

   public ChatScreenComposeFunction(ChatScreenFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selected = this.type;
      Composer composer = (Composer) composerArg;
      // The unboxing throws for a null or non-Integer argument before either composable runs.
      int intValue = (Integer) changedArg;
      switch (selected) {
         case 0:
            return ChatScreenFragment.composeScreenContent(fragment, composer, intValue);
         default:
            return ChatScreenFragment.composeScreenOverlay(fragment, composer, intValue);
      }
   }
}
