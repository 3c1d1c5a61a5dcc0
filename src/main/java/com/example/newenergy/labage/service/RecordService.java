/*
 * Records microphone audio as a foreground service, writes it to a file in the app cache, and
 * reports elapsed time and waveform samples to a RecordInfoListener. onCreate builds and posts the
 * recording notification and registers a call-state listener that only logs. Clients bind and call
 * RecordBinder in order: setRecordInfoListener, initRecordConfig, startRecord, and later
 * stopRecord. startRecord names the file, configures IdealRecorder and AudioFileHelper, and starts
 * both in the foreground. The recorder's StatusListener callbacks then run the one-second timer
 * and pass samples to the file helper until recording stops.
 */
package com.example.newenergy.labage.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;

import com.example.newenergy.R;
import com.example.newenergy.labage.helper.AudioFileHelper;
import com.example.newenergy.labage.interfaces.RecordInfoListener;
import com.example.newenergy.labage.ui.audiorecord.AudioRecordActivity;
import com.example.newenergy.labage.utils.DateUtils;
import com.example.newenergy.labage.utils.FileUtil;
import com.example.newenergy.labage.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import tech.oom.idealrecorder.IdealRecorder;
import tech.oom.idealrecorder.StatusListener;
import tech.oom.idealrecorder.utils.BytesTransUtil;

public class RecordService extends Service {

    /**
     * Elapsed recording time, reset to 0 by startRecord and raised by 1000 on each timer tick;
     * getCurrentTime returns it.
     */
    private long currentMilliseconds = 0;
    /**
     * Whole seconds taken from currentMilliseconds when recording stops, e.g. 65000 ms gives 65.
     */
    private int seconds = 0;
    private String fileName;
    /**
     * Used both by the notify call in onCreate and by startForeground, so the foreground service
     * reuses the notification already shown and does not add a second one.
     */
    private int NOTIFICATION_ID = 1;// 通知的id

    /**
     * Subscription of the one-second timer, disposed when recording stops and when the service is
     * destroyed.
     */
    private Disposable disposable;
    private RecordInfoListener mRecordInfoListener;
    private IdealRecorder idealRecorder;
    private IdealRecorder.RecordConfig recordConfig;
    private AudioFileHelper mAudioFileHelper;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private MyListener mPhoneStateListener;

    public RecordService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AddTmpListener();
        //开启前台通知
        mNotification = createForegroundNotification();
        // createForegroundNotification also assigns mNotificationManager, so it must run before
        // this notify call or the manager would still be null.
        mNotificationManager.notify(NOTIFICATION_ID, mNotification);
    }

    public void AddTmpListener() {
        mPhoneStateListener = new MyListener();
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // If the device has no telephony service, no call-state listener is registered.
        if (tm != null) {
            tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    class MyListener extends PhoneStateListener {

        public MyListener() {
            super();
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Each case only logs or ignores the state; recording goes on during a call.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    break;
                case TelephonyManager.CALL_STATE_RINGING:// 来电状态，接电话
                    LogUtil.d("CALL_STATE_RINGING");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:// 开始通话
                    LogUtil.d("CALL_STATE_OFFHOOK");
                    break;
                default:
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new RecordBinder();
    }

    public class RecordBinder extends Binder {

        /**
         * 设置录音状态接口
         *
         * @param recordInfoListener
         */
        public void setRecordInfoListener(RecordInfoListener recordInfoListener) {
            mRecordInfoListener = recordInfoListener;
        }

        /**
         * 初始化录音参数
         */
        public void initRecordConfig() {
            // Must run before startRecord, because record passes recordConfig to both the file
            // helper and the recorder.
            idealRecorder = IdealRecorder.getInstance();
            // 22050 samples per second, mono, 16 bits each, gives 22050 × 2 = 44100 bytes of raw
            // audio per second.
            recordConfig = new IdealRecorder.RecordConfig(
                    MediaRecorder.AudioSource.MIC,//麦克风录音
                    22050,//22050k的采样赫兹，兼容性好，可以进行音频编辑，音频还原度高
                    AudioFormat.CHANNEL_IN_MONO,//单声道录音
                    AudioFormat.ENCODING_PCM_16BIT//这个参数是用于采样数据的格式，目前能保证在所有设备支持的格式是PCM 16bit。
            );
        }

        /**
         * 开始录音
         */
        public void startRecord() {
            // The name is the start time in milliseconds plus ".mp3"; getFileName returns it until
            // the next startRecord.
            fileName = (System.currentTimeMillis() + ".mp3");
            currentMilliseconds = 0;
            record();
        }

        private StatusListener statusListener = new StatusListener() {

            @Override
            public void onStartRecording() {
                // The elapsed-time timer starts when the recorder reports that recording began,
                // not when start was called.
                countDownTimer();
            }

            @Override
            public void onVoiceVolume(int volume) {

            }

            @Override
            public void onRecordData(short[] data, int length) {
                // Every 60th sample goes to the waveform listener: with length 1200 that is
                // samples 0, 60, …, 1140, twenty values. mRecordInfoListener has no null check
                // here, so setRecordInfoListener must be called before recording.
                for (int i = 0; i < length; i += 60) {
                    mRecordInfoListener.onAddWaveData(data[i]);
                }
                byte[] buffer = null;
                // The data array is converted to bytes, and the full converted buffer is handed to
                // the file helper.
                buffer = BytesTransUtil.getInstance().Shorts2Bytes(data);
                mAudioFileHelper.save(buffer, 0, buffer.length);
            }

            @Override
            public void onRecordError(int code, String errorMsg) {

            }

            @Override
            public void onFileSaveFailed(String error) {

            }

            @Override
            public void onFileSaveSuccess(String fileUri) {

            }

            @Override
            public void onStopRecording() {
                // The timer is disposed right after this, so the seconds value reflects the last
                // tick.
                seconds = (int) (currentMilliseconds / 1000);
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        };

        private void record() {
            mAudioFileHelper = new AudioFileHelper();
            //设置录音文件保存位置
            mAudioFileHelper.setSavePath(FileUtil.getCachePath(getApplicationContext()) + File.separator + "Voices" + File.separator + fileName);
            mAudioFileHelper.setRecorderConfig(recordConfig);
            // Integer.MAX_VALUE milliseconds, about 24.8 days, leaves recording running until
            // stopRecord in practice.
            idealRecorder.setRecordConfig(recordConfig)//录音参数
                    .setMaxRecordTime(Integer.MAX_VALUE)//最大录音时间，毫秒为单位
                    .setVolumeInterval(200);//音量大小回调
            idealRecorder.setStatusListener(statusListener);
            start();
        }

        /**
         * 开始录音
         */
        public void start() {
            // startForeground is called before the recorder starts, so recording happens while the
            // service is in the foreground.
            startForeground(NOTIFICATION_ID, mNotification);
            idealRecorder.start();
            mAudioFileHelper.start();
        }

        public void stopRecord() {
            // Passing true removes the notification along with the foreground state.
            stopForeground(true);
            idealRecorder.stop();
            mAudioFileHelper.finish();
        }

        /**
         * 获取文件名称
         *
         * @return
         */
        public String getFileName() {
            return fileName;
        }

        /**
         * 获取当前录音时间
         *
         * @return
         */
        public Long getCurrentTime() {
            return currentMilliseconds;
        }

        private void countDownTimer() {
            // With an initial delay of 0 the first tick fires at once, then one per second; since
            // each tick adds 1000, the listener sees one second right away, and 3000 ms after
            // three ticks.
            Observable observable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
            // observeOn puts onNext on the main thread, so onTimeUpdate is called there.
            observable.subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Keeps the subscription so that onStopRecording and onDestroy can dispose it.
                    disposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    currentMilliseconds = currentMilliseconds + 1000;
                    String formatMinutes = DateUtils.getFormatHMS(currentMilliseconds);
                    mRecordInfoListener.onTimeUpdate(formatMinutes);
                    LogUtil.d(observable + "");
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPhoneStateListener = null;
        // Stops the timer if recording was still running when the service was destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        stopForeground(true);
    }

    /**
     * 创建前台服务通知
     *
     * @return
     */
    private Notification createForegroundNotification() {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        final String CHANNEL_ID = "notification_channel_id_01";
        // Notification channels exist only from Android O; on earlier versions NotificationCompat
        // ignores the channel id passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String CHANNEL_NAME = "Foreground Service Notification";
            NotificationChannel notificationChannel = new NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel description");
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
        }

        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);

        String notifyText = "正在录音...";// 通知的标题

        notifyBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notifyBuilder.setTicker(notifyText);//[通知首次到来时，出现后又立即消失的文字]。

        notifyBuilder.setContentTitle(notifyText);
        notifyBuilder.setWhen(System.currentTimeMillis());
        // Tapping the notification opens AudioRecordActivity; FLAG_UPDATE_CURRENT updates an
        // existing PendingIntent with the same request code rather than creating another.
        notifyBuilder.setContentIntent(PendingIntent.getActivity(this, NOTIFICATION_ID, new Intent(this, AudioRecordActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));// 设置PendingIntent。

        Notification notification = notifyBuilder.build();

        return notification;
    }
}
