/*
 * Confirms a code received by SMS. The fragment renders content bound to its view model and sends
 * a start event once the view exists. It also attaches an OTP listener to an OtpSmsRetriever, so
 * each received code reaches the view model as SmsClickViewEvent. Activity results are forwarded
 * to the retriever. When the view is destroyed, the retriever's receiver is unregistered from its
 * fragment's activity.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import composeview.composeView
import app.auth.events.SettingsViewEvent
import events.SmsStartViewEvent
import util.LazyFactory.createLazy
import ru.telvoro.core.view.CoreMvvmFragment
import app.sms.otp.OtpSmsRetriever
import app.auth.state2.SmsViewState
import app.auth7.SmsCodeConfirmViewModel

class SmsFragment : CoreMvvmFragment<SmsViewState, SettingsViewEvent, SmsCodeConfirmViewModel>() {

    override val viewModel: SmsCodeConfirmViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel(this, this)
    }

    /**
     * requireActivity throws if the fragment is detached, so the client must first be read while
     * attached; here that first read happens when the retriever is built.
     */
    internal val smsClient: SmsRetrieverClient by createLazy {
        SmsRetriever.getClient(requireActivity())
    }

    /**
     * Standard synchronized lazy; the first read of value builds the retriever, which also pulls
     * in smsClient.
     */
    private val smsReceiverHolder = lazy {
        OtpSmsRetriever(this@SmsFragment, smsClient)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            SmsFragmentContent(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel,
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.perform(SmsStartViewEvent)

        // The first access happens here, so the retriever and SMS client are created once the view
        // exists.
        val smsRetriever = smsReceiverHolder.value
        smsRetriever.setOtpListener {
            // A null OTP becomes an empty string, so the event always carries a non-null value.
            viewModel.perform(SmsClickViewEvent(smsListener = it.orEmpty()))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val smsRetriever = smsReceiverHolder.value as OtpSmsRetriever

        // Every result is handed to the retriever; which request codes it acts on is decided
        // inside OtpSmsRetriever.
        smsRetriever.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // onViewCreated has already read value by this point, so this reuses the existing
        // retriever rather than creating one.
        val smsRetriever = smsReceiverHolder.value as OtpSmsRetriever

        // The receiver is registered on the host activity of the retriever's fragment
        smsRetriever.fragmentReference.get()?.requireActivity()?.unregisterReceiver(smsRetriever.smsReceiver)
    }

}
