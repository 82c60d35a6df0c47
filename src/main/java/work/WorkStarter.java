package work;

/** Starts scheduled upload work when the runtime comes up. */
public interface WorkStarter {
}
