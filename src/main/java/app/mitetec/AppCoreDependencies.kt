package app.mitetec

import ru.telvoro.a2d.A2DCoreDependencies
import ru.telvoro.lantato.LantaToCoreDependencies
import ru.telvoro.miveto.AlsoV2CoreDependencies
import ru.telvoro.oblatia.ElraRixCoreDependencies
import ru.telvoro.pelvalin.PelvaLinCoreDependencies
import ru.telvoro.c2cv2.C2CCoreDependencies
import ru.telvoro.nornezo.NorneZoCoreDependencies
import ru.telvoro.valvolio.ValvoLioCoreDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.dadata.DadataCoreDependencies
import ru.telvoro.inappupdate.InAppUpdateCoreDependencies
import ru.telvoro.elrovex.InboxV2CoreDependencies
import ru.telvoro.cyravex.CyraVexCoreDependencies
import ru.telvoro.insurancepolicy.InsurancePolicyCoreDependencies
import ru.telvoro.me2me.Me2MeCoreDependencies
import ru.telvoro.lansaria.LansaRiaCoreDependencies
import ru.telvoro.renraria.RenraRiaCoreDependencies
import ru.telvoro.profile.ProfileCoreDependencies
import ru.telvoro.eldalin.EldaLinCoreDependencies
import ru.telvoro.qrscanner.QrScannerCoreDependencies
import ru.telvoro.lansadex.LansaDexCoreDependencies
import ru.telvoro.sellezo.SelleZoCoreDependencies
import ru.telvoro.galrodex.GalroDexCoreDependencies
import ru.telvoro.valvorio.FeatureCoreDependencies
import ru.telvoro.norvitro.NorviTroCoreDependencies
import ru.telvoro.bralelor.BraleLorCoreDependencies
import ru.telvoro.transfersv2.TransfersV2CoreDependencies

/**
 * Core dependencies shared by the feature modules.
 *
 * [variant] selects one of several merged variants; every variant stores
 * the component in the same way.
 */
class AppCoreDependencies(
    val coreComponent: CoreComponent,
    variant: Int,
) : TransfersV2CoreDependencies,
    LansaRiaCoreDependencies,
    ProfileCoreDependencies,
    InsurancePolicyCoreDependencies,
    InboxV2CoreDependencies,
    Me2MeCoreDependencies,
    C2CCoreDependencies,
    AlsoV2CoreDependencies,
    BraleLorCoreDependencies,
    LantaToCoreDependencies,
    ElraRixCoreDependencies,
    FeatureCoreDependencies,
    NorviTroCoreDependencies,
    NorneZoCoreDependencies,
    QrScannerCoreDependencies,
    PelvaLinCoreDependencies,
    CyraVexCoreDependencies,
    A2DCoreDependencies,
    SelleZoCoreDependencies,
    ValvoLioCoreDependencies,
    RenraRiaCoreDependencies,
    GalroDexCoreDependencies,
    DadataCoreDependencies,
    InAppUpdateCoreDependencies,
    EldaLinCoreDependencies,
    LansaDexCoreDependencies
