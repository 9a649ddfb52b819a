/*
 * Packs one deferred call to a composable into a reusable Function2. Each constructor records a
 * variant tag, an int of flags and up to six arguments in the generic slots first through sixth.
 * invoke later casts those slots back to the target's parameter types and calls the composable
 * that the variant selects, passing the supplied Composer. The slot a given argument lands in
 * depends on the variant, so each constructor's field assignments and the matching switch case
 * must stay in step. The second argument of invoke is never read; each case builds the changed
 * value from flags or from a fixed constant, and every branch returns Unit.INSTANCE.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Density;

import androidx.datastore.preferences.protobuf.q1_2;

import accountdetails.ui.AccountDetailsScreenKt;
import alertdialog.AlertDialogComposables;
import app.cache.state.ComposableLambda;
import app.carddetails.compose.CardDetailsScreenKt2;
import app.compose.host.LauncherCallback;
import app.historybar.PeriodComposables;
import app.livedata.QueuedLiveData;
import app.insurance.ui2.AmountSliderComposables;
import app.insurance.ui2.TermSlider;
import app.dordevia.ui.GalveLixScreen;
import app.dordevia.ui.GalveLixScreenKt;
import app.compose7.ScaffoldLayout;
import app.compose14.ResultByCategoryComposables;
import app.vienna.TorleViaModel;
import bannerstyle.BannerTextAppearance;
import banners.BannerComposables;
import gartero.ui.util.StateUpdate;
import feedbackstate.FeedbackContentState;
import feedbackui.FeedbackComposables;
import imageloading.ImageModel;
import listsection.ListSectionComposables;
import mainscreen.MainScreenComposables;
import mainscreen.ProductCellTitleComposables;
import mainscreenargs.MainScreenArgs;
import mainscreenconfig.MainScreenConfig;
import materialui.MaterialScaffold;
import materialui.SheetState;
import navigationhost.NavigationHostComposables;
import navigationstate.NavigationState;
import periodstyle.PeriodBarStyle;
import restructuring.ui.CardListScreenKt;
import screen.actions.ActionButtonsScreenKt;
import textstyles.TextAppearance;
import ui.cell.TitleAndSubtitleContent;
import banners2.BannersContainer;
import pelmefen.PelmeFenInput;
import pelmefen.PelmeFenKt;
import pelmefen.PelmeFenSlider;
import brideren.StatusItemComposables;
import viennatextblock.ViennaTextBlockComposables;
import viennatextblock.ViennaTextBlockStyle;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState;
import ru.telvoro.accountdetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets;
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState;
import ru.telvoro.galvelix.presentation.model.GalveLixState;
import ru.telvoro.galvelix.presentation.ui.compose.GalveLixScreenContent;
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors;
import ru.telvoro.locationmap.presentation.model.MapPoint;
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel;
import ru.telvoro.mainv2.presentation.model.main.MainViewState;
import ru.telvoro.mainv2.presentation.ui.compose.MainScreenContent;
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel;
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel;
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel;
import ru.telvoro.search.presentation.state.ResultByCategoryState;
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent;
import ru.telvoro.dorlevan.domain.model.PeriodEntity;
import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenStyle;
import ru.telvoro.alrazo.compose.widget.bannerscommon.ViennaBannersTitleSubtitleStyle;
import ru.telvoro.alrazo.compose.widget.bannerscommon.v1.ViennaBannersContainerStyle;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleRightSideContent;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleSize;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleStyle;
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenSize;
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenState;
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenStyle;

/**
 * Shared composable restart lambda; {@link #variant} selects which composable is re-invoked
 * with the captured arguments.
 */
public final class ComposeScreenLambda3 implements Function2 {
   /**
    * Selects the switch branch in invoke. The values 0 through 25 have their own cases, and any
    * other value falls through to the default branch, including the 26 that the StatusItemLayout
    * constructor sets.
    */
   public final int variant;
   /**
    * Generic argument slot whose content differs per variant: an onAction Function1 for 16 and 17,
    * a PeriodEntity for 15 and a ComposableLambda receiver for 23. Read the matching case before
    * changing what a constructor stores here.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   /**
    * Holds the Modifier in many variants, such as 0, 5, 7, 9, 13 and the default, but a callback,
    * style, lambda or QueuedLiveData in others.
    */
   public final Object sixth;
   /**
    * Most cases OR this with 1 and pass the result through updateChangedFlags. Cases 8, 14 and 22
    * hand it over raw as the target's first argument, cases 5 and 6 append it raw as the last
    * argument, and case 9 normalises it and passes it last.
    */
   public final int flags;

   /**
    * Stores each argument in its same-named slot. flags comes first in the parameter list,
    * matching cases 8, 14 and 22, which pass flags as the target's leading argument.
    */
   public ComposeScreenLambda3(int flags, Object first, Object second, Object third, Object fourth, Object fifth, Function sixth, int mask, int variant) {
      this.variant = variant;
      this.flags = flags;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   /**
    * Slots are cast only here, so a slot holding the wrong type for its variant surfaces as a
    * ClassCastException at invoke time rather than at construction; a null slot passes every cast
    * unchanged.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.variant) {
      case 0:
         // Most cases pass updateChangedFlags(flags | 1); for example, flags 6 becomes 7 before
         // normalisation, so the input to updateChangedFlags always has bit 0 set.
         LocationMapComposables.MapPointsContent(
            (Function1)this.first, (List)this.second, (MapPoint)this.third, (Function0)this.fifth, (MapPoint)this.fourth, (Modifier)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 1:
         // The slots are read in the order second, third, first, fourth, fifth, sixth, which is
         // the parameter order of the constructor that takes a Function1 third and a Function
         // fifth.
         AccountDetailsScreenKt.AccountDetailsContent(
            (AccountDetailsState)this.second, (ExternalWidgets)this.third, (Function1)this.first, (Density)this.fourth, (Function1)this.fifth, (Function1)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 2:
         // Same slot order as case 0, with fifth read before fourth, which lines up with the
         // constructor that takes a Function0 in its fourth position.
         ProductCellTitleComposables.ProductCellTitle(
            (ProductCellTitleModel)this.first, (Integer)this.second, (Integer)this.third, (Function0)this.fifth, (Function0)this.fourth, (p2_2)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 3:
         // Slot order second, third, fourth, fifth, first, sixth matches the constructor whose
         // fifth parameter is a Function1, as in case 12.
         MainScreenComposables.MainScreenBody(
            (MainScreenArgs)this.second, (State)this.third, (MainScreenContent)this.fourth, (MainViewState)this.fifth, (Function1)this.first, (MainScreenConfig)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 4:
         FeedbackComposables.FeedbackContent(
            (ColumnScope)this.second, (FeedbackContentState)this.third, (Function1)this.first, (Function1)this.fourth, (Function0)this.fifth, (FeedbackColors)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 5:
         // flags is passed raw as the trailing int, while the changed argument is built from a
         // fixed constant, so the caller's flags never feed the changed value here.
         PelmeFenKt.PelmeFen(
            (PelmeFenInput)this.first, (PelmeFenSlider)this.second, (Modifier)this.sixth, (PelmeFenState)this.third, (PelmeFenStyle)this.fourth, (PelmeFenSize)this.fifth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(385), this.flags
         );
         return Unit.INSTANCE;
      case 6:
         // Same shape as case 5, with the constant 1 as the changed input and flags passed raw at
         // the end.
         CardListScreenKt.CardListScreen(
            (RestructuringFlowModel.CardListModel)this.second, (Function0)this.fifth, (Function0)this.third, (Function1)this.first, (Function1)this.fourth, (Function2)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags
         );
         return Unit.INSTANCE;
      case 7:
         // The title stored in third arrives as the first argument; for example, a title "A" given
         // to the list-section constructor is rendered as the section title.
         ListSectionComposables.TitledListSection(
            (String)this.third, (String)this.fourth, (List)this.second, (Function0)this.fifth, (Function1)this.first, (Modifier)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 8:
         // flags goes in front untouched, and the changed value comes from a fixed constant rather
         // than from flags.
         MaterialScaffold.Layout(
            this.flags, (Function2)this.first, (Function3)this.second, (ComposableLambda)this.third, (Function2)this.fourth, (WindowInsets)this.fifth, (Function2)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(24577)
         );
         return Unit.INSTANCE;
      case 9:
         // Two ints follow the Composer: a constant first, then flags run through
         // updateChangedFlags without the OR with 1 used by most other cases.
         q1_2.a(
            (ImageModel)this.second,
            (String)this.third,
            (Modifier)this.sixth,
            (Function1)this.first,
            (Alignment)this.fourth,
            (ContentScale)this.fifth,
            (Composer)composer,
            RecomposeScopeImplKt.updateChangedFlags(1769473),
            RecomposeScopeImplKt.updateChangedFlags(this.flags)
         );
         return Unit.INSTANCE;
      case 10:
         // Built by the constructor taking a CardDetailsState; its ExternalWidgets type is the
         // card-details one, distinct from the account-details type used in case 1.
         CardDetailsScreenKt2.BrinoRa(
            (CardDetailsState)this.second, (ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets)this.third, (String)this.fourth, (Function1)this.first, (Function1)this.fifth, (Function1)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 11:
         // The Modifier in sixth and the onClick in fifth are passed before the style in fourth,
         // matching where the text-block constructor stores them.
         ViennaTextBlockComposables.TextBlock(
            (String)this.first, (TextAppearance)this.second, (TextAppearance)this.third, (Modifier)this.sixth, (Function0)this.fifth, (ViennaTextBlockStyle)this.fourth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 12:
         // Same slot order as case 3, so the constructor whose fifth parameter is a Function1 fits
         // this call too.
         NavigationHostComposables.NavigationContent(
            (ColumnScope)this.second, (NavigationState)this.third, (SheetState)this.fourth, (SaveableStateHolder)this.fifth, (Function1)this.first, (Function1)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 13:
         // The Modifier and onClick in sixth and fifth come before the size and style in third and
         // fourth, matching the title constructor's assignments.
         CellTitleComposables.GarroVoTitle(
            (TitleAndSubtitleContent)this.first, (GarroVoTitleRightSideContent)this.second, (Modifier)this.sixth, (Function0)this.fifth, (GarroVoTitleSize)this.third, (GarroVoTitleStyle)this.fourth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 14:
         // Like case 8, flags leads, but here the changed input is the constant 1.
         ScaffoldLayout.Layout(
            this.flags, (ComposableLambda)this.first, (ComposableLambda)this.second, (Function2)this.third, (Function2)this.fourth, (WindowInsets)this.fifth, (Function2)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return Unit.INSTANCE;
      case 15:
         // The periods list sits in second yet is the last composable argument, and onClick in
         // fifth precedes onClear in third.
         PeriodComposables.PeriodSelector(
            (PeriodEntity)this.first, (Function0)this.fifth, (Function0)this.third, (PaddingValues)this.fourth, (PeriodBarStyle)this.sixth, (List)this.second, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 16:
         // The second slot holds the receiver, so RenderContent runs on the captured
         // GalveLixScreen instance instead of a static function.
         GalveLixScreen screen = (GalveLixScreen)this.second;
         screen.RenderContent(
            (Modifier)this.sixth, (GalveLixState.Content)this.third, (QueuedLiveData)this.fourth, (Function1)this.first, (Function1)this.fifth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 17:
         // Built by the constructor taking a LauncherCallback, which places onAction in first and
         // the launcher in fifth to match this argument order.
         GalveLixScreenKt.ContentWithPayButton(
            (Modifier)this.sixth, (GalveLixState.Content)this.second, (GalveLixScreenContent)this.third, (QueuedLiveData)this.fourth, (Function1)this.first, (LauncherCallback)this.fifth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 18:
         // Reads the slots in plain order, first to sixth, which is the generic constructor's
         // parameter order; cases 23 and 25 do the same.
         BannerComposables.TitleSubtitle(
            (ColumnScope)this.first, (BannerTextAppearance)this.second, (BannerTextAppearance)this.third, (ViennaBannersTitleSubtitleStyle)this.fourth, (String)this.fifth, (String)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 19:
         BannersContainer.BannersContainer(
            (Function0)this.fifth, (ViennaBannersContainerStyle)this.first, (Modifier)this.sixth, (ComposableLambda)this.second, (Function3)this.third, (Function2)this.fourth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 20:
         // Uses the same slot order as case 21; both line up with the constructor taking three
         // Function1 and two Function0 parameters.
         AmountSliderComposables.AmountSliderContent(
            (CalculatorModel.AmountSliderModel)this.second, (Function1)this.first, (Function1)this.third, (Function0)this.fifth, (Function1)this.fourth, (Function0)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 21:
         TermSlider.TermSliderSection(
            (CalculatorModel.TermSliderModel)this.second, (Function1)this.first, (Function1)this.third, (Function0)this.fifth, (Function1)this.fourth, (Function0)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 22:
         // flags goes in front raw and the four String slots follow in order, with the changed
         // value built from the constant 1.
         AlertDialogComposables.AlertDialog(
            this.flags, (String)this.first, (String)this.second, (String)this.third, (String)this.fourth, (Function0)this.fifth, (Function0)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return Unit.INSTANCE;
      case 23:
         // The stored ComposableLambda is invoked with the other five slots uncast. Here
         // updateChangedFlags sees flags unchanged and bit 0 is ORed onto its result instead; for
         // example, flags 6 gives updateChangedFlags(6) | 1.
         ComposableLambda lambda = (ComposableLambda)this.first;
         lambda.invoke(
            this.second, this.third, this.fourth, this.fifth, this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1
         );
         return Unit.INSTANCE;
      case 24:
         // onAction lives in first but is passed as the last composable argument, and the
         // QueuedLiveData sits in sixth.
         ResultByCategoryComposables.ResultByCategory(
            (ResultByCategoryState)this.second, (SearchScreenContent)this.third, (Flow)this.fourth, (ResultByCategoryModel)this.fifth, (QueuedLiveData)this.sixth, (Function1)this.first, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      case 25:
         ActionButtonsScreenKt.showScreen(
            (StateUpdate)this.first, (Function2)this.second, (Function2)this.third, (String)this.fourth, (Function0)this.fifth, (ComposableLambda)this.sixth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      // Reached by variant 26 and by any value outside 0 to 25, so an unexpected variant still
      // tries StatusItemLayout and fails only if its slots don't cast.
      default:
         StatusItemComposables.StatusItemLayout(
            (Modifier)this.sixth, (String)this.first, (String)this.second, (TorleViaModel)this.third, (BrideRenStyle)this.fourth, (ComposableLambda)this.fifth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
         );
         return Unit.INSTANCE;
      }
   }

   /**
    * Sets variant 26, which the default branch serves; title goes to first, subtitle to second and
    * the Modifier to sixth, matching that branch's casts.
    */
   public ComposeScreenLambda3(Modifier modifier, String title, String subtitle, TorleViaModel button, BrideRenStyle style, ComposableLambda content, int flags) {
      this.variant = 26;
      this.sixth = modifier;
      this.first = title;
      this.second = subtitle;
      this.third = button;
      this.fourth = style;
      this.fifth = content;
      this.flags = flags;
   }

   /**
    * Sets variant 17; the state, screen content and events go to second, third and fourth in the
    * order case 17 reads them.
    */
   public ComposeScreenLambda3(Modifier modifier, GalveLixState.Content state, GalveLixScreenContent screenContent, QueuedLiveData events,
         Function1 onAction, LauncherCallback launcher, int flags) {
      this.variant = 17;
      this.sixth = modifier;
      this.second = state;
      this.third = screenContent;
      this.fourth = events;
      this.first = onAction;
      this.fifth = launcher;
      this.flags = flags;
   }

   /**
    * Sets variant 5; flags here is the value case 5 passes raw as its trailing int, not the source
    * of the changed argument.
    */
   public ComposeScreenLambda3(PelmeFenInput input, PelmeFenSlider slider, Modifier modifier, PelmeFenState state, PelmeFenStyle style,
         PelmeFenSize size, int mask, int flags) {
      this.variant = 5;
      this.first = input;
      this.second = slider;
      this.sixth = modifier;
      this.third = state;
      this.fourth = style;
      this.fifth = size;
      this.flags = flags;
   }

   /**
    * Sets variant 9; the model goes to second and onState to first, and flags is later normalised
    * and passed as the last int.
    */
   public ComposeScreenLambda3(ImageModel model, String contentDescription, Modifier modifier, Function1 onState, Alignment alignment, ContentScale contentScale, int mask, int flags) {
      this.variant = 9;
      this.second = model;
      this.third = contentDescription;
      this.sixth = modifier;
      this.first = onState;
      this.fourth = alignment;
      this.fifth = contentScale;
      this.flags = flags;
   }

   /**
    * Sets variant 13; size and style go to third and fourth, while onClick goes to fifth, so case
    * 13 passes fifth ahead of third.
    */
   public ComposeScreenLambda3(TitleAndSubtitleContent titleContent, GarroVoTitleRightSideContent rightSide, Modifier modifier, Function0 onClick, GarroVoTitleSize size,
         GarroVoTitleStyle style, int flags) {
      this.variant = 13;
      this.first = titleContent;
      this.second = rightSide;
      this.sixth = modifier;
      this.fifth = onClick;
      this.third = size;
      this.fourth = style;
      this.flags = flags;
   }

   /**
    * Each argument goes to its same-named slot, which fits the cases that read slots first to
    * sixth, such as 18, 23 and 25. A call whose argument types fit one of the more specific
    * overloads below resolves to that overload instead.
    */
   public ComposeScreenLambda3(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int flags, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.flags = flags;
   }

   /**
    * Its parameter order mirrors the argument order of cases 3 and 12, so a call can list the
    * arguments in the target composable's order.
    */
   public ComposeScreenLambda3(Object second, Object third, Object fourth, Object fifth, Function1 first, Object sixth, int flags, int variant) {
      this.variant = variant;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.first = first;
      this.sixth = sixth;
      this.flags = flags;
   }

   /**
    * Its parameter order mirrors cases 0 and 2, which read fifth before fourth, and the Function0
    * type on fifth matches the callback both cases cast there.
    */
   public ComposeScreenLambda3(Object first, Object second, Object third, Function0 fifth, Object fourth, Object sixth, int flags, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.fourth = fourth;
      this.sixth = sixth;
      this.flags = flags;
   }

   /**
    * Its parameter order mirrors cases 1 and 4. fifth is typed only as Function, so it accepts
    * both case 1's Function1 and case 4's Function0.
    */
   public ComposeScreenLambda3(Object second, Object third, Function1 first, Object fourth, Function fifth, Object sixth, int flags, int variant) {
      this.variant = variant;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.flags = flags;
   }

   /**
    * Its parameter order and types mirror cases 20 and 21, which read second, first, third, fifth,
    * fourth, sixth.
    */
   public ComposeScreenLambda3(Object second, Function1 first, Function1 third, Function0 fifth, Function1 fourth,
         Function0 sixth, int flags, int variant) {
      this.variant = variant;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fifth = fifth;
      this.fourth = fourth;
      this.sixth = sixth;
      this.flags = flags;
   }

   /**
    * Sets variant 7; onItemClick is stored in first and the items list in second, although case 7
    * passes them fifth and third.
    */
   public ComposeScreenLambda3(String title, String subtitle, List items, Function0 onClick, Function1 onItemClick, Modifier modifier, int flags) {
      this.variant = 7;
      this.third = title;
      this.fourth = subtitle;
      this.second = items;
      this.fifth = onClick;
      this.first = onItemClick;
      this.sixth = modifier;
      this.flags = flags;
   }

   /**
    * Sets variant 11; the style goes to fourth and onClick to fifth, in line with case 11 passing
    * sixth and fifth before fourth.
    */
   public ComposeScreenLambda3(String text, TextAppearance primaryAppearance, TextAppearance secondaryAppearance, Modifier modifier, Function0 onClick, ViennaTextBlockStyle style, int flags) {
      this.variant = 11;
      this.first = text;
      this.second = primaryAppearance;
      this.third = secondaryAppearance;
      this.sixth = modifier;
      this.fifth = onClick;
      this.fourth = style;
      this.flags = flags;
   }

   /**
    * Sets variant 19; onClick is stored in fifth because case 19 passes it as the first argument.
    */
   public ComposeScreenLambda3(Function0 onClick, ViennaBannersContainerStyle style, Modifier modifier, ComposableLambda content, Function3 header, Function2 footer, int flags) {
      this.variant = 19;
      this.fifth = onClick;
      this.first = style;
      this.sixth = modifier;
      this.second = content;
      this.third = header;
      this.fourth = footer;
      this.flags = flags;
   }

   /**
    * Sets variant 16; the screen stored in second becomes the receiver of RenderContent, not an
    * argument.
    */
   public ComposeScreenLambda3(GalveLixScreen screen, Modifier modifier, GalveLixState.Content state, QueuedLiveData events, Function1 onAction, Function1 onEvent, int flags) {
      this.variant = 16;
      this.second = screen;
      this.sixth = modifier;
      this.third = state;
      this.fourth = events;
      this.first = onAction;
      this.fifth = onEvent;
      this.flags = flags;
   }

   /**
    * Sets variant 10; the three callbacks go to first, fifth and sixth, matching case 10's
    * argument order.
    */
   public ComposeScreenLambda3(CardDetailsState state,
         ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets externalWidgets, String title,
         Function1 onAction, Function1 onEvent, Function1 onWidgetEvent, int flags) {
      this.variant = 10;
      this.second = state;
      this.third = externalWidgets;
      this.fourth = title;
      this.first = onAction;
      this.fifth = onEvent;
      this.sixth = onWidgetEvent;
      this.flags = flags;
   }

   /**
    * Sets variant 6; onBack goes to fifth and onClose to third, and flags becomes the raw trailing
    * int in case 6.
    */
   public ComposeScreenLambda3(RestructuringFlowModel.CardListModel model, Function0 onBack, Function0 onClose, Function1 onCardClick, Function1 onAction, Function2 content,
         int mask, int flags) {
      this.variant = 6;
      this.second = model;
      this.fifth = onBack;
      this.third = onClose;
      this.first = onCardClick;
      this.fourth = onAction;
      this.sixth = content;
      this.flags = flags;
   }

   /**
    * Sets variant 24; onAction is stored in first and the events in sixth, matching case 24.
    */
   public ComposeScreenLambda3(ResultByCategoryState state, SearchScreenContent screenContent, Flow results, ResultByCategoryModel model, QueuedLiveData events, Function1 onAction,
         int flags) {
      this.variant = 24;
      this.second = state;
      this.third = screenContent;
      this.fourth = results;
      this.fifth = model;
      this.sixth = events;
      this.first = onAction;
      this.flags = flags;
   }

   /**
    * Sets variant 15; the periods list goes to second and onClear to third, which case 15 reads
    * last and third.
    */
   public ComposeScreenLambda3(PeriodEntity period, Function0 onClick, Function0 onClear, PaddingValues padding, PeriodBarStyle style, List periods, int flags) {
      this.variant = 15;
      this.first = period;
      this.fifth = onClick;
      this.third = onClear;
      this.fourth = padding;
      this.sixth = style;
      this.second = periods;
      this.flags = flags;
   }
}
