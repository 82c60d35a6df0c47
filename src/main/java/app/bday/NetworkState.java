/*
 * Immutable snapshot of four network flags with value equality, so two snapshots with the same
 * flags compare equal.
 */
package app.bday;

/** The active network as work constraints see it. */
public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null.
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState state = (NetworkState) other;
        return connected == state.connected && validated == state.validated
                && metered == state.metered && notRoaming == state.notRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag gets its own hex digit, so distinct flag sets never collide. For example,
        // connected and metered gives 0x101 = 257.
        return (connected ? 1 : 0) + (validated ? 0x10 : 0) + (metered ? 0x100 : 0) + (notRoaming ? 0x1000 : 0);
    }

    @Override
    public String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", connected, validated, metered, notRoaming);
    }
}
