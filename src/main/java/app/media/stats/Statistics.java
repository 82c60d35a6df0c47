/*
 * Mutable holder for a set of numeric statistics tied to an execution id. All fields are public
 * and are assigned without checks, and toString renders them for logging or debugging.
 */
package app.media.stats;

public final class Statistics {
    public double bitrate;
    public long executionId;
    public long size;
    public double speed;
    public int time;
    public int videoFrameNumber;
    public float videoFps;
    public float videoQuality;

    /**
     * Sets every field to zero, the same values Java defaults would give.
     */
    public Statistics() {
        this.executionId = 0;
        this.videoFrameNumber = 0;
        this.videoFps = 0;
        this.videoQuality = 0;
        this.size = 0;
        this.time = 0;
        this.bitrate = 0;
        this.speed = 0;
    }

    /**
     * Assigns each argument to its field unchanged, so negative or out-of-range values are kept as
     * given.
     */
    public Statistics(long executionId, int videoFrameNumber, float videoFps, float videoQuality, long size, int time, double bitrate, double speed) {
        this.executionId = executionId;
        this.videoFrameNumber = videoFrameNumber;
        this.videoFps = videoFps;
        this.videoQuality = videoQuality;
        this.size = size;
        this.time = time;
        this.bitrate = bitrate;
        this.speed = speed;
    }

    /**
     * Prints the fields in the same order as the full constructor's parameters, as
     * Statistics{executionId=..., ..., speed=...}.
     */
    @Override
    public String toString() {
        return "Statistics{executionId=" + this.executionId + ", videoFrameNumber=" + this.videoFrameNumber + ", videoFps=" + this.videoFps + ", videoQuality=" + this.videoQuality + ", size=" + this.size + ", time=" + this.time + ", bitrate=" + this.bitrate + ", speed=" + this.speed + '}';
    }
}
