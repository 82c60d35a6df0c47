package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.gms.internal.ads.VirtualViewProvider;

/**
 * Node provider that also forwards focus lookups to the delegate.
 */
public class FocusNodeProvider extends NodeProviderAdapter {
  @Override
  public final AccessibilityNodeInfo findFocus(int focus) {
    // A missing focused node is reported as null, not an empty node.
    NodeInfoWrapper node = provider.findFocus(focus);
    return node == null ? null : node.info;
  }

  protected FocusNodeProvider(VirtualViewProvider provider) {
    super(provider);
  }
}
