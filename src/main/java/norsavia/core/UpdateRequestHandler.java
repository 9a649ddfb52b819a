/*
 * Builds and sends the remote update request, then turns the outcome into listener events and
 * crash-info housekeeping. execute first installs a fresh UpdateEventHandler on the owning session
 * and registers it with the connection manager under a new CallKey. After send returns, it reads
 * that handler's kashellResult and insufficientDiskSpace fields. The body is a sequence of fields
 * written in the fixed order below, so any change must be matched wherever this request is read. A
 * zero return code can reset crash info and the AV status.
 */
package norsavia.core;

import android.content.Context;

import com.norsavia.internal.NorsaViaConfigurator;
import com.norsavia.sdkstatus.SdkLocalStatusObserver;
import com.norsavia.settings.CrashInfo;
import com.norsavia.shared.Architecture;
import com.norsavia.updater.UpdateEventListener;
import com.norsavia.updater.impl.ComponentType;
import com.norsavia.updater.impl.UpdateEventHandler;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.ext.GeneralUtils;

public final class UpdateRequestHandler implements RequestHandler {

  public final UpdateTaskParams request;
  public final UpdateEventListener listener;
  public final UpdaterSession owner;

  public UpdateRequestHandler(UpdaterSession owner, UpdateTaskParams request, UpdateEventListener listener) {
    this.owner = owner;
    this.request = request;
    this.listener = listener;
  }

  @Override
  public boolean execute(ConnectionManager connectionManager, PendingRequest pendingRequest) {
    // setup callbacks
    owner.updater = new UpdateEventHandler(listener);

    UpdateEventHandler handler = owner.updater;
    // Each call takes a fresh id from nextId, so its CallKey differs from earlier calls on the
    // same manager.
    int id = connectionManager.nextId.incrementAndGet();
    CallKey key = new CallKey(true, id);
    // The cleanup reference is recorded in bufferPool.map under the pool's lock and is later
    // written into the request as its object field.
    CleanupReference cleanupRef = new CleanupReference(connectionManager, key);

    ObjectRegistry bufferPool = connectionManager.bufferPool;
    synchronized(bufferPool) {
      bufferPool.map.put(cleanupRef, key);
    }

    connectionManager.ids.register(key, handler);

    String productName = request.productName;
    // When StringUtils.isEmpty reports the name empty, an empty string is sent in its place, so
    // the field is always present.
    if(StringUtils.isEmpty(productName)) {
      productName = "";
    }

    pendingRequest.reserve(12);
    // Field order begins: int 1, product name, test flag, root updates path, then the descriptor
    // string.
    PacketWriter.writeIntValue(pendingRequest.requestBuffer, 1);
    pendingRequest.writeString(productName);

    boolean kashellTest = NorsaViaConfigurator.getKashellTest();

    pendingRequest.reserve(12);
    PacketWriter.writeBooleanValue(pendingRequest.requestBuffer, kashellTest);

    File rootUpdatesPath = SdkEnvironment.getComponentFile(ComponentType.Global);
    pendingRequest.writeString(rootUpdatesPath.getAbsolutePath());

    String componentId = request.downloadUrl;

    FeatureUsageConfig.getInstance().settings.getString("updater_components_id_av", "KSNM;KMSH2;SMH2;Updater;SDKM4");
    File dataDirectory = SdkEnvironment.getComponentFile(ComponentType.Data);
    File cfgFile = new File(dataDirectory, "updcfg2.xml");
    File pubKeysFile = new File(dataDirectory, "uaspubkeys.dat");

    Architecture.ArchAbi architecture = Architecture.getCurrentAbi();
    String archType = null;
    String appName;
    // Maps the ABI to a short tag: Arm and Armv7 both give "arm", Arm64 gives "a64", X86 gives
    // "i386" and X64 gives "x64"; any other ABI gives null.
    if(architecture != null) {
      switch(architecture) {
         case X86:
           appName = "i386";
           break;
         case Arm:
         case Armv7:
           appName = "arm";
           break;
         case Arm64:
           appName = "a64";
           break;
         case X64:
           appName = "x64";
           break;
         default:
           appName = null;
      }

      archType = appName;
    }

    archType = archType.toLowerCase(Locale.getDefault());
    // Traced for Arm64 with no app language, the result is
    // "Arch=a64:SysArch=a64:Lang=undefined:App=...:OS=Android:Target=<decimal hash of
    // SdkEnvironment.target>:ComponentID=<downloadUrl>". The same tag appears twice.
    StringBuilder builder = GeneralUtils.concatStrings("Arch=", archType, ":SysArch=", archType, ":Lang=");
    String appLang = ConfigHolder3.appLang;
    if(appLang == null) {
      appLang = "undefined";
    }

    builder.append(appLang);
    builder.append(":App=KSMMSDK 5.22.1.37:OS=Android:Target=");
    builder.append(Long.toString(UpdateHashUtils.hashToLong(SdkEnvironment.target)));
    builder.append(":ComponentID=");
    builder.append(componentId);

    pendingRequest.writeString(builder.toString());

    FeatureUsageConfig.getInstance().settings.getString("updater_components_id_av", "KSNM;KMSH2;SMH2;Updater;SDKM4");
    dataDirectory = SdkEnvironment.getComponentFile(ComponentType.Data);
    cfgFile = new File(dataDirectory, "updcfg2.xml");
    pubKeysFile = new File(dataDirectory, "uaspubkeys.dat");
    // Next comes the application id from LicenseFiles, written as an int.
    int asCookie = LicenseFiles.getApplicationId();

    pendingRequest.reserve(12);
    PacketWriter.writeIntValue(pendingRequest.requestBuffer, asCookie);

    int magicNumber = 3;
    int version = 2;
    int reserved = 0;
    SettingsStore.getInstance();

    // Ten raw bytes follow, written straight to the buffer without PacketWriter: int 3, int 2 and
    // short 0 (4 + 4 + 2).
    pendingRequest.reserve(10);
    ByteBuffer buffer = pendingRequest.requestBuffer;
    buffer.putInt(magicNumber);
    buffer.putInt(version);
    buffer.putShort((short)reserved);

    Context context = AppServices.context;
    // The application context is required here to read the install UUID, which is the next field.
    if (context == null) {
      throw new IllegalStateException("The rw not initialized yet! Call \" + TAG + \"Init(context) before call getInstance().");
    }
    pendingRequest.writeString(InstallId.getUuid(context.getApplicationContext()));

    String appVersion = "5.22.1.37";
    // Every ".0." is replaced by the build number between dots, so "5.0.1" would become
    // "5.<build>.1". The literal here contains no ".0.", so it is sent unchanged.
    String correctedVersion = appVersion.replace(".0.", "." + LicenseConfig.getInstance().getBuildNumber() + '.');
    pendingRequest.writeString(correctedVersion);

    String licenseKey = LicenseHolder.getInstance().getLicenseKey();
    pendingRequest.writeString(licenseKey);

    // The version is followed by the license key and then the request type as an int.
    int requestType = request.type;
    pendingRequest.reserve(12);
    PacketWriter.writeIntValue(pendingRequest.requestBuffer, requestType);

    // An empty list still takes its slot, with space reserved as 8 plus computeListSize.
    List localUrls = new ArrayList(0);
    pendingRequest.reserve(8 + PacketWriter.computeListSize(localUrls));
    PacketWriter.writeList(pendingRequest.requestBuffer, localUrls, pendingRequest.serviceTag);

    List updateFileNames = new ArrayList();
    // With discovery enabled one file name is sent; otherwise three are sent, namely the two
    // WCSDKM names and the keys file. Uninitialized discovery throws before anything is sent.
    if (DiscoveryHolder.instance == null) {
        throw new RuntimeException("Discovery is not initialized.");
    } else {
        if (DiscoveryHolder.instance.discovery.isEnabled()) {
            updateFileNames.add(owner.fileNameProvider.getKsnKfpSdkFileName());
        } else {
            updateFileNames.add(owner.fileNameProvider.getKcWcsdkmFileName());
            updateFileNames.add(owner.fileNameProvider.getKhWcsdkmFileName());
            updateFileNames.add(owner.fileNameProvider.getKeysFileName());
        }
    }
      pendingRequest.reserve(8 + PacketWriter.computeListSize(updateFileNames));
      PacketWriter.writeList(pendingRequest.requestBuffer, updateFileNames, pendingRequest.serviceTag);

    pendingRequest.reserve(16);
    PacketWriter.writeObject(pendingRequest.requestBuffer, cleanupRef, pendingRequest.serviceTag);

    // A boolean says whether a checksum was given. The checksum string follows either way and is
    // empty when absent, and the target file path comes next, empty when there is no target file.
    boolean hasChecksum = request.checksum != null;
    pendingRequest.reserve(12);
    PacketWriter.writeBooleanValue(pendingRequest.requestBuffer, hasChecksum);

    String checksum = request.checksum;
    if(checksum == null) {
      checksum = "";
    }

    pendingRequest.writeString(checksum);

    String workDirPath = "";
    if(request.targetFile != null) {
      workDirPath = request.targetFile.getAbsolutePath();
    }

    pendingRequest.writeString(workDirPath);

    BufferReader reader = pendingRequest.send();

    // Without a result flag, returnCode stays -1 and no listener event is sent.
    int returnCode = -1;
    boolean haveResult = reader.readBoolean();
    if(haveResult) {
      returnCode = reader.readInt();
      int result;
      ListenerRegistry registry = ListenerRegistry.getInstance();
      // kashellResult is read from the handler installed at the start of this call and mapped to
      // the value sent with event 4. The mapping is -102 to 7, -101 to 5, -6 to 6, -3/-4/-5/-10 to
      // 2, 0 to 0, 1 to 1, 2 to 2 and 100 to 3; any other value throws IllegalStateException.
      // Codes -6 and 0 first send event 3 with 6 or 0.
      switch (owner.updater.kashellResult) {
          case -102:
              registry.assertNoListeners();
              result = 7;
              break;
          case -101:
              registry.assertNoListeners();
              result = 5;
              break;

          case -6:
              if (listener != null) {
                  listener.onUpdateEvent(3, 6);
              }
              registry.assertNoListeners();
              result = 6;
              break;
          case -5:
              registry.assertNoListeners();
              result = 2;
              break;
          case -4:
              registry.assertNoListeners();
              result = 2;
              break;
          case -3:
              registry.assertNoListeners();
              result = 2;
              break;
          case -10:
              registry.assertNoListeners();
              result = 2;
              break;
          case 0:
              if (listener != null) {
                  listener.onUpdateEvent(3, 0);
              }
              registry.assertNoListeners();
              result = 0;
              break;
          case 1:
              registry.assertNoListeners();
              result = 1;
              break;
          case 2:
              registry.assertNoListeners();
              result = 2;
              break;
          case 100:
              registry.assertNoListeners();
              result = 3;
              break;
          default:
              throw new IllegalStateException("Unknown kashell code: " + owner.updater.kashellResult);
      }

        // When insufficientDiskSpace is set, 7 replaces the mapped value. A kashellResult of 0
        // with the flag set therefore sends event 3 with 0 but event 4 with 7.
        if (null != listener) {
            listener.onUpdateEvent(4, (owner.updater.insufficientDiskSpace) ? 7 : result);

        }
    }


    // Crash info is reset only on a zero return code, and only when the AV status is
    // AvBasesCorrupted or the stored CrashInfo reports basesReUnpacked.
    if(returnCode == 0) {
      AvStatusHolder avStatus = SdkEnvironment.avStatus;
      boolean resetCrashInfo = avStatus.status == AvEngineStatus.ResultCode.AvBasesCorrupted;
      if(!resetCrashInfo) {
        final File bugreportDir = SdkEnvironment.getComponentFile(ComponentType.Global);
        SettingsStore settings = SettingsStore.getInstance();
        new File(new File(bugreportDir, "bugreport"), "bases_crash.info");
        resetCrashInfo = CrashInfo.load(settings).basesReUnpacked();
      }
      if(resetCrashInfo) {
        final File rootBugreportDir = SdkEnvironment.getComponentFile(ComponentType.Global);
        SettingsStore settings = SettingsStore.getInstance();
        new File(new File(rootBugreportDir, "bugreport"), "bases_crash.info");
        CrashInfo info = CrashInfo.load(settings);
        // The cleared info is saved, then reloaded so that the count check below reads the stored
        // state. The regular crash count is zeroed and saved at the end.
        info.clear();
        CrashInfo.save(settings, info);

        info = CrashInfo.load(settings);
        final int oldCrashCount = info.getMaxAppCrashCount();
        info.setRegularCrashCount(0);

        // With fewer than three recorded app crashes, the AV status is set back to OK and the
        // observer, if any, is notified, but only when the status was not already OK.
        if(oldCrashCount < 3) {
          final AvEngineStatus.ResultCode avState = avStatus.status;
          if(avState != AvEngineStatus.ResultCode.OK && !avState.equals(AvEngineStatus.ResultCode.OK)) {
            avStatus.status = AvEngineStatus.ResultCode.OK;
            SdkLocalStatusObserver observer = avStatus.observer;
            if(observer != null) {
              observer.onStatusChanged();
            }
          }
        }

        CrashInfo.save(settings, info);
      }
    }

    // true means the call did not return zero, including the -1 case where no result came back;
    // startUpdate ignores this value.
    return returnCode != 0;
  }
}
