/*
 * Implements a single Flow type that applies one of 29 branches to an upstream flow, chosen by
 * selector. collect wraps the caller's collector in an adapter built from payload and then
 * collects upstream into that adapter, so the caller's collector is handed to the adapter rather
 * than to upstream directly. The payload's required class depends on the selector, and several
 * branches also require upstream to be a specific Flow class. All three fields are final and set
 * only by the constructor, so an instance applies the same branch on every collect.
 */
package app.bridge3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.banners.VelveLiaRepositoryImpl;
import app.auth3.TaggedDelegate;
import app.combine.CombinedFlow;
import app.delivery2.EntityMapper;
import app.bravitro.mapping.ZalviNixViewModel;
import app.download.mapping.DownloadInteractorImpl;
import app.flow.CollectingFlow;
import app.flow.Flow2;
import app.flow.IndexedFlow;
import app.flows.QuaraRaInteractorImpl;
import app.flows.SwitchingFlowCollector;
import app.forms.address.AddressEditViewModel;
import app.goal.impl.CalnoRoInteractorImpl;
import app.notifications2.DeleteConnectedDeviceNotifierImpl;
import app.privacypolicy.flow.TordeFenInteractorImpl;
import app.referral.BonusDetailsViewModel;
import app.resources12.LocalizedResources;
import app.torririo.di.UnreadInfoRepository;
import appeals.ui.AppealsViewModel;
import banners.BannerManager;
import teltalia.operations.OperationsViewModel;
import brinezo.BrineZoViewModel;
import loanrequest.MiroVanApiImpl;
import notificationhistory.paging.NotificationHistoryViewModel;
import notificationhistory.paging.PagingCollector;
import profile.viewmodel.TransformingFlowCollector;
import cylafen.eldadex.repo.EldaDexRepositoryImpl;

import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel;
import ru.telvoro.zallelix.presentation.ui.ralvetor.uiconstructor.CategoriesUiConstructor;

public final class SwitchingFlow implements Flow {

    /**
     * Object needed by the chosen branch's adapter. Its required class is fixed by selector, and a
     * mismatch throws ClassCastException when collect runs, not at construction.
     */
    public final Object payload;
    /**
     * Picks the branch in collect. Values 0 to 27 have their own cases, and 28 or any other value,
     * negative ones included, goes to the default branch.
     */
    public final int selector;
    /**
     * Flow collected on each call to collect. Branches 6, 11, 12, 13, 15, 18, 20, 22 and 27 cast
     * it to a specific class first.
     */
    public final Flow upstream;

    /**
     * Nothing is validated here, so a bad selector and payload pairing surfaces only once collect
     * runs.
     */
    public SwitchingFlow(Flow flow, Object obj, int i) {
        this.selector = i;
        this.upstream = flow;
        this.payload = obj;
    }

    /**
     * Each branch returns COROUTINE_SUSPENDED unchanged when upstream's collect suspends, so the
     * coroutine machinery can resume later. Any other result is replaced by Unit.INSTANCE, the
     * normal completion value of collect. Exceptions thrown by upstream or by the adapter are not
     * caught and propagate out of collect.
     */
    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow2 flow2;
        IndexedFlow indexedFlow;
        app.cardless.flow.SwitchingFlow switchingFlow;
        Flow2 flow22;
        // The adapter classes disagree on argument order. ViewStateCollector and
        // SwitchingFlowCollector take the number first, while MappingCollector,
        // TransformingFlowCollector, SelectingCollector and PagingCollector take it last.
        switch (this.selector) {
            case 0:
                StubEntityMapper stubEntityMapper = (StubEntityMapper) this.payload;
                // Case 0 pairs a StubEntityMapper payload with ViewStateCollector number 6. Each
                // ViewStateCollector case below passes its own number, and that number must stay
                // with the payload type it is paired with.
                ViewStateCollector viewStateCollector = new ViewStateCollector(6, flowCollector, stubEntityMapper);
                Object collect = this.upstream.collect(viewStateCollector, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            case 1:
                SalaryAccountMapper salaryAccountMapper = (SalaryAccountMapper) this.payload;
                // Cases 1 and 2 both use MappingCollector and are told apart only by the last
                // argument, 2 for the salary account mapper and 3 for the QuaraRa mapper.
                MappingCollector mappingCollector = new MappingCollector(flowCollector, salaryAccountMapper, 2);
                Object collect2 = this.upstream.collect(mappingCollector, continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
            case 2:
                QuaraRaMapper quaraRaMapper = (QuaraRaMapper) this.payload;
                MappingCollector mappingCollector2 = new MappingCollector(flowCollector, quaraRaMapper, 3);
                Object collect3 = this.upstream.collect(mappingCollector2, continuation);
                return collect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect3 : Unit.INSTANCE;
            case 3:
                AppealsViewModel appealsViewModel = (AppealsViewModel) this.payload;
                // Cases 3, 4 and 5 follow the same pattern, with view model payloads and
                // ViewStateCollector numbers 7, 8 and 9.
                ViewStateCollector viewStateCollector2 = new ViewStateCollector(7, flowCollector, appealsViewModel);
                Object collect4 = this.upstream.collect(viewStateCollector2, continuation);
                return collect4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect4 : Unit.INSTANCE;
            case 4:
                AddressEditViewModel addressEditViewModel = (AddressEditViewModel) this.payload;
                ViewStateCollector viewStateCollector3 = new ViewStateCollector(8, flowCollector, addressEditViewModel);
                Object collect5 = this.upstream.collect(viewStateCollector3, continuation);
                return collect5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect5 : Unit.INSTANCE;
            case 5:
                TorreTecSuggestionsViewModel torreTecSuggestionsViewModel = (TorreTecSuggestionsViewModel) this.payload;
                ViewStateCollector viewStateCollector4 = new ViewStateCollector(9, flowCollector, torreTecSuggestionsViewModel);
                Object collect6 = this.upstream.collect(viewStateCollector4, continuation);
                return collect6 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect6 : Unit.INSTANCE;
            case 6:
                TorreTecSuggestionsViewModel.ModelMapper modelMapper = (TorreTecSuggestionsViewModel.ModelMapper) this.payload;
                // Case 6 casts upstream to IndexedFlow before collecting, so a plain Flow here
                // throws ClassCastException.
                indexedFlow = (IndexedFlow) this.upstream;
                // The payload here is the nested ModelMapper type, not the
                // TorreTecSuggestionsViewModel used by case 5.
                ViewStateCollector viewStateCollector5 = new ViewStateCollector(10, flowCollector, modelMapper);
                Object collect7 = indexedFlow.collect(viewStateCollector5, continuation);
                return collect7 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect7 : Unit.INSTANCE;
            case 7:
                ZalviNixViewModel zalviNixViewModel = (ZalviNixViewModel) this.payload;
                // The numbers are not derived from selector: case 7 uses 15, and cases 8 and 9 use
                // 18 and 19.
                ViewStateCollector viewStateCollector6 = new ViewStateCollector(15, flowCollector, zalviNixViewModel);
                Object collect8 = this.upstream.collect(viewStateCollector6, continuation);
                return collect8 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect8 : Unit.INSTANCE;
            case 8:
                // Case 8's payload must be a java.lang.Class object, cast with the raw Class type.
                ViewStateCollector viewStateCollector7 = new ViewStateCollector(18, flowCollector, (Class) this.payload);
                Object collect9 = this.upstream.collect(viewStateCollector7, continuation);
                return collect9 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect9 : Unit.INSTANCE;
            case 9:
                ViewStateCollector viewStateCollector8 = new ViewStateCollector(19, flowCollector, (LocalizedResources) this.payload);
                Object collect10 = this.upstream.collect(viewStateCollector8, continuation);
                return collect10 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect10 : Unit.INSTANCE;
            case 10:
                VelveLiaRepositoryImpl velveLiaRepositoryImpl = (VelveLiaRepositoryImpl) this.payload;
                // Cases 10, 16 and 17 use TransformingFlowCollector with numbers 1, 14 and 16 and
                // a repository or interactor payload.
                TransformingFlowCollector transformingFlowCollector = new TransformingFlowCollector(flowCollector, velveLiaRepositoryImpl, 1);
                Object collect11 = this.upstream.collect(transformingFlowCollector, continuation);
                return collect11 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect11 : Unit.INSTANCE;
            case 11:
                // Cases 11 and 12 cast upstream to Flow2 and collect its source field directly.
                // This bypasses the Flow2 wrapper's own collect, and only its source is subscribed
                // to.
                flow2 = (Flow2) this.upstream;
                String value = (String) this.payload;
                // A String payload is passed to SelectingCollector with number 4. Case 11 is the
                // only branch whose payload is a String.
                SelectingCollector selectingCollector = new SelectingCollector(flowCollector, value, 4);
                Object collect12 = flow2.source.collect(selectingCollector, continuation);
                return collect12 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect12 : Unit.INSTANCE;
            case 12:
                flow22 = (Flow2) this.upstream;
                ViewStateCollector viewStateCollector9 = new ViewStateCollector(23, flowCollector, (DeleteConnectedDeviceNotifierImpl) this.payload);
                Object collect13 = flow22.source.collect(viewStateCollector9, continuation);
                return collect13 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect13 : Unit.INSTANCE;
            case 13:
                // Case 13 collects an IndexedFlow upstream into ViewStateCollector 26 with a
                // TaggedDelegate payload.
                Object collect14 = ((IndexedFlow) this.upstream).collect(new ViewStateCollector(26, flowCollector, (TaggedDelegate) this.payload), continuation);
                return collect14 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect14 : Unit.INSTANCE;
            case 14:
                BannerManager bannerManager = (BannerManager) this.payload;
                // Case 14 uses ViewStateCollector 27 with a BannerManager payload and an uncast
                // upstream.
                ViewStateCollector viewStateCollector10 = new ViewStateCollector(27, flowCollector, bannerManager);
                Object collect15 = this.upstream.collect(viewStateCollector10, continuation);
                return collect15 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect15 : Unit.INSTANCE;
            case 15:
                // This cast targets app.cardless.flow.SwitchingFlow, a different class from this
                // one despite the shared simple name. Case 27 casts to this class instead.
                switchingFlow = (app.cardless.flow.SwitchingFlow) this.upstream;
                ViewStateCollector viewStateCollector11 = new ViewStateCollector(28, flowCollector, (OperationsViewModel) this.payload);
                Object collect72 = switchingFlow.collect(viewStateCollector11, continuation);
                return collect72 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect72 : Unit.INSTANCE;
            case 16:
                CalnoRoInteractorImpl calnoRoInteractorImpl = (CalnoRoInteractorImpl) this.payload;
                TransformingFlowCollector transformingFlowCollector2 = new TransformingFlowCollector(flowCollector, calnoRoInteractorImpl, 14);
                Object collect16 = this.upstream.collect(transformingFlowCollector2, continuation);
                return collect16 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect16 : Unit.INSTANCE;
            case 17:
                DownloadInteractorImpl downloadInteractorImpl = (DownloadInteractorImpl) this.payload;
                TransformingFlowCollector transformingFlowCollector3 = new TransformingFlowCollector(flowCollector, downloadInteractorImpl, 16);
                Object collect17 = this.upstream.collect(transformingFlowCollector3, continuation);
                return collect17 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect17 : Unit.INSTANCE;
            case 18:
                // Case 18 requires a CollectingFlow upstream and uses SwitchingFlowCollector 0.
                // Cases 19 to 26 use SwitchingFlowCollector numbers 2, 3, 9, 12, 13, 14, 17 and 18
                // in turn.
                Object collect18 = ((CollectingFlow) this.upstream).collect(new SwitchingFlowCollector(0, flowCollector, (QuaraRaInteractorImpl) this.payload), continuation);
                return collect18 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect18 : Unit.INSTANCE;
            case 19:
                MiroVanApiImpl miroVanApiImpl = (MiroVanApiImpl) this.payload;
                // Unlike case 18, case 19 collects upstream without any cast.
                SwitchingFlowCollector switchingFlowCollector = new SwitchingFlowCollector(2, flowCollector, miroVanApiImpl);
                Object collect19 = this.upstream.collect(switchingFlowCollector, continuation);
                return collect19 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect19 : Unit.INSTANCE;
            case 20:
                // Case 20 casts upstream to CombinedFlow, and case 22 below casts it to
                // IndexedFlow.
                Object collect20 = ((CombinedFlow) this.upstream).collect(new SwitchingFlowCollector(3, flowCollector, (UnreadInfoRepository) this.payload), continuation);
                return collect20 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect20 : Unit.INSTANCE;
            case 21:
                BrineZoViewModel brineZoViewModel = (BrineZoViewModel) this.payload;
                SwitchingFlowCollector switchingFlowCollector2 = new SwitchingFlowCollector(9, flowCollector, brineZoViewModel);
                Object collect21 = this.upstream.collect(switchingFlowCollector2, continuation);
                return collect21 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect21 : Unit.INSTANCE;
            case 22:
                Object collect22 = ((IndexedFlow) this.upstream).collect(new SwitchingFlowCollector(12, flowCollector, (EntityMapper) this.payload), continuation);
                return collect22 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect22 : Unit.INSTANCE;
            case 23:
                BonusDetailsViewModel bonusDetailsViewModel = (BonusDetailsViewModel) this.payload;
                SwitchingFlowCollector switchingFlowCollector3 = new SwitchingFlowCollector(13, flowCollector, bonusDetailsViewModel);
                Object collect23 = this.upstream.collect(switchingFlowCollector3, continuation);
                return collect23 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect23 : Unit.INSTANCE;
            case 24:
                CategoriesUiConstructor categoriesUiConstructor = (CategoriesUiConstructor) this.payload;
                SwitchingFlowCollector switchingFlowCollector4 = new SwitchingFlowCollector(14, flowCollector, categoriesUiConstructor);
                Object collect24 = this.upstream.collect(switchingFlowCollector4, continuation);
                return collect24 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect24 : Unit.INSTANCE;
            case 25:
                EldaDexRepositoryImpl eldaDexRepositoryImpl = (EldaDexRepositoryImpl) this.payload;
                SwitchingFlowCollector switchingFlowCollector5 = new SwitchingFlowCollector(17, flowCollector, eldaDexRepositoryImpl);
                Object collect25 = this.upstream.collect(switchingFlowCollector5, continuation);
                return collect25 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect25 : Unit.INSTANCE;
            case 26:
                TordeFenInteractorImpl tordeFenInteractorImpl = (TordeFenInteractorImpl) this.payload;
                SwitchingFlowCollector switchingFlowCollector6 = new SwitchingFlowCollector(18, flowCollector, tordeFenInteractorImpl);
                Object collect26 = this.upstream.collect(switchingFlowCollector6, continuation);
                return collect26 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect26 : Unit.INSTANCE;
            case 27:
                // Case 27 expects upstream to be another instance of this class, so collecting it
                // runs that instance's own branch. This PagingCollector becomes the downstream
                // collector of that branch.
                Object collect27 = ((SwitchingFlow) this.upstream).collect(new PagingCollector(flowCollector, (NotificationHistoryViewModel) this.payload, 0), continuation);
                return collect27 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect27 : Unit.INSTANCE;
            default:
                // The default branch covers selector 28 and every unlisted value. It uses the same
                // NotificationHistoryViewModel payload type as case 27, but with PagingCollector
                // number 1, and it accepts any Flow as upstream.
                PagingCollector pagingCollector = new PagingCollector(flowCollector, (NotificationHistoryViewModel) this.payload, 1);
                Object collect28 = this.upstream.collect(pagingCollector, continuation);
                return collect28 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect28 : Unit.INSTANCE;
        }
    }
}
