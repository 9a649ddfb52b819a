/*
 * Routes queued view commands to a screen-specific handler chosen by the integer commandType fixed
 * at construction. Each time the observer is notified, onChanged treats the value as a queue and
 * walks it with an iterator. For each command it casts the held fragment to the screen type that
 * handler expects and acts on the command: it navigates, scrolls, focuses a field, requests a
 * permission or posts a fragment or activity result. It then removes the command through the
 * iterator. The queue is thus emptied as commands are handled, except where a handler throws
 * before its remove call.
 */
package presentation.commands

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.auth.events.RationaleUpdateEvent
import app.bundle.BundleFactory
import navargs.borrowerArguments
import app.me2me.ui.Me2MeViewIds
import commands.RequestNotificationsAction
import app.pickaddress.ChooseDeliveryAction
import app.location.RequestLocationCommand
import melriren.viewmodel.EmailInputViewModel
import me2me.commands2.ActionViewCommand
import sybeza.resources.SybeZaIds
import sybeza.resources.SybeZaStringIds
import ru.telvoro.elrarix.ui.ext.TabScrollContainer
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsCommand
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainViewCommand
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsMainInfoTabFragment
import ru.telvoro.carddelivery.presentation.ui.fragment.ChooseDeliveryFragment
import ru.telvoro.brivilix3.presentation.ActionRunnable
import ru.telvoro.core.mvvm.command.ViewCommand
import ui.scroll.AnchorSmoothScroller
import ru.telvoro.melriren.presentation.model.melriren.MelriRenCommand
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputCommand
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputEvent
import ru.telvoro.melriren.presentation.ui.fragment.MelriRenFragment
import ru.telvoro.melriren.presentation.ui.fragment.EmailInputBottomSheetFragment
import ru.telvoro.me2me.presentation.ui.fragment.ChecksFragment
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileCommands
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataCommands
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataCommands
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataCommands
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsArgModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties.SearchPartiesSuggestionsResultModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties.SetCompanyNameAndAddressResultAndGoBackCommand
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode.SetPassportIssuerResultAndGoBackCommand
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode.SearchPositionCodeSuggestionsResultModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode.SetPositionCodeResultAndGoBackCommand
import ru.telvoro.sybeza.presentation.ui.fragment.loadfile.MortgageLoadFileFragment
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.PassportDataFragment
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.PersonalDataFragment
import ru.telvoro.rcapitalcommon.presentation.ui.fragment.LoaderFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.IiaCloseFragment
import ru.telvoro.sso.presentation.command.RequestNotificationsViewCommand
import ru.telvoro.sso.presentation.ui.fragment.RequestNotificationsFragment
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListCommand
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import ru.telvoro.alrazo.widget.input.ViennaBaseInput
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput
import commands.BackPressCommand
import commands.DismissLoaderCommand
import androidx.core.content.ContextCompat
import java.util.Queue

/**
 * Drains a queue of view commands and handles each one for the fragment
 * selected by [commandType].
 */
class CommandObserver(
    val fragment: Fragment,
    val commandType: Int,
) : Observer<Any> {

    /**
     * Every branch casts value to a Queue; only the Queue type is checked at runtime because
     * element types are erased, so each element's type is tested where it is handled, and a wrong
     * fragment type raises ClassCastException at the fragment cast.
     */
    override fun onChanged(value: Any) {

        // Values 0 through 15 each pick a specific screen; any other value, negative ones
        // included, falls to the email input branch at the end.
        when (commandType) {
            0 -> {
                (value as Queue<ViewCommand>).run {
                    // An explicit iterator is used so each handled command can be removed during
                    // the walk, the way a collection may be changed while it is iterated; the same
                    // pattern repeats in every branch.
                    iterator().run {
                        while (hasNext()) {
                            val command = next()
                            // The cast runs per command inside the loop, so with an empty queue
                            // the fragment type is never checked at all.
                            val fr = fragment as LoaderFragment

                            // Only DismissLoaderCommand has an effect; the else branch just
                            // evaluates the fragment's class and discards it, so other commands
                            // are dropped without action.
                            when (command) {
                                is DismissLoaderCommand -> fr.dismiss()
                                else -> fr::class.java
                            }

                            // Removing after handling keeps a command from being handled a second
                            // time if the observer is notified again with the same queue.
                            remove()
                        }
                    }
                }
            }

            1 -> {
                (value as Queue<ViewCommand>).run {
                    iterator().run {
                        while (hasNext()) {
                            val command = next()
                            val fr = fragment as IiaCloseFragment

                            // BackPressCommand is forwarded to the activity's back-press
                            // dispatcher, so registered back callbacks run as if the user pressed
                            // back; requireActivity throws if the fragment is detached.
                            when (command) {
                                is BackPressCommand ->
                                    fr.requireActivity().onBackPressedDispatcher.onBackPressed()

                                else -> fr::class.java
                            }
                            remove()
                        }
                    }
                }
            }

            // The element type in this cast is unchecked, so each element is still tested with is
            // below.
            2 -> {
                (value as Queue<ActionViewCommand>).run {
                    iterator().run {
                        while (hasNext()) {
                            val command = next()

                            // Anything that is not an ActionViewCommand throws before remove, so
                            // the exception leaves onChanged and that element stays queued along
                            // with every command after it.
                            if (command is ActionViewCommand) {
                                (fragment as ChecksFragment).findNavController()
                                    .navigate(Me2MeViewIds.to_me2me_fragment, null)
                            } else {
                                throw NoWhenBranchMatchedException()
                            }
                            remove()
                        }
                    }
                }
            }

            3 -> {
                (value as Queue<TransactionListCommand>).run {
                    iterator().run {
                        while (hasNext()) {
                            val command = next()
                            val fr = fragment as TransactionListFragment

                            // ScrollToStart is matched by equality as a single value; any other
                            // TransactionListCommand is removed without effect.
                            if (command == TransactionListCommand.ScrollToStart) {
                                // Smoothly scroll the list back to its first item
                                val recyclerView = fr.binding.recyclerView
                                val smoothScroller: RecyclerView.SmoothScroller = AnchorSmoothScroller(recyclerView.context, 2)
                                // Position 0 is the adapter's first item, which is what makes the
                                // scroller end at the top of the list.
                                smoothScroller.targetPosition = 0
                                // If the RecyclerView has no layout manager, the safe call skips
                                // the scroll and the command is still removed.
                                recyclerView.layoutManager
                                    ?.startSmoothScroll(smoothScroller)
                            }
                            remove()
                        }
                    }
                }
            }

            4 -> {
                (value as Queue<LoadFileCommands>).run {
                    iterator().run {
                        while (hasNext()) {
                            val commands = next()
                            val fr = fragment as MortgageLoadFileFragment

                            when (commands) {
                                is LoadFileCommands.OpenInProgressScreen -> {
                                    // The command's requestEntity goes into the bundle under a key
                                    // read from a string resource, so the details destination must
                                    // read that same resource to find it.
                                    fr.findNavController()
                                        .navigate(
                                            SybeZaIds.openRequestDetailsFmt,
                                            BundleFactory.bundleOf(
                                                fr.getString(SybeZaStringIds.sybeza_details_argument_request) to commands.requestEntity
                                            )
                                        )
                                }

                                // BackToPreviousScreen is matched as a single value, and going
                                // back is delegated to the fragment's own navigateBack.
                                LoadFileCommands.BackToPreviousScreen -> {
                                    fr.navigateBack()
                                }
                            }
                            remove()
                        }
                    }
                }
            }

            5 -> {
                (value as Queue<ViewCommand>).run {
                    iterator().run {
                        while (hasNext()) {

                            val command = next()
                            val fr = fragment as ChooseDeliveryFragment

                            // Only RequestLocationCommand is acted on; every other command is
                            // removed without effect.
                            if (command == RequestLocationCommand) {

                                // A result of 0 is PackageManager.PERMISSION_GRANTED, so when fine
                                // location is already granted the system prompt is skipped.
                                if (ContextCompat.checkSelfPermission(
                                        fr.requireContext(),
                                        "android.permission.ACCESS_FINE_LOCATION"
                                    ) == 0
                                ) {
                                    // With the permission already held, the view model is told to
                                    // go on with the tertiary action straight away.
                                    fr.viewModel.onAction(ChooseDeliveryAction.tertiary)
                                } else {
                                    // Without it, the request is started through the fragment's
                                    // permissionLauncher instead of calling the view model.
                                    fr.permissionLauncher.launch(
                                        "android.permission.ACCESS_FINE_LOCATION"
                                    )
                                }
                            }
                            remove()
                        }
                    }
                }
            }

            6 -> {
                (value as Queue<RequestNotificationsViewCommand>).run {
                    iterator().run {
                        while (hasNext()) {
                            val any = next()
                            val fr = fragment as RequestNotificationsFragment

                            if (any is RequestNotificationsAction) {

                                // The rationale flag is read and sent to the view model before the
                                // request is launched, so it reflects the state as it was before
                                // this prompt.
                                fr.viewModel.perform(
                                    RationaleUpdateEvent(
                                        fr.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                                    )
                                )

                                // The permission is passed as a one-element set, the input type
                                // this launcher takes.
                                fr.activityResultLauncher.launch(
                                    setOf("android.permission.POST_NOTIFICATIONS")
                                )

                            } else {
                                // Any other command throws here before remove and stays queued,
                                // together with the commands after it.
                                throw NoWhenBranchMatchedException()
                            }
                            remove()
                        }
                    }
                }

            }

            7 -> {
                (value as Queue<ViewCommand>).run {
                    iterator().run {
                        while (hasNext()) {
                            val command = next()

                            // This branch never casts the fragment, so it works for any fragment
                            // that has a NavController.
                            if (command is AddressDataCommands.OpenSearchAddressScreen) {
                                // The search screen gets an argument model built from the command:
                                // the current address, a placeholder and a screen title resolved
                                // from string resources at this moment, the field tag's name and
                                // validFiasLevel.
                                fragment.findNavController()
                                    .navigate(
                                        SybeZaIds.openSearchPersonalAddressScreenFmt,
                                        BundleFactory.bundleOf(
                                            fragment.getString(SybeZaStringIds.sybeza_argument_search_address) to SearchAddressSuggestionsArgModel(
                                                address = command.address,
                                                addressInputPlaceholder = fragment.getString(command.placeholderResId),
                                                screenTitle = fragment.getString(SybeZaStringIds.sybeza_borrower_address_data_screen_title),
                                                tag = command.fieldTag.name,
                                                validFiasLevel = command.validFiasLevel
                                            )
                                        )
                                    )
                            } else if (command == AddressDataCommands.BackToSummaryScreen) {
                                // Pops back to the loan request summary destination with inclusive
                                // set to false, so the summary itself stays on top; if that
                                // destination is not on the back stack, nothing is popped.
                                fragment.findNavController()
                                    .popBackStack(SybeZaIds.loanRequestSummaryFragment, false)
                            }
                            remove()
                        }
                    }
                }
            }

            8 -> {
                (value as Queue<ViewCommand>).run {
                    iterator().run {
                        while (hasNext()) {
                            val command = next()
                            val fr = fragment as PassportDataFragment

                            if (command is PassportDataCommands.SetFocusOnFieldOfType) {

                                // Finds the view id mapped to the requested field type;
                                // keys.first() throws NoSuchElementException when no id maps to
                                // it, and with several matches the first in the map's iteration
                                // order wins.
                                val fieldId =
                                    fr.fieldTypes.filter { it.value == command.fieldType }.keys.first()

                                // findViewById returns null when no view with that id is in the
                                // hierarchy, and that value is handed to the runnable as it is.
                                val field = fr.viewBinding.root
                                    .findViewById<ViennaSimpleInput>(fieldId)

                                val scrollView = fr.viewBinding.scrollView
                                // Posting queues the work on the view's message queue to run
                                // later, instead of running it inside this callback.
                                scrollView.post(ActionRunnable(12, scrollView, field))

                            } else if (command is PassportDataCommands.OpenAddressDataScreen) {
                                // The co-borrower flag from the command travels to the address
                                // data screen inside the borrower arguments.
                                fr.findNavController()
                                    .navigate(
                                        SybeZaIds.openBorrowerAddressDataFmtFromPassportData,
                                        fr.borrowerArguments(
                                            isCoBorrower = command.isCoBorrower
                                        )
                                    )
                            } else if (command is PassportDataCommands.OpenSearchIssuerScreen) {

                                // The current issuer code is passed to the issuer search screen
                                // under a key read from a string resource.
                                fr.findNavController()
                                    .navigate(
                                        SybeZaIds.openBorrowerSearchPassportIssuerFmt,
                                        BundleFactory.bundleOf(
                                            fr.getString(SybeZaStringIds.sybeza_argument_passport_issuer_code) to command.issuerCode
                                        ),
                                    )
                            }

                            remove()
                        }
                    }
                }
            }

            9 -> {
                (value as Queue<ViewCommand>).run {
                    iterator().run {
                        while (hasNext()) {
                            val command = next()
                            val fr = fragment as PersonalDataFragment

                            if (command is PersonalDataCommands.SetFocusOnFieldOfType) {

                                // Same lookup as in the passport branch, but over fieldTypesById;
                                // it throws when the field type has no mapped id.
                                val fieldId =
                                    fr.fieldTypesById.filter { it.value == command.fieldType }.keys.first()

                                val field =
                                    fr.viewBinding.root.findViewById<ViennaBaseInput>(
                                        fieldId
                                    )

                                val scrollView = fr.viewBinding.scrollView
                                // Deferred through post as in the passport branch, with its own
                                // first argument to ActionRunnable.
                                scrollView.post(ActionRunnable(13, scrollView, field))

                            } else if (command is PersonalDataCommands.OpenPassportDataScreen) {
                                // Moves on to the passport data screen and carries the co-borrower
                                // flag in the borrower arguments.
                                fr.findNavController()
                                    .navigate(
                                        SybeZaIds.openBorrowerPassportDataFmtFromPersonalData,
                                        fr.borrowerArguments(
                                            isCoBorrower = command.isCoBorrower
                                        )
                                    )
                            }

                            remove()
                        }
                    }
                }
            }

            10 -> {
                (value as Queue<ViewCommand>).run {
                    iterator().run {
                        while (hasNext()) {
                            val command = next()
                            val fr = fragment as QuoteDetailsFragment

                            when (command) {
                                is QuoteDetailsCommand.ExpandScreen -> {
                                    // ExpandScreen opens the app bar fully; other commands reach
                                    // the else branch, which only evaluates the class, and are
                                    // then removed.
                                    fr.binding.appBarLayout.setExpanded(true)
                                }

                                else -> fr::class.java
                            }
                            remove()
                        }
                    }
                }
            }

            11 -> {
                (value as Queue<ViewCommand>).run {
                    iterator().run {
                        while (hasNext()) {
                            val command = next()

                            // This when has no else, so commands other than OpenTab are just
                            // removed; the safe cast means that when there is no parent fragment,
                            // or it is not a TabScrollContainer, the tab request is skipped
                            // silently.
                            when (command) {
                                is QuoteDetailsMainViewCommand.OpenTab -> {

                                    (fragment.parentFragment as? TabScrollContainer)
                                        ?.selectTab(command.type)
                                }
                            }

                            remove()
                        }
                    }
                }
            }

            12 -> {
                (value as Queue<ViewCommand>).run {
                    iterator().run {
                        while (hasNext()) {
                            val command = next()

                            when (command) {
                                is SetCompanyNameAndAddressResultAndGoBackCommand -> {
                                    // The result is stored on the parent fragment manager, where
                                    // only a listener registered there with the same request key
                                    // receives it; the bundle wraps companyName, workAddress and
                                    // companyInn from the command.
                                    fragment.parentFragmentManager.setFragmentResult(
                                        "company_name_and_work_address_request_key",
                                        BundleFactory.bundleOf(
                                            "company_name_and_work_address_result_event" to
                                                    SearchPartiesSuggestionsResultModel(
                                                        companyName = command.companyName,
                                                        workAddress = command.workAddress,
                                                        companyInn = command.companyInn
                                                    )
                                        )
                                    )

                                    // Popping only after the result is set means the result is
                                    // already stored when the previous screen becomes active
                                    // again.
                                    fragment.findNavController().popBackStack()
                                }

                                else -> Unit
                            }
                            remove()
                        }
                    }
                }
            }

            13 -> {
                (value as Queue<ViewCommand>).run {
                    iterator().run {
                        while (hasNext()) {
                            val command = next()

                            when (command) {
                                is SetPositionCodeResultAndGoBackCommand -> {
                                    // Same result-then-pop order, with the position code and title
                                    // under the position code keys on the parent fragment manager.
                                    fragment.parentFragmentManager.setFragmentResult(
                                        "position_code_selection_request_key",
                                        BundleFactory.bundleOf(
                                            "position_code_selection_result_event" to
                                                    SearchPositionCodeSuggestionsResultModel(
                                                        positionCode = command.positionCode,
                                                        title = command.title
                                                    )
                                        )
                                    )

                                    fragment.findNavController().popBackStack()
                                }

                                else -> Unit
                            }
                            remove()
                        }
                    }
                }
            }

            14 -> {
                (value as Queue<ViewCommand>).run {
                    iterator().run {
                        while (hasNext()) {
                            val command = next()

                            when (command) {
                                is SetPassportIssuerResultAndGoBackCommand -> {
                                    // The command's data goes into the bundle unchanged under the
                                    // passport issuer keys, and the screen then pops back.
                                    fragment.parentFragmentManager.setFragmentResult(
                                        "passport_issuer_request_key",
                                        BundleFactory.bundleOf(
                                            "passport_issuer_result_event" to command.data
                                        )
                                    )

                                    fragment.findNavController().popBackStack()
                                }

                                else -> Unit
                            }
                            remove()
                        }
                    }
                }
            }

            15 -> {
                (value as Queue<MelriRenCommand>).run {
                    iterator().run {

                        while (hasNext()) {
                            val command = next()
                            val fr = fragment as MelriRenFragment

                            when (command) {
                                is MelriRenCommand.CloseWithResult -> {
                                    // Both calls go through a safe call on activity, so if the
                                    // fragment is no longer attached neither the result nor finish
                                    // happens, yet the command is still removed.
                                    fr.activity?.setResult(Activity.RESULT_OK)
                                    fr.activity?.finish()
                                }

                                else -> {
                                    fr::class.java
                                    // Any other MelriRenCommand throws here before remove(),
                                    // so it stays queued.
                                    throw NoWhenBranchMatchedException()
                                }

                            }
                            remove()

                        }
                    }

                }
            }

            else -> {
                (value as Queue<EmailInputCommand>).run {
                    iterator().run {
                        while (hasNext()) {
                            val command = next()
                            val fr = fragment as EmailInputBottomSheetFragment

                            if (command is EmailInputCommand.SetResult) {

                                // The success flag is the only result data and is stored under
                                // email_input_result_key.
                                val result = BundleFactory.bundleOf(
                                    "email_input_result_key" to
                                            command.isSuccess
                                )

                                // The result goes to the activity's fragment manager rather than
                                // the parent's, so the listener must be registered on that
                                // activity-level manager with email_input_request_key;
                                // requireActivity throws if the fragment is detached.
                                fr.requireActivity().supportFragmentManager.setFragmentResult(
                                    "email_input_request_key",
                                    result
                                )

                                // The close event is sent only after the result is set, so the
                                // result is already stored when the view model handles the close.
                                fr.viewModel
                                    .handleEvent(EmailInputEvent.EmailInputClosed)

                            } else {
                                // Any other command throws before remove and stays queued,
                                // together with the commands after it.
                                throw NoWhenBranchMatchedException()
                            }
                            remove()
                        }
                    }
                }
            }
        }
    }
}
