// Stand-in: the support library's android.support.v4.util.SimpleArrayMap under the name android.support.v4.f.j.
package android.support.v4.f;

import android.support.v4.util.SimpleArrayMap;

public class j<K, V> extends SimpleArrayMap<K, V> {

    public j() {
    }

    public j(int capacity) {
        super(capacity);
    }
}
