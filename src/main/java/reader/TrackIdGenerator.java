package reader;

/** Hands out track ids: the first id, then steps of increment. */
public final class TrackIdGenerator {
    /**
     * Integer.MIN_VALUE marks that no id has been generated yet.
     */
    private static final int ID_UNSET = Integer.MIN_VALUE;

    public final int firstTrackId;
    public final int increment;
    public int trackId = ID_UNSET;

    public TrackIdGenerator(int firstTrackId, int increment) {
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void generateNewId() {
        // The first call yields firstTrackId and each later call adds increment: with 1 and 8, the
        // ids are 1, 9, 17.
        trackId = trackId == ID_UNSET ? firstTrackId : trackId + increment;
    }

    public void checkInitialized() {
        // Throws until generateNewId has run at least once.
        if (trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
