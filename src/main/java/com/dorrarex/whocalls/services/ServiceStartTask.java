package com.dorrarex.whocalls.services;

import android.content.Context;
import android.content.Intent;

// Starts WhoCallsService from a background context. If the first startService() call fails with
// IllegalStateException, retries up to 3 times with a 1 s pause, then clears the start-pending flag.
public final class ServiceStartTask implements Runnable {
  public final Context context;
  public final Intent intent;

  public ServiceStartTask(Context context, Intent intent) {
    this.context = context;
    this.intent = intent;
  }

  @Override
  public void run() {
    // Cleared first, so an earlier stop request does not cut the retry loop short.
    WhoCallsService.clearStopRequested();
    try {
      this.context.startService(intent);
    } catch (IllegalStateException e) {
      // Retries happen only for a retryable foreground request. Otherwise the exception is
      // dropped.
      if (WhoCallsService.getForegroundRequest() != null && WhoCallsService.getForegroundRequest().isRetryable()) {
        // At most three more tries, with a 1 s pause after each failure. The loop ends on the
        // first success or when a stop is requested.
        for (int i = 3; i > 0 && !WhoCallsService.isStopRequested(); i--) {
          try {
            this.context.startService(intent);
            break;
          } catch (IllegalStateException e1) {
            try {
              Thread.sleep(1000);
            } catch (InterruptedException ignored) {
            }
          }
        }
      }
    }
    WhoCallsService.getStartPending().set(false);
  }
}
