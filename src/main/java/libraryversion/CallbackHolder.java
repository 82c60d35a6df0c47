/*
 * Routes callbacks from many listener interfaces through one object that pairs a numeric kind with
 * a target object. Each callback casts target to the type it expects and updates or forwards to
 * it: ad events go to an interstitial controller, download progress to the song or video preview
 * screen, album loading to the album screen, and menu, hover and toolbar events to their
 * presenters. The kind-only constructor builds the target itself, while the other constructors
 * take it or choose an implementation by API level. The kind alone decides between the download
 * branches.
 */
package libraryversion;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MenuHoverCallback;
import androidx.appcompat.widget.SevenViewBinding;
import androidx.appcompat.widget.PositionChangedListener;

import com.WelleTo.R;
import com.WelleTo.ui.bdayWish.TemplateEditActivity;
import com.WelleTo.ui.bswn.BdaySongPlayActivity;
import com.WelleTo.ui.bvm.VideoPreviewActivity;
import com.WelleTo.ui.imagePicker.ImageAlbumActivity;
import com.bumptech.glide.load.data.AssetOpener;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import adapters.AlbumAdapter;

import ads.InterstitialController;

import app.birthday.AlbumCallback;
import app.sticker.data.CanvasStickerData;

import core.Component;

import download.DownloadListener;
import download.DownloadTask;

import res.StyleReader;

import handlers.HandlerApi28;

import inject.InstanceSource;

import input.ContentInfoApi25;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import loader.AssetFetcherSource;
import loader.AssetLoader;
import loader.BytesConverter;
import loader.Loader;
import loader.LoaderFactory;
import loader.MultiLoaderFactory;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuEntry;
import menu.MenuListener;
import menu.MenuTree;
import menu.PopupInfo;
import menu.PresenterListener;
import menu.SubMenuTree;

import res.DrawableLoader;
import res.FontEntry;

import result.ResultListener;

import state.StateListener;

import timing.TimeSource;

import transport.Scheduling;
import transport.TransportHub;
import transport.Uploading;

import viewcompat.ClipBuilderApi31;
import viewcompat.ClipBuilderBase;
import viewcompat.WindowControllerApi26;
import viewcompat.WindowControllerApi30;
import viewcompat.WindowControllerBase;

import work.WorkStarter;

/**
 * Each method casts target without a check, so a holder must only be registered for callbacks
 * whose expected target type matches what it was built with; a mismatch throws ClassCastException.
 */
public class CallbackHolder
		implements androidx.appcompat.widget.PositionChangedListener, PresenterListener, MenuHoverCallback, MenuListener,
		StyleReader, InterstitialListener
		, InstanceSource, DownloadListener, AlbumCallback, ResultListener, StateListener, LoaderFactory,
		AssetFetcherSource, BytesConverter, ColorSeekBar.OnColorChangeListener, listener.ItemSelectListener {
	@Override
	public final void onFailed(int code, String message) {
	}

	/**
	 * Ready, load failure, opened and closed map to the controller's onLoaded, onFailed, onShow
	 * and onDismissed; show success, show failure and click are ignored.
	 */
	@Override
	public final void onInterstitialAdReady() {
		((InterstitialController) target).onLoaded();
	}

	@Override
	public final void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
		((InterstitialController) target).onFailed();
	}

	@Override
	public final void onInterstitialAdOpened() {
		((InterstitialController) target).onShow();
	}

	@Override
	public final void onInterstitialAdClosed() {
		((InterstitialController) target).onDismissed();
	}

	@Override
	public final void onInterstitialAdShowSucceeded() {

	}

	@Override
	public final void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

	}

	@Override
	public final void onInterstitialAdClicked() {

	}

	/**
	 * Only count sets the bar; current and total are not used, so count must already be on the
	 * bar's own scale.
	 */
	@Override
	public final void onProgress(long current, long total, int count) {
		// Kind 19 drives the song play screen's circular bar and keeps the static downloading flag
		// true while progress arrives. Every other kind is treated as the video preview screen, whose
		// download dialog's bar follows the progress.
		switch (kind) {
			case 19:
				((BdaySongPlayActivity) target).binding.progressBar.setProgress(count);
				// The flag is static, so it is shared across every song play screen rather than
				// held per screen.
				BdaySongPlayActivity.downloading = true;
				return;
			default:
				((ProgressBar) ((VideoPreviewActivity) target).progressDialog.findViewById(R.id.progress_download_video)).setProgress(count);
		}
	}

	@Override
	public final void onComplete(DownloadTask task) {
		try {
			// For kind 19 the bar is swapped for the done icon and the flag is cleared. Other
			// kinds hand the file and its parent directory to the preview screen, and an
			// IOException from that is reported as a failed download.
			switch (kind) {
				case 19:
					ImageView done = ((BdaySongPlayActivity) target).binding.statusIcon;
					done.setImageDrawable(DrawableLoader.load(
							((BdaySongPlayActivity) target).getResources(),
							R.drawable.btn_done,
							((BdaySongPlayActivity) target).getTheme()));
					((BdaySongPlayActivity) target).binding.progressBar.setVisibility(View.GONE);
					((BdaySongPlayActivity) target).binding.statusIcon.setVisibility(View.VISIBLE);
					BdaySongPlayActivity.downloading = false;
					return;
				default:
					((VideoPreviewActivity) target).saveDownloadedFile(new File(task.destination.getPath()),
							(new File(task.destination.getPath()).getParentFile()));
			}
		} catch (IOException e) {
			e.printStackTrace();
			// The file could not be saved: the download failed.
			onError();
		}
	}

	/**
	 * Kind 19 only clears the downloading flag. Other kinds show a short toast and reset the
	 * preview bar to 0; anything thrown by that reset is printed, not rethrown.
	 */
	@Override
	public final void onError() {
		switch (kind) {
			case 19:
				BdaySongPlayActivity.downloading = false;
				return;
			default:
				Toast.makeText(((VideoPreviewActivity) target), "Download failed", Toast.LENGTH_SHORT).show();
				try {
					((ProgressBar) ((VideoPreviewActivity) target).binding.progressBar).setProgress(0);
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}

	/**
	 * Shows the album screen's spinner; onAlbumsLoaded hides it again once the list arrives.
	 */
	@Override
	public final void onStart() {
		((ProgressBar) ((ImageAlbumActivity) target).binding.tertiary)
				.setVisibility(View.VISIBLE);
	}

	/** Kind 24: a saved song was chosen in the list this holder serves, which plays it. */
	@Override
	public final void onItemSelected(int position, String path) {
		((listener.ItemSelectListener) target).onItemSelected(position, path);
	}

	@Override
	public final void onAlbumsLoaded(ArrayList albums) {
		((ImageAlbumActivity) target).albums = albums;

		AlbumAdapter adapter = ((ImageAlbumActivity) target).adapter;
		// The adapter gets the same list reference, not a copy, so screen and adapter see one
		// list.
		adapter.albums = ((ImageAlbumActivity) target).albums;
		adapter.refresh();

		((ProgressBar) ((ImageAlbumActivity) target).binding.tertiary)
				.setVisibility(View.GONE);
	}

	@Override
	public void onStateChanged(int state) {
	}

	/** Kind 18: the colour bar of the wish editor colours the selected text sticker. */
	@Override
	public final void onColorChangeListener(int color) {
		TemplateEditActivity activity = (TemplateEditActivity) target;
		CanvasStickerData sticker = activity.stickerCanvas.getCurRemoveSticker();
		// With no sticker selected, or an image sticker selected, the colour is dropped;
		// invalidate redraws the canvas so the new text colour shows.
		if (sticker != null && !sticker.isImage) {
			sticker.textColor = color;
			activity.stickerCanvas.invalidate();
		}
	}

	/**
	 * build passes this holder to AssetLoader together with the asset manager, so it serves as
	 * that loader's fetcher source.
	 */
	@Override
	public final AssetOpener createFetcher(AssetManager assetManager, String path) {
		return new AssetOpener(assetManager, path, 0);
	}

	/**
	 * Requires target to be an AssetManager; the factory argument is not used.
	 */
	@Override
	public final Loader build(MultiLoaderFactory factory) {
		return new AssetLoader(
				(AssetManager) target, this);
	}

	@Override
	public final void onMenuClosed(MenuTree menu, boolean allMenusAreClosing) {
		// Closing a submenu closes its whole root tree with close(false), before the presenter's
		// own callback, if set, is told.
		if (menu instanceof SubMenuTree) {
			((SubMenuTree) menu).getRoot().close(false);
		}

		androidx.appcompat.widget.ToolbarMenuPresenter presenter =
				(androidx.appcompat.widget.ToolbarMenuPresenter) target;
		PresenterListener callback = presenter.callback;
		if (callback != null) {
			callback.onMenuClosed(menu, allMenusAreClosing);
		}
	}

	@Override
	public final boolean onSubMenuOpened(MenuTree subMenu) {

		androidx.appcompat.widget.ToolbarMenuPresenter presenter = (androidx.appcompat.widget.ToolbarMenuPresenter) target;

		MenuTree presentedMenu = presenter.menu;

		// The presenter's own top menu is not reported as a submenu opening.
		if (subMenu == presentedMenu)
			return false;

		((SubMenuTree) subMenu).item.getClass();

		presenter.getClass();

		PresenterListener callback = presenter.callback;

		boolean handled = false;

		if (callback != null) {
			handled = callback.onSubMenuOpened(subMenu);
		}

		// False when the presenter has no callback; otherwise whatever that callback returns.
		return handled;
	}

	@Override
	public final void onItemHoverEnter(MenuTree menu, MenuEntry item) {
		CascadingPopup popup = (CascadingPopup) target;

		Handler handler = popup.handler;

		PopupInfo next = null;

		// All pending hover callbacks are dropped first. The new one is posted with menu as its
		// token so that l can cancel it by menu.
		handler.removeCallbacksAndMessages(null);

		int count = popup.shownMenus.size();
		int index = -1;

		for (int i = 0; i < count; i++) {
			if (menu == popup.shownMenus.get(i).menu) {
				index = i;
				break;
			}
		}

		// A menu that is not among the shown popups gets no hover runnable, though pending
		// callbacks were already cleared above.
		if (index == -1) {
			return;
		}

		// Next is the popup shown after menu, or null when menu is the last one shown.
		int nextIndex = index + 1;

		// For example, hovering in the second of three shown menus passes the third as next.
		if (nextIndex < popup.shownMenus.size()) {
			next = popup.shownMenus.get(nextIndex);
		}

		HoverRunnable runnable = new HoverRunnable(this, next, item, menu, 0);
		// postAtTime works on the uptime clock, so the runnable runs 200 ms after the hover began.
		long uptimeMillis = SystemClock.uptimeMillis() + 200L;
		popup.handler.postAtTime(runnable, menu, uptimeMillis);
	}

	/**
	 * Cancels only callbacks posted with this menu as token, which is the pending hover runnable
	 * onItemHoverEnter posted for it.
	 */
	@Override
	public final void onItemHoverExit(MenuTree menu, MenuItem item) {
		((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
	}

	@Override
	public final boolean onItemSelected(MenuTree menu, MenuItem item) {
		Toolbar toolbar = (Toolbar) target;
		toolbar.getClass();
		// Returning false reports the item selection as not handled here.
		return false;
	}

	@Override
	public final void onModeChanged(MenuTree menu) {
		Toolbar toolbar = (Toolbar) target;

		toolbar.getClass();
	}

	@Override
	public void onPositionChanged(int position) {
	}

	@Override
	public final Object get() {
		// A new TransportHub is built on every call; the binding's fields b, c, a and d fill the
		// four TimeSource slots in that order.
		SevenViewBinding source =
				(SevenViewBinding) target;
		return
				new TransportHub(
						(TimeSource) source.b, (TimeSource) source.c, (TimeSource) source.a, (TimeSource) source.d,
						(Scheduling) source.e, (Uploading) source.f, (WorkStarter) source.g
				);
	}

	/**
	 * Set once by a constructor; picks the branch in the download callbacks and tells which target
	 * type is expected.
	 */
	public final int kind;
	/**
	 * The object every callback acts on.
	 */
	public final Object target;

	/**
	 * Kind 13 gets an empty HashMap, kind 15 an asynchronous main-looper Handler, and any other
	 * kind an empty HashSet, which snapshot reads.
	 */
	public CallbackHolder(int kind) throws InvocationTargetException, InstantiationException, IllegalAccessException, NoSuchMethodException {
		this.kind = kind;

		switch (kind) {
			case 13:
				target = new HashMap();
				break;
			case 15:
				Looper mainLooper = Looper.getMainLooper();
				Handler handler;
				// From API 28 the public asynchronous factory is used.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					handler = HandlerApi28.createAsync(mainLooper);
				} else {
					// Creates an async Handler through the hidden constructor before API 28
					try {
						Constructor<Handler> constructor =
								Handler.class.getDeclaredConstructor(new Class[]{
										Looper.class, Handler.Callback.class, boolean.class
								});
						handler = constructor.newInstance(
								new Object[]{mainLooper, null, Boolean.TRUE});
					} catch (IllegalAccessException illegalAccessException) {
						Log.w("HandlerCompat",
								"Unable to invoke Handler(Looper, Callback, boolean) constructor",
								illegalAccessException);
						handler = new Handler(mainLooper);
					} catch (InstantiationException instantiationException) {
						Log.w("HandlerCompat",
								"Unable to invoke Handler(Looper, Callback, boolean) constructor",
								instantiationException);
						handler = new Handler(mainLooper);
					} catch (NoSuchMethodException noSuchMethodException) {
						Log.w("HandlerCompat",
								"Unable to invoke Handler(Looper, Callback, boolean) constructor",
								noSuchMethodException);
						handler = new Handler(mainLooper);
					} catch (InvocationTargetException invocationTargetException) {
						// An exception thrown inside the constructor itself is rethrown unchecked:
						// runtime exceptions and errors as they are, anything else wrapped.
						Throwable cause = invocationTargetException.getCause();
						if (cause instanceof RuntimeException) {
							throw (RuntimeException) cause;
						}
						if (cause instanceof Error) {
							throw (Error) cause;
						}
						throw new RuntimeException(cause);
					}
				}
				this.target = handler;
				break;
			default:
				target = new HashSet();
		}
	}

	/**
	 * Volatile, so a holder stored by one thread is seen by reads on other threads.
	 */
	public static volatile CallbackHolder instance;

	/**
	 * Stores any target for the given kind with no check that its type fits.
	 */
	public CallbackHolder(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	public CallbackHolder(ClipData data, int source) {
		this.kind = 8;
		// Kind 8: API 31 and later get ClipBuilderApi31, older versions ClipBuilderBase, both from
		// the same clip and source.
		this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new ClipBuilderApi31(data, source) : new ClipBuilderBase(data, source);
	}

	public CallbackHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
		this.kind = 11;
		// Kind 11: ContentInfoApi25 from API 25, otherwise SharedHolder built from the same three
		// values.
		this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new ContentInfoApi25(contentUri, description, linkUri)
				: new androidx.activity.result.SharedHolder(contentUri, description, linkUri, 6);
	}

	public CallbackHolder(Window window, View view) {
		this.kind = 10;
		int sdk = Build.VERSION.SDK_INT;
		// Kind 10: from API 30 only the window is needed; API 26 to 29 and older versions also
		// take the view.
		if (sdk >= Build.VERSION_CODES.R) {
			this.target = new WindowControllerApi30(window);
		} else {
			this.target = sdk >= Build.VERSION_CODES.O ? new WindowControllerApi26(window, view) : new WindowControllerBase(window, view);
		}
	}

	public CallbackHolder(Component component) {
		this.kind = 6;
		this.target = component;
	}

	public final Set snapshot() {
		// Requires a Set target. The unmodifiable result is a view of the live set, so later
		// additions show through it; the lock covers only building the view.
		synchronized ((Set) target) {
			return Collections.unmodifiableSet((Set) target);
		}
	}

	@Override
	public final int getWeight(Object entry) {
		// Entries passed to the style reader must be FontEntry values; weight and italic are read
		// straight from their fields.
		return ((FontEntry) entry).weight;
	}

	@Override
	public final boolean isItalic(Object entry) {
		return ((FontEntry) entry).italic;
	}

	@Override
	public final Class getDataClass() {
		return ByteBuffer.class;
	}

	@Override
	public final Object convert(byte[] data) {
		// The array is wrapped, not copied, so later writes to it show in the buffer, whose type
		// matches getDataClass.
		return ByteBuffer.wrap(data);
	}
}
