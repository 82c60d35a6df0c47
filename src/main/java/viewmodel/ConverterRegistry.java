/*
 * Holds one ordered list of registry entries whose element type depends on which methods are used.
 * add, addAll and toString treat entries as RankedItem, getTranscoder and getRegisteredTypes as
 * TranscoderEntry, and getEncoder as EncoderEntry, so one instance must stick to one entry type.
 * The kind fixed at construction only decides whether the list starts out null and how toString
 * formats it. The three lookups are synchronized and scan the list in order; getTranscoder and
 * getEncoder return the first entry whose classes fit.
 */
package viewmodel;

import app.codec.DataEncoder;
import app.encoding.EncoderEntry;
import app.ordering.RankedItem;
import app.transcode.Transcoder;
import app.transcode.TranscoderEntry;

import com.google.android.gms.internal.measurement.SharedKeys;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConverterRegistry
{
    /**
     * Only kind 4 starts with a null list, and only kind 4 gets the line-per-entry toString.
     */
    public final int kind;
    /**
     * Raw list. A lookup that meets an entry of the wrong class throws ClassCastException, and a
     * lookup while the list is still null throws NullPointerException.
     */
    public ArrayList entries;

    // Kind 4 starts without a list; it is created on the first add.
    public ConverterRegistry(int kind) {
        // Every kind other than 4, including values outside 1 to 4, ends with an empty list; the
        // nested checks all lead to the same result.
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        this.entries = new ArrayList();
                        return;
                    }
                    this.entries = null;
                    return;
                }
                this.entries = new ArrayList();
                return;
            }
            this.entries = new ArrayList();
            return;
        }
        this.entries = new ArrayList();
    }

    // Keeps the list ordered by rank: inserts before the first entry with a higher rank.
    public final void add(RankedItem item) {
        if (this.entries == null) {
            this.entries = new ArrayList();
        }
        // Example: with ranks [1, 3, 3, 5], a new rank 3 finds index 3 as the first higher rank,
        // so the item lands after both existing 3s. Equal ranks therefore keep insertion order,
        // and an item with no higher rank is appended.
        for (int i = 0; i < this.entries.size(); i++) {
            if (((RankedItem) this.entries.get(i)).info.rank > item.info.rank) {
                this.entries.add(i, item);
                return;
            }
        }
        this.entries.add(item);
    }

    /**
     * Does nothing if other has no list. Otherwise each entry goes through add, so the merged list
     * stays sorted by rank. The pre-sized list is only created when this one was still null.
     */
    public final void addAll(ConverterRegistry other) {
        ArrayList otherEntries = other.entries;
        if (otherEntries == null) {
            return;
        }
        if (this.entries == null) {
            this.entries = new ArrayList(otherEntries.size());
        }
        Iterator it = other.entries.iterator();
        while (it.hasNext()) {
            add((RankedItem) it.next());
        }
    }

    public final synchronized Transcoder getTranscoder(Class fromClass, Class toClass) {
        // A direct fit returns the shared SharedKeys.u without consulting the list.
        if (toClass.isAssignableFrom(fromClass)) {
            return SharedKeys.u;
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.entries) {
            // Matches when the entry accepts fromClass or one of its supertypes and produces
            // toClass or a subtype; e.g. an entry from CharSequence matches a String source.
            if (entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }
        // Throws instead of returning null, unlike getEncoder.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + fromClass + " to " + toClass);
    }

    public final synchronized DataEncoder getEncoder(Class dataClass) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) this.entries.get(i);
            // The first entry whose dataClass is the given class or a supertype wins, so list
            // order decides between overlapping entries; null is returned when none fits.
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.encoder;
            }
        }
        return null;
    }

    public final synchronized ArrayList getRegisteredTypes(Class fromClass, Class toClass) {
        ArrayList types = new ArrayList();
        // A direct fit yields just toClass without scanning. Otherwise each distinct entry.toClass
        // that fits is collected once, in list order, and an empty result means no registered
        // route.
        if (toClass.isAssignableFrom(fromClass)) {
            types.add(toClass);
        } else {
            for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.entries) {
                if (entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass) && !types.contains(entry.toClass)) {
                    types.add(entry.toClass);
                }
            }
        }
        return types;
    }

    @Override
    public final String toString() {
        // Kind 4 prints each entry's toString followed by a newline and gives an empty string
        // while the list is null; other kinds use Object's default.
        switch (this.kind) {
            case 4:
                if (this.entries == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                Iterator it = this.entries.iterator();
                while (it.hasNext()) {
                    sb.append(((RankedItem) it.next()).toString());
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
