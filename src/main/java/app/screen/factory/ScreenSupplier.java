/*
 * Returns a value chosen by the index fixed at construction. The values are field serializers from
 * several DTO and entity types, Unit.INSTANCE, dependencies looked up from app-wide component
 * holders, Boolean.TRUE, or new helper objects. Indexes 0 to 28 have their own cases and every
 * other int goes to the default. Each call builds or looks up its result again, so nothing is
 * cached here.
 */
package app.screen.factory;

import app.broker.main.SyviMexDependencies;

import app.profile.ProfileComponentProvider;

import app.timing.EventTimer;

import stories.mapper.PageEntityMapper;

import stories.StoriesPreviewLoadedUseCaseImpl;

import successscreen3.PreviousScreenBitmapStore;

import app.coroutines3.Dimens;

import app.a2d.A2DComponentProvider;

import app.tariffs.ValdeTorHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import screendata.ScreenData;

import ru.telvoro.a2d.presentation.ui.activity.A2DActivity;
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.x2gpossibillityrequest.X2GPossibilityRequestEntity;
import ru.telvoro.brivilix3.data.network.model.sse.SseEventResponse;
import ru.telvoro.profile.presentation.ui.activity.ProfileActivity;
import ru.telvoro.ixveren.domain.entity.repayment.DiscountInfoEntity;
import ru.telvoro.galrodex.presentation.model.StatusScreenParams;
import ru.telvoro.valdetor.presentation.ui.activity.ValdeTorActivity;
import ru.telvoro.dorlevan.data.network.dto.BudgetDetailsDto;
import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersResponseDto;

/**
 * The index never changes, so one instance returns the same kind of value on every call.
 */
public final class ScreenSupplier implements Function0 {
    public final int index;

    /**
     * No range check is made: any int is accepted, and values outside 0 to 28 reach the default
     * case.
     */
    public ScreenSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int stable;
        // For example, index 3 returns the messageType serializer of
        // SseEventResponse.MessageEventPayload, while 29, 100 or -1 all return the cashback filter
        // code serializer.
        switch (this.index) {
            case 0:
                return SseEventResponse.MessageEventPayload.readAtSerializer();
            case 1:
                return SseEventResponse.MessageEventPayload.deliveredAtSerializer();
            case 2:
                return SseEventResponse.MessageEventPayload.createdAtSerializer();
            case 3:
                return SseEventResponse.MessageEventPayload.messageTypeSerializer();
            case 4:
                return SseEventResponse.MessageEventPayload.buttonsSerializer();
            case 5:
                // Cases 5, 6, 17 and 23 all return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                SyviMexDependencies dependencies = A2DActivity.Companion;
                // Cases 7 to 9 fetch the A2D component from A2DComponentProvider.INSTANCE on each
                // call, then return its view model factory, router or analytics.
                return A2DComponentProvider.INSTANCE.getA2DComponent().getViewModelFactory();
            case 8:
                SyviMexDependencies dependencies2 = A2DActivity.Companion;
                return A2DComponentProvider.INSTANCE.getA2DComponent().getRouter();
            case 9:
                SyviMexDependencies dependencies3 = A2DActivity.Companion;
                return A2DComponentProvider.INSTANCE.getA2DComponent().getAnalytics();
            case 10:
                int none = ProfileActivity.NONE;
                // The profile view model factory is looked up from
                // ProfileComponentProvider.INSTANCE on every call.
                return ProfileComponentProvider.INSTANCE.getProfileComponent().getViewModelFactory();
            case 11:
                // Creates a new object on each call. Cases 11 and 18 both give EventTimer, 12 and
                // 14 both give PageEntityMapper, and 13 and 15 both give
                // StoriesPreviewLoadedUseCaseImpl.
                return new EventTimer();
            case 12:
                return new PageEntityMapper();
            case 13:
                return new StoriesPreviewLoadedUseCaseImpl();
            case 14:
                return new PageEntityMapper();
            case 15:
                return new StoriesPreviewLoadedUseCaseImpl();
            case 16:
                return StatusScreenParams.iconStyleSerializer();
            case 17:
                return Unit.INSTANCE;
            case 18:
                return new EventTimer();
            case 19:
                return new ScreenData();
            case 20:
                return new PreviousScreenBitmapStore();
            case 21:
                stable = ValdeTorActivity.stable;
                // The view model factory comes from the component held by ValdeTorHolder.INSTANCE.
                return ValdeTorHolder.INSTANCE.getValdeTorComponent().getViewModelFactory();
            case 22:
                float dimen = Dimens.defaultSize;
                // Case 22 always returns Boolean.TRUE.
                return Boolean.TRUE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                // Cases 24 to 26 each return bigDecimalSerializer from a different class.
                return X2GPossibilityRequestEntity.bigDecimalSerializer();
            case 25:
                return DiscountInfoEntity.bigDecimalSerializer();
            case 26:
                return BudgetDetailsDto.bigDecimalSerializer();
            case 27:
                return BudgetDetailsDto.categoryTypeSerializer();
            case 28:
                return CashbackFiltersResponseDto.cashbackFilterListSerializer();
            default:
                // Reached by any index outside 0 to 28.
                return CashbackFiltersResponseDto.CashbackFilter.cashbackFilterCodeSerializer();
        }
    }
}
