/*
 * Describes a graph by its vertex set; edges and loops default to empty, so a lambda returning
 * only the vertices is already a whole graph. check() walks all edges, then all loops, and throws
 * on the first one that touches a vertex outside vertices().
 */
package de.flapdoodle.graph;

import java.util.Collections;
import java.util.Set;

/**
 * A graph as a value: its vertices, the labelled edges between them and the loops on them.
 * @param <V> vertex type
 * @param <E> edge label type
 */
public interface VerticesAndEdges<V, E> {
  Set<V> vertices();

  default Set<Edge<V, E>> edges() {
    return Collections.emptySet();
  }

  default Set<Loop<V, E>> loops() {
    return Collections.emptySet();
  }

  /**
   * Every edge and loop must touch only vertices of this graph.
   * @throws IllegalArgumentException naming the first edge or loop that does not
   */
  default void check() {
    for (Edge<V, E> edge : edges()) {
      // Either end missing fails, so an edge from an unknown vertex and an edge to one are refused
      // alike.
      if (!vertices().contains(edge.start()) || !vertices().contains(edge.end())) {
        throw new IllegalArgumentException("edge " + edge + " connects a vertex not in " + vertices());
      }
    }
    for (Loop<V, E> loop : loops()) {
      if (!vertices().contains(loop.vertex())) {
        throw new IllegalArgumentException("loop " + loop + " is on a vertex not in " + vertices());
      }
    }
  }
}
