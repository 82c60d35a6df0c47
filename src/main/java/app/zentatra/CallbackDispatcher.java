/*
 * Routes many unrelated callback interfaces through one class. Each instance carries a kind code
 * and a target object; every interface method casts target to the type it needs, and methods with
 * several behaviours switch on kind, sending any unlisted kind to the default branch. The flows
 * include handing IME content to a view, posting gzip JSON over HTTP, grouping cursor rows, store
 * transactions, codec scoring, sample-index mapping, buffer recycling, display timing, native ad
 * swapping, remote config and ad-unit parsing, and task continuations. The caller must pair kind
 * and target correctly, because a mismatched target fails with a ClassCastException at the cast.
 */
package app.zentatra;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import app.ads.AdsHelper;
import app.ads.RemoteConfigFetcher;

import admodel.AdConfig;
import admodel.AdTiming;

import backend.BackendRequest;
import backend.BackendResponse;
import backend.QueryFunction;
import backend.TransportBackend;

import builders.Producer;

import codec.CodecInfo;
import codec.CodecQueryException;
import codec.CodecUtil;
import codec.ErrorHandler;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.CrashLogger;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import common.Action;
import util.ByteArrayUtils;
import common.Emitter;
import common.Matcher;
import common.Supplier;

import config.AppConfig;

import decoder.OutputBuffer;
import decoder.ValueCallback;

import encoders.JsonEncoder;

import encoding.EncodingException;

import events.ResultListener;

import fetch.FetchConstants;
import fetch.Source;

import handlers.CursorHandler;

import inject.DeferredHandler;
import inject.Provider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import libraryversion.CallbackHolder;

import metrics.LogEventDropped;

import ads.NativeBannerController;

import nativecrash.NativeComponent;
import nativecrash.NativeComponentDeferred;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import persistence.Callback;
import persistence.CutoffOperation;
import persistence.Pair;
import persistence.Store;
import persistence.StoreOperation;

import player.EditorState;
import player.ResultForwarder;
import player.ResultTarget;
import player.TrackFormat;

import pool.ItemPool;
import pool.PooledItem;

import queue.ItemQueue;
import queue.QueuedItem;

import remoteconfig.RemoteConfigClient;

import reporting.ReportResult;
import reporting.ThreadPools;

import response.JsonReader;

import runtime.EventContext;

import scheduling.UploadScheduler;
import scheduling.WorkInitializer;

import seek.MediaFormatInfo;
import seek.TimeMapper;

import sessions.SessionEvent;
import sessions.SessionEvents;

import sync.GuardedTask;

import text.Charsets;

import transport.EventEncoding;
import transport.Transformer;

import util.Completer;
import util.DimensionUtils;

import timing.TimestampAdjuster;

import video.FrameReleaseState;

import viewcompat.ContentBuilder;
import viewcompat.InputCompat;

public final class CallbackDispatcher implements OnSuccessListener, NativeAd.OnNativeAdLoadedListener, GuardedTask, Callback, Matcher, Supplier, Action,
        TimeMapper, ErrorHandler, ValueCallback, ResultListener, DeferredHandler, Continuation, SuccessContinuation, Transformer {
    /**
     * Selects the branch in apply, execute, recycle and then(Task); the other methods ignore it.
     */
    public final int kind;
    /**
     * The object each callback acts on, such as a view, backend, store, pool or controller, cast
     * to a different type in each method.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Repackages IME-committed content as ClipData with its link URI and extras and offers it to
     * the target view; returns true only when performReceiveContent yields null, and false
     * otherwise or when the permission request fails.
     */
    public final boolean commitInputContent(CallbackHolder content, int flags, Bundle opts) {
        View view = (View) this.target;
        // flag 1 asks for a read permission grant on the content URI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                ((ContentInfoHolder) content.target).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) ((ContentInfoHolder) content.target).getInputContentInfo();
            // Copies opts into a new Bundle, or starts an empty one when opts is null, so the
            // caller's bundle is left untouched when the InputContentInfo extra is added.
            Bundle extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            opts = extras;
        }
        ClipDescription description = ((ContentInfoHolder) content.target).getDescription();
        ClipData.Item item = new ClipData.Item(((ContentInfoHolder) content.target).getContentUri());
        ClipData clipData = new ClipData(description, item);
        // The builder is created with source code 2 and then given the link URI and the possibly
        // extended extras before build is called.
        CallbackHolder payload = new CallbackHolder(clipData, 2);
        Uri linkUri = ((ContentInfoHolder) content.target).getLinkUri();
        Object builder = payload.target;
        ((ContentBuilder) builder).setLinkUri(linkUri);
        ((ContentBuilder) builder).setExtras(opts);
        if (InputCompat.performReceiveContent(view, ((ContentBuilder) payload.target).build()) == null) {
            return true;
        }
        return false;
    }

    @Override
    public final Object apply(Object input) {
        try {
            // Any Throwable from these branches, checked or not, is rethrown unchanged through
            // rethrow, so the declared signature of apply needs no throws clause.
            switch (this.kind) {
                case 3: {
                    // Case 3 POSTs the request body as gzip-compressed JSON and turns the HTTP
                    // result into a BackendResponse holding a status code, an optional redirect
                    // URL and a wait time in milliseconds.
                    TransportBackend transportBackend = (TransportBackend) this.target;
                    BackendRequest request = (BackendRequest) input;
                    URL url = request.url;
                    String tag = DimensionUtils.tag("CctTransportBackend");
                    if (Log.isLoggable(tag, Log.INFO)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // Connect timeout is fixed at 30 seconds; the read timeout comes from the
                    // backend instance.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(transportBackend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here, so a 301, 302 or 307 reaches the code below
                    // and is returned with its Location URL for the caller to handle.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Only failures while opening or writing the body are mapped to codes: a
                    // refused connection or unknown host gives 500, an encoding or other IO
                    // failure gives 400, and both carry a wait of 0.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        transportBackend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        DimensionUtils.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new BackendResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        DimensionUtils.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new BackendResponse(400, null, 0L);
                    }
                    // Exceptions from getResponseCode or later reads are not caught here and
                    // propagate out of apply.
                    int responseCode = connection.getResponseCode();
                    String statusTag = DimensionUtils.tag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, Log.INFO)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    DimensionUtils.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    DimensionUtils.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // For example, 200 reads waitMillis from the JSON body, 404 returns 404 with
                    // no URL and 0 wait, and 302 returns 302 with the Location header parsed as a
                    // URL.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new BackendResponse(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream contentStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            long waitMillis = JsonReader.read(new BufferedReader(new InputStreamReader(contentStream))).waitMillis;
                            return new BackendResponse(responseCode, null, waitMillis);
                        }
                    }
                    return new BackendResponse(responseCode, new URL(connection.getHeaderField("Location")), 0L);
                }
                case 10: {
                    // Case 10 groups cursor rows into target, keyed by column 0 as a long, each
                    // key mapping to a set of Pair values built from columns 1 and 2; it always
                    // returns null.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) input;
                    // reading the field triggers the store's static initialization
                    EventEncoding encoding = Store.ENCODING;
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(0);
                        Set set = (Set) map.get(key);
                        // The set for a key is created on the first row with that key and reused
                        // for later rows.
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(key, set);
                        }
                        set.add(new Pair(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
                default: {
                    // The default branch encodes a session event as JSON, logs it at debug level,
                    // and returns the JSON string's bytes in the default charset.
                    SessionEvent sessionEvent = (SessionEvent) input;
                    JsonEncoder encoder = SessionEvents.SESSION_EVENT_ENCODER;
                    StringWriter writer = new StringWriter();
                    try {
                        encoder.encode(sessionEvent, writer);
                    } catch (IOException e) {
                        // a StringWriter does not fail on write
                    }
                    String json = writer.toString();
                    Log.d("EventGDTLogger", "Session Event: ".concat(json));
                    return json.getBytes(Charsets.DEFAULT);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void accept(Object completer) {
        ((Completer) completer).setException((Exception) this.target);
    }

    /**
     * Scores a decoder for the target format: 1 when supported, 0 when not, and -1 when the
     * support query throws a CodecQueryException.
     */
    @Override
    public final int score(Object codec) {
        TrackFormat trackFormat = (TrackFormat) this.target;
        CodecInfo codecInfo = (CodecInfo) codec;
        // reading the field triggers the codec utility's static initialization
        Pattern pattern = CodecUtil.PATTERN;
        int score = -1;
        try {
            score = codecInfo.isSupported(trackFormat) ? 1 : 0;
        } catch (CodecQueryException e) {
            // a failed query keeps the score at -1
        }
        return score;
    }

    /**
     * Treats timeUs as microseconds and returns a sample index clamped to the range 0 to totalSamples
     * - 1. At 44100 Hz, 500000 gives 22050. The multiply comes before the divide, so timeUs *
     * sampleRate must fit in a long.
     */
    @Override
    public final long map(long timeUs) {
        MediaFormatInfo mediaFormatInfo = (MediaFormatInfo) this.target;
        return ByteArrayUtils.constrain(timeUs * mediaFormatInfo.sampleRate / 1000000L, 0L, mediaFormatInfo.totalSamples - 1L);
    }

    /**
     * Runs store work selected by kind; cases 4, 5 and 6 and the default branch each act on a
     * different target type.
     */
    @Override
    public final Object execute() {
        Object owner = this.target;
        switch (this.kind) {
            // Case 4 uses the cutoff time now minus maxAgeMillis, so with a clock at 1000000 and a
            // max age of 600000 the cutoff is 400000; it returns the transaction's Integer result
            // as an int.
            case 4: {
                Store store = (Store) owner;
                long cutoff = store.clock.getTime() - store.config.maxAgeMillis;
                return ((Integer) store.runInTransaction(new CutoffOperation(store, cutoff, 0))).intValue();
            }
            case 5: {
                // Case 5 runs a StoreOperation inside a transaction on the scheduler's store and
                // returns null.
                Store store = ((UploadScheduler) owner).store;
                store.runInTransaction(new StoreOperation(store, 0));
                return null;
            }
            case 6: {
                Store store = (Store) owner;
                // reading the field triggers the class's static initialization
                int defaultCode = LogEventDropped.DEFAULT_CODE;
                // Case 6 reads all dropped-event rows inside an explicit transaction, and the
                // CursorHandler fills map and builds the LogEventDropped result returned here.
                Producer producer = new Producer(13);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDb();
                database.beginTransaction();
                LogEventDropped logEventDropped;
                try {
                    logEventDropped = (LogEventDropped) Store.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new CursorHandler(store, map, producer, 4));
                    // Marked successful only when the query and handler finish; endTransaction in
                    // finally always closes the transaction, even when an exception escapes.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return logEventDropped;
            }
            default: {
                // The default branch fetches event contexts in one transaction and then schedules
                // each one with the scheduler, passing 1 and false.
                WorkInitializer workInitializer = (WorkInitializer) owner;
                Store store = workInitializer.store;
                for (EventContext eventContext : (Iterable<EventContext>) store.runInTransaction(new QueryFunction(2))) {
                    workInitializer.scheduler.schedule(eventContext, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Hands the emitter, wrapped in a ResultForwarder, to the result target.
     */
    @Override
    public final void onIterationFinished(Object resultTarget, Emitter emitter) {
        ((ResultTarget) resultTarget).onForwarded(new ResultForwarder(emitter));
    }

    /**
     * Stores the native component obtained from the provider into the deferred holder once it
     * becomes available.
     */
    @Override
    public final void handle(Provider provider) {
        NativeComponentDeferred nativeComponentDeferred = (NativeComponentDeferred) this.target;
        CrashLogger.a.debug("Crashlytics native component now available.", null);
        nativeComponentDeferred.component.set((NativeComponent) provider.get());
    }

    /**
     * Derives frame duration and release offset in nanoseconds from the display refresh rate; at
     * 60 Hz the duration is 16666666 and the offset, 80 percent of it by integer math, is
     * 13333332.
     */
    public final void updateRefreshRate(Display display) {
        FrameReleaseState frameReleaseState = (FrameReleaseState) this.target;
        long releaseOffsetNs = TimestampAdjuster.TIME_UNSET;
        // With no display, both the duration and the offset stay TIME_UNSET and a warning is
        // logged.
        frameReleaseState.frameDurationNs = display != null ? (long) (1.0E9d / display.getRefreshRate()) : TimestampAdjuster.TIME_UNSET;
        if (display != null) {
            releaseOffsetNs = (frameReleaseState.frameDurationNs * 80) / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        }
        frameReleaseState.releaseOffsetNs = releaseOffsetNs;
    }

    /**
     * Returns a used buffer for reuse after clearing its flags and data, so no stale payload stays
     * in a recycled item.
     */
    public final void recycle(OutputBuffer outputBuffer) {
        switch (this.kind) {
            case 17: {
                // Case 17 pushes the item onto the pool's available array as a stack and, under
                // the pool lock, wakes one waiting thread when requests are pending.
                ItemPool itemPool = (ItemPool) this.target;
                PooledItem pooledItem = (PooledItem) outputBuffer;
                synchronized (itemPool.lock) {
                    pooledItem.flags = 0;
                    pooledItem.data = null;
                    // availableCount serves as the next free slot, so the item goes in at the old
                    // count and the count grows by one.
                    int index = itemPool.availableCount;
                    itemPool.availableCount = index + 1;
                    itemPool.available[index] = pooledItem;
                    if (!itemPool.pending.isEmpty() && itemPool.availableCount > 0) {
                        itemPool.lock.notify();
                    }
                }
                return;
            }
            default: {
                // The default branch appends the cleared item to the queue's list without taking
                // any lock.
                ItemQueue itemQueue = (ItemQueue) this.target;
                QueuedItem queuedItem = (QueuedItem) outputBuffer;
                queuedItem.flags = 0;
                queuedItem.data = null;
                itemQueue.items.add(queuedItem);
                return;
            }
        }
    }

    /**
     * Pushes the editor state held in target to the given result target.
     */
    @Override
    public final void invoke(Object resultTarget) {
        ((ResultTarget) resultTarget).onStateChanged((EditorState) this.target);
    }

    /**
     * Replaces the controller's current native ad and renders the new one; the previous ad is
     * destroyed first so only one loaded ad stays referenced.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeBannerController nativeBannerController = (NativeBannerController) this.target;
        NativeAd previousAd = nativeBannerController.adMobNative;
        if (previousAd != null) {
            previousAd.destroy();
        }
        nativeBannerController.adMobNative = nativeAd;
        nativeBannerController.renderNativeAd();
    }

    /**
     * Copies fetched remote config strings into AppConfig's static fields, then parses the
     * ads_data JSON into ad-unit lists and timing, and passes them to AdsHelper.init.
     */
    @Override
    public final void onSuccess(Object result) {
        RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) this.target;
        RemoteConfigClient remoteConfig = remoteConfigFetcher.remoteConfig;
        AppConfig.templateListUrl = remoteConfig.getString("New_Templatelist_URL");
        AppConfig.xApiKey = remoteConfig.getString("New_X_Api_Key");
        AppConfig.fontUrl = remoteConfig.getString("New_Font_URL");
        AppConfig.thumbUrl = remoteConfig.getString("New_Thumb_URL");
        AppConfig.templateUrl = remoteConfig.getString("New_Template_URL");
        AppConfig.bdaySongUrl = remoteConfig.getString("New_BdaySongUrl");
        AppConfig.bdaySongNameUrl = remoteConfig.getString("New_BdaySongNameUrl");
        AppConfig.bdayVideoUrl = remoteConfig.getString("New_BdayVideoUrl");
        AppConfig.bdayApp = remoteConfig.getString("New_BdayApp");
        AppConfig.customAdsUrl = remoteConfig.getString("CustomAdsUrl");
        Activity activity = remoteConfigFetcher.activity;
        String adsData = remoteConfigFetcher.remoteConfig.getString("ads_data");
        try {
            // Each ad-unit array is parsed in its own try, so a missing array or a bad entry stops
            // only that list and keeps the units added before the failure.
            ArrayList<AdConfig> bannerList = new ArrayList<>();
            JSONObject adsJson = new JSONObject(adsData);
            try {
                JSONArray units = adsJson.getJSONArray("banner_adunits");
                for (int i = 0; i < units.length(); i++) {
                    JSONObject unit = units.getJSONObject(i);
                    AdConfig adConfig = new AdConfig();
                    adConfig.id = unit.getString("id");
                    adConfig.provider = unit.getInt("provider");
                    // A unit lacking an integer priority throws here, which ends that list's loop
                    // before the unit is added.
                    unit.getInt("priority");
                    adConfig.type = unit.getInt("type");
                    // The three banner colours are optional; if one is missing, those read before
                    // it stay set and the unit is still added.
                    try {
                        adConfig.bgColor = unit.getString("bg_color");
                        adConfig.btnColor = unit.getString("btn_color");
                        adConfig.btnTxtColor = unit.getString("btn_txt_color");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    bannerList.add(adConfig);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ArrayList<AdConfig> interstitialList = new ArrayList<>();
            try {
                JSONArray units = adsJson.getJSONArray("interstitial_adunits");
                for (int i = 0; i < units.length(); i++) {
                    JSONObject unit = units.getJSONObject(i);
                    AdConfig adConfig = new AdConfig();
                    adConfig.id = unit.getString("id");
                    adConfig.provider = unit.getInt("provider");
                    unit.getInt("priority");
                    interstitialList.add(adConfig);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ArrayList<AdConfig> interstitialBfList = new ArrayList<>();
            try {
                JSONArray units = adsJson.getJSONArray("interstitial_bfadunits");
                for (int i = 0; i < units.length(); i++) {
                    JSONObject unit = units.getJSONObject(i);
                    AdConfig adConfig = new AdConfig();
                    adConfig.id = unit.getString("id");
                    adConfig.provider = unit.getInt("provider");
                    unit.getInt("priority");
                    interstitialBfList.add(adConfig);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ArrayList<AdConfig> appOpenList = new ArrayList<>();
            try {
                JSONArray units = adsJson.getJSONArray("appopen_adunits");
                for (int i = 0; i < units.length(); i++) {
                    JSONObject unit = units.getJSONObject(i);
                    AdConfig adConfig = new AdConfig();
                    adConfig.id = unit.getString("id");
                    adConfig.provider = unit.getInt("provider");
                    unit.getInt("priority");
                    appOpenList.add(adConfig);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Native ad units are read and checked the same way but are not collected into any
            // list passed on.
            try {
                JSONArray units = adsJson.getJSONArray("native_adunits");
                for (int i = 0; i < units.length(); i++) {
                    JSONObject unit = units.getJSONObject(i);
                    AdConfig adConfig = new AdConfig();
                    adConfig.id = unit.getString("id");
                    adConfig.provider = unit.getInt("provider");
                    unit.getInt("priority");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            AdTiming adTiming = new AdTiming();
            try {
                // version defaults to v0 when the key is absent.
                adTiming.version = adsJson.getString("version");
            } catch (Exception e) {
                adTiming.version = "v0";
            }
            // These four keys are required: a missing one throws to the outer catch, and
            // AdsHelper.init is then skipped, as it is when ads_data is not valid JSON.
            adTiming.adKey = adsJson.getString("gg_appid");
            adTiming.ironsourceAppId = adsJson.getString("ironsource_appid");
            adTiming.adsDuration = adsJson.getInt("ads_duration");
            adTiming.firstDuration = adsJson.getInt("first_duration");
            try {
                // The flag defaults to false when the key is absent or not a boolean.
                adTiming.showForwardInterstitial = adsJson.getBoolean("show_forword_interstitial");
            } catch (JSONException e) {
                adTiming.showForwardInterstitial = false;
            }
            AdsHelper.init(activity, bannerList, interstitialList, interstitialBfList, adTiming, appOpenList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores the incoming result and returns an already completed task holding the target source.
     */
    @Override
    public final Task then(Object result) {
        Source source = (Source) this.target;
        // reading the field triggers the class's static initialization
        int[] codes = FetchConstants.CODES;
        return Tasks.forResult(source);
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            // Case 22 returns true when the report task succeeded and false otherwise; a file that
            // cannot be deleted only logs a warning and still returns true.
            case 22: {
                boolean enqueued;
                if (task.isSuccessful()) {
                    ReportResult reportResult = (ReportResult) task.getResult();
                    CrashLogger logger = CrashLogger.a;
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + reportResult.reportId, null);
                    File file = reportResult.file;
                    if (!file.delete()) {
                        logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                    } else {
                        logger.debug("Deleted report file: " + file.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    CrashLogger.a.warn("Crashlytics report could not be enqueued to DataTransport", task.getException());
                    enqueued = false;
                }
                return Boolean.valueOf(enqueued);
            }
            default: {
                // The default branch releases one count on the target latch, whatever the task's
                // outcome, and returns null.
                CountDownLatch latch = (CountDownLatch) this.target;
                // reading the field triggers the class's static initialization
                ExecutorService executor = ThreadPools.EXECUTOR;
                latch.countDown();
                return null;
            }
        }
    }

    // rethrows checked exceptions that the implemented method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked, so the original throwable, checked
        // or not, leaves this method unchanged; the RuntimeException return type lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
