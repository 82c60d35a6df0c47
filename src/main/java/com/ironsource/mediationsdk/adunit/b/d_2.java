/*
 * Turns ad-lifecycle events into numeric event ids and passes the resulting events to a reporter
 * picked for the ad unit. The constructor stores the ad unit, an origin value and a parameter
 * source, picks the reporter once, and fills four event-to-id tables, one for each ad unit that
 * the reporting method checks. Each call to a() picks the table for the stored ad unit and
 * resolves the event against the stored origin. If the id is -1, a() returns without doing
 * anything; otherwise it merges the source's parameters with the caller's extras into a JSON
 * object and sends an event carrying the id, timestamp and JSON to the reporter. Six helper
 * objects are built last, each given a reference to this instance.
 */
package com.ironsource.mediationsdk.adunit.b;

import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * After construction, a() only reads the four tables; it never adds, removes or changes an entry.
 */
public final class d_2 {
    /**
     * Must be non-null, because the constructor calls equals on it directly. It decides both which
     * reporter goes into j and which table a() consults.
     */
    public final IronSource.AD_UNIT h;
    /**
     * Passed to every table lookup in a(), so the id an event resolves to depends on this value as
     * well as on the event.
     */
    public final b_2 i;
    /**
     * Fixed once in the constructor; every event that a() emits goes to this object's b method.
     */
    public final com.ironsource.mediationsdk.events.b_2 j;
    /**
     * Interstitial table, read only when h is INTERSTITIAL. Each entry pairs an event with two
     * ints. An event that has no key here resolves to -1 and is never reported for this ad unit.
     */
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, f_2> k;
    /**
     * Rewarded-video table, read only when h is REWARDED_VIDEO.
     */
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, f_2> l;
    /**
     * Banner table, read only when h is BANNER.
     */
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, f_2> m;
    /**
     * Native-ad table, read only when h is NATIVE_AD.
     */
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, f_2> n;
    /**
     * Parameter source. It is not final and may be null, and a() reads it again on every call, so
     * reassigning it changes the parameters of every event reported after that.
     */
    public c_2 a;
    /**
     * The six helper fields b through g are public and not final; the constructor sets each one to
     * a new object built with this instance.
     */
    public g_2 b;
    public h_2 c;
    public i_2 d;
    public e_2 e;
    public a_2 f;
    public j_2 g;

    public d_2(IronSource.AD_UNIT adUnit,
               b_2 origin,
               c_2 params) {
        this.h = adUnit;
        this.i = origin;
        this.a = params;

        // Rewarded video and offerwall share the reporter from events.i_2.d(); every other ad unit
        // uses events.e_2.d(). No table exists for OFFERWALL, so for an offerwall instance a()
        // never finds an id and emits nothing, even though a reporter is assigned.
        j = !adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) &&
                !adUnit.equals(IronSource.AD_UNIT.OFFERWALL) ?
                com.ironsource.mediationsdk.events.e_2.d() :
                com.ironsource.mediationsdk.events.i_2.d();

        // Every instance builds all four tables, whatever h is, even though a() reads only the one
        // that matches h.
        k = new HashMap<>();
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, new f_2(82312, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, new f_2(82313, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED, new f_2(-1, 2401));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED, new f_2(2400, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST, new f_2(2000, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS, new f_2(2301, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED, new f_2(2300, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL, new f_2(2310, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL, new f_2(2311, -1));
        // INIT_SUCCESS and INIT_FAILED are present with -1 in both slots. containsKey therefore
        // succeeds for them, but the only values they carry are the same -1 that a() treats as
        // "skip".
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS, new f_2(-1, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED, new f_2(-1, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_SUCCESS, new f_2(-1, 2202));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED, new f_2(-1, 2005));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED, new f_2(-1, 2204));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED, new f_2(-1, 2006));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD, new f_2(2001, 2002));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS, new f_2(2004, 2003));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON, new f_2(2110, 2200));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL, new f_2(-1, 2213));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD, new f_2(2100, 2201));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED, new f_2(2111, 2203));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED, new f_2(2303, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN, new f_2(2320, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED, new f_2(2321, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED, new f_2(2322, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN, new f_2(2020, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS, new f_2(2021, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED, new f_2(2022, -1));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new f_2(2023, -1));
        // Each TROUBLESHOOT entry repeats one number in both slots. In this table those numbers
        // start with 82; the other tables use 81 for rewarded video, 83 for banner and 84 for
        // native.
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new f_2(82040, 82040));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING, new f_2(82041, 82041));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new f_2(82050, 82050));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new f_2(82051, 82051));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new f_2(82060, 82060));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new f_2(82061, 82061));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new f_2(82070, 82070));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new f_2(82071, 82071));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new f_2(82074, 82074));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_CLOSED, new f_2(82075, 82075));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new f_2(82073, 82073));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR, new f_2(82072, 82072));
        // Some ids are shared across tables rather than prefixed by ad unit: 88001 appears in all
        // four tables, and 88002 appears in the interstitial, banner and native tables but not the
        // rewarded one.
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new f_2(88001, 88001));
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new f_2(88002, 88002));
        // Unlike the other TROUBLESHOOT entries, this one sets only its first slot; the second is
        // -1.
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR, new f_2(82317, -1));

        // Only this table has entries for AD_VISIBLE, AD_STARTED, AD_ENDED, AD_REWARDED, both
        // availability changes, SHOW_AD_CHANCE, LOAD_AD_FAILED without a reason,
        // TROUBLESHOOT_LOAD_FAILED, TROUBLESHOOTING_WATERFALL_OVERHEAD and
        // TROUBLESHOOT_AD_EXPIRED. Reporting any of these from another ad unit produces nothing.
        l = new HashMap<>();
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, new f_2(81312, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, new f_2(81313, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED, new f_2(-1, 1401));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED, new f_2(1400, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST, new f_2(1300, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS, new f_2(1302, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED, new f_2(1301, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL, new f_2(1310, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL, new f_2(1311, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS, new f_2(-1, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED, new f_2(-1, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_VISIBLE, new f_2(-1, 1206));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED, new f_2(-1, 1005));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED, new f_2(-1, 1203));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_STARTED, new f_2(-1, 1204));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_ENDED, new f_2(-1, 1205));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED, new f_2(-1, 1006));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_REWARDED, new f_2(-1, 1010));
        // The availability changes for true and false each get their own event key with distinct
        // ids, rather than one event plus a flag.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_TRUE, new f_2(1111, 1207));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_FALSE, new f_2(1112, 1208));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD, new f_2(1000, 1001));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS, new f_2(1003, 1002));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED, new f_2(-1, 1200));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON, new f_2(1220, 1212));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL, new f_2(-1, 1213));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD, new f_2(1100, 1201));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_CHANCE, new f_2(-1, 1209));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED, new f_2(1113, 1202));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED, new f_2(1303, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN, new f_2(1320, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED, new f_2(1321, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED, new f_2(1322, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN, new f_2(1020, -1));
        // Here the three instance-token outcomes fill both slots with the same id, while the
        // interstitial table gives them only a first slot.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS, new f_2(1021, 1021));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED, new f_2(1022, 1022));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new f_2(1023, 1023));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new f_2(81040, 81040));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING, new f_2(81041, 81041));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new f_2(81050, 81050));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new f_2(81051, 81051));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new f_2(81060, 81060));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new f_2(81061, 81061));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new f_2(81070, 81070));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new f_2(81071, 81071));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new f_2(81074, 81074));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new f_2(81073, 81073));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_CLOSED, new f_2(81075, 81075));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_LOAD_FAILED, new f_2(81001, 81001));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR, new f_2(81072, 81072));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new f_2(88001, 88001));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOTING_WATERFALL_OVERHEAD, new f_2(81318, 81318));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR, new f_2(81317, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AD_EXPIRED, new f_2(81323, 81323));

        // Banner ids sit in the 3xxx range. This is the only table with RELOAD_*, SKIP_RELOAD_AD,
        // AD_LEFT_APPLICATION, AD_PRESENT_SCREEN and AD_DISMISS_SCREEN entries, and it has no
        // SESSION_CAPPED, SHOW_AD or AD_CLOSED keys, so those events are dropped for banners.
        m = new HashMap<>();
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, new f_2(83312, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, new f_2(83313, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED, new f_2(3400, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST, new f_2(3500, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS, new f_2(3502, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED, new f_2(3501, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL, new f_2(3510, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL, new f_2(3511, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS, new f_2(-1, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED, new f_2(-1, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED, new f_2(3119, 3009));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED, new f_2(3112, 3008));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD, new f_2(3001, 3002));
        // Each reload entry parallels a load entry with different ids; for example, LOAD_AD
        // carries 3001 and 3002 while RELOAD_AD carries 3011 and 3012.
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.RELOAD_AD, new f_2(3011, 3012));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS, new f_2(3110, 3005));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.RELOAD_AD_SUCCESS, new f_2(3116, 3015));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON, new f_2(3111, 3300));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.RELOAD_AD_FAILED_WITH_REASON, new f_2(3201, 3301));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL, new f_2(-1, 3306));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.RELOAD_AD_NO_FILL, new f_2(-1, 3307));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED, new f_2(3506, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN, new f_2(3520, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED, new f_2(3521, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED, new f_2(3522, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN, new f_2(3020, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS, new f_2(3021, 3021));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED, new f_2(3022, 3022));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new f_2(3023, 3023));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.DESTROY_AD, new f_2(3100, 3305));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.SKIP_RELOAD_AD, new f_2(3200, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_LEFT_APPLICATION, new f_2(3115, 3304));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_PRESENT_SCREEN, new f_2(3113, 3302));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_DISMISS_SCREEN, new f_2(3114, 3303));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new f_2(83040, 83040));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING, new f_2(83041, 83041));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new f_2(83050, 83050));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new f_2(83051, 83051));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new f_2(83060, 83060));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new f_2(83061, 83061));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new f_2(83070, 83070));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new f_2(83071, 83071));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new f_2(83073, 83073));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, new f_2(83074, 83074));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new f_2(83075, 83075));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_OPENED, new f_2(83076, 83076));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR, new f_2(83072, 83072));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new f_2(88001, 88001));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new f_2(88002, 88002));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR, new f_2(83317, -1));

        // Every key in the native table also appears in the banner table, with the reload and
        // screen-related entries left out. Its ids mirror the banner ids with 4 in place of 3; for
        // example, LOAD_AD carries 4001 and 4002 where the banner table has 3001 and 3002.
        n = new HashMap<>();
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, new f_2(84312, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, new f_2(84313, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED, new f_2(4400, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST, new f_2(4500, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS, new f_2(4502, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED, new f_2(4501, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL, new f_2(4510, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL, new f_2(4511, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS, new f_2(-1, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED, new f_2(-1, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED, new f_2(4119, 4009));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED, new f_2(4112, 4008));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD, new f_2(4001, 4002));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS, new f_2(4110, 4005));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON, new f_2(4111, 4300));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL, new f_2(-1, 4306));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED, new f_2(4506, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN, new f_2(4520, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED, new f_2(4521, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED, new f_2(4522, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN, new f_2(4020, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS, new f_2(4021, 4021));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED, new f_2(4022, 4022));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new f_2(4023, 4023));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.DESTROY_AD, new f_2(4100, 4305));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new f_2(84040, 84040));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING, new f_2(84041, 84041));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new f_2(84050, 84050));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new f_2(84051, 84051));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new f_2(84060, 84060));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new f_2(84061, 84061));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new f_2(84070, 84070));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new f_2(84071, 84071));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new f_2(84073, 84073));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_OPENED, new f_2(84076, 84076));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR, new f_2(84072, 84072));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new f_2(88001, 88001));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new f_2(88002, 88002));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR, new f_2(84317, -1));

        // The helpers are built after h, i, a, j and all four tables are assigned, so a helper
        // reading through this during its own construction sees them set. Helpers built later in
        // this sequence are still null at that moment.
        b = new g_2(this);
        c = new h_2(this);
        d = new i_2(this);
        e = new e_2(this);
        f = new a_2(this);
        g = new j_2(this);
    }

    // Looks up the event id for this ad unit and origin; -1 means the event is not reported.
    public final void a(com.ironsource.mediationsdk.adunit.b.b_2 adUnitEvent, HashMap extraParams, long timestamp) {
        // Starts at -1, so three cases all reach the early return below: an ad unit that matches
        // no branch, an event missing from the chosen table, or an exception during lookup. For
        // example, AD_REWARDED on an INTERSTITIAL instance is not a key in k, so eventId stays -1
        // and nothing is sent.
        int eventId = -1;

        // Only the lookup is guarded. Any exception is printed and swallowed, and because the
        // assignment to eventId is the last step of each branch, the id is still -1 afterwards.
        try {
            // Putting the constant first means a null h makes equals return false instead of
            // throwing. OFFERWALL matches none of the four branches.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(this.h)) {
                if (k.containsKey(adUnitEvent)) {
                    eventId = k.get(adUnitEvent).a(this.i);
                }
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(this.h)) {
                if (l.containsKey(adUnitEvent)) {
                    eventId = l.get(adUnitEvent).a(this.i);
                }
            } else if (IronSource.AD_UNIT.BANNER.equals(this.h)) {
                if (m.containsKey(adUnitEvent)) {
                    eventId = m.get(adUnitEvent).a(this.i);
                }
            } else if (IronSource.AD_UNIT.NATIVE_AD.equals(this.h)) {
                if (n.containsKey(adUnitEvent)) {
                    eventId = n.get(adUnitEvent).a(this.i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Skips building the parameter map and the JSON object entirely for events that are not
        // reported.
        if (-1 == eventId) {
            return;
        }

        // A fresh map is built on every call, so merging changes neither the caller's extraParams
        // nor the map returned by the parameter source.
        HashMap<String, Object> mutableExtraParams = new HashMap<>();
        if (this.a != null) {
            // The source's map for this event goes in first. HashMap.putAll throws
            // NullPointerException on a null argument, and this line is outside the try, so the
            // source must return a non-null map.
            mutableExtraParams.putAll(this.a.a(adUnitEvent));
        }
        // The caller's extras go in second, so they win on a key clash. For example, if the source
        // gives {"reason":"a"} and the extras give {"reason":"b"}, the JSON carries "reason":"b".
        // Null or empty extras are skipped.
        if (extraParams != null && !extraParams.isEmpty()) {
            mutableExtraParams.putAll(extraParams);
        }

        // The event carries the resolved id, the caller's timestamp unchanged, and a JSONObject
        // built from the merged map. With a null source and no extras, that object is empty.
        com.ironsource.environment.c.a_2 event = new com.ironsource.environment.c.a_2(eventId,
                timestamp,
                new JSONObject(mutableExtraParams));

        // The only hand-off point: the built event goes to the reporter chosen in the constructor,
        // and a() returns nothing to its caller.
        j.b(event);
    }


    /**
     * Origin values stored in i and passed to every table lookup. Inside d_2, the simple name b_2
     * refers to this nested enum, not the package's b_2 event type, which is why the event type is
     * written fully qualified throughout.
     */
    public enum b_2 {
        MEDIATION,
        PROVIDER
    }

}
