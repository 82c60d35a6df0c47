/*
 * Holder whose five untyped slots are read according to an integer kind. Static inflaters fill the
 * slots with a root LinearLayout and four child views for kinds 1 to 3. Crash-report build methods
 * treat the slots as fields, check that the required ones are non-null and construct the report.
 * Kind 15 sets up a worker pool with a queue, a counter and main-thread delivery. The kind-9 and
 * kind-10 constructors copy a built event or application record back into the same slots, so it
 * can be changed and built again. No method checks the kind; each casts slots to the types it
 * expects.
 */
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
import com.bumptech.glide.ImageLoader;
import com.bumptech.glide.LoaderImageRequest;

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
    public int kind;

    /**
     * Only kinds 7, 8 and 15 prepare slots here; any other kind returns with every slot null.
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
                this.secondary = new PriorityBlockingQueue<>();
                this.quaternary = new AtomicInteger();
                Handler handler = new Handler(Looper.getMainLooper());
                // One slot per processor, all null until workers are stored; interruptWorkers
                // skips null slots. On a four-core device the array has length 4.
                this.tertiary = new NetworkWorker[Runtime.getRuntime().availableProcessors()];
                // The delivery receives this holder as its last step, after the set, queue,
                // counter and worker array are already in place.
                this.extra = new MainThreadDelivery(this, handler);
                return;
            }
            // Kind 8 fills only extra with the default sign-in config and leaves the other slots
            // null.
            this.extra = SignInConfig.DEFAULT;
            return;
        }
        // Kind 7 stores a fresh Object in primary and sets nothing else.
        this.primary = new Object();
    }

    /**
     * Inflates without a parent and without attaching, then looks up four children in order,
     * stopping at the first missing one. The result is kind 1 with the root in primary and the
     * bucket-name text view in extra.
     */
    public static ModelBinding buildImageAlbumLayout(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_image_album, null, false);
        // id always holds the ID being checked, so the error below names the first missing view.
        int id = R.id.ly_back;
        LinearLayout backButton = (LinearLayout) DimensionUtils.findChild(root, id);
        if (backButton != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) DimensionUtils.findChild(root, id);
            if (progressBar != null) {
                id = R.id.recyclerView_image_album;
                RecyclerView recyclerView = (RecyclerView) DimensionUtils.findChild(root, id);
                if (recyclerView != null) {
                    id = R.id.tv_bucket_name;
                    TextView bucketName = (TextView) DimensionUtils.findChild(root, id);
                    if (bucketName != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new ModelBinding((LinearLayout) root, backButton, progressBar, recyclerView, bucketName, 1);
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Same lookup pattern as the album layout: the no and yes buttons, the button row and the
     * title, in that order, giving kind 2.
     */
    public static ModelBinding inflateCancelDownload(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_cancel_download, null, false);
        int id = R.id.dialog_btn_no;
        TextView noButton = (TextView) DimensionUtils.findChild(root, id);
        if (noButton != null) {
            id = R.id.dialog_btn_yes;
            TextView yesButton = (TextView) DimensionUtils.findChild(root, id);
            if (yesButton != null) {
                id = R.id.ly;
                LinearLayout buttonRow = (LinearLayout) DimensionUtils.findChild(root, id);
                if (buttonRow != null) {
                    id = R.id.title_dialog;
                    TextView title = (TextView) DimensionUtils.findChild(root, id);
                    if (title != null) {
                        return new ModelBinding((LinearLayout) root, noButton, yesButton, buttonRow, title, 2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Same pattern again: cancel button, progress bar, downloading text and title, giving kind 3.
     */
    public static ModelBinding buildDownloadFileDialog(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_download_file, null, false);
        int id = R.id.btn_cancel_download;
        LinearLayout cancelButton = (LinearLayout) DimensionUtils.findChild(root, id);
        if (cancelButton != null) {
            id = R.id.progress_download_video;
            ProgressBar progressBar = (ProgressBar) DimensionUtils.findChild(root, id);
            if (progressBar != null) {
                id = R.id.tvDownloading;
                TextView downloadingText = (TextView) DimensionUtils.findChild(root, id);
                if (downloadingText != null) {
                    id = R.id.tv_title;
                    TextView title = (TextView) DimensionUtils.findChild(root, id);
                    if (title != null) {
                        return new ModelBinding((LinearLayout) root, cancelButton, progressBar, downloadingText, title, 3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Collects the name of each missing required slot, each with a leading space, in a fixed
     * order, and throws once listing all of them. extra, the log, may stay null. With timestamp
     * and type missing, the message ends " timestamp type".
     */
    public final CrashEvent buildCrashEvent() {
        String missing;
        if (this.primary == null) {
            missing = " timestamp";
        } else {
            missing = "";
        }
        if (this.secondary == null) {
            missing = missing.concat(" type");
        }
        if (this.tertiary == null) {
            missing = StringFormatter.append(missing, " app");
        }
        if (this.quaternary == null) {
            missing = StringFormatter.append(missing, " device");
        }
        if (missing.isEmpty()) {
            // primary must hold a Long, secondary a String, tertiary and quaternary the app and
            // device records; a wrong type throws ClassCastException.
            return new CrashEvent((Long) this.primary, (String) this.secondary, (CrashApplication) this.tertiary, (CrashDevice) this.quaternary, (CrashLog) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Requires only primary, the execution, and extra, the UI orientation. The two data slots and
     * the background flag may be null. The slot order matches the kind-10 constructor.
     */
    public final CrashApplicationData buildApplication() {
        String missing;
        if (this.primary == null) {
            missing = " execution";
        } else {
            missing = "";
        }
        if (this.extra == null) {
            missing = missing.concat(" uiOrientation");
        }
        if (missing.isEmpty()) {
            return new CrashApplicationData((CrashExecution) this.primary, (LogData) this.secondary, (LogData) this.tertiary, (Boolean) this.quaternary, (Integer) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Requires quaternary, the signal, and extra, the binaries. The first three slots are optional
     * and pass through as null.
     */
    public final CrashExecutionData buildExecution() {
        String missing;
        if (this.quaternary == null) {
            missing = " signal";
        } else {
            missing = "";
        }
        if (this.extra == null) {
            missing = missing.concat(" binaries");
        }
        if (missing.isEmpty()) {
            return new CrashExecutionData((LogData) this.primary, (CrashException) this.secondary, (CrashExitInfo) this.tertiary, (CrashSignal) this.quaternary, (LogData) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Requires the type in primary, the frames in tertiary and the overflow count in extra. The
     * reason in secondary and the nested cause in quaternary may be null.
     */
    public final CrashExceptionData buildException() {
        String missing;
        if (this.primary == null) {
            missing = " type";
        } else {
            missing = "";
        }
        if (this.tertiary == null) {
            missing = missing.concat(" frames");
        }
        if (this.extra == null) {
            missing = StringFormatter.append(missing, " overflowCount");
        }
        if (missing.isEmpty()) {
            return new CrashExceptionData((String) this.primary, (String) this.secondary, (LogData) this.tertiary, (CrashException) this.quaternary, (Integer) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Requires pc, symbol, offset and importance; only tertiary, the third string, is optional.
     */
    public final CrashFrame buildFrame() {
        String missing;
        if (this.primary == null) {
            missing = " pc";
        } else {
            missing = "";
        }
        if (this.secondary == null) {
            missing = missing.concat(" symbol");
        }
        if (this.quaternary == null) {
            missing = StringFormatter.append(missing, " offset");
        }
        if (this.extra == null) {
            missing = StringFormatter.append(missing, " importance");
        }
        if (missing.isEmpty()) {
            return new CrashFrame((Long) this.primary, (String) this.secondary, (String) this.tertiary, (Long) this.quaternary, (Integer) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * No required-field check: null slots are passed straight to the constructor, and only a slot
     * of the wrong type fails, with ClassCastException.
     */
    public final InstallationResult buildInstallationResult() {
        return new InstallationResult((String) this.primary, (String) this.secondary, (String) this.tertiary, (AuthToken) this.quaternary, (ResponseCode) this.extra);
    }

    /**
     * Like the installation result, this builds without checking any slot.
     */
    public final AccountSettings buildAccountRequest() {
        return new AccountSettings((Account) this.primary, (SmallSet) this.secondary, (String) this.tertiary, (String) this.quaternary, (SignInConfig) this.extra);
    }

    /**
     * Uses the config in quaternary when present. Otherwise it makes a new one named from extra
     * without storing it back, so each such call builds a fresh config. The glide argument is not
     * read here.
     */
    public final ImageRequest createGlideRequest(ImageLoader glide) {
        LoaderConfig config = (LoaderConfig) this.quaternary;
        if (config == null) {
            config = new LoaderConfig();
            config.name = (String) this.extra;
        }
        return new LoaderImageRequest(null, false, config);
    }

    /**
     * Meaningful for the view-binding kinds 1 to 3, where primary is the inflated root.
     */
    public final LinearLayout getLayout() {
        return (LinearLayout) this.primary;
    }

    /**
     * Meant for kind 15, where tertiary holds the worker array; for other kinds the cast fails.
     */
    public final void interruptWorkers() {
        for (int i = 0; i < ((NetworkWorker[]) this.tertiary).length; i++) {
            // Null slots are workers never started and are skipped. quit is set before interrupt,
            // so the flag is already set when the interrupt reaches a worker.
            if (((NetworkWorker[]) this.tertiary)[i] != null) {
                ((NetworkWorker[]) this.tertiary)[i].quit = true;
                ((NetworkWorker[]) this.tertiary)[i].interrupt();
            }
        }
    }

    /**
     * Kind 0: a fresh Object in primary, then the service, its callback and the component name;
     * extra stays null.
     */
    public ModelBinding(RemoteService service, ServiceCallback callback, ComponentName componentName) {
        this.kind = 0;
        this.primary = new Object();
        this.secondary = service;
        this.tertiary = callback;
        this.quaternary = componentName;
        this.extra = null;
    }

    /**
     * The kind is passed in and keeps the slots aligned with getLayout, which reads the root from
     * primary.
     */
    public ModelBinding(LinearLayout root, View firstChild, View secondChild, View thirdChild, TextView textChild, int kind) {
        this.kind = kind;
        this.primary = root;
        this.secondary = firstChild;
        this.tertiary = secondChild;
        this.quaternary = thirdChild;
        this.extra = textChild;
    }

    /**
     * Delegates to the two-argument form, which sets kind 9.
     */
    public ModelBinding(CrashEvent event) {
        this(event, 0);
    }

    /**
     * Copies an event back into the slots as kind 9, matching buildCrashEvent. The int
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

    /**
     * Delegates to the two-argument form, which sets kind 10.
     */
    public ModelBinding(CrashApplicationData application) {
        this(application, 0);
    }

    /**
     * Copies application data into the slots as kind 10, matching buildApplication. The int argument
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
