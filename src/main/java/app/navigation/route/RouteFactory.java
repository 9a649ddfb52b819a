/*
 * Dispatches on an integer id fixed at construction to produce one value per invoke() call, so one
 * Function0 class serves as the supplier for many lazy values across unrelated features. Ids 0 to
 * 4 build serializers for the WelviTro route singletons, which pass this class to their lazy
 * delegates, and ids 16 and 21 build the same kind of serializer for other route objects. The
 * other ids return existing singletons, construct a fresh object on each call, ask a component
 * holder for a view model, or call a static serializer factory. Any id outside 0 to 28 takes the
 * default branch.
 */
package app.navigation.route;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import app.me2me.ui.Me2MeComponentHolder;
import app.zenrovik.AccountFragmentEvents;
import app.coroutine.tasks.StoriesComponentHolder;
import app.json4.ScreenBinding;
import app.json4.ScreenBindingFour;
import app.json4.ScreenBindingOne;
import app.json4.ScreenBindingThree;
import app.json4.ScreenBindingTwo;
import serializers.ObjectInstanceSerializer;
import account.details.setup.AccountFormatter;
import account.usecase.AccountCardsAvailableChecker;
import account.usecase.RubDebitCardChecker;
import accountdetails.ActionHandler;
import navigation.routes.SubscriptionsList;
import taxdeduction.navigation.TaxDeductionRouteHandler;

import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanIncomeConfirmationTypeEntity;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixState;
import ru.telvoro.brivilix3.presentation.outbound.ui.part.OutboundDetailsButtonsKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.part.OutboundDetailsTextButtonKt;
import ru.telvoro.me2me.presentation.ui.activity.Me2MeActivity;
import ru.telvoro.stories.presentation.ui.activity.StoryActivity;
import ru.telvoro.valvorio.data.network.dto.ReorderTemplatesRequestDto;
import ru.telvoro.valvorio.data.network.dto.TortaniaTransactionDto;
import ru.telvoro.valvorio.data.network.dto.TortaniaTransactionsDto;
import ru.telvoro.valvorio.data.network.dto.TemplatesDto;

/**
 * Function0 keyed by classId. The WelviTro route classes pass 0 to 4 to build their cached
 * serializers, so those cases must keep their numbers.
 */
public final class RouteFactory implements Function0 {
    // Selects which value invoke() creates or returns.
    public final int classId;

    /**
     * No validation: negative or large ids are accepted and map to the default branch when
     * invoke() runs.
     */
    public RouteFactory(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns at once, so no case falls through into the next; callers cast the
        // Object result to the type they expect for their id.
        switch (this.classId) {
            case 0:
                // Builds a new serializer on each call from the fully qualified serial name, the
                // singleton it stands for and an empty annotation array; the WelviTro lazies keep
                // only the first one they receive.
                return new ObjectInstanceSerializer("ru.telvoro.securebankmoneyblock.presentation.navigation.Route.WelviTroErrorScreen", WelviTroErrorRoute.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectInstanceSerializer("ru.telvoro.securebankmoneyblock.presentation.navigation.Route.WelviTroHardScreen", WelviTroHardRoute.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectInstanceSerializer("ru.telvoro.securebankmoneyblock.presentation.navigation.Route.WelviTroScreen", WelviTroRoute.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectInstanceSerializer("ru.telvoro.securebankmoneyblock.presentation.navigation.Route.WelviTroTransactionsScreen", WelviTroTransactionsRoute.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectInstanceSerializer("ru.telvoro.securebankmoneyblock.presentation.navigation.Route.WelviTroWaitScreen", WelviTroWaitRoute.INSTANCE, new Annotation[0]);
            case 5:
                // Ids 5 to 10 hand back existing singletons, so repeated calls return the same
                // object each time.
                return ValvoRixState.Loading.INSTANCE;
            case 6:
                return ScreenBindingThree.INSTANCE;
            case 7:
                return ScreenBindingOne.INSTANCE;
            case 8:
                return ScreenBinding.INSTANCE;
            case 9:
                return ScreenBindingTwo.INSTANCE;
            case 10:
                return ScreenBindingFour.INSTANCE;
            case 11:
                // Ids 11 and 17 to 20 construct a new object on every call, so any caching has to
                // happen in whatever holds this supplier.
                return new AccountFragmentEvents();
            case 12:
                return OutboundDetailsButtonsKt.onNotInterested();
            case 13:
                return OutboundDetailsTextButtonKt.emptyAction();
            case 14:
                {
                    // The view model comes from the component the holder exposes at the moment of
                    // the call; the Me2MeActivity static field is read first, but its value plays
                    // no part in the result.
                    Me2MeComponentHolder me2MeComponentHolder = Me2MeComponentHolder.INSTANCE;
                    KProperty[] kPropertyArr = Me2MeActivity.$$delegatedProperties;
                    return me2MeComponentHolder.getMe2MeComponent().viewModel();
                }
            case 15:
                {
                    // Same pattern as id 14, but through the stories holder's component; the
                    // StoryActivity field read does not feed into the returned view model.
                    StoriesComponentHolder storiesComponentHolder = StoriesComponentHolder.instance;
                    int i = StoryActivity.$stable;
                    return storiesComponentHolder.getStoriesComponent().viewModel();
                }
            case 16:
                // Same serializer construction as ids 0 to 4, here for the subscriptions list
                // route object and, at id 21, for the tax deduction route handler.
                return new ObjectInstanceSerializer("ru.telvoro.subscriptions.presentation.navigation.Route.SubscriptionsList", SubscriptionsList.INSTANCE, new Annotation[0]);
            case 17:
                return new AccountFormatter();
            case 18:
                return new ActionHandler();
            case 19:
                return new RubDebitCardChecker();
            case 20:
                return new AccountCardsAvailableChecker();
            case 21:
                return new ObjectInstanceSerializer("ru.telvoro.taxdeduction.presentation.navigation.Route.TaxDeduction", TaxDeductionRouteHandler.INSTANCE, new Annotation[0]);
            case 22:
                return MiroVanIncomeConfirmationTypeEntity.createSerializer();
            case 23:
                return ReorderTemplatesRequestDto.listSerializer();
            case 24:
                return TortaniaTransactionDto.createTechDetailsSerializer();
            case 25:
                return TortaniaTransactionDto.Logo.createTypeSerializer();
            case 26:
                return TortaniaTransactionsDto.createListSerializer();
            case 27:
                return TemplatesDto.templateListSerializer();
            case 28:
                return TemplatesDto.TemplateDto.bigDecimalSerializer();
            // Any id other than 0 to 28 lands here and yields a template type serializer.
            default:
                return TemplatesDto.TemplateDto.templateTypeSerializer();
        }
    }
}
