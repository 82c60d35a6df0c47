/*
 * Immutable pair of a library name and a version string whose equality and hash use both fields,
 * so it can act as a map key or set member.
 */
package libraryversion;

/**
 * Class that represents a library and its version.
 */
public 	final class LibraryVersion {

    /**
     * Either null argument throws NullPointerException naming that field, so equals and hashCode
     * can use both fields without null checks.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public final String libraryName;
    public final String version;

    public String toString() {
        return "LibraryVersion{"
                + "libraryName=" + libraryName
                + ", version=" + version
                + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            return (this.libraryName.equals(that.libraryName))
                    && (this.version.equals(that.version));
        }
        return false;
    }

    public int hashCode() {
        // Both field hashes are mixed with the multiplier 1000003, so instances that are equal by
        // equals always hash alike.
        int hash = 1;
        hash *= 1000003;
        hash ^= libraryName.hashCode();
        hash *= 1000003;
        hash ^= version.hashCode();
        return hash;
    }
}
