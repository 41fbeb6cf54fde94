/*
 * Abstract holder of a graph id; its private constructor lets only nested classes extend it.
 */
package com.ralvafen.dubireader.navigation;

import androidx.annotation.Keep;

@Keep
public abstract class RouteSection {

    private final int graph;

    public final int getGraph() {
        return graph;
    }

    private RouteSection(int graph) {
        this.graph = graph;
    }
}
