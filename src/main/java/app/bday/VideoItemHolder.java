/*
 * Holds one of many unrelated roles in a single class, chosen by the kind value set at
 * construction, with four untyped slots whose contents depend on that role. The roles include:
 * bridging support-library action modes to a framework ActionMode.Callback; a chain of variable
 * scopes for a statement evaluator; forwarding media load and DRM events through dispatchers that
 * are refreshed per window and period; persisting a Bundle as JSON in SharedPreferences; running
 * database deletes and inserts inside transactions; and serial task chaining. It also covers
 * builders that check required properties, and a channel-backed message consumer. Each method
 * casts the slots to the types its role stores, so a method must only be called on an instance
 * built for that role. The notify callbacks first call shouldNotify, which may replace the cached
 * dispatchers, and only then read the slots.
 */
package app.bday;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import actionmode.ModeCallback;
import actionmode.ModeWrapper;

import actor.CompleteAction;
import actor.CompletionHandler;
import actor.ConsumeBlock;
import actor.Message;
import actor.MessageConsumer;
import actor.UndeliveredAction;

import analytics.AnalyticsService;
import analytics.CallbackAdapter;
import analytics.Flag;

import binding.ServiceHandle;

import channels.BufferedChannel;
import channels.Channel;
import channels.ClosedResult;
import channels.FailedResult;

import checks.Checks;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import com.WelleTo.R;
import com.google.android.gms.internal.ads.wk1;
import com.google.android.gms.internal.measurement.ParsedStatement;
import com.google.android.gms.internal.measurement.PlatformModule;
import com.google.android.gms.internal.measurement.StateChecks;
import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.android.gms.internal.measurement.VariableName;
import com.google.android.gms.internal.measurement.StoredValueFlags;
import com.google.android.gms.internal.measurement.RequireFunction;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.Constants;

import coroutines.JobHandle;
import coroutines.JobImpl;
import coroutines.JobKey;
import coroutines.Scope;

import util.DimensionUtils;
import drm.DrmEventDispatcher;
import drm.DrmEventListener;

import engine.Evaluator;
import engine.HandlerCallback;

import taskexecutor.TaskExecutor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.Lifecycle;
import lifecycle.TaskCallback;

import androidx.core.internal.view.SupportMenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenu;
import androidx.appcompat.view.menu.MenuWrapperICS;

import model.ProgressInsertAdapter;
import model.ProgressRecord;
import model.ProgressStatement;

import observers.ScopeObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import playlist.ChannelClosedException;
import playlist.SourceHolder;
import playlist.SourceList;

import report.BinaryImageInfo;
import report.Launcher;
import report.OsInfo;

import room.Database;
import room.InsertAdapter;
import room.SharedStatement;

import solver.ObjectPool;
import solver.SolverVariable;

import source.CompositeSource;
import source.LoadData;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventDispatcher;
import source.SourceEventListener;
import source.TrackGroups;

import app.sqlite.SQLiteStatementWrapper;

import text.StringFormatter;

import transition.AnimationEndListener;

import util.ByteArrayUtils;

import work.StartRunnable;

/**
 * Implements the action-mode, animation-end, media-source and DRM listener interfaces at once.
 * Only instances whose slots hold the matching objects can serve a given callback.
 */
public final class VideoItemHolder implements ModeCallback, AnimationEndListener, SourceEventListener, DrmEventListener {

    /**
     * Lazily filled by getInstance with the kind 0 instance; later calls return it unchanged.
     */
    public static VideoItemHolder sInstance;

    public static VideoItemHolder sFallbackInstance;
    // Selects which role this instance plays; the meaning of the four slots below depends on it.
    public final int kind;
    /**
     * Examples by role: the ActionMode.Callback (kind 1), the parent scope (kind 18), the
     * preference key (kind 19), the database (kind 9), the executor (Executor constructor), the
     * SourceHolder (kind 14) or the lock object (kind 20).
     */
    public Object primary;

    /**
     * Examples by role: the Context (kind 1), the evaluator (kind 18), the current
     * SourceEventDispatcher (kinds 14 and 15), the default Bundle (kind 19), the insert adapter
     * (kind 9) or the tail Task of the chain (kind 23).
     */
    public Object secondary;
    /**
     * Examples by role: the ModeWrapper list (kind 1), the variable map (kind 18), the cached
     * Bundle (kind 19), the current DrmEventDispatcher (kinds 14 and 15), the delete-by-key
     * statement (kind 9) or the chain lock (kind 23).
     */
    public Object tertiary;

    /**
     * Examples by role: the menu wrapper cache (kind 1), the map of names that assignment must not
     * overwrite (kind 18), the AnalyticsService (kind 19), the SourceList or CompositeSource
     * (kinds 14 and 15), the delete-all statement (kind 9) or the pending-message counter (kind
     * 5).
     */
    public Object quaternary;
    /**
     * Builds the roles that need only a kind number; each case fills the slots with fresh
     * containers for that role. Kinds 24 and 25 leave all four slots null, and any unlisted kind
     * gets the solver pools.
     */
    public VideoItemHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                // Kind 4 holds a dependency graph: secondary maps each node to its list of
                // dependencies, which visitDependencies reads.
                this.primary = new ObjectPool(10, 1);
                this.secondary = new SimpleArrayMap();
                this.tertiary = new ArrayList();
                this.quaternary = new HashSet();
                return;
            case 8:
                this.primary = new ArrayMap();
                this.secondary = new SparseArray();
                this.tertiary = new LongSparseArray();
                this.quaternary = new ArrayMap();
                return;
            case 13:
                // Kind 13 starts with an empty list and an empty-string fourth slot, with the
                // first and third slots left null.
                this.primary = null;
                this.secondary = new ArrayList();
                this.tertiary = null;
                this.quaternary = "";
                return;
            case 17:
                // Kind 17 is the script environment: primary is the evaluator that
                // executeStatements uses, and tertiary is the root scope that checkScope receives.
                Evaluator evaluator = new Evaluator(25, 0);
                this.primary = evaluator;
                // The root scope has no parent, so name lookups stop there. The child scope in
                // secondary shares the same evaluator.
                VideoItemHolder rootScope = new VideoItemHolder(null, evaluator);
                this.tertiary = rootScope;
                this.secondary = rootScope.createChildScope();
                this.quaternary = new com.bumptech.glide.load.data.ScriptModules(3);
                com.bumptech.glide.load.data.ScriptModules modules = (com.bumptech.glide.load.data.ScriptModules) this.quaternary;
                // Defined on the root so every child scope can resolve the name by walking up its
                // parent chain.
                rootScope.defineVariable("require", new RequireFunction(modules));
                com.bumptech.glide.load.data.ScriptModules registry = (com.bumptech.glide.load.data.ScriptModules) this.quaternary;
                PlatformModule platform = PlatformModule.a;
                // Registered in the module registry that the require function was given, so later
                // require calls can find the module under this key.
                registry.modules.put("internal.platform", platform);
                // The counter starts at zero in the root scope, so scopes below it see and update
                // the same variable through defineVariable.
                rootScope.defineVariable("runtime.counter", new com.google.android.gms.internal.measurement.NumberValue(0.0));
                return;
            case 20:
                this.primary = new Object();
                // Kind 20 pairs a lock object with a Handler on the main looper, so the handler
                // callback runs on the main thread; syncAndFlush synchronizes on the lock.
                this.secondary = new Handler(Looper.getMainLooper(), new HandlerCallback(2, this));
                return;
            case 24:

                return;
            case 25:

                return;
            default:
                // The default case allocates three object pools of capacity 256 and a 32-slot
                // SolverVariable array.
                this.primary = new ObjectPool(256, 0);
                this.secondary = new ObjectPool(256, 0);
                this.tertiary = new ObjectPool(256, 0);
                this.quaternary = new SolverVariable[32];
                return;
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Arguments passed after
     * the first call are ignored.
     */
    public static synchronized VideoItemHolder getInstance(Context context, TaskExecutor taskExecutor) {
        if (sInstance == null) {
            sInstance = new VideoItemHolder(context, taskExecutor);
        }

        return sInstance;
    }

    /**
     * Each required child is looked up in turn, and id is updated before each lookup. The
     * exception therefore names the first view that was not found; for example, a missing
     * thumbnail reports img_video_thumb. The root is cast to CardView, and the result is a kind 11
     * holder.
     */
    public static VideoItemHolder inflate(LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(R.layout.view_bday_video_item, parent, false);
        int id = R.id.btn_more;
        LinearLayout moreButton = (LinearLayout) DimensionUtils.findChildViewById(root, R.id.btn_more);
        if (moreButton != null) {
            id = R.id.img_video_thumb;
            ImageView thumbnail = (ImageView) DimensionUtils.findChildViewById(root, R.id.img_video_thumb);
            if (thumbnail != null) {
                id = R.id.parentContsraint;
                ConstraintLayout content = (ConstraintLayout) DimensionUtils.findChildViewById(root, R.id.parentContsraint);
                if (content != null) {
                    return new VideoItemHolder((CardView) root, moreButton, thumbnail, content, 11);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Kind 23 serial chain. Under the tertiary lock, the callable's Task starts only after the
     * current tail completes. The tail is then replaced by a continuation of this task, so the
     * next call queues behind it. The caller receives the task itself, not the new tail.
     */
    public final Task chainTask(Callable callable) {
        synchronized (this.tertiary) {
            Task task = ((Task) this.secondary).continueWithTask((Executor) this.primary, new CallbackAdapter(this, 9, callable));
            this.secondary = task.continueWith((Executor) this.primary, new TaskCallback(26, this));
            return task;
        }
    }

    /**
     * Only the dispatch path differs by kind. The DRM dispatcher is read from tertiary after
     * shouldNotify, because that call may have swapped it for one bound to this window and period.
     */
    @Override
    public final void notifyDataAvailable(int windowIndex, PeriodId mediaPeriodId, int length) {
        switch (this.kind) {
            case 14:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiary).dataAvailable(length);
                }
                return;
            default:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiary).dataAvailable(length);
                }
                return;
        }
    }

    /**
     * Kind 19. Returns the cached tertiary Bundle if present; otherwise it parses the JSON array
     * stored under the preference key, and caches and returns the result.
     */
    public final Bundle loadBundle() {
        if (this.tertiary == null) {
            String stored = ((AnalyticsService) this.quaternary).getPreferences().getString((String) this.primary, null);
            if (stored != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray entries = new JSONArray(stored);
                    for (int i = 0; i < entries.length(); i++) {
                        try {
                            JSONObject entry = entries.getJSONObject(i);
                            String name = entry.getString("n");
                            String type = entry.getString("t");
                            // Type codes: s = String, d = Double, l = Long, ia = int[], la = long[]
                            char typeIndex = 65535;
                            // The outer checks compare String.hashCode values: 100, 108 and 115
                            // are "d", "l" and "s"; 3352 is "ia" and 3445 is "la". equals() still
                            // confirms the match. An unknown code keeps typeIndex at 65535 and falls to
                            // the warning branch.
                            int hashCode = type.hashCode();
                            if (hashCode != 100) {
                                if (hashCode != 108) {
                                    if (hashCode != 115) {
                                        if (hashCode != 3352) {
                                            if (hashCode == 3445 && type.equals("la")) {
                                                typeIndex = 4;
                                            }
                                        } else if (type.equals("ia")) {
                                            typeIndex = 3;
                                        }
                                    } else if (type.equals("s")) {
                                        typeIndex = 0;
                                    }
                                } else if (type.equals("l")) {
                                    typeIndex = 2;
                                }
                            } else if (type.equals("d")) {
                                typeIndex = 1;
                            }
                            // Each entry is an object of name n, type t and string value v. For
                            // example, {"n":"count","t":"l","v":"42"} becomes putLong("count",
                            // 42).
                            if (typeIndex == 0) {
                                bundle.putString(name, entry.getString("v"));
                            } else if (typeIndex == 1) {
                                // A value that does not parse throws NumberFormatException, which
                                // drops only this entry.
                                bundle.putDouble(name, Double.parseDouble(entry.getString("v")));
                            } else if (typeIndex == 2) {
                                bundle.putLong(name, Long.parseLong(entry.getString("v")));
                            } else if (typeIndex == 3) {
                                StoredValueFlags.isEnabled();
                                // When the array-values flag is off, ia and la entries are skipped
                                // without a warning and never reach the Bundle.
                                if (((AnalyticsService) this.quaternary).getConfig().isEnabled(null, Flag.ARRAY_VALUES)) {
                                    // The stored text comes from Arrays.toString, such as "[1,
                                    // 2]", which parses as a JSON array; optInt gives 0 for an
                                    // element it cannot convert.
                                    JSONArray values = new JSONArray(entry.getString("v"));
                                    int[] ints = new int[values.length()];
                                    for (int j = 0; j < ints.length; j++) {
                                        ints[j] = values.optInt(j);
                                    }
                                    bundle.putIntArray(name, ints);
                                }
                            } else if (typeIndex == 4) {
                                StoredValueFlags.isEnabled();
                                if (((AnalyticsService) this.quaternary).getConfig().isEnabled(null, Flag.ARRAY_VALUES)) {
                                    JSONArray values = new JSONArray(entry.getString("v"));
                                    long[] longs = new long[values.length()];
                                    for (int j = 0; j < longs.length; j++) {
                                        longs[j] = values.optLong(j);
                                    }
                                    bundle.putLongArray(name, longs);
                                }
                            } else {
                                ((AnalyticsService) this.quaternary).getLogger().warning.logValue(type, "Unrecognized persisted bundle type. Type");
                            }
                        } catch (JSONException | NumberFormatException unused) {
                            ((AnalyticsService) this.quaternary).getLogger().warning.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // The cache is set only once the whole array has been read. If the top-level
                    // JSON is invalid, the catch leaves tertiary null.
                    this.tertiary = bundle;
                } catch (JSONException unused) {
                    ((AnalyticsService) this.quaternary).getLogger().warning.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // Covers three cases: no stored string, unreadable JSON, and a second read after a
            // failure. The fallback is the secondary Bundle created by the constructor, so callers
            // get that same shared instance rather than null.
            if (this.tertiary == null) {
                this.tertiary = this.secondary;
            }
        }
        return (Bundle) this.tertiary;
    }

    /**
     * Statements run in iterator order. The first result of type h_2 is returned at once and later
     * statements are skipped. With no statements the result is ScriptValue.e0.
     */
    public final ScriptValue evaluateChain(com.google.android.gms.internal.measurement.StatementList statements) {
        ScriptValue result = ScriptValue.e0;
        Iterator it = statements.indices();
        while (it.hasNext()) {
            int index = ((Integer) it.next()).intValue();
            // The evaluator comes from this scope, and each statement is evaluated with this scope
            // as its context, so definitions made by earlier statements are visible to later ones.
            Evaluator evaluator = (Evaluator) this.secondary;
            ScriptValue statement = statements.get(index);
            result = evaluator.evaluate(this, statement);
            if (result instanceof com.google.android.gms.internal.measurement.ReturnValue) {
                return result;
            }
        }
        return result;
    }

    @Override
    public final void notifyDataComplete(int windowIndex, PeriodId mediaPeriodId) {
        switch (this.kind) {
            case 14:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiary).dataComplete();
                }
                return;
            default:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiary).dataComplete();
                }
                return;
        }
    }

    public final ScriptValue evaluateStatement(ScriptValue statement) {
        return ((Evaluator) this.secondary).evaluate(this, statement);
    }

    /**
     * Returns the last statement's value, or ScriptValue.e0 when none are passed. checkScope runs before
     * each statement, and only FunctionCall and VariableName values go to the evaluator.
     */
    public final ScriptValue executeStatements(VideoItemHolder scope, ParsedStatement... statements) {
        ScriptValue result = ScriptValue.e0;
        for (ParsedStatement statement : statements) {
            result = DimensionUtils.toValue(statement);
            // The check is made on the root scope held in tertiary before each statement, not on
            // the scope that was passed in.
            DimensionUtils.checkScope((VideoItemHolder) this.tertiary);
            if (result instanceof com.google.android.gms.internal.measurement.FunctionCall || result instanceof VariableName) {
                // Evaluation happens in the caller's scope, so a child scope can be passed to keep
                // its definitions out of the root.
                result = ((Evaluator) this.primary).evaluate(scope, result);
            }
        }
        return result;
    }

    /**
     * Walks from this scope up through the primary parent links until a variable map contains the
     * name, and returns that value. For example, a name defined only in the root is found from any
     * descendant. If no scope up to the root defines it, an IllegalArgumentException is thrown.
     */
    public final ScriptValue lookupVariable(String name) {
        VideoItemHolder scope = this;
        while (!((Map) scope.tertiary).containsKey(name)) {
            scope = (VideoItemHolder) scope.primary;
            if (scope == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", name));
            }
        }
        return (ScriptValue) ((Map) scope.tertiary).get(name);
    }

    /**
     * The new scope has this one as its parent, shares its evaluator and starts with empty maps.
     */
    public final VideoItemHolder createChildScope() {
        return new VideoItemHolder(this, (Evaluator) this.secondary);
    }

    /**
     * Kind 19. Null is treated as an empty Bundle, and an empty Bundle removes the stored key
     * instead of writing an empty array. Otherwise each non-null value becomes an object of name
     * n, value v and type t. The array-values flag decides whether int[] and long[] are accepted.
     * The passed Bundle itself becomes the cached value that loadBundle returns.
     */
    public final void saveBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor editor = ((AnalyticsService) this.quaternary).getPreferences().edit();
        if (bundle.size() == 0) {
            editor.remove((String) this.primary);
        } else {
            JSONArray entries = new JSONArray();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Keys whose value is null are omitted, so they are absent after the next load.
                if (value != null) {
                    try {
                        JSONObject entry = new JSONObject();
                        entry.put("n", key);
                        StoredValueFlags.isEnabled();
                        if (!((AnalyticsService) this.quaternary).getConfig().isEnabled(null, Flag.ARRAY_VALUES)) {
                            // v is set before the type check, but the entry is appended only for
                            // String, Long or Double. An Integer or a Boolean, for example, is
                            // logged and dropped.
                            entry.put("v", String.valueOf(value));
                            if (value instanceof String) {
                                entry.put("t", "s");
                                entries.put(entry);
                            } else if (value instanceof Long) {
                                entry.put("t", "l");
                                entries.put(entry);
                            } else if (value instanceof Double) {
                                entry.put("t", "d");
                                entries.put(entry);
                            } else {
                                ((AnalyticsService) this.quaternary).getLogger().warning.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                            }
                        } else {
                            if (value instanceof String) {
                                entry.put("v", String.valueOf(value));
                                entry.put("t", "s");
                                entries.put(entry);
                            } else if (value instanceof Long) {
                                entry.put("v", String.valueOf(value));
                                entry.put("t", "l");
                                entries.put(entry);
                            } else if (value instanceof int[]) {
                                // Arrays.toString gives text such as "[3, 4]", which loadBundle
                                // reads back with JSONArray.
                                entry.put("v", Arrays.toString((int[]) value));
                                entry.put("t", "ia");
                                entries.put(entry);
                            } else if (value instanceof long[]) {
                                entry.put("v", Arrays.toString((long[]) value));
                                entry.put("t", "la");
                                entries.put(entry);
                            } else if (value instanceof Double) {
                                entry.put("v", String.valueOf(value));
                                entry.put("t", "d");
                                entries.put(entry);
                            } else {
                                ((AnalyticsService) this.quaternary).getLogger().warning.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                            }
                        }
                    } catch (JSONException e) {
                        ((AnalyticsService) this.quaternary).getLogger().warning.logValue(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            // Every recognised entry is written under the single preference key, replacing
            // whatever array was stored before.
            editor.putString((String) this.primary, entries.toString());
        }
        // apply writes asynchronously. The cache is updated right after, so a following loadBundle
        // does not read preferences again.
        editor.apply();
        this.tertiary = bundle;
    }

    /**
     * Writes only to this scope's own map and never consults parents. A name listed in the
     * quaternary map is left as is, and a null value removes the name instead of storing null.
     */
    public final void setLocalVariable(String name, ScriptValue value) {
        if (!((Map) this.quaternary).containsKey(name)) {
            if (value == null) {
                ((Map) this.tertiary).remove(name);
            } else {
                ((Map) this.tertiary).put(name, value);
            }
        }
    }

    /**
     * Uses the same parent walk as lookupVariable but returns false at the top of the chain
     * instead of throwing.
     */
    public final boolean isVariableDefined(String name) {
        VideoItemHolder scope = this;
        while (!((Map) scope.tertiary).containsKey(name)) {
            scope = (VideoItemHolder) scope.primary;
            if (scope == null) {
                return false;
            }
        }
        return true;
    }

    // Assigns in the nearest scope that already defines the name, otherwise in this one.
    public final void defineVariable(String name, ScriptValue value) {
        VideoItemHolder scope = this;
        while (!((Map) scope.tertiary).containsKey(name)) {
            VideoItemHolder parent = (VideoItemHolder) scope.primary;
            // isVariableDefined searches the parent's whole chain. The walk therefore continues
            // only while some ancestor still holds the name, and otherwise the write stays in the
            // current scope.
            if (parent == null || !parent.isVariableDefined(name)) {
                break;
            }
            scope = parent;
        }
        // The protected-name check applies to the chosen target scope. If the name is listed
        // there, nothing changes; a null value removes the name from that scope.
        if (!((Map) scope.quaternary).containsKey(name)) {
            if (value == null) {
                ((Map) scope.tertiary).remove(name);
                return;
            }
            ((Map) scope.tertiary).put(name, value);
        }
    }

    @Override
    public final void notifyDataRemoved(int windowIndex, PeriodId mediaPeriodId) {
        switch (this.kind) {
            case 14:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiary).dataRemoved();
                }
                return;
            default:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiary).dataRemoved();
                }
                return;
        }
    }

    /**
     * Kind 14 forwards loadData as is; other kinds pass it through adjustTimestamps. In both cases
     * the source dispatcher is read after shouldNotify may have replaced it.
     */
    @Override
    public final void notifyLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData) {
        switch (this.kind) {
            case 14:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((SourceEventDispatcher) this.secondary).loadStarted(loadInfo, loadData);
                }
                return;
            default:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    SourceEventDispatcher dispatcher = (SourceEventDispatcher) this.secondary;
                    dispatcher.loadStarted(loadInfo, adjustTimestamps(loadData));
                }
                return;
        }
    }

    @Override
    public final void notifyLoadCanceled(int windowIndex, PeriodId mediaPeriodId) {
        switch (this.kind) {
            case 14:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiary).loadCanceled();
                }
                return;
            default:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiary).loadCanceled();
                }
                return;
        }
    }

    /**
     * Kind 1. The support ActionMode is mapped to its cached framework wrapper. The menu item gets
     * a new MenuItemWrapperICS on each click.
     */
    @Override
    public final boolean onActionItemClicked2(androidx.appcompat.view.ActionMode mode, MenuItem menuItem) {
        return ((ActionMode.Callback) this.primary).onActionItemClicked(getActionModeWrapper(mode), new MenuItemWrapperICS((Context) this.secondary, (SupportMenuItem) menuItem));
    }

    @Override
    public final boolean onPrepareActionMode2(androidx.appcompat.view.ActionMode mode, SupportMenu menu) {
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    /**
     * Kind 7. The view's animation is cleared first, then the container is told the view
     * transition has ended, and only then is the special effect marked complete.
     */
    @Override
    public final void clearTransition() {
        ((View) this.primary).clearAnimation();
        ((ViewGroup) this.secondary).endViewTransition((View) this.primary);
        ((androidx.fragment.app.SpecialEffect) this.tertiary).complete();
    }

    @Override
    public final void notifyLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData) {
        switch (this.kind) {
            case 14:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((SourceEventDispatcher) this.secondary).loadCompleted(loadInfo, loadData);
                }
                return;
            default:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    SourceEventDispatcher dispatcher = (SourceEventDispatcher) this.secondary;
                    dispatcher.loadCompleted(loadInfo, adjustTimestamps(loadData));
                }
                return;
        }
    }

    @Override
    public final void onDestroyActionMode2(androidx.appcompat.view.ActionMode mode) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(getActionModeWrapper(mode));
    }

    @Override
    public final boolean onCreateActionMode2(androidx.appcompat.view.ActionMode mode, SupportMenu menu) {
        return ((ActionMode.Callback) this.primary).onCreateActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    /**
     * primary, secondary and tertiary are required; quaternary may be null. Each missing name is
     * appended with a leading space. For example, with primary and tertiary null the message is
     * "Missing required properties: baseAddress name".
     */
    public final BinaryImageInfo buildBinaryImageInfo() {
        String missing;
        if (this.primary == null) {
            missing = " baseAddress";
        } else {
            missing = "";
        }
        if (this.secondary == null) {
            missing = missing.concat(" size");
        }
        if (this.tertiary == null) {
            missing = StringFormatter.concat(missing, " name");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new BinaryImageInfo((Long) this.primary, (Long) this.secondary, (String) this.tertiary, (String) this.quaternary);
    }

    /**
     * Same pattern as buildBinaryImageInfo, but all four fields are required.
     */
    public final OsInfo buildOsInfo() {
        String missing;
        if (this.primary == null) {
            missing = " platform";
        } else {
            missing = "";
        }
        if (this.secondary == null) {
            missing = missing.concat(" version");
        }
        if (this.tertiary == null) {
            missing = StringFormatter.concat(missing, " buildVersion");
        }
        if (this.quaternary == null) {
            missing = StringFormatter.concat(missing, " jailbroken");
        }
        // If only the version and the jailbroken flag are missing, the message reads "Missing
        // required properties: version jailbroken".
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new OsInfo((Integer) this.primary, (String) this.secondary, (String) this.tertiary, (Boolean) this.quaternary);
    }

    /**
     * Kind 9. The statement comes from the shared tertiary holder, and its single parameter at
     * index 1 is bound to the key or to SQL NULL. If executeUpdateDelete throws,
     * setTransactionSuccessful is skipped, so endTransaction rolls the delete back. The finally
     * block also returns the statement for reuse.
     */
    public final void deleteByKey(String key) {
        ((Database) this.primary).assertNotMainThread();
        SQLiteStatementWrapper statement = ((SharedStatement) this.tertiary).acquire();
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        ((Database) this.primary).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((Database) this.primary).setTransactionSuccessful();
        } finally {
            ((Database) this.primary).endTransaction();
            ((SharedStatement) this.tertiary).release(statement);
        }
    }

    /**
     * Does nothing for every kind.
     */
    @Override
    public final void onSessionReset() {
    }

    /**
     * Uses the quaternary statement, which takes no bindings, inside the same transaction and
     * release pattern as deleteByKey.
     */
    public final void deleteAll() {
        ((Database) this.primary).assertNotMainThread();
        SQLiteStatementWrapper statement = ((SharedStatement) this.quaternary).acquire();
        ((Database) this.primary).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((Database) this.primary).setTransactionSuccessful();
        } finally {
            ((Database) this.primary).endTransaction();
            ((SharedStatement) this.quaternary).release(statement);
        }
    }

    // Depth-first topological visit; the set holds nodes on the current path to detect cycles.
    public final void visitDependencies(Object node, ArrayList sorted, HashSet onPath) {
        // A node already in the sorted list is skipped, so a dependency shared by several nodes is
        // visited and added once.
        if (!sorted.contains(node)) {
            if (!onPath.contains(node)) {
                // Example: if a depends on b and b depends on a, visiting a puts a on the path,
                // the visit reaches b, and b reaches a while a is still on the path, so the
                // exception is thrown.
                onPath.add(node);
                ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.secondary).getOrDefault(node, null);
                if (dependencies != null) {
                    int size = dependencies.size();
                    for (int i = 0; i < size; i++) {
                        visitDependencies(dependencies.get(i), sorted, onPath);
                    }
                }
                onPath.remove(node);
                // The node is added only after all its dependencies, so in the sorted list every
                // node comes after what it depends on.
                sorted.add(node);
                return;
            } else {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
        }
    }

    /**
     * Looks for an existing wrapper by reference to the same support ActionMode, so repeated
     * callbacks for one mode share a wrapper. A new one is created and appended only on the first
     * sighting.
     */
    public final ModeWrapper getActionModeWrapper(androidx.appcompat.view.ActionMode mode) {
        int size = ((ArrayList) this.tertiary).size();
        for (int i = 0; i < size; i++) {
            ModeWrapper wrapper = (ModeWrapper) ((ArrayList) this.tertiary).get(i);
            if (wrapper != null && wrapper.mode == mode) {
                return wrapper;
            }
        }
        ModeWrapper created = new ModeWrapper((Context) this.secondary, mode);
        ((ArrayList) this.tertiary).add(created);
        return created;
    }

    /**
     * One MenuWrapperICS is created per SupportMenu and reused on later calls.
     */
    public final Menu getMenuWrapper(SupportMenu menuModel) {
        Menu menu = (Menu) ((SimpleArrayMap) this.quaternary).getOrDefault(menuModel, null);
        if (menu == null) {
            menu = new MenuWrapperICS((Context) this.secondary, menuModel);
            ((SimpleArrayMap) this.quaternary).put(menuModel, menu);
        }
        return menu;
    }

    /**
     * Kind 14 passes loadData unchanged, while other kinds map it first. The error and the cancel
     * flag are forwarded as received.
     */
    @Override
    public final void notifyLoadError(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        switch (this.kind) {
            case 14:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((SourceEventDispatcher) this.secondary).loadError(loadInfo, loadData, error, wasCanceled);
                }
                return;
            default:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    SourceEventDispatcher dispatcher = (SourceEventDispatcher) this.secondary;
                    dispatcher.loadError(loadInfo, adjustTimestamps(loadData), error, wasCanceled);
                }
                return;
        }
    }

    @Override
    public final void notifyLoadStored(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData) {
        switch (this.kind) {
            case 14:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((SourceEventDispatcher) this.secondary).loadStored(loadInfo, loadData);
                }
                return;
            default:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    SourceEventDispatcher dispatcher = (SourceEventDispatcher) this.secondary;
                    dispatcher.loadStored(loadInfo, adjustTimestamps(loadData));
                }
                return;
        }
    }

    /**
     * Kind 9. The insert runs through the adapter in its own transaction. If it throws, the
     * transaction ends without being marked successful.
     */
    public final void insertRecord(ProgressRecord record) {
        ((Database) this.primary).assertNotMainThread();
        ((Database) this.primary).beginTransaction();
        try {
            ((InsertAdapter) this.secondary).insert(record);
            ((Database) this.primary).setTransactionSuccessful();
        } finally {
            ((Database) this.primary).endTransaction();
        }
    }

    // Maps the child period id and refreshes the cached dispatchers when index or id changed.
    public final boolean shouldNotify(int windowIndex, PeriodId mediaPeriodId) {
        PeriodId resolved = null;
        switch (this.kind) {
            case 14:
                // A null period id leaves resolved null. The event still passes, and the
                // dispatchers are bound to no period.
                if (mediaPeriodId != null) {
                    SourceHolder holder = (SourceHolder) this.primary;
                    // The first period id in the holder with the same window sequence number is
                    // used. The resolved id keeps the incoming id but replaces its period uid with
                    // the pair (holder uid, original period uid).
                    for (int i = 0; i < holder.periodIds.size(); i++) {
                        if (((PeriodId) holder.periodIds.get(i)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                            resolved = mediaPeriodId.copyWithPeriodUid(Pair.create(holder.uid, mediaPeriodId.periodUid));
                            break;
                        }
                    }
                    // No match means the period does not belong to this holder, so the caller
                    // drops the event.
                    if (resolved == null) {
                        return false;
                    }
                }
                // The window index is shifted by the holder's offset; for example, window 2 with
                // an offset of 5 is reported as window 7.
                int shiftedIndex = windowIndex + ((SourceHolder) this.primary).indexOffset;
                SourceEventDispatcher dispatcher = (SourceEventDispatcher) this.secondary;
                // A dispatcher is rebuilt only when its window index or period id differs. A run
                // of events for the same window and period reuses the cached one.
                if (dispatcher.windowIndex != shiftedIndex || !ByteArrayUtils.areEqual(dispatcher.periodId, resolved)) {
                    SourceEventDispatcher listDispatcher = ((SourceList) this.quaternary).eventDispatcher;
                    // The new dispatcher shares the listener collection of the list's dispatcher,
                    // so listeners added there also receive these events.
                    this.secondary = new SourceEventDispatcher(listDispatcher.listeners, shiftedIndex, resolved);
                }
                DrmEventDispatcher drmDispatcher = (DrmEventDispatcher) this.tertiary;
                if (drmDispatcher.windowIndex != shiftedIndex || !ByteArrayUtils.areEqual(drmDispatcher.periodId, resolved)) {
                    DrmEventDispatcher listDrmDispatcher = ((SourceList) this.quaternary).drmDispatcher;
                    this.tertiary = new DrmEventDispatcher(listDrmDispatcher.listeners, shiftedIndex, resolved);
                }
                return true;
            default:
                if (mediaPeriodId != null) {
                    CompositeSource source = (CompositeSource) this.quaternary;
                    // The composite source maps the id using the primary slot as the child key. A
                    // null result means the event is dropped.
                    resolved = source.getChildPeriodId(this.primary, mediaPeriodId);
                    if (resolved == null) {
                        return false;
                    }
                }
                CompositeSource composite = (CompositeSource) this.quaternary;
                // getClass on the composite throws NullPointerException if the slot is null.
                composite.getClass();
                SourceEventDispatcher dispatcher2 = (SourceEventDispatcher) this.secondary;
                // Unlike kind 14, the window index is used without an offset.
                if (dispatcher2.windowIndex != windowIndex || !ByteArrayUtils.areEqual(dispatcher2.periodId, resolved)) {
                    SourceEventDispatcher sourceDispatcher = ((CompositeSource) this.quaternary).eventDispatcher;
                    this.secondary = new SourceEventDispatcher(sourceDispatcher.listeners, windowIndex, resolved);
                }
                DrmEventDispatcher drmDispatcher2 = (DrmEventDispatcher) this.tertiary;
                if (drmDispatcher2.windowIndex != windowIndex || !ByteArrayUtils.areEqual(drmDispatcher2.periodId, resolved)) {
                    DrmEventDispatcher sourceDrmDispatcher = ((CompositeSource) this.quaternary).drmDispatcher;
                    this.tertiary = new DrmEventDispatcher(sourceDrmDispatcher.listeners, windowIndex, resolved);
                }
                return true;
        }
    }

    @Override
    public final void notifyLoadFinished(int windowIndex, PeriodId mediaPeriodId) {
        switch (this.kind) {
            case 14:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiary).loadFinished();
                }
                return;
            default:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiary).loadFinished();
                }
                return;
        }
    }

    /**
     * Reads the start and end times and builds a new LoadData only when either differs from the
     * input. When both match, the same instance is returned and nothing is allocated.
     */
    public final LoadData adjustTimestamps(LoadData loadData) {
        CompositeSource source = (CompositeSource) this.quaternary;
        long startTimeMs = loadData.startTimeMs;
        source.getClass();
        CompositeSource sameSource = (CompositeSource) this.quaternary;
        long endTimeMs = loadData.endTimeMs;
        sameSource.getClass();
        if (startTimeMs == loadData.startTimeMs && endTimeMs == loadData.endTimeMs) {
            return loadData;
        }
        return new LoadData(loadData.dataType, loadData.trackType, loadData.trackFormat, loadData.selectionReason, loadData.selectionData, startTimeMs, endTimeMs);
    }

    public final void collectFlow(Message message) {
        try {
            // Kind 5. The channel was created with capacity Integer.MAX_VALUE, so trySend returns
            // either a closed result, a failed result or success.
            Object result = ((Channel) this.tertiary).trySend(message);
            if (result instanceof ClosedResult) {
                Throwable cause = ((ClosedResult) result).cause;
                // A channel closed with a cause rethrows that cause; a normal close is reported as
                // ChannelClosedException.
                throw cause == null ? new ChannelClosedException("Channel was closed normally") : cause;
            }
            if (result instanceof FailedResult) {
                throw new IllegalStateException("Check failed.".toString());
            }
            // Only the first pending message starts the consumer coroutine.
            if (((AtomicInteger) this.quaternary).getAndIncrement() == 0) {
                Launcher.launch((Scope) this.primary, new ConsumeBlock(this, null));
            }
        } catch (Throwable throwable) {
            // Every throwable, including the ones raised above, is rethrown as is, unwrapped and
            // without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The error reaches the DRM dispatcher only when shouldNotify accepts the window and period.
     */
    @Override
    public final void notifyLoadFailed(int windowIndex, PeriodId mediaPeriodId, Exception error) {
        switch (this.kind) {
            case 14:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiary).loadFailed(error);
                }
                return;
            default:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiary).loadFailed(error);
                }
                return;
        }
    }

    /**
     * Kind 14 forwards loadData unchanged; other kinds pass it through adjustTimestamps before it
     * reaches the refreshed source dispatcher.
     */
    @Override
    public final void notifyUploadProgress(int windowIndex, PeriodId mediaPeriodId, LoadData loadData) {
        switch (this.kind) {
            case 14:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    ((SourceEventDispatcher) this.secondary).uploadProgress(loadData);
                }
                return;
            default:
                if (shouldNotify(windowIndex, mediaPeriodId)) {
                    SourceEventDispatcher dispatcher = (SourceEventDispatcher) this.secondary;
                    dispatcher.uploadProgress(adjustTimestamps(loadData));
                }
                return;
        }
    }

    /**
     * Kind 20. The flush runs while holding the lock object from primary, so other code
     * synchronizing on that object cannot run alongside it.
     */
    public final void syncAndFlush() {
        synchronized (this.primary) {
            StringFormatter.flush(this.tertiary);
        }
    }

    /**
     * Same chain and lock as chainTask, but uses continueWith. The callable's return value becomes
     * the task result directly, instead of being a Task to wait on. Both callbacks run on the
     * primary executor.
     */
    public final Task chainTaskOnMain(Callable callable) {
        synchronized (this.tertiary) {
            Task task = ((Task) this.secondary).continueWith((Executor) this.primary, new CallbackAdapter(this, 9, callable));
            this.secondary = task.continueWith((Executor) this.primary, new TaskCallback(26, this));
            return task;
        }
    }

    /**
     * Kind 1. The wrapper list and menu cache start empty and fill on demand through
     * getActionModeWrapper and getMenuWrapper.
     */
    public VideoItemHolder(Context context, ActionMode.Callback callback) {
        this.kind = 1;
        this.secondary = context;
        this.primary = callback;
        this.tertiary = new ArrayList();
        this.quaternary = new SimpleArrayMap();
    }

    public VideoItemHolder(Context context, TaskExecutor taskExecutor) {
        this.kind = 0;
        // All four trackers get the application context rather than the passed one, so the
        // instance kept by getInstance does not hold on to a shorter-lived context.
        Context applicationContext = context.getApplicationContext();
        this.primary = new BatteryChargingTracker(applicationContext, taskExecutor);
        this.secondary = new BatteryNotLowTracker(applicationContext, taskExecutor);
        this.tertiary = new NetworkConstraintTracker(applicationContext, taskExecutor);
        this.quaternary = new StorageNotLowTracker(applicationContext, taskExecutor);
    }

    public VideoItemHolder(View view, ViewGroup viewGroup, androidx.fragment.app.SpecialEffect animationInfo, androidx.fragment.app.FragmentAnimationInfo fragmentInfo) {
        this.kind = 7;
        this.quaternary = fragmentInfo;
        this.primary = view;
        this.secondary = viewGroup;
        this.tertiary = animationInfo;
    }

    /**
     * Kind 14 starts with the list's own dispatchers. The first event for a given window or period
     * replaces them with per-window copies.
     */
    public VideoItemHolder(SourceList sourceList, SourceHolder holder) {
        this.kind = 14;
        this.quaternary = sourceList;
        this.secondary = sourceList.eventDispatcher;
        this.tertiary = sourceList.drmDispatcher;
        this.primary = holder;
    }

    public VideoItemHolder(CompositeSource compositeSource) {
        this.kind = 15;
        this.quaternary = compositeSource;
        // Kind 15 starts with dispatchers bound to window 0 and no period. primary stays null and
        // is the child key passed to getChildPeriodId.
        this.secondary = new SourceEventDispatcher(compositeSource.eventDispatcher.listeners, 0, null);
        this.tertiary = new DrmEventDispatcher(compositeSource.drmDispatcher.listeners, 0, null);
        this.primary = null;
    }

    /**
     * Kind 16. The two boolean arrays are sized to the number of track groups and start all false;
     * the flag array is stored as given.
     */
    public VideoItemHolder(TrackGroups trackGroups, boolean[] trackFlags) {
        this.kind = 16;
        this.primary = trackGroups;
        this.secondary = trackFlags;
        int groupCount = trackGroups.length;
        this.tertiary = new boolean[groupCount];
        this.quaternary = new boolean[groupCount];
    }

    public VideoItemHolder(wk1 component, ServiceHandle serviceHandle, ComponentName componentName, Context context) {
        this.kind = 2;
        this.quaternary = component;
        this.primary = serviceHandle;
        this.secondary = componentName;
        this.tertiary = context;
    }

    /**
     * Kind 18 scope node: tertiary holds the variables, and quaternary holds names that
     * setLocalVariable and defineVariable leave unchanged. A null parent marks the root.
     */
    public VideoItemHolder(VideoItemHolder parentScope, Evaluator evaluator) {
        this.kind = 18;
        this.tertiary = new HashMap();
        this.quaternary = new HashMap();
        this.primary = parentScope;
        this.secondary = evaluator;
    }

    public VideoItemHolder(Scope coroutineScope, CompleteAction onComplete, MessageConsumer collectImpl) {
        UndeliveredAction undelivered = UndeliveredAction.INSTANCE;
        this.kind = 5;
        // The scope is checked before any slot is set, so a null scope fails here.
        Checks.checkNotNull(coroutineScope, "scope");
        this.primary = coroutineScope;
        this.secondary = collectImpl;
        this.tertiary = new BufferedChannel(Integer.MAX_VALUE, null);
        this.quaternary = new AtomicInteger(0);
        // A completion handler is registered only when the scope's context carries a job; without
        // one, nothing reacts when the scope completes.
        JobHandle job = (JobHandle) ((Scope) this.primary).getContext().get(JobKey.KEY);
        if (job != null) {
            CompletionHandler handler = new CompletionHandler(onComplete, this, undelivered, 0);
            ((JobImpl) job).invokeOnCompletion(false, true, handler);
        }
    }

    /**
     * Stores the four values as given with no checks. The builders, the inflated card holder (kind
     * 11) and other plain roles use this form.
     */
    public VideoItemHolder(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
    }

    public VideoItemHolder(Executor executor, int kind) {
        this.kind = kind;
        // Kinds other than 23 get two empty lists, a default constant and the executor. No chain
        // or lock is created for them.
        if (kind != 23) {
            this.secondary = new ArrayList();
            this.tertiary = new ArrayList();
            this.quaternary = Constants.DEFAULT;
            this.primary = executor;
            return;
        }
        // A completed task is the first tail, so the first chainTask call can run as soon as the
        // executor schedules it.
        this.secondary = Tasks.forResult(null);
        this.tertiary = new Object();
        this.quaternary = new ThreadLocal();
        this.primary = executor;
        // The start runnable is posted only after all slots are set, so it sees a fully built
        // instance.
        executor.execute(new StartRunnable(0, this));
    }

    public VideoItemHolder(AnalyticsService service, String preferenceKey) {
        this.kind = 19;
        this.quaternary = service;
        // An empty key is rejected before it is stored. The key names the single preference entry
        // that saveBundle and loadBundle use.
        StateChecks.checkNotEmpty(preferenceKey);
        this.primary = preferenceKey;
        // This empty Bundle is the fallback that loadBundle returns when nothing valid is stored.
        this.secondary = new Bundle();
    }

    public VideoItemHolder(Database roomDatabase) {
        this.kind = 9;
        this.primary = roomDatabase;
        // The adapter and both statements receive this instance and the database. insertRecord,
        // deleteByKey and deleteAll use them inside transactions on the same database.
        this.secondary = new ProgressInsertAdapter(this, roomDatabase, 4);
        this.tertiary = new ProgressStatement(this, roomDatabase, 0);
        this.quaternary = new ProgressStatement(this, roomDatabase, 1);
    }

    public VideoItemHolder(Lifecycle lifecycle, CallbackAdapter functionsLifecycleObserver) {
        this.kind = 21;
        this.secondary = functionsLifecycleObserver;
        this.tertiary = lifecycle;
        // The observer is created with a reference to this instance and added to the lifecycle
        // before primary is filled. A callback delivered during addObserver would therefore see
        // primary still null.
        ScopeObserver observer = new ScopeObserver(0, this);
        this.quaternary = observer;
        lifecycle.addObserver(observer);
        this.primary = new HashSet();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
