package ru.telvoro.brivilix3.presentation.chat;

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder;

import kotlin.jvm.functions.Function1;

/** Adapts a {@link ChatScreenBindings} binding block to the (BindingsBuilder) -> Unit shape; {@code type} selects the block. */
public final class BindingsBuilderFunction implements Function1 {
   public final int type;
   public final ChatScreenBindings bindings;

   public BindingsBuilderFunction(ChatScreenBindings bindings, int type) {
      this.type = type;
      this.bindings = bindings;
   }

   @Override
   public final Object invoke(Object builder) {
      // Type 0 binds view states. Every other value, not only 1, binds view events. The builder
      // must be a BindingsBuilder, or the cast throws.
      switch (this.type) {
         case 0:
            return ChatScreenBindings.bindViewStates(bindings, (BindingsBuilder) builder);
         default:
            return ChatScreenBindings.bindViewEvents(bindings, (BindingsBuilder) builder);
      }
   }
}
