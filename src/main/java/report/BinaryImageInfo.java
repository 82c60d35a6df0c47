/*
 * An immutable crash-report record. The constructor checks nothing and every field is a reference
 * type, so any field, not only uuid, can be null.
 */
package report;

/** A loaded binary image in a crash report: base address, size, name and optional uuid. */
public final class BinaryImageInfo {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;

    public BinaryImageInfo(Long baseAddress, Long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
