/*
 * One Function0 stands in for many zero-argument suppliers. The int fixed at construction picks
 * which branch of invoke runs, and each call runs that branch again. Some branches fetch
 * view-model factories from the TeldeDex component, some build or fetch serializers, some build
 * adapters, mappers or validators, and one ends a chat session. Callers must pass an index that
 * matches the supplier they expect. No check ties an index to a result type, so a wrong index
 * returns an object of an unrelated type.
 */
package app.loan2;

import com.yandex.mapkit.search.SearchFactory;
import com.yandex.mapkit.search.SearchManagerType;

import app.deeplink6.DeepLinkUrlToScreenKeyMapper2;

import app.swipe.math.IntOffset;

import graphics.ColorTokens;
import graphics.TintColor;

import app.ixtario.ui.AppHelper;

import app.insurance.route.CoverageRoute;
import app.insurance.route.DetailsRoute;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import app.onlinechat.ChatApiImpl;

import app.paf.res.TeldeDexComponentHolder;

import ru.telvoro.advent.domain.entity.AdventEntity;
import ru.telvoro.ixtario.data.network.dto.w8auto.W8AutoActiveOperationDetailsDto;
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Button;
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.NumberedList;
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Portfolio;
import ru.telvoro.compositeadapter.DelegateAdapter;
import ru.telvoro.teldedex.presentation.ui.activity.LoanFormActivity;
import ru.telvoro.teldedex.presentation.ui.activity.ProofIncomeActivity;

import ui.spacing.VerticalSpaceDelegate;

import app.templates.impl.TemplateNameValidator;

import app.ubs.adapter.DownloadableFileDelegate;
import app.ubs.adapter.RowOfButtonsDelegate;
import app.ubs.adapter.TipsDelegate;
import app.ubs.adapter.TitleDelegate;
import app.ubs.adapter.UbsButtonDelegate;
import app.ubs.adapter.UbsTextDelegate;
import app.ubs.adapter.ValueWithDescriptionDelegate;

public final class DependencySupplier implements Function0 {
  /**
   * Selects the branch of invoke. Values 0 to 28 have their own case; any other value, negative
   * ones included, falls to the default.
   */
  public final int caseIndex;

  public DependencySupplier(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke() {
    // Cases 0 to 5 return factories owned by the shared component holder, so repeated calls may
    // return the same factory. Cases 10, 11, 24 and 25 construct new objects on every call.
    switch (caseIndex) {
      case 0: {
        int value = LoanFormActivity.defaultValue;
        return TeldeDexComponentHolder.instance.getComponent().getViewModelFactory();
      }

      case 1: {
        int value = LoanFormActivity.defaultValue;
        return TeldeDexComponentHolder.instance.getComponent().getFormViewModelFactory();
      }

      case 2: {
        int value = LoanFormActivity.defaultValue;
        return TeldeDexComponentHolder.instance.getComponent().getStepsViewModelFactory();
      }

      case 3: {
        int value0 = LoanFormActivity.defaultValue;
        return TeldeDexComponentHolder.instance.getComponent().getDocumentsViewModelFactory();
      }

      case 4: {
        int value1 = LoanFormActivity.defaultValue;
        return TeldeDexComponentHolder.instance.getComponent().getResultViewModelFactory();
      }

      case 5: {
        AppHelper proofIncomeActivity = ProofIncomeActivity.Companion;
        return TeldeDexComponentHolder.instance.getComponent().getViewModelFactory();
      }

      case 6: {
        // Serializer for a singleton route object: the serial name string and the INSTANCE it
        // always produces, with no annotations. Changing the string changes the name used in
        // serialized form.
        return new ObjectSerializer("ru.telvoro.lorbevo.presentation.navigation.Route.Coverage",
            CoverageRoute.INSTANCE, new Annotation[0]);
      }

      // Same pattern as case 6, for the Details route object.
      case 7: {
        return new ObjectSerializer("ru.telvoro.lorbevo.presentation.navigation.Route.Details",
            DetailsRoute.INSTANCE, new Annotation[0]);
      }

      case 8: {
        return Unit.INSTANCE;
      }

      case 9: {
        return W8AutoActiveOperationDetailsDto.answersSerializer();
      }

      case 10: {
        return new DeepLinkUrlToScreenKeyMapper2();
      }

      case 11: {
        // The list keeps these eight delegates in array order, and each call builds a fresh list
        // of new delegates.
        DelegateAdapter[] arr = new DelegateAdapter[8];
        arr[0] = new VerticalSpaceDelegate();
        arr[1] = new TitleDelegate();
        arr[2] = new UbsTextDelegate();
        arr[3] = new UbsButtonDelegate();
        arr[4] = new RowOfButtonsDelegate();
        arr[5] = new DownloadableFileDelegate();
        arr[6] = new ValueWithDescriptionDelegate();
        arr[7] = new TipsDelegate();
        return CollectionsKt.listOf(arr);
      }

      case 12: {
        return Unit.INSTANCE;
      }

      case 13: {
        return new TintColor(ColorTokens.toColor(1308617531));
      }

      case 14: {
        // Cases 14 and 15 each build a new offset from the packed long 0L.
        return new IntOffset(0L);
      }

      case 15: {
        return new IntOffset(0L);
      }

      case 16: {
        return Button.styleSerializer();
      }

      case 17: {
        return NumberedList.createItemsSerializer();
      }

      case 18: {
        return Portfolio.highlightsSerializer();
      }

      case 19: {
        return Portfolio.toolSharesSerializer();
      }

      case 20: {
        return Portfolio.Composition.itemsSerializer();
      }

      case 21: {
        return Portfolio.ToolShare.sharePercentSerializer();
      }

      case 22: {
        return Portfolio.ToolShare.shareColorSerializer();
      }

      case 23: {
        // Side-effect case: it ends the chat session through the static call, then returns Unit
        // like the other Unit-only cases.
        ChatApiImpl.destroySession();
        return Unit.INSTANCE;
      }

      case 24: {
        return new TemplateNameValidator();
      }

      case 25: {
        SearchFactory searchFactory = SearchFactory.getInstance();
        // Each call asks the MapKit SearchFactory singleton for a new search manager of COMBINED
        // type, so callers that need one shared manager must keep the result.
        return searchFactory.createSearchManager(SearchManagerType.COMBINED);
      }

      case 26: {
        return AdventEntity.gettingPrizeTypeSerializer();
      }

      case 27: {
        return AdventEntity.showStatisticSerializer();
      }

      case 28: {
        return AdventEntity.prizesSerializer();
      }

      default: {
        // Reached by 29 and by every index not listed above.
        return AdventEntity.daysSerializer();
      }
    }
  }

  /**
   * The ChatApiImpl argument is neither stored nor read. This constructor only fixes the index to
   * 23, so invoke always runs the destroySession branch.
   */
  public DependencySupplier(ChatApiImpl chatApi) {
    caseIndex = 23;
  }
}
