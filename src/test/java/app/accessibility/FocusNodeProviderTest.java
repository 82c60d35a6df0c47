/*
 * Checks that FocusNodeProvider passes focus lookups to the wrapped VirtualViewProvider and hands
 * back the raw node info.
 */
package app.accessibility;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.gms.internal.ads.VirtualViewProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FocusNodeProviderTest {

    @Test
    public void focusLookupsReachTheViewsProvider() {
        final NodeInfoWrapper focused = new NodeInfoWrapper(AccessibilityNodeInfo.obtain());
        // The empty braces after the constructor call create an anonymous subclass of
        // FocusNodeProvider.
        FocusNodeProvider provider = new FocusNodeProvider(new VirtualViewProvider() {
            @Override
            public NodeInfoWrapper findFocus(int focus) {
                // The stub answers only accessibility focus and returns null for any other kind.
                return focus == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY ? focused : null;
            }
        }) {
        };

        // The result must be the wrapper's own info object, so the provider unwraps the result
        // rather than copying it.
        assertSame(focused.info, provider.findFocus(AccessibilityNodeInfo.FOCUS_ACCESSIBILITY));
        // A null wrapper from the stub must come back as null rather than fail.
        assertNull(provider.findFocus(AccessibilityNodeInfo.FOCUS_INPUT));
    }
}
