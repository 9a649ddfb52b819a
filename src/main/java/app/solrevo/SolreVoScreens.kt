/*
 * Draws the loading placeholders for the SolreVo screen. ScreenWithBack builds a full page: a top
 * bar with a back action, two title bars and the body skeleton. Skeleton draws a sheet with
 * rounded top corners filled with line-shaped boxes. Every box takes its color from the value of
 * rememberSkeletonColor. Skeleton extends ColumnScope because it uses weight, so it can only be
 * called inside a Column, as ScreenWithBack and SolreVoContent do.
 */
package app.solrevo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icons.R
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.TopNavigationBar
import app.navbar.TopNavigationBarDefaults
import skeleton.rememberSkeletonColor
import app.text.PlainText
import theme.ThemeColors

@Composable
fun ScreenWithBack(onBack: () -> Unit) {
    // Background comes before statusBarsPadding, so the color reaches under the status bar while
    // the content starts below it.
    Column(
        modifier = Modifier
            .background(ThemeColors.primaryBackground())
            .statusBarsPadding()
            .fillMaxSize()
    ) {
        val skeletonColor = rememberSkeletonColor()
        // The bar has an empty title and no subtitle, and its back icon calls onBack.
        TopNavigationBar(
            title = PlainText(""),
            subtitle = null,
            navigationAction = ViennaDefaultClickableIconModel(null, null, onBack, painterResource(R.drawable.vienna_icon_back)),
            colors = TopNavigationBarDefaults.colors(ThemeColors.primaryBackground())
        )
        // Title placeholders
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // A 180 by 30 dp box stands in for the title line, and a 240 by 18 dp box for the line
            // beneath it.
            Box(Modifier.width(180.dp).height(30.dp).background(skeletonColor.value, RoundedCornerShape(7.dp)))
            Box(Modifier.width(240.dp).height(18.dp).background(skeletonColor.value, RoundedCornerShape(5.dp)))
        }
        // Called in this Column's scope, Skeleton's weight(1f) makes the sheet fill the height
        // left below the titles.
        Skeleton()
    }
}

@Composable
fun ColumnScope.Skeleton() {
    // Order matters here. Weight and background come first, so the sheet colors its whole weighted
    // area, and the later paddings move the lines inward without shrinking the sheet.
    Column(
        modifier = Modifier
            .weight(1f)
            .background(ThemeColors.secondaryBackground(), RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .padding(top = 32.dp)
            .padding(horizontal = 24.dp)
    ) {
        val skeletonColor = rememberSkeletonColor()
        // Each line has 4 dp above and below it, so an 18 dp line takes 26 dp of height.
        Box(Modifier.padding(vertical = 4.dp).width(180.dp).height(18.dp).background(skeletonColor.value, RoundedCornerShape(5.dp)))
        Box(Modifier.padding(vertical = 4.dp).width(240.dp).height(18.dp).background(skeletonColor.value, RoundedCornerShape(5.dp)))
        Spacer(Modifier.height(16.dp))
        // Two paragraphs of five full lines and one short line
        repeat(2) {
            repeat(5) {
                Box(Modifier.padding(vertical = 4.dp).fillMaxWidth().height(18.dp).background(skeletonColor.value, RoundedCornerShape(5.dp)))
            }
            // A 132 dp line closes each paragraph, like a shorter last line of text.
            Box(Modifier.padding(vertical = 4.dp).width(132.dp).height(18.dp).background(skeletonColor.value, RoundedCornerShape(5.dp)))
            Spacer(Modifier.height(16.dp))
        }
        // Two thinner 12 dp lines close the sheet.
        Box(Modifier.padding(vertical = 4.dp).fillMaxWidth().height(12.dp).background(skeletonColor.value, RoundedCornerShape(4.dp)))
        Box(Modifier.padding(vertical = 4.dp).width(132.dp).height(12.dp).background(skeletonColor.value, RoundedCornerShape(4.dp)))
    }
}
