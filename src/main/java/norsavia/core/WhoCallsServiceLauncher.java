/*
 * Starts the app's background service through its static start helper, passing an explicit Intent
 * for that service class.
 */
package norsavia.core;

import android.content.Context;
import android.content.Intent;

import com.dorrarex.whocalls.services.WhoCallsService;

public final class WhoCallsServiceLauncher {

    public static void startService(Context context) {
        WhoCallsService.start(context, new Intent(context, WhoCallsService.class));
    }
}
