/*
 * Each default gives the empty answer its contract allows: a null node, null focus, or false for
 * an action not handled. A subclass can override only the methods its virtual children need and
 * leave the rest as they are.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import app.accessibility.NodeInfoWrapper;

/**
 * The virtual view tree a custom view exposes to accessibility services. A view with virtual
 * children overrides these; the base has no nodes, no focus and performs no action.
 */
public class VirtualViewProvider {
    /** The node of a virtual view (or of the host for View.NO_ID), or null when there is none. */
    public NodeInfoWrapper createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    /** The node holding the given focus type (input or accessibility), or null when none does. */
    public NodeInfoWrapper findFocus(int focus) {
        return null;
    }

    /** Performs action on the virtual view; true when it was handled. */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
