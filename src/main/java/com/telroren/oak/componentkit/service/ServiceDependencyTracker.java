/*
 * Records which services are entered while another service is being started, and logs the nesting
 * as a tree. Each beginService must be followed by its endService, because depth and a stack of
 * open nodes follow the nesting. When the outermost call ends and its root has children, the tree
 * is dumped. Tracking runs only when it is enabled and the environment reports release mode. The
 * environment is read from ServiceContext when the tracker is built.
 */
package com.telroren.oak.componentkit.service;

import java.util.ArrayList;
import java.util.Stack;

public class ServiceDependencyTracker {
    public static final String TAG = "ServiceDependencyAnalyst";
    private int depth;
    private DependencyNode rootNode;
    private ServiceEnvironment env = ServiceContext.getInstance().getEnv();
    private Stack<DependencyNode> stack = new Stack<>();
    private boolean enabled = false;

    public ServiceDependencyTracker() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public synchronized void beginService(AbsXService service) {

        if (!enabled || !env.isReleaseMode() || service.getKey() == null) {
            return;
        }
        depth += 1;
        DependencyNode node = new DependencyNode(service.getKey().getSimpleName(), depth);
        if (depth == 1) {
            rootNode = node;
        }
        if (!stack.isEmpty()) {
            try {
                ArrayList<DependencyNode> list = stack.peek().getChildren();
                // Equal nodes (same name and depth) are added once, so a service reached twice
                // under one parent appears only once.
                if (!list.contains(node)) {
                    list.add(node);
                }
            } catch (Exception ignored) {
            }
        }
        stack.push(node);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized void endService() {

        if (!enabled || !env.isReleaseMode()) {
            return;
        }
        depth -= 1;
        try {
            stack.pop();
            // Dump the dependency tree once the outermost service has finished
            if (depth == 0) {
                if (!rootNode.getChildren().isEmpty()) {
                    rootNode.dump(TAG);
                    stack.clear();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
