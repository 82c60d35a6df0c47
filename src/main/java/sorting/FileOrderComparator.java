/*
 * Compares two files by their last-modified times in reverse order; kind and owner are only
 * stored.
 */
package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders saved files newest first (by last-modified time). kind names the list sorted: 1 images,
 * 2 songs, 3 videos; owner is the task that sorts.
 */
public final class FileOrderComparator implements Comparator<File> {
    public final int kind;
    public final Object owner;

    public FileOrderComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(File first, File second) {
        // Swapping the arguments reverses the order, so a file modified at 2000 ms sorts before
        // one modified at 1000 ms. Long.compare avoids the overflow that subtracting the two times
        // could cause.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
