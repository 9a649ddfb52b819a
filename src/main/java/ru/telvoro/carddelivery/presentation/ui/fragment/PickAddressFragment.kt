/*
 * Builds a Compose screen, hosted in a fragment, for picking a delivery address: a header with a
 * back button, a text field and then either an empty-state block or a scrollable list of
 * addresses. The fragment's view is a compose view that calls content; content then calls header,
 * addressField and, depending on the list in the passed state content, addressList, which renders
 * one addressItem per entry. Back presses go to the Koin-provided view model as a Back event.
 * Tapping an address only clears keyboard focus through the focus manager captured in content.
 */
package ru.telvoro.carddelivery.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.compose7.ButtonComponent
import composeutils.composeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.budget.ui2.ScreenContentLambda
import resources.R
import ru.telvoro.carddelivery.common.domain.model.AddressEntity
import ru.telvoro.carddelivery.presentation.event.PickAddressViewEvent
import ru.telvoro.carddelivery.presentation.state.PickAddressState
import ru.telvoro.core.view.CoreMvvmFragment
import carddelivery.state.PickAddressStateContent
import textinput.ViennaTextInputCore
import theme.ColorTokens
import theme.LocalViennaTypography
import app.carddelivery.presentation.PickAddressViewModel

class PickAddressFragment :
    CoreMvvmFragment<PickAddressState, PickAddressViewEvent, PickAddressViewModel>() {
    // Sample cities for preview
    private val listAddresses: MutableList<AddressEntity> = arrayListOf(
        AddressEntity("Москва", "", ""),
        AddressEntity("Санкт-Петербург", "", ""),
        AddressEntity("Новосибирск", "", ""),
        AddressEntity("Екатеринбург", "", ""),
        AddressEntity("Казань", "", ""),
        AddressEntity("Нижний Новгород", "", ""),
        AddressEntity("Челябинск", "", ""),
        AddressEntity("Самара", "", ""),
        AddressEntity("Омск", "", ""),
        AddressEntity("Ростов-на-Дону", "", ""),
        AddressEntity("Уфа", "", ""),
        AddressEntity("Красноярск", "", ""),
        AddressEntity("Воронеж", "", ""),
        AddressEntity("Пермь", "", ""),
        AddressEntity("Волгоград", "", ""),
        AddressEntity("Краснодар", "", ""),
        AddressEntity("Саратов", "", ""),
        AddressEntity("Тюмень", "", ""),
        AddressEntity("Тольятти", "", ""),
        AddressEntity(
            "Ижевск - заключительный город в preview",
            "", ""
        )
    )

    /**
     * Resolved lazily through Koin on first access, so it is only touched from the header's back
     * callback.
     */
    override val viewModel: PickAddressViewModel by viewModel()


    @Composable
    fun content(
        stateContent: PickAddressStateContent
    ) {
        // Captured here so that list-item taps can dismiss the keyboard opened by the autofocused
        // field.
        val focusManager = LocalFocusManager.current

        Column(
            modifier = j2_2.s(
                Modifier
                    .fillMaxSize()
            )
                .background(ColorTokens.current),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            header(
                headerText = stringResource(R.string.card_delivery_pick_address_title),
                onHeaderClickUp = { viewModel.handleViewEvent(PickAddressViewEvent.Back) }
            )
            // Held with remember, not rememberSaveable, so typed text survives recomposition but
            // not a configuration change. Nothing below reads it, so typing does not change the
            // list.
            var inputText by remember { mutableStateOf(TextFieldValue("")) }
            addressField(text = inputText, { inputText = it })

            // The state content is the only source of addresses here; null, empty and non-empty
            // each take a separate branch below.
            val list = stateContent.listAddresses

            when {
                // A null list renders nothing below the field, which differs from the empty case.
                list == null -> Unit
                list.isEmpty() -> {
                    // Two spacers of equal weight split the leftover column height between them,
                    // so the empty-state block sits vertically centred under the field.
                    Spacer(modifier = Modifier.weight(1f))
                    ScreenContentLambda.empty()
                    Spacer(modifier = Modifier.weight(1f))
                }
                else -> addressList(listAddresses = list, onAddressItemClick = { focusManager.clearFocus() })
            }
        }
    }

    @Composable
    fun addressField(text: TextFieldValue, onValueChange: (TextFieldValue) -> Unit) {
        // Remembered so the same requester stays attached across recompositions. The effect keyed
        // on Unit runs once after the modifier is attached, not again on every keystroke.
        val focusRequester = remember { FocusRequester() }

        ViennaTextInputCore(
            modifier = Modifier.focusRequester(focusRequester),
            value = text,
            onValueChange = onValueChange,
            label = AnnotatedString(stringResource(R.string.card_delivery_pick_address_label)),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            singleLine = true,
            alwaysExpanded = true,
        )

        // Focus the input once it enters the composition
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }

    @Composable
    fun header(headerText: String, onHeaderClickUp: () -> Unit) {
        // Full width only, so the header takes just its content height at the top of the parent
        // column.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            IconButton(onClick = onHeaderClickUp) {
                // A null content description leaves the icon unlabelled for accessibility
                // services.
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }

            // Padding stacks: 16dp on each side, 16dp above and 24dp below the title.
            Text(
                text = headerText,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 24.dp),
                style = LocalViennaTypography.current.headline
            )
        }
    }

    @Composable
    fun addressList(listAddresses: List<AddressEntity>, onAddressItemClick: (AddressEntity) -> Unit) =
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(1.0f)
        ) {
            // No key is given, so items are tracked by position; reordering the list recomposes by
            // index.
            items(listAddresses) { item ->
                addressItem(item, onAddressItemClick)
            }
        }

    @Composable
    fun addressItem(
        item: AddressEntity,
        onAddressItemClick: (AddressEntity) -> Unit
    ) = ButtonComponent.textButton(
        item.name.toString(),
        null,
        null,
        onClick = { onAddressItemClick(item) },
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The screen is built from a freshly constructed PickAddressStateContent rather than state
        // from the view model. Which branch content takes therefore depends on that object's
        // default list.
        return composeView {
            content(
                stateContent = PickAddressStateContent()
            )
        }
    }

}
