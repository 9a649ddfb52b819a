package app.presentation.commands

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.DocumentsContract
import android.view.View
import androidx.compose.runtime.j3_2
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.bridge3.TorreTecMediator
import app.bridge3.ServiceLocator2
import app.futures.CameraProvider
import capture.CaptureListener
import app.cardblock3.CardBlockStrings
import clusteralgorithms.AnimationSpec2Holder
import app.messages.repository.DelegatingCallback
import com.caverock.androidsvg.u2_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.algo.ScreenBasedAlgorithm
import coroutines.CoroutineLauncher
import app.data.TextWithCursor
import app.util.DispatchRunnable
import app.util.ViewPostRunnable
import ebsdialogs.CancelClickListener
import ebsintents.VerificationIntents
import sdk.SdkStrings
import app.compose.screens7.TransferSubmitter
import helpers.UiHelpers
import app.carddelivery.map2.PointMapListener
import app.map.resources.MapMarkerIds
import mortgageres.MortgageStrings
import sybeza.resources.SybeZaIds
import app.support2.NavigationHelper
import carddelivery.pointselection.MoveMapCommand
import carddelivery.pointselection.SelectPointCommand
import pointcommands.ShowBoundsCommand
import carddelivery.pointselection.ShowClustersCommand
import pointcommands.ShowCurrentLocationCommand
import ru.telvoro.a2d.presentation.model.amount.A2DAmountCommand
import ru.telvoro.a2d.presentation.ui.fragment.A2DAmountInputFragment
import ru.telvoro.lantato.presentation.ui.fragment.UnitedFormFragment
import ru.telvoro.a3payment.presentation.model.amount.A3AmountCommand
import ru.telvoro.a3payment.presentation.ui.fragment.A3AmountInputFragment
import ru.telvoro.torretec.presentation.model.calculator.CalculatorViewCommand
import ru.telvoro.torretec.presentation.ui.fragment.CalculatorFragment
import ru.telvoro.valnovia.presentation.model.pribenor.PribeNorEvent
import ru.telvoro.valnovia.presentation.model.pribenor.RequestEbsInstallCommand
import ru.telvoro.valnovia.presentation.model.pribenor.VerificationRequestCommand
import ru.telvoro.valnovia.presentation.ui.fragment.identification.PribeNorFragment
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2Commands
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment
import ru.telvoro.gartero.presentation.model.GarteRoViewCommand
import ru.telvoro.gartero.presentation.ui.fragment.RepositDetailsFragment
import ru.telvoro.c2cv2.presentation.model.transfer.TransferViewCommand
import ru.telvoro.c2cv2.presentation.ui.fragment.TransferFragment
import ru.telvoro.cardblockV2.presentation.model.CardBlockCommands
import ru.telvoro.cardblockV2.presentation.model.CardBlockEvent
import ru.telvoro.cardblockV2.presentation.ui.fragment.CardBlockFragment
import ru.telvoro.carddelivery.common.presentation.model.MarkerType
import ru.telvoro.carddelivery.gms.presentation.model.MapItemRenderer
import ru.telvoro.carddelivery.gms.presentation.model.asClusterItem
import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.filepickerv2.presentation.ui.fragment.FilePickerFragment
import ru.telvoro.talsara.presentation.model.RequestPermissionCommand
import ru.telvoro.talsara.presentation.model.commands.IxberixCommand
import ru.telvoro.talsara.presentation.ui.fragment.CardAlreadyWaitingFragment
import ru.telvoro.talsara.presentation.ui.fragment.IxberixFragment
import ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea.ActivityAreaCodeResultModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.confirmationtype.ConfirmationTypeCodeResultModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata.PersonalDataCommands
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelCommands
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionCommands
import ru.telvoro.sybeza.presentation.model.elaboration.MortgageElaborationCommands
import ru.telvoro.sybeza.presentation.model.esia.EsiaCommands
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryCommands
import ru.telvoro.sybeza.presentation.model.pesonaldataagreement.BackToPreviousScreenWithResultCommand
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationCommands
import ru.telvoro.sybeza.presentation.model.requestdetails.MortgageRequestCommands
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsArgModel
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionCommands
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoEventCommands
import ru.telvoro.sybeza.presentation.ui.activity.MortgageFragmentsActivity
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageDateSelectionFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageElaborationRequestFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageEsiaFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanMilaRelFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanRequestSummaryFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgagePersonalDataAgreementFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgagePledgeLocationSelectFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageRequestDetailsFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageTermSelectionFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageWorkInfoFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.BorrowerPersonalDataBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageActivityAreaCodeSelectionBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageConfirmationTypeCodeSelectionBottomSheetFragment
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowCommands
import ru.telvoro.prideno.presentation.ui.fragment.contactsoperators.NorviVikFlowFragment
import ru.telvoro.pdfviewer.presentation.ui.fragment.PdfViewerFragment
import ru.telvoro.receipt.presentation.model.FileUriCommand
import ru.telvoro.receipt.presentation.ui.activity.ReceiptActivity
import ru.telvoro.lansadex.presentation.model.LansaDexCommands
import ru.telvoro.lansadex.presentation.ui.fragment.LansaDexFragment
import app.animation.values.SelectorItem
import app.snackbar.Snackbar2
import c2c.Strings
import forms.united.ScrollToPosition
import app.connection.StringUtils
import vibration.VibrationUtils
import app.resources8.ViennaColorIds
import java.util.Queue
import java.util.concurrent.Executor

/**
 * Routes one queue of view commands to the screen that owns it. commandType picks both the branch
 * and the cast of owner. An owner of another type throws ClassCastException at the first queued
 * command, and an empty queue does nothing.
 */
class CommandObserver(val owner: Any, val commandType: Int) : Observer<Any> {
    /**
     * A command is removed only after it has been handled, so a queue delivered again does not
     * replay it. If a handler throws, that command and every one behind it stay queued. Commands
     * that no branch of a when matches are removed too, so they are dropped silently.
     */
    override fun onChanged(value: Any) {
        when (commandType) {
            0 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    // The command itself is never read. Each queued entry opens the camera when
                    // the permission is held or requests it otherwise, so two entries mean two
                    // launches.
                    iterator.next()
                    val fragment = owner as FilePickerFragment
                    val context = fragment.requireContext()
                    if (StringUtils.isPermissionGranted(context, "android.permission.CAMERA")) {
                        fragment.openCamera(false)
                    } else {
                        // Without the camera permission this only requests it; the camera is not
                        // opened here.
                        fragment.cameraPermissionLauncher.launch("android.permission.CAMERA")
                    }
                    iterator.remove()
                }
            }

            1 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as A3AmountInputFragment
                    when (command) {
                        is A3AmountCommand.Vibrate -> {
                            val vibrator =
                                ContextCompat.getSystemService(
                                    fragment.requireContext(),
                                    Vibrator::class.java
                                )
                            // One 300 ms pulse at amplitude 80 on the 1 to 255 scale. A null
                            // vibrator service skips the pulse.
                            vibrator?.vibrate(
                                VibrationEffect.createOneShot(
                                    300,
                                    80
                                )
                            )
                        }
                    }
                    iterator.remove()
                }
            }

            2 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as CardBlockFragment
                    when (command) {
                        is CardBlockCommands.EnableBlockButton -> {
                            // Posting defers the change to the button's message queue, so it runs
                            // after work already queued there, using command.enable as captured
                            // now.
                            fragment.binding.blockButton.post {
                                fragment.binding.blockButton.isEnabled = command.enable
                            }
                        }

                        is CardBlockCommands.ErrorVisible -> {
                            val visible = command.visible
                            fragment.binding.apply {
                                // The title is empty while the error is shown. The block button
                                // and the error view are never visible together.
                                toolbar.setTitle(
                                    if (!visible) fragment.getString(CardBlockStrings.cardblock_v2_card_blocking) else ""
                                )
                                blockButton.visibility = if (!visible) View.VISIBLE else View.GONE
                                globalErrorView.visibility = if (visible) View.VISIBLE else View.GONE
                            }
                        }

                        is CardBlockCommands.PhoneEditTextVisible -> {
                            val visible = command.visible
                            val mobilePhone = command.mobilePhone
                            fragment.binding.apply {
                                phoneHelperLabel.post(ViewPostRunnable(this, visible, mobilePhone, 2))
                            }
                        }

                        is CardBlockCommands.ShowBlockReasons -> {
                            val isDigital = command.isDigital
                            val reasons = command.reasons
                            val selectorItems =
                                reasons.map { SelectorItem(it.reason, false) }
                            // One unchecked selector per reason, in the order the reasons arrive.
                            fragment.binding.viennaBlock.setSelectors(*selectorItems.toTypedArray())
                            // Every selector index is enabled; for example, three reasons give
                            // indices 0, 1 and 2.
                            fragment.binding.viennaBlock.setEnabledSelector(
                                true,
                                *selectorItems.indices.toList().toIntArray()
                            )
                            fragment.binding.viennaBlock.setOnCheckListener(j3_2(fragment, 18))

                            // Digital cards start with the first reason checked.
                            if (isDigital) {
                                fragment.binding.viennaBlock.setCheckedSelector(0)
                                CardBlockEvent.OnChangeReasonEvent(0)
                            }
                        }
                    }
                    iterator.remove()
                }
            }

            3 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as UnitedFormFragment
                    when (command) {
                        is ScrollToPosition -> fragment.viewBinding.recyclerView.scrollToPosition(
                            command.position
                        )
                    }
                    iterator.remove()
                }
            }

            4 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as CardAlreadyWaitingFragment
                    // Coarse and fine location are requested together. The result holds one entry
                    // per permission, and the user may grant coarse alone.
                    when (command) {
                        is RequestPermissionCommand ->
                            fragment.requestPermissionsLauncher.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                )
                            )
                    }
                    iterator.remove()
                }
            }

            5 -> {
                val commands = value as Queue<IxberixCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as IxberixFragment
                    when (command) {
                        is IxberixCommand.SetIxberixUnavailable -> {
                            // The same string serves as the bundle key and the second argument,
                            // carrying true; code reading this bundle must use that exact string.
                            fragment.requireActivity().supportFragmentManager.i0(
                                bundleOf("ixberix_availability_request_key" to true),
                                "ixberix_availability_request_key"
                            )
                        }
                    }
                    iterator.remove()
                }
            }

            6 -> {
                val commands = value as Queue<CalculatorViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as CalculatorFragment
                    when (command) {
                        CalculatorViewCommand.VibrateOnError ->
                            VibrationUtils.vibrate(
                                fragment.requireContext()
                            )
                    }
                    iterator.remove()
                }
            }

            7 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as RepositDetailsFragment
                    when (command) {
                        is GarteRoViewCommand.ShowErrorMessage -> {
                            // requireView() throws IllegalStateException when the fragment has no
                            // view.
                            val snackbar = Snackbar2.make(fragment.requireView(), command.text, 0).apply {
                                val snackbarLayout = this.view
                                // Background and text colours are resolved from theme attributes,
                                // so they follow the active theme.
                                snackbarLayout.setBackgroundTintList(ColorStateList.valueOf(StringUtils.getColorFromAttr(fragment.requireContext(), ViennaColorIds.vienna_background_error)))
                                // The first child of the snackbar view must be a
                                // SnackbarContentLayout; any other layout throws
                                // ClassCastException.
                                val textView = (snackbarLayout.getChildAt(0) as SnackbarContentLayout).messageView
                                textView.setTextColor(StringUtils.getColorFromAttr(fragment.requireContext(), ViennaColorIds.vienna_text_and_icons_constant_white))
                            }
                            snackbar.show()
                        }
                    }
                    iterator.remove()
                }
            }

            8 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as NorviVikFlowFragment
                    // Only READ_CONTACTS is requested; the answer goes to
                    // contactsPermissionLauncher.
                    when (command) {
                        is ContactsOperatorsFlowCommands.RequestContactsPermission -> fragment.contactsPermissionLauncher.launch(
                            Manifest.permission.READ_CONTACTS,
                        )
                    }
                    iterator.remove()
                }
            }

            9 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as PortfolioV2Fragment
                    when (command) {
                        is PortfolioV2Commands.ShowSnackbarError -> {
                            // Uses the same styling as the repo error snackbar, but is anchored to
                            // the binding's container.
                            val snackbar = Snackbar2.make(fragment.getViewBinding().container, command.errorText, 0).apply {
                                val snackbarLayout = this.view
                                snackbarLayout.setBackgroundTintList(ColorStateList.valueOf(StringUtils.getColorFromAttr(fragment.requireContext(), ViennaColorIds.vienna_background_error)))
                                val textView = (snackbarLayout.getChildAt(0) as SnackbarContentLayout).messageView
                                textView.setTextColor(StringUtils.getColorFromAttr(fragment.requireContext(), ViennaColorIds.vienna_text_and_icons_constant_white))
                            }
                            snackbar.show()
                        }
                    }
                    iterator.remove()
                }
            }

            10 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val activity = owner as ReceiptActivity
                    when (command) {
                        is FileUriCommand -> {
                            val uri = command.uri
                            val name = command.name
                            // The system picker lets the user choose where to save a PDF.
                            // CATEGORY_OPENABLE limits the result to URIs that can be opened as
                            // streams. EXTRA_TITLE pre-fills the file name, and EXTRA_INITIAL_URI
                            // is only a starting location hint.
                            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                                addCategory(Intent.CATEGORY_OPENABLE)
                                setType("application/pdf")
                                putExtra(Intent.EXTRA_TITLE, name)
                                putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
                            }
                            // The chosen document URI comes back through createDocumentLauncher.
                            activity.createDocumentLauncher.launch(intent)
                        }
                    }
                    iterator.remove()
                }
            }

            11 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as LansaDexFragment
                    when (command) {
                        is LansaDexCommands.StartCamera -> {
                            val previewView = fragment.viewBinding.previewView
                            val context = fragment.requireContext()
                            val cameraView = u2_2(context, fragment)
                            // The camera view is kept on the fragment so later flash and stop
                            // commands reach it. Those commands do nothing while the reference is
                            // null.
                            fragment.cameraView = cameraView
                            cameraView.f = CaptureListener(fragment)
                            val cameraProviderFuture = CameraProvider.getInstance(context)
                            // The listener runs once the provider future completes, on the
                            // executor taken from the camera view.
                            cameraProviderFuture.addListener(
                                DispatchRunnable(cameraView, cameraProviderFuture, previewView, 16),
                                cameraView.c as Executor
                            )
                        }

                        is LansaDexCommands.EnableFlash -> fragment.cameraView?.Q(true)
                        is LansaDexCommands.DisableFlash -> fragment.cameraView?.Q(false)
                        is LansaDexCommands.StopCamera -> {
                            // The reference is cleared after V(), so flash commands are then
                            // ignored and the next StartCamera builds a fresh camera view.
                            fragment.cameraView?.V()
                            fragment.cameraView = null
                        }

                        is LansaDexCommands.RequestPermission -> fragment.permissionsLauncher.launch(android.Manifest.permission.CAMERA)
                        is LansaDexCommands.ReadyProceedNextPicture -> fragment.permissionsRequested = false
                    }
                    iterator.remove()
                }
            }

            12 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as PdfViewerFragment
                    when (command) {
                        is ru.telvoro.pdfviewer.presentation.model.FileUriCommand -> {
                            val uri = command.uri
                            val name = command.name
                            // Builds the same save-as-PDF intent as the receipt screen; the chosen
                            // URI returns through filePickerLauncher.
                            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                                addCategory(Intent.CATEGORY_OPENABLE)
                                setType("application/pdf")
                                putExtra(Intent.EXTRA_TITLE, name)
                                putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
                            }
                            fragment.filePickerLauncher.launch(intent)
                        }
                    }
                    iterator.remove()
                }
            }

            13 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as A2DAmountInputFragment
                    when (command) {
                        is A2DAmountCommand.Vibrate -> {
                            val vibrator =
                                fragment.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            // The same 300 ms pulse at amplitude 80 as on the A3 amount screen.
                            vibrator.vibrate(
                                VibrationEffect.createOneShot(
                                    300,
                                    80
                                )
                            )
                        }
                    }
                    iterator.remove()
                }
            }

            14 -> {
                val commands = value as Queue<TransferViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as TransferFragment
                    when (command) {
                        is TransferViewCommand.AmountError -> {
                            fragment.getAmountInputActions()
                            TorreTecMediator.create(ServiceLocator2.DEFAULT, null, 0.0, null, null, null, null, null, 0, 1023)
                                .showError()
                        }

                        is TransferViewCommand.InvalidCardCombinationError -> {
                            // Invalid card pairs open an error screen instead of showing an inline
                            // message.
                            fragment.router.openErrorScreen(Strings.c2c_v2_tpc_transfer_not_available)
                        }

                        is TransferViewCommand.ExchangeRateInfo -> {
                            val exchangeRateResultEntity = command.exchangeRate
                            val rate = exchangeRateResultEntity.data.rate
                            val raising = exchangeRateResultEntity.isRaising
                            val currencySymbol = exchangeRateResultEntity.currencySymbol
                            // Launched in the view lifecycle scope, so the work is cancelled when
                            // the fragment's view is destroyed.
                            CoroutineLauncher.launch(
                                fragment.viewLifecycleOwner.lifecycleScope,
                                null,
                                null,
                                TransferSubmitter(fragment, rate, currencySymbol, raising, null),
                                3
                            )
                        }

                        is TransferViewCommand.ShowHelperLoading -> {
                            fragment.getTorreTecMediator().getA3SelectorActions()
                            TorreTecMediator.create(ServiceLocator2.DEFAULT, null, 0.0, null, null, null, null, null, 0, 1023)
                                .showLoading()
                        }

                        is TransferViewCommand.HideHelperLoading -> {
                            fragment.getTorreTecMediator().getA3SelectorActions()
                            TorreTecMediator.create(ServiceLocator2.DEFAULT, null, 0.0, null, null, null, null, null, 0, 1023)
                                .hideLoading()
                        }
                    }
                    iterator.remove()
                }
            }

            15 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as MortgageDateSelectionFragment
                    when (command) {
                        is DateSelectionCommands.BackToPreviousScreenWithResult -> {
                            val mortgageFragmentsActivity =
                                fragment.requireActivity() as MortgageFragmentsActivity
                            // The bundle goes to the nav host's child fragment manager before
                            // closeScreen(). The value key "date_selection_event" and the key
                            // "date_selection_request_key" differ, and code reading the bundle
                            // must use both exactly.
                            mortgageFragmentsActivity
                                .getNavHostFragment()
                                .childFragmentManager
                                .i0(
                                    bundleOf(
                                        "date_selection_event"
                                                to command.result
                                    ),
                                    "date_selection_request_key"
                                )
                            (fragment.requireActivity() as MortgageFragmentsActivity).closeScreen()
                        }
                    }
                    iterator.remove()
                }
            }

            16 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as MortgageElaborationRequestFragment
                    when (command) {
                        is MortgageElaborationCommands.OpenRequestDetailsScreen -> {
                            // The argument key is a string resource, so the sender and the
                            // destination share one key.
                            val arguments =
                                bundleOf(
                                    fragment.getString(MortgageStrings.sybeza_details_argument_request)
                                            to command.requestEntity
                                )
                            NavigationHelper.findNavController(fragment)
                                .navigate(
                                    SybeZaIds.openRequestDetailsFmt,
                                    arguments
                                )
                        }
                    }
                    iterator.remove()
                }
            }

            17 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as MortgageEsiaFragment
                    when (command) {
                        is EsiaCommands.CloseEsiaScreen -> {
                            // Loading stops before leaving, so the web view is not still loading
                            // while its screen is popped.
                            fragment.getViewBinding().wvEsiaWebView.stopLoading()
                            NavigationHelper.findNavController(fragment).navigateUp()
                        }

                        is EsiaCommands.Refresh -> {
                            fragment.showContent(command.data)
                        }
                    }
                    iterator.remove()
                }
            }

            18 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as MortgageLoanMilaRelFragment
                    when (command) {
                        is LoanMilaRelCommands.OpenTermSelectionPurposeScreen -> {
                            NavigationHelper.findNavController(fragment)
                                .navigate(
                                    SybeZaIds.openTermSelectionPurposeFmt,
                                    UiHelpers.argumentsOf(fragment)
                                )
                        }

                        is LoanMilaRelCommands.OpenPledgeLocationSelectScreen -> {
                            NavigationHelper.findNavController(fragment)
                                .navigate(SybeZaIds.openPledgeLocationSelectFmt, null)
                        }

                        is LoanMilaRelCommands.BackToLoanRequestSummaryScreen -> {
                            // With inclusive false the summary screen stays, and only the screens
                            // above it are popped.
                            NavigationHelper.findNavController(fragment)
                                .popBackStack(SybeZaIds.loanRequestSummaryFragment, false)
                        }
                    }
                    iterator.remove()
                }
            }

            19 -> {
                val commands = value as Queue<LoanRequestSummaryCommands>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as MortgageLoanRequestSummaryFragment
                    // Every command is passed to the fragment unfiltered.
                    fragment.handleCommand(command)
                    iterator.remove()
                }
            }

            20 -> {
                val commands = value as Queue<BackToPreviousScreenWithResultCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as MortgagePersonalDataAgreementFragment
                    when (command) {
                        BackToPreviousScreenWithResultCommand -> {
                            NavigationHelper.findNavController(fragment).navigateUp()
                        }
                    }
                    iterator.remove()
                }
            }

            21 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as MortgagePledgeLocationSelectFragment
                    when (command) {
                        is MortgagePledgeLocationCommands.BackToPreviousScreen -> NavigationHelper.findNavController(fragment).navigateUp()
                    }
                    iterator.remove()
                }
            }

            22 -> {
                val commands = value as Queue<MortgageRequestCommands>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as MortgageRequestDetailsFragment
                    when (command) {
                        is MortgageRequestCommands.OpenElaborationScreen -> {
                            val arguments =
                                bundleOf(
                                    fragment.getString(
                                        MortgageStrings.sybeza_elaboration_app_number
                                    )
                                            to command.appNumber,
                                    fragment.getString(
                                        MortgageStrings.sybeza_elaboration_argument_request_details
                                    )
                                            to command.details
                                )
                            NavigationHelper.findNavController(fragment)
                                .navigate(
                                    SybeZaIds.openElaborationRequestFmt,
                                    arguments
                                )
                        }

                        is MortgageRequestCommands.OpenDraftInSummary -> {
                            // Drafts always open marked as coming from the widget, with isRevision
                            // taken from the command.
                            val arguments =
                                bundleOf(
                                    fragment.getString(
                                        MortgageStrings.sybeza_argument_app_number
                                    )
                                            to command.appNumber,
                                    fragment.getString(
                                        MortgageStrings.sybeza_is_from_widget
                                    ) to true,
                                    fragment.getString(
                                        MortgageStrings.sybeza_is_revision
                                    )
                                            to command.isRevision
                                )
                            NavigationHelper.findNavController(fragment)
                                .navigate(
                                    SybeZaIds.loanRequestSummaryFragment,
                                    arguments
                                )
                        }
                    }
                    iterator.remove()
                }
            }

            23 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as MortgageTermSelectionFragment
                    when (command) {
                        is MortgageTermSelectionCommands.OpenLoanRequestSummaryByCreatedAppNumber -> {
                            val arguments = UiHelpers.argsByAppNumberAndBorrowerId(
                                fragment,
                                command.appNumber,
                                command.borrowerId,
                                false,
                                4
                            )
                            NavigationHelper.findNavController(fragment)
                                .navigate(
                                    SybeZaIds.popUpToPromoFmtAndOpenLoanRequestSummaryFmt,
                                    arguments
                                )
                        }

                        is MortgageTermSelectionCommands.OpenPreTermSelectionRealtyTypeScreen -> {
                            fragment.navigateToAction(
                                SybeZaIds.openTermSelectionRealtyTypeFmt
                            )
                        }

                        is MortgageTermSelectionCommands.OpenPledgeRealtyTypeScreen -> {
                            fragment.navigateToAction(
                                SybeZaIds.openTermSelectionPledgeRealtyTypeFmt
                            )
                        }

                        is MortgageTermSelectionCommands.OpenPreTermSelectionWhereToBuyScreen -> {
                            fragment.navigateToAction(
                                SybeZaIds.openTermSelectionWhereToBuyTypeFmt
                            )
                        }

                        is MortgageTermSelectionCommands.OpenWasMaternityCapitalUsedScreen -> {
                            fragment.navigateToAction(
                                SybeZaIds.openMaternityWasUsedFmt
                            )
                        }

                        is MortgageTermSelectionCommands.OpenSingleOwnerScreen -> {
                            fragment.navigateToAction(
                                SybeZaIds.openSingleOwnerFmt
                            )
                        }

                        is MortgageTermSelectionCommands.OpenWasMarriedScreen -> {
                            fragment.navigateToAction(
                                SybeZaIds.openWasMarriedFmt
                            )
                        }

                        is MortgageTermSelectionCommands.OpenRefinancingLoanPurposeScreen -> {
                            fragment.navigateToAction(
                                SybeZaIds.openRefinancingLoanPurposeFmt
                            )
                        }

                        is MortgageTermSelectionCommands.OpenLoanMilaRelScreen -> {
                            val navController = NavigationHelper.findNavController(fragment)
                            // Navigate only when the credit terms screen is not already in the back stack
                            if (!navController.delegate.popBackStack(
                                    SybeZaIds.loanMilaRelFragment,
                                    false
                                )
                            ) {
                                // resultKey and lookupKey are the same key, so the incoming
                                // argument is forwarded unchanged under it. A missing value throws
                                // IllegalArgumentException before any navigation.
                                val resultKey = fragment.argumentKey.value
                                val lookupKey = fragment.argumentKey.value
                                val argument = fragment.requireArguments().get(lookupKey)
                                    ?: throw IllegalArgumentException(
                                        "No value found by key: $lookupKey. Check argument KEY and value type"
                                    )
                                NavigationHelper.findNavController(fragment)
                                    .navigate(
                                        SybeZaIds.popUpToLoanRequestSummaryFmtAndOpenLoanMilaRelFmt,
                                        bundleOf(
                                            resultKey to argument,
                                            fragment.termsKey.value
                                                    to command.selectedTerms,
                                        )
                                    )
                            }
                        }

                        is MortgageTermSelectionCommands.BackToPreviousScreen -> NavigationHelper.findNavController(fragment).navigateUp()
                    }
                    iterator.remove()
                }
            }

            24 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as MortgageWorkInfoFragment
                    when (command) {
                        is WorkInfoEventCommands.OpenSearchFromDirectoryPartiesSuggestionsScreen -> {
                            NavigationHelper.findNavController(fragment)
                                .navigate(
                                    SybeZaIds.openSearchFromDirectoryPartiesSuggestionsFmt,
                                    bundleOf(
                                        fragment.getString(
                                            MortgageStrings.sybeza_argument_company_name
                                        )
                                                to command.companyName,
                                    )
                                )
                        }

                        is WorkInfoEventCommands.OpenSearchFromDirectoryAddressSuggestionsScreen -> {
                            NavigationHelper.findNavController(fragment)
                                .navigate(
                                    SybeZaIds.openSearchFromDirectoryAddressSuggestionsFmt,
                                    bundleOf(
                                        fragment.getString(
                                            MortgageStrings.sybeza_argument_search_address,
                                        ) to SearchAddressSuggestionsArgModel(
                                            command.address,
                                            fragment
                                                .getString(
                                                    MortgageStrings
                                                        .sybeza_search_from_directory_address_title
                                                ),
                                            fragment
                                                .getString(
                                                    MortgageStrings.sybeza_work_info_title
                                                ),
                                        )
                                    )
                                )
                        }

                        is WorkInfoEventCommands.OpenSearchFromDirectoryPositionCodeScreen -> {
                            NavigationHelper.findNavController(fragment)
                                .navigate(
                                    SybeZaIds
                                        .openSearchFromDirectoryPositionCodeScreenFmt,
                                    bundleOf(
                                        fragment.getString(
                                            MortgageStrings
                                                .sybeza_argument_position_code_title
                                        )
                                                to command.positionTitle,
                                    )
                                )
                        }

                        is WorkInfoEventCommands.OpenEsiaScreen -> {
                            NavigationHelper.findNavController(fragment)
                                .navigate(
                                    SybeZaIds.openEsiaFragment,
                                    null
                                )
                        }

                        is WorkInfoEventCommands.BackToLoanRequestSummaryScreen -> {
                            // The same non-inclusive pop back to the summary as on the credit
                            // terms screen.
                            NavigationHelper.findNavController(fragment)
                                .popBackStack(
                                    SybeZaIds.loanRequestSummaryFragment,
                                    false
                                )
                        }
                    }
                    iterator.remove()
                }
            }

            25 -> {
                val commands = value as Queue<PersonalDataCommands>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as BorrowerPersonalDataBottomSheetFragment
                    when (command) {
                        is PersonalDataCommands.OpenBorrowerPersonalDataFragment -> {
                            // The three commands pass identical arguments and differ only in the
                            // destination id.
                            fragment.showDataEntryDialog(
                                SybeZaIds.openBorrowerPersonalDataFmt,
                                command.appNumber,
                                command.borrowerId,
                                command.isCoBorrower
                            )
                        }

                        is PersonalDataCommands.OpenBorrowerPassportDataFragment -> {
                            fragment.showDataEntryDialog(
                                SybeZaIds.openBorrowerPassportDataFmtFromSummary,
                                command.appNumber,
                                command.borrowerId,
                                command.isCoBorrower
                            )
                        }

                        is PersonalDataCommands.OpenBorrowerAddressDataFragment -> {
                            fragment.showDataEntryDialog(
                                SybeZaIds.openBorrowerAddressDataFmtFromSummary,
                                command.appNumber,
                                command.borrowerId,
                                command.isCoBorrower
                            )
                        }
                    }
                    iterator.remove()
                }
            }

            26 -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as MortgageActivityAreaCodeSelectionBottomSheetFragment
                    when (command) {
                        is ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea.BackToPreviousScreenWithResultCommand -> {
                            val mortgageFragmentsActivity =
                                fragment.requireActivity() as MortgageFragmentsActivity
                            // requireNotNull throws IllegalArgumentException when the activity has
                            // no nav host fragment.
                            val navHostFragment = requireNotNull(mortgageFragmentsActivity.getNavHostFragment())
                            navHostFragment
                                .childFragmentManager
                                .i0(
                                    bundleOf(
                                        "activity_area_code_selection_result_event"
                                                to ActivityAreaCodeResultModel(
                                            command.activityAreaCode,
                                            command.title,
                                        )
                                    ),
                                    "activity_area_code_selection_request_key"
                                )
                            (fragment.requireActivity() as MortgageFragmentsActivity).closeScreen()
                        }
                    }
                    iterator.remove()
                }
            }

            27 -> {
                val commands =
                    value as Queue<ru.telvoro.sybeza.presentation.model.bottomsheet.confirmationtype.BackToPreviousScreenWithResultCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    val fragment = owner as MortgageConfirmationTypeCodeSelectionBottomSheetFragment
                    // This branch has no when, so every queued command is treated as a result and
                    // each one closes the screen.
                    val mortgageFragmentsActivity =
                        fragment.requireActivity() as MortgageFragmentsActivity
                    mortgageFragmentsActivity
                        .getNavHostFragment()
                        .childFragmentManager
                        .i0(
                            bundleOf(
                                "confirmation_type_code_selection_result_event"
                                        to ConfirmationTypeCodeResultModel(
                                    command.confirmationTypeCode,
                                    command.title,
                                )
                            ),
                            "confirmation_type_code_selection_request_key"
                        )
                    (fragment.requireActivity() as MortgageFragmentsActivity).closeScreen()
                    iterator.remove()
                }
            }

            28 -> {
                // Elements are cast one by one to ViewCommand, so a non-command entry throws
                // ClassCastException before it is removed.
                val commands = value as Queue<Any>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next() as ViewCommand
                    val fragment = owner as PointSelectionFragment
                    when (command) {
                        is ShowClustersCommand -> {
                            val googleMap = fragment.googleMap
                            // With no map yet, the whole command is skipped but still removed from
                            // the queue, so these points are not shown later.
                            if (googleMap != null) {
                                val items = command.points
                                val rectangle =
                                    UiHelpers.getScreenBounds(fragment.requireContext())
                                val oldClusterManager = fragment.getClusterManager()
                                // Despite its name this is a MapItemRenderer, and it becomes the
                                // new locationLayer below.
                                val newClusterManager = MapItemRenderer(
                                    fragment.requireContext(),
                                    googleMap,
                                    fragment.getClusterManager(),
                                    fragment.mapInitializer.value
                                )
                                // Swap the renderer and re-attach the click listeners to it
                                oldClusterManager.locationLayer.setOnClusterClickListener(null)
                                // Listeners are detached from the outgoing renderer before
                                // onRemove() so it no longer dispatches clicks while its markers
                                // go away.
                                oldClusterManager.locationLayer.setOnClusterItemClickListener(null)
                                oldClusterManager.primaryCollection.clear()
                                oldClusterManager.secondaryCollection.clear()
                                oldClusterManager.locationLayer.onRemove()
                                oldClusterManager.locationLayer = newClusterManager
                                newClusterManager.onAdd()
                                // The cluster click listener kept in clusterConfig and the item
                                // click listener kept in clusterRenderer are re-attached to the
                                // new renderer. The info-window listeners are left unset.
                                oldClusterManager.locationLayer.setOnClusterClickListener(oldClusterManager.clusterConfig)
                                oldClusterManager.locationLayer.setOnClusterInfoWindowClickListener(
                                    null
                                )
                                oldClusterManager.locationLayer.setOnClusterInfoWindowLongClickListener(
                                    null
                                )
                                oldClusterManager.locationLayer.setOnClusterItemClickListener(oldClusterManager.clusterRenderer)
                                oldClusterManager.locationLayer.setOnClusterItemInfoWindowClickListener(
                                    null
                                )
                                oldClusterManager.locationLayer.setOnClusterItemInfoWindowLongClickListener(
                                    null
                                )
                                // Redraws with the new renderer before the algorithm is replaced.
                                oldClusterManager.refreshClusters()
                                val clusterManager = fragment.getClusterManager()
                                val screenBasedAlgorithm = AnimationSpec2Holder()
                                // Right and bottom serve as width and height, which match when the
                                // bounds start at 0,0. For example, bounds (0, 0, 1080, 2340) give
                                // 1080 x 2340.
                                screenBasedAlgorithm.screenWidth = rectangle.right
                                screenBasedAlgorithm.screenHeight = rectangle.bottom
                                // Replace the algorithm, moving the items of the previous one over
                                screenBasedAlgorithm.y()
                                // The outer finally pairs E() on the new algorithm with the y()
                                // above, and the inner one does the same for the previous
                                // algorithm. Each E() therefore follows its y() even if copying
                                // items throws.
                                try {
                                    val previousAlgorithm = clusterManager.clusterAlgorithm
                                    clusterManager.clusterAlgorithm = screenBasedAlgorithm
                                    if (previousAlgorithm != null) {
                                        previousAlgorithm.y()
                                        try {
                                            // Items of the previous algorithm are copied into the
                                            // new one, so points already placed survive the swap.
                                            for (item in previousAlgorithm.items as Collection<ClusterItem>) {
                                                screenBasedAlgorithm.i(item)
                                            }
                                        } finally {
                                            previousAlgorithm.E()
                                        }
                                    }
                                } finally {
                                    screenBasedAlgorithm.E()
                                }
                                // When the new algorithm reclusters on map movement, it is given
                                // the current camera position, so the first clustering uses the
                                // visible area instead of waiting for a camera move.
                                if ((clusterManager.clusterAlgorithm as ScreenBasedAlgorithm<*>).shouldReclusterOnMapMovement()) {
                                    (clusterManager.clusterAlgorithm as ScreenBasedAlgorithm<*>).onCameraChange(
                                        clusterManager.map.cameraPosition
                                    )
                                }
                                clusterManager.refreshClusters()
                                val itemListenerManager = fragment.getClusterManager()
                                val itemClickListener = PointMapListener(fragment)
                                // The item listener is stored on the manager as well as set on the
                                // renderer, so a later renderer swap like the one above can
                                // re-attach it.
                                itemListenerManager.clusterRenderer = itemClickListener
                                itemListenerManager.locationLayer.setOnClusterItemClickListener(itemClickListener)
                                val clusterListenerManager = fragment.getClusterManager()
                                val clusterClickListener = DelegatingCallback(fragment, googleMap)
                                // Stored for the same reason as the item listener, in
                                // clusterConfig.
                                clusterListenerManager.clusterConfig = clusterClickListener
                                clusterListenerManager.locationLayer.setOnClusterClickListener(clusterClickListener)
                                // Camera-idle and marker-click events from the map are routed to
                                // the cluster manager.
                                googleMap.setOnCameraIdleListener(fragment.getClusterManager())
                                googleMap.setOnMarkerClickListener(fragment.getClusterManager())

                                // New points are added only after the algorithm swap and are drawn
                                // by a single refresh at the end.
                                for (item in items) {
                                    fragment.getClusterManager().addItem(item.asClusterItem())
                                }

                                fragment.getClusterManager().refreshClusters()
                            }
                        }

                        is MoveMapCommand -> {
                            val lat = command.lat
                            val lng = command.lng
                            val animate = command.animate
                            val pendingMarker = fragment.pendingMarker
                            // Before moving, a pending marker is switched with swapMarkerType and
                            // then forgotten.
                            if (pendingMarker != null) {
                                fragment.swapMarkerType(pendingMarker)
                                fragment.pendingMarker = null
                            }
                            // With animate false the camera does not move; only the pending marker
                            // is reset.
                            if (animate) {
                                // Centres on the given point at zoom level 14.
                                fragment.googleMap?.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(lat, lng),
                                        14f
                                    )
                                )
                            }
                        }

                        is ShowBoundsCommand -> {
                            // The bounds span both points whatever their order. newLatLngBounds
                            // with padding needs the map to have been laid out; called before
                            // that, the Maps SDK throws IllegalStateException.
                            val latLngBounds = com.google.android.gms.maps.model.LatLngBounds.Builder()
                                .include(LatLng(command.lat2, command.lng2))
                                .include(LatLng(command.lat1, command.lng1))
                                .build()
                            // Padding in pixels kept clear on every side of the bounds.
                            val padding = 100
                            val cameraUpdate =
                                CameraUpdateFactory
                                    .newLatLngBounds(latLngBounds, padding)
                            fragment.googleMap?.animateCamera(cameraUpdate)
                        }

                        is SelectPointCommand -> {
                            val point = command.point
                            val pendingMarker = fragment.pendingMarker
                            // Selecting the marker that is already pending skips the swap, but the
                            // camera still moves to it.
                            if (pendingMarker == null || pendingMarker.id != point.id) {
                                val prevPendingMarker = fragment.pendingMarker
                                if (prevPendingMarker != null) {
                                    // The previous pending marker is replaced in the algorithm by
                                    // a copy with the opposite marker type, returning it to its
                                    // other look.
                                    val reverseTypeMarker =
                                        prevPendingMarker.copy(
                                            markerType = MarkerType
                                                .oppositeType(prevPendingMarker.markerType)
                                        )
                                    val clusterManager = fragment.getClusterManager()
                                    val previousItem = prevPendingMarker.asClusterItem()
                                    val algorithm = clusterManager.clusterAlgorithm
                                    algorithm.y()
                                    // E() in finally always follows the y() above, even if m()
                                    // throws.
                                    try {
                                        algorithm.m(previousItem)
                                    } finally {
                                        algorithm.E()
                                    }
                                    // The copy is added through the manager only after that block
                                    // has ended.
                                    fragment.getClusterManager()
                                        .addItem(reverseTypeMarker.asClusterItem())
                                }
                                fragment.swapMarkerType(point)
                            }
                            fragment.googleMap?.let {
                                PointSelectionFragment.moveCameraToPoint(
                                    fragment,
                                    it,
                                    point.location
                                )
                            }
                        }

                        is ShowCurrentLocationCommand -> {
                            // The reported position becomes the fragment's default location.
                            fragment.defaultLatitude = command.lat
                            fragment.defaultLongitude = command.lng
                            val markerPosition = LatLng(command.lat, command.lng)
                            // requireNotNull throws IllegalArgumentException if the drawable
                            // cannot be loaded.
                            val drawable: Drawable =
                                requireNotNull(
                                    ContextCompat.getDrawable(
                                        fragment.requireContext(),
                                        MapMarkerIds.ic_current_location_pin
                                    )
                                )
                            // Marker icons take a bitmap, so the drawable is drawn at its
                            // intrinsic size into an ARGB_8888 bitmap. createBitmap throws for a
                            // width or height of 0 or less, and a drawable without an intrinsic
                            // size reports -1.
                            val bitmap =
                                Bitmap.createBitmap(
                                    drawable.intrinsicWidth,
                                    drawable.intrinsicHeight,
                                    Bitmap.Config.ARGB_8888
                                )
                            val canvas = Canvas(bitmap)
                            drawable.setBounds(0, 0, canvas.width, canvas.height)
                            drawable.draw(canvas)
                            val pin = BitmapDescriptorFactory.fromBitmap(bitmap)
                            // Every command adds a new marker, and markers from earlier commands
                            // are not removed here.
                            fragment.googleMap?.addMarker(
                                MarkerOptions().position(markerPosition).icon(pin)
                            )
                        }
                    }
                    iterator.remove()
                }
            }

            else -> {
                val commands = value as Queue<ViewCommand>
                val iterator = commands.iterator()
                while (iterator.hasNext()) {
                    val command = iterator.next()
                    // This default branch serves every commandType not listed above, including
                    // negative values and anything above 28.
                    val fragment = owner as PribeNorFragment
                    when (command) {
                        is VerificationRequestCommand -> {
                            val verificationRequest = command.verificationRequest
                            // activity is null when the fragment is detached, and the install
                            // dialog below then throws NullPointerException at activity!!.
                            val activity: Context? = fragment.activity
                            if (com.bumptech.glide.d_2.J(activity)) {
                                try {
                                    // Request code 1022 identifies this verification result when
                                    // it comes back to the fragment.
                                    fragment.startActivityForResult(
                                        VerificationIntents.create(verificationRequest),
                                        1022
                                    )
                                } catch (e: Exception) {
                                    // The verification app could not be started; nothing else is done
                                }
                            } else {
                                // Offer to install the verification app
                                val builder = TextWithCursor(activity)
                                val params = builder.params
                                params.d = activity!!.getString(SdkStrings.ebs_sdk_adapter__app_name)
                                val dialogContext = params.a
                                params.f = activity.getString(SdkStrings.ebs_sdk_adapter__install_app_text)
                                val installListener = androidx.preference.f_2(activity, 2)
                                params.g = dialogContext.getText(SdkStrings.ebs_sdk_adapter__action__install)
                                params.h = installListener
                                val cancelListener = CancelClickListener()
                                params.i = dialogContext.getText(SdkStrings.ebs_sdk_adapter__action__cancel)
                                params.j = cancelListener
                                params.k = true
                                builder.create().show()
                            }
                        }

                        is RequestEbsInstallCommand -> {
                            com.bumptech.glide.d_2.O(fragment.requireContext())
                        }

                        is ru.telvoro.valnovia.presentation.model.pribenor.RequestPermissionCommand -> {
                            val context = fragment.context
                            // A detached fragment has no context, so the command is dropped.
                            if (context != null) {
                                // 0 is PackageManager.PERMISSION_GRANTED. When the permission is
                                // already held, the view model is told directly; otherwise the
                                // launcher requests it.
                                if (ContextCompat.checkSelfPermission(
                                        context,
                                        "ru.rtlabs.mobile.ebs.ixberix.permission.VERIFICATION"
                                    ) == 0
                                ) {
                                    fragment.viewModel.perform(PribeNorEvent.PermissionGranted)
                                } else {
                                    fragment.permissionLauncher.launch("ru.rtlabs.mobile.ebs.ixberix.permission.VERIFICATION")
                                }
                            }
                        }
                    }
                    iterator.remove()
                }
            }
        }
    }
}
