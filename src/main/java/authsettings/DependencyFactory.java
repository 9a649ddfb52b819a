/*
 * Builds one of thirty results, chosen by the int given at construction, so one Function0 class
 * can serve as many separate no-argument factories. Case 0 assembles the auth settings component
 * from the app's core component and a dependencies object; AuthSettingsComponentHolder wraps
 * DependencyFactory(0) as its provider. Cases 1 and 2 build a cookie jar and a configured Gson.
 * The rest return section configs, recycler adapters, credit card adapters or an error handler.
 * Every case except 0 returns a newly constructed object on each call.
 */
package authsettings;

import app.animation.ComposedHandler;

import com.google.gson.GsonBuilder;

import bridge.InterceptorSession;
import app.bridge3.ModuleDependenciesSwitch;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.functions.Function0;

import ru.telvoro.businessmodel.account.Account;
import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.network.BigDecimalTypeAdapter;
import ru.telvoro.rmobile.network.MultiCookieJar;
import ru.telvoro.rmobile.pojo.obj.ShortDate;
import ru.telvoro.rmobile.utils.deserializer.AccountDeserializer;
import ru.telvoro.rmobile.utils.deserializer.CardDeserializer;
import ru.telvoro.rmobile.utils.deserializer.CurrencyDeserializer;
import ru.telvoro.rmobile.utils.deserializer.DateDeserializer;

import appcomponent.AppComponentHolder;

import builders.ComponentBuilders;

import listconfig.FirstSectionConfig;
import listconfig.SecondSectionConfig;
import listconfig.FourthSectionConfig;
import listconfig.FifthSectionConfig;
import listconfig.EighthSectionConfig;
import listconfig.NinthSectionConfig;
import listconfig.EleventhSectionConfig;
import listconfig.TwelfthSectionConfig;
import listconfig.ThirteenthSectionConfig;
import listconfig.FourteenthSectionConfig;
import listconfig.StreamingStoreAdapter;

import app.callbacks2.ScrollableSectionAdapter;
import app.callbacks2.FooterSectionAdapter;
import app.callbacks2.HeaderSectionAdapter;
import app.callbacks2.TipSectionAdapter;
import app.callbacks2.BannerSectionAdapter;

import app.creditcard.items.CreditCardSummaryAdapter;
import app.creditcard.items.CreditCardRowAdapter;
import app.creditcard.items.CreditCardLimitAdapter;
import app.creditcard.items.CreditCardHeaderAdapter;
import app.creditcard.items.CreditCardFooterAdapter;
import app.creditcard.items.ValsaRelAdapter;
import app.creditcard.items.CreditCardAlertAdapter;
import app.creditcard.items.CreditCardTermsAdapter;

import recycler.adapters.DefaultRecyclerAdapter;
import recycler.adapters.AlternateRecyclerAdapter;

import errorhandling.NetworkErrorHandler;

public final class DependencyFactory implements Function0 {
    /**
     * Fixed at construction and read on every invoke. Values 0 to 28 each have their own case, and
     * any other value, negatives included, falls to the default branch.
     */
    public final int switchField;

    public DependencyFactory(int i) {
        this.switchField = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switchField) {
            case 0:
                CoreApplication instance = CoreApplication.instance;
                CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
                // Only whether componentProvider is set matters here. When it is set, a new
                // InterceptorSession built with 29 becomes the dependencies, and the provider
                // object itself is never passed on.
                ModuleDependenciesSwitch iAuthSettingsComponentProvider = AuthSettingsComponentHolder.componentProvider;
                InterceptorSession dependencies = null;
                if (iAuthSettingsComponentProvider != null) {
                    dependencies = new InterceptorSession(29);
                }
                // A null componentProvider leaves dependencies null, so this case throws
                // IllegalArgumentException instead of building a component.
                if (dependencies != null) {
                    return ComponentBuilders.create(coreComponent, dependencies);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 1:
                return new MultiCookieJar();
            case 2:
                // Lenient Gson, so malformed JSON such as unquoted names is tolerated. It
                // registers custom adapters for BigDecimal, ShortDate, Date, Currency, Card and
                // Account. ShortDate and Date each get their own DateDeserializer, built with the
                // class it produces.
                return new GsonBuilder().setLenient().registerTypeAdapter(BigDecimal.class, new BigDecimalTypeAdapter()).registerTypeAdapter(ShortDate.class, new DateDeserializer(ShortDate.class)).registerTypeAdapter(Date.class, new DateDeserializer(Date.class)).registerTypeAdapter(Currency.class, new CurrencyDeserializer()).registerTypeAdapter(Card.class, new CardDeserializer()).registerTypeAdapter(Account.class, new AccountDeserializer()).create();
            case 3:
                return new StreamingStoreAdapter(new ComposedHandler(21));
            case 4:
                // From here on each case returns a new instance of a fixed type with no arguments.
                // Renumbering a case changes what every existing DependencyFactory(n) caller
                // receives.
                return new CreditCardSummaryAdapter();
            case 5:
                return new CreditCardRowAdapter();
            case 6:
                return new CreditCardLimitAdapter();
            case 7:
                return new ThirteenthSectionConfig();
            case 8:
                return new ScrollableSectionAdapter();
            case 9:
                return new FooterSectionAdapter();
            case 10:
                return new HeaderSectionAdapter();
            case 11:
                return new TipSectionAdapter();
            case 12:
                return new BannerSectionAdapter();
            case 13:
                return new DefaultRecyclerAdapter();
            case 14:
                return new CreditCardAlertAdapter();
            case 15:
                return new AlternateRecyclerAdapter();
            case 16:
                return new NetworkErrorHandler();
            case 17:
                return new FirstSectionConfig();
            case 18:
                return new CreditCardHeaderAdapter();
            case 19:
                return new CreditCardFooterAdapter();
            case 20:
                return new FifthSectionConfig();
            case 21:
                return new FourthSectionConfig();
            case 22:
                return new FourteenthSectionConfig();
            case 23:
                return new SecondSectionConfig();
            case 24:
                return new CreditCardTermsAdapter();
            case 25:
                return new EleventhSectionConfig();
            case 26:
                return new ValsaRelAdapter();
            case 27:
                return new NinthSectionConfig();
            case 28:
                return new EighthSectionConfig();
            // Any switchField outside 0 to 28 yields a TwelfthSectionConfig rather than an
            // exception.
            default:
                return new TwelfthSectionConfig();
        }
    }
}
