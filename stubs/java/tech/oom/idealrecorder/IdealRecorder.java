// Stand-in for IdealRecorder (not served by any registry): no microphone is opened; while recording
// it hands silent PCM frames to the StatusListener every 100 ms on the main thread.
package tech.oom.idealrecorder;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

public class IdealRecorder {
    private static final long FRAME_MS = 100;
    private static IdealRecorder sInstance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecordConfig config = new RecordConfig(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    private StatusListener listener;
    private long maxRecordTime = 6000, volumeInterval = 200;
    private long elapsed, sinceVolume;
    private boolean recording;

    public static synchronized IdealRecorder getInstance() {
        if (sInstance == null) sInstance = new IdealRecorder();
        return sInstance;
    }

    public IdealRecorder setRecordConfig(RecordConfig config) {
        this.config = config;
        return this;
    }

    public IdealRecorder setMaxRecordTime(long ms) {
        maxRecordTime = ms;
        return this;
    }

    public IdealRecorder setVolumeInterval(long ms) {
        volumeInterval = ms;
        return this;
    }

    public IdealRecorder setStatusListener(StatusListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts delivering frames; false if already recording. */
    public boolean start() {
        if (recording) return false;
        recording = true;
        elapsed = sinceVolume = 0;
        if (listener != null) listener.onStartRecording();
        handler.postDelayed(frame, FRAME_MS);
        return true;
    }

    public void stop() {
        if (!recording) return;
        recording = false;
        handler.removeCallbacks(frame);
        if (listener != null) listener.onStopRecording();
    }

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            int channels = config.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
            int n = (int) (config.sampleRate * FRAME_MS / 1000) * channels;
            if (listener != null) listener.onRecordData(new short[n], n);
            elapsed += FRAME_MS;
            sinceVolume += FRAME_MS;
            if (sinceVolume >= volumeInterval) {
                sinceVolume = 0;
                // The volume is always 0 here, while the library reports a level measured from the
                // captured audio.
                if (listener != null) listener.onVoiceVolume(0);
            }
            // No file is written, so onFileSaveSuccess and onFileSaveFailed never fire here, nor
            // does onRecordError; the library uses these to report a saved recording or a capture
            // failure.
            if (elapsed >= maxRecordTime) stop();
            else if (recording) handler.postDelayed(this, FRAME_MS);
        }
    };

    /** Capture settings: audio source, sample rate (Hz), channel config and sample encoding. */
    public static class RecordConfig {
        final int audioSource, sampleRate, channelConfig, audioFormat;

        public RecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public int getChannelConfig() {
            return channelConfig;
        }

        public int getAudioFormat() {
            return audioFormat;
        }
    }
}
