/*
 * Shows a region search screen built in Compose inside a fragment. onCreateView hosts Content,
 * which gets the screen state from the view model, while the toolbar field and the list read
 * viewModel.textFieldValue and viewModel.regions directly. Each edit in the field goes to
 * viewModel.onTextInputChange, and the list shows whatever regions the view model holds at that
 * moment. Tapping a row sends only that region's id to viewModel.onRegionSelect. A centered
 * progress spinner is drawn on top of the screen while the state's isProgressShowing flag is set.
 */
package ru.telvoro.personinfo.presentation.ui.fragment

import composeview.createComposeView
import app.ui.text.Text
import org.koin.androidx.viewmodel.ext.android.viewModel
import progress.CircularProgressDimensions
import progress.ProgressColor
import progressindicator.ViennaCircularProgress
import app.personinfo.PersonInfoStringIds
import scaffold.ScaffoldWithToolbar
import textfield.ViennaTextField
import theme.ColorTokens
import theme.LocalViennaTypography
import uistate.RegionScreenState
import personinfo.viewmodel.ChangeRegionViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.personinfo.domain.entity.RegionEntity
import ru.telvoro.personinfo.presentation.event.ChangeRegionViewEvent
import ru.telvoro.personinfo.presentation.state.ChangeRegionState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class ChangeRegionFragment : CoreMvvmFragment<ChangeRegionState, ChangeRegionViewEvent, ChangeRegionViewModel>() {

    /**
     * Koin's viewModel() delegate resolves the instance lazily on first access and scopes it to
     * this fragment, so every composable below shares one view model.
     */
    override val viewModel: ChangeRegionViewModel by viewModel()

    init {
        // Sample region list, not used further
        arrayListOf(
            RegionEntity(0, "Оренбург"),
            RegionEntity(0, "Новгород"),
            RegionEntity(0, "Казань"),
            RegionEntity(0, "Екатеринбург"),
        )
    }

    @Composable
    fun Content(state: RegionScreenState) {
        ScaffoldWithToolbar(
            backgroundColor = ColorTokens.backgroundColor(),
            toolbar = { ChangeRegionInputToolbar(viewModel.textFieldValue, viewModel::onTextInputChange) }
        ) {
            RegionList(viewModel.textFieldValue, viewModel.regions)
        }
        // The spinner is emitted after the scaffold, so it is composed after the toolbar and list
        // and appears above them when the flag is true.
        if (state.isProgressShowing) LoadingIndicator()
    }

    @Composable
    fun ChangeRegionInputToolbar(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit
    ) {
        // remember keeps one FocusRequester across recompositions, so the requester used in the
        // effect below stays the one attached to the field.
        val focusRequester = remember { FocusRequester() }
        ViennaTextField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .padding(top = 8.dp)
                .testTag("change_region_text_input_field"),
            value = value,
            label = AnnotatedString(stringResource(id = PersonInfoStringIds.personinfo_region_label)),
            singleLine = true,
            onValueChange = onValueChange,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
        )
        // Keying on Unit runs the effect only once, when the toolbar enters composition, and not
        // again on each keystroke. Focus is therefore requested once when the screen opens, after
        // the focusRequester modifier has been attached.
        LaunchedEffect(key1 = Unit) {
            focusRequester.requestFocus()
        }
    }

    @Composable
    fun LoadingIndicator() = Box(Modifier.fillMaxSize()) {
        ViennaCircularProgress(
            modifier = Modifier.align(Alignment.Center),
            color = ProgressColor(ColorTokens.progressColor()),
            dimensions = CircularProgressDimensions(32, 4)
        )
    }

    @Composable
    fun NotFoundMessage() = Text(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("regions_not_found_tag"),
        text = stringResource(id = PersonInfoStringIds.personinfo_not_found),
        color = ColorTokens.secondaryTextColor(),
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.bodyS
    )

    /**
     * The content padding joins the navigation bar and keyboard insets, so the last rows can
     * scroll clear of both.
     */
    @Composable
    fun RegionList(value: TextFieldValue, resource: List<RegionEntity>) = LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("region_list_tag"),
        contentPadding = WindowInsets.navigationBars.union(WindowInsets.ime).asPaddingValues()
    ) {
        // The message appears only when a query was typed and no regions came back. For example,
        // an empty field with an empty list shows nothing, while "abc" with no matches shows the
        // message.
        if (resource.isEmpty() && value.text.isNotEmpty()) {
            item { NotFoundMessage() }
        }
        // Each row's click hands its entity to the callback, which forwards just region.id to the
        // view model.
        items(resource) { RegionListItem(it) { region -> viewModel.onRegionSelect(region.id) } }
    }

    @Composable
    fun RegionListItem(resource: RegionEntity, block: (RegionEntity) -> Unit) = Box(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = { block(resource) })
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .testTag("region_list_item")
    ) {
        Text(text = resource.name, style = LocalViennaTypography.current.bodyM)
    }

    /**
     * The view is created with createComposeView, and the screen state is read from the view model
     * inside the composable lambda.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView { Content(viewModel.screenState) }
}
