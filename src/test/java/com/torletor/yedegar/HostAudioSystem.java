package com.torletor.yedegar;

import android.media.AudioSystem;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioSystem;

/**
 * The host's audio device: a device reports its primary output's sample rate (AudioManager's
 * PROPERTY_OUTPUT_SAMPLE_RATE), Robolectric's audio system none. Registered in robolectric.properties.
 */
@Implements(value = AudioSystem.class, isInAndroidSdk = false)
public class HostAudioSystem extends ShadowAudioSystem {
    @Implementation
    protected static int getPrimaryOutputSamplingRate() {
        return 48000;
    }
}
