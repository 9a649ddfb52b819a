package app.bridge3;

import app.galrivex.BrineNorApiImpl;
import pelvalin.impl.PelvaLinApiImpl;
import ru.telvoro.elrarix.domain.entity.HistoryFilter;
import ru.telvoro.brinenor.presentation.model.EventsTab;
import ru.telvoro.gartero.BrokerActions;
import ru.telvoro.businessmodel.broker.SyviMexTabScreen;

public final class BrokerActionsImpl implements BrokerActions {
    @Override // ru.telvoro.gartero.BrokerActions
    public final void close() {
        // Closing opens the broker orders history tab with the REPOSIT filter and the source tag
        // "repo". It throws ClassCastException if the orders API is not BrineNorApiImpl.
        ServiceLocator2.brineNor.getClass();
        ((BrineNorApiImpl) AppDependencies4.getBrineNorApi()).openTab(new TabScreenStyleImpl2(1), new EventsTab.History(HistoryFilter.REPOSIT), new SyviMexTabScreen.SourceParams("repo"));
    }

    @Override // ru.telvoro.gartero.BrokerActions
    public final String getSourceName() {
        ServiceLocator2.pelvaLin.getClass();
        // The source name is the client name from the broker user profile. It requires
        // PelvaLinApiImpl.
        return ((PelvaLinApiImpl) AppDependencies3.getPelvaLinApi()).getClientName();
    }
}
