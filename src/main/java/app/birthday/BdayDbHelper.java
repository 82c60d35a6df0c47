/*
 * Opens the birthday reminder SQLite database and inserts reminder rows into its single
 * BDayReminder table. The constructor opens the writable connection at once, so the table exists
 * before any insert runs.
 */
package app.birthday;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class BdayDbHelper extends SQLiteOpenHelper {
    public static final int defaultFlag = 0;
    public final SQLiteDatabase db;

    public BdayDbHelper(Context context) {
        // Version 1 of "bday_reminder.db"; raising this number makes the next open call onUpgrade.
        super(context, "bday_reminder.db", null, 1);
        // Opening here runs onCreate on first use, so db is ready when insertReminder is called;
        // it throws if the database cannot be opened.
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE BDayReminder (Bday_Id INTEGER PRIMARY KEY AUTOINCREMENT, Bday_Name TEXT, Bday_Date TEXT,Notify_Date TEXT,Notify_Time TEXT,Notify_Is INTEGER,bday_data_type INTEGER);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table and every stored reminder, then recreates it with the same
        // schema as onCreate.
        db.execSQL("DROP TABLE IF EXISTS BDayReminder");
        db.execSQL("CREATE TABLE BDayReminder (Bday_Id INTEGER PRIMARY KEY AUTOINCREMENT, Bday_Name TEXT, Bday_Date TEXT,Notify_Date TEXT,Notify_Time TEXT,Notify_Is INTEGER,bday_data_type INTEGER);");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }


    /**
     * Bday_Id is not put, so SQLite assigns the next autoincrement id. SQLiteDatabase.insert
     * returns that row id, or -1 if the insert fails. The BdayReminder's id field is not updated.
     */
    public long insertReminder(BdayReminder reminder) {
        ContentValues values = new ContentValues();
        values.put("Bday_Name", reminder.name);
        values.put("Bday_Date", reminder.date);
        values.put("Notify_Date", reminder.notifyDate);
        values.put("Notify_Time", reminder.notifyTime);
        values.put("Notify_Is", reminder.notifyIs);
        values.put("bday_data_type", reminder.dataType);
        return db.insert("BDayReminder", null, values);
    }



}
