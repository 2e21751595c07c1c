/*
 * Checks the push-message service, its background job and two small view helpers without a device.
 * receive is the shared path for the push tests. It installs a WorkManager that runs jobs on the
 * calling thread, delivers one message straight to a freshly created service, and polls until
 * notification 0 is posted. The remaining tests build a bare host activity and drive the keyboard
 * task and the text-field icon delegates directly. They check the field, the icon and
 * Robolectric's input-method state.
 */
package com.dorteren.emojistan;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.dorteren.emojistan.Activity.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.handlers.ClickDispatcher;
import app.handlers.KeyboardShowTask;
import textfield.ClearTextIconDelegate;
import textfield.PasswordToggleIconDelegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushAndHandlersTest extends AppTestBase {
    private static final Context CONTEXT = RuntimeEnvironment.getApplication();

    /**
     * Returns the notification posted under id 0, or null if none appears within the polling
     * window. WorkManager is initialised for the test before the service runs, since handling the
     * message may enqueue work.
     */
    private static Notification receive(Map<String, String> data) throws InterruptedException {
        WorkManagerTestInitHelper.initializeTestWorkManager(CONTEXT,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage("sender", data, new RemoteMessage.Notification("Title", "Body", null)));
        NotificationManager manager = (NotificationManager) CONTEXT.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification waits for the (failing) load of its picture on Glide's threads.
        for (int i = 0; i < 100 && shadowOf(manager).getNotification(0) == null; i++) {
            idle(20);
            Thread.sleep(20);
        }
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void notificationWithALinkOpensTheLink() throws Exception {
        Notification notification = receive(Map.of("link", "https://example.com/news"));
        // The notification is expected on the app_notification channel, with the message's
        // notification title as its title.
        assertEquals("app_notification", notification.getChannelId());
        assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE));
        // The pending intent's saved intent is what a tap on the notification would start.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/news"), intent.getData());
    }

    @Test
    public void notificationWithoutALinkOpensTheApp() throws Exception {
        Notification notification = receive(Collections.emptyMap());
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        // Without a link, the tap target is the app's main activity instead of a VIEW intent.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void dataPayloadRunsTheBackgroundJob() throws Exception {
        receive(Map.of("link", "https://example.com"));
        // WorkManager tags each request with its worker's class name, so this finds the job the
        // message enqueued. With the synchronous executor, that job has already finished.
        List<WorkInfo> jobs = WorkManager.getInstance(CONTEXT).getWorkInfosByTag(MyWorker.class.getName()).get();
        assertEquals(1, jobs.size());
        assertEquals(WorkInfo.State.SUCCEEDED, jobs.get(0).getState());
    }

    @Test
    public void newTokenIsOnlyLogged() {
        // Cleared first so that only logs from this call can match.
        ShadowLog.clear();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("t0k3n");
        NotificationManager manager = (NotificationManager) CONTEXT.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(0));
        assertTrue(ShadowLog.getLogsForTag("Emojistan").stream().anyMatch(log -> log.msg.contains("t0k3n")));
    }

    @Test
    public void keyboardShowsForAField() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(host);
        // The field is placed in the host's window before the task runs, because the test checks
        // the input method's soft-input state for it.
        host.setContentView(field);
        new KeyboardShowTask(field).run();
        assertTrue(shadowOf((InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    @Test
    public void textFieldIconsClearTheTextAndToggleThePassword() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(host);
        View icon = new View(host);
        LinearLayout layout = new LinearLayout(host);
        layout.addView(field);
        layout.addView(icon);
        host.setContentView(layout);
        field.setText("secret");
        // A click on the clear icon empties the field and also hides the icon itself.
        new ClickDispatcher(5, new ClearTextIconDelegate(field, icon)).onClick(icon);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());

        field.setText("password");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is put at 3 so the test can check that switching the transformation method
        // keeps the selection, both when revealing and when hiding again.
        field.setSelection(3);
        ClickDispatcher toggle = new ClickDispatcher(7, new PasswordToggleIconDelegate(field, icon));
        // The first click reveals the text by removing the transformation and marks the icon
        // selected, and the second restores masking and clears the mark. The same dispatcher is
        // reused, so the toggle state is read from the field and the icon.
        toggle.onClick(icon);
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(icon.isSelected());
        toggle.onClick(icon);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        assertFalse(icon.isSelected());
    }
}
