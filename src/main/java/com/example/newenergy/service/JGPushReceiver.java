/*
 * Receives JPush callbacks. Custom messages are only logged. An arriving notification whose extras
 * parse into a PushTypeBean posts a red-point refresh event on EventBus. A tapped notification is
 * routed by its tpp field to an ARouter screen, to an EventBus page switch plus the main screen,
 * or to the camera. The camera route calls toTakeVideoAndPhoto, which packs the receiver, context
 * and join point into a closure and passes it, with the method's Permissions annotation, to
 * PermissionsAspect's around advice; in this code the real body, toTakeVideoAndPhotoImpl, is
 * reached only through that closure's run.
 */
package com.example.newenergy.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.aop.Permissions;
import com.example.newenergy.labage.aop.PermissionsAspect;
import com.example.newenergy.labage.bean.PushTypeBean;
import com.example.newenergy.labage.utils.BuryingPointUtil;
import com.example.newenergy.labage.utils.JSONUtils;
import com.example.newenergy.labage.utils.LogUtil;

import java.lang.annotation.Annotation;

import me.bzcoder.mediapicker.camera.VideoCameraActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class JGPushReceiver extends JPushMessageReceiver {
    private static final String TAG = "MyReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtil.d("jiguang", customMessage.toString());
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        String notificationExtras = message.notificationExtras;
        // Missing extras, or extras that parse to null, post nothing. Any extras that do parse
        // trigger the refresh, whatever the bean holds.
        if (notificationExtras != null) {
            PushTypeBean pushTypeBean = JSONUtils.Json2Object(notificationExtras, PushTypeBean.class);
            if (pushTypeBean != null) {
                //刷新小红点
                EventBus.getDefault().post(new MessageEvent("main", "refresh_red_point"));
            }
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        String notificationExtras = message.notificationExtras;
        if (notificationExtras != null) {
            // The extras are parsed the same way as on arrival, but here tpp must also be present
            // before any routing happens.
            PushTypeBean pushTypeBean = JSONUtils.Json2Object(notificationExtras, PushTypeBean.class);
            if (pushTypeBean != null && pushTypeBean.getTpp() != null) {
                // The switch dispatches on the tpp value; an unmatched value does nothing, so the
                // tap opens no screen. A null tpp skips the string switch.
                switch (pushTypeBean.getTpp()) {
                    case "red_packet_detail":
                        ARouter.getInstance().build("/mine/IntegralActivity")
                                .withInt("type", 1)
                                .navigation();
                        break;
                    case "clue_new_list":
                        //显示新线索列表
                        EventBus.getDefault().post(new MessageEvent("DEFAULT_CHANGE_PAGE", "clue"));
                        // The page-switch event only reaches subscribers that are already
                        // registered, so the same choice is also sent to MainActivity as
                        // fragment_flag 1.
                        ARouter.getInstance().build("/main/MainActivity").withInt("fragment_flag", 1).navigation();
                        break;
                    case "order_all_list":
                        //显示订单界面
                        ARouter.getInstance().build("/order/OrderActivity").navigation();
                        break;
                    // The call goes through the advised toTakeVideoAndPhoto rather than the Impl,
                    // so the aspect sees the Permissions annotation first.
                    case "short_video":
                        //跳转短视频
                        toTakeVideoAndPhoto(context);
                        break;
                    case "red_packet":
                        //红包部分
                        ARouter.getInstance().build("/mine/ExchangeActivity").navigation();
                        break;
                }
            }
        }
    }

    // Body of toTakeVideoAndPhoto, invoked through the aspect's around closure
    static final void toTakeVideoAndPhotoImpl(JGPushReceiver receiver, Context context, JoinPoint joinPoint) {
        // A receiver context is not an Activity, so the camera needs its own task.
        context.startActivity(new Intent(context, VideoCameraActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The burying point is recorded only after startActivity returns normally.
        BuryingPointUtil.buryingPoint("short_video_btn");
    }

    /**
     * The four permissions listed here are what the aspect receives. The method body does no
     * camera work itself; it builds the join point and closure and lets the advice decide whether
     * to proceed.
     */
    @Permissions({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    })
    public void toTakeVideoAndPhoto(Context context) {
        // Any throwable from the advice, checked or not, escapes unchanged through sneakyThrow,
        // even though the method declares no throws clause.
        try {
            JoinPoint joinPoint = Factory.makeJP(toTakeVideoAndPhotoJoinPoint, this, this, context);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            // The order this, context, joinPoint must match the indices that the closure's run
            // casts from its state array.
            Object[] closureState = {this, context, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new ToTakeVideoAndPhotoClosure(closureState).linkClosureAndJoinPoint(69648);
            // The reflective annotation lookup is cached in a static field after the first call.
            // Two concurrent first calls would both look it up and store the same annotation.
            Annotation annotation = toTakeVideoAndPhotoAnnotation;
            if (annotation == null) {
                // The lookup is by name and Context parameter. Renaming the method or changing its
                // parameters makes getDeclaredMethod throw NoSuchMethodException, which then
                // propagates through sneakyThrow.
                annotation = JGPushReceiver.class.getDeclaredMethod("toTakeVideoAndPhoto", Context.class)
                        .getAnnotation(Permissions.class);
                toTakeVideoAndPhotoAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast to T, so the original object is rethrown. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Set once by the static initializer and shared by every call to build the runtime join point.
     */
    private static JoinPoint.StaticPart toTakeVideoAndPhotoJoinPoint = null;
    private static Annotation toTakeVideoAndPhotoAnnotation = null;

    static {
        Factory factory = new Factory("JGPushReceiver.java", JGPushReceiver.class);
        // The signature strings (name, declaring type, parameter type and name, void return)
        // describe toTakeVideoAndPhoto and must change with its real signature.
        toTakeVideoAndPhotoJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "toTakeVideoAndPhoto",
                "com.example.newenergy.service.JGPushReceiver", "android.content.Context", "context", "", "void"), 117);
    }


}
