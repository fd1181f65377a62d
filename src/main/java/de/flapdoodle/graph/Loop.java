/*
 * Labelled loop value; the generated ImmutableLoop.of takes vertex, then label, in declaration
 * order.
 */
package de.flapdoodle.graph;

import org.immutables.value.Value;

/**
 * An edge whose two ends are one vertex, with a label.
 * @param <V> vertex type
 * @param <E> edge label type
 */
@Value.Immutable
public interface Loop<V, E> {
  @Value.Parameter
  V vertex();

  @Value.Parameter
  E label();
}
