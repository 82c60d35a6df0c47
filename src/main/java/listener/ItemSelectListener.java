/*
 * A one-method callback, so a lambda can implement it.
 */
package listener;

/** Told which item of a list was chosen: its position and the path or address it stands for. */
public interface ItemSelectListener {
    void onItemSelected(int position, String path);
}
