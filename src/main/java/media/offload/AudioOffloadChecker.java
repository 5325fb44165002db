/*
 * Tells DefaultAudioSink whether a format can be played through the platform's audio offload path.
 * On API 29 and above, the media3 Format is turned step by step into a platform AudioFormat; any
 * step that fails returns DEFAULT_UNSUPPORTED. The platform is then asked through the API 31 or
 * the API 29 query. Speed-change support comes from an AudioManager parameter that is read once
 * and cached in a field.
 */
package media.offload;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

import androidx.media3.common.Format;

import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class AudioOffloadChecker implements DefaultAudioSink.AudioOffloadSupportProvider {

    private final Context context;
    /**
     * Null means the platform has not been asked yet; once set, the value is reused for the life
     * of this object.
     */
    private Boolean variableRateSupport;

    public AudioOffloadChecker(Context context) {
        this.context = context;
    }

    private boolean isVariableRateSupported(Context context) {

        // After the first call, the cached answer is returned whatever context is passed.
        Boolean cached = this.variableRateSupport;
        if (cached != null) {
            return cached;
        }

        Boolean supported;
        if (context != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {

                String parameters = audioManager.getParameters("offloadVariableRateSupported");
                // Only the exact reply "offloadVariableRateSupported=1" counts as support; null or
                // any other text gives false.
                supported = parameters != null && parameters.equals("offloadVariableRateSupported=1");

            } else {
                supported = false;
            }
        } else {
            supported = false;
        }

        this.variableRateSupport = supported;
        Boolean result = this.variableRateSupport;
        return result;
    }


    @Override
    public AudioOffloadSupport getAudioOffloadSupport(Format format, androidx.media3.common.AudioAttributes audioAttributes) {
        Assertions.checkNotNull(format);
        Assertions.checkNotNull(audioAttributes);
        int sdkInt = Util.SDK_INT;
        // Below API 29, the offload query methods used here are not available, so everything is
        // unsupported.
        if (sdkInt >= 29) {
            // -1 is Format.NO_VALUE: without a known sample rate, no AudioFormat can be built.
            if (format.sampleRate == -1)
                return AudioOffloadSupport.DEFAULT_UNSUPPORTED;

            boolean variableRateSupport = isVariableRateSupported(context);
            // A format with no sample MIME type fails this assertion and throws instead of
            // returning unsupported.
            int encoding = MimeTypes.getEncoding((String) Assertions.checkNotNull(format.sampleMimeType), format.codecs);
            // Also rejects encodings that the platform only gained in a later API level than the
            // device runs.
            if(encoding == AudioFormat.ENCODING_INVALID || sdkInt < Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding)){
                return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
            }

            // Maps the channel count to a channel mask; counts with no mapping are unsupported.
            int audioTrackChannelConfig = Util.getAudioTrackChannelConfig(format.channelCount);
            if (audioTrackChannelConfig == AudioFormat.CHANNEL_INVALID) {
                return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
            }

            AudioFormat audioFormat;
            // getAudioFormat can reject a combination of rate, channel mask and encoding. That
            // counts as unsupported instead of propagating.
            try {
                audioFormat = Util.getAudioFormat(format.sampleRate, audioTrackChannelConfig, encoding);
            } catch (IllegalArgumentException e) {
                return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
            }

            // The platform AudioAttributes held inside the media3 attributes are what AudioManager
            // expects.
            AudioAttributes platformAttributes = audioAttributes.getAudioAttributesV21().audioAttributes;

            // API 31 and above can report offload levels, including gapless; API 29 and 30 only
            // return a yes or no answer.
            if(sdkInt >= 31){
                return OffloadApi31.queryPlaybackOffload(audioFormat, platformAttributes, variableRateSupport);
            }

            return OffloadApi29.queryOffloadedPlayback(audioFormat, platformAttributes, variableRateSupport);

        }
        return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
    }


    /**
     * Groups the API 31 call so it is only reached after the level check above; it has no
     * instances.
     */
    private abstract static class OffloadApi31 {

        public static  AudioOffloadSupport queryPlaybackOffload(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean variableRateSupport){
            int offloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
            if (offloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
                return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
            } else {
                AudioOffloadSupport.Builder builder = new AudioOffloadSupport.Builder();

                // Gapless is only reported on SDK 33 and above, so on 31 and 32 a gapless reply
                // still sets it to false.
                boolean gaplessSupported = Util.SDK_INT > 32 && offloadSupport == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED;
                return builder
                        .setIsFormatSupported(true)
                        .setIsGaplessSupported(gaplessSupported)
                        .setIsSpeedChangeSupported(variableRateSupport)
                        .build();
            }
        }
    }

    private abstract static class OffloadApi29 {

        public static AudioOffloadSupport queryOffloadedPlayback(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean variableRateSupport){

            // The yes or no answer gives no gapless information, so the builder leaves gapless
            // unset.
            boolean supported = AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes);
            if (!supported) {
                return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
            }

            return new AudioOffloadSupport.Builder()
                    .setIsFormatSupported(true)
                    .setIsSpeedChangeSupported(variableRateSupport)
                    .build();
        }
    }

}
