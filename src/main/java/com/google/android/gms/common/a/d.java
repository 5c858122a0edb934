package com.google.android.gms.common.a;

import android.support.v4.util.SimpleArrayMap;

public class d {
  private final SimpleArrayMap<String, Long> c;
  private final long a;
  private final int b;

  public d() {
    a = 60 * 1000;
    b = 10;
    c = new SimpleArrayMap<String, Long>(10);
  }

  public d(int b, long a) {
    this.a = a;
    this.b = b;
    c = new SimpleArrayMap<String, Long>();
  }
}
