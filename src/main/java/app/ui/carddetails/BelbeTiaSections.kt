/*
 * Renders a card-credentials section whose header toggles revealed card details and carries an
 * optional tooltip. ReissueTooltip is the public entry: it wraps CredentialsHeader in a
 * TooltipBox, and the header shows CredentialsTitle plus, only while the state is EXPANDED, an
 * animated BelbeTiaContent built from CopyableField rows. No composable here changes state itself:
 * every tap, copy and tooltip callback is forwarded as a CardCredentialsContract.Event through
 * performEvent, and the caller feeds back a new CardCredentialsState.
 */
package app.ui.carddetails

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import credentials.BottomSheetState
import credentials.CardCredentialsContract
import app.screens.CardCredentialsState
import indicators.ProgressIndicatorSize
import modifiers.pressScale
import progress.ProgressBar
import app.strings.StringIds
import text.Text
import theme.LocalViennaTypography
import theme.ViennaColors
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import tooltip.TooltipText
import app.ui.lambda3.ViennaTooltipBoxPositions
import tooltipbox.TooltipBox
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.BelbeTia

@Composable
private fun CredentialsHeader(
  cardCredentials: CardCredentialsState,
  performEvent: (CardCredentialsContract.Event) -> Unit,
) {
  // One interaction source is shared by clickable and pressScale, so the scale effect follows the
  // same presses the click handler sees; indication = null removes the default ripple.
  val interactionSource = remember { MutableInteractionSource() }

  // Modifier order matters: click handling and press scale come before the outer 8dp top padding,
  // so that gap is also tappable, while the background is drawn after it, leaving the gap
  // transparent; the last two paddings inset the content inside the rounded background.
  Column(
    modifier = Modifier
      .testTag("card_requisites_header")
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {
          performEvent(CardCredentialsContract.Event.OnClickExpandHeader)
        },
      )
      .pressScale(
        interactionSource = interactionSource,
        scale = 0.97f,
        spec = spring()
      )
      .padding(top = 8.dp)
      .fillMaxWidth()
      .background(
        color = ViennaColors.sectionBackground(),
        shape = RoundedCornerShape(20.dp)
      )
      .padding(horizontal = 16.dp)
      .padding(top = 22.dp, bottom = 16.dp),
    verticalArrangement = Arrangement.Center,
  ) {
    CredentialsTitle(
      visibilityState = cardCredentials.visibilityState
    )

    // The content is only composed while visibilityState is EXPANDED; HIDDEN and LOADING keep it
    // out, and the spring with damping 0.75 gives a slight overshoot when it opens.
    AnimatedVisibility(
      visible = cardCredentials.visibilityState == BottomSheetState.EXPANDED,
      enter = fadeIn() + expandVertically(
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f)
      ),
    ) {
      // belbeTia may be null; the fields then show empty values.
      BelbeTiaContent(
        requisites = cardCredentials.belbeTia,
        performEvent = performEvent,
      )
    }
  }
}

/**
 * Public entry point for the section, wrapping the whole header as the tooltip anchor, with
 * Side.Bottom placing the tooltip below it.
 */
@Composable
fun ReissueTooltip(
  cardCredentials: CardCredentialsState,
  performEvent: (CardCredentialsContract.Event) -> Unit
) {
  Box {
    TooltipBox(
      tooltip = TooltipText(
        title = stringResource(id = StringIds.ccdetails_reissue_tooltip_title),
        content = stringResource(id = StringIds.ccdetails_reissue_tooltip_subtitle),
      ),
      positionV2 = ViennaTooltipBoxPositions(
        side = Side.Bottom,
        offset = ItemPosition.First,
      ),
      isVisible = cardCredentials.visibilityTooltip,
      dismissOnClickOutside = true,
      onDismissRequest = {
        performEvent(CardCredentialsContract.Event.OnTooltipDismiss)
      },
      onViennaPositionChange = {
        performEvent(CardCredentialsContract.Event.OnTooltipChange)
      }
    ) {
      CredentialsHeader(
        cardCredentials = cardCredentials,
        performEvent = performEvent,
      )
    }
  }
}

/**
 * One labelled value with a copy icon, where a tap anywhere on the row, not only on the icon,
 * calls onCopy.
 */
@Composable
private fun CopyableField(
  modifier: Modifier,
  @StringRes labelRes: Int,
  value: String,
  onCopy: () -> Unit,
) {
  val interactionSource = remember { MutableInteractionSource() }

  // Background comes before clickable and padding after it, so the 12dp padded area is both filled
  // and tappable.
  Row(
    modifier = modifier
      .background(
        color = ViennaColors.fieldBackground(),
        shape = RoundedCornerShape(12.dp)
      )
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onCopy,
      )
      .padding(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1f) lets the label and value take all width left over, which pushes the copy icon to
    // the row's end.
    Column(modifier = Modifier.weight(1f)) {
      Text(
        text = stringResource(labelRes),
        color = colorResource(ViennaColorIds.vienna_text_and_icons_secondary),
        style = LocalViennaTypography.current.b3Regular
      )
      Text(
        text = value,
        style = LocalViennaTypography.current.b2Regular
      )
    }
    Image(
      modifier = Modifier.testTag("card_requisites_copy"),
      painter = painterResource(id = ViennaIconIds.vienna_icon_copy),
      colorFilter = ColorFilter.tint(
        colorResource(id = ViennaColorIds.vienna_text_and_icons_secondary)
      ),
      contentDescription = null
    )
  }
}

@Composable
private fun CredentialsTitle(visibilityState: BottomSheetState) {
  Row(
    modifier = Modifier.padding(bottom = 6.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = stringResource(id = StringIds.ccdetails_credentials_title),
      style = LocalViennaTypography.current.sectionTitle,
      modifier = Modifier.weight(1f)
    )

    // The icon shows the action a tap would take: an open eye while details are hidden, a closed
    // eye while they are shown, and a progress bar instead of an icon while loading.
    when (visibilityState) {
      BottomSheetState.HIDDEN -> Image(
        painter = painterResource(id = ViennaIconIds.vienna_icon_eye_opened),
        contentDescription = null,
      )

      BottomSheetState.EXPANDED -> Image(
        painter = painterResource(id = ViennaIconIds.vienna_icon_eye_closed),
        contentDescription = null,
      )

      BottomSheetState.LOADING -> ProgressBar(
        size = ProgressIndicatorSize(20.dp, 3.dp),
      )
    }
  }
}

/**
 * With a null requisites every field except the cardholder shows an empty string, and the
 * cardholder row is left out whenever that value is null.
 */
@Composable
private fun BelbeTiaContent(
  requisites: BelbeTia?,
  performEvent: (CardCredentialsContract.Event) -> Unit,
) {
  Column(
    modifier = Modifier
      .testTag("card_requisites_copy")
      .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    CopyableField(
      modifier = Modifier
        .padding(top = 16.dp)
        .testTag("card_requisites_card_number")
        .fillMaxWidth(),
      labelRes = StringIds.ccdetails_card_number_hint,
      value = Card.getFormatterPan(requisites?.pan.orEmpty()),

      onCopy = {
        performEvent(CardCredentialsContract.Event.OnClickCopyCardNumber)
      }
    )

    // Expiry date and CVV sit side by side, each with weight(1f), so they split the row evenly
    // around the 8dp gap.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      CopyableField(
        modifier = Modifier
          .testTag("card_requisites_card_expired_date")
          .weight(1f),
        labelRes = StringIds.ccdetails_card_period_of_us_hint,
        value = requisites?.expDate.orEmpty(),

        onCopy = {
          performEvent(CardCredentialsContract.Event.OnClickCopyCardExpDate)
        }
      )

      CopyableField(
        modifier = Modifier
          .testTag("card_requisites_card_cvv")
          .weight(1f),
        labelRes = StringIds.ccdetails_card_cvv_hint,
        value = requisites?.cvv.orEmpty(),
        onCopy = {
          performEvent(CardCredentialsContract.Event.OnClickCopyCardCvv)
        }
      )
    }

    // Only this field is conditional; the others are always composed, even when their values are
    // empty.
    requisites?.cardholder?.let { cardHolder ->
      CopyableField(
        modifier = Modifier
          .testTag("card_requisites_card_holder_name")
          .fillMaxWidth(),
        labelRes = StringIds.ccdetails_card_cardholder_hint,
        value = cardHolder,

        onCopy = {
          performEvent(CardCredentialsContract.Event.OnClickCopyCardHolder)
        }
      )
    }

    // A centred warning closes the revealed block and appears only while the block is expanded.
    Text(
      modifier = Modifier
        .testTag("card_requisites_card_req_warn")
        .padding(top = 8.dp)
        .fillMaxWidth(),
      text = stringResource(id = StringIds.ccdetails_dont_show_requisites),
      textAlign = TextAlign.Center,
      style = LocalViennaTypography.current.b2Regular
    )
  }
}
