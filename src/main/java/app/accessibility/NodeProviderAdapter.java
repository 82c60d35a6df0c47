/*
 * Adapts the framework AccessibilityNodeProvider to a VirtualViewProvider delegate. Node creation
 * unwraps the delegate's NodeInfoWrapper to its framework node, actions pass straight through, and
 * text search returns null.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.gms.internal.ads.VirtualViewProvider;

import java.util.List;

/**
 * Framework accessibility node provider that forwards node creation and actions to a delegate.
 */
public abstract class NodeProviderAdapter extends AccessibilityNodeProvider {
  public final VirtualViewProvider provider;

  public NodeProviderAdapter(VirtualViewProvider provider) {
    this.provider = provider;
  }

  @Override
  public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
    NodeInfoWrapper node = provider.createAccessibilityNodeInfo(virtualViewId);
    // A null wrapper from the delegate yields null, meaning no node exists for that virtual view
    // id.
    return node == null ? null : node.info;
  }

  @Override
  public final List findAccessibilityNodeInfosByText(
      String text, int virtualViewId) {
    // Text search is not delegated.
    provider.getClass();
    // Null means no matches. The getClass call only throws if the delegate is null.
    return null;
  }

  @Override
  public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
    return provider.performAction(virtualViewId, action, arguments);
  }
}
