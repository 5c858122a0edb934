/*
 * Holds a String-to-Long map together with a fixed duration and maximum size; its two constructors
 * only set these fields.
 */
package com.google.android.gms.common.a;

import android.support.v4.util.SimpleArrayMap;

public class d {
  private final SimpleArrayMap<String, Long> entries;
  private final long durationMillis;
  private final int maxSize;

  public d() {
    // One minute in milliseconds.
    durationMillis = 60 * 1000;
    maxSize = 10;
    entries = new SimpleArrayMap<String, Long>(10);
  }

  public d(int maxSize, long durationMillis) {
    this.durationMillis = durationMillis;
    this.maxSize = maxSize;
    entries = new SimpleArrayMap<String, Long>();
  }
}
