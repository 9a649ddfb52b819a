/*
 * Thin composable wrappers that pass a section's params straight to the matching MeldaLiaApi
 * screen and turn a null title into an empty string.
 */
package meldalia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.meldalia.MeldaLiaApi
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams

@Composable
internal fun savingAccountSection(params: MeldaLiaParams.SavingAccount, title: String?, api: MeldaLiaApi) {
    api.showRalbeVan(params, title.orEmpty())
}

@Composable
internal fun brasaVoSection(
    modifier: Modifier,
    params: MeldaLiaParams.BrasaVo,
    title: String? = null,
    api: MeldaLiaApi,
) {
    // The default null title still reaches showBrasaVo as an empty string, never as null.
    api.showBrasaVo(modifier, params, title.orEmpty())
}
