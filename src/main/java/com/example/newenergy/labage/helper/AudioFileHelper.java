/*
 * Writes recorded PCM samples into a WAV file. start opens the file and moves past the 44-byte
 * header slot and any data already written; save appends bytes and counts them; finish goes back
 * to write the header from that count and the record config, then closes the file. The count is
 * kept across start/finish pairs, so a second start continues after the earlier data.
 */
package com.example.newenergy.labage.helper;

import android.media.AudioFormat;

import com.example.newenergy.labage.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tech.oom.idealrecorder.IdealRecorder;

/**
 * 把录音的 PCM 数据写成 WAV 文件：start 留出文件头的位置（暂停后继续时接在已录的数据之后），save 追加数据，finish 补全文件头
 */
public class AudioFileHelper {
    private static final int HEADER_SIZE = 44;
    private String mSavePath;
    private IdealRecorder.RecordConfig mConfig;
    private RandomAccessFile mFile;
    private long mDataSize;

    public void setSavePath(String savePath) {
        mSavePath = savePath;
    }

    public void setRecorderConfig(IdealRecorder.RecordConfig config) {
        mConfig = config;
    }

    public void start() {
        try {
            File file = new File(mSavePath);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            // Only a fresh recording, with the count at zero, deletes an old file; a resumed one
            // keeps it.
            if (mDataSize == 0 && file.exists()) file.delete();
            mFile = new RandomAccessFile(file, "rw");
            // Seeking to 44 plus the count skips the header slot and earlier data: after 32000
            // bytes, writing resumes at offset 32044.
            mFile.seek(HEADER_SIZE + mDataSize);
        } catch (IOException e) {
            LogUtil.e("AudioFileHelper", "start: " + e.getMessage());
            // A failed open leaves mFile null, so save and finish then do nothing.
            mFile = null;
        }
    }

    public void save(byte[] data, int offset, int size) {
        if (mFile == null) return;
        try {
            mFile.write(data, offset, size);
            // The count grows only when write returns without an exception.
            mDataSize += size;
        } catch (IOException e) {
            LogUtil.e("AudioFileHelper", "save: " + e.getMessage());
        }
    }

    public void finish() {
        if (mFile == null) return;
        try {
            // The header is written last because its size fields depend on the final byte count.
            mFile.seek(0);
            mFile.write(header());
        } catch (IOException e) {
            LogUtil.e("AudioFileHelper", "finish: " + e.getMessage());
        } finally {
            try {
                mFile.close();
            } catch (IOException ignored) {
            }
            mFile = null;
        }
    }

    private byte[] header() {
        // Without a config it assumes 16000 Hz mono 16-bit; stereo and 8-bit are the only other
        // cases recognised, and anything else counts as mono 16-bit.
        int sampleRate = mConfig == null ? 16000 : mConfig.getSampleRate();
        int channels = mConfig != null && mConfig.getChannelConfig() == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int bits = mConfig != null && mConfig.getAudioFormat() == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        // 16000 Hz with 1 channel at 16 bits gives 32000 bytes per second and a block align of 2.
        int byteRate = sampleRate * channels * bits / 8;
        byte[] h = new byte[HEADER_SIZE];
        put(h, 0, "RIFF");
        // The RIFF size is the data size plus the 36 header bytes that follow this field.
        putInt(h, 4, (int) (mDataSize + 36));
        put(h, 8, "WAVEfmt ");
        putInt(h, 16, 16);
        putShort(h, 20, 1);
        putShort(h, 22, channels);
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        putShort(h, 32, channels * bits / 8);
        putShort(h, 34, bits);
        put(h, 36, "data");
        putInt(h, 40, (int) mDataSize);
        return h;
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void putInt(byte[] b, int at, int v) {
        // Little-endian, lowest byte first, as the WAV format requires.
        for (int i = 0; i < 4; i++) b[at + i] = (byte) (v >> (8 * i));
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }
}
