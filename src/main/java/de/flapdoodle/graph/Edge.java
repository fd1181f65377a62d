/*
 * Labelled edge value; the generated ImmutableEdge.of takes start, end, label in declaration
 * order.
 */
package de.flapdoodle.graph;

import org.immutables.value.Value;

/**
 * An edge from one vertex to another, with a label.
 * @param <V> vertex type
 * @param <E> edge label type
 */
@Value.Immutable
public interface Edge<V, E> {
  @Value.Parameter
  V start();

  @Value.Parameter
  V end();

  @Value.Parameter
  E label();
}
