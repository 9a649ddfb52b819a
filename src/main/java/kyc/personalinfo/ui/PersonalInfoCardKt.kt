/*
 * Builds the personal-info card by passing the model's caption, its info-caption lines and the
 * edit icon to StaticContent, and passing onEditClick as the click handler to the enclosing d_2.r
 * call.
 */
package kyc.personalinfo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumptech.glide.d_2
import app.resources8.ViennaIconIds
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoModel
import theme.ColorTokens

/** Card with information about user */
@Composable
fun PersonalInfoCard(
    cardModel: PersonalInfoModel.CardModel,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The call receives a border colour, a shadow flag, a top content padding of 20 and full
    // width, and onEditClick is its only click handler.
    d_2.r(
        contentTopPadding = 20,
        modifier = Modifier.fillMaxWidth(1f),
        borderColor = ColorTokens.dynamicColorLowerA,
        showShadow = true,
        onClick = onEditClick,
        content = {
            StaticContent(
                caption = cardModel.caption,
                actionIcon = ViennaIconIds.vienna_icon_edit,
                infoCaptionLines = cardModel.infoCaption,
            )
        }
    )
}
