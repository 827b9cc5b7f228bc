/*
 * One node of a service dependency tree: a name, the depth at which it was seen and a list of
 * child nodes. dump writes the subtree to the shared LogApi, one line per node, with each level
 * indented four more spaces. Equality and hashing use only name and depth.
 */
package com.telroren.oak.componentkit.service;

import java.util.ArrayList;

public class DependencyNode {

    private static final String PREFIX = "┗━━";
    private String name = "";
    private ArrayList<DependencyNode> children = new ArrayList<>();
    private int depth;

    public DependencyNode(String name, int depth) {
        this.name = name;
        this.depth = depth;
    }

    public ArrayList<DependencyNode> getChildren() {
        return children;
    }

    public int getDepth() {
        return depth;
    }

    /**
     * For A at depth 1 with a child B at depth 2, this logs "┗━━1:A" and then "    ┗━━2:B".
     */
    public void dumpWithIndent(String tag, String indent) {

        ServiceContext.getInstance().getLogApi().debug(tag, indent + depth + ":" + name);
        for (int i = 0; i < children.size(); i++) {
            children.get(i).dumpWithIndent(tag, "    " + indent);
        }
    }

    public void dump(String tag) {

        dumpWithIndent(tag, PREFIX);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setChildren(ArrayList<DependencyNode> serviceDependencyList) {
        children = serviceDependencyList;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DependencyNode node = (DependencyNode) o;

        return name.equals(node.name) && depth == node.depth;
    }

    /**
     * The hash is the sum of the name's char codes plus depth, so "AB" at depth 2 gives 65+66+2 =
     * 133, and nodes that are equal get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = 0;

        for (int i = 0; i < name.length(); i++) {
            result += name.charAt(i);
        }
        result += depth;
        return result;
    }
}
