/*
 * Builds tappable contact rows, each pairing a squircle avatar with one or two lines of text. The
 * three public composables choose only the avatar model and the title, then hand off to the
 * private contactCell, which owns the shared layout, colours and sizes. contactInfoCell loads a
 * photo from the optional Uri and falls back step by step, while phoneNumberCell and myselfCell
 * put a fixed localized title above the phone number.
 */
package app.contacts

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import cellcolors.cellColors
import cellstyle.cellStyle
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTextContent
import icons.R as IconR
import imageloading.rememberImageBitmap
import prideno.R
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel
import app.squircle.compose.DefaultViennaSquircleColors
import squircle.squircleShape
import squircle.squircleStyle
import squirclecell.IconSquircleModel
import squirclecell.ImageSquircleModel
import squirclecell.InitialsSquircleModel
import app.ui.colors.SquircleCell
import textutils.initialsOf
import theme.ThemeColors
import app.ixtario.content.TypographyStyle
import uitext.resourceString

/**
 * Cell of contact. If [hasSubtitle] is false, shows [subtitle] as the only line instead of [title].
 */
@Composable
private fun contactCell(
    title: String,
    subtitle: String,
    model: ViennaSquircleModel,
    modifier: Modifier,
    hasSubtitle: Boolean = true,
    onClickListener: () -> Unit,
) {
    // The right side is always empty, and clickable is chained after the caller's modifier, so the
    // whole cell is the tap target. Size 40, icon size 20 and B2 regular text are the same for
    // every variant.
    SquircleCell(
        squircle = model,
        rightSideContent = null,
        modifier = modifier.clickable { onClickListener() },
        leftSideContent = CellTextContent(
            title = CellText(if (hasSubtitle) title else subtitle),
            description = if (hasSubtitle) CellText(subtitle) else null,
        ),
        background = cellColors(),
        layout = cellStyle(squircleStyle(40, textStyle = TypographyStyle.B2_REGULAR, iconSize = 20))
    )
}

@Composable
fun contactInfoCell(
    contactName: String,
    phoneNumber: String,
    contactPhotoUri: Uri?,
    modifier: Modifier,
    onClickListener: () -> Unit
) {
    // One blank check drives both the text and the avatar: for contactName "  " this is false, so
    // the cell shows only the phone number and the avatar skips initials and uses the person icon.
    val hasSubtitle = contactName.isNotBlank()
    // photo.value is read during composition, and while it is null the initials or icon branch
    // below is chosen.
    val photo = rememberImageBitmap(contactPhotoUri)
    // Photo if there is one, else the name's initials, else a person icon
    val model: ViennaSquircleModel = if (photo.value != null) {
        // requireNotNull re-reads photo.value, which the condition above has just found non-null.
        val painter = BitmapPainter(requireNotNull(photo.value))
        ImageSquircleModel(painter, squircleShape(7))
    } else if (hasSubtitle) {
        // This branch is reached only for a non-blank name, so initialsOf never gets a blank
        // string here.
        val name = initialsOf(contactName)
        InitialsSquircleModel(
            name,
            DefaultViennaSquircleColors(
                ThemeColors.backgroundPrimary,
                ThemeColors.backgroundSecondary,
                ThemeColors.contentPrimary,
                ThemeColors.contentSecondary
            )
        )
    } else {
        IconSquircleModel(
            painterResource(IconR.drawable.vienna_icon_man_person_),
            DefaultViennaSquircleColors(
                ThemeColors.backgroundPrimary,
                ThemeColors.backgroundSecondary,
                ThemeColors.contentPrimary,
                ThemeColors.contentSecondary
            )
        )
    }
    contactCell(
        title = contactName,
        subtitle = phoneNumber,
        model = model,
        modifier = modifier,
        hasSubtitle = hasSubtitle,
        onClickListener = onClickListener
    )
}

@Composable
fun phoneNumberCell(
    phoneNumber: String,
    modifier: Modifier,
    onClickListener: () -> Unit
) {
    // The title is a fixed resource string, and hasSubtitle keeps its default of true, so the
    // phone number always sits below it.
    val title = resourceString(R.string.payment_mobile_contact_by_phone_new)
    val model = IconSquircleModel(
        painterResource(IconR.drawable.vienna_icon_man_person_),
        DefaultViennaSquircleColors(
            ThemeColors.backgroundPrimary,
            ThemeColors.backgroundSecondary,
            ThemeColors.contentPrimary,
            ThemeColors.contentSecondary
        )
    )
    contactCell(
        title = title,
        subtitle = phoneNumber,
        model = model,
        modifier = modifier,
        onClickListener = onClickListener
    )
}

@Composable
fun myselfCell(
    contactName: String,
    phoneNumber: String,
    modifier: Modifier,
    onClickListener: () -> Unit
) {
    val title = resourceString(R.string.payment_mobile_contact_to_myself)
    // The initials come from contactName, but the name itself never appears as text: the title is
    // fixed and the phone number is the second line.
    val name = initialsOf(contactName)
    val model = InitialsSquircleModel(
        name,
        DefaultViennaSquircleColors(
            ThemeColors.backgroundPrimary,
            ThemeColors.backgroundSecondary,
            ThemeColors.contentPrimary,
            ThemeColors.contentSecondary
        )
    )
    contactCell(
        title = title,
        subtitle = phoneNumber,
        model = model,
        modifier = modifier,
        onClickListener = onClickListener
    )
}
