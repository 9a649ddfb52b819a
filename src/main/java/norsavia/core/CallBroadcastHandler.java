/*
 * Runs one received broadcast and routes it to WhoCallsService. An outgoing call passes its dialed
 * number at once. Any other action goes ahead only after the proxy is initialized, and then it
 * either reports a ready SIM or starts the service.
 */
package norsavia.core;

import android.content.Context;
import android.content.Intent;

import com.dorrarex.whocalls.services.WhoCallsService;

public final class CallBroadcastHandler implements Runnable {
    public final IntentEvent event;

   public CallBroadcastHandler(IntentEvent event) {
      this.event = event;
   }

   @Override
   public final void run() {
      if (this.event.action.equals("android.intent.action.NEW_OUTGOING_CALL")) {
         String phoneNumber = this.event.intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
         WhoCallsService.onOutgoingCall(this.event.context, phoneNumber);
      } else {
    	 int state = WhoCallsService.state;
    	  
    	 // Until ProxyInitChecker reports initialization, non-outgoing broadcasts are dropped
    	 // without any record.
    	 if (!ProxyInitChecker.isProxyInitialized()) {
             return;
         }

         if (this.event.action.equals("android.intent.action.SIM_STATE_CHANGED") && this.event.intent.getExtras().getString("ss").equals("READY")) {
        	WhoCallsService.onSimCardChangedRequest(this.event.context);
         } else {
        	 Context context = this.event.context;
        	 // Any other action, including a SIM change whose "ss" extra is not READY, only starts
        	 // the service with a plain intent.
        	 WhoCallsService.start(context,  new Intent(context, WhoCallsService.class));
         }
      }
   }
}
