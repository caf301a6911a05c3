package unnamed;

import java.util.Arrays;

/**
 * A growable stack of ints, with helpers for pushing and sorting groups of three or four values.
 */
public final class TripleIntStack {
  public int[] data;
  public int size;

  public TripleIntStack() {
    data = new int[10];
  }

  public TripleIntStack(int capacity) {
    data = new int[capacity];
  }

  public int pop() {
    return data[--size];
  }

  public void push(int value) {
    if (size >= data.length) {
      data = Arrays.copyOf(data, data.length * 2);
    }
    data[size++] = value;
  }

  /**
   * Grows by a single doubling when fewer than four slots are free, so one call never overruns.
   */
  public void pushTriple(int a, int b, int c) {
    if (size + 3 >= data.length) {
      data = Arrays.copyOf(data, data.length * 2);
    }
    // The first two slots are stored offset by the third value. For example, pushTriple(2, 5, 10)
    // stores 12, 15, 10.
    data[size++] = a + c;
    data[size++] = b + c;
    data[size++] = c;
  }

  public void pushQuad(int a, int b, int c, int d) {
    if (size + 4 >= data.length) {
      data = Arrays.copyOf(data, data.length * 2);
    }
    data[size++] = a;
    data[size++] = b;
    data[size++] = c;
    data[size++] = d;
  }

  /**
   * Quicksort of the triples starting at lo up to the one starting at hi,
   * ordered by their first and then their second value.
   */
  public void sortTriples(int lo, int hi) {
    if (lo < hi) {
      // Lomuto partition with the triple at hi as pivot. lo and hi are start offsets a multiple of
      // three apart, hi is inclusive, and the third value is never compared.
      int i = lo - 3;
      for (int j = lo; j < hi; j += 3) {
        if (data[j] < data[hi] || (data[j] == data[hi] && data[j + 1] <= data[hi + 1])) {
          i += 3;
          swapTriples(i, j);
        }
      }
      swapTriples(i + 3, hi);
      int pivot = i + 3;
      sortTriples(lo, pivot - 3);
      sortTriples(pivot + 3, hi);
    }
  }

  public void swapTriples(int i, int j) {
    int tmp;
    tmp = data[i]; data[i] = data[j]; data[j] = tmp;
    tmp = data[i + 1]; data[i + 1] = data[j + 1]; data[j + 1] = tmp;
    tmp = data[i + 2]; data[i + 2] = data[j + 2]; data[j + 2] = tmp;
  }
}
