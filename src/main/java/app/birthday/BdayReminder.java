/*
 * Serializable record of one birthday reminder; BdayDbHelper.insertReminder copies every field
 * except id into a table column.
 */
package app.birthday;

import java.io.Serializable;

public final class BdayReminder implements Serializable {

    public int id;
    public int dataType = 0;
    public String notifyDate;
    public String notifyTime;
    public int notifyIs;
    public String date;
    public String name;
}
