/*
 * Builds the contact list rows for the contact book, all drawn through SquircleContactCell, which
 * puts a squircle avatar, a title/subtitle pair and a click handler into a ViennaSquircleCell.
 * ContactItem picks its avatar from the contact's photo, initials or a generic icon, and greys out
 * rows whose name is blank. ContactStubItem shows a phone number that has no contact, using
 * resource fallbacks for its title and icon. ContactInitialsItem always shows initials and may
 * show a different title.
 */
package app.contactbook.clipboard

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ixtario.content.TypographyStyle
import app.contactbook.di.ContactBookStrings
import app.layout.createListItemStyle
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.createGrayscaleImageColors
import app.switchui.defaultTooltipColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.SquircleTextModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import graphics.paint.PainterSource
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel

@Composable
fun SquircleContactCell(
    title: String,
    dateTime: String,
    squircleModel: ViennaSquircleModel,
    modifier: Modifier,
    enabled: Boolean = true,
    containerColor: Long = ColorTokens.dynamicColorUpperP0(),
    onClick: () -> Unit
) {
    // The enabled flag only changes which texts are shown; the click handler is added through
    // clickable on the modifier whether enabled is true or false.
    ViennaSquircleCell(
        model = squircleModel,
        // When disabled, only dateTime is shown, as the title
        content = TitleFirstContent(
            firstContent = TextValue(if (enabled) title else dateTime),
            secondContent = if (enabled) TextValue(dateTime) else null
        ),
        null,
        modifier = modifier.clickable {
            onClick()
        },
        listItemStyle = createListItemStyle(
            titleStyle = TypographyStyle.B2_REGULAR,
        ),
        colors = defaultTooltipColors(
            containerColor = containerColor,
        )
    )
}


/**
 * Chooses the avatar in priority order: a loaded photo wins even when the name is blank, then
 * initials for a non-blank name, then the person icon. For example, a blank name with no photo
 * gives the icon, the UpperM0 container and the phone number alone as the title.
 */
@Composable
fun ContactItem(
    contactName: String,
    phoneNumber: String,
    contactPhotoUri: Uri?,
    modifier: Modifier,
    onClickListener: () -> Unit,
) {
    // A blank or whitespace-only name counts as disabled, which drives the avatar choice, the
    // container colour and the text layout.
    val isEnable = contactName.isNotBlank()

    // A null value means no photo image is available, so the avatar falls through to the other
    // branches.
    val bitmap = rememberImageBitmap(contactPhotoUri)
    val model = when {
        bitmap.value != null -> {
            val bitmapPainter =
                PainterSource(bitmap.value ?: throw IllegalArgumentException(BITMAP_NULL_EXCEPTION_MESSAGE))
            SquircleImageModel(
                image = bitmapPainter,
                contentColor = createGrayscaleImageColors(),
            )
        }

        // Reached only when there is no photo, so initials never replace an available photo.
        isEnable -> {
            val initials = contactName.toInitials()
            SquircleTextModel(
                text = initials,
                contentColor = DefaultViennaSquircleColors(
                    ColorTokens.dynamicColorLowerI(),
                    ColorTokens.dynamicColorLowerH(),
                    ColorTokens.dynamicColorUpperM0(),
                    ColorTokens.dynamicColorUpperI0()
                )
            )
        }

        else -> {
            SquircleIconModel(
                painterResource(ViennaIconIds.vienna_icon_man_person_),
                DefaultViennaSquircleColors(
                    ColorTokens.dynamicColorLowerI(),
                    ColorTokens.dynamicColorLowerH(),
                    ColorTokens.dynamicColorUpperM0(),
                    ColorTokens.dynamicColorUpperI0()
                )
            )
        }
    }

    // Enabled rows use the same colour as SquircleContactCell's default, and disabled rows use
    // UpperM0.
    val containerColor = if (isEnable) {
        ColorTokens.dynamicColorUpperP0()
    } else ColorTokens.dynamicColorUpperM0()

    SquircleContactCell(
        title = contactName,
        dateTime = phoneNumber,
        squircleModel = model,
        modifier = modifier,
        enabled = isEnable,
        containerColor = containerColor,
        onClick = onClickListener
    )
}

/**
 * A null titleResId falls back to the contact_book_by_phone_new string, and a null iconResId falls
 * back to the person icon. The enabled default of true means both the title and the phone number
 * are shown.
 */
@Composable
fun ContactStubItem(
    phoneNumber: String,
    titleResId: Int?,
    iconResId: Int?,
    modifier: Modifier,
    onClickListener: () -> Unit,
) {
    SquircleContactCell(
        title = stringResource(titleResId ?: ContactBookStrings.contact_book_by_phone_new),
        dateTime = phoneNumber,
        squircleModel = SquircleIconModel(
            painterResource(iconResId ?: ViennaIconIds.vienna_icon_man_person_),
            DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerI(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorUpperI0()
            ),
            null,
        ),
        modifier = modifier.testTag(CONTACT_STUB_ITEM_TEST_TAG),
        onClick = onClickListener
    )
}

/**
 * The initials always come from contactName, even when a non-null currentName replaces the title.
 * For example, if currentName is set, the row shows currentName as its title but the avatar still
 * shows contactName's initials.
 */
@Composable
fun ContactInitialsItem(
    modifier: Modifier,
    contactName: String,
    currentName: String?,
    phoneNumber: String,
    onClickListener: () -> Unit
) {
    val initials = contactName.toInitials()
    SquircleContactCell(
        title = currentName ?: contactName,
        dateTime = phoneNumber,
        squircleModel = SquircleTextModel(
            text = initials,
            contentColor = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerI(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorUpperI0()
            ),
            null,
        ),
        modifier = modifier,
        onClick = onClickListener
    )
}

/**
 * Message used by the throw in ContactItem when the photo value is null inside the photo branch.
 */
private const val BITMAP_NULL_EXCEPTION_MESSAGE = "Required value was null."

/**
 * Tag added to the stub row's modifier so that tests can find it.
 */
private const val CONTACT_STUB_ITEM_TEST_TAG = "contact_stub_item_tag"
