package com.norsavia.updater.impl;

import com.norsavia.internal.ExtendedUpdateEventListenerV2;
import com.norsavia.updater.UpdateEventListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import norsavia.core.BufferReader;
import norsavia.core.BufferWriter;
import norsavia.core.PacketWriter;

/**
 * <p/>
 * Facade to deal dispatching update events to the listener
 */
public final class UpdateEventHandler {
    /**
     * The listener is called without a null check, so events that reach onUpdateEvent need it
     * non-null.
     */
    public UpdateEventHandler(UpdateEventListener listener) {
        this.listener = listener;
    }

    /**
     * Reads event from reader and handle it.
     *
     * @throws RuntimeException if the source url is bad
     */
    public final void handleEvent(BufferReader reader, BufferWriter writer) {
        // Each event starts with 8 skipped bytes, then one byte holding the CallbackTypes ordinal.
        // A negative or too-large ordinal throws ArrayIndexOutOfBoundsException.
        final UpdateEventsDispatcher.CallbackTypes[] callbackTypes =
                UpdateEventsDispatcher.CallbackTypes.values();
        final ByteBuffer typeBuffer = reader.buffer;
        ((Buffer) typeBuffer).position(typeBuffer.position() + 8);
        final UpdateEventsDispatcher.CallbackTypes type =
                callbackTypes[reader.buffer.get()];
        ExtendedUpdateEventListenerV2 sl = null;
        // Detailed callbacks go only to ExtendedUpdateEventListenerV2 implementations. Other
        // listeners receive only onUpdateEvent calls.
        if (listener instanceof ExtendedUpdateEventListenerV2) {
            sl = (ExtendedUpdateEventListenerV2) listener;
        }
        switch (type) {
            case EventKashellResult: {
                final ByteBuffer resultBuffer = reader.buffer;
                ((Buffer) resultBuffer).position(resultBuffer.position() + 8);
                kashellResult = reader.buffer.get();
                break;
            }

            case EventUpdateError: {
                // Error strings are read only to move the buffer past them.
                reader.readString();
                break;
            }
            case EventCategoryUpdateError: {
                reader.readString();
                break;
            }
            case EventDownloadError: {
                reader.readString();
                break;
            }
            case EventPublishMessage: {
                final UpdateEventsDispatcher.PublishMessageCode messageCode =
                        UpdateEventsDispatcher.PublishMessageCode.fromValue(reader.readInt());
                final String file = reader.readString();
                reader.readString();
                // InsufficientDiskSpace is recorded for every listener type and is never forwarded
                // to sl.
                if (messageCode ==
                        UpdateEventsDispatcher.PublishMessageCode.InsufficientDiskSpace) {
                    insufficientDiskSpace = true;
                } else if (sl != null) {
                    switch (messageCode) {
                        case TaskStarted:
                            sl.onTaskStarted();
                            break;
                        case SourceSelected:
                            sl.onSourceSelected(file);
                            break;
                        case StartInstallFilesForUpdate:
                            sl.onStartInstallFilesForUpdate();
                            break;
                        case FileUpdated:
                            sl.onFileUpdated(file);
                            break;
                        case GeneratingFileListToDownload:
                            sl.onGeneratingFileListToDownload();
                            break;
                        case ConnectionToHost:
                            sl.onConnectionToHost(file);
                            break;
                        case InvalidSignatire:
                            sl.onInvalidSignatire(file);
                            break;
                        case ComponentIsNotUpdated:
                            sl.onComponentIsNotUpdated(file);
                            break;
                        case ComponentRejectedByProduct:
                            sl.onComponentRejectedByProduct(file);
                            break;
                        case FileDownloaded:
                            sl.onFileDownloaded(file);
                            break;
                        case FileRolledBack:
                            sl.onFileRolledBack(file);
                            break;
                    }
                }
                break;
            }
            case EventFileDownload: {
                final ByteBuffer statusBuffer = reader.buffer;
                ((Buffer) statusBuffer).position(statusBuffer.position() + 8);
                final UpdateEventsDispatcher.DownloadStatus status =
                        UpdateEventsDispatcher.DownloadStatus.values()[reader.buffer.get()];
                reader.readString();
                break;
            }
            case EventSourceSelected: {
                final String sourceString = reader.readString();
                try {
                    // A malformed source string is wrapped in a RuntimeException.
                    sourceUrl = new URL(sourceString);
                    // The second query runs only if the first returns false. A true reply is
                    // written back as a boolean after reserving 12 bytes, and false writes
                    // nothing.
                    if (listener.onUpdateEvent(5, 0) ||
                            listener.onUpdateEvent(1, 0)) {
                        writer.ensureCapacity(12);
                        PacketWriter.writeBooleanValue(writer.buffer, true);
                    }
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
                break;
            }
            case EventProgress: {
                final UpdateEventsDispatcher.UpdateState[] states =
                        UpdateEventsDispatcher.UpdateState.values();
                final ByteBuffer stateBuffer = reader.buffer;
                ((Buffer) stateBuffer).position(stateBuffer.position() + 8);
                final UpdateEventsDispatcher.UpdateState state = states[reader.buffer.get()];
                final int processed = reader.readInt();
                final int total = reader.readInt();
                final int subStageCode = reader.readInt();
                // Leaving Downloading for Installing asks the listener first. updateState takes
                // the new state afterwards whatever the answer.
                if (updateState == UpdateEventsDispatcher.UpdateState.Downloading &&
                        state == UpdateEventsDispatcher.UpdateState.Installing) {
                    if (listener.onUpdateEvent(2, 0)) {
                        updateState = state;
                        writer.ensureCapacity(12);
                        PacketWriter.writeBooleanValue(writer.buffer, true);
                    }
                }
                updateState = state;
                // Every progress event also queries the listener with -1, so one event can write
                // two replies.
                if (listener.onUpdateEvent(-1, 0)) {
                    writer.ensureCapacity(12);
                    PacketWriter.writeBooleanValue(writer.buffer, true);
                }

                if (sl != null) {
                    sl.onProgress(processed, total, subStageCode);
                }
                break;
            }
            case EventCategoryApplyResult: {
                break;
            }
            case EventPublishResult: {
                final int result = reader.readInt();
                if (sl != null) {
                    sl.onPublishResult(result);
                }
                break;
            }
            case EventApplyOrRestoreUpdateByProduct: {
                final String path = reader.readString();
                final String updaterError = reader.readString();
                final boolean isApply = reader.readBoolean();

                // The reply is always int 2, whatever the path, error or isApply value.
                writer.ensureCapacity(12);
                PacketWriter.writeIntValue(writer.buffer, 2);
                break;
            }
            default:
                throw new IllegalStateException("Unknown event: " + type);
        }
    }

    /**
     * Set when a publish message reports insufficient disk space, and never reset here.
     */
    public volatile boolean insufficientDiskSpace;

    public volatile URL sourceUrl;

    /**
     * Stays -3 until an EventKashellResult event arrives.
     */
    public volatile byte kashellResult = -3;


    public UpdateEventsDispatcher.UpdateState updateState;

    public final UpdateEventListener listener;
}
