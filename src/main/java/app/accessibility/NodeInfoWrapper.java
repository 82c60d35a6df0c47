/*
 * Immutable holder around a framework AccessibilityNodeInfo that adds no behaviour of its own.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a framework accessibility node; info is the wrapped node.
 */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
