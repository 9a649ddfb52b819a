/*
 * Forwards call-state changes from one SIM slot to WhoCallsService, tagging each change with the
 * slot index it was registered with. The fallback listener (-9999) forwards only state 2
 * (CALL_STATE_OFFHOOK) that comes with a non-empty number.
 */
package norsavia.core;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;

import com.dorrarex.whocalls.services.WhoCallsService;

public final class CallStateListener2 extends PhoneStateListener {
    public final Context context;
    public final int subscriptionId;

   public CallStateListener2(Context context, int subscriptionId) {
      this.context = context;
      this.subscriptionId = subscriptionId;
   }

   @Override
   public final void onCallStateChanged(int state, String phoneNumber) {
      super.onCallStateChanged(state, phoneNumber);

      if (this.subscriptionId != -9999 || state == 2 && !TextUtils.isEmpty(phoneNumber)) {
         // An idle event (state 0) with a blank number is dropped while WhoCallsService reports it
         // is stopped; every other passing event is forwarded.
         if (state == 0) {
       	  if (StringUtils.isBlank(phoneNumber)) {
       		  if ( WhoCallsService.isStopped() ) {
            	  return;
              }
       		
       	  }
         }
       
         WhoCallsService.callStateChangedRequest(this.context, state, phoneNumber, this.subscriptionId);
      }
      
   }
}
