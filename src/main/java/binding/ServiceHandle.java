package binding;

/** A handle to a bound service. */
public interface ServiceHandle {
}
