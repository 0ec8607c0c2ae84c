package com.facebook.internal.e0.f;

import java.util.Comparator;

/** Orders reports newest first. */
public final class b_2 implements Comparator<a> {
    @Override
    public final int compare(a first, a second) {
        return second.c.compareTo(first.c);
    }
}
