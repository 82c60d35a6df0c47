package app.ui;

import app.auth.AccountSettings;
import app.collection.SmallSet;
import app.config.MainThreadDelivery;
import app.crash.CrashApplication;
import app.crash.CrashApplicationData;
import app.crash.CrashDevice;
import app.crash.CrashEvent;
import app.crash.CrashException;
import app.crash.CrashExceptionData;
import app.crash.CrashExecution;
import app.crash.CrashExecutionData;
import app.crash.CrashExitInfo;
import app.crash.CrashFrame;
import app.crash.CrashLog;
import app.crash.CrashSignal;
import app.crash.LogData;
import app.image.LoaderConfig;
import app.install.AuthToken;
import app.install.InstallationResult;
import app.install.ResponseCode;
import app.network.NetworkWorker;
import app.remote.RemoteService;
import app.signin.SignInConfig;
import text.StringFormatter;
import util.DimensionUtils;
import app.util.ImageRequest;

import android.accounts.Account;
import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.bumptech.glide.d_2;
import com.bumptech.glide.k_2;

import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds up to five values whose meaning depends on {@link #kind}: view bindings,
 * report builders or a worker queue.
 */
public final class ModelBinding {
    public Object extra;
    public Object primary;
    public Object quaternary;
    public Object secondary;
    public Object tertiary;
    /**
     * Kinds used here are 0, 1 to 3 for views, 7, 8, 9, 10 and 15.
     */
    public int kind;

    /**
     * Only kinds 7, 8 and 15 fill slots here. Any other kind leaves every slot null.
     */
    public ModelBinding(int kind) {
        this.kind = kind;
        if (kind != 7) {
            if (kind != 8) {
                if (kind != 15) {
                    return;
                }
                // Request queue with one worker slot per available processor.
                this.primary = new HashSet<>();
                // The queue has no comparator, so its elements must be Comparable or insertion
                // throws ClassCastException.
                this.secondary = new PriorityBlockingQueue<>();
                this.quaternary = new AtomicInteger();
                // Bound to the main looper, so delivery runs on the main thread whichever thread
                // builds this.
                Handler handler = new Handler(Looper.getMainLooper());
                // One slot per processor, for example 8 on an 8-core device. Slots start null, and
                // interruptWorkers skips null ones.
                this.tertiary = new NetworkWorker[Runtime.getRuntime().availableProcessors()];
                this.extra = new MainThreadDelivery(this, handler);
                return;
            }
            this.extra = SignInConfig.DEFAULT;
            return;
        }
        // Kind 7 sets only primary, to a fresh Object, and leaves the other slots null.
        this.primary = new Object();
    }

    /**
     * Inflates with no parent and looks up each required child in order. The first missing child
     * is named in a NullPointerException.
     */
    public static ModelBinding buildImageAlbumLayout(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.activity_image_album, null, false);
        // i always holds the ID being checked, so the error below names the first missing view.
        int i = R.id.ly_back;
        LinearLayout linearLayout = (LinearLayout) DimensionUtils.findChild(inflate, i);
        if (linearLayout != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) DimensionUtils.findChild(inflate, i);
            if (progressBar != null) {
                i = R.id.recyclerView_image_album;
                RecyclerView recyclerView = (RecyclerView) DimensionUtils.findChild(inflate, i);
                if (recyclerView != null) {
                    i = R.id.tv_bucket_name;
                    TextView textView = (TextView) DimensionUtils.findChild(inflate, i);
                    if (textView != null) {
                        // The root must be a LinearLayout, or the cast throws ClassCastException.
                        return new ModelBinding((LinearLayout) inflate, linearLayout, progressBar, recyclerView, textView, 1);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same lookup pattern as buildImageAlbumLayout, giving kind 2.
     */
    public static ModelBinding inflateCancelDownload(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.dialog_cancel_download, null, false);
        int i = R.id.dialog_btn_no;
        TextView textView = (TextView) DimensionUtils.findChild(inflate, i);
        if (textView != null) {
            i = R.id.dialog_btn_yes;
            TextView textView2 = (TextView) DimensionUtils.findChild(inflate, i);
            if (textView2 != null) {
                i = R.id.ly;
                LinearLayout linearLayout = (LinearLayout) DimensionUtils.findChild(inflate, i);
                if (linearLayout != null) {
                    i = R.id.title_dialog;
                    TextView textView3 = (TextView) DimensionUtils.findChild(inflate, i);
                    if (textView3 != null) {
                        return new ModelBinding((LinearLayout) inflate, textView, textView2, linearLayout, textView3, 2);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same lookup pattern as buildImageAlbumLayout, giving kind 3.
     */
    public static ModelBinding buildDownloadFileDialog(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.dialog_download_file, null, false);
        int i = R.id.btn_cancel_download;
        LinearLayout linearLayout = (LinearLayout) DimensionUtils.findChild(inflate, i);
        if (linearLayout != null) {
            i = R.id.progress_download_video;
            ProgressBar progressBar = (ProgressBar) DimensionUtils.findChild(inflate, i);
            if (progressBar != null) {
                i = R.id.tvDownloading;
                TextView textView = (TextView) DimensionUtils.findChild(inflate, i);
                if (textView != null) {
                    i = R.id.tv_title;
                    TextView textView2 = (TextView) DimensionUtils.findChild(inflate, i);
                    if (textView2 != null) {
                        return new ModelBinding((LinearLayout) inflate, linearLayout, progressBar, textView, textView2, 3);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * timestamp, type, app and device are required, and extra may be null. Missing names are
     * listed in slot order, for example "Missing required properties: timestamp device".
     */
    public final CrashEvent buildTimestampedEvent() {
        String str;
        if (this.primary == null) {
            str = " timestamp";
        } else {
            str = "";
        }
        if (this.secondary == null) {
            str = str.concat(" type");
        }
        if (this.tertiary == null) {
            str = StringFormatter.append(str, " app");
        }
        if (this.quaternary == null) {
            str = StringFormatter.append(str, " device");
        }
        if (str.isEmpty()) {
            return new CrashEvent((Long) this.primary, (String) this.secondary, (CrashApplication) this.tertiary, (CrashDevice) this.quaternary, (CrashLog) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Only primary (execution) and extra (uiOrientation) are required, and the other three slots
     * may be null.
     */
    public final CrashApplicationData buildExecution() {
        String str;
        if (this.primary == null) {
            str = " execution";
        } else {
            str = "";
        }
        if (this.extra == null) {
            str = str.concat(" uiOrientation");
        }
        if (str.isEmpty()) {
            return new CrashApplicationData((CrashExecution) this.primary, (LogData) this.secondary, (LogData) this.tertiary, (Boolean) this.quaternary, (Integer) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Only quaternary (signal) and extra (binaries) are required.
     */
    public final CrashExecutionData buildSignal() {
        String str;
        if (this.quaternary == null) {
            str = " signal";
        } else {
            str = "";
        }
        if (this.extra == null) {
            str = str.concat(" binaries");
        }
        if (str.isEmpty()) {
            return new CrashExecutionData((LogData) this.primary, (CrashException) this.secondary, (CrashExitInfo) this.tertiary, (CrashSignal) this.quaternary, (LogData) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * primary, tertiary and extra are required, while secondary and quaternary may be null.
     */
    public final CrashExceptionData buildFrame() {
        String str;
        if (this.primary == null) {
            str = " type";
        } else {
            str = "";
        }
        if (this.tertiary == null) {
            str = str.concat(" frames");
        }
        if (this.extra == null) {
            str = StringFormatter.append(str, " overflowCount");
        }
        if (str.isEmpty()) {
            return new CrashExceptionData((String) this.primary, (String) this.secondary, (LogData) this.tertiary, (CrashException) this.quaternary, (Integer) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Every slot except tertiary is required.
     */
    public final CrashFrame buildPcSymbol() {
        String str;
        if (this.primary == null) {
            str = " pc";
        } else {
            str = "";
        }
        if (this.secondary == null) {
            str = str.concat(" symbol");
        }
        if (this.quaternary == null) {
            str = StringFormatter.append(str, " offset");
        }
        if (this.extra == null) {
            str = StringFormatter.append(str, " importance");
        }
        if (str.isEmpty()) {
            return new CrashFrame((Long) this.primary, (String) this.secondary, (String) this.tertiary, (Long) this.quaternary, (Integer) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * No checks are made, so any slot may be null.
     */
    public final InstallationResult buildItem() {
        return new InstallationResult((String) this.primary, (String) this.secondary, (String) this.tertiary, (AuthToken) this.quaternary, (ResponseCode) this.extra);
    }

    public final AccountSettings buildAccountRequest() {
        return new AccountSettings((Account) this.primary, (SmallSet) this.secondary, (String) this.tertiary, (String) this.quaternary, (SignInConfig) this.extra);
    }

    public final ImageRequest createGlideRequest(d_2 glide) {
        LoaderConfig config = (LoaderConfig) this.quaternary;
        if (config == null) {
            config = new LoaderConfig();
            config.name = (String) this.extra;
        }
        return new k_2(null, false, config);
    }

    /**
     * Meaningful only for view kinds, where primary holds the root. Other kinds return null or
     * throw ClassCastException.
     */
    public final LinearLayout getLayout() {
        return (LinearLayout) this.primary;
    }

    /**
     * Valid only for kind 15, where tertiary is the worker array. quit is set before interrupt, so
     * a worker that detects the interrupt also sees quit set.
     */
    public final void interruptWorkers() {
        for (int i = 0; i < ((NetworkWorker[]) this.tertiary).length; i++) {
            if (((NetworkWorker[]) this.tertiary)[i] != null) {
                ((NetworkWorker[]) this.tertiary)[i].quit = true;
                ((NetworkWorker[]) this.tertiary)[i].interrupt();
            }
        }
    }

    /**
     * Service binding with kind 0. primary is a fresh Object and extra starts null.
     */
    public ModelBinding(RemoteService lifecycle, ServiceCallback state, ComponentName signals) {
        this.kind = 0;
        this.primary = new Object();
        this.secondary = lifecycle;
        this.tertiary = state;
        this.quaternary = signals;
        this.extra = null;
    }

    /**
     * The root goes in primary and the children in secondary to extra, in the order the factories
     * pass them.
     */
    public ModelBinding(LinearLayout linearLayout, View view, View view2, View view3, TextView textView, int kind) {
        this.kind = kind;
        this.primary = linearLayout;
        this.secondary = view;
        this.tertiary = view2;
        this.quaternary = view3;
        this.extra = textView;
    }

    public ModelBinding(CrashEvent event) {
        this(event, 0);
    }

    /**
     * Copies an event back into the slots as kind 9, matching buildTimestampedEvent. The int
     * argument is unused.
     */
    public ModelBinding(CrashEvent event, int ignored) {
        this.kind = 9;
        this.primary = event.timestamp;
        this.secondary = event.type;
        this.tertiary = event.app;
        this.quaternary = event.device;
        this.extra = event.log;
    }

    public ModelBinding(CrashApplicationData application) {
        this(application, 0);
    }

    /**
     * Copies application data into the slots as kind 10, matching buildExecution. The int argument
     * is unused.
     */
    public ModelBinding(CrashApplicationData application, int ignored) {
        this.kind = 10;
        this.primary = application.execution;
        this.secondary = application.customData;
        this.tertiary = application.internalData;
        this.quaternary = application.background;
        this.extra = application.uiOrientation;
    }
}
