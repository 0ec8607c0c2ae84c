/*
 * Compares reports so that later timestamps sort first; both timestamps must be non-null, or
 * compare throws.
 */
package com.facebook.internal.e0.f;

import java.util.Comparator;

/** Orders reports newest first. */
public final class NewestFirst implements Comparator<ErrorReport> {
    @Override
    public final int compare(ErrorReport first, ErrorReport second) {
        return second.timestamp.compareTo(first.timestamp);
    }
}
