/*
 * Serves many small, unrelated jobs from one class: each constructor sets kind and fills the
 * untyped slots b, c and d, and each method casts those slots back to the types its kind stored.
 * The kinds cover image decoding over a buffer, a buffered stream or a file descriptor (22, 23,
 * 24), an object pool (26) and a progress dialog (13). They also cover last-known location (2),
 * keyed view model lookup (8), lifecycle event dispatch (7), serial task execution (12), system id
 * storage (11), widget measuring (4), a stream track (29) and view bindings from the companion's
 * inflate functions (15, 16, 19, 21). Some methods pair up through the slots: init must run before
 * consume, setBackendName and setPriority before buildTransportKey, and measureWidget reuses kind
 * 4's one Measure.
 */
package androidx.activity.result

import android.app.Activity
import android.app.Dialog
import android.content.ClipDescription
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleEventDispatch
import androidx.lifecycle.ViewModelClearer
import androidx.lifecycle.ViewModelFactory
import androidx.lifecycle.KeyedViewModelStore
import androidx.lifecycle.KeyedViewModelStoreOwner
import androidx.lifecycle.DefaultExtrasOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

import banner.AdBannerHelper

import util.DimensionUtils

import com.bumptech.glide.load.resource.bitmap.BitmapResource
import bitmap.BufferHeaderReader
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream

import buffer.ByteBufferStream
import buffer.ByteBufferUtil
import java.io.InputStream

import com.WelleTo.R
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.SourceRewinder
import com.google.android.gms.internal.measurement.StateChecks
import com.google.android.gms.internal.measurement.SharedKeys

import androidx.activity.result.contract.ActivityResultContract

import core.SharedContract

import cursor.CursorUtils

import delivery.DeliveryPriority

import com.bumptech.glide.load.engine.Resource

import extractor.SampleOutput
import extractor.TrackSource

import extras.CreationExtras
import extras.DefaultExtras
import extras.MutableExtras
import androidx.lifecycle.ViewModel

import format.StreamFormat
import format.StreamFormatBuilder

import com.bumptech.glide.load.resource.gif.GifDrawable

import inputcontent.ContentInfoSource

import lookup.StringLookup

import measure.Measure
import measure.Measurer

import options.FileDescriptorTypeReader
import com.bumptech.glide.load.Options

import pool.ObjectPool

import poolable.PoolFactory
import poolable.PoolResetter
import poolable.Poolable

import reader.PayloadReader
import reader.TrackIdGenerator

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import room.AssetCopyOpenHelper
import room.BoundQuery
import room.InsertAdapter
import room.SharedStatement
import room.Database

import scheduling.ScheduleConfig

import serial.SerialExecutor

import solver.GoalRow
import solver.SolverVariable

import app.database.SupportOpenHelper
import app.database.DatabaseConfig
import sqlite.OpenHelperFactory

import app.sqlite.SQLiteStatementWrapper

import systemid.SystemIdDeleteStatement
import systemid.SystemIdInfo
import systemid.SystemIdInsertAdapter

import taskexecutor.MainThreadExecutor
import taskexecutor.TaskExecutor

import text.StringFormatter

import timing.ByteArrayBuffer
import timing.PlatformInfo
import timing.TimestampAdjuster

import transcode.ResourceTranscoder

import transport.TransportKey

import twilight.TwilightState


import widgets.Widget
import widgets.WidgetContainer

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

/**
 * Shared holder whose fields [b], [c] and [d] are interpreted according to [kind].
 */
class SharedHolder : SharedContract, ContentInfoSource, OpenHelperFactory, TaskExecutor,
    ResourceTranscoder, ObjectPool, PayloadReader {
    /**
     * kind records which constructor built the object and so how b, c and d must be read. Each method
     * casts the fields for the kind it serves, so calling it on another kind fails with a
     * ClassCastException at the first cast.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First slot; e.g. the array pool in kind 24, the stream rewinder in kind 23, the Dialog in
     * kind 13, the Database in kind 11 and the LifecycleRegistry in kind 7.
     */
    @JvmField
    var b: Any? = null

    /**
     * Second slot; e.g. the parser list in kind 24, the array pool in kind 23, the Activity in
     * kind 13, the LocationManager in kind 2 and the view model factory in kind 8.
     */
    @JvmField
    var c: Any? = null

    /**
     * Third slot; e.g. the descriptor rewinder in kind 24, the parser list in kind 23, the label
     * TextView in kind 13, the TwilightState in kind 2 and the default extras in kind 8.
     */
    @JvmField
    var d: Any? = null

    /**
     * Kind 24: b holds the pool, c the parsers and d a rewinder around the descriptor. Every kind
     * other than 22 and 23 is read this way by decodeBitmap and getImageType.
     */
    constructor(descriptor: ParcelFileDescriptor?, list: List<ImageHeaderParser>?, byteArrayPool: ArrayPool?) {
        kind = 24
        com.bumptech.glide.LoadChecks.checkNotNull(byteArrayPool)
        this.b = byteArrayPool
        com.bumptech.glide.LoadChecks.checkNotNull(list)
        this.c = list
        // Keeping the descriptor in a SourceRewinder lets each decode call rewindDescriptor and
        // read from the start again.
        this.d = SourceRewinder(
            descriptor
        )
    }

    /**
     * Kind 23 uses a different slot layout from kind 24: the pool goes in c, the parsers in d and
     * the stream rewinder in b. Both decodeBitmap and getImageType rely on this layout.
     */
    constructor(
        byteArrayPool: ArrayPool?, inputStream: InputStream?, list: List<ImageHeaderParser>?
    ) {
        kind = 23
        com.bumptech.glide.LoadChecks.checkNotNull(byteArrayPool)
        this.c = byteArrayPool
        com.bumptech.glide.LoadChecks.checkNotNull(list)
        this.d = list
        // The rewinder gets the same pool that is stored in c, so the stream reads and the header
        // parsing in getImageType use one ArrayPool.
        this.b =
            SourceRewinder(
                inputStream, byteArrayPool
            )
    }

    /**
     * Kinds 27 and 28 leave b and c null. Every other kind given here starts with empty lists in
     * both.
     */
    constructor(i: Int) {
        kind = i
        if (i != 27) {
            if (i != 28) {
                // Collections.emptyList is a shared immutable list, so adding to b or c of such a
                // holder throws UnsupportedOperationException; e.g. SharedHolder(1) gets two empty
                // lists and SharedHolder(27) keeps nulls.
                b = Collections.emptyList<Any?>()
                c = Collections.emptyList<Any?>()
            }
        }
    }

    /**
     * The source depends on kind: 22 decodes the ByteBuffer in b through a stream view, 23 the
     * buffered stream in b's rewinder, and every other kind the file descriptor from d. The
     * options go straight to BitmapFactory, so with inJustDecodeBounds set only the size is filled
     * in and the result is null.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        when (kind) {
            22 -> {
                val buffer = ByteBufferUtil.rewind(
                    b as ByteBuffer?
                )
                return BitmapFactory.decodeStream(ByteBufferStream(buffer), null, options)
            }

            23 -> {
                val stream = (b as SourceRewinder).b as RecyclableBufferedInputStream
                // Resetting returns the stream to its mark, so decoding starts at the first byte
                // even after getImageType or an earlier decode read part of it.
                stream.reset()
                return BitmapFactory.decodeStream(stream, null, options)
            }

            else -> {
                // rewindDescriptor runs on every decode, so a second decode of the same holder
                // starts at the file's beginning as well.
                val descriptor = (d as SourceRewinder).rewindDescriptor()
                return BitmapFactory.decodeFileDescriptor(descriptor.fileDescriptor, null, options)
            }
        }
    }

    /**
     * Asks the header parsers what format the source holds. Kind 22 gives them a
     * BufferHeaderReader over the buffer, kind 23 the reset stream and the pool in c, and other
     * kinds a FileDescriptorTypeReader over the rewinder in d and the pool in b. IOException from
     * reading reaches the caller.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageHeaderParser.ImageType {
        when (kind) {
            22 -> {
                val list = c as List<ImageHeaderParser>?
                val buffer: ByteBuffer? = ByteBufferUtil.rewind(
                    b as ByteBuffer?
                )
                // A buffer that cannot be rewound gives UNKNOWN instead of being handed to the
                // parsers.
                if (buffer == null) {
                    return ImageHeaderParser.ImageType.UNKNOWN
                }
                return com.bumptech.glide.LoadChecks.getType(list, BufferHeaderReader(0, buffer))
            }

            23 -> {
                val list = d as List<ImageHeaderParser>?
                val stream = (b as SourceRewinder).b as RecyclableBufferedInputStream
                // Resetting here lets the header parsers read from the start after an earlier
                // decode.
                stream.reset()
                return com.bumptech.glide.LoadChecks.getType(c as ArrayPool?, stream, list)
            }

            else -> {
                val list = c as List<ImageHeaderParser>?
                val rewinder = d as SourceRewinder?
                val byteArrayPool = b as ArrayPool?
                return com.bumptech.glide.LoadChecks.getType(list, FileDescriptorTypeReader(rewinder, byteArrayPool))
            }
        }
    }

    /**
     * On release a Poolable is marked released first. In mode 2 the item is kept as it is; in any
     * other mode it must be a mutable list and is cleared. The result is whatever the backing pool
     * in d reports.
     */
    override fun release(item: Any?): Boolean {
        if (item is Poolable) {
            item.verifier().released = true
        }
        // The mode comes from c, the lookup given to the kind 26 constructor; with mode 0, say, a
        // returned list is emptied so its next user starts with no elements.
        when (((c as PoolResetter?) as StringLookup).mode) {
            2 -> {}
            else -> {
                (item as MutableList<*>).clear()
            }
        }
        // The clearing above happens before d answers, so even a list the pool rejects is left
        // empty.
        return (d as ObjectPool).release(item)
    }

    /**
     * A pooled item is reused when d has one, otherwise the factory in b makes a new one. The
     * released flag is cleared in both cases, so the item counts as in use until the next release.
     * Level 2 is verbose logging.
     */
    override fun acquire(): Any? {
        // d is the backing pool and b the factory, as the kind 26 constructor stores them.
        var item: Any? = (d as ObjectPool).acquire()
        if (item == null) {
            item = (b as PoolFactory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + item!!.javaClass.toString())
            }
        }
        if (item is Poolable) {
            item.verifier().released = false
        }
        return item
    }

    /**
     * Always null here; the description, link and content URIs come from c, d and b.
     */
    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * Bitmap drawables are wrapped, using the pool in b, and passed to the transcoder in c. Gif
     * drawables pass the original resource to d. Any other drawable yields null.
     */
    override fun transcode(resource: Resource<*>, options: Options): Resource<*>? {
        // A resource whose content is not a Drawable fails this cast with ClassCastException,
        // while null content falls through to the final null.
        val drawable: Drawable? = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            val bitmapResource = BitmapResource.obtain(
                drawable.bitmap, b as BitmapPool
            )
            return (c as ResourceTranscoder).transcode(bitmapResource, options)
        }
        if (drawable is GifDrawable) {
            return (d as ResourceTranscoder).transcode(resource, options)
        }
        return null
    }

    /**
     * The format in b is declared as soon as the track exists, so the output has the mime type
     * before any sample arrives. c keeps the adjuster that d reads.
     */
    override fun init(adjuster: TimestampAdjuster?, source: TrackSource, idGenerator: TrackIdGenerator) {
        // init must run before consume, which reads the adjuster from c and the output track from
        // d; the track is created before its format is declared.
        this.c = adjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val output = source.track(idGenerator.trackId, 5)
        this.d = output
        output.declareFormat(
            b as StreamFormat?
        )
    }

    /**
     * Samples are dropped until both the last sample time and the offset differ from the sentinel
     * compared below. The last sample time is read under the adjuster's lock so it and its offset
     * come from one state. For example, lastSampleTimeUs 1000 with offsetUs 500 gives a sample
     * time of 1500.
     */
    override fun consume(data: ByteArrayBuffer) {
        StateChecks.checkNotNull(c as TimestampAdjuster?)
        val sdkInt = PlatformInfo.sdkInt
        val adjuster = c as TimestampAdjuster
        val lastTimeUs: Long = synchronized(adjuster) {
            val lastSampleTimeUs = adjuster.lastSampleTimeUs
            // When lastSampleTimeUs is the sentinel, no sample has been recorded yet and
            // firstSampleTimeUs is used instead.
            if (lastSampleTimeUs != -9223372036854775807L) lastSampleTimeUs + adjuster.offsetUs else adjuster.firstSampleTimeUs()
        }
        val offsetUs: Long = (c as TimestampAdjuster).timestampOffsetUs()
        if (lastTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val streamFormat = b as StreamFormat
            // The format is declared again only when the offset changed, so a steady stream
            // declares it once.
            if (offsetUs != streamFormat.offsetUs) {
                // The builder starts from the current format, so only offsetUs differs; b then
                // holds the new format for the next comparison. E.g. offsets 0, 2000, 2000 declare
                // a new format once, at the first 2000.
                val builder = StreamFormatBuilder(streamFormat)
                builder.offsetUs = offsetUs
                val streamFormat2 = StreamFormat(builder)
                this.b = streamFormat2
                (this.d as SampleOutput).declareFormat(streamFormat2)
            }
            // size is the unread span, e.g. position 10 and limit 74 give 64 bytes. The whole span
            // is written as one sample with flags 1.
            val size: Int = data.limit - data.position
            (this.d as SampleOutput).sampleData(size, data)
            (this.d as SampleOutput).sampleMetadata(lastTimeUs, 1, size, 0, null)
        }
    }

    /**
     * The statement is acquired before the transaction begins and released in finally, so it is
     * returned even when the update throws. If the update throws, the transaction ends without
     * being marked successful.
     */
    fun removeSystemIdInfo(workSpecId: String?) {
        (b as Database).assertNotSuspending()
        // d must be kind 11's SystemIdDeleteStatement and b its Database, so this method needs a
        // kind 11 holder.
        val statement: SQLiteStatementWrapper = (d as SharedStatement).acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        (b as Database).beginTransaction()
        try {
            statement.executeUpdateDelete()
            (b as Database).setTransactionSuccessful()
        } finally {
            (b as Database).endTransaction()
            (d as SharedStatement).release(statement)
        }
    }

    companion object {
        @JvmField
        var e: SharedHolder? = null

        /**
         * Inflated with no parent. A missing child throws an NPE naming its resource id.
         */
        @JvmStatic
        fun inflateNameSheet(from: LayoutInflater): SharedHolder {
            // With a null parent the root's layout_ attributes are not turned into layout params.
            val inflate: View = from.inflate(R.layout.bottom_sheet_name, null, false)
            val inflate2: View? = DimensionUtils.findChildViewById(
                inflate,
                R.id.button_ok
            )
            // Children are checked in order, so when both are missing the message names button_ok.
            return if (inflate2 != null) {
                val inflate3: View? = DimensionUtils.findChildViewById(
                    inflate, R.id.edit_text_name
                )
                if (inflate3 != null) {
                    // Kind 15: b the root LinearLayout, c the OK button, d the name field.
                    SharedHolder(
                        inflate as LinearLayout?,
                        inflate2 as AppCompatButton?,
                        inflate3 as EditText?,
                        15
                    )
                } else {
                    // getResourceName gives the full "package:id/name" form used in the message.
                    val resourceName: String = inflate.resources.getResourceName(R.id.edit_text_name)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
            } else {
                val resourceName2: String = inflate.resources.getResourceName(R.id.button_ok)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName2))
            }
        }

        @JvmStatic
        fun inflateLoadMore(
            layoutInflater: LayoutInflater?, recyclerView: RecyclerView?
        ): SharedHolder {
            // Inflated against the RecyclerView for its layout params but not attached. The root
            // goes in both b and d.
            val inflate = layoutInflater!!.inflate(R.layout.view_load_more, recyclerView, false)
            val imgProgress = DimensionUtils.findChildViewById(inflate, R.id.img_progress)
            if (imgProgress == null) {
                val resourceName = inflate.resources.getResourceName(R.id.img_progress)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            // c holds the Lottie progress view.
            return SharedHolder(inflate as LinearLayout, imgProgress as LottieAnimationView, inflate, 19)
        }

        @JvmStatic
        fun inflateTemplateItem(
            from: LayoutInflater, recyclerView: RecyclerView?
        ): SharedHolder {
            // With the RecyclerView as parent but no attach, the card keeps its XML layout params
            // and the RecyclerView attaches it itself.
            val inflate: View = from.inflate(R.layout.view_template_item_2, recyclerView, false)
            val inflate2: View? = DimensionUtils.findChildViewById(
                inflate, R.id.img_template_thumb
            )
            return if (inflate2 != null) {
                val inflate3: View? = DimensionUtils.findChildViewById(
                    inflate, R.id.parentContsraint
                )
                if (inflate3 != null) {
                    // Kind 21: b the CardView root that getCardRoot returns, c the thumbnail
                    // ImageView, d the inner ConstraintLayout.
                    SharedHolder(
                        inflate as CardView,
                        inflate2 as ImageView?,
                        inflate3 as ConstraintLayout?,
                        21
                    )
                } else {
                    val resourceName: String = inflate.getResources().getResourceName(R.id.parentContsraint)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
            } else {
                val resourceName: String = inflate.getResources().getResourceName(R.id.img_template_thumb)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
        }

        @JvmStatic
        fun inflateTemplates(
            layoutInflater: LayoutInflater, viewGroup: ViewGroup?
        ): SharedHolder {
            val inflate = layoutInflater.inflate(R.layout.fragment_templates, viewGroup, false)
            val customBanner = DimensionUtils.findChildViewById(inflate, R.id.custom_banner)
            // custom_banner is checked before recyclerViewTemplates, so when both are missing the
            // message names custom_banner.
            return if (customBanner != null) {
                val bannerHelper = AdBannerHelper.bind(customBanner)
                val recyclerViewTemplates = DimensionUtils.findChildViewById(inflate, R.id.recyclerViewTemplates)
                if (recyclerViewTemplates != null) {
                    // Kind 16: b the root LinearLayout, c the banner helper, d the templates
                    // RecyclerView.
                    SharedHolder(inflate as LinearLayout, bannerHelper, recyclerViewTemplates as RecyclerView?, 16)
                } else {
                    val resourceName = inflate.getResources().getResourceName(R.id.recyclerViewTemplates)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
            } else {
                val resourceName = inflate.getResources().getResourceName(R.id.custom_banner)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
        }
    }

    /**
     * Kind 21 holds its CardView root in b; on another kind the cast fails unless b is null or
     * happens to be a CardView.
     */
    fun getCardRoot(): CardView? {
        return b as CardView?
    }

    /**
     * Every branch returns b cast to LinearLayout; the inflaters for kinds 15, 16 and 19 store a
     * LinearLayout root there.
     */
    fun getLinearRoot(): LinearLayout? {
        when (kind) {
            15 -> return b as LinearLayout?
            16 -> return b as LinearLayout?
            18 -> return b as LinearLayout?
            else -> return b as LinearLayout?
        }
    }

    /**
     * A disabled provider yields null. Any exception, such as a SecurityException, is logged and
     * also yields null.
     */
    fun getLastKnownLocation(str: String?): Location? {
        // c is kind 2's LocationManager. A null provider name throws inside the try, so it is
        // logged like any other failure and gives null.
        try {
            if ((c as LocationManager?)!!.isProviderEnabled(str!!)) {
                return (c as LocationManager?)!!.getLastKnownLocation(str!!)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * The helper made by the delegate factory in d is wrapped, using the version from the config's
     * callback.
     */
    override fun create(config: DatabaseConfig): SupportOpenHelper {
        // b and c are passed on as a String and a File, so a holder built for this, e.g. with the
        // generic four-argument constructor, must store them in that order with the delegate
        // factory in d.
        return AssetCopyOpenHelper(
            config.context,
            b as String?,
            c as File?,
            config.callback.version,
            (d as OpenHelperFactory).create(config)
        )
    }

    override fun requestPermission() {}

    /**
     * Kind 3 prints strengths 0 to 8, so the variable in b needs at least nine entries. When b is
     * null the list is skipped.
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                var str = "[ "
                if (b as SolverVariable? != null) {
                    for (i in 0 until 9) {
                        str = StringFormatter.builder(str).append((b as SolverVariable).strengths[i]).append(" ").toString()
                    }
                }
                val obj3 = StringFormatter.builderWith(str, "] ").append(b as SolverVariable?)
                return obj3.toString()
            }
            else -> return super.toString()
        }
    }

    constructor(context: Context?, manager: LocationManager?) {
        // Kind 2: b the Context, c the LocationManager that getLastKnownLocation reads, d a fresh
        // TwilightState.
        this.kind = 2
        this.d = TwilightState()
        this.b = context
        this.c = manager
    }

    /**
     * Kind 13: the window is MATCH_PARENT wide, WRAP_CONTENT high and has a transparent
     * background. Neither an outside touch nor back cancels the dialog.
     */
    constructor(activity: Activity) {
        kind = 13
        // c keeps the Activity so showDialog and dismissDialog can check isFinishing first.
        c = activity
        val dialog = Dialog(activity)
        b = dialog
        dialog.setContentView(R.layout.progress_dialogue)
        (b as Dialog?)!!.window!!.setLayout(-1, -2)
        (b as Dialog?)!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        (b as Dialog?)!!.setCanceledOnTouchOutside(false)
        (b as Dialog?)!!.setCancelable(false)
        // d is the progress label that showDialog fills before each show.
        d = (b as Dialog).findViewById<TextView>(R.id.txt_progressname)
    }

    /**
     * A stored model is returned only when it is an instance of modelClass. Otherwise a new one is
     * created with the key added to the extras. A factory that lacks the extras method throws
     * AbstractMethodError and falls back to d. The new model replaces any earlier one under the
     * key, and ViewModelClearer.clear is called on the one replaced.
     */
    fun getViewModel(key: String, modelClass: Class<*>): ViewModel {
        val viewModel = (b as KeyedViewModelStore).map.get(key)
        if (modelClass.isInstance(viewModel)) {
            if (viewModel == null) {
                throw NullPointerException("null cannot be cast to non-null type T of androidx.lifecycle.ViewModelProvider.get")
            }
            return viewModel
        }
        val extras = MutableExtras(d as CreationExtras?)
        extras.map.put(SharedKeys.a, key)
        val created: ViewModel = try {
            (c as ViewModelFactory).create(modelClass, extras)
        } catch (error: AbstractMethodError) {
            (c as ViewModelFactory).create(modelClass)
        }
        val previous = (b as KeyedViewModelStore).map.put(key, created)
        previous?.let { ViewModelClearer.clear(it) }
        return created
    }

    override fun getDescription(): ClipDescription? {
        return c as ClipDescription?
    }

    override fun getLinkUri(): Uri? {
        return d as Uri?
    }

    override fun getContentUri(): Uri? {
        return b as Uri?
    }

    /**
     * The dialog is dismissed only while the activity is not finishing. An
     * IllegalArgumentException from dismiss is ignored.
     */
    fun dismissDialog() {
        // c must be the Activity, as in kind 13; while it is finishing the dialog is left as it
        // is.
        if (!(c as Activity?)!!.isFinishing()) {
            try {
                // dismiss can still throw IllegalArgumentException when the dialog's window is no
                // longer attached, even though isShowing was checked.
                if (b as Dialog? != null && (b as Dialog).isShowing()) {
                    (b as Dialog).dismiss()
                }
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    /**
     * The label is set before show. Any exception is swallowed, so a failed show never reaches the
     * caller.
     */
    fun showDialog(str: String?) {
        try {
            // On a finishing activity nothing is shown and the label keeps its old text.
            if (!(c as Activity?)!!.isFinishing()) {
                (d as TextView?)!!.text = str
                (b as Dialog?)!!.show()
            }
        } catch (e: Exception) {
        }
    }

    constructor(container: WidgetContainer?) {
        // Kind 4: b the list that collectMatchConstraintWidgets fills, c the one Measure that
        // measureWidget refills for every widget, d the root container that layoutContainer lays
        // out.
        kind = 4
        b = ArrayList<Any?>()
        c = Measure()
        d = container
    }

    /**
     * Local and anonymous classes have no canonical name, so they cannot form a key.
     */
    fun getViewModel(cls: Class<*>): ViewModel {
        val canonicalName = cls.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the fixed prefix plus the canonical name, e.g.
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Model" for class a.b.Model, so each
        // class has one default instance per store.
        return getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(canonicalName), cls)
    }

    constructor(mimeType: String?) {
        // Kind 29: b a StreamFormat with only the mime type set, which init declares and consume
        // replaces when the offset changes.
        kind = 29
        val builder = StreamFormatBuilder()
        builder.mimeType = mimeType
        b = StreamFormat(builder)
    }

    constructor(registry: ActivityResultRegistry?, key: String?, contract: ActivityResultContract<*, *>?) {
        // Kind 0: b the registry key, c the contract, d the registry.
        kind = 0
        d = registry
        b = key
        c = contract
    }

    fun execute(runnable: Runnable) {
        (b as SerialExecutor).execute(runnable)
    }

    /**
     * Kind 11: the insert adapter and the delete statement share the one database in b.
     */
    constructor(database: Database?) {
        kind = 11
        this.b = database
        this.c = SystemIdInsertAdapter(this, database, 2)
        this.d = SystemIdDeleteStatement(this, database, 2)
    }

    /**
     * Handler() binds to the calling thread's looper, so this must run on a looper thread.
     */
    constructor(provider: androidx.lifecycle.LifecycleOwner) {
        kind = 7
        // b is the LifecycleRegistry that each LifecycleEventDispatch receives, and c the Handler
        // that dispatchLifecycleEvent posts them on.
        this.b = LifecycleRegistry(provider)
        this.c = Handler()
    }

    /**
     * Every missing property is listed before the throw. For example, with delta and flags absent
     * the message is "Missing required properties: delta flags".
     */
    fun buildScheduleConfig(): ScheduleConfig {
        // b, c and d are read as delta, maxAllowedDelay and flags, all required; e.g. with all
        // three set the config is built from them in that order.
        var str3 = ""
        if (b as Long? == null) {
            str3 = "" + " delta"
        }
        if (c as Long? == null) {
            str3 = "$str3 maxAllowedDelay"
        }
        if (d as Set<*>? == null) {
            str3 = StringFormatter.concat(str3, " flags")
        }
        if (!(str3.isEmpty())) {
            throw IllegalStateException("Missing required properties:".plus(str3))
        }
        return ScheduleConfig(
            b as Long?, c as Long?, d as Set<*>?
        )
    }

    /**
     * Null is rejected at once, so buildTransportKey can only report the priority as never set.
     */
    fun setPriority(priority: DeliveryPriority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        // Stored in d, where buildTransportKey reads it.
        this.d = priority
    }

    /**
     * If insert throws, the transaction ends without being marked successful.
     */
    fun insertSystemIdInfo(info: SystemIdInfo?) {
        (b as Database).assertNotSuspending()
        (b as Database).beginTransaction()
        // c is kind 11's SystemIdInsertAdapter, built on the same Database that runs the
        // transaction.
        try {
            (c as InsertAdapter).insert(info)
            (b as Database).setTransactionSuccessful()
        } finally {
            (b as Database).endTransaction()
        }
    }

    /**
     * Copies the widget's behaviours and size into the shared Measure, runs the measurer and
     * copies the result back. The return value is the measurer's request for a solver pass.
     */
    fun measureWidget(strategy: Int, widget: Widget, measurer: Measurer): Boolean {
        val measure = c as Measure
        val behaviors = widget.dimensionBehaviors
        // Index 0 is the horizontal axis and 1 the vertical, both for behaviours and for
        // matchConstraintDefaults.
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.width()
        measure.verticalDimension = widget.height()
        // The flag is reset before the measurer runs, so the return value reflects only this call.
        measure.needsSolverPass = false
        measure.measureStrategy = strategy
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        // E.g. ratio 1.5 with horizontal behaviour 3 and defaults[0] 4 sends behaviour 1 for
        // width, while the vertical axis keeps its own behaviour.
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val defaults = widget.matchConstraintDefaults
        // With a positive ratio and default 4, behaviour 3 is handed to the measurer as 1 on that
        // axis.
        if (horizontalRatio && defaults[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalRatio && defaults[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.baselineDistance = measure.measuredBaseline
        // A reported baseline only counts when its distance is above zero.
        widget.hasBaseline = widget.baselineDistance > 0
        // The strategy is reset so a later measure does not inherit it.
        measure.measureStrategy = 0
        return measure.needsSolverPass
    }

    /**
     * A still-pending runnable is run at once so the earlier event is dispatched before the new
     * one. The new one is posted at the front of the queue, ahead of messages already waiting.
     */
    fun dispatchLifecycleEvent(event: Lifecycle.Event) {
        val pending = d as LifecycleEventDispatch?
        pending?.run()
        val runnable = LifecycleEventDispatch(b as LifecycleRegistry, event)
        // d keeps the new runnable so the next event can run it first.
        this.d = runnable
        (c as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Null is rejected at once, so buildTransportKey can only report backendName as never set.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        // Stored in b, where buildTransportKey reads it.
        this.b = backendName
    }

    /**
     * Minimum sizes are cleared around setting width and height and then restored, with negative
     * values becoming 0. The root in d is then laid out with the given pass.
     */
    fun layoutContainer(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        // E.g. a stored minimum of -5 comes back as 0, while 100 comes back as 100.
        container.minWidth = if (minWidth < 0) 0 else minWidth
        container.minHeight = if (minHeight < 0) 0 else minHeight
        // The root in d need not be the container passed in; its pass is set just before layout.
        val root = this.d as WidgetContainer
        root.pass = pass
        root.layout()
    }

    /**
     * b is rebuilt with the children that have behaviour 3 on either axis, and the dependency
     * graph is flagged for rebuild.
     */
    fun collectMatchConstraintWidgets(container: WidgetContainer) {
        (b as ArrayList<Any?>).clear()
        // Only direct children are checked, not deeper descendants.
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children.get(i) as Widget
            val behaviors = widget.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                (b as ArrayList<Any?>).add(widget)
            }
        }
        // The graph is flagged even when no child matched.
        container.dependencyGraph.needsRebuild = true
    }

    /**
     * backendName and priority are required. c may stay null.
     */
    fun buildTransportKey(): TransportKey {
        // b is backendName, c an optional byte array and d the priority; e.g. with neither
        // required value set the message is "Missing required properties: backendName priority".
        var missing: String = if (b as String? == null) {
            " backendName"
        } else {
            ""
        }
        if (d as DeliveryPriority? == null) {
            missing = missing.plus(" priority")
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(missing))
        }
        return TransportKey(b as String?, c as ByteArray?, d as DeliveryPriority?)
    }

    /**
     * Returns the first matching row, or null when there is none. The cursor is closed and the
     * query released even if a column lookup throws.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        val query = BoundQuery.acquire(
            1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        )
        // A null id binds SQL NULL, and since comparing with NULL is never true in SQL, that case
        // finds no row and returns null.
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        (b as Database).assertNotSuspending()
        val cursor: Cursor = (b as Database).query(query)
        val info: SystemIdInfo? = try {
            // Columns are looked up before moving to a row, so a missing column throws even for an
            // empty result.
            val workSpecIdColumn = CursorUtils.columnIndexOrThrow(cursor, "work_spec_id")
            val systemIdColumn = CursorUtils.columnIndexOrThrow(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val string = cursor.getString(workSpecIdColumn)
                val systemId = cursor.getInt(systemIdColumn)
                SystemIdInfo(string, systemId)
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return info
    }

    constructor(store: KeyedViewModelStore, factory: ViewModelFactory?, defaultExtras: CreationExtras) {
        // Kind 8: b the store, c the factory, d the default extras that getViewModel adds the key
        // to.
        kind = 8
        this.b = store
        this.c = factory
        this.d = defaultExtras
    }

    constructor(store: KeyedViewModelStore, factory: ViewModelFactory?) : this(store, factory, DefaultExtras.EMPTY)

    constructor(store: KeyedViewModelStore, factory: ViewModelFactory?, mask: Int) : this(store, factory)

    /**
     * Default extras come from the owner only when it is a DefaultExtrasOwner; otherwise they are empty.
     */
    constructor(owner: KeyedViewModelStoreOwner, factory: ViewModelFactory?) : this(
        owner.getViewModelStore(),
        factory,
        if (owner is DefaultExtrasOwner) owner.getDefaultCreationExtras() else DefaultExtras.EMPTY
    )

    /**
     * Generic kind: the three values are stored in order in b, c and d.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.b = first
        this.c = second
        this.d = third
    }

    constructor(runnable: Runnable?) {
        // Kind 5: b the runnable, c a CopyOnWriteArrayList, whose iterators see a snapshot, and d
        // a HashMap.
        kind = 5
        c = CopyOnWriteArrayList<Any?>()
        d = HashMap<Any?, Any?>()
        this.b = runnable
    }

    /**
     * Kind 12: c posts to the main thread. execute hands tasks to the SerialExecutor in b.
     */
    constructor(service: ExecutorService?) {
        kind = 12
        c = Handler(Looper.getMainLooper())
        // The Handler uses the main looper, so unlike kind 7 this constructor may run on any
        // thread; d is a MainThreadExecutor given this holder.
        d = MainThreadExecutor(0, this)
        b = SerialExecutor(service)
    }

    constructor(pool: ObjectPool?, factory: Any?, lookup: StringLookup?) {
        // Kind 26: d the backing pool, b the factory, c the lookup whose mode release reads.
        kind = 26
        d = pool
        b = factory
        c = lookup
    }

    constructor(goalRow: GoalRow?, otherRow: GoalRow?) {
        // Kind 3 stores the two rows in d and c and leaves b null, so toString skips the strengths
        // unless b is set later.
        kind = 3
        d = goalRow
        c = otherRow
    }
}
