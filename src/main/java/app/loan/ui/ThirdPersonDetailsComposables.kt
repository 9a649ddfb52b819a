/*
 * Displays a confirmed third person as two read-only rows, phone number and full name. Both rows
 * go through renderDetailsItem, which the conflict form also uses for its phone row.
 */
package app.loan.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.garvetix.resources.PridaVexStrings
import app.utils.StringResources
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState
import tags.withTestTag
import garrovo.ViennaSimpleCell

/**
 * The full name is shown under the first-name label, and each row carries its own test tag.
 */
@Composable
fun renderConfirmedDetails(
    state: ThirdPersonDetailsState.Content.Confirm,
) {
    Column {
        renderDetailsItem(
            title = state.phoneNumber,
            subtitle = StringResources.getString(
                PridaVexStrings.plchangeloanaccount_third_person_contacts_details_phone_number,
            ),
            modifier = Modifier.withTestTag("third_person_details_phone_number"),
        )
        renderDetailsItem(
            title = state.fullName,
            subtitle = StringResources.getString(
                PridaVexStrings.plchangeloanaccount_third_person_contacts_details_first_name,
            ),
            modifier = Modifier.withTestTag("third_person_details_name"),
        )
    }
}

/**
 * The parameter order is the reverse of the layout: subtitle is placed as the leading label and
 * title as the trailing value. A call with title "Ann", subtitle "Name" therefore shows "Name"
 * first and then "Ann".
 */
@Composable
fun renderDetailsItem(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    ViennaSimpleCell(
        content = DescriptionFirstContent(
            leading = TextValue(subtitle),
            trailing = TextValue(title),
        ),
        modifier = modifier,
    )
}
