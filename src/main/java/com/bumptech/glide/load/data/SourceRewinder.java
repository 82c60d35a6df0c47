/*
 * Prepares an image source to be read again from its start. The descriptor constructor keeps the
 * descriptor, which rewindDescriptor seeks back with lseek. The stream constructor wraps the
 * stream in a pooled buffered stream, marks it at once and leaves descriptor null, so
 * rewindDescriptor needs a descriptor-built instance.
 */
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Rewinds an image source to its start: a file descriptor (c) or a buffered stream (b) marked at
 * its first byte.
 */
public final class SourceRewinder {
    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes can be read before the mark at the first byte stops being
     * usable for reset.
     */
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public Object b;
    public final ParcelFileDescriptor descriptor;

    public SourceRewinder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public SourceRewinder(InputStream stream, ArrayPool byteArrayPool) {
        this.descriptor = null;
        RecyclableBufferedInputStream buffered = new RecyclableBufferedInputStream(stream, byteArrayPool);
        buffered.mark(MARK_READ_LIMIT);
        this.b = buffered;
    }

    /** The descriptor, seeked back to offset 0. */
    public ParcelFileDescriptor rewindDescriptor() throws IOException {
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            // The errno failure is wrapped, so callers handle only IOException.
            throw new IOException(e);
        }
        return descriptor;
    }
}
