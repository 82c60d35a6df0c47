/*
 * The alarm's intent carries only a row id. The receiver reads that reminder's name from the
 * BDayReminder table and posts a notification that opens the reminder list. On Android 8 and later
 * the channel is created on every receive, and the row id serves as both the request code and the
 * notification id.
 */
package com.WelleTo.bdayNotify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.WelleTo.R;
import com.WelleTo.ui.bdayReminder.BdayReminderListActivity;

import app.birthday.BdayDbHelper;

/**
 * Fires at a reminder's notify time (extra "BDayId", the row id) and posts the birthday
 * notification. A reminder deleted in the meantime posts nothing.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "bday_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives -1, which is then looked up like any other id.
        long id = intent.getLongExtra("BDayId", -1L);
        String name = null;
        BdayDbHelper dbHelper = new BdayDbHelper(context);
        // try-with-resources closes the cursor before the finally block closes the helper.
        try (Cursor cursor = dbHelper.db.query("BDayReminder", new String[]{"Bday_Name"}, "Bday_Id = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } finally {
            dbHelper.close();
        }
        if (name == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this on each alarm leaves a single channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.str_notify_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        // Using the row id as request code gives each reminder its own PendingIntent, and
        // FLAG_IMMUTABLE is required on Android 12 and later.
        PendingIntent open = PendingIntent.getActivity(context, (int) id,
                new Intent(context, BdayReminderListActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_bday_notify)
                .setContentTitle(context.getString(R.string.str_notify_title))
                .setContentText(context.getString(R.string.str_notify_text, name))
                .setContentIntent(open)
                .setAutoCancel(true);
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (manager.areNotificationsEnabled()) {
            // The id is the same for each reminder, so a later alarm for it replaces its
            // notification. When the user has turned notifications off, nothing is posted.
            manager.notify((int) id, builder.build());
        }
    }
}
