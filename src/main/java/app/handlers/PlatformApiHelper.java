/*
 * Static wrappers around Android platform calls: notification channel creation and lookup, audio
 * focus requests, a StrictMode detector, uniform text auto-sizing and video audio focus. Each
 * channel getter and creator pair shares one channel ID string, so a lookup can find a channel
 * built by its matching creator once that channel is registered with the manager.
 */
package app.handlers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;
import android.widget.TextView;
import android.widget.VideoView;

public abstract class PlatformApiHelper {
    public static NotificationChannel createAppNotificationChannel() {
        return new NotificationChannel("app_notification", "App Notification", 3);
    }

    public static NotificationChannel getGmsChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this ID has been registered.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createGmsChannel(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilder() {
        return new AudioFocusRequest.Builder(2);
    }

    public static void noopH() {
    }

    public static void requestAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // Passes the built request to AudioManager; the focus result it returns is discarded.
        audioManager.requestAudioFocus(audioFocusRequest);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void setAutoSizeUniform(TextView textView) {
        // Text scales between 10 and 100 in steps of 2; the last argument gives the unit for those
        // sizes.
        textView.setAutoSizeTextTypeUniformWithConfiguration(10, 100, 2, 1);
    }

    public static void setVideoAudioFocus(VideoView videoView) {
        videoView.setAudioFocusRequest(2);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null until the fallback channel has been registered.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String str) {
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static void noopT() {
    }
}
