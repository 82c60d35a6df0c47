/*
 * Stores one reminder through BdayDbHelper, then hands AlarmReceiver intents to it directly. An id
 * with no row posts nothing, and the stored id posts a notification whose text contains the
 * reminder's name.
 */
package com.WelleTo.bdayNotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.birthday.BdayDbHelper;
import app.birthday.BdayReminder;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void theAlarmOfAStoredReminderPostsItsNotificationAndADeletedOneNothing() {
        Application app = RuntimeEnvironment.getApplication();
        BdayReminder reminder = new BdayReminder();
        reminder.name = "Ana";
        long id = new BdayDbHelper(app).insertReminder(reminder);
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        // id + 1 has no row, because only one reminder was inserted.
        new AlarmReceiver().onReceive(app, new Intent().putExtra("BDayId", id + 1));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        new AlarmReceiver().onReceive(app, new Intent().putExtra("BDayId", id));
        // The receiver uses the row id, cast to int, as the notification id.
        Notification posted = shadowOf(manager).getNotification((int) id);
        assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Ana"));
        // One notification in all, so the id with no row added none.
        assertEquals(1, shadowOf(manager).size());
    }
}
