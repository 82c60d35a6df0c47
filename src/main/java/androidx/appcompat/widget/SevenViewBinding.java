/*
 * Holds seven views as untyped fields so one class can serve two layouts; callers cast each field
 * to the view type they expect.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.WelleTo.R;

/**
 * Seven-view binding. As the list screen (layout view_bday_list, from inflateList()): a title, b root,
 * c ad container, d add button, e back, f list, g empty text. As a reminder row
 * (view_reminder_item): b root, c delete button, a birthday, d name, e notify date, f notify
 * time, g status.
 */
public final class SevenViewBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    /**
     * The first three parameters are b, c, a, not a, b, c: the first argument lands in b, the
     * second in c, the third in a.
     */
    public SevenViewBinding(Object b, Object c, Object a, Object d, Object e, Object f, Object g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public static SevenViewBinding inflateList(LayoutInflater inflater) {
        // Inflated with a null parent and not attached, so the caller must add b to a hierarchy
        // itself.
        View root = inflater.inflate(R.layout.view_bday_list, null, false);
        // Here root goes to b, ly_list_ad to c and tv_list_title to a; findViewById returns null
        // for any id missing from the layout.
        return new SevenViewBinding(root, root.findViewById(R.id.ly_list_ad), root.findViewById(R.id.tv_list_title),
                root.findViewById(R.id.btn_list_add), root.findViewById(R.id.ly_list_back),
                root.findViewById(R.id.rv_bday_list), root.findViewById(R.id.tv_list_empty));
    }
}
