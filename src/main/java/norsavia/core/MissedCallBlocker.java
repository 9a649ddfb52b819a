package norsavia.core;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.CallLog;
import android.telephony.TelephonyManager;

import com.norsavia.shared.cellmon.CallNotificationBlocker;
import com.norsavia.shared.cellmon.FakeActivity;

import java.lang.reflect.Method;

/**
 * Handles a blocked call. It can mute the ringer, delete the call-log entry or end the call, and
 * then clears the missed-call notification.
 */
public final class MissedCallBlocker extends TelephonyEvent {
    public boolean shouldMute;
    public boolean wasMuted;
    public long callLogId;
    public int mode;
    public int secondaryMode;

    public MissedCallBlocker(Context context, Sms.SmsEvent event) {
        super(context, event);
    }

    @Override
    public void dispatch() {
        // Notification blocking is switched on here and switched off again at the end of dispatch.
        CallNotificationBlocker.startBlocking(context);
        code = 1;
        handled = true;
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The ringer is left alone while Do Not Disturb is on. wasMuted keeps the earlier state so
        // restoreVolume can put it back.
        if (shouldMute && !DoNotDisturbUtils.isDoNotDisturbOn(context)) {
            wasMuted = am.isStreamMute(AudioManager.STREAM_RING);
            if (!wasMuted)
                am.adjustStreamVolume(AudioManager.STREAM_RING,
                        AudioManager.ADJUST_MUTE, 0);
        }
        // Mode 3 deletes the call-log row whose _id equals callLogId.
        if (mode == 3) {
            Uri uri = CallLog.Calls.CONTENT_URI;
            ContentResolver contentResolver = context.getContentResolver();
            String where = "_id =?";
            String args[] = {String.valueOf(callLogId)};
            contentResolver.delete(uri, where, args);
        }
        // Mode 0 tries to end the call and ignores any failure. It shows FakeActivity now, then
        // three more times from a background thread.
        if (mode == 0) {
            try {
                TelephonyCallUtils.endCall(context);
            } catch (Exception e) {
                // Ignored
            }
            Intent i = new Intent();
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            i.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            i.setClassName(context.getPackageName(), FakeActivity.class.getName());
            context.startActivity(i);
            new Thread(new FakeActivityLauncher(this)).start();
        }
        NotificationManager nm = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels this app's notification with id 5.
        nm.cancel(5);
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Every declared method whose signature contains "getITelephony" is invoked, and the
            // last result is kept. Any failure in this block is swallowed.
            Method[] methods = Class.forName("android.telephony.TelephonyManager").getDeclaredMethods();
            Object object = null;
            for (Method m : methods) {
                if (m.toString().contains("getITelephony")) {
                    m.setAccessible(true);
                    object = m.invoke(tm, null);
                }
            }
            if (object != null) {
                Method m = object.getClass().getDeclaredMethod("cancelMissedCallsNotification");
                m.invoke(object);
            }
        } catch (Throwable t) { }
        CallNotificationBlocker.stopBlocking(context);
    }

    /**
     * Acts only when dispatch ran with muting requested. It changes the ringer only when its
     * current state differs from wasMuted.
     */
    public void restoreVolume() {
        if (handled && shouldMute) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (!DoNotDisturbUtils.isDoNotDisturbOn(context)) {
                if (am.isStreamMute(AudioManager.STREAM_RING) != wasMuted)
                    am.adjustStreamVolume(AudioManager.STREAM_RING,
                            wasMuted ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
            }
        }
    }
}
