package app.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Calculates a percentile of a stream of weighted float values over a sliding window.
 */
public class SlidingPercentile {

  private static final int SORT_ORDER_NONE = -1;
  private static final int SORT_BY_VALUE = 0;
  private static final int SORT_BY_INDEX = 1;

  private static final Comparator<Sample> INDEX_COMPARATOR = (a, b) -> a.index - b.index;

  private static final Comparator<Sample> VALUE_COMPARATOR = (a, b) -> Float.compare(a.value, b.value);

  /**
   * Up to five evicted Sample objects are kept for reuse, so a steady stream of adds needs few new
   * allocations.
   */
  private final Sample[] recycledSamples;
  private final ArrayList<Sample> samples;
  private final int maxWeight;

  private int recycledCount;
  private int nextIndex;
  private int totalWeight;
  /**
   * Samples are kept sorted either by insertion index, for eviction, or by value, for percentiles.
   * Recording which one lets repeated calls of one kind skip re-sorting.
   */
  private int sortOrder;

  /**
   * Creates a new {@link SlidingPercentile} instance to calculate a percentile over a sliding
   * window.
   *
   * @param maxWeight The maximum weight of the sliding window.
   */
  public SlidingPercentile(int maxWeight) {
    this.maxWeight = maxWeight;
    recycledSamples = new Sample[5];
    samples = new ArrayList<>();
    sortOrder = SORT_ORDER_NONE;
  }

  /**
   * Adds a new value with a corresponding weight.
   *
   * @param weight The weight of the value.
   * @param value The value.
   */
  public void addSample(int weight, float value) {
    // Eviction below treats samples.get(0) as the oldest sample, which holds only in index order.
    ensureSortedByIndex();
    Sample newSample;
    if (recycledCount > 0) {
      newSample = recycledSamples[--recycledCount];
    } else {
      newSample = new Sample();
    }
    newSample.index = nextIndex++;
    newSample.weight = weight;
    newSample.value = value;
    samples.add(newSample);
    totalWeight += weight;
    // Sheds the oldest weight until the total fits. A sample is dropped whole only if its weight
    // fits in the excess; otherwise it is trimmed. With maxWeight 10 and weights 4 and 6, adding
    // weight 3 gives 13, so the 4 becomes 1.
    while (totalWeight > maxWeight) {
      int excessWeight = totalWeight - maxWeight;
      Sample oldestSample = samples.get(0);
      if (oldestSample.weight <= excessWeight) {
        totalWeight -= oldestSample.weight;
        samples.remove(0);
        if (recycledCount < 5) {
          recycledSamples[recycledCount++] = oldestSample;
        }
      } else {
        oldestSample.weight -= excessWeight;
        totalWeight -= excessWeight;
      }
    }
  }

  /**
   * Returns the specified percentile of the current sliding window.
   */
  public float getPercentile(float percentile) {
    ensureSortedByValue();
    // Returns the first value whose running weight reaches percentile * total. With values 1, 2, 3
    // of weight 1, 1, 2, the 0.5 percentile is 2.
    float desiredWeight = percentile * totalWeight;
    int accumulatedWeight = 0;
    for (int i = 0; i < samples.size(); i++) {
      Sample currentSample = samples.get(i);
      accumulatedWeight += currentSample.weight;
      if (accumulatedWeight >= desiredWeight) {
        return currentSample.value;
      }
    }
    // An empty window gives NaN. Otherwise this is reached only when the loop never meets the
    // target, for example with a percentile above 1.
    return samples.isEmpty()
            ? Float.NaN
            : samples.get(samples.size() - 1).value;
  }

  /**
   * Resets the sliding window.
   */
  public void reset() {
    samples.clear();
    sortOrder = SORT_ORDER_NONE;
    nextIndex = 0;
    totalWeight = 0;
  }

  private void ensureSortedByIndex() {
    if (sortOrder != SORT_BY_INDEX) {
      Collections.sort(samples, INDEX_COMPARATOR);
      sortOrder = SORT_BY_INDEX;
    }
  }

  private void ensureSortedByValue() {
    if (sortOrder != SORT_BY_VALUE) {
      Collections.sort(samples, VALUE_COMPARATOR);
      sortOrder = SORT_BY_VALUE;
    }
  }

  private static class Sample {
    public int index;
    public int weight;
    public float value;
  }
}
