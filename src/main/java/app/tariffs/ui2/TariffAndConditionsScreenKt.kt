/*
 * Shows a tariffs-and-conditions screen under a collapsing toolbar. `TariffAndConditionsScreen`
 * sets up the scaffold and hands its padding to `TariffAndConditionsContent`. That content draws
 * one clickable document cell per info item, then a single cell that opens the full conditions.
 * Nothing is handled here: back, item taps and the full-conditions tap are only passed to the
 * caller's callbacks.
 */
package app.tariffs.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import app.compose7.ScaffoldLayout
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.toolbar.CollapsingToolbar
import app.ui.toolbar.rememberCollapsingToolbarState
import app.utils.StringResources
import app.welcome.res.WelcomeStringIds
import app.resources8.ViennaIconIds
import ru.telvoro.welcome.presentation.model.TariffAndConditionsModel
import garrovo.ViennaSimpleCell

@Composable
fun TariffAndConditionsScreen(
    backClicked: () -> Unit,
    infoClicked: (TariffAndConditionsModel?, Long?) -> Unit,
    fullConditionsClicked: () -> Unit
) {
  // The toolbar state is remembered, and its `nestedScrollConnection` is attached to the scaffold.
  // Scrolling inside the content column is therefore routed to the toolbar's collapse handling.
  val toolbarState = rememberCollapsingToolbarState()
  ScaffoldLayout(
      modifier = Modifier
        .fillMaxSize()
        .statusBarsPadding()
        .navigationBarsPadding()
        .nestedScroll(toolbarState.nestedScrollConnection)
        .background(ColorTokens.screenBackground(), RectangleShape)
    , topBar = {
         CollapsingToolbar(state = toolbarState, onBackClick = backClicked)
      }
    , content = { paddingValues: PaddingValues ->
         return@ScaffoldLayout  TariffAndConditionsContent(
            infoClicked = infoClicked
          , fullConditionsClicked = fullConditionsClicked
          , paddingValues = paddingValues
        )
      }
  )
}

@Composable
internal fun TariffAndConditionsContent(
    infoClicked: (TariffAndConditionsModel?, Long?) -> Unit,
    fullConditionsClicked: () -> Unit,
    paddingValues: PaddingValues
) {
  // `remember` with no keys builds the item list once and keeps it across recompositions. A later
  // change to what `provideInfoItems` returns would not show until this content leaves and
  // re-enters composition.
  val infoItems = remember { TariffAndConditionsModel.provideInfoItems() }
  Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues)
        .background(ColorTokens.screenBackground(), RectangleShape)
        .verticalScroll(rememberScrollState())
    , verticalArrangement = Arrangement.Top
    , horizontalAlignment = Alignment.Start
  ) {
         for(item in infoItems) {
             // Remembered inside the loop, so each item gets its own source, tied to its position
             // in the list. Because `infoItems` is remembered and fixed, positions stay stable.
             val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
             // Every item uses the same PDF icon and colour tokens. Only the title and subtitle
             // strings come from the item's resource ids.
             ViennaSquircleCell(
                model = SquircleIconModel(
                  icon = painterResource(ViennaIconIds.vienna_icon_pdf)
                , colorTokens = DefaultViennaSquircleColors(
                      ColorTokens.iconBackground()
                    , ColorTokens.iconBorder()
                    , ColorTokens.iconTint()
                    , ColorTokens.iconCheckMark()
                  )
                , null
                )
              , content = TitleFirstContent(
                    TextValue(
                      StringResources.getString(
                            id = item.titleRes
                      )
                    )
                    , TextValue(
                      StringResources.getString(
                        id = item.subTitleRes
                      )
                    )
                )
              , null
              , modifier = Modifier
                .clickable(
                  interactionSource = interactionSource, indication = null,  onClick = { infoClicked.invoke(item, null) }
                )
            )
          }
         // Added once after all info items. `fillMaxWidth` makes the whole row the tap target, and
         // a tap calls `fullConditionsClicked` with no visual indication.
         ViennaSimpleCell.CellWithError(
            contentModel = TitleFirstContent(
              TextValue(
                StringResources.getString(
                  id = WelcomeStringIds.welcome_tariffs_and_conditions_additional_info
                )
              )
                , null
            )
          , trailingModel = IconContent(
              null
            , painterResource(ViennaIconIds.vienna_icon_chevron)
          )
              , modifier = Modifier
              .fillMaxWidth(
              ).clickable(
                interactionSource = remember { MutableInteractionSource() }, indication = null
                ,  onClick = fullConditionsClicked
              )
        )
  }
}
