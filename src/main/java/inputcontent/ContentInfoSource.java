package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content committed by a keyboard: its description, content URI (c), link URI (g), the framework
 * object behind it (i; null when there is none) and the permission request (f).
 */
public interface ContentInfoSource {
    ClipDescription getDescription();

    Uri c();

    Uri g();

    Object i();

    void f();
}
