/*
 * Shows a document in a Compose view driven by PdfViewerViewModel and carries out the one-off
 * commands that view model emits. Each start reports ViewOpened to the view model. A
 * SavePdfFileCommand launches the result contract with the command's file name, and the returned
 * uri goes back through onDocumentSaved. A ShowToastCommand shows a toast.
 */
package ru.telvoro.pdfviewer.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.b1_2
import androidx.lifecycle.ViewModelProvider

import composeview.createComposeView

import util.LazyFactory

import app.pdfviewer.PdfViewerComponentHolder

import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.pdfviewer.presentation.model.FileInfoModel
import ru.telvoro.pdfviewer.presentation.model.PdfViewerCommand
import ru.telvoro.pdfviewer.presentation.model.PdfViewerEvent
import ru.telvoro.pdfviewer.presentation.model.PdfViewerState

import app.lambdas2.PdfViewerViewModel

/**
 * @constructor Фрагмент просмотра документа
 * */
internal class PdfViewerFragment :
    CoreMvvmFragment<PdfViewerState, PdfViewerEvent, PdfViewerViewModel>() {

    /**
     * Scoped to this fragment through ViewModelProvider, so it survives configuration changes; the
     * unsynchronized lazy assumes main-thread access.
     */
    override val viewModel: PdfViewerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PdfViewerViewModel::class.java]
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; a null result is dropped without calling the view model.
     */
    private val launcher = registerForActivityResult(b1_2(2)) { uri ->
        uri?.let(viewModel::onDocumentSaved)
    }

    private val fileInfo by LazyFactory.create { requireArguments().getParcelable<FileInfoModel>("file_info") }

    private val router by LazyFactory.create { PdfViewerComponentHolder.instance.pdfComponent2!!.router }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen is Compose content built from the view model; no XML layout is
        // inflated.
        return createComposeView { PdfViewerContentScreen(viewModel) }
    }

    /**
     * Runs on every start, including a return from the screen opened by the launcher, so the view
     * model can receive ViewOpened several times.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onViewEvent(PdfViewerEvent.ViewOpened)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so commands stop reaching a destroyed view and no second
        // observer piles up when the view is recreated.
        viewModel.commands.observe(viewLifecycleOwner) { command ->
            when (command) {
                is PdfViewerCommand.SavePdfFileCommand -> launcher.launch(command.filename)
                is PdfViewerCommand.ShowToastCommand -> {
                    showToast(command.textRes)
                }
            }
        }
    }
}
