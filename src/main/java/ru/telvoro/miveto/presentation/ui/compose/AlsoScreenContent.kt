/*
 * Declares composable slots that an implementation fills to draw one screen. All but the item slot
 * take a Modifier for layout; the body also receives a Flow2 state, and the list reports clicks
 * through a callback with an untyped item. A single item is drawn from a RectF2.
 */
package ru.telvoro.miveto.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import app.flow.Flow2
import geometry.RectF2

@Stable
interface AlsoScreenContent {

    @Composable
    fun ContentHeader(modifier: Modifier)

    @Composable
    fun ContentBody(
        modifier: Modifier,
        state: Flow2,
    )

    @Composable
    fun ContentFooter(modifier: Modifier)

    @Composable
    fun ContentBanner(modifier: Modifier)

    @Composable
    fun ContentDivider(modifier: Modifier)

    @Composable
    fun ContentList(
        modifier: Modifier,
        onItemClick: (Any?) -> Unit,
    )

    @Composable
    fun ContentIcon(modifier: Modifier)

    @Composable
    fun ContentItem(item: RectF2)

    @Composable
    fun ContentTitle(modifier: Modifier)

    @Composable
    fun ContentButton(modifier: Modifier)
}
