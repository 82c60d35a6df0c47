/*
 * Album-loading events: MediaTask calls onStart in onPreExecute and onAlbumsLoaded with the folder
 * list in onPostExecute.
 */
package app.birthday;

import java.util.ArrayList;

public interface AlbumCallback
{
    void onAlbumsLoaded(ArrayList list);
    void onStart();
}
