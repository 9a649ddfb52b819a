/*
 * Runs the identification verification step: PribeNorContent draws the UI from the view model, and
 * the fragment turns the verification activity's result into view model events. For request code
 * 1022 with RESULT_OK, it maps the state extra to a ResultCode, gathers error codes, and sends
 * either VerificationSuccess with the secret or VerificationError with the first code. A REPEAT
 * result checks the verification permission again and either reports PermissionGranted or asks for
 * it through permissionLauncher, whose grant sends the same event. View model commands are
 * observed from onViewCreated.
 */
package ru.telvoro.valnovia.presentation.ui.fragment.identification

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.pribenor.PribeNorContent
import app.presentation.commands.CommandObserver
import composeview.viewContent
import checks.handlers.PribeNorViewModel
import app.logging2.LoggerHolder
import ru.telvoro.valnovia.presentation.model.pribenor.PribeNorEvent
import ru.telvoro.valnovia.presentation.model.pribenor.PribeNorState
import ru.telvoro.core.view.CoreMvvmFragment
import sdk.ResultCode

class PribeNorFragment :
    CoreMvvmFragment<PribeNorState, PribeNorEvent,
                PribeNorViewModel>() {

    override val viewModel: PribeNorViewModel by fragmentMviInject()

    /**
     * Registered as a property initializer because result launchers must exist before the fragment
     * is created; a denial sends no event.
     */
    internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.handleEvent(PribeNorEvent.PermissionGranted)
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a result other than RESULT_OK, falls through to the log call
        // at the end.
        if (requestCode == 1022) {
            if (resultCode == Activity.RESULT_OK) {
                // Reads the verification response returned by the EBS SDK
                var result = ResultCode.FAILURE
                var secret: String? = null
                // Holds the collected error codes, or null when there are none; missing data gives
                // the single code EBS-SDK-0000.
                val array: Array<String>? = if (data != null) {
                    try {
                        val errors = ArrayList<String>()
                        // A missing state extra reads as -1, which reaches else, adds EBS-SDK-0001
                        // and leaves the result as FAILURE.
                        when (data.getIntExtra("ebs.sdk.response.state", -1)) {
                            0 -> result = ResultCode.SUCCESS
                            // state 1 keeps FAILURE
                            1 -> {}
                            2 -> result = ResultCode.CANCEL
                            3 -> result = ResultCode.REPEAT
                            else -> errors.add("EBS-SDK-0001")
                        }
                        val errorsExtra = data.getStringExtra("ebs.sdk.response.errors")
                        if (errorsExtra != null) {
                            try {
                                if (errorsExtra.isNotEmpty()) {
                                    // Example: "E1;E2;" splits to ["E1","E2",""], and
                                    // dropLastWhile removes the trailing empty entry, leaving
                                    // ["E1","E2"].
                                    errors.addAll(errorsExtra.split(";").dropLastWhile { it.isEmpty() })
                                }
                            } catch (e: Exception) {
                                errors.add("EBS-SDK-0002")
                            }
                        }
                        secret = data.getStringExtra("ebs.sdk.response.secret")
                        // A success without a secret becomes FAILURE, and EBS-SDK-0007 is added
                        // after any codes the SDK sent.
                        if (result == ResultCode.SUCCESS && secret.isNullOrEmpty()) {
                            result = ResultCode.FAILURE
                            errors.add("EBS-SDK-0007")
                        }
                        // Order matters: the state error comes first, then SDK codes, then
                        // EBS-SDK-0007, and only the first code is forwarded.
                        if (errors.isEmpty()) null else errors.toTypedArray()
                    } catch (e: Exception) {
                        result = ResultCode.FAILURE
                        arrayOf("EBS-SDK-0000")
                    }
                } else {
                    arrayOf("EBS-SDK-0000")
                }
                when (result) {
                    ResultCode.SUCCESS -> {
                        if (result == ResultCode.SUCCESS && !secret.isNullOrEmpty()) {
                            // Once the result is still SUCCESS, the check above has made sure the
                            // secret is non-empty.
                            viewModel.handleEvent(PribeNorEvent.VerificationSuccess(secret))
                        } else {
                            viewModel.handleEvent(PribeNorEvent.VerificationError(array?.firstOrNull()))
                        }
                    }

                    ResultCode.FAILURE, ResultCode.CANCEL -> {
                        // Cancellation is also reported as an error; state 2 with no errors extra
                        // sends VerificationError(null).
                        viewModel.handleEvent(PribeNorEvent.VerificationError(array?.firstOrNull()))
                    }

                    ResultCode.REPEAT -> {
                        // If the fragment is detached and has no context, a REPEAT result sends
                        // nothing.
                        context?.let {
                            if (ContextCompat.checkSelfPermission(
                                    it,
                                    "ru.rtlabs.mobile.ebs.ixberix.permission.VERIFICATION"
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                viewModel.handleEvent(PribeNorEvent.PermissionGranted)
                            } else {
                                // The answer comes back through permissionLauncher, not through
                                // onActivityResult.
                                permissionLauncher.launch("ru.rtlabs.mobile.ebs.ixberix.permission.VERIFICATION")
                            }
                        }
                    }

                    else -> {
                        viewModel.handleEvent(PribeNorEvent.VerificationError(array?.firstOrNull()))
                    }
                }
                // Returning here keeps handled results out of the log call below.
                return
            }
        }
        // Unexpected request or result code
        LoggerHolder.log()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewContent {
        PribeNorContent(viewModel = viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Commands from the view model go to a CommandObserver tied to this fragment and are
        // observed for the fragment's lifecycle.
        viewModel.commands.observe(this, CommandObserver(this))
    }
}
