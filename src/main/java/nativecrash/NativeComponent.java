package nativecrash;

/** The native crash reporting component. */
public interface NativeComponent {
}
