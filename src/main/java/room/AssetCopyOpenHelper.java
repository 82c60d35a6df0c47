/*
 * Wraps another SupportOpenHelper and, before handing out the first writable database, makes sure
 * a database file exists by copying one in. The check runs once per open cycle: verified is set
 * after a successful check and cleared by close, so the next open checks again. Every other call
 * passes straight through to the delegate.
 */
package room;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.database.SupportDatabase;
import app.database.SupportOpenHelper;

/**
 * Opens a database that starts as a copy of a prepackaged one: on first open the asset at
 * assetPath (or, without one, the file) is copied to the database path, then the delegate opens
 * it.
 */
public final class AssetCopyOpenHelper implements SupportOpenHelper {
    public final Context context;
    public final String assetPath;
    public final File file;
    public final int version;
    public final SupportOpenHelper delegate;
    /**
     * Stays false until a copy check succeeds; a failed copy leaves it false, so the next open
     * retries the copy.
     */
    private boolean verified;

    public AssetCopyOpenHelper(Context context, String assetPath, File file, int version, SupportOpenHelper delegate) {
        this.context = context;
        this.assetPath = assetPath;
        this.file = file;
        this.version = version;
        this.delegate = delegate;
    }

    @Override
    public void close() {
        delegate.close();
        verified = false;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public synchronized SupportDatabase getWritableSupportDatabase() {
        if (!verified) {
            copyIfMissing();
            verified = true;
        }
        return delegate.getWritableSupportDatabase();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    private void copyIfMissing() {
        // The target path comes from the delegate's database name, so the copy lands where the
        // delegate will open it.
        File target = context.getDatabasePath(getDatabaseName());
        if (target.exists()) {
            // An existing file is kept as it is, so the copy happens only when no database file
            // exists yet.
            return;
        }
        File parent = target.getParentFile();
        // Missing parent directories are created first; if that fails, this throws before any
        // stream is opened.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new RuntimeException("Failed to create directories for " + target.getAbsolutePath());
        }
        // try-with-resources closes both streams whether the copy finishes or fails.
        try (InputStream in = assetPath != null ? context.getAssets().open(assetPath) : new FileInputStream(file);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            // Removes the partly written file, so the exists check above will not later treat it
            // as a complete database.
            target.delete();
            throw new RuntimeException("Unable to copy database file.", e);
        }
    }
}
