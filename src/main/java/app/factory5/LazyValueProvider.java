/*
 * Implements Function0 as one class for many lazy suppliers: the index fixed at construction picks
 * the value that invoke returns on each call. Most indexes return the result of a serializer
 * getter on a domain or presentation model class, and several return Unit.INSTANCE. Index 2 asks
 * IxberixComponentHolder for a provided value, and index 24 creates a new
 * SystemScreenTimerTracker.
 */
package app.factory5;

import app.integration.IxberixComponentHolder;

import app.creditcard.details.SystemScreenTimerTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.ixberix.presentation.ui.activity.IxberixActivity;
import ru.telvoro.quabebex.domain.entity.CashbackOfferEntity;
import ru.telvoro.quabebex.domain.entity.QuabeBexCategoryEntity;
import ru.telvoro.quabebex.domain.entity.OfferEntity;
import ru.telvoro.quabebex.domain.entity.OfferType;
import ru.telvoro.soldetra.presentation.model.ActionModel;
import ru.telvoro.soldetra.presentation.model.FooterModel;
import ru.telvoro.soldetra.presentation.model.HeaderModel;
import ru.telvoro.soldetra.presentation.model.RightContentModel;
import ru.telvoro.soldetra.presentation.model.ScreenModel;
import ru.telvoro.personalloanscommon.data.network.dto.OptionPackDto;
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel;
import ru.telvoro.solsalin.domain.entity.RalneTroEntity;

public final class LazyValueProvider implements Function0 {
   /**
    * The caller chooses this once and it never changes, so each instance always takes the same
    * branch of invoke.
    */
   public final int index;

   public LazyValueProvider(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      // The branch runs again on every call and nothing is cached here. For example, index 11
      // returns OfferEntity.getBigDecimalSerializer(), while index 12 returns
      // getBigDecimalSerializer5().
      switch(this.index) {
      case 0:
         result = OptionPackDto.advantageListSerializer();
         break;
      case 1:
         result = OptionPackDto.bigDecimalSerializer();
         break;
      case 2:
         int stable = IxberixActivity.stable;
         result = IxberixComponentHolder.INSTANCE.getComponent3().provide();
         break;
      case 3:
         result = CardModel.FieldModel.FieldType.serializer16();
         break;
      case 4:
         result = CashbackOfferEntity.bigDecimalSerializer();
         break;
      case 5:
         result = CashbackOfferEntity.offerTypeSerializer();
         break;
      case 6:
         result = QuabeBexCategoryEntity.offersSerializer();
         break;
      case 7:
         result = OfferEntity.getOfferTypeSerializer();
         break;
      case 8:
         result = OfferEntity.getBigDecimalSerializer2();
         break;
      case 9:
         result = OfferEntity.getBigDecimalSerializer3();
         break;
      case 10:
         result = OfferEntity.getBigDecimalSerializer4();
         break;
      case 11:
         result = OfferEntity.getBigDecimalSerializer();
         break;
      case 12:
         result = OfferEntity.getBigDecimalSerializer5();
         break;
      case 13:
         result = OfferEntity.getStringListSerializer();
         break;
      case 14:
         result = OfferEntity.getStringListSerializer2();
         break;
      case 15:
         result = OfferType.enumSerializer();
         break;
      // Indexes 16 to 21 and 23 all return the shared Kotlin Unit value, so invoke does nothing
      // else for them.
      case 16:
         result = Unit.INSTANCE;
         break;
      case 17:
         result = Unit.INSTANCE;
         break;
      case 18:
         result = Unit.INSTANCE;
         break;
      case 19:
         result = Unit.INSTANCE;
         break;
      case 20:
         result = Unit.INSTANCE;
         break;
      case 21:
         result = Unit.INSTANCE;
         break;
      case 22:
         result = RalneTroEntity.balanceSerializer();
         break;
      case 23:
         result = Unit.INSTANCE;
         break;
      case 24:
         // Unlike the other branches, this one allocates on every call, so two invokes give two
         // distinct tracker objects.
         result = new SystemScreenTimerTracker();
         break;
      case 25:
         result = ActionModel.typeSerializer();
         break;
      case 26:
         result = FooterModel.cellModelSerializer();
         break;
      case 27:
         result = HeaderModel.createSerializer();
         break;
      case 28:
         result = RightContentModel.serializer14();
         break;
      // Index 29 and any index outside 0 to 28, negatives included, land here and get
      // ScreenModel's header serializer.
      default:
         result = ScreenModel.headerSerializer();
      }

      return result;
   }
}
