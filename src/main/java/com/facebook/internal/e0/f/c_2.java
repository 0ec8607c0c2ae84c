package com.facebook.internal.e0.f;

import d.c.p;
import d.c.t;

import java.util.ArrayList;

import org.json.JSONException;

public final class c_2 implements p.c_2 {
    public final ArrayList a_4;

    public c_2(ArrayList reports) {
        this.a_4 = reports;
    }

    @Override
    public final void a(t response) {
        try {
            // Files are deleted only with no c and success true. A missing success key throws, is
            // ignored, and keeps the files.
            if (response.c == null) {
                if (response.b.getBoolean("success")) {
                    int index = 0;
                    while (this.a_4.size() > index) {
                        com.facebook.common.a.e(((a) this.a_4.get(index)).a_4);
                        index++;
                    }
                }
            }
        } catch (JSONException e) {
        }
    }
}
