/*
 * Packs one of 30 composable calls (29 numbered kinds plus a default) into a single Function2
 * object, together with that call's four arguments and an int of flags. A caller can keep the
 * object and run the call again later with a Composer. A constructor fixes kind and fills the four
 * Object slots. invoke switches on kind, casts each slot back to the type that call needs, and
 * makes the call. Every field is final, so each replay sees the same captured values. kind and the
 * slot types must agree: a mismatch only shows up as a ClassCastException inside invoke.
 */
package norleren.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.window.PopupPositionProvider;

import actions.FocusTarget;
import app.animation7.DialogComponent;
import app.cardcomponent.CardComponentModel;
import app.cashorder.CashOrderAtmScreens;
import app.compose.buttons.ButtonsRowState;
import app.compose.lazy.ListStateHolder;
import app.compose.support.ComposeSupportHelpers;
import app.emit.model.ProductFlowHolder;
import app.feedback.FeedbackApiImpl;
import app.feedbackwidget.FeedbackWidgets;
import app.historybar.HistoryBarComposables;
import app.historybar.MonthPeriodState;
import app.livedata.QueuedLiveData;
import app.livedata.RequestQueueHolder;
import app.productcard.ProductCard;
import app.specialoffers.TorviNiaDependencies;
import app.surveyfield.QuestionFieldState;
import app.ui.codeinput.CodeInputComposables;
import app.ui.events.VelsaVelContentKt;
import auth.mapping.PanInputViewState;
import authentication.ui.PanInputScreen;
import valnovia.renmebex.RenmeBexComposablesKt;
import certificatecreate.ui.DateRangeComposables;
import delivery.pointselection.PointSelectionViewState;
import torvinia.ui.TorviNiaScreenKt2;
import jaltaro.ui.JaltaRoContent;
import insurance.ui2.InsuranceRetailKt;
import insurance3.CyrillicNameSection;
import insurance3.DateOfBirthSection;
import insurance3.LatinNameComposables;
import alledex.ui.PointSelectionScreen;
import successscreen4.SuccessScreenKt;
import survey.question.SurveyQuestionComposables;
import survey.ui.AttachmentComposables;
import templates.widget.NorviTroImpl;
import transfers.ui.CalloutUi;
import transfers.ui.TransfersScreenContentImpl;
import ui.slot.SlotContent;
import app.flow.Flow2;

import com.yandex.mapkit.mapview.MapView;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.valnovia.presentation.model.renmebex.RenmeBexState;
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType;
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams;
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle;
import ru.telvoro.cashorder.presentation.model.AmountModel;
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState;
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState;
import ru.telvoro.velsavel.TorreTecActions;
import ru.telvoro.velsavel.presentation.model.VelsaVelViewState;
import ru.telvoro.jaltaro.presentation.model.JaltaRoState;
import ru.telvoro.jaltaro.presentation.ui.compose.DrC2GScreenContent;
import ru.telvoro.talbenia.presentation.model.DisputeSurveyAttachment;
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField;
import ru.telvoro.feedback.FeedbackApi;
import ru.telvoro.ixberix.presentation.model.UpdateMethodsPassportModel;
import ru.telvoro.ixberix.presentation.ui.fragment.UpdateMethodsPassportFragment;
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailViewState;
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState;
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors;
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceDetailsContent;
import ru.telvoro.locationmap.presentation.model.CameraPositionState;
import ru.telvoro.locationmap.presentation.model.MapParams;
import ru.telvoro.norleren.presentation.model.TransferState;
import ru.telvoro.norleren.presentation.ui.compose.TransferScreenContent;
import ru.telvoro.quabetra.presentation.model.TorviNiaState;
import ru.telvoro.successscreenv2.di.BitmapImage;
import ru.telvoro.transfersv2.domain.entity.CalloutEntity;
import ru.telvoro.uiv2.compose.mapbottomsheet.OnStateChangeCallback;
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentModel;
import ru.telvoro.alrazo.compose.screens.success.v4.topInfo.ViennaSuccessScreenTopInfoModel;
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputColors;
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputSymbolDimensions;
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview;

/**
 * Function2 whose first argument must be a Composer. Its second argument is never read; flags come
 * from the captured field instead.
 */
public final class ComposableLambda implements Function2 {

    // Selects which composable is restarted by invoke.
    public final int kind;
    /**
     * First captured argument, whose runtime type depends on kind: for example a
     * NorlerenTransferScreen for kind 0, a ColumnScope for kinds 22 to 24, or a Modifier for kinds
     * 15, 28 and the default branch.
     */
    public final Object firstArg;
    /**
     * Second captured argument, cast per kind in invoke: for example a String for kinds 5 and 28,
     * and a SlotContent tooltip for kind 7.
     */
    public final Object secondArg;
    /**
     * Third captured argument, cast per kind: for example a TooltipState for kind 7, or the
     * CertificateCreateState.DateSelected value for kind 17.
     */
    public final Object thirdArg;
    /**
     * Fourth captured argument, cast per kind: for example a Function2 callback for kind 17, or a
     * MapView for the default branch.
     */
    public final Object fourthArg;
    /**
     * Flag bits captured at construction. Most cases pass them on with the lowest bit set, while
     * kind 27 hands them unchanged to TableCards as its leading argument.
     */
    public final int changedFlags;

    /**
     * Typed constructor for the tooltip popup (kind 7). invoke later passes these four values, in
     * the same order, to DialogComponent.TooltipPopup.
     */
    public ComposableLambda(PopupPositionProvider positionProvider, SlotContent tooltip, TooltipState tooltipState,
            SlotContent content, int changed) {
        this.kind = 7;
        this.firstArg = positionProvider;
        this.secondArg = tooltip;
        this.thirdArg = tooltipState;
        this.fourthArg = content;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = changedFlags;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (kind) {
            // Kind 0 calls a method on the captured NorlerenTransferScreen itself, so the first
            // slot is the receiver and only three slots become parameters.
            case 0:
                {
                    NorlerenTransferScreen screen = (NorlerenTransferScreen) first;
                    TransferDirectionTitle title = (TransferDirectionTitle) second;
                    ProductFlowHolder holder = (ProductFlowHolder) third;
                    List list = (List) fourth;
                    float contentPadding = TransferScreenKt.ContentPadding;
                    Composer composer = (Composer) composerArg;
                    // Sets bit 0 of the captured flags before passing them on. For example,
                    // changed = 6 (binary 110) becomes 7 (111), while changed = 7 stays 7, so
                    // applying it again changes nothing.
                    screen.DirectionBlock(title, holder, list, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TransferState state = (TransferState) first;
                    Function1 function = (Function1) second;
                    TransferScreenContent content = (TransferScreenContent) third;
                    QueuedLiveData liveData = (QueuedLiveData) fourth;
                    Composer composer = (Composer) composerArg;
                    // Same shape as kind 0, but a static call: all four slots are passed, in slot
                    // order, ahead of the composer and flags.
                    TransferScreenKt.TransferScreen(state, function, content, liveData, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DisputeSurveyAttachment attachment = (DisputeSurveyAttachment) first;
                    ViennaFilePreview preview = (ViennaFilePreview) second;
                    Modifier modifier = (Modifier) third;
                    Function1 function = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    // Slot order matches the parameter order: attachment, preview, modifier,
                    // callback.
                    AttachmentComposables.attachmentPreview(attachment, preview, modifier, function, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SurveyQuestionField field = (SurveyQuestionField) first;
                    QuestionFieldState fieldState = (QuestionFieldState) second;
                    Function1 function = (Function1) third;
                    Modifier modifier = (Modifier) fourth;
                    Composer composer = (Composer) composerArg;
                    // QuestionField takes the flags and the composer first, then modifier, state,
                    // callback and field. Its argument order therefore differs from the slot
                    // order, and this mapping must be kept if the slots are reordered.
                    SurveyQuestionComposables.QuestionField(androidx.compose.runtime.k_2.w(changed | 1), composer, modifier, fieldState, function, field);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    PanInputViewState state = (PanInputViewState) first;
                    Function0 function = (Function0) second;
                    Function1 function1 = (Function1) third;
                    SoftwareKeyboardController controller = (SoftwareKeyboardController) fourth;
                    Composer composer = (Composer) composerArg;
                    // Forwards the keyboard controller from the fourth slot, so the field can use
                    // the same controller instance on every replay.
                    PanInputScreen.PanNumberField(state, function, function1, controller, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    CardComponentModel model = (CardComponentModel) first;
                    String s1 = (String) second;
                    String s2 = (String) third;
                    Modifier modifier = (Modifier) fourth;
                    Composer composer = (Composer) composerArg;
                    // Both String slots are passed through as they stand; a null slot passes the
                    // cast and reaches Content unchanged.
                    ProductCard.Content(model, s1, s2, modifier, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    CashOrderAtmState state = (CashOrderAtmState) first;
                    PaddingValues values = (PaddingValues) second;
                    AmountModel model = (AmountModel) third;
                    Function1 function = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    // Padding values come from the second slot, so a replay reuses the padding
                    // captured when the object was built.
                    CashOrderAtmScreens.transferMainContent(state, values, model, function, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    PopupPositionProvider provider = (PopupPositionProvider) first;
                    SlotContent tooltip = (SlotContent) second;
                    TooltipState state = (TooltipState) third;
                    SlotContent content = (SlotContent) fourth;
                    Composer composer = (Composer) composerArg;
                    // Kind 7 is the only branch with its own typed constructor apart from kinds 0,
                    // 11, 12 and 27; the other kinds rely on the general constructor.
                    DialogComponent.TooltipPopup(provider, tooltip, state, content, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    VelsaVelViewState.Content content = (VelsaVelViewState.Content) first;
                    RequestQueueHolder holder = (RequestQueueHolder) second;
                    TorreTecActions actions = (TorreTecActions) third;
                    Function1 function = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    // The first slot must hold the nested VelsaVelViewState.Content type; any
                    // other VelsaVelViewState value fails this cast.
                    VelsaVelContentKt.renderScreen(content, holder, actions, function, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    JaltaRoState.PaymentContent content = (JaltaRoState.PaymentContent) first;
                    DrC2GScreenContent content1 = (DrC2GScreenContent) second;
                    Function1 function = (Function1) third;
                    Modifier modifier = (Modifier) fourth;
                    Composer composer = (Composer) composerArg;
                    // Like kind 8, this branch needs a specific nested state type,
                    // JaltaRoState.PaymentContent, in the first slot.
                    JaltaRoContent.renderPaymentContent(content, content1, function, modifier, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    PointSelectionViewState state = (PointSelectionViewState) first;
                    QueuedLiveData liveData = (QueuedLiveData) second;
                    OnStateChangeCallback callback = (OnStateChangeCallback) third;
                    Function1 function = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    // The map bottom sheet receives both the queued live data and a state-change
                    // callback, taken from the second and third slots.
                    PointSelectionScreen.MapBottomSheetContent(state, liveData, callback, function, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    SuccessScreenParams.VisualContent.Animation animation = (SuccessScreenParams.VisualContent.Animation) first;
                    ViennaSuccessScreenTopInfoModel model = (ViennaSuccessScreenTopInfoModel) second;
                    ViennaSuccessScreenContentModel model1 = (ViennaSuccessScreenContentModel) third;
                    BitmapImage image = (BitmapImage) fourth;
                    Composer composer = (Composer) composerArg;
                    // Kinds 11 and 12 share the last three slot types and differ only in the first
                    // slot and the renderer called. Their typed constructors pick the branch
                    // through overload resolution on Animation versus StaticPicture.
                    SuccessScreenKt.renderAnimation(animation, model, model1, image, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    SuccessScreenParams.VisualContent.StaticPicture picture = (SuccessScreenParams.VisualContent.StaticPicture) first;
                    ViennaSuccessScreenTopInfoModel model = (ViennaSuccessScreenTopInfoModel) second;
                    ViennaSuccessScreenContentModel model1 = (ViennaSuccessScreenContentModel) third;
                    BitmapImage image = (BitmapImage) fourth;
                    Composer composer = (Composer) composerArg;
                    // Static-picture counterpart of kind 11, with the same top-info, content-model
                    // and bitmap slots.
                    SuccessScreenKt.renderStaticPicture(picture, model, model1, image, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    NorviTroImpl widget = (NorviTroImpl) first;
                    Modifier modifier = (Modifier) second;
                    Flow2 flow = (Flow2) third;
                    Function0 function = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    // Instance call: the NorlerenTransferScreen pattern again, with the
                    // NorviTroImpl in the first slot as receiver and the modifier, flow and
                    // callback as parameters.
                    widget.widget(modifier, flow, function, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    MonthPeriodState state = (MonthPeriodState) first;
                    Function0 function = (Function0) second;
                    Function0 function1 = (Function0) third;
                    Function0 function2 = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    // Three Function0 callbacks are passed in slot order (second, third, fourth).
                    // Swapping the slots would silently swap the navigator's callbacks, because
                    // the casts cannot tell them apart.
                    HistoryBarComposables.MonthNavigator(state, function, function1, function2, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Modifier modifier = (Modifier) first;
                    ButtonsRowState state = (ButtonsRowState) second;
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    // As in kind 14, the two Function0 slots are indistinguishable to the casts,
                    // so their order alone decides which callback goes where.
                    ComposeSupportHelpers.ButtonsRow(modifier, state, function, function1, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    InsuranceRetailViewState state = (InsuranceRetailViewState) first;
                    InsuranceDetailsContent content = (InsuranceDetailsContent) second;
                    Function1 function = (Function1) third;
                    Function0 function1 = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    // The Function1 and Function0 callbacks sit in the third and fourth slots;
                    // here the casts do catch a swap, since the types differ.
                    InsuranceRetailKt.DetailsScreen(state, content, function, function1, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    LocalDate date = (LocalDate) first;
                    LocalDate date1 = (LocalDate) second;
                    CertificateCreateState.DateSelected selected = (CertificateCreateState.DateSelected) third;
                    Function2 function = (Function2) fourth;
                    Composer composer = (Composer) composerArg;
                    // Both LocalDate slots have the same type. Their order (second slot after
                    // first) is therefore the only thing that keeps the two dates apart.
                    DateRangeComposables.DateRange(date, date1, selected, function, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    TorviNiaState state = (TorviNiaState) first;
                    TorviNiaDependencies dependencies = (TorviNiaDependencies) second;
                    ListStateHolder holder = (ListStateHolder) third;
                    Function1 function = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    // State, dependencies, list-state holder and callback are forwarded in slot
                    // order.
                    TorviNiaScreenKt2.torviNiaBody(state, dependencies, holder, function, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    CalloutEntity entity = (CalloutEntity) first;
                    Function0 function = (Function0) second;
                    Function0 function1 = (Function0) third;
                    SlotContent content = (SlotContent) fourth;
                    Composer composer = (Composer) composerArg;
                    // Two Function0 callbacks precede the SlotContent. Their order is fixed by the
                    // slots, and the casts do not check it.
                    CalloutUi.CalloutWithContent(entity, function, function1, content, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    TransfersScreenContentImpl screenContent = (TransfersScreenContentImpl) first;
                    Function0 function = (Function0) second;
                    Function0 function1 = (Function0) third;
                    Modifier modifier = (Modifier) fourth;
                    Composer composer = (Composer) composerArg;
                    // Instance call on the first slot. The fourth slot, the Modifier, is passed
                    // first, ahead of the two Function0 callbacks.
                    screenContent.QrSearchBar(modifier, function, function1, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    RenmeBexState state = (RenmeBexState) first;
                    FocusTarget focusTarget = (FocusTarget) second;
                    Function1 function = (Function1) third;
                    Modifier modifier = (Modifier) fourth;
                    Composer composer = (Composer) composerArg;
                    // Forwards the focus target, so a replay of the text field works with the same
                    // target object captured at construction.
                    RenmeBexComposablesKt.RenmeBexTextField(state, focusTarget, function, modifier, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    ColumnScope scope = (ColumnScope) first;
                    PolicyFormViewState.ScreenState.CyrillicNameState state = (PolicyFormViewState.ScreenState.CyrillicNameState) second;
                    InsuranceColors colors = (InsuranceColors) third;
                    Function1 function = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    // Kinds 22 to 24 share one layout: a ColumnScope, a section-specific
                    // PolicyFormViewState.ScreenState, InsuranceColors and a Function1. Only the
                    // state type and the called field differ.
                    CyrillicNameSection.CyrillicNameField(scope, state, colors, function, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ColumnScope scope = (ColumnScope) first;
                    PolicyFormViewState.ScreenState.DateOfBirthState state = (PolicyFormViewState.ScreenState.DateOfBirthState) second;
                    InsuranceColors colors = (InsuranceColors) third;
                    Function1 function = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    // The second slot must be the DateOfBirthState nested type; passing the
                    // name-state type used by kinds 22 or 24 fails the cast.
                    DateOfBirthSection.DateOfBirthField(scope, state, colors, function, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    ColumnScope scope = (ColumnScope) first;
                    PolicyFormViewState.ScreenState.LatinNameState state = (PolicyFormViewState.ScreenState.LatinNameState) second;
                    InsuranceColors colors = (InsuranceColors) third;
                    Function1 function = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    // Latin-name variant of the same layout as kinds 22 and 23.
                    LatinNameComposables.LatinNameField(scope, state, colors, function, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    FeedbackWidgetType type = (FeedbackWidgetType) first;
                    Modifier modifier = (Modifier) second;
                    Function0 function = (Function0) third;
                    FeedbackApi api = (FeedbackApi) fourth;
                    Composer composer = (Composer) composerArg;
                    // The FeedbackApi comes last, in the fourth slot, unlike kind 26, where the
                    // API object is the receiver in the first slot.
                    FeedbackWidgets.FeedbackWidget(type, modifier, function, api, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    FeedbackApiImpl api = (FeedbackApiImpl) first;
                    FeedbackWidgetType type = (FeedbackWidgetType) second;
                    Modifier modifier = (Modifier) third;
                    p2_2 insets = (p2_2) fourth;
                    Composer composer = (Composer) composerArg;
                    // Instance call on the captured FeedbackApiImpl; the remaining three slots
                    // become the Widget parameters.
                    api.Widget(type, modifier, insets, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    UpdateMethodsPassportFragment fragment = (UpdateMethodsPassportFragment) first;
                    UpdateMethodsPassportModel.TableCardModel model = (UpdateMethodsPassportModel.TableCardModel) second;
                    UpdateMethodsPassportModel.TableCardModel model1 = (UpdateMethodsPassportModel.TableCardModel) third;
                    Function1 function = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    // Kind 27 does not build its trailing flags from the captured value. It passes
                    // a fixed constant through the same helper, while the captured int goes to
                    // TableCards as its leading parameter.
                    int updated = androidx.compose.runtime.k_2.w(3073);
                    // Relies on the kind-27 constructor having stored its int argument in
                    // changedFlags; the other constructors store their flags there too, but none
                    // of them set kind 27.
                    fragment.TableCards(changedFlags, model, model1, function, composer, updated);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Modifier modifier = (Modifier) first;
                    String s1 = (String) second;
                    ViennaCodeInputColors colors = (ViennaCodeInputColors) third;
                    ViennaCodeInputSymbolDimensions dimensions = (ViennaCodeInputSymbolDimensions) fourth;
                    Composer composer = (Composer) composerArg;
                    // Forwards the code-input symbol's modifier, text, colors and dimensions in
                    // slot order.
                    CodeInputComposables.CodeSymbol(modifier, s1, colors, dimensions, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
            // Reached for kind 29 and for any value outside 0 to 28. An unknown kind therefore
            // still casts its slots as map-host arguments and throws ClassCastException if they
            // hold other types; null slots pass the casts.
            default:
                {
                    Modifier modifier = (Modifier) first;
                    MapParams params = (MapParams) second;
                    CameraPositionState state = (CameraPositionState) third;
                    MapView view = (MapView) fourth;
                    Composer composer = (Composer) composerArg;
                    // The MapView comes from the fourth slot, so every replay hands the same view
                    // instance to MapViewHost.
                    ComposeSupportHelpers.MapViewHost(modifier, params, state, view, composer, androidx.compose.runtime.k_2.w(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor for kinds without a typed one. The caller must supply arguments whose
     * types match the case for kind, because nothing here checks them.
     */
    public ComposableLambda(Object object, Object object1, Object object2, Object object3, int changed, int kind) {
        this.kind = kind;
        this.firstArg = object;
        this.secondArg = object1;
        this.thirdArg = object2;
        this.fourthArg = object3;
        this.changedFlags = changed;
    }

    /**
     * Typed constructor for kind 0; its parameter order matches the casts in case 0, with the
     * screen as receiver first.
     */
    public ComposableLambda(NorlerenTransferScreen screen, TransferDirectionTitle title, ProductFlowHolder holder,
            List list, int changed) {
        this.kind = 0;
        float contentPadding = TransferScreenKt.ContentPadding;
        this.firstArg = screen;
        this.secondArg = title;
        this.thirdArg = holder;
        this.fourthArg = list;
        this.changedFlags = changed;
    }

    /**
     * Typed constructor for kind 11; the Animation parameter type is what selects this overload
     * over the kind-12 one.
     */
    public ComposableLambda(SuccessScreenParams.VisualContent.Animation animation, ViennaSuccessScreenTopInfoModel topInfoModel,
            ViennaSuccessScreenContentModel contentModel, BitmapImage image, int changed) {
        this.kind = 11;
        this.firstArg = animation;
        this.secondArg = topInfoModel;
        this.thirdArg = contentModel;
        this.fourthArg = image;
        this.changedFlags = changed;
    }

    /**
     * Typed constructor for kind 12, identical to the kind-11 one except for the StaticPicture
     * first parameter.
     */
    public ComposableLambda(SuccessScreenParams.VisualContent.StaticPicture picture, ViennaSuccessScreenTopInfoModel topInfoModel,
            ViennaSuccessScreenContentModel contentModel, BitmapImage image, int changed) {
        this.kind = 12;
        this.firstArg = picture;
        this.secondArg = topInfoModel;
        this.thirdArg = contentModel;
        this.fourthArg = image;
        this.changedFlags = changed;
    }

    /**
     * Typed constructor for kind 27. The int after the fragment goes into changedFlags, which case
     * 27 passes as TableCards' leading argument, and the two table-card models fill the second and
     * third slots.
     */
    public ComposableLambda(UpdateMethodsPassportFragment fragment, int value, UpdateMethodsPassportModel.TableCardModel model,
            UpdateMethodsPassportModel.TableCardModel model1, Function1 function, int i) {
        this.kind = 27;
        this.firstArg = fragment;
        this.changedFlags = value;
        this.secondArg = model;
        this.thirdArg = model1;
        this.fourthArg = function;
    }
}
