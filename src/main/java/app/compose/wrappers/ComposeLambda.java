/*
 * Packs many composable calls into one Function2 whose invoke(composer, changed) re-runs a single
 * composable, chosen by classId, with values captured at construction: two object slots, one
 * boolean and one int. Most branches fold the int into the changed flags as
 * updateChangedFlags(number | 1) and pass the boolean wherever the target expects it; a few
 * instead use the int as an index or as a separate trailing argument. The generic constructors
 * take classId from the caller, while the typed ones fix it and place their arguments in the slots
 * that branch reads. Every branch except 24 discards the incoming changed value and returns
 * Unit.INSTANCE.
 */
package app.compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.protobuf.q1_2;

import text.selection.SelectionScope;

import app.chart2.SavingsProductGroupComposablesKt;

import app.templates.events.TemplatesComposablesKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.banner3.PromoBannerContent;

import certificatecreate.ui.ProductComposables;

import ru.telvoro.privivo.presentation.model.details.DetailsModel;
import ru.telvoro.advent.presentation.model.AdventPrizeModel;
import ru.telvoro.authsettings.presentation.model.AuthorizedDeviceModel;
import ru.telvoro.belnolor.presentation.model.rules.BelnoLorRulesState;
import ru.telvoro.belnolor.presentation.model.template.FieldModel;
import ru.telvoro.banner.presentation.model.PromoBannerState;
import ru.telvoro.carddeliverytracking.presentation.model.StatusItemModel;
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel;
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.StatusOrderFragment;
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState;
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorRatingHeaderKt;
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState;
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleModel;
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleState;
import ru.telvoro.notificationspermission.presentation.model.NotificationsPermissionState;
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel;
import ru.telvoro.personinfo.presentation.ui.fragment.PersonInfoFragment;
import ru.telvoro.valvorio.presentation.model.templates.FilterState;
import ru.telvoro.solmelin.domain.entity.PurposeEntity;

import productcell.model.ProductCellContainerModel2;

import app.cache.state.ComposableLambda;

import alralix.compose.RequisitesSurface;

import advent.prizes.AdventPrizesKt;

import accountdetails.widgets2.AccountDetailsWidgets;

import app.common5.AnchorDirection;

import app.authsettings.ui.AuthorizedDevicesScreenKt;

import app.beltaren.compose.ReceiverScreenKt;

import app.input.AboutTransferScreenKt;

import app.ui.compose9.ComposeHelpersKt;

import callatro.DetailsScreenKt;

import app.composables2.MapUiComponents;

import app.event.ViewStateBase;

import app.ui.compose13.StoriesKt;

import belnolor.ui.BelnoLorRulesKt;

import belnolor.ui.BelnoLorForm;

import app.compose13.NavBarTitle;

import app.cashorder.CashOrderAtmScreens;

import ui.notificationspermission.NotificationsPermissionScreenKt;

import app.personinfo.state.BannerErrorState;

import brinoRa.CardDetailsExternalWidgets;

/**
 * Nothing is checked at construction. A branch casts first and second only when invoke() runs, so
 * an object stored under the wrong classId surfaces then as a ClassCastException.
 */
public final class ComposeLambda implements Function2 {
    // Selects which captured call invoke() performs
    public final int classId;
    /**
     * Holds the leading argument of the target call. For branches 4, 11, 12, 13, 27, 28 and the
     * default, which call an instance method, it holds the receiver object instead.
     */
    public final Object first;
    // Mostly the caller's changed flags; an index or defaults mask in some cases
    public final int number;
    /**
     * Passed unchanged to every branch, at whatever position that branch's target takes its
     * boolean.
     */
    public final boolean flag;
    /**
     * The other captured argument, usually a callback, Modifier or model. In branch 8 it holds the
     * Function1 while first holds the Function0.
     */
    public final Object second;

    /**
     * One of three constructors that take classId from the caller. All three store the same five
     * fields and differ only in parameter order, so each call site must use the order of the
     * overload it picks.
     */
    public ComposeLambda(Object first, Object second, boolean flag, int number, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.number = number;
    }

    /**
     * Gives the same result as the constructor above, with flag moved to the front.
     */
    public ComposeLambda(boolean flag, Object first, Object second, int number, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch first casts composerArg to Composer and then unboxes or null-checks
        // changedArg. A null changedArg throws NullPointerException, and a non-Integer one throws
        // ClassCastException, before any composable runs.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike most branches, the flags here are fixed at updateChangedFlags(1) and
                // number travels as the last argument. That way the value captured by the classId
                // 0 constructor reaches the target untouched.
                ScheduleComposablesKt.SetOrderScheduleScreen((SetOrderScheduleModel) this.first, this.flag, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.number);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing with 1 sets only bit 0 and keeps the caller's other bits. For example,
                // number 6 (binary 110) becomes 7 (binary 111) before it goes through
                // updateChangedFlags.
                ScheduleComposablesKt.FrequencySection((SetOrderScheduleState) this.first, this.flag, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RequisitesSurface.ShowSurface((Function0) this.first, this.flag, (ComposableLambda) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AdventPrizesKt.PrizeCard((AdventPrizeModel.Prize) this.first, (Function1) this.second, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            // Calls the instance method on the widget held in first. The flags and composer come
            // before the Modifier and the boolean, the reverse of most branches.
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ((AccountDetailsWidgets) this.first).ExternalToggleWidget(RecomposeScopeImplKt.updateChangedFlags(this.number | 1), composer, (Modifier) this.second, this.flag);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                q1_2.q(this.flag, (AnchorDirection) this.first, (SelectionScope) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AuthorizedDevicesScreenKt.AuthorizedDeviceItem((AuthorizedDeviceModel) this.first, this.flag, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SavingsProductGroupComposablesKt.GhostBannerCell((ProductCellContainerModel2) this.first, this.flag, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The Function1 from second goes before the Function0 from first, matching how the
                // classId 8 constructor fills the slots. Storing them the other way round there
                // would make these casts fail.
                ReceiverScreenKt.ResidencySelector(this.flag, (Function1) this.second, (Function0) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AboutTransferScreenKt.PurposeSelector((PurposeEntity) this.first, this.flag, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TemplatesComposablesKt.FilterChips((FilterState) this.first, this.flag, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            // Calls StepItem on the StatusOrderFragment held in first, passing the TrackingStatus
            // from second as the item.
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ((StatusOrderFragment) this.first).StepItem((StatusModel.TrackingStatus) this.second, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            // Here number is the first argument of StatusItem rather than a flags value, and the
            // flags are fixed at updateChangedFlags(1). The classId 12 constructor stores that
            // argument in number.
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ((StatusOrderFragment) this.first).StatusItem(this.number, (StatusItemModel) this.second, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Same reversed argument order as branch 4, called on the widget object held in first.
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ((CardDetailsExternalWidgets) this.first).IconWidget(RecomposeScopeImplKt.updateChangedFlags(this.number | 1), composer, (Modifier) this.second, this.flag);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DetailsScreenKt.renderElementCard((DetailsModel.ElementModel) this.first, this.flag, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PromoBannerContent.PromoBannerStateContent((PromoBannerState) this.first, (Function1) this.second, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PromoBannerContent.BannersLoadedContent(this.flag, (PromoBannerState.BannersLoaded) this.first, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CashOrderAtmScreens.selectionSection(this.flag, (CashOrderAtmState) this.first, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ProductComposables.productItem((CertificateCreateModel.FieldModel.ProductModel.Product) this.first, this.flag, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            // MapActionButton also takes the flags first, then the Modifier from first and the
            // content lambda from second.
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MapUiComponents.MapActionButton(RecomposeScopeImplKt.updateChangedFlags(this.number | 1), composer, (Modifier) this.first, (ComposableLambda) this.second, this.flag);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StoriesKt.StoriesContent((Modifier) this.first, (ViewStateBase) this.second, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BelnoLorRulesKt.RulesContent((BelnoLorRulesState) this.first, this.flag, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeHelpersKt.BelnoLorStopTransfer((LocalDate) this.first, this.flag, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BelnoLorForm.TemplateField((FieldModel) this.first, this.flag, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The only branch that reads changedArg. The raw value and number go to
                // invokeOperatorRatingAvatarWithIcon without updateChangedFlags, and its result is
                // returned instead of Unit.INSTANCE.
                return OperatorRatingHeaderKt.invokeOperatorRatingAvatarWithIcon((OperatorProfileViewState) this.first, this.flag, (Modifier) this.second, this.number, composer, changed);
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                NavBarTitle.NavBarTitleView((String) this.first, this.flag, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NotificationsPermissionScreenKt.OpenStateContent((NotificationsPermissionState.OpenState) this.first, (Function1) this.second, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            // Branches 27, 28 and the default call methods on the PersonInfoFragment in first and
            // differ in the type held in second. Any classId above 28 lands on
            // renderChangePassportButton.
            case 27: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ((PersonInfoFragment) this.first).renderPassportBlock((String) this.second, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ((PersonInfoFragment) this.first).renderWarningBanner((BannerErrorState) this.second, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ((PersonInfoFragment) this.first).renderChangePassportButton(this.flag, (ChangePersonalDataModel.ChangePassportDataModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes classId 12 and stores number as the index that branch 12 passes as the first argument
     * of StatusItem.
     */
    public ComposeLambda(StatusOrderFragment statusOrderFragment, int number, StatusItemModel statusItemModel, boolean flag, int ignored) {
        this.classId = 12;
        this.first = statusOrderFragment;
        this.number = number;
        this.second = statusItemModel;
        this.flag = flag;
    }

    /**
     * Fixes classId 15, whose branch passes first as the state, then second as the callback, then
     * flag.
     */
    public ComposeLambda(PromoBannerState promoBannerState, Function1 function1, boolean flag, int number) {
        this.classId = 15;
        this.first = promoBannerState;
        this.second = function1;
        this.flag = flag;
        this.number = number;
    }

    /**
     * Fixes classId 16. bannersLoaded goes into first because branch 16 casts first to
     * PromoBannerState.BannersLoaded and passes flag ahead of it.
     */
    public ComposeLambda(boolean flag, PromoBannerState.BannersLoaded bannersLoaded, Function1 function1, int number) {
        this.classId = 16;
        this.flag = flag;
        this.first = bannersLoaded;
        this.second = function1;
        this.number = number;
    }

    /**
     * Fixes classId 0. Here number becomes the trailing argument of SetOrderScheduleScreen and is
     * not merged into the flags.
     */
    public ComposeLambda(SetOrderScheduleModel setOrderScheduleModel, boolean flag, Function1 function1, int ignored, int number) {
        this.classId = 0;
        this.first = setOrderScheduleModel;
        this.flag = flag;
        this.second = function1;
        this.number = number;
    }

    /**
     * The third constructor that takes classId from the caller, with the boolean placed between
     * the two objects.
     */
    public ComposeLambda(Object first, boolean flag, Object second, int number, int classId) {
        this.classId = classId;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.number = number;
    }

    /**
     * Fixes classId 8 and stores function0 in first and function1 in second, the crossed layout
     * that branch 8 reads.
     */
    public ComposeLambda(boolean flag, Function1 function1, Function0 function0, int number) {
        this.classId = 8;
        this.flag = flag;
        this.second = function1;
        this.first = function0;
        this.number = number;
    }
}
