/*
 * Renders the form where the user enters transfer details: SWIFT and IBAN codes, the payment
 * purpose, the sender's residency, optional or required extra purpose text, and a Next button.
 * AboutTransferScreen observes the view model's state and hands it to AboutTransferContent. That
 * function wraps the form in a ScreenTemplate and turns every user action into an
 * AboutTransferEvent passed back to viewModel.perform. The text fields keep their own local text,
 * seeded once from the state, and report each accepted edit as an event. The state flows back in
 * as errors, the bank name, limit tips and the button's loading flag.
 */
package app.input

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import app.input.chips.chipItem
import transfer.about.AboutTransferViewModel
import app.chat.screen.ScreenTemplate
import theme.LocalViennaTypography
import app.theme.ViennaColors
import app.toolbar.ToolbarColors
import app.transfer.purpose.requiresAdditionalPurposeInfo
import app.transfer.resources.TransferStringProvider
import app.ui.back.BackPressHandler
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.lifecycle.OnLifecycleEvent
import app.ui.state.observeAsState
import app.ui.text.ViennaText
import app.vienna.button.TorleVia
import textinput.ViennaTextInputField
import app.vienna.resources.ViennaImgIdsProvider
import app.vienna.tips.ViennaTip
import app.vienna.tips.ViennaTipProvider
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import alrazo.tordalix.TordaLix

import ru.telvoro.solmelin.domain.entity.LimitType
import ru.telvoro.solmelin.domain.entity.PurposeEntity
import ru.telvoro.solmelin.domain.entity.SenderResidencyType
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferEvent
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferState
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent

@Composable
fun AboutTransferContent(
  state: AboutTransferState,
  focusManager: FocusManager,
  onEvent: (AboutTransferEvent) -> Unit
) {
  // The state is cast without a check, so this composable may only be called with a DataState; any
  // other AboutTransferState subtype throws ClassCastException here.
  val dataState = state as AboutTransferState.DataState
  Box(modifier = j2_2.r(Modifier.fillMaxSize())) {
    ScreenTemplate(
      Modifier.fillMaxSize().background(ViennaColors.background, RectangleShape),
      stringResource(TransferStringProvider.solmelin_about_transfer_title),
      stringResource(TransferStringProvider.solmelin_about_transfer_subtitle),
      ViennaImgIdsProvider.vienna_icon_back,
      { onEvent(AboutTransferEvent.CloseScreen) },
      null,
      null,
      null,
      null,
      null,
      null,
      ToolbarColors(ViennaColors.background, ViennaColors.primaryText, ViennaColors.secondaryText),
      null
    ) {
      // Each form callback is wrapped into its matching AboutTransferEvent, so the form itself
      // knows nothing about the view model and only reports raw values such as the typed text or
      // the chosen residency.
      AboutTransferForm(
        aboutAmountInfo = dataState.aboutAmountInfo,
        aboutTransferInfo = dataState.aboutTransferInfo,
        focusManager = focusManager,
        onSelectPurposeClick = { onEvent(AboutTransferEvent.SelectPurposeClick) },
        onAdditionalInfoClick = { onEvent(AboutTransferEvent.AdditionalInfoClick) },
        onSwiftChanged = { onEvent(AboutTransferEvent.SwiftChanged(it)) },
        onIbanChanged = { onEvent(AboutTransferEvent.IbanChanged(it)) },
        onAdditionalPurposeInfoChanged = { onEvent(AboutTransferEvent.AdditionalPurposeInfoChanged(it)) },
        onInfoForCurrencyControlChanged = { onEvent(AboutTransferEvent.InfoForCurrencyControlChanged(it)) },
        onSenderResidencySelected = { onEvent(AboutTransferEvent.SenderResidencySelected(it)) },
        onNextClick = { onEvent(AboutTransferEvent.NextClick) }
      )
    }
  }
}

@Composable
fun ColumnScope.AboutTransferForm(
  aboutAmountInfo: AboutAmountModel,
  aboutTransferInfo: AboutTransferModel,
  focusManager: FocusManager,
  onSelectPurposeClick: () -> Unit,
  onAdditionalInfoClick: () -> Unit,
  onSwiftChanged: (String) -> Unit,
  onIbanChanged: (String) -> Unit,
  onAdditionalPurposeInfoChanged: (String) -> Unit,
  onInfoForCurrencyControlChanged: (String) -> Unit,
  onSenderResidencySelected: (SenderResidencyType) -> Unit,
  onNextClick: () -> Unit
) {
  // The SWIFT field gets the formatted bank name as helper text plus two separate error sources;
  // which error wins is decided inside SwiftField.
  SwiftField(
    focusManager,
    aboutAmountInfo.swift,
    aboutAmountInfo.isForRuRaif,
    aboutTransferInfo.bank?.formattedString,
    aboutTransferInfo.bankError,
    aboutTransferInfo.swiftError,
    onSwiftChanged
  )
  val limitTransferSum = aboutTransferInfo.limitTransferSum
  // A forbidden transfer limit is explained with a tip below the SWIFT field
  if (limitTransferSum?.limitType == LimitType.FORBIDDEN) {
    // A FORBIDDEN limit with no errorDescription draws nothing; other limit types never show a tip
    // here.
    val errorDescription = limitTransferSum.errorDescription
    if (errorDescription != null) {
      ViennaTip(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 15.dp),
        text = errorDescription,
        appearance = ViennaTipProvider.defaultAppearance
      )
    }
  }
  IbanField(
    aboutTransferInfo.iban,
    aboutTransferInfo.isAbroad,
    aboutTransferInfo.ibanError,
    onIbanChanged
  )
  PurposeSelector(
    aboutTransferInfo.selectedPurpose,
    aboutTransferInfo.isSelectedPurposeError,
    onSelectPurposeClick
  )
  val senderResidencies = aboutTransferInfo.senderResidencies
  // The residency selector is only drawn when the state carries a list, so a null list hides the
  // whole block, title included.
  if (senderResidencies != null) {
    SenderResidencySelector(
      senderResidencies, aboutTransferInfo.selectedSenderResidency, onSenderResidencySelected
    )
  }
  // isAdditionalPurposeInfoError is passed both as the required flag and as the error flag, so
  // inside the section both are always equal for this caller.
  AdditionalPurposeSection(
    focusManager,
    aboutTransferInfo.selectedPurpose,
    aboutTransferInfo.isShowAdditionalInfo,
    aboutTransferInfo.isAdditionalPurposeInfoError,
    aboutTransferInfo.isAdditionalPurposeInfoError,
    aboutTransferInfo.additionalPurposeInfo,
    aboutTransferInfo.infoForCurrencyControl,
    onAdditionalInfoClick,
    onAdditionalPurposeInfoChanged,
    onInfoForCurrencyControlChanged
  )
  // The weighted spacer takes all remaining height of the column, which pushes the Next button to
  // the bottom; this is why the form is a ColumnScope extension.
  Spacer(modifier = Modifier.weight(1f, fill = true))
  // The button stays clickable while loading as far as this code goes; only isButtonLoading is
  // forwarded, and the test tag is what UI tests use to find it.
  TorleVia(
    stringResource(TransferStringProvider.solmelin_next_button),
    onNextClick,
    Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("about_transfer_next_btn_tag"),
    isLoading = aboutTransferInfo.isButtonLoading
  )
  Spacer(modifier = Modifier.height(12.dp))
}

@Composable
fun AboutTransferScreen(viewModel: AboutTransferViewModel) {
  // ScreenCreated is sent once per ON_CREATE lifecycle event, before any content depends on a
  // loaded state.
  OnLifecycleEvent(Lifecycle.Event.ON_CREATE) {
    viewModel.perform(AboutTransferEvent.ScreenCreated)
  }
  // System back is routed to the same CloseScreen event as the toolbar back icon, so both exits
  // share one handling path in the view model.
  BackPressHandler(null) {
    viewModel.perform(AboutTransferEvent.CloseScreen)
  }
  val state = observeAsState(viewModel.state()).value
  // Nothing is drawn until the observed state is non-null, so the first frame can be empty while
  // the view model produces its first state.
  if (state != null) {
    val focusManager = LocalFocusManager.current
    AboutTransferContent(state, focusManager, viewModel::perform)
  }
}

@Composable
fun AdditionalInfoButton(isExpanded: Boolean, isRequired: Boolean, onClick: () -> Unit) {
  val modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)
  // The subtitle only tells the user whether the extra text is mandatory or optional; it does not
  // change what the click does.
  val subtitle = if (isRequired) {
    stringResource(TransferStringProvider.solmelin_additional_information_necessarily)
  } else {
    stringResource(TransferStringProvider.solmelin_additional_information_optionally)
  }
  val content = DescriptionFirstContent(
    TextValue(subtitle),
    TextValue(stringResource(TransferStringProvider.solmelin_additional_information))
  )
  // The chevron mirrors the expanded flag: up while the fields are shown, down while hidden.
  val icon = painterResource(
    if (isExpanded) ViennaImgIdsProvider.vienna_icon_upchevron else ViennaImgIdsProvider.vienna_icon_downchevron
  )
  ViennaSimpleCell(
    content,
    IconContent(null, icon),
    modifier,
    dimensions = ViennaSimpleCellDimensionsFactory.providePredefinedDimensions(PaddingValues(16.dp))
  )
}

@Composable
fun AdditionalInfoFields(
  focusManager: FocusManager,
  label: String,
  helperText: String?,
  errorText: String?,
  additionalInfo: String,
  isError: Boolean,
  infoForCurrencyControl: String,
  onAdditionalInfoChanged: (String) -> Unit,
  onInfoForCurrencyControlChanged: (String) -> Unit
) {
  // Field values are kept locally and only seeded from the initial arguments
  val additionalInfoState = remember { mutableStateOf(additionalInfo) }
  // Pressing Next on the keyboard moves focus down, to the currency-control field below.
  val moveFocusFromInfo: KeyboardActionScope.() -> Unit = { focusManager.moveFocus(FocusDirection.Down) }
  ViennaTextInputField(
    value = additionalInfoState.value,
    onValueChange = remember(onAdditionalInfoChanged) {
      { text: String ->
        additionalInfoState.value = text
        // The local state is updated before the callback, so the field shows the new text even
        // before the view model echoes anything back.
        onAdditionalInfoChanged(text)
      }
    },
    keyboardOptions = KeyboardOptions.Default.copy(
      capitalization = KeyboardCapitalization.Words,
      imeAction = ImeAction.Next
    ),
    keyboardActions = KeyboardActions(onNext = moveFocusFromInfo),
    label = label,
    helperText = helperText,
    errorText = errorText,
    isError = isError
  )
  // Like the first field, this value is seeded only on first composition; later changes to
  // infoForCurrencyControl from the caller do not replace what the user typed.
  val currencyControlState = remember { mutableStateOf(infoForCurrencyControl) }
  val currencyControlLabel =
    stringResource(TransferStringProvider.solmelin_additional_info_for_currency_control)
  val currencyControlHelper =
    stringResource(TransferStringProvider.solmelin_additional_information_optionally)
  val moveFocusFromCurrencyControl: KeyboardActionScope.() -> Unit = { focusManager.moveFocus(FocusDirection.Down) }
  ViennaTextInputField(
    value = currencyControlState.value,
    onValueChange = remember(onInfoForCurrencyControlChanged) {
      { text: String ->
        currencyControlState.value = text
        // This field has no error display; only its text is reported upward.
        onInfoForCurrencyControlChanged(text)
      }
    },
    keyboardOptions = KeyboardOptions.Default.copy(
      capitalization = KeyboardCapitalization.Words,
      imeAction = ImeAction.Next
    ),
    keyboardActions = KeyboardActions(onNext = moveFocusFromCurrencyControl),
    label = currencyControlLabel,
    helperText = currencyControlHelper
  )
}

@Composable
fun AdditionalPurposeSection(
  focusManager: FocusManager,
  purpose: PurposeEntity?,
  isShowAdditionalInfo: Boolean,
  isAdditionalInfoRequired: Boolean,
  isAdditionalInfoError: Boolean,
  additionalPurposeInfo: String?,
  infoForCurrencyControl: String?,
  onAdditionalInfoClick: () -> Unit,
  onAdditionalPurposeInfoChanged: (String) -> Unit,
  onInfoForCurrencyControlChanged: (String) -> Unit
) {
  // Without a selected purpose the whole section, button and fields alike, is omitted.
  if (purpose == null) {
    return
  }
  // Purposes that require the extra text get no toggle button, because for them the fields are not
  // optional.
  if (!purpose.requiresAdditionalPurposeInfo()) {
    AdditionalInfoButton(isShowAdditionalInfo, isAdditionalInfoRequired, onAdditionalInfoClick)
  }
  // The fields appear when the user expanded them, or when the text is required and currently in
  // error. For example, a purpose that requires the text, with the section not expanded and no
  // error, draws neither button nor fields until the error flag turns on.
  if (isShowAdditionalInfo || (isAdditionalInfoRequired && isAdditionalInfoError)) {
    val additionalInfo = additionalPurposeInfo ?: ""
    // Purposes that require the text ask for goods or services; all others ask for extra
    // information for the bank.
    val label = stringResource(
      if (purpose.requiresAdditionalPurposeInfo()) TransferStringProvider.solmelin_input_goods_or_services_label
      else TransferStringProvider.solmelin_additional_info_for_bank
    )
    val helperRes = if (purpose.requiresAdditionalPurposeInfo()) {
      TransferStringProvider.solmelin_input_goods_or_services_helper
    } else {
      null
    }
    val helperText = helperRes?.let { stringResource(it) }
    // For requiring purposes the error text reuses the helper string, so the error state repeats
    // the hint; for other purposes it states that the information is necessary.
    val errorText = stringResource(
      if (purpose.requiresAdditionalPurposeInfo()) TransferStringProvider.solmelin_input_goods_or_services_helper
      else TransferStringProvider.solmelin_additional_information_necessarily
    )
    // Null text values are turned into empty strings so the fields always start with a non-null
    // value.
    AdditionalInfoFields(
      focusManager,
      label,
      helperText,
      errorText,
      additionalInfo,
      isAdditionalInfoError,
      infoForCurrencyControl ?: "",
      onAdditionalPurposeInfoChanged,
      onInfoForCurrencyControlChanged
    )
  }
}

@Composable
fun IbanField(iban: String?, isAbroad: Boolean, ibanError: String?, onIbanChanged: (String) -> Unit) {
  // The IBAN text is seeded only on first composition; after that the field is driven by this
  // local state, not by later iban arguments.
  val ibanState = remember { mutableStateOf(iban ?: "") }
  // The accepted format depends on whether the transfer goes abroad; the pattern text comes from
  // string resources, so each locale's resources supply it.
  val pattern = if (isAbroad) {
    stringResource(TransferStringProvider.solmelin_iban_field_abroad_regexp)
  } else {
    stringResource(TransferStringProvider.solmelin_iban_field_regexp)
  }
  val regex = Regex(pattern)
  val label = stringResource(TransferStringProvider.solmelin_iban_code_label)
  // The field is controlled: whatever is not written into ibanState is not shown.
  ViennaTextInputField(
    modifier = Modifier.testTag("input_iban_tag"),
    value = ibanState.value,
    inputTransformation = remember { { text: String -> text.uppercase() } },
    onValueChange = remember(regex, onIbanChanged) {
      { text: String ->
        // Only input that matches the account number pattern is accepted
        if (regex.matches(text)) {
          ibanState.value = text
          onIbanChanged(text)
        }
      }
    },
    keyboardOptions = KeyboardOptions.Default.copy(
      capitalization = KeyboardCapitalization.Words,
      keyboardType = KeyboardType.Ascii,
      imeAction = ImeAction.Done
    ),
    label = label,
    errorText = ibanError,
    isError = ibanError != null
  )
}

@Composable
fun SwiftField(
  focusManager: FocusManager,
  swift: String?,
  isForRuRaif: Boolean,
  bankName: String?,
  bankError: String?,
  swiftError: String?,
  onSwiftChanged: (String) -> Unit
) {
  // Seeded once from swift; later swift arguments do not overwrite the local text.
  val swiftState = remember { mutableStateOf(swift ?: "") }
  val regex = Regex(stringResource(TransferStringProvider.solmelin_swift_field_regexp))
  val label = stringResource(TransferStringProvider.solmelin_swift_code_label)
  val moveFocusDown: KeyboardActionScope.() -> Unit = { focusManager.moveFocus(FocusDirection.Down) }
  ViennaTextInputField(
    modifier = Modifier.testTag("input_swift_tag"),
    value = swiftState.value,
    onValueChange = remember(regex, onSwiftChanged) {
      { text: String ->
        // Only input that matches the SWIFT pattern is accepted
        if (regex.matches(text)) {
          swiftState.value = text
          onSwiftChanged(text)
        }
      }
    },
    // The SWIFT code is fixed for transfers within the same bank
    enabled = !isForRuRaif,
    keyboardOptions = KeyboardOptions.Default.copy(
      capitalization = KeyboardCapitalization.Words,
      keyboardType = KeyboardType.Ascii,
      imeAction = ImeAction.Next
    ),
    keyboardActions = KeyboardActions(onNext = moveFocusDown),
    label = label,
    helperText = bankName,
    errorText = bankError ?: swiftError,
    isError = bankError != null || swiftError != null
  )
}

@Composable
fun PurposeSelector(purpose: PurposeEntity?, isError: Boolean, onClick: () -> Unit) {
  val title: String
  val label: String?
  if (purpose == null) {
    title = stringResource(TransferStringProvider.solmelin_transfer_purpose)
    label = null
  } else {
    // A purpose without a localized name shows an empty title under the label.
    title = purpose.localizedPurpose ?: ""
    label = stringResource(TransferStringProvider.solmelin_transfer_purpose)
  }
  // The label is null exactly when no purpose is chosen, so this picks the one-line layout for the
  // empty state and the label-plus-title layout otherwise.
  val content: GarroVoLeftSideContent = if (label != null) {
    DescriptionFirstContent(TextValue(label, Int.MAX_VALUE), TextValue(title))
  } else {
    TitleFirstContent(TextValue(title), null)
  }
  val modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)
  val rightContent = IconContent(null, painterResource(ViennaImgIdsProvider.vienna_icon_chevron))
  val dimensions = ViennaSimpleCellDimensionsFactory.providePredefinedDimensions(PaddingValues(16.dp))
  val errorText = AnnotatedString(stringResource(TransferStringProvider.solmelin_transfer_purpose_error))
  // The error line under the cell is only attached when isError is true; the string is always
  // resolved regardless.
  ViennaSimpleCell(
    content,
    rightContent,
    modifier,
    bottomText = if (isError) errorText else null,
    dimensions = dimensions
  )
}

@Composable
fun SenderResidencySelector(
  senderResidencies: List<SenderResidencyType>,
  selectedSenderResidency: SenderResidencyType?,
  onSenderResidencySelected: (SenderResidencyType) -> Unit
) {
  // Without an explicit choice the first available residency is shown as selected
  val selected = selectedSenderResidency ?: senderResidencies.firstOrNull()
  Column(modifier = Modifier.fillMaxWidth()) {
    val title = stringResource(TransferStringProvider.solmelin_sender_residency_title)
    val style = LocalViennaTypography.current.headline
    ViennaText(
      title,
      Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
      style = style
    )
    val chips = senderResidencies.map { type ->
      val titleRes = when (type) {
        SenderResidencyType.Kazakhstan -> TransferStringProvider.solmelin_sender_kazakhstan_resident
        SenderResidencyType.Default -> TransferStringProvider.solmelin_sender_default_resident
      }
      val chipTitle = stringResource(titleRes)
      chipItem(
        chipTitle,
        remember(onSenderResidencySelected, type) { { onSenderResidencySelected(type) } },
        type == selected
      )
    }
    TordaLix(chips)
  }
}
