/*
 * A Stable contract for a composable that renders content from contact book parameters and a
 * caller-supplied modifier.
 */
package ru.telvoro.cytelix.presentation.ui.compose.galtemex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.contactbook.ContactBookParams

/**
 * Provides the content of the select defender screen.
 */
@Stable
public interface GalteMexScreenContent {

    @Composable
    public fun showContent(params: ContactBookParams, modifier: Modifier)

}
