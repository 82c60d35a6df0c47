/*
 * Feeds a RecyclerView one of three row kinds, chosen once per adapter by viewType. Type 0 shows
 * birthday reminders with a countdown to their notify moment. Type 1 shows reminders with a
 * formatted time and an open or closed status. Any other value shows song thumbnails loaded from
 * app assets. onCreateViewHolder inflates the matching layout and checks that each required child
 * view exists, and onBindViewHolder fills that holder from the same position in items. The payload
 * overload refreshes only a countdown row's four timer fields when any payload is supplied.
 */
package app.reminder.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SevenViewBinding;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.model.bdaySong.SongsMaster;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.internal.ads.CountdownItemBinding;
import com.google.android.gms.internal.measurement.BindingOrQuery;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.birthday.BdayDbHelper;
import app.birthday.BdayReminder;
import app.ui.stickers.StickerClickListener;
import app.state.AppState;
import data.DataSource;
import events.EventRegistry;
import reminders.ReminderViewHolder;
import songs.BdaySongViewHolder;
import util.DimensionUtils;

public final class ReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed for the adapter's life and read by getItemCount, both bind methods and
     * onCreateViewHolder. onCreateViewHolder ignores its itemType parameter, so every row in one
     * adapter is the same kind.
     */
    public final int viewType;
    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * Typed Object because it holds either the DataSource passed to the first constructor or a
     * BdayDbHelper that the second constructor creates.
     */
    public final Object dataSource;
    /**
     * Raw list whose element type must match viewType: BdayReminder for 0 and 1, SongsMaster
     * otherwise. onBindViewHolder() casts each element and throws on a mismatch.
     */
    public ArrayList items;

    /**
     * Always sets viewType to 2, so adapters built this way take the default, song-thumbnail path
     * in every switch; items starts empty.
     */
    public ReminderAdapter(Activity activity, DataSource dataSource) {
        this.viewType = 2;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = new ArrayList();
        this.dataSource = dataSource;
    }

    @Override
    public final int getItemCount() {
        // Each branch returns items.size(), or 0 when items is null or empty; a null list can
        // occur because items is a public, non-final field.
        switch (this.viewType) {
            case 0: {
                ArrayList list = this.items;
                if (list == null || list.size() <= 0 || this.items.size() <= 0) {
                    return 0;
                }
                return this.items.size();
            }
            case 1: {
                ArrayList list = this.items;
                if (list == null || list.size() <= 0 || this.items.size() <= 0) {
                    return 0;
                }
                return this.items.size();
            }
            default: {
                ArrayList list = this.items;
                if (list == null || list.size() <= 0 || this.items.size() <= 0) {
                    return 0;
                }
                return this.items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds by this.viewType, not by the holder's type. Every holder therefore has to come
        // from onCreateViewHolder() of the same adapter.
        switch (this.viewType) {
            case 0: {
                holder.setIsRecyclable(true);
                final CountdownItemBinding views = ((CountdownViewHolder) holder).views;
                ((TextView) views.name).setText(((BdayReminder) this.items.get(position)).name);
                ((TextView) views.birthday).setText(" : " + ((BdayReminder) this.items.get(position)).date);
                ((TextView) views.nextBirthday).setText(" : " + ((BdayReminder) this.items.get(position)).notifyDate);
                // Passes notifyDate, a space and notifyTime to EventRegistry.concat, then parses
                // the result with AppState.DATE_FORMAT. If the text does not fit that pattern, the
                // ParseException is caught below and the four timer views keep their earlier text,
                // which on a recycled holder came from a previous row.
                final String dateTime = EventRegistry.concat(((BdayReminder) this.items.get(position)).notifyDate, " ", ((BdayReminder) this.items.get(position)).notifyTime);
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(AppState.DATE_FORMAT);
                try {
                    final Date notifyAt = simpleDateFormat.parse(dateTime);
                    final Date now = new Date();
                    // Counts down while the notify moment is now or later; the same instant gives
                    // time 0 and shows 00 in each field. Once the moment has passed, all four
                    // fields are zeroed.
                    if (!now.after(notifyAt)) {
                        // Milliseconds left, split below into whole days plus the remaining hours,
                        // minutes and seconds.
                        final long time = notifyAt.getTime() - now.getTime();
                        // Example: 90,061,000 ms gives days 1, hours 25 % 24 = 1, minutes 1,501 %
                        // 60 = 1 and seconds 90,061 % 60 = 1, shown as 01 01 01 01. %02d only sets
                        // a minimum width, so 100 or more days prints three digits.
                        final long days = time / 86400000;
                        final long hours = time / 3600000 % 24;
                        final long minutes = time / 60000 % 60;
                        final long seconds = time / 1000 % 60;
                        ((TextView) views.days).setText(String.format("%02d", days));
                        ((TextView) views.hours).setText(String.format("%02d", hours));
                        ((TextView) views.minutes).setText(String.format("%02d", minutes));
                        ((TextView) views.seconds).setText(String.format("%02d", seconds));
                    }
                    else {
                        ((TextView) views.days).setText(String.format("%03d", 0));
                        ((TextView) views.hours).setText(String.format("%02d", 0));
                        ((TextView) views.minutes).setText(String.format("%02d", 0));
                        ((TextView) views.seconds).setText(String.format("%02d", 0));
                    }
                }
                catch (ParseException ex) {
                    ex.printStackTrace();
                }
            }
            // The break keeps case 0 from falling into the reminder-list branch and binding the
            // same holder a second time.
            break;
            case 1: {
                holder.setIsRecyclable(true);
                final SevenViewBinding views = ((ReminderViewHolder) holder).views;
                ((TextView) views.d).setText(((BdayReminder) this.items.get(position)).name);
                ((TextView) views.a).setText(" : " + ((BdayReminder) this.items.get(position)).date);
                ((TextView) views.e).setText(" : " + ((BdayReminder) this.items.get(position)).notifyDate);
                // Rewrites the 24-hour notifyTime in 12-hour form; for example, 18:30:00 becomes
                // 06:30 PM with the default locale's AM/PM marker. A bad time string is caught,
                // and that view keeps its earlier text.
                try {
                    final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                    ((TextView) views.f).setText("Time : " + new SimpleDateFormat("hh:mm a").format(timeFormat.parse(((BdayReminder) this.items.get(position)).notifyTime)));
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                // This is a separate try block, so a failure while formatting the time above does
                // not stop the status from being set.
                try {
                    // Uses a fixed yyyy-MM-dd HH:mm:ss pattern on notifyDate and notifyTime joined
                    // by a space, while the countdown branch parses with AppState.DATE_FORMAT.
                    final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    final Calendar now = Calendar.getInstance();
                    final Date notifyAt = dateTimeFormat.parse(((BdayReminder) this.items.get(position)).notifyDate + " " + ((BdayReminder) this.items.get(position)).notifyTime);
                    final Calendar notifyCalendar = Calendar.getInstance();
                    notifyCalendar.setTime(notifyAt);
                    // A notify moment at or before now, where compareTo gives 0 or less, shows
                    // Close on the close background; a later moment shows Active on the active
                    // background.
                    if (notifyCalendar.compareTo(now) <= 0) {
                        ((TextView) views.g).setText("Close");
                        ((TextView) views.g).setBackground(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.bg_reminder_close, null));
                    }
                    else {
                        ((TextView) views.g).setText("Active");
                        ((TextView) views.g).setBackground(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.bg_reminder_active, null));
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            break;
            default: {
                holder.setIsRecyclable(true);
                final BdaySongViewHolder bdaySongViewHolder = (BdaySongViewHolder)holder;
                // Builds an asset URI from the song's thumbnail name inside the app's bdaysong
                // asset folder.
                final Uri thumbUri = Uri.parse("file:///android_asset/bdaysong/" + ((SongsMaster) this.items.get(position)).getThumb_name());
                // Glide loads the image into the card view with a cross-fade and shows the
                // placeholder drawable both while loading and when loading fails. A new load on a
                // recycled holder replaces the earlier request for that view.
                Glide.with(this.activity).load(thumbUri).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.placeholder_image, this.activity.getTheme()))
                        .error(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.placeholder_image, this.activity.getTheme())).into((AppCompatImageView) bdaySongViewHolder.views.c);
                ((AppCompatImageView) bdaySongViewHolder.views.c).setOnClickListener(new StickerClickListener(this, position, bdaySongViewHolder, 1));
            }
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, final List<Object> list) {
        // Only viewType 0 looks at payloads, and only at whether the list is empty. Type 1 and any
        // other value match default and do a full bind; listing default first does not change how
        // the switch matches.
        switch (this.viewType) {
            default: {
                this.onBindViewHolder(holder, position);
                return;
            }
            case 0: {
                // An empty payload list means a full rebind was requested, so the two-argument
                // bind runs and fills every field.
                if (list.isEmpty()) {
                    this.onBindViewHolder(holder, position);
                }
                else {
                    final CountdownViewHolder countdownViewHolder = (CountdownViewHolder)holder;
                    // Same parse and arithmetic as the countdown in onBindViewHolder(). The two must stay
                    // matching, or a payload refresh shows different numbers than a full bind.
                    final String dateTime = EventRegistry.concat(((BdayReminder) this.items.get(position)).notifyDate, " ", ((BdayReminder) this.items.get(position)).notifyTime);
                    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(AppState.DATE_FORMAT);
                    try {
                        final Date notifyAt = simpleDateFormat.parse(dateTime);
                        final Date now = new Date();
                        if (!now.after(notifyAt)) {
                            final long time = notifyAt.getTime() - now.getTime();
                            final long days = time / 86400000;
                            final long hours = time / 3600000 % 24;
                            final long minutes = time / 60000 % 60;
                            final long seconds = time / 1000 % 60;
                            ((TextView) countdownViewHolder.views.days).setText(String.format("%02d", days));
                            ((TextView) countdownViewHolder.views.hours).setText(String.format("%02d", hours));
                            ((TextView) countdownViewHolder.views.minutes).setText(String.format("%02d", minutes));
                            ((TextView) countdownViewHolder.views.seconds).setText(String.format("%02d", seconds));
                        }
                        else {
                            ((TextView) countdownViewHolder.views.days).setText(String.format("%03d", 0));
                            ((TextView) countdownViewHolder.views.hours).setText(String.format("%02d", 0));
                            ((TextView) countdownViewHolder.views.minutes).setText(String.format("%02d", 0));
                            ((TextView) countdownViewHolder.views.seconds).setText(String.format("%02d", 0));
                        }
                    }
                    catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int itemType) {
        final int type = this.viewType;
        // Starts as the notify-date ID because neither lookup chain below sets id when that view
        // is absent; that branch reaches the throw with this initial value.
        int id = R.id.tv_notify_date;
        switch (type) {
            case 0: {
                // attachToRoot is false because RecyclerView adds the item view itself; the parent
                // is passed so that its layout params apply to the inflated root.
                final View itemView = this.inflater.inflate(R.layout.view_countdown_item, recyclerView, false);
                // Each required child is looked up in turn. The first one found null records its
                // ID and drops to the throw, so a layout edit that removes or renames a view fails
                // at creation rather than during bind.
                final LinearLayoutCompat deleteButton = (LinearLayoutCompat) DimensionUtils.findChildView(itemView, R.id.btn_delete_reminder);
                if (deleteButton != null) {
                    final LinearLayoutCompat editButton = (LinearLayoutCompat) DimensionUtils.findChildView(itemView, R.id.btn_edit_reminder);
                    if (editButton != null) {
                        final TextView bdayDate = (TextView)DimensionUtils.findChildView(itemView, R.id.tv_bday_date);
                        if (bdayDate != null) {
                            final TextView bdayName = (TextView)DimensionUtils.findChildView(itemView, R.id.tv_bday_name);
                            if (bdayName != null) {
                                final TextView days = (TextView)DimensionUtils.findChildView(itemView, R.id.tv_days);
                                if (days != null) {
                                    final TextView hours = (TextView)DimensionUtils.findChildView(itemView, R.id.tv_hours);
                                    if (hours != null) {
                                        final TextView minutes = (TextView)DimensionUtils.findChildView(itemView, R.id.tv_minutes);
                                        if (minutes != null) {
                                            final TextView notifyDate = (TextView)DimensionUtils.findChildView(itemView, R.id.tv_notify_date);
                                            if (notifyDate != null) {
                                                final TextView seconds = (TextView)DimensionUtils.findChildView(itemView, R.id.tv_seconds);
                                                if (seconds != null) {
                                                    // The holder's constructor also attaches the delete
                                                    // button's listener, so each row is wired once here
                                                    // rather than on every bind.
                                                    return new CountdownViewHolder(this, new CountdownItemBinding((LinearLayoutCompat)itemView, deleteButton, editButton, bdayDate, bdayName, days, hours, minutes, notifyDate, seconds));
                                                }
                                                id = R.id.tv_seconds;
                                            }
                                        }
                                        else {
                                            id = R.id.tv_minutes;
                                        }
                                    }
                                    else {
                                        id = R.id.tv_hours;
                                    }
                                }
                                else {
                                    id = R.id.tv_days;
                                }
                            }
                            else {
                                id = R.id.tv_bday_name;
                            }
                        }
                        else {
                            id = R.id.tv_bday_date;
                        }
                    }
                    else {
                        id = R.id.btn_edit_reminder;
                    }
                }
                else {
                    id = R.id.btn_delete_reminder;
                }
                // Reached only when a lookup returned null; getResourceName turns the recorded ID
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
            }
            case 1: {
                // Same check-then-throw scheme as case 0, for a layout that has no edit button or
                // timer views.
                final View itemView = this.inflater.inflate(R.layout.view_reminder_item, recyclerView, false);
                final LinearLayoutCompat deleteButton = (LinearLayoutCompat) DimensionUtils.findChildView(itemView, R.id.btn_delete_reminder);
                if (deleteButton != null) {
                    final TextView bdayDate = (TextView)DimensionUtils.findChildView(itemView, R.id.tv_bday_date);
                    if (bdayDate != null) {
                        final TextView bdayName = (TextView)DimensionUtils.findChildView(itemView, R.id.tv_bday_name);
                        if (bdayName != null) {
                            final TextView notifyDate = (TextView)DimensionUtils.findChildView(itemView, R.id.tv_notify_date);
                            if (notifyDate != null) {
                                final TextView notifyTime = (TextView)DimensionUtils.findChildView(itemView, R.id.tv_notify_time);
                                if (notifyTime != null) {
                                    final TextView reminderStatus = (TextView)DimensionUtils.findChildView(itemView, R.id.tv_reminder_status);
                                    if (reminderStatus != null) {
                                        return new ReminderViewHolder(this, new SevenViewBinding((LinearLayoutCompat)itemView, deleteButton, bdayDate, bdayName, notifyDate, notifyTime, reminderStatus));
                                    }
                                    id = R.id.tv_reminder_status;
                                }
                                else {
                                    id = R.id.tv_notify_time;
                                }
                            }
                        }
                        else {
                            id = R.id.tv_bday_name;
                        }
                    }
                    else {
                        id = R.id.tv_bday_date;
                    }
                }
                else {
                    id = R.id.btn_delete_reminder;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
            }
            default: {
                final View itemView = this.inflater.inflate(R.layout.view_bday_songs_item, recyclerView, false);
                final AppCompatImageView cardImage = (AppCompatImageView)DimensionUtils.findChildView(itemView, R.id.img_bday_card);
                if (cardImage != null) {
                    // The songs layout needs only the card image, and unlike the other two holders
                    // this one gets no adapter reference.
                    return new BdaySongViewHolder(new BindingOrQuery((RelativeLayout)itemView, 15, cardImage));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.img_bday_card)));
            }
        }
    }

    /**
     * Serves types 0 and 1 as well as songs. It creates its own BdayDbHelper from the activity as
     * the data source, and items stays empty until a caller fills it.
     */
    public ReminderAdapter(final Activity activity, final int viewType) {
        this.viewType = viewType;
        this.activity = activity;
        this.items = new ArrayList();
        this.inflater = LayoutInflater.from(activity);
        this.dataSource = new BdayDbHelper(activity);
    }
}
