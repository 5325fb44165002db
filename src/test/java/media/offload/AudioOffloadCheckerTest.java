/*
 * Tests AudioOffloadChecker as DefaultAudioSink's offload-support provider, against offload
 * support registered in Robolectric's ShadowAudioSystem. Support is registered for 48 kHz stereo
 * E-AC-3 under the default attributes, and the provider is then asked about E-AC-3 formats at
 * different sample rates. Only the registered rate gets format and gapless support, and an unset
 * rate yields DEFAULT_UNSUPPORTED.
 */
package media.offload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioSystem;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioOffloadCheckerTest {

    /**
     * Two channels here must match the stereo channel mask of the registered platform format.
     */
    private static Format eac3(int sampleRate) {
        return new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_E_AC3)
                .setSampleRate(sampleRate).setChannelCount(2).build();
    }

    @Test
    public void platformOffloadAnswerReachesTheAudioSinkProvider() {
        Context context = RuntimeEnvironment.getApplication();
        AudioFormat platformFormat = new AudioFormat.Builder().setSampleRate(48000)
                .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).setEncoding(AudioFormat.ENCODING_E_AC3).build();
        // The attributes come from AudioAttributes.DEFAULT, so they equal the attributes the
        // provider is later queried with.
        ShadowAudioSystem.setOffloadPlaybackSupport(platformFormat,
                AudioAttributes.DEFAULT.getAudioAttributesV21().audioAttributes,
                AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED);

        DefaultAudioSink.AudioOffloadSupportProvider provider = new AudioOffloadChecker(context);
        // The sink built here is not kept; the checks below call the provider directly.
        new DefaultAudioSink.Builder(context).setAudioOffloadSupportProvider(provider).build();
        AudioOffloadSupport support = provider.getAudioOffloadSupport(eac3(48000), AudioAttributes.DEFAULT);
        assertTrue(support.isFormatSupported);
        assertTrue(support.isGaplessSupported);

        // A sample rate of Format.NO_VALUE gives exactly DEFAULT_UNSUPPORTED.
        assertEquals(AudioOffloadSupport.DEFAULT_UNSUPPORTED,
                provider.getAudioOffloadSupport(eac3(Format.NO_VALUE), AudioAttributes.DEFAULT));
        // 44.1 kHz was never registered, so the format is reported unsupported.
        assertFalse(provider.getAudioOffloadSupport(eac3(44100), AudioAttributes.DEFAULT).isFormatSupported);
    }
}
