/*
 * Lets the user edit a contact e-mail and phone in Compose, backed by ChangeContactsViewModel.
 * onCreateView collects the view model's state and passes it down through Content and
 * ScreenContent to the field composables, while user actions travel back up as lambdas that call
 * view-model methods. The phone can also be picked from the device contacts: pickContact either
 * launches the system picker or first asks for READ_CONTACTS, and both launchers hand their
 * results to ContactsActivityResultCallback. Both launchers are registered as properties, during
 * fragment construction, because the Activity Result API requires registration before the fragment
 * is created.
 */
package ru.telvoro.personinfo.presentation.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.compose7.ScaffoldLayout
import composeview.composeView
import app.inputstyle.textInputStyle
import app.personinfo.state.ChangeRegionBaseState
import app.personinfo.state.EmailViewState
import app.personinfo.state.PhoneViewState
import app.personinfo.ui.ContactsActivityResultCallback
import app.phonemask.PhoneMaskTransformation
import app.placeholder.PlaceholderContent
import app.textinput.ViennaTextInputCore
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.vienna.ViennaUiUtils
import app.vienna.R as ViennaR
import textinput.ViennaIcon
import app.vienna.ViennaIconButton
import app.vienna.ViennaTokens
import app.vienna.ViennaTopAppBar

import personinfo.viewmodel.ChangeContactsViewModel

import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.personinfo.R
import ru.telvoro.personinfo.presentation.event.ChangeContactsViewEvent

class ChangeContactsFragment : CoreMvvmFragment<ChangeRegionBaseState, ChangeContactsViewEvent, ChangeContactsViewModel>() {

    /**
     * ViewModelProvider scoped to this fragment returns the same instance across configuration
     * changes, and NONE skips locking because the value is only read from the main thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ChangeContactsViewModel::class.java]
    }

    /**
     * The picker's result is turned into a string by ContactsActivityResultCallback and sent into
     * the same path as hand-typed input.
     */
    private val pickContactLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onPhoneInputComplete(
            ContactsActivityResultCallback().onActivityResult(it, requireContext())
        )
    }
    /**
     * The granted flag is not read here, so ContactsActivityResultCallback decides what to do
     * after the permission answer.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        ContactsActivityResultCallback().onRequestPermissionResult(this, viewModel)
    }

    override val viewModel: ChangeContactsViewModel get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            ViennaUiUtils.viennaSurface {
                // Each new state emitted by viewState recomposes the whole screen.
                val state by viewModel.viewState.collectAsState()
                Content(
                    state,
                    onBackClick = {
                        viewModel.onBackClick()
                    },
                    onSaveClick = {
                        viewModel.checkAndSave()
                    },
                    onDeleteClick = {
                        viewModel.delete()
                    },
                    onPhoneChange = {
                        viewModel.onPhoneInputComplete(it)
                    },
                    onEmailChange = {
                        viewModel.onEmailInputComplete(it)
                    },
                    onPickContactClick = {
                        (pickContact())
                    }
                )
            }
        }
    }

    @Composable
    fun Content(
        state: ChangeRegionBaseState,
        onBackClick: () -> Unit,
        onSaveClick: () -> Unit,
        onDeleteClick: () -> Unit,
        onPhoneChange: (String) -> Unit,
        onEmailChange: (String) -> Unit,
        onPickContactClick: () -> Unit
    ) {
        // While loading, only a placeholder is shown and no field is composed, so the fields'
        // remembered text and focus start fresh once loading ends.
        if (state.isLoading) {
            PlaceholderContent()
        } else {
            // ScreenContent takes onPickContactClick before onEmailChange, unlike Content, so the
            // positional arguments follow that order.
            ScreenContent(
                state,
                onBackClick,
                onSaveClick,
                onDeleteClick,
                onPhoneChange,
                onPickContactClick,
                onEmailChange
            )
        }
    }

    @Composable
    fun ScreenContent(
        state: ChangeRegionBaseState,
        onBackClick: () -> Unit,
        onSaveClick: () -> Unit,
        onDeleteClick: () -> Unit,
        onPhoneChange: (String) -> Unit,
        onPickContactClick: () -> Unit,
        onEmailChange: (String) -> Unit
    ) {
        ScaffoldLayout(
            modifier = j2_2.k(j2_2.j(Modifier.fillMaxSize())),
            topBar = {
                ViennaTopAppBar(
                    title = stringResource(id = R.string.changecontacts_title),
                    navigationIcon = {
                        ViennaIconButton(
                            onClick = onBackClick,
                            icon = ViennaIcon.Arrow_back,
                            iconSize = ViennaTokens.sizeIconSizeLowest,
                        )
                    }
                )
            },
            backgroundColor = ColorTokens.backgroundPrimary,
            content = { paddings ->
                Column(modifier = Modifier.padding(16.dp)) {
                    // Fields and rows are stacked top to bottom: e-mail, phone, then the save and
                    // delete rows, each shown only when its flag in state is true.
                    EmailField(state = state.emailState, onEmailChange = onEmailChange)
                    PhoneField(state.phoneState, onPickContactClick, onPhoneChange)
                    ToggleRow(state.isSaveVisible, stringResource(R.string.changecontacts_save), onSaveClick)
                    ToggleRow(state.isDeleteVisible, stringResource(R.string.changecontacts_delete), onDeleteClick)
                }
            }
        )
    }

    @Composable
    fun EmailField(state: EmailViewState, onEmailChange: (String) -> Unit) {
        val focusRequester = remember { FocusRequester() }
        // Cursor position kept between recompositions while the e-mail is typed by hand
        val selection = remember { mutableStateOf(TextRange(state.value.length, state.value.length)) }
        var textFieldValue by remember(state.isInsertedEmail) {
            mutableStateOf(
                TextFieldValue(
                    state.value,
                    if (state.isInsertedEmail) TextRange(state.value.length, state.value.length) else selection.value
                )
            )
        }
        // Each edit updates the local value, stores the selection for the next rebuild and
        // forwards only the raw text to the view model.
        ViennaTextInputCore(
            modifier = Modifier.focusRequester(focusRequester),
            value = textFieldValue,
            onValueChange = {
                textFieldValue = it
                selection.value = it.selection
                onEmailChange(it.text)
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            singleLine = true,
            label = AnnotatedString(stringResource(R.string.personinfo_email_label)),
            supportingText = state.errorString?.let { AnnotatedString(stringResource(it)) },
            isError = state.hasError,
            style = textInputStyle(24)
        )
        // The Unit key runs this once on first composition, putting focus in the e-mail field;
        // PhoneField also requests focus the same way.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    @Composable
    fun ToggleRow(
        isChecked: Boolean,
        label: String,
        onCheckedChange: () -> Unit
    ) {
        // isChecked only controls whether the row is shown, fading in and out.
        AnimatedVisibility(
            visible = isChecked,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = label)
                // The Switch always receives false as its checked value, and any toggle only calls
                // onCheckedChange.
                Switch(false, { onCheckedChange() })
            }
        }
    }

    @Composable
    fun PhoneField(state: PhoneViewState, onPickContactClick: () -> Unit, onPhoneChange: (String) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            val focusRequester = remember { FocusRequester() }
            // Without a key this is created once from the initial state.value; the effects below
            // keep it in step afterwards.
            var textFieldValue by remember {
                mutableStateOf(TextFieldValue(state.value))
            }
            ViennaTextInputCore(
                modifier = Modifier.focusRequester(focusRequester),
                value = textFieldValue,
                onValueChange = {
                    textFieldValue = it
                    onPhoneChange(it.text)
                },
                visualTransformation = PhoneMaskTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                singleLine = true,
                label = AnnotatedString(stringResource(R.string.personinfo_phone_label)),
                iconEnd = painterResource(ViennaR.drawable.vienna_icon_man_ring),
                onIconEndClick = onPickContactClick,
                supportingText = state.errorString?.let { AnnotatedString(stringResource(it)) },
                isError = state.hasError,
                style = textInputStyle(24)
            )
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            // Runs once after the first composition and moves the cursor after the last character.
            LaunchedEffect(Unit) {
                textFieldValue = textFieldValue.copy(selection = TextRange(textFieldValue.text.length))
            }
            // The phone can also come from the contact picker, so the field follows the state value
            LaunchedEffect(state.value) {
                textFieldValue = TextFieldValue(state.value, TextRange(state.value.length))
            }
            // The BraleLor label and its 16 dp gap appear only while the state flag is set.
            if (state.showBraleLor) {
                Spacer(modifier = Modifier.height(16.dp))
                BraleLorLabel()
            }
        }
    }

    @Composable
    fun BraleLorLabel() {
        // Text on a square, secondary-background box padded 16 dp across and 8 dp down.
        Box(
            modifier = Modifier
                .background(ColorTokens.backgroundSecondary, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(
                text = stringResource(R.string.changecontacts_set_transfer_by_phone_settings),
                color = ColorTokens.paletteV0,
                style = LocalViennaTypography.current.b2Regular,
            )
        }
    }

    /**
     * Chooses between the picker and the permission request from the current READ_CONTACTS grant,
     * so a first tap without the grant only asks for permission.
     */
    fun pickContact() {

        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED -> {
                val intent = Intent(Intent.ACTION_PICK).apply {
                    // With the phone CONTENT_TYPE the system picker lists individual phone
                    // numbers, not whole contacts.
                    type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                }
                pickContactLauncher.launch(intent)
            }

            else -> {
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }
}
