/*
 * Reads a one-time code from an incoming SMS through the Play services SMS User Consent API, tied
 * to a fragment that is held only weakly. start stores the callback, registers a broadcast
 * receiver on the fragment's activity and asks the client to begin listening. When a matching SMS
 * arrives, the receiver launches the consent intent for a result. The hosting fragment must
 * forward its activity results to handleActivityResult, which pulls out a code of otpDigits digits
 * and passes it to the stored callback.
 */
package app.sms.otp

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.rx.OtpParser

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import java.lang.ref.WeakReference
import java.util.regex.Pattern

import app.logging2.LoggerHolder

internal class OtpSmsRetriever(
    fragment: Fragment,
    otpDigits: Int
) {
    companion object {
        /**
         * This request code ties the consent activity's result back to handleActivityResult, which
         * ignores every other code.
         */
        private const val SMS_CONSENT_REQUEST = 2001
    }

    /**
     * The weak reference keeps this helper from holding a destroyed fragment alive, and each use
     * checks whether the fragment has been collected.
     */
    private val fragmentRef = WeakReference(fragment)
    private val otpParser = OtpParser(otpDigits)

    // Shows the SMS User Consent dialog once a matching SMS has been retrieved.
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null || intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
            val extras = intent.extras ?: return
            // A missing or non-success status ends processing without calling the callback.
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
            if (status.statusCode != CommonStatusCodes.SUCCESS) return
            val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
            // The result is delivered to the fragment rather than to this class, which is why
            // handleActivityResult has to be called from there.
            fragmentRef.get()?.startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
        }
    }

    /**
     * With this empty default, a result handled before start is dropped.
     */
    private var onOtpReceived: (String) -> Unit = {}

    fun start(onReceiveOtp: (String) -> Unit) {

        onOtpReceived = onReceiveOtp

        val intentFilter =
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // SEND_PERMISSION limits senders to holders of the Play services permission.
        // RECEIVER_EXPORTED lets a broadcast sent from outside this app reach the receiver.
        fragmentRef.get()?.requireActivity()?.run {
            ContextCompat.registerReceiver(
                this,
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED,
            )
        }

        try {
            // requireContext throws when the fragment is detached, and the catch below logs that,
            // along with client failures, instead of crashing.
            fragmentRef.get()?.requireContext()?.let {
                val task = SmsRetriever
                    .getClient(it)
                    .startSmsUserConsent("ExampleBank")
                LoggerHolder.logDebug("Sms User Consent started: ${task.isSuccessful}")
            }
        } catch (e: Exception) {
            LoggerHolder.logError(e, "Exception while opening sms receiver")
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SMS_CONSENT_REQUEST &&
            resultCode == Activity.RESULT_OK ) {
            val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (message != null) {
                LoggerHolder.logDebug("message received")
                // The code is a run of exactly otpDigits digits, preceded by whitespace, ':' or the start of the text.
                val matcher = Pattern
                    .compile("(\\s+|:|^)(\\d{${otpParser.otpDigits}})\\b((\\.?[^0-9]+)|\$)")
                    .matcher(message)
                // Only the first match is used, and group 2 holds the digits without their prefix.
                val otp = if (matcher.find()) matcher.group(2) else null
                if (otp != null) {
                    onOtpReceived(otp)
                }
            }
        }
    }
}
