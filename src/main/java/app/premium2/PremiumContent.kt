/*
 * Composable placeholder pieces for a premium screen: a top bar, a card of benefits and a card
 * listing six item rows, each built from empty boxes painted with a shimmer. The two cards share
 * one layout: a 20dp rounded column on CardBackground, a CellTitle with isLoading set to true and
 * 24/20dp padding, then shimmer blocks. premiumItemList draws its rows by calling premiumItemRow.
 * No state is kept beyond the remembered shimmers.
 */
package app.premium2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.cell.cellTitleStyle
import app.ui.theme2.CardBackground
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import vienna.skeleton.IconType2
import vienna.skeleton.LocalSkeletonStyle
import vienna.skeleton.drawShimmer
import vienna.skeleton.rememberShimmer

@Composable
fun premiumTopBar(onClickBack: () -> Unit) {
    // Inside this provider, any read of LocalSkeletonStyle by TopBar or its children gets
    // IconType2.Premium.
    CompositionLocalProvider(LocalSkeletonStyle provides IconType2.Premium) {
        TopBar(title = "Premium", onClickBack = onClickBack)
    }
}

@Composable
fun premiumDetails() {
    // Clip comes before background, so the plain rectangular fill is cut to the 20dp rounded
    // corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(CardBackground, RectangleShape)
    ) {
        CellTitle(
            isLoading = true,
            style = cellTitleStyle(
                contentPadding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 20.dp)
            )
        ) {
            Text("Преимущества")
        }

        Spacer(modifier = Modifier.height(16.dp))
        // One remembered shimmer is passed to both bars below.
        val shimmer = rememberShimmer()
        // The box has no content, so only its modifiers size it: 56dp tall, full width less 24dp
        // on each side. Clipping before drawBehind keeps the shimmer inside the 16dp corners.
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .height(56.dp)
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(16.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .height(56.dp)
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(16.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun premiumItemList() {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(CardBackground, RectangleShape)
    ) {
        CellTitle(
            isLoading = true,
            style = cellTitleStyle(
                contentPadding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 20.dp)
            )
        ) {
            Text("Все лимиты в 2 раза выше, чем у обычных клиентов:")
        }

        // The range 0..5 is inclusive, so six rows are drawn.
        for (i in 0..5) {
            premiumItemRow()
        }
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Composable
fun premiumItemRow() {
    Row(modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)) {
        // Each row remembers its own shimmer, which its four placeholders share.
        val shimmer = rememberShimmer()
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            // Padding is applied before height, so the box takes 3 + 18 + 3 = 24dp while the
            // shimmer fills only the inner 18dp.
            Box(
                modifier = Modifier
                    .padding(vertical = 3.dp)
                    .height(18.dp)
                    .width(144.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .drawBehind { drawShimmer(shimmer) }
            )
            Spacer(modifier = Modifier.height(4.dp))
            // This box takes 4 + 12 + 4 = 20dp, so the text column is 24 + 4 + 20 + 20 = 68dp,
            // taller than the 48dp icon.
            Box(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .height(12.dp)
                    .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .drawBehind { drawShimmer(shimmer) }
            )
            // A fixed 200dp width, against the full width above, makes the last line shorter than
            // the one before it.
            Box(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .height(12.dp)
                    .width(200.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .drawBehind { drawShimmer(shimmer) }
            )
        }
    }
}
