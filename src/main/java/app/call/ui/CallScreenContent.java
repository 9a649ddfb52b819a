/*
 * Captures every argument of PelmeNiaScreenKt.CallControls so the call can be repeated later. That
 * covers the call status, the mute and enabled flags, the audio device and device list, and the
 * click and input callbacks. When invoked with a Composer and an Integer, it only unboxes the
 * Integer. It then replays CallControls with the stored values and the two stored flag words, each
 * passed through k_2.w first.
 */
package app.call.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.pelmenia.presentation.model.AudioDevice;
import ru.telvoro.pelmenia.presentation.model.CallStatus;

public final class CallScreenContent implements Function2 {

    public final boolean isEnabled;

    public final Function0 onCallClick;

    public final Function0 onMuteClick;

    public final Function0 onKeypadClick;

    public final CallStatus status;

    public final AudioDevice audioDevice;

    public final Function0 onEndClick;

    public final Function1 onInput;

    public final Function0 onSpeakerClick;

    public final List devices;

    /**
     * Flag word taken from the original call; invoke sets its lowest bit before handing it on.
     */
    public final int changedFlags;

    public final boolean isMuted;

    public final Function1 onSelectDevice;

    /**
     * Second flag word from the original call, passed through k_2.w without any bit added.
     */
    public final int changedFlagsExtra;

    public CallScreenContent(CallStatus callStatus, boolean isMuted, boolean isEnabled, AudioDevice audioDevice, List devices, Function0 onCallClick, Function0 onEndClick, Function0 onMuteClick, Function0 onSpeakerClick, Function0 onKeypadClick, Function1 onSelectDevice, Function1 onInput, int changedFlags, int changedFlagsExtra) {
        this.status = callStatus;
        this.isMuted = isMuted;
        this.isEnabled = isEnabled;
        this.audioDevice = audioDevice;
        this.devices = devices;
        this.onCallClick = onCallClick;
        this.onEndClick = onEndClick;
        this.onMuteClick = onMuteClick;
        this.onSpeakerClick = onSpeakerClick;
        this.onKeypadClick = onKeypadClick;
        this.onSelectDevice = onSelectDevice;
        this.onInput = onInput;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        // For example, changedFlags 6 becomes 7 before k_2.w sees it.
        int updatedFlags = k_2.w(this.changedFlags | 1);
        int updatedFlagsExtra = k_2.w(this.changedFlagsExtra);
        PelmeNiaScreenKt.CallControls(this.status, this.isMuted, this.isEnabled, this.audioDevice, this.devices, this.onCallClick, this.onEndClick, this.onMuteClick, this.onSpeakerClick, this.onKeypadClick, this.onSelectDevice, this.onInput, composer, updatedFlags, updatedFlagsExtra);
        return Unit.INSTANCE;
    }
}
