/*
 * Shows the account owner's details form and the email-check result screen, driving both from one
 * view model. onViewCreated attaches listeners once, and each listener only sends an
 * OwnerInfoEventAction to the view model. renderState fills the form cells for DefaultState or the
 * status template for EmailNotValidState, then picks which of the progress, content and status
 * layouts is visible. Gender is picked in a Compose chip row that is rebuilt on each DefaultState
 * render and reports the index of the chosen entry.
 */
package ru.telvoro.lanroria.presentation.ui.ownerinfo

import android.os.Bundle
import android.view.View
import app.tordalix.DefaultViennaTordaLixStyle
import app.tordalix.ViennaTordaLix
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import by.kirich1409.viewbindingdelegate.viewBinding
import chips.item.ChipState
import chips.item.ChipsTextContainer
import chips.ticketListActionChipsBuilder
import app.ui.text.Text
import composetext.stringResource
import formbinding.bindFieldToCell
import formbinding.bindFieldToInput
import inputfield.configureAsInputField
import app.lanroria.LayoutResources
import app.lanroria.LanroRiaStrings
import org.koin.androidx.viewmodel.ext.android.viewModel
import ownerinfo.DefaultState
import ownerinfo.EmailNotValidState
import ownerinfo.OwnerInfoEventAction
import ownerinfo.OwnerInfoIdleState
import ownerinfo.OwnerInfoViewModel
import app.ui.compose11.AnnotatedText
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.databinding.LanroriaOwnerInfoFragmentBinding
import ru.telvoro.lanroria.domain.entity.CheckSignerEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity.Person.Gender
import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoEvent
import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoState
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import theme.LocalViennaTypography
import viennatheme.ViennaColors

/**
 * Фрагмент информации о владельце счёта.
 */
internal class OwnerInfoFragment :
    CoreMvvmFragment<OwnerInfoState, OwnerInfoEvent, OwnerInfoViewModel>(LayoutResources.lanroria_owner_info_fragment) {
    /**
     * The binding is tied to the fragment's view, so it is only usable between view creation and
     * view destruction, which covers both onViewCreated and renderState.
     */
    private val binding by viewBinding(LanroriaOwnerInfoFragmentBinding::bind)
    /**
     * The view model is obtained through Koin; the base class receives it via this override.
     */
    override val viewModel: OwnerInfoViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Back in the toolbar pops this fragment off the parent back stack rather than passing
            // an event to the view model.
            viewHeader.setToolbarBackClickListener { parentFragmentManager.popBackStack() }

            // Cells configured with setIcon(null) plus a click handler send only a click event and
            // hold no typed text; their shown value arrives later through renderState.
            fioCell.apply {
                setIcon(null)
                setOnClickHandler { viewModel.handleEvent(OwnerInfoEventAction.OnFioButtonClick) }
            }

            // Input cells send each change with the new value, so the view model receives every
            // edit, not just a final value.
            birthDayCell.configureAsInputField { viewModel.handleEvent(OwnerInfoEventAction.OnBirthDateChange(it)) }
            passportCell.configureAsInputField { viewModel.handleEvent(OwnerInfoEventAction.OnPassportChange(it)) }
            passportDateCell.configureAsInputField { viewModel.handleEvent(OwnerInfoEventAction.OnPassportDateChange(it)) }
            issueCodeCell.apply {
                setIcon(null)
                setOnClickHandler { viewModel.handleEvent(OwnerInfoEventAction.OnIssuedCodeClick) }
            }
            issuedByCell.apply {
                setIcon(null)
                setOnClickHandler { viewModel.handleEvent(OwnerInfoEventAction.OnIssuedByClick) }
            }
            birthCountryCell.apply {
                setIcon(null)
                setOnClickHandler { viewModel.handleEvent(OwnerInfoEventAction.OnBirthCountryClick) }
            }
            birthPlaceCell.configureAsInputField { viewModel.handleEvent(OwnerInfoEventAction.OnBirthPlaceChange(it)) }
            registrationAddressCell.apply {
                setIcon(null)
                setOnClickHandler { viewModel.handleEvent(OwnerInfoEventAction.OnRegAddressClick) }
            }
            // The switch reports its new checked state; renderState also writes isChecked from the
            // model, so the model stays the source of truth for this flag.
            editTextAddressSwitch.setOnCheckedChangeVienna { _, isOnChecked ->
                viewModel.handleEvent(
                    OwnerInfoEventAction.OnRegAddressIsTheSameSwitch(isOnChecked)
                )
            }

            currentAddressCell.apply {
                setIcon(null)
                setOnClickHandler { viewModel.handleEvent(OwnerInfoEventAction.OnCurrAddressClick) }
            }
            phoneCell.configureAsInputField { viewModel.handleEvent(OwnerInfoEventAction.OnPhoneChange(it)) }
            emailCell.configureAsInputField { viewModel.handleEvent(OwnerInfoEventAction.OnEmailChange(it)) }
            nextButton.setOnClickHandler { viewModel.handleEvent(OwnerInfoEventAction.OnNextButtonClick) }
        }
    }

    /**
     * Overrides the base class hook by sending Retry to the view model and always returns true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleEvent(OwnerInfoEventAction.Retry)
        return true
    }

    /**
     * Only DefaultState and EmailNotValidState fill views; any other state falls through to the
     * visibility step alone.
     */
    override fun renderState(state: OwnerInfoState) {
        when (state) {
            is DefaultState -> {
                val model = state.ownerInfoFormModel
                binding.apply {
                    fioCell.bindFieldToCell(model.fio)
                    birthDayCell.bindFieldToInput(model.birthDay)
                    passportCell.bindFieldToInput(model.passport)
                    passportDateCell.bindFieldToInput(model.passportDate)
                    issueCodeCell.bindFieldToCell(model.issueCode)
                    issuedByCell.bindFieldToCell(model.issuedBy)
                    birthCountryCell.bindFieldToCell(model.birthCountry)
                    birthPlaceCell.bindFieldToInput(model.birthPlace)
                    registrationAddressCell.bindFieldToCell(model.registrationAddress)
                    // The switch is set from the model on each render, replacing whatever the user
                    // last toggled with the value the view model accepted.
                    editTextAddressSwitch.isChecked = model.registrationAddressIsTheSame
                    currentAddressCell.bindFieldToCell(model.currentAddress)
                    phoneCell.bindFieldToInput(model.phone)
                    emailCell.bindFieldToInput(model.email)

                    // The gender block can be hidden by the model, yet its content is still set
                    // below.
                    composeViewGenderContainer.setShownState(model.isGenderVisible)
                    // setContent runs on every DefaultState, swapping in a lambda that captures
                    // the current model so the chips always match the latest state.
                    composeViewGenderContainer.setContent {
                        // The error is shown when genderError has any text; for example, an empty
                        // genderError gives isEmpty false and no error line.
                        GenderField(
                            gender = model.gender,
                            isEmpty = model.genderError.isNotEmpty(),
                            onSelect = {
                                viewModel.handleEvent(OwnerInfoEventAction.OnGenderChange(it))
                            }
                        )
                    }
                }
            }

            is EmailNotValidState -> {
                val checkSignerEntity = state.checkSigner
                binding.statusScreenTemplate.apply {

                    setStatusTitle(checkSignerEntity.title)
                    setStatusDescription(checkSignerEntity.description)
                    // Two check results get the error style with a cross icon; every other result,
                    // including ones added later, gets the neutral style with a warning icon.
                    when (checkSignerEntity.checkResult) {

                        CheckSignerEntity.CheckEmailResult.ACC_RECENTLY_USED,
                        CheckSignerEntity.CheckEmailResult.EMPL_DETAILS_DO_NOT_MATCH -> {
                            setStatusStyle(ViennaStyles.ViennaStatusError)
                            setStatusIcon(ViennaIconIds.vienna_icon_closecancelx)
                        }

                        else -> {
                            setStatusStyle(ViennaStyles.ViennaStatusNeutral)
                            setStatusIcon(ViennaIconIds.vienna_icon_warning_ring)
                        }
                    }

                    // A missing primaryButton passes a null title straight to the template; the
                    // click listener is attached either way.
                    setPrimaryButtonText(checkSignerEntity.primaryButton?.title)
                    setPrimaryButtonOnClickListener { viewModel.handleEvent(OwnerInfoEventAction.OnCheckSignerPrimaryBtnClick) }

                    setSecondaryButtonText(checkSignerEntity.secondaryButton?.title)
                    setSecondaryButtonOnClickListener { viewModel.handleEvent(OwnerInfoEventAction.OnCheckSignerSecondaryBtnClick) }

                    // The secondary button gets the outline style on every EmailNotValidState
                    // render, whatever the check result.
                    setSecondaryButtonStyle(ViennaStyles.TorleViaOutline)
                }
            }

            else -> {
                //Nothing to do
            }
        }

        //Видимость / невидимость экранов в сценариях
        binding.run {
            // Each layout is shown only for its own state type, so a state outside these three
            // hides all of them.
            progressLayout.setShownState(state is OwnerInfoIdleState)
            content.setShownState(state is DefaultState)
            statusScreenTemplate.setShownState(state is EmailNotValidState)
        }
    }

    /**
     * Поле выбора пола мужчина / женщина
     * @param gender - выбранный пол
     * @param isEmpty - показывать ли ошибку о невыбранном поле
     * @param onSelect - событие выбора пола
     **/
    @Composable
    fun GenderField(
        gender: Gender?,
        isEmpty: Boolean,
        onSelect: (gender: Int) -> Unit,
    ) {
        // A column with 16 dp side and bottom padding holds the title, the chip row and an
        // optional error line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
        ) {
            Text(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 8.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                text = stringResource(LanroRiaStrings.lanroria_owner_info_gender_title),
                color = ViennaColors.titleColor,
                style = LocalViennaTypography.current.bodyStyle
            )

            // Chip style: 8 dp top padding, then two spacing values passed by position, 8 dp and
            // 16 dp.
            val chipsStyle = DefaultViennaTordaLixStyle(
                PaddingValues(top = 8.dp, bottom = 0.dp),
                8.dp,
                16.dp
            )
            // Chips follow Gender.entries order, and onSelect receives the position in that list,
            // so the enum order defines the integer sent. For example, if gender equals the second
            // entry, chip 1 is Selected, and tapping the first chip sends OnGenderChange(0). A
            // null gender leaves every chip Default.
            ViennaTordaLix(
                Gender.entries.mapIndexed { index, genderItem ->
                    ticketListActionChipsBuilder(
                        ChipsTextContainer(
                            AnnotatedText(
                                stringResource(genderItem.description)
                            ),
                            null
                        ),
                        null,
                        null,
                        if (Gender.entries[index] == gender) {
                            ChipState.Selected
                        } else {
                            ChipState.Default
                        },
                        null,
                        null,
                        { onSelect(index) }
                    )
                },
                style = chipsStyle
            )

            // The error text sits below the chips only when isEmpty is true; otherwise the column
            // ends at the chip row.
            if (isEmpty) {
                Text(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 8.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    text = stringResource(LanroRiaStrings.lanroria_owner_info_gender_is_empty),
                    color = ViennaColors.errorColor,
                    style = LocalViennaTypography.current.bodyStyle
                )
            }
        }
    }

    /**
     * Empty companion object, declared with no members.
     */
    companion object
}
