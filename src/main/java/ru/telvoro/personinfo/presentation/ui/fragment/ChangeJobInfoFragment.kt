/*
 * Fragment for editing job information. Its Compose content comes from ChangeJobInfoContent, which
 * receives the fragment-scoped ChangeJobInfoViewModel itself, the view model's loading flag and
 * method references for back, change, closing the error, retrying the send to the server and the
 * job-title extra action.
 */
package ru.telvoro.personinfo.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider

import kotlin.LazyThreadSafetyMode

import composeview.composeView
import app.personinfo.ui.ChangeJobInfoContent

import ru.telvoro.core.view.CoreFragment

internal class ChangeJobInfoFragment : CoreFragment() {

    /**
     * Created on first access and scoped to this fragment, so the same instance survives
     * configuration changes; NONE skips locking for main-thread use.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ChangeJobInfoViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            // Collecting isLoading recomposes the content whenever the loading flag changes.
            val isLoading by viewModel.isLoading.collectAsState()
            ChangeJobInfoContent(
                viewModel = viewModel,
                onBackClick = viewModel::onBackClick,
                onChangeClick = viewModel::onChangeClick,
                onCloseErrorClick = viewModel::onCloseClick,
                onChangeClickErrorButton = viewModel::sendDataToServer,
                onJobTitleExtraClick = viewModel::onJobTitleExtraClick,
                isLoading = isLoading,
            )
        }
    }
}
