package app.config;

import com.google.android.gms.internal.measurement.t9_2;
import com.google.android.gms.internal.measurement.v9_2;

import java.util.List;

public final class FlagSupplier implements ValueSupplier {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        // Touching the registry makes sure the flag definitions are initialized.
        List flags = FlagRegistry.flags;
        t9_2.b.zza().getClass();
        // Unboxes the flag value, so a null value here would throw NullPointerException.
        return ((Boolean) v9_2.b.a()).booleanValue();
    }
}
