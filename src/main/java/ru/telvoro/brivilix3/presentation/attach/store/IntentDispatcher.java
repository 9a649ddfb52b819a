/*
 * Routes one of four attachment store intents to its handler in AttachmentStoreFactory$create$1.
 * It works as a two-argument function that takes an executor scope and an intent and returns
 * whatever the handler returns.
 */
package ru.telvoro.brivilix3.presentation.attach.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

public final class IntentDispatcher implements Function2 {
  // Selects which intent handler this instance forwards to
  public final int kind;

  public IntentDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // kind 0 opens the screen source, 1 handles a chosen file and 2 handles granted camera
    // permissions. Any other value, such as 3 or -1, goes to the permission-denied handler. A
    // mismatched intent type throws ClassCastException.
    switch (this.kind) {
      case 0:
        return AttachmentStoreFactory$create$1.onOpenScreenSource((CoroutineExecutorScope) p0, (AttachmentStore.Intent.HandleOpenScreenSource) p1);
      case 1:
        return AttachmentStoreFactory$create$1.onChosenFile((CoroutineExecutorScope) p0, (AttachmentStore.Intent.HandleChosenFile) p1);
      case 2:
        return AttachmentStoreFactory$create$1.onCameraPermissionsGranted((CoroutineExecutorScope) p0, (AttachmentStore.Intent.HandleCameraPermissionsGranted) p1);
      default:
        return AttachmentStoreFactory$create$1.onCameraPermissionsDenied((CoroutineExecutorScope) p0, (AttachmentStore.Intent.HandleCameraPermissionsDenied) p1);
    }
  }
}
