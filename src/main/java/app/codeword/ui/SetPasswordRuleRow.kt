package app.codeword.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.telvoro.sso.presentation.model.SetPasswordRuleModel

/**
 * One row of the password rules list: the rule's title.
 */
@Composable
internal fun SetPasswordRuleRow(rule: SetPasswordRuleModel) {
    Row {
        Text(text = stringResource(rule.titleResId))
    }
}
