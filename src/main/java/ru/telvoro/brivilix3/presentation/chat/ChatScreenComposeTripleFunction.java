/*
 * Wraps one of three ChatScreenFragment composables as a Kotlin Function3 taking a value, a
 * Composer and an int. Type 0 shows message info for a String, type 1 an image for a ChatMediaUrl,
 * and any other type an avatar for a String.
 */
package ru.telvoro.brivilix3.presentation.chat;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl;

/** Adapts a fragment composable taking one value to the (T, Composer, Int) -> Unit shape; {@code type} selects the composable. */
public final class ChatScreenComposeTripleFunction implements Function3 {
   public final int type;
   public final ChatScreenFragment fragment;

   public ChatScreenComposeTripleFunction(ChatScreenFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value, Object composerArg, Object changedArg) {
      // Each branch casts the value to the type its composable needs, so passing a ChatMediaUrl
      // with type 0 throws ClassCastException instead of calling anything.
      switch (this.type) {
         case 0:
            {
               String s = (String) value;
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) changedArg;
               return ChatScreenFragment.composeMessageInfo(fragment, s, composer, intValue);
            }
         case 1:
            {
               ChatMediaUrl url = (ChatMediaUrl) value;
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) changedArg;
               return ChatScreenFragment.composeMediaImage(fragment, url, composer, intValue);
            }
         default:
            {
               String s = (String) value;
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) changedArg;
               return ChatScreenFragment.composeAvatar(fragment, s, composer, intValue);
            }
      }
   }
}
