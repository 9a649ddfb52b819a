/*
 * Holds up to three objects, a boolean and an int id, and acts as a two-argument Compose function
 * whose invoke casts the first argument to Composer and switches on id to call one of 29 numbered
 * composable targets, or a default one. Each case casts the stored first, second and third slots
 * to that target's types and passes them, with flag, in that target's own parameter order. The
 * constructor overloads differ only in parameter order. Four of them fix the id (2, 4, 6 or 29,
 * and 26); the others take it from the caller. Cases 2, 6 and 26 unbox the second argument and let
 * composer.shouldExecute decide whether to draw; the other cases call their target directly. All
 * fields are final, so one instance always renders the same target with the same inputs.
 */
package app.compose.wrappers;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.calriro.ui.CalriRoComposables;
import taldaza.ui.PhotoContentKt;
import app.ucard.AppealsComposables;
import app.authsettings.ui.CardsForAuthScreenKt;
import app.belnolor.BelnoLorScreens;
import bankcardmodel.CreditCardSectionModel;
import app.screens9.IconTabState;
import app.carddetails.widgets.BelbeTiaComposables;
import cashback.ui3.CashbackContentKt;
import cashback.ui3.DiscountsBannerKt;
import app.cashback.state.DiscountsBannerState;
import chart.ChartComposablesKt;
import app.cache.state.l_2;
import controllers.ScreenController;
import app.compose.lambda.WheelComponents;
import app.personinfo.ui2.EmailVerificationComposables;
import ui.foreignextdoc.ForeignExtendingDocScreenKt;
import zennobex.ui.ZennoBexScreenKt;
import graphics.ColorValue;
import app.ui.helpers3.AppHelpers;
import app.constants.MidaLiaScreen;
import app.compose7.IconComposable;
import imageloading.PhotoImageLoader;
import app.ui.installments.InfoScreenKt;
import app.navbar.DefaultNavBarStyle;
import app.navbar.ViennaTopAppBarKt;
import app.navigation7.DialogState;
import ownerinfo.OwnerInfoFragmentCompanion;
import lansaria.ui.BankCardScreenKt;
import app.ixtario.content.ScreenComponents;
import app.ui.screens4.CommissionScreenKt;
import resources.ResourcePainters;
import app.ui.compose3.SecuredLoanComposables;
import app.ui.squircle.SquircleButtonKt;
import alledex.ui.DeliverySlotsScreenKt;
import belnolor.ui.BelnoLorForm;
import app.templates.events.TemplatesComposablesKt;
import app.brokerage.TestTagModifier;
import text.TextComposables;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.theme2.ViennaTypographyKt;
import app.ui.vienna.ViennaUiUtils;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.a2a.presentation.model.belnolor.BelnoLorMode;
import ru.telvoro.taldaza.presentation.model.details.SolsaLor;
import ru.telvoro.authsettings.presentation.model.CardWithAuthStateModel;
import ru.telvoro.valnovia.presentation.viewmodel.foreignextdoc.form.ForeignExtendingDocFormViewModel;
import ru.telvoro.valnovia.presentation.viewmodel.zennobex.form.ZennoBexFormViewModel;
import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.brarera.presentation.model.InfoScreenModel;
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleState;
import ru.telvoro.lanroria.domain.entity.FullFormEntity;
import ru.telvoro.lanroria.presentation.ui.ownerinfo.OwnerInfoFragment;
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermModel;
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeContactsFragment;
import ru.telvoro.privilege.presentation.model.commission.MonthModel;
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabState;
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle;
import ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixSize;
import ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixType;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyle;
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyleDefaults$ViennaSquircleModel;

/**
 * Shared composable lambda; {@code id} selects which composable it renders.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Set once by a constructor and read only by the switch in invoke. Any value outside 0 to 28
     * falls to the default case.
     */
    public final int id;
    /**
     * first, second and third are untyped slots. Each case casts them to its own types, so an
     * object of the wrong type in a slot throws ClassCastException only when invoke runs, not when
     * the lambda is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Goes to every target as a plain boolean argument, except in cases 2, 6 and 26. In case 6 it
     * chooses whether the top bar is drawn. In cases 2 and 26 it goes to the color lookup.
     */
    public final boolean flag;

    /**
     * Stores each argument in the slot of the same name. The overloads below differ only in where
     * flag and the slots sit in the parameter list, so which one a call resolves to depends on the
     * static types of its arguments.
     */
    public ComposableLambda(Object first, Object second, Object third, boolean flag, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * composerArg is cast to Composer in every case. changedArg is unboxed as an Integer only in
     * cases 2, 6 and 26, so elsewhere its value is never read. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.id;
        // Read once before the switch but used only by cases 2 and 26, as the base modifier that
        // the test tag and icon size are chained onto.
        Modifier modifierCompanion = j_2.b;
        // Nothing reassigns it, so in case 2 a changed value whose low two bits equal 2 yields
        // false, just as the direct comparison in cases 6 and 26 does.
        boolean fallback = false;
        // These locals copy final fields, so the cases that read this.flag instead of flag get the
        // same value.
        boolean flag = this.flag;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (id) {
            case 0:
                {
                    SetOrderScheduleState state = (SetOrderScheduleState) first;
                    Function0 function = (Function0) second;
                    Function0 function1 = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    // Cases without the composer.shouldExecute check pass a fixed value from k_2.w instead of
                    // anything derived from changedArg. The argument varies by target (1, 385,
                    // 3073, 3079, 3457), so each constant stays tied to its own call.
                    int flags = k_2.w(1);
                    // flag sits second, between the state and the two callbacks. Every target call
                    // follows its target's own parameter list, so each constructor must put each
                    // object in the slot its case reads.
                    ScheduleComposables.ScheduleSection(state, this.flag, function, function1, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ApprovedTermModel model = (ApprovedTermModel) first;
                    Function0 function = (Function0) second;
                    Function0 function1 = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // Here flag comes after both callbacks rather than after the model, unlike
                    // case 0.
                    SecuredLoanComposables.SecuredLoanApprovedContent(model, function, function1, this.flag, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String text = (String) first;
                    ViennaSquircleColors colors = (ViennaSquircleColors) second;
                    ViennaSquircleDimensions dimensions = (ViennaSquircleDimensions) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Bit 0 of changed and whether its low two bits equal 2 go to composer.shouldExecute. For
                    // example, changed = 2 passes 0 and false, and changed = 5 passes 1 and true.
                    // When the call returns false, only composer.skipToGroupEnd runs and nothing is drawn.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // The text color is colors.textColor(flag, composer).getValue() unwrapped
                        // to its value field, so the enabled flag picks the color. The size and
                        // weight come from dimensions.getTextStyle() mapped through textStyle. The
                        // trailing 48 and 504 are fixed arguments of this call.
                        TextComposables.text(text, TestTagModifier.testTag(modifierCompanion, "ViennaSquircle.TEXT"),
                                ((ColorValue) colors.textColor(flag, composer).getValue()).value, 0,
                                0, 0, null, null, ViennaTypographyKt.textStyle(dimensions.getTextStyle(), composer),
                                composer, 48, 504);
                    } else {
                        // This is the only step taken when composer.shouldExecute returns false. No text is
                        // emitted on that path.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    DialogState backHandlerState = (DialogState) first;
                    Function0 function = (Function0) second;
                    Function0 function1 = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // Same slot layout as case 0: the dialog state in first, two callbacks in
                    // second and third, and flag second in the call.
                    AppHelpers.NavigationBackHandler(backHandlerState, this.flag, function, function1, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function0 function = (Function0) second;
                    Function0 function1 = (Function0) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) composerArg;
                    // ErrorContent takes the flags value first and the composer second, ahead of
                    // the modifier, callbacks and flag. Cases 11 and 27 use this same leading
                    // order.
                    MidaLiaScreen.ErrorContent(k_2.w(1), composer, modifier, function, function1, this.flag);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SolsaLor photo = (SolsaLor) first;
                    PhotoImageLoader imageLoader = (PhotoImageLoader) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // third is a Function1 here, not a Function0, so a constructor that types its
                    // third parameter as Function0 cannot be used for this id.
                    PhotoContentKt.PhotoItem(photo, imageLoader, this.flag, function, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ScreenController controller = (ScreenController) first;
                    String title = (String) third;
                    Function0 function = (Function0) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // With flag false, the r/o pair still runs, with its own number, but no
                        // top bar is drawn. Both branches end with composer.endReplaceGroup.
                        if (flag) {
                            // Each branch opens a replace group with its own fixed key, so the
                            // composer tells the drawn and undrawn states apart when flag changes
                            // between compositions.
                            composer.startReplaceGroup(1999714783);
                            // title is read from third and the callback from second, which matches
                            // the id 6 constructor storing title in third and function in second.
                            AppealsComposables.AppealsTopBar(0, composer, controller, title, function);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1999899295);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ViennaSquircleButtonStyleDefaults$ViennaSquircleModel model = (ViennaSquircleButtonStyleDefaults$ViennaSquircleModel) first;
                    Modifier modifier = (Modifier) second;
                    ViennaSquircleButtonStyle style = (ViennaSquircleButtonStyle) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // flag goes third, after the model and modifier and before the style.
                    SquircleButtonKt.SquircleModelContent(model, modifier, this.flag, style, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    InfoScreenModel model = (InfoScreenModel) first;
                    Modifier modifier = (Modifier) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // flag sits between the model and the modifier.
                    InfoScreenKt.NortaRenContent(model, this.flag, modifier, function, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    BelnoLorMode mode = (BelnoLorMode) first;
                    ScreenController controller = (ScreenController) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(385);
                    // k_2.w gets 385 here, the same argument as case 24.
                    BelnoLorScreens.Toolbar(mode, controller, this.flag, function, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    CardWithAuthStateModel model = (CardWithAuthStateModel) first;
                    Function1 function = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // The single callback comes before the modifier. flag follows the model.
                    CardsForAuthScreenKt.CardRow(model, this.flag, function, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Modifier modifier = (Modifier) first;
                    Function0 function = (Function0) second;
                    l_2 content = (l_2) third;
                    Composer composer = (Composer) composerArg;
                    // The leading flags value uses 3073, and the l_2 content from third comes just
                    // before flag.
                    ChartComposablesKt.FiltersTooltip(k_2.w(3073), composer, modifier, function, content, this.flag);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Modifier modifier = (Modifier) first;
                    Card card = (Card) second;
                    String title = (String) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // flag sits between the card and the title string.
                    BelbeTiaComposables.BelbeTiaScreen(modifier, card, this.flag, title, composer, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ForeignExtendingDocFormViewModel model = (ForeignExtendingDocFormViewModel) first;
                    Function1 function = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // This case and case 17 share a layout: view model, Function1, flag, then
                    // modifier.
                    ForeignExtendingDocScreenKt.ForeignExtendingDocForm(model, function, this.flag, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    AnnotatedString title = (AnnotatedString) first;
                    AnnotatedString subtitle = (AnnotatedString) second;
                    ViennaTopAppBarStyle style = (ViennaTopAppBarStyle) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // Both title and subtitle are AnnotatedString. The style from third precedes
                    // flag.
                    ViennaTopAppBarKt.TopAppBarTitleSubtitle(title, subtitle, style, this.flag, composer, flags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    String label = (String) first;
                    String value = (String) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(3079);
                    // Only TableRow and ReorderTooltip take flag as their first argument. This
                    // call also uses its own k_2.w value, 3079.
                    CalriRoComposables.TableRow(this.flag, label, value, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    DefaultNavBarStyle navBarStyle = (DefaultNavBarStyle) first;
                    Function0 function = (Function0) second;
                    Function0 function1 = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // The nav bar style comes from first, with both Function0 callbacks from
                    // second and third.
                    TemplatesComposablesKt.ReorderTooltip(this.flag, navBarStyle, function, function1, composer, flags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ZennoBexFormViewModel model = (ZennoBexFormViewModel) first;
                    Function1 function = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    ZennoBexScreenKt.ZennoBexButtons(model, function, this.flag, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ViennaEllaRixType type = (ViennaEllaRixType) first;
                    ViennaEllaRixSize size = (ViennaEllaRixSize) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // flag comes after type, size and modifier, just before the composer.
                    ScreenComponents.renderEllaRix(type, size, modifier, this.flag, composer, flags);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    List list = (List) first;
                    Function1 function = (Function1) second;
                    Function1 function1 = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // The list is raw, so its element type is not checked here. Any mismatch shows
                    // up only inside BottomSheet.
                    DeliverySlotsScreenKt.BottomSheet(this.flag, list, function, function1, composer, flags);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    LocalDate date = (LocalDate) first;
                    Modifier modifier = (Modifier) third;
                    Function0 function = (Function0) second;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // The date's Function0 is read from second although it is declared after
                    // third. flag sits second in the call.
                    WheelComponents.showDateWheelItem(date, this.flag, modifier, function, composer, flags);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    OwnerInfoFragment fragment = (OwnerInfoFragment) first;
                    FullFormEntity.Person.Gender gender = (FullFormEntity.Person.Gender) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    OwnerInfoFragmentCompanion companion = OwnerInfoFragment.companion;
                    int flags = k_2.w(1);
                    // GenderField is an instance call on the fragment held in first, so that slot
                    // must hold an OwnerInfoFragment.
                    fragment.GenderField(gender, this.flag, function, composer, flags);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    DiscountsBannerState state = (DiscountsBannerState) first;
                    Function1 function = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // Cases 22 and 23 both take a DiscountsBannerState from first but call
                    // different targets. Here flag comes after the modifier, while case 23 puts it
                    // right after the state.
                    CashbackContentKt.CashbackBody(state, function, modifier, this.flag, composer, flags);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    DiscountsBannerState state = (DiscountsBannerState) first;
                    Function0 function = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    DiscountsBannerKt.DiscountsCard(state, this.flag, function, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    BigDecimal decimal = (BigDecimal) first;
                    String currencyCode = (String) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(385);
                    // first holds the BigDecimal amount and second its currency code string. flags
                    // uses 385, as in case 9.
                    BelnoLorForm.CommissionAmount(decimal, currencyCode, this.flag, function, composer, flags);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Function1 function = (Function1) first;
                    Function1 function1 = (Function1) second;
                    CreditCardSectionModel model = (CreditCardSectionModel) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // The two Function1 callbacks are split around flag, and the section model
                    // from third comes last.
                    BankCardScreenKt.CreditCardSection(function, this.flag, function1, model, composer, flags);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ViennaIconTabState state = (ViennaIconTabState) first;
                    ViennaIconTabStyle style = (ViennaIconTabStyle) second;
                    MutableInteractionSource source = (MutableInteractionSource) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Only an IconTabState has an iconRes to draw. Any other
                        // ViennaIconTabState opens and closes an empty group with its own key, and
                        // nothing is shown.
                        if (state instanceof IconTabState) {
                            composer.startReplaceGroup(1363524559);
                            // The chain starts from j_2.b and applies, in order, the icon size
                            // from the style via b3_2.m, then pressScale on the interaction source
                            // with scale 0.9F, then the test tag. Each step wraps the result of
                            // the one before.
                            Modifier modifier = TestTagModifier.testTag(ViennaUiUtils.pressScale(b3_2.m(modifierCompanion, style.getIconSize()), source, 0.9F, null, composer,
                                    384, 12), "ViennaBottomTabBar.TAB_ICON");
                            // The painter is loaded from the tab's iconRes with a null content
                            // description. The tint is style.iconColor(flag, composer) unwrapped,
                            // so the selected flag picks the color.
                            IconComposable.Icon(ResourcePainters.resourcePainter(((IconTabState) state).iconRes, composer, 0), null, modifier,
                                    ((ColorValue) style.iconColor(flag, composer).getValue()).value, composer, 56, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1364669079);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ChangeContactsFragment fragment = (ChangeContactsFragment) first;
                    String label = (String) third;
                    Function0 function = (Function0) second;
                    Composer composer = (Composer) composerArg;
                    // An instance call on the ChangeContactsFragment in first. flags goes first,
                    // label second to last before the callback, and flag last.
                    fragment.ToggleRow(k_2.w(1), composer, label, function, this.flag);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    MonthModel.ConditionModel leftCondition = (MonthModel.ConditionModel) first;
                    MonthModel.ConditionModel rightCondition = (MonthModel.ConditionModel) second;
                    Function1 function = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(1);
                    // Two ConditionModel values from first and second are passed side by side,
                    // with flag before the Function1.
                    CommissionScreenKt.ConditionsRow(leftCondition, rightCondition, this.flag, function, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This case is reached for id 29 and for any id without a case. first and
                    // third are both l_2, so swapping them still runs but exchanges
                    // which content goes where in the call.
                    Function0 function = (Function0) second;
                    // first goes before third in the call, so the id 29 constructor's parameter
                    // order decides which content lands in each position.
                    l_2 content = (l_2) first;
                    l_2 content1 = (l_2) third;
                    Composer composer = (Composer) composerArg;
                    int flags = k_2.w(3457);
                    // flag leads the call, and k_2.w gets 3457, a value no other case uses.
                    EmailVerificationComposables.BottomSheetScreen(this.flag, function, content, content1, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same slots as the first constructor, but flag is the third parameter and the third slot
     * comes after it.
     */
    public ComposableLambda(Object first, Object second, boolean flag, Object third, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * flag is the second parameter, between first and the other two slots.
     */
    public ComposableLambda(Object first, boolean flag, Object second, Object third, int changed, int id) {
        this.id = id;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * second is declared as Function0, so this overload can build only ids whose case casts second
     * to Function0. third is given before second in the list.
     */
    public ComposableLambda(Object first, boolean flag, Object third, Function0 second, int changed, int id) {
        this.id = id;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes id 2. The enabled flag later selects the text color in case 2.
     */
    public ComposableLambda(String text, ViennaSquircleColors colors, boolean enabled, ViennaSquircleDimensions dimensions) {
        id = 2;
        this.first = text;
        this.second = colors;
        this.flag = enabled;
        this.third = dimensions;
    }

    /**
     * Fixes id 26. selected picks the icon tint. source drives the press-scale effect on the tab
     * icon.
     */
    public ComposableLambda(ViennaIconTabState state, ViennaIconTabStyle style, MutableInteractionSource source, boolean selected) {
        id = 26;
        this.first = state;
        this.second = style;
        this.third = source;
        this.flag = selected;
    }

    /**
     * Fixes id 6. visible decides whether the appeals top bar is drawn. The title goes to third
     * and the callback to second, the slots case 6 reads.
     */
    public ComposableLambda(boolean visible, ScreenController controller, String title, Function0 function) {
        id = 6;
        this.flag = visible;
        this.first = controller;
        this.third = title;
        this.second = function;
    }

    /**
     * flag is the first parameter, and the three slots follow in order.
     */
    public ComposableLambda(boolean flag, Object first, Object second, Object third, int changed, int id) {
        this.id = id;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes id 4. The modifier is the last parameter but is stored in first, which case 4 casts to
     * Modifier.
     */
    public ComposableLambda(boolean flag, Function0 second, Function0 third, Modifier first, int changed) {
        id = 4;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Sets id 29, which has no case of its own, so invoke runs the default case. The first
     * l_2 goes to first and the second to third, which is the order the default case
     * passes them on.
     */
    public ComposableLambda(boolean flag, Function0 second, l_2 first, l_2 third, int changed) {
        id = 29;
        this.flag = flag;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
