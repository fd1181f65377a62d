/*
 * Exercises the generated ImmutableVerticesAndEdges. Building collapses repeated vertices and
 * edges while keeping insertion order. Edges or loops on unknown vertices and null vertices are
 * refused. copyOf detaches the result from a mutable source and returns an instance that is
 * already immutable unchanged. The with methods derive changed copies. Equality, hash and toString
 * follow the values. abGraph builds a fresh but equal graph on each call, so every test has an
 * untouched reference to compare against.
 */
package de.flapdoodle.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ImmutableVerticesAndEdgesTest {

  /**
   * Vertices a and b, one edge from a to b labelled 1, and one loop on a labelled 2.
   */
  private static ImmutableVerticesAndEdges<String, Integer> abGraph() {
    return ImmutableVerticesAndEdges.<String, Integer>builder()
        .addVertices("a", "b")
        .addEdges(ImmutableEdge.of("a", "b", 1))
        .addLoops(ImmutableLoop.of("a", 2))
        .build();
  }

  @Test
  void buildCollapsesRepeatsKeepsOrderAndDefaultsToEmpty() {
    ImmutableVerticesAndEdges<String, Integer> graph = ImmutableVerticesAndEdges.<String, Integer>builder()
        .addVertices("c")
        .addAllVertices(Arrays.asList("a", "c", "b"))
        .addEdges(ImmutableEdge.of("a", "b", 1), ImmutableEdge.of("a", "b", 1))
        .build();

    // The order is c, a, b: c keeps its first position and the repeated c from the list is
    // dropped.
    assertEquals(Arrays.asList("c", "a", "b"), Arrays.asList(graph.vertices().toArray()));
    // The two equal edges collapse into a single set element.
    assertEquals(Collections.singleton(ImmutableEdge.of("a", "b", 1)), graph.edges());
    assertTrue(graph.loops().isEmpty());
    // Edges that are never set default to an empty set.
    assertTrue(ImmutableVerticesAndEdges.builder().addVertices("x").build().edges().isEmpty());
  }

  @Test
  void inconsistentOrNullInputIsRefused() {
    ImmutableVerticesAndEdges.Builder<String, Integer> builder = ImmutableVerticesAndEdges.<String, Integer>builder()
        .addVertices("a");

    // The builder keeps vertex a, and each call replaces the edges wholesale. Here the start is
    // unknown, and on the next line the end, so build fails both times.
    assertThrows(IllegalArgumentException.class, () -> builder.edges(Collections.singleton(ImmutableEdge.of("x", "a", 1))).build());
    assertThrows(IllegalArgumentException.class, () -> builder.edges(Collections.singleton(ImmutableEdge.of("a", "x", 1))).build());
    // Validation also runs on withLoops, not only on build.
    assertThrows(IllegalArgumentException.class, () -> abGraph().withLoops(ImmutableLoop.of("x", 2)));
    assertThrows(NullPointerException.class, () -> builder.addVertices((String) null));
    assertThrows(NullPointerException.class, () -> abGraph().withVertices(Arrays.asList("a", null)));
  }

  @Test
  void copyOfTakesAnyGraphAndReturnsAnImmutableOneAsItIs() {
    Set<String> vertices = new LinkedHashSet<>(Arrays.asList("a", "b"));
    VerticesAndEdges<String, Integer> lambda = () -> vertices;
    ImmutableVerticesAndEdges<String, Integer> copy = ImmutableVerticesAndEdges.copyOf(lambda);

    // Changing the source after the copy leaves the copy holding only a and b.
    vertices.add("c");
    assertEquals(ImmutableVerticesAndEdges.builder().addVertices("a", "b").build(), copy);
    // Copying an instance that is already immutable returns that same object.
    assertSame(copy, ImmutableVerticesAndEdges.copyOf(copy));
    assertEquals(abGraph(), ImmutableVerticesAndEdges.<String, Integer>builder().from(abGraph()).build());
  }

  @Test
  void withDerivesAChangedCopyAndLeavesTheOriginal() {
    ImmutableVerticesAndEdges<String, Integer> original = abGraph();
    ImmutableVerticesAndEdges<String, Integer> changed = original
        .withVertices("a", "b", "c")
        .withEdges(Arrays.asList(ImmutableEdge.of("b", "c", 3)));

    assertEquals(Collections.singleton(ImmutableEdge.of("b", "c", 3)), changed.edges());
    assertEquals(original.loops(), changed.loops());
    assertEquals(abGraph(), original);
  }

  @Test
  void equalsHashCodeAndToStringFollowTheValues() {
    assertEquals(abGraph(), abGraph());
    assertEquals(abGraph().hashCode(), abGraph().hashCode());
    // Clearing the loops alone is enough to make the graphs unequal.
    assertNotEquals(abGraph(), abGraph().withLoops());
    assertEquals("VerticesAndEdges{vertices=[a, b], edges=[Edge{start=a, end=b, label=1}], loops=[Loop{vertex=a, label=2}]}",
        abGraph().toString());
  }
}
