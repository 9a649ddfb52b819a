/*
 * Adapts AttachmentStoreFactory$create$1.reduce to the Reducer interface by casting the state and
 * message before delegating.
 */
package ru.telvoro.brivilix3.presentation.attach.store;

import com.arkivanov.mvikotlin.core.store.Reducer;

public final class StateReducer implements Reducer {
  @Override
  public final Object reduce(Object state, Object msg) {
    return AttachmentStoreFactory$create$1.reduce((AttachmentStore.State) state, (AttachmentStoreFactory.Msg) msg);
  }
}
