package app.crash;

/** An immutable list inside a crash report (threads, frames, binaries, custom attributes). */
public interface LogData {
}
